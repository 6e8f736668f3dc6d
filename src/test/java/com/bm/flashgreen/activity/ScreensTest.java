/*
 * Drives screens end to end in Robolectric: rows built by the real adapters are clicked, the
 * intent each click starts is read from the host activity's shadow, and that intent launches the
 * next screen. It covers photo viewer paging, login gating the like button, and opening comments.
 */
package com.bm.flashgreen.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.adapter.LifeAdapter;
import com.bm.flashgreen.adapter.PhotoAdapter;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.LifeBean;
import com.nostra13.universalimageloader.core.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Activity activity;
	/**
	 * Ids passed to either collect callback, in call order; JUnit builds a new instance per test,
	 * so the list starts empty.
	 */
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private Intent tapped(View row, int id) {
		row.findViewById(id).performClick();
		// Returns and consumes the next intent started from the host activity, or null if the
		// click started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	private View lifeRow() throws Exception {
		// A single item with content_id "11" and no time or images is enough for the row's click
		// handlers.
		List<LifeBean> feed = LifeBean.getLifeList(new JSONArray("[{content_id:'11',userid:'u1',ctime:'',image:[]}]"));
		return new LifeAdapter(activity, feed, R.layout.item_life, new LifeAdapter.LifeCallBack() {
			@Override
			public void addCollect(String id) {
				calls.add(id);
			}

			@Override
			public void cancelCollect(String id) {
				calls.add(id);
			}
		}, false).getView(0, null, new FrameLayout(activity));
	}

	@Test
	public void photoViewerShowsTheTappedImageAndPagesOnWithTaps() {
		String[] urls = { "http://img.invalid/0.jpg", "http://img.invalid/1.jpg" };
		Intent intent = tapped(new PhotoAdapter(activity, urls).getView(1, null, null), R.id.iv_image);
		PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
		ImageView image = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
		// The loader's key for the view begins with the URL and an underscore, which tells which
		// URL is being shown.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(image).startsWith(urls[1] + "_"));
		// Position 1 of 2 wraps: (1 + 1) % 2 = 0, so the first URL loads.
		image.performClick();
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(image).startsWith(urls[0] + "_"));
	}

	@Test
	public void loginRefusesEmptyFieldsThenSignsInAndFinishes() throws Exception {
		// App.isLogin is static, so each test sets it instead of depending on test order.
		App.isLogin = false;
		View row = lifeRow();
		// Logged out, tapping like starts LoginActivity, and that intent is used to launch it.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tapped(row, R.id.ll_bt_like)).setup().get();
		View sure = login.findViewById(R.id.btn_login_sure);
		sure.performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000000");
		sure.performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertFalse(App.isLogin);
		assertFalse(login.isFinishing());

		((EditText) login.findViewById(R.id.et_login_pwd)).setText("secret");
		sure.performClick();
		assertTrue(App.isLogin);
		assertEquals("13800000000", App.user().getUser_2().phone);
		assertTrue(login.isFinishing());

		// Now logged in, the same tap reaches the callback with the content id and starts no
		// screen.
		row.findViewById(R.id.ll_bt_like).performClick();
		assertEquals("11", calls.get(0));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void lifeCommentsOpensOnItsLayout() throws Exception {
		// Logged in, the comments tap starts LifeCommentsActivity carrying content_id.
		App.isLogin = true;
		LifeCommentsActivity comments = Robolectric.buildActivity(LifeCommentsActivity.class,
				tapped(lifeRow(), R.id.ll_life_comments)).setup().get();
		assertEquals("11", comments.getIntent().getStringExtra("content_id"));
		// The single child under android.R.id.content is the inflated act_life_comments layout.
		assertEquals(1, ((ViewGroup) comments.findViewById(android.R.id.content)).getChildCount());
		assertFalse(comments.isFinishing());
	}
}
