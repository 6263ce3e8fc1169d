package com.ht.baselib.views.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts: showToast at the default place, the *Center ones in the middle of the screen.
 */
public final class CustomToast {

    private CustomToast() {
    }

    /** The request layer's prompts (PormptUtils) come from its worker threads: shown on the main thread. */
    private static void show(final Context context, final CharSequence text, final int duration, final boolean center) {
        if (context == null || text == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, text, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(context, text, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT, false);
    }

    public static void showShortToastCenter(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, true);
    }

    public static void showShortToastCenter(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, true);
    }

    public static void showLongToastCenter(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG, true);
    }

    /**
     * A toast showing the given layout, with the text put in its view textViewId (or, for -1, in
     * its first TextView).
     */
    public static void showToast(Context context, int layoutId, int gravity, int textViewId, String text,
                                 int xOffset, int yOffset) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView textView = textViewId != -1 ? (TextView) view.findViewById(textViewId) : findTextView(view);
        if (textView != null) {
            textView.setText(text);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * @param duration in milliseconds; up to 2000 shows a short toast, longer a long one
     */
    public static void showToastCenter(Context context, CharSequence text, int duration) {
        show(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true);
    }
}
