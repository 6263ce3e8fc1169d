/*
 * Shows a tabbed pager for storing packages. initData attaches the pager adapter, picks the
 * starting page from the intent's type extra, and then links the tab strip to the pager.
 * createIntent is the entry point that sets that extra.
 */
package com.brirovo.owner.activity.tabhome.expresscabinet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.expresscabinet.ExpressInBoxPagerAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;

public class ExpressInBoxActivity extends MmOwnerBaseActivity {


    @Bind(R.id.viewPager)
    ViewPager viewpager;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    private ExpressInBoxPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_express_in_box, getString(R.string.express_in_box_title),
                savedInstanceState);

    }

    /**
     * Nothing is set up here; the bound views are configured in initData.
     */
    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {
        pagerAdapter = new ExpressInBoxPagerAdapter(getSupportFragmentManager(), activity);
        viewpager.setAdapter(pagerAdapter);
        // A missing extra reads as 1, so starting this screen by class alone, as
        // ExpressCabinetActivity does, opens the first page.
        int type = getIntent().getIntExtra("type", 1);
        if(2 == type){
            viewpager.setCurrentItem(1);
        }else{
            viewpager.setCurrentItem(0);
        }
        // Linked after the adapter and the current item are set, because setupWithViewPager builds
        // its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewpager);
    }

    // type 2 opens the second tab, anything else the first
    public static Intent createIntent(Context context,int type){
        Intent intent = new Intent(context,ExpressInBoxActivity.class);
        intent.putExtra("type",type);
        return intent;
    }
}
