/*
 * Pages a ViewPager through a fixed list of prebuilt views, using each view itself as the page
 * key. instantiateItem adds the page to the pager and returns it, isViewFromObject matches by
 * identity, and destroyItem removes the page again. No page state is saved or restored.
 */
package com.brirovo.owner.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    // 界面列表
    private List<View> pages;

    public ViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView(pages.get(position));
    }


    @Override
    public void finishUpdate(View view) {
    }

    @Override
    public int getCount() {
        return this.pages != null ? this.pages.size() : 0;
    }

    @Override
    public Object instantiateItem(View view, int position) {
        ViewPager pViewPager = ((ViewPager) view);
        pViewPager.addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the same view object it added.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View view) {
    }

}
