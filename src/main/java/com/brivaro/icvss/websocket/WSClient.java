/*
 * Drives a login handshake over a WebSocketTransport, then relays server text to a ClientCallback.
 * login records the credentials, arms a one-shot timeout and connects; onOpen sends the first
 * login request, handleAuthorize handles the first reply by finishing the login or answering a
 * code-4100 challenge with a digest response, and the AUTHORIZING branch of onText checks the
 * reply to that answer. The state field decides how each incoming text is treated, and once
 * LOGINED every text goes to callback.onMessage. Transport close and error events become
 * onLoginError or onError depending on how far login got, and close sets stopped, which silences
 * later close, error and ready events, then closes the transport on a separate thread.
 */
package com.brivaro.icvss.websocket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.brivaro.icvss.auth.DigestUtil;
import com.brivaro.icvss.log.Logger;
import com.brivaro.icvss.nio.base.Connection;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WSClient implements Connection {

    /**
     * UNLOGIN is the only state from which login proceeds; LOGINING awaits the first reply and
     * AUTHORIZING the reply to the challenge answer.
     */
    public enum State {

        UNKNOWN, UNLOGIN, LOGINING, AUTHORIZING, LOGINED, DISCONNECTED
    };
    /**
     * Supplies the client nonce for each challenge answer.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private WebSocketTransport socket;
    private URI uri;
    private String username;
    private String token;
    private JSONObject extraData;
    private TimerTask timeoutTask;
    public boolean ready = false;
    private boolean qopRequired = false;
    /**
     * Set once by close and never cleared; while set, transport close, error and ready events are
     * ignored.
     */
    boolean stopped = false;
    State state = State.UNLOGIN;
    ClientCallback callback;
    /**
     * Receives the transport's events; every branch acts on the shared state and stopped fields.
     */
    private final WebSocketTransport.TransportListener transportListener = new WebSocketTransport.TransportListener() {
        @Override
        public void onOpen() {
            Logger.verbose("WSClient", "connect success");

            // Opening the socket starts the handshake; sendLogin moves state to LOGINING.
            sendLogin();
        }

        @Override
        public void onText(String response) {
            Logger.verbose("WSClient", "onText: ", response, "\t state: ", state);
            try {
                switch (state) {
                    // Text before login starts, or after a disconnect, is dropped.
                    case UNLOGIN:
                        break;
                    case LOGINING:
                        // The first reply either completes the login or carries the challenge that
                        // handleAuthorize answers.
                        handleAuthorize(response);
                        break;
                    case AUTHORIZING: {
                        // json
                        JSONObject obj = new JSONObject(response);
                        // getString throws JSONException when method is absent, which the catch
                        // below reports as login error 4003.
                        String method = obj.getString("method");

                        if (!org.apache.commons.lang3.StringUtils.isEmpty(method) && method.equals("login")) {
                            int code = obj.getInt("code");

                            // 4000 counts as success; state becomes LOGINED before onLogin, so
                            // texts arriving afterwards go to onMessage.
                            if (code == 4000) {
                                Logger.info("WSClient", "login success");
                                state = State.LOGINED;
                                LoginInfo login = new LoginInfo();
                                login.turnIp = obj.optString("turnip", null);
                                // Missing fields fall back to defaults: turnport 3582, stunport 0,
                                // curtime 0 and null for the strings.
                                login.turnPort = obj.optInt("turnport", 3582);
                                login.turnPass = obj.optString("turnpass", null);
                                login.turnUser = obj.optString("turnusr", null);
                                login.srvFlx = obj.optString("srvflx", null);
                                login.stunIp = obj.optString("stunip", null);
                                login.stunPort = obj.optInt("stunport", 0);
                                login.curTime = obj.optLong("curtime");
                                login.uid = obj.optString("uid", null);
                                callback.onLogin(login);
                            } else {
                                Logger.error("WSClient", "login failed");
                                LoginError error = new LoginError(code);
                                // freezetime and trycount become -1 when the server omits them.
                                error.setFreezeTime(obj.optInt("freezetime", -1));
                                error.setTryCount(obj.optInt("trycount", -1));
                                state = State.DISCONNECTED;
                                callback.onLoginError(error);
                            }
                        } else {
                            // Any method other than login in this state ends the attempt and is
                            // reported as code 4100.
                            Logger.error("WSClient", "this method is not login method. fatal error");
                            state = State.DISCONNECTED;
                            LoginError error = new LoginError(4100);
                            callback.onLoginError(error);
                        }
                    }
                    break;
                    case LOGINED:
                        // After login each text is passed on unparsed.
                        callback.onMessage(response);
                        break;
                    case DISCONNECTED:
                        break;
                    default:
                        break;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                // A parse error ends the login only while AUTHORIZING; handleAuthorize catches its
                // own exceptions, and in other states the exception is only printed.
                if (state == State.AUTHORIZING) {
                    state = State.DISCONNECTED;
                    callback.onLoginError(new LoginError(4003));
                }
            }
        }

        @Override
        public void onBinary(byte[] data) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        @Override
        public void onClose(int code, String reason) {

            Logger.info("WSClient", "Connection closed: ", code, ", reason: ", reason);

            if (stopped) {
                // 主动关闭
            } else {
                state = State.DISCONNECTED;
                // 被动关闭
                if (code == 4102) {
                    Logger.info("WSClient", " onDisconnect not found user ", code);
                    callback.onLoginError(new LoginError(4102));
                    // close sets stopped, so transport events after this are ignored.
                    close();
                } else {
                    callback.onError(4003);
                }
            }
        }

        @Override
        public void onReady() {
            if (!stopped) {
                callback.onReady();
            }
        }

        @Override
        public void onError() {
            Logger.error("WSClient", "onWebSocketError ");

            if (stopped) {
                Logger.debug("WSClient", "is stoped. return");
                return;
            }

            // The state before the error decides the report: during any login stage it is a login
            // error and the client closes itself, otherwise onError(4003).
            State previousState = state;
            state = State.DISCONNECTED;
            if (previousState == State.UNLOGIN || previousState == State.AUTHORIZING || previousState == State.LOGINING) {
                Logger.debug("WSClient", "on login failed...");

                callback.onLoginError(new LoginError(4003));
                close();
            } else {
                callback.onError(4003);
            }
        }
    };

    public WSClient(ClientCallback callback) {
        this.stopped = false;
        this.callback = callback;
    }

    public void disconnect() {
        // Requires login to have created the transport; socket is null before that.
        socket.disconnect();
    }

    @Override
    public void close() {
        Logger.debug("WSClient", "close stoped: ", stopped);

        // Guarded by stopped, so a second close does nothing.
        if (!stopped) {
            Logger.debug("WSClient", "close web socket client..");
            this.stopped = true;
            try {
                // close returns without waiting for the transport to close; onClose and onError
                // call it from within transport callbacks.
                new CloseThread().start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void send(String message) throws IOException {
        Logger.info("WSClient", "send: ", message);
        socket.send(message);
    }

    /**
     * Returns true only for a login success; a challenge, a missing or non-login method and any
     * failure all return false, and only the failure cases also report onLoginError(4003).
     */
    public boolean handleAuthorize(String response) {
        Logger.verbose("WSClient", "handle authorize");
        try {
            JSONObject obj = new JSONObject(response);
            // optString does not throw on a missing method, unlike getString in onText.
            String method = obj.optString("method");
            if (org.apache.commons.lang3.StringUtils.isEmpty(method)) {
                return false;
            }

            if (method.equals("login")) {
                // getInt throws if code is missing, which ends in the catch with error 4003.
                int code = obj.getInt("code");
                // A success on the first reply completes login without a challenge round, with the
                // same field defaults as the AUTHORIZING branch.
                if (code == 4000) {
                    state = State.LOGINED;
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.turnIp = obj.optString("turnip", null);
                    loginInfo.turnPort = obj.optInt("turnport", 3582);
                    loginInfo.turnPass = obj.optString("turnpass", null);
                    loginInfo.turnUser = obj.optString("turnusr", null);
                    loginInfo.srvFlx = obj.optString("srvflx", null);
                    loginInfo.stunIp = obj.optString("stunip", null);
                    loginInfo.stunPort = obj.optInt("stunport", 0);
                    loginInfo.curTime = obj.optLong("curtime");
                    loginInfo.uid = obj.optString("uid", null);
                    callback.onLogin(loginInfo);
                    return true;
                } else if (code == 4100) {
                    // digest challenge from the server: answer with the computed response
                    JSONObject resp = new JSONObject();
                    String nonce = obj.optString("nonce");
                    String realm = obj.optString("realm");
                    obj.optString("qop", null);
                    if (qopRequired) {
                    }
                    // The nonce count stays at 1, since one answer is sent per challenge.
                    String nc = "00000001";
                    // Integer.toHexString drops leading zeros, so the cnonce is 1 to 8 hex digits;
                    // 255 would give ff, and a negative int gives 8 digits.
                    String cnonce = Integer.toHexString(RANDOM.nextInt());
                    // The first hash combines username, token, realm, nonce and cnonce under the
                    // md5 label, uhash covers the method name and URI path, and the response
                    // merges both with nonce, nc, cnonce and the qop label.
                    String hash = DigestUtil.hash("md5", username, token, realm, nonce, cnonce);
                    String uhash = DigestUtil.hash(method, uri.getPath());
                    String response2 = DigestUtil.response(hash, uhash, nonce, nc, cnonce, "auth-pwd");
                    resp.put("method", "login");
                    resp.put("username", this.username);
                    if (token != null) {
                        resp.put("qop", "auth-pwd");
                        resp.put("cnonce", cnonce);
                        resp.put("nc", nc);
                        resp.put("response", response2);
                    }
                    if (extraData != null) {
                        resp.put("extra", extraData);
                    }

                    // State moves to AUTHORIZING before sending, so the reply is routed to the
                    // AUTHORIZING branch of onText.
                    state = State.AUTHORIZING;
                    send(resp.toString());
                } else {
                    // Any other login code on the first reply ends the attempt with 4003.
                    state = State.DISCONNECTED;
                    callback.onLoginError(new LoginError(4003));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(4003));
        }

        return false;
    }

    /**
     * Works only from UNLOGIN; state never returns to UNLOGIN in this class, so a second call,
     * even after a failure, is ignored with a warning.
     */
    public void login(String url, String userToken, String username, JSONObject extraData, int timeout) {

        if (state != State.UNLOGIN) {
            Logger.warn("WSClient", "warning, this client logined , do not login again");
            return;
        }

        this.username = username;
        // With token null, sendLogin sends the form of the request carrying the username.
        this.token = null;
        this.extraData = extraData;
        try {
            Logger.info("WSClient", "timeout: ", timeout);

            if (this.timeoutTask != null) {
                Logger.error("WSClient", "login timer task is not null. ");
            } else {
                this.timeoutTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A login that has already succeeded or failed is not reported again.
                        if (state == State.LOGINED || state == State.DISCONNECTED) {
                            return;
                        }
                        state = State.DISCONNECTED;
                        callback.onLoginError(new LoginError(4002));
                        timeoutTask.cancel();
                        timeoutTask = null;
                    }
                };
                // The Timer's thread is a daemon, so it does not keep the JVM alive; timeout is in
                // milliseconds and each login creates its own Timer.
                new Timer(true).schedule(this.timeoutTask, timeout);

                List<BasicNameValuePair> headers = new ArrayList<BasicNameValuePair>();
                // The user token travels as the Sec-WebSocket-Protocol header of the WebSocket
                // handshake.
                headers.add(new BasicNameValuePair("Sec-WebSocket-Protocol", userToken));

                this.uri = new URI(url);
                this.socket = new WebSocketTransport(this.uri, transportListener, headers);
                // The login request is sent from onOpen once the transport reports the socket
                // open.
                socket.connect();
            }
        } catch (Exception ex) {
            // A bad URI or transport failure here is reported as login error 4003; the timer stays
            // scheduled but finds DISCONNECTED and reports nothing.
            state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(4003));
            ex.printStackTrace();
        }
    }

    /**
     * Both branches set method login; when no token is set the request also carries the username
     * and any extra data.
     */
    final void sendLogin() {
        try {
            JSONObject login = new JSONObject();
            if (this.token != null) {
                // login
                login.put("method", "login");
            } else {
                // challenge
                login.put("method", "login");
                login.put("username", this.username);
                if (extraData != null) {
                    login.put("extra", extraData);
                }
            }
            // State is set to LOGINING before sending, so the first reply goes to handleAuthorize.
            state = State.LOGINING;
            send(login.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(4003));
        }
    }

    public boolean isLogined() {
        return state == State.LOGINED;
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return null;
    }

    /**
     * Runs socket.close off the caller's thread; requires login to have created the transport.
     */
    class CloseThread extends Thread {

        @Override
        public void run() {
            socket.close();
        }
    }
}
