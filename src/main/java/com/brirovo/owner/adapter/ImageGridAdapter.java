/*
 * Shows a list of picture URLs as square grid cells. Each getView call builds a new ImageView
 * sized from the screen width, crops it to fill the square, and passes the URL at that position to
 * DisplayManager for loading.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;

import java.util.ArrayList;

/**
 *
 * @ClassName: ImageGridAdapter
 * @PackageName: com.brirovo.owner.adapter
 * @Describe: 图片网格适配器
 */
public class ImageGridAdapter extends BaseAdapter{

    private ArrayList<String> pictureUrls;
    private Context context;
    public ImageGridAdapter(ArrayList<String> pictureUrls, Context context) {
        this.pictureUrls = pictureUrls;
        this.context=context;
    }

    @Override
    public int getCount() {
        return pictureUrls.size();
    }

    @Override
    public Object getItem(int position) {
        // The adapter has no item objects or ids, so callers must read URLs from the list they
        // passed to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView=new ImageView(context);
        // Four cells share the screen width after 60dp is taken off. For example, if the screen is
        // 1080px wide and dp2px(60) returns 180, each cell is (1080-180)/4 = 225px square.
        int imageWidth=(LocalDisplay.screenWidthPixels-LocalDisplay.dp2px(60))/4;
        AbsListView.LayoutParams params=new AbsListView.LayoutParams(imageWidth,imageWidth);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        DisplayManager.load(context, imageView, pictureUrls.get(position));
        return imageView;
    }

}
