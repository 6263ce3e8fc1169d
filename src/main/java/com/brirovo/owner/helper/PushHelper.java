/*
 * Wraps JPush setup, the device alias and region tags, gated by the Hawk switch "sw_remind", which
 * defaults to true. enablePush initialises JPush and resumes it. disablePush stops it whatever the
 * switch says. setPushAlias and updateRegionTags do nothing until JPush has a registration ID.
 * After that, each resets the shared retry counter and makes a set call whose callback issues the
 * call again on a non-zero result code. The alias is also saved under "jpush_alias_key".
 */
package com.brirovo.owner.helper;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushHelper {

    private static final String TAG = PushHelper.class.getSimpleName();

    /**
     * 推送 enable
     */
    public static boolean enablePush(Context ctx) {
        // When the switch is off nothing is initialised, yet the method still reports true; every
        // path here returns true.
        if (Hawk.get("sw_remind", true)) {
            JPushInterface.setDebugMode(false); // 关闭DEBUG
            JPushInterface.init(ctx);
            JPushInterface.setStatisticsEnable(false);   // 关闭统计

            // Push stopped earlier by disablePush stays stopped until it is resumed here.
            if (JPushInterface.isPushStopped(ctx)) {
                JPushInterface.resumePush(ctx);
            }
        }
        return true;
    }

    /**
     * 推送 disable
     */
    public static boolean disablePush(Context ctx) {
        // Stopping is not gated by the switch, so push can always be turned off.
        if (!JPushInterface.isPushStopped(ctx)) {
            JPushInterface.stopPush(ctx);
        }
        return true;
    }

    /**
     * 设置推送 Alias
     *
     * @param alias      设置的值，如果 enable 为false，则此参数无用，推送 Alias 会被设置为空字符串
     * @param enable     是否使能推送功能
     */
    public static boolean setPushAlias(Context ctx, String alias, boolean enable) {
        // 消息推送开关，默认是开启状态
        boolean showRemind = Hawk.get("sw_remind", true);
        // Any exception from JPush or Hawk turns into false. A missing registration ID still
        // returns true even though nothing was set.
        try {
            if (showRemind) {
                if (JPushInterface.isPushStopped(ctx)) {
                    JPushInterface.resumePush(ctx);
                }
                //如果还没有注册成功,则不进行操作
                if (StringUtils.isBlank(JPushInterface.getRegistrationID(ctx))){
                    return true;
                }
                aliasRetryCount = 0;
                // A disabled request and a blank alias both clear the alias, stored and remote, to
                // "".
                if (enable && !StringUtils.isBlank(alias)) {
                    Hawk.put("jpush_alias_key", alias);
                    setAliasWithRetry(ctx, alias);
                } else {
                    Hawk.put("jpush_alias_key", "");
                    setAliasWithRetry(ctx, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Static, incremented here and in setTagsWithRetry, and reset to zero by each new alias or
     * tag request, so each request gets at most three retries.
     */
    private static int aliasRetryCount = 0;

    private static void setAliasWithRetry(final Context ctx, final String alias) {
        JPushInterface.setAlias(ctx, alias, new TagAliasCallback() {

            @Override
            public void gotResult(int code, String s, Set<String> tagsSet) {
                // A non-zero code means the call failed. Each request gets the first call plus up
                // to three retries, four calls at most; after that the failure is dropped.
                if (code != 0) {
                    if (aliasRetryCount < 3) {
                        aliasRetryCount++;
                        setAliasWithRetry(ctx, alias);
                    }
                }
            }
        });
    }

    public static boolean updateRegionTags(final Context ctx, List<RegionInfo> regionList) {
        if (Hawk.get("sw_remind", true)) {
            try {
                if (JPushInterface.isPushStopped(ctx)) {
                    JPushInterface.resumePush(ctx);
                }
                //如果还没有注册成功,则不进行操作
                if (StringUtils.isBlank(JPushInterface.getRegistrationID(ctx))){
                    return true;
                }
                // A null list sets nothing, but an empty list still sends an empty tag set.
                if (regionList != null) {
                    Set<String> tags = new HashSet<>();
                    for (RegionInfo regionInfo : regionList) {
                        // Each tag is the region id as text, and repeated ids collapse into one
                        // entry in the set.
                        final String tag = regionInfo.getRegionId() + "";
                        tags.add(tag);
                    }
                    aliasRetryCount = 0;
                    setTagsWithRetry(ctx, tags);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    //增加Tag
    private static void setTagsWithRetry(final Context ctx, final Set<String> tagsSet) {
        JPushInterface.setTags(ctx, tagsSet, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String s, Set<String> resultTags) {
                // This follows the same retry rule as the alias, and it shares the alias counter.
                if (code != 0) {
                    if (aliasRetryCount < 3) {
                        aliasRetryCount++;
                        setTagsWithRetry(ctx, tagsSet);
                    }
                }
            }
        });
    }

}
