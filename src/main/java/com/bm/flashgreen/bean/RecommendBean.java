/*
 * Serializable holder for a single recommended image URL, loaded by ImageAdapter in AdapterTest.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 推荐图片
 */
public class RecommendBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
