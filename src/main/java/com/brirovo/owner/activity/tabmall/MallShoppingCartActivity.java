/*
 * Shows the user's mall shopping cart as merchant groups in an expandable list and keeps
 * selection, totals and button states in step. It also drives deletion, quantity changes and
 * checkout through MallManager requests. Cart data arrives in onSuccess, which dispatches on the
 * command id. handleCartData then rebuilds merchantList and goodsByMerchant, which the adapter,
 * the check callbacks and recalculateTotals all read and change. Any change to a selection or
 * quantity must be followed by recalculateTotals, because it rebuilds cartRequestList, the totals
 * and the enabled state of the buttons. Checkout is a chain of requests: order list, then
 * promotion guid, then the confirm-order screen. EventBus string events can reload the cart or
 * close the screen.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.mall.MallShoppingCartAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AddressHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.MerchantActivityInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.mall.BaseCartRequestModel;
import com.brirovo.owner.model.mall.FullCutSetting;
import com.brirovo.owner.model.mall.MallMerchantInfoModel;
import com.brirovo.owner.model.mall.MimiAddress;
import com.brirovo.owner.model.mall.goods.GoodsDetailModel;
import com.brirovo.owner.model.mall.goods.UserCartDetailViewData;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click handler, as the MallManager response listener and as the adapter's
 * check and quantity listener, so every callback lands on this one object and its shared fields.
 */
public class MallShoppingCartActivity extends MmOwnerBaseActivity implements View.OnClickListener,
        RspListener, MallShoppingCartAdapter.OnCheckChangeListener,
        MallShoppingCartAdapter.OnQuantityChangeListener {

    @Bind(R.id.exListView)
    ExpandableListView exListView;
    @Bind(R.id.all_chekbox)
    CheckBox allChekbox;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @Bind(R.id.ll_balanceaccounts)
    LinearLayout llBalanceaccounts;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.rl_fee)
    RelativeLayout rlFee;
    @Bind(R.id.sv_mall_sp)
    ScrollView svMallSp;

    /**
     * Created only in setupAdapter, which runs after a non-empty cart loads. Until then it is
     * null; adjustListHeight guards against that, but the other methods use it directly.
     */
    private MallShoppingCartAdapter adapter;

    /**
     * Totals are in hundredths of the display unit and are divided by 100 when shown. totalCount
     * is the sum of quantities of the selected goods, not the number of lines.
     */
    private long totalPrice = 0;
    private int totalCount = 0;
    private long totalCut = 0;

    /**
     * Groups shown in the list. goodsByMerchant maps each merchant id string to that merchant's
     * goods. Both are filled from the same getter in handleCartData.
     */
    private List<MallMerchantInfoModel> merchantList = new ArrayList<>();
    private Map<String, List<GoodsDetailModel>> goodsByMerchant = new HashMap<>();

    // 订单确认界面的分组
    private List<MallMerchantInfoModel> orderMerchantList = new ArrayList<>();
    /**
     * Filled only by the order-list response and passed to MallConfirmOrderActivity. Cleared once
     * that screen has been started.
     */
    private Map<String, List<GoodsDetailModel>> orderGoodsByMerchant = new HashMap<>();

    /**
     * Rebuilt by recalculateTotals from the currently selected goods, then sent as the checkout
     * request body.
     */
    private List<BaseCartRequestModel> cartRequestList = new ArrayList<>();
    /**
     * Shared by all requests. Most paths replace it with a new map, but requestCartInfo and the
     * clear-cart branch write into whatever map it currently holds.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Guid from the promotion-guid response, forwarded to the confirm-order screen.
     */
    private String confirmOrderGuid = "";

    /**
     * Created in initLoadingState. Shown before checkout and before a partial delete, and
     * cancelled by whichever response or failure ends that flow.
     */
    private CustomDialog loadingDialog;
    /**
     * Set on every plus or minus tap and read by onQuantityUpdated to decide whether to add or
     * subtract one once the server accepts the change.
     */
    private boolean quantityIncreasing = false;
    /**
     * Raised after a partial delete succeeds, so that the next successful cart load shows the
     * delete toast once and then lowers it.
     */
    private boolean deleteSucceeded = false;
    /**
     * The goods whose quantity request is in flight. onQuantityUpdated and onFailure both change
     * this object.
     */
    private GoodsDetailModel currentGoods;
    /**
     * Stays 0 unless loadCommunityId finds an address.
     */
    private int communityId = 0;

    /**
     * 0 or 1; onFailure applies its quantity adjustment only while this is 0, and
     * onQuantityUpdated resets it.
     */
    int quantityRetried = 0;

    /**
     * EventBus registration here is paired with unregistration in onDestroy, so onEventMainThread
     * only receives events while the screen exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mall_shopping_cart_list, getResources().getString(R.string.mall_shopping_cart), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The right title view switches between the edit label and the done label. Edit mode shows
     * delete in place of checkout and hides the fee area.
     */
    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        if ("编辑".equals(((TextView) view).getText().toString())) {
            ((TextView) view).setText("完成");
            tvDelete.setVisibility(View.VISIBLE);
            tvGoToPay.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the fee area's space in the bar while it is hidden.
            rlFee.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText("编辑");
            tvDelete.setVisibility(View.GONE);
            tvGoToPay.setVisibility(View.VISIBLE);
            rlFee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading starts here, followed by a page-view report built from the base activity's start
     * time.
     */
    @Override
    protected void initViews() {
        initLoadingState();
        StatReporter.reportView(((MmOwnerBaseActivity) activity).eventStartTime, "eshop-shopping-cart", activity);
    }

    /**
     * Shows the empty state first, so the tip is visible and the right view hidden until a cart
     * arrives. The dialog is only created here, not shown.
     */
    private void initLoadingState() {
        showEmptyState();
        loadingDialog = CustomDialog.newLoadingInstance(activity);
        loadingDialog.setContent(" 拼命加载中...");
        loadCart();
    }

    /**
     * Order matters: the adapter must be set before groups can be expanded and measured.
     * refreshCheckState runs last because it calls adapter.notifyDataSetChanged and reads the
     * merchant list the adapter now shows.
     */
    private void setupAdapter() {
        rightView.setText("编辑");
        adapter = new MallShoppingCartAdapter(merchantList, goodsByMerchant, this);
        adapter.setCheckListener(this);
        adapter.setQuantityListener(this);
        exListView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        adjustListHeight(exListView);
        allChekbox.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvGoToPay.setOnClickListener(this);
        refreshCheckState();
    }


    /**
     * 计算子控件实际的高度
     */
    public void adjustListHeight(ExpandableListView expandableListView) {
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int groupHeight, childHeight;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // 1. groupview
            // 1.1 调用measure来测量组view的高度
            View groupView = adapter.getGroupView(i, true, null, expandableListView);
            // A measure spec of 0 is UNSPECIFIED with size 0, so each view reports its
            // unconstrained natural height.
            groupView.measure(0, 0);
            // 1.2 测量高度
            groupHeight = groupView.getMeasuredHeight();
            totalHeight += groupHeight;

            System.out.println("height : group" + i + "次" + totalHeight);

            // 2. 子view的高度
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                View childView = adapter.getChildView(i, j, false, null, expandableListView);
                childView.measure(0, 0);
                childHeight = childView.getMeasuredHeight();
                totalHeight += childHeight;

            }
        }
        ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
        // Adds one divider between each pair of groups plus 80 pixels. Example: 2 groups of 100,
        // three children of 200 and a divider of 2 give 100+100+600+2×1+80 = 882.
        layoutParams.height = totalHeight + expandableListView.getDividerHeight()
                * (adapter.getGroupCount() - 1) + 80;
        expandableListView.setLayoutParams(layoutParams);
    }

    /**
     * Marks as chosen every merchant whose goods are all selected, then recomputes the totals and
     * syncs the select-all box with the merchant flags.
     */
    private void refreshCheckState() {
        Map<String, List<Boolean>> isGoodsAllChoosedMap = new HashMap<>();
        for (int i = 0; i < merchantList.size(); i++) {
            MallMerchantInfoModel merchantInfoModel = merchantList.get(i);
            List<GoodsDetailModel> childrenList = goodsByMerchant.get(merchantInfoModel.getMerchantId());
            List<Boolean> isChooseList = new ArrayList<>();
            for (int j = 0; j < childrenList.size(); j++) {
                isChooseList.add(childrenList.get(j).isSelected());
            }
            isGoodsAllChoosedMap.put(merchantInfoModel.getMerchantId(), isChooseList);
        }
        // Only sets merchants to chosen; a merchant whose goods are not all selected keeps
        // whatever flag it already had.
        for (int j = 0; j < merchantList.size(); j++) {
            boolean isAllGroupChoose = isMerchantAllSelected(isGoodsAllChoosedMap, merchantList.get(j).getMerchantId());
            if (isAllGroupChoose) {
                merchantList.get(j).setChoosed(true);
            }
        }
        recalculateTotals();
        adapter.notifyDataSetChanged();
        // isAllChoosed is true for an empty merchant list, so the box is checked when there are no
        // groups.
        if (isAllChoosed()) {
            allChekbox.setChecked(true);

        } else {
            allChekbox.setChecked(false);

        }
    }

    /**
     * Starts from true and turns false at the first unselected goods, so an empty goods list
     * counts as all selected.
     */
    private boolean isMerchantAllSelected(Map<String, List<Boolean>> isGoodsAllChoosedMap, String key) {
        boolean isGroupChoose = true;
        for (Boolean isChoose : isGoodsAllChoosedMap.get(key)) {
            if (!isChoose) {
                isGroupChoose &= false;
            }
        }

        return isGroupChoose;
    }

    @Override
    protected void initData() {
    }

    /**
     * Refreshes the community id, then fetches the cart as a background request.
     */
    protected void loadCart() {
        loadCommunityId();
        requestCartInfo(true);
    }

    /**
     * The lists are emptied before the request, so handleCartData rebuilds them from scratch
     * instead of appending to old groups.
     */
    private void requestCartInfo(boolean isBackground) {
        merchantList.clear();
        goodsByMerchant.clear();
        requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
        MimiAddress address = AddressHelper.getDefaultAddress();
        requestParams.put("address", address);
        // isBackground is true from loadCart and false when reloading after a partial delete.
        MallManager.getInstance().getCartInfo(activity, false, isBackground,
                GlobalID.MALL_GET_CART_INFO, requestParams, this);
    }

    /**
     * Handles delete, checkout, select-all and the empty-state button, all registered with this as
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:  //删除
                // With nothing selected the delete tap does nothing. Otherwise deletion waits for
                // the dialog's positive button.
                if (totalCount != 0) {
                    CustomDialog.newConfirmInstance(activity).setTitle("操作提示")
                            .setConfirmBtnText("确定").setCancelBtnText("取消")
                            .setContent(getResources().getString(R.string.mall_shopping_cart_deletemessage))
                            .setBtnCallback(new CustomDialog.ButtonCallback() {
                                @Override
                                public void onPositive(CustomDialog dialog) {
                                    super.onPositive(dialog);

                                    deleteSelectedGoods();
                                }
                            }).show();
                }
                break;
            case R.id.tv_go_to_pay: // 去结算
                // No request is made without selected goods.
                if (totalCount == 0) {
                    return;
                }
                // A logged-out user is sent to the hub screen and no order request is made.
                if (redirectIfNotLoggedIn()) return;

                loadingDialog.show();
                requestParams = new HashMap<>();
                requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
                requestParams.put("address", AddressHelper.getDefaultAddress());
                // cartRequestList holds the selected lines as of the last recalculateTotals.
                requestParams.put("baseCartRequestList", cartRequestList);
                MallManager.getInstance().getOrderList(activity, false,
                        GlobalID.MALL_GET_SHOPPING_CART_ORDER_LIST, requestParams, this);
                break;
            case R.id.all_chekbox:
                // By the time a CheckBox click reaches onClick it has already toggled, so
                // isChecked gives the new state.
                toggleAllSelected();
                break;
            case R.id.btn_nodata_to_do:
                ActivityUtil.startActivity(activity, new Intent(activity, MallMmBrowserActivity.class));
                break;
        }
    }

    /**
     * Returns true, and starts the hub screen, when there is no user or the user is not logged in.
     */
    private boolean redirectIfNotLoggedIn() {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo == null || !userInfo.isLogin()) {
            Intent i = HubActivity.createIntent(activity, null, false);
            ActivityUtil.startActivityByAnim(activity, i);
            return true;
        }
        return false;
    }

    /**
     * Reads only the merchant-level chosen flags and returns true for an empty list.
     */
    private boolean isAllChoosed() {
        for (MallMerchantInfoModel model : merchantList) {
            if (!model.isChoosed()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Copies the select-all box state onto every merchant flag and every goods item, then
     * recomputes.
     */
    private void toggleAllSelected() {
        for (int i = 0; i < merchantList.size(); i++) {
            merchantList.get(i).setChoosed(allChekbox.isChecked());
            MallMerchantInfoModel merchantInfoModel = merchantList.get(i);
            List<GoodsDetailModel> goodsList = goodsByMerchant.get(merchantInfoModel.getMerchantId());
            for (int j = 0; j < goodsList.size(); j++) {
                goodsList.get(j).setSelected(allChekbox.isChecked());
            }
        }
        recalculateTotals();
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds totals, the checkout request list and full-cut eligibility from the current
     * selection, then updates the price text, the counts and the button styles.
     */
    private void recalculateTotals() {
        totalCount = 0;
        totalPrice = 0;
        totalCut = 0;
        // Set when any selected goods carries a validation message. It disables checkout while
        // delete stays usable.
        boolean isSpecialNoChoose = false;
        cartRequestList.clear();
        List<MerchantActivityInfo> merchantActivityInfos = new ArrayList<>();
        for (int i = 0; i < merchantList.size(); i++) {
            MallMerchantInfoModel merchantInfoModel = merchantList.get(i);

            MerchantActivityInfo orderActivityPriceInfo = new MerchantActivityInfo();
            orderActivityPriceInfo.setMerId(merchantInfoModel.getMerchantId());

            long of_total_price = 0;
            Map<Long, Long> of_full_cut_acv_map = new HashMap<>();

            Map<Long, Object> of_full_cut_acv_spec_map = new HashMap<>();
            // Walks each merchant's own goods list. Later passes walk goodsByMerchant, which
            // handleCartData filled from the same getter.
            for (GoodsDetailModel model : merchantInfoModel.getMallGoodsInfoEntityList()) {

                List<FullCutSetting> fullCutSettingList = model.getFullCutSettingList();
                if (fullCutSettingList != null && fullCutSettingList.size() > 0) {
                    // Keyed by the goods' full-cut activity id, whether or not the goods is
                    // selected. Goods sharing an id overwrite each other's list.
                    of_full_cut_acv_spec_map.put(model.getFullCutActiveId(), fullCutSettingList);
                }
                if (model.isSelected()) {
                    //是否存在不合理的商品
                    isSpecialNoChoose = StringUtils.isBlank(model.getValidationMsg()) ? isSpecialNoChoose : true;

                    // Example: price 300 and quantity 2 add 600 to the merchant total and 2 to
                    // totalCount.
                    of_total_price += model.getSellingPrice() * model.getQuantity();
                    BaseCartRequestModel baseCartRequestModel = new BaseCartRequestModel();
                    baseCartRequestModel.setSkuId(model.getSkuId());
                    baseCartRequestModel.setSkuVersion(model.getSkuVersion());
                    baseCartRequestModel.setQuantity(model.getQuantity());
                    baseCartRequestModel.setMerchantId(model.getMerchantId());
                    cartRequestList.add(baseCartRequestModel);
                    totalCount += model.getQuantity();

                    // Only positive activity ids are grouped. Each id's value is the running sum
                    // of price×quantity of its selected goods, e.g. 600 + 500 → 1100.
                    long full_cut_acv_id = model.getFullCutActiveId();
                    if (full_cut_acv_id > 0) {
                        if (of_full_cut_acv_map.containsKey(full_cut_acv_id)) {
                            long tempPrice = of_full_cut_acv_map.get(full_cut_acv_id);
                            tempPrice += model.getSellingPrice() * model.getQuantity();
                            of_full_cut_acv_map.put(full_cut_acv_id, tempPrice);
                        } else {
                            long tempPrice = 0;
                            tempPrice += model.getSellingPrice() * model.getQuantity();
                            of_full_cut_acv_map.put(full_cut_acv_id, tempPrice);
                        }
                    }
                } else {
                    // Unselected goods lose eligibility on every tier they carry.
                    List<FullCutSetting> fullCutSettings = model.getFullCutSettingList();
                    if (fullCutSettings != null && fullCutSettings.size() > 0) {
                        for (FullCutSetting fullCutSetting : fullCutSettings) {
                            fullCutSetting.setEligible(false);
                        }
                    }
                }
            }
            orderActivityPriceInfo.setTotal(of_total_price);
            orderActivityPriceInfo.setAcyIdTotal(of_full_cut_acv_map);
            orderActivityPriceInfo.setAcyIdSPEC(of_full_cut_acv_spec_map);
            merchantActivityInfos.add(orderActivityPriceInfo);
        }

        // Sums each merchant's cut and total into the screen totals.
        for (MerchantActivityInfo orderActivityPriceInfo : merchantActivityInfos) {
            totalCut += orderActivityPriceInfo.getCut();
            totalPrice += orderActivityPriceInfo.getTotal();
        }

        // Second pass: tiers are recomputed per goods from its merchant's selection, and
        // unselected goods are cleared again in case updateFullCutEligibility marked a tier on
        // them.
        for (int j = 0; j < merchantList.size(); j++) {
            MallMerchantInfoModel merchantInfoModel = merchantList.get(j);
            List<GoodsDetailModel> childrenList = goodsByMerchant.get(merchantInfoModel.getMerchantId());
            for (int k = 0; k < childrenList.size(); k++) {
                GoodsDetailModel goodsDetailModel = childrenList.get(k);
                updateFullCutEligibility(goodsDetailModel, childrenList);
                if (!goodsDetailModel.isSelected()) {
                    List<FullCutSetting> fullCutSettings = goodsDetailModel.getFullCutSettingList();
                    if (fullCutSettings != null && fullCutSettings.size() > 0) {
                        for (FullCutSetting fullCutSetting : fullCutSettings) {
                            fullCutSetting.setEligible(false);
                        }
                    }
                }
            }
        }

        // The fen-style total is divided by 100 through DigitalOperationUtils for display, e.g.
        // 1100 shows the quotient of 1100 and 100.
        tvTotalPrice.setText("￥" + DigitalOperationUtils.divide(String.valueOf(totalPrice), "100"));
        tvGoToPay.setText("结算(" + totalCount + ")");
        tvDelete.setText("删除(" + totalCount + ")");
        adapter.notifyDataSetChanged();

        // Three button states: nothing selected, a selected goods with a validation message, or a
        // normal selection.
        if (totalCount == 0) {
            //无商品
            tvDelete.setBackgroundResource(R.color.common_aux_btn_disabled);
            tvDelete.setTextColor(getResources().getColor(R.color.common_text_disabled));
            tvGoToPay.setBackgroundResource(R.color.common_aux_btn_disabled);
            tvGoToPay.setTextColor(getResources().getColor(R.color.common_text_disabled));
        } else if (isSpecialNoChoose) {//存在不合理的商品
            //按钮灰色
            tvGoToPay.setBackgroundResource(R.color.common_aux_btn_disabled);
            tvGoToPay.setTextColor(getResources().getColor(R.color.common_text_disabled));

            //删除
            tvDelete.setBackgroundResource(R.drawable.selector_common_btn_un_fillet);
            tvDelete.setTextColor(getResources().getColor(R.color.my_center_nickname_color));
            // Checkout stays disabled here even though delete looks active.
            tvGoToPay.setEnabled(false);
        } else {
            // Only this branch re-enables checkout after an earlier branch or onFailure disabled
            // it.
            tvGoToPay.setEnabled(true);
            tvGoToPay.setBackgroundResource(R.drawable.selector_common_btn_un_fillet);
            tvDelete.setBackgroundResource(R.drawable.selector_common_btn_un_fillet);
            tvGoToPay.setTextColor(getResources().getColor(R.color.my_center_nickname_color));
            tvDelete.setTextColor(getResources().getColor(R.color.my_center_nickname_color));
        }
    }

    /**
     * Marks, for every goods sharing child's activity id, the highest reachable tier, scanning
     * tiers from the last index down. Example: selected spend 1100 against costs [1000, 2000]
     * marks 2000 not eligible, then 1000 eligible, and stops.
     */
    private void updateFullCutEligibility(GoodsDetailModel child, List<GoodsDetailModel> goodsList) {
        // Goods with activity id 0, or with no tiers, are left unchanged.
        if (child.getFullCutActiveId() != 0) {
            List<FullCutSetting> fullCutSettings = child.getFullCutSettingList();
            if (fullCutSettings == null || fullCutSettings.size() == 0) {
                return;
            }
            if (!child.isSelected()) {
                for (int k = fullCutSettings.size() - 1; k > 0; k--) {
                    fullCutSettings.get(k).setEligible(false);
                }
            }
            long money = 0;
            // Only selected goods with the same activity id add to the spend.
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsDetailModel mChild = goodsList.get(i);
                if (!mChild.isSelected()) {
                    continue;
                }
                if (mChild.getFullCutActiveId() == child.getFullCutActiveId()) {
                    money += mChild.getSellingPrice() * mChild.getQuantity();
                }
            }

            // Every goods with that id, selected or not, gets its tiers marked. Tiers below the
            // first eligible one keep their previous flags because of the break.
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsDetailModel mChild = goodsList.get(i);
                if (mChild.getFullCutActiveId() == child.getFullCutActiveId()) {
                    List<FullCutSetting> mFullCutSettings = mChild.getFullCutSettingList();
                    for (int k = mFullCutSettings.size() - 1; k >= 0; k--) {
                        FullCutSetting setting = mFullCutSettings.get(k);
                        if (money >= setting.getFullCost()) {
                            setting.setEligible(true);
                            break;
                        } else {
                            setting.setEligible(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * If every merchant is chosen, the whole cart is cleared with one request. Otherwise only the
     * selected lines are sent for removal.
     */
    protected void deleteSelectedGoods() {
        MimiAddress mimiAddress = AddressHelper.getDefaultAddress();
        if (isAllChoosed()) {
            requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
            requestParams.put("address", mimiAddress);
            MallManager.getInstance().clearGoods(activity,
                    true,
                    GlobalID.MALL_CLEAR_GOODS, requestParams, this);
        } else {
            // Each removed line carries sku, version, quantity, merchant and the default address.
            List<BaseCartRequestModel> removeGoodsList = new ArrayList<>();
            for (int i = 0; i < merchantList.size(); i++) {
                MallMerchantInfoModel groupInfoModel = merchantList.get(i);
                List<GoodsDetailModel> goodsDetailList = goodsByMerchant.get(groupInfoModel.getMerchantId());
                for (int j = 0; j < goodsDetailList.size(); j++) {
                    if (goodsDetailList.get(j).isSelected()) {
                        BaseCartRequestModel baseCartRequestModel = new BaseCartRequestModel();
                        baseCartRequestModel.setSkuId(goodsDetailList.get(j).getSkuId());
                        baseCartRequestModel.setSkuVersion(goodsDetailList.get(j).getSkuVersion());
                        baseCartRequestModel.setQuantity(goodsDetailList.get(j).getQuantity());
                        baseCartRequestModel.setMerchantId(goodsDetailList.get(j).getMerchantId());
                        baseCartRequestModel.setAddress(mimiAddress);
                        removeGoodsList.add(baseCartRequestModel);
                    }
                }
            }
            // The dialog stays up through the reload that removeSelectedGoods starts, and is
            // cancelled when that cart response or a failure arrives.
            loadingDialog.show();
            requestParams = new HashMap<>();
            requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
            requestParams.put("baseCartRequestList", removeGoodsList);
            MallManager.getInstance().removeGoods(activity, false,
                    GlobalID.MALL_REMOVE_GOODS, requestParams, this);
        }
    }

    /**
     * Hides the list, the bottom bar and the right view, shows the empty tip with its browse
     * button, and stores a cart count of 0.
     */
    private void showEmptyState() {
        nodataTips.setVisibility(View.VISIBLE);
        ivNodataTip.setText(getString(R.string.empty_list_shoppingcart));
        exListView.setVisibility(View.GONE);
        llBalanceaccounts.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        btnNodataToDo.setText("去逛逛");
        btnNodataToDo.setOnClickListener(this);
        UserSession.updateMallCartNum(true, 0);

    }

    /**
     * Reverses showEmptyState for the list, the bottom bar and the right view.
     */
    private void showContentState() {
        nodataTips.setVisibility(View.GONE);
        exListView.setVisibility(View.VISIBLE);
        llBalanceaccounts.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies isChecked to every goods of the tapped merchant. The merchant's own chosen flag is
     * not set here, so the select-all box follows the flag the merchant already holds.
     */
    @Override
    public void onGroupCheckChanged(int groupPosition, boolean isChecked) {
        MallMerchantInfoModel groupInfoModel = merchantList.get(groupPosition);
        List<GoodsDetailModel> goodsDetailList = goodsByMerchant.get(groupInfoModel.getMerchantId());
        for (int i = 0; i < goodsDetailList.size(); i++) {
            goodsDetailList.get(i).setSelected(isChecked);
        }
        if (isAllChoosed()) {
            allChekbox.setChecked(true);
        } else {
            allChekbox.setChecked(false);
        }
        recalculateTotals();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
        MallMerchantInfoModel groupInfoModel = merchantList.get(groupPosition);
        List<GoodsDetailModel> goodsDetailList = goodsByMerchant.get(groupInfoModel.getMerchantId());
        boolean isAllChecked = true;
        for (int i = 0; i < goodsDetailList.size(); i++) {
            if (goodsDetailList.get(i).isSelected() != isChecked) {
                isAllChecked = false;
                break;
            }
        }
        if (isAllChecked) {
            groupInfoModel.setChoosed(isChecked);
        } else {
            groupInfoModel.setChoosed(false);

        }
        if (isAllChoosed()) {
            allChekbox.setChecked(true);
        } else {
            allChekbox.setChecked(false);
        }
        recalculateTotals();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onQuantityIncrease(int groupPosition, int childPosition, boolean isGroupChecked) {
        quantityIncreasing = true;
        currentGoods = (GoodsDetailModel) adapter.getChild(groupPosition, childPosition);
        int nextQuantity = currentGoods.getQuantity() + 1;
        BaseCartRequestModel baseCartRequestModel = new BaseCartRequestModel();
        baseCartRequestModel.setSkuId(currentGoods.getSkuId());
        baseCartRequestModel.setSkuVersion(currentGoods.getSkuVersion());
        baseCartRequestModel.setQuantity(nextQuantity);
        baseCartRequestModel.setMerchantId(currentGoods.getMerchantId());
        baseCartRequestModel.setAddress(AddressHelper.getDefaultAddress());
        requestParams = new HashMap<>();
        requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
        requestParams.put("baseCartRequestModel", baseCartRequestModel);
        requestParams.put("address", AddressHelper.getDefaultAddress());
        MallManager.getInstance().updateGoodsNum(activity, true,
                GlobalID.MALL_UPDATE_GOODS_NUM, requestParams, this);
    }

    @Override
    public void onQuantityDecrease(int groupPosition, int childPosition, boolean isGroupChecked) {
        quantityIncreasing = false;
        currentGoods = (GoodsDetailModel) adapter.getChild(groupPosition, childPosition);
        int nextQuantity = currentGoods.getQuantity();
        // Quantity 1 is the floor: the user gets a toast and no request is made.
        if (nextQuantity == 1) {
            CustomToast.showShortToastCenter(activity, "亲！宝贝不能再减少了");
        } else {
            nextQuantity = nextQuantity - 1;
            BaseCartRequestModel baseCartRequestModel = new BaseCartRequestModel();
            baseCartRequestModel.setSkuId(currentGoods.getSkuId());
            baseCartRequestModel.setSkuVersion(currentGoods.getSkuVersion());
            baseCartRequestModel.setQuantity(nextQuantity);
            baseCartRequestModel.setMerchantId(currentGoods.getMerchantId());
            baseCartRequestModel.setAddress(AddressHelper.getDefaultAddress());
            requestParams = new HashMap<>();
            requestParams.put("deviceId", DeviceUuidFactory.generateUUID(activity));
            requestParams.put("address", AddressHelper.getDefaultAddress());
            requestParams.put("baseCartRequestModel", baseCartRequestModel);
            MallManager.getInstance().updateGoodsNum(activity, true,
                    GlobalID.MALL_UPDATE_GOODS_NUM, requestParams, this);
        }
    }

    /**
     * Converts the cart response into merchant groups, counts the total quantity for the stored
     * cart number, and shows either the list or the empty state.
     */
    private void handleCartData(List<UserCartDetailViewData> userCartDetailViewDatumList) {
        if (userCartDetailViewDatumList != null && userCartDetailViewDatumList.size() != 0) {
            MallMerchantInfoModel groupInfoModel;
            for (UserCartDetailViewData userCartDetailViewDatum : userCartDetailViewDatumList) {
                groupInfoModel = new MallMerchantInfoModel();
                // Merchant ids become strings because goodsByMerchant is keyed by string.
                groupInfoModel.setMerchantId(userCartDetailViewDatum.getMerchantId() + "");
                groupInfoModel.setShopsName(userCartDetailViewDatum.getMerchantName());
                for (GoodsDetailModel child : userCartDetailViewDatum.getGoodsGroup()) {
                    groupInfoModel.getMallGoodsInfoEntityList().add(child);
                }
                merchantList.add(groupInfoModel);
            }
            int cartNum = 0;
            List<GoodsDetailModel> children;
            for (MallMerchantInfoModel group : merchantList) {
                children = group.getMallGoodsInfoEntityList();
                // If two groups share a merchant id, the later goods list replaces the earlier one
                // under that key.
                goodsByMerchant.put(group.getMerchantId(), children);
                for (GoodsDetailModel child : children) {
                    cartNum += child.getQuantity();
                }
            }
            showContentState();
            setupAdapter();
            UserSession.updateMallCartNumAndNotify(true, cartNum, true);
            // Shown only on the reload that follows a successful partial delete.
            if (deleteSucceeded) {
                CustomToast.showShortToastCenter(activity, "删除成功");
                deleteSucceeded = false;
            }
        } else {
            // Reached for a null or empty response.
            showEmptyState();
        }
    }

    /**
     * Runs after the server clears the whole cart. It empties both structures, posts the clear
     * event and shows the empty state without reloading.
     */
    private void removeClearedGoods() {
        List<MallMerchantInfoModel> mallShopsInfoList = new ArrayList<>();
        for (int i = 0; i < merchantList.size(); i++) {
            MallMerchantInfoModel groupInfoModel = merchantList.get(i);
            if (groupInfoModel.isChoosed()) {
                mallShopsInfoList.add(groupInfoModel);
            }
            List<GoodsDetailModel> needDeleteList = new ArrayList<>();
            List<GoodsDetailModel> goodsDetailList = goodsByMerchant.get(groupInfoModel.getMerchantId());
            for (int k = 0; k < goodsDetailList.size(); k++) {
                GoodsDetailModel goodsDetailModel = goodsDetailList.get(k);
                if (goodsDetailModel.isSelected()) {
                    needDeleteList.add(goodsDetailModel);
                }
            }
            goodsDetailList.removeAll(needDeleteList);
        }
        // The posted string is delivered to EventBus subscribers, including this screen's
        // onEventMainThread, which ignores it.
        EventBus.getDefault().post("MALL_CART_NUM_NEED_UPDATE_CLEAR");
        merchantList.removeAll(mallShopsInfoList);
        merchantList.clear();
        goodsByMerchant.clear();
        adapter.notifyDataSetChanged();
        showEmptyState();
    }

    /**
     * Removes the selected lines locally, lowers the stored cart count, reloads the cart and
     * leaves edit mode.
     */
    private void removeSelectedGoods() {
        List<MallMerchantInfoModel> mallShopsInfoList = new ArrayList<>();
        int deleteNum = 0;
        for (int i = 0; i < merchantList.size(); i++) {
            MallMerchantInfoModel groupInfoModel = merchantList.get(i);
            if (groupInfoModel.isChoosed()) {
                mallShopsInfoList.add(groupInfoModel);
            }
            List<GoodsDetailModel> needDeleteList = new ArrayList<>();
            List<GoodsDetailModel> goodsDetailList = goodsByMerchant.get(groupInfoModel.getMerchantId());
            for (int k = 0; k < goodsDetailList.size(); k++) {

                if (goodsDetailList.get(k).isSelected()) {
                    needDeleteList.add(goodsDetailList.get(k));
                    deleteNum += goodsDetailList.get(k).getQuantity();
                }
            }
            goodsDetailList.removeAll(needDeleteList);
        }
        // Example: stored count 7 and deleted quantities 2 and 1 give 7−3 = 4.
        UserSession.updateMallCartNumAndNotify(true, UserSession.getMallCartNum() - deleteNum, true);
        merchantList.removeAll(mallShopsInfoList);
        // The reload replaces the locally pruned lists with server data, and handleCartData then
        // shows the success toast.
        requestCartInfo(false);
        deleteSucceeded = true;
        rightView.setText("编辑");
        tvDelete.setVisibility(View.GONE);
        tvGoToPay.setVisibility(View.VISIBLE);
        rlFee.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the confirm-order screen with the order groups, the goods map and the promotion guid.
     */
    private void goToConfirmOrder() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groups", (Serializable) orderMerchantList);
        bundle.putSerializable("children", (Serializable) orderGoodsByMerchant);
        bundle.putString("PARAM_KEY_CONFIRM_ORDER_GUID", confirmOrderGuid);
        intent.putExtras(bundle);
        intent.setClass(activity, MallConfirmOrderActivity.class);
        ActivityUtil.startActivityByAnim(activity, intent);
        // Cleared so the next order-list response starts from empty structures.
        orderMerchantList.clear();
        orderGoodsByMerchant.clear();

    }

    /**
     * Dispatches on command id. Each branch expects the response type its request returns: a cart
     * list, a Boolean or a guid string.
     */
    @Override
    public void onSuccess(Command command, Object obj) {
        if (GlobalID.MALL_GET_CART_INFO == command.getId()) {

            // Ends the initial load or the dialog left open by a partial delete.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            Log.e("onSuccess", "usercartinfomodel------>" + obj.toString());
            @SuppressWarnings("unchecked")
            List<UserCartDetailViewData> userCartDetailViewDatas = (List<UserCartDetailViewData>) obj;
            handleCartData(userCartDetailViewDatas);
        } else if (GlobalID.MALL_CLEAR_GOODS == command.getId()) {
            Log.e("onSuccess", "MALL_CLEAR_GOODS------>" + obj.toString());
            // Clear and remove respond with a Boolean. A false result shows a failure toast and
            // leaves the list as it was.
            if ((boolean) obj) {
                removeClearedGoods();
            } else {
                CustomToast.showShortToastCenter(activity, "清空购物车失败");
            }
        } else if (GlobalID.MALL_REMOVE_GOODS == command.getId()) {
            Log.e("onSuccess", "MALL_REMOVE_GOODS------>" + obj.toString());
            if ((boolean) obj) {
                removeSelectedGoods();
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
                CustomToast.showShortToastCenter(activity, "删除失败");
            }
        } else if (GlobalID.MALL_UPDATE_GOODS_NUM == command.getId()) {
            Log.e("onSuccess", "MALL_UPDATE_GOODS_NUM------>" + obj.toString());
            onQuantityUpdated();
        } else if (GlobalID.MALL_GET_SHOPPING_CART_ORDER_LIST == command.getId()) {
            // Rebuilds the order grouping the same way handleCartData builds the cart grouping,
            // then requests a promotion guid. The dialog stays open until that response arrives.
            List<UserCartDetailViewData> ordervolist = (List<UserCartDetailViewData>) obj;
            if (ordervolist.size() > 0) {
                orderMerchantList.clear();
                orderGoodsByMerchant.clear();
                MallMerchantInfoModel groupInfoModel;
                for (UserCartDetailViewData userCartDetailViewDatum : ordervolist) {
                    groupInfoModel = new MallMerchantInfoModel();
                    groupInfoModel.setMerchantId(userCartDetailViewDatum.getMerchantId() + "");
                    groupInfoModel.setShopsName(userCartDetailViewDatum.getMerchantName());
                    for (GoodsDetailModel child : userCartDetailViewDatum.getGoodsGroup()) {
                        groupInfoModel.getMallGoodsInfoEntityList().add(child);

                    }
                    orderMerchantList.add(groupInfoModel);
                }
                List<GoodsDetailModel> children;
                for (MallMerchantInfoModel group : orderMerchantList) {
                    children = group.getMallGoodsInfoEntityList();
                    orderGoodsByMerchant.put(group.getMerchantId(), children);
                }
                requestParams = new HashMap<>();
                MallManager.getInstance().getUserPromotionGuid(activity, false, GlobalID.MALL_GET_USER_PROMOTION_GUID, requestParams, this);
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
                CustomToast.showShortToastCenter(activity, "系统异常，请稍后再试！");
            }
        } else if (GlobalID.MALL_GET_USER_PROMOTION_GUID == command.getId()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            // The last step of checkout: the guid is stored and the confirm-order screen starts.
            confirmOrderGuid = (String) obj;
            goToConfirmOrder();
        }
    }

    /**
     * Applies the accepted change locally: for example, quantity 3 becomes 4 after an increase or
     * 2 after a decrease. It also clears the goods' validation message and posts the matching
     * cart-count event.
     */
    private void onQuantityUpdated() {
        int quantity = currentGoods.getQuantity();
        if (quantityIncreasing) {
            EventBus.getDefault().post("MALL_CART_NUM_NEED_UPDATE_ADD");
            quantity++;
        } else {
            EventBus.getDefault().post("MALL_CART_NUM_NEED_UPDATE_MINUS");
            quantity--;
        }
        currentGoods.setQuantity(quantity);
        currentGoods.setValidationMsg("");

        recalculateTotals();
        adapter.notifyDataSetChanged();
        // Allows onFailure's one-time adjustment again for the next quantity error.
        quantityRetried = 0;
    }

    /**
     * Closes any loading dialog for every failed command, then gives per-command feedback only
     * when the response object is an ErrorModel.
     */
    @Override
    public void onFailure(Command command) {

        Log.e("onFailure", "onFailure------>" + command.getMessage());
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        if (GlobalID.MALL_GET_SHOPPING_CART_ORDER_LIST == command.getId()) {
            if (command.getRspObject() instanceof ErrorModel) {

                ErrorModel error = (ErrorModel) command.getRspObject();
                final int busCode = error.getBusCode();
                String msg = error.getErrorMessage();
                // This one bus code gets a confirm dialog; any other code gets a toast with the
                // server message.
                if (220120003 == busCode) {
                    CustomDialog.newConfirmInstance(activity).setContent(msg)
                            .setConfirmBtnText("确定").setTitle("温馨提示").show();
                } else {
                    CustomToast.showShortToastCenter(activity, msg);
                }
            }
        } else if (GlobalID.MALL_UPDATE_GOODS_NUM == command.getId()) {
            if (command.getRspObject() instanceof ErrorModel) {
                ErrorModel error = (ErrorModel) command.getRspObject();
                final int busCode = error.getBusCode();
                String msg = error.getErrorMessage();
                // For these two codes, the first failure since the last success raises the local
                // quantity by one and stores the server message on the goods. The list is
                // refreshed and checkout disabled.
                if (220120004 == busCode || 220120003 == busCode) {
                    if (quantityRetried == 0) {
                        int quantity = currentGoods.getQuantity() + 1;
                        currentGoods.setQuantity(quantity);
                        currentGoods.setValidationMsg(msg);
                        quantityRetried = 1;
                        recalculateTotals();
                    }

                    adapter.notifyDataSetChanged();
                    adjustListHeight(exListView);

                    // Checkout is disabled explicitly because recalculateTotals only counts
                    // validation messages on selected goods.
                    tvGoToPay.setBackgroundResource(R.color.common_aux_btn_disabled);
                    tvGoToPay.setTextColor(getResources().getColor(R.color.common_text_disabled));

                    //只是删除
                    tvDelete.setBackgroundResource(R.drawable.selector_common_btn_un_fillet);
                    tvDelete.setTextColor(getResources().getColor(R.color.my_center_nickname_color));

                    tvGoToPay.setEnabled(false);
                } else {
                    CustomToast.showShortToastCenter(activity, msg);
                }
            }
        } else if (GlobalID.MALL_GET_USER_PROMOTION_GUID == command.getId()) {
            if (command.getRspObject() instanceof ErrorModel) {
                ErrorModel error = (ErrorModel) command.getRspObject();
                String msg = error.getErrorMessage();
                CustomToast.showShortToastCenter(activity, msg);
            }
        }
    }

    /**
     * Keeps the previous value when no address is returned.
     */
    public void loadCommunityId() {
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            communityId = address.getCommunityId();
        }
    }

    /**
     * Receives EventBus string events on the main thread: one reloads the cart and another closes
     * the screen, while other strings are ignored.
     */
    public void onEventMainThread(String event) {
        if (event != null) {
            if (StringUtils.isEquals("select_region_all_stop_activity", event)) {
                loadCart();
            } else if (StringUtils.isEquals("select_region_all_un_select", event)) {
                finish();
            }
        }
    }
}
