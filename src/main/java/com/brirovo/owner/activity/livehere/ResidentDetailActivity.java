/*
 * Shows one resident's details and lets the owner unbind that resident. The activity starts with a
 * resident id from the intent, fetches a ResidentInfo under command id 1, and fills an avatar and
 * four rows from it. The unbind button asks for confirmation, then sends an unbind request under
 * OWNER_AUTH_UNBIND_ID. Both replies reach onSuccess and onFailure, which branch on the command
 * id; a successful unbind posts an event on the default EventBus and closes the screen.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.ResidentInfo;
import com.brirovo.owner.view.MyCenterItem;

import de.greenrobot.event.EventBus;

/**
 * 租客详情
 */
public class ResidentDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    @Bind(R.id.btn_un_bind)
    Button btnUnBind; //解绑
    @Bind(R.id.iv_head_image)
    ImageView ivHeadImage; //租客头像
    @Bind(R.id.mi_realname)
    MyCenterItem miRealname; //租客姓名
    @Bind(R.id.mi_sex)
    MyCenterItem miSex; //租客性别
    @Bind(R.id.mi_phone)
    MyCenterItem miPhone; //联系电话
    @Bind(R.id.mi_resident_type)
    MyCenterItem miResidentType; //租客类型
    /**
     * Resident id from the intent. It is 0 when the extra is missing, which initData treats as
     * invalid.
     */
    private int paramId;
    private ResidentInfo residentInfo;

    /**
     * Set on every pause and cleared on the next resume, so details are fetched again each time
     * the screen returns to the front. It starts false, so the first resume sends no request.
     */
    boolean needRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paramId = getIntent().getIntExtra("PARAM_KEY_ID", 0);
        initActivity(R.layout.activity_resident_detail, getString(R.string.resident_title), savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            initData();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    protected void initViews() {
        miRealname.setTvItemMyCenterText(getString(R.string.resident_realname_tip));
        miRealname.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        // All four rows get text size 14 on both sides, a left margin of 15 and grey right text;
        // only the label differs.
        miRealname.setTvItemMyCenterLeftTextSize(14);
        miRealname.setTvItemMyCenterTextMarginLeft(15);
        miRealname.setTvItemMyCenterRightTextSize(14);
        miSex.setTvItemMyCenterText(getString(R.string.resident_sex_tip));
        miSex.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        miSex.setTvItemMyCenterLeftTextSize(14);
        miSex.setTvItemMyCenterTextMarginLeft(15);
        miSex.setTvItemMyCenterRightTextSize(14);
        // The sex row is filled in bindResidentInfo but stays hidden, since nothing in this class
        // makes it visible again.
        miSex.setVisibility(View.GONE);
        miPhone.setTvItemMyCenterText(getString(R.string.resident_phone_tip));
        miPhone.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        miPhone.setTvItemMyCenterLeftTextSize(14);
        miPhone.setTvItemMyCenterTextMarginLeft(15);
        miPhone.setTvItemMyCenterRightTextSize(14);
        miResidentType.setTvItemMyCenterText(getString(R.string.resident_type_tip));
        miResidentType.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        miResidentType.setTvItemMyCenterLeftTextSize(14);
        miResidentType.setTvItemMyCenterTextMarginLeft(15);
        miResidentType.setTvItemMyCenterRightTextSize(14);

        btnUnBind.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Ids of 0 or below get a toast and the screen closes without sending a request.
        if (paramId > 0) {
            requestAction(0, paramId);
        } else {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
            finish();
        }
    }

    public static Intent createIntent(Context context, int paramId) {
        Intent intent = new Intent(context, ResidentDetailActivity.class);
        intent.putExtra("PARAM_KEY_ID", paramId);
        return intent;
    }

    /**
     * Does nothing until a ResidentInfo has arrived. The avatar URL goes to DisplayManager.load
     * together with the default avatar drawable.
     */
    private void bindResidentInfo() {
        if (residentInfo != null) {
            DisplayManager.load(mContext, ivHeadImage, residentInfo.getAvatarUrl(), R.drawable
                    .imageselector_default_avatar);
            miRealname.setTvItemMyCenterRightText(residentInfo.getName(), false);
            String gender;
            // Gender code 1 maps to man and 2 to woman; any other value, 0 included, maps to the
            // unknown text.
            switch (residentInfo.getGender()) {
                case 1:
                    gender = getString(R.string.my_information_man_msg);
                    break;
                case 2:
                    gender = getString(R.string.my_information_woman_msg);
                    break;
                default:
                    gender = getString(R.string.common_unknow_tip);
                    break;
            }
            miSex.setTvItemMyCenterRightText(gender, false);
            // Concatenating with "" turns the phone value into a String whatever its type.
            miPhone.setTvItemMyCenterRightText(residentInfo.getMobilePhone() + "", false);
            miResidentType.setTvItemMyCenterRightText(residentInfo.getTypeName(mContext), false);
        }
    }

    private void showUnbindDialog() {
        // Without loaded details there is no resident id to send, so the button does nothing.
        if (residentInfo != null) {
            CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext);
            customDialog.setContent(getString(R.string.owner_unbind_dialog_tip));
            customDialog.setConfirmBtnText(getString(R.string.common_confirm));
            customDialog.setCancelBtnText(getString(R.string.common_cancel));
            customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    // The unbind is sent only after the user confirms, using the resident id from
                    // the loaded details.
                    requestAction(1, residentInfo.getResidentId());
                }
            });
            customDialog.show();
        }
    }

    /**
     * which selects the action. 0 loads details for param under command id 1, 1 unbinds resident
     * param under OWNER_AUTH_UNBIND_ID, and any other value does nothing. An unbind with param -1
     * is skipped.
     */
    private void requestAction(int which, int param) {
        switch (which) {
            case 0: //获取租客详情
                OwnerServiceCommands.getResidentDetail(new CommonThrifParam(this, 1, false, this), param);
                break;
            case 1: //解绑
                if (param != -1) {
                    OwnerServiceCommands.unbindResident(new CommonThrifParam(mContext, GlobalID
                            .OWNER_AUTH_UNBIND_ID, true, this), param);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_un_bind: //解绑
                showUnbindDialog();
                break;
        }
    }

    @Override
    public void onSuccess(Command cmd, Object o) {
        if (cmd.getId() == 1) { //获取租客详情
            Object rspObject = cmd.getRspObject();
            if (rspObject != null && rspObject instanceof ResidentInfo) {
                residentInfo = (ResidentInfo) rspObject;
                bindResidentInfo();
            }
        } else if (cmd.getId() == GlobalID.OWNER_AUTH_UNBIND_ID) { //解绑
            // The unbind reply's second argument is unboxed as a boolean, and true means success.
            boolean isSuccess = ((boolean) o);
            if (isSuccess) {
                CustomToast.showToast(mContext, getString(R.string.owner_unbind_success));
                ParamsBean paramsBean = new ParamsBean();
                // Other screens learn of the unbind through this event, which carries the deal
                // type string and the resident id as text. finish follows, so this screen no
                // longer shows the removed resident.
                paramsBean.setDealType("OWNER_UN_BIND_AUTH_SUCCESS");
                paramsBean.setObjectId(String.valueOf(residentInfo.getResidentId()));
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
                finish();
            } else {
                CustomToast.showToast(mContext, getString(R.string.owner_unbind_failure));
            }
        }
    }

    @Override
    public void onFailure(Command cmd) {
        Object rspObject = cmd.getRspObject();
        if (rspObject instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) rspObject;
            // Business codes 501 and 1960006 get a confirm dialog from CommonActionHelper instead
            // of the error toast, and the screen stays open.
            if (errorModel.getBusCode() == 501 || errorModel.getBusCode() == 1960006) {
                new CommonActionHelper(this).showConfirmDialog(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog) {
                        super.onPositive(dialog);
                    }
                });
            } else {
                CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                // A failed detail load closes the screen after the toast. A failed unbind only
                // shows the toast and leaves the screen open.
                if (cmd.getId() == 1) { //获取租客详情
                    finish();
                } else if (cmd.getId() == GlobalID.OWNER_AUTH_UNBIND_ID) {
                }
            }
        }
    }
}
