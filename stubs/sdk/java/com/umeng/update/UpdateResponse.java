// Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves: not the SDK.
package com.umeng.update;

import android.content.Context;

import java.io.Serializable;

/** An update on offer: made by the stand-in's check (UmengUpdateAgent.update). */
public class UpdateResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    final String version;
    final String updateLog;

    UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }

    /** The text the update dialog shows: the version and what changed. */
    public String a(Context context, boolean downloaded) {
        return version + "\n" + updateLog;
    }
}
