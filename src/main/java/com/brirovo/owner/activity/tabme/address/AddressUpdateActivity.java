/*
 * Lets the user edit an existing address and save it to the server. createIntent packs an
 * AddressParamEvent and a UCAddressInfo; onCreate reads them back, and initData fills the fields
 * and rebuilds a RegionInfo from the address. Each text change, focus change or region selection
 * reruns updateSaveState to switch the save button. A save click validates the input, copies the
 * fields into addressInfo and sends update request 1001; onSuccess passes the returned address to
 * onAddressSaved, which posts an EventBus result and closes the screen.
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
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamAddress;

import de.greenrobot.event.EventBus;

/**
 * 地址管理 - 编辑地址界面
 *
 */
public class AddressUpdateActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, RspListener {
    public static final String TAG_ADDRESS_ADD = AddressAddActivity.class.getSimpleName();

    /**
     * Intent extra keys; createIntent writes and onCreate reads with the same constants, so both
     * must stay in step.
     */
    private static final String PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT = "PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT";

    private static final String PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT = "PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT";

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
     * Current city/community choice; updateSaveState and validateInput both refuse to enable or
     * submit while it is null.
     */
    private RegionInfo regionInfo;
    private AddressParamEvent addressParamEvent;
    private UCAddressInfo addressInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createIntent skips null arguments, so either extra may be absent and the cast then
        // yields null.
        addressParamEvent = (AddressParamEvent) getIntent().getSerializableExtra(PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT);
        addressInfo = (UCAddressInfo) getIntent().getSerializableExtra(PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_address_edit, getString(R.string.address_manager_update), savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so onEventMainThread receives region results
        // only while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.common_save);
        // Save starts disabled; only updateSaveState turns it on, once initData or user input
        // fills every required value.
        rightView.setEnabled(false);

        llChooseEstate.setOnClickListener(this);
        tvEstateName.setOnFocusChangeListener(this);

        etBuildHouse.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etLink.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        if (addressInfo != null) {
            // City and community names are joined with no separator, e.g. city "A" and community
            // "B" show as "AB"; onEventMainThread builds the label the same way.
            String regionName = addressInfo.getCityName(false) + addressInfo.getCommunityName();
            tvEstateName.setText(regionName);
            etBuildHouse.setText(addressInfo.getAddress());
            etRealName.setText(addressInfo.getConsignee());
            etLink.setText(addressInfo.getMobile());
            // Parent maps to city and region to community, so jumpToRegionSelect starts from the
            // saved choice and submitUpdate can read the community id.
            regionInfo = new RegionInfo();
            regionInfo.setParentId(addressInfo.getCityId());
            regionInfo.setParentName(addressInfo.getCityName(false));
            regionInfo.setRegionId(addressInfo.getCommunityId());
            regionInfo.setRegionName(addressInfo.getCommunityName());
            updateSaveState();
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // Routes the title-bar save click into onClick, where the tv_titlebar_right case validates
        // and submits.
        onClick(v);
    }

    public static Intent createIntent(Context context, AddressParamEvent addressParamEvent, UCAddressInfo addressInfo) {
        Intent intent = new Intent(context, AddressUpdateActivity.class);
        if (addressParamEvent != null) intent.putExtra(PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT, addressParamEvent);
        if (addressInfo != null) intent.putExtra(PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT, addressInfo);
        return intent;
    }

    public void updateSaveState() {
        // Values are trimmed before the blank test, so a field holding only spaces keeps save
        // disabled.
        if (regionInfo != null && !StringUtils.isBlank(tvEstateName.getText().toString().trim())
                && !StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                && !StringUtils.isBlank(etLink.getText().toString().trim())
                && !StringUtils.isBlank(etRealName.getText().toString().trim())) {
            rightView.setEnabled(true);

        } else {
            rightView.setEnabled(false);
        }
    }

    /**
     * 执行验证输入项.
     *
     * @return 校验结果
     */
    private boolean validateInput() {
        // Repeats the required-field check of updateSaveState, then also checks the mobile format;
        // only a bad mobile number shows a toast, and missing fields return false silently.
        boolean ret = false;
        if (regionInfo != null && !StringUtils.isBlank(tvEstateName.getText().toString().trim())
                && !StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                && !StringUtils.isBlank(etLink.getText().toString().trim())
                && !StringUtils.isBlank(etRealName.getText().toString().trim())) {
            ret = true;
            if (!FormatVerificationUtils.checkMobile(etLink.getText().toString().trim())) {
                CustomToast.showToast(mContext, getString(R.string.please_input_phone1));
                ret = false;
            }
        }
        return ret;
    }

    private void submitUpdate() {
        // Writes the trimmed input into the addressInfo received from the intent; only the
        // community id is copied from regionInfo, not the city id.
        addressInfo.setAddress(etBuildHouse.getText().toString().trim());
        addressInfo.setCommunityId(regionInfo.getRegionId());
        addressInfo.setConsignee(etRealName.getText().toString().trim());
        addressInfo.setMobile(etLink.getText().toString().trim());
        // The service filter type sends supplier id "0"; any other type sends the event's
        // supplierId.
        String supplierId = AddressParamEvent.FILTER_TYPE_SERVICE == addressParamEvent.filterType ? "0" : addressParamEvent.supplierId;
        // Id 1001 is the value onSuccess and onFailure match on; this activity receives the
        // response.
        AddressManager.updateAddress(new CommonThrifParam(mContext, 1001, true, this), addressInfo, supplierId);
    }

    private void jumpToRegionSelect() {
        RegionParamAddress param = new RegionParamAddress(this, regionInfo, addressParamEvent);
        param.jumpToSelect();
    }

    private void onAddressSaved(UCAddressInfo updatedOrSaveAddressInfo) {
        this.addressInfo = updatedOrSaveAddressInfo;
        // The server's returned copy replaces both the local address and the one carried by the
        // event.
        addressParamEvent.addressInfo = updatedOrSaveAddressInfo;

        // For dealType "1", a usable address (canUse 1) is stored as the selected one and the
        // string "select_address_all_selected" is broadcast; otherwise the event is reposted as
        // MANAGER_ADDRESS_UPDATE. Other deal types force canUse to 1 before posting. Every branch
        // then closes the screen.
        if (StringUtils.isEquals(addressParamEvent.dealType, "1")) {
            if (addressParamEvent.addressInfo.getCanUse() == 1) {
                AddressManager.saveSelectedAddress(addressParamEvent.addressInfo);
                EventBus.getDefault().post("select_address_all_selected");
            } else {
                CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
                addressParamEvent.dealType = "MANAGER_ADDRESS_UPDATE";
                EventBus.getDefault().post(addressParamEvent);
            }
        } else {
            CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
            addressParamEvent.addressInfo.setCanUse(1);
            addressParamEvent.dealType = "MANAGER_ADDRESS_UPDATE";
            EventBus.getDefault().post(addressParamEvent);
        }
        finish();
    }

    /**
     * 选择房间时返回实现此方法.
     *
     * @param regionParamEvent 修改后的参数对象，可能为null
     */
    public void onEventMainThread(RegionParamEvent regionParamEvent) {
        // Only source type "003" is handled, and the choice is read from UserSession, not from the
        // event; a null load still replaces regionInfo, which keeps validateInput false while the
        // label keeps its old text.
        if (regionParamEvent != null && StringUtils.isEquals("003", regionParamEvent.sourceType)) {
            regionInfo = UserSession.loadRegionInfo("003", false);
            if (regionInfo != null) {
                String regionName = regionInfo.getParentName() + regionInfo.getRegionName();
                tvEstateName.setText(regionName);
                updateSaveState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_estate:
                jumpToRegionSelect();
                break;
            case R.id.tv_titlebar_right: // 提交
                if (validateInput()) {
                    submitUpdate();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any keystroke in the three edit fields rechecks whether save can be enabled.
        updateSaveState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onSuccess(Command command, Object rspObj) {
        if (command.getId() == 1001) {
            // A null response or one that is not a UCAddressInfo is treated as a failed save.
            if (rspObj != null && rspObj instanceof UCAddressInfo) {
                onAddressSaved((UCAddressInfo) rspObj);
            } else {
                CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
            }
        }

    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == 1001) {
            Object errorObj = command.getRspObject();
            if (errorObj instanceof ErrorModel) {
                // Business code 1000010 gets its own message and other ErrorModel codes get the
                // generic error; a failure without an ErrorModel shows nothing.
                if (((ErrorModel) errorObj).getBusCode() == 1000010) {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_to_add_over));
                } else {
                    CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focus listener is set only on the estate name view, so leaving or entering it also
        // rechecks the save state.
        updateSaveState();
    }
}
