/*
 * Renders one feed row through LifeAdapter and then the prize dialog in a bare Robolectric
 * activity and prints their texts; nothing is asserted, so it fails only on an exception such as a
 * missing view.
 */
package com.bm.flashgreen;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.flashgreen.adapter.LifeAdapter;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.LifeBean;
import com.bm.flashgreen.dialog.PrizeTipDialogActivity;

/**
 * Starts the app in its host, Robolectric, which creates App from the manifest; then shows a feed
 * and the prize dialog and prints what they show. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		System.out.println("App started: " + App.app.getClass().getName());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		activity.setContentView(list);
		// Keys are unquoted and strings single-quoted, which the org.json parser accepts.
		String feed = "[{content_id:'1',userid:'u1',username:'小李',ctime:'2026-12-01 08:00:00',"
				+ "content:'今天的早餐很新鲜',comment_num:2,favorite_status:1,image:['http://img.invalid/1.jpg']}]";
		list.setAdapter(new LifeAdapter(activity, LifeBean.getLifeList(new JSONArray(feed)), R.layout.item_life,
				new LifeAdapter.LifeCallBack() {
					@Override
					public void addCollect(String id) {
					}

					@Override
					public void cancelCollect(String id) {
					}
				}, false));
		// Laying out the ListView is what creates its child rows; without it getChildAt(0) returns
		// null.
		list.layout(0, 0, 320, 480);
		View row = list.getChildAt(0);
		System.out.println("First row: " + text(row, R.id.life_user_name) + " | " + text(row, R.id.tv_created_at) + " | "
				+ text(row, R.id.tv_content) + " | comments " + text(row, R.id.rb_life_comments) + " | "
				+ text(row, R.id.rb_bt_like));

		PrizeTipDialogActivity dialog = new PrizeTipDialogActivity(activity, 1, 1, "一斤苹果");
		dialog.show();
		System.out.println("Prize dialog: " + text(dialog.getWindow().getDecorView(), R.id.tv_prize_tip) + " "
				+ text(dialog.getWindow().getDecorView(), R.id.tv_prize_content) + " ["
				+ text(dialog.getWindow().getDecorView(), R.id.btn_winner) + "]");
	}

	/**
	 * Throws if the id is absent or not a TextView, which is how a broken layout surfaces in this
	 * run.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
