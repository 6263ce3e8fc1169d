/*
 * Holds the server result code that means success; it cannot be instantiated.
 */
package com.brirovo.owner.model.smartcat;

public final class SmartCatCode {
    private SmartCatCode() {
    }

    /**
     * 服务器返回成功
     */
    public static final String CODE_SUCCESS = "4000";
}
