/*
 * Builds and queues door-magnet device and scene requests. Each request method puts its arguments
 * into a body map and gets a header map from buildTokenParams holding the token cached in Hawk
 * under "doorMagneticToken". It wraps both in a DoorMagneticCommand with a response class and the
 * caller's listener, then adds it to the shared TaskManager. requestToken fetches a new token
 * through a Thrift call, caches it, writes it into a waiting command's headers and queues that
 * command again. A static abandonRequest flag makes one requestToken call do nothing, and
 * clearToken empties the cached token.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.pub.thirdparty.thrift.IThirdpartyServiceMagnetToken;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.DoorMagneticCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.doormagnetic.BoxInfoResponse;
import com.brirovo.owner.model.doormagnetic.BoxListResponse;
import com.brirovo.owner.model.doormagnetic.CommonResponse;
import com.brirovo.owner.model.doormagnetic.SceneInfo;
import com.brirovo.owner.model.doormagnetic.ScenesListResponse;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;

import org.apache.thrift.TServiceClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 门磁
 */

public final class DoorMagneticManager {

    /**
     * Base for every endpoint constant below; each request method uses exactly one of them.
     */
    private static final String MUMMY_SERVER = "https://service.smarthome.example/";

    private static final String URL_GET_DEVICE_LIST = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/deviceList";
    private static final String URL_GET_ALL_DEVICE_LIST = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/allDeviceList";
    private static final String URL_BIND_DEVICE = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/bindDevice";
    private static final String URL_UNBIND_DEVICE = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/unbindDevice";
    private static final String URL_GET_SCENES_LIST = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/scenesList";
    private static final String URL_SET_SCENES = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/setScenes";
    private static final String URL_CLEAR_ALARM = MUMMY_SERVER + "smarthome-magnet-web/rest/api/device/clearAlarm";

    /**
     * One-shot static flag: setAbandonRequest sets it, and the next requestToken call clears it
     * back to false and returns without asking for a token.
     */
    private static boolean abandonRequest = false;

    /*
    * 设备列表
    * */
    public static void getDeviceList(CommonThrifParam param, String id, String pushId, String netId) {
        // Body parameters are put as given; HashMap accepts null values, so a null argument is
        // still passed on under its key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pushId", pushId);
        params.put("netId", netId);

        // The header map is built now, so the command carries whatever token is cached at this
        // moment, possibly an empty string after clearToken.
        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_GET_DEVICE_LIST,
                buildTokenParams(),
                params,
                BoxInfoResponse.class,
                param.rspListener);
        // The caller's commandId is set on the command before it is queued.
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /*
    * 所有设备列表
    * */
    public static void getAllDeviceList(CommonThrifParam param, String id, String pushId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pushId", pushId);

        // Unlike getDeviceList, this sends no netId and passes BoxListResponse as the reply class.
        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_GET_ALL_DEVICE_LIST,
                buildTokenParams(),
                params,
                BoxListResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Binding sends the qrCode together with id and pushId, and passes the same reply class as
     * getDeviceList.
     */
    public static void bindDevice(CommonThrifParam param, String id, String pushId, String qrCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pushId", pushId);
        params.put("qrCode", qrCode);

        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_BIND_DEVICE,
                buildTokenParams(),
                params,
                BoxInfoResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Unbinding needs only netId, and CommonResponse is the reply class.
     */
    public static void unbindDevice(CommonThrifParam param, String netId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("netId", netId);

        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_UNBIND_DEVICE,
                buildTokenParams(),
                params,
                CommonResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /*
    * 获取场景列表
    * */
    public static void getScenesList(CommonThrifParam param, String id, String pushId, String netId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pushId", pushId);
        params.put("netId", netId);

        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_GET_SCENES_LIST,
                buildTokenParams(),
                params,
                ScenesListResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /*
    * 设置场景
    * */
    public static void setScenes(CommonThrifParam param, String netId, List<SceneInfo> scenesList) {
        // Builds the "scenes" array from only the scenes whose tempStatus differs from status. For
        // example, scenes with (status, tempStatus) of (1,1), (0,1) and (1,0) give two objects,
        // for the second and third scene, each with active set to tempStatus. If nothing changed,
        // the array is empty.
        JSONArray scenesArray = new JSONArray();

        // The size is read before the loop, so scenesList must not be null.
        int length = scenesList.size();
        for (int i = 0; i < length; i++) {
            SceneInfo sceneInfo = scenesList.get(i);
            JSONObject obj = new JSONObject();
            // A scene whose JSON put throws is logged and left out, and the loop goes on with the
            // rest.
            try {
                // 只上报状态改变的场景
                if (sceneInfo.getStatus() != sceneInfo.getTempStatus()) {
                    obj.put("scenesId", sceneInfo.getId());
                    obj.put("active", sceneInfo.getTempStatus());
                    scenesArray.put(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("netId", netId);
        // The array is sent as one JSON string, "[]" when no scene changed, and not as a nested
        // structure.
        params.put("scenes", scenesArray.toString());

        // ScenesListResponse is the reply class, the same as in getScenesList.
        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_SET_SCENES,
                buildTokenParams(),
                params,
                ScenesListResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Clears the alarm of one scene on one device, again with ScenesListResponse as the reply
     * class.
     */
    public static void clearAlarm(CommonThrifParam param, String netId, String scenesId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("netId", netId);
        params.put("scenesId", scenesId);

        DoorMagneticCommand command = new DoorMagneticCommand(
                param.showProgressDialog,
                param.context,
                URL_CLEAR_ALARM,
                buildTokenParams(),
                params,
                ScenesListResponse.class,
                param.rspListener);
        command.setId(param.commandId);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * Passing true makes exactly the next requestToken call skip its request.
     */
    public static void setAbandonRequest(boolean request) {
        abandonRequest = request;
    }

    /**
     * Asks for a token with mobile and pushId. On success it caches the token and, if command is
     * not null, retries command with it. On failure or network error, a non-null command's
     * listener gets onFailure with an ErrorModel whose msgCode is -1.
     */
    public static void requestToken(final Context context,
                                    String mobile,
                                    String pushId,
                                    final DoorMagneticCommand command) {
        LogUtils.d("silence", "-------------abandonRequest---------" + abandonRequest);
        // When the flag is set, the call consumes it and returns, and the command passed in gets
        // no callback at all.
        if (abandonRequest) {
            abandonRequest = false;
            return;
        }
        // Declared final so the anonymous invoker can read it when the Thrift call runs later.
        final HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pushId", pushId);

        ThriftCommand tokenCommand = new ThriftCommand(false,
                context,
                GlobalURL.DOOR_MAGNETIC_TOKEN,
                IThirdpartyServiceMagnetToken.Client.class,
                new ClientUtils.Invoker() {
                    // The cast in perform matches the client class passed as the fourth argument
                    // above.
                    @Override
                    public Object perform(TServiceClient client) throws Exception {
                        return callMagnetToken((IThirdpartyServiceMagnetToken.Client) client);
                    }

                    public String callMagnetToken(IThirdpartyServiceMagnetToken.Client client) throws Exception {
                        return client.magnetToken(params);
                    }
                },
                new RspExListener() {
                    @Override
                    public void onSuccess(Command cmd, Object obj) {
                        LogUtils.v("------------------ >>>> Token获取成功");
                        // Caching the token makes every later buildTokenParams call send it; the
                        // cast assumes the magnetToken call returned a String.
                        Hawk.put("doorMagneticToken", (String) obj);
                        if (command != null) {
                            // Changes the header map already held by the waiting command in place,
                            // then queues that same command again so it is sent with the new
                            // token.
                            HashMap headerParams = (HashMap) command.getRequestHeader();
                            headerParams.put("token", (String) obj);
                            TaskManager.getInstance().addCommand(command);
                        }
                    }

                    @Override
                    public void onFailure(Command cmd) {
                        LogUtils.v("------------------ >>>> Token获取失败!");
                        if (command == null) {
                            return;
                        }
                        // The token failure is reported through the waiting command's own
                        // listener, so its caller sees its request fail with msgCode -1.
                        ErrorModel error = new ErrorModel();
                        error.setMsgCode(-1);
                        command.setRspObject(error);
                        command.getRspListener().onFailure(command);
                    }

                    @Override
                    public void onError(Command cmd) {
                        LogUtils.v("------------------ >>>> 获取Token网络不通!");
                        if (command == null) {
                            return;
                        }
                        // A network error is handled the same way as a failure, and it also
                        // reaches the listener through onFailure rather than onError.
                        ErrorModel error = new ErrorModel();
                        error.setMsgCode(-1);
                        command.setRspObject(error);
                        command.getRspListener().onFailure(command);
                    }
                });
        TaskManager.getInstance().addCommand(tokenCommand);
    }

    /**
     * After this, buildTokenParams puts an empty token into headers until requestToken stores a
     * new one.
     */
    public static void clearToken() {
        Hawk.put("doorMagneticToken", "");
    }

    /**
     * A new map is built for each command, so requestToken's in-place token update changes only
     * the one command it was given.
     */
    private static HashMap<String, String> buildTokenParams() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("token", Hawk.get("doorMagneticToken", ""));
        return headers;
    }

}
