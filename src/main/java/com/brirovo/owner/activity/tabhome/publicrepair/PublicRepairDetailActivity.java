/*
 * Shows one public-area repair order fetched by id and lets the user dial a service phone.
 * initData reads the id, an optional phone and an optional message id from the intent, then
 * loadRepairDetail sends command 1 with this activity as listener. On success the returned
 * TPubAreaRepair becomes a PubAreaRepairInfo, showRepairInfo fills the labels, the timeline and
 * the status image, and a positive messageId is then marked through HubManager. phoneNum is shared
 * state: it starts from the intent, is replaced by the server's service phone when that is not
 * blank, and is the number a tap on the call label dials.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pm.repairservice.thrift.TPubAreaRepair;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.HtmlUtils;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.PubAreaRepairInfo;
import com.brirovo.owner.view.ImageGridView;

import java.util.ArrayList;

/**
 * 描述：公共报修详情
 */
public class PublicRepairDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    @Bind(R.id.image_grid_view)
    ImageGridView imageGridView;

    @Bind(R.id.tv_repair_no)
    TextView tvCreateNo;
    @Bind(R.id.tv_repair_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_repair_pub_type)
    TextView tvRepairPubType;
    @Bind(R.id.tv_repair_pub_comunity)
    TextView tvRepairPubComunity;
    @Bind(R.id.tv_repair_address)
    TextView tvRepairAddress;
    @Bind(R.id.tv_repair_context)
    TextView tvRepairContext;

    /** 公共报修时间 */
    @Bind(R.id.tv_public_apply_time)
    TextView tvPublicApplyTime;
    @Bind(R.id.tv_public_accept_time)
    TextView tvPublicAcceptTime;
    @Bind(R.id.tv_public_finish_time)
    TextView tvPublicFinishTime;
    @Bind(R.id.tv_public_close_time)
    TextView tvPublicCloseTime;

    @Bind(R.id.tv_repair_call)
    TextView tvRepairCall;

    /**
     * Gets one of four progress images in showRepairInfo, chosen by repair status.
     */
    @Bind(R.id.iv_repair_state)
    ImageView ivRepairState;

    /** 小区名称 */
    private String comunityName;
    /**
     * Starts as the intent's "phoneNum" extra and may be overwritten by the service phone in
     * showRepairInfo; onClick dials whatever it holds at tap time.
     */
    private String phoneNum;
    /** 当前维修单id */
    private int repairId;
    /** 图片链接集合 */
    private ArrayList<String> imageUrls;
    /** 该记录id，大于0时在数据请求成功后更新其消息状态 */
    private int messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_public_repair_detail,
                getResources().getString(R.string.title_public_repair_detail), savedInstanceState);
    }

    /**
     * When the main activity is no longer alive it is reopened before this screen closes, so going
     * back leads to the main screen.
     */
    @Override
    public void onBackPressed() {
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The field repairId is still 0 here, so a missing "id" extra requests order 0.
        repairId = getIntent().getIntExtra("id", repairId);
        phoneNum = getIntent().getStringExtra("phoneNum");
        // The default of -1 means no message status update; the createIntent overloads without
        // messageId lead to this default.
        messageId = getIntent().getIntExtra("messageId", -1);
        loadRepairDetail();
    }

    private void dialPhone(String phoneNum) {
        new CommonActionHelper(PublicRepairDetailActivity.this).dialPhone(phoneNum);
    }

    /**
     * INVISIBLE, not GONE, keeps each time label's space so the timeline does not shift; the apply
     * time is never hidden.
     */
    private void resetTimeViews() {
        tvPublicAcceptTime.setVisibility(View.INVISIBLE);
        tvPublicFinishTime.setVisibility(View.INVISIBLE);
        tvPublicCloseTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Each overload puts "id"; the others add "phoneNum" or "messageId". The keys must match those
     * read in initData.
     */
    public static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, PublicRepairDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }
    public static Intent createIntent(Context context, int id, String phoneNum) {
        Intent intent = new Intent(context, PublicRepairDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("phoneNum", phoneNum);
        return intent;
    }
    public static Intent createIntent(Context context, int id, int messageId) {
        Intent intent = new Intent(context, PublicRepairDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("messageId", messageId);
        return intent;
    }

    /**
     * Header labels pair a string resource with the value in the label color through HtmlUtils;
     * header times use one line, timeline times put the date and the clock on two lines.
     */
    private void showRepairInfo(PubAreaRepairInfo info) {
        tvCreateNo.setText(HtmlUtils.formatColoredHtml(activity.getString(R.string.public_repair_detail_num),
                activity.getResources().getColor(R.color.label_text_color), info.getSeriesNumber()));
        tvCreateTime.setText(HtmlUtils.formatColoredHtml(activity.getString(R.string.public_repair_detail_time),
                activity.getResources().getColor(R.color.label_text_color),
                TimeFormater.parseTimeStrToDate(Long.valueOf(info.getReportTime()), "yyyy.MM.dd HH:mm")));
        tvRepairPubType.setText(HtmlUtils.formatColoredHtml(activity.getString(R.string.public_repair_detail_type),
                activity.getResources().getColor(R.color.label_text_color), info.getCategoryName()));
        comunityName = info.getComunityName();
        tvRepairPubComunity.setText(HtmlUtils.formatColoredHtml(activity.getString(R.string.public_repair_detail_comunity),
                activity.getResources().getColor(R.color.label_text_color), info.getComunityName()));
        tvRepairAddress.setText(HtmlUtils.formatColoredHtml(activity.getString(R.string.public_repair_detail_address),
                activity.getResources().getColor(R.color.label_text_color), info.getReportLocation()));
        tvRepairContext.setText(info.getRepairContent());
        // All four timeline times are formatted whatever the status; only visibility, set below,
        // decides which of them show.
        tvPublicApplyTime.setText(TimeFormater.parseTimeStrToDate(Long.valueOf(info.getReportTime()), "yyyy.MM.dd\nHH:mm"));
        tvPublicAcceptTime.setText(TimeFormater.parseTimeStrToDate(Long.valueOf(info.getAcceptTime()), "yyyy.MM.dd\nHH:mm"));
        tvPublicFinishTime.setText(TimeFormater.parseTimeStrToDate(Long.valueOf(info.getFinishTime()), "yyyy.MM.dd\nHH:mm"));
        tvPublicCloseTime.setText(TimeFormater.parseTimeStrToDate(Long.valueOf(info.getCloseTime()), "yyyy.MM.dd\nHH:mm"));

        // Resetting after the texts and before the switch lets each status reveal only its own
        // times: status 1 shows only the apply time, 3 shows apply, accept and finish.
        resetTimeViews();
        // A status not listed, such as 4, leaves all three times hidden and the status image as it
        // was; status 5 sends no stat report.
        switch (info.getRepairStatus()) {
            case 1:// 待接受
                StatReporter.reportAction(eventStartTime, "gqbx-xq-dcl", activity);
                ivRepairState.setImageResource(R.mipmap.pub__process_report);
                break;
            case 2:// 处理中
                StatReporter.reportAction(eventStartTime, "gqbx-xq-clz", activity);
                ivRepairState.setImageResource(R.mipmap.pub__process_accept);
                tvPublicAcceptTime.setVisibility(View.VISIBLE);
                break;
            case 3:// 已处理
                StatReporter.reportAction(eventStartTime, "gqbx-xq-ywc", activity);
                ivRepairState.setImageResource(R.mipmap.pub__process_finish);
                tvPublicAcceptTime.setVisibility(View.VISIBLE);
                tvPublicFinishTime.setVisibility(View.VISIBLE);
                break;
            case 5:// 已关闭
                ivRepairState.setImageResource(R.mipmap.pub__process_close);
                tvPublicCloseTime.setVisibility(View.VISIBLE);
                break;
        }

        // setImageUrl is called even when the list is null or empty; the grid is just hidden then.
        imageUrls = info.getImageUrls();
        // 设置显示图片
        if (imageUrls == null || imageUrls.isEmpty()) {
            imageGridView.setVisibility(View.GONE);
        } else {
            imageGridView.setVisibility(View.VISIBLE);
        }
        imageGridView.setImageUrl(imageUrls);
        // The server's service phone wins only when it is not blank; otherwise the intent's number
        // stays.
        if (!StringUtils.isBlank(info.getServicePhone())){
            phoneNum = info.getServicePhone();
        }
        tvRepairCall.setText(phoneNum);
        // The click listener is set only once data has arrived, so taps before loading do nothing.
        tvRepairCall.setOnClickListener(this);
    }

    /**
     * 加载公共报修详情
     */
    private void loadRepairDetail(){
        // commandId 1 must match the case handled in onSuccess; loading shows no progress dialog.
        CommonThrifParam param = new CommonThrifParam();
        param.showProgressDialog = false;
        param.rspListener = this;
        param.context = PublicRepairDetailActivity.this;
        param.commandId = 1;
        OwnerServiceCommands.getRepairDetailById(param, repairId);
    }

    @Override
    public void onSuccess(Command command, Object obj) {
        // Only command id 1 is handled; any other success, including the updateMessageStatus
        // request that also gets this listener, falls through.
        switch (command.getId()) {
            case 1:
                // instanceof already rules out null, so the null check adds nothing; a response of
                // another type shows nothing.
                if (obj != null && obj instanceof TPubAreaRepair) {
                    showRepairInfo(PubAreaRepairInfo.parseInfo(obj));
                    if (messageId > 0){
                        // The message list carries just this one id.
                        ArrayList<Integer> msgIds = new ArrayList<>();
                        msgIds.add(messageId);
                        HubManager.getInstance().updateMessageStatus(7, msgIds, this, PublicRepairDetailActivity.this);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        // Every failed command, the message status update included, shows the same network toast.
        CustomToast.showToast(activity, getString(R.string.network_signal_difference));
    }

    @Override
    public void onClick(View view) {
        // Only the call label has this activity as click listener.
        switch (view.getId()) {
            case R.id.tv_repair_call:
                dialPhone(phoneNum);
                break;
        }
    }
}
