/*
 * Serializable order waiting for a review: order number, date, type, amount and image URL, all
 * strings. AdapterTest expects type "4" shown as 已完成 and type "1" as empty text.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 待评价订单
 */
public class WaitEvaluateBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String indentNum;
	private String date;
	private String type;	//4 为已完成
	private String sum;
	private String image;

	public String getIndentNum() {
		return indentNum;
	}
	public void setIndentNum(String indentNum) {
		this.indentNum = indentNum;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
