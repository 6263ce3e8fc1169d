// Stands in for the door-camera SDK (device and server not available): the client, with the
// camera server it talks to kept in memory for the process. Every reply and camera event reaches
// the listener on the main looper as JSON with "method" and "code": 4000 done, 4001 login refused,
// 4003 not logged in, 4004 no such camera or request for this user, 4005 binding refused, 4402
// camera offline or busy, 4407 camera already bound to this user. A camera reads a code made by
// createQrCode 3 s after it is made and asks to be bound; restarts and upgrades take a camera
// offline for 5 s. A call session reports that it is connected and carries no media; a snapshot of
// it is a placeholder frame. The server keeps a placeholder picture (a small solid-colour JPEG) for
// each visit and alarm a camera raises, at its file URL (file(bid, fid) gives it to the backend
// stand-in, which serves that URL). The static methods at the end play the cameras' side
// (installed before, a visitor, an alarm) for the host.
package com.brivaro.icvss.b;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.brivaro.icvss.api.IcvssClient;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c implements IcvssClient {

    private static final String[] ALARM = {"sense_time", "sense_sensitivity", "ringtone", "volume", "capture_num", "format"};
    private static final String[] INFO = {"battery_level", "battery_status", "storage_total_size", "storage_free_size",
            "wifi_level", "alarm_enable", "db_light_enable", "doorbell_ring"};

    /** Cameras by the Wi-Fi they are on, bind requests by reqid, call sessions by sid. */
    private static final Map<String, Camera> CAMERAS = new LinkedHashMap<String, Camera>();
    private static final Map<String, Camera> REQUESTS = new HashMap<String, Camera>();
    private static final Map<String, Camera> CALLS = new HashMap<String, Camera>();
    /** The files the server keeps, by "bid/fid": pictures of visits and alarms. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<String, byte[]>();
    private static int seq;

    private final Handler main = new Handler(Looper.getMainLooper());
    b listener;
    private String server = "127.0.0.1";
    private String user;

    /** A camera; its id is both its device id (bid) and the id it logs in with (uid). */
    private static final class Camera {
        final String id = String.valueOf(10000001 + CAMERAS.size());
        final String ssid;
        final JSONObject props = obj("battery_level", 100, "battery_status", 0, "storage_total_size", 4096,
                "storage_free_size", 4096, "wifi_level", 4, "alarm_enable", 0, "db_light_enable", 0,
                "doorbell_ring", 1, "sense_time", 5, "sense_sensitivity", 1, "ringtone", 1, "volume", 3,
                "capture_num", 3, "format", 0);
        final List<JSONObject> alarms = new ArrayList<JSONObject>();
        final List<JSONObject> rings = new ArrayList<JSONObject>();
        String owner;
        String nick = "";
        String sw = "1020";
        String remoteupg = "2";
        int status = 1;

        Camera(String ssid) {
            this.ssid = ssid;
        }

        JSONObject info() {
            return obj("bid", id, "uid", id, "name", "camera " + id, "nick", nick, "status", status, "sw_version", sw,
                    "hw_version", "1010", "nid", "SN" + id, "model", "stand-in", "wifi_config", ssid, "remoteupg", remoteupg);
        }
    }

    c(b listener) {
        this.listener = listener;
    }

    // ---- account

    @Override
    public void login(b listener, String server, String user, String appKey) {
        if (listener != null) {
            this.listener = listener;
        }
        if (server != null) {
            this.server = server;
        }
        boolean ok = !TextUtils.isEmpty(user) && !TextUtils.isEmpty(appKey);
        this.user = ok ? user : null;
        send("login", ok ? 4000 : 4001, "uid", this.user);
    }

    @Override
    public boolean isLoggedIn() {
        return user != null;
    }

    @Override
    public void logout() {
        user = null;
    }

    @Override
    public String getVersion() {
        return "1.0.0-stand-in";
    }

    // ---- binding

    @Override
    public Bitmap createQrCode(String ssid, String password, String extra, String userId, int margin, int size) {
        final String wifi = ssid == null ? "" : ssid;
        final String owner = TextUtils.isEmpty(userId) ? user : userId;
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                join(wifi, owner);
            }
        }, 3000);
        // No QR encoder here: the stand-in camera takes what the code holds from this call.
        Bitmap code = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.WHITE);
        return code;
    }

    /** The camera on Wi-Fi wifi has read a code and asks the server to be bound to owner. */
    private void join(String wifi, String owner) {
        if (owner == null || !owner.equals(user)) {
            return;
        }
        Camera k = CAMERAS.get(wifi);
        if (k == null) {
            k = new Camera(wifi);
            CAMERAS.put(wifi, k);
        }
        if (owner.equals(k.owner)) {
            send("on_addbdy_result", 4407, "bid", k.id, "uid", k.id);
            return;
        }
        String reqid = "req" + (++seq);
        REQUESTS.put(reqid, k);
        JSONObject request = obj("method", "on_addbdy_req", "code", 4000, "reqid", reqid, "bid", k.id);
        if (k.owner != null) {
            put(request, "extra", obj("oldbdy", k.owner));
        }
        send(request);
    }

    @Override
    public void respondAddDevice(String reqid, int accept) {
        Camera k = REQUESTS.get(reqid);
        int code = user == null ? 4003 : k == null ? 4004 : user.equals(k.owner) ? 4407 : accept == 1 ? 4000 : 4005;
        if (code == 4000) {
            k.owner = user;
            k.nick = "";
            k.alarms.clear();
            k.rings.clear();
        }
        send("on_addbdy_result", code, "reqid", reqid, "bid", k == null ? null : k.id, "uid", k == null ? null : k.id);
    }

    @Override
    public void deleteDevice(String bid) {
        Camera k = own("delbdy", bid, false);
        if (k != null) {
            k.owner = null;
            k.nick = "";
            send("delbdy", 4000, "bid", k.id);
        }
    }

    // ---- cameras of the user

    @Override
    public void getDeviceList() {
        if (user == null) {
            send("bdylist", 4003);
            return;
        }
        JSONArray list = new JSONArray();
        JSONArray onlines = new JSONArray();
        for (Camera k : CAMERAS.values()) {
            if (user.equals(k.owner)) {
                list.put(k.info());
                if (k.status != 0) {
                    onlines.put(obj("bid", k.id, "uid", k.id, "status", k.status));
                }
            }
        }
        send("bdylist", 4000, "bdylist", list, "onlines", onlines);
    }

    @Override
    public void setDeviceNick(String bid, String nick) {
        Camera k = own("setnick", bid, false);
        if (k != null) {
            k.nick = nick == null ? "" : nick;
            send("setnick", 4000, "bid", k.id, "nick", k.nick);
        }
    }

    @Override
    public void getDeviceDetails(String id) {
        Camera k = own("deviceinfo_result", id, true);
        if (k != null) {
            send(put(answer(k, "deviceinfo_result", INFO), "wifi_config", k.ssid, "sw_version", k.sw, "hw_version", "1010",
                    "sn", "SN" + k.id, "model", "stand-in", "doorbell_ring_name", "ring " + k.props.optInt("ringtone")));
        }
    }

    @Override
    public void setPirEnabled(String uid, int enable) {
        set(uid, "alarm_enable_result", "alarm_enable", enable);
    }

    @Override
    public void setDoorbellLight(String uid, int enable) {
        set(uid, "db_light_enable_result", "db_light_enable", enable);
    }

    @Override
    public void setDoorbellRing(String uid, int enable) {
        set(uid, "doorbell_ring_result", "doorbell_ring", enable);
    }

    private void set(String uid, String method, String key, int value) {
        Camera k = own(method, uid, true);
        if (k != null) {
            put(k.props, key, value);
            send(answer(k, method, key));
        }
    }

    @Override
    public void getPirInfo(String uid) {
        Camera k = own("alarm_get_result", uid, true);
        if (k != null) {
            send(answer(k, "alarm_get_result", ALARM));
        }
    }

    @Override
    public void setPirParams(String uid, int senseTime, int sensitivity, int ringtone, int volume, int captureNum, int format) {
        Camera k = own("alarm_set_result", uid, true);
        if (k != null) {
            put(k.props, ALARM[0], senseTime, ALARM[1], sensitivity, ALARM[2], ringtone, ALARM[3], volume,
                    ALARM[4], captureNum, ALARM[5], format);
            send(answer(k, "alarm_set_result", ALARM));
        }
    }

    @Override
    public void uploadDeviceLog(String uid) {
        Camera k = own("upload_log_result", uid, true);
        if (k != null) {
            send(answer(k, "upload_log_result"));
        }
    }

    @Override
    public void restartDevice(String id) {
        final Camera k = own("restart_device_result", id, true);
        if (k != null) {
            send(answer(k, "restart_device_result"));
            status(k, 0);
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    status(k, 1);
                }
            }, 5000);
        }
    }

    @Override
    public void upgradeDevice(String uid) {
        final Camera k = own("upgrade_result", uid, true);
        if (k != null) {
            send(answer(k, "upgrade_result"));
            status(k, 0);
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    k.sw = String.valueOf(Integer.parseInt(k.sw) + 1);
                    k.remoteupg = "0";
                    status(k, 1);
                }
            }, 5000);
        }
    }

    // ---- alarm and doorbell records

    @Override
    public void getAlarmList(String bid, long start, long end, int size) {
        list("almlist", "alarms", bid, start, end, size);
    }

    public void getRingList(String bid, long start, long end, int size) {
        list("ringlist", "rings", bid, start, end, size);
    }

    public void queryRingList(String bid, long start, long end, int size) {
        getRingList(bid, start, end, size);
    }

    /** Newest first, within [start, end); 0 for end means no bound. */
    private void list(String method, String key, String bid, long start, long end, int size) {
        Camera k = own(method, bid, false);
        if (k == null) {
            return;
        }
        JSONArray page = new JSONArray();
        for (JSONObject record : "alarms".equals(key) ? k.alarms : k.rings) {
            long time = record.optLong("time");
            if (time >= start && (end == 0 || time < end) && page.length() < size) {
                page.put(record);
            }
        }
        send(method, 4000, "bid", bid, key, page);
    }

    @Override
    public void deleteAlarms(String bid, String[] aids, int flag) {
        delete("delalm", bid, aids, "aid");
    }

    @Override
    public void deleteRings(String bid, String[] fids, int flag) {
        delete("delring", bid, fids, "fid");
    }

    private void delete(String method, String bid, String[] ids, String idKey) {
        Camera k = own(method, bid, false);
        if (k == null) {
            return;
        }
        List<String> gone = Arrays.asList(ids);
        Iterator<JSONObject> it = ("aid".equals(idKey) ? k.alarms : k.rings).iterator();
        while (it.hasNext()) {
            if (gone.contains(it.next().optString(idKey))) {
                it.remove();
            }
        }
        send(method, 4000, "bid", bid);
    }

    @Override
    public URL getAlarmFileUrl(String fid, String bid) {
        return fileUrl(fid, bid);
    }

    @Override
    public URL getRingPictureUrl(String fid, String bid) {
        return fileUrl(fid, bid);
    }

    public URL getAlarmImageUrl(String pvid, String bid) {
        return fileUrl(pvid, bid);
    }

    public URL getVisitorImageUrl(String fid, String bid) {
        return fileUrl(fid, bid);
    }

    private URL fileUrl(String fid, String bid) {
        try {
            return new URL("https://" + server + "/file/" + bid + "/" + fid);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- the SDK's short names

    public List<com.brivaro.icvss.core.module.user.a> a() {
        List<com.brivaro.icvss.core.module.user.a> buddies = new ArrayList<com.brivaro.icvss.core.module.user.a>();
        for (Camera k : CAMERAS.values()) {
            if (user != null && user.equals(k.owner)) {
                buddies.add(new com.brivaro.icvss.core.module.user.a(k.id, k.nick));
            }
        }
        return buddies;
    }

    /** The user's camera with this id, or null. */
    public com.brivaro.icvss.core.module.user.a h(String uid) {
        Camera k = mine(uid);
        return k == null ? null : new com.brivaro.icvss.core.module.user.a(k.id, k.nick);
    }

    public void b() {
        getDeviceList();
    }

    public void b(String id) {
        getDeviceDetails(id);
    }

    public void c(String uid) {
        getPirInfo(uid);
    }

    public void a(String bid, String nick) {
        setDeviceNick(bid, nick);
    }

    public void a(String bid) {
        deleteDevice(bid);
    }

    public void e(String id) {
        restartDevice(id);
    }

    public void g(String uid) {
        upgradeDevice(uid);
    }

    public void b(String uid, int enable) {
        setPirEnabled(uid, enable);
    }

    public void c(String uid, int enable) {
        setDoorbellLight(uid, enable);
    }

    public void a(String uid, int senseTime, int sensitivity, int ringtone, int volume, int captureNum, int format) {
        setPirParams(uid, senseTime, sensitivity, ringtone, volume, captureNum, format);
    }

    public void a(String reqid, int accept) {
        respondAddDevice(reqid, accept);
    }

    public Bitmap a(String ssid, String password, String extra, String userId, int margin, int size) {
        return createQrCode(ssid, password, extra, userId, margin, size);
    }

    public void a(String bid, long start, long end, int size) {
        getAlarmList(bid, start, end, size);
    }

    public void a(String bid, String[] aids, int flag) {
        deleteAlarms(bid, aids, flag);
    }

    public URL b(String fid, String bid) {
        return getAlarmFileUrl(fid, bid);
    }

    public URL d(String fid, String bid) {
        return getRingPictureUrl(fid, bid);
    }

    // ---- calls

    /** Calls the camera uid and returns the session id; "call" reports "connected" or "close". */
    public String a(String uid, Surface surface) {
        Camera k = mine(uid);
        String sid = "call" + (++seq);
        if (k == null || k.status != 1) {
            send("call", user == null ? 4003 : k == null ? 4004 : 4402, "sid", sid, "state", "close", "from", uid);
        } else {
            CALLS.put(sid, k);
            status(k, 2);
            send("call", 4000, "sid", sid, "state", "connected", "from", uid, "to", user);
        }
        return sid;
    }

    /** Hangs up the session sid; the camera is idle again. */
    public void d(String sid) {
        Camera k = CALLS.remove(sid);
        if (k != null) {
            if (k.status == 2) {
                status(k, 1);
            }
            send("call", 4000, "sid", sid, "state", "close", "from", k.id);
        }
    }

    /** Turns the camera's sound on or off in a session: the session carries no media. */
    public void a(boolean listen, String sid) {
    }

    /** Turns the user's voice to the camera on or off in a session: the session carries no media. */
    public void b(boolean talk, String sid) {
    }

    /** Saves a frame of the session in progress to path: the session carries no video, so a placeholder. */
    public boolean a(int type, String path) {
        if (CALLS.isEmpty() || path == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(picture(0x5a6e82));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- the cameras' side, played by the host: a camera installed and bound before, a visitor
    // at the door, a motion alarm; and the server that each new host starts afresh

    /** Forgets every camera, bind request and call, as a camera server that has just started. */
    public static void restartServer() {
        CAMERAS.clear();
        REQUESTS.clear();
        CALLS.clear();
        FILES.clear();
        seq = 0;
    }

    /** A camera on Wi-Fi ssid that was bound to owner (a smart cat id) before; returns its id. */
    public static String installCamera(String ssid, String owner) {
        Camera k = new Camera(ssid);
        k.owner = owner;
        CAMERAS.put(ssid, k);
        return k.id;
    }

    /** A visitor rings at camera bid, which records a picture of the door; returns its file id. */
    public static String ring(String bid) {
        String fid = "ring" + (++seq);
        byId(bid).rings.add(0, obj("fid", fid, "bid", bid, "time", System.currentTimeMillis()));
        FILES.put(bid + "/" + fid, picture(0x6f8f6f));
        return fid;
    }

    /**
     * Camera bid detects someone and records an alarm of type (3 picture, 4 pictures, 5 video):
     * the server keeps its preview picture, and its file: the picture, or a zip of the pictures.
     */
    public static String alarm(String bid, int type) {
        String aid = "alm" + (++seq);
        long now = System.currentTimeMillis();
        byId(bid).alarms.add(0, obj("aid", aid, "bid", bid, "type", type, "time", now, "create", now,
                "fid", new JSONArray().put("f" + aid), "pvid", new JSONArray().put("p" + aid)));
        FILES.put(bid + "/p" + aid, picture(0x8f6f6f));
        if (type == 3) {
            FILES.put(bid + "/f" + aid, picture(0x8f6f6f));
        } else if (type == 4) {
            FILES.put(bid + "/f" + aid, zip(picture(0x8f6f6f), byId(bid).props.optInt("capture_num")));
        }
        return aid;
    }

    /** The file fid of camera bid that the server keeps, or null: what its file URL serves. */
    public static byte[] file(String bid, String fid) {
        return FILES.get(bid + "/" + fid);
    }

    /** What the server holds of camera id (info, settings, "owner", "alarms", "rings"), or null. */
    public static JSONObject record(String id) {
        Camera k = byId(id);
        if (k == null) {
            return null;
        }
        JSONObject record = put(k.info(), "owner", k.owner == null ? JSONObject.NULL : k.owner,
                "alarms", new JSONArray(k.alarms), "rings", new JSONArray(k.rings));
        for (Iterator<String> it = k.props.keys(); it.hasNext(); ) {
            String key = it.next();
            put(record, key, k.props.opt(key));
        }
        return record;
    }

    private static Camera byId(String id) {
        for (Camera k : CAMERAS.values()) {
            if (k.id.equals(id)) {
                return k;
            }
        }
        return null;
    }

    // ---- helpers

    /** A placeholder picture: a 160 x 120 JPEG of one colour. */
    private static byte[] picture(int rgb) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A zip of count copies of a picture, named 1.jpg, 2.jpg... */
    private static byte[] zip(byte[] picture, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 1; i <= count; i++) {
                zip.putNextEntry(new ZipEntry(i + ".jpg"));
                zip.write(picture);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Camera mine(String id) {
        for (Camera k : CAMERAS.values()) {
            if (user != null && user.equals(k.owner) && k.id.equals(id)) {
                return k;
            }
        }
        return null;
    }

    /** The user's camera id, or null after replying why not; online asks that it be reachable. */
    private Camera own(String method, String id, boolean online) {
        Camera k = mine(id);
        int code = user == null ? 4003 : k == null ? 4004 : online && k.status == 0 ? 4402 : 4000;
        if (code != 4000) {
            send(method, code, "from", id);
            return null;
        }
        return k;
    }

    /** The camera's reply to a request, with the named settings. */
    private JSONObject answer(Camera k, String method, String... keys) {
        JSONObject reply = obj("method", method, "code", 4000, "result", 1, "from", k.id, "to", user);
        for (String key : keys) {
            put(reply, key, k.props.opt(key));
        }
        return reply;
    }

    private void status(Camera k, int status) {
        k.status = status;
        if (user != null && user.equals(k.owner)) {
            send("devst", 4000, "bid", k.id, "uid", k.id, "status", status, "name", k.nick);
        }
    }

    private void send(String method, int code, Object... pairs) {
        send(put(obj("method", method, "code", code), pairs));
    }

    /** Delivers a message as from the server: 100 ms later, as a round trip over the network. */
    private void send(final JSONObject message) {
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
        }, 100);
    }

    private static JSONObject obj(Object... pairs) {
        return put(new JSONObject(), pairs);
    }

    private static JSONObject put(JSONObject target, Object... pairs) {
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                target.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return target;
    }
}
