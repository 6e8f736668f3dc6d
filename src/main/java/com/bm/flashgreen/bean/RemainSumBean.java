/*
 * Serializable balance-history entry whose type and amount are strings; AdapterTest expects type
 * "1" shown green as "+ ¥" and type "2" shown gray as "- ¥".
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 余额明细
 */
public class RemainSumBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String data;	//日期
	private String type;	//0、1 为收入
	private String sum;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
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
}
