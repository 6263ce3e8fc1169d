// Stands in for the door-camera SDK's WebSocket transport (device and server not available): no
// socket is opened. The server's side of the login is answered in memory: a login naming a user is
// challenged once (code 4100 with a nonce), the answer is accepted (code 4000 with the user as
// uid), and any other message is answered with code 4004 (unknown). A login without a user
// closes the connection with 4102. Events reach the listener on the main looper.
package com.brivaro.icvss.websocket;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketTransport {

    public interface TransportListener {

        void onOpen();

        void onText(String text);

        void onBinary(byte[] data);

        void onClose(int code, String reason);

        void onReady();

        void onError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final URI uri;
    private final TransportListener listener;
    private boolean open;
    private String nonce;

    public WebSocketTransport(URI uri, TransportListener listener, List<BasicNameValuePair> headers) {
        this.uri = uri;
        this.listener = listener;
    }

    public void connect() {
        main.post(new Runnable() {
            @Override
            public void run() {
                open = true;
                listener.onOpen();
                listener.onReady();
            }
        });
    }

    public void send(String text) throws IOException {
        if (!open) {
            throw new IOException("not connected");
        }
        try {
            JSONObject in = new JSONObject(text);
            final JSONObject out = new JSONObject().put("method", in.optString("method"));
            String user = in.optString("username");
            if (!"login".equals(in.optString("method"))) {
                out.put("code", 4004);
            } else if (user.length() == 0) {
                closeWith(4102, "user not found");
                return;
            } else if (nonce == null) {
                nonce = Long.toHexString(new SecureRandom().nextLong());
                out.put("code", 4100).put("nonce", nonce).put("realm", uri.getHost()).put("qop", "auth-pwd");
            } else {
                out.put("code", 4000).put("uid", user).put("curtime", System.currentTimeMillis());
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onText(out.toString());
                }
            });
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public void disconnect() {
        closeWith(1001, "disconnected");
    }

    public void close() {
        closeWith(1000, "closed");
    }

    private void closeWith(final int code, final String reason) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (open) {
                    open = false;
                    listener.onClose(code, reason);
                }
            }
        });
    }
}
