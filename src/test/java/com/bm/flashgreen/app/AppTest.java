/*
 * Checks the App that Robolectric builds from the manifest. App.app and App.user() both point to
 * it, and onCreate initialises ImageLoader. The test also covers the placeholders of the three
 * shared DisplayImageOptions and how the User is kept in "user.bin" in the files folder. getUser_2
 * writes an empty User when the file is missing, and setUser replaces it.
 */
package com.bm.flashgreen.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import android.content.res.Resources;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void robolectricCreatesAppFromManifestAndRunsOnCreate() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertSame(RuntimeEnvironment.getApplication(), App.app);
		assertSame(App.app, App.user());
		assertTrue(ImageLoader.getInstance().isInited());
	}

	@Test
	public void imageOptionsUseTheirPlaceholders() {
		DisplayImageOptions options = App.app.getOptions();
		// getOptions returns the same instance on each call instead of building a new one.
		assertSame(options, App.app.getOptions());
		assertFalse(options.isCacheInMemory());
		assertPlaceholder(R.drawable.no_pic, options);

		DisplayImageOptions circle = App.app.getOptionsCircle();
		assertTrue(circle.getDisplayer() instanceof RoundedBitmapDisplayer);
		assertPlaceholder(R.drawable.head, circle);
		assertPlaceholder(R.drawable.no_pic_5, App.app.getOptionsReac());
	}

	/**
	 * One drawable must serve all three cases: while loading, for an empty URI and on failure.
	 */
	private void assertPlaceholder(int id, DisplayImageOptions options) {
		Resources res = App.app.getResources();
		assertEquals(id, shadowOf(options.getImageOnLoading(res)).getCreatedFromResId());
		assertEquals(id, shadowOf(options.getImageForEmptyUri(res)).getCreatedFromResId());
		assertEquals(id, shadowOf(options.getImageOnFail(res)).getCreatedFromResId());
	}

	@Test
	public void storedUserComesBackAndAnEmptyOneIsStoredWhenMissing() {
		File file = new File(App.app.getFilesDir(), "user.bin");
		// The file is absent when this test starts; the getUser_2 call below creates it and
		// returns a User whose fields are null.
		assertFalse(file.exists());
		User empty = App.app.getUser_2();
		assertNull(empty.phone);
		assertTrue(file.exists());

		// Going by the assertions, the first constructor argument becomes userid, the second
		// phone, the sixth organization_id and the seventh icon.
		App.app.setUser(new User("7", "13800000000", "li", "xiao li", "a.png", "1", "i.png"));
		User user = App.app.getUser_2();
		assertEquals("7", user.userid);
		assertEquals("13800000000", user.phone);
		assertEquals("i.png", user.icon);
		assertEquals("1", user.organization_id);
	}
}
