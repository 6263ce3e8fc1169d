/*
 * Edits the contact details of a laundry order passed in the intent and returns the edited order
 * over EventBus. initData fills the views from the order. The text watcher and the
 * building-selection event keep the save button's state current through refreshSaveState. Save
 * writes the trimmed name and phone into the order and posts it before closing. EventBus
 * registration lasts from onCreate to onDestroy, so selection events reach this screen while it
 * exists.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.SelectBuildActivity;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.event.EventBusWashClothesPrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * <p>
 * 洗衣服服务订单 用户信息 编辑页面
 * <p>
 */

public class WashClothesUserInfoEditActivity extends MmOwnerBaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_community_name)
    TextView tvCommunityName;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_phone_num)
    EditText etPhoneNum;

    /**
     * The order being edited; every save check and update goes through it, so it must be set
     * before any text change reaches refreshSaveState.
     */
    private LaundryServiceOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wash_clothes_userinfo_edit, getString(R.string.wash_user_info_title), savedInstanceState);
        // Registered here and unregistered in onDestroy, so MainParamEvent posts reach
        // onEventMainThread during this screen's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        rightView.setText(getString(R.string.common_save));
        // Save starts disabled, and refreshSaveState enables it once the fields qualify.
        rightView.setEnabled(false);
        tvHouseNum.setOnClickListener(this);
        etUserName.addTextChangedListener(textWatcher);
        etPhoneNum.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        order = (LaundryServiceOrder) getIntent().getSerializableExtra("washclothesdata");
        // With no order there is nothing to edit, so the screen closes.
        if (order == null) {
            finish();
            return;
        }
        String cityName = order.getCityName();
        String communityName = order.getCommunityName();
        String address = "";
        String roomNum = order.getRoomNum();
        String userName = order.getCustomerName();
        String phoneNum = order.getCustomerPhone();
        // City and community are joined with no separator, so "CityA" and "EstateB" give
        // "CityAEstateB"; if both are empty, a placeholder is shown.
        if (!TextUtils.isEmpty(cityName)) {
            address = address + cityName;
        }
        if (!TextUtils.isEmpty(communityName)) {
            address = address + communityName;
        }

        if (!TextUtils.isEmpty(address)) {
            tvCommunityName.setText(address);
        } else {
            tvCommunityName.setText(getString(R.string.wash_clothes_no_community));
        }
        if (!TextUtils.isEmpty(roomNum)) {
            tvHouseNum.setText(roomNum);
        } else {
            tvHouseNum.setText(getString(R.string.wash_clothes_house_tips));
        }
        // An empty name or phone leaves that field blank for the user to fill.
        if (!TextUtils.isEmpty(userName)) {
            etUserName.setText(userName);
        }
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNum.setText(phoneNum);
        }
        // The state is checked once after filling, so a complete order opens with save enabled.
        refreshSaveState();
    }


    @Override
    public void onBackPressed() {
        // Leaves without posting anything, so unsaved edits are dropped.
        SoftInputMethodUtils.hideSoftInputMethod(this, etUserName);
        finish();
    }

    @Override
    protected void setRightViewOnClick(View v) {
        SoftInputMethodUtils.hideSoftInputMethod(this, etUserName);
        // Only name and phone are copied from the fields; building, house and room were already
        // written into the order by the selection event.
        order.setCustomerName(etUserName.getText().toString().trim());
        order.setCustomerPhone(etPhoneNum.getText().toString().trim());
        // The same order instance is posted, carrying every change made on this screen.
        EventBus.getDefault().post(new EventBusWashClothesPrarams(order));
        finish();
    }

    /**
     * 监听编辑文本的变化，更改提交按钮的状态
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The save state is re-checked on every text change in either field.
            refreshSaveState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 重新设置保存按钮状态
     */
    private void refreshSaveState() {
        // Save is enabled only when the order has a community name and a room number, the trimmed
        // name is non-empty and the trimmed phone passes matcherPhoneNum.
        if (!TextUtils.isEmpty(order.getCommunityName()) && !TextUtils.isEmpty(order.getRoomNum())
                && !TextUtils.isEmpty(etUserName.getText().toString().trim())
                && FormatVerificationUtils.matcherPhoneNum(etPhoneNum.getText().toString().trim())) {
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    /**
     * 进入选择楼栋页面
     */
    private void openBuildingSelect() {
        Intent intent = new Intent(this, SelectBuildActivity.class);
        // Tags the request with the owner source type, which the MainParamEvent handler checks
        // before accepting a result.
        intent.putExtra("jumpToRegionSelectSourceKey", RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
        // Opens the building picker at the order's community.
        intent.putExtra("data_estate", new RegionInfo(order.getCommunityName(), order.getCommunityId()));
        ActivityUtil.startActivityByAnim(activity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_house_num:
                openBuildingSelect();
                break;
        }
    }

    /**
     * 选择房屋后回调
     */
    public void onEventMainThread(MainParamEvent event) {
        // Events from any other source are ignored.
        if (event.paramsBean != null && event.paramsBean.getSourceType() == RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER) {
            // Reads the picked building and room from Hawk, defaulting to 0 for ids and an empty
            // string for names.
            int buildingId = Hawk.get("ad_hoc_e_build_id", 0);
            int houseId = Hawk.get("ad_hoc_e_room_id", 0);
            String build = Hawk.get("ad_hoc_e_build", "");
            String room = Hawk.get("ad_hoc_e_room", "");

            // The ids are stored even when they fall back to 0.
            order.setBuildingId(buildingId);
            order.setHouseId(houseId);

            // Building and room text are joined, so "B3" and "101" give "B3101"; a blank result
            // keeps the previous room number.
            String address = StringUtils.nullStrToEmpty(build) + StringUtils.nullStrToEmpty(room);
            if (!StringUtils.isBlank(address)) {
                tvHouseNum.setText(address);
                order.setRoomNum(address);
            }
            refreshSaveState();
        }
    }


}
