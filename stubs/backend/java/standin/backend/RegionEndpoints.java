/*
 * Part of the backend stand-in: the region service (the dev region-api host,
 * DevDomains.API_HOST_REGION), JSON endpoints answering {"result": [region...]} as the app's
 * TRegionModel reads it.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionEndpoints implements Endpoints {

    static final String HOST = "dev.region-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/region/getHasCommunityCitys", params -> result(citiesWithCommunities(store)));
    }

    static List<Store.Region> citiesWithCommunities(Store store) {
        List<Store.Region> cities = new ArrayList<>();
        synchronized (store) {
            for (Store.Region region : store.regions) {
                for (Store.Community community : store.communities) {
                    if (region.level == 2 && community.cityId == region.regionId) {
                        cities.add(region);
                        break;
                    }
                }
            }
        }
        return cities;
    }

    static Object result(Object list) {
        return Collections.singletonMap("result", list);
    }
}
