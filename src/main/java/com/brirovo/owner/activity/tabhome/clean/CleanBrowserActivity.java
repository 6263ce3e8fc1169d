/*
 * Shows the cleaning service web pages inside the inherited browser screen, with the selected
 * community appended to the index URL as query parameters. The AccessUrlEntity arrives through the
 * createIntent extra and is read in loadUrl2. The right title button switches to the order page,
 * and the middle one opens community selection. A RegionParamEvent for source "001011" starts a
 * cloud switch request. Its reply comes back to this class as RspListener and either reloads the
 * index with the new community's supplier URLs or hands over to CleanExplanationActivity and
 * finishes.
 */
package com.brirovo.owner.activity.tabhome.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.AccessUrlEntity;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamClean;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 保洁服务的WebView页面
 * 
 */
public class CleanBrowserActivity extends BrowserActivity implements RspListener {

	/**
	 * Community loaded for source "001011". It stays null until initRegion or handleCloudConfig
	 * fills it, and appendRegionParams adds nothing while it is null.
	 */
	private RegionInfo region;
	/**
	 * Supplier URLs in use. handleSupplier replaces them after a community change, so openPage
	 * follows the last loaded supplier.
	 */
	private AccessUrlEntity accessUrlEntity;

	/**
	 * The entity travels as a Serializable extra under the same key that loadUrl2 reads back.
	 */
	public static Intent createIntent(Context context, String title,
			AccessUrlEntity accessUrlEntity) {
		Intent intent = new Intent(context, CleanBrowserActivity.class);
		intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
		intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL",
				accessUrlEntity);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both inherited flags are set again on each resume, to the same values initViews assigns.
		restoreState = false;
		handleBackInWebView = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initViews() {
		// These are assigned before delegating, so they already hold these values while
		// super.initViews() runs.
		restoreState = false;
		handleBackInWebView = true;
		super.initViews();
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void loadUrl2() {
		// No URL can be built without an entity, so the page shows an error toast and closes
		// instead of loading.
		accessUrlEntity = (AccessUrlEntity) intent
				.getSerializableExtra("INTENT_PARAMS_KEY_LOAD_URL");
		if (accessUrlEntity == null) {
			CustomToast.showToast(mContext,
					getString(R.string.common_no_exit_error));
			finish();
		} else {
			// initRegion must run first because it fills region, which appendRegionParams reads.
			// Without a stored community it starts selection, and the index loads without
			// parameters.
			initRegion();
			rightView.setText("保洁订单");
			rightView.setVisibility(View.VISIBLE);
			// 增加小区参数
			webViewHelper.loadUrl(appendRegionParams(accessUrlEntity.getIndexUrl()));
		}
	}

	@Override
	protected void setRightViewOnClick(View view) {
		openPage(2);
	}

	@Override
	protected void setMiddleViewOnClick(View view) {
		selectRegion();
	}

	private void initRegion() {
		// The title shows "parent·community" with a dropdown triangle. When nothing is stored, the
		// user is prompted and sent to selection.
		region = UserSession.loadRegionInfo("001011", false);
		if (region != null) {
			String parentName = region.getParentName();
			String regName = region.getRegionName();
			middleView.setText(parentName + "·" + regName);
			middleView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.mipmap.icon_triangle, 0);
		} else {
			CustomToast.showToast(this, "请选择小区");
			selectRegion();
		}
	}

	/**
	 * 选择小区
	 */
	private void selectRegion() {
		new RegionParamClean(activity, region).jumpToSelect();
	}

	private String appendRegionParams(String url) {
		if (region != null) {
			String parentName = region.getParentName();
			String cityParamName = "";
			try {
				cityParamName = URLEncoder.encode(parentName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
			String regionName = region.getRegionName();
			String communityParamName = "";
			try {
				communityParamName = URLEncoder.encode(regionName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
			url += "?cityId=" + region.getParentId() + "&cityName="
					+ cityParamName + "&communityId=" + region.getRegionId()
					+ "&communityName=" + communityParamName;
		}
		return url;
	}

	/**
	 * 清洗供应商需要升级App
	 */
	private void showUpdateTip() {
		CustomToast.showToast(this,
				getString(R.string.common_update_tip));
		finish();
	}

	private void openExplanation(int state) {
		ActivityUtil.startActivity(this,
				CleanExplanationActivity.createIntent(this, state));
		finish();
	}

	private void handleSupplier(SupplierEntity supplier) {
		// The supplier is cached under "CLEAN_SUPPLIER" before any check, so a null or disabled
		// supplier is stored too.
		Hawk.put("CLEAN_SUPPLIER", supplier);
		if (supplier == null
				|| supplier.getIsEnable() != 1) {
			// 不支持清洗服务
			openExplanation(2);
		} else {
			String accessType = supplier.getAccessType();
			// Only web access is shown in place. Any other access type ends in the update tip.
			if ("web".equals(accessType)) {
				// 支持清洗服务&&web接入
				initRegion();
				accessUrlEntity = supplier.getAccessUrlEntity();
				if (accessUrlEntity == null) {
					CustomToast.showToast(mContext,
							getString(R.string.common_no_exit_error));
					finish();
				} else {
					// 增加小区参数
					webViewHelper.loadUrl(appendRegionParams(accessUrlEntity.getIndexUrl()));
				}
			} else {
				// 清洗供应商需要升级App
				showUpdateTip();
			}
		}
	}

	private void openPage(int type) {
		// Any type other than 1 or 2 loads nothing.
		if (type == 1) {
			// 个人中心
			webViewHelper.loadUrl(accessUrlEntity.getCenterUrl());
		} else if (type == 2) {
			// 我的订单
			webViewHelper.loadUrl(accessUrlEntity.getOrderUrl());
		}
	}

	///////////////////////////////// 网络请求 /////////////////////////////////

	/**
	 * 获取清洗服务云开关状态
	 */
	private void requestCloudConfig() {
		// Passing this as the listener routes the reply to onSuccess or onFailure below, and both
		// filter by the same command id.
		CloudConfigUpdater.dealCloudConfigStatus(this,
				"001011", false,
				GlobalID.HOUSE_SERVICE_CLEAN_CLOUD_CONFIG, this, null);
	}

	/**
	 * 处理云开关状态响应，确定状态
	 */
	private void handleCloudConfig(Object rspObj) {
		// State 1 reloads the stored community and lets its supplier decide the page. Any other
		// integer goes to the explanation page, and a non-Integer reply is ignored.
		if (rspObj != null && rspObj instanceof Integer) {
			int state = (Integer) rspObj;
			if (state == 1) {
				region = UserSession.loadRegionInfo("001011", false);
				handleSupplier(region.getSupplierEntity());
			} else {
				openExplanation(state);
			}
		}
	}

	///////////////////////////////// 网络请求回调 /////////////////////////////////

	@Override
	public void onSuccess(Command command, Object rspObj) {
		if (command.getId() == GlobalID.HOUSE_SERVICE_CLEAN_CLOUD_CONFIG) {
			// 获取是否支持展示清洗服务
			handleCloudConfig(rspObj);
		}
	}

	@Override
	public void onFailure(Command command) {
		// A failed request passes -1, which CleanExplanationActivity shows as failure tips with a
		// retry.
		if (command.getId() == GlobalID.HOUSE_SERVICE_CLEAN_CLOUD_CONFIG) {
			// 请求失败，跳转说明页
			openExplanation(-1);
		}
	}

	///////////////////////////////// EventBus /////////////////////////////////

	/**
	 * 小区参数变更之后，EventBus，刷新小区状态
	 */
	public void onEventMainThread(RegionParamEvent event) {
		// Only changes from source "001011" count. The switch is checked again instead of
		// reloading directly, so a disabled service leaves this page.
		if (event != null
				&& StringUtils.isEquals("001011", event.sourceType)) {
			requestCloudConfig();
		}
	}

}
