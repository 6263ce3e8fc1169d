package com.ht.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 设备唯一标识：首次由ANDROID_ID生成（取不到时随机），之后从SharedPreferences读取
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static String uuid;

    public static synchronized String generateUUID(Context context) {
        if (uuid == null) {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            uuid = prefs.getString(PREFS_DEVICE_ID, null);
            if (uuid == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                try {
                    uuid = StringUtils.isBlank(androidId) ? UUID.randomUUID().toString()
                            : UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
                } catch (UnsupportedEncodingException e) {
                    uuid = UUID.randomUUID().toString();
                }
                prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
            }
        }
        return uuid;
    }
}
