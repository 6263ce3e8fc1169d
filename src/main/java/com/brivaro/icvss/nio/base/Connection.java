/*
 * Minimal contract for a peer link: close it, send text, report its remote address.
 */
package com.brivaro.icvss.nio.base;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface Connection {

    public void close();

    public void send(String s) throws IOException;

    public InetSocketAddress getRemoteAddress();
}
