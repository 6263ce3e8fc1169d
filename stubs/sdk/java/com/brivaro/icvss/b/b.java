// Stands in for the door-camera SDK (device and server not available): what a client reports to.
// Every reply and every event from the server or a camera arrives through onMessage as JSON
// carrying its "method" and "code".
package com.brivaro.icvss.b;

import org.json.JSONObject;

public interface b {

    void onMessage(JSONObject message);

    void onDisconnect(int code);

    void onPingPong(int code);
}
