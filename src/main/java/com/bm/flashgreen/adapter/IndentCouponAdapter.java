/*
 * Lists coupons and highlights the selected one by swapping the row background. The selection
 * starts from IndentConfirmActivity.index and can later be changed with setSelectedIndex. A click
 * on a row reports that row's position to the OnBtnClickListener, which must be set before any
 * click because onClick calls it directly.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.IndentConfirmActivity;
import com.bm.flashgreen.bean.CouponBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class IndentCouponAdapter extends CommonAdapter<CouponBean> {

	private OnBtnClickListener onBtnClick;
	/**
	 * Copied once at construction, so later changes to the static field are not seen here.
	 */
	private int index = IndentConfirmActivity.index;

	public IndentCouponAdapter(Context context, List<CouponBean> mDatas,
			int itemLayoutId) {
		super(context, mDatas, itemLayoutId);
	}

	public void setOnBtnClickListener(OnBtnClickListener onClickListener) {
		this.onBtnClick = onClickListener;
	}

	@Override
	public void convert(ViewHolder helper, CouponBean item, final int position) {
		LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
		TextView tv_coupon = helper.getView(R.id.tv_coupon);
		tv_coupon.setText(item.getCoupon());
		if (index == position) {
			ll_coupon.setBackgroundResource(R.drawable.youhuijuan_bg2);
		} else {
			ll_coupon.setBackgroundResource(R.drawable.youhuijuan_bg);
		}
		ll_coupon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBtnClick.setOnBtnClick(position);
			}
		});
	}

	public interface OnBtnClickListener {
		public abstract void setOnBtnClick(int position);
	}
	
	/**
	 * Only stores the index. The highlight changes after the list is rebound, for example through
	 * notifyDataSetChanged.
	 */
	public void setSelectedIndex(int index){
		this.index = index;
	}
}
