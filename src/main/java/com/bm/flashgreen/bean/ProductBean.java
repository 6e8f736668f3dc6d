/*
 * Serializable product: name, description, specification, current and original price as doubles,
 * and image URL.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 商品
 */
public class ProductBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String productName;	//商品名称
	private String desc;	//描述
	private String specification;	//规格
	/**
	 * Held unrounded: 12.5 stays 12.5 until a view formats it, e.g. Tools.getDoubleFormat turns it
	 * into "12.50" while plain concatenation gives "12.5".
	 */
	private double price;	//现价
	/**
	 * Shown struck through beside the current price in the product rows that AdapterTest checks.
	 */
	private double costPrice;	//原价
	private String imageUrl;	//图片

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
	public String getSpecification() {
		return specification;
	}
	public void setSpecification(String specification) {
		this.specification = specification;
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
}
