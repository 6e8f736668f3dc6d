/*
 * Formats a Date with the default locale and time zone as year-month-day hour:minute:second,
 * building a new formatter on every call.
 */
package com.bm.flashgreen.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	/**
	 * 日期转为 "yyyy-MM-dd HH:mm:ss"
	 */
	@SuppressLint("SimpleDateFormat")
	public static String dataToString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
