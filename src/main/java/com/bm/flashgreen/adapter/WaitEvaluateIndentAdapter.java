/*
 * Renders completed orders, each either waiting for a review or already reviewed. Type "0" shows
 * the review button and hides the review block. Other types show the rating label, review date,
 * review text and a grid of review photos. The button reports its row position to a listener the
 * host registers first, and each row's photo grid gets its own PhotoAdapter.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.WaitEvaluateIndentBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WaitEvaluateIndentAdapter extends CommonAdapter<WaitEvaluateIndentBean> {

    /**
     * Called without a null check when the button is tapped, so it must be set first.
     */
    private OnBtnClickListener onBtnClickListener;


    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        public void setBtnEvaluate(int position);
    }

    public WaitEvaluateIndentAdapter(Context context, List<WaitEvaluateIndentBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, WaitEvaluateIndentBean item, final int position) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_indent_num = helper.getView(R.id.tv_indent_num);
        TextView tv_pay_state = helper.getView(R.id.tv_pay_state);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_commodity_content = helper.getView(R.id.tv_commodity_content);
        TextView tv_sum = helper.getView(R.id.tv_sum);
        TextView tv_evaluate = helper.getView(R.id.tv_evaluate);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_evaluate_content = helper.getView(R.id.tv_evaluate_content);
        Button btn_indent = helper.getView(R.id.btn_indent);
        LinearLayout ll_evaluate = helper.getView(R.id.ll_evaluate);
        GridView gv_image = helper.getView(R.id.gv_image);

        ImageLoader.getInstance().displayImage(item.getCommodityImage(), iv_image, App.app.getOptions());
        tv_indent_num.setText(item.getIndentNum());
        // The status text is the same fixed label for every row, and no item field changes it.
        tv_pay_state.setText("交易完成");
        tv_name.setText(item.getName());
        tv_commodity_content.setText(item.getCommodityContent());
        // The sum is set exactly as given, with no currency sign added.
        tv_sum.setText(item.getSum());
        tv_num.setText("x" + item.getNum());
        // Type must be non-null. Each branch sets both visibilities, so a recycled row never shows
        // the button and the review block together.
        if (item.getType().equals("0")) {
            ll_evaluate.setVisibility(View.GONE);
            btn_indent.setVisibility(View.VISIBLE);
        } else {
            ll_evaluate.setVisibility(View.VISIBLE);
            btn_indent.setVisibility(View.GONE);
        }
        String evaluateType = item.getEvaluateType();
        // Only three codes set a label. Any other code leaves the text the recycled view last
        // held.
        if ("0".equals(evaluateType)) {
            tv_evaluate.setText("好评");
        } else if ("1".equals(evaluateType)) {
            tv_evaluate.setText("中评");
        } else if ("2".equals(evaluateType)) {
            tv_evaluate.setText("差评");
        }
        tv_date.setText(item.getDate());
        tv_evaluate_content.setText(item.getEvaluateContent());
        btn_indent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.setBtnEvaluate(position);
            }
        });


        // The photo grid gets a new adapter when image URLs exist, else it is emptied. PhotoAdapter sizes each
        // thumbnail to a third of the screen width.
        String[] imgs = item.getEvaImages();
        if (imgs != null) {
            PhotoAdapter adapter = new PhotoAdapter(mContext, imgs);
            gv_image.setAdapter(adapter);
        } else {
            gv_image.setAdapter(null);
        }
    }
}
