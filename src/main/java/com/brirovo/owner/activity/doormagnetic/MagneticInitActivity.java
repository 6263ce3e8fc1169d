/*
 * Entry screen for the door sensor feature: it checks the cloud configuration, then looks up the
 * user's door sensor boxes and routes to the main sensor screen or the gateway binding screen,
 * closing itself afterwards. Server replies arrive through onSuccess, onFailure and onError and
 * are told apart by command id: 1 for the configuration check, 2 for each gateway unbind request,
 * and any other id is handled as a device-list reply. useOldSmartCat marks the phase: first the
 * list for the old smart cat id is fetched and its gateways are unbound, then bindSmartCat queries
 * the list for the current smart cat id. destroyed makes replies after onDestroy do nothing.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.magnet.MagneticBoxCache;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.doormagnetic.BoxListResponse;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.doormagnetic.MagneticResponseHelper;
import com.brirovo.owner.view.CloudConfigTipsView;

import java.util.List;

/**
 * 门磁的初始化页面
 */
public class MagneticInitActivity extends MagneticBaseActivity implements
		RspExListener, CloudConfigTipsView.CloudConfigTipsViewListener {
	private CustomDialog loadingDialog;
	private boolean destroyed;
	/**
	 * True while the device list for the old smart cat id is being handled; bindSmartCat sets it
	 * false before querying with the current id.
	 */
	private volatile boolean useOldSmartCat;
	/**
	 * Set to the number of boxes whose gateways get unbind requests. Each id-2 success raises
	 * receivedGatewayCount, and bindSmartCat runs once it reaches this count; with 3 boxes the
	 * third success triggers it. A failed id-2 request closes the page instead.
	 */
	private int expectedGatewayCount = 0;
	private int receivedGatewayCount = 0;
	private View titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置取消状态
		DoorMagneticManager.setAbandonRequest(false);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_magnetic_init, getString(R.string.ds_smart_door_sensor), savedInstanceState);
		titleBar = findViewById(R.id.base_titlebar);
		// The title bar stays hidden unless the configuration check fails, errors, or reports a
		// status other than 1.
		titleBar.setVisibility(View.GONE);

		// Without stored region info for this code the page closes at once; otherwise the
		// configuration check starts.
		if (UserSession.loadRegionInfo("001", false) == null) {
			finish();
		} else {
			requestConfig();
		}
	}

	private void requestConfig() {
		// This activity is passed both as the reply listener and as the tips view listener; the
		// reply is handled as command id 1 below.
		CloudConfigUpdater.dealCloudConfigStatus(this, "001007",
				true, 1, this, this);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onDestroy() {
		// Sets destroyed so that replies still in flight are ignored.
		dismissLoadingDialog();
		destroyed = true;
		super.onDestroy();
	}

	@Override
	protected boolean enableSlideFinish() {
		return false;
	}

	private void showLoadingDialog() {
		if (loadingDialog == null) {
			// Created once and reused; dismissLoadingDialog nulls it, so a later show builds a new
			// one. Cancelling it marks requests as abandoned and closes the page without an
			// animation.
			loadingDialog = CustomDialog.newLoadingInstance(activity);
			loadingDialog.setIsCancelable(true);
			loadingDialog.setCanceledOnTouchOutside(true);
			loadingDialog.setContent(getResources().getString(R.string.please_wait));
			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// 设置取消状态
					DoorMagneticManager.setAbandonRequest(true);
					dismissLoadingDialog();
					finish();
					overridePendingTransition(0, 0);
				}
			});
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	private void dismissLoadingDialog() {
		// Any exception from dismissing is printed and swallowed; the reference is cleared only
		// when no exception occurs.
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		DoorMagneticManager.setAbandonRequest(true);
		super.onBackPressed();
	}

	@Override
	public void onSuccess(Command command, Object result) {
		if (destroyed) {
			return;
		}
		titleBar.setVisibility(View.GONE);
		// A configuration status other than 1 shows the title bar and stops; status 1 starts the
		// first phase by querying devices for the old smart cat id.
		if (1 == command.getId()) {
			int status = (Integer) result;
			if (status != 1) {
				titleBar.setVisibility(View.VISIBLE);
				return;
			}
			showLoadingDialog();
			CommonThrifParam param = new CommonThrifParam(this, 0, false, this);
			UserInfo user = UserSession.getLoginUser();
			// With no logged-in user nothing is queried and the loading dialog stays up.
			if (user != null) {
				useOldSmartCat = true;
				DoorMagneticManager.getAllDeviceList(param, user.getMobile(), user.getOldSmartCatId());
			}
			return;
		} else if (2 == command.getId()) {
			receivedGatewayCount++;
			if (receivedGatewayCount >= expectedGatewayCount) {
				bindSmartCat();
			}
			return;
		}
		// queryBoxGateways may call bindSmartCat, which sets useOldSmartCat to false; the local
		// copy taken here keeps the page open for that second query.
		boolean oldPhase = useOldSmartCat;
		if (result != null && result instanceof BoxListResponse) {
			BoxListResponse resp = (BoxListResponse) result;
			if (MagneticResponseHelper.isResponseOk(resp)) {
				if (oldPhase) {
					queryBoxGateways(resp);
				} else {
					openBoxList(resp);
				}
			} else {
				// A reply that is not OK shows a network toast and closes the page in either
				// phase.
				CustomToast.showToast(this, getString(R.string.cat_net_dis_conn));
				oldPhase = false;
			}
		}
		// During the old-cat phase the page stays open unless the reply is not OK. Otherwise it
		// closes only after the query for the current cat id answers.
		if (!oldPhase) {
			dismissLoadingDialog();
			finish();
			overridePendingTransition(0, 0);
		}
	}

	@Override
	public void onFailure(Command command) {
		titleBar.setVisibility(View.GONE);
		if (command != null) {
			Object rspObject = command.getRspObject();
			if (rspObject != null && rspObject instanceof ErrorModel) {
				ErrorModel error = (ErrorModel) rspObject;
				// A failure whose error bus code is -302 is ignored completely, even before the
				// destroyed check.
				if (error.getBusCode() == -302) {
					return;
				}
			}
		}
		if (destroyed) {
			return;
		}
		if (1 == command.getId()) {
			titleBar.setVisibility(View.VISIBLE);
		} else if (2 == command.getId()) {
			CustomToast.showToast(this, getString(R.string.cat_net_dis_conn));
			finish();
			overridePendingTransition(0, 0);
		} else {
			if (command != null) {
				Object rspObject = command.getRspObject();
				if (rspObject != null && rspObject instanceof ErrorModel) {
					ErrorModel error = (ErrorModel) rspObject;
					if (error.getBusCode() == MagneticResponseHelper.STATUS_CODE_NOT_BIND) {
						// 旧智能猫查询失败时，改查当前智能猫
						if (useOldSmartCat) {
							bindSmartCat();
							return;
						}
						// 未绑定网关信息
						dismissLoadingDialog();
						ActivityUtil.startActivity(this, BindGatewayActivity.class);
						overridePendingTransition(0, 0);
						finish();
						overridePendingTransition(0, 0);
						return;
					}
				}
			}
			// Any other failure of a device-list query closes the page with a network toast.
			dismissLoadingDialog();
			CustomToast.showToast(this, getString(R.string.cat_net_dis_conn));
			finish();
			overridePendingTransition(0, 0);
		}
	}

	@Override
	public void onError(Command command) {
		if (destroyed) {
			return;
		}
		titleBar.setVisibility(View.GONE);
		// An error on the configuration check only shows the title bar and leaves the page open;
		// any other error closes it.
		if (1 == command.getId()) {
			titleBar.setVisibility(View.VISIBLE);
		} else {
			CustomToast.showToast(this, getString(R.string.cat_net_dis_conn));
			dismissLoadingDialog();
			finish();
			overridePendingTransition(0, 0);
		}
	}

	private void queryBoxGateways(BoxListResponse resp) {
		// Each early exit here skips unbinding and goes straight to the query for the current
		// smart cat id: not-bound status, no wrapper, or an empty box list.
		if (resp.getStatusCode() == MagneticResponseHelper.STATUS_CODE_NOT_BIND) {
			bindSmartCat();
			return;
		}
		if (resp.getBoxListWrapper() == null) {
			bindSmartCat();
			return;
		}
		List<MagneticBoxInfo> boxes = resp.getBoxListWrapper().getMagneticBoxInfos();
		if (boxes == null || boxes.size() <= 0) {
			bindSmartCat();
			return;
		}
		// Set before the requests go out, so each id-2 success in onSuccess counts toward it; one
		// unbind per box, using that box's gateway id.
		expectedGatewayCount = boxes.size();
		for (int i = 0; i < boxes.size(); i++) {
			CommonThrifParam param = new CommonThrifParam(this, 2, false, this);
			DoorMagneticManager.unbindDevice(param, boxes.get(i).getGatewayId());
		}
	}

	private void openBoxList(BoxListResponse resp) {
		// A not-bound status or an empty list opens the gateway binding screen, and a missing
		// wrapper opens nothing; in each case onSuccess then closes this page.
		if (resp.getStatusCode() == MagneticResponseHelper.STATUS_CODE_NOT_BIND) {
			ActivityUtil.startActivity(this, BindGatewayActivity.class);
			overridePendingTransition(0, 0);
			return;
		}
		if (resp.getBoxListWrapper() == null) {
			return;
		}
		List<MagneticBoxInfo> boxes = resp.getBoxListWrapper().getMagneticBoxInfos();
		if (boxes == null || boxes.size() <= 0) {
			ActivityUtil.startActivity(this, BindGatewayActivity.class);
			overridePendingTransition(0, 0);
			return;
		}
		// The boxes are stored in MagneticBoxCache and also passed in the intent to the main
		// screen.
		MagneticBoxCache.setBoxes(boxes);
		ActivityUtil.startActivity(this, MagneticMainActivity.createIntent(this, boxes));
		overridePendingTransition(0, 0);
	}

	private void bindSmartCat() {
		// Clears the manager's token before querying the device list for the current smart cat id;
		// with no logged-in user nothing is sent and useOldSmartCat keeps its value.
		DoorMagneticManager.clearToken();
		CommonThrifParam param = new CommonThrifParam(this, 0, false, this);
		UserInfo user = UserSession.getLoginUser();
		if (user != null) {
			useOldSmartCat = false;
			DoorMagneticManager.getAllDeviceList(param, user.getMobile(), user.getSmartCatId());
		}
	}

	@Override
	public void refreshAgain() {
		requestConfig();
	}
}
