package com.ht.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * 主线程Handler：消息交给OnHandleMessage处理，并可延时弹出或收起软键盘
 */
public class HandlerHelper extends Handler {

    /** 弹出软键盘前的延时，等输入框布局完成 */
    private static final long SHOW_INPUT_DELAY = 200;

    private Context context;
    private OnHandleMessage listener;

    public HandlerHelper(Context context, OnHandleMessage listener) {
        super(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.onHandleMessage(msg);
        }
    }

    /**
     * @param show true延时弹出软键盘，false立即收起
     */
    public void toggleInputMethod(boolean show, final View view) {
        final Context ctx = context != null ? context : view.getContext();
        if (show) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftInputMethodUtils.showSoftInputMethod(ctx, view);
                }
            }, SHOW_INPUT_DELAY);
        } else {
            SoftInputMethodUtils.hideSoftInputMethod(ctx, view);
        }
    }

    public interface OnHandleMessage {
        void onHandleMessage(Message msg);
    }
}
