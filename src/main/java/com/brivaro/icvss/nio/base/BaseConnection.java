/*
 * Connection base holding a SimpleTCPParser and closed flag; subclasses supply shutdown.
 */
package com.brivaro.icvss.nio.base;

public abstract class BaseConnection implements Connection {

    protected SimpleTCPParser parser;
    protected boolean closed = false;

    public abstract void shutdown();

    public SimpleTCPParser getParser() {
        return parser;
    }

}
