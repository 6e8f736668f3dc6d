/*
 * Caches a row's child views: get() reuses the holder stored in the row's tag or makes one that
 * stores itself there, and getView looks each id up once and keeps it in a SparseArray.
 */
package com.bm.flashgreen.views;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bm.flashgreen.app.App;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 一行的控件缓存，保存在行的 tag 中，每个控件只查找一次
 */
public class ViewHolder {
	private final SparseArray<View> mViews = new SparseArray<View>();
	private final View mConvertView;

	private ViewHolder(View convertView) {
		mConvertView = convertView;
		convertView.setTag(this);
	}

	public static ViewHolder get(View convertView) {
		Object tag = convertView.getTag();
		// A tag holding any other object is overwritten by the new holder.
		return tag instanceof ViewHolder ? (ViewHolder) tag : new ViewHolder(convertView);
	}

	public static <T extends View> T get(View convertView, int viewId) {
		return get(convertView).getView(viewId);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			// An id with no matching view caches null, so it is searched again on the next call.
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public void setImageByUrl(int viewId, String url) {
		ImageView imageView = getView(viewId);
		ImageLoader.getInstance().displayImage(url, imageView, App.app.getOptions());
	}
}
