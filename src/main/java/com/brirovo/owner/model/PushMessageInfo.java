package com.brirovo.owner.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class PushMessageInfo implements Serializable {
    private int clickModule;
    private String clickModuleParam;
    private String title;
    private String content;
    private String messageId;

    public int getClickModule() {
        return clickModule;
    }

    public String getClickModuleParam() {
        return clickModuleParam;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Reads a dispatched push payload: the receiver has already put the module, title, content
     * and message id in. A payload without click_module throws JSONException.
     */
    public void parseJson(JSONObject obj) throws JSONException {
        clickModule = obj.getInt("click_module");
        clickModuleParam = obj.optString("click_module_param");
        title = obj.optString("custom_push_title");
        content = obj.optString("custom_push_content");
        messageId = obj.optString("jpush_message_id");
    }
}
