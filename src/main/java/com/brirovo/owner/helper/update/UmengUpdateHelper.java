/*
 * Sets up the update library and analytics for the app. setupUpdate resets the update agent to
 * defaults and sets the channel, then hands off to checkUpdate, which registers a listener and
 * starts the check. checkUpdateAsync wraps that same path in a deferred Observable. When the
 * listener hears that an update exists, it opens UpdateAppDialogActivity with extras holding the
 * response, any already downloaded APK path and a force flag. configureAnalytics is separate and
 * only starts statistics collection.
 */
package com.brirovo.owner.helper.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.LogUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateConfig;
import com.umeng.update.UpdateResponse;

import java.io.File;

import rx.Observable;
import rx.functions.Func0;

/**
 * Umeng App的更新
 *
 */
public class UmengUpdateHelper {

    private static final String LOG_TAG = UmengUpdateHelper.class.getSimpleName();

    /**
     * 检查更新
     */
    public static boolean setupUpdate(Context context) {

        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UmengUpdateAgent.setChannel(AppUtils.getUmengChannel(context));

        // The result is always true whatever happens, because checkUpdate catches its own
        // exceptions.
        checkUpdate(context);
        return true;
    }


    /**
     * 检查更新
     */
    public static Observable<Boolean> checkUpdateAsync(final Context context) {

        // defer makes setupUpdate run once per subscription, not when this method is called, so an
        // Observable nobody subscribes to triggers no check; the emitted value is always true.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return buildObservable();
            }

            public Observable<Boolean> buildObservable() {
                boolean check_success = setupUpdate(context);

                return Observable.just(Boolean.valueOf(check_success));
            }
        });
    }

    /**
     * 友盟统计
     *
     * @param context
     */
    public static void configureAnalytics(Context context) {
        MobclickAgent.enableEncrypt(true);

        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(context,
                AnalyticsConfig.getAppkey(context), AppUtils.getUmengChannel(context)));
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setDebugMode(false);
    }


    /**
     * Always returns true: any exception while configuring or starting the check is logged and
     * swallowed, so callers cannot tell a failed start from a successful one.
     */
    public static boolean checkUpdate(final Context context) {
        try {
            // Auto popup is off; instead the listener below opens UpdateAppDialogActivity.
            UmengUpdateAgent.setUpdateAutoPopup(false);

            UmengUpdateAgent.setUpdateOnlyWifi(false);

            UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
                @Override
                public void onUpdateReturned(int updateStatus,
                                             UpdateResponse updateInfo) {
                    switch (updateStatus) {
                        case 0: // has update
                            // Because force is set just before it is read, the
                            // "umeng_update_force" extra below is always true.
                            UpdateConfig.setUpdateForce(true);
                            // A null result is passed on as a null path, which makes the dialog
                            // offer a download instead of an install.
                            File apkFile = UmengUpdateAgent.downloadedFile(context, updateInfo);
                            Intent intent = new Intent(context, UpdateAppDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("umeng_update_response",updateInfo);
                            if (apkFile != null) {
                                bundle.putString("umeng_update_file", apkFile.getAbsolutePath());
                            }else{
                                bundle.putString("umeng_update_file", null);
                            }
                            bundle.putBoolean("umeng_update_force", UpdateConfig.isUpdateForce());
                            intent.putExtras(bundle);
                            // NEW_TASK is required when context is not an Activity, such as the
                            // application context; CLEAR_TOP clears anything above an existing
                            // instance of the dialog in its task instead of stacking another.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            break;
                        case 1: // has no update
                            LogUtils.i(LOG_TAG, "当前没有更新包");
                            break;
                        case 2: // none wifi
                            LogUtils.i(LOG_TAG, "没有wifi连接， 只在wifi下更新");
                            break;
                        case 3: // time out
                            LogUtils.i(LOG_TAG, "超时");
                            break;
                        default:
                            break;
                    }
                }
            });
            // The listener must already be registered here, since the check's result is delivered
            // only to it.
            UmengUpdateAgent.update(context);
        } catch (Exception e) {
            LogUtils.we(e);
            LogUtils.e(LOG_TAG, e.getMessage());
        }

        return true;
    }


}
