// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Sharing a message to WeChat (command 2). */
public class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        /** 0 a chat, 1 the timeline. */
        public int scene;

        @Override
        public int getType() {
            return 2;
        }
    }
}
