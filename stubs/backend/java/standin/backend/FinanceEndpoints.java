/*
 * Part of the backend stand-in: the finance (wealth product) orders of the "me" tab's orders (the
 * dev supplier-api host, DevDomains.API_HOST_MALL_MERCHANT, under /financial; JSON,
 * FinancialOrderManager): the caller's orders, latest first, and one order's details.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class FinanceEndpoints implements Endpoints {

    static final String HOST = "dev.supplier-api.owner-dev.example";
    private static final Gson GSON = new Gson();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/financial/queryOrderList", params -> {
            Store.User user = store.caller();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int i = store.financeOrders.size() - 1; i >= 0; i--) {
                    Store.FinanceOrder o = store.financeOrders.get(i);
                    if (o.userId == user.userId) {
                        list.add(order(o));
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.add("dataList", list);
            return RegionEndpoints.result(page);
        });
        server.json(HOST, "/financial/queryOrderDetails", params -> {
            Store.User user = store.caller();
            String code = params.get("orderCode").getAsString();
            synchronized (store) {
                for (Store.FinanceOrder o : store.financeOrders) {
                    if (o.userId == user.userId && o.orderCode.equals(code)) {
                        JsonObject detail = order(o);
                        detail.addProperty("listOrDetail", 1);
                        return RegionEndpoints.result(detail);
                    }
                }
            }
            throw new Failure(400, 0, "订单不存在：" + code);
        });
    }

    /** The order as FinancialOrderInfo reads it (the user id left out). */
    private static JsonObject order(Store.FinanceOrder o) {
        JsonObject json = GSON.toJsonTree(o).getAsJsonObject();
        json.remove("userId");
        return json;
    }
}
