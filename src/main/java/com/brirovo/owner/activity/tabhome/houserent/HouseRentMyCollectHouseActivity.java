/*
 * Lists the houses the user has collected as favourites, 15 per page, and lets the user remove
 * them. Pull-down refresh and the retry button request a page. The footer click requests
 * currentPage + 1. Every response goes through onCollectListLoaded, which converts the
 * THouseResource entries with toListItems and then replaces or appends to collectItems.
 * collectItems is the same list instance the adapter displays, so it is only mutated in place and
 * followed by notifyDataSetChanged. Removing a collection starts from the swipe menu or from the
 * dialog shown for unavailable listings. Both paths go through removeCollect, which reloads page 1
 * on success, as do the collect and cancel-collect EventBus events.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.house.lease.thrift.THouseResource;
import com.alrebex.house.lease.thrift.THouseResourceData;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshSwipeMenuListView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.swipemenulistview.SwipeMenu;
import com.ht.baselib.views.swipemenulistview.SwipeMenuCreator;
import com.ht.baselib.views.swipemenulistview.SwipeMenuItem;
import com.ht.baselib.views.swipemenulistview.SwipeMenuListView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentListAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentListItem;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 activity
 */
public class HouseRentMyCollectHouseActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * This list and the no-data container are switched between visible and hidden by
     * onCollectListLoaded and by the load failure handler.
     */
    @Bind(R.id.list_my_collect)
    PullAndUpToRefreshSwipeMenuListView listMyCollect;// 我的收藏的列表

    // nodata section
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    /**
     * The adapter receives this exact list in initData. Replacing the reference instead of
     * clearing and filling it would leave the adapter showing stale data.
     */
    private List<HouseRentListItem> collectItems;
    /**
     * The last page that produced data. It advances only when a later page returns at least one
     * item, and is reset to 1 by any page 1 response.
     */
    private int currentPage = 1;
    private HouseRentListAdapter collectAdapter;
    /**
     * The swipe-capable inner list of listMyCollect. The delete menu and its listeners are
     * attached to it.
     */
    private SwipeMenuListView swipeMenuListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_house_rent_my_collect, getString(R.string.house_rent_my_collect), savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void initViews() {
        // The retry button stays hidden until a load fails while no items are held.
        btnNodataToDo.setVisibility(View.INVISIBLE);
        
        listMyCollect.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);// 当不滚动时到滚动时的背景色，这里避免产生黑色背景bug
        listMyCollect.getRefreshableView().setDivider(null);// 去掉分割线
        // Because the divider drawable was removed, this height leaves a 15dp empty gap between
        // rows.
        listMyCollect.getRefreshableView().setDividerHeight(LocalDisplay.dp2px(15));
        listMyCollect.getRefreshableView().setFooterDividersEnabled(false);
        listMyCollect.getRefreshableView().setHeaderDividersEnabled(false);
        listMyCollect.setDividerDrawable(null);// 去分割线
        listMyCollect.setFootViewHeight(30);
        // The footer loads the page after currentPage, so after pages 1 and 2 it requests page 3
        // and appends the result.
        listMyCollect.setOnFooterViewClick(new PullAndUpToRefreshSwipeMenuListView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                //加载收藏列表
                loadCollectList(currentPage + 1, false);
            }
        });
        listMyCollect.setClickLoadMoreText("点击加载更多");
        listMyCollect.setFootViewLoadingText("加载中…");
        
        // Only pull-down refresh is enabled, so onPullUpToRefresh is never needed. More pages load
        // through the footer click instead.
        listMyCollect.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listMyCollect.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clears the all-loaded state and restores the footer text before page 1 is
                // requested again. A previous "no more data" footer would otherwise persist after
                // the refresh.
                listMyCollect.setIsAllDataHasLoaded(false);
                listMyCollect.setClickLoadMoreText("点击加载更多");
                //刷新数据
                loadCollectList(1, true);
            }
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            
            }
        });
        
        // Runs after the list is configured, because it fetches the inner SwipeMenuListView from
        // listMyCollect.
        setupSwipeMenu();
    }
    
    @Override
    protected void initData() {
        // The adapter and its backing list are created before the first request, because
        // onCollectListLoaded writes into collectItems and notifies collectAdapter.
        listMyCollect.setOnItemClickListener(this);
        //初始化Adapter
        collectItems = new ArrayList<>();
        collectAdapter = new HouseRentListAdapter(collectItems, this);
        collectAdapter.setShowBottomGap(false);
        listMyCollect.setAdapter(collectAdapter);
        
        //加载我的收藏
        loadCollectList(currentPage, true);
        
        // Retries with currentPage. That is 1 unless a later page has loaded, in which case the
        // retried page's items are appended instead of replacing the list.
        btnNodataToDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新数据
                loadCollectList(currentPage, true);
            }
        });
    }
    
    private void setupSwipeMenu() {
        // step 1. construct it
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            // Every row gets the same single menu item, so index 0 in the click listener always
            // means delete.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.global_price_orange)));
                // set item width
                deleteItem.setWidth(LocalDisplay.dp2px(90));
                deleteItem.setTitle(getString(R.string.common_delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // step 2. listener item click event
        swipeMenuListView = (SwipeMenuListView) listMyCollect.getRefreshableView();
        swipeMenuListView.setMenuCreator(creator);
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swipe position is used directly as an index into collectItems.
                HouseRentListItem item = collectItems.get(position);
                switch (index) {
                    case 0:
                        // 取消收藏
                        removeCollect(item.getHouseRentId());
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        
        swipeMenuListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {

            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });
    }
    
    //加载收藏列表
    private void loadCollectList(int index, boolean bShowWaiting) {
        //载入收藏列表
        Map<String, Object> map = new HashMap<>();
        // A request for page 2 serializes to the JSON keys page=2 and pageSize=15. The 15 must
        // match the page-size check in onCollectListLoaded that decides whether everything has
        // loaded.
        map.put("page", index);
        map.put("pageSize", 15);
        String json = GsonUtil.objectToJson(map);
        HouseRentManager.getInstance().queryMyCollectHouse(true, json, activity, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object o) {
                LogUtils.e(String.valueOf(o));
                if (o != null) {
                    // Only a THouseResourceData result is passed on, with the page number reported
                    // by the server. A null or other result leaves the list unchanged.
                    if (o instanceof THouseResourceData) {
                        int page = ((THouseResourceData) o).currPage;
                        List<THouseResource> THouseResources = ((THouseResourceData) o).getDataList();
                        onCollectListLoaded(page, THouseResources);
                    }
                }
            }
            
            @Override
            public void onFailure(Command cmd) {
                //设置操作提示按钮的显示文字和行为
                if (collectItems == null || collectItems.size() <= 0) {
                    //没有收藏内容
                    nodataTips.setVisibility(View.VISIBLE);
                    ivNodataTip.setText(getString(R.string.common_no_data_error));
                    btnNodataToDo.setVisibility(View.VISIBLE);
                    listMyCollect.setVisibility(View.GONE);
                }
                // Ends the footer loading state and the pull-down spinner.
                listMyCollect.footerLoadComplete();
                if (listMyCollect.isRefreshing()) {
                    listMyCollect.onRefreshComplete();
                }
                String tipError = null;
                // A toast appears only when the error model carries code 501. Other failures show
                // only the no-data view, and only when the list is empty.
                if (cmd.getRspObject() instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
                    if (errorModel.getMsgCode() == 501) {
                        tipError = errorModel.getErrorMessage();
                    }
                }
                if (tipError != null) {
                    CustomToast.showToast(HouseRentMyCollectHouseActivity.this.activity, tipError);
                }
            }
        });
    }
    
    private List<HouseRentListItem> toListItems(List<THouseResource> THouseResourceList) {
        List<HouseRentListItem> newCollectItems = new ArrayList<>();
        // Each resource becomes one display item. Text fields start as empty strings and keep that
        // value when the source data is missing.
        if (THouseResourceList.size() == 0) {
            return newCollectItems;
        } else {
            for (int i = 0; i < THouseResourceList.size(); i++) {
                String imageUrl = "";
                String price = "";
                String communityName = "";
                String houseType = "";
                String position = "";
                
                HouseRentDetail houseRentDetail = HouseRentDetail.parse(THouseResourceList.get(i));
                if (houseRentDetail.getLocationEntity() != null) {
                    communityName = houseRentDetail.getLocationEntity().getCommunityName();
                    // 位置
                    position = (TextUtils.isEmpty(houseRentDetail.getLocationEntity().getDistrict()))
                            ? ((TextUtils.isEmpty(houseRentDetail.getLocationEntity().getBusinessDistrict())) ? "未知" : houseRentDetail.getLocationEntity().getBusinessDistrict())
                            : ((TextUtils.isEmpty(houseRentDetail.getLocationEntity().getBusinessDistrict())) ? houseRentDetail.getLocationEntity().getDistrict()
                            : houseRentDetail.getLocationEntity().getDistrict() + " - " + houseRentDetail.getLocationEntity().getBusinessDistrict());
                }
                if (houseRentDetail.getPropertiesEntity() != null) {
                    // Price and house type are filled only when a lease type exists. A listing
                    // without one shows an empty price and an empty type.
                    if (hasPropertyItems(houseRentDetail.getPropertiesEntity().getLeaseType())) {
                        String leaseType = joinPropertyItems(houseRentDetail.getPropertiesEntity().getLeaseType());
                        String leaseRoomType = "";
                        if (hasPropertyItems(houseRentDetail.getPropertiesEntity().getLeaseRoomType())) {
                            leaseRoomType = joinPropertyItems(houseRentDetail.getPropertiesEntity().getLeaseRoomType());
                        }
                        // The unit comes from the first lease type only. An id of 81 selects
                        // "元/日", and any other id keeps "元/月".
                        int propertyItemId = houseRentDetail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId();
                        String priceUnit = "元/月";
                        if (81 == propertyItemId) {
                            priceUnit = "元/日";
                        }
                        // The expected price is divided by 100 before the unit is appended.
                        price = String.valueOf(houseRentDetail.getExceptPrice() / 100) + priceUnit;
                        // joinPropertyItems ends every value with a space. One lease type "A" and
                        // one room type "B" therefore give "A  B " with two spaces in the middle.
                        houseType = leaseType + " " + leaseRoomType;
                    }
                }
                
                imageUrl = houseRentDetail.getCoverPicture();
                // A cover that is not a URL is replaced by a fixed drawable URI.
                if (!AppUtils2.isUrl(imageUrl)) {
                    imageUrl = "drawable://2130903440";
                }
                HouseRentListItem item = new HouseRentListItem(imageUrl, price, communityName, houseType, position);
                item.setHouseRentId(houseRentDetail.getHouseResourceId());
                // The delete flag and status stored here decide in onItemClick whether the detail
                // screen opens or the removal dialog appears.
                item.setIsDelete(houseRentDetail.getIsDelete());
                item.setStatus(houseRentDetail.getStatus());
                newCollectItems.add(item);
            }
        }
        
        return newCollectItems;
    }
    
    /**
     * Appends the custom value when isCustomSetting is 1 and the standard value otherwise, each
     * followed by a space. Items "A" (standard) and "B" (custom) give "A B ". A null or empty list
     * gives "".
     */
    private String joinPropertyItems(ArrayList<HouseRentPropertyItem> items) {
        String result = "";
        if (items == null || items.isEmpty())
            return result;
        
        for (HouseRentPropertyItem item : items) {
            if (item.getIsCustomSetting() == 1) {
                result += (item.getCustomValue() + " ");
            } else {
                result += (item.getPropertyItemValue() + " ");
            }
        }
        
        return result;
    }
    
    private boolean hasPropertyItems(ArrayList<HouseRentPropertyItem> items) {
        return !(items == null || items.isEmpty());
    }
    
    private void onCollectListLoaded(int page, List<THouseResource> THouseResourceList) {
        boolean ifNeedNotify = false;
        // The list is forced visible first. The final visibility is decided again below, once
        // collectItems has been updated.
        if (nodataTips.getVisibility() == View.VISIBLE || listMyCollect.getVisibility() != View.VISIBLE) {
            nodataTips.setVisibility(View.GONE);
            listMyCollect.setVisibility(View.VISIBLE);
        }
        
        List<HouseRentListItem> houseRentListItems = toListItems(THouseResourceList);
        // A page 1 response always replaces the list and resets currentPage, even when it is
        // empty. In that case the no-collect tip text is also set.
        if (page == 1) {//此时刷新的数据是第一页的数据
            if (houseRentListItems.size() > 0) {
                collectItems.clear();
                collectItems.addAll(houseRentListItems);
                ifNeedNotify = true;
            } else {//没有收藏数据
                collectItems.clear();
                ifNeedNotify = true;
                ivNodataTip.setText(getString(R.string.house_rent_no_collect_tip));
            }
            currentPage = page;//设置新的当前页号
        } else {//此时加载的数据非第一页的数据
            // An empty later page changes nothing, so currentPage stays at the last page that had
            // data.
            if (houseRentListItems.size() > 0) {
                currentPage = page;//更新page
                collectItems.addAll(houseRentListItems);
                ifNeedNotify = true;
            }
        }
        
        //判定数据量是否已经全部加载完成
        if (houseRentListItems.size() < 15) {//加载完成
            listMyCollect.footerLoadComplete();
            listMyCollect.setClickLoadMoreText(getString(R.string.no_more_data));
        }
        
        if (ifNeedNotify) {
            collectAdapter.notifyDataSetChanged();
        }
        //判定创建显示还隐藏nodatatips
        if (collectItems.size() > 0) {//显示collectlist
            listMyCollect.setVisibility(View.VISIBLE);
            nodataTips.setVisibility(View.INVISIBLE);
        } else {//显示nodatatips
            listMyCollect.setVisibility(View.INVISIBLE);
            nodataTips.setVisibility(View.VISIBLE);
            btnNodataToDo.setVisibility(View.GONE);
        }
        
        //如果下拉刷新，刷新完成后要收起下拉刷新等待控件
        if (listMyCollect.isRefreshing()) {
            listMyCollect.onRefreshComplete();
        }
    }
    
    /**
     * The confirm button removes the collection for houseRentId, while cancel only closes the
     * dialog through the default callback.
     */
    private void showRemoveCollectDialog(final long houseRentId, String title) {
        final CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        dialog.setContent(title);
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.house_rent_remove_collect));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }
            
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                removeCollect(houseRentId);
            }
        });
        dialog.show();
    }
    
    private void removeCollect(long collectHouseId) {
        // On success the result must be a Boolean. True reloads page 1 so the removed listing
        // disappears. False or any other result shows the failure toast.
        HouseRentManager.getInstance().collectHouse(GlobalID.HOUSE_RENT_SET_HOUSE_COLLECT, collectHouseId, false, true, this, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object o) {
                if (o != null && o instanceof Boolean) {
                    if ((Boolean) o) {
                        //加载收藏列表
                        loadCollectList(1, true);
                    } else {
                        CustomToast.showToast(HouseRentMyCollectHouseActivity.this, getString(R.string.house_rent_fail_tips));
                    }
                } else {
                    CustomToast.showToast(HouseRentMyCollectHouseActivity.this, getString(R.string.house_rent_fail_tips));
                }
            }
            
            @Override
            public void onFailure(Command cmd) {
                String tipError = null;
                if (cmd.getRspObject() instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
                    // As in the list load, only error code 501 carries a message that is shown. An
                    // empty message shows nothing.
                    if (errorModel.getMsgCode() == 501) {
                        tipError = errorModel.getErrorMessage();
                    }
                }
                if (!TextUtils.isEmpty(tipError)) {
                    CustomToast.showToast(HouseRentMyCollectHouseActivity.this, tipError);
                }
            }
        });
    }
    
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the parent's adapter rather than from collectItems. Any adapter
        // wrapping by the list, for example for headers, is therefore already applied to the
        // position.
        HouseRentListItem item = (HouseRentListItem) parent.getAdapter().getItem(position);
        // A deleted listing, or one with any status other than 2, cannot be opened. The user is
        // offered removal from the collection instead.
        if (item.getIsDelete() == 1 || item.getStatus() != 2) {
            showRemoveCollectDialog(item.getHouseRentId(), getString(R.string.house_rent_colltect_deleted_tip));
        } else {
            // 打开房源详情
            Intent intent = HouseRentDetailActivity.createIdIntent(mContext, item.getHouseRentId());
            ActivityUtil.startActivity(activity, intent);
        }
    }
    
    //接收事件
    public void onEventMainThread(EventBusHouseRentPrarams params) {
        // Both collecting and cancelling a collection elsewhere reload page 1, so the list matches
        // the server. Other event types are ignored.
        switch (params.eventType) {
            case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_COLLECT:
            case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_COLLECT_CANCEL:
                //刷新Collect列表
                loadCollectList(1, true);
                break;
        }
    }
}
