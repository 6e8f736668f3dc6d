/*
 * Binds each product to a row by filling its name, description, current price and cost price, each
 * price prefixed by a currency sign.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.ProductBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class ProductAdapter extends CommonAdapter<ProductBean> {
    public ProductAdapter(Context context, List<ProductBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, ProductBean item, int position) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);

        tv_product_name.setText(item.getProductName());
        tv_desc.setText(item.getDesc());
        // Prices are joined as raw values, without the Tools formatting used by the other product
        // adapters, so decimals appear exactly as the bean returns them.
        tv_price.setText("\u00a5" + item.getPrice());
        tv_cost_price.setText("\u00a5" + item.getCostPrice());
    }
}
