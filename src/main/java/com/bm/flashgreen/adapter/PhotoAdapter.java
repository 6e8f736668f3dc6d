/*
 * Feeds a grid with square thumbnails, one per URL in the given array, each sized from the screen
 * width and loaded asynchronously through the shared image loader. Tapping a thumbnail opens the
 * photo viewer activity with the whole URL array and the tapped index.
 */
package com.bm.flashgreen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.flashgreen.R;
import com.bm.flashgreen.activity.PhotoViewActivity;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PhotoAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private String [] urls;
    /**
     * Screen width in pixels, read once in the constructor, so a later rotation does not change
     * the thumbnail size.
     */
    private int width;
    public PhotoAdapter(Context context,String [] urls){
        mContext = context;
        this.urls = urls;
        mInflater = LayoutInflater.from(mContext);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        width = d.getWidth();
    }
    @Override
    public int getCount() {
        // A null array counts as empty, so the grid shows nothing instead of failing.
        return urls==null?0:urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_photo,null);
        }
        ImageView iv_image= ViewHolder.get(convertView,R.id.iv_image);
        ViewGroup.LayoutParams lp = iv_image.getLayoutParams();
        // The width minus 32 px is split into three columns. For example, a width of 1080 gives
        // (1080-32)/3 = 349 px, with integer division dropping the remainder. Setting the height
        // to the same value keeps each cell square.
        lp.width = (width-32)/3;
        lp.height = (width-32)/3;
        iv_image.setLayoutParams(lp);
        System.out.println("----d:"+getItem(position));
        ImageLoader.getInstance().displayImage((String) getItem(position), iv_image, App.app.getOptions());
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent();
                intent.setClass(mContext,PhotoViewActivity.class);
                // The full array is passed, not only one URL, so the viewer starts at position and
                // can move to the other photos in the set.
                intent.putExtra("imageUrls",urls);
                intent.putExtra("position",position);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
