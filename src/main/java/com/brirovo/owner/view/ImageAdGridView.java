/*
 * Image grid whose column count and column width are worked out from the screen width minus the
 * side paddings, the gaps between columns and the extra padding. The constructor reads these sizes
 * from XML attributes. The setters change them, but only setImageUrl applies them, by rebuilding
 * the grid layout, a new adapter and the click listener, so sizing setters must be called before
 * setImageUrl to take effect. Taps are forwarded to OnAdItemClick when one is set.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.AppStyleables;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.ImageGridAdapter;

import java.util.ArrayList;

public class ImageAdGridView extends LinearLayout {
    private Context context;
    private ArrayList<String> imageUrl = new ArrayList<String>();
    private float leftPadding;
    private float rightPadding;
    private float columnPadding;
    private int maxNumColumns;
    private ImageGridAdapter adapter;
    private float extraPadding;
    private OnAdItemClick onAdItemClick;
    private InnerGridView gridView;

    public ImageAdGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
        // Attributes are read by index 0 to 4 of the ImageGridView styleable. When an attribute is
        // missing, the defaults are 3 columns, 15dp side paddings, no gap and no extra padding.
        // recycle sits in finally, so the TypedArray is released even if a read throws.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.ImageGridStyleable.ImageGridView, 0, 0);
        try {
            maxNumColumns = styledAttributes.getInt(4, 3);
            leftPadding = styledAttributes.getDimension(0, LocalDisplay.dp2px(15));
            rightPadding = styledAttributes.getDimension(1, LocalDisplay.dp2px(15));
            columnPadding = styledAttributes.getDimension(2, LocalDisplay.dp2px(0));
            extraPadding = styledAttributes.getDimension(3, 0);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_image_display, this);
    }

    private void initGridView() {
        // Example: a 1080px screen at density 3 with the defaults gives (1080 - 90 - 0 - 0) / 3 =
        // 330px per column. The cast truncates the float and the integer division drops any
        // remainder, so a 1000px span over 3 columns gives 333. maxNumColumns must be at least 1
        // here.
        int columnWidth = (int) (LocalDisplay.screenWidthPixels - (leftPadding + rightPadding) - (columnPadding * (maxNumColumns - 1)) - 2 * extraPadding) / maxNumColumns;
        // The grid width is the columns plus the gaps between them, e.g. 3*330 + 0 = 990; the side
        // paddings are applied as margins below, not counted in this width.
        int gridViewWidth = (int) (maxNumColumns * columnWidth + (columnPadding * (maxNumColumns - 1)));
        gridView = (InnerGridView) findViewById(R.id.image_grid);
        gridView.setVisibility(VISIBLE);
        gridView.setNumColumns(maxNumColumns);
        gridView.setColumnWidth(columnWidth);
        gridView.setVerticalSpacing((int) columnPadding);
        gridView.setHorizontalSpacing((int) columnPadding);

        LayoutParams lp = new LayoutParams(gridViewWidth, LayoutParams.MATCH_PARENT);
        lp.setMargins((int) leftPadding, 0, (int) rightPadding, 0);
        gridView.setLayoutParams(lp);

        adapter = new ImageGridAdapter(context, maxNumColumns);
        adapter.replaceAll(imageUrl, false);
        adapter.setImageSize(columnWidth, LocalDisplay.dp2px(120));
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (onAdItemClick != null) {
                    onAdItemClick.onAdClick(view, position);
                }
            }
        });
    }

    public void setImageUrl(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
        initGridView();
    }

    public void setExtraPadding(float extraPadding) {
        // The value is converted from dp to pixels, and both side paddings are zeroed, so
        // afterwards only the extra padding, counted once for each side, narrows the columns,
        // until setLeftPadding or setRightPadding sets a side padding again.
        this.extraPadding = LocalDisplay.dp2px(extraPadding);
        leftPadding = 0;
        rightPadding = 0;
    }

    /**
     * Unlike the column and extra padding setters, the side padding setters take pixels and do no
     * dp conversion.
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

    public void setOnAdItemClick(OnAdItemClick onAdItemClick) {
        this.onAdItemClick = onAdItemClick;
    }

    public interface OnAdItemClick {
        public void onAdClick(View view, int position);
    }
}
