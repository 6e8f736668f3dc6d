/*
 * Plain stand-in for the Baidu map SDK's initializer. The map SDK is a native renderer and is not
 * rebuilt here: initialize does nothing, so that App.onCreate can run.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
