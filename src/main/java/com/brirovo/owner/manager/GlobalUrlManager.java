/*
 * Chooses which set of server domains the app uses and then rebuilds the derived URL tables. Every
 * path calls one of the five Domains initUrlData methods, then GlobalURL.refreshData and
 * GlobalH5URL.refreshData in that order. initUrlByBuildConfig does this synchronously and prefers
 * a label stored in Hawk over the build type. initUrlByEnvironment does the same work on a new
 * thread, and showEnvironmentPicker uses it to switch at runtime behind a loading dialog.
 */
package com.brirovo.owner.manager;

import android.app.Dialog;
import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.BuildConfig;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.model.domains.BetaDomains;
import com.brirovo.owner.model.domains.DevDomains;
import com.brirovo.owner.model.domains.FixDomains;
import com.brirovo.owner.model.domains.ReleaseDomains;
import com.brirovo.owner.model.domains.StgDomains;
import com.orhanobut.hawk.Hawk;

/**
 * 全局的环境的url管理类
 */
public class GlobalUrlManager {
  /**
   * The constant order matches picker positions 0 to 4 in showEnvironmentPicker.
   */
  public enum PackagingEnvironment {
    DEV, BETA, FIX, STG, RELEASE
  }

  /**
   * 根据环境初始化url
   */
  public static void initUrlByEnvironment(final PackagingEnvironment environment, final ObjectCallback
          callback) {
    // A new thread runs each time this is called, so callback.onResult is invoked on that
    // background thread, not on the caller's thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        LogUtils.e("environment is " + environment);

        if (environment == PackagingEnvironment.DEV) {  //dev环境
          DevDomains.initUrlData();
        } else if (environment == PackagingEnvironment.BETA) {
          BetaDomains.initUrlData();
        } else if (environment == PackagingEnvironment.FIX) {
          FixDomains.initUrlData();
        } else if (environment == PackagingEnvironment.STG) {
          StgDomains.initUrlData();
        } else {
          // RELEASE and any unmatched value both fall through to the release domains.
          ReleaseDomains.initUrlData();
        }

        GlobalURL.refreshData();
        GlobalH5URL.refreshData();
        // Reports true on every call; there is no failure path.
        callback.onResult(true);
      }
    }).start();
  }

  /**
   * 根据gradle配置初始化url
   */
  public static void initUrlByBuildConfig() {
    // Defaults to an empty string when nothing is stored, which routes control to the build-type
    // branch.
    final String currSelect = Hawk.get("CURRENT_DATA_ENVI", "");
    LogUtils.e("initUrlByBuildConfig currSelect is " + currSelect);

    // A stored label that matches none of the four strings selects the release domains. For
    // example, any unknown label gives ReleaseDomains.
    if (!StringUtils.isBlank(currSelect)) { //环境配置不为空
      if (currSelect.equals("联调环境数据")) {
        DevDomains.initUrlData();
      } else if (currSelect.equals("测试环境数据")) {
        BetaDomains.initUrlData();
      } else if (currSelect.equals("预演环境数据")) {
        FixDomains.initUrlData();
      } else if (currSelect.equals("预发布环境数据")) {
        StgDomains.initUrlData();
      } else {
        ReleaseDomains.initUrlData();
      }
    } else {
      // 打包环境在构建时固定为 release
      if (BuildConfig.BUILD_TYPE.equals("debug")) {
        DevDomains.initUrlData();
      } else if (BuildConfig.BUILD_TYPE.equals("ebeta")) {
        BetaDomains.initUrlData();
      } else if (BuildConfig.BUILD_TYPE.equals("fix")) {
        FixDomains.initUrlData();
      } else if (BuildConfig.BUILD_TYPE.equals("stg")) {
        StgDomains.initUrlData();
      } else {
        ReleaseDomains.initUrlData();
      }
    }

    // Runs on the calling thread, so the URLs are ready as soon as this method returns.
    GlobalURL.refreshData();
    GlobalH5URL.refreshData();
  }

  /**
   * 展示选择环境的弹窗
   */
  public static void showEnvironmentPicker(Context context, final ObjectCallback callback) {
    // The dialog is not cancelable, so it stays until switchCallback or the cancel entry dismisses
    // it.
    final CustomDialog loadingDialog = CustomDialog.newLoadingInstance(context);
    loadingDialog.setCancelable(false);

    // Positions index into this array: 0 to 4 follow the enum order, and 5 is cancel.
    final String[] stringItems = { "dev", "beta", "fix", "stg", "release", "cancel" };
    final ObjectCallback switchCallback = new ObjectCallback() {
      @Override
      public void onResult(Object o) { //地址切换成功了
        loadingDialog.dismiss();
        // Always forwards true and ignores the value passed by initUrlByEnvironment.
        callback.onResult(true);
      }
    };

    final ActionSheetDialogBuilder actionSheetDialogBuilder = new ActionSheetDialogBuilder(context);
    actionSheetDialogBuilder.setTitleVisibility(true);
    actionSheetDialogBuilder.setTitleMessage("请选择环境");
    actionSheetDialogBuilder.setButtons(stringItems, false, new ActionSheetDialogBuilder
            .ActionSheetDialogOnClickListener() {
      @Override
      public void onClick(Dialog dialog, int position) {
        // Shown before the switch, even for cancel, where case 5 dismisses it immediately.
        loadingDialog.show();

        switch (position) {
          case 0:
            initUrlByEnvironment(PackagingEnvironment.DEV, switchCallback);
            break;
          case 1:
            initUrlByEnvironment(PackagingEnvironment.BETA, switchCallback);
            break;
          case 2:
            initUrlByEnvironment(PackagingEnvironment.FIX, switchCallback);
            break;
          case 3:
            initUrlByEnvironment(PackagingEnvironment.STG, switchCallback);
            break;
          case 4:
            initUrlByEnvironment(PackagingEnvironment.RELEASE, switchCallback);
            break;
          case 5:
            loadingDialog.dismiss();
            break;
          default:
            break;
        }
      }
    });

    actionSheetDialogBuilder.create().show();
  }
}
