/*
 * Part of the backend stand-in: the householder and resident services (the dev property-api host,
 * DevDomains.API_HOST_PROPERTY) of pm_householder_auth.thrift and their JSON companions. A user's
 * bindings to houses are the maps of the user's personal card (Store.User.houses; type 1 owner,
 * 2 family, 3 tenant). Authenticating checks the identity card number against the property's
 * record of the house's owner (Store.houseOwners) and adds a binding; a family member or tenant
 * who binds is announced to the house's owners by an auth notice (message type 3). An owner sees
 * and unbinds the residents of the house; a user revokes his own binding or makes one the default.
 */
package standin.backend;

import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetAuthNotificationDetail;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetHouseAccounts;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceGetPersonalCard;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServiceUnbindResident;
import com.alrebex.pm.householder.auth.thrift.IHouseholderServicehasAlreadyAuthSuccessful;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceAuthHouseAndHouseholderMsg;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceAuthResident;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceRevokeResidentAuth;
import com.alrebex.pm.householder.auth.thrift.IResidentServiceUpdateDefaultResidentAuth;
import com.alrebex.pm.householder.auth.thrift.THouseAccount;
import com.alrebex.pm.householder.auth.thrift.TPersonalCard;
import com.alrebex.pm.householder.auth.thrift.TResident;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HouseholderEndpoints implements Endpoints {

    static final String HOST = "dev.property-api.owner-dev.example";
    private static final String[] RELATIONS = {"", "业主", "家属", "租客"};
    /** The JSON answer of revoking a binding or making it the default. */
    private static final String RESULT_TRUE = "{\"result\":true}";

    /** A user's binding to a house: the user and the map of his personal card. */
    private static final class Binding {
        final Store.User user;
        final Map<String, String> house;

        Binding(Store.User user, Map<String, String> house) {
            this.user = user;
            this.house = house;
        }
    }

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
        server.thrift(HOST, "/householder/hasAlreadyAuthSuccessful", new IHouseholderServicehasAlreadyAuthSuccessful.Processor<>(() -> {
            Store.User user = store.caller();
            synchronized (store) {
                boolean ever = !user.houses.isEmpty();
                for (Store.FormerResident f : store.formerResidents) {
                    ever |= f.userId == user.userId;
                }
                return ever;
            }
        }));
        // The caller's bindings in the communities where the function is open (visible 1); all without a code.
        server.json(HOST, "/resident/getMyAuthenticatedHousesThroughCloudset", params -> {
            Store.User user = store.caller();
            JsonObject inner = params.getAsJsonObject("params");
            String code = inner == null || !inner.has("functionCode") || inner.get("functionCode").isJsonNull()
                    ? null : inner.get("functionCode").getAsString();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Map<String, String> h : user.houses) {
                    if (code == null || open(store.community(num(h, "communityId")), code)) {
                        JsonObject o = new JsonObject();
                        for (Map.Entry<String, String> e : h.entrySet()) {
                            o.addProperty(e.getKey(), e.getValue());
                        }
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
        server.thrift(HOST, "/resident/authHouseAndHouseholderMsg", new IResidentServiceAuthHouseAndHouseholderMsg.Processor<>((idCard, houseId) -> {
            store.caller();
            synchronized (store) {
                return ownerMatches(store, houseId, idCard);
            }
        }));
        server.thrift(HOST, "/resident/authResident", new IResidentServiceAuthResident.Processor<>((houseId, idCard, name, mobile, type) -> {
            Store.User user = store.caller();
            synchronized (store) {
                if (!ownerMatches(store, houseId, idCard) || type < 1 || type > 3) {
                    return false;
                }
                for (Map<String, String> h : user.houses) {
                    if (num(h, "houseId") == houseId) {
                        throw new Failure(501, 19600010, "该房屋已认证");
                    }
                }
                if (type == 1 && !owner(store, houseId).name.equals(name)) {
                    throw new Failure(501, 1960004, "业主姓名与房屋登记信息不符");
                }
                Map<String, String> binding = binding(store, store.house(houseId), nextResidentId(store), type);
                binding.put("isDefault", user.houses.isEmpty() ? "1" : "0");
                user.houses.add(binding);
                if (type != 1) {
                    for (Binding b : residents(store, houseId)) {
                        if (num(b.house, "type") == 1) {
                            notice(store, b.user.userId, user.userId, num(binding, "residentId"));
                        }
                    }
                }
                return true;
            }
        }));
        server.thrift(HOST, "/householder/getHouseAccounts", new IHouseholderServiceGetHouseAccounts.Processor<>(() -> {
            Store.User user = store.caller();
            synchronized (store) {
                Map<String, String> mine = defaultHouse(user);
                if (mine == null) {
                    throw new Failure(501, 1960006, "没有已认证的房屋");
                }
                THouseAccount account = new THouseAccount(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                List<Binding> residents = residents(store, num(mine, "houseId"));
                for (Binding b : residents) {
                    TResident r = resident(b, residents);
                    (r.getType() == 1 ? account.householders : r.getType() == 2 ? account.familyMembers : account.renters).add(r);
                }
                return account;
            }
        }));
        server.json(HOST, "/resident/getDetailById", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Binding b = find(store, params.get("residentId").getAsInt());
                if (b == null || (b.user != user && !boundTo(user, num(b.house, "houseId")))) {
                    throw new Failure(501, 1960006, "不是您房屋的住户");
                }
                TResident r = resident(b, residents(store, num(b.house, "houseId")));
                JsonObject o = new JsonObject();
                o.addProperty("residentId", r.getResidentId());
                o.addProperty("householderId", r.getHouseholderId());
                o.addProperty("name", r.getName());
                o.addProperty("mobilePhone", r.getMobilePhone());
                o.addProperty("avatarUrl", r.getAvatarUrl());
                o.addProperty("type", r.getType());
                o.addProperty("verifyStatus", r.getVerifyStatus());
                o.addProperty("verifyTime", r.getVerifyTime());
                o.addProperty("houseId", r.getHouseId());
                o.addProperty("gender", r.getGender());
                return RegionEndpoints.result(o);
            }
        });
        // An owner of the house unbinds one of its family members or tenants; false when already gone.
        server.thrift(HOST, "/householder/unbindResident", new IHouseholderServiceUnbindResident.Processor<>(residentId -> {
            Store.User user = store.caller();
            synchronized (store) {
                Binding b = find(store, residentId);
                if (b == null) {
                    return false;
                }
                if (!ownerOf(user, num(b.house, "houseId")) || num(b.house, "type") == 1) {
                    throw new Failure(400, 0, "只有业主才能解绑家属和租客");
                }
                end(store, b);
                return true;
            }
        }));
        server.thrift(HOST, "/householder/getAuthNotificationDetail", new IHouseholderServiceGetAuthNotificationDetail.Processor<>(residentId -> {
            Store.User user = store.caller();
            synchronized (store) {
                Binding b = find(store, residentId);
                String status = "3";
                if (b == null) {
                    for (Store.FormerResident f : store.formerResidents) {
                        if (num(f.house, "residentId") == residentId) {
                            b = new Binding(user(store, f.userId), f.house);
                            status = "4";
                        }
                    }
                }
                if (b == null || !ownerOf(user, num(b.house, "houseId"))) {
                    throw new Failure(501, 1960006, "您的房屋没有这条通知");
                }
                Map<String, String> detail = new HashMap<>();
                detail.put("residentName", b.user.realName);
                detail.put("mobilePhone", b.user.mobile);
                detail.put("relationship", RELATIONS[num(b.house, "type")]);
                detail.put("verifyStatus", status);
                detail.put("verifyTime", b.house.get("verifyTime"));
                for (String key : new String[] {"communityName", "buildingName", "unitName", "houseNum"}) {
                    detail.put(key, b.house.get(key));
                }
                return detail;
            }
        }));
        server.thrift(HOST, "/resident/revokeResidentAuth", new IResidentServiceRevokeResidentAuth.Processor<>(json -> {
            Store.User user = store.caller();
            synchronized (store) {
                end(store, own(user, json));
                return RESULT_TRUE;
            }
        }));
        server.thrift(HOST, "/resident/updateDefaultResidentAuth", new IResidentServiceUpdateDefaultResidentAuth.Processor<>(json -> {
            Store.User user = store.caller();
            synchronized (store) {
                Binding b = own(user, json);
                for (Map<String, String> h : user.houses) {
                    h.put("isDefault", h == b.house ? "1" : "0");
                }
                return RESULT_TRUE;
            }
        }));
        // The house a transfer notice tells of, with its new owner and when the transfer took effect.
        server.json(HOST, "/householder/getTransferInProcessDetail", params -> {
            store.caller();
            int houseId = params.getAsJsonObject("params").get("houseId").getAsInt();
            synchronized (store) {
                for (Store.HouseTransfer t : store.houseTransfers) {
                    if (t.houseId == houseId) {
                        Map<String, String> h = binding(store, store.house(houseId), 0, 1);
                        JsonObject o = new JsonObject();
                        o.addProperty("transferType", 1);
                        o.addProperty("communityId", num(h, "communityId"));
                        for (String key : new String[] {"cityName", "communityName", "buildingName", "unitName", "houseNum", "servicePhone"}) {
                            o.addProperty(key, h.get(key));
                        }
                        o.addProperty("receiveHouseholderName", t.receiveHouseholderName);
                        o.addProperty("effectiveTime", t.effectiveTime);
                        return RegionEndpoints.result(o);
                    }
                }
            }
            throw new Failure(400, 0, "房屋" + houseId + "没有过户记录");
        });
    }

    static int num(Map<String, String> map, String key) {
        String value = map.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** Whether a community's rule for a function shows it (visible 1). */
    private static boolean open(Store.Community c, String code) {
        if (c != null) {
            for (Store.FunctionRule rule : c.functions) {
                if (rule.code.equals(code) && rule.visible == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Store.HouseOwner owner(Store store, int houseId) {
        for (Store.HouseOwner o : store.houseOwners) {
            if (o.houseId == houseId) {
                return o;
            }
        }
        return null;
    }

    /** Whether the identity card number is that of the house's owner; msgCode 400 for an unknown house. */
    private static boolean ownerMatches(Store store, int houseId, String idCard) throws Failure {
        if (store.house(houseId) == null) {
            throw new Failure(400, 0, "房屋不存在：" + houseId);
        }
        Store.HouseOwner owner = owner(store, houseId);
        return owner != null && owner.identityCardNumber.equalsIgnoreCase(idCard == null ? "" : idCard.trim());
    }

    /** A personal card map for a house, with its unit, building, community and city. */
    private static Map<String, String> binding(Store store, Store.House h, int residentId, int type) {
        Store.Unit u = store.unit(h.unitId);
        Store.Building b = store.building(h.buildingId);
        Store.Community c = store.community(h.communityId);
        Store.Region city = store.region(c.cityId);
        Map<String, String> m = new HashMap<>();
        m.put("residentId", String.valueOf(residentId));
        m.put("type", String.valueOf(type));
        m.put("isDefault", "0");
        m.put("verifyTime", String.valueOf(System.currentTimeMillis()));
        m.put("houseId", String.valueOf(h.houseId));
        m.put("houseNum", h.houseName);
        m.put("unitId", String.valueOf(h.unitId));
        m.put("unitName", u == null ? "" : u.unitName);
        m.put("buildingId", String.valueOf(h.buildingId));
        m.put("buildingName", b == null ? "" : b.buildingName);
        m.put("communityId", String.valueOf(c.communityId));
        m.put("communityName", c.communityName);
        m.put("cityId", String.valueOf(c.cityId));
        m.put("cityName", city == null ? "" : city.regionName);
        m.put("servicePhone", c.servicePhone);
        m.put("securityPhone", c.securityPhone);
        m.put("freeRepairPhone", c.freeRepairPhone);
        m.put("pubAreaRepairPhone", c.pubAreaRepairPhone);
        m.put("paidRepairPhone", c.paidRepairPhone);
        return m;
    }

    private static int nextResidentId(Store store) {
        int max = 0;
        for (Store.User u : store.users) {
            for (Map<String, String> h : u.houses) {
                max = Math.max(max, num(h, "residentId"));
            }
        }
        for (Store.FormerResident f : store.formerResidents) {
            max = Math.max(max, num(f.house, "residentId"));
        }
        return max + 1;
    }

    /** Tells an owner that someone bound himself to the house: an auth notice (type 3) with the binding's residentId. */
    private static void notice(Store store, long ownerId, long applicantId, int residentId) {
        Store.Message m = new Store.Message();
        for (Store.Message other : store.messages) {
            m.messageId = Math.max(m.messageId, other.messageId);
        }
        m.messageId++;
        m.typeCode = 3;
        m.recUserId = ownerId;
        m.sendUserId = applicantId;
        m.time = System.currentTimeMillis();
        JsonObject content = new JsonObject();
        content.addProperty("residentId", residentId);
        content.addProperty("type", 1);
        m.content = content.toString();
        store.messages.add(m);
    }

    private static List<Binding> residents(Store store, int houseId) {
        List<Binding> list = new ArrayList<>();
        for (Store.User u : store.users) {
            for (Map<String, String> h : u.houses) {
                if (num(h, "houseId") == houseId) {
                    list.add(new Binding(u, h));
                }
            }
        }
        return list;
    }

    private static Binding find(Store store, int residentId) {
        for (Store.User u : store.users) {
            for (Map<String, String> h : u.houses) {
                if (num(h, "residentId") == residentId) {
                    return new Binding(u, h);
                }
            }
        }
        return null;
    }

    private static Store.User user(Store store, long userId) {
        for (Store.User u : store.users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /** The caller's own binding named by {"residentId"}; busCode 1960006 (not authenticated) without one. */
    private static Binding own(Store.User user, String json) throws Failure {
        int residentId = JsonParser.parseString(json).getAsJsonObject().get("residentId").getAsInt();
        for (Map<String, String> h : user.houses) {
            if (num(h, "residentId") == residentId) {
                return new Binding(user, h);
            }
        }
        throw new Failure(501, 1960006, "没有这套已认证的房屋");
    }

    /** Ends a binding: it leaves the user's card (another house becomes the default) and is kept as former. */
    private static void end(Store store, Binding b) {
        b.user.houses.remove(b.house);
        Store.FormerResident f = new Store.FormerResident();
        f.userId = b.user.userId;
        f.house = b.house;
        store.formerResidents.add(f);
        if ("1".equals(b.house.get("isDefault")) && !b.user.houses.isEmpty()) {
            b.user.houses.get(0).put("isDefault", "1");
        }
    }

    private static Map<String, String> defaultHouse(Store.User user) {
        for (Map<String, String> h : user.houses) {
            if ("1".equals(h.get("isDefault"))) {
                return h;
            }
        }
        return user.houses.isEmpty() ? null : user.houses.get(0);
    }

    private static boolean boundTo(Store.User user, int houseId) {
        for (Map<String, String> h : user.houses) {
            if (num(h, "houseId") == houseId) {
                return true;
            }
        }
        return false;
    }

    private static boolean ownerOf(Store.User user, int houseId) {
        for (Map<String, String> h : user.houses) {
            if (num(h, "houseId") == houseId && num(h, "type") == 1) {
                return true;
            }
        }
        return false;
    }

    /** A resident of a house as TResident; householderId is the residentId of the house's (first) owner. */
    private static TResident resident(Binding b, List<Binding> house) {
        int householderId = 0;
        for (Binding other : house) {
            if (householderId == 0 && num(other.house, "type") == 1) {
                householderId = num(other.house, "residentId");
            }
        }
        TResident r = new TResident();
        r.setResidentId(num(b.house, "residentId"));
        r.setHouseholderId(householderId);
        r.setName(b.user.realName);
        r.setMobilePhone(b.user.mobile);
        r.setAvatarUrl(b.user.avatarUrl);
        r.setType(num(b.house, "type"));
        r.setVerifyStatus("3");
        r.setVerifyTime(b.house.get("verifyTime"));
        r.setHouseId(num(b.house, "houseId"));
        r.setGender(b.user.sex);
        return r;
    }
}
