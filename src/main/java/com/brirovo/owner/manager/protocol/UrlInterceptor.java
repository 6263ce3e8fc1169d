/*
 * Decides for a WebView whether a URL is handled by the app instead of being loaded. Phone and
 * mail links go to system apps, custom-scheme URLs go to ProtocolRouter, document and archive
 * links are blocked, and one fixed download URL opens in the system browser. interceptUrl returns
 * true when the WebView should not load the URL.
 */
package com.brirovo.owner.manager.protocol;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.CommonActionHelper;

import java.util.Locale;

/**
 * 拦截 WebView 加载的 URL，返回 true 表示已处理，不再由 WebView 加载
 */
public class UrlInterceptor {

  private static final String TAG = UrlInterceptor.class.getSimpleName();

  private WebView webView;
  private String url;

  public UrlInterceptor(WebView webView, String url) {
    this.webView = webView;
    this.url = url;
  }

  public boolean interceptUrl() {
    // Null or empty URLs count as handled, so the WebView loads nothing.
    if (url == null || "".equals(url)) return true;
    boolean isIntercept = false;

    // This check comes first and uses contains, so any URL holding tel:, even a custom-scheme one,
    // dials. tel:12345 dials 12345.
    if (url.contains("tel:")) {
      //直接拨打电话
      isIntercept = true;
      Context context = webView.getContext();
      if (context != null && context instanceof Activity) {
        Activity activity = (Activity) context;
        CommonActionHelper helper = new CommonActionHelper(activity);
        helper.dialPhone(url.substring(url.indexOf("tel:") + "tel:".length()));
      }
    } else if (url.contains("mailto:")) {
      // 邮件地址协议
      isIntercept = true;
      Intent emailIntent = new Intent();
      emailIntent.setAction(Intent.ACTION_VIEW);
      Uri data = Uri.parse(url);
      emailIntent.setData(data);
      // The link counts as handled even when no app can open it.
      try {
        webView.getContext().startActivity(emailIntent);
      } catch (ActivityNotFoundException e) {
        // 没有可处理邮件的应用
      }
    } else if (url.startsWith(GlobalH5URL.H5_CUSTOM_PROTOCOL)) {
      // 通过域信息，打开对应的功能界面
      ProtocolRouter.getInstance().routeUrl(webView, url);
      isIntercept = true;
    } else {
      MimeTypeMap.getFileExtensionFromUrl(url);

      // The test runs on the lowercased URL, so .PDF also matches. A URL containing .doc& skips
      // the whole test, even if it also holds .pdf. Matching links are only blocked, and nothing
      // opens.
      String lowerCaseUrl = url.toLowerCase(Locale.getDefault());
      // 文档和压缩包链接不在 WebView 中加载
      if (!lowerCaseUrl.contains(".doc&") && (lowerCaseUrl.contains(".doc") || lowerCaseUrl.contains(".docx")
          || lowerCaseUrl.contains(".xls") || lowerCaseUrl.contains(".xlsx")
          || lowerCaseUrl.contains(".ppt") || lowerCaseUrl.contains(".pptx")
          || lowerCaseUrl.contains(".pdf")
          || lowerCaseUrl.contains(".rar") || lowerCaseUrl.contains(".zip")
          )) {
        isIntercept = true;
      } else if (url.equalsIgnoreCase("http://www.owner-app.example/download.aspx")) {
        // Handled only when the context is an Activity; otherwise false is returned and the
        // WebView loads the page itself.
        Context context = webView.getContext();
        if (context != null && context instanceof Activity) {
          Activity activity = (Activity) context;
          // 调用系统的浏览器打开下载链接
          Intent intent = new Intent(Intent.ACTION_VIEW);
          Uri data = Uri.parse(url);
          intent.setData(data);
          activity.startActivity(intent);
          isIntercept = true;
        }
      }
    }
    // Any other URL returns false, and the WebView loads it.
    return isIntercept;
  }

}
