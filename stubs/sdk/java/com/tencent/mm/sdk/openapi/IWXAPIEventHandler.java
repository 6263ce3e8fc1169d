// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/** Receives what WeChat sends back to the app, through IWXAPI.handleIntent. */
public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
