/*
 * Handles points commands for ProtocolDispatcher. Two commands open invite screens and report a
 * stat, and one shows a points dialog that replies to the page when closed. The screen commands
 * act only from an MmOwnerBaseActivity, and unknown commands are ignored.
 */
package com.brirovo.owner.manager.protocol;

import android.content.Context;
import android.webkit.WebView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.JsonUtils;
import com.brirovo.owner.activity.tabme.inviteneighbor.InviteNeighborActivity;
import com.brirovo.owner.activity.tabme.inviteneighbor.InviteRecordsActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.HaveGotIntegralDialog;

import java.util.HashMap;
import java.util.Map;

public class IntegralProtocol extends BaseProtocol {

  @Override
  protected void handle(WebView webView, String urlWithoutQuery, Map<String, String> queryParams) {
    switch (urlWithoutQuery) {
      case "jumpToInviteNeighbor":
        jumpToInviteNeighbor(webView.getContext());
        break;
      case "jumpToInviteRecords":
        jumpToInviteRecords(webView.getContext());
        break;
      case "showIntegralAlert":
        showIntegralAlert(webView, queryParams);
        break;
    }
  }

  /**
   * Opens the invite screen first, then reports me-invite with the activity's event start time.
   */
  private void jumpToInviteNeighbor(Context context) {
    if (context != null) {
      if (context instanceof MmOwnerBaseActivity) {
        MmOwnerBaseActivity baseActivity = (MmOwnerBaseActivity) context;
        // 跳转到邀请邻居页面
        ActivityUtil.startActivity(baseActivity, InviteNeighborActivity.class);
        StatReporter.reportAction(baseActivity.eventStartTime, "me-invite", baseActivity);
      }
    }
  }

  /**
   * Reports the same me-invite action as jumpToInviteNeighbor, so the two screens share one stat
   * name.
   */
  private void jumpToInviteRecords(Context context) {
    if (context != null) {
      if (context instanceof MmOwnerBaseActivity) {
        MmOwnerBaseActivity baseActivity = (MmOwnerBaseActivity) context;
        // 跳转到邀请记录页面
        ActivityUtil.startActivity(baseActivity, InviteRecordsActivity.class);
        StatReporter.reportAction(baseActivity.eventStartTime, "me-invite", baseActivity);
      }
    }
  }

  /**
   * 显示积分提醒
   */
  private void showIntegralAlert(final WebView webView, Map<String, String> queryParams) {
    // integral goes to the dialog as received, not decoded, and may be null.
    final String integral = queryParams.get("integral");
    final String callback = queryParams.get("callback");
    // 弹出积分提醒框
    HaveGotIntegralDialog dialog = HaveGotIntegralDialog.newShareDialog(webView.getContext(), integral);
    // The reply is sent only when the dialog closes; for callback=cb the WebView runs
    // cb({"data":"nothing"}). A missing or malformed name sends nothing.
    dialog.setBtnCallback(new HaveGotIntegralDialog.ButtonCallback() {
      @Override
      public void onClose(HaveGotIntegralDialog dialog) {
        super.onClose(dialog);
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("data", "nothing");
        if (isCallbackName(callback)) {
          webView.loadUrl("javascript:" + callback + "(" + JsonUtils.mapToJson(result).toString() + ")");
        }
      }
    });
    dialog.show();
  }

  /**
   * Accepts only dotted identifiers such as app.done, so nothing but a function name reaches the
   * javascript: URL.
   */
  private static boolean isCallbackName(String name) {
    return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
  }
}
