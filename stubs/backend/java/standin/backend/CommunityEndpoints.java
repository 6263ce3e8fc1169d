/*
 * Part of the backend stand-in: the community service (the dev community-api host,
 * DevDomains.API_HOST_COMMUNITY; pub_community.thrift): a community's details, with its city; the
 * communities of a city, the building units of a community and the houses of a unit, paged
 * (currentPage from 1; a page size of 0 or less: all).
 */
package standin.backend;

import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityDetail;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCityCommunities;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityUnitHouses;
import com.alrebex.pub.community.thrift.TCommunity;
import com.alrebex.pub.community.thrift.THouse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CommunityEndpoints implements Endpoints {

    static final String HOST = "dev.community-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/community/getCommunity", new ICommunityServiceGetCommunityDetail.Processor<>(communityId -> {
            Store.Community c = store.community(communityId);
            if (c == null) {
                throw new Failure(400, 0, "小区不存在：" + communityId);
            }
            return community(store, c);
        }));
        server.thrift(HOST, "/community/getCityCommunities", new ICommunityServiceGetCityCommunities.Processor<>((regionId, pageSize, currentPage) -> {
            List<TCommunity> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Community c : store.communities) {
                    if (c.cityId == regionId) {
                        list.add(community(store, c));
                    }
                }
            }
            return page(list, pageSize, currentPage);
        }));
        // The units of a community's buildings, each named with its building (TUnit has no building name).
        server.json(HOST, "/community/getCommunityBuildingUnits2", params -> {
            int communityId = params.get("communityId").getAsInt();
            List<JsonObject> units = new ArrayList<>();
            synchronized (store) {
                for (Store.Unit u : store.units) {
                    Store.Building b = store.building(u.buildingId);
                    if (u.communityId == communityId && b != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("unitId", u.unitId);
                        o.addProperty("buildingId", u.buildingId);
                        o.addProperty("communityId", u.communityId);
                        o.addProperty("unitName", b.buildingName + u.unitName);
                        o.addProperty("status", 1);
                        units.add(o);
                    }
                }
            }
            JsonArray list = new JsonArray();
            page(units, params.get("pageSize").getAsInt(), params.get("currentPage").getAsInt()).forEach(list::add);
            return RegionEndpoints.result(list);
        });
        server.thrift(HOST, "/community/getCommunityUnitHouses", new ICommunityServiceGetCommunityUnitHouses.Processor<>((communityId, unitId, pageSize, currentPage) -> {
            List<THouse> list = new ArrayList<>();
            synchronized (store) {
                for (Store.House h : store.houses) {
                    if (h.communityId == communityId && h.unitId == unitId) {
                        list.add(new THouse(h.houseId, h.unitId, h.buildingId, h.communityId, h.houseName, h.floor, 1));
                    }
                }
            }
            return page(list, pageSize, currentPage);
        }));
    }

    /** One page of a list: currentPage from 1; a page size of 0 or less gives the whole list. */
    static <T> List<T> page(List<T> list, int pageSize, int currentPage) {
        if (pageSize <= 0) {
            return list;
        }
        int from = Math.max(0, (currentPage - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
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
