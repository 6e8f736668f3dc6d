/*
 * Stand-in for xUtils' LogUtils, which no registry serves: only the settings App writes.
 */
package com.lidroid.xutils.util;

public class LogUtils {
	public static String customTagPrefix = "";
	public static boolean allowI = true;
}
