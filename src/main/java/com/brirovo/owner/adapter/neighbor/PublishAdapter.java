/*
 * Backs the image grid of a publish screen. It shows one 74 dp square cell per image path, plus a
 * trailing add cell while there are fewer than maxCount images. The add cell sits at position
 * images.size() and shows the publish selector drawable at its natural size. getView inflates a
 * fresh item_publish view on every call and ignores convertView.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

import java.util.ArrayList;

public class PublishAdapter extends BaseAdapter{
    private ArrayList< String > images = new ArrayList<>();
    private Context context;
    /**
     * The default of 9 is replaced by the constructor value; once images.size() equals it, the add
     * cell is gone.
     */
    private int maxCount = 9;
    public PublishAdapter(Context context, ArrayList<String> images, int maxCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // With maxCount 9, 3 images give 4 cells, 9 images give 9, and a null list gives only the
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
    public Object getItem(int position) {
        // When the list is not full, position i returns images[i] and the add cell returns null.
        if ( images != null && images.size() == maxCount  ){
            return images.get(position);
        }else if ( images != null && position >= 0 && position < images.size() ){
            return images.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view on each call means no recycled state carries over between cells.
        convertView = View.inflate(context, R.layout.item_publish, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.item_grid_image);
        if ( isAddPosition( position ) ) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(R.drawable.selector_publish_gridview);
        } else {
            // dp2px turns 74 dp into pixels for the current screen density.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LocalDisplay.dp2px(74.0F), LocalDisplay.dp2px(74.0F)));
            DisplayManager.show( context, imageView, images.get(position));
        }
        return convertView;
    }

    private boolean isAddPosition(int position ) {
        // A null list puts the add cell at 0. When the list is full, no position reaches
        // images.size(), so no add cell is drawn.
        return position  == ( images == null ? 0 : images.size() );
    }
}
