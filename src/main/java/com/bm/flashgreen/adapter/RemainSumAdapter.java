/*
 * Lists balance records, each with a name, a data field and an amount whose sign and colour depend
 * on the record type.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.RemainSumBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class RemainSumAdapter extends CommonAdapter<RemainSumBean> {
    public RemainSumAdapter(Context context, List<RemainSumBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, RemainSumBean item, int position) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_data = helper.getView(R.id.tv_data);
        TextView tv_sum = helper.getView(R.id.tv_sum);

        tv_name.setText(item.getName());
        tv_data.setText(item.getData());
        String type = item.getType();
        // Types "0" and "1" show a plus sign in green. Every other type, including unknown ones,
        // shows a minus sign in gray. equals is called on type, so type must be non-null.
        if (type.equals("0") || type.equals("1")) {
            tv_sum.setText("+ \u00a5" + item.getSum());
            tv_sum.setTextColor(mContext.getResources().getColor(R.color.color_green));
        } else {
            tv_sum.setText("- \u00a5" + item.getSum());
            tv_sum.setTextColor(mContext.getResources().getColor(R.color.color_gray));
        }
    }
}
