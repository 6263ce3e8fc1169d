package com.ht.baselib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ht.baselib.manager.CrashManager;
import com.ht.baselib.utils.LocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用基类：
 * mActivityList 按打开顺序记录存活的Activity；
 * getHandler() 是主线程的全局Handler，消息交给子类的dealMessage处理；
 * addThriftHeader 设置请求头，请求层通过getThriftHeaderMap读取。
 */
public abstract class BaseApplication extends Application {

    public static ArrayList<Activity> mActivityList = new ArrayList<Activity>();

    private static BaseApplication instance;

    private final Map<String, String> thriftHeaderMap = new HashMap<String, String>();
    /** 单一token请求头的键和值，未设置时请求层使用thriftHeaderMap */
    private String tokenKey;
    private String token;

    private Handler handler;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dealMessage(msg);
            }
        };
        LocalDisplay.init(this);
        CrashManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** 处理发到全局Handler的消息（在主线程） */
    protected abstract void dealMessage(Message msg);

    public Handler getHandler() {
        return handler;
    }

    /** 设置一个请求头，value为null时该头的值为null */
    public void addThriftHeader(String key, String value) {
        synchronized (thriftHeaderMap) {
            thriftHeaderMap.put(key, value);
        }
    }

    /** 当前请求头的副本 */
    public Map<String, String> getThriftHeaderMap() {
        synchronized (thriftHeaderMap) {
            return new HashMap<String, String>(thriftHeaderMap);
        }
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getToken() {
        return token;
    }

    /**
     * 退出应用：关闭所有Activity
     * @param isKillProcess 为true时随后结束进程
     */
    public static void baseExitApp(Context context, boolean isKillProcess) {
        for (Activity activity : new ArrayList<Activity>(mActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityList.clear();
        if (isKillProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
