package com.ht.htmanager.controller;

import com.ht.htmanager.controller.command.Command;

/**
 * Adds onError: TaskManager calls onFailure for ErrorModel responses and onError for any other
 * failure.
 */
public abstract interface RspExListener extends RspListener{
    abstract public void onSuccess(Command command, Object o);

    abstract public void onFailure(Command command);
    
    abstract public void onError(Command command);
}
