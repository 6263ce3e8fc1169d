/*
 * Sizes its image grid the same way as ImageAdGridView, with defaults of 10dp left, 15dp right and
 * a 10dp gap, but the grid always ends with one extra cell after the images. setImageUrl rebuilds
 * everything from the current settings and hides the single-image view of the inflated layout. A
 * tap on that last cell calls OnListener, and a tap on any image opens MultiImageBrowserActivity
 * at that image.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.AppStyleables;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.ImageGridAdapter2;

import java.util.ArrayList;

public class ImageAlbumGridView extends LinearLayout {
    private Context context;
    private ArrayList<String> imageUrl = new ArrayList<String>();
    private float leftPadding;
    private float rightPadding;
    private float columnPadding;
    private int maxNumColumns;
    private ImageGridAdapter2 adapter;
    private float extraPadding;
    private InnerGridView gridView;
    private ImageView imageView;
    private OnListener onListener;
    private ArrayList newList;

    public ImageAlbumGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.ImageGridStyleable.ImageGridView, 0, 0);
        try {
            maxNumColumns = styledAttributes.getInt(4, 3);
            leftPadding = styledAttributes.getDimension(0, LocalDisplay.dp2px(10));
            rightPadding = styledAttributes.getDimension(1, LocalDisplay.dp2px(15));
            columnPadding = styledAttributes.getDimension(2, LocalDisplay.dp2px(10));
            extraPadding = styledAttributes.getDimension(3, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_image_display, this);
    }

    private void initGridView() {
        // Example with the defaults on a 1080px screen at density 3: (1080 - 30 - 45 - 2*30 - 0) /
        // 3 = 315px per column, and the grid below is 3*315 + 60 = 1005px wide.
        int columnWidth = (int) (LocalDisplay.screenWidthPixels - (leftPadding + rightPadding) - (columnPadding * (maxNumColumns - 1)) - 2 * extraPadding) / maxNumColumns;
        int gridViewWidth = (int) (maxNumColumns * columnWidth + (columnPadding * (maxNumColumns - 1)));
        gridView = (InnerGridView) findViewById(R.id.image_grid);
        imageView = (ImageView) findViewById(R.id.iv_one_img);
        imageView.setVisibility(GONE);
        gridView.setVisibility(VISIBLE);
        gridView.setNumColumns(maxNumColumns);
        gridView.setColumnWidth(columnWidth);
        gridView.setVerticalSpacing((int) columnPadding);
        gridView.setHorizontalSpacing((int) columnPadding);

        LayoutParams lp = new LayoutParams(gridViewWidth, LayoutParams.MATCH_PARENT);
        lp.setMargins((int) leftPadding, 0, (int) rightPadding, 0);
        gridView.setLayoutParams(lp);

        // the trailing empty entry is the "add" cell
        newList = new ArrayList(imageUrl);
        // The copy keeps the caller's list free of the appended entry. With no images, the grid
        // shows only that one cell, and tapping it calls the listener with position 0.
        newList.add("");
        adapter = new ImageGridAdapter2(context);
        adapter.replaceAll(newList, false);
        adapter.setImageSize(columnWidth);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example with two images: newList has 3 entries. Tapping position 2 calls the
                // listener with 2, and tapping position 1 opens the browser on the two images at
                // index 1. The index carries over unchanged because the extra cell is last.
                // onListener must be set before that cell can be tapped.
                if (position == newList.size()-1){
                    onListener.onItemClickListener(position);
                }else {
                    // The trailing entry is dropped, and the rest is copied into a new ArrayList,
                    // so the extra holds a standalone list rather than a view of newList.
                    openImageBrowser(new ArrayList(newList.subList(0,newList.size()-1)), position);
                }

            }
        });
    }

    private void openImageBrowser(ArrayList<String> images, int position) {
        Intent intent = new Intent(context, MultiImageBrowserActivity.class);
        // The image list and the tapped index go into the intent as extras under these keys, and
        // the activity is started from this view's context.
        intent.putExtra("browser_type", 1);
        intent.putExtra("images", images);
        intent.putExtra("current_position", position);
        context.startActivity(intent);
    }

    public void setImageUrl(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
        initGridView();
    }

    public void setExtraPadding(float extraPadding) {
        // The value is converted from dp to pixels, and both side paddings are zeroed, so only the
        // extra padding, counted once for each side, narrows the columns until a side padding is
        // set again.
        this.extraPadding = LocalDisplay.dp2px(extraPadding);
        leftPadding = 0;
        rightPadding = 0;
    }

    /**
     * Side paddings are taken in pixels with no dp conversion, unlike the column and extra padding
     * setters.
     */
    public void setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(float rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setMaxNumColumns(int maxNumColumns) {
        this.maxNumColumns = maxNumColumns;
    }

    public void setColumnPadding(float columnPadding) {
        this.columnPadding = LocalDisplay.dp2px(columnPadding);
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener{
        public void onItemClickListener(int position);
    }

}
