/*
 * Pages through a caller-supplied array of fragment instances, logging each one it hands out. Page
 * titles are supplied separately through setTitles.
 */
package com.brirovo.owner.adapter.recharge;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ht.baselib.utils.LogUtils;

public class FragmentArrayPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;
    private String[] titles;

    FragmentManager fragmentManager;

    public FragmentArrayPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions stay below getCount, so the modulo leaves the index unchanged; for example,
        // position 1 of 3 stays 1.
        Fragment f = fragments[position % fragments.length];
        LogUtils.e("getItem --- position=" + position + ",fragment:" + f.getClass().getName() + ",fragment.tag="
                + f.getTag());

        return fragments[position % fragments.length];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setTitles must have been given an array with at least getCount entries before titles are
        // requested. Until then titles is null.
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    /**
     * 始终返回 POSITION_NONE，数据变化时页面会重新创建
     * */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
