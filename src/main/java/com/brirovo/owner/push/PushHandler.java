/*
 * Contract for a handler that receives one decoded push JSON object.
 */
package com.brirovo.owner.push;

import android.content.Context;

import org.json.JSONObject;

/**
 *
 * 接受到推送消息后的处理接口
 */
public interface PushHandler {
    void handle(Context context, JSONObject data);
}
