/*
 * Part of the backend stand-in: the householder service (the dev property-api host,
 * DevDomains.API_HOST_PROPERTY) of pm_householder_auth.thrift, as far as login needs it: the
 * caller's personal card (name, mobile and the houses of the user's card), which
 * LoginRegisterActivity fetches to finish a login.
 */
package standin.backend;

import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetPersonalCard;
import com.alrebex.pm.householder.auth.thrift.TPersonalCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HouseholderEndpoints implements Endpoints {

    static final String HOST = "dev.property-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/resident/getPersonalCard", new IHouseholderServiceGetPersonalCard.Processor<>(() -> {
            Store.User user = store.caller();
            synchronized (store) {
                List<Map<String, String>> houses = new ArrayList<>();
                for (Map<String, String> house : user.houses) {
                    houses.add(new HashMap<>(house));
                }
                return new TPersonalCard(user.realName, user.mobile, houses);
            }
        }));
    }
}
