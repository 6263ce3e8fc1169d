/*
 * Builds JsonCommand objects that carry the headers and security parameters each JSON call in the
 * app needs, so callers supply only the URL, the body parameters and a way to read the reply. All
 * three factory methods read the session token and fall back to a fixed token when it is blank.
 * Each then fills two new maps with that token. They differ only in whether the reply is mapped to
 * a class or parsed by a JsonInvoker, and in whether a server version is passed on. Nothing is
 * sent here: callers hand the returned command to TaskManager.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.brirovo.owner.helper.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CommandFactory {
    /**
     * In this variant JsonCommand maps the reply to responseClass itself; unlike the other two
     * methods it does not call setId after construction.
     */
    public static JsonCommand createCommand(Context context, boolean needProgressDialog, int commandId, String url,
                                            Map<String, Object> params, Class<?> responseClass, RspListener listener) {
        // The token is read again on every call, so a change in the session shows up in the next
        // command built; a value StringUtils.isBlank rejects is replaced by the fixed default
        // token.
        String token = UserSession.getUserToken();
        if (StringUtils.isBlank(token)) {
            token = "YOUR_DEFAULT_SECURITY_TOKEN";
        }

        // New maps are made on every call, so two commands never share one another's headers or
        // security parameters.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("x-client-id", UserSession.getRegionField(10));
        headers.put("x-security-token", token);
        headers.put("x-client-source", "1");
        headers.put("x-client-appId", "YOUR_APP_ID");

        Map<String, String> securityParams = new HashMap<String, String>();
        securityParams.put("app_id", "YOUR_APP_ID");
        securityParams.put("aes_base_key", "YOUR_AES_BASE_KEY");
        securityParams.put("app_security", "YOUR_APP_SECURITY");
        // The same token value goes into both the x-security-token header and the token parameter,
        // so the two always match.
        securityParams.put("token", token);

        JsonCommand jsonCommand = new JsonCommand(commandId, needProgressDialog, context, url, headers, params, securityParams, responseClass, listener);

        return jsonCommand;
    }

    /**
     * In this variant the caller's JsonInvoker turns the reply string into the result; the id is
     * also set through setId after construction.
     */
    public static JsonCommand createCommandWithInvoker(Context context, boolean needProgressDialog, int commandId, String url,
                                                       Map<String, Object> params, JsonInvoker<?> invoker, RspListener listener) {
        String token = UserSession.getUserToken();
        if (StringUtils.isBlank(token)) {
            token = "YOUR_DEFAULT_SECURITY_TOKEN";
        }

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("x-client-id", UserSession.getRegionField(10));
        headers.put("x-security-token", token);
        headers.put("x-client-source", "1");
        headers.put("x-client-appId", "YOUR_APP_ID");

        Map<String, String> securityParams = new HashMap<String, String>();
        securityParams.put("app_id", "YOUR_APP_ID");
        securityParams.put("aes_base_key", "YOUR_AES_BASE_KEY");
        securityParams.put("app_security", "YOUR_APP_SECURITY");
        securityParams.put("token", token);

        JsonCommand jsonCommand = new JsonCommand(commandId, needProgressDialog, context, url, headers, params, securityParams, invoker, listener);
        jsonCommand.setId(commandId);

        return jsonCommand;
    }

    /**
     * Same as createCommandWithInvoker, except that the given Command.ServerVersion is passed to
     * the JsonCommand constructor.
     */
    public static JsonCommand createCommandWithVersion(Context context, boolean needProgressDialog, int commandId, String url,
                                                       Command.ServerVersion version, Map<String, Object> params, JsonInvoker<?> invoker, RspListener listener) {
        String token = UserSession.getUserToken();
        if (StringUtils.isBlank(token)) {
            token = "YOUR_DEFAULT_SECURITY_TOKEN";
        }

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("x-client-id", UserSession.getRegionField(10));
        headers.put("x-security-token", token);
        headers.put("x-client-source", "1");
        headers.put("x-client-appId", "YOUR_APP_ID");

        Map<String, String> securityParams = new HashMap<String, String>();
        securityParams.put("app_id", "YOUR_APP_ID");
        securityParams.put("aes_base_key", "YOUR_AES_BASE_KEY");
        securityParams.put("app_security", "YOUR_APP_SECURITY");
        securityParams.put("token", token);

        JsonCommand jsonCommand = new JsonCommand(commandId, needProgressDialog, context, url, version, headers, params, securityParams, invoker, listener);
        jsonCommand.setId(commandId);

        return jsonCommand;
    }
}
