/*
 * Full-screen image viewer made of a single ImageView: it takes the imageUrls array and start
 * position from its intent, loads that URL with the app's image options, and each tap shows the
 * next one.
 */
package com.bm.flashgreen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bm.flashgreen.app.App;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 查看图片：从点击的那张开始，点击图片看下一张
 */
public class PhotoViewActivity extends Activity implements View.OnClickListener {
	private ImageView iv_photo;
	private String[] imageUrls;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageUrls = getIntent().getStringArrayExtra("imageUrls");
		// Position defaults to 0 when absent, and it must lie within imageUrls or the first load
		// fails.
		position = getIntent().getIntExtra("position", 0);
		iv_photo = new ImageView(this);
		iv_photo.setOnClickListener(this);
		setContentView(iv_photo);
		showPhoto();
	}

	private void showPhoto() {
		ImageLoader.getInstance().displayImage(imageUrls[position], iv_photo, App.app.getOptions());
	}

	@Override
	public void onClick(View v) {
		// 最后一张之后回到第一张
		position = (position + 1) % imageUrls.length;
		showPhoto();
	}
}
