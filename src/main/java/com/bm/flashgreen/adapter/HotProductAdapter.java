/*
 * Binds product items into a row layout that holds two alternative blocks, left and right, of
 * which only one is shown per row. CommonAdapter supplies the recycled ViewHolder and calls
 * convert for each position. convert picks a block by the parity of the position, so successive
 * rows alternate sides. It then fills that block's image, name, description, price and
 * struck-through cost price.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.ProductBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.utils.Tools;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class HotProductAdapter extends CommonAdapter<ProductBean> {

	public HotProductAdapter(Context context, List<ProductBean> mDatas,
			int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, ProductBean item, int position) {
		TextView tv_product_name = helper.getView(R.id.tv_product_name);
		TextView tv_desc = helper.getView(R.id.tv_desc);
		TextView tv_price = helper.getView(R.id.tv_price);
		TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
		TextView tv_product_name_right = helper.getView(R.id.tv_product_name_right);
		TextView tv_desc_right = helper.getView(R.id.tv_desc_right);
		TextView tv_price_right = helper.getView(R.id.tv_price_right);
		TextView tv_cost_price_right = helper.getView(R.id.tv_cost_price_right);
		RelativeLayout rl_right = helper.getView(R.id.rl_right);
		RelativeLayout rl_left = helper.getView(R.id.rl_left);
		Log.i("Hot", item.getPrice()+"");
		Log.i("Hot", item.getCostPrice()+"");
		// Even positions use the left block and odd positions the right, so rows 0, 2 and 4 show
		// left while 1, 3 and 5 show right. Because row views are recycled, each branch sets the
		// visibility of both blocks rather than relying on the layout's default.
		if(position % 2 ==0){
			helper.setImageByUrl(R.id.iv_image, item.getImageUrl());
			rl_right.setVisibility(View.GONE);
			rl_left.setVisibility(View.VISIBLE);
			tv_product_name.setText(item.getProductName());
			tv_desc.setText(item.getDesc());
			// Both prices are formatted by Tools.getDoubleFormat and prefixed with a yuan sign.
			// The cost price is then drawn crossed out beside the selling price.
			tv_price.setText("¥"+Tools.getDoubleFormat(item.getPrice()));
			tv_cost_price.setText("¥"+Tools.getDoubleFormat(item.getCostPrice()));
			Tools.setStrikeMiddleLine(tv_cost_price);
		} else {
			helper.setImageByUrl(R.id.iv_image_right, item.getImageUrl());
			rl_right.setVisibility(View.VISIBLE);
			rl_left.setVisibility(View.GONE);
			tv_product_name_right.setText(item.getProductName());
			tv_desc_right.setText(item.getDesc());
			tv_price_right.setText("¥"+Tools.getDoubleFormat(item.getPrice()));
			tv_cost_price_right.setText("¥"+Tools.getDoubleFormat(item.getCostPrice()));
			Tools.setStrikeMiddleLine(tv_cost_price_right);
		}
	}

}
