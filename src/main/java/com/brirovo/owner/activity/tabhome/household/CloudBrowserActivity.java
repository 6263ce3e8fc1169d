/*
 * Hosts a cloud-service web page that loads only after a cloud configuration check for a function
 * code has answered. initViews skips the base setup and calls loadCloudConfig, which sends request
 * 1005434 with this activity as listener. onSuccess or onFailure then sets cloudEnabled and only
 * after that runs the base initViews. loadUrl2 checks cloudEnabled, so the base page load does
 * nothing unless the response reported 1.
 */
package com.brirovo.owner.activity.tabhome.household;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.view.CloudConfigTipsView;

/**
 * 云服务web版相关业务的展示
 */

public class CloudBrowserActivity extends BrowserActivity implements
		RspListener {

	private String functionCode;

	private boolean cloudEnabled = false;

	/**
	 * The title is always put. The url and function code extras are added only when non-blank, so
	 * loadCloudConfig falls back to its default code when none was given.
	 */
	public static Intent createIntent(Context context, String functionCode,
			String title, String url) {
		Intent intent = new Intent(context, CloudBrowserActivity.class);
		intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
		if (!StringUtils.isBlank(url)) {
			intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);
		}
		if (!StringUtils.isBlank(functionCode)) {
			intent.putExtra("INTENT_PARAMS_KEY_FUNCTION_CODE", functionCode);
		}
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		restoreState = false;
		handleBackInWebView = true;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void initViews() {
		restoreState = false;
		handleBackInWebView = true;

		// The base initViews is not called here; it runs later through initBaseViews once the
		// config response arrives.
		loadCloudConfig();
	}

	private void initBaseViews() {
		super.initViews();

	}

	@Override
	protected void loadUrl2() {
		// 只有云配置开启时才加载页面
		if (cloudEnabled) {
			super.loadUrl2();
		}
	}

	private void loadCloudConfig() {
		functionCode = intent
				.getStringExtra("INTENT_PARAMS_KEY_FUNCTION_CODE");
		// A blank or missing code falls back to "001014".
		functionCode = StringUtils.isBlank(functionCode) ? "001014"
				: functionCode;

		CloudConfigUpdater.dealCloudConfigStatus(CloudBrowserActivity.this,
				functionCode, true, 1005434, this,
				new CloudConfigTipsView.CloudConfigTipsViewListener() {

					// A retry from the tips view repeats the whole config request with the same
					// intent extras.
					@Override
					public void refreshAgain() {
						// 刷新
						loadCloudConfig();
					}
				});

	}

	@Override
	public void onSuccess(Command command, Object object) {
		if (command.getId() == 1005434) {
			// The payload is cast to Integer; 1 enables the page and any other value keeps it off.
			if (((Integer) object).intValue() == 1) {
				// 显示云管家H5页面
				cloudEnabled = true;
			} else {
				// 显示暂不可用页面
				cloudEnabled = false;
			}

			initBaseViews();
		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == 1005434) {
			cloudEnabled = false;

			initBaseViews();
		}
	}
}
