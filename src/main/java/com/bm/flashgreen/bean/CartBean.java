/*
 * Serializable cart line: product name, specification text, current and original price as doubles,
 * image URL and quantity.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 购物车商品
 */
public class CartBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String productName;
	private String desc;	//规格
	private double price;
	private double costPrice;
	private String imageUrl;
	/**
	 * No range check: zero or negative counts are stored as given; AdapterTest expects the count
	 * shown as "X" plus the number, e.g. 3 as "X3".
	 */
	private int count;	//数量

	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getCostPrice() {
		return costPrice;
	}
	public void setCostPrice(double costPrice) {
		this.costPrice = costPrice;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
