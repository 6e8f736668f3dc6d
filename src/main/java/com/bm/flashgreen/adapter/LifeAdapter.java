/*
 * Renders a feed of life posts, each with an avatar, relative post time, text, photo grid, comment
 * count, and buttons for favourite, comments and share. convert binds one LifeBean and attaches
 * the click listeners. Every action first checks App.isLogin and sends a logged-out user to
 * LoginActivity with tag 4. Favourite changes go to the LifeCallBack given to the constructor.
 * Sharing opens a bottom popup. Its handler reads share data stored on adapter fields, so it
 * always acts on the post whose share button was tapped last.
 */
package com.bm.flashgreen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.LifeCommentsActivity;
import com.bm.flashgreen.activity.LoginActivity;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.LifeBean;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.utils.ShareUtil;
import com.bm.flashgreen.views.TimeStyle;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LifeAdapter extends CommonAdapter<LifeBean> {
    /**
     * Replaced by each showPopupWindow call, and null until the first share.
     */
    private PopupWindow popupWindow;
    private Context context;
    private String title;
    private String id;
    private String imageUrl;
    private String portraitImage;
    private String content;
    private LifeCallBack callBack;
    private boolean isCollect;

    public LifeAdapter(Context context, List<LifeBean> mDatas, int itemLayoutId, LifeCallBack callBack, boolean isCollect) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.callBack = callBack;
        this.isCollect = isCollect;
    }

    @SuppressLint("SimpleDateFormat")
	@Override
    public void convert(ViewHolder helper, final LifeBean item, int position) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView life_user_name = helper.getView(R.id.life_user_name);
        final TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_created_at = helper.getView(R.id.tv_created_at);
        GridView gv_list = helper.getView(R.id.gv_list);
        LinearLayout ll_bt_like = helper.getView(R.id.ll_bt_like);
        LinearLayout ll_life_comments = helper.getView(R.id.ll_life_comments);
        LinearLayout ll_share = helper.getView(R.id.ll_share);
        final RadioButton rb_bt_like = helper.getView(R.id.rb_bt_like);
        RadioButton rb_life_comments = helper.getView(R.id.rb_life_comments);
        RadioButton rb_life_share = helper.getView(R.id.rb_life_share);
        // Both icons are loaded on every bind and given explicit bounds, because
        // setCompoundDrawables uses the drawable's own bounds. They are final so the favourite
        // listener can swap between them.
        final Drawable life_like = context.getResources().getDrawable(R.drawable.life_like);
        // 这一步必须要做,否则不会显示.
        life_like.setBounds(0, 0, life_like.getMinimumWidth(), life_like.getMinimumHeight());
        final Drawable life_select_like = context.getResources().getDrawable(R.drawable.life_select_like);
        // 这一步必须要做,否则不会显示.
        life_select_like.setBounds(0, 0, life_select_like.getMinimumWidth(), life_select_like.getMinimumHeight());
        life_user_name.setText(item.getUserName());

        // Parses the creation time as yyyy-MM-dd HH:mm:ss. On a ParseException the stack trace is
        // printed and date stays null, and that value is passed to TimeStyle.getTimeFormatText as
        // is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = item.getCreatedTime();
		Date date = null;
		try {
			date = format.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String timestye = TimeStyle.getTimeFormatText(date);
        tv_created_at.setText(timestye);
        tv_content.setText(item.getContent());
        rb_life_comments.setText(item.getComments() + "");

        final String[] imageUrls = item.getImageUrls();
        portraitImage = item.getPortraitUrl();

        // Setting a null adapter for a post without images clears any photo grid left on a
        // recycled row by an earlier post.
        if (imageUrls != null) {
            PhotoAdapter adapter = new PhotoAdapter(mContext, imageUrls);
            gv_list.setAdapter(adapter);
        } else {
            gv_list.setAdapter(null);
        }
        ImageLoader.getInstance().displayImage(portraitImage, iv_image, App.app.getOptions());

        ll_life_comments.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!App.isLogin) {
                    Intent intentLogin = new Intent(LifeAdapter.this.context, LoginActivity.class);
                    intentLogin.putExtra("tag", 4);
                    LifeAdapter.this.context.startActivity(intentLogin);
                } else {
                    Intent intent = new Intent(LifeAdapter.this.context, LifeCommentsActivity.class);
                    intent.putExtra("content_id", item.getId());
                    intent.putExtra("userId", item.getUserid());
                    LifeAdapter.this.context.startActivity(intent);
                }
            }
        });

        // The initial icon and label come from getFavorite and isCollect. In normal mode, 1 shows
        // the selected icon with 取消收藏 (cancel favourite), and any other value shows the plain icon
        // with 收藏 (favourite). When isCollect is true the mapping is swapped.
        if (isCollect) {
            if (item.getFavorite() == 1) {
                rb_bt_like.setCompoundDrawables(life_like, null, null, null);
                rb_bt_like.setText("收藏");
            } else {
                rb_bt_like.setCompoundDrawables(life_select_like, null, null, null);
                rb_bt_like.setText("取消收藏");
            }
        } else {
            if (item.getFavorite() == 1) {
                rb_bt_like.setCompoundDrawables(life_select_like, null, null, null);
                rb_bt_like.setText("取消收藏");
            } else {
                rb_bt_like.setCompoundDrawables(life_like, null, null, null);
                rb_bt_like.setText("收藏");
            }
        }

        ll_bt_like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!App.isLogin) {
                    Intent intentLogin = new Intent(LifeAdapter.this.context, LoginActivity.class);
                    intentLogin.putExtra("tag", 4);
                    LifeAdapter.this.context.startActivity(intentLogin);
                } else {
                    // Each click calls the callback, flips getFavorite on the bean and updates the
                    // button. In normal mode, 1 calls cancelCollect and becomes 0, while 0 calls
                    // addCollect and becomes 1. In collect mode, 1 calls addCollect and becomes 0,
                    // while 0 calls cancelCollect and becomes 1. Either way, the next bind shows
                    // the same state the click just set.
                    if (isCollect) {
                        if (item.getFavorite() == 1) {
                            rb_bt_like.setCompoundDrawables(life_select_like, null, null, null);
                            callBack.addCollect(item.getId());
                            rb_bt_like.setText("取消收藏");
                            item.setFavorite(0);
                        } else {
                            rb_bt_like.setCompoundDrawables(life_like, null, null, null);
                            callBack.cancelCollect(item.getId());
                            rb_bt_like.setText("收藏");
                            item.setFavorite(1);
                        }
                    } else {
                        if (item.getFavorite() == 1) {
                            rb_bt_like.setCompoundDrawables(life_like, null, null, null);
                            callBack.cancelCollect(item.getId());
                            rb_bt_like.setText("收藏");
                            item.setFavorite(0);
                        } else {
                            rb_bt_like.setCompoundDrawables(life_select_like, null, null, null);
                            callBack.addCollect(item.getId());
                            rb_bt_like.setText("取消收藏");
                            item.setFavorite(1);
                        }
                    }
                    // Rebinds every row, so this one is redrawn from the bean value just changed.
                    notifyDataSetChanged();
                }
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!App.isLogin) {
                    Intent intentLogin = new Intent(LifeAdapter.this.context, LoginActivity.class);
                    intentLogin.putExtra("tag", 4);
                    LifeAdapter.this.context.startActivity(intentLogin);
                } else {
                    // Must be set before showPopupWindow, because the popup's listener builds its
                    // link from this field when it is created.
                    id = item.getId();
                    // The post text is passed as both title and content. The first image, if there
                    // is one, becomes the share image; with no images that argument is null.
                    showPopupWindow(tv_content.getText().toString(), item.getPortraitUrl(), tv_content.getText().toString(),
                            imageUrls != null && imageUrls.length > 0 ? imageUrls[0] : null);
                }
            }
        });
    }


    /**
     * Copies the share data into adapter fields, inflates dialog_share into a full-width popup
     * shown at the bottom of the window, and attaches one listener to all five of its buttons.
     */
    private void showPopupWindow(String title, String portraitImage, String content, String imageUrl) {

        this.title = title;
        this.portraitImage = portraitImage;
        this.content = content;
        this.imageUrl = imageUrl;
        // 一个自定义的布局，作为显示的内容
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_share, null);

        Button btn_share_wechat = (Button) view.findViewById(R.id.btn_share_wechat);
        Button btn_share_wechat_friend = (Button) view.findViewById(R.id.btn_share_wechat_friend);
        Button btn_share_qqzone = (Button) view.findViewById(R.id.btn_share_qqzone);
        Button btn_share_sina = (Button) view.findViewById(R.id.btn_share_sina);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(view,
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        // 显示窗口 
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // A new listener is created for each popup so that its url field reflects the id from the
        // latest share click.
        PopupWindowOnClick pwClick = new PopupWindowOnClick();
        btn_share_wechat.setOnClickListener(pwClick);
        btn_share_wechat_friend.setOnClickListener(pwClick);
        btn_share_qqzone.setOnClickListener(pwClick);
        btn_share_sina.setOnClickListener(pwClick);
        btn_cancel.setOnClickListener(pwClick);

    }

    class PopupWindowOnClick implements View.OnClickListener {
        /**
         * Evaluated once, when the listener is constructed, from the id field at that moment.
         */
        String url = "http://www.shop.example/article/index/detail?content_id=" + id;

        @Override
        public void onClick(View v) {
            // The SDK is initialised on every button press, before any share call.
            ShareSDK.initSDK(context);
            ShareUtil share = new ShareUtil(context);
            // Overwrites the title stored by showPopupWindow with a fixed string. The moments
            // share passes content in the title position instead.
            title = "鲜绿多";

            switch (v.getId()) {

                case R.id.btn_share_wechat:
                    share.shareWeChat(context, title, content,
                            imageUrl, url);
                    popupWindow.dismiss();
                    break;
                case R.id.btn_share_wechat_friend:
                    share.shareWechatMoments(context, content, content,
                            imageUrl, url);
                    popupWindow.dismiss();
                    break;
                // The QZone and Sina cases use the static showShare with the avatar URL and leave
                // the popup open. The WeChat cases and cancel dismiss it.
                case R.id.btn_share_qqzone:
                    ShareUtil.showShare(context, QZone.NAME,
                            title, portraitImage,
                            content, imageUrl, url);
                    break;
                case R.id.btn_share_sina:
                    ShareUtil.showShare(context, SinaWeibo.NAME,
                            title, portraitImage,
                            content, imageUrl, url);
                    break;
                case R.id.btn_cancel:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Supplied to the constructor. It receives the post id whenever the favourite button adds or
     * removes a favourite, after the adapter has already updated the bean and the button.
     */
    public interface LifeCallBack {
        void addCollect(String id);

        void cancelCollect(String id);
    }
}
