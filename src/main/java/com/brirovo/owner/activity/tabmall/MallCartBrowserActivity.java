/*
 * Mall web page with a cart badge and a share button, layered on BrowserActivity. loadUrl2 first
 * requests the cart count, and the page itself loads only from onSuccess or onFailure, so the
 * badge is set before the page loads. String events then raise, lower, clear or reload the count,
 * and updateCartCount draws the badge. Sharing reads the static shareData JSON, downloads its
 * image on a SaveImageTask while a loading dialog shows, then builds a ShareDialog that is made
 * once and reused.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.InvitationHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MallCartBrowserActivity extends BrowserActivity implements View.OnClickListener, RspListener {

	/**
	 * Static, so the last value given to setShareData is kept for every instance of this activity.
	 */
	private static String shareData;
	private SnsShareInfoEntity shareInfo;

	private ShareDialog shareDialog2;

	TextView cartNumView;
	ImageView cartImageView;
	ImageView shareImageView;

	private Animation cartAnimation;
	/**
	 * The true count, not capped at 99; only the badge and the stored value are capped.
	 */
	private int cartCount = 0;
	private CustomDialog loadingDialog2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTitleBar(true, true, true);
		initActivity(R.layout.activity_mall_cart_browser, "", savedInstanceState);

		this.savedInstanceState = savedInstanceState;
		cartNumView = (TextView) findViewById(R.id.tv_shopping_cart_num);
		cartImageView = (ImageView) findViewById(R.id.iv_shopping_cart);
		shareImageView = (ImageView) findViewById(R.id.iv_sharing);

		// The share icon is shown only when the intent asks for it with
		// INTENT_PARAMS_KEY_SHOW_SHARE.
		if (shareImageView != null) {
			intent = getIntent();
			boolean isShowShare = intent.getBooleanExtra("INTENT_PARAMS_KEY_SHOW_SHARE", false);
			shareImageView.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
			shareImageView.setOnClickListener(this);
		}

		if (cartImageView != null) {
			cartImageView.setImageResource(R.drawable.bg_mall_shopping_cart);
			cartImageView.setOnClickListener(this);

		}
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected void initData() {
		super.initData();
		//mall web不支持下拉刷新
		webView.setMode(PullToRefreshBase.Mode.DISABLED);
		// Starts from the saved count, so the add and minus events have a base before the server
		// answers.
		cartCount = UserSession.getMallCartNum();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (shareDialog2 != null && shareDialog2.isShowing()) {
			shareDialog2.dismiss();
		}
		shareDialog2 = null;
	}

	@Override
	protected void loadUrl2() {
		// Replaces the direct page load; super.loadUrl2 runs only after the cart-count request
		// ends.
		requestCartCount();
	}

	private void requestCartCount() {
		MallManager.getInstance().getCartCount(new CommonThrifParam(this, GlobalID.MALL_GET_GOODS_CART_COUNT, true, this), UserSession.getRegionField(10));
	}

	public static void setShareData(String data) {
		LogUtils.e("MallCartBrowserActivity : setData", data);
		// Blank data is ignored, so earlier share data stays in place.
		if (!StringUtils.isBlank(data)) {
			MallCartBrowserActivity.shareData = data;
		}
	}

	public static Intent createIntent(Context context, String title, String url, boolean isShowShare) {
		// The -1 values and null strings tell buildIntent to leave those extras out.
		return buildIntent(context, null, title, url, -1, null, -1, isShowShare);
	}

	public static Intent buildIntent(Context context, String labelId, String title, String url, int rightBtnBgId, String rightBtnName, int activitySourceType, boolean isShowShare) {
		Intent intent = new Intent(context, MallCartBrowserActivity.class);
		if (!StringUtils.isBlank(labelId)) {
			intent.putExtra("INTENT_PARAMS_KEY_LABELID", labelId);
		}
		if (!StringUtils.isBlank(title)) {
			intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
		}
		if (!StringUtils.isBlank(url)) {
			intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", url);
		}

		// -1 means unset for both int extras, so -1 itself can never be passed through.
		if (-1 != rightBtnBgId) {
			intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", rightBtnBgId);
		}
		if (!StringUtils.isBlank(rightBtnName)) {
			intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_NAME", rightBtnName);
		}
		if (-1 != activitySourceType) {
			intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", activitySourceType);
		}

		// Always written, so onCreate reads a definite true or false.
		intent.putExtra("INTENT_PARAMS_KEY_SHOW_SHARE", isShowShare);
		return intent;
	}

	@Override
	protected void setRightViewOnClick(View v) {
		openShoppingCart();
	}

	/**
	 * 打开购物车
	 */
	private void openShoppingCart() {
		ActivityUtil.startActivity(this, MallShoppingCartActivity.class);
	}

	public void updateCartCount(int cartNum, boolean animation) {
		if (cartNum > 0) {
			if (cartNumView != null) {
				// Example: a count of 150 shows "99" and stores 99; the caller's cartCount stays
				// 150.
				if (cartNum > 99) {
					cartNum = 99;
				}
				cartNumView.setText("" + cartNum);
				Hawk.put("MALL_CART_NUM_KEY", cartNum);
				cartNumView.setVisibility(View.VISIBLE);
				// Only add, minus and reset events animate; the server result and clear do not.
				if (animation) {
					cartAnimation = AnimationUtils.loadAnimation(MallCartBrowserActivity.this, R.anim.mallcart_add);
					cartNumView.startAnimation(cartAnimation);
				}
			}
		} else {
			// Zero or less hides the badge and leaves the stored count as it was.
			if (cartNumView != null) {
				cartNumView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onEventMainThread(String event) {
		if (event != null) {
			switch (event) {
			case "MALL_CART_NUM_NEED_UPDATE_ADD":
				cartCount++;
				updateCartCount(cartCount, true);
				break;
			case "MALL_CART_NUM_NEED_UPDATE_MINUS":
				// Clamped at zero: from 0, a minus event gives -1, which is reset to 0, and the
				// badge is hidden.
				cartCount--;
				if (cartCount < 0) {
					cartCount = 0;
				}
				updateCartCount(cartCount, true);
				break;
			case "MALL_CART_NUM_NEED_UPDATE_CLEAR":
				cartCount = 0;
				updateCartCount(cartCount, false);
				break;
			case "MALL_CART_NUM_NEED_UPDATE_RESET":
				// Reset reloads the count from UserSession and drops any local changes.
				cartCount = UserSession.getMallCartNum();
				updateCartCount(cartCount, true);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both checks run, but one view id can match only one of them.
		if (v.getId() == R.id.iv_shopping_cart) {
			openShoppingCart();
		}
		if (v.getId() == R.id.iv_sharing) {
			startShare();
		}
	}

	private void startShare() {
		String shareTitle = "...";
		String shareContent = "...";
		String shareImgUrl = "";

		try {
			// Fixed defaults are used unless shareData is JSON with type 1; a parse error also
			// leaves the defaults.
			if (!StringUtils.isBlank(shareData)) {
				JSONObject jsonObject = new JSONObject(shareData);
				if (jsonObject.optInt("type") == 1) {
					shareTitle = jsonObject.optString("name") + "...";
					shareContent = jsonObject.optString("describtion") + "...";
					shareImgUrl = jsonObject.optString("imgUrl");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The task gets title, content and image URL in that order, which fetchImage reads as
		// params 0, 1 and 2.
		new SaveImageTask().execute(shareTitle, shareContent, shareImgUrl);
		loadingDialog2 = CustomDialog.newLoadingInstance(activity);
		loadingDialog2.show();
	}

	/**
	 * The download runs off the main thread in doInBackground; onPostExecute then shows the dialog
	 * on the main thread.
	 */
	public class SaveImageTask extends AsyncTask<String, Void, String> {

		private String imageUrl = "";
		private String title = "";
		private String description = "";

		@Override
		protected String doInBackground(String... params) {
			return fetchImage(params);
		}

		@Override
		protected void onPostExecute(String result) {
			// A page closed while the image downloaded gets no dialog.
			if (isFinishing()) {
				return;
			}
			showShareDialog(result);
		}

		/**
		 * A failed or skipped download gives a null path, and the share then goes out without an
		 * image.
		 */
		protected String fetchImage(String... params) {
			title = params[0];
			description = params[1];
			imageUrl = params[2];

			String imagePath = null;
			try {

				imagePath = downloadImage(imageUrl);
			} catch (Exception e) {
			}

			return imagePath;
		}

		protected void showShareDialog(String imagePath) {
			// Dismisses the loading dialog that startShare opened.
			if (loadingDialog2 != null && loadingDialog2.isShowing()) {
				loadingDialog2.dismiss();
			}

			// Built only once and only for a logged-in user, so later shares reuse the first URL
			// and image.
			if (shareInfo == null && UserSession.getLoginUser() != null) {
				String currentUrl = webViewHelper.getWebView().getUrl();
				String shareUrl = InvitationHelper.appendInvitationParams(activity, currentUrl);
				// Because "&share=true" is appended, any "token=" in the URL has an "&" after it,
				// so the regex below always finds a match for it.
				shareUrl += "&share=true";

				// 分享链接中不带真实token
				String start = "token=";
				String end = "&";
				// Non-greedy, so it stops at the first "&": "a?token=abc&x=1&share=true" becomes
				// "a?token=" plus the fixed string plus "&x=1&share=true".
				String regex = start + ".*?" + end;
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(shareUrl);
				if (matcher != null && matcher.find()) {
					String value = matcher.group();
					String replacement = start + "douniwan" + end;
					shareUrl = shareUrl.replace(value, replacement);
				}

				LogUtils.e("SaveImageTask : shareUrl", shareUrl);

				// URLs that contain "subject" report one stat event, and all others report the
				// second.
				String eventId = shareUrl.contains("subject") ? "eshop-zhuanti-share" : "eshop-detail-sharey";
				StatReporter.reportAction(eventStartTime, eventId, activity);

				if (imagePath != null) {
					shareInfo = new SnsShareInfoEntity(description, title, imagePath, shareUrl);
				} else {
					shareInfo = new SnsShareInfoEntity(description, title, shareUrl);
				}
			}

			// With no logged-in user and no earlier shareInfo, no dialog is made and nothing is
			// shown.
			if (shareDialog2 == null && shareInfo != null) {
				shareDialog2 = ShareDialog.create(activity, shareInfo);
			}

			if (shareDialog2 != null && !shareDialog2.isShowing()) {
				shareDialog2.show();
			}
		}
	}

	public String downloadImage(String url) {
		// Without an SD card there is nowhere to save the file, so it returns null and the share
		// has no image.
		if (!SDCardUtils.hasSDCard()) {
			return null;
		}

		File dir = new File(SDCardUtils.OTHER_CACHE_FOLDER);
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}

		// The name is the text after the last "/"; if it has a dot, it becomes "ht" plus the
		// current millis plus the last extension.
		String imageName = url.substring(url.lastIndexOf("/") + 1, url.length());
		if (imageName.contains(".")) {
			String[] split = imageName.split("\\.");
			String substring = split[split.length - 1];
			imageName = "ht" + System.currentTimeMillis() + "." + substring;
		}
		File file = new File(dir, imageName);
		// An existing file with this name is returned without downloading.
		if(file.isFile()) {
			return file.getAbsolutePath();
		}

		HttpURLConnection conn = null;
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			// The file is created before connecting; if the download fails, null is returned and
			// the file stays.
			file.createNewFile();
			URL imageUrl = new URL(url);
			conn = (HttpURLConnection) imageUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			in = new BufferedInputStream(conn.getInputStream());
			out = new BufferedOutputStream(new FileOutputStream(file));
			int len;
			byte[] buffer = new byte[1024];
			// Copies in 1 KB chunks until read returns -1 at the end of the stream.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.flush();

		} catch (Exception e) {
			LogUtils.we(e);
			return null;
		} finally {
			// The input, the output and the connection are each closed on their own, so one
			// failing close does not stop the others.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (conn != null) {
				conn.disconnect();
			}
		}
		return file.getAbsolutePath();
	}

	//获取购物车数量
	@Override
	public void onSuccess(Command cmd, Object obj) {
		if (cmd.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT) {
			if (obj != null) {
				// The reply is cast to Integer; a null reply keeps the old count but the page
				// still loads.
				cartCount = (Integer) obj;
				updateCartCount(cartCount, false);
				UserSession.updateMallCartNum(true, cartCount);
			}
			// Loads the page after a reply for this command; on failure, onFailure does the same.
			super.loadUrl2();
		}
	}

	@Override
	public void onFailure(Command cmd) {
		if (cmd.getId() == GlobalID.MALL_GET_GOODS_CART_COUNT) {
			//请求购物车总数失败,先用上次保存的数量进行显示
			cartCount = UserSession.getMallCartNum();
			// The page still loads, with the last saved count on the badge.
			updateCartCount(cartCount, false);
			super.loadUrl2();
		}
	}
}
