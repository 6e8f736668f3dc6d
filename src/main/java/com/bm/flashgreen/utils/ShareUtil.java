/*
 * Shares through ShareSDK: the two instance methods select the WeChat friends or moments platform
 * by name and pass their arguments to showShare, which fills a ShareParams and shares straight to
 * that platform.
 */
package com.bm.flashgreen.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 通过 ShareSDK 分享到各平台
 */
public class ShareUtil {

	// ShareSDK 由调用方先行初始化
	public ShareUtil(Context context) {
	}

	// 微信好友
	public void shareWeChat(Context context, String title, String content, String imageUrl, String url) {
		showShare(context, Wechat.NAME, title, null, content, imageUrl, url);
	}

	// 微信朋友圈
	public void shareWechatMoments(Context context, String title, String content, String imageUrl, String url) {
		showShare(context, WechatMoments.NAME, title, null, content, imageUrl, url);
	}

	/**
	 * 没有图片时用头像作为分享图片
	 */
	public static void showShare(Context context, String platform, String title, String portraitImage,
			String content, String imageUrl, String url) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setText(content);
		// portraitImage is used only when imageUrl is null; both instance methods pass null for
		// it, so they share no image when imageUrl is null.
		sp.setImageUrl(imageUrl != null ? imageUrl : portraitImage);
		sp.setUrl(url);
		ShareSDK.getPlatform(platform).share(sp);
	}
}
