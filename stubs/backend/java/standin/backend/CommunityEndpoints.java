/*
 * Part of the backend stand-in: the community service (the dev community-api host,
 * DevDomains.API_HOST_COMMUNITY; pub_community.thrift): a community's details, with its city.
 */
package standin.backend;

import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityDetail;
import com.alrebex.pub.community.thrift.TCommunity;

public final class CommunityEndpoints implements Endpoints {

    static final String HOST = "dev.community-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/community/getCommunity", new ICommunityServiceGetCommunityDetail.Processor<>(communityId -> {
            Store.Community c = store.community(communityId);
            if (c == null) {
                throw new Failure(400, 0, "no community " + communityId);
            }
            return community(store, c);
        }));
    }

    /** A community as RegionInfo.parseBean(TCommunity) reads it: regionId and regionText are its city. */
    static TCommunity community(Store store, Store.Community c) {
        Store.Region city = store.region(c.cityId);
        Store.Region district = store.region(c.regionId);
        Store.Region province = city == null ? null : store.region(city.parentId);
        TCommunity t = new TCommunity();
        t.setCommunityId((int) c.communityId);
        t.setCommunityName(c.communityName);
        t.setRegionId(c.cityId);
        t.setRegionText(city == null ? "" : city.regionName);
        t.setCityName(city == null ? "" : city.regionName);
        t.setCity(city == null ? "" : city.regionName);
        t.setProvince(province == null ? "" : province.regionName);
        t.setDistrict(district == null ? "" : district.regionName);
        t.setCommunityAddress(c.address);
        t.setCommunityIntroduce(c.introduce);
        t.setCommunityLongitude(c.lng);
        t.setCommunityLatitude(c.lat);
        t.setServicePhone(c.servicePhone);
        t.setSecurityPhone(c.securityPhone);
        t.setFreeRepairPhone(c.freeRepairPhone);
        t.setPubAreaRepairPhone(c.pubAreaRepairPhone);
        t.setPaidRepairPhone(c.paidRepairPhone);
        return t;
    }
}
