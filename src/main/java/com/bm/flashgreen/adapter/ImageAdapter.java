/*
 * Shows one image per recommendation row. convert hands the item's image URL and the App's
 * getOptionsReac display options to the shared Universal Image Loader instance, which loads the
 * image asynchronously into the row's ImageView.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.RecommendBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageAdapter extends CommonAdapter<RecommendBean> {

	public ImageAdapter(Context context, List<RecommendBean> mDatas,
			int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, RecommendBean item, int position) {
		ImageView iv_image = helper.getView(R.id.iv_image);
		ImageLoader.getInstance().displayImage(item.getImageUrl(), iv_image, App.app.getOptionsReac());
	}

}
