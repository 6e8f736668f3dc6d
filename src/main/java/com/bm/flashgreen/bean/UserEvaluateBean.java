/*
 * Serializable user review: id, reviewer name and phone, text, level, time and a list of image
 * URLs; level and time stay unparsed strings.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户评价
 */
public class UserEvaluateBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String commentId;
	private String userName;
	private String phone;
	private String content;
	/**
	 * AdapterTest expects "1" labelled 中评, "2" labelled 差评, and any other value, e.g. "9",
	 * labelled 好评.
	 */
	private String level;	//0 好评 1 中评 2 差评
	private String time;
	/**
	 * Null until set; setList keeps the caller's list object rather than a copy.
	 */
	private List<String> list;	//评价图片

	public String getCommentId() {
		return commentId;
	}
	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public List<String> getList() {
		return list;
	}
	public void setList(List<String> list) {
		this.list = list;
	}
}
