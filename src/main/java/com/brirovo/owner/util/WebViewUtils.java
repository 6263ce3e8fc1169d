/*
 * Switches a WebView to software rendering when the device model exactly matches an entry in a
 * fixed model list.
 */
package com.brirovo.owner.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ht.baselib.utils.LogUtils;

/***
 * webView util
 */
public class WebViewUtils {

    static String []blacklistedModels = new String[]{"LG-D859"};
    /***
     * 对列表中的机型(LG-D859) 使用软件绘制WebView
     */
    public static void applySoftwareLayerForBlacklist(WebView view) {
        if (view == null)
            return;
        String currentModel = Build.MODEL;
        // Matching is exact and case-sensitive against Build.MODEL. The first match sets the layer
        // type and stops the loop; a null view is ignored.
        for (String blacklistedModel : blacklistedModels) {
            if(!TextUtils.isEmpty(blacklistedModel) && blacklistedModel.equals(currentModel)) {
                LogUtils.d("tester", "-------find it ------");
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
            }
        }
    }
}
