/*
 * Shows a transparent-styled dialog that displays a score string and can only be closed through
 * its close icon. The private constructor makes the static factory the only entry point. The
 * layout is built in onCreate, so a ButtonCallback set with setBtnCallback after the factory
 * returns is still used when the icon is tapped. Back presses and outside taps do not cancel the
 * dialog, so the close icon, routed through the callback when one is set, is the user's only way
 * out.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.BaseDialog;
import com.brirovo.owner.R;

/**
 * <b>显示获得积分的对话框</b>
 */
public final class HaveGotIntegralDialog extends BaseDialog
{
    public static final String LOG_TAG = HaveGotIntegralDialog.class.getSimpleName();
    private Context mContext;
    private String mScore;
    private ButtonCallback mCallback;//回调

    /**
     * 创建dialog
     * @param context
     * @param score
     * @return
     */
    public static HaveGotIntegralDialog newShareDialog(Context context,String score)
    {
        // The constructor is private, so callers must come through here; the score is only stored
        // now and is read when onCreate builds the view.
        return new HaveGotIntegralDialog(context,score);
    }

    private HaveGotIntegralDialog(Context context,String score)
    {
        super(context, R.style.transparent_dialog);
        mContext = context;
        mScore = score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view is built here rather than in the constructor, so the stored score and context
        // are read only once the dialog is actually being created.
        newInstance();
    }

    private HaveGotIntegralDialog newInstance()
    {
        initView(LayoutInflater.from(mContext));
        initConfig();
        return this;
    }

    private void initConfig()
    {
        /*
         * 点击空白，窗口也不消失
         */
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initView(LayoutInflater inflater)
    {
        View rootView = inflater.inflate(R.layout.dialog_have_got_integral, null);
        ImageView iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        TextView tv_content = (TextView) rootView.findViewById(R.id.tv_content);
        // Gives the anonymous click listener a final reference to this dialog to pass to the
        // callback or to dismiss.
        final HaveGotIntegralDialog weakDialog = this;
        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With a callback set, closing is left to it entirely; the default onClose
                // dismisses, but an override that skips super keeps the dialog on screen.
                if (null != mCallback)
                {
                    mCallback.onClose(weakDialog);
                }
                else
                {
                    weakDialog.dismiss();
                }
            }
        });
        tv_content.setText(StringUtils.nullStrToEmpty(mScore));
        // MATCH_PARENT in both directions lets the inflated layout fill the dialog window.
        setContentView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置dialog回调
     * @param callback
     * @return
     */
    public HaveGotIntegralDialog setBtnCallback(ButtonCallback callback)
    {
        // Returns this so the call can be chained onto the factory before show().
        mCallback = callback;
        return this;
    }

    /**
     * Subclass and override onClose to react to the close icon; without an override the dialog is
     * simply dismissed.
     */
    public abstract static class ButtonCallback
    {
        public void onClose(HaveGotIntegralDialog dialog)
        {
            if (null != dialog) dialog.dismiss();
        }
    }
}
