/*
 * Screen where a logged-in user rates a merchant with stars, writes a comment of at least 15
 * trimmed characters and at most 500, attaches up to three images and submits it. On start it asks
 * the server whether the user already commented on this merchant, then either restores that
 * comment or shows an empty image picker. Submitting first runs a sensitive-word check on the
 * trimmed text, and only a clean result goes on. It is then sent straight to the comment request,
 * or routed through an image upload whose joined URLs arrive in onImagesChanged before the
 * request. Both server calls report to onSuccess and onFailure, told apart by command id.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.SensitiveCheckListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.aroundshoplist.AttachmentModel;
import com.brirovo.owner.model.aroundshoplist.MyCommentModel;
import com.brirovo.owner.model.event.EventBusAroundShopListParams;
import com.brirovo.owner.view.RatingBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class AddOrEditCommentActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, RspListener, AddImageFragment.ImageSelectionCallback {


    @Bind(R.id.rb_score)
    RatingBar rbScore;
    @Bind(R.id.edit_comment)
    EditText editComment;
    @Bind(R.id.tx_length_count)
    TextView txLengthCount;
    @Bind(R.id.fragment_content)
    FrameLayout fragmentContent;
    @Bind(R.id.tx_score_desc)
    TextView txScoreDesc;
    @Bind(R.id.lay_whole_view)
    RelativeLayout layWholeView;

    /**
     * Hard cap on comment length, enforced by the LengthFilter set in initViews and used by the
     * remaining-characters counter.
     */
    private  final int maxCommentLength = 500 ;
    /**
     * Set only by showImagePicker, which runs from the pre-comment response;
     * submitWithSensitiveCheck reads its image count.
     */
    private AddImageFragment addImageFragment;

    /**
     * 商户
     */
    private int merchantId;
    /**
     * 商户评论 星级，用户选择的
     */
    private int starLevel;

    /**
     * 商户评论 内容
     */
    private String commentContent = "";

    /**
     * 上传完的图片路径
     */
    private String imageUrls = "";


    /**
     * The merchant id travels under key_merchant_id, and initData treats 0 as missing and closes
     * the screen, so callers must pass a non-zero id.
     */
    public static Intent createIntent(Context packageContext, int merchantId) {
        Intent intent = new Intent(packageContext, AddOrEditCommentActivity.class);
        intent.putExtra("key_merchant_id", merchantId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session the user is sent to the hub screen, and this screen closes before any
        // layout is set up.
        if (!UserSession.isLogin()) {
            ActivityUtil.startActivityByAnim(this, HubActivity.createIntent(this,null,false));
            finish();
        } else {
            initTitleBar(true, true, true);
            initActivity(R.layout.activity_shop_add_comment, getString(R.string.add_comment_title),savedInstanceState);
        }
    }

    @Override
    protected void initData() {
        layWholeView.setOnClickListener(this);

        // Initial counter shows 15 characters still needed, with the formatted text drawn red from
        // index 2 up to two characters before its end.
        String countText = String.format(this.getResources().getString(R.string.tip_num_count_1), 15);
        int endIndex = countText.length();
        CharSequence spannableString = SpannableUtils.setTextForeground(countText, 2, endIndex - 2,
                getResources().getColor(R.color.common_red));
        txLengthCount.setText(spannableString);
        editComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs on every edit, so the submit button follows both the chosen stars and the
                // text length.
                updateSubmitState();
                if (s != null) {
                    // Below 15 trimmed characters the counter shows how many are still needed,
                    // e.g. 10 trimmed characters give 15 - 10 = 5. Otherwise it shows what remains
                    // of 500, counted on the untrimmed text, e.g. 20 characters give 480.
                    if(s.toString().trim().length() <15){
                        int count2 =  15 - s.toString().trim().length() ;
                        String countText2 = String.format(getResources().getString(R.string.tip_num_count_1), count2);
                        int endIndex2 = countText2.length();
                        CharSequence spannableString2 = SpannableUtils.setTextForeground(countText2, 2, endIndex2 - 2,
                                getResources().getColor(R.color.common_red));
                        txLengthCount.setText(spannableString2);
                    }else{
                        String countText2 = String.format(getResources().getString(R.string.tip_num_count_2), maxCommentLength-s.length());
                        txLengthCount.setText(countText2);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Zero doubles as the default for a missing extra, so an absent or zero id closes the
        // screen instead of requesting data.
        if (getIntent() != null && getIntent().getIntExtra("key_merchant_id", 0) != 0) {
            merchantId = getIntent().getIntExtra("key_merchant_id", 0);
            requestPreComment();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void initViews() {
        // Submit starts disabled, and only updateSubmitState turns it on.
        rightView.setEnabled(false);
        rightView.setText(getString(R.string.commit));
        rbScore.setmClickable(true);
        rbScore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(View view,Object o, int starCount, int rating) {
                onRatingSelected(rating);
            }
        });
        // Because input is capped here, maxCommentLength - s.length() in the counter never drops
        // below zero.
        editComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCommentLength)});
    }

    /**
     * Shared by user taps and restoreComment: it hides the keyboard, records the level, shows its
     * description and re-evaluates the submit button.
     */
    private void onRatingSelected(int rating) {
        hideKeyboard(editComment);
        starLevel = rating;
        // rating indexes STAR_LEVEL_CONTENT directly, so it must lie within that array's bounds.
        txScoreDesc.setText(MyCommentModel.STAR_LEVEL_CONTENT[rating]);
        updateSubmitState();
    }

    /**
     * Adds a new AddImageFragment to fragment_content, limited to 3 images in 3 columns and seeded
     * with existing image URLs; null starts it empty. Each branch of the pre-comment response
     * calls it once.
     */
    private void showImagePicker(ArrayList<String> imgUrlList) {
        addImageFragment = new AddImageFragment();
        Bundle args = new Bundle();
        args.putInt("max_select_count", 3);
        args.putInt("max_columns", 3);
        args.putStringArrayList("origin_list", imgUrlList);
        addImageFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_content, addImageFragment, "com.brirovo.owner.fragment.social.AddImageFragment");
        transaction.commit();
    }


    /**
     * 还原用户已经评论过的数据
     */
    private void restoreComment(MyCommentModel model) {
        // Copies the earlier star level, text and images into the widgets and into the fields that
        // submitComment sends.
        MyCommentModel.ResultEntity.BeanEntity bean = model.getResult().getBean();
        rbScore.setStar(bean.getStarLevel());
        onRatingSelected(bean.getStarLevel());
        editComment.setText(bean.getCommentContent());
        // Puts the cursor at the trimmed length, which is the end of the text unless the text ends
        // in whitespace.
        editComment.setSelection(bean.getCommentContent().trim().length());
        starLevel = bean.getStarLevel();
        commentContent = bean.getCommentContent();
        ArrayList<String> imgUrlList = null;
        if (bean.getImages() != null) {
            imgUrlList = new ArrayList<>();
            for (AttachmentModel img : bean.getImages()) {
                // Each URL is prefixed with the #_# separator, and the first separator is removed
                // afterwards: images a and b give #_#a#_#b, then a#_#b.
                imageUrls += "#_#" + img.getImgUrl();
                imgUrlList.add(img.getImgUrl());
            }
        }
        // With no images nothing matches, and imageUrls keeps its current value.
        imageUrls = imageUrls.replaceFirst("#_#", "");
        showImagePicker(imgUrlList);
        // Enables submit right away when the restored comment already meets the star and length
        // rules.
        updateSubmitState();

    }


    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        // The submit button goes through the sensitive-word check instead of straight to the
        // server.
        submitWithSensitiveCheck();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void requestPreComment() {
        // The PRE_COMMENT_MERCHANT id lets onSuccess and onFailure route this response;
        // MyCommentModel.class is passed as the expected response type.
        CommonThrifParam param = new CommonThrifParam(this, GlobalID.PRE_COMMENT_MERCHANT, true, this);
        MerchantManager.getInstance().preCommentMerchant(param, merchantId, MyCommentModel.class);
    }

    private void submitComment() {
        CommonThrifParam param = new CommonThrifParam(this, GlobalID.COMMENT_MERCHANT, true, this);
        // imageUrls goes out as a #_#-joined string, which may be empty.
        MerchantManager.getInstance().commentMerchant(param, merchantId, imageUrls, starLevel, commentContent);
    }

    /**
     * 更新状态
     */
    private void updateSubmitState() {
        // commentContent is only refreshed while the rules hold, and the length here is trimmed.
        if (starLevel > 0 && editComment.getText()!=null && editComment.getText().toString().trim().length()>=15) {
            // The text is stored untrimmed, even though the length check above uses the trimmed
            // text.
            commentContent = editComment.getText().toString();
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    /**
     * 提交之前，敏感检测
     */
    private void submitWithSensitiveCheck() {
        SensitiveCheckListener m_listener = new SensitiveCheckListener(this,
                new SensitiveCheckListener.ResultCallback() {
                    @Override
                    public void onError2() {
                    }

                    @Override
                    public void onResult(boolean flag, String markvalue) {
                        // A true flag means the text was flagged: it is replaced with the
                        // HTML-rendered markup returned by the check, the user is warned, and
                        // nothing is sent.
                        if (flag) {
                            editComment.setText(Html
                                    .fromHtml(markvalue));
                            CustomToast.showShortToastCenter(
                                    AddOrEditCommentActivity.this,
                                    getString(R.string.sensitive_alert_1));
                        } else {
                            StatReporter.reportAction(eventStartTime,"sqsq-comment-commit", AddOrEditCommentActivity.this);
                            // With no selected images, any URLs left from a restored comment are
                            // cleared so the comment goes without them. Otherwise the fragment
                            // uploads compressed images to folder 2, and the send happens in
                            // onImagesChanged.
                            if(addImageFragment.getImageCount()<=0){
                                if(!imageUrls.trim().equals("")){
                                    imageUrls = "";
                                }
                                submitComment();
                            }else {
                                addImageFragment.setUploadFolder("2");
                                addImageFragment.setNeedCompress(true);
                                addImageFragment.startUpload();
                            }

                        }
                    }
                }
        );
        // The check runs on the trimmed text, while commentContent keeps the untrimmed text.
        m_listener.sendRequest(editComment.getText().toString().trim());

    }

    /**
     * Both back and the left title button ask before leaving; only confirming closes the screen,
     * and cancelling keeps the edit.
     */
    private void confirmQuit() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setContent(getString(R.string.quit_edit));
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.common_confirm));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {

            @Override
            public void onNegative(CustomDialog ad) {
                super.onNegative(ad);
            }

            @Override
            public void onPositive(CustomDialog ad) {
                super.onPositive(ad);
                AddOrEditCommentActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(Command command, Object rsp) {
        LogUtils.e(rsp.toString());
        // Responses are routed by command id.
        if (command.getId() == GlobalID.PRE_COMMENT_MERCHANT) {
            if (rsp != null && rsp instanceof MyCommentModel) {
                MyCommentModel model = (MyCommentModel) rsp;
                // If the user already commented, that comment is restored; otherwise, or for a
                // response of an unexpected type, an empty picker is shown.
                if (model.getResult().isHasAlreadyCommented()) {
                    restoreComment(model);
                } else {
                    showImagePicker(null);
                }
            }else{
                showImagePicker(null);
            }
        } else if (command.getId() == GlobalID.COMMENT_MERCHANT) {
            // The comment response arrives as a JSON string, and its boolean result field decides
            // success.
            boolean isSuccess = (Boolean) GsonUtil.getJsonValue((String) rsp,"result");
            // On success, listeners are told through EventBus that this merchant got a comment and
            // the screen closes. On failure it stays open so the user can retry.
            if(isSuccess){
                // 发消息通知刷新
                EventBus.getDefault().post(
                        new EventBusAroundShopListParams(merchantId,EventBusAroundShopListParams.EVENT_ADD_COMMEND));
                CustomToast.showToast(this, getString(R.string.tip_commend_success));
                finish();
            }else{
                CustomToast.showToast(this, getString(R.string.tip_commend_failed));
            }
        }

    }

    @Override
    public void onFailure(Command command) {
        String msg = null;
        // A server error with code 501 supplies its own message, which takes priority over the
        // generic texts below.
        if(command.getRspObject() instanceof ErrorModel){
            ErrorModel errorModel =  (ErrorModel) command.getRspObject();
            if(errorModel.getMsgCode() == 501){
                msg = errorModel.getErrorMessage();
            }
        }
        if(!TextUtils.isEmpty(msg)){
            CustomToast.showToast(
                    this,msg);
        }else if (command.getId() == GlobalID.COMMENT_MERCHANT) {
            CustomToast.showToast(
                    this,getString(R.string.tip_commend_failed));
        }else if (command.getId() == GlobalID.PRE_COMMENT_MERCHANT) {
            CustomToast.showToast(
                    this,getString(R.string.network_error));
        }
        // A failed pre-comment load always closes the screen, since the image picker is only
        // created from a successful response.
        if (command.getId() == GlobalID.PRE_COMMENT_MERCHANT) {
            finish();
        }
    }

    /**
     * 左侧退出
     */
    @Override
    protected void setLeftViewOnClick(View view) {
        confirmQuit();
    }

    @Override
    public void onClick(View v) {
        // Any registered click, including on the background layout, dismisses the keyboard; the
        // switch does nothing more.
        hideKeyboard(editComment);
        switch (v.getId()) {
            case R.id.lay_whole_view:
                break;
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onImagesChanged(String imageUrls) {
        // Stores the joined URLs from the image fragment, drops one trailing #_# separator (e.g.
        // a#_#b#_# becomes a#_#b) and then sends the comment.
        this.imageUrls = imageUrls;
        if(this.imageUrls.endsWith("#_#")){
            this.imageUrls = this.imageUrls.substring(0,this.imageUrls.length()-3);
        }
        submitComment();
    }

    @Override
    public void onImageCountChanged(int count) {

    }




    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the left title button rather than closing at
        // once.
        confirmQuit();
    }
}
