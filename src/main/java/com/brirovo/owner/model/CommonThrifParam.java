/*
 * Mutable holder of request settings: context, command id, progress-dialog flag and response
 * listener. Its public fields are filled directly or through two constructors.
 */
package com.brirovo.owner.model;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;

public class CommonThrifParam {
    /**
     * Stays false with the no-argument constructor.
     */
    public boolean showProgressDialog = false;
    public Context context;
    public int commandId;
    public RspListener rspListener;

    public CommonThrifParam() {
    }

    /**
     * Leaves rspListener null.
     */
    public CommonThrifParam(Context context, int commandId, boolean showProgressDialog) {
        this.commandId = commandId;
        this.context = context;
        this.showProgressDialog = showProgressDialog;
    }

    public CommonThrifParam(Context context, int commandId, boolean showProgressDialog, RspListener rspListener) {
        this.commandId = commandId;
        this.context = context;
        this.showProgressDialog = showProgressDialog;
        this.rspListener = rspListener;
    }
}
