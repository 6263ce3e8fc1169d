/*
 * Picks a BaseProtocol by dispatcher name and runs it on the rest of the URL. ProtocolRouter calls
 * it for names it does not handle itself; for example, htfinance with jumpToOrderList?orderCode=A1
 * reaches FinanceProtocol's jumpToOrderList.
 */
package com.brirovo.owner.manager.protocol;

import android.webkit.WebView;

import com.brirovo.owner.manager.protocol.jd.JdH5Processor;

public final class ProtocolDispatcher {

    private static ProtocolDispatcher instance;

    /**
     * Created lazily under the class lock. The instance keeps no per-request state, so one object
     * serves all calls.
     */
    public synchronized static ProtocolDispatcher getInstance() {
        if (instance == null) {
            instance = new ProtocolDispatcher();
        }
        return instance;
    }

    private ProtocolDispatcher() {
    }

    /**
     * @param params     其它参数，为URL的query部分
     */
    public void dispatch(WebView webView, String dispatcher, String params) {
        // A new protocol object is made for each call. An unknown name leaves it null, and the
        // request is dropped.
        BaseProtocol protocol = null;
        switch (dispatcher) {
            case "htintegral": // 积分商城协议
                protocol = new IntegralProtocol();
                break;
            case "htfinance": // 理财商城协议
                protocol = new FinanceProtocol();
                break;
            case "jdMall": // 京东H5
                protocol = new JdH5Processor();
                break;
            case "help": // 帮帮
                protocol = new HelpProtocol();
                break;
            default:
                break;
        }

        if (protocol != null) {
            try {
                // The true returned by handleUrl is not used.
                protocol.handleUrl(webView, params);
            } catch (Exception e) {
                // 忽略协议处理中的异常
            }
        }
    }

}
