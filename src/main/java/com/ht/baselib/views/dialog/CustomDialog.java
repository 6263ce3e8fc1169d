package com.ht.baselib.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.R;

/**
 * The app's dialog in four forms: a confirm dialog (title, content, cancel and confirm buttons),
 * an input dialog (one text field), a two-field input dialog and a loading dialog (spinner and
 * content). The buttons call the ButtonCallback, whose default methods dismiss the dialog. Unless
 * setControlEnable(true), the dialog also dismisses itself after a button's callback.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private static final int TYPE_CONFIRM = 0;
    private static final int TYPE_INPUT = 1;
    private static final int TYPE_MULTI_INPUT = 2;
    private static final int TYPE_LOADING = 3;

    private final int type;
    private final ImageView image;
    private final TextView title;
    private final TextView content;
    private final EditText firstInput;
    private final EditText secondInput;
    private final TextView unit;
    private final Button cancelButton;
    private final Button confirmButton;
    private ButtonCallback callback = new ButtonCallback() {
    };
    private boolean controlEnable;

    /**
     * Default button methods dismiss the dialog; the input forms call their onPositive variant.
     */
    public abstract static class ButtonCallback {
        public void onPositive(CustomDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void onPositive(CustomDialog dialog, EditText editText) {
            onPositive(dialog);
        }

        public void onPositive(CustomDialog dialog, EditText firstEditText, EditText secondEditText) {
            onPositive(dialog);
        }

        public void onNegative(CustomDialog dialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private CustomDialog(Context context, int type) {
        super(context, R.style.BaselibDialog);
        this.type = type;
        setContentView(R.layout.baselib_dialog_custom);
        image = (ImageView) findViewById(R.id.baselib_dialog_image);
        title = (TextView) findViewById(R.id.baselib_dialog_title);
        content = (TextView) findViewById(R.id.baselib_dialog_content);
        firstInput = (EditText) findViewById(R.id.baselib_dialog_first);
        secondInput = (EditText) findViewById(R.id.baselib_dialog_second);
        unit = (TextView) findViewById(R.id.baselib_dialog_unit);
        cancelButton = (Button) findViewById(R.id.baselib_dialog_cancel);
        confirmButton = (Button) findViewById(R.id.baselib_dialog_confirm);
        boolean input = type == TYPE_INPUT || type == TYPE_MULTI_INPUT;
        findViewById(R.id.baselib_dialog_input).setVisibility(input ? View.VISIBLE : View.GONE);
        findViewById(R.id.baselib_dialog_separator).setVisibility(type == TYPE_MULTI_INPUT ? View.VISIBLE : View.GONE);
        secondInput.setVisibility(type == TYPE_MULTI_INPUT ? View.VISIBLE : View.GONE);
        if (type == TYPE_LOADING) {
            findViewById(R.id.baselib_dialog_progress).setVisibility(View.VISIBLE);
            findViewById(R.id.baselib_dialog_buttons).setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            setText(content, context.getString(R.string.baselib_dialog_loading));
        }
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public static CustomDialog newConfirmInstance(Context context) {
        return new CustomDialog(context, TYPE_CONFIRM);
    }

    /**
     * An input dialog; with isCiphertext the text is masked as a password.
     */
    public static CustomDialog newConfirmInstance(Context context, boolean isCiphertext) {
        CustomDialog dialog = new CustomDialog(context, TYPE_INPUT);
        dialog.setIsCiphertext(isCiphertext);
        return dialog;
    }

    public static CustomDialog newMultiInputInstance(Context context) {
        return new CustomDialog(context, TYPE_MULTI_INPUT);
    }

    public static CustomDialog newLoadingInstance(Context context) {
        CustomDialog dialog = new CustomDialog(context, TYPE_LOADING);
        dialog.setIsCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            if (type == TYPE_INPUT) {
                callback.onPositive(this, firstInput);
            } else if (type == TYPE_MULTI_INPUT) {
                callback.onPositive(this, firstInput, secondInput);
            } else {
                callback.onPositive(this);
            }
        } else {
            callback.onNegative(this);
        }
        if (!controlEnable) {
            dismiss();
        }
    }

    public CustomDialog setBtnCallback(ButtonCallback callback) {
        this.callback = callback != null ? callback : new ButtonCallback() {
        };
        return this;
    }

    /**
     * When true, the callback alone decides when the dialog closes (e.g. to keep it open on
     * invalid input).
     */
    public CustomDialog setControlEnable(boolean controlEnable) {
        this.controlEnable = controlEnable;
        return this;
    }

    /**
     * A null or empty title hides the title line.
     */
    public CustomDialog setTitle(String text) {
        setText(title, text);
        return this;
    }

    @Override
    public void setTitle(CharSequence text) {
        setText(title, text);
    }

    public CustomDialog setContent(CharSequence text) {
        setText(content, text);
        return this;
    }

    public CustomDialog setSpannableContent(CharSequence text) {
        setText(content, text);
        return this;
    }

    /**
     * A null text hides the button.
     */
    public CustomDialog setConfirmBtnText(CharSequence text) {
        setText(confirmButton, text);
        return this;
    }

    public CustomDialog setSpannableConfirmBtnText(CharSequence text) {
        setText(confirmButton, text);
        return this;
    }

    /**
     * A null text hides the button, leaving the confirm button alone.
     */
    public CustomDialog setCancelBtnText(CharSequence text) {
        setText(cancelButton, text);
        return this;
    }

    public CustomDialog setSpannableCancelBtnText(CharSequence text) {
        setText(cancelButton, text);
        return this;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Whether the back key and a touch outside close the dialog.
     */
    public CustomDialog setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CustomDialog setIsCiphertext(boolean isCiphertext) {
        PasswordTransformationMethod method = isCiphertext ? PasswordTransformationMethod.getInstance() : null;
        firstInput.setTransformationMethod(method);
        secondInput.setTransformationMethod(method);
        return this;
    }

    public CustomDialog setHintText(CharSequence hint) {
        firstInput.setHint(hint);
        return this;
    }

    public CustomDialog setInputType(int inputType) {
        firstInput.setInputType(inputType);
        secondInput.setInputType(inputType);
        return this;
    }

    /**
     * The unit shown after the input field(s).
     */
    public CustomDialog setConfirmTextView(CharSequence text) {
        setText(unit, text);
        return this;
    }

    /**
     * An image shown above the title.
     */
    public CustomDialog setConfirmImageSourceId(int resId) {
        image.setImageResource(resId);
        image.setVisibility(View.VISIBLE);
        return this;
    }
}
