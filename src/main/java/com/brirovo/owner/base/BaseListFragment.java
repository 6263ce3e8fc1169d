/*
 * Shows a paged list inside a pull-to-refresh view, with an empty-state panel that takes the
 * list's place when there are no rows. initViews looks up the views, wires this fragment as their
 * listener and gets the adapter and empty-state texts from the subclass. Pull-down or a retry
 * press calls refreshData, which resets pageIndex before calling the subclass's loadData; a footer
 * click calls loadData alone to fetch the next page. Replies come back through onSuccess and
 * onFailure, filtered by baseListCmdId, and onSuccess uses pageIndex to choose between replacing
 * and appending rows. initViews must run before any of these, since they all use the views it
 * finds.
 */
package com.brirovo.owner.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;

import java.util.List;

public abstract class BaseListFragment<T, V extends BaseAdapter> extends MmOwnerBaseFragment
        implements AdapterView.OnItemClickListener, PullAndUpToRefreshView.OnFooterViewClick,
        PullToRefreshBase.OnRefreshListener2<ListView>, RspListener {
    protected RelativeLayout rlNoData;
    private TextView tvNodataTips;
    private Button btnNodata;
    protected PullAndUpToRefreshView pullAndUpToRefreshView;
    protected ListView baseListview;
    protected V baseAdapter;
    protected String noDatatipString;
    protected String noDataBtnString;

    /**
     * The reply handlers compare each command id with baseListCmdId, which starts at this value; a
     * subclass that changes baseListCmdId makes replies to any other command be ignored.
     */
    protected int BASE_LIST_CMD_ID = 65537;
    protected int PAGE_INDEX_START = 1;
    /**
     * Starts at PAGE_INDEX_START and rises by one for each non-empty page received; a reply that
     * arrives while it still equals PAGE_INDEX_START is treated as the first page.
     */
    protected int pageIndex = PAGE_INDEX_START;
    /**
     * A page with fewer rows than this marks the list as fully loaded: with 10, a reply of 7 rows
     * stops further footer loading.
     */
    protected int PAGE_SIZE = 10;
    protected int baseListCmdId = BASE_LIST_CMD_ID;

    @Override
    protected void initViews() {
        rlNoData = (RelativeLayout) mMainView.findViewById(R.id.nodata_tips);
        tvNodataTips = (TextView) mMainView.findViewById(R.id.iv_nodata_tip);
        btnNodata = (Button) mMainView.findViewById(R.id.btn_nodata_to_do);
        btnNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button has two roles: onFailure puts the empty_glober text in the tip, so a
                // press then retries through refreshData; any other tip text hands the press to
                // the subclass.
                if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
                    refreshData();
                }else{
                    onNoDataBtnClick(v);
                }
            }
        });
        pullAndUpToRefreshView = (PullAndUpToRefreshView) mMainView.findViewById(R.id.pullAndUpToRefreshView);
        // Only the pull-from-start gesture is enabled. Later pages come through the footer, which
        // is why onPullUpToRefresh does nothing.
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        baseListview = pullAndUpToRefreshView.getRefreshableView();
        // The adapter and both empty-state strings are read only once, here, so later changes in
        // the subclass's getters have no effect.
        baseAdapter = createAdapter();
        noDatatipString = getNoDataTipString();
        noDataBtnString = getNoDataBtnString();
        baseListview.setAdapter(baseAdapter);
        baseListview.setOnItemClickListener(this);
        pullAndUpToRefreshView.setOnFooterViewClick(this);
        pullAndUpToRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include header rows, so the header count is subtracted to get the adapter
        // index. Headers and rows past the adapter's end are ignored: with 1 header and 5 items,
        // positions 1 to 5 map to items 0 to 4, and positions 0 and 6 do nothing.
        if (position > baseListview.getHeaderViewsCount() - 1 && position - baseListview.getHeaderViewsCount() < baseAdapter.getCount()) {
            onItemClickEvent((T) baseAdapter.getItem(position - baseListview.getHeaderViewsCount()));
        }
    }

    protected void onNoDataBtnClick(View view) {
    }

    protected void onItemClickEvent(T t) {
    }

    @Override
    public void onFooterRefresh() {
        // pageIndex is not reset here, so onSuccess appends the reply to the rows already shown.
        loadData(false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    protected void refreshData() {
        // Resetting first makes onSuccess treat the coming reply as page one and clear the old
        // rows; the footer is also re-enabled.
        pageIndex = PAGE_INDEX_START;
        pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
        pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_to_load));
        loadData(false);
    }

    @Override
    protected abstract void initData();

    public abstract void loadData(boolean jumpSetCurPage);

    @Override
    public void onSuccess(Command cmd, Object obj) {
        // The fragment may be gone by the time a reply arrives, and replies to other commands
        // share this listener.
        if (getActivity() == null || isDetached() || cmd.getId() != baseListCmdId) {
            return;
        }
        List<T> data = parseData(cmd, obj);
        // A first-page reply replaces the rows instead of adding to them.
        if (pageIndex == PAGE_INDEX_START) {
            baseAdapter.clear(false);
        }
        pullAndUpToRefreshView.onRefreshComplete();
        pullAndUpToRefreshView.footerLoadComplete();
        // An empty page leaves pageIndex unchanged.
        if (data != null && data.size() > 0) {
            pageIndex++;
        }
        if (data != null) {
            // filterData lets a subclass drop or change rows before they are shown; by default it
            // returns the list as it is.
            baseAdapter.addAll(filterData(data, true));
        }
        // The empty state depends on the adapter's total, not on this page: an empty later page
        // keeps the existing list on screen.
        rlNoData.setVisibility(baseAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        pullAndUpToRefreshView.setVisibility(baseAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        if (baseAdapter.getCount() == 0) {
            tvNodataTips.setText(noDatatipString);
            btnNodata.setText(noDataBtnString);
            btnNodata.setVisibility(!StringUtils.isBlank(noDataBtnString) ? View.VISIBLE : View.GONE);
        }
        // A null reply skips this check, so the footer stays able to load.
        if (data != null && data.size() < PAGE_SIZE) {
            pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
            pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        }
    }

    protected abstract List<T> parseData(Command cmd, Object obj);

    @Override
    public void onFailure(Command cmd) {
        if (getActivity() == null || isDetached() || cmd.getId() != baseListCmdId) {
            return;
        }
        pullAndUpToRefreshView.footerLoadComplete();
        pullAndUpToRefreshView.onRefreshComplete();
        // With no rows on screen, a failure shows the panel with the retry text that the button
        // listener recognises. When rows are already shown they stay, and only a toast appears.
        if (baseAdapter.getCount() == 0) {
            rlNoData.setVisibility(View.VISIBLE);
            pullAndUpToRefreshView.setVisibility(View.GONE);
            tvNodataTips.setText(R.string.empty_glober);
            btnNodata.setText(R.string.action_refresh_now);
            btnNodata.setVisibility(View.VISIBLE);
        } else {
            CustomToast.showToast(getActivity(), getString(R.string.network_signal_difference));
        }
    }

    /**
     * markLastPage saves pageIndex and rollbackData restores it; nothing in this class calls
     * either, so subclasses decide when.
     */
    private int nLastPage = PAGE_INDEX_START;

    protected void markLastPage() {
        nLastPage = pageIndex;
    }

    protected void rollbackData() {
        pageIndex = nLastPage;
    }

    /**
     * onSuccess always passes true for isFooterRefresh.
     */
    protected List<T> filterData(List<T> datas, boolean isFooterRefresh) {
        return datas;
    }

    protected abstract V createAdapter();

    protected abstract String getNoDataTipString();

    protected abstract String getNoDataBtnString();

    /**
     * Each argument takes effect only when it is set: an empty tipString keeps the current text, a
     * null image removes the drawable, a negative topmargin leaves the layout alone, an empty
     * button text hides the button, a btnBg of 0 keeps the background and a btnColor of 0 or less
     * keeps the text colour.
     */
    protected void controlTipLayout(boolean isShow, String tipString, Drawable tipImg, String btnBgString, int btnBg, int btnColor, int topmargin) {
        if (isShow) {
            rlNoData.setVisibility(View.VISIBLE);
            if (tipString != null && !tipString.equals(""))
                tvNodataTips.setText(tipString);
            if (tipImg != null) {
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size before it is placed above the text.
                tipImg.setBounds(0, 0, tipImg.getMinimumWidth(), tipImg.getMinimumHeight());
                tvNodataTips.setCompoundDrawables(null, tipImg, null, null);
            } else {
                tvNodataTips.setCompoundDrawables(null, null, null, null);
            }
            if (topmargin >= 0) {
                rlNoData.setGravity(Gravity.CENTER_HORIZONTAL);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNodataTips.getLayoutParams();
                layoutParams.topMargin = topmargin;
                tvNodataTips.setLayoutParams(layoutParams);
            }
            if (btnBgString != null && !btnBgString.equals("")) {
                btnNodata.setVisibility(View.VISIBLE);
                btnNodata.setText(btnBgString);
            } else {
                btnNodata.setVisibility(View.GONE);
            }
            if (btnBg != 0)
                btnNodata.setBackgroundResource(btnBg);
            if (btnColor > 0)
                btnNodata.setTextColor(getResources().getColor(btnColor));
        } else {
            rlNoData.setVisibility(View.GONE);
        }
    }
}
