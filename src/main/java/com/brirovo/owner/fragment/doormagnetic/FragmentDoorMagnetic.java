/*
 * Shows one door-magnetic gateway box: a list header with the box name and sensor count, an
 * optional message-push switch, and buttons for refresh, device management and unbind, above a
 * list of scenes whose armed state can be switched. Each server call is built with a
 * CommonThrifParam holding a numeric command id and this fragment as listener, and onSuccess,
 * onFailure and onError dispatch on that id: 1 loads scenes, 2 saves scene states, 3 reloads box
 * info and 4 unbinds the gateway. Scene toggles are staged in each SceneInfo's temp status. They
 * are copied into its status only after a successful save, while a failure or cancel copies status
 * back into temp status.
 */
package com.brirovo.owner.fragment.doormagnetic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.doormagnetic.DeviceManagerActivity;
import com.brirovo.owner.adapter.smarthome.SceneAdapter;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.magnet.MagneticBoxCache;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.doormagnetic.BoxInfoResponse;
import com.brirovo.owner.model.doormagnetic.CommonResponse;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.doormagnetic.MagneticDeviceInfo;
import com.brirovo.owner.model.doormagnetic.MagneticResponseHelper;
import com.brirovo.owner.model.doormagnetic.SceneInfo;
import com.brirovo.owner.model.doormagnetic.ScenesListResponse;
import com.brirovo.owner.view.SwitchItemView;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class FragmentDoorMagnetic extends MmOwnerBaseFragment implements View.OnClickListener, RspExListener,
		SceneAdapter.SceneStateListener, SwitchItemView.OnSwitchItemStateChangedListener {

	/**
	 * Stores the box under the "in_entity" key, which initViews reads back to get the box this
	 * fragment shows.
	 */
	public static FragmentDoorMagnetic newInstance(MagneticBoxInfo boxInfo) {
		FragmentDoorMagnetic magnetic = new FragmentDoorMagnetic();
		Bundle bundle = new Bundle();
		bundle.putSerializable("in_entity", boxInfo);
		magnetic.setArguments(bundle);
		return magnetic;
	}

	@Bind(R.id.pullAndUpToRefreshView)
	PullAndUpToRefreshView pullAndUpToRefreshView;

	/**
	 * The gateway currently shown, taken from the arguments and replaced by each successful box
	 * info reply; its gateway id keys every request and the push flag.
	 */
	private MagneticBoxInfo boxInfo;

	TextView deviceCountView;
	LinearLayout unbindView;
	LinearLayout refreshView;
	LinearLayout deviceManagerView;
	LinearLayout refreshContainer;
	/**
	 * The last successfully loaded scene list; its gateway id is where scene saves are sent.
	 */
	ScenesListResponse.SceneInfosWrapper sceneInfosWrapper;
	SwitchItemView messagePushView;
	View messagePushDivider;

	private CustomDialog refreshDialog;
	private CustomDialog waitingDialog;
	private CustomDialog switchingDialog;
	private CustomDialog unbindDialog;
	private CustomDialog unbindFailedDialog;

	private SceneAdapter sceneAdapter;
	/**
	 * Direction of the last requested switch, true when the changed scene's temp status is 0; it
	 * only chooses the success and failure toast texts.
	 */
	private boolean defending;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		initTitleBar(false, false, false);
		initFragment(inflater, R.layout.fragment_door_magnetic, "");
		ButterKnife.bind(this, mMainView);
		return mMainView;
	}

	@Override
	protected void initViews() {
		Bundle bundle = getArguments();
		boxInfo = (MagneticBoxInfo) bundle.getSerializable("in_entity");

		// The header controls sit in a separately inflated view added as the list header, so they
		// scroll with the scenes and are looked up with findViewById instead of being bound.
		View headerView = View.inflate(getActivity(), R.layout.header_for_door_magnetic, null);
		deviceCountView = (TextView) headerView.findViewById(R.id.count);
		unbindView = (LinearLayout) headerView.findViewById(R.id.unbind);
		refreshView = (LinearLayout) headerView.findViewById(R.id.refresh);
		deviceManagerView = (LinearLayout) headerView.findViewById(R.id.device_manager);

		unbindView.setOnClickListener(this);
		refreshView.setOnClickListener(this);
		deviceManagerView.setOnClickListener(this);

		messagePushView = (SwitchItemView) headerView.findViewById(R.id.message_push);
		messagePushView.setLabel(getString(R.string.magnetic_messapge_push_title));
		messagePushDivider = headerView.findViewById(R.id.message_push_divider);
		// The switch appears only when the global "sw_remind" setting is on, which defaults to
		// true. Its initial state is the per-gateway push flag, also true when unset. The listener
		// is attached after the toggle call, so that call is not reported back as a user change.
		if (Hawk.get("sw_remind", Boolean.valueOf(true)).booleanValue()) {
			messagePushView.setVisibility(View.VISIBLE);
			messagePushDivider.setVisibility(View.VISIBLE);
			boolean nightPush = DeviceSpStore.isDeviceFlagSet("door_magnetic_message_push",
					boxInfo.getGatewayId(), true);
			messagePushView.toggle(nightPush, false);
			messagePushView.setOnSwitchItemStateChangedListener(this);
		} else {
			messagePushDivider.setVisibility(View.GONE);
			messagePushView.setVisibility(View.GONE);
		}


		refreshContainer = (LinearLayout) headerView.findViewById(R.id.refresh_container);
		// The retry container starts hidden. It is shown only when loading scenes fails, errors or
		// returns a non-ok reply.
		refreshContainer.setVisibility(View.GONE);

		pullAndUpToRefreshView.getRefreshableView().addHeaderView(headerView);
		pullAndUpToRefreshView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
		pullAndUpToRefreshView.getRefreshableView().setVerticalScrollBarEnabled(false);
		// Pull gestures are disabled, so refreshing only happens through the header's refresh
		// button.
		pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
		pullAndUpToRefreshView.getRefreshableView()
				.setDivider(null);

		pullAndUpToRefreshView.removeFooterView();

		sceneAdapter = new SceneAdapter(getActivity());
		sceneAdapter.setListener(this);
		pullAndUpToRefreshView.setAdapter(sceneAdapter);

		if (boxInfo != null) {
			showBoxInfo(boxInfo);
		}

		// The first scene load shows the waiting dialog, while loads started by the refresh button
		// pass false.
		requestScenes(true);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound view field, pairing with ButterKnife.bind in onCreateView.
		ButterKnife.unbind(this);
	}

	@Override
	public void onClick(View v) {

		// Views are matched by identity against the three header buttons, and any other clicked
		// view is ignored.
		if (refreshView == v) {
			onRefreshClick();
		} else if (v == deviceManagerView) {
			Intent intent = DeviceManagerActivity.createIntent(getActivity(), boxInfo);
			ActivityUtil.startActivity(getActivity(), intent);
		} else if (unbindView == v) {
			showUnbindDialog();
		}
	}

	@Override
	public void onSceneStateChanged(SceneInfo sceneInfo) {
		if (sceneInfo != null) {
			// For example, a scene whose temp status became 0 leads to the magnetic_defense_*
			// toasts, and any other value leads to the magnetic_undefense_* toasts.
			if (sceneInfo.getTempStatus() == 0) {
				defending = true;
			} else {
				defending = false;
			}
		}

		List<SceneInfo> lists = sceneAdapter.getAllItem();

		UserInfo userInfo = UserSession.getLoginUser();
		if (userInfo != null) {
			showSwitchingDialog();
			CommonThrifParam param = new CommonThrifParam(getActivity(), 2, false, this);
			// sceneInfosWrapper is assigned only by an ok scene list reply, so this save relies on
			// the list having loaded.
			DoorMagneticManager.setScenes(param, sceneInfosWrapper.getGatewayId(), lists);
		}
	}

	@Override
	public void onSuccess(Command cmd, Object msg) {
		// Exceptions from any handler are caught and printed here, so they do not propagate to the
		// caller.
		try {
			if (cmd != null) {
				switch (cmd.getId()) {
					case 1:
						handleScenesResult(msg);
						break;
					case 2:
						// 布撤防
						if (msg != null && msg instanceof ScenesListResponse) {
							ScenesListResponse result = (ScenesListResponse) msg;
							if (MagneticResponseHelper.isResponseOk(result)) {
								onSwitchSuccess();
							} else {
								onSwitchFailure();
							}
						}
						break;
					case 3:
						handleBoxInfoResult(msg);
						break;
					case 4:
						handleUnbindResult(msg);
					default:
						break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Command cmd) {
		if (cmd != null) {
			try {
				switch (cmd.getId()) {
					case 1:
						dismissWaitingDialog();
						refreshView.setEnabled(true);
						refreshContainer.setVisibility(View.VISIBLE);
						break;
					case 2:
						onSwitchFailure();
						break;
					case 3:
						dismissRefreshDialog();
						break;
					case 4:
						showUnbindFailedDialog(true);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onError(Command cmd) {
		if (cmd != null) {
			try {
				switch (cmd.getId()) {
					case 1:
						dismissWaitingDialog();
						refreshView.setEnabled(true);
						refreshContainer.setVisibility(View.VISIBLE);
						break;
					case 2:
						onSwitchFailure();
						break;
					case 3:
						dismissRefreshDialog();
						break;
					case 4:
						showUnbindFailedDialog(true);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Counts only non-null devices whose type is "0". For example, types "0", "1", "0" give 2,
	 * which is shown with the box's net name, and a null device list gives 0.
	 */
	private void showBoxInfo(MagneticBoxInfo boxInfo) {
		LogUtils.d("silence", "-----------Fragmentgatewayid--" + boxInfo.getGatewayId());
		this.boxInfo = boxInfo;
		List<MagneticDeviceInfo> deviceInfos = boxInfo.getDeviceInfos();

		int deviceCount = 0;
		if (deviceInfos != null) {
			for (MagneticDeviceInfo magneticDeviceInfo : deviceInfos) {
				if (magneticDeviceInfo != null && "0".equals(magneticDeviceInfo.getType())) {
					deviceCount++;
				}
			}
		}

		deviceCountView.setText(getString(R.string.magnetic_devices, boxInfo.getNetName(), deviceCount));
	}

	/**
	 * Built once and reused. Show is skipped while the dialog is already visible, so repeated
	 * requests do not stack dialogs.
	 */
	private void showRefreshDialog() {
		if (refreshDialog == null) {
			refreshDialog = CustomDialog.newLoadingInstance(getActivity());
			refreshDialog.setCancelable(true);
			refreshDialog.setCanceledOnTouchOutside(true);
			refreshDialog.setContent(getResources().getString(R.string.magnetic_defense_refreshing));
			refreshDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dismissRefreshDialog();
				}
			});
		}

		if (!refreshDialog.isShowing()) {
			refreshDialog.show();
		}
	}

	private void dismissRefreshDialog() {
		if (refreshDialog != null && refreshDialog.isShowing()) {
			refreshDialog.dismiss();
		}
	}

	private void showWaitingDialog() {
		if (waitingDialog == null) {
			waitingDialog = CustomDialog.newLoadingInstance(getActivity());
			waitingDialog.setIsCancelable(true);
			waitingDialog.setCanceledOnTouchOutside(true);
			waitingDialog.setContent(getResources().getString(R.string.please_wait));
		}

		if (!waitingDialog.isShowing()) {
			waitingDialog.show();
		}
	}

	private void dismissWaitingDialog() {
		LogUtils.d("silence", "closeWaitingDialog------------");
		try {
			if (waitingDialog != null && waitingDialog.isShowing()) {
				waitingDialog.dismiss();
			}
			// Unlike the other dialogs, the waiting dialog is discarded after dismissal, so the
			// next show builds a new one.
			waitingDialog = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads scenes without the waiting dialog because the box info request shows its own refresh
	 * dialog; the two replies arrive independently as ids 1 and 3.
	 */
	private void onRefreshClick() {
		requestScenes(false);
		requestBoxInfo();
	}

	/**
	 * Shows no dialog and sends nothing unless a user is logged in and the box has a non-null
	 * gateway id.
	 */
	private void requestBoxInfo() {
		CommonThrifParam param = new CommonThrifParam(getActivity(), 3, false, this);
		UserInfo userInfo = UserSession.getLoginUser();
		if (userInfo != null && boxInfo != null && boxInfo.getGatewayId() != null) {
			showRefreshDialog();
			String smartCatId = userInfo.getSmartCatId();

			DoorMagneticManager.getDeviceList(param, userInfo.getMobile(), smartCatId, boxInfo.getGatewayId());
		}
	}

	private void handleBoxInfoResult(Object msg) {
		// The dialog is closed before the type and status checks, so a non-ok reply just keeps the
		// current header.
		dismissRefreshDialog();
		if (msg != null && msg instanceof BoxInfoResponse) {
			BoxInfoResponse result = (BoxInfoResponse) msg;
			if (MagneticResponseHelper.isResponseOk(result)) {
				MagneticBoxInfo boxInfo = result.getMagneticBoxInfo();
				if (boxInfo != null) {
					showBoxInfo(boxInfo);
				}
			}
		}
	}

	/**
	 * Redraws the scene list; revertSceneStatus posts it to run 500 ms later on the list view.
	 */
	private Runnable refreshRunnable = new Runnable() {

		@Override
		public void run() {
			if (sceneAdapter != null) {
				sceneAdapter.notifyDataSetChanged();
			}
		}
	};

	private void handleScenesResult(Object msg) {
		dismissWaitingDialog();
		refreshView.setEnabled(true);
		if (msg != null && msg instanceof ScenesListResponse) {
			ScenesListResponse result = (ScenesListResponse) msg;
			// On an ok reply, each scene's temp status is reset to its confirmed status before the
			// adapter items are replaced, so no staged toggle survives a reload.
			if (MagneticResponseHelper.isResponseOk(result)) {
				refreshContainer.setVisibility(View.GONE);
				sceneInfosWrapper = result.getData();
				if (sceneInfosWrapper != null) {
					List<SceneInfo> lists = sceneInfosWrapper.getSceneInfoList();
					for (SceneInfo info : lists) {
						info.setTempStatus(info.getStatus());
					}
					if (lists != null) {
						sceneAdapter.clear();
						sceneAdapter.addAll(lists);
					}
				}
			} else {
				// A non-ok reply keeps the current list and shows the retry container.
				refreshContainer.setVisibility(View.VISIBLE);
				refreshView.setEnabled(true);
			}
		}

	}

	/**
	 * shown only decides whether the waiting dialog appears. The request is sent either way once a
	 * user and a non-null gateway id are present.
	 */
	private void requestScenes(boolean shown) {
		CommonThrifParam param = new CommonThrifParam(getActivity(), 1, false, this);
		UserInfo userInfo = UserSession.getLoginUser();
		if (userInfo != null && boxInfo != null && boxInfo.getGatewayId() != null) {
			if (shown) {
				showWaitingDialog();
			}
			DoorMagneticManager.getScenesList(param, userInfo.getMobile(), userInfo.getSmartCatId(), boxInfo.getGatewayId());
		}
	}

	private void showSwitchingDialog() {
		if (switchingDialog == null) {
			switchingDialog = CustomDialog.newLoadingInstance(getActivity());
			switchingDialog.setCancelable(true);
			switchingDialog.setCanceledOnTouchOutside(true);
			switchingDialog.setContent(getResources().getString(R.string.magnetic_defense_state_switching));
			// Cancelling stops the wait and rolls staged toggles back in the list. A reply that
			// arrives later still goes through the id 2 handling in onSuccess.
			switchingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dismissSwitchingDialog();
					revertSceneStatus();
				}
			});
		}

		if (!switchingDialog.isShowing()) {
			switchingDialog.show();
		}
	}

	private void dismissSwitchingDialog() {
		if (switchingDialog != null && switchingDialog.isShowing()) {
			switchingDialog.dismiss();
		}
	}

	/**
	 * Copies each confirmed status back into temp status, then redraws through refreshRunnable
	 * after 500 ms, but only while the list view still exists.
	 */
	private void revertSceneStatus() {
		List<SceneInfo> lists = sceneAdapter.getAllItem();
		for (SceneInfo info : lists) {
			info.setTempStatus(info.getStatus());
		}

		if (pullAndUpToRefreshView != null) {
			pullAndUpToRefreshView.postDelayed(refreshRunnable, 500);
		}
	}

	/**
	 * Commits staged toggles by making each temp status the confirmed status. It then redraws and
	 * shows a toast chosen by defending.
	 */
	private void onSwitchSuccess() {
		List<SceneInfo> lists = sceneAdapter.getAllItem();

		for (SceneInfo info : lists) {
			info.setStatus(info.getTempStatus());
		}
		sceneAdapter.notifyDataSetChanged();

		if (defending) {
			CustomToast.showToast(getActivity(), getString(R.string.magnetic_defense_successfully));
		} else {
			CustomToast.showToast(getActivity(), getString(R.string.magnetic_undefense_successfully));
		}

		dismissSwitchingDialog();
	}

	/**
	 * Reports failure with the text for the attempted direction, then rolls staged toggles back.
	 */
	private void onSwitchFailure() {
		if (defending) {
			CustomToast.showToast(getActivity(), getString(R.string.magnetic_defense_failed));
		} else {
			CustomToast.showToast(getActivity(), getString(R.string.magnetic_undefense_failed));
		}
		revertSceneStatus();

		dismissSwitchingDialog();
	}


	/**
	 * The dialog cannot be cancelled. Its negative button carries the magnetic_confirm_unbind text
	 * and sends the unbind, while the confirm button carries the cancel text and only closes it.
	 */
	private void showUnbindDialog() {
		if (unbindDialog == null) {
			unbindDialog = CustomDialog.newConfirmInstance(getActivity());
			unbindDialog.setCancelable(false);
			unbindDialog.setTitle(getResources().getString(R.string.magnetic_unbind_confirm_dialog_title));
			unbindDialog.setCancelBtnText(getString(R.string.magnetic_confirm_unbind));
			unbindDialog.setConfirmBtnText(getString(R.string.cancel));
			unbindDialog.setBtnCallback(new CustomDialog.ButtonCallback() {

				@Override
				public void onNegative(final CustomDialog dialog) {
					super.onNegative(dialog);
					requestUnbind();
				}
			});
		}

		if (!unbindDialog.isShowing()) {
			unbindDialog.show();
		}
	}

	/**
	 * Needs a logged-in user and a non-empty gateway id; otherwise no dialog appears and nothing
	 * is sent.
	 */
	private void requestUnbind() {
		CommonThrifParam param = new CommonThrifParam(getActivity(), 4, false, this);

		UserInfo userInfo = UserSession.getLoginUser();
		String gatewayId;
		if (userInfo != null && boxInfo != null && !TextUtils.isEmpty(boxInfo.getGatewayId())) {
			gatewayId = boxInfo.getGatewayId();
			showWaitingDialog();
			DoorMagneticManager.unbindDevice(param, gatewayId);
		}
	}

	private void handleUnbindResult(Object msg) {
		dismissWaitingDialog();
		if (msg != null && msg instanceof CommonResponse) {
			final CommonResponse result = (CommonResponse) msg;
			// On success the box is dropped from MagneticBoxCache, and a non-cancelable dialog
			// naming the box finishes the hosting activity when confirmed. A non-ok reply opens
			// the retry dialog instead.
			if (MagneticResponseHelper.isResponseOk(result)) {
				if (boxInfo != null && !TextUtils.isEmpty(boxInfo.getGatewayId())) {
					MagneticBoxCache.removeByGatewayId(boxInfo.getGatewayId());
				}
				CustomDialog dialog1 = CustomDialog.newConfirmInstance(getActivity());
				dialog1.setCancelable(false);
				dialog1.setTitle(getResources().getString(R.string.magnetic_unbind_success, boxInfo.getNetName()));
				dialog1.setConfirmBtnText(getString(R.string.common_confirm));

				dialog1.setBtnCallback(new CustomDialog.ButtonCallback() {

					@Override
					public void onPositive(CustomDialog dialog) {
						super.onPositive(dialog);
						getActivity().finish();
					}
				});

				dialog1.show();
			} else {
				showUnbindFailedDialog(true);
			}
		}
	}

	/**
	 * Only a true argument shows anything, and every caller here passes true. The negative button,
	 * labelled with the magnetic_again text, resends the unbind, so a retry goes through the same
	 * id 4 handling.
	 */
	private void showUnbindFailedDialog(boolean failed) {
		dismissWaitingDialog();
		if (failed) {
			if (unbindFailedDialog == null) {
				unbindFailedDialog = CustomDialog.newConfirmInstance(getActivity());
				unbindFailedDialog.setCancelable(false);
				unbindFailedDialog.setContent(getResources().getString(R.string.magnetic_unbind_failed_content));
				unbindFailedDialog.setCancelBtnText(getString(R.string.magnetic_again));
				unbindFailedDialog.setConfirmBtnText(getString(R.string.common_abandon));
				unbindFailedDialog.setBtnCallback(new CustomDialog.ButtonCallback() {

					@Override
					public void onNegative(CustomDialog dialog) {
						super.onNegative(dialog);
						requestUnbind();
					}
				});
			}

			if (!unbindFailedDialog.isShowing()) {
				unbindFailedDialog.show();
			}
		}
	}

	@Override
	public void onSwitchItemStateChanged(SwitchItemView switchItemView, boolean isOn) {
		try {
			DeviceSpStore.saveDeviceFlag("door_magnetic_message_push", boxInfo.getGatewayId(),
					isOn, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
