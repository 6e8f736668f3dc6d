/*
 * Serializable model of an exchangeable coupon, with a static parser that turns a server JSON
 * array into a list of these beans. The server keys differ from the field names: title fills
 * coupon, cut_off_time fills expiryDate, exchange_value fills freshMoney and coupon_id fills id.
 * fullValue is not read by this parser; IndentCouponBean fills it when it builds its own coupon
 * list.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponBean implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String id;//优惠券ID
	private String coupon;	//优惠券名称
	private int freshMoney;//兑换快鲜币
	private String expiryDate;	//有效期
	private String desc;
	private String value;
	private String fullValue;


	

	@Override
	public String toString() {
		return "CouponBean [id=" + id + ", coupon=" + coupon
				+ ", freshMoney=" + freshMoney + ", expiryDate=" + expiryDate
				+ ", desc=" + desc + ", value=" + value + ", fullValue="
				+ fullValue + "]";
	}
	public String getFullValue() {
		return fullValue;
	}
	public void setFullValue(String fullValue) {
		this.fullValue = fullValue;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getId() {
		return id;
	}
	public void setId(String string) {
		this.id = string;
	}
	public String getCoupon() {
		return coupon;
	}
	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
	public int getFreshMoney() {
		return freshMoney;
	}
	public void setFreshMoney(int freshMoney) {
		this.freshMoney = freshMoney;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	/**
	 * Builds one bean per array element and keeps the input order, so an empty array yields an
	 * empty list. Missing keys become empty strings, or 0 for exchange_value, through the opt
	 * getters.
	 */
	public static List<CouponBean> getCouponList(JSONArray array) {
		List<CouponBean> list = new ArrayList<CouponBean>();
		int count = array.length();
		for (int i = 0; i < count; i++) {
			JSONObject obj = array.optJSONObject(i);
			CouponBean bean = new CouponBean();
			bean.setCoupon(obj.optString("title"));
			bean.setDesc(obj.optString("desc"));//优惠券具体内容
			bean.setExpiryDate(obj.optString("cut_off_time"));
			bean.setFreshMoney(obj.optInt("exchange_value"));
			bean.setId(obj.optString("coupon_id"));
			bean.setValue(obj.optString("value"));
			list.add(bean);
		}
		return list;
	}
}
