/*
 * Part of the backend stand-in: the express cabinet (homeservice.thrift) on the dev
 * homeservice-api host (DevDomains.API_HOST_HOME_SERVICE): the caller's parcels, those waiting in
 * a box (actionType 0 or 2, asked for as status 0), those picked up (1, status 1) or all (999),
 * latest first, one page. The cabinet itself puts parcels in and marks them picked up (in the data
 * file, or a test).
 */
package standin.backend;

import com.alrebex.homeservice.thrift.IPackageBoxServiceQueryPackageBoxStatus;
import com.alrebex.homeservice.thrift.TPackageBoxStatus;
import com.alrebex.homeservice.thrift.TPackageBoxStatusQueryData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ExpressEndpoints implements Endpoints {

    static final String HOST = "dev.homeservice-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/packagebox/queryPackageBoxStatus", new IPackageBoxServiceQueryPackageBoxStatus.Processor<>((status, page, pageSize) -> {
            Store.User user = store.caller();
            List<Store.Parcel> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Parcel p : store.parcels) {
                    boolean picked = p.actionType == 1;
                    if (p.userId == user.userId && (status == 999 || (status == 1) == picked)) {
                        found.add(p);
                    }
                }
            }
            found.sort(Comparator.comparingLong((Store.Parcel p) -> p.sendTime).reversed());
            List<TPackageBoxStatus> list = new ArrayList<>();
            for (Store.Parcel p : RepairEndpoints.page(found, page, pageSize)) {
                TPackageBoxStatus t = new TPackageBoxStatus();
                t.setPackageBoxStatusId(p.packageBoxStatusId);
                t.setUserId(p.userId);
                t.setExpressId(p.expressId);
                t.setExpressName(p.expressName);
                t.setPosition(p.position);
                t.setSendTime(p.sendTime);
                t.setPickTime(p.pickTime);
                t.setUTIME(Math.max(p.sendTime, p.pickTime));
                t.setActionType(p.actionType);
                t.setPickPackageCode(p.pickPackageCode);
                list.add(t);
            }
            return new TPackageBoxStatusQueryData(found.size(), RepairEndpoints.pages(found.size(), pageSize), pageSize, page, list);
        }));
    }
}
