package com.brirovo.owner.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivaro.icvss.b.a;
import com.brivaro.icvss.b.b;
import com.brivaro.icvss.b.c;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.app.GlobalSmartCat;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one door-camera SDK client of the app, and the hub for its messages. Every message the SDK
 * sends carries a "method"; it goes to onSuccess of each callback added under that method, on the
 * main thread. waitResponse (and the names callers give it) arms a timeout for one method: when no
 * message of that method arrives within RESPONSE_TIMEOUT, the callback gets onFailure with
 * {"method": method}.
 */
public final class SmartCatManager implements b {

    private static final String TAG = SmartCatManager.class.getSimpleName();
    private static final long RESPONSE_TIMEOUT = 15000;

    /** Replies and events of the SDK. Every message reaches onSuccess; onFailure means no reply. */
    public interface JsonCallback {
        void onSuccess(JSONObject json);

        void onFailure(JSONObject json);
    }

    private static SmartCatManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<JsonCallback>> callbacks = new HashMap<>();
    /** The timeouts armed by waitResponse, by method. */
    private final Map<String, List<Runnable>> timeouts = new HashMap<>();
    private final c sdk;
    private boolean connected;
    private JSONObject lastFileTransJson;

    private SmartCatManager() {
        sdk = a.a(ICVSSRoleType.CLIENT, this);
    }

    public static synchronized SmartCatManager getInstance() {
        if (instance == null) {
            instance = new SmartCatManager();
        }
        return instance;
    }

    /** The smart cat id the client is logged in with; empty when logged out. */
    public static String getCurrentSmartCatId() {
        return GlobalSmartCat.getSmartCatUserName();
    }

    public c getSdk() {
        return sdk;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Logs in with pushId, or with the login user's smart cat id when pushId is empty. Returns true
     * when already logged in with that id (nothing is sent); otherwise the result comes as the
     * "login" message and this returns false.
     */
    public boolean login(String pushId) {
        String userName = pushId;
        if (TextUtils.isEmpty(userName)) {
            UserInfo user = UserSession.getLoginUser();
            userName = user == null ? "" : user.getSmartCatId();
        }
        if (connected && userName.equals(getCurrentSmartCatId())) {
            return true;
        }
        GlobalSmartCat.setSmartCatUserName(userName);
        sdk.login(this, GlobalSmartCat.SMART_CAT_URL, userName, GlobalSmartCat.SMART_CAT_APP_KEY);
        return false;
    }

    public void logout() {
        connected = false;
        GlobalSmartCat.setSmartCatUserName("");
        sdk.logout();
    }

    /** The last "filetrans" message (a file a camera sent: "fid", "from"), or null. */
    public JSONObject getLastFileTransJson() {
        return lastFileTransJson;
    }

    public void addCallback(String method, JsonCallback callback) {
        List<JsonCallback> list = callbacks.get(method);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(method, list);
        }
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    public void removeCallback(String method, JsonCallback callback) {
        List<JsonCallback> list = callbacks.get(method);
        if (list != null) {
            list.remove(callback);
        }
    }

    /** Arms the timeout of method for callback; any message of that method disarms it. */
    public void waitResponse(final String method, final JsonCallback callback) {
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                List<Runnable> armed = timeouts.get(method);
                if (armed != null) {
                    armed.remove(this);
                }
                JSONObject failure = new JSONObject();
                try {
                    failure.put("method", method);
                } catch (JSONException ignore) {
                }
                callback.onFailure(failure);
            }
        };
        List<Runnable> armed = timeouts.get(method);
        if (armed == null) {
            armed = new ArrayList<>();
            timeouts.put(method, armed);
        }
        armed.add(timeout);
        handler.postDelayed(timeout, RESPONSE_TIMEOUT);
    }

    // Callers name the three operations above in several ways.

    public void registerCallback(String method, JsonCallback callback) {
        addCallback(method, callback);
    }

    public void addListener(String method, JsonCallback callback) {
        addCallback(method, callback);
    }

    public void registerListener(String method, JsonCallback callback) {
        addCallback(method, callback);
    }

    public void unregisterCallback(String method, JsonCallback callback) {
        removeCallback(method, callback);
    }

    public void removeListener(String method, JsonCallback callback) {
        removeCallback(method, callback);
    }

    public void unregisterListener(String method, JsonCallback callback) {
        removeCallback(method, callback);
    }

    public void setPendingCallback(String method, JsonCallback callback) {
        waitResponse(method, callback);
    }

    public void activateCallback(String method, JsonCallback callback) {
        waitResponse(method, callback);
    }

    public void requestLogin(String method, JsonCallback callback) {
        waitResponse(method, callback);
    }

    public void cancelCall(String method, JsonCallback callback) {
        waitResponse(method, callback);
    }

    // ---- the SDK's listener (called on the main thread)

    @Override
    public void onMessage(JSONObject message) {
        LogUtils.d(TAG, "onMessage " + message);
        String method = message.optString("method");
        if ("login".equals(method)) {
            connected = message.optInt("code") == GlobalSmartCat.CODE_4000;
            if (connected) {
                // The device list follows every login, so that screens can look cameras up.
                sdk.b();
            }
        } else if ("filetrans".equals(method)) {
            lastFileTransJson = message;
        }
        List<Runnable> armed = timeouts.remove(method);
        if (armed != null) {
            for (Runnable timeout : armed) {
                handler.removeCallbacks(timeout);
            }
        }
        List<JsonCallback> list = callbacks.get(method);
        if (list != null) {
            for (JsonCallback callback : new ArrayList<>(list)) {
                callback.onSuccess(message);
            }
        }
    }

    @Override
    public void onDisconnect(int code) {
        LogUtils.d(TAG, "onDisconnect " + code);
        connected = false;
    }

    @Override
    public void onPingPong(int code) {
    }
}
