/*
 * Serializable holder for one coupon a user owns. It keeps string ids, two time strings, a title
 * and two double amounts behind plain getters and setters, with no checks or logic.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 用户拥有优惠券
 * 
 */
public class UserCouponBean implements Serializable {
	/**
	 * Java serialization matches on this value, so changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String userid;

	private String couponId;

	/**
	 * Both times stay raw strings; nothing parses or orders them here, so their format is whatever
	 * the caller sets.
	 */
	private String getTime;
	private String cutOffTime;
	private String userCouponId;
	private String title;
	/**
	 * Both amounts default to 0.0 when never set.
	 */
	private double fullValue;
	private double value;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getGetTime() {
		return getTime;
	}

	public void setGetTime(String getTime) {
		this.getTime = getTime;
	}

	public String getCutOffTime() {
		return cutOffTime;
	}

	public void setCutOffTime(String cutOffTime) {
		this.cutOffTime = cutOffTime;
	}

	public String getUserCouponId() {
		return userCouponId;
	}

	public void setUserCouponId(String userCouponId) {
		this.userCouponId = userCouponId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public double getFullValue() {
		return fullValue;
	}

	public void setFullValue(double fullValue) {
		this.fullValue = fullValue;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
	
	
}
