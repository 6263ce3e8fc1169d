// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
package com.tencent.mm.sdk.modelbase;

/** A request to or from WeChat; getType tells which command it is. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
