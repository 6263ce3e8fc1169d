/*
 * Keeps small per-device string values inside one Hawk string per key, as a chain of records of
 * the form separator plus "deviceId=<id>;;value=<v>", where the separator is "#examplecorp#".
 * saveDeviceValue appends or rewrites a record, getDeviceValue reads one back, and the flag
 * methods store booleans as "1"/"0" on top of them. isUpgradeCheckDue and hasExpiredTimestamp read
 * stored values as millisecond times and compare their age with UPDATE_CHECK_INTERVAL.
 */
package com.brirovo.owner.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

public final class DeviceSpStore {

    // 猫眼升级SharePreference的KEY
    public static final String SPKEY_SMART_CAT_UPGRADE_SP = "smart_cat_upgrade_key";

    /**
     * Stores true as "1" and false as "0", the encoding isDeviceFlagSet checks for.
     */
    public static void saveDeviceFlag(String spKey, String devId, boolean flagSet, boolean replaceOld) {
        saveDeviceValue(spKey, devId, flagSet ? "1" : "0", replaceOld);
    }

    /**
     * Does nothing when either the key or the device id is empty. A device that already has a
     * record is rewritten only when replaceOld is true; otherwise the value stored first is kept.
     */
    public static void saveDeviceValue(String spKey, String devId, String value, boolean replaceOld) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(devId)) {
            return;
        }
        String spValue = Hawk.get(spKey, "");
        String devItemStr = "deviceId=" + devId;

        int index;
        // Searching for the id followed by ";;" matches the whole id, so a lookup for device "1"
        // does not hit the record of device "12".
        if ((index = spValue.indexOf(devItemStr + ";;")) >= 0) {
            if (replaceOld) { // 替换旧时间戳
                // Keeps everything before the record, including its leading separator, writes the
                // new record in place and appends the rest from the next separator, so the other
                // records keep their order; when the record is last, nothing follows it.
                int nextIndex = spValue.indexOf("#examplecorp#", index);
                StringBuilder builder = new StringBuilder(spValue.length());
                builder.append(spValue.substring(0, index));
                builder.append(devItemStr).append(";;").append("value" + "=").append(value);
                if (nextIndex >= 0) {
                    builder.append(spValue.substring(nextIndex));
                }
                Hawk.put(spKey, builder.toString());
            }
        } else {  // 添加新纪录
            // Example: on an empty store, saving device "A" with "0" gives the separator followed
            // by "deviceId=A;;value=0"; every new record starts with the separator, so the stored
            // string begins with one.
            StringBuilder builder = new StringBuilder(128);
            builder.append(spValue).append("#examplecorp#");
            builder.append(devItemStr).append(";;").append("value" + "=").append(value);
            Hawk.put(spKey, builder.toString());
        }
    }

    /**
     * Passing the default as "1" or "0" makes a missing record return defaultValue unchanged,
     * while any stored value other than "1", such as "0" or a timestamp, reads as false.
     */
    public static boolean isDeviceFlagSet(String spKey, String devId, boolean defaultValue) {
        // 判断标识，默认不存在时认为不存在，返回defaultValue
        return "1".equals(DeviceSpStore.getDeviceValue(spKey, devId, defaultValue ? "1" : "0"));
    }

    public static String getDeviceValue(String spKey, String devId, String defaultValue) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(devId)) {
            return defaultValue;
        }
        String spValue = Hawk.get(spKey, "");
        // Cuts the record from its "deviceId=" up to the next separator or the end of the string,
        // then returns everything after "value=", so a stored empty value comes back as "" rather
        // than the default.
        int index = spValue.indexOf("deviceId=" + devId + ";;");
        if (index >= 0) {
            String devValue = "";
            int nextIndex = spValue.indexOf("#examplecorp#", index);
            if (nextIndex >= 0) {
                devValue = spValue.substring(index, nextIndex);
            } else {
                devValue = spValue.substring(index);
            }
            if (devValue != null) {
                // 分离标识值
                index = devValue.indexOf("value" + "=");
                if (index >= 0) {
                    return devValue.substring(index + ("value" + "=").length());
                }
            }
        }
        return defaultValue;
    }

    /**
     * Returns true when no usable time is stored: missing, empty or not all digits. Example:
     * stored 1,000 and now 18,001,000 give a gap of 18,000,000 ms, equal to the interval, so the
     * check is due. A digit string too long for a long fails parseLong, and the method then
     * returns false.
     */
    public static boolean isUpgradeCheckDue(String devId) {
        String preTimeStr = DeviceSpStore.getDeviceValue(DeviceSpStore.SPKEY_SMART_CAT_UPGRADE_SP, devId, "");
        if (TextUtils.isEmpty(preTimeStr) || !TextUtils.isDigitsOnly(preTimeStr)) {
            return true;
        }
        try {
            long preTime = Long.parseLong(preTimeStr);
            long now = System.currentTimeMillis();
            if (now - preTime >= UPDATE_CHECK_INTERVAL) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fills the default nickname format with the house number of the region loaded for "001", or
     * with "" when no region is loaded.
     */
    public static String getDefaultNickname(Context context) {
        RegionInfo ri = UserSession.loadRegionInfo("001", false);
        return context.getString(R.string.device_default_nickname, ri != null ? ri.getHouseNum() : "");
    }

    // 检查间隔规定为5小时
    public static final long UPDATE_CHECK_INTERVAL = 5 * 60 * 60 * 1000;

    /**
     * Returns false for an empty key or when no record is old enough, and true when the stored
     * string is empty. A record holding "0" always counts as old enough, because now minus 0
     * exceeds the interval, so a device saved with "0" keeps this true until a real time replaces
     * it.
     */
    public static boolean hasExpiredTimestamp(String spKey) {
        if (TextUtils.isEmpty(spKey)) {
            return false;
        }
        String spValue = Hawk.get(spKey, "");
        LogUtils.d("silence", "red-----spvalue--" + spValue);
        if (TextUtils.isEmpty(spValue)) {
            return true;
        }
        // Splitting on the separator leaves an empty first piece, which has no "value=" and is
        // skipped.
        String[] deviceValues = spValue.split("#examplecorp#");
        long now = System.currentTimeMillis();
        if (deviceValues != null && deviceValues.length > 0) {
            int sz = deviceValues.length;
            for (int i = 0; i < sz; i++) {
                String itemValue = deviceValues[i];
                if (itemValue != null) {
                    int index = itemValue.indexOf("value" + "=");
                    if (index >= 0) {
                        String timeStr = itemValue.substring(index + ("value" + "=").length());
                        // An empty value passes isDigitsOnly but fails parseLong; the catch only
                        // prints the error and the loop moves on to the next record.
                        if (TextUtils.isDigitsOnly(timeStr)) {
                            try {
                                long preTime = Long.parseLong(timeStr);
                                LogUtils.d("silence", "preTime==" + preTime);
                                if (now - preTime >= UPDATE_CHECK_INTERVAL) {
                                    LogUtils.d("silence", "now-preTime>=UPDATE_CHECK_INTERVAL");
                                    return true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }
}
