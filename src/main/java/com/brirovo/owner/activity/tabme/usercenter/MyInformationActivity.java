/*
 * Shows and edits the logged-in user's profile: avatar, nickname, sex, phone, interests and
 * identity verification state. The data comes from UserSession at creation and again after each
 * return from another screen. A detail request started in onCreate refreshes the stored user when
 * it answers. Edits go to the server through UserServiceCommands and, on success, into the
 * userInfo field and the session, so the field, the session copy and the views must stay in step.
 * The activity itself is the listener for both the detail request and the show-status switch
 * request, and onSuccess and onFailure tell them apart by command id.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.baselib.views.slideswitch.ShSwitchView;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.UploadResultModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.identity.IdentityAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.callback.ActionCallback;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UploadManager;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.IdentityInfo;
import com.brirovo.owner.model.InterestInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.AddImageBaseActivity;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.MyCenterItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的资料Activity
 *
 */
public class MyInformationActivity extends AddImageBaseActivity implements View.OnClickListener, ShSwitchView.OnSwitchStateChangeListener, RspListener {

    /**
     * Filled by the generated view binder and set back to null by its unbind, so these fields are
     * only valid while the layout is bound.
     */
    @Bind(R.id.rl_my_information_head)
    RelativeLayout rlMyInformationHead;
    @Bind(R.id.my_center_item_my_information_nickname)
    MyCenterItem myCenterItemMyInformationNickname;
    @Bind(R.id.my_center_item_my_information_sex)
    MyCenterItem myCenterItemMyInformationSex;
    @Bind(R.id.my_center_item_my_information_phone)
    MyCenterItem myCenterItemMyInformationPhone;
    @Bind(R.id.iv_my_information_head_image)
    ImageView ivMyInformationHeadImage;
    @Bind(R.id.tv_interest)
    TextView tvInterest;
    @Bind(R.id.ll_interest)
    LinearLayout llInterest;
    //身份认证相关
    @Bind(R.id.tv_identify)
    TextView tvIdentify;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.iv_auth_state)
    ImageView ivAuthState;
    @Bind(R.id.tv_auth_state)
    TextView tvAuthState;
    @Bind(R.id.ll_auth)
    LinearLayout llAuth;
    @Bind(R.id.inner_gridview)
    InnerGridView innerGridview;
    @Bind(R.id.ll_identify)
    LinearLayout llIdentify;

    @Bind(R.id.view_my_information_line5)
    ImageView viewMyInformationLine5;
    @Bind(R.id.shswitchview)
    ShSwitchView shswitchview;
    @Bind(R.id.tv_job_descript)
    TextView tvJobDescript;
    @Bind(R.id.ll_job_descript)
    LinearLayout llJobDescript;


    /**
     * 用户详细信息
     */
    private UserInfo userInfo;
    /**
     * Built on the first tap and reused for every later one.
     */
    private ActionSheetDialogBuilder headImageDialog;
    private ActionSheetDialogBuilder sexDialog;
    /**
     * Receives the picked or captured head image and drives the upload and the profile update; it
     * is created in initViews and passed to both image sources.
     */
    private ActionCallback imageCallback;
    private IdentityAdapter identityAdapter;
    /**
     * Command ids that onSuccess and onFailure switch on: the detail request uses 1 and the
     * show-status toggle uses 2, so the two must stay distinct.
     */
    private final int requestUserInfoId = 1;
    private final int requestSwitchId = 2;
    /**
     * Set by onPause so that onResume can tell a return from another screen apart from the first
     * resume right after onCreate.
     */
    boolean hasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set up, because updateUserViews, reached from initViews, reads
        // this field and does nothing when it is null.
        userInfo = UserSession.getLoginUser();
        initActivity(R.layout.activity_my_information, getString(R.string.my_information_title), savedInstanceState);
        // Starts the detail request with id 1; its answer arrives in onSuccess, which redraws the
        // identity and interest views.
        loadUserInfo();
        // The matching unregister is in onDestroy, and events arrive in onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a pause. Screens opened from here, such as the nickname editor, may have
        // saved a newer user into the session, so the field is read again and the text rows are
        // redrawn.
        if (hasPaused) {
            hasPaused = false;
            userInfo = UserSession.getLoginUser();
            updateUserViews();
        }
        // Interests and identity are redrawn on every resume, including the first, from whatever
        // the field holds at that moment.
        showInterests(userInfo);
        showIdentityState(userInfo);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the register in onCreate so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {

        myCenterItemMyInformationNickname.setTvItemMyCenterText(getString(R.string.my_information_nickname_title));
        myCenterItemMyInformationNickname.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        myCenterItemMyInformationSex.setTvItemMyCenterText(getString(R.string.my_information_sex_title));
        myCenterItemMyInformationSex.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        myCenterItemMyInformationPhone.setTvItemMyCenterText(getString(R.string.home_repair_contact));
        myCenterItemMyInformationPhone.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        // The first drawing of the phone, sex and nickname values, taken from the field loaded in
        // onCreate.
        updateUserViews();
        rlMyInformationHead.setOnClickListener(this);
        myCenterItemMyInformationNickname.setOnClickListener(this);
        myCenterItemMyInformationSex.setOnClickListener(this);
        myCenterItemMyInformationPhone.setOnClickListener(this);
        llAuth.setOnClickListener(this);
        llInterest.setOnClickListener(this);
        identityAdapter = new IdentityAdapter(this);
        innerGridview.setAdapter(identityAdapter);
        // User toggles are handled in onSwitchStateChange; showIdentityState detaches this
        // listener while it sets the switch from stored data.
        shswitchview.setOnSwitchStateChangeListener(this);

        // Only onSuccessMessage acts, so a failed pick or capture shows nothing to the user.
        imageCallback = new ActionCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onSuccessMessage(final String url) {

                // The upload expects params holding a files list whose entries carry the local
                // path under absolutePath; here the list holds exactly one entry.
                HashMap<String, Object> params = new HashMap<>();
                List<HashMap<String, String>> files = new ArrayList<>();
                HashMap<String, String> file = new HashMap<>();
                file.put("absolutePath", url);
                files.add(file);
                params.put("files", files);
                // 上传图片
                UploadManager.getInstance().upload(GlobalID.UPLOAD_ID, params, MyInformationActivity.this, new RspExListener() {

                    @Override
                    public void onSuccess(Command cmd, Object rsp) {


                        // The upload answer is a list of results, and the first entry's url is the
                        // uploaded avatar; list.get(0) needs the list to be non-empty.
                        List<UploadResultModel> list = (List<UploadResultModel>) rsp;
                        // 上传后的头像地址
                        final String url = list.get(0).getUrl();
                        // 更新用户信息（头像）
                        int sex = userInfo != null ? userInfo.getSex() : 0;
                        // From here on userInfo is the session copy, used only for the nickname,
                        // so the profile update sends the current nickname and sex together with
                        // the new avatar.
                        UserInfo userInfo = UserSession.getLoginUser();
                        String nickname = userInfo != null ? StringUtils.nullStrToEmpty(userInfo.getNickName()) : "";
                        UserServiceCommands.resetUserInfo(nickname, sex, url, activity, new RspExListener() {
                            @Override
                            public void onSuccess(Command cmd, Object rsp) {
                                // On success the image, the field and the session are updated in
                                // that order, and then a plain string event tells other EventBus
                                // subscribers that the avatar changed.
                                DisplayManager.load(mContext, ivMyInformationHeadImage, url, R.drawable.imageselector_default_avatar);
                                CustomToast.showToast(MyInformationActivity.this.activity, getString(R.string.modify_header_ok));
                                // 更新 userInfo
                                MyInformationActivity.this.userInfo.setAvatarUrl(url);
                                UserSession.saveUserInfo(MyInformationActivity.this.userInfo);
                                EventBus.getDefault().post("new header");
                            }

                            @Override
                            public void onFailure(Command cmd) {
                                CustomToast.showToast(MyInformationActivity.this.activity, getString(R.string.modify_header_fail));
                            }

                            @Override
                            public void onError(Command cmd) {
                                CustomToast.showToast(MyInformationActivity.this.activity, getString(R.string.modify_header_fail));
                            }
                        });
                    }

                    // A failed or erroring upload shows the same toast as a failed profile update,
                    // so the user sees one message for either step.
                    @Override
                    public void onFailure(Command cmd) {
                        CustomToast.showToast(MyInformationActivity.this.activity, getString(R.string.modify_header_fail));
                    }

                    @Override
                    public void onError(Command cmd) {
                        CustomToast.showToast(MyInformationActivity.this.activity, getString(R.string.modify_header_fail));
                    }
                }, null);
            }

            @Override
            public void onFailureMessage(String message) {

            }

            @Override
            public void onFailure() {

            }
        };
    }

    /**
     * Draws phone, sex and nickname from the field and changes nothing when it is null. Sex codes
     * map as follows: 1 shows the male label, 2 the female label, and any other value, such as 0,
     * shows the please-select prompt.
     */
    private void updateUserViews() {
        if (userInfo != null) {
            // Appending an empty string turns the mobile value into text whatever its type.
            myCenterItemMyInformationPhone.setTvItemMyCenterRightText(userInfo.getMobile() + "", false);

            String sex = "";
            switch (userInfo.getSex()) {
                case 1:
                    sex = getString(R.string.my_information_man_msg);
                    break;
                case 2:
                    sex = getString(R.string.my_information_woman_msg);
                    break;
                default:
                    sex = getString(R.string.my_information_please_select_msg);
                    break;
            }
            myCenterItemMyInformationSex.setTvItemMyCenterRightText(sex, true);
            myCenterItemMyInformationNickname.setTvItemMyCenterRightText(userInfo.getNickName(), true);

        }
    }

    @Override
    protected void initData() {
        // The avatar is taken from the session rather than the field, and the default avatar
        // drawable is passed as the placeholder argument.
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            DisplayManager.load(mContext, ivMyInformationHeadImage, userInfo.getAvatarUrl(), R.drawable.imageselector_default_avatar);
        }
    }

    @Override
    public void onClick(View v) {
        // Six views get this listener in initViews; the phone row has no case here, so tapping it
        // does nothing.
        switch (v.getId()) {
            case R.id.rl_my_information_head:
                showHeadImageDialog();
                // Head and sex taps report a statistic with the screen's start time and an action
                // key; the nickname, interest and verification taps only open their screens.
                StatReporter.reportAction(eventStartTime, "me-grzl-tx", activity);
                break;
            case R.id.my_center_item_my_information_nickname:
                ActivityUtil.startActivity(activity, ChangeNickNameActivity.class);
                break;
            case R.id.my_center_item_my_information_sex:
                StatReporter.reportAction(eventStartTime, "me-grzl-xb", activity);
                showSexDialog();
                break;
            case R.id.ll_interest:
                ActivityUtil.startActivityByAnim(this, ChooseInterestActivity.class);
                break;
            case R.id.ll_auth:
                ActivityUtil.startActivity(activity, IdentityAuthViewOrEditActivity.class);
                break;
        }
    }

    /**
     * 显示头像选择
     */
    private void showHeadImageDialog() {

        // The builder and its button listener are set up once, but create() builds a fresh dialog
        // each time it is shown.
        if (headImageDialog == null) {

            headImageDialog = new ActionSheetDialogBuilder(activity);
            headImageDialog.setTitleVisibility(true);
            // The second call wins, so the title ends up hidden.
            headImageDialog.setTitleVisibility(false);
            headImageDialog.setButtons(
                    getString(R.string.my_information_take_photo_msg),
                    getString(R.string.my_information_choose_from_photo_library_msg),
                    getString(R.string.my_information_cancel_msg), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Buttons are numbered from 0: 0 opens the camera and 1 the album,
                            // while cancel (2) matches no case and only closes the dialog.
                            switch (which) {
                                case 0:
                                    addHeadImageCamera(true, imageCallback);
                                    break;
                                case 1:
                                    addHeadImageAlbum(true, imageCallback);
                                    break;
                            }
                        }
                    });
        }

        headImageDialog.create().show();
    }

    /**
     * 显示性别选择
     */
    private void showSexDialog() {

        if (sexDialog == null) {

            sexDialog = new ActionSheetDialogBuilder(activity);
            sexDialog.setTitleVisibility(true);
            sexDialog.setTitleVisibility(false);
            sexDialog.setButtons(
                    getString(R.string.my_information_man_msg),
                    getString(R.string.my_information_woman_msg),
                    getString(R.string.my_information_cancel_msg), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            switch (which) {
                                case 0:
                                    // No request is sent when the choice equals the current sex;
                                    // for example, picking male (button 0) while the field already
                                    // holds 1 does nothing.
                                    if (userInfo.getSex() != 1) {
                                        updateSex(1);
                                    }
                                    break;
                                case 1:
                                    if (userInfo.getSex() != 2) {
                                        updateSex(2);
                                    }
                                    break;
                            }
                        }
                    });
        }

        sexDialog.create().show();
    }


    /**
     * 更新用户性别
     *
     * @param sex 1-男 2-女
     */
    private void updateSex(final int sex) {

        // The nickname and avatar are sent along with the new sex, because resetUserInfo takes all
        // three; they come from the session, and null becomes an empty string.
        String nickName = "";
        String avatarUrl = "";
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            avatarUrl = StringUtils.nullStrToEmpty(userInfo.getAvatarUrl());
            nickName = StringUtils.nullStrToEmpty(userInfo.getNickName());
        }
        UserServiceCommands.resetUserInfo(nickName, sex, avatarUrl, activity, new RspExListener() {
            @Override
            public void onSuccess(Command cmd, Object rsp) {

                CustomToast.showToast(activity, getString(R.string.modify_sex_ok));
                // Only 1 and 2 reach here from the sex dialog, so the label is male for 1 and
                // female otherwise.
                myCenterItemMyInformationSex.setTvItemMyCenterRightText(sex == 1 ? getString(R.string.my_information_man_msg) : getString(R.string.my_information_woman_msg), true);

                // 更新 userInfo
                MyInformationActivity.this.userInfo.setSex(sex);
                // Writing the changed field to the session lets a later resume, which reads the
                // session again, show the new sex.
                UserSession.saveUserInfo(MyInformationActivity.this.userInfo);
            }

            @Override
            public void onFailure(Command cmd) {
                CustomToast.showToast(activity, getString(R.string.modify_sex_fail));
            }

            @Override
            public void onError(Command cmd) {
                CustomToast.showToast(activity, getString(R.string.modify_sex_fail));
            }
        });
    }

    /**
     * 显示用户的兴趣
     *
     * @param userInfo
     */
    private void showInterests(UserInfo userInfo) {
        // A null user leaves the previous text in place. Names are joined with two spaces and the
        // trailing spaces are trimmed, so the names Cars and Travel give "Cars  Travel". An empty
        // or null list keeps the choose-interest prompt.
        if (userInfo != null) {
            List<InterestInfo> infoList = userInfo.getInterestInfos();
            String interestStr = getString(R.string.please_choose_interest);
            if (infoList != null && infoList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < infoList.size(); i++) {
                    InterestInfo info = infoList.get(i);
                    sb.append(info.getName()).append(" ").append(" ");
                }
                if (sb.length() > 0) {
                    interestStr = sb.toString().trim();
                }
            }
            tvInterest.setText(interestStr);
        }
    }

    /**
     * 显示身份的状态
     *
     * @param userInfo
     */
    private void showIdentityState(UserInfo userInfo) {

        // The method has two layouts. With no identity of the user's own, the verification row and
        // job description are hidden and the grid offers the identities that can be applied for.
        // Otherwise the first identity is shown with its audit state: 1 and 4 show the reviewing
        // text with no icon, 2 shows the failed text and icon, and 3 shows the success text and
        // icon plus the switch and the job description.
        if (userInfo != null) {
            List<IdentityInfo> infoList = userInfo.getUserIdentity();
            if (infoList == null || infoList.size() == 0) {
                llAuth.setVisibility(View.GONE);
                llJobDescript.setVisibility(View.GONE);
                //显示用户所有的可以认证的身份
                infoList = userInfo.getIdentityList();
                if (infoList != null && infoList.size() > 0) {
                    innerGridview.setVisibility(View.VISIBLE);
                    identityAdapter.replaceAll(infoList);
                    identityAdapter.notifyDataSetChanged();
                } else {
                    innerGridview.setVisibility(View.GONE);
                }
            } else {
                // Only the first identity in the list is displayed.
                IdentityInfo info = infoList.get(0);
                tvJob.setSelected(true);
                tvJob.setText(info.getIdentityName());//设置用户的工作信息
                //添加了用户自己的身份
                innerGridview.setVisibility(View.GONE);
                llAuth.setVisibility(View.VISIBLE);
                switch (info.getAuditStatus()) {
                    case 1:
                        tvAuthState.setText(getString(R.string.authing_for_you));
                        ivAuthState.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvAuthState.setText(getString(R.string.auth_failed));
                        ivAuthState.setVisibility(View.VISIBLE);
                        ivAuthState.setImageResource(R.mipmap.img_job_auth_failed);
                        break;
                    case 3:
                        tvAuthState.setText(getString(R.string.auth_success));
                        ivAuthState.setVisibility(View.VISIBLE);
                        ivAuthState.setImageResource(R.mipmap.img_job_auth_success);
                        //认证成功的情况下，设置隐藏与显示
                        shswitchview.setOnSwitchStateChangeListener(null);
                        shswitchview.setOn(info.getIsShow() == 1 ? true : false);
                        shswitchview.setOnSwitchStateChangeListener(this);
                        //设置工作描述
                        tvJobDescript.setText("" + info.getJobDescript());
                        // Only the success case makes the description row visible; the no-identity
                        // branch hides it.
                        llJobDescript.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tvAuthState.setText(getString(R.string.authing_for_you));
                        ivAuthState.setVisibility(View.GONE);
                        break;
                }
            }
        }

    }

    /**
     * 去获得用户的详细信息
     */
    private void loadUserInfo() {
        // The activity is both the context and the listener, and requestUserInfoId tags the
        // command so its answer lands in the first case of onSuccess.
        CommonThrifParam commonThrifParam = new CommonThrifParam(this, requestUserInfoId, false, this);
        UserServiceCommands.getUserDetail(commonThrifParam);
    }

    @Override
    public void onSuccess(Command cmd, Object rsp) {
        switch (cmd.getId()) {
            case requestUserInfoId:
                try {
                    // The response is a JSON string, parsed into the session's user object, which
                    // is then saved and used to redraw identity and interests. A malformed string
                    // is only printed.
                    JSONObject jsonObject = new JSONObject((String) rsp);
                    UserInfo userInfo = UserSession.getLoginUser();
                    userInfo.parseJson(jsonObject);
                    //存储到本地
                    UserSession.saveUserInfo(userInfo);
                    showIdentityState(userInfo);
                    showInterests(userInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestSwitchId:
                // Success needs a result key holding true; a missing key, false or unparsable text
                // all count as failure. On failure the switch is flipped back: if the user turned
                // it on and the answer is false, isOn() is true and setOn(false) restores it, with
                // the listener detached so no new request starts.
                boolean tempSwitchState = false;
                try {
                    JSONObject jsonObject1 = new JSONObject((String) rsp);
                    if (jsonObject1.has("result") && jsonObject1.getBoolean("result")) {
                        tempSwitchState = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tempSwitchState = false;
                }
                if (!tempSwitchState) {
                    //如果失败，恢复状态，并设置监听
                    shswitchview.setOnSwitchStateChangeListener(null);
                    shswitchview.setOn(!shswitchview.isOn());
                    shswitchview.setOnSwitchStateChangeListener(this);
                }
                break;
        }
    }

    @Override
    public void onFailure(Command cmd) {
        switch (cmd.getId()) {
            // A failed detail request changes nothing, and the screen keeps the data it already
            // shows.
            case requestUserInfoId:
                break;
            // Rolls the switch back in the same way as a rejected answer in onSuccess.
            case requestSwitchId:
                //如果失败，恢复状态，并设置监听
                shswitchview.setOnSwitchStateChangeListener(null);
                shswitchview.setOn(!shswitchview.isOn());
                shswitchview.setOnSwitchStateChangeListener(this);
                break;
        }
    }

    /**
     * EventBus delivers MainParamEvent here on the main thread. Only the add, edit and give-up
     * identity deal types start a new detail request, whose answer redraws the identity section.
     */
    public void onEventMainThread(MainParamEvent event) {
        // 处理收到的消息
        if (event.paramsBean != null && ("add_user_identity".equals(event.paramsBean.getDealType())
                || "edited_user_identity".equals(event.paramsBean.getDealType())
                || "give_up_user_identity".equals(event.paramsBean.getDealType()))) {
            //重新加载userInfo
            loadUserInfo();
        }
    }

    @Override
    public void onSwitchStateChange(boolean isOn) {
        // Uses the session's first identity. No request is sent when there is none or its id is
        // not positive, and then the switch keeps the user's new position.
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null && userInfo.getUserIdentity() != null && userInfo.getUserIdentity().size() != 0) {
            IdentityInfo identityInfo = userInfo.getUserIdentity().get(0);
            if (identityInfo != null && identityInfo.getId() > 0) {
                //发送请求
                CommonThrifParam thriftParam = new CommonThrifParam(this, requestSwitchId, true, this);
                // The new state is sent as 1 for on and 0 for off, tagged with requestSwitchId so
                // that onSuccess or onFailure can roll the switch back.
                UserServiceCommands.updateUserIdentityShowStatus(thriftParam, identityInfo.getId() + "", isOn ? "1" : "0");
            }
        }
    }
}
