/*
 * Settings screen with four visible rows: account settings, message notification settings, about,
 * and log out; the general row and the settings image are hidden. Each row click reports a stat
 * action and then opens its activity. The log-out row instead shows a loading dialog and resets
 * the push id; whatever the outcome, it then calls the logout endpoint, clears the local session,
 * returns to HubActivity and posts a logout_success event. The activity is registered on EventBus
 * only between onStart and onStop, and it finishes itself when a stop_activity_account_setting
 * event arrives.
 */
package com.brirovo.owner.activity.tabme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.utils.HeaderUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabme.usercenter.AccountSettingActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AccountManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.MyCenterItem;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class SettingActivity extends MmOwnerBaseActivity implements View.OnClickListener,RspListener {
    public static final String className = SettingActivity.class.getSimpleName();

    @Bind(R.id.my_center_item_count_setting)
    MyCenterItem myCenterItemCountSetting;
    @Bind(R.id.my_center_item_new_message)
    MyCenterItem myCenterItemNewMessage;
    @Bind(R.id.my_center_item_general)
    MyCenterItem myCenterItemGeneral;
    @Bind(R.id.my_center_item_about)
    MyCenterItem myCenterItemAbout;
    @Bind(R.id.my_center_item_login_out)
    MyCenterItem myCenterItemLoginOut;

    @Bind(R.id.view_setting)
    ImageView viewSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_setting,getString(R.string.my_center_setting),savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop, before super, pair up, so
        // onEventMainThread only gets events while the screen is started; events posted while it
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initViews() {
        myCenterItemCountSetting.setTvItemMyCenterText(getString(R.string.my_center_setting_count_setting));
        myCenterItemCountSetting.setOnClickListener(this);
        myCenterItemNewMessage.setTvItemMyCenterText(getString(R.string.my_center_setting_new_message));
        myCenterItemNewMessage.setOnClickListener(this);
        myCenterItemGeneral.setTvItemMyCenterText(getString(R.string.my_center_setting_general));
        //general 暂且不用
        myCenterItemGeneral.setTvItemMyCenterRightText(getString(R.string.my_center_setting_not_open),false);
        myCenterItemGeneral.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_black));
        myCenterItemGeneral.setOnClickListener(this);
        myCenterItemAbout.setTvItemMyCenterText(getString(R.string.my_center_setting_about));
        myCenterItemAbout.setOnClickListener(this);
        myCenterItemLoginOut.setTvItemMyCenterText(getString(R.string.my_center_setting_login_out));
        // The log-out row has no right arrow and uses its own text colour, which sets it apart
        // from the rows that open another screen.
        myCenterItemLoginOut.setTvItemMyCenterRightArrowVisible(false);
        myCenterItemLoginOut.setOnClickListener(this);
        myCenterItemLoginOut.setTvItemMyCenterTextColor(getResources().getColor(R.color.my_center_setting_login_out_color));
        myCenterItemGeneral.setVisibility(View.GONE);
        viewSetting.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * 显示加载框，请求完成后退出登录
     */
    private void confirmLogout() {
        // Held in a final local so that both callbacks below can dismiss it.
        final CustomDialog loadingDialog = CustomDialog.newLoadingInstance(mContext);
        loadingDialog.show();
        // The push id is reset before logout clears the session; both onSuccess and onFailure go
        // on to logout, so a failed reset never blocks signing out.
        UserSession.updatePushId("empty", new RspListener() {
            @Override
            public void onSuccess(Command command, Object rspObject) {

                // The isShowing check avoids dismissing a dialog that is already gone.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                logout();

            }

            @Override
            public void onFailure(Command command) {

                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                logout();

            }
        });
    }
    private void logout(){
        /**
         * 调用退出接口
         */
        HashMap<String, String> userInfo = new HashMap<>();
        // The token is read here, before clearUserSession runs two steps later.
        userInfo.put("userLoginToken", HeaderUtils.getToken());
        // The request is sent but not waited for: the session is cleared and the screen left
        // straight away, whatever the server answers, so this activity's onSuccess and onFailure
        // may run after it has finished.
        AccountManager.logoutUser(GlobalID.LOGOUT_ID, userInfo, mContext, SettingActivity.this);

        UserSession.clearUserSession(mContext);

        // goToHub calls finish, but the activity stays registered until onStop, so it also
        // receives the logout_success event posted below; onEventMainThread ignores it because the
        // deal type differs.
        goToHub();

        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("logout_success");
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
    }

    private void goToHub() {
        // Passes null and false to HubActivity.createIntent; finish then removes this screen from
        // the back stack.
        Intent intent = HubActivity.createIntent(activity,null,false);
        ActivityUtil.startActivityByAnim(activity, intent);
        finish();
    }

    public void onEventMainThread(MainParamEvent event) {
        // Events without a paramsBean are ignored; getDealType must not return null here, or
        // equals throws NullPointerException.
        if (null != event.paramsBean && event.paramsBean.getDealType().equals("stop_activity_account_setting")) {

            finish();

        }
    }
    @Override
    public void onClick(View v) {
        // Each branch reports its stat key with eventStartTime before it acts; ids without a case,
        // such as the hidden general row, do nothing.
        switch (v.getId()) {
            case R.id.my_center_item_count_setting:
                //账号设置
                StatReporter.reportAction(eventStartTime,"me-set-acctno",activity);
                ActivityUtil.startActivity(activity, AccountSettingActivity.class);
                break;
            case R.id.my_center_item_new_message:
                //消息通知设置
                StatReporter.reportAction(eventStartTime,"me-set-message",activity);
                ActivityUtil.startActivity(activity, MessageRemindActivity.class);
                break;
            case R.id.my_center_item_about:
                //关于
                StatReporter.reportAction(eventStartTime,"me-set-gy",activity);
                ActivityUtil.startActivity(activity, AboutActivity.class);
                break;
            case R.id.my_center_item_login_out:
                //退出当前账号
                StatReporter.reportAction(eventStartTime,"me-set-exit",this);
                // confirmLogout starts the process at once; no confirmation dialog comes first.
                confirmLogout();
                break;
        }
    }

    @Override
    public void onSuccess(Command command, Object rspObject) {
        if(command.getId() == GlobalID.LOGOUT_ID){

        }
    }

    @Override
    public void onFailure(Command command) {
        // Only failures that carry an ErrorModel are looked at here.
        Object obj = command.getRspObject();
        if (obj instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) obj;
            if(command.getId() == GlobalID.LOGOUT_ID){
                //退出失败
            }
        }
    }
}
