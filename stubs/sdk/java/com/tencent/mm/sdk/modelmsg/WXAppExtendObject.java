// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
package com.tencent.mm.sdk.modelmsg;

/** App data that WeChat hands back when it shows a message from this app. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
