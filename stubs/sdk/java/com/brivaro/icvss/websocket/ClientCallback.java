// Stands in for the door-camera SDK (device and server not available): what WSClient reports to.
package com.brivaro.icvss.websocket;

public interface ClientCallback {

    void onLogin(LoginInfo info);

    void onLoginError(LoginError error);

    void onMessage(String message);

    void onError(int code);

    void onReady();
}
