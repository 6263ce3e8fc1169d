/*
 * Handles the help command buyCatEye by showing a confirm dialog. Its confirm button passes the
 * logged-in user's service phone to DeviceUtils.forwardToDial. ProtocolDispatcher reaches this
 * class through BaseProtocol.handleUrl.
 */
package com.brirovo.owner.manager.protocol;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;

import java.util.Map;

/**
 * 取h5发送来的处理通知，处理相关业务功能
 */
public class HelpProtocol extends BaseProtocol {

  @Override
  protected void handle(WebView webView, String urlWithoutQuery, Map<String, String> queryParams) {
    switch (urlWithoutQuery) {
      case "buyCatEye":
        showBuyDialog(webView.getContext());
        break;
    }
  }

  private void showBuyDialog(final Context context) {
    // The stat report needs the event start time kept by MmOwnerBaseActivity, so other contexts
    // skip the report. The dialog is still shown for them.
    if (context != null && context instanceof MmOwnerBaseActivity) {
      StatReporter.reportAction(((MmOwnerBaseActivity) context).eventStartTime, "cat-eye-buy-reg", context);
    }
    CustomDialog dialog = CustomDialog.newConfirmInstance(context);
    dialog.setTitle(context.getString(R.string.smart_cat_help_dialog_title));
    dialog.setContent(context.getString(R.string.smart_cat_help_dialog_content));
    dialog.setConfirmBtnText(context.getString(R.string.magnetic_alarm_dialed));
    dialog.setCancelBtnText(context.getString(R.string.cancel));
    dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
      @Override
      public void onPositive(CustomDialog dialog) {
        super.onPositive(dialog);
        // Dialing needs an Activity. With no logged-in user, the phone stays null and is passed to
        // forwardToDial as null.
        if (context instanceof Activity) {
          UserInfo user = UserSession.getLoginUser();
          String dfetServicePhone = null;
          if (user != null) {
            dfetServicePhone = user.getDfetServicePhone();
          }
          DeviceUtils.forwardToDial((Activity) context, dfetServicePhone);
        }
      }
    });
    dialog.show();
  }
}
