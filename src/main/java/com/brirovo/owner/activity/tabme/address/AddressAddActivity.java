/*
 * Shows a form for a new address and sends it to the server through AddressManager. The form holds
 * a community picked through a region selector, a building/room text, a consignee name and a
 * mobile number. Text and focus changes re-run updateSaveButton, which enables the title-bar save
 * button only when a region is set and all four texts are non-blank. Tapping save re-checks that
 * rule plus the mobile format before sending. The picked region comes back as a RegionParamEvent
 * over EventBus. The reply to command 1001 then decides, from the caller's AddressParamEvent,
 * which event to post before the screen finishes.
 */
package com.brirovo.owner.activity.tabme.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamAddress;

import de.greenrobot.event.EventBus;

/**
 * 地址新增
 *
 */
public class AddressAddActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, RspListener {
    public static final String TAG = AddressAddActivity.class.getSimpleName();
    @Bind(R.id.ll_choose_estate)
    LinearLayout llChooseEstate;
    @Bind(R.id.tv_estate_name)
    TextView tvEstateName;
    @Bind(R.id.et_build_house)
    ClearEditText etBuildHouse;
    @Bind(R.id.et_real_name)
    ClearEditText etRealName;
    @Bind(R.id.et_link)
    ClearEditText etLink;

    /**
     * 用户信息
     */
    private UserInfo userInfo;
    /**
     * 区域信息
     */
    private RegionInfo region;
    /**
     * 参数
     */
    private AddressParamEvent paramEvent;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the caller's event under the key createIntent uses. It is null when the intent was
        // built with a null event. saveAddress and handleSaveResult both read its fields.
        paramEvent = (AddressParamEvent) getIntent().getSerializableExtra("PARAM_KEY_ADD_ADDRESS_PARAM_EVENT");
        initTitleBar(true, true, true);
        int viewId = R.layout.activity_address_edit;
        String titleName = getString(R.string.address_manager_add);
        initActivity(viewId, titleName, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only from onStart to onStop, so a RegionParamEvent posted while this screen
        // is stopped does not reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initViews() {
        setRightViewText(R.string.common_save);
        // Save starts disabled and only updateSaveButton turns it on, once the form is complete.
        rightView.setEnabled(false);
        llChooseEstate.setOnClickListener(this);
        // The estate name is filled from the region event rather than typed, so it gets a focus
        // listener instead of a text watcher.
        tvEstateName.setOnFocusChangeListener(this);
        etBuildHouse.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etLink.addTextChangedListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initData() {
        // Prefills consignee and mobile from the logged-in user. With no logged-in user, both
        // fields stay as the layout left them.
        userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            etRealName.setText(StringUtils.nullStrToEmpty(userInfo.getRealName()));
            etLink.setText(StringUtils.nullStrToEmpty(userInfo.getMobile()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setRightViewOnClick(View view) {
        // The save button is routed into onClick, where its id tv_titlebar_right selects the
        // validate-then-save branch.
        onClick(view);
    }

    /**
     * 创建跳转到本页面的Intent
     *
     * @param context
     * @param paramEvent 回调参数
     * @return
     */
    public static Intent createIntent(Context context, AddressParamEvent paramEvent) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        // A null event is simply not stored, so getSerializableExtra in onCreate yields null.
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_ADD_ADDRESS_PARAM_EVENT", paramEvent);
        }
        return intent;
    }

    /**
     * 更新保存按钮
     */
    public void updateSaveButton() {
        // A set region is required as well as the texts. Trimming before isBlank treats
        // whitespace-only input as empty, so a name of three spaces keeps the button disabled.
        if (region != null && !StringUtils.isBlank(tvEstateName.getText().toString().trim())
                && !StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                && !StringUtils.isBlank(etLink.getText().toString().trim())
                && !StringUtils.isBlank(etRealName.getText().toString().trim())) {
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    /**
     * 验证输入
     *
     * @return
     */
    private boolean validateInput() {
        boolean result = false;
        // Uses the same completeness rule as updateSaveButton and returns false silently when the
        // form is incomplete. A toast appears only when every field is filled but the mobile fails
        // checkMobile.
        if (region != null && !StringUtils.isBlank(tvEstateName.getText().toString().trim())
                && !StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                && !StringUtils.isBlank(etLink.getText().toString().trim())
                && !StringUtils.isBlank(etRealName.getText().toString().trim())) {
            if (!FormatVerificationUtils.checkMobile(etLink.getText().toString().trim())) {
                CustomToast.showToast(mContext, getString(R.string.please_input_phone1));
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 保存地址
     */
    private void saveAddress() {
        UCAddressInfo addressInfo = new UCAddressInfo();
        addressInfo.setAddress(etBuildHouse.getText().toString().trim());
        // Only the region id is sent for the community. The parent-plus-region text shown on
        // screen is not part of the request.
        addressInfo.setCommunityId(region.getRegionId());
        addressInfo.setConsignee(etRealName.getText().toString().trim());
        addressInfo.setMobile(etLink.getText().toString().trim());
        // When the caller's filterType is FILTER_TYPE_SERVICE, the supplier id sent is "0".
        // Otherwise the caller's supplierId is passed through unchanged.
        String supplierId = paramEvent.filterType == AddressParamEvent.FILTER_TYPE_SERVICE ? "0" : paramEvent.supplierId;
        // Command id 1001 is how onSuccess and onFailure recognise this save's reply, and this
        // activity is the listener that receives it.
        CommonThrifParam param = new CommonThrifParam(mContext, 1001, true, this);
        AddressManager.addAddress(param, addressInfo, supplierId);
    }

    /**
     * 选择区域
     */
    private void selectRegion() {
        // Hands the selector the current region, which is null before the first pick, together
        // with the caller's event. The pick comes back through
        // onEventMainThread(RegionParamEvent).
        RegionParamAddress criteria = new RegionParamAddress(this, region, paramEvent);
        criteria.jumpToSelect();
    }

    /**
     * 处理保存结果
     *
     * @param addressInfo
     */
    private void handleSaveResult(UCAddressInfo addressInfo) {
        paramEvent.addressInfo = addressInfo;
        // dealType "1" is the select-address flow. There, an address with canUse 1 is stored as
        // the selection, and "select_address_all_selected" is posted, which closes
        // AddressMangerActivity. Any other canUse value is reported as a plain addition instead.
        if (StringUtils.isEquals(paramEvent.dealType, "1")) { //选择地址
            if (paramEvent.addressInfo.getCanUse() == 1) {
                AddressManager.saveSelectedAddress(paramEvent.addressInfo);
                EventBus.getDefault().post("select_address_all_selected");
            } else {
                CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
                // Re-tagged as MANAGER_ADDRESS_ADD so the list screen's onEventMainThread inserts
                // it into its adapter.
                paramEvent.dealType = "MANAGER_ADDRESS_ADD";
                EventBus.getDefault().post(paramEvent);
            }
        } else {
            CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
            // Outside the select flow, the new address is marked usable (canUse 1) before it is
            // posted to the list.
            paramEvent.addressInfo.setCanUse(1);
            paramEvent.dealType = "MANAGER_ADDRESS_ADD";
            EventBus.getDefault().post(paramEvent);
        }
        // Every branch ends here, after its toast or event, so the screen always closes once a
        // save succeeds.
        finish();
    }

    /**
     * 监听  区域改变事件
     *
     * @param regionParamEvent
     */
    public void onEventMainThread(RegionParamEvent regionParamEvent) {
        if (regionParamEvent != null) {
            // Only source type "003" belongs to this screen. The region is reloaded from
            // UserSession rather than read from the event.
            if (StringUtils.isEquals("003", regionParamEvent.sourceType)) { //地址小区
                region = UserSession.loadRegionInfo("003", false);
                if (region != null) {
                    // The parent name is followed directly by the region name, with no separator
                    // between them.
                    String estateName = region.getParentName() + region.getRegionName();
                    tvEstateName.setText(estateName);
                    updateSaveButton();
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_right:
                if (validateInput()) {
                    saveAddress();
                }
                break;
            case R.id.ll_choose_estate:
                selectRegion();
                break;
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Command command, Object model) {
        // Replies with other command ids are ignored. A 1001 reply whose model is not a
        // UCAddressInfo is shown as a save error.
        if (command.getId() == 1001) {
            if (model != null && model instanceof UCAddressInfo) {
                handleSaveResult((UCAddressInfo) model);
            } else {
                CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Command command) {
        if (command.getId() == 1001) {
            Object model = command.getRspObject();
            if (model instanceof ErrorModel) {
                // Business code 1000010 gets its own message, address_manager_to_add_over. Any
                // other ErrorModel shows the generic save error.
                if (((ErrorModel) model).getBusCode() == 1000010) {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_to_add_over));
                } else {
                    CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes re-check the save button too, which covers the estate field that has no
        // text watcher.
        updateSaveButton();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A change in any of the three edit texts re-checks the save button.
        updateSaveButton();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
