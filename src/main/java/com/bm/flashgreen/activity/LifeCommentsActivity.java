/*
 * Comments screen that only inflates act_life_comments and reads nothing from its intent itself.
 */
package com.bm.flashgreen.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bm.flashgreen.R;

/**
 * 动态的评论页，由 content_id 和 userId 指明动态；评论来自商城服务器，此代码不含该服务
 */
public class LifeCommentsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_life_comments);
	}
}
