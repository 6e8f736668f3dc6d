/*
 * Shows in-memory bitmaps as square thumbnails whose side is derived from the screen width, which
 * the constructor reads once. getCount limits how many cells are bound. convert only resizes the
 * recycled ImageView and sets the bitmap; no click handling is attached.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;

import java.util.List;

public class IndentPhotoAdapter extends CommonAdapter<Bitmap> {
    private int width;
    private List<Bitmap> data;
    private LayoutInflater mInflater;
    private Context context;

    public IndentPhotoAdapter(Context context, List<Bitmap> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        data = mDatas;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();
    }

    @Override
    public int getCount() {
        // Same cap as the remote-photo adapter: null gives 0, fewer than six items gives the size,
        // and six or more gives 3.
        return (data != null) ? (data.size() < 6) ? data.size() : 3 : 0;
    }

    @Override
    public void convert(ViewHolder helper, Bitmap item, int position) {

        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // 按屏幕宽度设置图片的宽高
        ViewGroup.LayoutParams lp = iv_photo.getLayoutParams();
        // Uses 26 pixels on each side, so a 1080-pixel screen gives (1080 - 52) / 5 = 205.
        lp.width = (width - 26 * 2) / 5;
        lp.height = (width - 26 * 2) / 5;
        iv_photo.setLayoutParams(lp);
        iv_photo.setImageBitmap(item);
    }
}
