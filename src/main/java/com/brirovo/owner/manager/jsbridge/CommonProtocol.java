/*
 * Serves the "common" bridge requests from a page. It splits the request into a command and its
 * query values, then shows an alert, closes the top screen, opens an image browser, passes
 * navigation-button or history-clearing requests over EventBus, or reports app and screen info.
 * Commands run only while a user is logged in; otherwise the request is dropped. Replies go back
 * by running a page function through loadUrl, and only when isCallbackName accepts its name.
 * ProtocolRouter makes a new instance per request, so the webView and context fields hold only
 * that request's values.
 */
package com.brirovo.owner.manager.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusCommonPrarams;
import com.brirovo.owner.util.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import org.json.JSONArray;

public class CommonProtocol {

    /**
     * The alert's confirm handler reads this field when the button is pressed, not when the dialog
     * is shown, so an instance must keep serving one view until its dialog closes.
     */
    private WebView webView;
    private Context context;
    private UserInfo userInfo;

    /**
     * Any exception that a command does not catch itself is logged here, and the request ends
     * without a reply.
     */
    public void handle(Context context, WebView webView, String url) {
        this.webView = webView;
        this.context = context;
        try {
            String urlWithoutQuery = UrlUtils.getUrlWithoutQuery(url);
            Map<String, String> queryParams = UrlUtils.parseQueryParams(url);
            handleProtocol(urlWithoutQuery, queryParams);
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }

    private void handleProtocol(String urlWithoutQuery, Map<String, String> queryParams) {

        // The user is looked up on every request. With no logged-in user, no command runs and no
        // callback is made.
        userInfo = UserSession.getLoginUser();
        if (null != userInfo) {
            switch (urlWithoutQuery) {
                case "showAlert": // 弹框协议
                    String message = "";
                    try {
                        message = queryParams.get("message");
                        // If decoding fails with UnsupportedEncodingException, message keeps the
                        // raw, still-encoded value read on the line before.
                        message = URLDecoder.decode(message, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    final String callback = queryParams.get("callback");
                    CustomDialog alertDialog = CustomDialog.newConfirmInstance(context);
                    alertDialog.setContent(message);
                    alertDialog.setIsCancelable(true);
                    alertDialog.setConfirmBtnText(context.getString(R.string.confirm));
                    // On confirm, the page function receives {"data":"nothing"}; for
                    // callback=app.onOk the WebView runs app.onOk({"data":"nothing"}).
                    alertDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            Map<String, Object> result = new HashMap<String, Object>();
                            result.put("data", "nothing");
                            if (isCallbackName(callback)) {
                                webView.loadUrl("javascript:" + callback + "(" + JsonUtils.mapToJson(result).toString() + ")");
                            }
                        }
                    });
                    alertDialog.show();
                    break;
                case "closeWin"://H5传过来的自定义协议，关闭当前界面
                    try {
                        // The last entry of the list is taken as the screen on top, and a
                        // MainActivity there is never finished. An empty list makes get(-1) throw,
                        // and the catch below logs it.
                        ArrayList<Activity> activityList = MmOwnerApplication.mActivityList;
                        Activity activity = activityList.get(activityList.size() - 1);
                        if(!(activity instanceof MainActivity)){
                            activity.finish();
                        }
                    } catch (Exception e) {
                        LogUtils.e("CommonProtocol : handleProtocol", "h5调用关闭界面 error");
                    }
                break;
                case "showImg":
                    String indexStr = queryParams.get("index");
                    String imgArr = queryParams.get("imgArr");
                    // A missing or non-numeric index, such as abc, leaves 0, so the browser starts
                    // at the first image.
                    int index = 0;
                    try {
                        index = Integer.parseInt(indexStr);
                    } catch (Exception e) {
                        // 下标无效时从第一张开始显示
                    }
                    try {
                        // imgArr is a URL-encoded JSON array of strings: %5B%22a.jpg%22%5D decodes
                        // to ["a.jpg"]. A missing value or bad JSON throws, the catch below logs
                        // it, and no browser opens.
                        imgArr = URLDecoder.decode(imgArr, "utf-8");
                        if (!TextUtils.isEmpty(imgArr)) {
                            JSONArray imgJsonArray = new JSONArray(imgArr);
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < imgJsonArray.length(); i++) {
                                String item = imgJsonArray.getString(i);
                                arrayList.add(item);
                            }
                            if (null != arrayList && !arrayList.isEmpty()) {
                                showImages(arrayList, index);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e("e", e.toString());
                    }
                    break;
                case "showNavBtn":
                    try {
                        String control = queryParams.get("control");
                        if(!StringUtils.isBlank(control)){
                            control = URLDecoder.decode(control, "utf-8");
                            JsonObject jsonObject = GsonUtil.jsonStr2JsonObject(control);
                            if(jsonObject!=null) {
                                // The value is posted as a Gson JsonObject, so only EventBus
                                // subscribers for that type receive it. This command sends no
                                // reply to the page.
                                EventBus.getDefault().post(jsonObject);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case "getAppInfo":
                    final String callback1 = queryParams.get("callback");
                    LogUtils.e("CommonProtocol : handleProtocol", callback1);
                    Map<String, Object> result = new HashMap<String, Object>();
                    // The version is a fixed string in this code. Width and height are read from
                    // LocalDisplay's static fields.
                    result.put("version", "2.9.1");
                    result.put("system", "android");
                    result.put("width", LocalDisplay.screenWidthPixels);
                    result.put("height", LocalDisplay.screenHeightPixels);
                    LogUtils.e("CommonProtocol : handleProtocol", JsonUtils.mapToJson(result).toString());
                    if (isCallbackName(callback1)) {
                        webView.loadUrl("javascript:" + callback1 + "(" + JsonUtils.mapToJson(result).toString() + ")");
                    }
                    break;
                case "clearHistory":
                    String url = queryParams.get("url");
                    String clearHistoryCallback = queryParams.get("callback");
                    // This case only posts the request. The url and callback go out as received,
                    // not URL-decoded, and the EventBus subscriber decides what to clear and
                    // whether to reply.
                    EventBusCommonPrarams commonParams = new EventBusCommonPrarams("WEBVIEW_CLEAR_HISTORY", url, clearHistoryCallback);
                    EventBus.getDefault().post(commonParams);
                    break;
            }
        }
    }


    /**
     * Accepts a plain or dotted JavaScript name such as app.onDone or $cb, and rejects alert(1),
     * 1cb or a name with spaces. This keeps anything other than a function name out of the
     * javascript: URL.
     */
    private static boolean isCallbackName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    /**
     * The index is passed on as given, so a value outside the list is left to the browser
     * activity.
     */
    private void showImages(ArrayList<String> url,int index){
        Intent toBrowseActivityIntent = new Intent(context,
                MultiImageBrowserActivity.class);
        toBrowseActivityIntent.putExtra("browser_type", 1);
        toBrowseActivityIntent.putExtra("images", url);
        toBrowseActivityIntent.putExtra("current_position", index);
        context.startActivity(toBrowseActivityIntent);
    }
}
