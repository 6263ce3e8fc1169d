// Stands in for the Hawk library (com.orhanobut:hawk), whose classes are not served: a key-value
// store in SharedPreferences. Each value is kept as its JSON (Gson) with its type, so get returns
// the type that was put.
package com.orhanobut.hawk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Hawk {

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        HawkUtils.checkNull("Context", context);
        return new HawkBuilder(context);
    }

    public static boolean isBuilt() {
        return HawkState.isBuilt();
    }

    /** Stores the value under the key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        return chain().put(key, value).commit();
    }

    /**
     * The value stored under the key, or null when there is none or it cannot be read. As in Hawk,
     * only a null key is refused (an empty one is a key like any other).
     */
    public static <T> T get(String key) {
        HawkUtils.checkNull("Key", key);
        HawkUtils.checkBuilt();
        String stored = HawkState.storage.get(key);
        if (stored == null) {
            return null;
        }
        try {
            DataInfo info = DataInfo.decode(stored);
            return HawkState.converter.fromBytes(HawkState.encoder.decrypt(info.cipherText), info);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return null;
        }
    }

    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean remove(String key) {
        return put(key, null);
    }

    public static Chain chain() {
        HawkUtils.checkBuilt();
        return new Chain();
    }

    /** Several puts written together by commit. */
    public static final class Chain {
        private final Map<String, String> entries = new HashMap<String, String>();

        public <T> Chain put(String key, T value) {
            HawkUtils.checkNull("Key", key);
            entries.put(key, value == null ? null : DataInfo.encode(value, HawkState.encoder.encrypt(HawkState.converter.toBytes(value))));
            return this;
        }

        public boolean commit() {
            return HawkState.storage.put(entries);
        }
    }
}
