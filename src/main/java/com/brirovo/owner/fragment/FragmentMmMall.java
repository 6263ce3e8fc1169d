/*
 * Mall tab that shows the mall home page in a web view under a title bar carrying the selected
 * community, a category menu button and a cart badge. A region-change event for source type "004"
 * clears pageLoaded and checks the cloud config; unless the result code is 2 or 4, refreshAddress
 * then shows the menu, fetches categories and the cart count, and loads the home URL. Network
 * answers return through onSuccess and onFailure, told apart by command id, and the cart count in
 * cartCount is also adjusted by string events from other screens.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.netview.HtSafeWebview;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabmall.MallOrderListActivity;
import com.brirovo.owner.activity.tabmall.MallShoppingCartActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.WebViewHelper;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.mall.goods.CategoryInfo;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.brirovo.owner.view.worpwrapdialog.WordWrapDialog;
import com.brirovo.owner.view.worpwrapdialog.WordWrapMenuItem;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 商城页面
 */
@Deprecated
public class FragmentMmMall extends MmOwnerBaseFragment implements View.OnClickListener,RspListener {

    public static final String TAG = FragmentMmMall.class.getSimpleName();
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it.
     */
    @Bind(R.id.rl_base_titlebar)
    RelativeLayout baseTitleBar;

    @Bind(R.id.iv_left_menu)
    ImageView ivLeftMenu;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_public)
    ImageView ivShoppingCart;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.iv_personal_center)
    ImageView ivPersonalCenter;


    /**
     * Passed to WebViewHelper in initViews; nothing in this class changes it from true.
     */
    private boolean enableCache = true;
    private WebViewHelper webPageLoader;
    private String pageUrl;
    private PullToRefreshHtSafeWebView refreshWebView;

    /**
     * Guards loadPage so the home URL loads once per community; initData and each region-change
     * event reset it.
     */
    private boolean pageLoaded = false;
    private int addressId;
    private UCAddressInfo address;// 选择的小区的信息
    /**
     * Badge count shared by the cart-count response, the string events and the session fallback;
     * the minus event keeps it from going below 0.
     */
    private int cartCount = 0;
    private Animation cartAnimation;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events reach the onEventMainThread methods for
        // the whole life of the fragment.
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
        initFragment(inflater, R.layout.fragment_tab_mall, getString(R.string.main_tab_mall));
        // Binds the fields against mMainView, which must already hold the inflated layout.
        ButterKnife.bind(this, mMainView);

        return mMainView;
    }

    @Override
    protected void initViews() {
        refreshWebView = (PullToRefreshHtSafeWebView) mMainView.findViewById(R.id.pullToRefreshHtSafeWebView);
        // Pull gestures are turned off, so the refresh listener below stays registered but is not
        // reached by pulling while this mode is set.
        refreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);

        webPageLoader = new WebViewHelper(getActivity(), refreshWebView.getRefreshableView(), enableCache);

        refreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HtSafeWebview>() {
            @Override
            public void onRefresh(PullToRefreshBase<HtSafeWebview> refreshView) {
                //下拉刷新业务
                FragmentMmMall.this.webPageLoader.reload();
                // Ends the refresh indicator right after asking for a reload, without waiting for
                // the page to finish.
                FragmentMmMall.this.refreshWebView.onRefreshComplete();
            }
        });

        // 初始化titlebar相关
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(R.string.mall_index_mid_title_tip);

        ivShoppingCart.setOnClickListener(this);
        ivShoppingCart.setVisibility(View.VISIBLE);
        ivShoppingCart.setImageResource(R.drawable.bg_mall_shopping_cart);

        ivLeftMenu.setOnClickListener(this);
        // Hidden until refreshAddress shows it after a cloud-config result other than 2 or 4.
        ivLeftMenu.setVisibility(View.GONE);

        tvTitle.setOnClickListener(this);
        // The arrow on the title's right hints that tapping it opens region selection in onClick.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_triangle), null); // 设置下拉箭头

        ivPersonalCenter.setVisibility(View.GONE);


    }

    @Override
    protected void initData() {
        // Clearing the flag lets the next loadPage call fetch the home URL again.
        pageLoaded = false;
    }


    /*
    * 根据所选小区刷新标题；needChangeAddress为false时显示分类菜单，并加载分类、购物车数量，reloadpage为true时加载首页
    * */
    private void refreshAddress(boolean needChangeAddress, boolean reloadpage) {
        // 获取小区的信息
        address = MallAddressManager.getAddress("004", false);

        // With no address the title, menu and loads are all left as they were.
        if (address != null) {
            tvTitle.setText(address.getThreeLevelAddress());
            addressId = address.getAddressId();
            // needChangeAddress true, from config codes 2 or 4, stops after updating the title and
            // address id.
            if (!needChangeAddress) {
                //3.show left menu
                ivLeftMenu.setVisibility(View.VISIBLE);
                //4.loading mall categories
                loadCategories(false);
                //5.loading cart to show cart number
                loadCartCount();
                //6.loading mall indext page
                if (reloadpage) {
                    loadPage();
                }
            }
        }
    }

    private void loadCloudConfig(final boolean reloadpage) {
        CloudConfigUpdater.dealCloudConfigStatus(getActivity(), "004", false, 100, new RspExListener() {
            @Override
            public void onSuccess(Command cmd, Object result) {
                // The Integer result code picks the path: 2 or 4 refresh only the title, any other
                // code, say 1, runs the full refresh, and a null or non-Integer result does
                // nothing; failure, error and the retry view all hide the menu.
                if (null != result && result instanceof Integer) {
                    int code = (Integer) result;

                    // 状态为2或4时只刷新标题
                    if (code == 2) {
                        refreshAddress(true,reloadpage);
                        return;
                    }
                    if (code == 4) {
                        refreshAddress(true,reloadpage);
                        return;
                    }
                    refreshAddress(false,reloadpage);
                }
            }

            @Override
            public void onFailure(Command cmd) {
                ivLeftMenu.setVisibility(View.GONE);

            }

            @Override
            public void onError(Command cmd) {
                ivLeftMenu.setVisibility(View.GONE);
            }
        }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
            @Override
            public void refreshAgain() {
                ivLeftMenu.setVisibility(View.GONE);
                // Retries the whole check with the same reloadpage flag.
                loadCloudConfig(reloadpage);

            }
        });

    }

    // 加载商城首页使用的Url
    private void loadPage() {
        if (!pageLoaded) {
            // The address id is sent as a decimal string, e.g. 305 becomes "305".
            pageUrl = new MallNavigator(getActivity()).getMallHomeUrl(addressId + "");

            // A blank URL shows a toast and leaves pageLoaded false, so a later call tries again.
            if (StringUtils.isBlank(pageUrl)) {
                CustomToast.showToast(getActivity(), getString(R.string.common_no_exit_error));
            }else {
                pageLoaded = true;
                webPageLoader.loadUrl(pageUrl);
            }
        }
    }

    //获取商城购物车的物品数量
    private void loadCartCount() {
        // Runs without a waiting dialog and reports back to this fragment's onSuccess or onFailure
        // under MALL_GET_GOODS_CART_COUNT.
        MallManager.getInstance().getCartCount(new CommonThrifParam(getActivity(), GlobalID.MALL_GET_GOODS_CART_COUNT, false, this), UserSession.getRegionField(10));
    }

    //更新商城购物车数量角标,addanim参数：true：播放动画
    private void updateCartBadge(int carSize, boolean addanim) {
        // Counts above 99 show as 99, e.g. 150 displays "99", and 0 or a negative count hides the
        // badge.
        if (carSize > 0) {
            if (carSize > 99) {
                carSize = 99;
            }

            tvNumber.setText(carSize + "");
            tvNumber.setVisibility(View.VISIBLE);

            if (addanim) {
                // Reloaded on each animated update, replacing the previous cartAnimation.
                cartAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mallcart_add);
                tvNumber.startAnimation(cartAnimation);
            }
        } else {
            tvNumber.setVisibility(View.GONE);
        }
    }




    private void openRegionSelect() {
        // Passes the current address, which is null if refreshAddress found none.
        RegionParamMall paramMall = new RegionParamMall(getActivity(),address);
        paramMall.jumpToSelect();
    }


    private void showCategoryMenu(final List<WordWrapMenuItem> categories) {
        // 打开并选择分类，跳转到列表页
        WordWrapDialog wordWrapDialog = new WordWrapDialog(getActivity(), categories, new WordWrapDialog.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                // position indexes the same list given to the dialog; items that are not
                // CategoryInfo are ignored.
                WordWrapMenuItem item = categories.get(position);

                if (item != null) {
                    if (item instanceof CategoryInfo) {
                        CategoryInfo cateinfo = (CategoryInfo) item;

                        // 跳转到商品列表页面
                        MallNavigator navigator = new MallNavigator(getActivity());
                        navigator.openGoodsList(cateinfo.getCategoryId() + "");
                    }
                }

            }
        });
        // The dialog is shown against the title bar view.
        wordWrapDialog.show(baseTitleBar);
    }

    //获取商品分类信息
    private void loadCategories(boolean isShowWaiting) {
        // With isShowWaiting true the command id is MALL_GET_GOODS_CATEGORY, whose success both
        // saves and opens the menu and whose failure shows a toast; with false it is that id plus
        // 1, which only saves the list and ignores failure.
        MallManager.getInstance().getGoodsCategory(new CommonThrifParam(getActivity(), isShowWaiting ? GlobalID.MALL_GET_GOODS_CATEGORY : GlobalID.MALL_GET_GOODS_CATEGORY + 1, isShowWaiting, this), 2);
    }

// ************************************** 事件处理 ***************************************
    /**
     * 添加小区后和地址切换后的通知
     * @param event
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (null != event) {

            // Only events for source type "004" apply; clearing pageLoaded first lets the reload
            // show the new community's home page.
            if (StringUtils.isEquals("004", event.sourceType)) {
                FragmentMmMall.this.pageLoaded = false;
                loadCloudConfig(true);
            }
        }
    }

    /**
     * 接收商城的通知，修改购物车数量
     * @param event
     */
    public void onEventMainThread(String event) {
        if (event != null) {
            // Unknown strings fall through the switch and change nothing.
            switch (event) {
                case "MALL_CART_NUM_NEED_UPDATE_ADD":
                    // 购物车+1
                    cartCount++;
                    // Adding animates the badge; clearing below does not.
                    updateCartBadge(cartCount, true);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_MINUS":
                    // 购物车-1
                    cartCount -= 1;
                    // Removing from an empty cart turns 0 into -1, which is held at 0, and the
                    // badge hides.
                    if (cartCount < 0) {
                        cartCount = 0;
                    }
                    updateCartBadge(cartCount, true);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_CLEAR":
                    // 购物车 == 0
                    cartCount = 0;
                    updateCartBadge(cartCount, false);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_RESET":
                    // 重新获取购物车数量
                    cartCount = UserSession.getMallCartNum();
                    // Takes the count read back from the session, where the cart-count response
                    // stores it.
                    updateCartBadge(cartCount, true);
                    break;
                case "select_region_all_un_select":
                    //检查当前是否有小区，如果没有小区，跳转到首页
                    if (MallAddressManager.getAddress("004", false) == null) {
                        // With no community left and this tab visible, the host, cast to
                        // MainActivity, switches to the home tab.
                        if (getUserVisibleHint()) {
                            ((MainActivity) getActivity()).selectHomeTab(false);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 接收支付相关的通知，跳转到订单列表
     * @param event
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            // Leaving payment by back press from the order-confirm screen always opens the order
            // list.
            if ("pay_onbackpressed".equals(event.paramsBean.getDealType()) && "MallConfirmOrderActivity".equals(event.paramsBean.getObjectId())) {
                Intent intet = MallOrderListActivity.createIntent(getContext());
                ActivityUtil.startActivity(getActivity(), intet);
            }
            if ("pay_check_order".equals(event.paramsBean.getDealType()) && "MallConfirmOrderActivity".equals(event.paramsBean.getObjectId())) {
                // An order check opens the order list only when handleResult is 1.
                if (event.paramsBean.getHandleResult() == 1) {
                    Intent intent = MallOrderListActivity.createIntent(getContext());
                    ActivityUtil.startActivity(getActivity(), intent);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // 点击标题，重新选择小区
                openRegionSelect();
                break;
            case R.id.iv_public:
                // 打开购物车
                ActivityUtil.startActivity(getActivity(), MallShoppingCartActivity.class);
                break;
            case R.id.iv_left_menu:
                // 打开并选择分类，跳转到列表页
                List<WordWrapMenuItem> categories = new MallNavigator(getActivity()).loadCategories();
                // Categories saved earlier are used first; if none are cached, a fetch with a
                // waiting dialog follows and its success opens the menu.
                if (categories != null && categories.size() > 0) {
                    showCategoryMenu(categories);
                } else {
                    loadCategories(true);
                }
                break;
        }
    }


    @Override
    public void onSuccess(Command command, Object responseObject) {

        if (command.getId() == GlobalID.MALL_GET_GOODS_CATEGORY) {
            // 获取商品分类之后保存到本地，用于菜单展示
            Object object = command.getRspObject();
            if (object != null && object instanceof List) {
                List categories = (List) object;
                // An empty list is neither saved nor shown, so the menu stays closed.
                if (categories.size() > 0) {
                    // 保存分类目录
                    new MallNavigator(getActivity()).saveCategories(categories);

                    // 显示分类选择
                    showCategoryMenu(categories);
                }
            }
        } else if (command.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT) {
            // 获取购物车中的商品数量
            if (responseObject != null) {
                // The cast unboxes, so the response must be an Integer; the count is then passed
                // to UserSession, which the reset event and the failure path read back through
                // getMallCartNum.
                cartCount = (int) responseObject;
                updateCartBadge(cartCount, false);
                // 保存购物车商品数量
                UserSession.updateMallCartNum(true, cartCount);
            }
        } else if (command.getId() == GlobalID.MALL_GET_GOODS_CATEGORY + 1) {
            Object object = command.getRspObject();
            if (object != null && object instanceof List) {
                // The background fetch saves the list even when empty and shows nothing.
                List categories = (List) object;
                // 保存分类目录
                new MallNavigator(getActivity()).saveCategories(categories);
            }
        }

    }


    @Override
    public void onFailure(Command command) {
        // 获取商品分类失败
        if (command.getId() == GlobalID.MALL_GET_GOODS_CATEGORY) {
            Object object = command.getRspObject();
            // Only a user-started category load surfaces the server's error message.
            if (object instanceof ErrorModel) {
                ErrorModel error = (ErrorModel) object;

                CustomToast.showToast(getActivity(), error.getErrorMessage());
            }
        } else if (command.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT) {
            // 获取购物车中的商品数量
            cartCount = UserSession.getMallCartNum();
            // Falls back to the count last saved in the session.
            updateCartBadge(cartCount, false);
        }else if (command.getId() == GlobalID.MALL_GET_GOODS_CATEGORY + 1) {

        }
    }
}
