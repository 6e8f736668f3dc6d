/*
 * Serializable line item of an order whose amount, quantity and specification are all strings, so
 * formatting or arithmetic is left to whoever reads the bean.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 订单中的商品
 */
public class IndentDetailsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String content;
	/**
	 * AdapterTest expects the amount shown with a "¥" prefix and no decimal formatting, e.g. "25"
	 * as "¥25".
	 */
	private String sum;	//金额
	private String number;	//数量
	private String standard;	//规格
	private String image;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getStandard() {
		return standard;
	}
	public void setStandard(String standard) {
		this.standard = standard;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
