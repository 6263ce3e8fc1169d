/*
 * Shows one repair order as a stack of sections inside layoutOrderDetails and lets the owner pay,
 * cancel or evaluate it. initData reads the order id and calls loadDetail; every server reply
 * returns through onSuccess or onFailure, which pick a handler by command id. handleDetailResult
 * stores serviceEntity and orderStatus, then updateStatusViews rebuilds the section list; the
 * progress, fee and appraisal-info getters each send their own request, whose later reply binds or
 * removes that section. Sections and holders are inflated once and reused, and EventBus events for
 * payment, evaluation and status pushes trigger a fresh loadDetail.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.RepairProgressAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.RepairServiceBaseEntity;
import com.brirovo.owner.model.RepairServiceChangeLogEntity;
import com.brirovo.owner.model.RepairServiceFeedbackEntity;
import com.brirovo.owner.model.RepairServicePaymentEntity;
import com.brirovo.owner.model.event.EventBusFrOrderPrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.RatingBarView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FamilyOrderDetailsActivity extends MmOwnerBaseActivity
		implements View.OnClickListener, RspListener {

	/**
	 * Passed as the source of the pay request and compared with the objectId of pay_result events,
	 * so only payments started from this screen cause a reload.
	 */
	private final String simpleClassName = FamilyOrderDetailsActivity.class.getSimpleName();

	@Bind(R.id.scrollview_order_detail)
	PullToRefreshScrollView pullToRefreshScrollView;
	@Bind(R.id.layout_order_details)
	LinearLayout layoutOrderDetails;

	private LayoutInflater inflater;

	/**
	 * Each section view is inflated on first use by its getter and kept for the activity's life;
	 * clearSections only detaches them, so a reload reattaches the same views, which keep their
	 * last content until rebound.
	 */
	private View statusView;
	private View infoView;
	private View progressView;
	private View feeView;
	private View payView;
	private View appraisalView;
	private View appraisalInfoView;
	private View noDataView;

	/**
	 * A holder is created together with its view, so a null holder means that section has never
	 * been inflated; every bind method returns early in that case.
	 */
	private ViewHolderStatus statusHolder;
	private ViewHolderInfo   infoHolder;
	private ViewHolderProgress progressHolder;
	private ViewHolderFee feeHolder;
	private ViewHolderPay payHolder;
	private ViewHolderAppraisal appraisalHolder;
	private ViewHolderAppraisalInfo appraisalInfoHolder;
	private ViewHolderNoData noDataHolder;

	private RepairProgressAdapter progressAdapter;

	/**
	 * Latest order detail from the server, null until the first detail reply; bindFee and
	 * getStatusTips read its service type and feedback flag.
	 */
	private RepairServiceBaseEntity serviceEntity  ;
	/**
	 * 维修工单ID
	 */
	private long orderId;
	/**
	 * 维修工单状态
	 */
	private int orderStatus;

	/**
	 * Fee amounts from the payment reply, in hundredths of the displayed unit. bindFee sets all
	 * three; totalFee stays 0 until a payment reply arrives, and it gates online payment and
	 * supplies the cashier price.
	 */
	private int materialFee;

	private int serviceFee;

	private int totalFee;

	/**
	 * -1 when the intent carries no message id; a positive value makes each successful detail load
	 * report that message through HubManager.
	 */
	private int messageId;
	/**
	 * True when the screen is opened from the repair-apply flow. Pull-to-refresh is then disabled,
	 * the status header always shows the status -1 texts, and the cancel action is hidden for
	 * status 1.
	 */
	private boolean fromRepairApply;

	/**
	 * 报修状态列表是否展开
	 */
	private boolean progressExpanded = false;

	/**
	 * The extra keys here must match those read in initData; with no message_id extra the activity
	 * falls back to -1 and reports no message.
	 */
	public static Intent newIntent(Context context , long orderId ,boolean fromRepairApply){
		Intent intent = new Intent(context , FamilyOrderDetailsActivity.class);
		intent.putExtra("orderid" , orderId);
		intent.putExtra("isfromrepairapply" , fromRepairApply);
		return intent;
	}
	
	/**
	 * Same as newIntent plus a message id, which onSuccess uses to update that message's status
	 * after the detail loads.
	 */
	public static Intent newIntentWithMessage(Context context, long orderId, int messageId, boolean fromRepairApply) {
		Intent intent = new Intent(context , FamilyOrderDetailsActivity.class);
		intent.putExtra("orderid" , orderId);
		intent.putExtra("message_id", messageId);
		intent.putExtra("isfromrepairapply" , fromRepairApply);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true , true , true);
		initActivity(R.layout.activity_order_details , getString(R.string.order_detail) , savedInstanceState);
		// Registration lets the three onEventMainThread methods receive payment, evaluation and
		// status events; onDestroy unregisters so the destroyed activity stops receiving them.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		// When no main activity is alive, one is opened first, and then the default back handling
		// finishes this screen.
		if (!AppUtils2.isMainActivityAlive()) {
			new CommonActionHelper(activity).openMainActivity(false);
		}
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		this.inflater = LayoutInflater.from(this);

		// Only pulling down from the top is enabled, so the empty pull-up callback is not used; a
		// pull reloads with cache false to fetch fresh data.
		pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				loadDetail(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			}
		});
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// A missing order id defaults to 0, and that value is sent as is in every request.
		orderId = intent.getLongExtra("orderid" , 0);
		messageId = intent.getIntExtra("message_id", -1);
		fromRepairApply = intent.getBooleanExtra("isfromrepairapply" , false);
		if(fromRepairApply){
			leftView.setText(getString(R.string.order_apply));
			// Turns pull-to-refresh off for the apply flow, so this order is then refreshed only
			// by events or the no-data button.
			pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
		LogUtils.e("orderId=", "" + orderId);
		// The first load allows cached data; pull-to-refresh later passes false.
		loadDetail(true);
	}

	/**
	 * 根据工单状态添加视图
	 */
	private void updateStatusViews(int status) {
		
		// Detaching every section first keeps reloads from stacking duplicates. The cancel button
		// is hidden here and shown again only for status 2, or for status 1 when fromRepairApply
		// is false.
		clearSections();
		rightView.setVisibility(View.GONE);

		// Status -1, 1, 2, 3, 6 and 9 show status, info and progress; 4 adds fee and pay; 5 adds
		// fee plus either the evaluate button (hasFeedback 1) or the stored evaluation
		// (hasFeedback 2); 7 adds fee; 0 shows only the no-data view. Any other value, such as 8,
		// leaves the layout empty. Because the progress, fee and appraisal-info getters send
		// requests, every call refetches those parts.
		if (status == -1){ // 预约成功
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
		}else if (status == 0) { // 无数据
			addSection(getNoDataSection());
		} else if (status == 1) { // 待受理
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
			if(!fromRepairApply){
				rightView.setText(getString(R.string.order_cancle));
				rightView.setVisibility(View.VISIBLE);
			}
		} else if (status == 2) { // 已受理
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
			rightView.setText(getString(R.string.order_cancle));
			rightView.setVisibility(View.VISIBLE);
		} else if (status == 3) { // 维修中
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
		} else if (status == 4) { // 待支付
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
			addSection(getFeeSection());
			addSection(getPaySection());
		} else if (status == 5) { // 维修完成
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
			addSection(getFeeSection());
			// With a hasFeedback value other than 1 or 2, status 5 shows no appraisal section.
			if(serviceEntity != null){
				if(serviceEntity.getHasFeedback() == 1){
					addSection(getAppraisalSection());
				}else if(serviceEntity.getHasFeedback() == 2){
					addSection(getAppraisalInfoSection());
				}
			}
		} else if (status == 7) { // 现金支付
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
			addSection(getFeeSection());
		} else if (status == 6 || status == 9) { // 已取消/已关闭
			addSection(getStatusSection());
			addSection(getInfoSection());
			addSection(getProgressSection());
		}
	}

	/**
	 * 根据工单状态显示对应文字描述
	 */
	private String getStatusText(int status) {
		// A status outside the listed cases gives an empty string.
		String txt = "";
		switch (status) {
			case -1: //预约成功
				txt = getString(R.string.order_status_yycg);
				break;
			case 0: // 无数据
				txt = getString(R.string.common_click_refresh_tips);
				break;
			case 1: // 待受理
				txt = getString(R.string.order_status_dsl);
				break;
			case 2: // 已受理
				txt = getString(R.string.order_status_ysl);
				break;
			case 3: // 维修中
				txt = getString(R.string.order_status_wxz);
				break;
			case 4: // 待支付
				txt = getString(R.string.order_status_dzf);
				break;
			case 5: // 维修完成
				txt = getString(R.string.order_status_ywc);
				break;
			case 6: // 已取消
				txt = getString(R.string.order_status_yqx);
				break;
			case 7: // 现金支付
				txt = getString(R.string.order_status_xjzf);
				break;
			case 9: // 已关闭
				txt = getString(R.string.order_status_close);
				break;
		}
		return txt;
	}

	/**
	 * 根据工单状态显示文案提示
	 */
	private String getStatusTips(int status) {
		String txt = "";
		switch (status) {
			case -1://预约成功
				txt = getString(R.string.order_status_tips_yycg);
				break;
			case 0: // 无数据
				txt = getString(R.string.common_no_data_error);
				break;
			case 1: // 待受理
				txt = getString(R.string.order_status_tips_dsl);
				break;
			case 2: // 已受理
				txt = getString(R.string.order_status_tips_ysl);
				break;
			case 3: // 维修中
				txt = getString(R.string.order_status_tips_wxz);
				break;
			case 4: // 待支付
				txt = getString(R.string.order_status_tips_dzf);
				break;
			case 5: // 维修完成
				// Reads serviceEntity, so this case relies on a stored detail reply: hasFeedback 2
				// picks order_status_tips_ywc, and any other value picks order_status_tips_yzf.
				if(serviceEntity.getHasFeedback() == 2){
					txt = getString(R.string.order_status_tips_ywc);
				}else{
					txt = getString(R.string.order_status_tips_yzf);
				}
				break;
			case 6: // 已取消
				txt = getString(R.string.order_status_tips_yqx);
				break;
			case 7: // 现金支付
				txt = getString(R.string.order_status_tips_pay_by_cash);
				break;
			case 9: // 已关闭
				txt = getString(R.string.order_status_tips_close);
				break;
		}
		return txt;
	}

	/**
	 * 根据支付方式ID返回对应字符串描述
	 */
	private String getPayModeText(int payMode) {
		// Pay modes 1, 2 and 3 map to the cash, WeChat and Alipay texts; any other value gives an
		// empty string.
		String txt = "";
		switch (payMode) {
			case 1: // 现金
				txt = mContext.getString(R.string.pay_mode_cash);
				break;
			case 2: // 微信
				txt = mContext.getString(R.string.pay_mode_wechat);
				break;
			case 3: // 支付宝
				txt = mContext.getString(R.string.pay_mode_alipay);
				break;
		}
		return txt;
	}

	/**
	 * 根据星级获取对应文本评价描述
	 */
	private String getRankText(int rank) {
		// Only ranks 1 to 5 have text. bindAppraisalInfo passes the rank cast to int, so 0 or
		// anything above 5 shows an empty label.
		String txt = "";
		switch (rank) {
			case 1: // 一星
				txt = getString(R.string.order_rank_tips_1start);
				break;
			case 2: // 两星
				txt = getString(R.string.order_rank_tips_2start);
				break;
			case 3: // 三星
				txt = getString(R.string.order_rank_tips_3start);
				break;
			case 4: // 四星
				txt = getString(R.string.order_rank_tips_4start);
				break;
			case 5: // 五星
				txt = getString(R.string.order_rank_tips_5start);
				break;
		}
		return txt;
	}

	/**
	 * 添加view
	 */
	private void addSection(View section) {
		// The null check lets callers pass a section getter's result without knowing whether it
		// was inflated.
		if (section != null) {
			layoutOrderDetails.addView(section);
		}
	}

	/**
	 * 移除view
	 */
	private void removeSection(View section) {
		// Removing a null or already detached section does nothing, so failure handlers can call
		// this whatever is currently shown.
		if (section != null) {
			layoutOrderDetails.removeView(section);
		}
	}

	/**
	 * 清空view
	 */
	private void clearSections() {
		if(layoutOrderDetails != null){
			layoutOrderDetails.removeAllViews();
		}
	}

	private View getStatusSection() {
		if (statusView == null) {
			// Inflated with no parent so that addSection can attach it later; the holder is built
			// at the same time and binds its fields to this view.
			statusView = inflater.inflate(R.layout.view_order_status, null, false);
			statusHolder = new ViewHolderStatus(statusView);
		}
		return statusView;
	}

	private View getInfoSection() {
		if (infoView == null) {
			infoView = inflater.inflate(R.layout.view_order_info, null, false);
			infoHolder = new ViewHolderInfo(infoView);
		}

		return infoView;
	}
	
	/**
	 * Unlike the status and info getters, this sends a change-log request on every call;
	 * handleProgressResult then fills the list or removes this section.
	 */
	private View getProgressSection() {
		if (progressView == null) {
			progressView = inflater.inflate(R.layout.view_order_progress, null, false);
			progressHolder = new ViewHolderProgress(progressView);
		}
		// 加载数据
		requestProgress();
		return progressView;
	}

	/**
	 * Sends a payment request on every call. handlePaymentResult uses the same reply to fill this
	 * section and to enable the pay buttons, so the pay section depends on this request too.
	 */
	private View getFeeSection() {
		if (feeView == null) {
			feeView = inflater.inflate(R.layout.view_order_fee_details, null, false);
			feeHolder = new ViewHolderFee(feeView);
		}
		// 加载数据
		requestFee();
		return feeView;
	}

	private View getPaySection() {
		if (payView == null) {
			payView = inflater.inflate(R.layout.view_order_pay, null, false);
			payHolder = new ViewHolderPay(payView);
		}
		return payView;
	}

	/**
	 * Only inflates the section; the button's click listener is attached by bindAppraisal, which
	 * handleDetailResult calls after updateStatusViews.
	 */
	private View getAppraisalSection() {
		if (appraisalView == null) {
			appraisalView = inflater.inflate(R.layout.view_order_appraisal, null, false);
			appraisalHolder = new ViewHolderAppraisal(appraisalView);
		}
		return appraisalView;
	}
	
	/**
	 * Sends a feedback request on every call; the reply fills the stored evaluation or removes
	 * this section.
	 */
	private View getAppraisalInfoSection() {
		if (appraisalInfoView == null) {
			appraisalInfoView = inflater.inflate(R.layout.view_order_appraisal_info, null, false);
			appraisalInfoHolder = new ViewHolderAppraisalInfo(appraisalInfoView);
		}
		requestFeedback();
		return appraisalInfoView;
	}

	/**
	 * Uses the shared no-data layout; showNoData fills its texts and button afterwards.
	 */
	private View getNoDataSection() {
		if (noDataView == null) {
			noDataView = inflater.inflate(R.layout.pub_nodata_tips, null, false);
			noDataHolder = new ViewHolderNoData(noDataView);
		}
		return noDataView;
	}

	/**
	 * 绑定状态规范显示
	 */
	private void bindStatus(RepairServiceBaseEntity serviceEntity) {
		// Returns when the status section has never been inflated.
		if (statusHolder == null) {
			return;
		}

		// 根据状态来应用不同的颜色
		switch (serviceEntity.getStatus()) {
			case -1:
			case 0:
			case 2: // 已受理
			case 3: // 维修中
			case 5: // 维修完成
			case 6: // 已取消
			case 9: // 已关闭
				statusHolder.tvOrderStatus.setTextColor(Color.parseColor("#3bd2c9"));
				break;
			case 1: // 待受理
			case 4: // 待支付
			case 7: // 现金支付
				statusHolder.tvOrderStatus.setTextColor(Color.parseColor("#F5A623"));
				break;
			default:
				statusHolder.tvOrderStatus.setTextColor(Color.parseColor("#3bd2c9"));
				break;
		}

		// In the apply flow the header ignores the real status and shows the -1 texts in teal.
		// Otherwise the texts follow orderStatus, which handleDetailResult set from this same
		// entity.
		if(fromRepairApply){
			statusHolder.tvOrderStatus.setTextColor(Color.parseColor("#3bd2c9"));
		statusHolder.tvOrderStatus.setText(getStatusText(-1));
		statusHolder.tvOrderStatusTips.setText(getStatusTips(-1));
		}else{
			statusHolder.tvOrderStatus.setText(getStatusText(orderStatus));
			statusHolder.tvOrderStatusTips.setText(getStatusTips(orderStatus));
		}
	}

	/**
	 * 绑定维修信息
	 */
	private void bindInfo(RepairServiceBaseEntity serviceEntity){
		if(infoHolder == null){
			return;
		}
		// Shows the serial number up to its last underscore, so "AB12_3" becomes "AB12".
		infoHolder.tvOrderNum.setText(serviceEntity.getSerialNumber().substring(0,serviceEntity.getSerialNumber().lastIndexOf("_")));
		infoHolder.tvRepairType.setText(serviceEntity.getRepairCategory().getParentCategoryName() + " " + serviceEntity.getRepairCategory().getName());
		// Service types 1 and 3 show the type icon; other types hide it, which also clears it when
		// a reload changes the type.
		if(serviceEntity.getRepairServiceType() == 1 || serviceEntity.getRepairServiceType() == 3){
			infoHolder.iconRepairType.setVisibility(View.VISIBLE);
		}else{
			infoHolder.iconRepairType.setVisibility(View.GONE);
		}
		// isImmediate 2 shows only the date followed by the repair_time_now text; other values
		// show the date with hours and minutes. The reservation time is divided by 1000 first, so
		// 123456789000 is passed as 123456789.
		if(serviceEntity.getIsImmediate() == 2){
			infoHolder.tvRepairTime.setText(TimeFormater.timeStamp2Date(serviceEntity.getReservationTime()/1000L, "yyyy-MM-dd")  + getString(R.string.repair_time_now));
		}else {
			infoHolder.tvRepairTime.setText(TimeFormater.timeStamp2Date(serviceEntity.getReservationTime()/1000L, "yyyy-MM-dd HH:mm"));
		}
		infoHolder.tvContactInfo.setText(serviceEntity.getContactPerson() + " " + serviceEntity.getContactPhoneNumber());

		infoHolder.tvRoomNum.setText(serviceEntity.getAddress());
	}

	/**
	 * 绑定维修进度
	 */
	private void bindProgress(List<RepairServiceChangeLogEntity> logEntityList){
		if(progressHolder == null){
			return;
		}
		// The adapter is created once and refilled: clear(false) and addAll replace its rows, and
		// setAdapter is called again each time.
		if(progressAdapter == null){
			progressAdapter = new RepairProgressAdapter(this);
		}
		progressAdapter.clear(false);
		progressAdapter.addAll(logEntityList);
		progressHolder.listviewOrderProgress.setAdapter(progressAdapter);
		progressHolder.tvOrderProgress.setOnClickListener(this);
		//滚动到顶部
		pullToRefreshScrollView.getRefreshableView().smoothScrollTo(0,0);

		// Statuses 0, 1, 2, 3 and 6 open the list with an up arrow; all other statuses, including
		// -1, 4, 5, 7 and 9, collapse it with a down arrow. progressExpanded records this choice
		// for toggleProgress.
		switch (orderStatus){
			case 0:
			case 1:
			case 2:
			case 3:
			case 6:
				progressExpanded = true;
				progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
				progressHolder.listviewOrderProgress.setVisibility(View.VISIBLE);
				progressHolder.viewDivider.setVisibility(View.VISIBLE);
				break;
			default:
				progressExpanded = false;
				progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
				progressHolder.listviewOrderProgress.setVisibility(View.GONE);
				progressHolder.viewDivider.setVisibility(View.GONE);
				break;
		}
	}
	
	private void bindFee(RepairServicePaymentEntity paymentEntity){
		if(feeHolder == null){
			return;
		}
		
		// The amounts are kept in fields because payOnline and handlePayIdResult read totalFee
		// later. Each amount is divided by "100" for display and given a ¥ prefix; for example,
		// 3000 service plus 1250 material gives a total of 4250, shown as 4250/100.
		serviceFee = paymentEntity.getServiceFee();
		materialFee = paymentEntity.getMaterialFee();
		totalFee = serviceFee + materialFee;
		String serviceFee2y = DigitalOperationUtils.divide(String.valueOf(serviceFee),"100");
		String material2y = DigitalOperationUtils.divide(String.valueOf(materialFee),"100");
		String totalFee2y = DigitalOperationUtils.divide(String.valueOf(totalFee),"100");
		feeHolder.tvOrderServiceFee.setText("\u00a5"+serviceFee2y);
		feeHolder.tvOrderMaterialFee.setText("\u00a5"+material2y);
		feeHolder.tvOrderTotalFee.setText("\u00a5"+totalFee2y);
		// The pay-mode row is hidden first so that it disappears after a reload that no longer
		// qualifies. It appears only at status 5 with service type 2 or 4, showing the free text
		// when both fees are 0 and the mapped pay mode otherwise.
		feeHolder.layoutItemPayMode.setVisibility(View.GONE);
		if(orderStatus == 5 && (serviceEntity.getRepairServiceType() == 2 || serviceEntity.getRepairServiceType() == 4)){
			//维修完成且服务类型为2或4时显示支付方式
			feeHolder.layoutItemPayMode.setVisibility(View.VISIBLE);
			if(serviceFee == 0 && materialFee == 0){
			feeHolder.tvOrderPayMode.setText(getString(R.string.pay_mode_free));
			}else{
			feeHolder.tvOrderPayMode.setText(getPayModeText(paymentEntity.getPayMode()));
		}
	}
	}
	
	private void bindPay(RepairServicePaymentEntity paymentEntity){
		if(payHolder == null){
			return;
		}
		// Both buttons route to onClick; no payment data is read here.
		payHolder.btnOrderPayCash.setOnClickListener(this);
		payHolder.btnOrderPayOnline.setOnClickListener(this);
	}
	
	private void bindAppraisal(){
		if(appraisalHolder == null){
			return;
		}
		// The button routes to onClick, which opens the evaluation screen.
		appraisalHolder.btnOrderAppraisal.setOnClickListener(this);
	}
	
	private void bindAppraisalInfo(RepairServiceFeedbackEntity appraisalInfoEntity){
		if(appraisalInfoHolder == null){
			return;
		}
		// The stars only display the stored rank, and setClickable(false) keeps taps from changing
		// it. The same int-cast rank drives both the stars and the level text.
		appraisalInfoHolder.rbOrderEvaluation.setClickable(false);
		appraisalInfoHolder.rbOrderEvaluation.setStar((int)appraisalInfoEntity.getRank(),true);
		appraisalInfoHolder.tvAppraisalLevel.setText(getRankText((int)appraisalInfoEntity.getRank()));
		// An empty or null description hides the text and its divider; otherwise both are shown
		// again, which undoes an earlier hide on reload.
		if(TextUtils.isEmpty(appraisalInfoEntity.getFeedbackDescription())){
			appraisalInfoHolder.divider.setVisibility(View.GONE);
			appraisalInfoHolder.tvAppraisalDescription.setVisibility(View.GONE);
		}else{
			appraisalInfoHolder.divider.setVisibility(View.VISIBLE);
			appraisalInfoHolder.tvAppraisalDescription.setVisibility(View.VISIBLE);
		appraisalInfoHolder.tvAppraisalDescription.setText(appraisalInfoEntity.getFeedbackDescription());
	}
	}

	/**
	 * 显示无数据
	 */
	private void showNoData(){
		if(noDataHolder == null){
			return;
		}
		// The button text and tip come from the status-0 entries of getStatusText and
		// getStatusTips; tapping the button reloads with cache allowed.
		noDataHolder.nodataTips.setVisibility(View.VISIBLE);
		noDataHolder.ivNodataTip.setText(getStatusTips(0));
		noDataHolder.btnNodataToDo.setText(getStatusText(0));
		noDataHolder.btnNodataToDo.setOnClickListener(this);
	}

	/**
	 * 切换进度显示状态
	 */
	private void toggleProgress(){
		// Expanding makes the list visible before the in animation so it can be seen while
		// animating; collapsing hides it only in onAnimationEnd, so the out animation plays on a
		// visible list. progressHolder is non-null here because the header's click listener is set
		// only in bindProgress.
		if(progressExpanded){
			progressExpanded = false;
			startCollapseAnimation();
		}else{
			progressExpanded = true;
			progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
			progressHolder.listviewOrderProgress.setVisibility(View.VISIBLE);
			progressHolder.viewDivider.setVisibility(View.VISIBLE);
			startExpandAnimation();
		}
	}

	/**
	 * 执行列表展开动画
	 */
	private void startExpandAnimation(){
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_in);
		progressHolder.listviewOrderProgress.startAnimation(anim);
	}

	/**
	 * 执行列表折叠动画
	 */
	private void startCollapseAnimation(){
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_out);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
				progressHolder.listviewOrderProgress.setVisibility(View.GONE);
				progressHolder.viewDivider.setVisibility(View.GONE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		progressHolder.listviewOrderProgress.startAnimation(anim);
	}

	@Override
	public void onClick(View v) {
		// Each listener handled here is attached by a bind method or by showNoData, so clicks
		// arrive only from sections that have been bound.
		switch(v.getId()){
			case R.id.btn_nodata_to_do:
				reload();
				break;
			case R.id.tv_order_progress:
				toggleProgress();
				break;
			case R.id.btn_order_appraisal:
				openEvaluation();
				break;
			case R.id.btn_order_pay_online:
				payOnline();
				break;
			case R.id.btn_order_pay_cash:
				showCashConfirm();
				break;
			default:
				break;
		}
	}

	private void showCashConfirm(){
		CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
		dialog.setTitle(getString(R.string.order_pay_cash_tips));
		dialog.setIsCancelable(true);
		dialog.setCancelBtnText(getString(R.string.cancel));
		dialog.setConfirmBtnText(getString(R.string.order_pay_confirm));
		dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {
				// Confirming sets pay type 1, the code that getPayModeText maps to cash, and then
				// closes the dialog; the reply is handled in handlePayTypeResult.
				requestPayType(1);
				dialog.dismiss();
				StatReporter.reportAction(eventStartTime , "jzbx-order-xq-syxj" , FamilyOrderDetailsActivity.this);
			}

			@Override
			public void onNegative(CustomDialog dialog) {
				super.onNegative(dialog);
				StatReporter.reportAction(eventStartTime , "jzbx-order-xq-syxj-qx" , FamilyOrderDetailsActivity.this);
			}
		});
		dialog.show();
	}
	
	private void payOnline(){
		StatReporter.reportAction(eventStartTime , "jzbx-order-xq-zxzf" , this);
		// When totalFee is 0, as before the payment reply arrives or for a free order, nothing
		// happens beyond the report.
		if(totalFee > 0){
			requestPayId();
		}
	}
	
	private void openEvaluation(){
		StatReporter.reportAction(eventStartTime , "jzbx-order-xq-pl" , this);
		Intent intent = new Intent(this, EvaluationServiceActivity.class);
		// The evaluation screen receives orderId as repairServiceId; an EvaluationSubmittedEvent
		// later reloads this screen.
		intent.putExtra("repairServiceId" , orderId);
		ActivityUtil.startActivityByAnim(this,intent);
	}

	private void reload(){
		loadDetail(true);
	}

	@Override
	protected void setRightViewOnClick(View view) {
		// The right view is visible only for status 1 and 2 (see updateStatusViews); confirming
		// sends the cancel request and closes the dialog.
		CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
		dialog.setTitle(getString(R.string.order_cancel_tips));
		dialog.setIsCancelable(true);
		dialog.setCancelBtnText(getString(R.string.cancel));
		dialog.setConfirmBtnText(getString(R.string.confirm));
		dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {
				requestCancel();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Reloads only when dealType is pay_result, objectId equals simpleClassName (the source set in
	 * handlePayIdResult) and handleResult is 1; other results leave the screen unchanged.
	 */
	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType())) {
			if (simpleClassName.equals(event.paramsBean.getObjectId())) {
				int result = event.paramsBean.getHandleResult();
				if (result == 1) { // 支付成功
					loadDetail(true);
				}
			}
		}
	}
	
	public void onEventMainThread(EvaluationServiceActivity.EvaluationSubmittedEvent event){
		if(event != null){
			loadDetail(true);
		}
	}
	
	public void onEventMainThread(EventBusFrOrderPrarams event){
		// Reacts only to status pushes whose orderId matches this order.
		if(event != null && event.eventType == EventBusFrOrderPrarams.EVENT_TYPE_STATUS_PUSH && event.orderId == orderId){
			loadDetail(true);
		}
	}

	/**
	 * 获取详情
	 */
	private void loadDetail(boolean cache){
		// cache is passed straight to the command: true for the first load and for event-driven
		// loads, false for pull-to-refresh. The reply reaches onSuccess or onFailure under
		// GET_REPAIR_SERVICE_BY_ID.
		OwnerServiceCommands.getRepairServiceById(GlobalID.GET_REPAIR_SERVICE_BY_ID, orderId,cache, this, this);
	}

	/**
	 * Each request passes this activity as the listener, together with a GlobalID that onSuccess
	 * and onFailure use to pick the handler.
	 */
	private void requestProgress() {
		OwnerServiceCommands.getChangeLogsByServiceId(GlobalID.GET_CLOGS_BY_SERVICE_ID, orderId, true, this, this);
	}
	
	private void requestFee() {
		OwnerServiceCommands.getPaymentByServiceId(GlobalID.GET_PAYMENT_BY_SERVICE_ID, orderId, true, this, this);
	}
	
	private void requestFeedback() {
		OwnerServiceCommands.getFeedbackByServiceId(GlobalID.GET_FEEDBACK_BY_SERVICE_ID, orderId, true, this, this);
	}
	
	private void requestPayId() {
		OwnerServiceCommands.getPayOrderIdByServiceId(GlobalID.SET_PAY_ID_BY_SERVICE_ID, orderId, true, this, this);
	}

	private void requestPayType(int type) {
		OwnerServiceCommands.setPayTypeByServiceId(GlobalID.SET_PAY_TYPE_BY_SERVICE_ID, orderId, type, true, this, this);
	}

	private void requestCancel() {
		OwnerServiceCommands.cancelRepairByServiceId(GlobalID.CANCEL_REPAIR_BY_SERVICE_ID, orderId, true, this, this);
	}

	private void handleDetailResult(Object data){
		// The refresh spinner stops before the data is checked, so it ends even when the reply is
		// not an order entity; such a reply leaves the current sections as they are.
		pullToRefreshScrollView.onRefreshComplete();
		if (data != null && data instanceof RepairServiceBaseEntity) {
			serviceEntity  = (RepairServiceBaseEntity) data;
			if(serviceEntity != null){
				orderStatus = serviceEntity.getStatus();
				LogUtils.e("orderStatus=", String.valueOf(orderStatus));
			// Status 0 shows only the no-data view. Otherwise updateStatusViews must run first,
			// because it inflates the holders that bindStatus and bindInfo need. bindAppraisal
			// does nothing until the evaluate section has been inflated.
			if(orderStatus == 0){
				updateStatusViews(orderStatus);
				showNoData();
				}else{
					updateStatusViews(orderStatus);
			bindStatus(serviceEntity);
			bindInfo(serviceEntity);
			bindAppraisal();
				}
			StatReporter.reportView(eventStartTime,"jzbx-order-xq",this);
			}else{
				updateStatusViews(0);
				showNoData();
			}
		}
	}
	
	private void handleProgressResult(Object data){
		if (data != null && data instanceof List) {
			List<RepairServiceChangeLogEntity> logEntityList = (List<RepairServiceChangeLogEntity>) data;
			// An empty log list removes the progress section instead of showing an empty list.
			if(logEntityList == null || logEntityList.isEmpty()){
				removeSection(progressView);
			}else{
				bindProgress(logEntityList);
			}
		}
	}
	
	private void handlePaymentResult(Object data){
		if (data != null && data instanceof RepairServicePaymentEntity) {
			RepairServicePaymentEntity paymentEntity = (RepairServicePaymentEntity) data;
			if(paymentEntity != null){
				// bindPay returns early while the pay section has never been inflated, which is
				// the case until an order at status 4 has been shown.
				bindPay(paymentEntity);
				bindFee(paymentEntity);
			}else{
				removeSection(payView);
				removeSection(feeView);
			}
		}
	}
	
	private void handleFeedbackResult(Object data){
		if (data != null && data instanceof RepairServiceFeedbackEntity) {
			RepairServiceFeedbackEntity paymentEntity = (RepairServiceFeedbackEntity) data;
			if(paymentEntity != null){
				bindAppraisalInfo(paymentEntity);
			}else{
				removeSection(appraisalInfoView);
			}
			
		}
	}
	
	private void handlePayIdResult(Object data){
		if (data != null && data instanceof String) {
			String payId = (String) data;
			// Builds the cashier request from the returned pay id and the current totalFee
			// formatted by AppUtils2. The simpleClassName source comes back in the pay_result
			// event that triggers a reload. A reply that is not a String shows the failure toast.
			PayRequestEntity entity = new PayRequestEntity();
			entity.setPayId(payId);
			entity.setPrice(String.valueOf(AppUtils2.formatMoney(totalFee)));
			entity.setSource(simpleClassName);
			entity.setModelCode(3001L);
			ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, entity));
		}else{
			CustomToast.showToast(this,getString(R.string.get_order_id_fail));
		}
	}
	
	private void handlePayTypeResult(Object data){
		if (data != null && data instanceof Boolean) {
			boolean result = (Boolean) data;
			// On success the order is reloaded and an EventBusFrOrderPrarams event carrying
			// orderId and 2 is posted for other subscribers. false shows the cash failure toast,
			// and a reply that is not a Boolean is ignored.
			if(result){
				loadDetail(true);
				EventBus.getDefault().post(new EventBusFrOrderPrarams(orderId, 2));
			}else{
				CustomToast.showToast(this,getString(R.string.order_pay_cash_fail));
			}
		}
	}
	
	private void handleCancelResult(Object data){
		if (data != null && data instanceof Boolean) {
			boolean result = (Boolean) data;
			// On success the order is reloaded and a cancel event for this order is posted; false
			// shows the cancel failure toast.
			if(result){
				loadDetail(true);
				EventBus.getDefault().post(new EventBusFrOrderPrarams(orderId, EventBusFrOrderPrarams.EVENT_TYPE_ORDER_CANCEL));
			}else{
				CustomToast.showToast(this,getString(R.string.order_cancel_fail));
			}
		}
	}

	/**
	 * Routes each reply by command id. After every detail reply, a positive messageId is sent to
	 * HubManager with the code 8 and this activity as listener, so the message update repeats on
	 * each reload.
	 */
	@Override
	public void onSuccess(Command command, Object data) {
		if(command.getId() == GlobalID.GET_REPAIR_SERVICE_BY_ID){
			handleDetailResult(data);
			if (messageId > 0) {
				ArrayList<Integer> ids = new ArrayList<Integer>();
				ids.add(messageId);
				HubManager.getInstance().updateMessageStatus(8, ids, this, this);
			}
		}else if(command.getId() == GlobalID.GET_CLOGS_BY_SERVICE_ID){
			handleProgressResult(data);	
		}else if(command.getId() == GlobalID.GET_PAYMENT_BY_SERVICE_ID){
			handlePaymentResult(data);
		}else if(command.getId() == GlobalID.GET_FEEDBACK_BY_SERVICE_ID){
			handleFeedbackResult(data);
		}else if(command.getId() == GlobalID.SET_PAY_TYPE_BY_SERVICE_ID){
			handlePayTypeResult(data);
		}else if(command.getId() == GlobalID.CANCEL_REPAIR_BY_SERVICE_ID){
			handleCancelResult(data);
		}else if(command.getId() == GlobalID.SET_PAY_ID_BY_SERVICE_ID){
			handlePayIdResult(data);
		}
	}

	@Override
	public void onFailure(Command command) {
		// Only an ErrorModel with msgCode 501 yields a hint; for any other failure it stays null,
		// and the action branches below then show no toast.
		String errorHint = null;
		if (command.getRspObject() instanceof ErrorModel) {
			ErrorModel errorModel = (ErrorModel) command.getRspObject();
			switch (errorModel.getMsgCode()) {
				case 501:
					errorHint = errorModel.getErrorMessage();
					break;
				default:
					break;
			}
		}

		// A failed detail load ends the refresh and shows the no-data view, and failed
		// sub-requests remove their own section. A failed payment request removes the fee section
		// but leaves the pay section attached.
		if(command.getId() == GlobalID.GET_REPAIR_SERVICE_BY_ID){
			pullToRefreshScrollView.onRefreshComplete();
			updateStatusViews(0);
			showNoData();
		}else if(command.getId() == GlobalID.GET_CLOGS_BY_SERVICE_ID){
			removeSection(progressView);
		}else if(command.getId() == GlobalID.GET_PAYMENT_BY_SERVICE_ID){
			removeSection(feeView);
		}else if(command.getId() == GlobalID.GET_FEEDBACK_BY_SERVICE_ID){
			removeSection(appraisalInfoView);
		}else if(command.getId() == GlobalID.SET_PAY_TYPE_BY_SERVICE_ID){
			if(!TextUtils.isEmpty(errorHint)){
				CustomToast.showToast(this, errorHint);
			}
		}else if(command.getId() == GlobalID.CANCEL_REPAIR_BY_SERVICE_ID){
			if(!TextUtils.isEmpty(errorHint)){
				CustomToast.showToast(this, errorHint);
			}
		}else if(command.getId() == GlobalID.SET_PAY_ID_BY_SERVICE_ID){
			if(!TextUtils.isEmpty(errorHint)){
				CustomToast.showToast(this, errorHint);
			}
		}
	}
	
	/**
	 * Holds the header texts; the constructor fills both fields through ButterKnife, which uses
	 * the matching ViewHolderStatus binder.
	 */
	static class ViewHolderStatus{
		@Bind(R.id.tv_order_status)
		TextView tvOrderStatus;
		@Bind(R.id.tv_order_status_tips)
		TextView tvOrderStatusTips;
		
		ViewHolderStatus(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * Holds the fields that bindInfo writes; they are bound from the info section view in the
	 * constructor.
	 */
	static class ViewHolderInfo{
		@Bind(R.id.tv_order_num)
		TextView tvOrderNum;
		@Bind(R.id.tv_repair_type)
		TextView tvRepairType;
		@Bind(R.id.tv_repair_time)
		TextView tvRepairTime;
		@Bind(R.id.tv_contact_info)
		TextView tvContactInfo;
		@Bind(R.id.tv_room_num)
		TextView tvRoomNum;
		@Bind(R.id.icon_repair_type)
		ImageView iconRepairType;
		ViewHolderInfo(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * The divider and the list are always shown or hidden together by bindProgress, toggleProgress
	 * and the collapse animation.
	 */
	static class ViewHolderProgress{
		@Bind(R.id.tv_order_progress)
		TextView tvOrderProgress;
		@Bind(R.id.view_divider)
		ImageView viewDivider;
		@Bind(R.id.listview_order_progress)
		InnerListView listviewOrderProgress;
		
		ViewHolderProgress(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * Holds the three amount texts and the pay-mode row that bindFee fills and toggles.
	 */
	static class ViewHolderFee{
		@Bind(R.id.tv_order_service_fee)
		TextView tvOrderServiceFee;
		@Bind(R.id.tv_order_material_fee)
		TextView tvOrderMaterialFee;
		@Bind(R.id.tv_order_total_fee)
		TextView tvOrderTotalFee;
		@Bind(R.id.layout_item_pay_mode)
		LinearLayout layoutItemPayMode;
		@Bind(R.id.tv_order_pay_mode)
		TextView tvOrderPayMode;

		ViewHolderFee(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * btnOrderPayCash is declared as a TextView and the online button as a Button; both are only
	 * given click listeners.
	 */
	static class ViewHolderPay{
		@Bind(R.id.btn_order_pay_online)
		Button btnOrderPayOnline;
		@Bind(R.id.btn_order_pay_cash)
		TextView btnOrderPayCash;
		
		ViewHolderPay(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * Holds the single evaluate button, which bindAppraisal wires to onClick.
	 */
	static class ViewHolderAppraisal{
		@Bind(R.id.btn_order_appraisal)
		Button btnOrderAppraisal;
		
		ViewHolderAppraisal(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * Holds the read-only rating display that bindAppraisalInfo fills from the feedback reply.
	 */
	static class ViewHolderAppraisalInfo{
		@Bind(R.id.rb_order_evaluation)
		RatingBarView rbOrderEvaluation;
		@Bind(R.id.tv_appraisal_level)
		TextView tvAppraisalLevel;
		@Bind(R.id.tv_appraisal_description)
		TextView tvAppraisalDescription;
		@Bind(R.id.divider)
		ImageView divider;

		ViewHolderAppraisalInfo(View view){
			ButterKnife.bind(this,view);
		}
	}
	
	/**
	 * ivNodataTip is a TextView that receives the status-0 tip text; nodataTips is the container
	 * that showNoData makes visible.
	 */
	static class ViewHolderNoData{
		@Bind(R.id.iv_nodata_tip)
		TextView ivNodataTip;
		@Bind(R.id.btn_nodata_to_do)
		Button btnNodataToDo;
		@Bind(R.id.nodata_tips)
		RelativeLayout nodataTips;

		ViewHolderNoData(View view){
			ButterKnife.bind(this,view);
		}
	}
}
