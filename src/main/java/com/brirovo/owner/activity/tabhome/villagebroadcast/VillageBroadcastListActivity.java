/*
 * Shows a paged list of community broadcasts for the user's selected estate, with pull-down
 * refresh, footer load-more, a type filter and an estate switcher. initViews fills the estate
 * header and sets up the list, and initData issues the first request. Every request goes through
 * requestBroadcasts, which reads the shared communityId, broadcastType and pageNo. Responses
 * arrive at onSuccess or onFailure, which replace or append to the list behind the adapter and
 * advance pageNo. A new type comes back from VillageBroadcastTypeSelectActivity as a result code,
 * and an estate change arrives as a RegionParamEvent over EventBus.
 */
package com.brirovo.owner.activity.tabhome.villagebroadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.alrebex.pm.broadcast.thrift.TBroadcastQueryData;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.VillageBroadcastAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamBroadCast;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VillageBroadcastListActivity extends MmOwnerBaseActivity implements View.OnClickListener, PullAndUpToRefreshView.OnFooterViewClick, PullToRefreshBase.OnRefreshListener2, RspListener {

    @Bind(R.id.plv_listview)
    PullAndUpToRefreshView plvListview;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.tv_my_estate)
    TextView tvMyEstate;
    @Bind(R.id.tv_right_arrow)
    TextView tvRightArrow;
    @Bind(R.id.rl_estate_select)
    RelativeLayout rlEstateSelect;
    private ListView listView;
    private VillageBroadcastAdapter adapter;
    /**
     * Next page to request, counted from 1. It is reset to 1 before each fresh load and
     * incremented only by onSuccess.
     */
    private int pageNo = 1;
    /**
     * List handed to the adapter. onSuccess clears it or appends to it in place and then calls
     * notifyDataSetChanged.
     */
    private List<TBroadcast> broadcasts = new ArrayList<>();
    /**
     * Filter sent with each query. It starts at 0 and is replaced by the result code from the type
     * picker, whose entries use ids 0 to 3.
     */
    private int broadcastType = 0;
    /**
     * Region id of the estate being shown. onEventMainThread compares it with the stored region so
     * that it skips a reload for the same estate.
     */
    private int communityId = 0;

    /**
     * Sent to the server as the page size, and also used to detect the last page: a page shorter
     * than this marks the end.
     */
    int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);

        initActivity(R.layout.activity_villagebroadcast_list,
                getResources().getString(R.string.village_broadcast),
                savedInstanceState);
        // Registration lets onEventMainThread receive RegionParamEvent posts. onDestroy removes it
        // again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        setRightViewBg(R.mipmap.icon_font_filter);
        initEstateInfo();
        initListView();
        HubManager.getInstance().clearMessages("4", this, this);
    }

    private void initEstateInfo() {
        UserInfo userInfo=UserSession.getLoginUser();
        if(userInfo!=null) {
            // The arrow and the click handler for switching estates are enabled only when the user
            // has more than one authorised estate.
            if (userInfo.getAuthEstates().size()>1) {
                tvRightArrow.setVisibility(View.VISIBLE);
                rlEstateSelect.setOnClickListener(this);
            } else {
                tvRightArrow.setVisibility(View.GONE);
            }
            RegionInfo regionInfo= UserSession.loadRegionInfo("001001",true);
            // Without stored region info there is no community id to query, so the screen
            // finishes.
            if(regionInfo!=null){
                communityId=regionInfo.getRegionId();
                String estateFullName=regionInfo.getParentName()+"·";
                String estateName=regionInfo.getRegionName();
                tvMyEstate.setText(estateFullName+estateName);
            }else{
                finish();
            }

        }
    }

    private void initListView() {
        listView = plvListview.getRefreshableView();
        listView.setDividerHeight(LocalDisplay.dp2px(1.0F));
        adapter = new VillageBroadcastAdapter(broadcasts, this);
        listView.setAdapter(adapter);
        // The gesture only allows pull-from-start. Later pages come through the footer, which
        // calls onFooterRefresh in lazy-loading mode.
        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        plvListview.setOnRefreshListener(this);
        plvListview.setOnFooterViewClick(this);
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void setRightViewOnClick(View view) {
        Intent intent = new Intent(VillageBroadcastListActivity.this, VillageBroadcastTypeSelectActivity.class);
        intent.putExtra("BROADCAST_TYPE_LIST", broadcastType);
        // onActivityResult matches this request code. The current type is passed along so the
        // picker can preselect it.
        startActivityForResult(intent, 0x223);
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "xqgb-lb-sx", activity);
    }

    @Override
    protected void initData() {
        // Loads page 1 with the loading indicator. It then zeroes the stored unread count for 4
        // and posts a string event on EventBus.
        pageNo = 1;
        requestBroadcasts(true);
        UserSession.setUnReadCount(4, 0);
        EventBus.getDefault().post("new redPoint");
    }

    @Override
    public void onBackPressed() {
        // When the main screen is no longer running, it is opened before this one closes.
        if (!AppUtils2.isMainActivityAlive()) {
            CommonActionHelper commonActionHelper = new CommonActionHelper(activity);
            commonActionHelper.openMainActivity(false);
        }
        // Clears the region stored under the same key that initEstateInfo loads from.
        UserSession.saveRegionInfo("001001",(RegionInfo)null);
        super.onBackPressed();
    }


    /**
     * Builds a query template from communityId and broadcastType and sends it with pageNo and
     * pageSize. This activity is passed as the RspListener, so the response lands in its own
     * onSuccess or onFailure.
     */
    private void requestBroadcasts(boolean isShowLoading) {
        TBroadcast broadcast = new TBroadcast();
        broadcast.setCommunityId(communityId);
        broadcast.setIsDelete(1);
        broadcast.setBroadcastType(broadcastType);
        OwnerServiceCommands.getInstance().queryBroadcasts(isShowLoading, broadcast, pageNo, pageSize, this, this);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VillageBroadcastListActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen type as the result code, and the list reloads from page 1
        // only when that differs from the current filter. For example, with current type 0 and
        // result 2, broadcastType becomes 2 and page 1 is requested again.
        if (requestCode == 0x223 && resultCode != broadcastType) {
            //刷新列表
            broadcastType = resultCode;
            pageNo = 1;
            requestBroadcasts(true);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarting at page 1 makes onSuccess replace the list instead of appending to it.
        pageNo = 1;
        requestBroadcasts(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageNo stays as the last success left it, so this fetches the following page.
        requestBroadcasts(false);
    }

    @Override
    public void onFooterRefresh() {
        requestBroadcasts(false);
    }


    @Override
    public void onSuccess(Command command, Object object) {
        if (GlobalID.PM_GET_BROADCAST_LIST == command.getId()) {
            LogUtils.e("GlobalID.PM_GET_BROADCAST_LIST" + object.toString());
            plvListview.setClickLoadMoreText(getString(R.string.click_to_load_more));
            // A pageNo of 1 means the response answers a fresh load, so the list is replaced; any
            // other value appends a further page. For example, with pageSize 10, page 1 returns 10
            // items and pageNo becomes 2. Page 2 then returns 4 items, which are appended to make
            // 14; the footer shows no more data and pageNo becomes 3.
            if (pageNo == 1) {
                //下拉刷新，重置数据列表数据
                List<TBroadcast> broadcastList = ((TBroadcastQueryData) object).getDataList();
                // An empty first page swaps the list for the no-data panel and hides the panel's
                // button.
                if (broadcastList.size() == 0) {
                    //没数据
                    nodataTips.setVisibility(View.VISIBLE);
                    ivNodataTip.setText(getString(R.string.no_broadcast));
                    btnNodataToDo.setVisibility(View.GONE);
                    plvListview.setVisibility(View.GONE);
                } else {
                    nodataTips.setVisibility(View.GONE);
                    plvListview.setVisibility(View.VISIBLE);
                    broadcasts.clear();
                    broadcasts.addAll(broadcastList);
                    // A first page shorter than pageSize, for example 7 of 10, means nothing
                    // further exists, so the footer text changes to no more data.
                    if (broadcasts.size() < pageSize) {
                        plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                    }
                }
                adapter.notifyDataSetChanged();
                plvListview.onRefreshComplete();
            } else {
                //上拉或footerview刷新
                List<TBroadcast> broadcastList = ((TBroadcastQueryData) object).getDataList();
                if (broadcastList.size() == 0 || broadcastList.size() < pageSize) {
                    plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                }
                if (broadcastList.size() > 0) {
                    broadcasts.addAll(broadcastList);
                }
                adapter.notifyDataSetChanged();
                plvListview.onRefreshComplete();
                plvListview.footerLoadComplete();
            }
            // Incremented in both branches, including after an empty first page.
            pageNo++;
        }
    }


    @Override
    public void onFailure(Command command) {
        if (GlobalID.PM_GET_BROADCAST_LIST == command.getId()) {
            // Stops both refresh indicators. After a failed first page the no-data panel replaces
            // the list. After a failed later page the items shown stay, and pageNo is left
            // unchanged, so the next load asks for the same page.
            plvListview.onRefreshComplete();
            plvListview.footerLoadComplete();
            plvListview.onRefreshComplete();
            if (pageNo == 1) {
                nodataTips.setVisibility(View.VISIBLE);
                plvListview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_estate_select:  //修改小区
                RegionParamBroadCast paramBroadCast=new RegionParamBroadCast(activity);
                paramBroadCast.jumpToSelect();
                break;
            // The retry button on the no-data panel reloads from page 1 with the loading
            // indicator.
            case R.id.btn_nodata_to_do:
                pageNo = 1;
                requestBroadcasts(true);
                break;
        }
    }

    /**
     * Receives RegionParamEvent posts on the main thread. Only events whose sourceType matches
     * this screen's region key are handled. The list reloads from page 1 only when the stored
     * region id differs from communityId, and the header text is updated the same way
     * initEstateInfo does it.
     */
    public void onEventMainThread(RegionParamEvent msg) {
        if (msg == null) {
            return;
        }
        if (StringUtils.isEquals("001001", msg.sourceType)) {
            RegionInfo regionInfo= UserSession.loadRegionInfo("001001",false);
            if(regionInfo.getRegionId()!=communityId){
                communityId=regionInfo.getRegionId();
                String estateFullName=regionInfo.getParentName()+"·";
                String estateName=regionInfo.getRegionName();
                tvMyEstate.setText(estateFullName+estateName);
                pageNo = 1;
                requestBroadcasts(true);
            }
        }
    }
}
