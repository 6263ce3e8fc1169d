/*
 * Answers the page's "gLoginInfo" requests with ids of the region saved in UserSession. Each
 * command returns a JSON object through a named page function and runs only while a user is logged
 * in. ProtocolRouter makes a fresh instance for each request.
 */
package com.brirovo.owner.manager.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

public class ResidentProtocol {

    private WebView webView;
    private Context context;
    private UserInfo userInfo;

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

        userInfo = UserSession.getLoginUser();
        if (null != userInfo) {
            switch (urlWithoutQuery) {
                case "getIndexResidentId": //获取当前所选小区id
                    final String callback = queryParams.get("callback");

                    // With no saved region, or a resident id of 0 or less, the reply holds only
                    // data. For resident id 42 it also holds residentId "42", sent as a string.
                    RegionInfo regionInfo = UserSession.loadRegionInfo("001", false);
                    Map<String, Object> result = new HashMap<String, Object>();
                    result.put("data", "nothing");
                    if (null != regionInfo && regionInfo.getResidentId() > 0) {
                        result.put("residentId", regionInfo.getResidentId() + "");
                    }
                    if (isCallbackName(callback)) {
                        webView.loadUrl("javascript:" + callback + "(" + JsonUtils.mapToJson(result).toString() + ")");
                    }
                    break;
                case "getIndexHouseId": //获取当前所选楼房id
                    final String houseCallback = queryParams.get("callback");

                    RegionInfo houseRegionInfo = UserSession.loadRegionInfo("001", false);
                    Map<String, Object> houseResult = new HashMap<String, Object>();
                    houseResult.put("data", "nothing");
                    // houseId is added under the same condition as in the other command, a
                    // positive resident id; the house id value itself is not tested.
                    if (null != houseRegionInfo && houseRegionInfo.getResidentId() > 0) {
                        houseResult.put("houseId", houseRegionInfo.getHouseId() + "");
                    }
                    if (isCallbackName(houseCallback)) {
                        webView.loadUrl("javascript:" + houseCallback + "(" + JsonUtils.mapToJson(houseResult).toString() + ")");
                    }
                    break;
            }
        }
    }

    /**
     * Same dotted-name check as in CommonProtocol. A missing or malformed callback means no reply
     * is sent.
     */
    private static boolean isCallbackName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }
}
