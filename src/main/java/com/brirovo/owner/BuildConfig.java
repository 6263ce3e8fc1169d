package com.brirovo.owner;

/**
 * What the Android build generates for the app; the app is packaged as a release build (see
 * GlobalUrlManager.initUrlByBuildConfig).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
