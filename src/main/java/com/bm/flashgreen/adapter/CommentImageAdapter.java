/*
 * Grid adapter for the image URLs of a review: CommonAdapter creates or recycles each row, and
 * convert loads the URL into its iv_image through ViewHolder.setImageByUrl.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;

import com.bm.flashgreen.R;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

/**
 * 评价中的图片
 */
public class CommentImageAdapter extends CommonAdapter<String> {

	public CommentImageAdapter(Context context, List<String> mDatas, int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	@Override
	public void convert(ViewHolder helper, String item, int position) {
		helper.setImageByUrl(R.id.iv_image, item);
	}
}
