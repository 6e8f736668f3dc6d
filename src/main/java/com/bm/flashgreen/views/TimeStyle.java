/*
 * Turns the gap between now and a Date into the largest whole unit that fits, using 30-day months
 * and 365-day years; a future date gives a negative gap and reads 刚刚.
 */
package com.bm.flashgreen.views;

import java.util.Date;

/**
 * 动态的相对时间，如 "5分钟前"
 */
public class TimeStyle {
	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;
	private static final long MONTH = 30 * DAY;
	private static final long YEAR = 365 * DAY;

	/**
	 * date 为 null（时间解析失败）时返回 null
	 */
	public static String getTimeFormatText(Date date) {
		if (date == null) {
			return null;
		}
		long diff = new Date().getTime() - date.getTime();
		if (diff < MINUTE) {
			return "刚刚";
		} else if (diff < HOUR) {
			// E.g. 150 000 ms / 60 000 = 2 gives 2分钟前; integer division drops the remainder.
			return diff / MINUTE + "分钟前";
		} else if (diff < DAY) {
			return diff / HOUR + "小时前";
		} else if (diff < MONTH) {
			return diff / DAY + "天前";
		} else if (diff < YEAR) {
			return diff / MONTH + "个月前";
		}
		return diff / YEAR + "年前";
	}
}
