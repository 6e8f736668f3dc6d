/*
 * Serializable specification option that ties a detail id to its goods id, with a label, price,
 * coupon price and stock count.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 商品规格
 */
public class SpecificationBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String detailId;
	private String goodsId;
	/**
	 * TextAdapter in AdapterTest shows this label as a chip that can be selected.
	 */
	private String specification;
	/**
	 * Prices are unrounded doubles, the ids stay strings, and stock has no lower bound enforced
	 * here.
	 */
	private double price;
	private double couponPrice;
	private int stock;	//库存

	public String getDetailId() {
		return detailId;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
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
	public double getCouponPrice() {
		return couponPrice;
	}
	public void setCouponPrice(double couponPrice) {
		this.couponPrice = couponPrice;
	}
	public int getStock() {
		return stock;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
}
