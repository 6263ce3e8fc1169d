/*
 * Callbacks the selector loop invokes on connect completion and on readability.
 */
package com.brivaro.icvss.nio.base;

import java.nio.channels.SelectionKey;

public interface SelectionHandler {

    void onReadable(SelectionKey key);

    void onConnect(SelectionKey key, boolean connected);
}
