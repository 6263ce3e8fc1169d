/*
 * Part of the backend stand-in: the member's assets shown on the "me" tab. On the dev point-api
 * host (DevDomains.API_HOST_POINT) the point total, and whether points came in that the user has
 * not seen yet; on the dev bean-api host (DevDomains.API_HOST_MI_BEAN) the beans available, in
 * hundredths. JSON endpoints answering {"result": ...}.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MemberEndpoints implements Endpoints {

    static final String POINT_HOST = "dev.point-api.owner-dev.example";
    static final String BEAN_HOST = "dev.bean-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(POINT_HOST, "/point/getTotalPoint", params -> {
            Store.User user = store.caller();
            int total = 0;
            boolean hasChange = false;
            synchronized (store) {
                for (Store.PointRecord r : store.pointRecords) {
                    if (r.userId == user.userId) {
                        total += r.points;
                        hasChange |= !r.seen;
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", total);
            result.put("hasChange", hasChange);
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
    }
}
