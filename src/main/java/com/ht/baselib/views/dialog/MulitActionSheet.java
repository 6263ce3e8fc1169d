package com.ht.baselib.views.dialog;

import android.app.Dialog;
import android.content.Context;

import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of items followed by a cancel button; a tap reports the item's index in the order
 * the items were added.
 */
public class MulitActionSheet {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private final OnSheetItemClickListener listener;
    private final List<String> items = new ArrayList<>();

    public MulitActionSheet(Context context, OnSheetItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public MulitActionSheet builder() {
        items.clear();
        return this;
    }

    public MulitActionSheet addSheetItem(String title) {
        items.add(title);
        return this;
    }

    public void show() {
        ActionSheetDialogBuilder builder = new ActionSheetDialogBuilder(context);
        builder.setTitleVisibility(false);
        builder.setButtons(items.toArray(new String[items.size()]), true,
                new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        if (listener != null) {
                            listener.onClick(which);
                        }
                    }
                });
        builder.create().show();
    }
}
