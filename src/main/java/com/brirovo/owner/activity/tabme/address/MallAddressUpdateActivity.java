/*
 * Lets the user edit or delete one saved mall delivery address, taking the address and a caller's
 * event object from the launch intent. The form text and a four-level region held in
 * currentAddress (province, city, area, street) feed updateSaveButton and isInputValid. The region
 * comes from the selector dialog, a region-selection bus event, or device location matched against
 * the local region database. Save, delete and child-region requests go out with command ids 1001,
 * 1002 and 1003 and return through onSuccess or onFailure. Successful saves and deletes are posted
 * on EventBus and close the screen.
 */
package com.brirovo.owner.activity.tabme.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.helper.LbsHelper;
import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.database.RegionDatabaseHelper;
import com.brirovo.owner.helper.NumberInputFilter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.RegionManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.view.wheelselectordialog.FourRegionSelectorDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Acts as its own listener for text edits, clicks, focus, location callbacks, network responses
 * and region selection, so every widget and request on this screen reports back into the methods
 * below.
 */
public class MallAddressUpdateActivity extends MmOwnerBaseActivity
        implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener,
        LbsHelper.OnExLbsListener, RspListener, FourRegionSelectorDialog.OnFourRegionSelectListener {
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
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.iv_locate)
    ImageView ivlocate;
    @Bind(R.id.btn_delete)
    Button btnDelete;

    /**
     * Shared region database used for name lookups after locating and as the data source of the
     * selector dialog; cacheRegions adds fetched child regions to it.
     */
    private RegionDatabaseHelper regionDatabase;
    // 当前编辑的收货地址信息
    private UCAddressInfo currentAddress;
    // 初始的收货地址信息
    private UCAddressInfo originalAddress;

    /**
     * Caller's event object; it is changed and reposted after save or delete, and a dealType of
     * "1" picks the post-save path.
     */
    private AddressParamEvent paramEvent;

    /**
     * Created anew each time locating starts in onClick, and kept so a second tap or onDestroy can
     * stop it.
     */
    private LbsHelper lbsHelper;
    /**
     * Toggle for the locate icon: true while a location request runs, reset by
     * handleLocationResult and onLocationFail.
     */
    private boolean locating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createIntent makes both extras optional, so either field can be null here; initData
        // fills the form only when an address was passed.
        paramEvent = (AddressParamEvent) getIntent()
                .getSerializableExtra("PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT");
        originalAddress = (UCAddressInfo) getIntent()
                .getSerializableExtra("PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT");
        // Shares the object with originalAddress until initData replaces it with a copy of the
        // region fields, so region edits leave the original untouched until save.
        currentAddress = originalAddress;
        // Needed before the contact picker is opened, which first checks READ_CONTACTS through it.
        permissionsChecker = new PermissionsChecker(this);
        regionDatabase = RegionDatabaseHelper.getInstance(mContext);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mall_address_edit, getString(R.string.address_manager_update), savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so region events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // lbsHelper stays null until the user taps the locate icon.
        if (lbsHelper != null) {
            lbsHelper.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择的联系人
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Declared outside the try so the finally block can close it even when a read throws.
            Cursor c = null;
            try {
                Uri contactData = data.getData();
                c = getContentResolver().query(contactData,
                        null, null, null, null);
                // Only the first row is read. An empty result, a missing column or null data
                // throws, and the catch shows the contacts permission dialog.
                c.moveToFirst();
                String name = c.getString(c
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // Name and phone are filled only when the contact reports a phone number;
                // otherwise both fields keep their text.
                if (c.getInt(c
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) > 0) {
                    String phone = c.getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (phone != null) {
                        // Spaces are stripped, so "12 34 56" becomes "123456" before it reaches
                        // the mobile check in isInputValid.
                        phone = phone.replace(" ", "");
                    }
                    etRealName.setText(StringUtils.nullStrToEmpty(name));
                    etLink.setText(StringUtils.nullStrToEmpty(phone));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                showContactsPermissionDialog(this);
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

        // 权限授权页面返回
        if (requestCode == 10001) {
            // 10001 is the request code onClick uses to launch PermissionsActivity; any result
            // other than denied goes straight on to the contact picker.
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                showContactsPermissionDialog(this);
            } else {
                pickContact();
            }
        }
    }

    @Override
    protected void initViews() {
        // The filter is applied only to etRealName, not to the link field.
        InputFilter[] filters = {new NumberInputFilter()};
        setRightViewText(R.string.common_save);
        // Save starts disabled; updateSaveButton enables it once the region text and all three
        // input fields are non-blank.
        rightView.setEnabled(false);
        llChooseEstate.setOnClickListener(this);
        // tvEstateName has no text watcher, so code that sets its text calls updateSaveButton
        // itself, and focus changes re-check it too.
        tvEstateName.setOnFocusChangeListener(this);
        etBuildHouse.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etRealName.setFilters(filters);
        etLink.addTextChangedListener(this);
        tvSelect.setOnClickListener(this);
        ivlocate.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        // Made visible here; deleting uses the address id of originalAddress.
        btnDelete.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Without an address extra the form stays empty and currentAddress stays null, which keeps
        // save disabled and makes isInputValid return false.
        if (originalAddress != null) {
            String fourLevelAddress = originalAddress.getFourLevelAddress();
            tvEstateName.setText(fourLevelAddress);
            etBuildHouse.setText(originalAddress.getAddress());
            etRealName.setText(originalAddress.getConsignee());
            etLink.setText(originalAddress.getMobile());
            // Copies ids and names but no region codes, so showRegionSelector uses the id-based
            // preselection until a code-carrying region is chosen.
            currentAddress = new UCAddressInfo();
            currentAddress.setProvinceId(originalAddress.getProvinceId());
            currentAddress.setProvinceName(originalAddress.getProvinceName());
            currentAddress.setCityId(originalAddress.getCityId());
            currentAddress.setCityName(originalAddress.getCityName(false));
            currentAddress.setAreaId(originalAddress.getAreaId());
            currentAddress.setAreaName(originalAddress.getAreaName());
            currentAddress.setStreetId(originalAddress.getStreetId());
            currentAddress.setStreetName(originalAddress.getStreetName());
            currentAddress.setCommunityId(originalAddress.getCommunityId());
            currentAddress.setCommunityName(originalAddress.getCommunityName());
            // Re-checks once the text fields and the copied region are all in place.
            updateSaveButton();
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // Sends the title bar's right view into onClick, where its id tv_titlebar_right selects
        // the save branch.
        onClick(v);
    }

    /**
     * A null argument leaves its extra out. onCreate reads the extras back under the same two
     * keys, so the keys must match there.
     */
    public static Intent createIntent(Context context, AddressParamEvent event, UCAddressInfo addressInfo) {
        Intent intent = new Intent(context, MallAddressUpdateActivity.class);
        if (event != null) {
            intent.putExtra("PARAM_KEY_UPDATE_ADDRESS_PARAM_EVENT", event);
        }
        if (addressInfo != null) {
            intent.putExtra("PARAM_KEY_BEAN_ADDRESS_PARAM_EVENT", addressInfo);
        }
        return intent;
    }

    /**
     * 选择手机联系人
     */
    public void pickContact() {
        // Picks from phone-number entries; the result comes back to onActivityResult under request
        // code 1.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 1);
    }

    /**
     * Checked in onClick before picking a contact; if the permission is missing,
     * PermissionsActivity is started with request code 10001.
     */
    static final String[] CONTACT_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS,};
    private PermissionsChecker permissionsChecker;

    /**
     * 显示通讯录权限被禁止的功能引导
     *
     * @param mContext
     */
    public static void showContactsPermissionDialog(final Activity mContext) {
        // Static so it can be called with any activity; it sets only content, cancelability and a
        // confirm label, with no button callback.
        CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
        dialog.setContent(mContext.getString(R.string.phone_recharge_goto_open_contacts_permission));
        dialog.setIsCancelable(true);
        dialog.setConfirmBtnText(mContext.getString(R.string.common_confirm));
        dialog.show();
    }

    /**
     * Runs after reverse geocoding. On success the township is shown as a fourth part; otherwise
     * only province, suffix-stripped city and district are shown.
     */
    private void handleLocationResult() {
        if (lbsHelper.isOk()) {
            if (lbsHelper.isReGeoOk()) {
                tvEstateName.setText(StringUtils.dealStrJoint(lbsHelper.getProvince(),
                        AppUtils2.removeCitySuffix(lbsHelper.getCity()),
                        lbsHelper.getDistrict(), lbsHelper.getTownship()));
            } else {
                tvEstateName.setText(StringUtils.dealStrJoint(lbsHelper.getProvince(),
                        AppUtils2.removeCitySuffix(lbsHelper.getCity()),
                        lbsHelper.getDistrict()));
            }
            // The full city name, not the stripped display form, is matched against the database.
            // A blank township makes the street step skip.
            fillRegionsFromAddress(lbsHelper.getProvince(), lbsHelper.getCity(),
                    lbsHelper.getDistrict(), lbsHelper.getTownship());
            updateSaveButton();
        } else {
            showLocateFailDialog();
        }
        // Cleared on both outcomes so the next tap on the locate icon starts a new request.
        locating = false;
    }

    private void showLocateFailDialog() {
        // Restores the saved address text over the locating placeholder; confirming the dialog
        // then opens the manual region selector.
        tvEstateName.setText(originalAddress.getFourLevelAddress());

        CustomDialog dlg = CustomDialog.newConfirmInstance(mContext);
        dlg.setTitle(getString(R.string.mall_address_locate_error_tip));
        dlg.setContent(getString(R.string.mall_address_location_error_tip));
        dlg.setConfirmBtnText(getString(R.string.common_confirm));
        dlg.setCancelBtnText(getString(R.string.common_cancel));
        dlg.setBtnCallback(new CustomDialog.ButtonCallback() {
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                showRegionSelector();
            }
        });
        dlg.show();
    }

    /**
     * Matches the located names level by level in the region database, searching each level under
     * the id found one level up, starting from parent -1 for provinces. The walk stops at the
     * first blank or unmatched name and leaves lower levels unset.
     */
    private void fillRegionsFromAddress(String provinceName, String cityName,
                                        String areaName, String streetName) {
        if (!StringUtils.isBlank(provinceName)) {
            RegionInfo provinceRegionInfo = regionDatabase.findRegionByParentOrName(-1, provinceName);
            if (provinceRegionInfo != null) {
                // A new currentAddress is built only when the province matches, and it discards
                // the earlier selection even if lower levels then fail.
                currentAddress = new UCAddressInfo();
                currentAddress.setProvinceId(provinceRegionInfo.getRegionId());
                currentAddress.setProvinceName(provinceRegionInfo.getRegionName());
                currentAddress.setProvinceCode(provinceRegionInfo.getRegionCode());

                if (!StringUtils.isBlank(cityName)) {
                    RegionInfo cityRegionInfo = regionDatabase.findRegionByParentOrName(provinceRegionInfo.getRegionId(), cityName);
                    if (cityRegionInfo != null) {
                        currentAddress.setCityId(cityRegionInfo.getRegionId());
                        currentAddress.setCityName(cityRegionInfo.getRegionName());
                        currentAddress.setCityCode(cityRegionInfo.getRegionCode());

                        if (!StringUtils.isBlank(areaName)) {
                            RegionInfo areaRegionInfo = regionDatabase.findRegionByParentOrName(cityRegionInfo.getRegionId(), areaName);
                            if (areaRegionInfo != null) {
                                currentAddress.setAreaId(areaRegionInfo.getRegionId());
                                currentAddress.setAreaName(areaRegionInfo.getRegionName());
                                currentAddress.setAreaCode(areaRegionInfo.getRegionCode());

                                if (!StringUtils.isBlank(streetName)) {
                                    RegionInfo streetInfo = regionDatabase.findRegionByParentOrName(areaRegionInfo.getRegionId(), streetName);
                                    if (streetInfo != null) {
                                        currentAddress.setStreetId(streetInfo.getRegionId());
                                        currentAddress.setStreetName(streetInfo.getRegionName());
                                        currentAddress.setStreetCode(streetInfo.getRegionCode());
                                    } else {
                                        // An unmatched street keeps only its name. cacheRegions
                                        // later fills its id and code by this name when the area's
                                        // child regions arrive under command 1003.
                                        currentAddress.setStreetName(streetName);

                                        int areaId = areaRegionInfo.getRegionId();
                                        // The area id is sent as the query key in string form, so
                                        // id 350 becomes "350", and no progress dialog is shown.
                                        requestRegionList(areaId + "", false);
                                    }
                                }
                            } // end area.
                        } // area valid.
                    } // end city.
                } // city valid.
            } // end province.
        } // province valid.
    }

    private void showRegionSelectorByCodes(String provinceCode, String cityCode, String areaCode, String streetCode) {
        // The dialog gets this activity as its selection listener, so a confirmed pick returns
        // through onFourSelect.
        FourRegionSelectorDialog dialog = new FourRegionSelectorDialog(this, regionDatabase, this);
        dialog.show();
        dialog.setCurrentAddress(provinceCode, cityCode, areaCode, streetCode);
    }

    /**
     * Same as the code-based variant but preselects by numeric ids.
     */
    private void showRegionSelectorByIds(int provinceId, int cityId, int areaId, int streetId) {
        FourRegionSelectorDialog dialog = new FourRegionSelectorDialog(this, regionDatabase, this);
        dialog.show();
        dialog.setCurrentAddress(provinceId, cityId, areaId, streetId);
    }

    private void showRegionSelector() {
        // Codes exist only after a selector pick or a database match from locating. When all four
        // are empty, as for the copy made in initData, the ids are used instead.
        if (!StringUtils.isAllEmpty(currentAddress.getProvinceCode(), currentAddress.getCityCode(),
                currentAddress.getAreaCode(), currentAddress.getStreetCode())) {
            showRegionSelectorByCodes(currentAddress.getProvinceCode(), currentAddress.getCityCode(),
                    currentAddress.getAreaCode(), currentAddress.getStreetCode());
        } else {
            showRegionSelectorByIds(currentAddress.getProvinceId(), currentAddress.getCityId(),
                    currentAddress.getAreaId(), currentAddress.getStreetId());
        }
    }

    /**
     * Checks only that values are present; phone format and street id are checked later by
     * isInputValid when save is tapped.
     */
    public void updateSaveButton() {
        if ((currentAddress == null)
                || StringUtils.isBlank(tvEstateName.getText().toString().trim())
                || StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                || StringUtils.isBlank(etLink.getText().toString().trim())
                || StringUtils.isBlank(etRealName.getText().toString().trim())) {
            rightView.setEnabled(false);
        } else {
            rightView.setEnabled(true);
        }
    }

    /**
     * Returns true only when all fields are filled, the phone passes checkMobile and the street id
     * is above 0. A bad phone or a missing street shows a toast; blank fields just return false,
     * since save is disabled then.
     */
    private boolean isInputValid() {
        if (currentAddress != null && !StringUtils.isBlank(tvEstateName.getText().toString().trim())
                && !StringUtils.isBlank(etBuildHouse.getText().toString().trim())
                && !StringUtils.isBlank(etLink.getText().toString().trim())
                && !StringUtils.isBlank(etRealName.getText().toString().trim())) {
            if (!FormatVerificationUtils.checkMobile(etLink.getText().toString().trim())) {
                CustomToast.showToast(mContext, getString(R.string.please_input_phone1));
            } else {
                // A street id of 0 or below means no street was resolved, for example a located
                // street still waiting on cacheRegions.
                if (currentAddress == null || !(currentAddress.getStreetId() > 0)) {
                    CustomToast.showToast(activity, getString(R.string.mall_address_select_tip));
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Blank keys are ignored; results arrive in onSuccess under id 1003 and go to cacheRegions.
     */
    private void requestRegionList(String regionCode, boolean showProgress) {
        if (!StringUtils.isBlank(regionCode)) {
            RegionManager.queryChildRegions(new CommonThrifParam(mContext, 1003, showProgress, this),
                    regionCode);
        }
    }

    /**
     * Writes the form back into originalAddress itself, which keeps its address id for the update.
     */
    private void saveAddress() {
        // 填充收货地址信息
        originalAddress.setAddress(etBuildHouse.getText().toString().trim());
        // Region names are sent as empty strings, so only the ids from currentAddress carry the
        // region.
        originalAddress.setProvinceId(currentAddress.getProvinceId());
        originalAddress.setProvinceName("");
        originalAddress.setCityId(currentAddress.getCityId());
        originalAddress.setCityName("");
        originalAddress.setAreaId(currentAddress.getAreaId());
        originalAddress.setAreaName("");
        originalAddress.setStreetId(currentAddress.getStreetId());
        originalAddress.setStreetName("");
        originalAddress.setConsignee(etRealName.getText().toString().trim());
        originalAddress.setMobile(etLink.getText().toString().trim());
        // The reply returns under command id 1001 in onSuccess or onFailure.
        MallAddressManager.updateAddress(new CommonThrifParam(mContext, 1001, true, this),
                originalAddress);
    }

    /**
     * When dealType is "1", the edited address becomes the selected one and a string event is
     * passed to EventBus.getDefault().post. Otherwise the same paramEvent is passed on with dealType
     * MANAGER_ADDRESS_UPDATE. Both paths set canUse to 1 and close the screen.
     */
    private void onAddressSaved(UCAddressInfo addressInfo) {
        // The address returned by the server replaces the local one. paramEvent comes from the
        // launch intent and must have been supplied, since it is used directly here.
        originalAddress = addressInfo;
        // 区分设置，还是在管理界面保存新地址
        paramEvent.addressInfo = addressInfo;
        if(StringUtils.isEquals(paramEvent.dealType, "1")) {
            paramEvent.addressInfo.setCanUse(1);
            MallAddressManager.saveSelectedAddress(paramEvent.addressInfo);
            EventBus.getDefault().post("select_mall_address_all_selected");// 编辑了的地址立即选择
        } else {
            CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
            paramEvent.addressInfo.setCanUse(1);
            paramEvent.dealType = "MANAGER_ADDRESS_UPDATE";
            EventBus.getDefault().post(paramEvent);
        }
        finish();
    }

    /**
     * Stores every fetched child region in the local database. When one has the same name as the
     * street kept by fillRegionsFromAddress, its code and id are copied into currentAddress. For
     * names [A, B] and street name B, B's id lets isInputValid accept the street.
     */
    private void cacheRegions(List<RegionInfo> regionInfoList) {
        if (regionInfoList != null && regionInfoList.size() > 0) {
            for (RegionInfo regionInfo : regionInfoList) {
                // 保存到数据库
                regionDatabase.insertRegion(regionInfo);
                if (currentAddress != null && StringUtils.isEquals(regionInfo.getRegionName(), currentAddress.getStreetName())) {
                    currentAddress.setStreetCode(regionInfo.getRegionCode());
                    currentAddress.setStreetId(regionInfo.getRegionId());
                }
            }
        }
    }

    private void deleteAddress(UCAddressInfo addressInfo) {
        // Only the address id is sent; the reply returns under command id 1002.
        MallAddressManager.deleteAddress(new CommonThrifParam(mContext, 1002, true, this), addressInfo.getAddressId());
    }

    /**
     * Acts only on events whose sourceType is EVENT_SELECT_REGION_RESULET_KEY. The chosen address
     * is then read from MallAddressManager under that key rather than taken from the event.
     */
    public void onEventMainThread(RegionParamEvent event) {
        if (event != null && StringUtils.isEquals("EVENT_SELECT_REGION_RESULET_KEY", event.sourceType)) {
            currentAddress = MallAddressManager.getAddress("EVENT_SELECT_REGION_RESULET_KEY", false);
            // If nothing is stored under the key, currentAddress becomes null and the displayed
            // text stays as it was.
            if (currentAddress != null) {
                String fourLevelAddress = currentAddress.getFourLevelAddress();
                tvEstateName.setText(fourLevelAddress);
                updateSaveButton();
            }
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // Validation runs first, so saveAddress is reached only with a valid phone and a
            // street-level region.
            case R.id.tv_titlebar_right: // 保存
                if (isInputValid()) {
                    saveAddress();
                }
                break;
            case R.id.ll_choose_estate:
                showRegionSelector();
                break;
            case R.id.tv_select:
                // Without READ_CONTACTS the permission screen is shown first, and onActivityResult
                // continues to pickContact once it is granted.
                if (permissionsChecker.lacksPermissions(CONTACT_PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, 10001,
                            CONTACT_PERMISSIONS);
                } else {
                    pickContact();
                }
                break;
            case R.id.btn_delete:
                CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
                dialog.setContent(getString(R.string.address_manager_del_tip));
                dialog.setConfirmBtnText(getString(R.string.common_delete));
                dialog.setCancelBtnText(getString(R.string.common_cancel));
                dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    public void onNegative(CustomDialog dialog) {
                        super.onNegative(dialog);
                    }

                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        // Deletes using the id of the address this screen was opened with.
                        deleteAddress(originalAddress);
                    }
                });
                dialog.show();
                break;
            case R.id.iv_locate:
                // Each tap flips the toggle. The first tap creates a new LbsHelper with this
                // activity as listener and shows a locating placeholder; a second tap while
                // locating stops it and restores the saved address text.
                locating = !locating;
                if (locating) {
                    lbsHelper = new LbsHelper(getApplicationContext(), this);
                    // 定位中
                    tvEstateName.setText(R.string.mall_address_locating);
                } else {
                    lbsHelper.stopLocation();
                    tvEstateName.setText(originalAddress.getFourLevelAddress());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Command cmd, Object valueObj) {
        // Dispatches by the command id set when each request was built: 1001 save, 1003 child
        // regions, 1002 delete.
        if (cmd.getId() == 1001) {
            // A save reply that is not a UCAddressInfo gets the save-error toast and the screen
            // stays open.
            if (valueObj == null || !(valueObj instanceof UCAddressInfo)) {
                CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
            } else {
                onAddressSaved((UCAddressInfo) valueObj);
            }
        } else if (cmd.getId() == 1003) {
            // The region query's result is cast to a list of RegionInfo; cacheRegions ignores a
            // null or empty list.
            cacheRegions((List<RegionInfo>) valueObj);
        } else if (cmd.getId() == 1002) {
            CustomToast.showToast(mContext, getString(R.string.address_manager_del_success));
            // Delete success reuses paramEvent from the intent, as the save path does, so it also
            // needs that extra.
            paramEvent.addressInfo = originalAddress;
            paramEvent.dealType = "MANAGER_ADDRESS_DELETE";
            EventBus.getDefault().post(paramEvent);
            finish();
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Save failures without an ErrorModel show no toast, delete failures always show one, and
        // region query failures are ignored, leaving the street unresolved.
        Object respObject = cmd.getRspObject();
        if (cmd.getId() == 1001) {
            if (respObject instanceof ErrorModel) {
                if (((ErrorModel) respObject).getBusCode() == 1000010) {// 达到最大地址限制的错误码
                    CustomToast.showToast(mContext, getString(R.string.mall_address_manager_to_add_over));
                } else {
                    CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
                }
            }
        } else if (cmd.getId() == 1002) {
            if (respObject instanceof ErrorModel) {
                // This business code gets its own delete message; any other code or reply type
                // gets the generic one.
                if (((ErrorModel) respObject).getBusCode() == 1000011) {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_del_default_error));
                } else {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
                }
            } else {
                CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Re-checks save on any focus change of the estate text, since that view has no text
        // watcher.
        updateSaveButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three input fields share this watcher, so each keystroke re-evaluates the save
        // button; the before and after hooks stay empty.
        updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onLocationSuccess() {
        if (!lbsHelper.isOk()) {
            handleLocationResult();
        }
    }

    @Override
    public void onLocationFail(int errCode, String errorMsg) {
        // 定位失败，显示选择控件
        showLocateFailDialog();
        // Cleared so the next tap on the locate icon starts a fresh request instead of stopping
        // one.
        locating = false;
    }

    @Override
    public void onReGeocoderSuccess() {
        // Both reverse-geocode outcomes go through handleLocationResult, which checks isReGeoOk to
        // choose three or four name parts.
        handleLocationResult();
    }

    @Override
    public void onReGeocoderFail() {
        handleLocationResult();
    }

    @Override
    public void onFourSelect(FourRegionSelectorDialog selectorDialog, RegionInfo provinceInfo, RegionInfo cityInfo, RegionInfo areaInfo, RegionInfo streetInfo) {
        // Starts a fresh address and fills the levels top-down. At the first level still showing
        // the placeholder name, it shows a toast and stops, leaving the dialog open and
        // currentAddress partly filled.
        currentAddress = new UCAddressInfo();
        if(StringUtils.isEquals(provinceInfo.getRegionName(), getString(R.string.mall_address_select_short_tip))) {
            CustomToast.showToast(mContext, getString(R.string.mall_address_select_province_tip));
        } else {
            currentAddress.setProvinceId(provinceInfo.getRegionId());
            currentAddress.setProvinceName(provinceInfo.getRegionName());
            currentAddress.setProvinceCode(provinceInfo.getRegionCode());

            if(StringUtils.isEquals(cityInfo.getRegionName(), getString(R.string.mall_address_select_short_tip))) {
                CustomToast.showToast(mContext, getString(R.string.mall_address_select_city_tip));
            } else {
                currentAddress.setCityId(cityInfo.getRegionId());
                currentAddress.setCityName(cityInfo.getRegionName());
                currentAddress.setCityCode(cityInfo.getRegionCode());

                if(StringUtils.isEquals(areaInfo.getRegionName(), getString(R.string.mall_address_select_short_tip))) {
                    CustomToast.showToast(mContext, getString(R.string.mall_address_select_area_tip));
                } else {
                    currentAddress.setAreaId(areaInfo.getRegionId());
                    currentAddress.setAreaName(areaInfo.getRegionName());
                    currentAddress.setAreaCode(areaInfo.getRegionCode());

                    if(StringUtils.isEquals(streetInfo.getRegionName(), getString(R.string.mall_address_select_short_tip))) {
                        CustomToast.showToast(mContext, getString(R.string.mall_address_select_street_tip));
                    } else {
                        currentAddress.setStreetId(streetInfo.getRegionId());
                        currentAddress.setStreetName(streetInfo.getRegionName());
                        currentAddress.setStreetCode(streetInfo.getRegionCode());

                        if (currentAddress != null) {
                            String fourLevelAddress = currentAddress.getFourLevelAddress();
                            tvEstateName.setText(fourLevelAddress);
                            updateSaveButton();
                        }
                        // Dismissed only after a complete four-level pick, so an incomplete one
                        // lets the user keep choosing.
                        selectorDialog.dismiss();
                    }
                }
            }
        }
    }
}
