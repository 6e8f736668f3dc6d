/*
 * Displays a row of specification chips, exactly one of them highlighted. A tap records the
 * position, tells the registered listener, then redraws the list so the old and new chips swap
 * styles.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.SpecificationBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class TextAdapter extends CommonAdapter<SpecificationBean> {
    /**
     * Selected position. It starts at 0, so the first chip is highlighted before any tap.
     */
    private int index;
    private OnClickButtonListener onClickButtonListener;

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    public interface OnClickButtonListener {
        public void onClickButton(int position);
    }

    public TextAdapter(Context context, List<SpecificationBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, SpecificationBean item, final int position) {
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(item.getSpecification());

        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored before notifyDataSetChanged so that the rebind sees the new
                // selection. The listener must be set before any chip is tapped.
                index = position;
                onClickButtonListener.onClickButton(position);
                notifyDataSetChanged();
            }
        });

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // other state.
        if (index == position) {
            tv_text.setBackgroundResource(R.drawable.bg_round_blue);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.color_white));
        } else {
            tv_text.setBackgroundResource(R.drawable.bg_round_gray);
            tv_text.setTextColor(mContext.getResources().getColor(R.color.color_deep_gray));

        }
    }
}
