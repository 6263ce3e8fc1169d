// Stands in for the Hawk library (com.orhanobut:hawk): the state that HawkBuilder.build() sets up.
package com.orhanobut.hawk;

final class HawkState {
    static volatile SharedPreferencesStorage storage;
    static Encryption encoder;
    static Converter converter;
    static LogLevel logLevel = LogLevel.NONE;

    /** Whether Hawk has been built. */
    static boolean isBuilt() {
        return storage != null;
    }
}
