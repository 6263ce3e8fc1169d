/*
 * Base activity that shows a list inside a pull-to-refresh view and passes item clicks on as typed
 * items. Subclasses supply the adapter, the initial data and all three refresh callbacks.
 * initViews must run before the list or adapter are used, since it looks them up and attaches this
 * activity as their click, footer and refresh listener.
 */
package com.brirovo.owner.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.brirovo.owner.R;

/**
 * 基本下拉和上拉刷新的listView
 */
public abstract class BasePullAndUpActivity<T> extends MmOwnerBaseActivity
        implements AdapterView.OnItemClickListener, PullAndUpToRefreshView.OnFooterViewClick,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    protected PullAndUpToRefreshView pullAndUpToRefreshView;
    protected ListView listView;
    protected BaseAdapter baseAdapter;

    @Override
    protected void initViews() {
        pullAndUpToRefreshView = (PullAndUpToRefreshView) findViewById(R.id.pullAndUpToRefreshView);
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The footer loads on click, so the user taps it to reach onFooterRefresh.
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.CLICK_LOADING);
        listView = pullAndUpToRefreshView.getRefreshableView();
        baseAdapter = createAdapter();
        listView.setAdapter(baseAdapter);
        listView.setOnItemClickListener(this);
        pullAndUpToRefreshView.setOnFooterViewClick(this);
        pullAndUpToRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent's adapter, which accounts for any header rows
        // itself; null items are not passed on.
        Object item = parent.getItemAtPosition(position);
        if (item != null) {
            onItemClickEvent((T) item);
        }
    }

    protected void onItemClickEvent(T t) {
    }

    protected abstract BaseAdapter<T> createAdapter();

    @Override
    protected abstract void initData();

    @Override
    public abstract void onFooterRefresh();

    @Override
    public abstract void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView);

    @Override
    public abstract void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView);

}
