/*
 * Sends text to a keyword-check command and turns the JSON reply into a callback: when the reply's
 * result is true, each >>word<< marker in the returned text is recoloured as HTML and newlines
 * become <br>. Replies are handled only for this listener's own command id, and a network failure
 * calls onError2 before showing an error toast.
 */
package com.brirovo.owner.helper;

import android.app.Activity;

import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.util.HtmlUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensitiveCheckListener implements RspListener {

    public interface ResultCallback {
        void onResult(boolean hasSensitiveWord, String content);
        void onError2();
    }

    private Activity activity;

    /**
     * Fixed id that pairs the request sent in sendRequest with the replies matched in onSuccess
     * and onFailure.
     */
    private final int commandId = 1;
    private ResultCallback callback;

    public SensitiveCheckListener(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void sendRequest(String text) {
        SocialCommands.checkKeyword(commandId, text, activity, this);
    }

    @Override
    public void onSuccess(Command command, Object response) {
        switch (command.getId()) {
            case commandId:
                try {
                    // A JSONException is only printed, so neither callback method runs for that
                    // reply.
                    handleResponse(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        switch (command.getId()) {
            case commandId:
                callback.onError2();
                CustomToast.showLongToastCenter(activity, activity.getString(R.string.common_requst_net_error));
                break;
        }
    }

    private void handleResponse(Object response) throws JSONException {
        // Expects the reply as a String; when result is false the callback receives empty content.
        JSONObject jsonResult = JsonUtils.initJSONObject((String) response);
        boolean result = jsonResult.getBoolean("result");
        String strContent = "";
        if (result) {
            String content = jsonResult.getString("text");
            // 将 >>敏感词<< 替换为带颜色的html文本
            Pattern p = Pattern.compile("\\>>.*?\\<<");
            Matcher m = p.matcher(content);
            // The matcher walks the original text while content is rewritten, and replaceFirst
            // takes the first remaining copy, so in "a>>x<< b>>x<<" both copies get coloured in
            // turn. Example: ">>bad<<" loses its two-character markers on each side, leaving "bad"
            // to wrap.
            while (m.find()) {
                content = content.replaceFirst(Pattern.quote(m.group()), Matcher.quoteReplacement(HtmlUtils.wrapWithColor(activity.getResources().getColor(R.color.sensitive_hint), m.group().substring(2, m.group().length() - 2))));
            }
            strContent = content.replaceAll("\n", "<br>");
            CustomToast.showLongToastCenter(activity, activity.getString(R.string.sensitive_alert));
        }
        callback.onResult(result, strContent);
    }
}
