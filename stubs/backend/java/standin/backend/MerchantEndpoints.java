/*
 * Part of the backend stand-in: the shops near the estates, on the dev supplier-api host
 * (DevDomains.API_HOST_MALL_MERCHANT): the estates with shops, shop categories, the shop list of an
 * estate (in it, around it within 5 km, by category and search text), shop detail, album and
 * pictures sent by users, comments, and the shops where a voucher applies. JSON endpoints
 * answering {"result": ...} with the field names the app's models read (MerchantModel,
 * CommentListModel, MyCommentModel, MerchantAlbumListModel, MerchantRegionModel).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MerchantEndpoints implements Endpoints {

    static final String HOST = "dev.supplier-api.owner-dev.example";
    /** How far from an estate a shop counts as around it. */
    static final double AROUND_METRES = 5000;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // The seeded albums' pictures: blue.
        for (Store.Merchant m : store.merchants) {
            for (Store.MerchantImage image : m.images) {
                UploadEndpoints.placeholder(server, image.imgUrl, 0x4A90E2);
            }
        }
        // The estates with shops in or around them, by city.
        server.json(HOST, "/ecomm/base/getHasMerchantCommunities", params -> {
            Map<Integer, Map<String, Object>> cities = new LinkedHashMap<>();
            synchronized (store) {
                for (Store.Community c : store.communities) {
                    if (nearby(store, c, 0).isEmpty()) {
                        continue;
                    }
                    Map<String, Object> city = cities.computeIfAbsent(c.cityId, id -> {
                        Store.Region region = store.region(id);
                        Map<String, Object> o = new LinkedHashMap<>();
                        o.put("regionId", id);
                        o.put("regionName", region == null ? "" : region.regionName);
                        o.put("districtCommunities", new ArrayList<Object>());
                        return o;
                    });
                    Map<String, Object> estate = new LinkedHashMap<>();
                    estate.put("communityId", c.communityId);
                    estate.put("communityName", c.communityName);
                    ((List<Object>) city.get("districtCommunities")).add(estate);
                }
            }
            return RegionEndpoints.result(new ArrayList<>(cities.values()));
        });
        // The app sends {"param": {"type", "communityId"}}.
        server.json(HOST, "/ecomm/base/getCategoryList", params -> {
            int type = params.getAsJsonObject("param").get("type").getAsInt();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.ShopCategory c : store.shopCategories) {
                    if (c.type == type) {
                        list.add(c);
                    }
                }
            }
            return RegionEndpoints.result(page(list, 1, list.size()));
        });
        // {"queryParams": {"categoryId", "typeId" (0 all, 1 in the estate, 2 around it), "searchText", "communityId"}, "pageNo", "pageSize"}
        server.json(HOST, "/merchant/getMerchantListByPageForHouseholder", params -> {
            JsonObject query = params.getAsJsonObject("queryParams");
            int categoryId = query.get("categoryId").getAsInt();
            String text = string(query.get("searchText")).trim();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                Store.Community estate = store.community(query.get("communityId").getAsLong());
                for (Store.Merchant m : estate == null ? new ArrayList<Store.Merchant>() : nearby(store, estate, query.get("typeId").getAsInt())) {
                    String category = categoryName(store, m.categoryId);
                    if ((categoryId == 0 || m.categoryId == categoryId) && (text.isEmpty()
                            || (m.merchantName + m.merchantBranchName + m.aliasName + category).contains(text))) {
                        list.add(merchant(store, m, false));
                    }
                }
            }
            return RegionEndpoints.result(page(list, params.get("pageNo").getAsInt(), params.get("pageSize").getAsInt()));
        });
        server.json(HOST, "/merchant/getMerchantDetailForFrontEnd", params -> {
            synchronized (store) {
                return RegionEndpoints.result(merchant(store, merchant(store, params.get("merchantId").getAsInt()), true));
            }
        });
        // The album: every picture with its status (the app shows those with status 1).
        server.json(HOST, "/merchant/getImageListByPage", params -> {
            synchronized (store) {
                Store.Merchant m = merchant(store, params.get("merchantId").getAsInt());
                return RegionEndpoints.result(page(new ArrayList<Object>(m.images), params.get("pageNum").getAsInt(),
                        params.get("pageSize").getAsInt()));
            }
        });
        // Pictures a user adds to a shop's album: {"merchantImageParams": {"imageUrls" ("a#_#b"), "merchantId", "imgSource"}}.
        server.json(HOST, "/merchant/uploadMerchantImage", params -> {
            Store.User user = store.caller();
            JsonObject in = params.getAsJsonObject("merchantImageParams");
            synchronized (store) {
                Store.Merchant m = merchant(store, in.get("merchantId").getAsInt());
                for (String url : string(in.get("imageUrls")).split("#_#")) {
                    if (url.trim().isEmpty()) {
                        continue;
                    }
                    Store.MerchantImage image = new Store.MerchantImage();
                    image.attachmentId = nextImageId(store);
                    image.userId = user.userId;
                    image.status = 1;
                    image.imgSource = in.get("imgSource").getAsInt();
                    image.imgUrl = url.trim();
                    m.images.add(image);
                }
            }
            return RegionEndpoints.result(true);
        });
        // {"getCommentParam": {"merchantId", "pageNo", "pageSize"}}: newest first, with the mean star level.
        server.json(HOST, "/merchant/getMerchantCommentByPage", params -> {
            JsonObject in = params.getAsJsonObject("getCommentParam");
            synchronized (store) {
                Store.Merchant m = merchant(store, in.get("merchantId").getAsInt());
                List<Object> list = new ArrayList<>();
                for (Store.MerchantComment c : comments(store, m.merchantId)) {
                    list.add(comment(store, c));
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("totalStarLevel", starLevel(store, m.merchantId));
                result.put("queryData", page(list, in.get("pageNo").getAsInt(), in.get("pageSize").getAsInt()));
                return RegionEndpoints.result(result);
            }
        });
        // Whether the caller has commented on the shop already, and that comment.
        server.json(HOST, "/merchant/preCommentMerchant", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.Merchant m = merchant(store, params.getAsJsonObject("paramsIn").get("merchantId").getAsInt());
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("hasAlreadyCommented", false);
                for (Store.MerchantComment c : comments(store, m.merchantId)) {
                    if (c.userId == user.userId) {
                        Map<String, Object> bean = new LinkedHashMap<>();
                        bean.put("starLevel", c.starLevel);
                        bean.put("commentContent", c.commentContent);
                        List<Object> images = new ArrayList<>();
                        for (String url : c.images) {
                            images.add(java.util.Collections.singletonMap("imgUrl", url));
                        }
                        bean.put("images", images);
                        result.put("hasAlreadyCommented", true);
                        result.put("bean", bean);
                    }
                }
                return RegionEndpoints.result(result);
            }
        });
        // {"commentParam": {"merchantId", "imageUrls", "starLevel" (1 to 5), "commentContent"}}: adds or replaces the caller's comment.
        server.json(HOST, "/merchant/commentMerchant", params -> {
            Store.User user = store.caller();
            JsonObject in = params.getAsJsonObject("commentParam");
            int star = in.get("starLevel").getAsInt();
            String content = string(in.get("commentContent")).trim();
            if (star < 1 || star > 5 || content.isEmpty()) {
                throw new Failure(501, 0, "请评分并填写评价内容");
            }
            synchronized (store) {
                Store.Merchant m = merchant(store, in.get("merchantId").getAsInt());
                store.merchantComments.removeIf(c -> c.merchantId == m.merchantId && c.userId == user.userId);
                Store.MerchantComment c = new Store.MerchantComment();
                c.merchantId = m.merchantId;
                c.userId = user.userId;
                c.starLevel = star;
                c.commentContent = content;
                c.commentTime = System.currentTimeMillis();
                for (String url : string(in.get("imageUrls")).split("#_#")) {
                    if (!url.trim().isEmpty()) {
                        c.images.add(url.trim());
                    }
                }
                store.merchantComments.add(c);
            }
            return RegionEndpoints.result(true);
        });
        // {"params": {"voucherId", "pageNo", "pageSize"}}: the shops where a voucher applies.
        server.json(HOST, "/merchant/getMerchantOfVoucherApply", params -> {
            JsonObject in = params.getAsJsonObject("params");
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                Store.Voucher v = VoucherEndpoints.voucher(store, in.get("voucherId").getAsLong());
                for (int id : v.merchantIds) {
                    list.add(merchant(store, merchant(store, id), false));
                }
            }
            return RegionEndpoints.result(page(list, in.get("pageNo").getAsInt(), in.get("pageSize").getAsInt()));
        });
    }

    static Store.Merchant merchant(Store store, int merchantId) throws Failure {
        for (Store.Merchant m : store.merchants) {
            if (m.merchantId == merchantId) {
                return m;
            }
        }
        throw new Failure(501, 0, "商户不存在");
    }

    /** The shops in an estate (type 1), around it within AROUND_METRES (type 2) or both (0), nearest first. */
    static List<Store.Merchant> nearby(Store store, Store.Community estate, int type) {
        List<Store.Merchant> list = new ArrayList<>();
        for (Store.Merchant m : store.merchants) {
            boolean in = m.communityId == estate.communityId;
            boolean around = !in && metres(estate.lat, estate.lng, m.lat, m.lng) <= AROUND_METRES;
            if (type == 1 ? in : type == 2 ? around : in || around) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingDouble(m -> metres(estate.lat, estate.lng, m.lat, m.lng)));
        return list;
    }

    /** The distance of two points in metres (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** A shop as MerchantModel reads it; with its album, vouchers and newest comment for the detail. */
    static Map<String, Object> merchant(Store store, Store.Merchant m, boolean detail) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("merchantId", m.merchantId);
        o.put("merchantName", m.merchantName);
        o.put("merchantBranchName", m.merchantBranchName);
        o.put("aliasName", m.aliasName);
        o.put("categoryName", categoryName(store, m.categoryId));
        Store.Community estate = store.community(m.communityId);
        o.put("belongsCommunityName", estate == null ? "" : estate.communityName);
        o.put("address", m.address);
        o.put("telephone", m.telephone);
        o.put("briefIntroduction", m.briefIntroduction);
        o.put("trafficInformation", m.trafficInformation);
        o.put("serviceTimeStart", m.serviceTimeStart);
        o.put("serviceTimeEnd", m.serviceTimeEnd);
        o.put("merchantLatitude", String.valueOf(m.lat));
        o.put("merchantLongitude", String.valueOf(m.lng));
        o.put("status", m.status);
        o.put("isDelivery", m.isDelivery);
        List<Object> images = new ArrayList<>();
        for (Store.MerchantImage image : m.images) {
            if (image.status == 1) {
                images.add(image);
            }
        }
        o.put("images", images);
        List<Object> vouchers = new ArrayList<>();
        for (Store.Voucher v : store.vouchers) {
            if (v.merchantIds.contains(m.merchantId) && VoucherEndpoints.onSale(v)) {
                vouchers.add(VoucherEndpoints.voucher(v));
            }
        }
        o.put("isOpenVoucher", vouchers.isEmpty() ? 0 : 1);
        o.put("bestSalesVoucherSalePrice", vouchers);
        List<Store.MerchantComment> comments = comments(store, m.merchantId);
        o.put("totalStarLevel", starLevel(store, m.merchantId));
        o.put("totalCommentCount", comments.size());
        if (detail) {
            o.put("merchantVoucherList", vouchers);
            o.put("newestMerchantComment", comments.isEmpty() ? null : comment(store, comments.get(0)));
        }
        return o;
    }

    static String categoryName(Store store, int categoryId) {
        for (Store.ShopCategory c : store.shopCategories) {
            if (c.categoryId == categoryId) {
                return c.categoryName;
            }
        }
        return "";
    }

    /** A shop's comments, newest first. */
    static List<Store.MerchantComment> comments(Store store, int merchantId) {
        List<Store.MerchantComment> list = new ArrayList<>();
        for (Store.MerchantComment c : store.merchantComments) {
            if (c.merchantId == merchantId) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((Store.MerchantComment c) -> c.commentTime).reversed());
        return list;
    }

    /** The mean star level of a shop's comments, to one decimal; 0 without comments. */
    static float starLevel(Store store, int merchantId) {
        List<Store.MerchantComment> list = comments(store, merchantId);
        int sum = 0;
        for (Store.MerchantComment c : list) {
            sum += c.starLevel;
        }
        return list.isEmpty() ? 0 : Math.round(sum * 10f / list.size()) / 10f;
    }

    /** A comment as CommentItemModel reads it, with its author's nickname and avatar. */
    static Map<String, Object> comment(Store store, Store.MerchantComment c) {
        Map<String, Object> o = new LinkedHashMap<>();
        Store.User author = null;
        for (Store.User u : store.users) {
            if (u.userId == c.userId) {
                author = u;
            }
        }
        o.put("merchantId", c.merchantId);
        o.put("nickName", author == null ? "" : author.nickName);
        o.put("avatarsUrl", author == null ? "" : author.avatarUrl);
        o.put("commentTime", c.commentTime);
        o.put("starLevel", c.starLevel);
        o.put("commentContent", c.commentContent);
        o.put("images", c.images);
        return o;
    }

    /** One page (from 1) of a list, with the paging fields the app's page models read. */
    static Map<String, Object> page(List<Object> all, int pageNo, int pageSize) {
        Map<String, Object> o = new LinkedHashMap<>();
        int size = Math.max(pageSize, 1), from = Math.max(pageNo - 1, 0) * size;
        o.put("currPage", pageNo);
        o.put("pageSize", pageSize);
        o.put("totalCount", all.size());
        o.put("totalPage", (all.size() + size - 1) / size);
        o.put("dataList", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
        return o;
    }

    private static long nextImageId(Store store) {
        long id = 81000;
        for (Store.Merchant m : store.merchants) {
            for (Store.MerchantImage image : m.images) {
                id = Math.max(id, image.attachmentId);
            }
        }
        return id + 1;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
