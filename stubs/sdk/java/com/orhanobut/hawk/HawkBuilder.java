// Stands in for the Hawk library (com.orhanobut:hawk): its builder. Values are stored Base64
// encoded (Base64Encryption); the encryption method and password are accepted but nothing is
// encrypted.
package com.orhanobut.hawk;

import android.content.Context;

import com.google.gson.Gson;

public class HawkBuilder {

    public enum EncryptionMethod {
        MEDIUM
    }

    private final Context context;
    private SharedPreferencesStorage storage;
    private LogLevel logLevel = LogLevel.NONE;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        return this;
    }

    public HawkBuilder setPassword(String password) {
        return this;
    }

    public HawkBuilder setStorage(SharedPreferencesStorage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public static SharedPreferencesStorage newSharedPrefStorage(Context context) {
        return new SharedPreferencesStorage(context);
    }

    public void build() {
        HawkState.logLevel = logLevel;
        HawkState.encoder = new Base64Encryption();
        HawkState.converter = new HawkConverter(new GsonParser(new Gson()));
        HawkState.storage = storage == null ? newSharedPrefStorage(context) : storage;
    }
}
