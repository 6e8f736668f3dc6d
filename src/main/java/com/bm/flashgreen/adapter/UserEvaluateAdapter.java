/*
 * Binds user reviews: the text, the user name, the time, a rating label from the level code and a
 * nested grid of attached images.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.bean.UserEvaluateBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.MyGridView;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class UserEvaluateAdapter extends CommonAdapter<UserEvaluateBean> {
    public UserEvaluateAdapter(Context context, List<UserEvaluateBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, UserEvaluateBean item, int position) {
        MyGridView gv_list = helper.getView(R.id.gv_list);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_content.setText(item.getContent());
        tv_user_name.setText(item.getUserName());
        String level = item.getLevel();
        // Codes "0", "1" and "2" each pick a fixed label. Null or any other code falls back to the
        // same label as "0". equals is called on the literal, so a null level is accepted.
        if ("0".equals(level)) {
            tv_level.setText("(好评)");
        } else if ("1".equals(level)) {
            tv_level.setText("(中评)");
        } else if ("2".equals(level)) {
            tv_level.setText("(差评)");
        } else {
            tv_level.setText("(好评)");
        }
        tv_time.setText(item.getTime());

        // A new CommentImageAdapter is built on every bind, so a recycled row never shows the
        // previous review's images.
        CommentImageAdapter adapter = new CommentImageAdapter(mContext, item.getList(), R.layout.item_comment_image);
        gv_list.setAdapter(adapter);
    }
}
