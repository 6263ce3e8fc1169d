/*
 * Lists the rooms of a building unit passed in by the previous screen and lets the user pick one.
 * On start it restores the last chosen room from Hawk into the header and requests the unit's full
 * room list; onSuccess parses the reply and onRoomsLoaded fills the list, caches it and builds a
 * floor index for the side NumberListView. Touching a floor in that index scrolls the list to the
 * floor's first room and shows its label in a floating window added to the WindowManager, which a
 * Handler hides one second later. Tapping a room, or tapping the header when a choice exists,
 * stores the room's name and id in Hawk. For the owner source it also finishes and posts a
 * MainParamEvent that subscribers, this screen included, answer by finishing.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.NumberListView;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.RegionListAdapter2;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.BasePullAndUpActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 选择房间
 * </pre>
 */
public class SelectRoomActivity extends BasePullAndUpActivity<RegionInfo> implements View.OnClickListener , AdapterView.OnItemClickListener , RspListener {

    public static final String TAG = SelectRoomActivity.class.getSimpleName();

    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    // 索引
    @Bind(R.id.llv_select_view)
    NumberListView numberListView;

    @Bind(R.id.rl_region_list_header_zone)
    RelativeLayout rlRegionHeaderZone;
    @Bind(R.id.tv_list_head_value)
    TextView tvListHeadValue;

    /**
     * 可选房间
     */
    private ArrayList<RegionInfo> rooms = new ArrayList<RegionInfo>();

    /**
     * adpter填充器
     */
    private RegionListAdapter2 roomAdapter;
    /**
     * 跳转来源
     */
    private int sourceType;

    /**
     * Unit chosen on the previous screen, read from the "data_build_unit" extra; when it is
     * absent, unitId and communityId stay 0 and the room request is sent with those zeros.
     */
    private RegionInfo buildUnit;
    private int communityId;
    private int unitId;

    /**
     * 选中的房间
     */
    private RegionInfo selectedRegion = null;

    /**
     * Page counter whose main use is to tell a first-page result (1) from later ones, since only
     * the first page switches the empty or list state; loadRooms does not use the value it is
     * given.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext , 8173);
        initTitleBar(true, true, true, true);
        initActivity(R.layout.activity_select_region , "" , savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onEventMainThread receives MainParamEvent posts
        // only while the activity is started.
        EventBus.getDefault().register(this); //注册EventBus
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this); //取消注册EventBus
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.stopActivityByAnim(activity);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The overlay was added directly to the WindowManager rather than to this activity's view
        // tree, so it has to be removed explicitly before the activity is destroyed.
        if(overlayView != null){
            windowManager.removeView(overlayView);
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Falls back to the owner source when the extra is missing; only that source makes
        // confirmSelection close the screen and broadcast the stop event.
        sourceType = intent.getIntExtra("jumpToRegionSelectSourceKey", RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
        leftTwinViewAbove.setText(R.string.select_cell_room);

        buildUnit = (RegionInfo)intent.getSerializableExtra("data_build_unit");
        if (buildUnit != null) {
            setLeftTwinViewBelowText(buildUnit.getRegionName());
            unitId = buildUnit.getRegionId();
            communityId = buildUnit.getCommunityId();
        }

        numberListView.setVisibility(View.VISIBLE);
        numberListView.setOnTouchingNumberChangedListener(new TouchingNumberListener());
        // Pull gestures are turned off and loading is automatic, because the room list arrives in
        // a single response, after which onRoomsLoaded hides the footer.
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.AUTO_LOADING);
        pullAndUpToRefreshView.getRefreshableView().setOnItemClickListener(this);

        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        // handler and hideOverlayTask are created here so that both exist before any index touch
        // reaches TouchingNumberListener, which uses them.
        createOverlay();

        btnNodataToDo.setOnClickListener(this);
        rlRegionHeaderZone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 显示上次的数据
        String lastSelectedRoom = StringUtils.nullStrToEmpty(Hawk.get("ad_hoc_e_room" , ""));
        // A previous choice is restored only when both a non-blank name and an id other than -1
        // are stored. It is given this unit's community and unit ids, so tapping the header can
        // confirm it even before the list loads.
        int lastSelectedUdtId = Hawk.get("ad_hoc_e_room_id" , Integer.valueOf(-1)).intValue();
        if(!StringUtils.isBlank(lastSelectedRoom) && lastSelectedUdtId != -1){
            selectedRegion = new RegionInfo(lastSelectedRoom , lastSelectedUdtId);
            selectedRegion.setCommunityId(communityId);
            selectedRegion.setUnitId(unitId);
            tvListHeadValue.setText(lastSelectedRoom);
        }

        // 请求服务器，获取房间号
        if (NetConnectionUtils.isNetworkStatus(activity)) {
            loadRooms(pageIndex);
        } else {
            updateEmptyState(1);
        }
    }

    @Override
    protected BaseAdapter<RegionInfo> createAdapter() {
        // Called by the base class; the instance is kept in roomAdapter so the rest of the
        // activity can clear it, fill it and mark the checked room.
        roomAdapter = new RegionListAdapter2(this , rooms , RegionConstants.REGION_SELECT_LEVEL_ROOM);
        return roomAdapter;
    }

    /**
     * 缓存房间列表
     *
     * @param object 要缓存的数据
     */
    private void saveEstateKeyList(Object object) {
        Hawk.put("estate_key_list", object);
    }

    /**
     * 展示界面状态
     *
     * @param flag -1 显示列表，0 无数据，1 加载失败或无网络
     */
    private void updateEmptyState(int flag) {
        // Flag 0 also sets the generic empty text and hides the retry button. Flag 1 leaves the
        // tip text and button as the layout or an earlier call set them. Any other value changes
        // nothing.
        if (flag == -1) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            nodataTips.setVisibility(View.GONE);
        } else if (flag == 0) {
            pullAndUpToRefreshView.setVisibility(View.GONE);
            nodataTips.setVisibility(View.VISIBLE);
            ivNodataTip.setText(R.string.empty_globle_other);
            btnNodataToDo.setVisibility(View.GONE);
        } else if (flag == 1) {
            pullAndUpToRefreshView.setVisibility(View.GONE);
            nodataTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新界面
     */
    private void refresh() {
        // Resets paging to 1 so the reload's result can switch the empty or list state again. The
        // refresh spinner is closed after a fixed 500 ms, not when the response arrives.
        roomAdapter.clear();
        pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_load_more));
        pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
        pageIndex = 1;
        loadRooms(pageIndex);
        pullAndUpToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullAndUpToRefreshView.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * 点击确认
     */
    private void confirmSelection() {

        // 缓存选中的房间
        Hawk.put("ad_hoc_e_room" , selectedRegion.getRegionName());
        // initData reads these two keys back, so the next visit shows this room in the header.
        // selectedRegion must be non-null here, which onItemClick and onClick both make sure of.
        Hawk.put("ad_hoc_e_room_id" , Integer.valueOf(selectedRegion.getRegionId()));

        // For any other source the choice is only cached and the screen stays open.
        if(sourceType == RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER){
            // 通知终止 弹框底部的Activity
            finish();
            // The event carries the dealType "select_region_all_stop_activity". onEventMainThread
            // here, and any other subscriber that checks the same value, closes its screen when it
            // arrives.
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setDealType("select_region_all_stop_activity");
            paramsBean.setSourceType(RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
            paramsBean.setHandleResult(3);
            MainParamEvent event = new MainParamEvent(paramsBean);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 请求接口获取单元下的房间号
     *
     * @param pageNo 页码，请求始终取全部数据
     */
    private void loadRooms(int pageNo) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Ids are sent as strings. Sending -1 for both currentPage and pageSize requests the whole
        // list in one response, which is why pageNo is not used.
        params.put("communityId", "" + communityId);
        params.put("unitId", "" + unitId);

        params.put("currentPage", "-1");
        params.put("pageSize", "-1");

        // This activity is passed as the listener, so the reply comes back through onSuccess or
        // onFailure, where it is matched by GET_UNIT_ROOMS_ID.
        CommunityRequests.getUnitRooms(GlobalID.GET_UNIT_ROOMS_ID, params, this, this);
    }

    /**
     * 房间请求成功处理
     *
     * @param data        房间
     * @param cachedData  是否是缓存数据
     */
    private void onRoomsLoaded(List<RegionInfo> data, boolean cachedData) {
        // An empty result shows the no-data state only on the first page; on later pages it leaves
        // the screen unchanged.
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                updateEmptyState(0);
            }
        } else {
            if (pageIndex == 1) {
                updateEmptyState(-1);
            }

            // rooms is the list buildFloorIndex scans, so it receives the same data as the
            // adapter.
            rooms.addAll(data);
            roomAdapter.addAll(data);
            roomAdapter.restoreSelection();
            // Only freshly fetched data is written to the "estate_key_list" cache; data already
            // marked as cached is not written again.
            if (!cachedData) {
                saveEstateKeyList(data);
            }

            // The index is rebuilt from the whole rooms list after every load.
            buildFloorIndex();

            // 房间列表一次请求完成
            pullAndUpToRefreshView.setFooterVisible(false);
            // The response already holds every room, so the footer is hidden and the list is
            // marked as fully loaded.
            pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        }
    }

    /**
     * Maps each floor label to the row of that floor's first room. floorLabels holds a label only
     * at those first rows. Together they let an index touch scroll the list and show the floor
     * label.
     */
    private HashMap<String, Integer> floorPositions;
    private String[] floorLabels;

    private WindowManager windowManager;
    private TextView overlayView;
    private HideOverlayTask hideOverlayTask;
    private Handler handler;
    /**
     * 索引构建好，可以进行索引搜索
     */
    private void buildFloorIndex(){

        if(floorPositions == null) {
            floorPositions = new HashMap<String, Integer>();
        }

        if(rooms != null) {
            floorPositions.clear();

            int size = rooms.size();
            floorLabels = new String[size];

            List<String> letters = new ArrayList<String>();
            // The index holds at most 26 floors on screens under 550 dp tall, and 30 otherwise.
            // When the next new floor is found after that, it becomes a single "#" entry pointing
            // at its row and the scan stops. For example, with 28 distinct floors on a short
            // screen, the first 26 floors get entries and the 27th floor's first row is mapped to
            // "#".
            int maxLimit = LocalDisplay.screenHeightDp < 550 ? 26 : 30;
            for(int i=0; i<size; i++) {
                RegionInfo regionInfo = rooms.get(i);
                String floors = regionInfo.getFloor();
                // Blank floors are skipped, and a later room on a floor already seen adds nothing,
                // so each entry points at the first room found for its floor.
                if (!StringUtils.isBlank(floors) && !floorPositions.containsKey(floors)) {
                    if (letters.size() >= maxLimit) {
                        floorPositions.put("#", i);
                        floorLabels[i] = "#";
                        letters.add("#");
                        break;
                    }

                    floorPositions.put(floors, i);
                    floorLabels[i] = floors;
                    letters.add(floors);
                }
            }

            // If no room has a floor, the index keeps whatever data it had before.
            if (letters.size() > 0) {
                String[] floors = new String[letters.size()];
                floors = letters.toArray(floors);
                numberListView.setDataArray(floors);
            }
        }
    }

    private void createOverlay() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            overlayView = (TextView) inflater.inflate(R.layout.item_region_overlay , null);
            overlayView.setVisibility(View.INVISIBLE);
            // The overlay is a separate application window that accepts neither touches nor focus,
            // so it floats over the list without blocking the index strip; it starts out
            // invisible.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT , WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(overlayView, layoutParams);
        } catch (AndroidRuntimeException e) {
            LogUtils.we(e);
        }
    }

    /**
     * EventBus 接收结束选择流程的通知，关闭页面
     */
    public void onEventMainThread(MainParamEvent event) {
        // Reacts only to the same dealType that confirmSelection posts; any other MainParamEvent
        // is ignored.
        if (event.paramsBean != null
                && event.paramsBean.getDealType()
                .equals("select_region_all_stop_activity")) {
            finish();
        }
    }

    /**
     * 列表单个点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A null or non-RegionInfo item, or any exception thrown while handling the tap, ends in
        // the same data-error toast.
        try{
            Object object = parent.getItemAtPosition(position);
            if(object != null && (object instanceof  RegionInfo)){
                selectedRegion = (RegionInfo) object;
                // 刷新
                roomAdapter.checkRegion(selectedRegion.getRegionId());
                tvListHeadValue.setText(selectedRegion.getRegionName());

                // 直接确认选中
                confirmSelection();
            }else {
                CustomToast.showToast(mContext , getString(R.string.common_data_error));
            }

        }catch (Exception ex){
            CustomToast.showToast(mContext , getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        // Only the room request is handled here; replies to other command ids are ignored.
        if(command.getId() == GlobalID.GET_UNIT_ROOMS_ID){
            // 获取可选的房间号
            List<RegionInfo> roomList = RegionInfo.parseRoomList((List) result);
            onRoomsLoaded(roomList , false);
        }
    }

    @Override
    public void onFailure(Command command) {
        // A failure on the first page shows the error state with its retry button. In every case
        // the footer text changes and the list is marked as fully loaded.
        if(command.getId() == GlobalID.GET_UNIT_ROOMS_ID){
            if (pageIndex == 1) {
                updateEmptyState(1);
            }

            pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
            pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        }
    }

    @Override
    public void onFooterRefresh() {
        // Once the counter moves past 1, a later empty or failed response no longer changes the
        // empty or list state.
        pageIndex++;
        loadRooms(pageIndex);
        pullAndUpToRefreshView.footerLoadComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Works like onFooterRefresh, except that the spinner is closed after a fixed 500 ms.
        pageIndex++;
        loadRooms(pageIndex);
        pullAndUpToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullAndUpToRefreshView.onRefreshComplete();
            }
        }, 500);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refresh();
    }

    @Override
    public void onClick(View v) {
        // The no-data button reloads from page 1. Tapping the header confirms the current choice,
        // which may be the one restored from Hawk, and does nothing if there is none.
        if(v.getId() == R.id.btn_nodata_to_do){
            refresh();
        }
        // 确认选择
        else if(v.getId() == R.id.rl_region_list_header_zone){
            if(selectedRegion != null){
                confirmSelection();
            }
        }
    }

    /**
     * Receives the floor under the finger as it moves over the index. It scrolls the list to that
     * floor's first room, shows the floor label in the overlay and hides the overlay one second
     * after the last touch.
     */
    private class TouchingNumberListener implements NumberListView.OnTouchingNumberChangedListener {

        @Override
        public void onTouchingNumberChanged(String floor) {

            if(floorPositions == null || floorPositions.isEmpty()){
                return;
            }

            Integer position = floorPositions.get(floor);
            if (position != null) {
                int pos = position.intValue();
                pullAndUpToRefreshView.getRefreshableView().setSelection(pos + 1);
                if (floorLabels != null && pos < floorLabels.length) {
                    overlayView.setText(floorLabels[pos]);
                    overlayView.setVisibility(View.VISIBLE);
                }

                // Removing any pending hide first restarts the one-second timer on each new touch,
                // so the label stays visible while the finger keeps moving.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1000L);
            }
        }

    }

    /**
     * Posted by TouchingNumberListener one second after the latest index touch to take the
     * floating floor label off the screen.
     */
    private class HideOverlayTask implements Runnable {

        @Override
        public void run() {
            overlayView.setVisibility(View.GONE);
        }

    }
}
