/*
 * Shows a web page in a pull-to-refresh web view. The title, right button, share icon and start
 * URL all come from intent extras written by the static create* factories. initViews reads those
 * extras and builds a WebViewHelper, then either restores saved history or calls loadUrl2, which
 * checks the network and the URL and adds the login token when asked. The back key and back
 * presses walk the web history before closing, and reopen the main screen if it is gone. EventBus
 * messages, received between onStart and onStop, carry login callbacks, history clearing and
 * navigation-bar config; the share icon fetches share info, downloads its image in a ShareTask and
 * shows a ShareDialog.
 */
package com.brirovo.owner.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.netview.HtSafeWebview;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.StringCallback;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.FileCache;
import com.brirovo.owner.util.WebViewUtils;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.WebViewHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusCommonPrarams;
import com.brirovo.owner.model.event.EventBusLoginPrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.washclothes.AdItemShareInfo;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @类名称 BrowserActivity.java
 * @包名: com.brirovo.owner.activity.main
 * @描述: 标准WEB容器
 *
 */
public class BrowserActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

	public static final String TAG = BrowserActivity.class.getSimpleName();
	protected PullToRefreshHtSafeWebView webView;
	protected Bundle savedInstanceState;
	protected Intent intent;
	/**
	 * loadUrl2 does its work only while this is false.
	 */
	protected boolean urlLoaded = false;
	protected String title;
	protected String url;
	protected String rightBtnName;
	protected int rightBtnBgId;
	protected Button bottomButton;
	private boolean needToken = false;
	/**
	 * Stays empty unless needToken is set and a user is logged in; loadUrl2 also uses it to mask
	 * the token in the log line.
	 */
	private String token = "";
	/**
	 * Passed to WebViewHelper, and decides whether initViews restores history from the saved
	 * bundle instead of loading the URL afresh.
	 */
	protected boolean restoreState = true; // 是否保存页面状态
	protected WebViewHelper webViewHelper;
	/**
	 * When true, both the back key and onBackPressed go through goBackOrFinish, stepping back
	 * through web history first.
	 */
	protected boolean handleBackInWebView = true; // true 表示在核心页内跳页
													// false 表示跳出核心页
	private ShareDialog shareDialog;
	private UserInfo userInfo;
	protected boolean eventBusDisabled = false; // 设置为TRUE时，将禁用 EventBus的功能
	private boolean htmlTitleEnabled; // 设置为TRUE时，优先获取HTML的标题
	private CustomDialog loadingDialog;
	private ImageView shareButton;
	/**
	 * Read from the share-id extra; a value above zero shows the share icon and is the id sent to
	 * HubManager when it is tapped.
	 */
	private long shareId;
	protected RelativeLayout contentLayout;
	/**
	 * Set by EventBusLoginPrarams events; a later login_success MainParamEvent loads it with the
	 * token appended as a JSON argument.
	 */
	protected String loginJsUrl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		initTitleBar(true, true, true);
		initActivity(getLayoutId(), "", savedInstanceState);
		this.savedInstanceState = savedInstanceState;
		userInfo = UserSession.getLoginUser();

		if (webView != null) {
			WebViewUtils.applySoftwareLayerForBlacklist(webView.getRefreshableView());
		}

	}

	protected int getLayoutId() {
		return R.layout.activity_browser;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// 保存状态
		if (webViewHelper != null && webViewHelper.getWebView() != null) {
			webViewHelper.getWebView().saveState(outState);
		}
	}

	@Override
	protected void onDestroy() {
		if (contentLayout != null) {
			contentLayout.removeAllViews();
			contentLayout = null;
		}
		if (webViewHelper != null) {
			webViewHelper.destroy();
		}
		if (shareDialog != null && shareDialog.isShowing()) {
			shareDialog.dismiss();
		}
		shareDialog = null;
		super.onDestroy();
		
	}

	@Override
	protected void initViews() {
		webView = (PullToRefreshHtSafeWebView) findViewById(R.id.pullToRefreshHtSafeWebView);
		webView.setMode(PullToRefreshBase.Mode.DISABLED); // 禁用下拉刷新的功能
		// The helper wraps the inner HtSafeWebview, and restoreState is read here, so a subclass
		// must set it before this call.
		webViewHelper = new WebViewHelper(this, webView.getRefreshableView(), restoreState);
		bottomButton = (Button) findViewById(R.id.btn_bottom);
		if (bottomButton != null) {
			bottomButton.setVisibility(View.GONE);
		}
		// A missing extra gives 0, which hides the share icon.
		shareId = intent.getLongExtra("INTENT_PARAMS_KEY_SHARE_ID", 0);
		shareButton = (ImageView) findViewById(R.id.iv_share_btn);
		if (shareButton != null) {
			if (shareId > 0) {
				shareButton.setVisibility(View.VISIBLE);
				shareButton.setOnClickListener(this);
			} else {
				shareButton.setVisibility(View.GONE);
			}
		}

		title = intent.getStringExtra("INTENT_PARAMS_KEY_TITLE");
		// A non-blank title is shown at once and also passed to clearVillageBroadcast.
		if (!StringUtils.isBlank(title)) {
			leftView.setText(title);
			new CommonActionHelper(this).clearVillageBroadcast(title);
		}
		htmlTitleEnabled = intent.getBooleanExtra("INTENT_PARAMS_KEY_HTML_TITLE", false);
		// When enabled, each title reported by the page replaces the label, and an empty title
		// clears it.
		if (htmlTitleEnabled) {
				webViewHelper.setTitleCallback(new StringCallback() {
					@Override
					public void onResult(String result) {
						if (!TextUtils.isEmpty(result)) {
							leftView.setText(result);
						} else {
							leftView.setText("");
						}
					}
				});
		}

		// 右侧按钮处理
		rightBtnBgId = intent.getIntExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", -1);
		rightBtnName = intent.getStringExtra("INTENT_PARAMS_KEY_RIGHT_BTN_NAME");
		// -1 is the no-drawable value used by createIntentFull. With neither a name nor a drawable
		// the right view is hidden; otherwise whichever is present is applied, with the drawable
		// to the right of the text.
		if (StringUtils.isBlank(rightBtnName) && -1 == rightBtnBgId) {
			rightView.setVisibility(View.GONE);
		} else {
			if (!StringUtils.isBlank(rightBtnName)) {
				rightView.setText(rightBtnName);
			}
			if (-1 != rightBtnBgId) {
				rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(rightBtnBgId), null);
			}
		}

		contentLayout = (RelativeLayout) findViewById(R.id.ll_main_view);
		// On restore the saved history is shown and loadUrl2 is skipped, so the network check does
		// not run; the url field is rebuilt from the intent on this path.
		if (restoreState && savedInstanceState != null && webViewHelper.getWebView() != null) {
			webViewHelper.getWebView().restoreState(savedInstanceState); // 直接恢复到上次访问的状态
			url = intent.getStringExtra("INTENT_PARAMS_KEY_LOAD_URL");
			needToken = intent.getBooleanExtra("INTENT_PARAMS_KEY_TOKEN", false);
			UserInfo loginUser = UserSession.getLoginUser();
			// The token is joined as '&token=' in the same form loadUrl2 uses, so later reloads of
			// url from events or nav config carry it too.
			if (url != null && needToken && loginUser != null) {
				token = loginUser.getUserToken();
				url += "&token=" + token;
			}
		} else {
			loadUrl2();
		}
			
		// Pull-to-refresh is disabled above; if a subclass enables the mode, this reloads through
		// the helper and ends the refresh at once.
		webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HtSafeWebview>() {
			@Override
			public void onRefresh(PullToRefreshBase<HtSafeWebview> refreshView) {
				webViewHelper.reload();
				webView.onRefreshComplete();
			}
		});
	}

	/**
	 * Reads the URL and the token flag from the intent. With no network or a blank URL it shows a
	 * toast and finishes; otherwise it appends the token when asked and a user is logged in, then
	 * loads through the helper. Example: url 'p?a=1' with token 'abc' loads 'p?a=1&token=abc' and
	 * logs 'p?a=1&token=***'.
	 */
	protected void loadUrl2() {
		if (!urlLoaded) {
			url = intent.getStringExtra("INTENT_PARAMS_KEY_LOAD_URL");
			needToken = intent.getBooleanExtra("INTENT_PARAMS_KEY_TOKEN", false);
			userInfo = UserSession.getLoginUser();
			if (!NetConnectionUtils.isNetworkStatus(mContext)) {
				CustomToast.showToast(mContext, getString(R.string.common_requst_net_error));
				finish();
			} else if (StringUtils.isBlank(url)) {
				CustomToast.showToast(mContext, getString(R.string.common_no_exit_error));
				finish();
			} else {
				if (needToken && userInfo != null) {
					token = userInfo.getUserToken();
					url += "&token=" + token;
				}
				// 日志中隐藏token
				String logUrl = TextUtils.isEmpty(token) ? url : url.replace(token, "***");
				LogUtils.e(TAG, "当前加载的URL: " + logUrl);
				webViewHelper.loadUrl(url);
			}
		}
	}


	@Override
	protected void initData() {

	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		String defaultTitle = AppUtils.getAppName(activity, AppUtils.getPackageName(activity));
		if (leftView != null && title != null && !StringUtils.isEquals(title.toString(), defaultTitle)) {
			leftView.setText(title);
		}
		super.onTitleChanged(title, color);
	}

	@Override
	protected void setRightSecondViewOnClick(View v) {
		if (handleBackInWebView) {
			if (!AppUtils2.isMainActivityAlive()) { // 如果Main 页面已不存在，那么重启动画面
				new CommonActionHelper(this).openMainActivity(false);
			}
			super.onBackPressed();
		} else {
			super.setRightSecondViewOnClick(v);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true so the back key counts as handled here.
		if (handleBackInWebView && keyCode == KeyEvent.KEYCODE_BACK) {
			goBackOrFinish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onBackPressed() {
		if (handleBackInWebView) {
			goBackOrFinish();
		} else {
			if (!AppUtils2.isMainActivityAlive()) { // 如果Main 页面已不存在，那么重启动画面
				new CommonActionHelper(this).openMainActivity(false);
			}
			super.onBackPressed();
		}
	}

	/**
	 * After a history step the second right view is relabelled with the close string; in in-page
	 * mode a click on that view leaves the activity at once (see setRightSecondViewOnClick).
	 */
	protected void goBackOrFinish() {
		if (webView.getRefreshableView().canGoBack()) {
			webView.getRefreshableView().goBack();
			setRightSecondViewText(R.string.common_close);
		} else {
			if (!AppUtils2.isMainActivityAlive()) { // 如果Main 页面已不存在，那么重启动画面
				new CommonActionHelper(this).openMainActivity(false);
			}
			finish();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so events arrive only while the activity is
		// started; eventBusDisabled must not change between the two calls.
		if (!eventBusDisabled) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStop() {
		if (!eventBusDisabled) {
			EventBus.getDefault().unregister(this);
		}
		super.onStop();
	}

	public static Intent createIntent(Context context, String title, String url) {
		return createIntentWithRightButton(context, title, url, -1, null, -1);
	}

	public static Intent createIntentWithShareId(Context context, String title, String url, long shareId) {
		Intent intent = createIntentWithRightButton(context, title, url, -1, null, -1);
		if (shareId > 0) {
			intent.putExtra("INTENT_PARAMS_KEY_SHARE_ID", shareId);
		}
		return intent;
	}

	/**
	 * No title is passed, so the label is left to the page's own title when htmlTitleEnabled is
	 * true.
	 */
	public static Intent createHtmlIntent(Context context, String url, boolean htmlTitleEnabled) {
		return createIntentFull(context, "1", null, url, -1, null, -1,
				htmlTitleEnabled);
	}

	public static Intent createIntentWithRightButton(Context context, String title, String url, int rightBtnBgId,
			String rightBtnName, int activitySourceType) {
		return createIntentFull(context, "1", title, url, rightBtnBgId,
				rightBtnName, activitySourceType, false);
	}

	/**
	 * Blank strings and -1 ints are left out of the intent, so the reading side falls back to null
	 * or -1; the HTML-title flag is always written. labelId and the activity source type are
	 * stored but not read by this class.
	 */
	public static Intent createIntentFull(Context context, String labelId, String title, String url, int rightBtnBgId,
			String rightBtnName, int activitySourceType, boolean htmlTitleEnabled) {
		Intent intent = new Intent(context, BrowserActivity.class);
		if (!StringUtils.isBlank(labelId)) {
			intent.putExtra("INTENT_PARAMS_KEY_LABELID", labelId);
		}
		if (!StringUtils.isBlank(title)) {
			intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
		}
		if (!StringUtils.isBlank(url)) {
			intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);
		}
		if (-1 != rightBtnBgId) {
			intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", rightBtnBgId);
		}
		if (!StringUtils.isBlank(rightBtnName)) {
			intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_NAME", rightBtnName);
		}
		if (-1 != activitySourceType) {
			intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", activitySourceType);
		}
		intent.putExtra("INTENT_PARAMS_KEY_HTML_TITLE", htmlTitleEnabled);
		return intent;
	}

	/**
	 * EventBus相关
	 */
	public void onEventMainThread(MainParamEvent event) {
		if (event != null && event.paramsBean != null  && "login_success".equals(event.paramsBean.getDealType())) {
			if (!TextUtils.isEmpty(loginJsUrl)) {
				String token = UserSession.getUserToken();
				if (!TextUtils.isEmpty(token)) {
					Map params = new HashMap<String, String>();
					params.put("token", token);
					webView.getRefreshableView().loadUrl(loginJsUrl+"("+JsonUtils.mapToJson(params).toString()+")");
				}
			}
		}
	}
	
	/**
	 * Keeps the last non-empty callback; an empty value leaves the previous one.
	 */
	public void onEventMainThread(EventBusLoginPrarams loginPrarams) {
		if (loginPrarams != null && !TextUtils.isEmpty(loginPrarams.getLoginJsUrl())) {
			loginJsUrl = loginPrarams.getLoginJsUrl();
		}
		
	}
	
	/**
	 * EventBus相关
	 */
	public void onEventMainThread(String eventPrarams) {
		if (eventPrarams != null && StringUtils.isEquals("EXIT_LOGIN_PAGE", eventPrarams)) {
			if (webView.getRefreshableView().canGoBack()) {
				webView.getRefreshableView().goBack();
			}
		}
	}

	/**
	 * EventBus相关
	 */
	public void onEventMainThread(EventBusCommonPrarams commonParams) {
		if (commonParams != null && StringUtils.isEquals("WEBVIEW_CLEAR_HISTORY", commonParams.getEventType())) {
			webViewHelper.setClearHistory(true);
			if (StringUtils.isBlank(commonParams.getUrl())) {
				webViewHelper.loadUrl(url);
			} else {
				webViewHelper.loadUrl(commonParams.getUrl());
			}
		}
	}

	/**
	 * EventBus相关（用于处理Navigator配置的显示效果)
	 */
	public void onEventMainThread(JsonObject navConfig) {
		if (navConfig != null) {
			applyNavConfig(navConfig);
		}
	}
	
	private boolean navConfigured = false;
	/**
	 * Each button object needs 'name' and 'actionType', and 'url' is optional, defaulting to
	 * empty. actionType 0 closes the activity, reopening main if needed; 1 reloads the stored url
	 * with history cleared; 2 switches url to the button's url and loads it, and is ignored when
	 * that is blank; other values do nothing.
	 */
	private void applyNavConfig(final JsonObject navConfig) {
		navConfigured = true;
		if (navConfig.has("leftBtn")) {
			final JsonObject leftBtn = navConfig.get("leftBtn").getAsJsonObject();
			final String label = leftBtn.get("name").getAsString();
			final int actionType = leftBtn.get("actionType").getAsInt();
			final String url;
			if(leftBtn.has("url")){
				url = leftBtn.get("url").getAsString();
			}else{
				url = "";
			}
			
			isShowLeftView = true;
			if (!StringUtils.isBlank(label)) {
				setLeftViewText(label);
			}
		
			leftLinearLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (actionType == 0) { // 关闭当前Activity
						if (!AppUtils2.isMainActivityAlive()) { // 如果Main 页面已不存在，那么重启动画面
							new CommonActionHelper(activity).openMainActivity(false);
						}
						activity.finish();
					}else if (actionType == 1) { // 重新加载
						// A reload also hides the right view and swaps this listener for a plain
						// back action, so the configured left action runs only once.
						rightView.setVisibility(View.GONE);
						leftLinearLayout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								onBackPressed();
							}
						});
						webViewHelper.setClearHistory(true);
						webViewHelper.loadUrl(BrowserActivity.this.url);
					} else if (actionType == 2) { // 跳转到另外一个URL
						if (!StringUtils.isBlank(url)) {
							BrowserActivity.this.url = url;
							webViewHelper.setClearHistory(true);
							webViewHelper.loadUrl(BrowserActivity.this.url);
						}
					}
				}
			});
		}
		if (navConfig.has("rightBtn")) {
			final JsonObject rightBtn = navConfig.get("rightBtn").getAsJsonObject();
			final String label = rightBtn.get("name").getAsString();
			final int actionType = rightBtn.get("actionType").getAsInt();
			final String url;
			if(rightBtn.has("url")){
				url = rightBtn.get("url").getAsString();
			}else{
				url = "";
			}
			// Records whether this config made the right view visible, so a reload from it hides
			// the view again only in that case.
			boolean showFlag = false;
			if (rightView.getVisibility() == View.GONE) {
				showFlag = true;
				rightView.setVisibility(View.VISIBLE);
			}
			isShowRightView = true;
			final boolean showFlag2 = showFlag;
			if (!StringUtils.isBlank(label)) {
				setRightViewText(label);
			}

			rightView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (actionType == 0) { // 关闭当前Activity
						if (!AppUtils2.isMainActivityAlive()) { // 如果Main 页面已不存在，那么重启动画面
							new CommonActionHelper(activity).openMainActivity(false);
						}
						activity.finish();
					} else if (actionType == 1) { // 重新加载
						if (showFlag2) {
							rightView.setVisibility(View.GONE);
						}
						webViewHelper.setClearHistory(true);
						webViewHelper.loadUrl(BrowserActivity.this.url);
					} else if (actionType == 2) { // 跳转到另外一个URL
						if (!StringUtils.isBlank(url)) {
							BrowserActivity.this.url = url;
							webViewHelper.setClearHistory(true);
							webViewHelper.loadUrl(BrowserActivity.this.url);
						}
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_share_btn) {
			// The loading dialog is closed in onFailure, on a reply without share info, or when the
			// share dialog is about to show.
			HubManager.getInstance().getShareItem(GlobalID.HUB_GET_SHARE_ITEM, shareId, false, this, this);
			loadingDialog = CustomDialog.newLoadingInstance(activity);
			loadingDialog.show();
		}
	}

	@Override
	public void onSuccess(Command command, Object rspObj) {
		// Only an AdItemShareInfo reply starts the ShareTask, passing title, description and image
		// URL in that order; the task closes the loading dialog when it finishes.
		if (rspObj instanceof AdItemShareInfo) {
			AdItemShareInfo itemShareInfo = (AdItemShareInfo) rspObj;
			new ShareTask().execute(new String[] { itemShareInfo.getShareTitle(), itemShareInfo.getShareDescrib(),
					itemShareInfo.getShareImageUrl() });

		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onFailure(Command command) {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Downloads the share image on a background thread, then builds and shows the share dialog on
	 * the main thread in onPostExecute.
	 */
	public class ShareTask extends AsyncTask<Object, Void, Object> {

		private String imageUrl = "";
		private String shareTitle = "";
		private String shareDescribe = "";

		@Override
		protected Object doInBackground(Object... params) {
			return prepareShareImage((String[]) params);
		}

		@Override
		protected void onPostExecute(Object output) {
			showShareDialog((String) output);
		}

		/**
		 * Any download failure yields null, and the share then goes out without an image file.
		 */
		protected String prepareShareImage(String... params) {
			shareTitle = params[0];
			shareDescribe = params[1];
			imageUrl = params[2];
			String output = null;
			try {
				output = FileCache.downloadToCache(imageUrl);
			} catch (Exception e) {
			}
			return output;
		}

		/**
		 * Nothing is shared without a logged-in user. The share URL is the page shown now, not the
		 * starting url. The dialog is built once per activity and then reused, so later taps show
		 * the share info from the first build.
		 */
		protected void showShareDialog(String filePath) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			SnsShareInfoEntity shareInfoEntity = null;
			if (UserSession.getLoginUser() != null) {
				String shareUrl = webViewHelper.getWebView().getUrl();
				if (filePath != null) {
					shareInfoEntity = new SnsShareInfoEntity(shareTitle, shareDescribe,
							filePath, shareUrl);

				} else {
					shareInfoEntity = new SnsShareInfoEntity(shareTitle, shareDescribe, shareUrl);
				}
			}

			if (shareDialog == null && shareInfoEntity != null) {
				shareDialog = ShareDialog.create(activity, shareInfoEntity);
			}
			if (shareDialog != null && !shareDialog.isShowing()) {
				shareDialog.show();
			}
		}
	}

}
