/*
 * Renders single rows of each list adapter in Robolectric and checks what shows: texts, price
 * formats, strike-through, image loads, background resources, visibility and click callbacks. Rows
 * come from getView with a null convertView, so each is freshly inflated; the few calls that pass
 * an earlier row test recycling. Helpers read state back through Robolectric shadows and the image
 * loader, and @Config fixes the screen so pixel sizes are stable. IndentConfirmActivity.index is
 * static state that must be set before IndentCouponAdapter is built and drawn.
 */
package com.bm.flashgreen.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.IndentConfirmActivity;
import com.bm.flashgreen.activity.PhotoViewActivity;
import com.bm.flashgreen.bean.*;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 320 x 470 dp at mdpi is 320 x 470 px, one pixel per dp; the square cell sizes asserted below
 * depend on this width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class AdapterTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * A null convertView forces inflation, and the FrameLayout parent lets inflate resolve the
	 * row's layout params without attaching it.
	 */
	static View row(BaseAdapter adapter, int position) {
		return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
	}

	static String text(View row, int id) {
		// Throws if the id is missing or not a TextView, which fails the test as a broken layout.
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void assertLoading(String url, View row, int id) {
		String key = ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(id));
		// The key is passed as the failure message, so a wrong URL appears in the report.
		assertTrue(key, key.startsWith(url + "_"));
	}

	static int resId(View view) {
		// Robolectric records which drawable resource a background came from, so tests compare
		// resource ids instead of drawables.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static boolean struck(View row, int id) {
		Paint paint = ((TextView) row.findViewById(id)).getPaint();
		// Both flags must be set, matching Tools.setStrikeMiddleLine, which sets strike-through
		// together with anti-aliasing.
		return paint.isStrikeThruText() && paint.isAntiAlias();
	}

	/**
	 * 12.5 and 15 tell the two formats apart: Tools.getDoubleFormat gives "12.50" and "15.00",
	 * while plain concatenation of the double gives "12.5" and "15.0".
	 */
	private ProductBean product() {
		ProductBean bean = new ProductBean();
		bean.setProductName("苹果");
		bean.setDesc("脆甜");
		bean.setSpecification("1kg");
		bean.setPrice(12.5);
		bean.setCostPrice(15);
		bean.setImageUrl("http://img.invalid/p.jpg");
		return bean;
	}

	@Test
	public void hotProductFillsTheLeftCardAtEvenAndTheRightAtOddPositions() {
		// Two products so that position 0 and position 1 each exercise one card of the two-card
		// row.
		HotProductAdapter adapter = new HotProductAdapter(activity, Arrays.asList(product(), product()), R.layout.item_hot_product);
		View left = row(adapter, 0);
		assertEquals(View.VISIBLE, left.findViewById(R.id.rl_left).getVisibility());
		assertEquals(View.GONE, left.findViewById(R.id.rl_right).getVisibility());
		assertEquals("苹果", text(left, R.id.tv_product_name));
		assertEquals("脆甜", text(left, R.id.tv_desc));
		// Current price and original price both get a "¥" prefix and two decimals.
		assertEquals("¥12.50", text(left, R.id.tv_price));
		assertEquals("¥15.00", text(left, R.id.tv_cost_price));
		assertTrue(struck(left, R.id.tv_cost_price));
		assertLoading("http://img.invalid/p.jpg", left, R.id.iv_image);

		// The left row is passed back as convertView, so the right-card checks also prove
		// visibility is reset on a recycled row, not only on a new one.
		View right = adapter.getView(1, left, null);
		assertEquals(View.GONE, right.findViewById(R.id.rl_left).getVisibility());
		assertEquals(View.VISIBLE, right.findViewById(R.id.rl_right).getVisibility());
		assertEquals("¥12.50", text(right, R.id.tv_price_right));
		assertTrue(struck(right, R.id.tv_cost_price_right));
		assertLoading("http://img.invalid/p.jpg", right, R.id.iv_image_right);
	}

	@Test
	public void productRows() {
		// singletonList is enough here, since every check reads row 0.
		List<ProductBean> products = Collections.singletonList(product());
		View plain = row(new ProductAdapter(activity, products, R.layout.item_product), 0);
		assertEquals("脆甜", text(plain, R.id.tv_desc));
		// ProductAdapter shows raw doubles: 12.5 becomes "¥12.5" and 15 becomes "¥15.0", unlike
		// the two-decimal rows.
		assertEquals("¥12.5", text(plain, R.id.tv_price));
		assertEquals("¥15.0", text(plain, R.id.tv_cost_price));

		// Search rows use the same ProductBean but show the specification and a formatted, struck
		// original price.
		View search = row(new SearchProductAdapter(activity, products, R.layout.item_product_order), 0);
		assertEquals("1kg", text(search, R.id.tv_specification));
		assertEquals("¥15.00", text(search, R.id.tv_cost_price));
		assertTrue(struck(search, R.id.tv_cost_price));
		assertLoading("http://img.invalid/p.jpg", search, R.id.iv_image);

		CartBean cart = new CartBean();
		cart.setProductName("梨");
		cart.setDesc("2kg");
		cart.setPrice(3);
		cart.setCostPrice(4);
		cart.setCount(3);
		cart.setImageUrl("http://img.invalid/c.jpg");
		// Cart line: price 3 shows as "¥3.00" and count 3 as "X3".
		View order = row(new ProductOrderAdapter(activity, Collections.singletonList(cart), R.layout.item_product_order), 0);
		assertEquals("2kg", text(order, R.id.tv_specification));
		assertEquals("¥3.00", text(order, R.id.tv_price));
		assertTrue(struck(order, R.id.tv_cost_price));
		assertEquals("X3", text(order, R.id.tv_product_num));
		assertLoading("http://img.invalid/c.jpg", order, R.id.iv_image);

		RecommendBean recommend = new RecommendBean();
		recommend.setImageUrl("http://img.invalid/r.jpg");
		// The recommend row only loads its image, so the loader key is the single check.
		assertLoading("http://img.invalid/r.jpg",
				row(new ImageAdapter(activity, Collections.singletonList(recommend), R.layout.item_image_recommend), 0), R.id.iv_image);
	}

	@Test
	public void viewedProductRowClickReportsItsPosition() {
		ViewedProductAdatper adapter = new ViewedProductAdatper(activity, Arrays.asList(product(), product()), R.layout.item_product_h);
		// A one-element array lets the anonymous listener write a result the test can read
		// afterwards.
		final int[] clicked = { -1 };
		adapter.setOnBtnClickListener(new ViewedProductAdatper.OnBtnClickListener() {
			@Override
			public void getId(int position) {
				clicked[0] = position;
			}
		});
		// Row 1 rather than 0 shows the listener receives the row's own position, not a default.
		View row = row(adapter, 1);
		assertEquals("¥12.50", text(row, R.id.tv_price));
		assertTrue(struck(row, R.id.tv_cost_price));
		assertLoading("http://img.invalid/p.jpg", row, R.id.iv_product_image);
		row.findViewById(R.id.ll_product).performClick();
		assertEquals(1, clicked[0]);
	}

	@Test
	public void couponHighlightFollowsTheOrderScreenThenSetSelectedIndex() {
		CouponBean a = new CouponBean();
		a.setCoupon("满50减5");
		// Static, and read by the adapter to pick the highlighted coupon; it survives between
		// tests, so it is set explicitly here.
		IndentConfirmActivity.index = 1;
		IndentCouponAdapter adapter = new IndentCouponAdapter(activity, Arrays.asList(a, new CouponBean()), R.layout.item_coupon_image);
		final int[] clicked = { -1 };
		adapter.setOnBtnClickListener(new IndentCouponAdapter.OnBtnClickListener() {
			@Override
			public void setOnBtnClick(int position) {
				clicked[0] = position;
			}
		});
		View first = row(adapter, 0);
		assertEquals("满50减5", text(first, R.id.tv_coupon));
		// With index 1, row 0 gets youhuijuan_bg and row 1 youhuijuan_bg2, so bg2 marks the
		// selected coupon.
		assertEquals(R.drawable.youhuijuan_bg, resId(first.findViewById(R.id.ll_coupon)));
		assertEquals(R.drawable.youhuijuan_bg2, resId(row(adapter, 1).findViewById(R.id.ll_coupon)));
		// Clicking reports position 0; the highlight is moved afterwards with setSelectedIndex.
		first.findViewById(R.id.ll_coupon).performClick();
		assertEquals(0, clicked[0]);

		adapter.setSelectedIndex(0);
		// Fresh rows after setSelectedIndex(0) show the swap: row 0 now bg2 and row 1 bg.
		assertEquals(R.drawable.youhuijuan_bg2, resId(row(adapter, 0).findViewById(R.id.ll_coupon)));
		assertEquals(R.drawable.youhuijuan_bg, resId(row(adapter, 1).findViewById(R.id.ll_coupon)));
	}

	@Test
	public void textRowsOfIndentDetailsAndRockPrivilege() {
		IndentDetailsBean detail = new IndentDetailsBean();
		detail.setName("苹果");
		detail.setContent("脆甜");
		detail.setSum("25");
		detail.setNumber("2");
		detail.setStandard("1kg");
		detail.setImage("http://img.invalid/d.jpg");
		View row = row(new IndentDetailsAdapter(activity, Collections.singletonList(detail), R.layout.item_indent_details), 0);
		assertEquals("苹果", text(row, R.id.tv_name));
		assertEquals("脆甜", text(row, R.id.tv_content));
		// The string amount gets a "¥" prefix with no decimal formatting: "25" becomes "¥25".
		assertEquals("¥25", text(row, R.id.tv_sum));
		// Quantity appears as the bare string, unlike the "X" and "x" prefixes of other rows.
		assertEquals("2", text(row, R.id.tv_number));
		assertEquals("1kg", text(row, R.id.tv_standard));
		assertLoading("http://img.invalid/d.jpg", row, R.id.iv_image);

		RockPrivilegeBean privilege = new RockPrivilegeBean();
		privilege.setContent("每天三次");
		assertEquals("每天三次", text(row(new RockPrivilegeAdapter(activity, Collections.singletonList(privilege),
				R.layout.item_rock_privilege), 0), R.id.tv_content));
	}

	@Test
	public void remainSumShowsIncomeGreenWithPlusAndOtherTypesGrayWithMinus() {
		RemainSumBean in = new RemainSumBean();
		in.setName("充值");
		in.setData("2026-12-01");
		// "1" is income, shown as "+ ¥5" in color_green; "2" gives "- ¥3" in color_gray.
		in.setType("1");
		in.setSum("5");
		RemainSumBean out = new RemainSumBean();
		// The second entry has no name or date; only type and sum matter for its checks.
		out.setType("2");
		out.setSum("3");
		RemainSumAdapter adapter = new RemainSumAdapter(activity, Arrays.asList(in, out), R.layout.item_remain_sum);
		View income = row(adapter, 0);
		assertEquals("充值", text(income, R.id.tv_name));
		assertEquals("2026-12-01", text(income, R.id.tv_data));
		TextView sum = (TextView) income.findViewById(R.id.tv_sum);
		assertEquals("+ ¥5", sum.getText().toString());
		// Colors are compared as resolved ints, since getCurrentTextColor returns the applied
		// color, not a resource id.
		assertEquals(activity.getResources().getColor(R.color.color_green), sum.getCurrentTextColor());
		sum = (TextView) row(adapter, 1).findViewById(R.id.tv_sum);
		assertEquals("- ¥3", sum.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.color_gray), sum.getCurrentTextColor());
	}

	@Test
	public void textChipHighlightMovesToTheClickedChip() {
		SpecificationBean a = new SpecificationBean();
		a.setSpecification("1kg");
		SpecificationBean b = new SpecificationBean();
		b.setSpecification("2kg");
		TextAdapter adapter = new TextAdapter(activity, Arrays.asList(a, b), R.layout.item_text);
		final int[] clicked = { -1 };
		adapter.setOnClickButtonListener(new TextAdapter.OnClickButtonListener() {
			@Override
			public void onClickButton(int position) {
				clicked[0] = position;
			}
		});
		TextView first = (TextView) row(adapter, 0).findViewById(R.id.tv_text);
		assertEquals("1kg", first.getText().toString());
		// Position 0 starts selected: blue background with white text, while the other chip is
		// gray with deep gray text.
		assertEquals(R.drawable.bg_round_blue, resId(first));
		assertEquals(activity.getResources().getColor(R.color.color_white), first.getCurrentTextColor());
		TextView second = (TextView) row(adapter, 1).findViewById(R.id.tv_text);
		assertEquals(R.drawable.bg_round_gray, resId(second));
		assertEquals(activity.getResources().getColor(R.color.color_deep_gray), second.getCurrentTextColor());

		// Clicking the second chip reports 1 and moves the selection, so fresh rows show 1 blue
		// and 0 gray; the selection is kept by the adapter, not by the rows.
		second.performClick();
		assertEquals(1, clicked[0]);
		assertEquals(R.drawable.bg_round_blue, resId(row(adapter, 1).findViewById(R.id.tv_text)));
		assertEquals(R.drawable.bg_round_gray, resId(row(adapter, 0).findViewById(R.id.tv_text)));
	}

	@Test
	public void userEvaluateLevelLabelsAndNestedImages() {
		List<UserEvaluateBean> list = new ArrayList<UserEvaluateBean>();
		// "1" labels 中评, "2" 差评, and an unexpected "9" falls back to 好评, each in parentheses.
		for (String level : new String[] { "1", "2", "9" }) {
			UserEvaluateBean bean = new UserEvaluateBean();
			bean.setLevel(level);
			bean.setContent("好吃");
			bean.setUserName("li");
			bean.setTime("2026-12-01");
			bean.setList(Arrays.asList("http://img.invalid/e1.jpg", "http://img.invalid/e2.jpg"));
			list.add(bean);
		}
		UserEvaluateAdapter adapter = new UserEvaluateAdapter(activity, list, R.layout.item_user_evaluate);
		View row = row(adapter, 0);
		assertEquals("(中评)", text(row, R.id.tv_level));
		assertEquals("好吃", text(row, R.id.tv_content));
		assertEquals("li", text(row, R.id.tv_user_name));
		assertEquals("2026-12-01", text(row, R.id.tv_time));
		assertEquals("(差评)", text(row(adapter, 1), R.id.tv_level));
		assertEquals("(好评)", text(row(adapter, 2), R.id.tv_level));

		// The row nests a grid with its own adapter over the review's image list; cell 1 of that
		// adapter loads the second URL.
		GridView grid = (GridView) row.findViewById(R.id.gv_list);
		assertEquals(2, grid.getAdapter().getCount());
		assertLoading("http://img.invalid/e2.jpg", row((BaseAdapter) grid.getAdapter(), 1), R.id.iv_image);
	}

	@Test
	public void waitEvaluateShowsCompletedForType4AndReportsTheEvaluateButton() {
		WaitEvaluateBean done = new WaitEvaluateBean();
		// Type "4" marks a completed order: its status reads 已完成, while type "1" leaves the status
		// empty.
		done.setType("4");
		done.setIndentNum("N1");
		done.setDate("2026-12-01");
		done.setSum("20");
		done.setImage("http://img.invalid/w.jpg");
		WaitEvaluateBean open = new WaitEvaluateBean();
		open.setType("1");
		WaitEvaluateAdapter adapter = new WaitEvaluateAdapter(activity, Arrays.asList(done, open), R.layout.item_wait_evaluate);
		final int[] clicked = { -1 };
		adapter.setOnBtnClickListener(new WaitEvaluateAdapter.OnBtnClickListener() {
			@Override
			public void setBtnEvaluate(int position) {
				clicked[0] = position;
			}
		});
		View row = row(adapter, 0);
		assertEquals("已完成", text(row, R.id.tv_pay_state));
		assertEquals("N1", text(row, R.id.tv_indent_num));
		assertEquals("2026-12-01", text(row, R.id.tv_date));
		// The order amount gets a "¥" prefix as given: "20" becomes "¥20".
		assertEquals("¥20", text(row, R.id.tv_sum));
		assertLoading("http://img.invalid/w.jpg", row, R.id.iv_image);
		View second = row(adapter, 1);
		assertEquals("", text(second, R.id.tv_pay_state));
		// The evaluate button reports its row's position, 1 here.
		second.findViewById(R.id.btn_evaluate).performClick();
		assertEquals(1, clicked[0]);
	}

	@Test
	public void waitEvaluateIndentShowsTheButtonOrTheReview() {
		WaitEvaluateIndentBean toReview = new WaitEvaluateIndentBean();
		// Type "0" waits for a review: button shown and review block hidden; type "1" is reviewed:
		// button hidden and review shown with its level and images.
		toReview.setType("0");
		toReview.setName("苹果");
		toReview.setNum("2");
		// The sum already carries "¥" and is shown unchanged, unlike the indent details row, which
		// adds the sign.
		toReview.setSum("¥25");
		WaitEvaluateIndentBean reviewed = new WaitEvaluateIndentBean();
		reviewed.setType("1");
		reviewed.setEvaluateType("2");
		reviewed.setEvaluateContent("不新鲜");
		reviewed.setEvaImages(new String[] { "http://img.invalid/a.jpg", "http://img.invalid/b.jpg" });
		WaitEvaluateIndentBean neutral = new WaitEvaluateIndentBean();
		neutral.setType("1");
		neutral.setEvaluateType("1");
		WaitEvaluateIndentAdapter adapter = new WaitEvaluateIndentAdapter(activity, Arrays.asList(toReview, reviewed, neutral),
				R.layout.item_wait_evaluate_indent);
		final int[] clicked = { -1 };
		adapter.setOnBtnClickListener(new WaitEvaluateIndentAdapter.OnBtnClickListener() {
			@Override
			public void setBtnEvaluate(int position) {
				clicked[0] = position;
			}
		});
		View row = row(adapter, 0);
		assertEquals("交易完成", text(row, R.id.tv_pay_state));
		assertEquals("苹果", text(row, R.id.tv_name));
		// Quantity gets a lowercase "x" prefix: "2" becomes "x2".
		assertEquals("x2", text(row, R.id.tv_num));
		assertEquals("¥25", text(row, R.id.tv_sum));
		assertEquals(View.VISIBLE, row.findViewById(R.id.btn_indent).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.ll_evaluate).getVisibility());
		row.findViewById(R.id.btn_indent).performClick();
		assertEquals(0, clicked[0]);

		View review = row(adapter, 1);
		assertEquals(View.GONE, review.findViewById(R.id.btn_indent).getVisibility());
		assertEquals(View.VISIBLE, review.findViewById(R.id.ll_evaluate).getVisibility());
		// Evaluate type "2" is labelled 差评 here, without the parentheses the user review rows use.
		assertEquals("差评", text(review, R.id.tv_evaluate));
		assertEquals("不新鲜", text(review, R.id.tv_evaluate_content));
		// The two evaluation images feed the nested grid's adapter.
		assertEquals(2, ((GridView) review.findViewById(R.id.gv_image)).getAdapter().getCount());
		// 复用的行不再显示上一单的晒图
		View recycled = adapter.getView(2, review, new FrameLayout(activity));
		assertEquals("中评", text(recycled, R.id.tv_evaluate));
		// The neutral review has no images, so the recycled row must drop the earlier grid adapter
		// and leave null.
		assertNull(((GridView) recycled.findViewById(R.id.gv_image)).getAdapter());
	}

	@Test
	public void photoGridsCapTheirCountAndSizeSquareCells() {
		// Five URLs count as five, six count as three and null as zero; six bitmaps below also
		// count as three.
		List<String> five = Arrays.asList("u0", "u1", "u2", "u3", "u4");
		List<String> six = Arrays.asList("u0", "u1", "u2", "u3", "u4", "u5");
		assertEquals(5, new IndentMyPhotoAdapter(activity, five, R.layout.item_photo).getCount());
		assertEquals(3, new IndentMyPhotoAdapter(activity, six, R.layout.item_photo).getCount());
		assertEquals(0, new IndentMyPhotoAdapter(activity, null, R.layout.item_photo).getCount());
		// A 4 x 4 bitmap is enough, because only its identity is checked later.
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		assertEquals(3, new IndentPhotoAdapter(activity, Collections.nCopies(6, bitmap), R.layout.item_life_photo).getCount());
		assertEquals(0, new IndentPhotoAdapter(activity, null, R.layout.item_life_photo).getCount());

		// 屏幕宽 320px
		ImageView my = (ImageView) row(new IndentMyPhotoAdapter(activity, five, R.layout.item_photo), 0).findViewById(R.id.iv_image);
		// Cells are square and sized from the 320 px width set by @Config: 57 px here, 53 px for
		// the life photo and 96 px for PhotoAdapter.
		assertEquals(57, my.getLayoutParams().width);
		assertEquals(57, my.getLayoutParams().height);
		ImageView photo = (ImageView) row(new IndentPhotoAdapter(activity, Collections.nCopies(2, bitmap), R.layout.item_life_photo), 1)
				.findViewById(R.id.iv_photo);
		assertEquals(53, photo.getLayoutParams().width);
		assertEquals(53, photo.getLayoutParams().height);
		// The cell shows the very bitmap passed in, the same instance.
		assertSame(bitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		// PhotoAdapter takes a String array without a layout id and works with both convertView
		// and parent null.
		ImageView cell = (ImageView) new PhotoAdapter(activity, new String[] { "u0" }).getView(0, null, null).findViewById(R.id.iv_image);
		assertEquals(96, cell.getLayoutParams().width);
		assertEquals(96, cell.getLayoutParams().height);
	}

	@Test
	public void tappedPhotoOpensTheViewerWithAllUrlsAtItsPosition() {
		String[] urls = { "http://img.invalid/0.jpg", "http://img.invalid/1.jpg" };
		View cell = new PhotoAdapter(activity, urls).getView(1, null, null);
		// Cell 1 loads urls[1], and tapping it starts the viewer with the whole array at position
		// 1.
		assertLoading(urls[1], cell, R.id.iv_image);
		cell.findViewById(R.id.iv_image).performClick();
		assertViewer(urls, 1);

		List<String> six = Arrays.asList("u0", "u1", "u2", "u3", "u4", "u5");
		// IndentMyPhotoAdapter counts three of six, yet a tap on cell 2 passes all six URLs to the
		// viewer.
		row(new IndentMyPhotoAdapter(activity, six, R.layout.item_photo), 2).findViewById(R.id.iv_image).performClick();
		assertViewer(six.toArray(new String[0]), 2);
	}

	private void assertViewer(String[] urls, int position) {
		// Consumes the next started intent and checks the two extras PhotoViewActivity reads,
		// imageUrls and position, with -1 as the default when position is absent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
		assertArrayEquals(urls, intent.getStringArrayExtra("imageUrls"));
		assertEquals(position, intent.getIntExtra("position", -1));
	}
}
