/*
 * Serializable model of a product detail page: basic info and flags, specifications with prices
 * and stock, user comments with their pictures, and gallery image URLs. getProductDetail reads
 * only the first object of the given array and builds the spec, comment and image lists from its
 * nested arrays. getImageList turns each comment's picture array into strings. The favorite flag
 * depends on the static App.isLogin at parse time, so the same JSON can give different results
 * depending on login state.
 */
package com.bm.flashgreen.bean;

import com.bm.flashgreen.app.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String goodsId;	//商品ID
	private String image_app;	//商品图片(App专用)
	private String image_detail;	//商品图片(详情页专用)
	private String description;	//商品描述
	private String productName;
	private String uptime;	//上架时间
	private String downtime;	//下架时间
	private String countView;	//浏览量
	private int salesVolume;	//销量
	/**
	 * These flags keep the server's integer values as read by optInt, which gives 0 when a key is
	 * absent.
	 */
	private int isNine;	//是否九块九商品
	private int isNew;	//是否新鲜商品
	private int isHot;	//商品是否热销
	private int isDel;	//商品是否已删除
	private int isOnSale;	//商品是否已上架
	private int status;	//商品状态
	private int isFavorite;	//商品是否被收藏
	/**
	 * getProductDetail does not fill this field; the response's attachment array goes into imgList
	 * instead. image_app, countView, isDel and status are likewise not set by the parser.
	 */
	private String attachment;	//附件
	private String commentCount;	//商品评论量
	private List<UserEvaluateBean> userEvalList;	//用户评价信息
	private List<SpecificationBean> specList;//规格
	private ArrayList<String> imgList;
	
	public ArrayList<String> getImgList() {
		return imgList;
	}
	public void setImgList(ArrayList<String> imgList) {
		this.imgList = imgList;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String id) {
		this.goodsId = id;
	}
	public String getImage_app() {
		return image_app;
	}
	public void setImage_app(String image_app) {
		this.image_app = image_app;
	}
	public String getImage_detail() {
		return image_detail;
	}
	public void setImage_detail(String image_detail) {
		this.image_detail = image_detail;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getUptime() {
		return uptime;
	}
	public void setUptime(String uptime) {
		this.uptime = uptime;
	}
	public String getDowntime() {
		return downtime;
	}
	public void setDowntime(String downtime) {
		this.downtime = downtime;
	}
	public String getCountView() {
		return countView;
	}
	public void setCountView(String countView) {
		this.countView = countView;
	}
	public int getSalesVolume() {
		return salesVolume;
	}
	public void setSalesVolume(int salesVolume) {
		this.salesVolume = salesVolume;
	}
	public int getIsNine() {
		return isNine;
	}
	public void setIsNine(int isNine) {
		this.isNine = isNine;
	}
	public int getIsNew() {
		return isNew;
	}
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}
	public int getIsHot() {
		return isHot;
	}
	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}
	public int getIsDel() {
		return isDel;
	}
	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
	public int getIsOnSale() {
		return isOnSale;
	}
	public void setIsOnSale(int isOnSale) {
		this.isOnSale = isOnSale;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	public String getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}
	public List<UserEvaluateBean> getUserEvalList() {
		return userEvalList;
	}
	public void setUserEvalList(List<UserEvaluateBean> userEvalList) {
		this.userEvalList = userEvalList;
	}
	public List<SpecificationBean> getSpecList() {
		return specList;
	}
	public void setSpecList(List<SpecificationBean> specList) {
		this.specList = specList;
	}
	public int getIsFavorite() {
		return isFavorite;
	}
	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}
	
	public static ProductDetailBean getProductDetail(JSONArray arr){
		// Only index 0 is read; any further elements of the array are ignored.
		JSONObject obj = arr.optJSONObject(0);
		ProductDetailBean bean = new ProductDetailBean();
		bean.setGoodsId(obj.optString("goods_id"));
		bean.setCommentCount(obj.optString("comment_count"));	//评论信息
		// The description field is filled from the nav_description key.
		bean.setDescription(obj.optString("nav_description"));
		bean.setDowntime(obj.optString("downtime"));
		bean.setImage_detail(obj.optString("image_detail"));
		bean.setIsHot(obj.optInt("is_hot"));
		bean.setIsNew(obj.optInt("is_new"));
		bean.setIsNine(obj.optInt("is_nine"));
		bean.setIsOnSale(obj.optInt("is_onsale"));
		bean.setProductName(obj.optString("goods_name"));
		bean.setSalesVolume(obj.optInt("sales_volume"));	//销量
		bean.setUptime(obj.optString("uptime"));	//上架时间
		//是否收藏  
		if (App.isLogin) {
			bean.setIsFavorite(obj.optInt("is_favorite"));
		}else{
			bean.setIsFavorite(0);
		}
		
		//规格
		JSONArray specArray = obj.optJSONArray("detail");
		
		// comment_count is parsed as a decimal integer, and this value bounds the comment loop
		// below.
		int commentNum = Integer.parseInt(obj.optString("comment_count"));
		
		List<SpecificationBean> specList = new ArrayList<SpecificationBean>();
		// A missing or empty detail array leaves an empty but non-null spec list, and entries that
		// are not objects are skipped.
		if (specArray != null && specArray.length() > 0) {
			for (int i = 0,count = specArray.length();i<count;i++) {
				SpecificationBean specBean = new SpecificationBean();
				JSONObject specObj = specArray.optJSONObject(i);
				if (specObj != null) {
					specBean.setCouponPrice(specObj.optDouble("coupon_price"));
					specBean.setDetailId(specObj.optString("detail_id"));
					specBean.setGoodsId(specObj.optString("goods_id"));
					specBean.setPrice(specObj.optDouble("price"));
					specBean.setSpecification(specObj.optString("specification"));
					specBean.setStock(specObj.optInt("stock"));
					specList.add(specBean);
				}
			}
		}
		bean.setSpecList(specList);
		//评论
		JSONArray commentArray = obj.optJSONArray("comment");
		
		List<UserEvaluateBean> commentList = new ArrayList<UserEvaluateBean>();
		if (commentArray != null && commentArray.length() > 0) {
			// Runs comment_count times rather than over the array length. Indices past the end of
			// comment give null from optJSONObject and are skipped by the check below. For
			// example, a count of 5 with 3 array entries yields 3 comments, and a count of 2 with
			// 3 entries yields 2.
			for (int i = 0,count = commentNum;i<count;i++) {
				UserEvaluateBean commentBean = new UserEvaluateBean();
				JSONObject commentObj = commentArray.optJSONObject(i);
				if (commentObj != null) {
					commentBean.setContent(commentObj.optString("content"));
					commentBean.setLevel(commentObj.optString("comment_type"));
					commentBean.setPhone(commentObj.optString("phone"));
					commentBean.setTime(commentObj.optString("ctime"));
					commentBean.setUserName(commentObj.optString("username"));
					commentBean.setCommentId(commentObj.optString("comment_id"));
					// Each comment's comment_pics array is expanded into a list of strings by
					// getImageList.
					commentBean.setList(getImageList(commentObj.optJSONArray("comment_pics")));
					commentList.add(commentBean);
				}
			}
		}
		bean.setUserEvalList(commentList);
		//商品详情图片
		JSONArray imgArray = obj.optJSONArray("attachment");	//获取商品详情指定名称的json对象
		ArrayList<String> imgs = new ArrayList<String>();
		// Collects the gallery URLs from attachment in array order.
		for (int j = 0,num = imgArray.length();j<num;j++) {			//取出数组中的每一张图片的网络地址
			String img = imgArray.optString(j);			//获取json数组中指定下标的String（图片的网络地址）
			imgs.add(img);			//生成String集合
		}
		// When the product has no images, its detail-page image is used so the list is never
		// empty.
		if (imgs == null || imgs.size() == 0) {
			imgs.add(bean.getImage_detail());
		}
		bean.setImgList(imgs);
		return bean;
	}

	/**
	 * Copies each element as a string and keeps the array order; an empty array gives an empty
	 * list.
	 */
	private static List<String> getImageList(JSONArray imgArray) {
		ArrayList<String> imgs = new ArrayList<String>();
		for (int j = 0,num = imgArray.length();j<num;j++) {
			String img = imgArray.optString(j);
			imgs.add(img);			//生成String集合
		}
		return imgs;
	}
	@Override
	public String toString() {
		return "ProductDetailBean [goodsId=" + goodsId + ", image_app="
				+ image_app + ", image_detail=" + image_detail
				+ ", description=" + description + ", productName="
				+ productName + ", uptime=" + uptime + ", downtime="
				+ downtime + ", countView=" + countView + ", salesVolume="
				+ salesVolume + ", isNine=" + isNine + ", isNew=" + isNew
				+ ", isHot=" + isHot + ", isDel=" + isDel + ", isOnSale="
				+ isOnSale + ", status=" + status + ", isFavorite="
				+ isFavorite + ", attachment=" + attachment + ", commentCount="
				+ commentCount + ", userEvalList=" + userEvalList
				+ ", specList=" + specList + ", imgList=" + imgList + "]";
	}
	
	
}
