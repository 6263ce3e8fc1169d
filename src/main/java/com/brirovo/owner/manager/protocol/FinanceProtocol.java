/*
 * Handles finance commands for ProtocolDispatcher. Its one command opens the finance order list
 * for a given order code and closes the page that asked.
 */
package com.brirovo.owner.manager.protocol;

import android.content.Context;
import android.webkit.WebView;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.activity.tabme.FinanceOrderActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;

import java.util.Map;

public class FinanceProtocol extends BaseProtocol {

    @Override
    protected void handle(WebView webView, String urlWithoutQuery, Map<String, String> queryParams) {
        // Unknown commands are ignored.
        switch (urlWithoutQuery) {
            case "jumpToOrderList":
                String orderCode = queryParams.get("orderCode");
                jumpToOrderList(webView.getContext(), orderCode);
                break;
        }
    }

    /**
     * 跳转到理财订单列表
     */
    private void jumpToOrderList(Context context, String orderCode){
        // Acts only from an MmOwnerBaseActivity. It starts FinanceOrderActivity with orderCode,
        // which is null when absent, then finishes the current screen, so back does not return to
        // it.
        if(context!=null){
            if(context instanceof MmOwnerBaseActivity){
                MmOwnerBaseActivity baseActivity=(MmOwnerBaseActivity)context;
                ActivityUtil.startActivity(baseActivity, FinanceOrderActivity.createIntent(context,orderCode,true));
                baseActivity.finish();
            }

        }
    }

}
