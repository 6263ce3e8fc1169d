/*
 * Shows the detail of a transfer message. The activity reads a MessageEntity from its launch
 * intent and picks a transfer-in or transfer-out request from the message's transfer type. It then
 * fills the layout from the TransferInfo that comes back through onSuccess, or switches to an
 * empty-state panel on missing data or a failure. Depending on the message, the bottom area offers
 * either a button to open owner authentication or a call line with the official phone number.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.SpannableUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.MessageEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.region.TransferInfo;
import com.brirovo.owner.util.AppUtils2;

/**
 * 产权转让消息详情
 */
public class OwnerTransferMsgDetail extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    public static final String TAG = OwnerTransferMsgDetail.class.getSimpleName();
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @Bind(R.id.tv_msg_title_note)
    TextView tvMsgTitleNote;
    @Bind(R.id.iv_divider_line)
    ImageView ivDividerLine;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.tv_target)
    TextView tvTarget;
    @Bind(R.id.tv_transfer_target_zone)
    RelativeLayout tvTransferTargetZone;
    @Bind(R.id.tv_effect_time)
    TextView tvEffectTime;
    @Bind(R.id.ll_main_view)
    RelativeLayout llMainView;
    @Bind(R.id.btn_to_auth)
    Button btnToAuth;
    @Bind(R.id.ll_to_auth_zone)
    LinearLayout llToAuthZone;
    @Bind(R.id.tv_question_tip)
    TextView tvQuestionTip;
    @Bind(R.id.tv_question_call)
    TextView tvQuestionCall;
    @Bind(R.id.ll_question_zone)
    LinearLayout llQuestionZone;
    private MessageEntity messageEntity;
    private UserInfo userInfo;
    private TransferInfo transferInfo;
    private String officialPhone;
    /**
     * Defaults to 1, so any value other than 2 is handled as transfer-in. initData overwrites it
     * from the message before requesting, and showTransferDetail overwrites it again from the
     * answered command.
     */
    private int transferType = 1;
    private boolean needRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same extra key as createIntent. A launch without that extra leaves
        // messageEntity null, which initData reports as a data error.
        messageEntity = (MessageEntity) getIntent().getSerializableExtra("MESSAGE_ENTITY_KEY");
        initActivity(R.layout.activity_transfer_msg_detail, getString(R.string.owner_transfer_msg_detail),
                savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Opens the main activity first when it is not running, then performs the normal back step
        // in both cases.
        if (!AppUtils2.isMainActivityAlive()) {
            CommonActionHelper helper = new CommonActionHelper(this);
            helper.openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            needRefresh = false;
            initData();
        }
    }

    @Override
    protected void initViews() {
        btnToAuth.setOnClickListener(this);
        tvQuestionCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        userInfo = UserSession.getLoginUser();
        // A request needs all three objects. When one is missing the user gets a toast and no
        // request is sent, so the layout is left untouched.
        if (userInfo == null || messageEntity == null || messageEntity.getMessageContentEntity() == null) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
            return;
        }
        officialPhone = getString(R.string.common_official_phone);
        transferType = messageEntity.getMessageContentEntity().getTransferType();
        requestDetail();
    }

    public static Intent createIntent(Context context, MessageEntity messageEntity) {
        Intent intent = new Intent(context, OwnerTransferMsgDetail.class);
        intent.putExtra("MESSAGE_ENTITY_KEY", messageEntity);
        return intent;
    }

    /**
     * Shows the no-data panel with a generic text and no action button. It hides the title,
     * divider, main, auth and question areas so no partly filled detail stays visible.
     */
    private void showEmptyState() {
        nodataTips.setVisibility(View.VISIBLE);
        ivNodataTip.setText(R.string.empty_globle_other);
        btnNodataToDo.setVisibility(View.GONE);

        tvMsgTitle.setVisibility(View.GONE);
        ivDividerLine.setVisibility(View.GONE);
        llMainView.setVisibility(View.GONE);
        llToAuthZone.setVisibility(View.GONE);
        llQuestionZone.setVisibility(View.GONE);
    }

    /**
     * Type 2 asks for the transfer-out detail by origin and target householder ids under command
     * 170002. Every other type asks for the transfer-in detail by house, community and the
     * send-to-jointer flag under 170001. onSuccess and onFailure rely on these two ids.
     */
    private void requestDetail() {
        if (transferType == 2) {
            OwnerServiceCommands.getTransferOutDetail(new CommonThrifParam(mContext, 170002, true, this),
                    messageEntity.getMessageContentEntity()
                    .getOriginHouseholderId(), messageEntity.getMessageContentEntity().getTargetHouseholderId());
        } else {
            OwnerServiceCommands.getTransferInDetail(new CommonThrifParam(mContext, 170001, true, this),
                    messageEntity.getMessageContentEntity()
                            .getHouseId(), messageEntity.getMessageContentEntity().getCommunityId(),
                    messageEntity.getMessageContentEntity().getIsSendToJointer());
        }
    }

    private void showTransferDetail(Object rspObject, int transferType) {
        if (rspObject == null || !(rspObject instanceof TransferInfo)) {
            showEmptyState();
            return;
        }

        boolean toAuth = false;//是否可以认证
        String appName = AppUtils.getAppName(activity, AppUtils.getPackageName(activity));
        // The type passed in comes from the command id, not the message. It is stored on both the
        // reply and the activity so later reads agree with the request that was answered.
        transferInfo = (TransferInfo) rspObject;
        transferInfo.setTransferType(transferType);

        this.transferType = transferInfo.getTransferType();
        // Type 2 shows the transfer-out title with the app name in the note and no auth.
        // Otherwise, a positive residentId with isSendToJointer "1" shows the origin householder
        // names and hides the note. A positive residentId with any other flag shows the community
        // name, with note title_4 for "0" and title_3 for any other value. A residentId of 0 or
        // less shows the community name with note_1 and is the only path that sets toAuth.
        if (this.transferType == 2) {
            tvMsgTitle.setText(R.string.transfer_info_title);
            tvMsgTitleNote.setVisibility(View.VISIBLE);
            tvMsgTitleNote.setText(getString(R.string.transfer_info_title_note_format, appName));
            toAuth = false;
        } else {
            if (messageEntity.getMessageContentEntity().getResidentId() > 0) {
                if (StringUtils.isEquals(messageEntity.getMessageContentEntity().getIsSendToJointer(), "1")) {
                    tvMsgTitle.setText(getString(R.string.transfer_info_title_2_format,
                            messageEntity.getMessageContentEntity().getOriginHouseholderNames()));
                    tvMsgTitleNote.setVisibility(View.GONE);
                } else {
                    tvMsgTitle.setText(getString(R.string.transfer_info_title_1_format,
                            transferInfo.getCommunityName()));
                    tvMsgTitleNote.setVisibility(View.VISIBLE);
                    if (StringUtils.isEquals(messageEntity.getMessageContentEntity().getIsSendToJointer(), "0")) {
                        tvMsgTitleNote.setText(R.string.transfer_info_title_4);
                    } else {
                        tvMsgTitleNote.setText(R.string.transfer_info_title_3);
                    }
                }
            } else {
                tvMsgTitle.setText(getString(R.string.transfer_info_title_1_format, transferInfo.getCommunityName()));
                tvMsgTitleNote.setVisibility(View.VISIBLE);
                tvMsgTitleNote.setText(R.string.transfer_info_title_note_1_format);
                toAuth = true;
            }
        }

        tvHouse.setText(transferInfo.getFullHouseInfo(mContext));
        // The receiving householder row appears only when the name has non-blank text; otherwise
        // the whole row is hidden.
        if (!StringUtils.isBlank(transferInfo.getReceiveHouseholderName())) {
            tvTransferTargetZone.setVisibility(View.VISIBLE);
            tvTarget.setText(transferInfo.getReceiveHouseholderName());
        } else {
            tvTransferTargetZone.setVisibility(View.GONE);
        }
        tvEffectTime.setText(TimeFormater.parseTimeStrToDate(transferInfo.getEffectiveTime(), "yyyy-MM-dd HH:mm"));

        // Exactly one of the two bottom zones is visible: the auth button when toAuth is set,
        // otherwise the question text and call line.
        if (toAuth) {
            llToAuthZone.setVisibility(View.VISIBLE);
            llQuestionZone.setVisibility(View.GONE);
        } else {
            llToAuthZone.setVisibility(View.GONE);
            llQuestionZone.setVisibility(View.VISIBLE);
            tvQuestionTip.setText(getString(R.string.transfer_info_question_format, appName));
            String callTip = getString(R.string.transfer_info_question_call_format, officialPhone);
            // Colours only the last officialPhone.length() characters of callTip, so the format
            // string must put the phone number at its end. For a 20-character callTip and an
            // 11-digit number, the span runs from index 9 to 20.
            tvQuestionCall.setText(SpannableUtils.setTextForeground(callTip, callTip.length() - officialPhone.length
                            (), callTip.length(),
                    activity.getResources().getColor(R.color.phone_num_color)));
        }
    }

    private void openAuth() {
        startActivity(HubActivity.createIntent(this, OwnerAuthMyActivity.class, true));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_auth:
                openAuth();
                break;
            case R.id.tv_question_call: //拨打电话
                new CommonActionHelper(this).dialPhone(officialPhone);
                break;
        }
    }

    @Override
    public void onSuccess(Command cmd, Object o) {
        Object rspObject = cmd.getRspObject();
        // The command id alone decides the type shown: 170001 passes 1 (transfer-in) and 170002
        // passes 2 (transfer-out). Replies with any other id are ignored.
        if (cmd.getId() == 170001) {
            showTransferDetail(rspObject, 1);
        } else if (cmd.getId() == 170002) {
            showTransferDetail(rspObject, 2);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        Object rspObject = cmd.getRspObject();
        // Only ErrorModel payloads are handled. The message is toasted, and for the two detail
        // requests the empty state replaces the content. Any other payload gives no feedback.
        if (rspObject instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) rspObject;
            CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
            if (cmd.getId() == 170001 || cmd.getId() == 170002) {
                showEmptyState();
            }
        }
    }
}
