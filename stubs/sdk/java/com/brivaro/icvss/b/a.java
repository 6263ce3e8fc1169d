// Stands in for the door-camera SDK (device and server not available): makes and releases the
// process's one client.
package com.brivaro.icvss.b;

import com.brivaro.icvss.core.iface.ICVSSRoleType;

public class a {

    private static c client;

    /** The client, made on the first call; a listener given later replaces the earlier one. */
    public static synchronized c a(ICVSSRoleType role, b listener) {
        if (client == null) {
            client = new c(listener);
        } else if (listener != null) {
            client.listener = listener;
        }
        return client;
    }

    /** Logs the client out and drops it. */
    public static synchronized void a() {
        if (client != null) {
            client.logout();
            client = null;
        }
    }
}
