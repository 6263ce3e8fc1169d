/*
 * Hosts the convenience-store page in a pull-to-refresh web view and keeps it tied to the store
 * address stored under source type "004". refreshAddress(true) starts checkAddress. If no address
 * is stored, it opens the region picker; otherwise it calls updateAddress, which shows the address
 * in the title, sends it to JdRequestManager, requests the cart count and loads the store URL.
 * urlLoaded allows at most one page load per address, and a RegionParamEvent for "004" resets it
 * and loads again. Network results come back through onSuccess and onFailure, while EventBus
 * handlers route payment results to the order list and switch to the home tab when region
 * selection is cancelled.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.netview.HtSafeWebview;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabmall.MallOrderListActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.WebViewHelper;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.mall.jd.JdAdress;
import com.brirovo.owner.model.region.factorys.RegionParamMall;

import de.greenrobot.event.EventBus;

/**
 * 【便利店】-主页面（关联前端）
 * <p/>
 * 1、主要功能由WebView来实现；
 * 2、提供一些地址相关的功能和参数；
 */
public class FragmentTabMallHome extends MmOwnerBaseFragment implements View.OnClickListener, RspListener{
    public static final String TAG = FragmentTabMallHome.class.getSimpleName();

    /**
     * Created in initViews around the inner web view, and used by both the pull refresh and
     * loadWebUrl.
     */
    private WebViewHelper webViewLoader;
    private String mallUrl;

    @Bind(R.id.rl_base_titlebar)
    RelativeLayout baseTitleBar;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_public)
    ImageView ivShoppingCart;  //购物车图标
    @Bind(R.id.tv_number)
    TextView tvNumber; //购物车角标
    @Bind(R.id.iv_personal_center)
    ImageView ivPersonalCenter;

    private PullToRefreshHtSafeWebView webView;
    /**
     * Holds the last address read from MallAddressManager, and is also handed to the region picker
     * as the current choice, which can be null.
     */
    private UCAddressInfo address;

    //便利店地址id
    private int addressId;

    /**
     * Passed to the WebViewHelper constructor and never changed in this class.
     */
    private boolean autoLoad = true;
    /**
     * Becomes true only once a non-blank URL has been given to the loader, and is reset to false
     * in initData and on a region change.
     */
    private boolean urlLoaded = false;
    private int cartCount = 0; //购物车数量


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initTitleBar(true, false, true);
        initFragment(inflater, R.layout.fragment_tab_mall_home, getString(R.string.main_tab_mall));
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    protected void initViews() {
        webView = (PullToRefreshHtSafeWebView) mMainView.findViewById(R.id.pullToRefreshHtSafeWebView);

        // With the mode set to DISABLED the user cannot pull, so the listener below has no effect
        // until another mode is set.
        webView.setMode(PullToRefreshBase.Mode.DISABLED);
        webViewLoader = new WebViewHelper(getActivity(), webView.getRefreshableView(), autoLoad);
        webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HtSafeWebview>() {
                                         @Override
                                         public void onRefresh(PullToRefreshBase<HtSafeWebview> refreshView) {
                                             webViewLoader.reload();
                                             // Completion is signalled as soon as reload returns,
                                             // not when the page finishes loading.
                                             webView.onRefreshComplete();
                                         }
                                     });

        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(R.string.mall_index_mid_title_tip);
        tvTitle.setOnClickListener(this);
        // Puts the triangle icon to the right of the title text, and tapping the title opens the
        // region picker in onClick.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_triangle);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        ivPersonalCenter.setVisibility(View.GONE);
        // Both icons stay hidden, and the cart count is passed on through UserSession in onSuccess
        // rather than shown in these views.
        ivShoppingCart.setVisibility(View.GONE);
    }

    /**
     * Resetting urlLoaded lets the next address check load the page again.
     */
    @Override
    protected void initData() {
        //初始化url加载时机
        urlLoaded = false;
    }

    private void checkAddress() {
        address = MallAddressManager.getAddress("004", false);
        if (address == null) {
            tvTitle.setText(getString(R.string.common_no_address));//地址为空
            // The chosen region comes back later as a RegionParamEvent, which continues the flow
            // through updateAddress.
            selectRegion();
        } else {
            updateAddress(false, true);
        }
    }

    //地址变更
    private void updateAddress(boolean isSelect, boolean isLoadWebUrl) {
        // The address is read again instead of using the field, because event handlers call this
        // method directly.
        address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            // For example, city "Xcity" and area "Yarea" give the title "Xcity·Yarea".
            tvTitle.setText(address.getCityName(false) + "·" + address.getAreaName());
            // Converted to a string and used in the store URL, so address id 12 becomes "12".
            addressId = address.getAddressId();

            JdAdress adress = new JdAdress();

            adress.setProviceId(address.getProvinceId());
            adress.setCityId(address.getCityId());
            adress.setAreaId(address.getAreaId());
            adress.setStreetId(address.getStreetId());

            // This fragment is the listener, but onSuccess does not handle this command id, so the
            // result is dropped.
            JdRequestManager.updateAddress(GlobalID.JD_UPDATE_ADDRESS, false, adress, getActivity(), this);

            //刷新便利店
            if (!isSelect) {
                //更新地址--》刷新购物车--》载入便利店url
                requestCartCount();
                //控制url加载时机
                if (isLoadWebUrl) {
                    // loadWebUrl checks urlLoaded itself, so a second call for the same address
                    // does not load the page again.
                    loadWebUrl();
                }
            }

        }
    }

    //加载便利店
    private void loadWebUrl() {
        //如果未加载
        if (!urlLoaded) {
            mallUrl = new MallNavigator(getActivity()).getMallNewHomeUrl(addressId + "");
            LogUtils.e("FragmentTabMallHome : refreshDataWithUrl", mallUrl);
            // A blank URL shows a toast and leaves urlLoaded false, so the next updateAddress call
            // that asks for a load tries again.
            if (StringUtils.isBlank(mallUrl)) {
                CustomToast.showToast(getActivity(), getString(R.string.common_no_exit_error));
            } else {
                urlLoaded = true;
                webViewLoader.loadUrl(mallUrl);
            }
        }
    }

    //获取商品购物车的数量
    private void requestCartCount() {
        MallManager.getInstance().getCartCount(new CommonThrifParam(getActivity(), GlobalID.MALL_GET_GOODS_CART_COUNT, false, this), UserSession.getRegionField(10));

    }

    //弹框选择地址
    private void selectRegion() {
        // Passes the current address, which is null when checkAddress found none.
        new RegionParamMall(getActivity(), address).jumpToSelect();
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event != null) {
            // Events for other source types are ignored. For "004" the load flag is cleared first,
            // otherwise loadWebUrl would skip the new address.
            if (StringUtils.isEquals("004", event.sourceType)) {
                //在地址替换时，对加载url标识进行复位
                urlLoaded = false;
                //更新并进行url加载
                updateAddress(false, true);
            }
        }
    }

    //地址选择全部取消
    public void onEventMainThread(String info) {
        if (info != null) {
            switch (info) {
                case "select_region_all_un_select":
                    // Switches to the home tab only when no store address exists and this tab is
                    // visible. The cast requires the host activity to be a MainActivity.
                    if (MallAddressManager.getAddress("004", false) == null //便利店地址为空
                            && getUserVisibleHint()) { //当前便利店可视中
                        ((MainActivity) getActivity()).selectHomeTab(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void onEventMainThread(MainParamEvent params) {
        //支付返回时，跳转至便利店订单列表
        if (params.paramsBean != null) {
            // Both checks need the MallConfirmOrderActivity object id and differ in deal type, so
            // at most one of them starts the order list. The second also requires a handle result
            // of 1.
            if ("pay_onbackpressed".equals(params.paramsBean.getDealType())
                    && "MallConfirmOrderActivity".equals(params.paramsBean.getObjectId())) {
                //便利店订单
                Intent intent = MallOrderListActivity.createIntent(getContext());
                ActivityUtil.startActivity(getActivity(), intent);
            }
            if ("pay_check_order".equals(params.paramsBean.getDealType())
                    && "MallConfirmOrderActivity".equals(params.paramsBean.getObjectId())
                    && params.paramsBean.getHandleResult() == 1) {
                Intent intent = MallOrderListActivity.createIntent(getContext());
                ActivityUtil.startActivity(getActivity(), intent);
            }
        }
    }

    public void refreshAddress(boolean loadUrl) {
        // With false the call does nothing, so neither the address nor the page is refreshed.
        if (loadUrl) {
            checkAddress();
        }
    }

    //fragment visible change
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                selectRegion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Command command, Object object) {
        // Other command ids are ignored, and a null result leaves the previous count in place.
        if (command.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT) {
            if (object != null) {
                // The cast unboxes an Integer, so a result of any other type throws a
                // ClassCastException.
                cartCount = (int) object;
                //更新购物车数量
                UserSession.updateMallCartNum(true, cartCount);
            }
        }
    }
    /**
     * Failures are ignored, so the cart count keeps its last value.
     */
    @Override
    public void onFailure(Command command) {

    }

}
