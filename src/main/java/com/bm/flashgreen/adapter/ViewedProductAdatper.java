/*
 * Lists viewed products with name, formatted prices, a struck-through cost price and an image. A
 * tap on the product block forwards its position to the listener set through
 * setOnBtnClickListener, and the host decides what happens next.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.ProductBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.utils.Tools;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class ViewedProductAdatper extends CommonAdapter<ProductBean> {
    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        public void getId(int position);
    }

    public ViewedProductAdatper(Context context, List<ProductBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final ProductBean item, final int position) {
        LinearLayout ll_product = helper.getView(R.id.ll_product);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);

        tv_product_name.setText(item.getProductName());
        tv_price.setText("\u00a5" + Tools.getDoubleFormat(item.getPrice()));
        tv_cost_price.setText("\u00a5" + Tools.getDoubleFormat(item.getCostPrice()));

        //添加中划线
        tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag and so clears anti-aliasing. This line turns it back
        // on for smooth text.
        tv_cost_price.getPaint().setAntiAlias(true);
        helper.setImageByUrl(R.id.iv_product_image, item.getImageUrl());

        ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, and the receiver looks up the item from
                // it.
                onBtnClickListener.getId(position);
            }
        });
    }
}
