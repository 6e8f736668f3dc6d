/*
 * Model of the order-confirmation data: delivery address, usable coupons, free-postage threshold,
 * freight, user points and whether invoices are offered. getIndentCoupon reads one JSON object and
 * walks the user_usable_conpon array twice. The first pass produces UserCouponBean entries with
 * full details, and the second produces lighter CouponBean entries with only title, id and
 * full_value. The same coupons therefore reach callers in two shapes, through getUserCouponList
 * and getcList.
 */
package com.bm.flashgreen.bean;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IndentCouponBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String coupon;
	private boolean isUserful;
	private AddressManageBean addressBean;
	/**
	 * Read and written through getUserCouponList and setUserCouponList; the accessor names differ
	 * from the field name.
	 */
	private List<UserCouponBean> couponList;
	private String nineCoupon;
	private double postageValue;
	private double freight;
	private double userAsset;//用户积分
	private int isInvoiceOn;//是否提供发票的功能
	public int getIsInvoiceOn() {
		return isInvoiceOn;
	}
	public void setIsInvoiceOn(int isInvoiceOn) {
		this.isInvoiceOn = isInvoiceOn;
	}
	public double getUserAsset() {
		return userAsset;
	}
	public void setUserAsset(double userAsset) {
		this.userAsset = userAsset;
	}
	/**
	 * Second view of the same usable coupons, filled from the same JSON array as couponList.
	 */
	private List<CouponBean> cList;
	
	

	public List<CouponBean> getcList() {
		return cList;
	}
	public void setcList(List<CouponBean> cList) {
		this.cList = cList;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCoupon() {
		return coupon;
	}
	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
	public boolean isUserful() {
		return isUserful;
	}
	public void setUserful(boolean isUserful) {
		this.isUserful = isUserful;
	}
	public AddressManageBean getAddressBean() {
		return addressBean;
	}
	public void setAddressBean(AddressManageBean addressBean) {
		this.addressBean = addressBean;
	}
	public List<UserCouponBean> getUserCouponList() {
		return couponList;
	}
	public void setUserCouponList(List<UserCouponBean> couponList) {
		this.couponList = couponList;
	}
	public String getNineCoupon() {
		return nineCoupon;
	}
	public void setNineCoupon(String nineCoupon) {
		this.nineCoupon = nineCoupon;
	}
	public double getPostageValue() {
		return postageValue;
	}
	public void setPostageValue(double postageValue) {
		this.postageValue = postageValue;
	}
	public double getFreight() {
		return freight;
	}
	public void setFreight(double freight) {
		this.freight = freight;
	}
	/**
	 * The address stays null when the response has no address object, so callers must check
	 * getAddressBean before use.
	 */
	public static IndentCouponBean getIndentCoupon(JSONObject obj) {
		IndentCouponBean bean = new IndentCouponBean();
		JSONObject jsaddress = obj.optJSONObject("address");
		AddressManageBean abean = null;
		if (jsaddress != null) {
			abean = new AddressManageBean();
			abean.setAddress(jsaddress.optString("address"));
			abean.setRegion(jsaddress.optString("region_name"));
			abean.setName(jsaddress.optString("name"));
			abean.setPhone(jsaddress.optString("mobile"));
			abean.setPostcode(jsaddress.optString("zipcode"));
		}
		bean.setAddressBean(abean);
		// The key spelling must match the server response exactly; both loops in this method read
		// this same array.
		JSONArray array = obj.optJSONArray("user_usable_conpon");
		List<UserCouponBean> ulist = new ArrayList<UserCouponBean>();
		int count = array.length();
		for (int i = 0; i < count; i++) {
			UserCouponBean ubean = new UserCouponBean();
			JSONObject couponobj = array.optJSONObject(i);
			ubean.setCouponId(couponobj.optString("coupon_id"));
			ubean.setCutOffTime(couponobj.optString("cut_off_time"));
			// full_value is read as a double here, but as a string for CouponBean further down.
			// optDouble gives NaN when a key is absent.
			ubean.setFullValue(couponobj.optDouble("full_value"));
			ubean.setGetTime(couponobj.optString("get_time"));
			ubean.setTitle(couponobj.optString("title"));
			ubean.setUserCouponId(couponobj.optString("user_coupon_id"));
			ubean.setUserid(couponobj.optString("userid"));
			ubean.setValue(couponobj.optDouble("value"));
			ulist.add(ubean);
		}
		bean.setUserCouponList(ulist);
		bean.setNineCoupon(obj.optString("nine_coupon"));
		// These numbers are NaN when their keys are missing, while is_invoice_on falls back to 0
		// through optInt.
		bean.setPostageValue(obj.optDouble("full_for_free_postage"));
		bean.setFreight(obj.optDouble("freight"));
		bean.setUserAsset(obj.optDouble("user_asset"));
		bean.setIsInvoiceOn(obj.optInt("is_invoice_on"));

		JSONArray couponarray = obj.optJSONArray("user_usable_conpon");

		List<CouponBean> couponlist = new ArrayList<CouponBean>();
		int count2 = couponarray.length();
		for (int i = 0;i<count2;i++) {
			JSONObject cobj = couponarray.optJSONObject(i);
			CouponBean cbean = new CouponBean();
			cbean.setCoupon(cobj.optString("title"));
			cbean.setId(cobj.optString("coupon_id"));
			cbean.setFullValue(cobj.optString("full_value"));
			couponlist.add(cbean );
			
		}
		// Prints the list through CouponBean.toString under the tag Indent.
		Log.i("Indent",""+couponlist);
		bean.setcList(couponlist);
		return bean;
	}
}
