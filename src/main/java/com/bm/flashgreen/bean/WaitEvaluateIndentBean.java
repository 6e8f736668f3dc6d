/*
 * Mutable holder for one order item and its review data: ids, pay state, product text, quantity,
 * total, review type, date, content and images. Every field is a string apart from one string
 * array. The class only exposes getters and setters, with no checks or derived values. It does not
 * implement Serializable, so it cannot go through Java serialization as it stands.
 */
package com.bm.flashgreen.bean;

public class WaitEvaluateIndentBean {
	
	private String indentID;
	private String indentNum;
	private String payState;
	private String commodityImage;
	private String name;
	private String commodityContent;
	/**
	 * Quantity and total are strings, so a caller that needs arithmetic must parse them and handle
	 * null when they were never set.
	 */
	private String num;    
	private String sum;
	private String type;
	private String evaluateType;
	private String date;
	private String evaluateContent;
	/**
	 * This single image string and the evaImages array are kept independently; setting one never
	 * updates the other.
	 */
	private String evaluateImage;
	private String itemID;
	private String gooddec;
	/**
	 * The array is stored and returned by reference, so changing an element through the getter
	 * changes this bean's data too.
	 */
	private String[] evaImages;
	public String getGooddec() {
		return gooddec;
	}
	public void setGooddec(String gooddec) {
		this.gooddec = gooddec;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String[] getEvaImages() {
		return evaImages;
	}
	/**
	 * No copy is made; later changes to the caller's array show through this bean.
	 */
	public void setEvaImages(String[] evaImages) {
		this.evaImages = evaImages;
	}
	public String getIndentID() {
		return indentID;
	}
	public void setIndentID(String indentID) {
		this.indentID = indentID;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public String getIndentNum() {
		return indentNum;
	}
	public void setIndentNum(String indentNum) {
		this.indentNum = indentNum;
	}
	public String getPayState() {
		return payState;
	}
	public void setPayState(String payState) {
		this.payState = payState;
	}
	public String getCommodityImage() {
		return commodityImage;
	}
	public void setCommodityImage(String commodityImage) {
		this.commodityImage = commodityImage;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCommodityContent() {
		return commodityContent;
	}
	public void setCommodityContent(String commodityContent) {
		this.commodityContent = commodityContent;
	}
	
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	
	public String getEvaluateType() {
		return evaluateType;
	}
	public void setEvaluateType(String evaluateType) {
		this.evaluateType = evaluateType;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getEvaluateContent() {
		return evaluateContent;
	}
	public void setEvaluateContent(String evaluateContent) {
		this.evaluateContent = evaluateContent;
	}
	public String getEvaluateImage() {
		return evaluateImage;
	}
	public void setEvaluateImage(String evaluateImage) {
		this.evaluateImage = evaluateImage;
	}
	
	

}
