package com.bm.flashgreen.activity;

import android.app.Activity;

/**
 * 确认订单；订单页本身不在此代码中
 */
public class IndentConfirmActivity extends Activity {
	// 选中的优惠券位置，IndentCouponAdapter 读取
	public static int index;
}
