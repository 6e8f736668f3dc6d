/*
 * Plain stand-in for a ShareSDK platform. share() writes one log line naming the platform and each
 * field it was given, so a run shows what was shared; nothing leaves the device.
 */
package cn.sharesdk.framework;

import android.util.Log;

public class Platform {
	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public void share(ShareParams params) {
		Log.i("ShareSDK", name + " title=" + params.title + " text=" + params.text
				+ " imageUrl=" + params.imageUrl + " url=" + params.url);
	}

	public static class ShareParams {
		private String title;
		private String text;
		private String imageUrl;
		private String url;

		public void setTitle(String title) {
			this.title = title;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
