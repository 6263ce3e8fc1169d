/*
 * Shows five fixed sample room photos in a swipeable pager with a "current/total" counter.
 * initViews creates the adapter and attaches it, with this activity as the page listener. initData
 * then fills picList, sets the counter to the first page and hands the list to the adapter.
 * onPageSelected keeps the counter in step as the user swipes.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.imageselector.view.HackyViewPager;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentImagePagerAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.houserent.HouseRentImageEntity;

import java.util.ArrayList;

/**
 * 描述：房屋出租范例(viewpager)
 */
public class HouseRentPicSampleActivity extends MmOwnerBaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.textview_indicator)
    TextView textviewIndicator;
    private HouseRentImagePagerAdapter picAdapter;
    /**
     * Holds the sample entries; its size is the total shown in the counter, so it must be filled
     * before any page is selected.
     */
    private ArrayList<HouseRentImageEntity> picList = new ArrayList<HouseRentImageEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_house_rent_pic_sample, "", savedInstanceState);
        changeStateBarColor(R.color.transparent30);
    }

    @Override
    protected void initViews() {
        // initData uses picAdapter, so this method must run before it or the adapter would still
        // be null.
        viewpager.setOnPageChangeListener(this);
        picAdapter = new HouseRentImagePagerAdapter(this);
        viewpager.setAdapter(picAdapter);
    }

    @Override
    protected void initData() {
        HouseRentImageEntity pic1 = new HouseRentImageEntity();
        pic1.setResId(R.drawable.img_house_rent1);
        pic1.setType(getString(R.string.house_rent_room_bedroom));
        // Every sample gets an empty description; only the drawable and the room type label differ
        // between them.
        pic1.setDesc("");
        HouseRentImageEntity pic2 = new HouseRentImageEntity();
        pic2.setResId(R.drawable.img_house_rent2);
        pic2.setType(getString(R.string.house_rent_room_living_room));
        pic2.setDesc("");
        HouseRentImageEntity pic3 = new HouseRentImageEntity();
        pic3.setResId(R.drawable.img_house_rent3);
        pic3.setType(getString(R.string.house_rent_room_kitchen));
        pic3.setDesc("");
        HouseRentImageEntity pic4 = new HouseRentImageEntity();
        pic4.setResId(R.drawable.img_house_rent4);
        pic4.setType(getString(R.string.house_rent_room_bathroom));
        pic4.setDesc("");
        HouseRentImageEntity pic5 = new HouseRentImageEntity();
        pic5.setResId(R.drawable.img_house_rent5);
        pic5.setType(getString(R.string.house_rent_room_study));
        pic5.setDesc("");
        picList.add(pic1);
        picList.add(pic2);
        picList.add(pic3);
        picList.add(pic4);
        picList.add(pic5);
        // Starts at "1/5" for the five entries added above, since the pager opens on page zero.
        textviewIndicator.setText(String.format("%d/%d", 1, picList.size()));
        textviewIndicator.setVisibility(View.VISIBLE);
        // The adapter only learns of the entries here; notifyDataSetChanged makes the pager
        // rebuild its pages.
        picAdapter.setImages(picList);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based position to the one-based counter; for example, position 2 shows
        // "3/5".
        textviewIndicator.setText(String.format("%d/%d", position + 1, picList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
