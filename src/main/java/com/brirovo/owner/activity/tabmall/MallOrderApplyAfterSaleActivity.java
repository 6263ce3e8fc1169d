/*
 * Lets the user request after-sale service for one purchased item. The item and the supplier id
 * come in through the intent. The screen shows the item summary, a picture picker fragment, a
 * quantity stepper limited to the purchased count, and a description field. The commit button is
 * enabled only when the description is not blank and at least one image is chosen. Pressing commit
 * tells the picker fragment to upload, and its onImagesChanged callback builds the request and
 * sends it. The response then either finishes the screen or shows an error. A separate request
 * fetches the merchant phone number for the call button.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.order.AfterSaleRequest;
import com.brirovo.owner.model.mall.order.OrderGoods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请售后
 */
public class MallOrderApplyAfterSaleActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, RspExListener, AddImageFragment.ImageSelectionCallback {

    /**
     * Set in onCreate to the class's simple name and used as the fragment tag, both when adding
     * the picker and when finding it again on commit.
     */
    private String tag;

    /**
     * Starts at 1 and stays between 1 and maxQuantity because both stepper branches check their
     * bound before changing it.
     */
    private int quantity = 1;
    private OrderGoods orderGoods;
    private long orderId;
    private long supplierId;
    @Bind(R.id.iv_one_img)
    ImageView ivOneImg;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rl_only_one)
    RelativeLayout rlOnlyOne;
    @Bind(R.id.btn_phone)
    TextView btnPhone;
    @Bind(R.id.rl_cost_btns)
    RelativeLayout rlCostBtns;
    @Bind(R.id.tv_base_order_hint)
    TextView tvBaseOrderHint;
    @Bind(R.id.tv_base_order_divider)
    View tvBaseOrderDivider;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.rg_btns)
    RadioGroup rgBtns;
    @Bind(R.id.rl_order_id_info)
    RelativeLayout rlOrderIdInfo;
    @Bind(R.id.tv_issue)
    TextView tvIssue;
    @Bind(R.id.et_des)
    EditText etDes;
    @Bind(R.id.tv_pics)
    TextView tvPics;
    @Bind(R.id.fl_pics)
    FrameLayout flPics;
    @Bind(R.id.apply_scrollview)
    ScrollView applyScrollview;
    @Bind(R.id.btn_commit)
    TextView btnCommit;
    @Bind(R.id.tv_btn_de)
    TextView tvBtnDe;
    @Bind(R.id.tv_apply_num)
    TextView tvApplyNum;
    @Bind(R.id.tv_btn_in)
    TextView tvBtnIn;
    /**
     * Keys shared by newIntent and onCreate. Changing one side without the other makes onCreate
     * read nothing.
     */
    private static String intentBundleKey = "intentBundle";
    private static String intentIdKey = "intentId";
    private static String intentDataKey = "intentData";

    /**
     * Taken from the item's purchased quantity. If no bundle arrives it stays 0, so quantity <
     * maxQuantity is false and the increase button stays hidden.
     */
    private int maxQuantity;
    /**
     * Stays empty until the merchant phone request succeeds. The phone button checks it for blank
     * before dialing.
     */
    private String merchantPhone = "";

    /**
     * Refilled from the uploaded URL string each time onImagesChanged runs. imageCount is updated
     * separately by onImageCountChanged and gates the commit button.
     */
    private List<String> imageUrls = new ArrayList<>();
    private int imageCount;

    /**
     * Puts the item in a nested Bundle as a Serializable under intentDataKey, and puts the
     * supplier id directly on the intent as a long extra.
     */
    public static Intent newIntent(Context context, OrderGoods orderGoods, long supplierId) {
        Intent intent = new Intent(context, MallOrderApplyAfterSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(intentDataKey, orderGoods);
        intent.putExtra(intentBundleKey, bundle);
        intent.putExtra(intentIdKey, supplierId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(intentBundleKey);
            // Defaults to 0 when the extra is absent, and that value is still sent in the merchant
            // phone request.
            supplierId = intent.getLongExtra(intentIdKey, 0);
            if (bundle != null) {
                // orderId and maxQuantity are read only when the bundle is present, so otherwise
                // they keep their defaults of 0.
                orderGoods = (OrderGoods) bundle.get(intentDataKey);
                orderId = orderGoods.getOrderId();
                maxQuantity = orderGoods.getGoodsQuantity();
            }
        }
        tag = MallOrderApplyAfterSaleActivity.class.getSimpleName();
        initActivity(R.layout.activity_mall_order_apply_after_sale, getResources().getString(R.string.mall_order_apply_after_sale), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Preselects the first type, so onImagesChanged sends type 101 unless the user picks
        // another.
        rb1.setChecked(true);
        rlOnlyOne.setVisibility(View.VISIBLE);
        DisplayManager.show(this, ivOneImg, orderGoods.getGoodsImg());
        tv1.setText(orderGoods.getGoodsName());
        tv2.setText(orderGoods.getGoodsSku());
        // Divides the stored price by 100 as decimal strings, so a sellPrice of 1999 gives the
        // quotient 19.99 before it is formatted into the price label.
        String price = DigitalOperationUtils.divide("" + orderGoods.getSellPrice(), "100");
        tv3.setText(getString(R.string.mall_order_goods_price, price));
        tvNum.setText("x" + orderGoods.getGoodsQuantity());

        AddImageFragment addImageFragment = new AddImageFragment();
        Bundle arguments = new Bundle();
        arguments.putFloat("left_padding", 15);
        arguments.putFloat("right_padding", 15);
        // Lets the picker hold at most three images, with 15 padding on each side.
        arguments.putInt("max_select_count", 3);
        addImageFragment.setArguments(arguments);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the restored fragment stays; adding another would overlap it.
        if (manager.findFragmentByTag(tag) == null) {
            transaction.add(R.id.fl_pics, addImageFragment, tag);
        }
        transaction.commit();

        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sets the enabled state from blankness and image count first. The normalized
                // check below can then only disable the button further.
                updateCommitButton();
                String content = normalizeDescription(s.toString());
                if (content.isEmpty()) {
                    btnCommit.setEnabled(false);
                } else if (content.length() >= 30) {
                    CustomToast.showToast(activity, getString(R.string.mall_order_most_30_words));
                }
            }
        });
        // Sets the stepper's initial visibility. With quantity 1, the decrease button starts
        // hidden.
        updateQuantityButtons();

        //clicks
        tvBtnIn.setOnClickListener(this);
        tvBtnDe.setOnClickListener(this);
        btnPhone.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        // The phone is fetched as soon as the views are set up, so the call button works once
        // onSuccess stores the result.
        Map<String, Object> params = new HashMap<>();
        params.put("supplierId", supplierId);
        MallManager.getInstance().getMerchantPhone(this, false, GlobalID.MALL_GET_MERCHANT_PHONE, params, this);
    }

    /**
     * Uses INVISIBLE so the buttons keep their layout space. For example, with maxQuantity 3 and
     * quantity 3 only the decrease button shows, and with quantity 1 only the increase button
     * shows.
     */
    private void updateQuantityButtons() {
        tvBtnIn.setVisibility(quantity < maxQuantity ? View.VISIBLE : View.INVISIBLE);
        tvBtnIn.setEnabled(quantity < maxQuantity);
        tvBtnDe.setVisibility(quantity > 1 ? View.VISIBLE : View.INVISIBLE);
        tvBtnDe.setEnabled(quantity > 1);
    }

    /**
     * Enabled only when the description has non-blank text and imageCount is above zero. Every
     * other case disables the button.
     */
    private void updateCommitButton() {
        if (StringUtils.isBlank(etDes.getText().toString())) {
            btnCommit.setEnabled(false);
        } else {
            if (imageCount == 0) {
                btnCommit.setEnabled(false);
            } else {
                btnCommit.setEnabled(true);
            }
        }
    }

    @Override
    protected void initData() {

    }

    // strips leading whitespace only; the "A" prefix keeps trailing text untouched by trim()
    private String normalizeDescription(String original) {
        // Blank input returns an empty string, which afterTextChanged uses to disable the commit
        // button.
        if (!StringUtils.isBlank(original)) {
            return ("A" + original).trim().replaceFirst("A", "");
        }
        return "";
    }

    @Override
    public void onImagesChanged(String imageUrl) {
        // Runs after the upload that commit started. It clears the old list and splits the joined
        // string on the "#_#" separator into one URL per part.
        imageUrls.clear();
        String[] split = imageUrl.split("#_#");
        for (String url : split) {
            imageUrls.add(url);
        }
        Map<String, Object> params = new HashMap<>();
        AfterSaleRequest afterSaleRequest = new AfterSaleRequest();
        afterSaleRequest.setOrderId(orderId);
        afterSaleRequest.setOrderGoodsId(orderGoods.getOrderGoodsId());
        // Maps the checked radio id to a type code: rb_1 gives 101, rb_2 gives 301, and any other
        // id, including rb_3, gives 201.
        int afterSaleType = 201;
        if (rgBtns.getCheckedRadioButtonId() == R.id.rb_1) {
            afterSaleType = 101;
        } else if (rgBtns.getCheckedRadioButtonId() == R.id.rb_2) {
            afterSaleType = 301;
        }
        afterSaleRequest.setAfterSaleType(afterSaleType);
        afterSaleRequest.setImgs(imageUrls);
        // Sends the stepper value, which is at least 1 and at most the purchased count.
        afterSaleRequest.setQuantity(quantity);
        // The description is sent trimmed at both ends, unlike normalizeDescription, which only
        // removes leading whitespace.
        afterSaleRequest.setProblemDescription(etDes.getText().toString().trim());
        params.put("request", afterSaleRequest);
        MallManager.getInstance().applyAfterSale(this, true, GlobalID.MALL_APPLY_AFTER_SALE, params, this);

    }

    @Override
    public void onImageCountChanged(int count) {
        // Called by the picker when its selection changes. The stored count is combined with the
        // description state to decide whether the commit button is enabled.
        this.imageCount = count;
        updateCommitButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_de:
                // The bound is checked again here even though the button is disabled at the limit.
                // The label is rewritten only when the value actually changes.
                if (quantity > 1) {
                    --quantity;
                    updateQuantityButtons();
                    tvApplyNum.setText(String.valueOf(quantity));
                }
                break;
            case R.id.tv_btn_in:
                if (quantity < maxQuantity) {
                    ++quantity;
                    updateQuantityButtons();
                    tvApplyNum.setText(String.valueOf(quantity));
                }
                break;
            case R.id.btn_phone:
                // Until the phone request succeeds, pressing the button only shows a toast.
                if (!StringUtils.isBlank(merchantPhone)) {
                    new CommonActionHelper(this).dialPhone(merchantPhone);
                } else {
                    CustomToast.showToast(this, getString(R.string.mall_order_phone_not_get));
                }
                break;
            case R.id.btn_commit:
                // Commit does not send the request itself. It looks up the picker by the same tag
                // and starts the upload, and submission follows in onImagesChanged. If no fragment
                // has that tag, the press does nothing.
                AddImageFragment addImageFragment = (AddImageFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);
                if (addImageFragment != null) {
                    addImageFragment.startUpload();
                }
                break;

        }
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        if (cmd.getId() == GlobalID.MALL_APPLY_AFTER_SALE) {
            // The response is unboxed as a Long. Only a positive id counts as success.
            Long afterSaleOrderId = (Long) rspObject;
            if (afterSaleOrderId > 0) {
                CustomToast.showToast(this, getString(R.string.mall_order_after_sale_success));
                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("request_after_service_success");
                // Posts a MainParamEvent with deal type request_after_service_success so that
                // subscribers can react before this screen finishes.
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
                finish();
            } else {
                CustomToast.showToast(this, getString(R.string.mall_order_after_sale_fail));
            }
        } else if (cmd.getId() == GlobalID.MALL_GET_MERCHANT_PHONE) {
            // Whatever the response's toString returns becomes the number used for dialing.
            merchantPhone = rspObject.toString();
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Only a failed after-sale request is reported. A failed phone lookup leaves merchantPhone
        // empty, so the call button keeps showing its not-fetched toast.
        if (cmd.getId() == GlobalID.MALL_APPLY_AFTER_SALE) {
            CustomToast.showToast(this, getString(R.string.mall_order_after_sale_fail));
        }
    }

    @Override
    public void onError(Command cmd) {

    }
}
