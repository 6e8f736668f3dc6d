/*
 * Application subclass that starts the app's libraries when the process launches: the IoC
 * container, the image loader, logging, the map SDK and crash reporting. It exposes itself and a
 * few login and location values through static fields. It also builds the image display options
 * that views use. The signed-in user is kept in a file so it survives the process ending: setUser
 * writes it, and getUser_2 reads it back, creating and saving an empty User when nothing is
 * stored.
 */
package com.bm.flashgreen.app;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.pc.ioc.app.Ioc;
import com.android.pc.util.Handler_File;
import com.baidu.mapapi.SDKInitializer;
import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.User;
import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends Application {
	private DisplayImageOptions options;
	
	public static App app;
	/**
	 * These process-wide values return to their defaults whenever the process restarts.
	 * ProductDetailBean reads isLogin to decide whether is_favorite from the server is used.
	 */
	public static boolean isLogin;
	public static double lat = 0;
	public static double lng = 0;
	public static boolean isNew = false;
	// 总消息数
	public int msgCount = 0;
	private static App instance;
	@Override
	public void onCreate() {
		Ioc.getIoc().init(this);
		super.onCreate();
		// app and instance hold the same object, and user() returns the latter, so both paths give
		// this Application once onCreate has run.
		app = this;
		instance = this;

		// 初始化ImageLoader
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(100 * 1024 * 1024) // 100M
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();
		// Images can only load after this init. The disk cache is capped at 100 * 1024 * 1024 =
		// 104,857,600 bytes, cache file names are MD5 hashes, and LIFO makes the most recently
		// queued request load first.
		ImageLoader.getInstance().init(config);

		// 初始化xUtils
		LogUtils.customTagPrefix = "flashgreen";
		LogUtils.allowI = true;
		// 初始化百度地图
		SDKInitializer.initialize(this);
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID",false);
	}
	public static App user() {
		return instance;
	}

	/**
	 * Builds one shared options object on the first call and returns that same instance
	 * afterwards. Images are cached on disk but not in memory, and they decode as RGB_565, which
	 * uses 2 bytes per pixel instead of 4.
	 */
	public DisplayImageOptions getOptions() {
		if (options == null) {
			options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.no_pic) // 设置图片在下载期间显示的图片
					.showImageForEmptyUri(R.drawable.no_pic) // 设置图片Uri为空或是错误的时候显示的图片
					.showImageOnFail(R.drawable.no_pic) // 设置图片加载或解码过程中发生错误显示的图片
					.cacheInMemory(false) // 设置下载的图片是否缓存在内存中
					.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
					.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
					.bitmapConfig(Bitmap.Config.RGB_565).build(); // 构建完成
		}
		return options;
	}

	/**
	 * Builds a new options object on every call. A corner radius of 360 turns a square image up to
	 * 720 pixels across into a full circle.
	 */
	public DisplayImageOptions getOptionsCircle() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.head) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.head) // 设置图片Uri为空或是错误的时候显示的图片
				.displayer(new RoundedBitmapDisplayer(360))
				.showImageOnFail(R.drawable.head) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.build(); // 构建完成
		return options;
	}
	/**
	 * Like getOptionsCircle but with a rectangular placeholder and no rounding, and also rebuilt
	 * on each call.
	 */
	public DisplayImageOptions getOptionsReac() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.no_pic_5) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.no_pic_5) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.no_pic_5) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.build(); // 构建完成
		return options;
	}



	/**
	 * setUser does not assign this field; only getUser_2 does, and only with what it just read
	 * from the file.
	 */
	private User user;//这个字段专门用户存放用户信息，只在存/取的时候使用，避免客户端意外退出时，用户信息丢失

	public void setUser(User user) {
		Handler_File.saveObject("user.bin", user);
	}

	/**
	 * Reads user.bin on every call, so the result reflects the last setUser call. When no object
	 * is stored, a blank User is created and saved so later reads find it; its organization_id
	 * defaults to "1".
	 */
	public User getUser_2() {
		user = (User) Handler_File.getObject("user.bin");
		if (null == user) {
			user = new User();
			setUser(user);
		}
		return user;
	}
}
