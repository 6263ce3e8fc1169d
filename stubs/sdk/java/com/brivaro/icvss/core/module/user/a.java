// Stands in for the door-camera SDK (device and server not available): a camera bound to the
// logged-in user, as the client knows it.
package com.brivaro.icvss.core.module.user;

public class a {

    private final String bid;
    private final String nick;

    public a(String bid, String nick) {
        this.bid = bid;
        this.nick = nick;
    }

    /** The nickname the user gave the camera; empty when none. */
    public String e() {
        return nick;
    }

    /** The camera's device id. */
    public String j() {
        return bid;
    }

    @Override
    public String toString() {
        return bid + "(" + nick + ")";
    }
}
