/*
 * Provides the shop search screen on top of SearchActivity. It sets the history key and hint text
 * and builds the result fragment from the category, area and community filters passed in the
 * intent. Each submitted keyword is forwarded to that fragment, which performs the search.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.SearchActivity;
import com.brirovo.owner.fragment.aroundshoplist.AroundShopListFragment;

import de.greenrobot.event.EventBus;

public class ShopListSearchActivity extends SearchActivity implements
        SearchActivity.SearchListener {

    private String searchKeyword = "";
    private AroundShopListFragment resultFragment;

    /**
     * The extra keys written here must match those getFragment reads; missing int extras fall back
     * to 0 there.
     */
    public static Intent newIntent(Context context, int selectType,
                                   String selectTypeName, int selectArea,
                                   String selectAreaName, int communityId) {
        Intent intent = new Intent(context, ShopListSearchActivity.class);
        intent.putExtra("select_type", selectType);
        intent.putExtra("select_type_name", selectTypeName);
        intent.putExtra("select_area", selectArea);
        intent.putExtra("select_area_name", selectAreaName);
        intent.putExtra("community_id", communityId);

        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onSearch(String key) {
        this.searchKeyword = key;
        // The result fragment is found by the fixed tag
        // "com.brirovo.owner.activity.SearchActivity". If none is attached, the keyword is only
        // stored and no search runs.
        AroundShopListFragment fragment = (AroundShopListFragment) getSupportFragmentManager()
                .findFragmentByTag("com.brirovo.owner.activity.SearchActivity");
        if (fragment != null) {
            fragment.search(key);
        }
    }

    @Override
    protected void setupViews() {
        // Both values are set before the superclass setup runs, so they are in place while it
        // builds the views.
        setHistoryKey("shop_list_history");
        setSearchHint(getString(R.string.hint_shop_list_search));

        super.setupViews();
    }

    @Override
    public Fragment getFragment() {
        // Without an intent, resultFragment is returned unchanged, which is null on a first call.
        if (getIntent() != null) {
            LogUtils.i("--search-- setFragment");
            resultFragment = AroundShopListFragment.newInstance(getIntent()
                            .getIntExtra("select_type", 0),
                    getIntent().getStringExtra("select_type_name"),
                    getIntent().getIntExtra("select_area", 0), getIntent()
                            .getStringExtra("select_area_name"), getIntent()
                            .getIntExtra("community_id", 0));
        }
        return resultFragment;
    }

}
