/*
 * Tests LifeAdapter, which binds feed posts parsed by LifeBean into item_life rows, under
 * Robolectric with a bare Activity as the host. Each test builds the adapter from the JSON in FEED
 * and binds rows through AdapterTest.row. It then clicks views and checks one of four things: the
 * next started Intent, the callback record in calls, the like button's label and icon, or the
 * single "ShareSDK" log line that Platform.share writes. App.isLogin is static and decides between
 * opening LoginActivity and running the action, so every test that clicks sets it first.
 */
package com.bm.flashgreen.adapter;

import static com.bm.flashgreen.adapter.AdapterTest.row;
import static com.bm.flashgreen.adapter.AdapterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.LifeCommentsActivity;
import com.bm.flashgreen.activity.LoginActivity;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.LifeBean;

@RunWith(RobolectricTestRunner.class)
public class LifeAdapterTest {
	/**
	 * The first post has a full timestamp, three comments, favorite_status 1 and two photos. The
	 * second has a ctime that is not a timestamp, no comments, favorite 0 and an empty image
	 * array, so it covers the blank-time and no-photo paths.
	 */
	static final String FEED = "[{content_id:'11',userid:'u1',username:'li',avatar:'http://img.invalid/a1.jpg',"
			+ "ctime:'2020-01-01 08:00:00',content:'早餐',comment_num:3,favorite_status:1,"
			+ "image:['http://img.invalid/p1.jpg','http://img.invalid/p2.jpg']},"
			+ "{content_id:'12',userid:'u2',username:'wang',avatar:'http://img.invalid/a2.jpg',ctime:'昨天',"
			+ "content:'午餐',comment_num:0,favorite_status:0,image:[]}]";

	private Activity activity;
	/**
	 * Each callback appends "add <id>" or "cancel <id>" in call order, so a test can compare the
	 * whole sequence at once.
	 */
	private final List<String> calls = new ArrayList<String>();
	private final LifeAdapter.LifeCallBack callBack = new LifeAdapter.LifeCallBack() {
		@Override
		public void addCollect(String id) {
			calls.add("add " + id);
		}

		@Override
		public void cancelCollect(String id) {
			calls.add("cancel " + id);
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * With isCollect true, the same first post starts with the opposite like label, so its first
	 * click calls addCollect instead of cancelCollect.
	 */
	private LifeAdapter adapter(boolean isCollect) throws Exception {
		return new LifeAdapter(activity, LifeBean.getLifeList(new JSONArray(FEED)), R.layout.item_life, callBack, isCollect);
	}

	@Test
	public void rowShowsTheFeedItem() throws Exception {
		LifeAdapter adapter = adapter(false);
		View row = row(adapter, 0);
		assertEquals("li", text(row, R.id.life_user_name));
		// The ctime lies years before the run, so only the suffix is fixed; the number in front
		// depends on the current date.
		assertTrue(text(row, R.id.tv_created_at).endsWith("年前"));
		assertEquals("早餐", text(row, R.id.tv_content));
		assertEquals("3", text(row, R.id.rb_life_comments));
		assertEquals("取消收藏", text(row, R.id.rb_bt_like));
		// The inner photo grid gets one entry per image URL, two for this post.
		assertEquals(2, ((GridView) row.findViewById(R.id.gv_list)).getAdapter().getCount());
		AdapterTest.assertLoading("http://img.invalid/a1.jpg", row, R.id.iv_image);
		// 时间无法解析时不显示
		assertEquals("", text(row(adapter, 1), R.id.tv_created_at));
	}

	@Test
	public void aRecycledRowDropsThePhotosOfThePreviousPost() throws Exception {
		// getMyCollectList reads photos from pics, and the second item has no pics key, so its
		// image URLs are null.
		LifeAdapter adapter = new LifeAdapter(activity, LifeBean.getMyCollectList(new JSONArray(
				"[{content_id:'2',pics:['http://img.invalid/p3.jpg']},{content_id:'3'}]")), R.layout.item_life, callBack, true);
		View row = row(adapter, 0);
		assertEquals(1, ((GridView) row.findViewById(R.id.gv_list)).getAdapter().getCount());
		// Passing row 0 as the convert view reuses it for a post without photos; the grid adapter
		// must be reset to null, or the old photos would stay visible.
		View recycled = adapter.getView(1, row, new FrameLayout(activity));
		assertNull(((GridView) recycled.findViewById(R.id.gv_list)).getAdapter());
	}

	@Test
	public void aGuestIsSentToLoginWithTag4() throws Exception {
		App.isLogin = false;
		View row = row(adapter(false), 0);
		// getNextStartedActivity is read after each click, so each of the three action areas must
		// start its own login screen.
		for (int id : new int[] { R.id.ll_life_comments, R.id.ll_bt_like, R.id.ll_share }) {
			row.findViewById(id).performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
			// The extra is read with default 0, so a missing tag fails instead of passing by
			// chance.
			assertEquals(4, intent.getIntExtra("tag", 0));
		}
		// A guest's clicks must reach neither addCollect nor cancelCollect.
		assertTrue(calls.isEmpty());
	}

	@Test
	public void commentsOpenTheCommentsScreenOfThePost() throws Exception {
		App.isLogin = true;
		row(adapter(false), 0).findViewById(R.id.ll_life_comments).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LifeCommentsActivity.class.getName(), intent.getComponent().getClassName());
		// Both extras come from the first post: content_id becomes "content_id" and userid becomes
		// "userId".
		assertEquals("11", intent.getStringExtra("content_id"));
		assertEquals("u1", intent.getStringExtra("userId"));
	}

	@Test
	public void likeTogglesBothWaysInBothModes() throws Exception {
		App.isLogin = true;
		// In feed mode favorite_status 1 shows the cancel label, so the first click cancels post
		// 11 and the second adds it back; collect mode runs the same two clicks in the opposite
		// order.
		assertToggles(adapter(false), "cancel 11", "收藏", R.drawable.life_like, "add 11", "取消收藏", R.drawable.life_select_like);
		assertToggles(adapter(true), "add 11", "取消收藏", R.drawable.life_select_like, "cancel 11", "收藏", R.drawable.life_like);
	}

	/**
	 * The call1, text1 and icon1 arguments describe the state after the first click, and call2,
	 * text2 and icon2 the state after the second. text2 is also checked as the starting label,
	 * because two clicks return to the start. In both modes the bean's favorite goes to 0 and then
	 * 1.
	 */
	private void assertToggles(LifeAdapter adapter, String call1, String text1, int icon1, String call2, String text2, int icon2) {
		calls.clear();
		View row = row(adapter, 0);
		RadioButton like = (RadioButton) row.findViewById(R.id.rb_bt_like);
		assertEquals(text2, like.getText().toString());
		row.findViewById(R.id.ll_bt_like).performClick();
		assertEquals(text1, like.getText().toString());
		// Index 0 is the left compound drawable, and the Robolectric shadow reports the resource
		// id it was created from.
		assertEquals(icon1, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
		assertEquals(0, adapter.getItem(0).getFavorite());
		row.findViewById(R.id.ll_bt_like).performClick();
		assertEquals(text2, like.getText().toString());
		assertEquals(icon2, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
		assertEquals(1, adapter.getItem(0).getFavorite());
		assertEquals(Arrays.asList(call1, call2), calls);
	}

	@Test
	public void shareButtonsHandThePostToEachPlatform() throws Exception {
		App.isLogin = true;
		LifeAdapter adapter = adapter(false);
		View first = row(adapter, 0);
		View second = row(adapter, 1);
		// The shared link is this prefix followed by the post's content_id.
		String url = "http://www.shop.example/article/index/detail?content_id=";

		// Wechat and QZone use the fixed app title with the post content as text, while Moments
		// uses the content as the title too. Each uses the post's first photo. Wechat and Moments
		// close the popup; QZone and Sina leave it open.
		assertShared(first, R.id.btn_share_wechat, false, "Wechat title=鲜绿多 text=早餐 imageUrl=http://img.invalid/p1.jpg url=" + url + "11");
		assertShared(first, R.id.btn_share_wechat_friend, false, "WechatMoments title=早餐 text=早餐 imageUrl=http://img.invalid/p1.jpg url=" + url + "11");
		assertShared(first, R.id.btn_share_qqzone, true, "QZone title=鲜绿多 text=早餐 imageUrl=http://img.invalid/p1.jpg url=" + url + "11");
		// 没有图片时用作者头像，即使之后又绑定了别的行
		row(adapter, 0);
		assertShared(second, R.id.btn_share_sina, true, "SinaWeibo title=鲜绿多 text=午餐 imageUrl=http://img.invalid/a2.jpg url=" + url + "12");
		// Cancel closes the popup and logs no share.
		assertShared(first, R.id.btn_cancel, false, null);
	}

	/**
	 * ShadowLog is cleared first so only this click's share is counted. The popup is the latest
	 * one Robolectric recorded after clicking ll_share. The check expects exactly one "ShareSDK"
	 * line equal to log, or none when log is null.
	 */
	private void assertShared(View row, int button, boolean staysOpen, String log) {
		ShadowLog.clear();
		row.findViewById(R.id.ll_share).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(button).performClick();
		assertEquals(staysOpen, popup.isShowing());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
		assertEquals(log == null ? 0 : 1, logs.size());
		if (log != null) {
			assertEquals(log, logs.get(0).msg);
		}
	}
}
