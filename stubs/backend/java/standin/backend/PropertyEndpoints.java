/*
 * Part of the backend stand-in: the estate's property services the home page reads. On the dev
 * property-api host (DevDomains.API_HOST_PROPERTY) the broadcasts (notices) of a community
 * (pm_broadcast.thrift); on the dev sys-user-api host (DevDomains.API_HOST_SYS_USER) the butler who
 * looks after a house's building, with the score of his comments; on the dev satisfaction-api host
 * (DevDomains.API_HOST_SATIS) the satisfaction questionnaires open in a community.
 */
package standin.backend;

import com.alrebex.pm.broadcast.thrift.IBroadcastServiceFindBroadcasts;
import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PropertyEndpoints implements Endpoints {

    static final String HOST = "dev.property-api.owner-dev.example";
    static final String SYS_USER_HOST = "dev.sys-user-api.owner-dev.example";
    static final String SATISFACTION_HOST = "dev.satisfaction-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/broadcast/findBroadcasts", new IBroadcastServiceFindBroadcasts.Processor<>(
                (query, page, pageSize) -> broadcasts(store, query, page, pageSize)));
        server.json(SYS_USER_HOST, "/systemPmUserComment/getMyGeneralButler", params -> {
            Store.User user = store.caller();
            Store.House house = store.house(params.get("houseId").getAsInt());
            JsonObject reply = new JsonObject();
            reply.add("result", house == null ? JsonNull.INSTANCE : butler(store, house.buildingId, user));
            return reply;
        });
        server.json(SATISFACTION_HOST, "/satisfaction/notice", params -> {
            int communityId = params.get("communityId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Questionnaire q : store.questionnaires) {
                    if (q.communityId == communityId) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", q.id);
                        o.addProperty("title", q.title);
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
    }

    /**
     * The broadcasts matching the query's community, isDelete and type (when given), latest first,
     * one page (page from 1).
     */
    private static List<TBroadcast> broadcasts(Store store, TBroadcast query, int page, int pageSize) {
        List<Store.Broadcast> found = new ArrayList<>();
        synchronized (store) {
            for (Store.Broadcast b : store.broadcasts) {
                if (b.communityId == query.getCommunityId()
                        && (!query.isSetIsDelete() || b.isDelete == query.getIsDelete())
                        && (query.getBroadcastType() == 0 || b.broadcastType == query.getBroadcastType())) {
                    found.add(b);
                }
            }
        }
        found.sort(Comparator.comparingLong((Store.Broadcast b) -> b.announceTime).reversed());
        List<TBroadcast> list = new ArrayList<>();
        for (int i = Math.max(page - 1, 0) * pageSize; i < found.size() && list.size() < pageSize; i++) {
            Store.Broadcast b = found.get(i);
            TBroadcast t = new TBroadcast();
            t.setBroadcastId(b.broadcastId);
            t.setCommunityId(b.communityId);
            t.setTitle(b.title);
            t.setBroadcastAbstract(b.broadcastAbstract);
            t.setContent(b.content);
            t.setHeader(b.header);
            t.setBroadcastType(b.broadcastType);
            t.setAnnounceTime(b.announceTime);
            t.setStatus(b.status);
            t.setIsDelete(b.isDelete);
            t.setCreateTime(b.createTime);
            t.setPublisherName(b.publisherName);
            list.add(t);
        }
        return list;
    }

    /**
     * The butler of a building as MyBulterModel.ResultBean reads him, or JSON null: score is the
     * mean of his comments' scores; the user may comment while he hasn't yet.
     */
    private static JsonElement butler(Store store, int buildingId, Store.User user) {
        synchronized (store) {
            for (Store.Butler b : store.butlers) {
                if (!b.buildingIds.contains(buildingId)) {
                    continue;
                }
                int count = 0, sum = 0;
                boolean commented = false;
                for (Store.ButlerComment c : store.butlerComments) {
                    if (c.butlerId == b.userId) {
                        count++;
                        sum += c.attitudeScore + c.responseScore + c.skillScore;
                        commented |= c.userId == user.userId;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("userId", b.userId);
                o.addProperty("name", b.name);
                o.addProperty("avatarUrl", b.avatarUrl);
                o.addProperty("mobile", b.mobile);
                o.addProperty("service", b.service);
                o.addProperty("score", count == 0 ? 0 : Math.round(sum * 10f / (3 * count)) / 10f);
                o.addProperty("canComment", !commented);
                return o;
            }
        }
        return JsonNull.INSTANCE;
    }
}
