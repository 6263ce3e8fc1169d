/*
 * Lets the user edit the nickname and save it to the server, sending the current sex and avatar
 * URL unchanged. The save button in the title bar stays disabled until the field holds non-blank
 * text. Tapping it sends the trimmed nickname through UserServiceCommands.resetUserInfo. On
 * success the same text is written into the cached UserInfo, saved to UserSession, and the screen
 * closes.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.util.ClickUtil;

/**
 * 修改昵称
 */
public class ChangeNickNameActivity extends MmOwnerBaseActivity {
    @Bind(R.id.et_my_information_nickname)
    ClearEditText etMyInformationNickname;
    @Bind(R.id.rl_my_information_nickname)
    RelativeLayout rlMyInformationNickname;
    /**
     * Login user captured in initData; it supplies the sex sent on save and is the object updated
     * on success.
     */
    private UserInfo userInfo;
    private HandlerHelper handlerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_change_nickname, getString(R.string.my_information_change_nickname_title), savedInstanceState);
        etMyInformationNickname.addTextChangedListener(new NicknameWatcher());
        handlerHelper = new HandlerHelper(this, null);
        // Starts disabled; only NicknameWatcher enables it, once the text changes to something
        // non-blank.
        rightView.setEnabled(false);
        handlerHelper.toggleInputMethod(true, etMyInformationNickname);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭键盘
        handlerHelper.toggleInputMethod(false, etMyInformationNickname);
        handlerHelper = null;
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.my_information_save_msg);
    }

    @Override
    protected void initData() {
        userInfo = UserSession.getLoginUser();
        // The text is filled in only when a user exists with a non-blank nickname, and the cursor
        // is placed at its end.
        if (userInfo != null && StringUtils.isBlank(userInfo.getNickName()) == false) {
            etMyInformationNickname.setText(userInfo.getNickName());
            etMyInformationNickname.setSelection(userInfo.getNickName().length());
        }
    }


    /**
     * 点击保存更新昵称
     *
     * @param v
     */
    @Override
    protected void setRightViewOnClick(View v) {
        // Rapid repeat taps, as judged by ClickUtil, get a warning toast and send nothing.
        if (ClickUtil.isFastClick()){
            CustomToast.showToast(activity,getString( R.string.notice_do_not_too_fast));
            return;
        }
        String avatarUrl = "";
        // A null avatar URL is sent as an empty string, and sex falls back to 0 when no user was
        // loaded in initData.
        if (UserSession.getLoginUser() != null) {
            avatarUrl = StringUtils.nullStrToEmpty(UserSession.getLoginUser().getAvatarUrl());
        }
        int sex = userInfo != null ? userInfo.getSex() : 0;
        //关闭键盘
        handlerHelper.toggleInputMethod(false, etMyInformationNickname);

        UserServiceCommands.resetUserInfo(etMyInformationNickname.getText().toString().trim(), sex, avatarUrl, this, new RspListener() {
            @Override
            public void onSuccess(Command command, Object rsp) {
                    CustomToast.showToast(activity, getString(R.string.chang_nickname_success));
                    // The text is read again here, at response time, and trimmed the same way as
                    // the request value.
                    String nick = etMyInformationNickname.getText().toString().trim();
                    userInfo.setNickName(nick);
                    UserSession.saveUserInfo(userInfo);
                    finish();
            }

            @Override
            public void onFailure(Command command) {
                // On failure only a toast is shown; the screen stays open so the user can tap save
                // again.
                CustomToast.showToast(activity, getString(R.string.change_nickname_fail));
            }
        });
    }


    class NicknameWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means a field holding only spaces, such as "   ", keeps save disabled.
            if (TextUtils.isEmpty(etMyInformationNickname.getText().toString().trim())) {
                rightView.setEnabled(false);
            } else {
                rightView.setEnabled(true);
            }
        }

    }
}
