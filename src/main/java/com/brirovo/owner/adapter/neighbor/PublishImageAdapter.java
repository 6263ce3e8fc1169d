/*
 * Backs a grid of image paths: image cells at positions 0 to size-1 and a trailing add cell until
 * maxCount images are present. All cells share one square size set through setItemSize. getView
 * inflates a new item_image_grid view on each call; the add cell shows the publish selector
 * drawable and every other cell loads its path.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;

import java.util.ArrayList;

public class PublishImageAdapter extends BaseAdapter {
    private ArrayList< String > images = new ArrayList<>();

    private Context context;

    /**
     * Null until setItemSize. getView applies it to every cell, so setItemSize must run before the
     * grid first draws.
     */
    private RelativeLayout.LayoutParams layoutParams;

    private int maxCount = 9;

    public PublishImageAdapter( Context context, ArrayList<String> images, int maxCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // With maxCount 9, 5 images give 6 cells, 9 images give 9, and a null list gives only the
        // add cell.
        if ( images == null ){
            return 1;
        }else if( images.size() == maxCount  ){
            return maxCount ;
        }else{
            return images.size() + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        // When the list is not full, position i returns images[i] and the add cell returns null.
        if ( images != null && images.size() == maxCount  ){
            return images.get(i);
        }else if ( images != null && i >= 0 && i < images.size() ){
            return images.get(i);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so each cell starts from a newly inflated layout.
        convertView = View.inflate(context, R.layout.item_image_grid, null);
        ImageView imageView = (ImageView) convertView .findViewById(R.id.iv_image_grid);

        imageView.setLayoutParams( layoutParams );
        // CENTER_CROP fills the square and crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if ( isAddPosition(position) ) {
            imageView.setImageResource(R.drawable.selector_publish_gridview);
        } else {
            DisplayManager.show( context, imageView, images.get(position));
        }
        return convertView;
    }

    private boolean isAddPosition(int position ) {
        // A null list puts the add cell at 0. A full list has no position equal to its size, so no
        // add cell appears.
        return position  == ( images == null ? 0 : images.size() );
    }
    public void setItemSize ( int imageSize ){
        // Only cells bound after this call use the new size; e.g. 200 gives 200x200 pixel cells.
        layoutParams = new RelativeLayout.LayoutParams( imageSize, imageSize );
    }
}
