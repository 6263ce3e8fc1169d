// Stands in for the door-camera SDK (device and server not available): the client under its
// readable names. Requests return at once; their replies reach the listener as JSON messages.
package com.brivaro.icvss.api;

import android.graphics.Bitmap;

import com.brivaro.icvss.b.b;

import java.net.URL;

public interface IcvssClient {

    /** Logs in as user; replies "login" with code 4000, or 4001 when user or appKey is blank. */
    void login(b listener, String server, String user, String appKey);

    boolean isLoggedIn();

    void logout();

    String getVersion();

    /** A code for a camera to read: it then asks, on its own, to be bound to userId. */
    Bitmap createQrCode(String ssid, String password, String extra, String userId, int margin, int size);

    /** Answers a camera's "on_addbdy_req"; accept 1 binds the camera ("on_addbdy_result"). */
    void respondAddDevice(String reqid, int accept);

    void getDeviceList();

    void getDeviceDetails(String id);

    void setDeviceNick(String bid, String nick);

    void deleteDevice(String bid);

    void setPirEnabled(String uid, int enable);

    void setDoorbellLight(String uid, int enable);

    void setDoorbellRing(String uid, int enable);

    void getPirInfo(String uid);

    void setPirParams(String uid, int senseTime, int sensitivity, int ringtone, int volume, int captureNum, int format);

    void getAlarmList(String bid, long start, long end, int size);

    void deleteAlarms(String bid, String[] aids, int flag);

    void getRingList(String bid, long start, long end, int size);

    void deleteRings(String bid, String[] fids, int flag);

    URL getAlarmFileUrl(String fid, String bid);

    URL getRingPictureUrl(String fid, String bid);

    void uploadDeviceLog(String uid);

    void upgradeDevice(String uid);

    void restartDevice(String id);
}
