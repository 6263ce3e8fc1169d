/*
 * Lets the user edit a free-text supplementary note for a rental listing, capped at 150 characters
 * with a live count, and passes it back to the previous screen. newIntent packs a HouseRentDetail
 * under "houserentdata", and initData reads it back and pre-fills any existing note. Only after
 * that does it attach the TextWatcher, which sets the edited flag and enables the save button.
 * Saving removes trailing whitespace through formatDescription, stores the note in the
 * HouseRentDetail, posts it on the default EventBus and finishes. Going back after an edit first
 * asks for confirmation.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;

import de.greenrobot.event.EventBus;

/**
 * 其他说明/补充说明
 */
public class HouseRentDescActivity extends MmOwnerBaseActivity {

    @Bind(R.id.et_house_rent_desc)
    EditText etHouseRentDesc;
    @Bind(R.id.tv_words)
    TextView tvWords;
    private HouseRentDetail houseRentDetail;
    /**
     * Only the TextWatcher sets this; because the watcher is attached after the pre-fill, loading
     * an existing note does not count as an edit.
     */
    private boolean edited = false;

    /**
     * The key must match the one loadDescription reads with getSerializableExtra.
     */
    public static Intent newIntent(Context context, HouseRentDetail houseRentDetail) {
        Intent intent = new Intent(context, HouseRentDescActivity.class);
        intent.putExtra("houserentdata", houseRentDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent_desc, getString(R.string.house_rent_apply_more_desc_title), savedInstanceState);
    }

    /**
     * 初始化页面控件
     */
    @Override
    protected void initViews() {
        rightView.setText(getString(R.string.house_rent_appointment_save));
        // Save starts disabled; a pre-filled note or the first text change enables it.
        setRightViewState(false);
    }

    /**
     * 加载初始化,编辑详情需要回填
     */
    @Override
    protected void initData() {
        loadDescription();
    }

    /**
     * 回填已有的补充说明并开始监听输入
     */
    private void loadDescription() {
        // A missing extra yields a fresh HouseRentDetail, so saving still posts an object, with
        // only the note set.
        houseRentDetail = (HouseRentDetail) getIntent().getSerializableExtra("houserentdata");
        if (houseRentDetail == null) {
            houseRentDetail = new HouseRentDetail();
        }

        if (!TextUtils.isEmpty(houseRentDetail.getOwnerAdditionalDesc())) {
            etHouseRentDesc.setText(houseRentDetail.getOwnerAdditionalDesc());
            // The count is read back from the EditText after setText, e.g. a 42-character note
            // shows "42/150字".
            tvWords.setText(String.format("%d/150字", etHouseRentDesc.getText().length()));
            setRightViewState(true);
        }
        // Attaching after setText keeps the pre-fill from reaching the watcher, so edited stays
        // false until the user changes the text.
        etHouseRentDesc.addTextChangedListener(descTextWatcher);
    }

    /**
     * 禁止左滑退出
     */
    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    /**
     * 保存补充说明并通知上一页面
     */
    @Override
    protected void setRightViewOnClick(View v) {
        //上报保存事件
        StatReporter.reportAction(eventStartTime,"house-rent-tj-note-more-save",this);
        SoftInputMethodUtils.hideSoftInputMethod(this, etHouseRentDesc);
        // The detail read in loadDescription receives the formatted note and is posted with the
        // description event type; finish runs after the post.
        String formatedDesc = formatDescription(etHouseRentDesc.getText().toString());
        houseRentDetail.setOwnerAdditionalDesc(formatedDesc);
        EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DESC, houseRentDetail));
        finish();
    }

    @Override
    public void onBackPressed() {
        SoftInputMethodUtils.hideSoftInputMethod(this, etHouseRentDesc);
        String formatedDesc = formatDescription(etHouseRentDesc.getText().toString());

        // Without edits the screen closes at once; otherwise a cancelable dialog keeps the screen
        // on cancel and finishes only on confirm.
        if (!edited) {
            finish();
        } else {
            final CustomDialog customDialog = CustomDialog.newConfirmInstance(activity);
            customDialog.setContent(getString(R.string.house_rent_giveup_edit));
            customDialog.setIsCancelable(true);
            customDialog.setCancelBtnText(getString(R.string.cancel));
            customDialog.setConfirmBtnText(getString(R.string.common_exit));
            customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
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
            customDialog.show();
        }
    }

    /**
     * 房源补充说明监听
     */
    private TextWatcher descTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change marks edited and enables save, including deletions and the truncation
            // below, so even clearing all text leaves save enabled.
            edited = true;
            setRightViewState(true);
            Editable editable = etHouseRentDesc.getText();
            int len = editable.toString().length();

            // Past 150 characters, e.g. a paste bringing the text to 160, only the first 150 are
            // kept; setText re-enters this watcher with length 150, which takes the else branch
            // and shows "150/150字".
            if (len > 150) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                String newStr = str.substring(0, 150);
                etHouseRentDesc.setText(newStr);
                editable = etHouseRentDesc.getText();
                int newLen = editable.length();
                // The old cursor end is clamped to the new length, so a cursor at 160 lands at
                // 150.
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
            } else {
                tvWords.setText(String.format("%d/150字", len));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 去掉补充说明末尾的空白，内容为空白时返回空串
     */
    private String formatDescription(String desc) {
        // The "A" prefix stops trim from removing leading whitespace, and replaceFirst then strips
        // that prefix as the first "A"; so "  hi  " becomes "A  hi  ", then "A  hi", then "  hi".
        if (!StringUtils.isBlank(desc)) {
            desc = "A" + desc;
            desc = desc.trim().replaceFirst("A","");
        } else {
            desc = "";
        }
        return desc;
    }
}
