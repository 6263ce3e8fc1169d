/*
 * Collects an identity-verification application: the chosen identity type (passed in the intent),
 * a note of at most 20 characters, and three images picked in an AddImageAloneFragment. The Submit
 * button turns on only when the note is not blank and the fragment has reported its images as
 * valid through onValidChanged. Pressing Submit checks the note and asks the fragment to upload.
 * The fragment returns the URLs through onImagesResult, which sends the addUserIdentity request.
 * The request's RspListener callbacks then show a success dialog, which closes the screen, or show
 * a toast.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.IdentityInfo;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.util.ClickUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份认证提交资料页
 *
 */
public class IdentityAuthApplyActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener,
        RspListener, AddImageAloneFragment.ImageSelectListener {
    /**
     * Log tag taken from the simple class name.
     */
    public static final String TAG = IdentityAuthApplyActivity.class.getSimpleName();

    @Bind(R.id.et_words)
    EditText etWords;
    @Bind(R.id.tv_example)
    TextView tvExample;

    @Bind(R.id.iv_auth_type)
    ImageView ivAuthType;
    @Bind(R.id.tv_auth_type)
    TextView tvAuthType;
    @Bind(R.id.tv_words)
    TextView tvWords;

    /**
     * Limit used both by the length filter on etWords and by the remaining-character counter in
     * afterTextChanged.
     */
    private final int maxLength = 20;

    /**
     * Identity type read from the intent in onCreate. The screen closes at once if it is missing,
     * so later code can use it without checks.
     */
    private IdentityInfo identityInfo;
    /**
     * Last validity state reported by the image fragment. It starts false, so Submit stays off
     * until the fragment reports valid images.
     */
    private boolean imagesValid = false;
    /**
     * Trimmed note saved by checkInput. submitIdentity reads it later, when the upload result
     * comes back.
     */
    private String words = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one createIntent writes.
        identityInfo = (IdentityInfo) this.getIntent().getSerializableExtra("identityInfo");
        // Without an identity type nothing on the screen can be filled in. The activity finishes
        // and returns before initActivity, so no layout is built.
        if (identityInfo == null) {
            finish();
            CustomToast.showShortToastCenter(this, "请先选择认证类型");
            return;
        }

        initTitleBar(true, true, true);
        initActivity(R.layout.activity_identity_auth_apply, getString(R.string.identity_auth_title),
                savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. super.onBackPressed is not called, and only the
        // dialog's confirm button finishes the activity.
        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
        customDialog.setTitle(getString(R.string.identity_auth_exit_ask));
        customDialog.setConfirmBtnText(getString(R.string.identity_auth_exit));
        customDialog.setCancelBtnText(getString(R.string.common_cancel));
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                IdentityAuthApplyActivity.this.finish();
            }
        });
        customDialog.show();
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Submit starts disabled and is turned on only by updateSubmitButton. The counter text "20"
     * matches maxLength for an empty field.
     */
    @Override
    protected void initViews() {
        setRightViewText(R.string.common_submit);
        rightView.setEnabled(false);
        tvExample.setOnClickListener(this);
        etWords.addTextChangedListener(this);
        etWords.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        tvWords.setText("20");
        loadAuthTypeInfo();
        addImageFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * The extra is only added when identityInfo is non-null. onCreate treats a missing extra as a
     * reason to close.
     */
    public static Intent createIntent(Context context, IdentityInfo identityInfo) {
        Intent intent = new Intent(context, IdentityAuthApplyActivity.class);
        if (identityInfo != null) {
            intent.putExtra("identityInfo", identityInfo);
        }

        return intent;
    }

    /**
     * Sends the title bar's right button into onClick, whose R.id.tv_titlebar_right case handles
     * submission.
     */
    @Override
    protected void setRightViewOnClick(View rightView) {
        onClick(rightView);
    }

    /**
     * 加载认证身份信息
     */
    private void loadAuthTypeInfo() {
        if (identityInfo != null) {
            DisplayManager.loadIcon(mContext, ivAuthType, identityInfo.getLogoUrl());
            tvAuthType.setText(identityInfo.getIdentityName());
        }
    }

    /**
     * 添加选择图片的fragment
     */
    private void addImageFragment() {
        // After recreation the restored fragment stays; adding another would overlap it.
        if (getSupportFragmentManager().findFragmentByTag("com.brirovo.ownr.fragment.social.AddImageAloneFragment") != null) return;
        // The three hint strings label the fragment's three image slots. max_select_count and
        // max_columns are both 3, so the slots sit in a single row.
        String[] nameArray = new String[] {getString(R.string.identity_name_hint1),
                getString(R.string.identity_name_hint2), getString(R.string.identity_name_hint3)};
        AddImageAloneFragment aaif = new AddImageAloneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", 3);
        bundle.putFloat("left_padding", 30.0f);
        bundle.putFloat("right_padding", 30.0f);
        bundle.putStringArray("name_arr", nameArray);
        bundle.putBooleanArray("fail_item_arr", new boolean[] {false, false, false}); // 是否手动设置失败的标记,true为失败，其余为false
        bundle.putInt("max_columns", 3);
        aaif.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_gv, aaif, "com.brirovo.ownr.fragment.social.AddImageAloneFragment");
        ft.commit();
    }

    /**
     * Only starts the upload. The result arrives later through onImagesResult, and nothing happens
     * if the fragment is not found under its tag.
     */
    private void uploadImages() {
        AddImageAloneFragment aaif = (AddImageAloneFragment) getSupportFragmentManager()
                .findFragmentByTag("com.brirovo.ownr.fragment.social.AddImageAloneFragment");
        if (aaif != null) {
            aaif.submitImages();
        }
    }

    /**
     * 验证输入
     */
    private boolean checkInput() {
        // The trimmed text is stored in the words field, so the note that is submitted has no
        // leading or trailing spaces.
        String words = etWords.getText().toString().trim();
        if (StringUtils.isBlank(words)) {
            CustomToast.showToast(activity, getString(R.string.please_input_identity_content));
            return false;
        }
        this.words = words;
        return true;
    }

    /**
     * 提交资料
     */
    private void submitIdentity(String imageUrls) {
        CommonThrifParam commonThrifParam = new CommonThrifParam(this, GlobalID.POS_ADD_USER_IDENTITY_ID, true, this);
        Map<Object, Object> mediaMap = new HashMap<Object, Object>();
        // The fragment's URLs come joined by "#_#". For example, "a#_#b#_#c" gives cover=a,
        // inward=b, photo=c. With fewer than three parts the map is sent empty.
        String[] imageUrlArray = imageUrls.split("#_#");
        if (imageUrlArray != null && imageUrlArray.length >= 3) {
            mediaMap.put("cover", imageUrlArray[0]);
            mediaMap.put("inward", imageUrlArray[1]);
            mediaMap.put("photo", imageUrlArray[2]);
        }
        String identityId = identityInfo.getId() + "";
        UserServiceCommands.addUserIdentity(commonThrifParam, identityId, mediaMap, words);
    }

    /**
     * 提交结果
     *
     * @param success
     */
    private void onSubmitResult(boolean success) {
        // On success, the same ParamsBean is posted twice, once wrapped in a MainParamEvent and
        // once on its own, so subscribers of either type are told about the new identity.
        if (success) {
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setDealType("add_user_identity");
            EventBus.getDefault().post(new MainParamEvent(paramsBean));
            EventBus.getDefault().post(paramsBean);

            CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
            customDialog.setTitle(getString(R.string.common_submit_successfully));
            customDialog.setContent(getString(R.string.identity_auth_submit_success_tip));
            customDialog.setConfirmBtnText(getString(R.string.common_confirm));
            customDialog.setConfirmImageSourceId(R.mipmap.icon_ex_user);
            // The dialog cannot be dismissed. Its confirm button is the only way out, and it
            // closes the screen.
            customDialog.setIsCancelable(false);
            customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    IdentityAuthApplyActivity.this.finish();
                }
            });
            customDialog.show();
        } else {
            CustomToast.showToast(activity, getString(R.string.common_submit_failed));
        }
    }

    /**
     * A message appears only when the failed command carries an ErrorModel. Any other response
     * object fails silently.
     */
    private void showError(Object rspObject) {
        if (rspObject instanceof ErrorModel) {
            ErrorModel eModel = (ErrorModel) rspObject;
            CustomToast.showToast(mContext, eModel.getErrorMessage());
        }
    }

    private void updateSubmitButton() {
        // Both conditions are needed: a non-blank note and valid images. Losing either one
        // disables Submit again.
        if (StringUtils.isBlank(etWords.getText().toString().trim()) || !imagesValid) {
            rightView.setEnabled(false);
        } else {
            rightView.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_right: // 提交申请
                StatReporter.reportAction(eventStartTime, "me-grzl-sf-yz-tj", this);
                // Rapid repeat taps get a warning toast instead of starting a second upload.
                if (ClickUtil.isFastClick()) {
                    CustomToast.showToast(activity, getString(R.string.notice_do_not_too_fast));
                } else {
                    boolean isValid = checkInput();
                    if (isValid) {
                        uploadImages();
                    }
                }
                break;
            case R.id.tv_example: // 查看示例
                StatReporter.reportAction(eventStartTime, "me-grzl-sf-yz-sl", this);
                // The example page's query gets the identity name and type from the selected
                // identity.
                String url = GlobalH5URL.H5_PERSONAL_IDENTITY + "?name=" + identityInfo.getIdentityName() + "&type="
                        + identityInfo.getType();
                Intent intent = BrowserActivity.createIntent(mContext, getString(R.string.identity_auth_example_tip),
                        url);
                ActivityUtil.startActivityByAnim((Activity) mContext, intent);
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
        // A newline at the end is removed, and when the field reaches three lines the last
        // character is dropped. For example, typing "ab\n" leaves "ab" with the cursor at 2.
        // setText runs this watcher again with the shorter text.
        int line = etWords.getLineCount();
        String str = s.toString();
        if (str.endsWith("\n") || line >= 3) {
            etWords.setText(str.substring(0, str.length() - 1));
            etWords.setSelection(str.length() - 1);
        }
        updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows how many characters are left, never less than 0. For example, "hello" shows 15.
        int leavedWord = maxLength - s.length();
        if (s != null) {
            leavedWord = maxLength - s.length();
        }
        tvWords.setText(leavedWord < 0 ? 0 + "" : "" + leavedWord);
    }

    @Override
    public void onSuccess(Command command, Object rspObject) {
        // The response is expected to be a JSON string with a boolean "result". If parsing fails
        // or the key is missing, success stays false and the failure toast is shown.
        if (command.getId() == GlobalID.POS_ADD_USER_IDENTITY_ID) {
            boolean success = false;
            JSONObject jo;
            try {
                jo = new JSONObject((String) rspObject);
                if (jo != null && jo.has("result")) {
                    success = jo.getBoolean("result");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            onSubmitResult(success);
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.POS_ADD_USER_IDENTITY_ID) {
            Object rspObject = command.getRspObject();
            showError(rspObject);
        }
    }

    @Override
    public void onImagesResult(String imgUrls) {
        submitIdentity(imgUrls);
    }

    @Override
    public void onValidChanged(boolean isValid) {
        imagesValid = isValid;
        updateSubmitButton();
    }

}
