package com.ht.baselib.views.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.R;

/**
 * Builds a sheet of buttons at the bottom of the screen, with an optional title above them. A tap
 * closes the sheet and reports the button's index in the order given.
 */
public class ActionSheetDialogBuilder {

    public interface ActionSheetDialogOnClickListener {
        void onClick(Dialog dialog, int which);
    }

    private final Context context;
    private String titleMessage;
    private boolean titleVisible = true;
    private String[] buttons = new String[0];
    private boolean withCancel;
    private ActionSheetDialogOnClickListener listener;

    public ActionSheetDialogBuilder(Context context) {
        this.context = context;
    }

    public ActionSheetDialogBuilder setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
        return this;
    }

    public ActionSheetDialogBuilder setTitleVisibility(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    /**
     * Up to three buttons; a null one is left out but the others keep their index (0, 1, 2).
     */
    public ActionSheetDialogBuilder setButtons(String first, String second, String third,
                                               final DialogInterface.OnClickListener listener) {
        return setButtons(new String[]{first, second, third}, false, new ActionSheetDialogOnClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
    }

    public ActionSheetDialogBuilder setButtons(String[] items, ActionSheetDialogOnClickListener listener) {
        return setButtons(items, false, listener);
    }

    /**
     * @param withCancel whether a cancel button, which only closes the sheet, follows the items
     */
    public ActionSheetDialogBuilder setButtons(String[] items, boolean withCancel, ActionSheetDialogOnClickListener listener) {
        this.buttons = items;
        this.withCancel = withCancel;
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        final Dialog dialog = new Dialog(context, R.style.BaselibDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.baselib_action_sheet, null);
        TextView title = (TextView) root.findViewById(R.id.baselib_sheet_title);
        title.setText(titleMessage);
        title.setVisibility(titleVisible && titleMessage != null ? View.VISIBLE : View.GONE);
        LinearLayout items = (LinearLayout) root.findViewById(R.id.baselib_sheet_items);
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                addButton(dialog, items, buttons[i], i);
            }
        }
        if (withCancel) {
            addButton(dialog, items, context.getString(R.string.baselib_dialog_cancel), -1);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void addButton(final Dialog dialog, LinearLayout items, String text, final int which) {
        TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.baselib_action_sheet_item, items, false);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (which >= 0 && listener != null) {
                    listener.onClick(dialog, which);
                }
            }
        });
        items.addView(button);
    }
}
