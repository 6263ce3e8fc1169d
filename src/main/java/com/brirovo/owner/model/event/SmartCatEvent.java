/*
 * Event keyed by functionId that carries a JSON result and two flags: one treats an error as a
 * timeout, the other asks for devices to be reloaded. Every constructor sets all four fields, with
 * both flags defaulting to false. The reload form leaves result null, so handlers reading result
 * must allow for null.
 */
package com.brirovo.owner.model.event;

import org.json.JSONObject;

public class SmartCatEvent {

    public final int functionId;

    public final JSONObject result;

    /**
     * Unlike functionId and result, both flags stay writable through their setters after
     * construction.
     */
    public boolean errorAsTimeOut;

    public boolean reloadDevices;

    public SmartCatEvent(int functionId, JSONObject result) {
        this.functionId = functionId;
        this.result = result;
        this.errorAsTimeOut = false;
        this.reloadDevices = false;
    }

    public SmartCatEvent(int functionId, JSONObject result, boolean errorAsTimeOut) {
        this.functionId = functionId;
        this.result = result;
        this.errorAsTimeOut = errorAsTimeOut;
        this.reloadDevices = false;
    }

    public SmartCatEvent(int functionId, boolean reloadDevices) {
        this.functionId = functionId;
        this.reloadDevices = reloadDevices;
        this.result = null;
        this.errorAsTimeOut = false;
    }

    public boolean isErrorAsTimeOut() {
        return errorAsTimeOut;
    }

    public void setErrorAsTimeOut(boolean errorAsTimeOut) {
        this.errorAsTimeOut = errorAsTimeOut;
    }

    public boolean isReloadDevices() {
        return reloadDevices;
    }

    public void setReloadDevices(boolean reloadDevices) {
        this.reloadDevices = reloadDevices;
    }
}
