/*
 * Basic response callback: TaskManager calls onSuccess with the response object, and otherwise
 * calls onFailure.
 */
package com.ht.htmanager.controller;

import com.ht.htmanager.controller.command.Command;

public abstract interface RspListener {
    abstract public void onSuccess(Command command, Object o);

    abstract public void onFailure(Command command);
}
