/*
 * Part of the backend stand-in: the hub service (the dev hub-api host,
 * DevDomains.API_HOST_HUB_MESSAGE): the user's unread message counts (/message) and the home
 * page's ads of a community (/advertisement): banners by ad location, promoted topics, promoted
 * goods and flash sales. JSON endpoints answering {"result": ...}. And the user's inbox
 * (hub_message.thrift): messages of some types, latest first, one page; marking them read (the
 * ids given, or all of a type); clearing all of some types.
 */
package standin.backend;

import com.alrebex.hub.message.thrift.IMessageServiceClearMessage;
import com.alrebex.hub.message.thrift.IMessageServiceGetMessagesByType;
import com.alrebex.hub.message.thrift.IMessageServiceUpdateMessageStatus;
import com.alrebex.hub.message.thrift.TMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class HubEndpoints implements Endpoints {

    static final String HOST = "dev.hub-api.owner-dev.example";

    /** The UnReadMessageEntity key of each message type (as UserSession.setUnReadCount maps them). */
    private static final Map<Integer, String> UNREAD_KEYS = Map.ofEntries(
            Map.entry(1, "redWyjf"), Map.entry(2, "redYltz"), Map.entry(3, "redRztz"), Map.entry(4, "redXqgb"),
            Map.entry(5, "redYzxs"), Map.entry(6, "redZnmy"), Map.entry(7, "redGqbx"), Map.entry(8, "redJtwx"),
            Map.entry(9, "redYlbn"), Map.entry(11, "redGrzy"), Map.entry(21, "redSfrz"), Map.entry(31, "redGhtz"),
            Map.entry(54, "redZbsq"), Map.entry(55, "redZbsqPj"), Map.entry(120, "redFwzl"));

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/message/getMessageTypes", params -> {
            Store.User user = store.caller();
            JsonObject counts = new JsonObject();
            for (String key : UNREAD_KEYS.values()) {
                counts.addProperty(key, 0);
            }
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    String key = UNREAD_KEYS.get(m.typeCode);
                    if (m.recUserId == user.userId && m.isRead == 0 && key != null) {
                        counts.addProperty(key, counts.get(key).getAsInt() + 1);
                    }
                }
            }
            return RegionEndpoints.result(counts);
        });
        server.thrift(HOST, "/message/getMessagesByType", new IMessageServiceGetMessagesByType.Processor<>((types, pageSize, page) -> {
            Store.User user = store.caller();
            List<Integer> codes = codes(types);
            List<Store.Message> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    if (m.recUserId == user.userId && codes.contains(m.typeCode)) {
                        found.add(m);
                    }
                }
            }
            found.sort(Comparator.comparingLong((Store.Message m) -> m.time).reversed());
            List<TMessage> list = new ArrayList<>();
            for (Store.Message m : RepairEndpoints.page(found, page, pageSize)) {
                list.add(new TMessage(m.messageId, m.typeCode, m.content, m.sendUserId, m.recUserId, m.time, m.isRead));
            }
            return list;
        }));
        server.thrift(HOST, "/message/updateMessageStatus", new IMessageServiceUpdateMessageStatus.Processor<>((type, ids) -> {
            Store.User user = store.caller();
            List<Integer> codes = codes(type);
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    if (m.recUserId == user.userId && codes.contains(m.typeCode) && (ids == null || ids.isEmpty() || ids.contains(m.messageId))) {
                        m.isRead = 1;
                    }
                }
            }
            return true;
        }));
        server.thrift(HOST, "/message/clearMessage", new IMessageServiceClearMessage.Processor<>(types -> {
            Store.User user = store.caller();
            List<Integer> codes = codes(types);
            synchronized (store) {
                store.messages.removeIf(m -> m.recUserId == user.userId && codes.contains(m.typeCode));
            }
            return true;
        }));
        server.json(HOST, "/message/getMyNewsCount", params -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.Message m : store.messages) {
                    if (m.recUserId == user.userId && m.isRead == 0) {
                        count++;
                    }
                }
            }
            return RegionEndpoints.result(count);
        });
        server.json(HOST, "/advertisement/findAdItemListByAdLocationAndCommunity", params -> {
            int location = params.get("adLocationId").getAsInt();
            int communityId = params.get("communityId").getAsInt();
            List<Store.Ad> ads = new ArrayList<>();
            synchronized (store) {
                for (Store.Ad ad : store.ads) {
                    if (ad.adLocationId == location && shownIn(ad.communityIds, communityId)) {
                        ads.add(ad);
                    }
                }
            }
            ads.sort(Comparator.comparingInt(ad -> ad.displayOrder));
            JsonArray list = new JsonArray();
            for (Store.Ad ad : ads) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ad.id);
                o.addProperty("itemName", ad.itemName);
                o.addProperty("imageUrl", ad.imageUrl);
                o.addProperty("action", ad.action);
                o.addProperty("targetUrl", ad.targetUrl);
                o.addProperty("targetTitle", ad.targetTitle);
                o.addProperty("targetTopicTag", ad.targetTopicTag);
                o.addProperty("shareId", ad.shareId);
                list.add(o);
            }
            return RegionEndpoints.result(list);
        });
        server.json(HOST, "/advertisement/findAdTopicItemByCommunityId", params -> {
            int communityId = params.get("communityId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.AdTopic t : store.adTopics) {
                    if (shownIn(t.communityIds, communityId)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("topicId", t.topicId);
                        o.addProperty("userName", t.userName);
                        o.addProperty("topicTime", t.topicTime / 1000); // in seconds, as the app reads it
                        o.addProperty("content", t.content);
                        o.addProperty("photo", t.photo);
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
        server.json(HOST, "/advertisement/findAdGoodItemByCommunityId", params -> {
            int communityId = params.get("communityId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.AdGood g : store.adGoods) {
                    Store.Sku sku = sku(store, g.skuId);
                    if (sku != null && shownIn(g.communityIds, communityId)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("skuId", sku.skuId);
                        o.addProperty("skuCode", sku.skuCode);
                        o.addProperty("photo", sku.photo);
                        o.addProperty("goodName", sku.goodsName);
                        o.addProperty("salePrice", sku.salePrice);
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
        // The flash sales of the community not yet over, the one ending first first (the app shows
        // the first).
        server.json(HOST, "/advertisement/findAdActivityItemByCommunityId", params -> {
            int communityId = params.get("communityId").getAsInt();
            long now = System.currentTimeMillis();
            List<Store.FlashSale> sales = new ArrayList<>();
            synchronized (store) {
                for (Store.FlashSale s : store.flashSales) {
                    if (shownIn(s.communityIds, communityId) && at(store, s.endsInMinutes) > now && sku(store, s.skuId) != null) {
                        sales.add(s);
                    }
                }
            }
            sales.sort(Comparator.comparingInt(s -> s.endsInMinutes));
            JsonArray list = new JsonArray();
            for (Store.FlashSale s : sales) {
                Store.Sku sku = sku(store, s.skuId);
                long start = at(store, s.startsInMinutes), end = at(store, s.endsInMinutes);
                JsonObject o = new JsonObject();
                o.addProperty("activityId", s.activityId);
                o.addProperty("auctionId", s.auctionId);
                o.addProperty("activityName", s.activityName);
                o.addProperty("activityImage", s.activityImage);
                o.addProperty("skuId", sku.skuId);
                o.addProperty("skuCode", sku.skuCode);
                o.addProperty("goodsId", sku.goodsId);
                o.addProperty("goodsName", sku.goodsName);
                o.addProperty("originalPrice", sku.salePrice);
                o.addProperty("sellPrice", s.sellPrice);
                o.addProperty("limitNumber", s.limitNumber);
                o.addProperty("totalStock", s.totalStock);
                o.addProperty("sellNumber", s.sellNumber);
                o.addProperty("actualStock", s.totalStock - s.sellNumber);
                o.addProperty("startTime", start);
                o.addProperty("endTime", end);
                o.addProperty("currentTime", now);
                o.addProperty("diffTime", (now < start ? start : end) - now);
                list.add(o);
            }
            return RegionEndpoints.result(list);
        });
    }

    /** The message type codes of a comma-separated text ("7,8,54,55"). */
    private static List<Integer> codes(String types) throws Failure {
        List<Integer> codes = new ArrayList<>();
        for (String code : (types == null ? "" : types).split(",")) {
            codes.add(RepairEndpoints.number(code));
        }
        return codes;
    }

    /** Whether an item meant for these communities (none: every community) is shown in this one. */
    private static boolean shownIn(List<Integer> communityIds, int communityId) {
        return communityIds.isEmpty() || communityIds.contains(communityId);
    }

    private static long at(Store store, int minutes) {
        return store.loadedAt + minutes * 60_000L;
    }

    private static Store.Sku sku(Store store, long skuId) {
        synchronized (store) {
            for (Store.Sku s : store.skus) {
                if (s.skuId == skuId) {
                    return s;
                }
            }
        }
        return null;
    }
}
