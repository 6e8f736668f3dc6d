/*
 * Shows remote photo thumbnails sized from the screen width, and opens PhotoViewActivity on the
 * tapped photo. The constructor keeps its own reference to the list and reads the display width
 * once. getCount caps how many cells are bound. convert copies the whole list into a URL array, so
 * the viewer receives every URL, including ones with no cell.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.PhotoViewActivity;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.utils.CommonAdapter;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class IndentMyPhotoAdapter extends CommonAdapter<String> {
    private int width;
    private List<String> data;
    private String[] urls;
    private LayoutInflater mInflater;
    private Context context;

    public IndentMyPhotoAdapter(Context context, List<String> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        data = mDatas;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        width = display.getWidth();
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, the size for up to five items, and 3 for six or more; for
        // example, 4 URLs give 4 cells and 7 URLs give 3.
        return (data != null) ? (data.size() < 6) ? data.size() : 3 : 0;
    }

    @Override
    public void convert(ViewHolder helper, final String item, final int position) {
        // Rebuilt on every bind, and read by the click listener only when tapped, so a tap sends
        // the array from the latest bind.
        urls = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            urls[i] = data.get(i);
        }

        ImageView iv_image = helper.getView(R.id.iv_image);
        // 按屏幕宽度设置图片的宽高
        ViewGroup.LayoutParams lp = iv_image.getLayoutParams();
        // The side is the screen width less 32 pixels, divided by five with integer division; a
        // 1080-pixel screen gives (1080 - 32) / 5 = 209.
        lp.width = (width - 16 * 2) / 5;
        lp.height = (width - 16 * 2) / 5;
        iv_image.setLayoutParams(lp);
        ImageLoader.getInstance().displayImage(item, iv_image, App.app.getOptions());
        iv_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(mContext, PhotoViewActivity.class);
                intent.putExtra("imageUrls", urls);
                intent.putExtra("position", position);
                mContext.startActivity(intent);

            }
        });
    }
}
