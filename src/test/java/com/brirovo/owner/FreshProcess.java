package com.brirovo.owner;

import com.ht.baselib.base.BaseApplication;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric runs all tests in one process and keeps the app's static state from one test to the
 * next, where a device starts each run of the app in a new process. Before Robolectric creates the
 * application of a test, this puts back what a new process starts with, so that
 * MmOwnerApplication.onCreate runs as on a first start (it registers a handler with EventBus and
 * builds Hawk over the new application) and no test sees another's session, activities or
 * databases: a new EventBus, Hawk not built, no activities, and the app's lazily created
 * singletons not created yet. Listed in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    /** Classes whose lazily created instance holds the state of a run (a context, a database, a queue). */
    private static final String[] SINGLETONS = {
            "com.ht.htmanager.controller.TaskManager",
            "com.ht.baselib.manager.CrashManager",
            "com.ht.baselib.helper.download.android.DownloadDbHelper",
            "com.brirovo.owner.helper.FunctionConfigDbHelper",
            "com.brirovo.owner.helper.RegionEventHandler",
            "com.brirovo.owner.database.RegionDatabaseHelper",
            "com.brirovo.owner.database.SocialMessageDbHelper",
            "com.brirovo.owner.database.AlarmDatabaseHelper",
            "com.brirovo.owner.database.RechargePhoneRecordDbHelper",
            "com.brirovo.owner.util.LocationHelper",
            "com.brirovo.owner.manager.SmartCatManager",
            "com.brirovo.owner.push.PushDispatcher",
            "com.brirovo.owner.activity.smartcat.AlarmMessageActivity",
            "com.brirovo.owner.activity.smartcat.ElecCatEyeActivity",
            "com.ht.baselib.share.weixin.WxShareManager",
    };

    /** False until the first test of this class loader has set up its application. */
    private static boolean used;

    @Override
    public void onSetupApplicationState() {
        if (!used) {
            used = true;
            return;
        }
        try {
            clear(Class.forName("de.greenrobot.event.EventBus"), "defaultInstance");
            clear(Class.forName("com.orhanobut.hawk.HawkState"), "storage");
            BaseApplication.mActivityList.clear();
            // The region database's attempts to copy its asset count per process.
            Field attempts = Class.forName("com.brirovo.owner.database.RegionDatabaseHelper").getDeclaredField("retryCount");
            attempts.setAccessible(true);
            attempts.setInt(null, 0);
            // The double-tap guards remember the last tap (by the real clock); a new process has had none.
            for (String guard : new String[] {"com.brirovo.owner.util.ClickUtil", "com.ht.baselib.utils.AvoidFastDoubleClickUtil"}) {
                Field last = Class.forName(guard).getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            }
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null && handler.getClass().getName().equals(SINGLETONS[1])) {
                Field previous = handler.getClass().getDeclaredField("defaultHandler");
                previous.setAccessible(true);
                Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) previous.get(handler));
            }
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
