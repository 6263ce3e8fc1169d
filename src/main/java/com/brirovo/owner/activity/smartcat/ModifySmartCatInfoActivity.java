/*
 * Lets the user rename a smart-cat device and hands the saved name back to the caller. The caller
 * starts it with createIntent. onCreate reads the device, prefills the field and registers for
 * "setnick" callbacks. Tapping save shows a loading dialog, passes the device id and text to
 * deviceService, and arms a 10-second timeout. The first "setnick" reply in onSuccess or onFailure
 * cancels that timeout and closes the dialog. On success the new name is returned under
 * "out_device_name", which applyNicknameResult copies back into the caller's SmartCatDeviceInfo.
 */
package com.brirovo.owner.activity.smartcat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.smartcat.SmartCatCode;
import com.brirovo.owner.model.smartcat.SmartCatDeviceInfo;

import org.json.JSONObject;

public class ModifySmartCatInfoActivity extends MmOwnerBaseActivity implements TextWatcher, SmartCatManager.JsonCallback {

    @Bind(R.id.nickname)
    ClearEditText nickname;

    /**
     * Taken from SmartCatManager's singleton in onCreate, and used only when save is tapped.
     */
    private c deviceService;
    private CustomDialog loadingDialog = null;
    /**
     * Created on the first save tap and reused afterwards; it is cancelled by the "setnick"
     * callbacks and in onDestroy.
     */
    private Runnable timeoutRunnable;
    private HandlerHelper handlerHelper;
    private SmartCatDeviceInfo deviceInfo;

    /**
     * Stays null until onSuccess gets the success code, so the back paths set a result only after
     * a successful save.
     */
    private String updatedNickname;

    public static Intent createIntent(final Context context, final SmartCatDeviceInfo deviceInfo) {
        Intent intent = new Intent(context, ModifySmartCatInfoActivity.class);
        // Stored as a Serializable extra under "entity", which onCreate reads back with
        // getSerializableExtra.
        intent.putExtra("entity", deviceInfo);
        return intent;
    }

    /**
     * Meant for the caller's onActivityResult: it copies the "out_device_name" extra into
     * deviceInfo and does nothing if either argument is null.
     */
    public static void applyNicknameResult(final SmartCatDeviceInfo deviceInfo, final Intent data) {
        if (deviceInfo == null || data == null) {
            return;
        }
        // A result with no such extra gives null here, and that null is set as the nickname.
        String mNickname = data.getStringExtra("out_device_name");
        deviceInfo.setDeviceNickname(mNickname);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        deviceInfo = (SmartCatDeviceInfo) getIntent().getSerializableExtra("entity");
        // Without an "entity" extra the screen closes at once, and no callback is registered.
        if (deviceInfo == null) {
            finish();
        } else {
            deviceService = SmartCatManager.getInstance().getSdk();
            // The key "setnick" must match the one removed in onDestroy, or this activity stays
            // registered after it is destroyed.
            SmartCatManager.getInstance().addCallback("setnick", this);
            initTitleBar(true, true, true);
            String cname = deviceInfo.getDeviceNickname();
            // An empty or null stored nickname falls back to the default from DeviceSpStore, so
            // both the title and the field always start with some text.
            if (TextUtils.isEmpty(cname)) {
                cname = DeviceSpStore.getDefaultNickname(this);
            }

            initActivity(R.layout.activity_modify_cat_info, cname, savedInstanceState);
            nickname.setText(cname);
            // Puts the cursor after the last character, so typing appends to the current name.
            nickname.setSelection(nickname.length());

            //启动输入法
            handlerHelper = new HandlerHelper(this, null);
            handlerHelper.toggleInputMethod(true, nickname);
        }
    }

    @Override
    protected void onDestroy() {
        // Set first, so that any callback arriving during or after teardown returns at once
        // instead of touching the dialog or finishing.
        destroyed = true;
        dismissLoadingDialog();
        SoftInputMethodUtils.hideSoftInputMethod(this, nickname);
        SmartCatManager.getInstance().removeCallback("setnick", this);
        // Cancels a pending timeout so that it cannot show a toast after the screen is gone.
        if (timeoutRunnable != null && handlerHelper != null) {
            handlerHelper.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        handlerHelper = null;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.common_save);
        nickname.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Creates the dialog only once. The first call creates it and shows it through the setContent
     * chain, and later calls show it again only if it is hidden.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.newLoadingInstance(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContent(getResources().getString(R.string.please_wait)).show();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    protected void setRightViewOnClick(final View v) {
        super.setRightViewOnClick(v);
        //更新昵称
        showLoadingDialog();
        // Sends the device id and the field's current text. The field cannot be empty here,
        // because afterTextChanged disables the save view when it is.
        deviceService.a(deviceInfo.getDeviceId(), nickname.getText().toString());

        // One Runnable instance is kept, so that removeCallbacks below can find and cancel the
        // earlier posting.
        if (timeoutRunnable == null) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    CustomToast.showToast(ModifySmartCatInfoActivity.this, getString(R.string.common_requst_net_error));
                }
            };
        }
        if (handlerHelper != null) {
            // Removing before posting means repeated save taps restart one 10 000 ms countdown
            // instead of stacking several timeout toasts.
            handlerHelper.removeCallbacks(timeoutRunnable);
            handlerHelper.postDelayed(timeoutRunnable, 10 * 1000);
        }
        StatReporter.reportAction(eventStartTime, "cat-eye-device-nick-mod", this);
    }

    @Override
    protected void setLeftViewOnClick(final View v) {
        // The title-bar back button returns the new name only when a save succeeded, and otherwise
        // leaves the result as it was.
        if (!TextUtils.isEmpty(updatedNickname)) {
            setResult(RESULT_OK, buildResultIntent(updatedNickname));
        }
        super.setLeftViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Handles only the key-down of the back key: it sets the same conditional result as the
        // left button, finishes, and consumes the event. Every other key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!TextUtils.isEmpty(updatedNickname)) {
                setResult(RESULT_OK, buildResultIntent(updatedNickname));
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private Intent buildResultIntent(final String nickname) {
        Intent result = new Intent();
        result.putExtra("out_device_name", nickname);
        return result;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // A field holding only spaces still counts as non-empty, because TextUtils.isEmpty checks
        // only for length zero.
        boolean isEmpty = TextUtils.isEmpty(nickname.getText().toString());
        if (rightView != null) {
            rightView.setEnabled(!isEmpty);
        }
    }

    @Override
    public void onSuccess(final JSONObject json) {
        // Ignores replies after onDestroy and null payloads.
        if (destroyed || json == null) {
            return;
        }
        try {
            String method = json.optString("method");
            // Replies whose "method" is anything but "setnick" are ignored, and they leave the
            // timeout and dialog untouched.
            if ("setnick".equals(method)) {
                if (handlerHelper != null && timeoutRunnable != null) {
                    handlerHelper.removeCallbacks(timeoutRunnable);
                }
                dismissLoadingDialog();
                // optString gives "" when "code" is missing, so a reply without a code takes the
                // error-toast branch.
                if (SmartCatCode.CODE_SUCCESS.equals(json.optString("code"))) {
                    // Reads the saved name from the field at reply time, not from a copy taken
                    // when save was tapped.
                    updatedNickname = nickname.getText().toString();
                    setResult(RESULT_OK, buildResultIntent(updatedNickname));
                    finish();
                } else {
                    CustomToast.showToast(this, getString(R.string.common_requst_net_error));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * volatile so that a write made in onDestroy is seen by callbacks running on another thread.
     */
    private volatile boolean destroyed = false;

    @Override
    public void onFailure(final JSONObject json) {
        // Same guards as onSuccess. Any "setnick" failure cancels the timeout, closes the dialog
        // and shows the network-error toast, without finishing.
        if (destroyed || json == null) {
            return;
        }
        try {
            String method = json.optString("method");
            if ("setnick".equals(method)) {
                if (handlerHelper != null && timeoutRunnable != null) {
                    handlerHelper.removeCallbacks(timeoutRunnable);
                }
                dismissLoadingDialog();
                CustomToast.showToast(this, getString(R.string.common_requst_net_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
