/*
 * Feeds sample JSON to the bean classes' static parse methods and checks which key each getter
 * reads. Several keys are renamed: title becomes getCoupon, cut_off_time becomes getExpiryDate and
 * exchange_value becomes getFreshMoney. Absent keys are covered too: a missing address gives a
 * null bean and NaN freight, and collect items without pics give null image URLs. Product parsing
 * depends on the static App.isLogin and on comment_count, so those tests set them first.
 */
package com.bm.flashgreen.bean;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bm.flashgreen.app.App;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

	@Test
	public void couponList() throws Exception {
		List<CouponBean> list = CouponBean.getCouponList(new JSONArray(
				"[{title:'满50减5',desc:'全场',cut_off_time:'2026-12-31',exchange_value:20,coupon_id:'c1',value:'5'}]"));
		CouponBean bean = list.get(0);
		assertEquals("满50减5", bean.getCoupon());
		assertEquals("全场", bean.getDesc());
		assertEquals("2026-12-31", bean.getExpiryDate());
		assertEquals(20, bean.getFreshMoney());
		assertEquals("c1", bean.getId());
		assertEquals("5", bean.getValue());
	}

	@Test
	public void indentCouponWithAndWithoutAddress() throws Exception {
		// One coupon array serves both parses, so the second parse shows only what the missing
		// address, freight and other keys produce.
		String coupons = "user_usable_conpon:[{coupon_id:'c1',title:'满50减5',full_value:50,value:5,userid:'u1'}]";
		IndentCouponBean bean = IndentCouponBean.getIndentCoupon(new JSONObject("{" + coupons
				+ ",address:{address:'路1号',region_name:'东区',name:'王',mobile:'139',zipcode:'100000'}"
				+ ",freight:8,user_asset:12.5,is_invoice_on:1,nine_coupon:'9'}"));
		AddressManageBean address = bean.getAddressBean();
		assertEquals("路1号", address.getAddress());
		assertEquals("东区", address.getRegion());
		assertEquals("王", address.getName());
		assertEquals("139", address.getPhone());
		assertEquals("100000", address.getPostcode());
		UserCouponBean user = bean.getUserCouponList().get(0);
		assertEquals("c1", user.getCouponId());
		// UserCouponBean gives full_value and value as doubles, while the CouponBean built from
		// the same entry gives full_value as the string "50".
		assertEquals(50.0, user.getFullValue(), 0);
		assertEquals(5.0, user.getValue(), 0);
		CouponBean coupon = bean.getcList().get(0);
		assertEquals("满50减5", coupon.getCoupon());
		assertEquals("50", coupon.getFullValue());
		assertEquals(8.0, bean.getFreight(), 0);
		assertEquals(12.5, bean.getUserAsset(), 0);
		assertEquals(1, bean.getIsInvoiceOn());

		IndentCouponBean noAddress = IndentCouponBean.getIndentCoupon(new JSONObject("{" + coupons + "}"));
		assertNull(noAddress.getAddressBean());
		// A missing freight reads as NaN rather than 0, so a check against 0 would not notice that
		// it is absent.
		assertTrue(Double.isNaN(noAddress.getFreight()));
		// cList is still filled from the coupon array when the address is absent.
		assertEquals(1, noAddress.getcList().size());
	}

	@Test
	public void lifeListAndCollectListWithAndWithoutPics() throws Exception {
		LifeBean life = LifeBean.getLifeList(new JSONArray("[{content_id:'1',content:'早餐',comment_num:3,"
				+ "username:'li',avatar:'a.png',favorite_status:1,userid:'u1',ctime:'2026-12-01 08:00:00',"
				+ "image:['p1.png','p2.png']}]")).get(0);
		assertEquals("1", life.getId());
		assertEquals("早餐", life.getContent());
		// comment_num is read as an int by getComments.
		assertEquals(3, life.getComments());
		assertEquals("li", life.getUserName());
		assertEquals(1, life.getFavorite());
		assertEquals("2026-12-01 08:00:00", life.getCreatedTime());
		assertArrayEquals(new String[] { "p1.png", "p2.png" }, life.getImageUrls());

		List<LifeBean> collect = LifeBean.getMyCollectList(new JSONArray(
				"[{content_id:'2',favorite_status:1,pics:['p3.png']},{content_id:'3'}]"));
		assertArrayEquals(new String[] { "p3.png" }, collect.get(0).getImageUrls());
		// Items from the collect list report favorite 0 even though favorite_status is 1 in the
		// input.
		assertEquals(0, collect.get(0).getFavorite());
		// With no pics key, getImageUrls is null rather than an empty array.
		assertNull(collect.get(1).getImageUrls());
	}

	/**
	 * ATT is replaced by each test with an attachment array. The product has two comments while
	 * comment_count is '1'.
	 */
	private static final String PRODUCT = "[{goods_id:'g1',goods_name:'苹果',image_detail:'d.png',is_favorite:1,comment_count:'1',"
			+ "detail:[{detail_id:'d1',specification:'1kg',price:12,coupon_price:10,stock:5}],"
			+ "comment:[{comment_id:'m1',content:'好',comment_type:'0',username:'li',comment_pics:['c.png']},"
			+ "{comment_id:'m2',content:'差',comment_type:'2',comment_pics:[]}],attachment:ATT}]";

	@Test
	public void productDetailForALoggedInUser() throws Exception {
		App.isLogin = true;
		ProductDetailBean bean = ProductDetailBean.getProductDetail(new JSONArray(PRODUCT.replace("ATT", "['i1.png']")));
		assertEquals("g1", bean.getGoodsId());
		assertEquals("苹果", bean.getProductName());
		assertEquals(1, bean.getIsFavorite());
		SpecificationBean spec = bean.getSpecList().get(0);
		assertEquals("1kg", spec.getSpecification());
		assertEquals(5, spec.getStock());
		assertEquals(12.0, spec.getPrice(), 0);
		assertEquals(10.0, spec.getCouponPrice(), 0);
		// comment_count 为 1：只取第一条评论
		assertEquals(1, bean.getUserEvalList().size());
		UserEvaluateBean comment = bean.getUserEvalList().get(0);
		assertEquals("m1", comment.getCommentId());
		assertEquals(Arrays.asList("c.png"), comment.getList());
		// The image list comes from attachment when it has entries.
		assertEquals(Arrays.asList("i1.png"), bean.getImgList());
	}

	@Test
	public void productDetailForAGuestWithoutImagesUsesTheDetailImage() throws Exception {
		// For a guest, getIsFavorite is 0 even though is_favorite is 1 in the input.
		App.isLogin = false;
		User user = new User();
		user.icon = "icon.png";
		App.app.setUser(user);
		// With comment_count 9 and only two comments present, both are kept. Because attachment is
		// empty, the image list falls back to image_detail.
		ProductDetailBean bean = ProductDetailBean.getProductDetail(new JSONArray(PRODUCT.replace("ATT", "[]")
				.replace("comment_count:'1'", "comment_count:'9'")));
		assertEquals(0, bean.getIsFavorite());
		assertEquals(2, bean.getUserEvalList().size());
		assertEquals(Arrays.asList("d.png"), bean.getImgList());
	}
}
