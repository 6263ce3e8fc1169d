/*
 * Callback for upload progress, which TaskManager delivers through its Handler as message 101.
 */
package com.ht.htmanager.controller;

import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ProgressModel;

/**
 * Upload progress callback interface
 * 
 */
public abstract interface ProgressListener {
    abstract public void onProgress(Command command, ProgressModel progressModel);
}
