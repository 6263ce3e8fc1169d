/*
 * Sets up Tencent Bugly crash reporting with a strategy carrying the channel, version, package
 * name and report delay. It then attaches device and app metadata as user data, so each report
 * includes it. The other two methods pass a scene tag or user id straight to CrashReport.
 */
package com.brirovo.owner.helper;

import android.content.Context;
import android.os.Build;

import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.DeviceUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 腾讯Bugly闪退上报统计帮助类
 */
public class CrashReportHelper {
    private final static String TAG = CrashReportHelper.class.getSimpleName();
    private final static String appId = "YOUR_BUGLY_APP_ID";

    /**
     * 初始化闪退上报，在应用启动时只需要初始化一次即可
     */
    public static boolean initCrashReport(Context context){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(AppUtils.getUmengChannel(context)); //设置渠道
        strategy.setAppVersion("2.9.1"); //应用的版本
        strategy.setAppPackageName("com.brirovo.owner"); //设置包名
        // 60000 ms means a detected crash is reported about one minute later.
        strategy.setAppReportDelay(60000L); //设置Bugly在检测到crash事件时上报的延迟时间，单位为毫秒
        // The third argument turns Bugly's debug mode off. The putUserData calls follow
        // initialization.
        CrashReport.initCrashReport(context, appId, false, strategy);// 参数：上下文，appId，是否为debug模式，配置项
        // The device id is read from Hawk storage; an empty string is sent when none has been
        // stored.
        CrashReport.putUserData(context, "clientId", Hawk.get("e_phone_device_id", ""));//设备ID
        CrashReport.putUserData(context, "clientType", "app");//设备类型：如app app pad等
        CrashReport.putUserData(context, "clientOS", "android");//操作系统配合clientType
        CrashReport.putUserData(context, "clientOSVersion", Build.VERSION.RELEASE);//操作系统版本
        CrashReport.putUserData(context, "clientChannel", AppUtils.getUmengChannel(context));//应用渠道商
        CrashReport.putUserData(context, "clientHardware", DeviceUtils.getPhoneModel()); //硬件型号
        CrashReport.putUserData(context, "clientVersionName", AppUtils.getVersionName(context));//应用版本名
        CrashReport.putUserData(context, "clientVersionCode", String.valueOf(AppUtils.getVersionCode(context)));//应用版本号
        // Returns true unconditionally, whatever Bugly did.
        return true;
    }

    /**
     * 设置当前用户的场景值
     */
    public static void setSceneTag(Context context, int tag){
        CrashReport.setUserSceneTag(context, tag);
    }

    /**
     * 设置当前用户的userId，在调用Bugly初始化函数之后可用。
     */
    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

}
