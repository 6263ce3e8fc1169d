/*
 * Single-method callback delivering a result of any Object type.
 */
package com.brirovo.owner.callback;

/**
 * 对象结果回调接口。
 */
public interface ObjectCallback {
    void onResult(Object result);
}
