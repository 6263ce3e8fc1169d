/*
 * Shows a confirmation dialog for cancelling a mall order. Only when the user presses the confirm
 * button does it send the cancel request through JdRequestManager, using the caller's
 * CommonThrifParam. The result goes to whatever rspListener the caller put in that param, under
 * that param's commandId.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;

public class CancelOrderDialog {

    public static void showCancelConfirm(final CommonThrifParam param, final long orderId, final long jdOrderId) {
        Context context = param.context;
        CustomDialog dialog = CustomDialog.newConfirmInstance(context);
        dialog.setConfirmBtnText(context.getString(R.string.confirm));
        dialog.setCancelBtnText(context.getString(R.string.cancel));
        dialog. setContent(context.getString(R.string.mall_cancel_order_hint));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                LogUtils.d("silence", "-----取消支付");
                // The request fires only from the positive button. Closing the dialog any other
                // way sends nothing, and both order ids are passed through unchanged.
                JdRequestManager.cancelOrder(param, orderId, jdOrderId);
            }
        });
        dialog.show();
    }

}
