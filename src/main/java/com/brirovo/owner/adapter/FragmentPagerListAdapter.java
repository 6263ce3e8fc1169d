/*
 * Pages a ViewPager through a caller-supplied list of fragments, giving the fragment at each index
 * and the list size as the page count.
 */
package com.brirovo.owner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentPagerListAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // Keeps a reference to the caller's list rather than a copy.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
