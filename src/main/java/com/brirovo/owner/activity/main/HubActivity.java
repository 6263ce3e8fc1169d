/*
 * Routes the user through login and, when the intent asks for it, owner verification before
 * opening a target activity named in the intent. onCreate copies the extras into fields and points
 * the received intent at the target class, then route either starts login with request 1 or moves
 * on. onActivityResult resumes the chain on result 100 for login and 300 or 400 for verification,
 * and finishes on any other result.
 */
package com.brirovo.owner.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.activity.livehere.OwnerAuthFirstActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;

/**
 * 
 * @类名称 HubActivity.java
 * @包名: com.brirovo.owner.activity.main
 * @描述: 检查登录与业主认证后跳转到目标页面
 *
 */
public class HubActivity extends MmOwnerBaseActivity {
	
	private Intent launchIntent;
	private boolean hasTargetClass;
	private Class<?> targetClass;
	private boolean authRequired;
	private String loginTips;
	private String authTips;
	private boolean multiAuth;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		launchIntent = getIntent();
		if (launchIntent.hasExtra("class")) {
			targetClass = (Class<?>) launchIntent.getSerializableExtra("class");
			// Pointing the received intent at the target keeps all its extras, these routing keys
			// included, when startTarget launches it.
			launchIntent.setClass(this, targetClass);
			hasTargetClass = true;
		} else {
			hasTargetClass = false;
		}

		authRequired = launchIntent.getBooleanExtra("auth", false);
		
		if (launchIntent.hasExtra("tipsLogin")) {
			loginTips = launchIntent.getStringExtra("tipsLogin");
		}
		if (launchIntent.hasExtra("tipsAuth")) {
			authTips = launchIntent.getStringExtra("tipsAuth");
		}
		multiAuth = launchIntent.getBooleanExtra("multiauth", false);

		route();
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

	}

	private void route() {
		if (UserSession.isLogin()) {
			routeAfterLogin();
		} else {
			startLogin();
		}
	}

	/**
	 * With auth required, a non-owner goes to verification with param 300; an owner goes again
	 * with 400 only when multiAuth is set. Otherwise the target opens, or the hub finishes when no
	 * target was given.
	 */
	private void routeAfterLogin() {
		if (authRequired && !UserSession.isOwner()) {
			startAuth(false);
		} else if (authRequired && UserSession.isOwner() && multiAuth) {
			startAuth(true);
		} else if (hasTargetClass) {
			startTarget();
		} else {
			finish();
		}
	}

	private void startLogin() {
		// 请求码 1：登录
		Intent intent = LoginRegisterActivity.createIntent(this, new ParamsBean(100));
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 1 pairs with onActivityResult, which waits for result 100.
		ActivityUtil.startActivityByAnim(this, intent, 1);
		if (!TextUtils.isEmpty(loginTips)) {
			CustomToast.showToast(this, loginTips);
		}
	}

	private void startAuth(boolean multiAuth) {
		StatReporter.reportAction(eventStartTime, "comm-verify-commit", this);
		// 请求码 2：业主认证
		Intent intent = OwnerAuthFirstActivity.createIntent(this,new ParamsBean(multiAuth ? 400
						: 300));
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ActivityUtil.startActivityByAnim(this, intent, 2);
		if (!TextUtils.isEmpty(authTips)) {
			CustomToast.showToast(this, authTips);
		}
	}

	/**
	 * MainActivity is opened through CommonActionHelper instead of the received intent; either way
	 * the hub finishes afterwards.
	 */
	private void startTarget() {
		if(targetClass.getName().equals(MainActivity.class.getName())) {
			new CommonActionHelper(activity).openMainActivity(false);
		}else {
			startActivity(launchIntent);
		}
		finish();
	}

	public static Intent createIntent(Context context, Class<?> targetClass, boolean isAuth) {
		return createIntentFull(context, targetClass, isAuth, null, null, false);
	}

	/**
	 * No target is set, so after login the user always goes to verification (single for
	 * non-owners, repeat for owners), and the hub then finishes.
	 */
	public static Intent createLoginIntent(Context context) {
		return createIntentFull(context, null, true, null, null, true);
	}
	
	public static Intent createIntentWithTips(Context context, Class<?> targetClass, boolean isAuth, String tipsLogin, String tipsAuth) {
		return createIntentFull(context, targetClass, isAuth, tipsLogin, tipsAuth, false);
	}
	
	public static Intent createIntentFull(Context context, Class<?> targetClass, boolean isAuth, String tipsLogin, String tipsAuth, boolean multiAuth) {
		Intent intent = new Intent(context, HubActivity.class);

		if (targetClass != null) {
			intent.putExtra("class", targetClass);
		}
		intent.putExtra("auth", isAuth);

		if (!TextUtils.isEmpty(tipsLogin)) {
			intent.putExtra("tipsLogin", tipsLogin);
		}
		if (!TextUtils.isEmpty(tipsAuth)) {
			intent.putExtra("tipsAuth", tipsAuth);
		}
		intent.putExtra("multiauth", multiAuth);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The two request codes are checked separately; a cancelled screen returns RESULT_CANCELED
		// (0), which is not a success code, so the hub finishes.
		if (1 == requestCode) {
			if (resultCode == 100) {// 成功登录
				routeAfterLogin();
			} else {
				finish();
			}
		}

		if (2 == requestCode) {
			if (resultCode == 300
					|| resultCode == 400) { // 认证成功
				if (hasTargetClass) {
					startTarget();
				} else {
					finish();
				}
			} else { // 认证失败
				finish();
			}
		}
	}
	
}
