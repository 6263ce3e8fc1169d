/*
 * Scans a QR code, binds the device it identifies to the logged-in user and returns the bound box
 * to the caller. onCreate sets the scanner's WHICH and CUSTOM_TITLE extras before the base
 * CaptureActivity starts, and createCustomTitleBar supplies a title bar with a back button. Each
 * scan result shows a loading dialog and sends a bind request with this activity as listener. An
 * OK response returns the box under out_entity with RESULT_OK; any other outcome shows a retry
 * dialog. Callers read the result with getBoxInfoFromResult.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.scan.custom.ui.CaptureActivity;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.doormagnetic.BoxInfoResponse;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.doormagnetic.MagneticResponseHelper;

/**
 * <p>
 * FileName: QrcodeScannerActivity.java
 */

public class QrcodeScannerActivity extends CaptureActivity implements RspExListener {
    /**
     * Recreated on the next show after dismissLoading sets it to null.
     */
    private CustomDialog loadingDialog;
    private CustomDialog failureDialog;

    /**
     * Returns the box from a result Intent, or null when the Intent is null or lacks out_entity,
     * as when the user leaves without a result.
     */
    public static MagneticBoxInfo getBoxInfoFromResult(Intent intent) {
        return (intent != null && intent.hasExtra("out_entity")) ?
                (MagneticBoxInfo) intent.getSerializableExtra("out_entity") : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras go onto the launching Intent before super.onCreate, so they are present when
        // the base class runs.
        Intent intent = getIntent();
        intent.putExtra("WHICH", 0);
        intent.putExtra("CUSTOM_TITLE", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and dropped so neither outlives the window.
        super.onDestroy();
        dismissLoading();
        dismissFailure();
    }

    /**
     * Inflates the shared title bar, wires its left area to finish, and shows the scan title and
     * back icon. The other slots are set INVISIBLE, so they keep their layout space.
     */
    @Override
    protected View createCustomTitleBar() {
        LayoutInflater mLayoutInflater = getLayoutInflater();
        View titlebar = mLayoutInflater.inflate(R.layout.item_base_titlebar, null);
        //返回键
        View leftView = titlebar.findViewById(R.id.ll_left);
        leftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) titlebar.findViewById(R.id.tv_titlebar_left);
        titleView.setText(R.string.scan_title);
        titleView.setVisibility(View.VISIBLE);
        titlebar.findViewById(R.id.iv_titlebar_left).setVisibility(View.VISIBLE);

        titlebar.findViewById(R.id.rl_left_twin).setVisibility(View.INVISIBLE);
        titlebar.findViewById(R.id.rl_middle_view).setVisibility(View.INVISIBLE);

        titlebar.findViewById(R.id.tv_titlebar_right).setVisibility(View.INVISIBLE);
        titlebar.findViewById(R.id.iv_titlebar_right_red_point).setVisibility(View.INVISIBLE);
        return titlebar;
    }

    /**
     * Returns true in every case. Loading is shown before the user check; with no logged-in user
     * or an empty smartCatId the activity finishes without a request, and onDestroy then closes
     * the loading dialog. Otherwise the code is bound with the user's mobile and id, and the reply
     * arrives at onSuccess, onFailure or onError.
     */
    @Override
    protected boolean dispatchResult(String qrCode) {
        LogUtils.d("silence", "dispatchResult---" + qrCode);
        showLoading();
        CommonThrifParam param = new CommonThrifParam(this, 0, false, this);
        UserInfo userInfo = UserSession.getLoginUser();
        String smartCatId = userInfo != null ? userInfo.getSmartCatId() : null;
        if (userInfo == null || TextUtils.isEmpty(smartCatId)) {
            finish();
            return true;
        }
        String mobile = userInfo.getMobile();
        DoorMagneticManager.bindDevice(param, mobile, smartCatId, qrCode);
        return true;
    }

    /**
     * Only a BoxInfoResponse is handled. One that MagneticResponseHelper judges OK finishes with
     * its box as the result, and one that is not OK shows the failure dialog. Any other reply only
     * closes the loading dialog.
     */
    @Override
    public void onSuccess(Command command, Object rsp) {
        dismissLoading();
        if (rsp != null && rsp instanceof BoxInfoResponse) {
            LogUtils.d("silence", "----onSuccess--" + rsp);
            BoxInfoResponse response = (BoxInfoResponse) rsp;
            if (MagneticResponseHelper.isResponseOk(response)) {
                MagneticBoxInfo boxInfo = response.getMagneticBoxInfo();
                Intent intent = new Intent();
                intent.putExtra("out_entity", boxInfo);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showFailure();
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        dismissLoading();
        showFailure();
    }

    @Override
    public void onError(Command command) {
        dismissLoading();
        showFailure();
    }

    /**
     * Builds the loading dialog when it is absent and shows it only if hidden, so repeated calls
     * do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(this);
            String content = getString(R.string.magnetic_requesting);
            loadingDialog.setContent(content);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Built once until dismissFailure clears it. Give up finishes the activity, and try again
     * resumes scanning through continueScann.
     */
    private void showFailure() {
        if (failureDialog == null) {
            failureDialog = CustomDialog.newConfirmInstance(this);
            failureDialog.setTitle(getString(R.string.magnetic_scanner_failed));
            failureDialog.setContent(getString(R.string.magnetic_scanner_failed_content));
            failureDialog.setCancelBtnText(getString(R.string.magnetic_give_up));
            failureDialog.setConfirmBtnText(getString(R.string.magnetic_try_again));
            failureDialog.setIsCiphertext(false);
            failureDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                    finish();
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    continueScann();
                    LogUtils.d("silence", "-----onPositive");
                }
            });
        }
        if (!failureDialog.isShowing()) {
            failureDialog.show();
        }
    }

    /**
     * Dismisses the dialog if it is showing and clears the reference in either case.
     */
    private void dismissFailure() {
        if (failureDialog != null && failureDialog.isShowing()) {
            failureDialog.dismiss();
        }
        failureDialog = null;
    }
}
