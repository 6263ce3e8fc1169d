/*
 * Shows a list filled from JSON replies that arrive through SmartCatManager.JsonCallback, inside a
 * pull-to-refresh view with an empty-state panel. initViews wires the views and reads the adapter,
 * the empty-state texts and the method string from the subclass. Pull-down or a retry press calls
 * refreshData, which resets ifFirst and the time bounds before calling loadData; the footer calls
 * loadData alone to append. onSuccess and onFailure act only on replies whose "method" field
 * matches methodStr, so several requests can share the callback.
 */
package com.brirovo.owner.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivaro.icvss.b.c;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.BaseSmartCatActivity;
import com.brirovo.owner.manager.SmartCatManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSmartCatListActivity<T, V extends BaseAdapter<T>> extends BaseSmartCatActivity
        implements AdapterView.OnItemClickListener, PullAndUpToRefreshView.OnFooterViewClick,
        PullToRefreshBase.OnRefreshListener2<ListView>, SmartCatManager.JsonCallback {
    protected c mIcvssInstance;
    private RelativeLayout rlNoData;
    private TextView tvNodataTips;
    private Button btnNodata;
    protected PullAndUpToRefreshView pullAndUpToRefreshView;
    protected ListView baseListview;
    protected V baseAdapter;

    /**
     * refreshData sets both back to 0, but this class never reads them, so how they shape a
     * request is up to a subclass's loadData.
     */
    protected long startTime = 0;
    protected long endTime = 0;
    protected int PAGE_SIZE = 10;
    /**
     * While true, the next accepted reply replaces the rows; the first successful reply after a
     * refresh sets it back to false.
     */
    protected boolean ifFirst = true;
    protected String noDatatipString;
    protected String noDataBtnString;
    /**
     * Compared with each reply's "method" field: onSuccess needs an exact match, while onFailure
     * accepts any method that starts with it.
     */
    protected String methodStr;

    @Override
    protected void initViews() {
        rlNoData = (RelativeLayout) findViewById(R.id.nodata_tips);
        tvNodataTips = (TextView) findViewById(R.id.iv_nodata_tip);
        btnNodata = (Button) findViewById(R.id.btn_nodata_to_do);
        btnNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press retries through refreshData only when the tip shows the empty_glober
                // text. In this class that happens only if getNoDataTipString returns it;
                // otherwise onNoDataBtnClick handles the press.
                if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
                    refreshData();
                }else{
                    onNoDataBtnClick(v);
                }
            }
        });
        pullAndUpToRefreshView = (PullAndUpToRefreshView) findViewById(R.id.pullAndUpToRefreshView);
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        baseListview = pullAndUpToRefreshView.getRefreshableView();
        baseAdapter = createAdapter();
        noDatatipString = getNoDataTipString();
        noDataBtnString = getNoDataBtnString();
        // Read once here, so the method filter stays fixed for the activity's lifetime.
        methodStr = getNetworkMethodStr();
        baseListview.setAdapter(baseAdapter);
        baseListview.setOnItemClickListener(this);
        pullAndUpToRefreshView.setOnFooterViewClick(this);
        pullAndUpToRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts the header count to map the list position to an adapter index, and ignores
        // header rows and anything past the adapter's end.
        if (position > baseListview.getHeaderViewsCount() - 1 && position - baseListview.getHeaderViewsCount() < baseAdapter.getCount()) {
            onItemClickEvent(baseAdapter.getItem(position - baseListview.getHeaderViewsCount()));
        }
    }

    @Override
    protected void initData() {
        mIcvssInstance = SmartCatManager.getInstance().getSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The footer and refreshData both call this; unless a subclass overrides it, no request is
     * made.
     */
    public void loadData() {
    }

    protected void onNoDataBtnClick(View view) {
    }

    protected void onItemClickEvent(T t) {
    }

    @Override
    public void onFooterRefresh() {
        loadData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    protected void refreshData() {
        // Setting ifFirst makes the next accepted reply clear the old rows.
        ifFirst = true;
        startTime = 0;
        endTime = 0;
        pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
        pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_to_load));
        loadData();
    }

    @Override
    public void onSuccess(JSONObject object) {
        // super.onSuccess runs before the method filter, so it sees every reply.
        super.onSuccess(object);
        if (object == null) return;
        try {
            // If "method" is missing, getString throws JSONException; the catch below drops the
            // reply.
            if (!object.getString("method").equals(methodStr)) return;
            List<T> data = parseData(object);
            if (ifFirst) {
                ifFirst = false;
                baseAdapter.clear(false);
            }
            pullAndUpToRefreshView.onRefreshComplete();
            pullAndUpToRefreshView.footerLoadComplete();
            if (data != null && data.size() > 0) {
            }
            // addAll skips a null list and still refreshes the rows cleared above.
            baseAdapter.addAll(data);
            // The empty state depends on the adapter's total, so an empty later page keeps the
            // list on screen.
            rlNoData.setVisibility(baseAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            pullAndUpToRefreshView.setVisibility(baseAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            if (baseAdapter.getCount() == 0) {
                tvNodataTips.setText(noDatatipString);
                btnNodata.setText(noDataBtnString);
                btnNodata.setVisibility(!StringUtils.isBlank(noDataBtnString) ? View.VISIBLE : View.GONE);
            }
            // Unlike a non-null short page only, a null list also ends paging here. A full page
            // (10 of 10) keeps the footer active.
            if (data == null || data.size() < PAGE_SIZE) {
                pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
                pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
     }

    protected abstract List<T> parseData(JSONObject obj);

    @Override
    public void onFailure(JSONObject object) {
        try {
            // Checking with has first avoids an exception when a reply has no method field.
            if (object==null || !object.has("method")) {
                return;
            }
            String method = object.getString("method");
            // A failure only stops the spinners; the rows and panel are left as they were, and no
            // message is shown.
            if (!StringUtils.isBlank(method) && method.startsWith(methodStr)) {
                pullAndUpToRefreshView.onRefreshComplete();
                pullAndUpToRefreshView.footerLoadComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract V createAdapter();

    protected abstract String getNoDataTipString();
    protected abstract String getNoDataBtnString();

    protected abstract String getNetworkMethodStr();
}
