/*
 * Serves a fixed Fragment array to a ViewPager through FragmentPagerAdapter. Titles and icons are
 * supplied after construction through the setters. Titles that have an icon become
 * SpannableStrings whose leading space is drawn as the icon. getItemPosition returns
 * POSITION_NONE, so after notifyDataSetChanged the pager treats every existing page as gone and
 * instantiates it again.
 */
package com.brirovo.owner.adapter.bill;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;

import com.ht.baselib.utils.LogUtils;

/**
 * A pager over a fixed array of fragments. Each tab title is its text, preceded by its icon where
 * one is set.
 */
public class PropertyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only for its resources when building icon titles.
     */
    Activity activity;
    FragmentManager fragmentManager;

    private String[] titles;

    private Fragment[] fragments;

    private int[] icons;

    public PropertyPagerAdapter(Activity activity, FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.activity = activity;
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The modulo keeps the index inside the array: with 3 fragments, position 4 maps to index
        // 1. getCount returns the array length, though, so the pager asks only for positions 0 to
        // length - 1.
        Fragment f = fragments[position % fragments.length];
        // FragmentPagerAdapter calls getItem only when no fragment is already attached under that
        // position's tag, so this log marks a page being created. The tag is null until the
        // fragment is added.
        LogUtils.e("getItem --- position=" + position + ",fragment:" + f.getClass().getName() + ",fragment.tag=" + f.getTag());
        return fragments[position % fragments.length];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must be given an array at least getCount() long before titles are requested;
        // a position beyond the icons gives the plain title.
        if (icons == null || position >= icons.length) {
            return titles[position];
        }
        // ImageSpan draws the drawable within its bounds. Without setBounds they stay zero-sized
        // and no icon appears, so the intrinsic size is used.
        Drawable image = activity.getResources().getDrawable(icons[position]);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // The leading space is a one-character placeholder, and the span over [0, 1) replaces it
        // with the icon.
        SpannableString sb = new SpannableString(" " + titles[position]);
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, even though the array
        // itself is fixed.
        return POSITION_NONE;
    }

    /**
     * The array is stored as given. It must hold at least getCount() entries before the pager asks
     * for titles.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setIcons(int[] icons) {
        this.icons = icons;
    }
}
