/*
 * Fills an order-detail row from an IndentDetailsBean. Name, content, number and standard are
 * shown as given, and the sum gets a yuan prefix. The item's image is loaded asynchronously by the
 * shared Universal Image Loader with the App's default display options.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.IndentDetailsBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IndentDetailsAdapter extends CommonAdapter<IndentDetailsBean> {

	public IndentDetailsAdapter(Context context, List<IndentDetailsBean> mDatas,
			int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, IndentDetailsBean item, int position) {
		ImageView iv_image = helper.getView(R.id.iv_image);
		TextView tv_name = helper.getView(R.id.tv_name);
		TextView tv_content = helper.getView(R.id.tv_content);
		TextView tv_sum = helper.getView(R.id.tv_sum);
		TextView tv_number = helper.getView(R.id.tv_number);
		TextView tv_standard = helper.getView(R.id.tv_standard);
		tv_name.setText(item.getName());
		tv_content.setText(item.getContent());
		// The sum is joined to the sign by string concatenation, with no number formatting, unlike
		// the product price rows.
		tv_sum.setText("¥" + item.getSum());
		tv_number.setText(item.getNumber());
		tv_standard.setText(item.getStandard());
		ImageLoader.getInstance().displayImage(item.getImage(), iv_image, App.app.getOptions());
	}
}
