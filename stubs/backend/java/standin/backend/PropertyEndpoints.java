/*
 * Part of the backend stand-in: the estate's property services the home page reads. On the dev
 * property-api host (DevDomains.API_HOST_PROPERTY) the broadcasts (notices) of a community
 * (pm_broadcast.thrift), the first for the home page and pages of them for the broadcast list; on
 * the dev sys-user-api host (DevDomains.API_HOST_SYS_USER) the butler who looks after a house's
 * building, with the score of his comments, his comments by month, and a resident's new comment
 * (one per resident); on the dev satisfaction-api host (DevDomains.API_HOST_SATIS) the satisfaction
 * questionnaires open in a community.
 */
package standin.backend;

import com.alrebex.pm.broadcast.thrift.IBroadcastServiceFindBroadcasts;
import com.alrebex.pm.broadcast.thrift.IBroadcastServiceQueryBroadcasts;
import com.alrebex.pm.broadcast.thrift.TBroadcast;
import com.alrebex.pm.broadcast.thrift.TBroadcastQueryData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PropertyEndpoints implements Endpoints {

    static final String HOST = "dev.property-api.owner-dev.example";
    static final String SYS_USER_HOST = "dev.sys-user-api.owner-dev.example";
    static final String SATISFACTION_HOST = "dev.satisfaction-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/broadcast/findBroadcasts", new IBroadcastServiceFindBroadcasts.Processor<>(
                (query, page, pageSize) -> broadcasts(store, query, page, pageSize)));
        server.thrift(HOST, "/broadcast/queryBroadcasts", new IBroadcastServiceQueryBroadcasts.Processor<>((query, page, pageSize) -> {
            int count = broadcasts(store, query, 1, Integer.MAX_VALUE).size();
            return new TBroadcastQueryData(count, RepairEndpoints.pages(count, pageSize), pageSize, page,
                    broadcasts(store, query, page, pageSize));
        }));
        // The butler's comments grouped by month, latest first (CommentBulterListModel); an
        // anonymous one without the commenter's name and avatar.
        server.json(SYS_USER_HOST, "/systemPmUserComment/getComments", params -> {
            long butlerId = params.get("userId").getAsLong();
            Map<String, JsonArray> months = new LinkedHashMap<>();
            synchronized (store) {
                List<Store.ButlerComment> comments = new ArrayList<>(store.butlerComments);
                comments.sort(Comparator.comparingLong((Store.ButlerComment c) -> c.createTime).reversed());
                for (Store.ButlerComment c : comments) {
                    if (c.butlerId != butlerId) {
                        continue;
                    }
                    Store.User author = null;
                    for (Store.User u : store.users) {
                        author = u.userId == c.userId ? u : author;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("name", c.isHide == 1 || author == null ? "匿名业主" : author.nickName);
                    o.addProperty("avatarUrl", c.isHide == 1 || author == null ? "" : author.avatarUrl);
                    o.addProperty("pictureUrl", c.pictureUrl);
                    o.addProperty("score", Math.round((c.attitudeScore + c.responseScore + c.skillScore) * 10f / 3) / 10f);
                    o.addProperty("createTime", c.createTime);
                    o.addProperty("comment", c.comment);
                    months.computeIfAbsent(new SimpleDateFormat("yyyy年M月").format(new Date(c.createTime)), m -> new JsonArray()).add(o);
                }
            }
            JsonArray result = new JsonArray();
            for (Map.Entry<String, JsonArray> m : months.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("month", m.getKey());
                o.addProperty("commentCount", m.getValue().size());
                o.add("pmcomments", m.getValue());
                result.add(o);
            }
            return RegionEndpoints.result(result);
        });
        // A resident's comment on the butler of his house's building; busCode 1970001 where the
        // butler does not look after it.
        server.json(SYS_USER_HOST, "/systemPmUserComment/addComment", params -> {
            Store.User user = store.caller();
            JsonObject c = params.getAsJsonObject("systemUserPmComment");
            int houseId = c.get("houseId").getAsInt();
            Store.ButlerComment comment = new Store.ButlerComment();
            comment.butlerId = c.get("userId").getAsLong();
            comment.userId = user.userId;
            comment.houseId = houseId;
            comment.attitudeScore = c.get("attitudeScore").getAsInt();
            comment.responseScore = c.get("reponseScore").getAsInt();
            comment.skillScore = c.get("skillScore").getAsInt();
            comment.isHide = c.get("isHide").getAsInt();
            comment.comment = c.has("comment") ? c.get("comment").getAsString() : "";
            comment.pictureUrl = c.has("pictureUrl") ? c.get("pictureUrl").getAsString().replaceAll("(#_#)+$", "") : "";
            comment.createTime = System.currentTimeMillis();
            for (int score : new int[] {comment.attitudeScore, comment.responseScore, comment.skillScore}) {
                if (score < 1 || score > 5) {
                    throw new Failure(400, 0, "评分超出范围：" + score);
                }
            }
            synchronized (store) {
                Store.House house = store.house(houseId);
                Store.Butler butler = null;
                for (Store.Butler b : store.butlers) {
                    butler = b.userId == comment.butlerId ? b : butler;
                }
                if (house == null || butler == null || !RepairEndpoints.hasHouse(user, houseId) || !butler.buildingIds.contains(house.buildingId)) {
                    throw new Failure(501, 1970001, "该管家不负责您的房屋");
                }
                for (Store.ButlerComment other : store.butlerComments) {
                    if (other.butlerId == comment.butlerId && other.userId == user.userId) {
                        throw new Failure(501, 0, "您已经评价过该管家");
                    }
                }
                store.butlerComments.add(comment);
            }
            return RegionEndpoints.result(true);
        });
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
