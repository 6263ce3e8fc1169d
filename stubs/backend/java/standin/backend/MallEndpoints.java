/*
 * Part of the backend stand-in: the mall's goods service (the dev goods-api host,
 * DevDomains.API_HOST_MALL_GOODS), the goods categories down to the depth asked, and the mall's
 * order service (the dev order-api host, DevDomains.API_HOST_MALL_ORDER), the count of the user's
 * voucher orders. JSON endpoints answering {"result": ...}.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class MallEndpoints implements Endpoints {

    static final String GOODS_HOST = "dev.goods-api.owner-dev.example";
    static final String ORDER_HOST = "dev.order-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // The app sends its query as JSON text in "param": {"depth", "address"}.
        server.json(GOODS_HOST, "/buy/categoryInfo/V2/findCategoryInfoListForApp", params -> {
            JsonObject query = JsonParser.parseString(params.get("param").getAsString()).getAsJsonObject();
            int depth = query.has("depth") ? query.get("depth").getAsInt() : 1;
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Category c : store.categories) {
                    if (c.level <= depth) {
                        JsonObject o = new JsonObject();
                        o.addProperty("categoryId", c.categoryId);
                        o.addProperty("parentId", c.parentId);
                        o.addProperty("level", c.level);
                        o.addProperty("categoryName", c.categoryName);
                        list.add(o);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("categoryInfos", list);
            return RegionEndpoints.result(result);
        });
        server.json(ORDER_HOST, "/order/getMyOrderCount", params -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.VoucherOrder o : store.voucherOrders) {
                    if (o.userId == user.userId) {
                        count++;
                    }
                }
            }
            return RegionEndpoints.result(count);
        });
    }
}
