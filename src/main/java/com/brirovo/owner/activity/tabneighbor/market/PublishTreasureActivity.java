/*
 * Lets a logged-in user post an item for sale, or edit an existing post passed in as a serialized
 * model. The title-bar submit button is enabled only when five conditions hold: title,
 * description, both prices and category are filled in, and at least three images are chosen.
 * Submitting first runs a sensitive-word check, then asks the embedded AddImageFragment to upload.
 * The image string that arrives in onImagesChanged triggers an add or update command. On success
 * the screen closes and posts a MainParamEvent. The category comes back from
 * SelectMarketTypeActivity. PriceInputFilter limits both price boxes to numbers up to 1000000 with
 * two decimals.
 */
package com.brirovo.owner.activity.tabneighbor.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.ClickUtil;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.SensitiveCheckListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:发布宝贝
 * <p/>
 */
public class PublishTreasureActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener,
        AddImageFragment.ImageSelectionCallback, SensitiveCheckListener.ResultCallback {

    /**
     * Doubles as the category picker's request code, matched in onActivityResult, and as the
     * request type passed to both post commands.
     */
    private final int requestType = 1;

    @Bind(R.id.et_words)
    EditText etWords;

    @Bind(R.id.fl_gv)
    FrameLayout flGv;

    @Bind(R.id.rl_current_price)
    RelativeLayout rlCurrentPrice;

    @Bind(R.id.rl_original_price)
    RelativeLayout rlOriginalPrice;

    @Bind(R.id.rl_please_choose)
    RelativeLayout rlPleaseChoose;

    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    @Bind(R.id.tv_current_price)
    EditText tvCurrentPrice;

    @Bind(R.id.tv_original_price)
    EditText tvOriginalPrice;

    @Bind(R.id.tv_please_choose)
    TextView tvPleaseChoose;

    @Bind(R.id.tv_title)
    EditText tvTitle;

    @Bind(R.id.tv_words)
    TextView tvWords;
    /**
     * Checked only in onCreate. Without a logged-in user, the screen closes before any layout is
     * set.
     */
    private UserInfo currentUser;
    /**
     * Set only from the picker result and sent only by publishNew. Editing sends the displayed
     * category text instead, so in edit mode this stays null unless the user picks again.
     */
    private String categoryName;
    /**
     * Category id sent by both commands. It is filled from the model in edit mode and overwritten
     * by each picker result.
     */
    private int labelId;
    /**
     * Last count reported by the image fragment. Submit needs at least three.
     */
    private int imageCount = 0;

    private MarketPostModel.ResultBean postModel;
    /**
     * True only when the model has an id of 1 or more. It decides five things: the title text, the
     * prefill, the original images, which command is sent, and whether back asks for confirmation.
     */
    private boolean editMode = false;

    /**
     * 发布/修改宝贝跳转入口
     */
    public static Intent createIntent(Context context, MarketPostModel.ResultBean model) {
        // initViews reads this extra back with getSerializableExtra, so passing null opens an
        // empty form for a new post.
        Intent intent = new Intent(context, PublishTreasureActivity.class);
        intent.putExtra("extra_model", model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = UserSession.getLoginUser();
        // Returning here skips initTitleBar and initActivity, so no layout is set for a missing
        // user.
        if (null == currentUser) {
            finish();
            return;
        }
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_publish_treasure, "", savedInstanceState);

    }

    @Override
    protected void initViews() {
        //取出postModel中可以进行修改
        postModel = (MarketPostModel.ResultBean) getIntent().getSerializableExtra("extra_model");
        // A missing model, or one with an id of 0 or below, counts as a new post.
        if (postModel != null && postModel.getId() >= 1) {
            editMode = true;
            leftView.setText(getString(R.string.market_modify));
            // Runs before the text watchers are attached below, so the prefilled text does not
            // trigger updateSubmitState. The button state changes only on later edits, image
            // counts or picker results.
            fillModelFields();
        } else {
            leftView.setText(getString(R.string.market_publish));
        }
        rightView.setText(getString(R.string.public_title));
        AddImageFragment addImageFragment = new AddImageFragment();
        Bundle bundle = new Bundle();
        // The fragment allows up to nine images. In edit mode, origin_list carries the existing
        // URLs split on the "#_#" separator, so "a.jpg#_#b.jpg" gives two entries.
        bundle.putInt("max_select_count", 9);
        bundle.putString("custom_hint_str", getString(R.string.market_publish_hint));
        if (editMode) {
            ArrayList<String> modelImgArray = new ArrayList<String>(Arrays.asList(postModel.getImageUrl().split("#_#")));
            bundle.putStringArrayList("origin_list", modelImgArray);
        }
        addImageFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This tag must match the one used in uploadPendingImages, or the upload can never be
        // started.
        // After recreation the restored fragment stays; adding another would overlap it.
        if (getSupportFragmentManager().findFragmentByTag("com.brirovo.owner.fragment.social.AddImageFragment") == null) {
            transaction.add(R.id.fl_gv, addImageFragment, "com.brirovo.owner.fragment.social.AddImageFragment");
        }
        transaction.commit();
        // One filter instance serves both price boxes. Its only field is the compiled pattern, so
        // it keeps no per-field state.
        PriceInputFilter priceFilter = new PriceInputFilter();
        InputFilter[] priceFilters = { priceFilter };
        tvOriginalPrice.setFilters(priceFilters);
        tvCurrentPrice.setFilters(priceFilters);
        // Only etWords gets false, which adds the remaining-character counter and the 140 cap. The
        // other four watchers just recheck submit state on each change, including category text
        // set by the picker.
        etWords.addTextChangedListener(new WordCountWatcher(false));
        tvTitle.addTextChangedListener(new WordCountWatcher(true));
        tvOriginalPrice.addTextChangedListener(new WordCountWatcher(true));
        tvCurrentPrice.addTextChangedListener(new WordCountWatcher(true));
        tvPleaseChoose.addTextChangedListener(new WordCountWatcher(true));

        // Tapping a price row focuses its field and opens the keyboard. Tapping the category row
        // opens the picker.
        rlCurrentPrice.setOnClickListener(this);
        rlOriginalPrice.setOnClickListener(this);
        rlPleaseChoose.setOnClickListener(this);
    }

    private void fillModelFields() {
        if (editMode) {
            tvTitle.setText(postModel.getTitle());
            etWords.setText(postModel.getContent());
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Stored prices are divided by 100 and shown with two decimals, so 12345 becomes
            // "123.45" and 500 becomes "5.00".
            String originPrice = decimalFormat.format(postModel.getOriginalPrice() / 100.0);
            tvOriginalPrice.setText(originPrice + "");
            String sellingPrice = decimalFormat.format(postModel.getSellingPrice() / 100.0);
            tvCurrentPrice.setText(sellingPrice + "");
            // labelId is restored here but categoryName is not, which is why modifyExisting sends
            // the displayed text.
            tvPleaseChoose.setText(postModel.getLabelName());
            labelId = postModel.getLabelId();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the trimmed form values, the price text as typed (for example "12.5"), the image
     * string, a region id, labelId and categoryName. The reply goes to onSuccess or onFailure
     * because this activity is the listener.
     */
    private void publishNew(String imgUrl) {
        // Each path loads its region info under its own key.
        RegionInfo info = UserSession.loadRegionInfo("001023", true);
        SocialCommands.addMarketPost(activity, true, requestType, tvTitle.getText().toString().trim(),
                etWords.getText().toString().trim(),
                imgUrl, tvOriginalPrice.getText().toString().trim(),
                tvCurrentPrice.getText().toString().trim(), info.getRegionId(), labelId, categoryName, this);
    }

    private void modifyExisting(String imgUrl) {
        RegionInfo info = UserSession.loadRegionInfo("002", true);
        // Same as publishNew, but it adds the post id and sends the category as the displayed text
        // rather than categoryName.
        SocialCommands.updateMarketPost(activity, true, requestType, postModel.getId(),
                tvTitle.getText().toString().trim(),
                etWords.getText().toString().trim(),
                imgUrl, tvOriginalPrice.getText().toString().trim(),
                tvCurrentPrice.getText().toString().trim(), info.getRegionId(), labelId,
                tvPleaseChoose.getText().toString().trim(), this);
    }

    @Override
    protected void setRightViewOnClick(View view) {
        // Quick repeated taps only show a toast. Otherwise the stat action is recorded and the
        // description alone is checked; the title is not sent for checking. The flow continues in
        // onResult.
        if (ClickUtil.isFastClick()) {
            CustomToast.showToast(activity, getString(R.string.notice_do_not_too_fast));
            return;
        }
        StatReporter.reportAction(eventStartTime, "sj-lljs-send-comment", this);
        //1.检测发布文字是否含有敏感字符
        new SensitiveCheckListener(activity, this).sendRequest(etWords.getText().toString().trim());
    }

    // 通知图片选择页开始上传已选图片
    private void uploadPendingImages() {
        // Uses the same tag as initViews. If the fragment is not found, nothing uploads and no
        // post command is sent.
        AddImageFragment imageFragment = (AddImageFragment) getSupportFragmentManager().findFragmentByTag
                ("com.brirovo.owner.fragment.social.AddImageFragment");
        if (null != imageFragment) {
            imageFragment.startUpload();
        }
    }

    /**
     * The only place that sends a post command, so nothing is sent until the fragment reports its
     * joined image string.
     */
    @Override
    public void onImagesChanged(String imgsStr) {
        if (editMode) {
            modifyExisting(imgsStr);
        } else {
            publishNew(imgsStr);
        }
        LogUtils.e("onUploadSuccessful: " + imgsStr);
    }

    @Override
    public void onImageCountChanged(int size) {
        // Every image count change rechecks the submit state.
        imageCount = size;
        updateSubmitState();
    }

    @Override
    public void onSuccess(Command command, Object data) {
        CustomToast.showLongToastCenter(activity, getString(R.string.public_post_successful));
        // finish only marks the activity to close, so the event below is still posted. Listeners
        // receive modify_market_note or add_market_note depending on the mode.
        this.finish();

        ParamsBean paramsBean = new ParamsBean();
        if (editMode) {
            paramsBean.setDealType("modify_market_note");
        } else {
            paramsBean.setDealType("add_market_note");
        }
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
    }

    @Override
    public void onFailure(Command command) {
        final String msg;
        Object errObj = command.getRspObject();
        if (errObj instanceof ErrorModel) {
            ErrorModel errorMessage = (ErrorModel) errObj;
            // Only an ErrorModel with code 501 supplies its own message. Any other failure, or a
            // 501 with an empty message, shows the generic failure text.
            if (errorMessage.getMsgCode() == 501) {
                msg = errorMessage.getErrorMessage();
            } else {
                msg = null;
            }
        } else {
            msg = null;
        }
        if (!TextUtils.isEmpty(msg)) {
            CustomToast.showLongToastCenter(this, msg);
        } else {
            CustomToast.showLongToastCenter(activity, getString(R.string.public_post_fail));
        }
    }

    @Override
    public void onResult(boolean has_sensitive_word, String words) {
        // 提交失败 重新填充文字
        if (has_sensitive_word) {
            // The description is replaced with the server's text rendered from HTML. No upload
            // starts, so the user has to submit again.
            etWords.setText(Html.fromHtml(words));
        } else {
            uploadPendingImages();
        }
    }

    @Override
    public void onError2() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data (picker left with back) keeps the current category. resultCode is not checked.
        switch (requestCode) {
            case requestType:
                if (null != data) {
                    Bundle b = data.getExtras();
                    // These keys match the ones SelectMarketTypeActivity puts into its result
                    // intent.
                    categoryName = b.getString("extra_type_name");
                    labelId = b.getInt("extra_type_poi");
                    tvPleaseChoose.setText(categoryName);
                    updateSubmitState();
                }
                break;
        }
    }

    private void updateSubmitState() {
        // All five trimmed texts must be non-empty and at least three images chosen. For example,
        // a fully filled form with two images keeps the button disabled.
        if (!TextUtils.isEmpty(etWords.getText().toString().trim())
                && !TextUtils.isEmpty(tvTitle.getText().toString().trim())
                && !TextUtils.isEmpty(tvOriginalPrice.getText().toString().trim())
                && !TextUtils.isEmpty(tvCurrentPrice.getText().toString().trim())
                && !TextUtils.isEmpty(tvPleaseChoose.getText().toString().trim())
                && imageCount >= 3) {
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_original_price:
                tvOriginalPrice.requestFocus();
                SoftInputMethodUtils.showSoftInputMethod(activity, tvOriginalPrice);
                break;
            case R.id.rl_current_price:
                tvCurrentPrice.requestFocus();
                SoftInputMethodUtils.showSoftInputMethod(activity, tvCurrentPrice);
                break;
            case R.id.rl_please_choose:
                // Hides the keyboard for both price fields, then starts the picker with
                // requestType so onActivityResult can recognise the answer.
                SoftInputMethodUtils.hideSoftInputMethod(activity, tvCurrentPrice);
                SoftInputMethodUtils.hideSoftInputMethod(activity, tvOriginalPrice);
                Intent intent = new Intent(this, SelectMarketTypeActivity.class);
                startActivityForResult(intent, requestType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 修改模式下，退出前弹窗确认
        if (editMode) {
            // A new post skips this branch and closes at once, dropping the typed input.
            CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
            customDialog.setTitle(getString(R.string.identity_auth_exit_ask));
            customDialog.setConfirmBtnText(getString(R.string.identity_auth_exit));
            customDialog.setCancelBtnText(getString(R.string.common_cancel));
            customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    // Only the confirm button closes the screen; cancel leaves the form as it was.
                    PublishTreasureActivity.this.finish();
                }

                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                }
            });
            customDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Text watcher shared by five fields. With the flag false it also keeps the
     * remaining-character counter and cap for etWords. Every instance rechecks submit state after
     * each change.
     */
    private class WordCountWatcher implements TextWatcher {

        private int selectionStart;
        private int selectionEnd;
        private CharSequence texts;
        private int maxLength = 140;
        private Boolean isPriceField;

        public WordCountWatcher (Boolean isPriceField) {
            this.isPriceField = isPriceField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Kept so afterTextChanged can test the length of the latest text.
            texts = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isPriceField) {
                // Shows the remaining characters, so 130 typed characters show "10".
                int number = maxLength - s.length();
                tvWords.setText(String.valueOf(number));
                selectionStart = etWords.getSelectionStart();
                selectionEnd = etWords.getSelectionEnd();
                // Past 140 characters, it deletes from one before the cursor to the selection end.
                // It then resets the text and puts the cursor back at the old start.
                if (texts.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etWords.setText(s);
                    etWords.setSelection(tempSelection);
                }
            }
            updateSubmitState();
        }
    }

    /**
     * Limits price input to digits and a decimal point, at most two decimals and a value up to
     * 1000000. Returning null accepts the source unchanged. Returning the replaced range of dest
     * keeps the old text, which refuses the input.
     */
    public class PriceInputFilter implements InputFilter{
        Pattern numberPattern = Pattern.compile("[0-9]*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
              /*
               * InputFilter
               * source:新输入的字符串
               * start:新输入的字符串起始下标，一般为0
               * end:新输入的字符串结束下标（不含），一般为source长度
               * dest:输入之前文本框内容
               * dstart:dest中被替换内容的起始下标
               * dend:dest中被替换内容的结束下标（不含）
               */
            CharSequence result = null;

            //删除等特殊字符，直接返回
            String dValue = dest.toString();
            System.out.println(dValue);
            // Deletions arrive as an empty source and are accepted here, so they never reach the
            // checks below.
            if ("".equals(source.toString())) {
                return null;
            } else {
                Matcher sourceMatcher = numberPattern.matcher(source);
                // Once the text has a point, any non-digit input is refused.
                if (dValue.contains(".")) {
                    if (!sourceMatcher.matches()) {
                        return dest.subSequence(dstart, dend);
                    }
                } else {
                    if (!sourceMatcher.matches()) {
                        if (!source.equals(".")) {
                            return null;
                        }
                    }
                }
            }

            if (!source.toString().equals("")) {
                // The new input is appended to the end of the old text. A lone "." is turned into
                // "0.".
                String text = dValue + source.toString();
                if (text.equals(".")) {
                    text = "0.";
                    return text;
                }
                // For example, "99999" plus "9" gives 999999, which is accepted. "1000000" plus
                // "0" exceeds the limit, shows the toast and is refused.
                Double number = Double.parseDouble(text);
                if (number > 1000000) {
                    CustomToast.showToast(activity, getString(R.string.market_max_price));
                    return dest.subSequence(dstart, dend);
                } else if (number == 1000000 && source.toString().equals(".")){
                    CustomToast.showToast(activity, getString(R.string.market_max_price));
                    return dest.subSequence(dstart, dend);
                }
            }

            if (dValue.contains(".")) {
                int index = dValue.indexOf(".");
                // Counts the point and the digits after it. "12.3" gives 2, so one more digit is
                // accepted and makes "12.34". "12.34" gives 3, so further input is refused.
                int length = dValue.length() - index;
                //小数点及其后的字符数
                if (length > 2) {
                    //已有两位小数，不能再输入
                    return dest.subSequence(dstart, dend);
                }
            }
            // Accepted input: the new characters replace the selected range.
            result = source.subSequence(start, end);
            return result;
        }
    }
}
