/*
 * Serializable holder for one line of shake-privilege text, shown unchanged in tv_content.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;

/**
 * 摇一摇特权
 */
public class RockPrivilegeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String content;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
