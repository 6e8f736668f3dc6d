/*
 * Plain stand-in for ShareSDK, the social sharing service, which is not rebuilt here. It hands out
 * platforms by name; a share reaches no network and no other app (see Platform).
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}
}
