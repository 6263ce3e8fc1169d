package com.ht.baselib.views.imageselector;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ht.baselib.R;
import com.ht.baselib.views.imageselector.adapter.BrowserAdapter;
import com.ht.baselib.views.imageselector.view.HackyViewPager;

import java.util.ArrayList;

/**
 * Shows the images of the "images" extra (urls or paths) full screen, starting at
 * "current_position", with a "page/count" indicator when there are several. A tap closes it.
 */
public class MultiImageBrowserActivity extends Activity implements BrowserAdapter.OnPaperSelectListener {
    private TextView indicator;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        setContentView(R.layout.baselib_activity_image_browser);
        indicator = (TextView) findViewById(R.id.baselib_browser_indicator);
        HackyViewPager pager = (HackyViewPager) findViewById(R.id.baselib_browser_pager);
        BrowserAdapter adapter = new BrowserAdapter(this, getIntent().getIntExtra("browser_type", 1));
        adapter.setData(images);
        adapter.setOnselectListener(this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra("current_position", 0), images.size() - 1));
        pager.setCurrentItem(position, false);
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onClicked() {
        finish();
    }

    @Override
    public void onSelected(String imagePath) {
    }

    @Override
    public void onUnselected(String imagePath) {
    }

    @Override
    public void onLongClicked(int position) {
    }
}
