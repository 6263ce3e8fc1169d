/*
 * Shows a paged, pull-to-refresh list of rental listings that can be filtered by community.
 * initData first fetches the communities. Only when that succeeds does it put an "all" entry with
 * id 0 at the head of estateInfos, append the rest and request page 1 for community 0.
 * loadHouseRents drives both paging modes through the shared pageNumber, which mode 1 resets and
 * every successful response advances, and it turns server records into rows with toListItems. The
 * title-bar text opens a community popup whose dismissal reloads from page 1 when the selection
 * changed, and the no-data button retries the community or the listing request depending on
 * estateLoaded.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.house.lease.thrift.THouseResource;
import com.alrebex.house.lease.thrift.THouseResourceData;
import com.alrebex.pub.community.thrift.TCommunity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentEstateAdapter;
import com.brirovo.owner.adapter.houserent.HouseRentListAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentEstateInfo;
import com.brirovo.owner.model.houserent.HouseRentListItem;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:业主出租房列表-我要租入
 */
public class HouseRentInActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    /**
     * Inner ListView of plvListview, taken in initViews; the adapter and the item click handler
     * are attached to it.
     */
    private ListView listView;
    @Bind(R.id.plv_listview)
    PullAndUpToRefreshView plvListview;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.tv_titlebar_up)
    TextView tvTitlebarUp;
    @Bind(R.id.tv_titlebar_down)
    TextView tvTitlebarDown;
    @Bind(R.id.iv_my_collect)
    TextView ivMyCollect;
    // 当前页码
    private int pageNumber = 1;

    // 房源列表
    private HouseRentListAdapter listAdapter;
    /**
     * Backing list shared with listAdapter; initViews replaces it before creating the adapter, and
     * later code only clears and appends, so the adapter keeps seeing the same instance.
     */
    private List<HouseRentListItem> houseRentItems = new ArrayList<>();
    /**
     * Created on the first showEstatePopup call that finds communities loaded, then reused for
     * every later show.
     */
    private PopupWindow popupWindow;
    // popUpwindow
    private HouseRentEstateAdapter estateAdapter;
    // 是否已销毁
    private boolean destroyed = false;

    // 记录小区是否请求加载
    private int estateLoaded = 0;
    // 小区信息
    ArrayList<HouseRentEstateInfo> estateInfos = new ArrayList<>();
    // 选中的小区ID
    private int selectedCommunityId;

    /**
     * Inflated once, so the popup's ListView and adapter persist between shows.
     */
    private View popupView;
    /**
     * Shown in initViews and dismissed by the first callback that ends a load, or in onDestroy,
     * which also clears the reference.
     */
    public static CustomDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(false, false, false);
        initActivity(R.layout.activity_house_rent_in, "", savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both listing callbacks return early once this is set, so responses arriving after
        // destruction touch no views.
        this.destroyed = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * 初始化页面控件
     */
    @Override
    protected void initViews() {
        ivBack.setOnClickListener(this);
        tvTitlebarDown.setOnClickListener(this);
        btnNodataToDo.setOnClickListener(this);
        ivMyCollect.setOnClickListener(this);

        // The dialog opens before any request; listing success, listing failure or community
        // failure closes it.
        loadingDialog = CustomDialog.newLoadingInstance(activity);
        loadingDialog.setIsCancelable(true);
        loadingDialog.show();

        // 初始化标题栏
        tvTitlebarUp.setText(getString(R.string.i_want_rent_in));
        tvTitlebarDown.setText(getString(R.string.house_rent_all_setate));

        // 初始化上拉刷新
        listView = plvListview.getRefreshableView();
        listView.setDividerHeight(LocalDisplay.dp2px(0));// 去掉横线
        houseRentItems = new ArrayList<>();
        listAdapter = new HouseRentListAdapter(this.houseRentItems, this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the adapter at the clicked position, and its houseRentId
                // opens the detail screen.
                HouseRentListItem houseRent = (HouseRentListItem) parent.getAdapter().getItem(position);
                Intent intent = HouseRentDetailActivity.createIdIntent(mContext, houseRent.getHouseRentId());
                ActivityUtil.startActivity(activity, intent);
                StatReporter.reportAction(eventStartTime,"house-rent-wyzf-list-xq",HouseRentInActivity.this);
            }
        });
        // Only pull-from-start is enabled; the next page is requested with mode 0 by
        // onPullUpToRefresh and by the footer click.
        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        plvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadHouseRents(1, selectedCommunityId, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadHouseRents(0, selectedCommunityId, false);
            }
        });
        plvListview.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {

            @Override
            public void onFooterRefresh() {
                loadHouseRents(0, selectedCommunityId, false);
            }
        });

    }

    /**
     * 加载小区数据
     */
    private void loadEstates() {
        CommunityRequests.getEstatesForLease(mContext, new RspListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Command command, Object object) {
                // Set on success so that the no-data button later retries only the listing
                // request.
                estateLoaded = 1;
                // 小区数据
                List<TCommunity> tcommunities = (List<TCommunity>) object;
                // The "all" entry with id 0 goes first and matches selectedCommunityId's default
                // of 0, so dismissing the popup without a new choice triggers no reload.
                estateInfos.add(new HouseRentEstateInfo(0,"","",getString(R.string.house_rent_all_setate)));
                for (TCommunity tcommunity : tcommunities) {
                    HouseRentEstateInfo estateInfo = new HouseRentEstateInfo(tcommunity.getCommunityId(),tcommunity.getCityName(),tcommunity.getCityArea(),tcommunity.getCommunityName());
                    estateInfos.add(estateInfo);
                }
                // 获取小区成功 获取房源数据
                loadHouseRents(1, 0, false);
            }

            @Override
            public void onFailure(Command errorCommand) {
                if(loadingDialog!=null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Shows the empty-state container without touching its tip text or button
                // visibility.
                nodataTips.setVisibility(View.VISIBLE);
                plvListview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载初始化
     */
    @Override
    protected void initData() {
        // 请求小区信息
        loadEstates();
    }

    /**
     * 加载首页数据:1 下拉刷新,0上拉加载
     */
    protected void loadHouseRents(final int mode, final int communityId, boolean showLoding) {
        // Mode 1 restarts at page 1; mode 0 requests the current pageNumber, which already points
        // one past the last page loaded.
        if (mode == 1) {
            this.pageNumber = 1;
        }
        Map<String, Integer> params = new HashMap<>();
        params.put("communityId", communityId);// 小区ID，0 表示全部小区
        params.put("page", this.pageNumber);// 当前页
        params.put("pageSize", 10);// 条数
        // Parameters go out as one JSON object, e.g. communityId 0, page 1, pageSize 10 for the
        // first load.
        HouseRentManager.getInstance().findHouseResource(showLoding, GsonUtil.objectToJson(params),
                mContext, new RspListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Command command, Object object) {
                        if (destroyed)
                            return;
                        switch (mode) {
                            case 1:
                                THouseResourceData houseResources = (THouseResourceData) object;
                                List<THouseResource> houseResourcesDataList = houseResources.getDataList();
                                List<HouseRentListItem> items = toListItems(houseResourcesDataList);

                                // An empty first page hides the list and shows the no-data tip
                                // without the retry button; houseRentItems keeps its previous
                                // rows.
                                if (items.size() == 0) {
                                    nodataTips.setVisibility(View.VISIBLE);
                                    ivNodataTip.setText(getString(R.string.house_rent_now_no_data));
                                    btnNodataToDo.setVisibility(View.GONE);
                                    plvListview.setVisibility(View.GONE);
                                } else {
                                    nodataTips.setVisibility(View.GONE);
                                    plvListview.setVisibility(View.VISIBLE);
                                    houseRentItems.clear();
                                    houseRentItems.addAll(items);
                                }
                                listAdapter.notifyDataSetChanged();
                                // 滚动到第一行
                                listView.setSelection(0);
                                plvListview.onRefreshComplete();
                                break;
                            case 0:

                                THouseResourceData resources = (THouseResourceData) object;
                                List<THouseResource> resourcesDataList = resources.getDataList();
                                List<HouseRentListItem> itemList = toListItems(resourcesDataList);

                                // An empty further page only changes the footer text; the existing
                                // rows stay.
                                if (itemList.size() == 0) {
                                    plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                                } else {
                                    houseRentItems.addAll(itemList);
                                }
                                listAdapter.notifyDataSetChanged();

                                plvListview.onRefreshComplete();
                                plvListview.footerLoadComplete();
                                break;
                        }

                        // Advances after either mode, e.g. a refresh loads page 1 and leaves
                        // pageNumber at 2, so the next pull-up asks for page 2.
                        pageNumber++;

                        if(loadingDialog!=null && loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Command errorCommand) {
                        if (destroyed)
                            return;

                        // pageNumber is not advanced on failure, so a retry asks for the same page
                        // again.
                        plvListview.onRefreshComplete();
                        plvListview.footerLoadComplete();
                        plvListview.onRefreshComplete();

                        // 第一次加载
                        if (pageNumber == 1) {
                            // A failed refresh leaves pageNumber at 1 because mode 1 reset it, so
                            // it swaps in the network error view with the retry button even if
                            // rows were shown before.
                            nodataTips.setVisibility(View.VISIBLE);
                            ivNodataTip.setText(getString(R.string.network_signal_difference));
                            btnNodataToDo.setVisibility(View.VISIBLE);
                            plvListview.setVisibility(View.GONE);
                        }
                        if(loadingDialog!=null && loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        // The toast appears only when rows are already loaded.
                        if(houseRentItems.size()>0) {
                            CustomToast.showToast(activity,getString(R.string.network_signal_difference));
                        }
                    }
                });

    }

    /**
     * Maps each THouseResource through HouseRentDetail.parse into a row of cover, price, location,
     * type and address. Fields whose source entity is missing stay as empty strings, and an empty
     * input gives an empty list.
     */
    private List<HouseRentListItem> toListItems(List<THouseResource> trs) {
        List<HouseRentListItem> list = new ArrayList<>();
        if (trs.size() != 0) {
            for (int i = 0; i < trs.size(); i++) {
                String type = "";
                String location = "";
                String price = "";
                String address = "";
                HouseRentDetail detail = HouseRentDetail.parse(trs.get(i));
                // location
                if(detail.getLocationEntity()!=null) {
                    location = detail.getLocationEntity().getCommunityName();
                    // With both parts present the address is "district - business district", with
                    // one part it is that part, with neither it is "未知"; without a location entity
                    // it stays empty.
                    if (TextUtils.isEmpty(detail.getLocationEntity().getDistrict())) {
                        if (TextUtils.isEmpty(detail.getLocationEntity().getBusinessDistrict())) {
                            address = "未知";
                        } else {
                            address = detail.getLocationEntity().getBusinessDistrict();
                        }
                    } else {
                        if (TextUtils.isEmpty(detail.getLocationEntity().getBusinessDistrict())) {
                            address = detail.getLocationEntity().getDistrict();
                        } else {
                            address = detail.getLocationEntity().getDistrict() + " - " + detail.getLocationEntity().getBusinessDistrict();
                        }
                    }
                }
                if (detail.getPropertiesEntity() != null) {
                    // Type and price are filled only when at least one lease type exists, and the
                    // price unit is chosen from the first lease type's item id.
                    if (hasProperties(detail.getPropertiesEntity().getLeaseType())) {

                        String type1 = joinPropertyValues(detail.getPropertiesEntity().getLeaseType());
                        String type2 = "";
                        if (hasProperties(detail.getPropertiesEntity().getLeaseRoomType())) {
                            type2 = joinPropertyValues(detail.getPropertiesEntity().getLeaseRoomType());
                        }
                        int leaseType = detail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId();
                        String basePrice = "元/月";
                        //短租
                        if (81 == leaseType) {
                            basePrice = "元/日";
                        }
                        // The stored price is divided by 100 before the unit text is appended.
                        price = String.valueOf((detail.getExceptPrice() / 100)) + basePrice;

                        // Each joined part ends in a space, so lease type "X" and room type "Y"
                        // give "X  Y ".
                        type = type1 + " " + type2;
                    }
                }

                String coverPicture = detail.getCoverPicture();
                // Any cover that AppUtils2.isUrl rejects is replaced by a fixed drawable reference
                // string.
                if (!AppUtils2.isUrl(coverPicture)) {
                    coverPicture = "drawable://2130903440";
                }
                HouseRentListItem item = new HouseRentListItem(coverPicture,
                        price, location, type, address);
                item.setHouseRentId(detail.getHouseResourceId());
                list.add(item);
            }
        }
        return list;

    }

    /**
     * 判断properties属性是否填写数据
     */
    private boolean hasProperties(ArrayList<HouseRentPropertyItem> properties) {
        // A null list and an empty list both count as not filled in.
        if (properties == null || properties.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 把properties数据拼装成一条String
     */
    private String joinPropertyValues(ArrayList<HouseRentPropertyItem> properties) {
        String propertyValue = "";
        if (properties == null || properties.isEmpty()) {
            return propertyValue;
        }
        for (HouseRentPropertyItem property : properties) {
            // An isCustomSetting of 1 takes the user's custom text; any other value takes the
            // preset item value.
            if (property.getIsCustomSetting() == 1) {
                propertyValue = propertyValue + property.getCustomValue() + " ";
            } else {
                propertyValue = propertyValue + property.getPropertyItemValue() + " ";
            }
        }

        return propertyValue;
    }

    /**
     * 展示选小区PopupWindow
     */
    private void showEstatePopup() {
        if (popupView == null) {
            popupView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_window_setate_select, null);
        }
        ListView lv_estate = (ListView) popupView.findViewById(R.id.lv_estate);
        // With no communities loaded the tap does nothing, so the popup can first appear only
        // after loadEstates has succeeded.
        if (!estateInfos.isEmpty()) {
            // Built once: the adapter holds estateInfos and the popup, so later shows keep the
            // same selection state.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                estateAdapter = new HouseRentEstateAdapter(popupWindow, estateInfos, this);
                lv_estate.setAdapter(estateAdapter);
                lv_estate.setDividerHeight(LocalDisplay.dp2px(0));
                // The list is fixed at five rows of 64dp, with 25dp side margins and a 60dp top
                // margin.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        LocalDisplay.dp2px(64)*5);
                lp.setMargins(LocalDisplay.dp2px(25),LocalDisplay.dp2px(60),LocalDisplay.dp2px(25),0);
                lv_estate.setLayoutParams(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Reloads only when the adapter's selected id differs from the current
                        // filter; the title then shows the chosen name and page 1 is fetched with
                        // the loading dialog.
                        if (selectedCommunityId != estateAdapter.getSelectedEstateId()) {
                            tvTitlebarDown.setText(estateAdapter.getSelectedText());
                            selectedCommunityId = estateAdapter.getSelectedEstateId();
                            loadHouseRents(1,selectedCommunityId, true);
                        }
                    }
                });
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
            }
            popupWindow.showAsDropDown(tittleBar);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, which can itself trigger a reload through the dismiss
        // listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_titlebar_down:
                showEstatePopup();
                StatReporter.reportAction(eventStartTime,"house-rent-syxq-qt",HouseRentInActivity.this);
                break;
            case R.id.iv_my_collect:
                ActivityUtil.startActivity(HouseRentInActivity.this,HouseRentMyCollectHouseActivity.class);
                break;
            case R.id.btn_nodata_to_do:
                // With communities loaded, only the listings for the current filter are retried;
                // otherwise the dialog is shown again and communities are requested, and their
                // success loads the listings.
                if(estateLoaded == 1) {
                    loadHouseRents(1,selectedCommunityId,true);
                } else {
                    if(loadingDialog!=null && !loadingDialog.isShowing()){
                        loadingDialog.show();
                    }
                    loadEstates();
                }

                break;
        }
    }
}
