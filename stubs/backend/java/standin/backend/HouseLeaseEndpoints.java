/*
 * Part of the backend stand-in: the house-lease service (the dev house-lease-api host,
 * DevDomains.API_HOST_HOUSE; house_lease.thrift) over Store.houseLease, and the communities that
 * offer house lease (the community host). An owner publishes a listing of a house of his card (it
 * waits for review), edits it (it goes back to review), takes it off or puts it back on the
 * market, or deletes it; every change is logged. He sees his houses' listings with their leases
 * (the tenants the property office recorded). Anyone logged in browses the listed ones of a
 * community and collects them. Location and adviser of a listing come from its community, building,
 * house and the butler of its building. The seeded listings' pictures are served on this host.
 */
package standin.backend;

import com.alrebex.house.lease.thrift.IHouseCollectServiceCollectHouse;
import com.alrebex.house.lease.thrift.IHouseCollectServiceIsCollect;
import com.alrebex.house.lease.thrift.IHouseCollectServiceQueryMyCollectHouse;
import com.alrebex.house.lease.thrift.IHouseLeaseServiceQueryHouseLeaseStatusLog;
import com.alrebex.house.lease.thrift.IHouseLeaseServiceUpdateHouseLeaseStatus;
import com.alrebex.house.lease.thrift.IHouseResourceServiceAddHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceDeleteHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceFindHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryHouseResourceDetail;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryMyMultiHouseLeaseInfo;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryMyMultiHouseResource;
import com.alrebex.house.lease.thrift.IHouseResourceServiceQueryPropertyConstants;
import com.alrebex.house.lease.thrift.IHouseResourceServiceUpdateHouseResource;
import com.alrebex.house.lease.thrift.THouseImg;
import com.alrebex.house.lease.thrift.THouseLeaseInfo;
import com.alrebex.house.lease.thrift.THouseResource;
import com.alrebex.house.lease.thrift.THouseResourceData;
import com.alrebex.house.lease.thrift.TMultiHouseResource;
import com.alrebex.pub.community.thrift.ICommunityServiceGetCommunityListForLease;
import com.alrebex.pub.community.thrift.TCommunity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class HouseLeaseEndpoints implements Endpoints {

    static final String HOST = "dev.house-lease-api.owner-dev.example";
    /** A 1x1 PNG: the picture served for each seeded listing's picture (and each seeded JD goods'). */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String[] STATUS_NAMES = {"", "待审核", "已上架", "未通过", "已出租", "已下架"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        HouseLease lease = store.houseLease;
        for (HouseLease.Resource r : lease.resources) {
            for (HouseLease.Picture p : r.pictures) {
                if (p.imgUrl.startsWith("http://" + HOST + "/")) {
                    server.route(HOST, p.imgUrl.substring(HOST.length() + 7),
                            exchange -> BackendServer.reply(exchange, 200, "image/png", PICTURE));
                }
            }
        }
        String path = "/houseLease/";
        server.thrift(HOST, path + "queryPropertyConstants", new IHouseResourceServiceQueryPropertyConstants.Processor<>(
                () -> lease.constants.toString()));
        server.thrift(HOST, path + "addHouseResource", new IHouseResourceServiceAddHouseResource.Processor<>(t -> {
            Store.User user = store.caller();
            synchronized (store) {
                HouseLease.Resource r = new HouseLease.Resource();
                r.houseResourceId = 7001;
                for (HouseLease.Resource other : lease.resources) {
                    r.houseResourceId = Math.max(r.houseResourceId, other.houseResourceId + 1);
                }
                r.ownerId = r.operatorId = user.userId;
                r.createTime = System.currentTimeMillis();
                r.serialNumber = "FY" + r.houseResourceId;
                fill(store, user, r, t);
                lease.resources.add(r);
                log(lease, r, HouseLease.UNDER_REVIEW, "房源已提交，等待物业审核");
                return r.houseResourceId;
            }
        }));
        server.thrift(HOST, path + "updateHouseResource", new IHouseResourceServiceUpdateHouseResource.Processor<>(t -> {
            Store.User user = store.caller();
            synchronized (store) {
                HouseLease.Resource r = own(lease, user, t.getHouseResourceId());
                fill(store, user, r, t);
                r.auditEvaluation = "";
                log(lease, r, HouseLease.UNDER_REVIEW, "房源已修改，等待物业重新审核");
                return true;
            }
        }));
        server.thrift(HOST, path + "queryHouseResourceDetail", new IHouseResourceServiceQueryHouseResourceDetail.Processor<>(id -> {
            Store.User user = store.session(Store.requestToken());
            synchronized (store) {
                HouseLease.Resource r = resource(lease, id);
                if (r == null || r.isDelete == 1) {
                    throw new Failure(501, 0, "房源已删除");
                }
                if (r.status != HouseLease.LISTED && (user == null || user.userId != r.ownerId)) {
                    throw new Failure(501, 0, "该房源未上架");
                }
                return resource(store, r);
            }
        }));
        server.thrift(HOST, path + "deleteHouseResource", new IHouseResourceServiceDeleteHouseResource.Processor<>(id -> {
            Store.User user = store.caller();
            synchronized (store) {
                own(lease, user, id).isDelete = 1;
                return true;
            }
        }));
        server.thrift(HOST, path + "queryMyMultiHouseResource", new IHouseResourceServiceQueryMyMultiHouseResource.Processor<>(
                houseId -> resources(store, mine(store.caller(), houseId), null)));
        // The caller's listings by house, each with its leases (latest first) as a JSON array.
        server.thrift(HOST, path + "queryMyMultiHouseLeaseInfo", new IHouseResourceServiceQueryMyMultiHouseLeaseInfo.Processor<>(offset -> {
            Map<Integer, TMultiHouseResource> byHouse = new LinkedHashMap<>();
            for (THouseResource t : resources(store, mine(store.caller(), 0), null)) {
                byHouse.computeIfAbsent(t.getHouseId(), h -> new TMultiHouseResource(h, new ArrayList<>()))
                        .getHouseLeaseInfoList().add(new THouseLeaseInfo(t, leases(store, t.getHouseResourceId())));
            }
            return new ArrayList<>(byHouse.values());
        }));
        server.thrift(HOST, path + "findHouseResource", new IHouseResourceServiceFindHouseResource.Processor<>(condition -> {
            store.caller();
            JsonObject c = JsonParser.parseString(condition).getAsJsonObject();
            int communityId = c.get("communityId").getAsInt();
            return page(resources(store, r -> r.isDelete == 0 && r.status == HouseLease.LISTED
                    && (communityId == 0 || r.communityId == communityId), null), c);
        }));
        server.thrift(HOST, path + "updateHouseLeaseStatus", new IHouseLeaseServiceUpdateHouseLeaseStatus.Processor<>(json -> {
            Store.User user = store.caller();
            JsonObject status = JsonParser.parseString(json).getAsJsonObject();
            boolean done = false;
            synchronized (store) {
                HouseLease.Resource r = own(lease, user, status.get("houseResourceId").getAsLong());
                int flowId = status.get("flowId").getAsInt();
                if (flowId == 4 && r.status == HouseLease.LISTED) {
                    done = log(lease, r, HouseLease.TAKEN_DOWN, "业主已将房源下架");
                } else if (flowId == 5 && r.status == HouseLease.TAKEN_DOWN) {
                    done = log(lease, r, HouseLease.LISTED, "业主已将房源重新上架");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("res", done);
            return reply.toString();
        }));
        server.thrift(HOST, path + "queryHouseLeaseStatusLog", new IHouseLeaseServiceQueryHouseLeaseStatusLog.Processor<>(json -> {
            Store.User user = store.caller();
            long id = JsonParser.parseString(json).getAsJsonObject().get("houseResourceId").getAsLong();
            JsonArray logs = new JsonArray();
            synchronized (store) {
                own(lease, user, id);
                List<HouseLease.StatusLog> found = new ArrayList<>();
                for (HouseLease.StatusLog l : lease.statusLogs) {
                    if (l.houseResourceId == id) {
                        found.add(l);
                    }
                }
                found.sort(Comparator.comparingLong((HouseLease.StatusLog l) -> l.operateTime).reversed());
                for (HouseLease.StatusLog l : found) {
                    JsonObject o = new JsonObject();
                    o.addProperty("currStatusName", l.currStatusName);
                    o.addProperty("operateMsg", l.operateMsg);
                    o.addProperty("operateTime", l.operateTime);
                    logs.add(o);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("statusLog", logs);
            return reply.toString();
        }));
        String collect = "/houseCollect/";
        server.thrift(HOST, collect + "isCollect", new IHouseCollectServiceIsCollect.Processor<>(id -> {
            Store.User user = store.caller();
            synchronized (store) {
                return collected(lease, user, id) != null;
            }
        }));
        server.thrift(HOST, collect + "collectHouse", new IHouseCollectServiceCollectHouse.Processor<>((id, isCollect) -> {
            Store.User user = store.caller();
            synchronized (store) {
                HouseLease.Collect c = collected(lease, user, id);
                if (!isCollect) {
                    lease.collects.remove(c);
                } else if (c == null) {
                    HouseLease.Resource r = resource(lease, id);
                    if (r == null || r.isDelete == 1) {
                        throw new Failure(501, 0, "房源已删除");
                    }
                    c = new HouseLease.Collect();
                    c.userId = user.userId;
                    c.houseResourceId = id;
                    c.time = System.currentTimeMillis();
                    lease.collects.add(c);
                }
                return true;
            }
        }));
        server.thrift(HOST, collect + "queryMyCollectHouse", new IHouseCollectServiceQueryMyCollectHouse.Processor<>(condition -> {
            Store.User user = store.caller();
            Map<Long, Long> times = new LinkedHashMap<>();
            synchronized (store) {
                for (HouseLease.Collect c : lease.collects) {
                    if (c.userId == user.userId) {
                        times.put(c.houseResourceId, c.time);
                    }
                }
            }
            return page(resources(store, r -> times.containsKey(r.houseResourceId),
                    Comparator.comparingLong((HouseLease.Resource r) -> times.get(r.houseResourceId)).reversed()),
                    JsonParser.parseString(condition).getAsJsonObject());
        }));
        server.thrift(CommunityEndpoints.HOST, "/community//getCommunityListForLease",
                new ICommunityServiceGetCommunityListForLease.Processor<>(() -> {
                    List<TCommunity> list = new ArrayList<>();
                    synchronized (store) {
                        for (HouseLease.Area a : lease.areas) {
                            TCommunity t = CommunityEndpoints.community(store, store.community(a.communityId));
                            t.setCityArea(t.getDistrict());
                            t.setBusinessDistrict(a.businessDistrict);
                            t.setUndergroundInfo(a.metroInfo);
                            t.setBusInfo(a.busInfo);
                            list.add(t);
                        }
                    }
                    return list;
                }));
    }

    private static HouseLease.Resource resource(HouseLease lease, long id) {
        for (HouseLease.Resource r : lease.resources) {
            if (r.houseResourceId == id) {
                return r;
            }
        }
        return null;
    }

    /** The caller's listing (not deleted), or msgCode 501 with the reason the app shows. */
    private static HouseLease.Resource own(HouseLease lease, Store.User user, long id) throws Failure {
        HouseLease.Resource r = resource(lease, id);
        if (r == null || r.isDelete == 1) {
            throw new Failure(501, 0, "房源已删除");
        }
        if (r.ownerId != user.userId) {
            throw new Failure(501, 0, "这不是您的房源");
        }
        return r;
    }

    private static Predicate<HouseLease.Resource> mine(Store.User user, int houseId) {
        return r -> r.ownerId == user.userId && r.isDelete == 0 && (houseId == 0 || r.houseId == houseId);
    }

    private static HouseLease.Collect collected(HouseLease lease, Store.User user, long id) {
        for (HouseLease.Collect c : lease.collects) {
            if (c.userId == user.userId && c.houseResourceId == id) {
                return c;
            }
        }
        return null;
    }

    /** Sets a listing's new status and logs the change; true. */
    private static boolean log(HouseLease lease, HouseLease.Resource r, int status, String message) {
        r.status = status;
        r.lastUpdateTime = System.currentTimeMillis();
        HouseLease.StatusLog l = new HouseLease.StatusLog();
        l.houseResourceId = r.houseResourceId;
        l.currStatusName = STATUS_NAMES[status];
        l.operateMsg = message;
        l.operateTime = r.lastUpdateTime;
        lease.statusLogs.add(l);
        return true;
    }

    /**
     * Takes what the owner sends of a listing: a house of his card that he owns (type 1), a rent
     * and an area above 0, a rental type and at least one picture (new ones get their ids).
     */
    private static void fill(Store store, Store.User user, HouseLease.Resource r, THouseResource t) throws Failure {
        boolean owner = false;
        for (Map<String, String> house : user.houses) {
            owner |= String.valueOf(t.getHouseId()).equals(house.get("houseId")) && "1".equals(house.get("type"));
        }
        Store.House house = store.house(t.getHouseId());
        if (!owner || house == null) {
            throw new Failure(501, 0, "只有房屋的业主才能出租");
        }
        JsonObject properties;
        try {
            properties = JsonParser.parseString(t.getProperties()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, 0, "房源属性有误");
        }
        if (t.getExpectPrice() <= 0 || t.getTotalArea() <= 0 || t.getPicturesSize() == 0
                || !properties.has("leaseType") || properties.getAsJsonArray("leaseType").size() == 0) {
            throw new Failure(501, 0, "房源信息不完整");
        }
        r.houseId = house.houseId;
        r.communityId = house.communityId;
        r.buildingId = house.buildingId;
        r.houseDescription = t.getHouseDescription();
        r.totalArea = t.getTotalArea();
        r.floor = t.getFloor();
        r.totalFloor = t.getTotalFloor();
        r.buildingAge = t.getBuildingAge();
        r.ownerAdditionalDesc = t.getOwnerAdditionalDesc();
        r.expectPrice = t.getExpectPrice();
        r.contactPerson = t.getContactPerson();
        r.contactPhone = t.getContactPhone();
        r.properties = properties;
        long nextImgId = r.houseResourceId * 100;
        for (HouseLease.Picture p : r.pictures) {
            nextImgId = Math.max(nextImgId, p.imgId);
        }
        r.pictures = new ArrayList<>();
        for (THouseImg img : t.getPictures()) {
            HouseLease.Picture p = new HouseLease.Picture();
            p.imgId = img.getImgId() != 0 ? img.getImgId() : ++nextImgId;
            p.imgUrl = img.getImgUrl();
            r.pictures.add(p);
        }
    }

    /** The listings that match, latest first (or in the order given), as the app reads them. */
    private static List<THouseResource> resources(Store store, Predicate<HouseLease.Resource> match,
            Comparator<HouseLease.Resource> order) {
        List<THouseResource> list = new ArrayList<>();
        synchronized (store) {
            List<HouseLease.Resource> found = new ArrayList<>();
            for (HouseLease.Resource r : store.houseLease.resources) {
                if (match.test(r)) {
                    found.add(r);
                }
            }
            found.sort(order != null ? order : Comparator.comparingLong((HouseLease.Resource r) -> r.createTime).reversed());
            for (HouseLease.Resource r : found) {
                list.add(resource(store, r));
            }
        }
        return list;
    }

    /** The leases of a listing, latest first, as a JSON array of HouseRentInPeopleInfo. */
    private static String leases(Store store, long houseResourceId) {
        List<HouseLease.Lease> found = new ArrayList<>();
        synchronized (store) {
            for (HouseLease.Lease l : store.houseLease.leases) {
                if (l.houseResourceId == houseResourceId) {
                    found.add(l);
                }
            }
        }
        found.sort(Comparator.comparingLong((HouseLease.Lease l) -> l.leaseStart).reversed());
        return new Gson().toJson(found);
    }

    /** One page ({"page" from 1, "pageSize"} of the condition) of the listings. */
    private static THouseResourceData page(List<THouseResource> all, JsonObject condition) {
        int page = Math.max(condition.get("page").getAsInt(), 1);
        int size = Math.max(condition.get("pageSize").getAsInt(), 1);
        int from = Math.min((page - 1) * size, all.size());
        return new THouseResourceData(all.size(), (all.size() + size - 1) / size, size, page,
                new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
    }

    private static THouseResource resource(Store store, HouseLease.Resource r) {
        THouseResource t = new THouseResource();
        t.setHouseResourceId(r.houseResourceId);
        t.setOwnerId(r.ownerId);
        t.setHouseId(r.houseId);
        t.setCommunityId(r.communityId);
        t.setBuildingId(r.buildingId);
        t.setHouseDescription(r.houseDescription);
        t.setTotalArea(r.totalArea);
        t.setLeaseArea(r.totalArea);
        t.setFloor(r.floor);
        t.setTotalFloor(r.totalFloor);
        t.setBuildingAge(r.buildingAge);
        t.setOwnerAdditionalDesc(r.ownerAdditionalDesc);
        t.setStatus(r.status);
        t.setAuditEvaluation(r.auditEvaluation);
        t.setExpectPrice(r.expectPrice);
        t.setContactPerson(r.contactPerson);
        t.setContactPhone(r.contactPhone);
        t.setOperatorId(r.operatorId);
        t.setOperatorName(r.operatorName);
        t.setCreateTime(r.createTime);
        t.setLastUpdateTime(r.lastUpdateTime);
        t.setSerialNumber(r.serialNumber);
        t.setIsDelete(r.isDelete);
        t.setProperties(r.properties.toString());
        List<THouseImg> pictures = new ArrayList<>();
        for (HouseLease.Picture p : r.pictures) {
            pictures.add(new THouseImg(p.imgId, p.imgUrl));
        }
        t.setPictures(pictures);
        t.setCoverPicture(pictures.isEmpty() ? "" : pictures.get(0).getImgUrl());
        Store.Community c = store.community(r.communityId);
        Store.Building b = store.building(r.buildingId);
        Store.House h = store.house(r.houseId);
        Store.Unit u = h == null ? null : store.unit(h.unitId);
        Store.Region district = c == null ? null : store.region(c.regionId);
        JsonObject location = new JsonObject();
        location.addProperty("communityName", c == null ? "" : c.communityName);
        location.addProperty("buildingName", b == null ? "" : b.buildingName);
        location.addProperty("unit", u == null ? "" : u.unitName);
        location.addProperty("houseNo", h == null ? "" : h.houseName);
        location.addProperty("address", c == null ? "" : c.address);
        location.addProperty("district", district == null ? "" : district.regionName);
        for (HouseLease.Area a : store.houseLease.areas) {
            if (a.communityId == r.communityId) {
                location.addProperty("businessDistrict", a.businessDistrict);
                location.addProperty("metroInfo", a.metroInfo);
                location.addProperty("busInfo", a.busInfo);
            }
        }
        t.setLocation(location.toString());
        for (Store.Butler butler : store.butlers) {
            if (butler.buildingIds.contains(r.buildingId)) {
                JsonObject manager = new JsonObject();
                manager.addProperty("managerName", butler.name);
                manager.addProperty("managerPhone", butler.mobile);
                t.setManagerInfo(manager.toString());
                break;
            }
        }
        return t;
    }
}
