/*
 * Shows the mall order-confirmation screen, prices the order and turns it into a payment request.
 * Goods arrive in one of three ways. An auction purchase or a one-click purchase first fetches
 * goods detail from the server and then passes through buildCartFromGoods, while a cart checkout
 * brings its merchant and goods lists as serializable intent extras. All three then run the same
 * chain: calculateTotals computes local per-merchant totals, showOrderList displays them, and
 * loadDefaultAddress fetches an address that triggers a server price calculation, with a
 * shipping-fee lookup as fallback. Every server reply returns through onSuccess, onFailure or
 * onError keyed by command id, and these update the shared amount fields that refreshPriceLabels
 * displays. Submitting places the order, requests a pay serial code for the returned order ids and
 * opens the cashier desk.
 */
package com.brirovo.owner.activity.tabmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.adapter.mall.ConfirmOrderAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AddressHelper;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.MerchantActivityInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.EventBusInvoiceInfoPrarams;
import com.brirovo.owner.model.mall.BaseCartRequestModel;
import com.brirovo.owner.model.mall.FullCutSetting;
import com.brirovo.owner.model.mall.GoodsItemModel;
import com.brirovo.owner.model.mall.InvoiceInfo;
import com.brirovo.owner.model.mall.MallMerchantInfoModel;
import com.brirovo.owner.model.mall.SupplierTransFee;
import com.brirovo.owner.model.mall.UserAddressInfo;
import com.brirovo.owner.model.mall.calculate.CalculateModel;
import com.brirovo.owner.model.mall.calculate.DiscountInfo;
import com.brirovo.owner.model.mall.calculate.MerchantCalculation;
import com.brirovo.owner.model.mall.calculate.TypeDiscount;
import com.brirovo.owner.model.mall.goods.GoodsDetailModel;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the address, invoice and submit rows and as the response
 * listener for every MallManager request it makes, so all network results are dispatched by
 * command id.
 */
public class MallConfirmOrderActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspExListener {

    @Bind(R.id.exListView)
    ExpandableListView exListView;
    @Bind(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @Bind(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @Bind(R.id.tv_goods_balance)
    TextView tvGoodsBalance;
    @Bind(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @Bind(R.id.tv_delivery_fee_desc)
    TextView tvDeliveryFeeDesc;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    /**
     * Created in showOrderList; resizeListView returns early while it is still null.
     */
    private ConfirmOrderAdapter orderAdapter;
    /**
     * The latest address loaded or picked; copyAddressInfo copies it into userAddress, which is
     * the form actually sent to the server.
     */
    private UCAddressInfo addressInfo;
    /**
     * Stays null until an invoice event arrives; submit replaces null with an empty InvoiceInfo
     * before sending.
     */
    private InvoiceInfo invoiceInfo;
    @Bind(R.id.sv_mall_confirm_order)
    ScrollView svMallConfirmOrder;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.noDefaultAddress_tips)
    TextView noDefaultAddressTips;
    @Bind(R.id.ll_hasaddress)
    LinearLayout llHasaddress;
    @Bind(R.id.rl_preferential)
    RelativeLayout rlPreferential;
    @Bind(R.id.tv_preferential)
    TextView tvPreferential;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    /**
     * parseIntent sets this to an empty object before anything else, so on submit the province and
     * street-address checks are what block an order without an address.
     */
    private UserAddressInfo userAddress;
    /** 直接购买时的购物车请求信息 */
    private BaseCartRequestModel cartRequest;
    /** 加载对话框 */
    private CustomDialog loadingDialog;
    /** 计算模型 */
    private CalculateModel calculateModel;
    /** 已添加的优惠行 */
    private List<View> discountRows = new ArrayList<>();

    /**
     * Registration with EventBus is paired with the unregister in onDestroy; without it neither
     * onEventMainThread handler receives events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_mall_confirm_order,
                getResources().getString(R.string.mall_confirm_order),
                savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Each argument is stored only when it is not blank, so the receiver reads null for any
     * omitted one, and parseIntent then treats a missing quantity as 1. All values stay strings
     * until parseIntent converts them.
     */
    public static Intent buildIntent(Context context, String skuId,
                                     String skuVersion, String guid, String auctionId,
                                     String quantity) {

        Intent intent = new Intent(context, MallConfirmOrderActivity.class);
        if (!StringUtils.isBlank(skuId)) {
            intent.putExtra(
                    "PARAM_KEY_CONFIRM_ORDER_SKUID",
                    skuId);
        }
        if (!StringUtils.isBlank(skuVersion)) {
            intent.putExtra(
                    "PARAM_KEY_CONFIRM_ORDER_SKUVERSION",
                    skuVersion);
        }
        if (!StringUtils.isBlank(guid)) {
            intent.putExtra(
                    "PARAM_KEY_CONFIRM_ORDER_GUID",
                    guid);
        }
        if (!StringUtils.isBlank(auctionId)) {
            intent.putExtra(
                    "PARAM_KEY_CONFIRM_ORDER_AUCTIONID",
                    auctionId);
        }
        if (!StringUtils.isBlank(quantity)) {
            intent.putExtra(
                    "PARAM_KEY_CONFIRM_ORDER_QUANTITY",
                    quantity);
        }
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The loading dialog created here is shown on submit and closed either when the pay serial
     * code arrives or on any failure; the page view is reported under the event name given.
     */
    @Override
    protected void initViews() {
        loadingDialog = CustomDialog.newLoadingInstance(activity);
        loadingDialog.setContent(" 拼命加载中...");
        StatReporter.reportView(((MmOwnerBaseActivity) activity).eventStartTime, "eshop-order-comfirm", activity);
    }

    @Override
    protected void initData() {
        parseIntent();
    }

    /**
     * Picks the purchase path from the extras, tested in order: auction when auctionId, guid and
     * skuId are all non-blank, then one-click when skuId and skuVersion are non-blank and quantity
     * is non-zero, otherwise the cart lists. Both direct-buy branches only send a request and set
     * isDirectBuy; the screen is filled later when onSuccess hands the fetched goods to
     * buildCartFromGoods.
     */
    private void parseIntent() {
        userAddress = new UserAddressInfo();
        Intent intent = getIntent();
        // With no extras nothing is requested or shown; only a toast appears and the screen stays
        // empty.
        if (intent == null || intent.getExtras() == null) {
            CustomToast.showShortToastCenter(activity, "提交订单异常");
            return;
        }

        String skuId = intent
                .getStringExtra("PARAM_KEY_CONFIRM_ORDER_SKUID");
        String skuVersion = intent
                .getStringExtra("PARAM_KEY_CONFIRM_ORDER_SKUVERSION");
        guid = intent.getStringExtra("PARAM_KEY_CONFIRM_ORDER_GUID");
        auctionId = intent
                .getStringExtra("PARAM_KEY_CONFIRM_ORDER_AUCTIONID");
        quantity = parseQuantity(intent
                .getStringExtra("PARAM_KEY_CONFIRM_ORDER_QUANTITY"));

        if (!StringUtils.isBlank(auctionId) && !StringUtils.isBlank(guid) && !StringUtils.isBlank(skuId)) {

            // auctionId must be decimal text here, because Long.valueOf throws
            // NumberFormatException otherwise.
            long acId = Long.valueOf(auctionId);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("auctionId", acId);
            MallManager.getInstance().findGoodsDetailOnActivity(activity, true, GlobalID.MALL_FIND_GOODS_DETAIL_ON_ACTIVITY, params, this);
            isDirectBuy = true;

        } else if (!StringUtils.isBlank(skuId) && !StringUtils.isBlank(skuVersion) && quantity != 0) {

            // isOneClick later routes submit to checkOutOneClick; the auction branch leaves it
            // false, so it is what tells the two direct-buy paths apart at checkout.
            isOneClick = true;

            long skuLId = Long.valueOf(skuId);

            // The version string also goes through parseQuantity, so a non-numeric or zero version
            // is sent as 1.
            int skuV = parseQuantity(skuVersion);
            Map<String, Long> param = new HashMap<>();
            param.put("skuId", skuLId);
            Map<String, Object> params2 = new HashMap<>();
            // The sku id is wrapped in a JSON object and sent as one string under the key param;
            // for example, skuId 42 becomes {"skuId":42}.
            params2.put("param", GsonUtil.newInstance().toJson(param));
            MallManager.getInstance().findGoodsDetailOnSale(activity, true, GlobalID.MALL_FIND_GOODS_DETAIL_ON_SALE, params2, skuV, quantity, this);
            isDirectBuy = true;

        } else {
            // Cart path: merchant groups are read from groups and goods lists keyed by merchant id
            // from children. Both must be non-empty, or the screen stops with a toast.
            merchantInfos = (List<MallMerchantInfoModel>) intent.getSerializableExtra("groups");
            goodsByMerchant = (Map<String, List<GoodsDetailModel>>) intent.getSerializableExtra("children");
            if (merchantInfos == null || merchantInfos.size() == 0
                    || goodsByMerchant == null || goodsByMerchant.size() == 0) {
                CustomToast.showShortToastCenter(activity, "提交订单异常");
                return;
            }
            calculateTotals();
            showOrderList();
            loadDefaultAddress();
        }
    }

    /**
     * 计算优惠、总价
     */
    private void calculateTotals() {

        // Builds one MerchantActivityInfo per merchant, in merchantInfos order. Only selected
        // goods count: total is the sum of price times quantity, and acyIdTotal maps each positive
        // full-cut activity id to the subtotal of its selected goods. For example, selected A at
        // 1000 x 2 and B at 500 x 1, both in activity 5, plus an unselected C, give total 2500 and
        // {5: 2500}.
        merchantActivityInfos = new ArrayList<>();

        for (int i = 0; i < merchantInfos.size(); i++) {

            MallMerchantInfoModel infoModel = merchantInfos.get(i);

            MerchantActivityInfo merchantActivityInfo = new MerchantActivityInfo();
            merchantActivityInfo.setMerId(infoModel.getMerchantId());
            merchantActivityInfo.setMerName(infoModel.getShopsName());

            long total = 0;
            Map<Long, Long> ids = new HashMap<>();
            Map<Long, Object> infoModelMap = new HashMap<>();

            List<GoodsDetailModel> goods = infoModel.getMallGoodsInfoEntityList();
            for (GoodsDetailModel good : goods) {

                // Setting lists are recorded per activity id whether or not the good is selected,
                // and a later good with the same id replaces the earlier list.
                List<FullCutSetting> fullCutSettingList = good.getFullCutSettingList();
                if (fullCutSettingList != null && fullCutSettingList.size() > 0) {
                    infoModelMap.put(good.getFullCutActiveId(), fullCutSettingList);
                }

                if (good.isSelected()) {
                    total += good.getSellingPrice()
                            * good.getQuantity();

                    long id = good.getFullCutActiveId();

                    if (id > 0) {
                        if (ids.containsKey(id)) {
                            long latestTotal = ids.get(id);
                            latestTotal += good.getSellingPrice() * good.getQuantity();
                            ids.put(id, latestTotal);
                        } else {
                            long latestTotal = good.getSellingPrice() * good.getQuantity();
                            ids.put(id, latestTotal);
                        }
                    }

                } else {

                    // Unselected goods have every full-cut tier marked ineligible; their price
                    // never enters total or acyIdTotal.
                    List<FullCutSetting> fullCutSettings = good.getFullCutSettingList();
                    if (fullCutSettings != null && fullCutSettings.size() > 0) {
                        for (FullCutSetting fullCutSetting : fullCutSettings) {
                            fullCutSetting.setEligible(false);
                        }
                    }

                }
            }

            merchantActivityInfo.setTotal(total);
            merchantActivityInfo.setAcyIdTotal(ids);
            merchantActivityInfo.setAcyIdSPEC(infoModelMap);

            merchantActivityInfos.add(merchantActivityInfo);

        }

        // Each discount comes from getCut on the info just built. Both sums are added onto the
        // current field values, and reduceAmount mirrors the local discount until a server
        // calculation replaces it.
        for (MerchantActivityInfo merchantActivityInfo : merchantActivityInfos) {
            preferentialTotal += merchantActivityInfo.getCut();
            goodsTotal += merchantActivityInfo.getTotal();
        }

        reduceAmount = preferentialTotal;

    }

    /**
     * 转换数量
     */
    private int parseQuantity(String quantity) {
        // Never returns 0. "3" gives 3 and "0" gives 1, while null or "abc" make Integer.valueOf
        // throw, which also yields 1. Negative text such as "-2" passes through unchanged.
        int value;
        try {
            value = Integer.valueOf(quantity);
            if (value == 0)
                value = 1;
        } catch (Exception ex) {
            value = 1;
        }
        return value;
    }

    /**
     * Every group is expanded, and group clicks are consumed by returning true, so merchant
     * headers cannot collapse their goods. The click listeners for the address, invoice and submit
     * rows are attached only here, so those rows do nothing until goods have been shown.
     */
    private void showOrderList() {
        orderAdapter = new ConfirmOrderAdapter(merchantInfos, goodsByMerchant, this);
        exListView.setAdapter(orderAdapter);
        for (int i = 0; i < orderAdapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        refreshPriceLabels();
        resizeListView(exListView);
        rlInvoiceInfo.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        tvSubmitOrder.setOnClickListener(this);
    }

    /**
     * Gives the list a fixed height equal to all its rows, so it lays out fully inside the scroll
     * view. Each group and child view is built through the adapter and measured unconstrained, and
     * one divider is counted between each pair of groups. For example, two 50px headers, three
     * 80px children and a 2px divider give 100 + 240 + 2 = 342px.
     */
    public void resizeListView(ExpandableListView exListView) {
        if (orderAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < orderAdapter.getGroupCount(); i++) {
            View groupItem = orderAdapter.getGroupView(i, true, null, exListView);
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();

            for (int j = 0; j < orderAdapter.getChildrenCount(i); j++) {
                View listChildItem = orderAdapter.getChildView(i, j, false, null, exListView);
                listChildItem.measure(0, 0);
                totalHeight += listChildItem.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = exListView.getLayoutParams();
        int height = totalHeight
                + (exListView.getDividerHeight() * (orderAdapter.getGroupCount() - 1));
        params.height = height;

        exListView.setLayoutParams(params);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 列表撑开后滚回顶部
                svMallConfirmOrder.scrollTo(0, 0);
            }
        }, 100);
    }

    /**
     * The address arrives through a callback. A null result or one that is not a UCAddressInfo is
     * ignored, which leaves the address area unchanged and sends no price calculation.
     */
    private void loadDefaultAddress() {
        new MallNavigator(this).queryAddress(this, true, new ObjectCallback() {
            @Override
            public void onResult(Object result) {
                if (result != null && result instanceof UCAddressInfo) {
                    addressInfo = (UCAddressInfo) result;
                    copyAddressInfo();
                    showAddressAndCalculate();
                }
            }
        });
    }

    /**
     * Copies the address field by field into the request model used for calculation and checkout,
     * mapping consignee to username and mobile to usermobile. With a null addressInfo, userAddress
     * is left as it was.
     */
    private void copyAddressInfo() {
        if (null != addressInfo) {
            if (userAddress == null) {
                userAddress = new UserAddressInfo();
            }
            userAddress.setAddress(addressInfo.getAddress());
            userAddress.setAreaId(addressInfo.getAreaId());
            userAddress.setAreaName(addressInfo.getAreaName());
            userAddress.setCityId(addressInfo.getCityId());
            userAddress.setCityName(addressInfo.getCityName(false));
            userAddress.setCommunityId(addressInfo.getCommunityId());
            userAddress.setCommunityName(addressInfo.getCommunityName());
            userAddress.setProvinceId(addressInfo.getProvinceId());
            userAddress.setProvinceName(addressInfo.getProvinceName());
            userAddress.setStreetId(addressInfo.getStreetId());
            userAddress.setStreetName(addressInfo.getStreetName());
            userAddress.setUsername(addressInfo.getConsignee());
            userAddress.setUsermobile(addressInfo.getMobile());
        }
    }

    /**
     * Only a complete address, with name, mobile and full address text all non-empty, is displayed
     * and triggers the server calculation. Otherwise the no-address tip is shown and prices keep
     * their current values. cartRequest is sent as is, so on the cart path it is null; oneClick is
     * 2 for either direct-buy path and 1 for the cart.
     */
    private void showAddressAndCalculate() {
        String addr = userAddress.getTotalAddress();
        String username = userAddress.getUsername();
        String usermobile = userAddress.getUsermobile();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(usermobile) || TextUtils.isEmpty(addr)) {
            llHasaddress.setVisibility(View.GONE);
            noDefaultAddressTips.setVisibility(View.VISIBLE);
        } else {
            llHasaddress.setVisibility(View.VISIBLE);
            noDefaultAddressTips.setVisibility(View.GONE);
            tvUserName.setText(username);
            tvPhoneNo.setText(usermobile);
            tvAddress.setText(addr);

            Map<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("baseCartRequest", cartRequest);
            paramsMap.put("addressInfo", userAddress);
            paramsMap.put("oneClick", isDirectBuy ? 2 : 1);
            MallManager.getInstance().calculateOrder(this, true, GlobalID.MALL_CONFIRM_ORDER_CALCULATE2, paramsMap, this);
        }
    }


    /**
     * Any other string event is ignored. The selected address is re-read from MallAddressManager
     * and the display-and-calculate step runs again, so each newly chosen address gets its own
     * price calculation.
     */
    public void onEventMainThread(String eventType) {
        if (StringUtils.isEquals(eventType, "select_mall_address_all_selected")) {
            //地址
            addressInfo = MallAddressManager.getSelectedAddress();
            copyAddressInfo();
            showAddressAndCalculate();
        }
    }

    /**
     * Title type 1 is labelled personal (个人) and any other value organisation (单位), giving text
     * such as content-个人. A null invoice clears invoiceInfo but leaves the previous label on
     * screen.
     */
    public void onEventMainThread(EventBusInvoiceInfoPrarams prarams) {
        invoiceInfo = prarams.getInvoiceInfo();
        if (invoiceInfo != null){
            String info = "";
            if (1 == invoiceInfo.getInvoiceTitleType()){
                info = invoiceInfo.getInvoiceContent() + "-" + "个人";
            } else {
                info = invoiceInfo.getInvoiceContent() + "-" + "单位";
            }
            tvInvoiceInfo.setText(info);
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_address:
                new MallNavigator(this).openAddressManager(this);
                break;
            // An invoice that already has content is passed along under the key invoiceInfo;
            // otherwise the invoice screen starts with no extras.
            case R.id.rl_invoice_info:
                if (invoiceInfo == null || StringUtils.isBlank(invoiceInfo.getInvoiceContent())) {
                    ActivityUtil.startActivityByAnim(activity, MallInvoiceInfoActivity.class);
                } else {

                    intent = new Intent();
                    bundle = new Bundle();
                    bundle.putSerializable("invoiceInfo", invoiceInfo);
                    intent.setClass(activity, MallInvoiceInfoActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtil.startActivityByAnim(activity, intent);
                }
                break;
            case R.id.tv_submit_order:
                // Submitting needs a province name and a street address. Without either, only the
                // prompt appears, and its confirm button opens the address manager.
                if (userAddress == null
                        || StringUtils.isBlank(userAddress.getProvinceName())
                        || StringUtils.isBlank(userAddress.getAddress())) {
                    CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
                    dialog.setConfirmBtnText("确定");
                    dialog.setContent("亲！请填写收货地址");
                    dialog.setTitle("温馨提示");
                    dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            new MallNavigator(activity).openAddressManager(activity);
                        }
                    });
                    dialog.show();
                } else {
                    // An empty invoice is sent when none was chosen, so the request always carries
                    // an invoiceInfo entry.
                    if (invoiceInfo == null) {
                        invoiceInfo = new InvoiceInfo();
                    }
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("guid", guid);
                    paramsMap.put("payType", 1);
                    paramsMap.put("addressInfo", userAddress);
                    paramsMap.put("invoiceInfo", invoiceInfo);
                    loadingDialog.show();
                    // The endpoint follows the purchase path. Non-blank guid and auctionId mean
                    // auction checkout, isOneClick adds the device id and the direct-buy cart
                    // request, and anything else is the cart checkout. Each reply is a list of
                    // order ids handled in onSuccess.
                    if (!StringUtils.isBlank(guid) && !StringUtils.isBlank(auctionId)) {
                        MallManager.getInstance().miniCheckOut(activity, false, GlobalID.MALL_MINI_CHECK_OUT, paramsMap, this);
                    } else if (isOneClick) {
                        paramsMap.put("deviceId", DeviceUuidFactory.generateUUID(activity));
                        paramsMap.put("baseCartRequestModel", cartRequest);
                        MallManager.getInstance().checkOutOneClick(activity, false, GlobalID.MALL_CHECK_OUT_ONE_CLICK, paramsMap, this);
                    } else {
                        MallManager.getInstance().checkOut(activity, false, GlobalID.MALL_CHECK_OUT, paramsMap, this);
                    }
                }
                break;
        }
    }

    /*---------------------------------------  下单 ------------------------------------------*/

    private long goodsTotal = 0L;
    /**
     * Amounts here are integers in hundredths of the displayed unit, and refreshPriceLabels
     * divides each by 100. This field is the discount shown in the preferential row.
     */
    private long preferentialTotal = 0L;
    /**
     * Subtracted from goodsTotal for both the payable label and the cashier price. It equals the
     * local discount until applyCalculation sets it to goods amount minus total amount.
     */
    private long reduceAmount = 0L;
    /**
     * Total shipping, set either from the server calculation or from the transport-fee reply.
     */
    private long shipmentFee = 0L;
    /**
     * The cart path replaces both collections with the intent extras, while buildCartFromGoods
     * fills these initial empty instances.
     */
    private List<MallMerchantInfoModel> merchantInfos = new ArrayList<>();
    private Map<String, List<GoodsDetailModel>> goodsByMerchant = new HashMap<>();
    /**
     * parseIntent overwrites both with the intent values; submit picks auction checkout only when
     * both are non-blank.
     */
    private String guid = "";
    private String auctionId = "";
    private boolean isOneClick = false;
    /**
     * Parsed from the intent and written onto every direct-buy good and onto the cart request.
     */
    private int quantity = 1;
    private boolean isDirectBuy = false;//是否是直接购买

    private List<MerchantCalculation> merchantCalculations;//计算模型商家优惠实体
    /**
     * Built by calculateTotals. Both the transport-fee request and its reply iterate over it, so
     * it must exist before either runs.
     */
    ArrayList<MerchantActivityInfo> merchantActivityInfos;

    /**
     * Linear search comparing merchant ids as text. It returns null when no group matches, which
     * tells buildCartFromGoods to create a new group.
     */
    private MallMerchantInfoModel findMerchantInfo(String merchantId) {
        for (MallMerchantInfoModel infoModel : merchantInfos) {
            if (infoModel.getMerchantId().equals("" + merchantId)) {
                return infoModel;
            }
        }
        return null;
    }

    /**
     * Turns fetched direct-buy goods into the same merchant groups the cart path supplies. Each
     * good is forced to selected with the parsed quantity and full-cut id 110, and the cart
     * request fields are overwritten for each good, so with several goods the request describes
     * the last one. goodsByMerchant shares each group's list, and the screen then follows the cart
     * path's steps. An empty or null reply shows nothing.
     */
    private void buildCartFromGoods(List<GoodsDetailModel> goods) {
        if (goods == null || goods.size() == 0)
            return;
        cartRequest = new BaseCartRequestModel();
        for (GoodsDetailModel good : goods) {
            long merchantId = good.getMerchantId();
            good.setQuantity(quantity);
            good.setSelected(true);
            good.setFullCutActiveId(110L);
            cartRequest.setQuantity(quantity);
            cartRequest.setSkuId(good.getSkuId());
            cartRequest.setSkuVersion(good.getSkuVersion());
            cartRequest.setMerchantId(good.getMerchantId());
            cartRequest.setAddress(AddressHelper.getDefaultAddress());
            MallMerchantInfoModel merchantInfo = findMerchantInfo("" + merchantId);
            if (merchantInfo == null) {
                merchantInfo = new MallMerchantInfoModel();
                merchantInfo.setMerchantId("" + good.getMerchantId());
                merchantInfo.setShopsName(good.getMerchantName());
                merchantInfo.getMallGoodsInfoEntityList().add(good);
                merchantInfos.add(merchantInfo);
            } else {
                merchantInfo.getMallGoodsInfoEntityList().add(good);
            }
        }
        for (MallMerchantInfoModel infoModel : merchantInfos) {
            List<GoodsDetailModel> goodsList = infoModel.getMallGoodsInfoEntityList();
            goodsByMerchant.put(infoModel.getMerchantId(), goodsList);
        }
        calculateTotals();
        showOrderList();
        loadDefaultAddress();
    }

    /**
     * Sends the order ids from a checkout reply; onSuccess receives the pay serial code in return
     * and opens the cashier desk with it.
     */
    private void requestPaySn(List<Long> orderIds) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderIds", orderIds);
        MallManager.getInstance().getPaySerialCode(activity, false, GlobalID.MALL_GET_PAY_SN, paramsMap, this);
    }

    /**
     * Each if tests one command id, and the reply is cast to the type produced by that command's
     * request.
     */
    @Override
    public void onSuccess(Command cmd, Object rsp) {
        if (GlobalID.MALL_CHECK_OUT == cmd.getId()) {
            List<Long> orderIds = (List<Long>) rsp;
            requestPaySn(orderIds);
            // Only the cart checkout lowers the stored cart count.
            reduceCartCount();
        }
        if (GlobalID.MALL_CHECK_OUT_ONE_CLICK == cmd.getId()) {
            List<Long> orderIds = (List<Long>) rsp;
            requestPaySn(orderIds);
        }
        if (GlobalID.MALL_MINI_CHECK_OUT == cmd.getId()) {
            List<Long> orderIds = (List<Long>) rsp;
            requestPaySn(orderIds);
        }
        if (GlobalID.MALL_GET_PAY_SN == cmd.getId()) {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.cancel();
            String paySerialCode = (String) rsp;
            PayRequestEntity requestEntity = new PayRequestEntity();
            requestEntity.setPayId(paySerialCode);
            // Uses the same formula as the payable label, goods minus reduction plus shipping; for
            // example, 10000 - 1500 + 800 = 9300 before formatting.
            requestEntity.setPrice("" + AppUtils2.formatMoney(goodsTotal - reduceAmount + shipmentFee));
            requestEntity.setSource("MallConfirmOrderActivity");
            requestEntity.setModelCode(1001L);

            ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, requestEntity));
            StatReporter.reportView(((MmOwnerBaseActivity) this.activity).eventStartTime, "eshop-order-pay", this.activity);
            // Open cart screens are finished and collected first and removed from the
            // application's list afterwards, because removing them inside the for-each loop would
            // throw ConcurrentModificationException.
            ArrayList<Activity> mActivityList = MmOwnerApplication.mActivityList;
            ArrayList<Activity> destroyList = new ArrayList<>();
            for (Activity activity : mActivityList) {
                if (activity instanceof MallCartBrowserActivity || activity instanceof MallShoppingCartActivity) {
                    activity.finish();
                    destroyList.add(activity);
                }
            }
            if (destroyList.size() > 0) {
                mActivityList.removeAll(destroyList);
            }
            finish();
        }
        if (GlobalID.MALL_FIND_GOODS_DETAIL_ON_SALE == cmd.getId()) {
            List<GoodsDetailModel> goods = (List<GoodsDetailModel>) rsp;
            buildCartFromGoods(goods);
        }
        if (GlobalID.MALL_FIND_GOODS_DETAIL_ON_ACTIVITY == cmd.getId()) {
            List<GoodsDetailModel> goods = (List<GoodsDetailModel>) rsp;
            buildCartFromGoods(goods);
        }
        if (GlobalID.MALL_CONFIRM_ORDER_CALCULATE2 == cmd.getId()) {

            // Both fields are reset before the reply is checked, so a reply that is not a
            // CalculateModel leaves empty results and triggers nothing further.
            calculateModel = new CalculateModel();
            merchantCalculations = new ArrayList<>();

            if (rsp != null && rsp instanceof CalculateModel) {
                calculateModel = (CalculateModel) rsp;

                LogUtils.e("MallConfirmOrderActivity : onSuccess", calculateModel.toString());

                // A usable calculation applies the per-merchant results. When canUse is false, the
                // shipping fee is fetched per supplier instead, and the local discount totals are
                // kept.
                if (calculateModel.getCanUse()) {
                    if (null != calculateModel.getMerchantCalculations() && calculateModel.getMerchantCalculations() instanceof List) {
                        merchantCalculations = calculateModel.getMerchantCalculations();

                        applyCalculation();
                    }
                } else {
                    requestTransFee();
                }
            }
        }

        if (GlobalID.MALL_GET_TRANS_FEE == cmd.getId()) {
            if (rsp != null && rsp instanceof List) {
                List<SupplierTransFee> supplierTransFees = (List<SupplierTransFee>) rsp;
                for (SupplierTransFee transFee : supplierTransFees) {
                    for (MerchantActivityInfo merchantActivityInfo : merchantActivityInfos) {
                        // Fees are matched to merchants by numeric id, and amount and threshold
                        // are copied only when isFree is 2.
                        if (transFee.getSupplierId() == Long.parseLong(merchantActivityInfo.getMerId())) {
                            if (transFee.getIsFree() == 2) {//2  表示不免运费
                                merchantActivityInfo.setAmount(transFee.getAmount());
                                merchantActivityInfo.setFullAmount(transFee.getFullAmount());
                            }
                        }
                    }
                }
                // Shipping is rebuilt from zero. A merchant ships free when its total after
                // discount reaches a non-zero fullAmount; otherwise its amount is added. For
                // example, total 5000, cut 500 and fullAmount 4000 give 4500 >= 4000 and no fee,
                // while fullAmount 10000 with amount 800 adds 800, shown as 800 / 100.
                shipmentFee = 0;
                String desc = "";
                for (MerchantActivityInfo merchantActivityInfo : merchantActivityInfos) {
                    if (merchantActivityInfo.getTotal() - merchantActivityInfo.getCut() >= merchantActivityInfo.getFullAmount() && merchantActivityInfo.getFullAmount() != 0) {
                        desc += merchantActivityInfo.getMerName() + "运费￥0.00元";
                    } else {
                        int i = merchantActivityInfo.getAmount();
                        shipmentFee += i;
                        desc += (merchantActivityInfo.getMerName() + "运费￥" + DigitalOperationUtils.divide(i + "", "100") + "元 ");
                    }
                }
                refreshPriceLabels();
                // The description row is made visible only when some text was built; nothing here
                // hides it.
                if (!StringUtils.isBlank(desc)) {
                    tvDeliveryFeeDesc.setVisibility(View.VISIBLE);
                    tvDeliveryFeeDesc.setText(desc);
                }
            }
        }
    }

    /**
     * Each merchant id must be numeric text because it is parsed to long. The reply is handled
     * under MALL_GET_TRANS_FEE in onSuccess.
     */
    private void requestTransFee() {
        List<Long> supplierIds = new ArrayList<>();
        for (MerchantActivityInfo merchantActivityInfo : merchantActivityInfos) {
            supplierIds.add(Long.parseLong(merchantActivityInfo.getMerId()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("supplierIds", supplierIds);
        MallManager.getInstance().getTransFee(this, true, GlobalID.MALL_GET_TRANS_FEE, params, this);
    }

    /**
     * Folds each merchant's discount entries into a TypeDiscount keyed by activity type, where
     * repeated types add up and keep the first description. For example, fullcut 300 named A,
     * fullcut 200 named B and coupon 500 named C give values {fullcut: 500, coupon: 500} and names
     * {fullcut: A, coupon: C}. A merchant with no entries adds no TypeDiscount but still adds its
     * shipping text. An empty or null list changes nothing.
     */
    private void applyCalculation() {

        if (null != merchantCalculations && merchantCalculations.size() > 0) {

            String desc = "";
            ArrayList<TypeDiscount> typeDiscounts = new ArrayList<>();

            for (int i = 0; i < merchantCalculations.size(); i++) {

                TypeDiscount typeDiscount = new TypeDiscount();
                MerchantCalculation merchantCalculation = merchantCalculations.get(i);

                typeDiscount.setMerchantId(merchantCalculation.getMerchantId());
                typeDiscount.setMerchantName(merchantCalculation.getMerchantName());
                List<DiscountInfo> dscountDataList = merchantCalculation.getDscountDataList();

                if (null != dscountDataList && dscountDataList.size() > 0) {

                    for (int k = 0; k < dscountDataList.size(); k++) {
                        DiscountInfo discountInfo = dscountDataList.get(k);
                        String name = discountInfo.getActivityType();
                        long price = discountInfo.getDiscount();

                        LogUtils.e("MallConfirmOrderActivity : onSuccess", name + "=" + price);

                        String valueName = discountInfo.getActivityDesc();
                        //添加数据：重复累加，活动名称以第一次为准
                        if (typeDiscount.getTypeValue() != null && typeDiscount.getTypeValue().keySet().contains(name)) {
                            Long aLong = typeDiscount.getTypeValue().get(name);
                            typeDiscount.getTypeValue().put(name, price + aLong);
                        } else {
                            typeDiscount.getTypeValue().put(name, price);
                            typeDiscount.getTypeName().put(name, valueName);
                        }
                    }
                    typeDiscounts.add(typeDiscount);
                    LogUtils.e("MallConfirmOrderActivity : onSuccess", typeDiscount.toString());
                }
                desc += (merchantCalculation.getMerchantName() + "运费￥" + DigitalOperationUtils.divide(merchantCalculation.getShipment() + "", "100") + "元 ");
            }

            // Server figures replace the local totals, and reduceAmount is goods amount minus
            // total amount; for example, 10000 and 8500 give 1500. preferentialTotal restarts at
            // zero so that countAndReset can fill it.
            shipmentFee = calculateModel.getShipment();
            goodsTotal = calculateModel.getGoodsAmount();
            reduceAmount = calculateModel.getGoodsAmount() - calculateModel.getTotalAmount();

            Map<String, Long> valuePrice = new HashMap<>();
            preferentialTotal = 0;

            countAndReset(typeDiscounts, valuePrice);

            showDiscountItems(desc, valuePrice);
        }
    }

    /**
     * Rows from the previous calculation are removed first, so recalculating after an address
     * change does not stack them. Each discount name then becomes one 40dp row showing minus its
     * amount divided by 100.
     */
    private void showDiscountItems(String desc, Map<String, Long> valuePrice) {
        for (View row : discountRows) {
            llContent.removeView(row);
        }
        discountRows.clear();
        if (valuePrice != null && valuePrice.size() > 0) {

            for (String s : valuePrice.keySet()) {
                View inflate = View.inflate(this, R.layout.view_mall_cut_info, null);
                ((TextView) inflate.findViewById(R.id.tv_name)).setText(s);
                ((TextView) inflate.findViewById(R.id.tv_value)).setText("￥-" + DigitalOperationUtils.divide(String.valueOf(valuePrice.get(s)), "100"));
                inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(40.0F)));
                // Rows go in at child index 8 of llContent, which must already have at least eight
                // children or addView throws. Because each new row takes the same index, the rows
                // appear in reverse of the map's unspecified iteration order.
                llContent.addView(inflate, 8);
                discountRows.add(inflate);

            }
        }
        refreshPriceLabels();
        tvDeliveryFeeDesc.setVisibility(View.VISIBLE);
        tvDeliveryFeeDesc.setText(desc);
    }

    /*
*   总额相加，每项优惠名相同进行累加
*/
    private void countAndReset(ArrayList<TypeDiscount> typeDiscounts, Map<String, Long> valuePrice) {

        // Only fullcut values feed preferentialTotal. That merchant's full-cut name, or the
        // default 满减优惠 when there is none, becomes the key skipped below. Every other key from
        // getNameValue is summed across merchants into valuePrice; for example, {X: 100} and {X:
        // 50, Y: 20} give {X: 150, Y: 20}.
        if (null != typeDiscounts && typeDiscounts.size() > 0) {

            for (TypeDiscount typeDiscount : typeDiscounts) {
                String desc = "满减优惠";

                if (typeDiscount.getTypeValue() != null && typeDiscount.getTypeValue().keySet().contains("fullcut")) {
                    Long aLong1 = typeDiscount.getTypeValue().get("fullcut");
                    preferentialTotal += aLong1;
                    desc = typeDiscount.getTypeName().get("fullcut");
                    LogUtils.e("MallConfirmOrderActivity : countAndReset", "重新确认满减优惠的名字=" + desc);
                }

                Map<String, Long> typeValue = typeDiscount.getNameValue();
                for (String s : typeValue.keySet()) {
                    if (!desc.equals(s)) {
                        if (valuePrice.keySet().contains(s)) {
                            valuePrice.put(s, valuePrice.get(s) + typeValue.get(s));
                        } else {
                            valuePrice.put(s, typeValue.get(s));
                        }
                    }
                }
            }
        }

    }


    /**
     * Rewrites all four amount labels from the shared fields. The payable total is goodsTotal +
     * shipmentFee - reduceAmount; for example, 10000 + 800 - 1500 = 9300, shown as 93. The
     * discount row shows preferentialTotal, which can differ from reduceAmount after a server
     * calculation.
     */
    private void refreshPriceLabels() {
        tvGoodsBalance.setText("￥" + DigitalOperationUtils.divide(String.valueOf(goodsTotal), "100"));
        tvTotalPrice.setText("￥" + DigitalOperationUtils.divide(String.valueOf(goodsTotal + shipmentFee - reduceAmount), "100"));
        tvPreferential.setText("￥-" + DigitalOperationUtils.divide(String.valueOf(preferentialTotal), "100"));
        tvDeliveryFee.setText("￥" + DigitalOperationUtils.divide(String.valueOf(shipmentFee), "100"));
    }

    /**
     * Adds up the quantity of every listed good, selected or not, and subtracts it from the stored
     * cart count; for example, quantities 2 and 3 take a count of 10 down to 5. Every merchant id
     * needs an entry in goodsByMerchant.
     */
    private void reduceCartCount() {
        int count = 0;
        for (int i = 0; i < merchantInfos.size(); i++) {
            MallMerchantInfoModel merchantInfoModel = merchantInfos.get(i);
            List<GoodsDetailModel> goodsDetailModelList = goodsByMerchant.get(merchantInfoModel.getMerchantId());
            for (int j = 0; j < goodsDetailModelList.size(); j++) {
                GoodsItemModel goodsItemModel = goodsDetailModelList.get(j);
                int quantity = goodsItemModel.getQuantity();
                count = count + quantity;
            }
        }
        UserSession.updateMallCartNumAndNotify(true, UserSession.getMallCartNum() - count, true);
    }

    /**
     * Always closes the loading dialog. A failed calculation falls back to the transport-fee
     * request without a message; any other failure ends with a toast.
     */
    @Override
    public void onFailure(Command cmd) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.cancel();

        if (GlobalID.MALL_CONFIRM_ORDER_CALCULATE2 == cmd.getId()) {
            requestTransFee();
            return;
        }
        String errorMsg = null;
        if (cmd.getRspObject() instanceof ErrorModel) {
            ErrorModel rspError = (ErrorModel) cmd.getRspObject();
            // Message code 501 supplies the server's text. Two business codes also open dialogs
            // leading to the address manager, and the first adds a return to the shopping cart
            // that finishes this screen. The toast still appears alongside either dialog, and
            // reads 系统繁忙 when there is no message.
            if (rspError.getMsgCode() == 501) {
                errorMsg = rspError.getErrorMessage();
                if (rspError.getBusCode() == 233220005) {
                    CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
                    dialog.setContent(errorMsg);
                    dialog.setCancelBtnText("更改收货地址");
                    dialog.setConfirmBtnText("返回购物车");
                    dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            ActivityUtil.startActivity(activity, MallShoppingCartActivity.class);
                            finish();
                        }

                        @Override
                        public void onNegative(CustomDialog dialog) {
                            super.onNegative(dialog);
                            new MallNavigator(MallConfirmOrderActivity.this).openAddressManager(MallConfirmOrderActivity.this);
                        }
                    });
                    dialog.show();
                }
                else if (rspError.getBusCode() == 233220016) {
                    CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
                    dialog.setConfirmBtnText("更改收货地址");
                    dialog.setContent(errorMsg);
                    dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            new MallNavigator(MallConfirmOrderActivity.this).openAddressManager(MallConfirmOrderActivity.this);
                        }

                    });
                    dialog.show();
                }
            }
        }
        String content = StringUtils.isBlank(errorMsg) ? "系统繁忙" : errorMsg;
        CustomToast.showShortToastCenter(activity, content);
    }

    /**
     * Only the calculation command is handled, using the same transport-fee fallback as onFailure;
     * errors from other commands leave the screen unchanged.
     */
    @Override
    public void onError(Command cmd) {

        if (GlobalID.MALL_CONFIRM_ORDER_CALCULATE2 == cmd.getId()) {
            requestTransFee();
        }
    }

}
