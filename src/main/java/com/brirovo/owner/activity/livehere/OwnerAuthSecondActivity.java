/*
 * Runs the second step of resident authentication. The user types a real name and taps one of
 * three identity icons. The title-bar submit button then validates the input and sends the house
 * from the incoming ParamsBean, the name, the session's mobile number and the chosen type to the
 * auth service. A true reply starts a personal-card refresh. When that refresh syncs into
 * UserSession, the screen posts a MainParamEvent with "owner_auth_success" and finishes with a
 * result. A shared loading dialog is shown before the request and dismissed in the success and
 * failure handlers, and failures are turned into toasts or dialogs according to their business
 * code.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.PersonalCardInfo;

import de.greenrobot.event.EventBus;

public class OwnerAuthSecondActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener,
        RspListener {
    public static final String TAG = OwnerAuthSecondActivity.class.getSimpleName();

    /**
     * Set only from params in initData and sent unchanged with the auth request.
     */
    private String objectContent;
    private int objectId;
    /**
     * Stays -1 until an icon is tapped, and validateInput refuses to submit while it is -1.
     */
    private int relationType = -1;
    /**
     * Written untrimmed by updateSubmitButton and trimmed by validateInput. Submit validates right
     * before requestAuth, so the request always carries the trimmed name.
     */
    private String realName;
    private String phoneNumber;
    @Bind(R.id.tv_phone_name)
    TextView tvPhoneName;

    @Bind(R.id.et_real_name)
    ClearEditText etRealName;
    @Bind(R.id.ll_fill_real_name)
    LinearLayout rlFillRealName;
    @Bind(R.id.iv_owner)
    ImageView ivOwner;
    @Bind(R.id.iv_family)
    ImageView ivFamily;
    @Bind(R.id.iv_tenant)
    ImageView ivTenant;
    /**
     * Created again for each auth request; dismissLoading tolerates it being null.
     */
    private CustomDialog loadingDialog;
    private ParamsBean params;
    /*保存的是用户的信息*/
    private UserInfo userInfo;
    /**
     * The householder's number from params, dialled from the 1960004 dialog. It is not the user's
     * own number, which is kept in phoneNumber.
     */
    private String phone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8174);
        // Null when createIntent was given no ParamsBean, and both initData and finishWithResult
        // check for that case.
        params = getIntent().getParcelableExtra("params_bean_key");
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_owner_auth_second, getString(R.string.owner_auth), savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.common_submit);
        // Submit starts disabled, and updateSubmitButton turns it on once the name field is
        // non-blank.
        rightView.setEnabled(false);
        rlFillRealName.setOnClickListener(this);
        etRealName.addTextChangedListener(this);
        ivOwner.setOnClickListener(this);
        ivFamily.setOnClickListener(this);
        ivTenant.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without params, objectContent and phone stay null and objectId stays 0.
        if (params != null) {
            objectContent = params.getObjectContent();
            objectId = Integer.valueOf(params.getObjectId());
            phone = params.getPhone();
        }
        // The logged-in user's own number is shown read-only and is the number sent with the
        // request.
        phoneNumber = UserSession.getMobileNumber();
        tvPhoneName.setText(phoneNumber);
        // A snapshot taken once, so isHouseAlreadyAuthed sees residences as they were when the
        // screen opened.
        userInfo = UserSession.getLoginUser();
    }

    @Override
    protected void setRightViewOnClick(View view) {
        // The action is reported on every tap, including taps that then fail validation.
        StatReporter.reportAction(eventStartTime, "me-verify-house-commit", this);
        if (validateInput()) {
            requestAuth();
        }
    }

    /**
     * A null paramsBean adds no extra, so the activity later reads params as null.
     */
    public static Intent createIntent(Context context, ParamsBean paramsBean) {
        Intent intent = new Intent(context, OwnerAuthSecondActivity.class);
        if (paramsBean != null) {
            intent.putExtra("params_bean_key", paramsBean);
        }
        return intent;
    }

    /**
     * 业主身份类型 1 业主；业主家人 2；租戶 3
     *
     * @param type
     */
    private void setRelationType(int type) {
        // The value is stored before the switch, so a type outside 1 to 3 is kept but changes no
        // icon. onClick only passes 1, 2 or 3.
        relationType = type;
        // Each case shows the selected ("_s") icon for one identity and unselected ("_u") icons
        // for the other two.
        switch (type) {
        case 1:
            ivOwner.setImageResource(R.mipmap.icon_identity_owner_s);
            ivFamily.setImageResource(R.mipmap.icon_identity_family_u);
            ivTenant.setImageResource(R.mipmap.icon_identity_tenant_u);
            break;
        case 2:
            ivOwner.setImageResource(R.mipmap.icon_identity_owner_u);
            ivFamily.setImageResource(R.mipmap.icon_identity_family_s);
            ivTenant.setImageResource(R.mipmap.icon_identity_tenant_u);
            break;
        case 3:
            ivOwner.setImageResource(R.mipmap.icon_identity_owner_u);
            ivFamily.setImageResource(R.mipmap.icon_identity_family_u);
            ivTenant.setImageResource(R.mipmap.icon_identity_tenant_s);
            break;
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // The result code handed back is the source type from params, or RESULT_OK when no params
        // were passed. The Intent carries no extras.
        setResult(params != null ? params.getSourceType() : RESULT_OK, data);
        data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    /**
     * Runs on every text change, so clearing the field disables submit again.
     */
    public void updateSubmitButton() {
        realName = etRealName.getText().toString();
        if (!StringUtils.isBlank(realName)) {
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false.
     * Only when all four pass is the request allowed.
     */
    private boolean validateInput() {
        boolean isValidate = false;
        realName = etRealName.getText().toString().trim();
        if (StringUtils.isBlank(realName)) {
            CustomToast.showToast(activity, getString(R.string.owner_auth_real_name_hint));
        } else if (!FormatVerificationUtils.testRegex("[^0-9]+", realName)) {
            CustomToast.showToast(activity, getString(R.string.owner_auth_real_name_error));
        } else if (relationType == -1) {
            CustomToast.showToast(activity, getString(R.string.owner_auth_relation_type_error));
        } else if (isHouseAlreadyAuthed(objectId)) {
            CustomToast.showToast(activity, getString(R.string.owner_auth_repeat));
        } else {
            isValidate = true;
        }
        return isValidate;
    }

    /**
     * Linear scan of the logged-in user's authenticated residences for a matching house id.
     * Returns false when there is no user or the list is empty.
     */
    public boolean isHouseAlreadyAuthed(int houseId) {
        boolean result = false;
        if (userInfo != null && !userInfo.getAuthResidents().isEmpty()) {
            for (int i = 0; i < userInfo.getAuthResidents().size(); i++) {
                if (userInfo.getAuthResidents().get(i).getHouseId() == houseId) {
                    result = true;
                    return result;
                }
            }
        }
        return result;
    }


    /**
     * The dialog stays up after a true auth reply and through checkPersonalCard, which dismisses
     * it in its own handlers.
     */
    private void requestAuth() {
        loadingDialog = CustomDialog.newLoadingInstance(mContext);
        loadingDialog.show();
        // Replies come back to this activity's onSuccess and onFailure, tagged with
        // AUTH_RESIDENT_ID.
        OwnerServiceCommands.authResident(new CommonThrifParam(mContext, GlobalID.AUTH_RESIDENT_ID, false, this),
                objectContent, objectId, realName, phoneNumber, relationType);
    }

    //认证成功后刷新用户资料
    private void checkPersonalCard() {
        // Uses its own listener, so the card reply never reaches the activity's onSuccess, which
        // only handles AUTH_RESIDENT_ID.
        OwnerServiceCommands.getPersonalCard(
                new CommonThrifParam(mContext, GlobalID.GET_PERSONAL_CARD_ID, false, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object response) {
                        if (null != response) {
                            // The event is posted and the screen finishes only when syncing the
                            // card into the session returns true. Otherwise the user gets a
                            // network-error toast and stays on the screen.
                            if (UserSession.syncPersonalCard((PersonalCardInfo) response)) {
                                ParamsBean params = new ParamsBean();
                                params.setDealType("owner_auth_success");
                                EventBus.getDefault().post(new MainParamEvent(params));
                                // The dialog is dismissed before finishWithResult closes the
                                // activity.
                                dismissLoading();
                                CustomToast.showShortToastCenter(mContext, R.string.owner_auth_apply_success);
                                finishWithResult();
                            } else {
                                dismissLoading();
                                CustomToast.showShortToastCenter(mContext, R.string.common_requst_net_error);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        dismissLoading();
                        // Shows the server's message when the failure carries an ErrorModel, and a
                        // generic network error otherwise.
                        Object rspObject = command.getRspObject();
                        if (rspObject instanceof ErrorModel) {
                            ErrorModel error = (ErrorModel) rspObject;
                            CustomToast.showShortToastCenter(mContext, error.getErrorMessage());
                        } else {
                            CustomToast.showShortToastCenter(mContext, R.string.common_requst_net_error);
                        }
                    }
                }
                ));
    }

    private void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the three icons maps to its type: owner 1, family 2, tenant 3. rlFillRealName
        // also sends its clicks here, but no case matches it, so those clicks do nothing.
        switch (v.getId()) {
        case R.id.iv_owner:
            setRelationType(1);
            break;
        case R.id.iv_family:
            setRelationType(2);
            break;
        case R.id.iv_tenant:
            setRelationType(3);
            break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the submit button in step with each keystroke.
        updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSuccess(Command command, Object response) {

        // The response is cast to Boolean. A true reply leaves the loading dialog up and refreshes
        // the card, while a false reply dismisses the dialog and shows the identify-number error.
        if (command.getId() == GlobalID.AUTH_RESIDENT_ID) {
            boolean auth = (Boolean) response;
            if (auth) {
                StatReporter.reportView(eventStartTime, "me-yzyz-step2-tj-cg", this);
                checkPersonalCard();
            } else {
                dismissLoading();
                CustomToast.showToast(activity, getString(R.string.owner_auth_identify_num_error));
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        // Dismisses first, so the dialog never stays over an error. Failures without an ErrorModel
        // show nothing.
        dismissLoading();
        Object rspObject = command.getRspObject();
        if (rspObject instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) rspObject;
            // Code 1960004 is acted on only for the auth command. It opens a dialog whose confirm
            // button calls the householder.
            if (command.getId() == GlobalID.AUTH_RESIDENT_ID && error.getBusCode() == 1960004) {
                CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
                customDialog.setContent(getString(R.string.house_owners_holder_auth_error));
                customDialog.setCancelBtnText(getString(R.string.house_owners_holder_auth_error_know));
                // 去电户主
                customDialog.setConfirmBtnText(getString(R.string.house_owners_holder_auth_error_call));
                customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onNegative(CustomDialog dialog) {
                        super.onNegative(dialog);
                    }

                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        // The phone comes from params, so it is null whenever the screen was
                        // opened without them, and the user then gets the no-call toast instead of
                        // a call.
                        if (StringUtils.isBlank(phone)) {
                            CustomToast.showToast(mContext,
                                    getString(R.string.house_owners_holder_auth_error_no_call));
                        } else {
                            //拨打户主电话
                            DeviceUtils.makeACall(activity, phone);
                        }
                    }
                });
                customDialog.show();
            } else if (error.getBusCode() == 19600010) {//重复认证
                CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
                customDialog.setContent(getString(R.string.owner_auth_repeat));
                customDialog.setConfirmBtnText(getString(R.string.house_owners_holder_auth_error_know));
                customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                        StatReporter.reportView(eventStartTime, "me-yzyz-step2-tj-cg", mContext);
                        checkPersonalCard();
                    }
                });
                customDialog.show();
            } else if (error.getBusCode() == 19600017) {
                CustomToast.showShortToastCenter(mContext, getString(R.string.owner_had_transfer));
            } else {
                CustomToast.showShortToastCenter(mContext, error.getErrorMessage());
            }
        }
    }
}
