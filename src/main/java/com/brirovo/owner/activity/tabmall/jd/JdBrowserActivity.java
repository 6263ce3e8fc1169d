/*
 * Extends the general in-app browser with a JD cart icon and count badge. loadUrl2 holds back page
 * loading and first asks JdRequestManager for the cart count. The first onSuccess or onFailure
 * that arrives while needReload is false performs the real load through super.loadUrl2, then sets
 * needReload so later count responses only refresh the badge. cartNum is kept current from network
 * responses, from EventBus events and from a copy cached with Hawk under a fixed key, which the
 * failure and reset paths fall back to.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.jd.JdEventBusParam;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * @Description: 用于京东的浏览器
 */

public class JdBrowserActivity extends BrowserActivity implements RspExListener {
    TextView cartNumText;
    ImageView cartIcon;
    private Animation cartAnim;
    private int cartNum = 0;
    private boolean needReload = false;
    private boolean wasPaused = false;
    private boolean showCart = true;

    /**
     * Reuses BrowserActivity's intent for url and title, retargets it to this class and adds
     * whether the cart icon shows; a missing extra reads as true.
     */
    public static Intent newIntent(Context context, String url, String title, boolean showCart) {
        Intent intent = BrowserActivity.createIntent(context, url, title);
        intent.setClass(context, JdBrowserActivity.class);
        intent.putExtra("JD_SHOW_CART", showCart);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jd_browser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are set before super.onCreate so they are already in place while the base
        // class creates. This class registers itself with the default EventBus right after and
        // unregisters in onDestroy.
        eventBusDisabled = true;
        showCart = getIntent().getBooleanExtra("JD_SHOW_CART", true);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        rlParentView.setBackgroundColor(getResources().getColor(R.color.white));
        changeStateBarColor(R.color.black);
        if (rightView != null) {
            rightView.setTextColor(getResources().getColor(R.color.global_main_black));
        }
        if (leftView != null) {
            leftView.setTextColor(getResources().getColor(R.color.global_main_black));
        }
        setLeftViewBg(R.mipmap.icon_titlebar_back_black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // The cart views and the click that opens the cart screen are set up before
        // super.initViews; the container is shown or hidden from showCart afterwards.
        cartNumText = (TextView) findViewById(R.id.tv_shopping_cart_num);
        cartIcon = (ImageView) findViewById(R.id.iv_shopping_cart);
        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JdBrowserActivity.this, JDShoppingCartActivity.class);
                ActivityUtil.startActivity(JdBrowserActivity.this, intent);
            }
        });
        super.initViews();
        View cartContainer = findViewById(R.id.cart_container);
        if (showCart)
            cartContainer.setVisibility(View.VISIBLE);
        else
            cartContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestCartNum(false);
        // On a return from pause, a page whose URL contains GlobalH5URL.JD_TO_GOOD_LIST is
        // reloaded; the first resume never reloads because wasPaused starts false.
        if (wasPaused && webViewHelper != null
                && webViewHelper.getWebView() != null) {
            String url = webViewHelper.getWebView().getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains(GlobalH5URL.JD_TO_GOOD_LIST)) {
                    LogUtils.d("silence", url);
                    webViewHelper.getWebView().reload();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    protected void loadUrl2() {
        // Replaces the direct load with a cart-count request passing true; the page itself is
        // loaded from the response callbacks.
        requestCartNum(true);
    }

    private void requestCartNum(boolean isRefreshLogin) {
        JdRequestManager.getCartNum(this, Boolean.valueOf(isRefreshLogin), GlobalID.JD_GET_CART_NUM, this);
    }

    public void updateCartBadge(int number, boolean needAnimation){
        // Counts above 99 are shown and cached as 99, so 150 shows 99. Zero or negative hides the
        // badge, and nothing is shown or cached if the text view was not found.
        if (number > 0) {
            if (null != cartNumText) {
                if (number > 99) {
                    number = 99;
                }
                cartNumText.setText("" + number);
                Hawk.put("JD_CART_NUMBER_KEY", Integer.valueOf(number));
                cartNumText.setVisibility(View.VISIBLE);
                if (needAnimation){
                    cartAnim = AnimationUtils.loadAnimation(this, R.anim.mallcart_add);
                    cartNumText.startAnimation(cartAnim);
                }
            }
        } else {
            if (null != cartNumText) {
                cartNumText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * adjust cart badge
     *
     * @param param param
     */
    public void onEventMainThread(JdEventBusParam param) {
        if (param != null) {
            // ADD and MINUS change cartNum relative to its current value, and MINUS floors it at
            // 0, so 3 minus 5 gives 0. RESET takes the cached count if present and otherwise
            // redraws the current one.
            switch (param.id) {
                case "JD_MALL_CART_NUM_UPDATE_WITH_PARAMS":
                    cartNum = param.intValue;
                    Hawk.put("JD_CART_NUMBER_KEY", Integer.valueOf(cartNum));
                    updateCartBadge(cartNum, true);
                    break;
                case "JD_MALL_CART_NUM_TO_LOAD_FROM_NET":
                    // needReload is set first so the network response updates only the badge and
                    // does not load the page again.
                    needReload = true;
                    requestCartNum(false);
                    break;
                case "JD_MALL_CART_NUM_NEED_UPDATE_ADD":
                    cartNum += param.intValue;
                    updateCartBadge(cartNum, true);
                    break;
                case "JD_MALL_CART_NUM_NEED_UPDATE_MINUS":
                    cartNum -= param.intValue;
                    if (cartNum < 0) {
                        cartNum = 0;
                    }
                    updateCartBadge(cartNum, true);
                    break;
                case "JD_MALL_CART_NUM_NEED_UPDATE_CLEAR":
                    cartNum = 0;
                    updateCartBadge(cartNum, false);
                    break;
                case "JD_MALL_CART_NUM_NEED_UPDATE_RESET":{
                    Integer cachedNum = (Integer) Hawk.get("JD_CART_NUMBER_KEY");
                    if (cachedNum != null) {
                        cartNum = cachedNum;
                    }
                    updateCartBadge(cartNum, true);
                }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onEventMainThread(MainParamEvent event) {
        // After payment or an order check from the order confirm screen, the order list opens; for
        // a check, this happens only when the handle result is 1. The count is then requested with
        // needReload set, so the page is not loaded again.
        if (event.paramsBean != null) {
            if ("pay_onbackpressed".equals(event.paramsBean.getDealType())
                    && "JDOrderConfirmActivity".equals(event.paramsBean.getObjectId())) {
                ActivityUtil.startActivity(activity, JdOrderListActivity.class);
                //置位刷新
                needReload = true;
                LogUtils.d("silence", "---支付成功，刷新数据");
                requestCartNum(false);
            } else if ("pay_check_order".equals(event.paramsBean.getDealType())
                    && "JDOrderConfirmActivity".equals(event.paramsBean.getObjectId())) {
                if(event.paramsBean.getHandleResult() == 1) {
                    ActivityUtil.startActivity(activity, JdOrderListActivity.class);
                }
                //置位刷新
                needReload = true;
                LogUtils.d("silence", "---下单成功，刷新数据");
                requestCartNum(false);
            }
        }
    }

    @Override
    public void onSuccess(Command command, Object obj) {
        try {
            // A non-null result is the cart count and updates both the badge, without animation,
            // and the cache. Whatever the result, the page loads only on a response while
            // needReload is false, and any exception in this block is caught and ignored.
            if (obj != null) {
                cartNum = (Integer) obj;
                updateCartBadge(cartNum, false);
                Hawk.put("JD_CART_NUMBER_KEY", Integer.valueOf(cartNum));
            }
            if (!needReload) {
                super.loadUrl2();
            }
            needReload = true;
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure(Command command) {
        try {
            // On failure the badge falls back to the cached count, or keeps the current cartNum if
            // nothing is cached; the first-load rule matches onSuccess.
            Integer cachedNum = (Integer) Hawk.get("JD_CART_NUMBER_KEY");
            if (cachedNum != null) {
                cartNum = cachedNum;
            }
            updateCartBadge(cartNum, false);
            if (!needReload) {
                super.loadUrl2();
            }
            needReload = true;
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(Command command) {
        // Clearing the flag makes the next count response, success or failure, load the page
        // through super.loadUrl2.
        needReload = false;
    }
}
