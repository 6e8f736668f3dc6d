/*
 * Serializable holder for one shipping address: name, phone, region, street address and postcode,
 * all plain strings with matching getters and setters and no checks, so null or empty values pass
 * through unchanged.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressManageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String phone;
	private String region;
	private String address;
	private String postcode;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPostcode() {
		return postcode;
	}
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
}
