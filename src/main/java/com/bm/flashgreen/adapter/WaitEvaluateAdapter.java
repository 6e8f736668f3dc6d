/*
 * Shows orders awaiting a review: an image via the shared image loader, the order number, the
 * date, a status text and the total. Each row's evaluate button reports its position to a single
 * listener, which the host screen must register before any tap.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.WaitEvaluateBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WaitEvaluateAdapter extends CommonAdapter<WaitEvaluateBean> {

    /**
     * One listener is shared by all rows. Rows differ only in the position captured by each
     * button's click handler.
     */
    private OnBtnClickListener onBtnClickListener;


    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        public void setBtnEvaluate(int position);
    }

    public WaitEvaluateAdapter(Context context, List<WaitEvaluateBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, WaitEvaluateBean item, final int position) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_indent_num = helper.getView(R.id.tv_indent_num);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_pay_state = helper.getView(R.id.tv_pay_state);
        TextView tv_sum = helper.getView(R.id.tv_sum);
        Button btn_evaluate = helper.getView(R.id.btn_evaluate);

        // Uses the app-wide display options from App.app, so image loading here matches other
        // screens that use the same options.
        ImageLoader.getInstance().displayImage(item.getImage(), iv_image, App.app.getOptions());
        tv_indent_num.setText(item.getIndentNum());
        tv_date.setText(item.getDate());
        // Only type "4" shows a status text; other types clear it. getType() must not return null here.
        if (item.getType().equals("4")) {
            tv_pay_state.setText("已完成");
        } else {
            // The text is cleared explicitly so a recycled row does not keep the status of an
            // earlier type "4" item.
            tv_pay_state.setText("");
        }
        // The sum is shown with a currency sign but without Tools formatting.
        tv_sum.setText("\u00a5" + item.getSum());
        btn_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.setBtnEvaluate(position);
            }
        });

    }
}
