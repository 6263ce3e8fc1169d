/*
 * Acts as the central handler for module-numbered pushes. It parses each message into a
 * PushMessageInfo and looks up the handler class registered for its click module. It then creates
 * a fresh instance by reflection and passes the message on if that instance is a
 * PushMessageListener. Every listener in the listeners set then receives the same message,
 * whatever its module. getInstance hands out one shared dispatcher, whose module table is filled
 * once in the private constructor.
 */
package com.brirovo.owner.push;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.push.doormagnet.DoorMagnetPushHandler;
import com.brirovo.owner.push.notify.EventUrlPushHandler;
import com.brirovo.owner.push.notify.ExpressCabinetPushHandler;
import com.brirovo.owner.push.notify.ExpressInBoxType1PushHandler;
import com.brirovo.owner.push.notify.ExpressInBoxType2PushHandler;
import com.brirovo.owner.push.notify.FamilyRepairOrderPushHandler;
import com.brirovo.owner.push.notify.GenericNotifyPushHandler;
import com.brirovo.owner.push.notify.MallAfterSalePushHandler;
import com.brirovo.owner.push.notify.MallOrderPushHandler;
import com.brirovo.owner.push.notify.MiBeanListPushHandler;
import com.brirovo.owner.push.notify.NeighborNotificationPushHandler;
import com.brirovo.owner.push.notify.NoteDetailPushHandler;
import com.brirovo.owner.push.notify.OwnerTransferPushHandler;
import com.brirovo.owner.push.notify.PropertyBillPushHandler;
import com.brirovo.owner.push.notify.PublicRepairPushHandler;
import com.brirovo.owner.push.notify.ResidentAuthPushHandler;
import com.brirovo.owner.push.notify.SatisfactionSurveyPushHandler;
import com.brirovo.owner.push.notify.SplashPushHandler;
import com.brirovo.owner.push.notify.VillageBroadcastDetailPushHandler;
import com.brirovo.owner.push.notify.VillageBroadcastListPushHandler;
import com.brirovo.owner.push.notify.VoicePushHandler;
import com.brirovo.owner.push.notify.VoucherPushHandler;
import com.brirovo.owner.push.notify.WashEvaluationPushHandler;
import com.brirovo.owner.push.notify.WashOrderPushHandler;
import com.brirovo.owner.push.smartcat.SmartCatPushHandler;
import com.brirovo.owner.util.AppUtils2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：推送消息分发器。解析消息模块，然后交给对应模块的处理器处理。公共的推送消息被发送给所有注册的监听器。
 */
public final class PushDispatcher implements PushHandler {

    private static final String tag = PushDispatcher.class.getSimpleName();

    public interface PushMessageListener {

        void onMessage(Context context, PushMessageInfo messageInfo, JSONObject rawMessage);
    }

    private static PushDispatcher instance;

    /**
     * A HashSet, so each listener is held once and the order in which listeners are called is not
     * defined.
     */
    private HashSet<PushMessageListener> listeners = new HashSet<>();

    /**
     * synchronized keeps two first calls on different threads from creating two dispatchers.
     */
    public static synchronized PushDispatcher getInstance() {
        if(instance == null) {
            instance = new PushDispatcher();
        }

        return instance;
    }

    /**
     * Keys are module numbers and values are fully qualified class names for reflective creation;
     * a module put twice keeps only the last value.
     */
    private HashMap<Integer, String> moduleHandlers = new HashMap<>();

    private PushDispatcher() {

        //注册各个推送模块处理器，处理器须实现PushMessageListener接口才会被调用
        moduleHandlers.put(10201/*公共报修推送*/, PublicRepairPushHandler.class.getName());
        moduleHandlers.put(10301/*家政服务推送*/, FamilyRepairOrderPushHandler.class.getName());
        moduleHandlers.put(10101/*市政缴费推送*/, PropertyBillPushHandler.class.getName());
        moduleHandlers.put(10401/*实名认证审核推送*/, ResidentAuthPushHandler.class.getName());
        moduleHandlers.put(10501/*邻居通知*/, NeighborNotificationPushHandler.class.getName());
        moduleHandlers.put(10502/*邻居通知跳转到帖子详情*/, NoteDetailPushHandler.class.getName());
        moduleHandlers.put(10601/*村务公告列表*/, VillageBroadcastListPushHandler.class.getName());
        moduleHandlers.put(10602/*村务公告详情*/, VillageBroadcastDetailPushHandler.class.getName());
        moduleHandlers.put(10701/*启动页推送*/, SplashPushHandler.class.getName());
        moduleHandlers.put(10702/*Url推送*/, EventUrlPushHandler.class.getName());
        moduleHandlers.put(10402/*认证通知被踢*/, OwnerAuthPushHandler.class.getName());
        moduleHandlers.put(10901/*快递未结单被寄出推送*/, ExpressInBoxType1PushHandler.class.getName());
        moduleHandlers.put(10902/*快递退寄提醒推送*/, ExpressInBoxType2PushHandler.class.getName());
        moduleHandlers.put(10903/*快递柜条码推送*/, ExpressCabinetPushHandler.class.getName());
        moduleHandlers.put(11001/*洗衣委托单状态变更*/, WashOrderPushHandler.class.getName());
        moduleHandlers.put(11002/*洗衣待评价*/, WashEvaluationPushHandler.class.getName());
        // Two pairs of modules share one class: 10801 and 10802 both go to SmartCatPushHandler,
        // and 11101 and 11102 to DoorMagnetPushHandler, so each of these handlers sees messages
        // from both of its modules.
        moduleHandlers.put(10801/*呼叫推送*/, SmartCatPushHandler.class.getName());
        moduleHandlers.put(10802/*智能猫报警消息*/, SmartCatPushHandler.class.getName());
        moduleHandlers.put(11101/*门磁报警*/, DoorMagnetPushHandler.class.getName());
        moduleHandlers.put(11102/*门磁*/, DoorMagnetPushHandler.class.getName());
        moduleHandlers.put(11201/*你的订单*/, MallOrderPushHandler.class.getName());
        moduleHandlers.put(11202/*售后通知*/, MallAfterSalePushHandler.class.getName());
        moduleHandlers.put(11301, VoicePushHandler.class.getName());
        moduleHandlers.put(11401/*满意度调查*/, SatisfactionSurveyPushHandler.class.getName());
        moduleHandlers.put(11501/*普通通知*/, GenericNotifyPushHandler.class.getName());
        moduleHandlers.put(10403/*其余地址被移交*/, OwnerTransferPushHandler.class.getName());
        moduleHandlers.put(11601/*代金券通知*/,VoucherPushHandler.class.getName());
        moduleHandlers.put(11701/*米豆通知*/,MiBeanListPushHandler.class.getName());
    }

    @Override
    public void handle(Context context, JSONObject data) {
        try {
            PushMessageInfo messageInfo = new PushMessageInfo();
            messageInfo.parseJson(data);    //解析消息，获取模块号

            // A new handler object is created for every message, so its instance fields do not
            // carry over between pushes. An unregistered module gives a null class name, and only
            // a non-null PushMessageListener result is invoked.
            Object handler = AppUtils2.createInstance(moduleHandlers.get(messageInfo.getClickModule()), new Object[0]);
            if(handler != null && handler instanceof PushMessageListener) {
                ((PushMessageListener) handler).onMessage(context, messageInfo, data);
            }

            // Listeners run after the module handler, for every message, including modules that
            // have no registered handler.
            for(PushMessageListener listener : listeners) {
                listener.onMessage(context, messageInfo, data);
            }

            // Logged only after dispatch completes; a JSONException skips the remaining steps,
            // including this log, and other exceptions are not caught here.
            LogUtils.i(tag, "接收到推送内容：" + data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
