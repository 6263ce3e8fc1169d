/*
 * Shows the progress of binding a smart cat-eye device and lets the user continue once a result is
 * known. Extras from the previous screen pick the first state. Two SmartCatManager callbacks,
 * on_addbdy_req and on_addbdy_result, can move it to already-bound or to success. A three-minute
 * message on statusHandler moves it to failure. The same handler drives a looping dot animation
 * while waiting. connState, kept by setConnState, decides where the button leads, and onClick
 * always finishes this page after closing the earlier setup pages.
 */
package com.brirovo.owner.activity.smartcat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.app.GlobalSmartCat;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.SmartCatManager;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

/**
 * 猫眼网络与其他绑定状态
 */
public class CatConnectionActivity extends MmOwnerBaseActivity implements View.OnClickListener, SmartCatManager.JsonCallback {
	/**
	 * Log tag for the responses printed in handleResponse.
	 */
	private String tag = CatConnectionActivity.class.getSimpleName();
	/** 连接状态： 0--等待~连接；1--连接失败；2--连接成功；3--被其他用户绑定。 */
	private int connState = 0;
	/**
	 * SDK object taken from SmartCatManager; it is handed the current request id through its a
	 * method whenever one is known.
	 */
	private c deviceConnector;
	/** 猫眼连接操作请求ID，用以刷新猫眼连接状态。 */
	private String connResult = "";
	/** 被绑定时上个用户名称 */
	private String oldName = "";
	/**
	 * Large result icon, hidden while waiting and shown with the fail or success image otherwise.
	 */
	@Bind(R.id.iv_conn_tips) ImageView ivConnTips;
	/** 等待连接界面的文字后省略号 */
	@Bind(R.id.iv_dot1) ImageView ivDot1;
	@Bind(R.id.iv_dot2) ImageView ivDot2;
	@Bind(R.id.iv_dot3) ImageView ivDot3;
	@Bind(R.id.ll_conn_tips) LinearLayout llConnTips;
	@Bind(R.id.tv_conn_tips) TextView tvConnTips;
	@Bind(R.id.tv_conn_btn) TextView tvConnBtn;
	/**
	 * Count of animation steps; updateDots reads only its remainder by 4.
	 */
	private int dotTick = 0;
	/**
	 * Set in onDestroy and read by the handler, so a timeout that fires after teardown does not
	 * touch the views.
	 */
	private volatile boolean destroyed = false;
	/**
	 * Shared by the dot animation runnable and the what=1 timeout message; onDestroy clears both
	 * with removeCallbacksAndMessages(null).
	 */
	private Handler statusHandler;
	private Runnable dotAnimRunnable;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CrashReportHelper.setSceneTag(mContext, 8171);

		SmartCatManager.getInstance().addListener("on_addbdy_result", this);
		SmartCatManager.getInstance().addListener("on_addbdy_req", this);
		deviceConnector = SmartCatManager.getInstance().getSdk();
		// A missing extras bundle throws here; the catch logs it and both fields keep their empty
		// defaults, which leads refreshConnState to the waiting state.
		try {
			connResult = getIntent().getExtras().getString("cat_conn_result", "");
			oldName = getIntent().getExtras().getString("cat_conn_old_name", "");
		} catch (Exception e) {
			LogUtils.e("CatConnectionActivity 上个界面未传入值");
		}
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_cat_connection, getString(R.string.cat_conn_title), savedInstanceState);
	}

	/**
	 * Marks the page destroyed, removes the dot animation and any pending timeout, and
	 * unregisters the two listeners added in onCreate.
	 */
	@Override protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
		statusHandler.removeCallbacksAndMessages(null);
		SmartCatManager.getInstance().removeListener("on_addbdy_result", this);
		SmartCatManager.getInstance().removeListener("on_addbdy_req", this);
	}

	/**
	 * Creates the handler and the dot runnable that initData and onDestroy use, so this must run
	 * before them.
	 */
	@Override protected void initViews() {
		statusHandler = new Handler() {
			@Override public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only message 1 is the timeout, and it is ignored once onDestroy has set
				// destroyed.
				if (1 == msg.what && !destroyed)
					setConnState(1);// 超时三分钟处理
			}
		};
		dotAnimRunnable = new Runnable() {
			@Override public void run() {
				// The runnable reposts itself before drawing, so it repeats every 600 ms until the
				// handler's callbacks are removed. Ticks 0 to 3 light zero to three dots, and at
				// 2.4 s tick 4 restarts the cycle with all dots off.
				statusHandler.postDelayed(dotAnimRunnable, 600);
				updateDots(dotTick);
				dotTick++;
			}
		};
		statusHandler.post(dotAnimRunnable);
		tvConnBtn.setOnClickListener(this);
	}

	/**
	 * Starts in waiting, arms the 180000 ms (three minute) timeout, then lets refreshConnState
	 * override the state from the extras.
	 */
	@Override protected void initData() {
		setConnState(0);
		statusHandler.sendMessageDelayed(statusHandler.obtainMessage(1), 180000);// 超时三分钟处理
		refreshConnState();
	}

	/** 根据网络与其他绑定状态刷新页面. */
	protected void refreshConnState() {
		// An oldName equal to the literal key name counts as success. Any other non-blank oldName
		// means another user holds the device. Otherwise the page waits, and a non-blank
		// connResult is also passed to deviceConnector.a with 1; with both extras empty only the
		// waiting state is set.
		if (StringUtils.isEquals(oldName, "cat_conn_old_name")) // 绑定成功
			setConnState(2);
		else {
			if (!StringUtils.isBlank(oldName) && !StringUtils.isEquals(oldName, "cat_conn_old_name"))// 被其它用户绑定
				setConnState(3);
			else {
				if (!StringUtils.isBlank(connResult)) {
					setConnState(0);
					deviceConnector.a(connResult, 1); // 刷新结果
				} else
					setConnState(0);
			}
		}
	}

	/**
	 * The button is disabled in state 0, so clicks come in states 1 to 3. Earlier setup pages are
	 * closed first and this page finishes last in every case.
	 */
	@Override public void onClick(View v) {
		finishPreviousPages();
		switch (connState) {
			case 1:
			case 3: // 连接失败，继续使用设备处理
				ActivityUtil.startActivity(activity, EnterActivity.class); // 跳转到进入页面
				break;
			case 2:
				// When the flow began from SmartCatDevicesActivity, that marker is cleared and an
				// update flag is stored instead of opening a page. Any other origin reports the
				// step and opens ElecCatEyeActivity.
				String catInFrom = Hawk.get("cat_in_from", "");
				if ("SmartCatDevicesActivity".equals(catInFrom)) {
					Hawk.put("cat_in_from", "");
					Hawk.put("SmartCatDevicesUpdate", true);
				} else {
					StatReporter.reportAction(eventStartTime, "cat-eye-device-add-step3-use", this);
					ActivityUtil.startActivity(activity, ElecCatEyeActivity.class); // 跳转到我的设备
				}
				break;
		}
		finish();
	}

	/**
	 * 防止页面跳转异常，finish一些不应该显示的页面
	 */
	private void finishPreviousPages() {
		// Walks the application's activity list and finishes each open EnterActivity,
		// ConnectGuideActivity, WifiSettingActivity or ScanQRCodeActivity.
		for (Activity activity : MmOwnerApplication.getInstance().mActivityList) {
			if (activity instanceof EnterActivity)
				activity.finish();
			if (activity instanceof ConnectGuideActivity)
				activity.finish();
			if (activity instanceof WifiSettingActivity)
				activity.finish();
			if (activity instanceof ScanQRCodeActivity)
				activity.finish();
		}
	}

	/**
	 * 设置连接文字状态.
	 * @param state 0--等待~连接；1--连接失败；2--连接成功；3--被其他用户绑定。
	 */
	private void setConnState(int state) {
		// Each case sets connState and the same four views: the button's enabled state and text,
		// which of the waiting row or the result icon is visible, and the tip text with an
		// optional left icon. Failure and already-bound differ only in the tip text. Unknown
		// values fall back to waiting.
		switch (state) {
			case 0:
				connState = 0;
				tvConnBtn.setEnabled(false);
				tvConnBtn.setText(getString(R.string.cat_use_right_now));
				llConnTips.setVisibility(View.VISIBLE);
				ivConnTips.setVisibility(View.GONE);
				tvConnTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				tvConnTips.setText(getString(R.string.cat_conn_wait));
				break;
			case 1: // 超时三分钟，连接失败
				connState = 1;
				tvConnBtn.setEnabled(true);
				tvConnBtn.setText(getString(R.string.cat_conn_again));
				// INVISIBLE rather than GONE keeps the waiting row's space in the layout.
				llConnTips.setVisibility(View.INVISIBLE);
				ivConnTips.setVisibility(View.VISIBLE);
				ivConnTips.setBackgroundDrawable(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_fail));
				tvConnTips.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_fail), null, null, null);
				tvConnTips.setText(getString(R.string.cat_conn_fail));
				break;
			case 2:
				connState = 2;
				tvConnBtn.setEnabled(true);
				tvConnBtn.setText(getString(R.string.cat_use_right_now));
				llConnTips.setVisibility(View.INVISIBLE);
				ivConnTips.setVisibility(View.VISIBLE);
				ivConnTips.setBackgroundDrawable(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_secces));
				tvConnTips.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_secces), null, null, null);
				tvConnTips.setText(getString(R.string.cat_conn_success));
				break;
			case 3: // 被其他用户绑定，连接失败
				connState = 3;
				tvConnBtn.setEnabled(true);
				tvConnBtn.setText(getString(R.string.cat_conn_again));
				llConnTips.setVisibility(View.INVISIBLE);
				ivConnTips.setVisibility(View.VISIBLE);
				ivConnTips.setBackgroundDrawable(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_fail));
				tvConnTips.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.cat_bg_cy_conect_fail), null, null, null);
				tvConnTips.setText(getString(R.string.device_already_conn));
				break;
			default:
				connState = 0;
				tvConnBtn.setEnabled(false);
				tvConnBtn.setText(getString(R.string.cat_use_right_now));
				llConnTips.setVisibility(View.VISIBLE);
				ivConnTips.setVisibility(View.GONE);
				tvConnTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				tvConnTips.setText(getString(R.string.cat_conn_wait));
				break;
		}
	}

	/** 绘制三个焦点. */
	private void updateDots(int numtick) {
		// For non-negative ticks the remainder is 0 to 3; the default case runs only for a
		// negative tick.
		switch (numtick % 4) {
			case 0:
				ivDot1.setEnabled(false);
				ivDot2.setEnabled(false);
				ivDot3.setEnabled(false);
				break;
			case 1:
				ivDot1.setEnabled(true);
				ivDot2.setEnabled(false);
				ivDot3.setEnabled(false);
				break;
			case 2:
				ivDot1.setEnabled(true);
				ivDot2.setEnabled(true);
				ivDot3.setEnabled(false);
				break;
			case 3:
				ivDot1.setEnabled(true);
				ivDot2.setEnabled(true);
				ivDot3.setEnabled(true);
				break;
			default:
				ivDot1.setEnabled(true);
				ivDot2.setEnabled(false);
				ivDot3.setEnabled(false);
				break;
		}
	}

	@Override public void onSuccess(JSONObject response) {
		handleResponse(response);
	}

	@Override public void onFailure(JSONObject response) {
		handleResponse(response);
	}

	/**
	 * Success and failure are handled alike. On "on_addbdy_req", a non-blank oldName shows the
	 * already-bound state and cancels the timeout.
	 */
	private void handleResponse(JSONObject response) {
		LogUtils.e(tag, response.toString());
		String method = response.optString("method");
		if ("on_addbdy_req".equals(method)) {
			JSONObject extras = response.optJSONObject("extra");
			if (extras != null) {
				// A missing oldbdy resets oldName to empty, which leaves the current state
				// unchanged.
				oldName = extras.optString("oldbdy", "");
				LogUtils.e("猫眼被绑定, 旧用户名称为" + oldName);
				if (!StringUtils.isBlank(oldName)) {
					// Removing message 1 keeps the three-minute timeout from later replacing
					// already-bound with failure.
					statusHandler.removeMessages(1);
					setConnState(3);
				}
			}
			// Independent of oldbdy, a non-blank reqid replaces connResult and is passed on at
			// once.
			String reqid = response.optString("reqid", "");
			if (!StringUtils.isBlank(reqid)) {
				connResult = reqid;
				deviceConnector.a(connResult, 1); // 刷新结果
			}
		}
		if ("on_addbdy_result".equals(method)) {
			int code = response.optInt("code");
			// Either code counts as success; other codes leave the state as it is.
			if (code == GlobalSmartCat.CODE_4407 || code == GlobalSmartCat.CODE_4000) {
				setConnState(2);
			}
		}
	}
}
