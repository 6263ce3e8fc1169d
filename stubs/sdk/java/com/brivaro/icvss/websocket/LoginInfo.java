// Stands in for the door-camera SDK (device and server not available): what the server gives a
// client that has logged in.
package com.brivaro.icvss.websocket;

public class LoginInfo {

    public String turnIp;
    public int turnPort;
    public String turnPass;
    public String turnUser;
    public String srvFlx;
    public String stunIp;
    public int stunPort;
    public long curTime;
    public String uid;
}
