package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.baselib.utils.GsonUtil;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.orhanobut.hawk.Hawk;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UnReadMessageEntity;
import com.brirovo.owner.model.property.MyNewsCount;
import com.brirovo.owner.model.property.TotalPoint;

import java.util.HashMap;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * The red points of the app. Unread counts by message type are kept in UserSession's
 * UnReadMessageEntity; the count of "my news" and the point total are cached here. Each load
 * stores what it gets and posts an event string: "new redPoint" for unread counts,
 * GlobalStaticData.ME_RED_POINT_NEW for my news, ME_RED_POINT_NEW_INTEGRAL for points.
 */
public final class RedPointManager {

    private static final String KEY_UN_READ = "login_user_un_read_key";
    private static final String KEY_MY_NEWS_COUNT = "red_point_my_news_count";
    private static final String KEY_TOTAL_POINT = "red_point_total_point";

    /** The message types the message center lists; their sum is the home page's red point. */
    private static final int[] MESSAGE_CENTER_TYPES = {1, 2, 3, 21, 31, 7, 8, 54, 55, 120};

    public static int getUnReadCountByType(int messageType) {
        UnReadMessageEntity entity = Hawk.get(KEY_UN_READ, new UnReadMessageEntity());
        switch (messageType) {
            case 1:
                return entity.redWyjf;
            case 2:
                return entity.redYltz;
            case 3:
                return entity.redRztz;
            case 4:
                return entity.redXqgb;
            case 5:
                return entity.redYzxs;
            case 6:
                return entity.redZnmy;
            case 7:
                return entity.redGqbx;
            case 8:
                return entity.redJtwx;
            case 9:
                return entity.redYlbn;
            case 11:
                return entity.redGrzy;
            case 21:
                return entity.redSfrz;
            case 120:
                return entity.redFwzl;
            case 31:
                return entity.redGhtz;
            case 54:
                return entity.redZbsq;
            case 55:
                return entity.redZbsqPj;
            default:
                return 0;
        }
    }

    public static int getTotalUnReadCount() {
        int total = 0;
        for (int type : MESSAGE_CENTER_TYPES) {
            total += getUnReadCountByType(type);
        }
        return total;
    }

    /** The unread count of the personal page (type 11), the neighbour tab's red point. */
    public static int getPersonalRedCount() {
        return getUnReadCountByType(11);
    }

    /** Whether "my news" has anything new, the me tab's red point. */
    public static boolean hasNewNews() {
        return Hawk.get(KEY_MY_NEWS_COUNT, 0) > 0;
    }

    /** The last point total loaded, or null. */
    public static TotalPoint getTotalPoint() {
        return Hawk.get(KEY_TOTAL_POINT, null);
    }

    /** The point details were seen: the cached total no longer shows a change. */
    public static void markPointsRead() {
        TotalPoint totalPoint = getTotalPoint();
        if (totalPoint != null && totalPoint.getResult() != null && totalPoint.getResult().isHasChange()) {
            totalPoint.getResult().setHasChange(false);
            Hawk.put(KEY_TOTAL_POINT, totalPoint);
            EventBus.getDefault().post(GlobalStaticData.ME_RED_POINT_NEW_INTEGRAL);
        }
    }

    /** The unread counts of the message types; the personal page's count (type 11) is kept. */
    public static void loadUnReadMessages(Context context) {
        JsonCommand cmd = CommandFactory.createCommandWithInvoker(context, false, GlobalID.HUB_GET_MESSAGE_TYPES,
                GlobalURL.HUB_GET_MESSAGE_TYPES, new HashMap<String, Object>(), new JsonInvoker<UnReadMessageEntity>() {
                    @Override
                    public UnReadMessageEntity perform(String json) throws Exception {
                        JSONObject result = new JSONObject(json).optJSONObject("result");
                        return result == null ? null : GsonUtil.jsonToBean(result.toString(), UnReadMessageEntity.class);
                    }
                }, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object data) {
                        if (data instanceof UnReadMessageEntity) {
                            UnReadMessageEntity entity = (UnReadMessageEntity) data;
                            entity.redGrzy = getPersonalRedCount();
                            Hawk.put(KEY_UN_READ, entity);
                            EventBus.getDefault().post("new redPoint");
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                    }
                });
        TaskManager.getInstance().addCommand(cmd);
    }

    /** The count of new messages of the personal page (type 11). */
    public static void loadNewMsgCount(Context context) {
        SocialCommands.getNewMsgCount(GlobalID.GET_NEW_MSG_COUNT, context, new RspListener() {
            @Override
            public void onSuccess(Command command, Object data) {
                if (data instanceof Integer) {
                    UserSession.setUnReadCount(11, (Integer) data);
                    EventBus.getDefault().post("new redPoint");
                }
            }

            @Override
            public void onFailure(Command command) {
            }
        });
    }

    public static void loadMyNewsCount(Context context) {
        HubManager.getInstance().getMyNewsCount(false, context, new RspListener() {
            @Override
            public void onSuccess(Command command, Object data) {
                if (data instanceof MyNewsCount) {
                    Hawk.put(KEY_MY_NEWS_COUNT, ((MyNewsCount) data).getResult());
                    EventBus.getDefault().post(GlobalStaticData.ME_RED_POINT_NEW);
                }
            }

            @Override
            public void onFailure(Command command) {
            }
        });
    }

    public static void loadTotalPoint(Context context) {
        PointManager.getInstance().fetchTotalPoint(context, false, GlobalID.GET_TOTLA_POINT_ID, TotalPoint.class, new RspListener() {
            @Override
            public void onSuccess(Command command, Object data) {
                if (data instanceof TotalPoint) {
                    Hawk.put(KEY_TOTAL_POINT, data);
                    EventBus.getDefault().post(GlobalStaticData.ME_RED_POINT_NEW_INTEGRAL);
                }
            }

            @Override
            public void onFailure(Command command) {
            }
        });
    }

    /** Drops every red point of the user who logs out. */
    public static void logoutClear() {
        UserSession.clearUnReadMessages();
        Hawk.remove(KEY_MY_NEWS_COUNT);
        Hawk.remove(KEY_TOTAL_POINT);
        EventBus.getDefault().post("logout_to_clear_all");
    }
}
