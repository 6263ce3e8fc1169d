/*
 * Single-method callback delivering a String result to the caller.
 */
package com.brirovo.owner.callback;

/**
 * 字符串结果回调接口。
 */
public interface StringCallback {
    void onResult(String result);
}
