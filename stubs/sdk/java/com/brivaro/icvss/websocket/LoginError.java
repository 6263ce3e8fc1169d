// Stands in for the door-camera SDK (device and server not available): why a login failed, and
// for how long and how often the server lets it be tried again (-1 when it did not say).
package com.brivaro.icvss.websocket;

public class LoginError {

    private final int code;
    private int freezeTime = -1;
    private int tryCount = -1;

    public LoginError(int code) {
        this.code = code;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }
}
