/*
 * Shows the about screen: the app name joined with its version, an entry for version notes and a
 * link to the user agreement. onCreate hands the layout and title to the base class's
 * initActivity, and initViews and initData fill the bound views. Each of the two clickable views
 * first reports a stat event with the screen's start time. It then opens BrowserActivity on an H5
 * page with an animated transition.
 */
package com.brirovo.owner.activity.tabme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.MyCenterItem;

/**
 * 关于页面
 * 
 */
public class AboutActivity extends MmOwnerBaseActivity implements
		View.OnClickListener {
	/** 版本说明 */
	@Bind(R.id.my_center_item_about_version_instruction)
	MyCenterItem myCenterItemAboutVersionInstruction;
	/** 服务条款 */
	@Bind(R.id.tv_about_user_protocol)
	TextView tvAboutUserProtocol;
	/** app版本号 */
	@Bind(R.id.tv_version_name)
	TextView tvVersionName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initActivity(R.layout.activity_about,
				getString(R.string.my_center_setting_about), savedInstanceState);
	}

	@Override
	protected void initViews() {
		myCenterItemAboutVersionInstruction.setTvItemMyCenterText(
                getString(R.string.my_information_about_version_instruction_title));
		myCenterItemAboutVersionInstruction.setOnClickListener(this);
		tvAboutUserProtocol.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Name and version are concatenated with no separator, so a name "App" and version "2.1"
		// give "App2.1".
		String appName = AppUtils.getAppName(activity,
				AppUtils.getPackageName(activity))
				+ AppUtils.getVersionName(activity);
		// If the joined text is blank, the label keeps whatever text the layout gave it.
		if (!StringUtils.isBlank(appName)) {
			tvVersionName.setText(appName);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.my_center_item_about_version_instruction:
			StatReporter.reportAction(eventStartTime, "me-set-gy-version",
					activity);
			// The version-notes URL is the fixed H5 prefix with the current version name appended,
			// so each app version opens its own page.
			Intent intentVersionInstruction = BrowserActivity.createIntent(
					mContext,
					getString(R.string.my_information_about_version_instruction_title),
					GlobalH5URL.H5_VERSION_INSTRUCTION
							+ AppUtils.getVersionName(activity));
			// mContext is cast to Activity, so it must be an Activity instance for this call to
			// succeed.
			ActivityUtil.startActivityByAnim((Activity) mContext,
					intentVersionInstruction);
			break;
		case R.id.tv_about_user_protocol:
			StatReporter.reportAction(eventStartTime, "me-set-gy-xy", activity);
			Intent intentUserProtocol = BrowserActivity.createIntent(mContext,
					getString(R.string.account_agreement),
					GlobalH5URL.H5_USER_AGREEMENT);
			ActivityUtil.startActivityByAnim((Activity) mContext,
					intentUserProtocol);
			break;
		// Clicks from any other view are ignored.
		default:
			break;
		}
	}
}
