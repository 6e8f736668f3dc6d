/*
 * Shows one text line per privilege entry, taken from its content field, in whatever row layout
 * the caller passes. No other view or listener is touched.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.RockPrivilegeBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class RockPrivilegeAdapter extends CommonAdapter<RockPrivilegeBean> {
    public RockPrivilegeAdapter(Context context, List<RockPrivilegeBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, RockPrivilegeBean item, int position) {

        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getContent());
    }
}
