/*
 * Keeps one loading dialog per Context and counts the commands waiting on it. show adds a command
 * to the model whose context equals the command's context, or creates a model that shows a new
 * dialog. dissmiss(Command) removes the command; when the last one for that context goes, it drops
 * the model and calls TaskManager.executeLogin. dissmiss(Context) closes a context's dialog at
 * once, whatever commands are pending. The static list is shared state, and only showOrDissmiss is
 * synchronized.
 */
package com.ht.htmanager.controller;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.command.Command;

import java.util.ArrayList;
import java.util.Iterator;

public class LoadingDialogManager {
    /**
     * Holds at most one model per context, because show appends to an existing match before it
     * creates a new model.
     */
    private static ArrayList<DialogModel> dialogModels = new ArrayList<DialogModel>();
    
    public synchronized static void showOrDissmiss(boolean isNeedShow, Command cmd) {
        if(isNeedShow) {
            LogUtils.v("------------------------ >>>> 显示对话框!");
            show(cmd);
        } else {
            LogUtils.v("------------------------ >>>> 关闭对话框!");
            dissmiss(cmd);
        }
    }

    private static void show(Command cmd) {
        LogUtils.v("------------------------ >>>> show cmd context : " + cmd.getContext());
        boolean isFound = false;
        if(!dialogModels.isEmpty()) {
            for(DialogModel dialogModel : dialogModels) {
                if(dialogModel.context.equals(cmd.getContext())) {
                    dialogModel.cmds.add(cmd);
                    isFound = true;
                    break;
                }
            }
            
            // No model matched this context, so a new dialog is created and shown for this first
            // command.
            if(!isFound) {
                DialogModel dialogModel = new DialogModel(cmd);
                dialogModels.add(dialogModel);
            }
        } else {
            DialogModel dialogModel = new DialogModel(cmd);
            dialogModels.add(dialogModel);
        }
    }

    private static void dissmiss(Command cmd) {
        if(!dialogModels.isEmpty()) {
            for(DialogModel dialogModel : dialogModels) {
                LogUtils.v("------------------------ >>>> dialog context : " + dialogModel.context + " , cmd context : " + cmd.getContext());
                if(dialogModel.context.equals(cmd.getContext())) {
                    // removeCommand returns true only once the model has no commands left and its
                    // dialog is dismissed.
                    if(dialogModel.removeCommand(cmd)) {
                        // Removing inside the for-each loop is followed at once by break, so the
                        // iterator never advances after the list changes.
                        dialogModels.remove(dialogModel);
                        // Runs each time a context's dialog closes, so commands waiting for login
                        // are handled or cleared here.
                        TaskManager.getInstance().executeLogin();
                    }

                    break;
                }
            }
        }
    }
    
    public static void dissmiss(Context context) 
    {
        if(!dialogModels.isEmpty()&&context!=null) {
            for(DialogModel dialogModel : dialogModels) {
                LogUtils.v("------------------------ >>>> dialog context : " + dialogModel.context );
                if(dialogModel.context.equals(context)) {
                    try {
                        // Pending commands are discarded, and the model is removed, so a later
                        // dissmiss(Command) for them finds no match and does nothing.
                        dialogModel.cmds.clear();
                        dialogModel.customDialog.dismiss();
                        dialogModels.remove(dialogModel);
                    } catch (Exception e) {
                    	e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    public static class DialogModel {
        private ArrayList<Command> cmds = new ArrayList<Command>();
        private CustomDialog customDialog;
        private Context context;
        
        /**
         * The dialog is shown right away, cannot be cancelled, and shows the first command's
         * message; commands added later for the same context keep that text.
         */
        public DialogModel(Command cmd) {
            customDialog = CustomDialog.newLoadingInstance(cmd.getContext());
            customDialog.setIsCancelable(false);
			customDialog.setContent(cmd.getMessage());
            customDialog.show();
            context = cmd.getContext();
            cmds.add(cmd);
        }
        
        public boolean removeCommand(Command cmd) {
            // Even if the command was not in the list, the emptiness check still runs and can
            // close the dialog.
            cmds.remove(cmd);
            if(cmds.isEmpty()) {
            	try {
            		customDialog.dismiss();
            	} catch (Exception e) {
            		e.printStackTrace();
            	}

                return true;
            }
            
            return false;
        }
    }
}
