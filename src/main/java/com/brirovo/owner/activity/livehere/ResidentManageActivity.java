/*
 * Shows the logged-in user's own name, address and avatar together with everyone else registered
 * to the same house, and opens a resident's detail page when one is tapped. initData sends the
 * house account request; the success callback turns the response into a HouseAccountInfo, and
 * showAccountInfo merges co-householders (minus the user's own phone), family members and renters
 * into one list held by the adapter. Events posted while the activity is started can remove an
 * unbound resident from that list. Failures either raise a confirm dialog or show the message and
 * close the screen.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pm.householder.auth.thrift.THouseAccount;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.HouseResidentAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.HouseAccountInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.ResidentInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘住户管理
 */
public class ResidentManageActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener, RspListener {
    public static final String className = ResidentManageActivity.class.getSimpleName();
    @Bind(R.id.tv_other_owner_tip)
    TextView tvOtherOwnerTip;
    @Bind(R.id.lv_owner_others)
    ListView lvOwnerOthers;
    @Bind(R.id.ll_tip_zone)
    LinearLayout llTipZone;
    @Bind(R.id.rl_main_zone)
    LinearLayout rlMainZone;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_house_address)
    TextView tvHouseAddress;
    /**
     * Phone of the logged-in user, used to leave the user out of the co-householder list; it stays
     * null when no user is logged in.
     */
    private String ownPhone;
    /**
     * 其他共同户主集合
     */
    private List<ResidentInfo> otherHouseholders = new ArrayList<>();
    /**
     * 其它住户
     */
    private List<ResidentInfo> otherResidents = new ArrayList<>();
    /** 其它住户 适配器 */
    private HouseResidentAdapter residentAdapter;
    private UserInfo userInfo;
    private boolean needReload=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfo and ownPhone are set before initActivity and must be non-null by the time
        // initData and showAccountInfo run, since those dereference them directly.
        userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            ownPhone = userInfo.getAuthPhone();
        }
        initActivity(R.layout.activity_resident, getString(R.string.house_owners), savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!needReload){
            needReload=false;
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStart/onStop, so MainParamEvent posts only reach this
        // screen while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initViews() {
        rlMainZone.setMinimumHeight(LocalDisplay.screenHeightDp);
    }

    @Override
    protected void initData() {
        tvName.setText(userInfo.getRealName());
        tvHouseAddress.setText(userInfo.getFullHouseInfo(mContext));

        DisplayManager.load(mContext, ivImage, userInfo.getAvatarUrl(), R.drawable.imageselector_default_avatar);
        // The adapter is built over otherResidents, the same list showAccountInfo later fills.
        residentAdapter = new HouseResidentAdapter(mContext, otherResidents);
        lvOwnerOthers.setAdapter(residentAdapter);
        lvOwnerOthers.setOnItemClickListener(this);

        // Request type 0 is the only case loadAccounts handles; the result comes back through
        // onSuccess or onFailure.
        loadAccounts(0);
    }

    private void showAccountInfo(HouseAccountInfo accounts) {
        // Co-householders whose mobile phone equals ownPhone are the user, already shown in the
        // header, so they are skipped.
        if (accounts.getHouseholders().size() > 0) {
            for (ResidentInfo residentBean : accounts.getHouseholders()) {
                if (!ownPhone.equals(residentBean.getMobilePhone())) {
                    otherHouseholders.add(residentBean);
                }
            }
        }
        // The merged order is other householders, then family members, then renters; for example
        // householders [self, B], family [C] and no renters give the list [B, C].
        if (otherHouseholders != null && otherHouseholders.size() > 0) {
            otherResidents.addAll(otherHouseholders);
        }
        if (accounts.getFamilyMembers() != null && accounts.getFamilyMembers().size() > 0) {
            otherResidents.addAll(accounts.getFamilyMembers());
        }
        if (accounts.getRenters() != null && accounts.getRenters().size() > 0) {
            otherResidents.addAll(accounts.getRenters());
        }

        // The tip above the list appears only when at least one other resident was found; the tip
        // zone is shown either way.
        if (otherResidents.size() > 0) {
            tvOtherOwnerTip.setVisibility(View.VISIBLE);
        }
        residentAdapter.addAll(otherResidents, true);
        llTipZone.setVisibility(View.VISIBLE);
    }

    private void loadAccounts(int requestType) {
        switch (requestType) {
            case 0:// 其它住户
                // The command carries GET_HOUSE_ACCOUNTS_ID, which onSuccess and onFailure compare
                // against to recognise this response.
                OwnerServiceCommands.getHouseAccounts(new CommonThrifParam(mContext, GlobalID.GET_HOUSE_ACCOUNTS_ID, true, this));
                break;
        }
    }

    /**
     * 响应物业关于户主的相关变动的通知<p/>
     * 如被解绑
     * */
    public void onEventMainThread(MainParamEvent event) {
        // Only OWNER_UN_BIND_AUTH_SUCCESS events act; objectId is parsed with Integer.valueOf, so
        // a non-numeric id throws NumberFormatException.
        if (event.paramsBean != null) {
            if ("OWNER_UN_BIND_AUTH_SUCCESS".equals(event.paramsBean.dealType)) {
                // count is read before the removal, so count == 1 means the list is now empty and
                // the tip is hidden; with a count of 3 the tip stays.
                int count = residentAdapter.getCount();
                if (count > 0) {
                    residentAdapter.removeResident(Integer.valueOf(event.paramsBean.objectId));
                    if (count == 1) {// 如果只剩一个
                        tvOtherOwnerTip.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 查看住户详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Any item that is not a ResidentInfo, or any exception while building the intent,
            // ends in the same data-error toast.
            Object item = parent.getItemAtPosition(position);
            if (item != null && item instanceof ResidentInfo) {
                ResidentInfo residentInfo = (ResidentInfo) item;
                Intent intent = ResidentDetailActivity.createIntent(mContext, residentInfo.getResidentId());
                ActivityUtil.startActivityByAnim(activity, intent);
            } else {
                CustomToast.showToast(mContext, getString(R.string.common_data_error));
            }
        } catch (Exception e) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command command, Object object) {
        // Responses for other command ids, or payloads that are not a THouseAccount, are ignored.
        if (command.getId() == GlobalID.GET_HOUSE_ACCOUNTS_ID) {
            if (object instanceof THouseAccount) {
                THouseAccount houseAccount = (THouseAccount) object;
                HouseAccountInfo accounts = new HouseAccountInfo();
                accounts.parseBean(houseAccount);
                showAccountInfo(accounts);
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        Object object = command.getRspObject();
        if (object instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) object;
            // Business codes 501 and 1960006 get the helper's confirm dialog, whose positive
            // button only runs the default handling; the screen stays open.
            if (errorModel.getBusCode() == 501 || errorModel.getBusCode() == 1960006) {
                CommonActionHelper helper = new CommonActionHelper(this);
                helper.showConfirmDialog(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                    }
                });
            } else {
                // Any other error shows its message, and when the failed request is the house
                // account load the activity finishes, since there is nothing to display.
                CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                if (command.getId() == GlobalID.GET_HOUSE_ACCOUNTS_ID) {
                    finish();
                }
            }
        }
    }
}
