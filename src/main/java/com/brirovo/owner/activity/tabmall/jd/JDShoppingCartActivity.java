/*
 * Shows the user's JD cart as a list with per-item check state, a bottom select-all box, a total
 * price and delete and checkout buttons. initData asks JdRequestManager for the cart, and
 * onSuccess swaps the returned items into the adapter. The select-all clicks, the cart reload and
 * a successful delete each end in setAllChecked or onCartChanged, which recompute totalCount and
 * totalPrice from cartItems and hand them to updateTotalPrice. The title bar's right button
 * toggles an edit mode that swaps the checkout button for delete. Delete and checkout both collect
 * the checked items first; delete keeps them in deleteItems so its success callback removes
 * exactly those, and checkout opens order confirmation with the returned CheckoutInfo.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.adapter.mall.jd.JdMallCartAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.JdNavigator;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.mall.jd.CartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.CheckoutInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description: 京东购物车
 */
public class JDShoppingCartActivity extends MmOwnerBaseActivity implements View.OnClickListener,
        RspExListener, JdMallCartAdapter.CartChangeListener {
    @Bind(R.id.jd_list_view)
    ListView jdListView;
    @Bind(R.id.all_check)
    CheckBox allCheck;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.rl_fee)
    RelativeLayout rlFee;


    /**
     * Select-all box inside the list header row, kept in step with allCheck; it is found in
     * initViews rather than bound by the view binder.
     */
    CheckBox headCheck;
    /**
     * Working cart items; after initViews this refers to the list returned by the adapter's
     * getAllItem.
     */
    List<CartSkuInfo> cartItems;
    JdMallCartAdapter cartAdapter;
    /**
     * Sum of sellPrice times number over checked items, kept as an integer that updateTotalPrice
     * divides by 100 for display.
     */
    private int totalPrice;
    //总数
    private int totalCount;
    /**
     * Checked items captured when a delete is confirmed, held until the delete response so that
     * only those are removed from cartItems.
     */
    ArrayList<CartSkuInfo> deleteItems;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true,
                true);
        initActivity(R.layout.activity_jd_shopping_cart, getResources().getString(
                R.string.mall_shopping_cart), savedInstanceState);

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


    /**
     * Toggles edit mode by comparing the button's current label with the edit string. In edit
     * mode, delete replaces checkout and the fee block goes INVISIBLE, keeping its space;
     * otherwise the checkout bar returns.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        String text = ((TextView) v).getText().toString();
        if (getString(R.string.jd_edit).equals(text)) {
            ((TextView) v).setText(R.string.jd_finish);
            tvDelete.setVisibility(View.VISIBLE);
            tvGoToPay.setVisibility(View.GONE);
            rlFee.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) v).setText(getString(R.string.jd_edit));
            tvDelete.setVisibility(View.GONE);
            tvGoToPay.setVisibility(View.VISIBLE);
            rlFee.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        rightView.setText(getString(R.string.jd_edit));
        // The adapter is built on an empty list, then cartItems is rebound to the list returned by
        // getAllItem; the later loops, removeAll and emptiness checks all use that returned list.
        cartItems = new ArrayList<>();
        cartAdapter = new JdMallCartAdapter(this, cartItems);
        cartItems = cartAdapter.getAllItem();
        cartAdapter.setListener(this);
        jdListView.setAdapter(cartAdapter);
        View headView = View.inflate(mContext, R.layout.item_jd_shoppingcart_head, null);
        headCheck = (CheckBox) headView.findViewById(R.id.cb_checkbox);
        headCheck.setOnClickListener(this);
        ((TextView)headView.findViewById(R.id.tv_merchant_name)).setText(getString(R.string.jd_jd_operator));
        // The header becomes list position 0, ahead of the adapter's items; clicks on its checkbox
        // arrive in onClick as cb_checkbox.
        jdListView.addHeaderView(headView);
        allCheck.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvGoToPay.setOnClickListener(this);
        btnNodataToDo.setOnClickListener(this);
        btnNodataToDo.setText(R.string.jd_to_shopping);
        ivNodataTip.setText(R.string.jd_cart_is_empty);
        Drawable drawable = getResources().getDrawable(R.mipmap.jd_dog);
        ivNodataTip.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
    }

    @Override
    protected void initData() {
        // Runs once with the still-empty list, so the empty-state tip shows and totals read zero
        // until the cart request answers in onSuccess.
        onCartChanged();
        StatReporter.reportView(System.currentTimeMillis(), "eshop-jd-order-comment", this);
        JdRequestManager.getCartGoodsList(GlobalID.JD_GET_CATR_GOODS_LIST, true, this, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // The dialog shows totalCount, the sum of quantities of checked items, so two
                // checked lines of 2 and 3 units read 5.
                CustomDialog alert = CustomDialog.newConfirmInstance(this);
                alert.setContent("确定要删除这" + totalCount + "件商品吗？");
                String confirm = getString(R.string.confirm);
                SpannableString sp = new SpannableString(confirm);
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.jd_red)),0,confirm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                alert.setSpannableConfirmBtnText(sp);
                alert.setCancelBtnText(getString(R.string.cancel));
                alert.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        // Collects the checked items at the moment of confirmation; no request is
                        // sent when none is checked.
                        deleteItems = new ArrayList<>();
                        ArrayList<Long> skuIds = new ArrayList<>();
                        for (CartSkuInfo item : cartItems){
                            if (item.getIsCheck() == 1){
                                deleteItems.add(item);
                                skuIds.add(item.getSkuId());
                            }
                        }
                        if (deleteItems.size() > 0){
                            JdRequestManager.deleteGoods(GlobalID.JD_DELETE_GOODS, true,skuIds, JDShoppingCartActivity.this.activity, JDShoppingCartActivity.this);
                        }
                    }
                });
                alert.setIsCancelable(true);
                alert.show();
                break;
            case R.id.all_check:
                // The bottom box and the header box mirror each other: whichever was clicked sets
                // every item's flag and the other box.
                boolean allCheckChecked = allCheck.isChecked();
                setAllChecked(allCheckChecked);
                headCheck.setChecked(allCheckChecked);
                cartAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_go_to_pay:
                // Builds the checkout payload from checked items only, each with its quantity, sku
                // id and check flag 1; the button itself is disabled while totalCount is 0.
                List<CartCacheSkuInfo> skuInfoList = new ArrayList<>();
                for (CartSkuInfo cartSkuInfo : cartItems){
                    if (cartSkuInfo.getIsCheck() == 1){
                        CartCacheSkuInfo skuInfo = new CartCacheSkuInfo();
                        skuInfo.setNumber(cartSkuInfo.getNumber());
                        skuInfo.setSkuId(cartSkuInfo.getSkuId());
                        skuInfo.setIsCheck(1);
                        skuInfoList.add(skuInfo);
                    }
                }
                JdRequestManager.checkout(GlobalID.JD_CATR_CHECKOUT, true, skuInfoList, null, 0, this,this);
                break;
            case R.id.btn_nodata_to_do:
                // Browser screens are gathered first and removed afterwards, because removing from
                // acts inside the loop over acts would throw ConcurrentModificationException. Each
                // is then finished before the JD home page opens and this screen closes.
                ArrayList<Activity> acts = MmOwnerApplication.mActivityList;
                ArrayList<Activity> browserActs = new ArrayList<>();
                for (Activity act : acts) {
                    if (act instanceof JdBrowserActivity || act instanceof BrowserActivity) {
                        browserActs.add(act);
                    }
                }
                if (browserActs.size() > 0) {
                    acts.removeAll(browserActs);
                    for (Activity act : browserActs) {
                        act.finish();
                    }
                }
                JdNavigator navigator = new JdNavigator();
                navigator.openJdHome(mContext);
                this.finish();
                break;
            case R.id.cb_checkbox:
                boolean b = headCheck.isChecked();
                setAllChecked(b);
                allCheck.setChecked(b);
                cartAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * Sets every item's flag to 1 or 0 and rebuilds the totals. When unchecking, totals stay 0;
     * when checking, items of 2 × 500 and 1 × 300 give totalCount 3 and totalPrice 1300.
     */
    private void setAllChecked(boolean b) {
        totalPrice = 0;
        totalCount = 0;
        for (CartSkuInfo item : cartItems) {
            item.setIsCheck(b ? 1 : 0);
            if (b){
                totalCount += item.getNumber();
                totalPrice += item.getSellPrice() * item.getNumber();
            }
        }
        updateTotalPrice();
    }

    @Override
    public void onCartChanged() {
        // Empty or null list: show the no-data tip, hide the list and the edit button, clear both
        // select-all boxes and zero the totals.
        if (null == cartItems || cartItems.size() == 0) {
            nodataTips.setVisibility(View.VISIBLE);
            jdListView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            allCheck.setChecked(false);
            headCheck.setChecked(false);
            totalPrice = 0;
            totalCount = 0;
            updateTotalPrice();
        } else {
            nodataTips.setVisibility(View.GONE);
            jdListView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            // The select-all boxes are checked only if no item has flag 0; the scan stops at the
            // first unchecked item.
            boolean allChecked = true;
            Iterator<CartSkuInfo> iterator = cartItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getIsCheck() == 0) {
                    allChecked = false;
                    break;
                }
            }
            allCheck.setChecked(allChecked);
            headCheck.setChecked(allChecked);
            totalPrice = 0;
            totalCount = 0;
            // Totals count only checked items; A checked with 2 × 500 and B unchecked give
            // totalCount 2 and totalPrice 1000.
            for (CartSkuInfo item : cartItems) {
                if (item.getIsCheck() == 1) {
                    totalCount += item.getNumber();
                    totalPrice += item.getSellPrice() * item.getNumber();
                }
            }
            updateTotalPrice();
        }
    }

    private void updateTotalPrice() {
        // totalPrice is passed as a string to DigitalOperationUtils.divide over 100, so 1000 is
        // shown as that quotient after the currency sign.
        String price = DigitalOperationUtils.divide("" + totalPrice, "100");
        tvTotalPrice.setText("￥ " + price);

        // Both bottom actions are disabled when no quantity is selected, and their labels carry
        // the selected quantity.
        if (totalCount == 0) {
            tvDelete.setEnabled(false);
            tvGoToPay.setEnabled(false);
        } else {
            tvDelete.setEnabled(true);
            tvGoToPay.setEnabled(true);
        }
        tvDelete.setText("删除(" + totalCount + ")");
        tvGoToPay.setText("结算(" + totalCount + ")");
    }



    @Override
    public void onSuccess(Command command, Object obj) {
        // Dispatches on the request id; a cart list replaces the adapter contents before the check
        // boxes and totals are recomputed.
        if (command.getId() == GlobalID.JD_GET_CATR_GOODS_LIST) {
            List<CartSkuInfo> list = (List<CartSkuInfo>) obj;
            cartAdapter.replaceAll(list);
            onCartChanged();
        } else if (command.getId() == GlobalID.JD_GET_CART_NUM) {
            int num = (Integer) obj;
        } else if (command.getId() == GlobalID.JD_DELETE_GOODS){
            boolean isDeleted = (Boolean) obj;
            // Items are removed locally only when the server reports true; totals are recomputed
            // before the list redraws.
            if (isDeleted){
                cartItems.removeAll(deleteItems);
                onCartChanged();
                cartAdapter.notifyDataSetChanged();
            }
        }else if (command.getId() == GlobalID.JD_CATR_CHECKOUT){
            CheckoutInfo checkoutInfo = (CheckoutInfo) obj;
            // The checkout result opens the order confirmation screen with this info.
            startActivity(JDOrderConfirmActivity.newIntent(this,checkoutInfo,1));
        }
    }


    @Override
    public void onFailure(Command command) {
        // Only an ErrorModel with message code 501 and a non-empty message produces a toast; other
        // failures show nothing.
        String msg = null;
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) command.getRspObject();
            if (error.getMsgCode() == 501) {
                msg = error.getErrorMessage();
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            CustomToast.showToast(this, msg);
        }
    }

    @Override
    public void onError(Command command) {

    }

}
