/*
 * Lists the user's addresses on the base list screen and lets the user set a default, edit,
 * delete, or, in the select flow (dealType "1"), pick one. Every list load goes through
 * loadAddresses with the caller's filterType and supplierId. Server replies reach onSuccess and
 * onFailure, told apart by command id: baseListCmdId for the list, 1002 for delete and 1001 for
 * set-default. selectedAddress holds the row the latest action was about, and delete and
 * set-default replies apply to it. New and edited addresses from the add and update screens arrive
 * over EventBus, which stays registered from onStart until onDestroy.
 */
package com.brirovo.owner.activity.tabme.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.address.AddressListAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 *
 */
public class AddressMangerActivity extends BaseListActivity implements AdapterView.OnItemClickListener, RspListener {
    public static final String TAG = AddressMangerActivity.class.getSimpleName();
    /**
     * 已选中的地址
     */
    private UCAddressInfo defaultAddress = null;
    /**
     * 当前操作的地址
     */
    private UCAddressInfo selectedAddress = null;
    /**
     * 用户信息
     */
    private UserInfo userInfo;
    /**
     * 参数
     */
    private AddressParamEvent paramEvent;

    /**
     * 创建适配器
     *
     * @return
     */
    @Override
    protected BaseAdapter createAdapter() {
        return newAdapter();
    }

    /**
     * 列表点击事件重写父类的列表点击监听器
     *
     * @param data
     */
    @Override
    protected void onItemClickEvent(Object data) {
        // Item taps go to selectAddress, which acts only in the select flow and only for a usable
        // address.
        UCAddressInfo addressInfo = (UCAddressInfo) data;
        selectAddress(addressInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own key, not the add screen's. The same event object is passed on to the
        // adapter and to the add and update screens.
        paramEvent = (AddressParamEvent) getIntent().getSerializableExtra("PARAM_KEY_ADDRESS_PARAM_EVENT");
        initTitleBar(true, true, true);
        int layoutViewId = R.layout.activity_address_manager;
        String titleName = getString(R.string.address_manager);
        initActivity(layoutViewId, titleName, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because registration lasts until onDestroy, so an onStart after
        // onStop would otherwise register a second time, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // Unregistered here rather than in onStop, so add and update events posted while this
        // screen sits behind the add or update screen still reach it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewBg(R.drawable.selector_titlebar_back);
        rightView.setVisibility(View.GONE);
        pullAndUpToRefreshView.getRefreshableView().setHeaderDividersEnabled(false);
        pullAndUpToRefreshView.removeFooterView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initData() {
        userInfo = UserSession.getLoginUser();
        // Without a logged-in user, the screen closes with a data-error toast before any load.
        if (userInfo == null) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
            finish();
            return;
        }
        // In the select flow, the previously chosen address is kept so onSuccess can check it once
        // the list arrives.
        if (paramEvent != null && StringUtils.isEquals(paramEvent.dealType, "1")) {
            defaultAddress = AddressManager.getSelectedAddress();
        }
        // The first load shows the waiting dialog; loads started through loadData do not.
        loadAddresses(true);
    }

    /**
     * 创建列表适配器
     *
     * @return
     */
    protected AddressListAdapter newAdapter() {
        return new AddressListAdapter(this, paramEvent);
    }

    /**
     * 重写父类的请求数据后台的方法
     */
    @Override
    public void loadData() {
        loadAddresses(false);
    }

    /**
     * 解析地址列表数据
     *
     * @param cmd
     * @param data
     */
    @Override
    protected List<UCAddressInfo> parseData(Command cmd, Object data) {
        List<UCAddressInfo> list = new ArrayList<>();
        // Any reply that is not a List becomes an empty list. The adapter is cleared before the
        // list is handed back to the base class.
        if (data != null && data instanceof List) {
            list = (List<UCAddressInfo>) data;
        }
        ((AddressListAdapter) baseAdapter).clear(false);
        return list;
    }

    /**
     * 重写父类的设置没有数据的提示
     *
     * @return
     */
    @Override
    protected String getNoDataTipString() {
        return getString(R.string.address_manager_empty);
    }

    /**
     * 重写父类的按钮的没有数据的按钮文字
     *
     * @return
     */
    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.address_manager_add);
    }

    /**
     * 没有数据点击按钮事件的监听器
     *
     * @param view
     */
    @Override
    protected void onNoDataBtnClick(View view) {
        // The empty-state button reloads the list with the waiting dialog.
        loadAddresses(true);
    }

    /**
     * 创建跳转到本页面的Intent
     *
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, AddressParamEvent paramEvent) {
        Intent intent = new Intent(context, AddressMangerActivity.class);
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_ADDRESS_PARAM_EVENT", paramEvent);
        }
        return intent;
    }

    /**
     * 处理设置地址
     *
     * @param type
     * @param addressInfo
     */
    public void onItemAction(int type, final UCAddressInfo addressInfo) {
        // The row is stored before any request, so the 1001 or 1002 reply in onSuccess updates
        // this row. Type 0 sets the default, 1 opens the editor, 2 deletes after confirmation, and
        // any other value does nothing.
        selectedAddress = addressInfo;
        switch (type) {
            case 0: //设置默认
                // An address that is already default (isDefault 1) sends no request.
                if (addressInfo.getIsDefault() != 1) {
                    AddressManager.setDefaultAddress(
                            new CommonThrifParam(mContext, 1001, true, this), addressInfo.getAddressId());
                }
                break;
            case 1: //编辑
                ActivityUtil.startActivity(this, AddressUpdateActivity.createIntent(mContext, paramEvent, addressInfo));
                break;
            case 2: //删除
                CustomDialog confirm = CustomDialog.newConfirmInstance(mContext);
                confirm.setContent(getString(R.string.address_manager_del_tip));
                confirm.setConfirmBtnText(getString(R.string.common_delete));
                confirm.setCancelBtnText(getString(R.string.common_cancel));
                confirm.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onNegative(CustomDialog dialog) {
                        super.onNegative(dialog);
                    }

                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        // Only the confirm button deletes; cancel just closes the dialog.
                        deleteAddress(addressInfo);
                    }
                });
                confirm.show();
                break;
            default:
                break;
        }
    }

    /**
     * 删除地址
     *
     * @param addressInfo
     */
    private void deleteAddress(UCAddressInfo addressInfo) {
        // Command id 1002 tells onSuccess and onFailure that this reply is a delete.
        AddressManager.deleteAddress(new CommonThrifParam(mContext, 1002, true, this), addressInfo.getAddressId());
    }

    /**
     * 获取我的地址列表
     *
     * @param toShowLoadingDialog 是否显示等待框
     */
    private void loadAddresses(boolean toShowLoadingDialog) {
        // Without the caller's event there is no filter to send, so the screen closes with a
        // data-error toast.
        if (this.paramEvent == null) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
            finish();
            return;
        }
        // A blank supplier id is replaced by "0" in the shared event itself. Later loads, and the
        // screens this event is passed to, therefore also see "0".
        if (StringUtils.isBlank(this.paramEvent.supplierId)) {
            this.paramEvent.supplierId = "0";
        }
        // baseListCmdId lets the base class and onSuccess recognise the list reply.
        CommonThrifParam param = new CommonThrifParam(mContext, baseListCmdId, toShowLoadingDialog, this);
        AddressManager.loadAddressList(param, this.paramEvent.filterType, this.paramEvent.supplierId);
    }

    /**
     * 监听 添加或修改的地址显示在列表中
     *
     * @param paramEvent
     */
    public void onEventMainThread(AddressParamEvent paramEvent) {
        if (paramEvent != null) {
            if (StringUtils.isEquals(paramEvent.dealType, "MANAGER_ADDRESS_ADD")) {
                if (paramEvent.addressInfo != null) {
                    // When the list was empty, the no-data view is hidden and the list shown
                    // before the new address is inserted.
                    if (((AddressListAdapter) baseAdapter).getCount() == 0) {
                        rlNoData.setVisibility(View.GONE);
                        pullAndUpToRefreshView.setVisibility(View.VISIBLE);
                    }
                    // The added address becomes selectedAddress and is inserted into the adapter.
                    selectedAddress = paramEvent.addressInfo;
                    ((AddressListAdapter) baseAdapter).insertAddress(selectedAddress);
                }
            } else if (StringUtils.isEquals(paramEvent.dealType, "MANAGER_ADDRESS_UPDATE")) {
                if (paramEvent.addressInfo != null) {
                    // The edited address becomes selectedAddress and replaces its row through
                    // updateAddress.
                    selectedAddress = paramEvent.addressInfo;
                    ((AddressListAdapter) baseAdapter).updateAddress(selectedAddress);
                }
            }
        }
    }


    /**
     * 监听 地址选择完成后关闭页面
     */
    public void onEventMainThread(String action) {
        // This string is posted by selectAddress here and by the add screen after a select-flow
        // save; in both cases this screen closes.
        if (StringUtils.isEquals(action, "select_address_all_selected")) {
            finish();
        }
    }

    /**
     * 选择地址
     *
     * @param address
     */
    protected void selectAddress(UCAddressInfo address) {
        try {
            // Acts only in the select flow and only for an address with canUse 1; other taps do
            // nothing. Any exception in this block ends as a data-error toast.
            if (StringUtils.isEquals(paramEvent.dealType, "1") &&
                    address.getCanUse() == 1) {
                selectedAddress = address;
                ((AddressListAdapter) baseAdapter).checkAddressById(selectedAddress.getAddressId());
                AddressManager.saveSelectedAddress(selectedAddress);
                // This post also reaches this activity's own onEventMainThread(String), which
                // finishes it; stopActivityByAnim then closes it with its exit animation.
                EventBus.getDefault().post("select_address_all_selected");
                ActivityUtil.stopActivityByAnim(activity, R.anim.activity_no_effect,
                        R.anim.activity_stop_select_estate);
            }
        } catch (Exception e) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Command cmd, Object object) {
        // The base class handles the reply first, and the branches below add this screen's own
        // handling.
        super.onSuccess(cmd, object);
        if (cmd.getId() == baseListCmdId) {
            // With no rows, the base no-data button is hidden. Otherwise the kept defaultAddress,
            // which is null outside the select flow, is checked in the list.
            if (((AddressListAdapter) baseAdapter).getCount() == 0) {
                btnNodata.setVisibility(View.GONE);
            } else {
                ((AddressListAdapter) baseAdapter).checkAddress(defaultAddress);
            }
            // The add button appears only after a successful list load; onFailure hides it when
            // the list fails.
            findViewById(R.id.btn_add).setVisibility(View.VISIBLE);
        } else if (cmd.getId() == 1002) {
            // Removes the row stored by onItemAction when the delete was confirmed.
            CustomToast.showToast(mContext, getString(R.string.address_manager_del_success));
            ((AddressListAdapter) baseAdapter).removeAddress(selectedAddress);
        } else if (cmd.getId() == 1001) {
            CustomToast.showToast(mContext, getString(R.string.address_manager_default_success));
            // The stored row is marked default locally before markDefault updates the list.
            selectedAddress.setIsDefault(1);
            ((AddressListAdapter) baseAdapter).markDefault(selectedAddress);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Command cmd) {
        super.onFailure(cmd);
        Object model = cmd.getRspObject();
        if (cmd.getId() == baseListCmdId) {
            findViewById(R.id.btn_add).setVisibility(View.GONE);
        } else if (cmd.getId() == 1002) {
            if (model instanceof ErrorModel) {
                // Business code 1000011 gets address_manager_del_default_error. Other ErrorModels
                // and failures without an ErrorModel get the generic delete error.
                if (((ErrorModel) model).getBusCode() == 1000011) {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_del_default_error));
                } else {
                    CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
                }
            } else {
                CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
            }
        } else if (cmd.getId() == 1001) {
            CustomToast.showToast(mContext, getString(R.string.address_manager_default_error));
        }
    }

    /**
     * {@inheritDoc}
     */
    @OnClick({R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // The add screen gets this same event, so its save uses this screen's filterType
                // and supplierId. Its result event comes back to
                // onEventMainThread(AddressParamEvent).
                ActivityUtil.startActivity(this, AddressAddActivity.createIntent(mContext, paramEvent));
                break;

            default:
                break;
        }
    }

}
