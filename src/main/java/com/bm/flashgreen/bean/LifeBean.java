/*
 * Serializable model of a posted content item: author, text, counters and image URLs, plus two
 * static parsers for different server lists. getLifeList reads images from the image key and fills
 * favorite from favorite_status. getMyCollectList reads images from pics and does not set
 * favorite, which stays 0. Both keep the order of the input array.
 */
package com.bm.flashgreen.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LifeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String userid;
	private String userName;
	private String createdTime;
	private String content;
	private int comments;			//评论数
	private int share;
	/**
	 * In getLifeList this is filled from favorite_status, not from a count key; getMyCollectList
	 * never sets it.
	 */
	private int favorite;		//点赞数
	/**
	 * Stays null when nothing sets it; getMyCollectList leaves it null when pics is absent.
	 */
	private String[] imageUrls;
	private String portraitUrl;
	
	 public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getComments() {
		return comments;
	}
	public void setComments(int comments) {
		this.comments = comments;
	}
	public int getShare() {
		return share;
	}
	public void setShare(int share) {
		this.share = share;
	}
	public int getFavorite() {
		return favorite;
	}
	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}
	public String[] getImageUrls() {
		return imageUrls;
	}
	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;
	}
	public String getPortraitUrl() {
		return portraitUrl;
	}
	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}
	 /**
	  * Produces one bean per array element. The image URLs are copied one by one into an array
	  * sized to the image list, so image ["a.jpg","b.jpg"] gives imageUrls of length 2 in the same
	  * order.
	  */
	 public static List<LifeBean> getLifeList(JSONArray array) {

			List<LifeBean> list = new ArrayList<LifeBean>();
			int count = array.length();
			for (int i = 0; i < count; i++) {
				LifeBean bean = new LifeBean();
				JSONObject obj = array.optJSONObject(i);
				bean.setId(obj.optString("content_id"));
				bean.setContent(obj.optString("content"));
				bean.setComments(obj.optInt("comment_num"));
				bean.setShare(obj.optInt("share_num"));

				bean.setUserName(obj.optString("username"));
				bean.setPortraitUrl(obj.optString("avatar"));
				bean.setFavorite(obj.optInt("favorite_status"));
				bean.setUserid(obj.optString("userid"));
				bean.setCreatedTime(obj.optString("ctime"));

				JSONArray imgJa = obj.optJSONArray("image");
				String[] imageUrl = new String[imgJa.length()];
				int size = imgJa.length();
				for (int j = 0; j < size; j++) {
					String img = imgJa.optString(j);
					imageUrl[j] = img;
				}
				bean.setImageUrls(imageUrl);
				list.add(bean);
			}
			return list;
		}
	public static List<LifeBean> getMyCollectList(JSONArray array) {

		List<LifeBean> list = new ArrayList<LifeBean>();
		int count = array.length();
		for (int i = 0; i < count; i++) {
			LifeBean bean = new LifeBean();
			JSONObject obj = array.optJSONObject(i);
			bean.setId(obj.optString("content_id"));
			bean.setContent(obj.optString("content"));
			bean.setComments(obj.optInt("comment_num"));
			bean.setShare(obj.optInt("share_num"));

			bean.setUserName(obj.optString("username"));
			bean.setPortraitUrl(obj.optString("avatar"));

			bean.setUserid(obj.optString("userid"));
			bean.setCreatedTime(obj.optString("ctime"));

			JSONArray imgJa = obj.optJSONArray("pics");
			// Unlike getLifeList, a missing pics key is handled here: imageUrls stays null rather
			// than becoming an empty array.
			if (imgJa != null) {
				String[] imageUrl = new String[imgJa.length()];
				int size = imgJa.length();
				for (int j = 0; j < size; j++) {
					String img = imgJa.optString(j);
					imageUrl[j] = img;
				}
				bean.setImageUrls(imageUrl);
			}
			list.add(bean);
		}
		return list;
	}
}
