/*
 * Price text with two decimals, always with a dot via Locale.US, and strike-through for TextViews;
 * setFlags replaces every other paint flag.
 */
package com.bm.flashgreen.utils;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Locale;

public class Tools {
	/**
	 * 价格保留两位小数，如 12.5 为 "12.50"
	 */
	public static String getDoubleFormat(double value) {
		return String.format(Locale.US, "%.2f", value);
	}

	/**
	 * 添加中划线并保持抗锯齿
	 */
	public static void setStrikeMiddleLine(TextView textView) {
		textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
	}
}
