/*
 * Renders each cart entry in an order summary: an image from its URL, the name, the description, a
 * formatted current price, a styled cost price and the quantity shown as X followed by the count.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.CartBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.utils.Tools;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class ProductOrderAdapter extends CommonAdapter<CartBean> {

    public ProductOrderAdapter(Context context, List<CartBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, CartBean item, int position) {
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        // The description goes into the layout's specification field.
        TextView tv_desc = helper.getView(R.id.tv_specification);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
        TextView tv_product_num = helper.getView(R.id.tv_product_num);

        helper.setImageByUrl(R.id.iv_image, item.getImageUrl());
        tv_product_name.setText(item.getProductName());
        tv_desc.setText(item.getDesc());
        // Both prices pass through Tools.getDoubleFormat, so the displayed digits follow that
        // helper rather than the raw double.
        tv_price.setText("\u00a5" + Tools.getDoubleFormat(item.getPrice()));
        // The Tools styling is applied on every bind, so a recycled row always gets it for the
        // cost price.
        Tools.setStrikeMiddleLine(tv_cost_price);
        tv_cost_price.setText("\u00a5" + Tools.getDoubleFormat(item.getCostPrice()));
        tv_product_num.setText("X" + item.getCount());
    }
}
