/*
 * Part of the backend stand-in: the member's assets shown on the "me" tab. On the dev point-api
 * host (DevDomains.API_HOST_POINT) the point total, and whether points came in that the user has
 * not seen yet (seen once the user reads the point details); points not announced yet ride along
 * with the total as the response's points extra (type P100), which the app toasts. On the dev
 * bean-api host (DevDomains.API_HOST_MI_BEAN) the beans available, in hundredths, and the bean
 * records (all, income or spending) with the balance after each, also in hundredths. JSON endpoints
 * answering {"result": ...}.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MemberEndpoints implements Endpoints {

    static final String POINT_HOST = "dev.point-api.owner-dev.example";
    static final String BEAN_HOST = "dev.bean-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(POINT_HOST, "/point/getTotalPoint", params -> {
            Store.User user = store.caller();
            int total = 0, fresh = 0;
            boolean hasChange = false;
            synchronized (store) {
                for (Store.PointRecord r : store.pointRecords) {
                    if (r.userId == user.userId) {
                        total += r.points;
                        hasChange |= !r.seen;
                        fresh += r.fresh ? r.points : 0;
                        r.fresh = false;
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", total);
            result.put("hasChange", hasChange);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("result", result);
            if (fresh != 0) {
                Map<String, Object> extra = new LinkedHashMap<>();
                extra.put("type", "P100");
                extra.put("mixed", Collections.singletonMap("point", fresh));
                reply.put("extra", Collections.singletonList(extra));
            }
            return reply;
        });
        // The user's point records, latest first, one page (page from 1); reading them sees them.
        server.json(POINT_HOST, "/point/getPointDetail", params -> {
            Store.User user = store.caller();
            int page = Math.max(params.get("page").getAsInt(), 1), size = params.get("pageSize").getAsInt();
            List<Store.PointRecord> mine = new ArrayList<>();
            synchronized (store) {
                for (Store.PointRecord r : store.pointRecords) {
                    if (r.userId == user.userId) {
                        mine.add(r);
                        r.seen = true;
                    }
                }
            }
            mine.sort((a, b) -> Long.compare(b.actionTime, a.actionTime));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < mine.size() && list.size() < size; i++) {
                Store.PointRecord r = mine.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("actionId", r.actionId);
                o.addProperty("actionDesc", r.actionDesc);
                o.addProperty("extraDesc", r.extraDesc);
                o.addProperty("actionTime", r.actionTime);
                o.addProperty("userId", r.userId);
                o.addProperty("changeValue", r.points);
                list.add(o);
            }
            JsonObject result = new JsonObject();
            result.add("dataList", list);
            return RegionEndpoints.result(result);
        });
        server.json(BEAN_HOST, "/beanApp/getAvailableAmount", params -> {
            Store.User user = store.caller();
            long amount = 0;
            synchronized (store) {
                for (Store.BeanRecord r : store.beanRecords) {
                    if (r.userId == user.userId) {
                        amount += r.amount;
                    }
                }
            }
            return RegionEndpoints.result(amount);
        });
        // type 0 all, 1 income, 2 spending; latest first, one page (currentPage from 1).
        server.json(BEAN_HOST, "/beanApp/getTransactionList", params -> {
            Store.User user = store.caller();
            int type = params.get("type").getAsInt();
            int page = Math.max(params.get("currentPage").getAsInt(), 1), size = params.get("pageSize").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                List<Store.BeanRecord> mine = new ArrayList<>();
                for (Store.BeanRecord r : store.beanRecords) {
                    if (r.userId == user.userId) {
                        mine.add(r);
                    }
                }
                mine.sort((a, b) -> Long.compare(a.createTime, b.createTime));
                long balance = 0;
                for (Store.BeanRecord r : mine) {
                    balance += r.amount;
                    if (type == 0 || (type == 1) == (r.amount > 0)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("type", r.amount > 0 ? 1 : 2);
                        o.addProperty("actionName", r.actionName);
                        o.addProperty("amount", Math.abs(r.amount));
                        o.addProperty("totalBalance", balance);
                        o.addProperty("createTime", r.createTime);
                        found.add(0, o);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < found.size() && list.size() < size; i++) {
                list.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("dataList", list);
            return RegionEndpoints.result(result);
        });
    }
}
