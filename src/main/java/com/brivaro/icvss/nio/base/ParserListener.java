/*
 * Callbacks receiving a parser's errors, connection status, text and binary payloads.
 */
package com.brivaro.icvss.nio.base;

public interface ParserListener {

    void onError(int statusCode, String s);

    void onStatus(Connection c);

    void onMessage(String s);

    void onBinary(byte[] bytes);
}
