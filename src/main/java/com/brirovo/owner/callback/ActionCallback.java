/*
 * Callback reporting an action's success or failure, each optionally with a message.
 */
package com.brirovo.owner.callback;

/**
 * 操作结果回调。
 */
public interface ActionCallback {
    void onSuccess();
    void onSuccessMessage(String message);
    void onFailure();
    void onFailureMessage(String message);
}
