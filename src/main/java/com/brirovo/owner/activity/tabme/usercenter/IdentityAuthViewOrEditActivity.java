/*
 * Shows one user identity verification record read-only, and lets the user edit its description
 * and its three images and resubmit it. The record comes either from a server lookup by the id
 * passed in the intent, or from the first identity cached on the logged-in session user. In both
 * cases showIdentity fills the views and adds the image fragment. The title bar's right button
 * first enters edit mode and then submits through the user service. Server replies come back
 * through onSuccess and onFailure. A give-up event received over EventBus closes the screen.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageAloneFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.IdentityInfo;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.util.ClickUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户认证详情显示编辑界面
 * 审核未通过时显示不通过原因，点击编辑后可编辑
 *
 * @include {@link AddImageAloneFragment}
 */
public class IdentityAuthViewOrEditActivity extends MmOwnerBaseActivity
        implements TextWatcher, View.OnClickListener, RspListener, AddImageAloneFragment.ImageSelectListener {
    public static final String TAG = IdentityAuthViewOrEditActivity.class.getSimpleName();

    /*无数据提示*/
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;

    @Bind(R.id.et_words)
    EditText etWords;
    @Bind(R.id.tv_example)
    TextView tvExample;
    @Bind(R.id.btn_un_auth)
    Button btnUnAuth;
    @Bind(R.id.iv_auth_type)
    ImageView ivAuthType;
    @Bind(R.id.tv_auth_type)
    TextView tvAuthType;
    @Bind(R.id.tv_words)
    TextView tvWords;

    //错误区
    @Bind(R.id.tv_cover_error_tip)
    TextView tvCoverErrorTip;
    @Bind(R.id.tv_onpage_error_tip)
    TextView tvOnpageErrorTip;
    @Bind(R.id.tv_group_error_tip)
    TextView tvGroupErrorTip;
    @Bind(R.id.ll_pic_error_zone)
    LinearLayout llPicErrorZone;
    @Bind(R.id.tv_description_error_tip)
    TextView tvDescriptionErrorTip;
    //输入框的最大长度
    private final int maxLength = 20;
    /**
     * Created only by showImagePicker, so it stays null until an identity has been shown; onClick
     * enters edit mode only once it is set.
     */
    private AddImageAloneFragment imageFragment;
    /**
     * Last validity reported by the image fragment through onValidChanged; it gates the submit
     * button while editing.
     */
    private boolean imagesValid = false;
    /**
     * Holds the trimmed description captured by validateWords, which submitIdentity then sends
     * with the update.
     */
    private String identityContent = "";
    private IdentityInfo identityInfo = null;
    /**
     * -1 means the intent carried no id, and the screen falls back to the session's cached
     * identity instead of asking the server.
     */
    private int identityId = -1;
    private boolean editing = false;//是否处于编辑模式
    private boolean pendingLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an id, the session user must exist and have a non-null first identity; otherwise
        // the screen toasts and closes before any layout is set up.
        identityId = getIntent().getIntExtra("MY_IDENTITY_ID", -1);
        if (identityId == -1) {
            if (UserSession.getLoginUser() == null || UserSession.getLoginUser().getUserIdentity().isEmpty()
                    || UserSession.getLoginUser().getUserIdentity().get(0) == null) {
                CustomToast.showLongToastCenter(this, "获取资料失败");
                finish();
                return;
            }
            identityInfo = UserSession.getLoginUser().getUserIdentity().get(0);
        }
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_identity_auth_detail, getString(R.string.identity_auth_title), savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pendingLoad) {
            pendingLoad = false;
            initData();
        }
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }


    @Override
    public void onBackPressed() {
        // Only edit mode asks for confirmation, and only the positive button leaves. Outside edit
        // mode, back closes at once.
        if (editing) {// 在上传资质状态,才提示放弃上传
            CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
            dialog.setTitle(getString(R.string.identity_auth_exit_ask));
            dialog.setConfirmBtnText(getString(R.string.identity_auth_exit));
            dialog.setCancelBtnText(getString(R.string.common_cancel));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // The screen starts read-only: the right button reads as edit, and the description field
        // is disabled until enterEditMode.
        setRightViewText(R.string.common_edit);
        rightView.setEnabled(true);

        tvExample.setOnClickListener(this);
        etWords.addTextChangedListener(this);
        etWords.setEnabled(false);
        btnUnAuth.setOnClickListener(this);
        etWords.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
        // The counter starts at the full 20, because the field is empty until an identity is
        // shown.
        tvWords.setText(maxLength + "");
        btnNodataToDo.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // A passed id triggers a detail request whose reply arrives in onSuccess. Otherwise the
        // cached identity, if present, is shown directly.
        if (identityId != -1) {
            submitIdentity(GlobalID.POS_GET_USER_IDENTITY_DETAIL, null);
        } else {
            if (identityInfo != null) {
                showIdentity(identityInfo);
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View view) {
        onClick(view);
    }

    private void showAuthType() {
        if (identityInfo != null) {
            DisplayManager.loadIcon(mContext, ivAuthType, identityInfo.getLogoUrl());
            tvAuthType.setText(identityInfo.getIdentityName());
        }
    }

    private void showImagePicker() {
        if (identityInfo != null) {

            // The three names and urls are index-aligned: cover, inward and photo images, in the
            // same order that submitIdentity later unpacks them.
            String[] names = new String[3];
            names[0] = getString(R.string.identity_name_hint1);
            names[1] = getString(R.string.identity_name_hint2);
            names[2] = getString(R.string.identity_name_hint3);
            String[] urls = {identityInfo.getCoverImgUrl(), identityInfo.getInwardImgUrl(),
                    identityInfo.getPhotoImgUrl()};
            imageFragment = new AddImageAloneFragment();
            Bundle arguments = new Bundle();
            // Three slots in three columns, none marked failed, with delete hidden until
            // enterEditMode turns it on.
            arguments.putInt("max_select_count", 3);
            arguments.putFloat("left_padding", 30f);
            arguments.putFloat("right_padding", 30f);
            arguments.putStringArray("name_arr", names);
            arguments.putStringArray("url_arr", urls);
            arguments.putBooleanArray("fail_item_arr", new boolean[]{false, false, false});
            arguments.putInt("max_columns", 3);
            arguments.putBoolean("is_hidden_del", true);
            imageFragment.setArguments(arguments);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // isImageInvalid finds the fragment by this exact tag string, so the two literals must
            // stay identical.
            transaction.add(R.id.fl_gv, imageFragment, "com.brirovo.ownr.fragment.social.AddImageAloneFragment");
            transaction.commit();
        }
    }

    /**
     * 图片验证通过提交申请
     * return true不合法
     */
    private boolean isImageInvalid() {
        // If the fragment cannot be found, this reports the images as invalid and submission is
        // blocked. Otherwise the fragment's own submitImages result decides.
        AddImageAloneFragment fragment = (AddImageAloneFragment) getSupportFragmentManager()
                .findFragmentByTag("com.brirovo.ownr.fragment.social.AddImageAloneFragment");
        if (fragment != null) {
            return fragment.submitImages();
        }
        return true;
    }

    /**
     * 设置无数据提示页面
     *
     * @param isNeedToShow 0-gone 1-show
     */
    private void setNodataTipVisible(int isNeedToShow) {
        // Values other than 0 and 1 leave the visibility unchanged.
        if (isNeedToShow == 0) {
            if (nodataTips != null) nodataTips.setVisibility(View.GONE);
        } else if (isNeedToShow == 1) {
            if (nodataTips != null) nodataTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 验证输入的词语
     *
     * @return true 验证通过
     */
    private boolean validateWords() {
        String words = etWords.getText().toString().trim();
        if (StringUtils.isBlank(words)) {
            CustomToast.showToast(activity, getString(R.string.please_input_identity_content));
            return false;
        } else {
            // Stored only on success, so identityContent keeps its previous value when the input
            // is blank.
            identityContent = words;
            return true;
        }
    }

    private void submitIdentity(int posId, String imageJsonUrls) {
        if (posId == GlobalID.POS_GET_USER_IDENTITY_DETAIL) {
            UserServiceCommands.getUserIdentityDetail(new CommonThrifParam(mContext, posId, true, this), identityId + "");
        } else if (posId == GlobalID.POS_UPDATE_USER_IDENTITY_ID) {
            CommonThrifParam thrifParam = new CommonThrifParam(activity, GlobalID.POS_UPDATE_USER_IDENTITY_ID, true, this);
            Map<Object, Object> imageMap = new HashMap<>();
            // The urls are joined with the separator and a trailing separator. For "a#_#b#_#c#_#",
            // split drops the trailing empty piece and yields three parts mapped to cover, inward
            // and photo. With fewer than three parts, the map is sent empty.
            String[] imageJsonArray = imageJsonUrls.split("#_#");
            if (imageJsonArray != null && imageJsonArray.length >= 3) {
                imageMap.put("cover", imageJsonArray[0]);
                imageMap.put("inward", imageJsonArray[1]);
                imageMap.put("photo", imageJsonArray[2]);
            }
            UserServiceCommands.updateUserIdentity(thrifParam, identityInfo.getId() + "", imageMap, identityContent);
        }

    }

    private void showIdentity(IdentityInfo identityInfo) {
        // Overwrites the session user's identity list with a one-element list, so later cached
        // lookups see this freshly shown record.
        List<IdentityInfo> data = new ArrayList<>();
        data.add(identityInfo);
        UserSession.getLoginUser().setUserIdentity(data);
        this.identityInfo = identityInfo;
        tvWords.setVisibility(View.INVISIBLE);
        // Status 3 hides the edit/submit button entirely. Any other status shows it, and status 2
        // additionally shows the reason text.
        if (this.identityInfo.getAuditStatus() == 3) {//不可修改
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setEnabled(true);
            if (this.identityInfo.getAuditStatus() == 2) {//审核未通过，显示原因
                llPicErrorZone.setVisibility(View.VISIBLE);
                tvCoverErrorTip.setVisibility(View.VISIBLE);//只显示封面错误
                // The reason uses "%|%" as a line separator. For example, "blurry%|%expired" is
                // shown on two lines.
                tvCoverErrorTip.setText( this.identityInfo.getNopassReason().replace("%|%","\n"));
            }
        }
        etWords.setText(this.identityInfo.getJobDescript());
        showAuthType();
        // Each call adds a new fragment under the same tag.
        showImagePicker();
    }


    private void onSubmitResult(boolean result) {
        if (result) {
            //通知主界面
            ParamsBean bean = new ParamsBean();
            // The bean is posted both wrapped in MainParamEvent and on its own, so subscribers to
            // either event type receive it.
            bean.setDealType("edited_user_identity");
            EventBus.getDefault().post(new MainParamEvent(bean));
            EventBus.getDefault().post(bean);

            // The success dialog's confirm button closes this screen; a failure only toasts and
            // leaves the edit in progress.
            CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
            dialog.setTitle(getString(R.string.common_submit_successfully));
            dialog.setContent(getString(R.string.identity_auth_submit_success_tip));
            dialog.setConfirmImageSourceId(R.mipmap.icon_ex_user);
            dialog.setConfirmBtnText(getString(R.string.common_confirm));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    finish();
                }
            });
            dialog.show();
        } else {
            CustomToast.showToast(activity, getString(R.string.common_submit_failed));
        }
    }


    /**
     * Submit is enabled only with non-blank text and imagesValid set by onValidChanged.
     */
    private void updateSubmitEnabled() {
        // Recomputed from both inputs on every change, so either a blank description or invalid
        // images disables the button.
        String words = etWords.getText().toString().trim();
        if (StringUtils.isBlank(words) || !imagesValid) {
            rightView.setEnabled(false);
        } else {
            rightView.setEnabled(true);
        }
    }

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        editing = true;
        // Requires imageFragment to be non-null; onClick checks this before calling.
        imageFragment.setHiddenDelete(false);//显示删除
        etWords.setEnabled(true);
        tvWords.setVisibility(View.VISIBLE);
        setRightViewText(R.string.common_submit);
        llPicErrorZone.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_right:
                // Rapid repeat taps are rejected with a toast before any mode change or request.
                if (ClickUtil.isFastClick()) {
                    CustomToast.showToast(activity, getString(R.string.notice_do_not_too_fast));
                    break;
                }
                // While editing, a valid description plus a passing image check sends the urls
                // currently stored on identityInfo, joined with "#_#". When not editing, the first
                // tap only switches into edit mode.
                if (editing) {//编辑模式，直接提交
                    if (validateWords() && !isImageInvalid()) {
                        submitIdentity(GlobalID.POS_UPDATE_USER_IDENTITY_ID, identityInfo.getCoverImgUrl()
                                + "#_#" + identityInfo.getInwardImgUrl()
                                + "#_#" + identityInfo.getPhotoImgUrl() + "#_#");
                    }
                } else if (imageFragment != null) enterEditMode();
                break;
            case R.id.tv_example:
                StatReporter.reportAction(eventStartTime, "me-grzl-sf-yz-sl", this);
                if (identityInfo == null) break;
                // The name and type are appended raw as query parameters of the example page url.
                String url = GlobalH5URL.H5_PERSONAL_IDENTITY + "?name=" + identityInfo.getIdentityName()+ "&type=" + identityInfo.getType();
                Intent intent = BrowserActivity.createIntent(mContext, getString(R.string.identity_auth_example_tip), url);
                ActivityUtil.startActivityByAnim((Activity) mContext, intent);
                break;
            case R.id.btn_un_auth://放弃认证
                // The give-up screen signals completion through the "give_up_user_identity" event
                // handled in onEventMainThread.
                Intent cancelIntent = IdentityAuthGiveUpActivity.createIntent(activity, identityInfo.getId());
                ActivityUtil.startActivity(activity, cancelIntent);
                break;
            case R.id.btn_nodata_to_do:
                // Retry from the no-data page reruns the same load as the initial display.
                initData();
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Outside edit mode, text set by showIdentity does not touch the button state.
        if (editing) updateSubmitEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = maxLength - s.length();
        if (s != null) len = maxLength - s.length();
        // Shows the characters left, clamped at zero. For example, 15 characters of the 20 allowed
        // shows 5.
        tvWords.setText("" + (len < 0 ? 0 : len));
    }

    //图片结果回调
    @Override
    public void onImagesResult(String jsonImgUrls) {
        // A JSON url string from the fragment goes straight to the update request. It must contain
        // three "#_#"-separated parts, or the image map is sent empty.
        submitIdentity(GlobalID.POS_UPDATE_USER_IDENTITY_ID, jsonImgUrls);
    }


    @Override
    public void onValidChanged(boolean isValid) {
        // Stored even outside edit mode, so updateSubmitEnabled has the current value as soon as
        // editing starts.
        this.imagesValid = isValid;
        if (editing) {
            updateSubmitEnabled();
        }
    }

    /**
     * Registered for the life of the screen: the give-up event it closes on comes while
     * IdentityAuthGiveUpActivity covers (and so stops) it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after the screen was stopped;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onSuccess(Command command, Object data) {
        if (command.getId() == GlobalID.POS_GET_USER_IDENTITY_DETAIL) {
            if (data != null) {
                try {
                    // Replies carry the payload as a JSON string; a parse failure is logged and
                    // falls through to the null check below.
                    JSONObject object = new JSONObject((String) data);
                    Log.i("", " ---- object --" + object.toString());
                    if (object != null) {
                        identityInfo = new IdentityInfo();
                        identityInfo.parseJson(object);
                        showIdentity(identityInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The toast fires only if no identity object was built, either because parsing
                // threw or because none existed before.
                if (identityInfo == null)
                    CustomToast.showShortToastCenter(activity, "获取认证详情出错");
            }
        } else if (command.getId() == GlobalID.POS_UPDATE_USER_IDENTITY_ID) {
            // A missing "result" key or unparseable data counts as failure, so onSubmitResult
            // always runs, defaulting to false.
            boolean result = false;
            try {
                JSONObject object = new JSONObject((String) data);
                if (object != null && object.has("result")) {
                    result = object.getBoolean("result");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onSubmitResult(result);
        }

    }

    @Override
    public void onFailure(Command command) {
        Object object = command.getRspObject();
        // Only ErrorModel responses are handled; any other failure object gives no feedback.
        if (object instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) object;
            CustomToast.showToast(mContext, errorModel.getErrorMessage());
            if (command.getId() == GlobalID.POS_GET_USER_IDENTITY_DETAIL) {
                // A failed detail load shows the no-data page, whose button retries through
                // initData.
                setNodataTipVisible(1);
            } else if (command.getId() == GlobalID.POS_UPDATE_USER_IDENTITY_ID) {
                CustomToast.showShortToastCenter(activity, command.getMessage());
            }
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        if (event == null) return;
        // Every event type except the give-up one is ignored.
        String eventType = event.paramsBean.getDealType();
        switch (eventType) {
            case "give_up_user_identity":
                finish();
                break;
            default:
                break;
        }
    }

}
