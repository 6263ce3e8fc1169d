/*
 * Shows the user's public-area repair requests as a paged, pull-to-refresh list, with a filter and
 * a way to file a new repair. loadRepairList sends a request for a page of ten through
 * OwnerServiceCommands, with this activity as the listener. onSuccess merges the returned page
 * into repairList and the adapter, replacing both when the page is 1, while onFailure and onError
 * switch the shared no-data panel into a retry state. The filter screen returns its choices
 * through onActivityResult, and a pull down, a new filter or an add_repair event reloads from page
 * 1. The loaded rows, scroll position and page number are kept across instance-state saves.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.livehere.PublicRepairAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.PagableResultEntity;
import com.brirovo.owner.model.PubAreaRepairInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公区报修列表
 */
public class PublicRepairListActivity extends MmOwnerBaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2,
        RspExListener {
    @Bind(R.id.listView)
    PullAndUpToRefreshView listView;
    UserInfo userInfo;

    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    private TextView tvNoDataTip;
    private Button btnNoDataToDo;
    @Bind(R.id.rlFilter)
    RelativeLayout rlFilter;

    private PublicRepairAdapter adapter;
    private final List<PubAreaRepairInfo> repairList = new ArrayList<PubAreaRepairInfo>();

    /**
     * Set first in onDestroy and checked by the network callbacks, which can arrive after the
     * screen is gone, so that they stop before touching views.
     */
    private volatile boolean destroyed = false;
    // 当前已经加载完成的页
    private int currentPage = 0;
    // 标记是否数据加载异常
    private boolean loadFailed = false;
    // 标记筛选条件是否改变
    private boolean filterChanged = false;
    // 筛选条件
    private String communityId = "0";
    /**
     * Both string filters start as "0" and are sent with every request; only the filter screen's
     * result replaces them.
     */
    private String repairStatus = "0";

    /**
     * Passed to the filter screen and read back from its result together with the string filters;
     * loadRepairList does not send them.
     */
    private int poiRepairStatus = 0;
    private int poiCommunityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user the screen closes before the title bar, the layout and the
        // event-bus registration are set up.
        userInfo = UserSession.getLoginUser();
        if (userInfo == null) {
            finish();
            return;
        }
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_public_repair_list, getString(R.string.title_public_repair), savedInstanceState);
        rightView.setText(getString(R.string.right_title_repair));
        // Registering lets onEventMainThread receive MainParamEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Set before teardown so that any response arriving later is dropped by onSuccess,
        // showEmptyState and showErrorState.
        destroyed = true;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setRightViewOnClick(View view) {
        openRepairApply();
    }

    @Override
    protected void initViews() {
        rlFilter.setOnClickListener(this);
        listView.getRefreshableView().setDivider(null);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        listView.setOnRefreshListener(this);
        // Tapping the footer requests the page after the last loaded one, the same as a pull-up.
        listView.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                loadRepairList(currentPage + 1);
            }
        });
        listView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // The list shows the no-data panel whenever the adapter is empty; showEmptyState and
        // showErrorState switch the panel's text and button between the empty and error cases.
        View empty = findViewById(R.id.nodata_tips);
        listView.setEmptyView(empty);
        tvNoDataTip = (TextView) nodataTips.findViewById(R.id.iv_nodata_tip);
        btnNoDataToDo = (Button) nodataTips.findViewById(R.id.btn_nodata_to_do);
        btnNoDataToDo.setText(getString(R.string.action_repair));
        btnNoDataToDo.setOnClickListener(this);
        // The button stays hidden until a load either comes back empty or fails.
        btnNoDataToDo.setVisibility(View.GONE);
        // A blank 10dp footer leaves a gap under the last row.
        View view = new View(this);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(10.0F));
        view.setLayoutParams(lp);
        listView.getRefreshableView().addFooterView(view);
        adapter = new PublicRepairAdapter(this);
        listView.setAdapter(adapter);
    }

    private void openRepairApply() {
        // Owners go straight to the repair form. Everyone else gets a confirm dialog, and
        // confirming opens the form through HubActivity with the flag set to true.
        StatReporter.reportAction(eventStartTime, "gqbx-bx", activity);
        if (UserSession.isOwner()) {
            startActivity(new Intent(this, PublicRepairApplyActivity.class));
        } else {
            final CustomDialog dialog = CustomDialog.newConfirmInstance(this);
            dialog.setContent(getString(R.string.common_open_to_auth_user));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(getString(R.string.cancel));
            dialog.setConfirmBtnText(getString(R.string.verify_right_now));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    Intent intent = HubActivity.createIntent(activity, PublicRepairApplyActivity.class, true);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * The parameter shadows the field and is the page to request. It also serves as the command
     * id, and each request asks for ten rows. Example: once page 2 has loaded, a pull-up requests
     * page 3.
     */
    private void loadRepairList(int currentPage) {
        CommonThrifParam thrifParam = new CommonThrifParam();
        thrifParam.showProgressDialog = true;
        thrifParam.rspListener = this;
        thrifParam.context = this;
        thrifParam.commandId = currentPage;
        Map<String, String> paraMap = new HashMap<String, String>();
        // The key is spelled "comunityId", the same spelling used for the filter screen's extras.
        paraMap.put("comunityId", communityId);
        paraMap.put("repairStatus", repairStatus + "");
        OwnerServiceCommands.getMyRepairListByPage(thrifParam, paraMap, currentPage, 10);
    }

    @Override
    protected void initData() {
        loadRepairList(1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ArrayList is serializable, so the loaded rows are saved together with the first visible
        // position and the last loaded page for onRestoreInstanceState.
        outState.putSerializable("state_list", (Serializable) repairList);
        outState.putInt("state_position", listView.getRefreshableView().getFirstVisiblePosition());
        outState.putInt("current_loaded_page", this.currentPage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<PubAreaRepairInfo> stateList = (List<PubAreaRepairInfo>) savedInstanceState.getSerializable("state_list");
        // A non-empty saved list is put back into both repairList and the adapter and the scroll
        // position is reapplied, so no request is sent; otherwise page 1 is fetched.
        if (stateList != null && stateList.size() > 0) {
            repairList.clear();
            repairList.addAll(stateList);
            adapter.addAll(stateList);
            listView.getRefreshableView().setSelection(savedInstanceState.getInt("state_position"));
            this.currentPage = savedInstanceState.getInt("current_loaded_page");
        } else {
            loadRepairList(1);
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rsp) {
        if (destroyed) {
            return;
        }
        try {
            if (rsp != null) {
                PagableResultEntity entity = PubAreaRepairInfo.parseResult(rsp);
                if (entity != null) {
                    List data = entity.getCurrentPageList();
                    // This local currentPage is the page the server answered for. It is copied
                    // into the field only when that page has rows.
                    int currentPage = entity.getCurrentPage();
                    if (data != null && data.size() > 0) {
                        filterChanged = false;
                        this.currentPage = currentPage;
                        // Page 1 replaces what is shown, so a refresh or a new filter starts a
                        // fresh list; later pages are appended.
                        if (currentPage == 1) {
                            repairList.clear();
                            adapter.clear();
                        }
                        repairList.addAll(data);
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                        // The footer is hidden once the last page is in, for example page 3 of 3,
                        // and stays visible while more pages remain, for example page 2 of 3.
                        if (currentPage == entity.getTotalPage()) {
                            listView.setFooterVisible(false);
                        } else {
                            listView.setFooterVisible(true);
                        }
                    } else {
                        // When a result comes back empty right after a filter change, a toast is
                        // shown once and then the flag is cleared.
                        if (filterChanged) {
                            CustomToast.showShortToastCenter(activity, getString(R.string.public_repair_no_data));
                            filterChanged = false;
                        }
                        // Only an empty first page clears the list and resets currentPage to 0; an
                        // empty later page leaves the loaded rows as they are.
                        if (currentPage == 1) {
                            this.currentPage = 0;
                            repairList.clear();
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            showEmptyState();
                        }
                    }
                }
            }
            // Both refresh indicators are stopped after every response handled here, including a
            // null or unparsed one, unless an exception is thrown first.
            listView.onRefreshComplete();
            listView.footerLoadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command cmd) {
        showErrorState();
    }

    @Override
    public void onError(Command cmd) {
        showErrorState();
    }

    private void showEmptyState() {
        if (destroyed) {
            return;
        }
        try {
            // Clearing loadFailed makes the no-data button open the repair form instead of
            // retrying.
            loadFailed = false;
            btnNoDataToDo.setVisibility(View.VISIBLE);
            btnNoDataToDo.setText(getString(R.string.action_repair));
            tvNoDataTip.setText(R.string.empty_list_public_repair);
            listView.onRefreshComplete();
            listView.footerLoadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showErrorState() {
        // Cleared before the destroyed check, so a failed filtered load never leaves a toast
        // pending for a later result.
        filterChanged = false;
        if (destroyed) {
            return;
        }
        try {
            // With loadFailed set, the no-data button reloads page 1 instead of opening the repair
            // form.
            loadFailed = true;
            btnNoDataToDo.setVisibility(View.VISIBLE);
            btnNoDataToDo.setText(R.string.action_refresh_now);
            tvNoDataTip.setText(R.string.empty_glober);
            listView.onRefreshComplete();
            listView.footerLoadComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the one openFilter uses. A null data intent leaves the current
            // filters unchanged.
            case 1:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // Both string filters and their integer counterparts are replaced together.
                    // Page 1 is then reloaded with filterChanged set, so an empty result is
                    // reported with a toast.
                    repairStatus = bundle.getString("repairStatus");
                    communityId = bundle.getString("comunityId");
                    poiRepairStatus = bundle.getInt("poi_repairStatus", 0);
                    poiCommunityId = bundle.getInt("poi_comunityId", 0);
                    filterChanged = true;
                    loadRepairList(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlFilter:
                StatReporter.reportAction(eventStartTime, "gqbx-gqwx-sx", this);
                openFilter();
                break;
            case R.id.btn_nodata_to_do:
                // The same button retries after an error and opens the repair form when the list
                // is simply empty.
                if (loadFailed) {
                    loadRepairList(1);
                } else {
                    openRepairApply();
                }
                break;
            default:
                break;
        }
    }

    private void openFilter() {
        Intent intent = new Intent(this, PublicRepairFilterActivity.class);
        intent.putExtra("repairStatus", repairStatus);
        intent.putExtra("comunityId", communityId);
        intent.putExtra("poi_comunityId", poiCommunityId);
        intent.putExtra("poi_repairStatus", poiRepairStatus);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadRepairList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Requests the page after currentPage. Because currentPage stays 0 after an empty first
        // page, a pull-up then asks for page 1.
        loadRepairList(currentPage + 1);
    }

    /**
     * EventBus calls this on the main thread. A repair added elsewhere reloads the first page so
     * that the new repair shows up in the list.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("add_repair".equals(event.paramsBean.getDealType())) {
                loadRepairList(1);
            }
        }
    }
}
