/*
 * Builds the SelectionHandler for a newly accepted channel's selection key.
 */
package com.brivaro.icvss.nio.base;

import java.nio.channels.SelectionKey;

public interface HandlerFactory {

    public SelectionHandler createHandler(SelectionKey key);
}
