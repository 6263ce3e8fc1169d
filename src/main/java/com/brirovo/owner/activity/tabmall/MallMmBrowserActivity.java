/*
 * Shows the mall home web page inside a native title bar and keeps that bar in step with the
 * chosen delivery address and the shopping cart. onCreate wires the title views and web view.
 * loadDefaultAddress then either opens region selection or calls refreshAddress, which updates the
 * title, sends the address to JdRequestManager, prefetches categories, fetches the cart count and
 * loads the home page once per address. Network results return through onSuccess and onFailure,
 * keyed by command id. EventBus main-thread callbacks handle address changes, cart count changes
 * and payment outcomes.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.netview.HtSafeWebview;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalID;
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
import com.brirovo.owner.model.mall.goods.CategoryInfo;
import com.brirovo.owner.model.mall.jd.JdAdress;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.view.singlechoise.SingleChoisePopWin;
import com.brirovo.owner.view.worpwrapdialog.WordWrapMenuItem;

import java.util.List;

/**
 * Description 美商定制化H5页面
 */
public class MallMmBrowserActivity extends BrowserActivity implements View.OnClickListener,
        RspListener {

    public static final String TAG = MallMmBrowserActivity.class.getSimpleName();

    /**中间标题*/
    TextView leftTitleView;
    /**小区名称*/
    TextView titleView;
    /**购物车商品数量*/
    TextView cartNumView;
    /**购物车图标*/
    ImageView cartIconView;
    /**标题栏*/
    RelativeLayout titleBarView;
    /**分类图标*/
    ImageView classifyIconView;

    /**购物车点击效果*/
    private Animation cartAnimation;
    /**首页网页是否已加载*/
    private boolean cachePageLoaded = false;
    /**购物车数量*/
    private int cartCount = 0;

    /**选择的地址*/
    private UCAddressInfo address;
    /**小区Id*/
    private int addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        initTitleBar(true,true,true);
        initActivity(R.layout.activity_mm_browser, "", savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        webView = (PullToRefreshHtSafeWebView) findViewById(R.id.pullToRefreshHtSafeWebView);
        // With the mode DISABLED the user cannot pull, so the refresh listener below runs only if
        // pulling is re-enabled elsewhere.
        webView.setMode(PullToRefreshBase.Mode.DISABLED);//不显示刷新
        webViewHelper = new WebViewHelper(activity, webView.getRefreshableView(), restoreState);
        webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HtSafeWebview>() {
            @Override
            public void onRefresh(PullToRefreshBase<HtSafeWebview> refreshView) {
                // The refresh is marked complete right after reload is called, not after the page
                // finishes loading.
                webViewHelper.reload();
                webView.onRefreshComplete();
            }
        });
        leftTitleView = (TextView) findViewById(R.id.tv_title_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        cartNumView = (TextView) findViewById(R.id.tv_shopping_cart_num);
        cartIconView = (ImageView) findViewById(R.id.iv_shopping_cart);
        titleBarView = (RelativeLayout) findViewById(R.id.base_titlebar);
        classifyIconView = (ImageView) findViewById(R.id.iv_classify);
        leftTitleView.setVisibility(View.VISIBLE);
        leftTitleView.setText(R.string.mall_index_mid_title_tip);
        cartIconView.setOnClickListener(this);
        cartIconView.setVisibility(View.VISIBLE);
        cartIconView.setImageResource(R.drawable.bg_mall_shopping_cart);
        titleView.setOnClickListener(this);
        // findViewById returns null when the layout has no iv_classify, so the click listener is
        // attached only when that view exists.
        if(classifyIconView != null){
            classifyIconView.setOnClickListener(this);
        }
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                .getDrawable(R.mipmap.icon_triangle), null);

        // cachePageLoaded guards loadCachedPage so the home URL loads once per address; starting
        // at false lets the first refreshAddress load it.
        cachePageLoaded = false; //默认需要初始化
        leftView.setVisibility(View.GONE);
        handleBackInWebView = false;
        // Runs last because it writes to titleView and may launch region selection right away.
        loadDefaultAddress();
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 加载默认地址
     */
    private void loadDefaultAddress() {
        // "004" is the source type this screen uses for its stored address;
        // onEventMainThread(RegionParamEvent) only reacts to events with the same value.
        address = MallAddressManager.getAddress("004", false);
        if(address == null){
            titleView.setText(getString(R.string.common_no_address));
            // With no stored address the title shows a placeholder and region selection opens
            // immediately, so nothing loads in the web view until a matching RegionParamEvent
            // arrives.
            jumpToRegionSelect();
        } else {
            refreshAddress(false, true);
        }
    }

    /**
     * 刷新许选择的地址
     */
    private void refreshAddress(boolean fromRegionFlag, boolean needUpdatePage) {
        // The stored address is read again instead of using the field, so an address saved just
        // before a RegionParamEvent is picked up.
        address = MallAddressManager.getAddress("004",
                false);
        if(address != null){
            // The title shows city and area joined by a bullet, e.g. "CityName•AreaName".
            titleView.setText(address.getCityName(false) + "•" + address.getAreaName());
            addressId = address.getAddressId();
            //更新京东服务小区地址
            JdAdress jdAddress = new JdAdress();
            jdAddress.setProviceId(address.getProvinceId());
            jdAddress.setCityId(address.getCityId());
            jdAddress.setAreaId(address.getAreaId());
            jdAddress.setStreetId(address.getStreetId());
            // The JD address update is sent on every refresh with this activity as listener.
            // onSuccess and onFailure have no branch for GlobalID.JD_UPDATE_ADDRESS, so its reply
            // is not acted on here.
            JdRequestManager.updateAddress(GlobalID.JD_UPDATE_ADDRESS, false, jdAddress,
                    this, this);
            // Both callers shown pass false, so categories and the cart count are refreshed on
            // every address change; true would stop after the title and JD address update.
            if(!fromRegionFlag){
                //更新商品分类
                requestCategories(false);
                //请求购物车商品数量
                requestCartCount();
                // needUpdatePage lets a caller refresh the data without reloading the web page;
                // both callers shown pass true.
                if(needUpdatePage){
                    loadCachedPage();
                }
            }
        }
    }

    /**
     * 加载首页网页
     */
    private void loadCachedPage() {
        // Loads only once until the flag is cleared. A blank URL from MallNavigator shows an error
        // toast and leaves the flag false, so a later refresh tries again.
        if(!cachePageLoaded){
            //加载H5美商首页
            url = new MallNavigator(activity).getMallHomeUrl(addressId + "");
            if(StringUtils.isBlank(url)){
                CustomToast.showToast(activity, getString(R.string.common_no_exit_error));
            } else {
                cachePageLoaded = true;
                webViewHelper.loadUrl(url);
            }
        }
    }

    //『 购物车数量及动画 』************************************************************************


    /**
     * 请求购物车数量
     */
    private void requestCartCount() {
        // The reply comes back to onSuccess or onFailure under GlobalID.MALL_GET_GOODS_CART_COUNT,
        // with no error display because the flag is false.
        MallManager.getInstance().getCartCount(new CommonThrifParam(activity,
                GlobalID.MALL_GET_GOODS_CART_COUNT, false, this), UserSession.getRegionField(10));
    }

    /**
     * 购物车数量变化时更新
     * @param count 数量
     */
    private void updateCartBadge(int count, boolean needAnimation){
        // Zero or negative hides the badge. Counts above 99 show as 99, e.g. 150 shows "99". Only
        // the local copy is capped; cartCount keeps the real value.
        if(count > 0){
            //提示
            if(count > 99){
                count = 99;
            }
            cartNumView.setText(count + "");
            cartNumView.setVisibility(View.VISIBLE);
            if(needAnimation){
                // init animation
                cartAnimation = AnimationUtils.loadAnimation(activity, R.anim.mallcart_add);
                cartNumView.startAnimation(cartAnimation);
            }
        } else {
            //隐藏
            cartNumView.setVisibility(View.GONE);
        }
    }

    /**
     * jump to region select
     */
    private void jumpToRegionSelect() {
        // Passes the current address, which is null on a first launch. A new selection for source
        // type 004 is applied in onEventMainThread(RegionParamEvent).
        new RegionParamMall(activity, address).jumpToSelect();
    }

    /**
     * 商品分类相关
     * @param items 类型项目集合
     */
    private void showCategoryPopup(final List<WordWrapMenuItem> items){
        //add empty view for fill mode
        int moreItemCount = items.size() % 4;
        // Pads the list with empty CategoryInfo items to a multiple of 4 so the last row of the
        // popup is full: 6 items gives 6 % 4 = 2, so two are added to make 8. The caller's list is
        // modified in place.
        if(moreItemCount != 0){
            for(int i = 0; i < (4 - moreItemCount); i++){
                items.add(new CategoryInfo());
            }
        }

        SingleChoisePopWin popWin = new SingleChoisePopWin(activity, items,
                new SingleChoisePopWin.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        // Items that are not CategoryInfo, or have category id 0, open nothing;
                        // every other pick opens the goods list for its id.
                        WordWrapMenuItem item = items.get(position);
                        if(item != null && item instanceof CategoryInfo){
                            long categoryId = ((CategoryInfo)item).getCategoryId();
                            if(categoryId != 0){
                                // 分类
                                new MallNavigator(activity).openGoodsList(categoryId+"");
                            }
                        }
                    }
                });
        popWin.show(titleBarView);
    }

    /**
     * get categories from network
     */
    private void requestCategories(boolean showError) {
        // The command id records the purpose. With showError, the plain MALL_GET_GOODS_CATEGORY id
        // makes onSuccess save and show the popup and onFailure toast the error. Without it, the
        // id plus one makes onSuccess only save the list and onFailure do nothing.
        MallManager.getInstance().getGoodsCategory(new CommonThrifParam(activity,
                showError?GlobalID.MALL_GET_GOODS_CATEGORY:(GlobalID.MALL_GET_GOODS_CATEGORY + 1),
                showError,
                this),2);
    }


    /**
     * 事件通知
     * @param event 选择的地址信息
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (null != event) {
            // Only address events for source type 004 apply. Clearing cachePageLoaded first lets
            // refreshAddress load the home page again for the new address id.
            if (StringUtils.isEquals("004", event.sourceType)) {
                cachePageLoaded = false;
                refreshAddress(false, true);
            }
        }
    }

    /**
     * 购物车数量变化通知
     * @param event 事件名称
     */
    @Override
    public void onEventMainThread(String event) {
        if (event != null) {
            switch (event) {
                // Additions and removals adjust the local count by one and animate the badge
                // without asking the server.
                case "MALL_CART_NUM_NEED_UPDATE_ADD":
                    cartCount ++;
                    updateCartBadge(cartCount, true);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_MINUS":
                    cartCount --;
                    // The count is floored at 0, so a removal when the badge already shows zero
                    // keeps it hidden.
                    if(cartCount < 0){
                        cartCount = 0;
                    }
                    updateCartBadge(cartCount, true);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_CLEAR":
                    cartCount = 0;
                    // Clearing resets to 0 without animation, which hides the badge.
                    updateCartBadge(cartCount, false);
                    break;
                case "MALL_CART_NUM_NEED_UPDATE_RESET":
                    // A reset takes the count last stored in UserSession, the same value onSuccess
                    // saves after a server fetch.
                    cartCount = UserSession.getMallCartNum();
                    updateCartBadge(cartCount, true);
                    break;
            }
        }
    }

    @Override
    public void onEventMainThread(MainParamEvent event) {
        // Both payment outcomes reported for MallConfirmOrderActivity lead to the order list:
        // going back from payment always does, and a payment check does only when handleResult is
        // 1.
        if (event.paramsBean != null) {
            //if pay progress end
            if("pay_onbackpressed".equals(event.paramsBean.getDealType())){
                if("MallConfirmOrderActivity".equals(event.paramsBean.getObjectId())){
                    Intent intent = MallOrderListActivity.createIntent(activity);
                    ActivityUtil.startActivity(activity, intent);
                }
            }
            //check result
            if("pay_check_order".equals(event.paramsBean.getDealType())){
                // 支付检测结果
                if("MallConfirmOrderActivity".equals(event.paramsBean.getObjectId())){
                    int result = event.paramsBean.getHandleResult();
                    if(result == 1){
                        Intent intent = MallOrderListActivity.createIntent(activity);
                        ActivityUtil.startActivity(activity, intent);
                    }
                }
            }
        }
    }

    //『 监听 』************************************************************************************


    /**
     * click
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                //切换地址
                jumpToRegionSelect();
                break;
            case R.id.iv_shopping_cart:
                //打开购物车
                ActivityUtil.startActivity(activity, MallShoppingCartActivity.class);
                break;
            case R.id.iv_classify:
                //显示分类列表
                MallNavigator jumper = new MallNavigator(activity);
                // Cached categories are shown first; only an empty or missing cache triggers a
                // network request.
                List<WordWrapMenuItem> items = jumper.loadCategories();
                if(items != null && items.size() > 0){
                    showCategoryPopup(items);
                } else {
                    // Requests with errors shown; the popup opens later from onSuccess when the
                    // list is not empty.
                    requestCategories(true);
                }
                break;
         }
    }

    //『 网络回调 』************************************************************************************


    @Override
    public void onSuccess(Command cmd, Object msg) {
        if(cmd.getId() == GlobalID.MALL_GET_GOODS_CATEGORY){
            //分类数据回调(需要刷新UI)
            Object object = cmd.getRspObject();
            if(object != null && object instanceof List){
                // A user-triggered fetch with an empty list neither saves nor shows anything.
                List items = (List) object;
                if(items.size() > 0){
                    MallNavigator jumper = new MallNavigator(activity);
                    //save list
                    jumper.saveCategories(items);
                    //show category list
                    showCategoryPopup(items);
                }
            }
        } else if(cmd.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT){
            //购物车数量
            if(msg != null){
                // msg is unboxed straight to int, so this reply must carry an Integer. The value
                // is also stored in UserSession for the reset and failure paths.
                cartCount = (int)msg;
                updateCartBadge(cartCount, false); // do not need animation
                UserSession.updateMallCartNum(true, cartCount);
            }
        }else if(cmd.getId() == GlobalID.MALL_GET_GOODS_CATEGORY+1){
            //保存M栏目分类
            Object object = cmd.getRspObject();
            // A background prefetch saves whatever list arrives, even an empty one, and shows no
            // popup.
            if(object != null && object instanceof List){
                List items = (List) object;
                MallNavigator jumper = new MallNavigator(activity);
                //save list
                jumper.saveCategories(items);
            }
        }
    }

    @Override
    public void onFailure(Command cmd) {
        if(cmd.getId() == GlobalID.MALL_GET_GOODS_CATEGORY){
            //分类数据失败
            Object object = cmd.getRspObject();
            // Only an ErrorModel reply is shown to the user; other failure objects are ignored.
            if(object instanceof ErrorModel){
                ErrorModel errorModel = (ErrorModel) object;
                CustomToast.showToast(activity, errorModel.getErrorMessage());
            }
        } else if(cmd.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT){
            //购物车数量
            cartCount = UserSession.getMallCartNum();
            // On failure the badge falls back to the last count stored in UserSession.
            updateCartBadge(cartCount, false); // do not need animation
        } else if(cmd.getId() == GlobalID.MALL_GET_GOODS_CATEGORY+1){
        }
    }


    //************************************************************************************************

    public static Intent createIntent2(Context activity, String title, String url) {
        // Passes null and -1 for the other parameters, so only the title and url extras can be
        // set.
        return createIntent(activity, null, title, url, -1, null, -1);
    }

    public static Intent createIntent(Context activity, String labelId, String title, String url,
                                      int rightBtnShowId, String rightBtnText,
                                      int activitySourceType) {
        Intent intent = new Intent(activity, MallMmBrowserActivity.class);
        // Each extra is added only when given: blank strings and -1 numbers are skipped, so those
        // keys are absent from the intent.
        if (!StringUtils.isBlank(labelId)) {
            intent.putExtra("INTENT_PARAMS_KEY_LABELID", labelId);
        }

        if (!StringUtils.isBlank(title)) {
            intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
        }

        if (!StringUtils.isBlank(url)) {
            intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);
        }

        if (-1 != rightBtnShowId) {
            intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", rightBtnShowId);
        }

        if (!StringUtils.isBlank(rightBtnText)) {
            intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_NAME", rightBtnText);
        }

        if(-1 != activitySourceType){
            intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", activitySourceType);
        }

        return intent;
    }
}
