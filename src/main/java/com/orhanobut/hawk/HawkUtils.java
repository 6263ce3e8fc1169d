/*
 * Static guards for internal use: the null checks throw NullPointerException with a message
 * starting with the given info, and checkBuilt throws IllegalStateException.
 */
package com.orhanobut.hawk;

/**
 * A set of convenience methods
 * <p/>
 * Only internal usage
 */
final class HawkUtils {

    /**
     * Throws until HawkState.isBuilt() returns true.
     */
    static void checkBuilt() {
        if (!HawkState.isBuilt()) {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }
    }

    public static void checkNull(String info, Object o) {
        if (o == null) {
            throw new NullPointerException(info + " should not be null");
        }
    }

    public static void checkNullOrEmpty(String info, String o) {
        if (isEmpty(o)) {
            throw new NullPointerException(info + " should not be null or empty");
        }
    }

    /**
     * Trims first, so a whitespace-only string such as "  " counts as empty and checkNullOrEmpty
     * rejects it.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }

}
