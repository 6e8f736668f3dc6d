/*
 * Binds search results: name, specification, formatted price and cost price, and a product image
 * loaded from its URL.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.ProductBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.utils.Tools;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class SearchProductAdapter extends CommonAdapter<ProductBean> {
    public SearchProductAdapter(Context context, List<ProductBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, ProductBean item, int position) {
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_specification = helper.getView(R.id.tv_specification);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);

        tv_product_name.setText(item.getProductName());
        tv_specification.setText(item.getSpecification());
        // The current and cost prices both go through Tools.getDoubleFormat, then get a currency
        // sign prefix.
        tv_price.setText("\u00a5" + Tools.getDoubleFormat(item.getPrice()));
        tv_cost_price.setText("\u00a5" + Tools.getDoubleFormat(item.getCostPrice()));

        //添加中划线
        tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces all paint flags rather than adding one, so anti-aliasing is cleared.
        // This line switches it back on so the struck text stays smooth.
        tv_cost_price.getPaint().setAntiAlias(true);

        helper.setImageByUrl(R.id.iv_image, item.getImageUrl());
    }
}
