package com.brirovo.owner.base;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.FragmentPagerListAdapter;

import java.util.ArrayList;

/**
 * A screen whose tabs are fragments in a ViewPager (R.id.viewPager), one per item. Subclasses give
 * the count and make each tab's fragment; a null fragment adds no tab.
 */
public abstract class BaseFragmentTabActivity extends MmOwnerBaseActivity {
    @Bind(R.id.viewPager) ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentPagerListAdapter pagerAdapter;
    private int generatedCount;

    protected abstract int tabCount();

    protected abstract MmOwnerBaseFragment onGenerateFragment(int position);

    @Override
    protected void initViews() {
        addNewTabs();
        pagerAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabChanged(position);
            }
        });
        onInitViews();
    }

    /**
     * Runs at the end of initViews, once the pager holds its tabs.
     */
    protected void onInitViews() {
    }

    protected void onTabChanged(int position) {
    }

    /**
     * Adds the tabs for items appended since the last call; tabCount() already counts them.
     */
    protected void doAddItem() {
        addNewTabs();
        pagerAdapter.notifyDataSetChanged();
    }

    private void addNewTabs() {
        for (; generatedCount < tabCount(); generatedCount++) {
            MmOwnerBaseFragment fragment = onGenerateFragment(generatedCount);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
    }
}
