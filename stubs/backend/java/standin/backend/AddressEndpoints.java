/*
 * Part of the backend stand-in: a user's addresses (the dev user-api host) and the regions below a
 * region (the dev region-api host, the streets the app's region database lacks). One address book
 * per user serves both the home services (/user/...Consignment: an estate and a house, usable
 * where the supplier serves the estate) and the mall (/user/...ReceiveAddress: province, city,
 * district, street and a detail, names filled in from the region ids). The first address is the
 * default; the default address can't be deleted (busCode 1000011); a user keeps at most
 * MAX_ADDRESSES (busCode 1000010). JSON endpoints answering {"result": ...}.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AddressEndpoints implements Endpoints {

    static final int MAX_ADDRESSES = 10;
    private static final Gson GSON = new Gson();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        String user = LifeServiceEndpoints.USER_HOST;
        // {"parentId"}: the regions one level below, as TRegionModel.ResultEntity.
        server.json(RegionEndpoints.HOST, "/region/getChildRegions", params -> {
            int parentId = params.get("parentId").getAsInt();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Region r : store.regions) {
                    if (r.parentId == parentId) {
                        JsonObject o = GSON.toJsonTree(r).getAsJsonObject();
                        o.addProperty("regionCode", String.valueOf(r.regionId));
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
        // The mall's addresses: {"pageSize", "currentPage"} (one page holds them all).
        server.json(user, "/user/getAddressListByUserId", params -> list(store, store.caller()));
        server.json(user, "/user/addReceiveAddress", params -> save(store, params.getAsJsonObject("model"), true, -1));
        server.json(user, "/user/updateReceiveAddress", params -> save(store, params.getAsJsonObject("model"), false, -1));
        server.json(user, "/user/setDefaultReceiveAddress", params -> setDefault(store, params.get("addressId").getAsLong()));
        server.json(user, "/user/deleteReceiveAddress", params -> delete(store, params.get("addressId").getAsLong()));
        // The home services' addresses: the mall list by estate, and add/update with the supplier
        // (receiveCommunityId) the address is meant for.
        server.json(user, "/user/consignment/list", params -> list(store, store.caller()));
        server.json(user, "/user/addConsignment", params -> save(store, params.getAsJsonObject("model"), true,
                params.get("receiveCommunityId").getAsInt()));
        server.json(user, "/user/updateConsignment", params -> save(store, params.getAsJsonObject("model"), false,
                params.get("receiveCommunityId").getAsInt()));
        server.json(user, "/user/setDefaultConsignment", params -> setDefault(store, params.get("addressId").getAsLong()));
        server.json(user, "/user/deleteConsignment", params -> delete(store, params.get("addressId").getAsLong()));
    }

    /** The user's addresses, the default first, as UCAddressInfo (canUse 1: a mall address is usable anywhere). */
    private static Object list(Store store, Store.User user) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (int isDefault = 1; isDefault >= 0; isDefault--) {
                for (Store.Address a : store.addresses) {
                    if (a.userId == user.userId && a.isDefault == isDefault) {
                        list.add(json(store, a, -1));
                    }
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("dataList", list);
        return RegionEndpoints.result(page);
    }

    static JsonObject json(Store store, Store.Address a, int supplierId) {
        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
        o.remove("userId");
        for (String level : new String[] {"province", "city", "area", "street"}) {
            o.addProperty(level + "Code", o.has(level + "Id") ? o.get(level + "Id").getAsString() : "");
        }
        o.addProperty("canUse", supplierId < 0 || serves(store, supplierId, a.communityId) ? 1 : 0);
        return o;
    }

    /** Whether the supplier (any, for 0) serves the estate (a supplier below 0: any address is usable). */
    private static boolean serves(Store store, int supplierId, int communityId) {
        for (Store.Supplier s : store.suppliers) {
            if ((supplierId == 0 || s.id == supplierId) && s.communityIds.contains(communityId)) {
                return true;
            }
        }
        return false;
    }

    /** Adds or changes an address from the app's UCAddressInfo; names come from the ids. */
    private static Object save(Store store, JsonObject model, boolean add, int supplierId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            Store.Address a;
            if (add) {
                int count = 0;
                long next = 800;
                for (Store.Address o : store.addresses) {
                    next = Math.max(next, o.addressId);
                    count += o.userId == user.userId ? 1 : 0;
                }
                if (count >= MAX_ADDRESSES) {
                    throw new Failure(501, 1000010, "地址数量已达上限，不能再添加");
                }
                a = new Store.Address();
                a.addressId = next + 1;
                a.userId = user.userId;
                a.isDefault = count == 0 ? 1 : 0;
            } else {
                a = own(store, user, model.get("addressId").getAsLong());
            }
            a.consignee = text(model, "consignee");
            a.mobile = text(model, "mobile");
            a.address = text(model, "address");
            if (a.consignee.isEmpty() || a.mobile.isEmpty() || a.address.isEmpty()) {
                throw new Failure(400, 0, "请填写收货人、手机号和详细地址");
            }
            int communityId = model.has("communityId") ? model.get("communityId").getAsInt() : 0;
            if (supplierId >= 0) {
                // A service address: the estate, and its regions.
                Store.Community c = store.community(communityId);
                if (c == null) {
                    throw new Failure(400, 0, "小区不存在：" + communityId);
                }
                Store.Region city = store.region(c.cityId);
                a.communityId = communityId;
                a.communityName = c.communityName;
                a.cityId = c.cityId;
                a.areaId = c.regionId;
                a.provinceId = city == null ? 0 : city.parentId;
            } else {
                a.provinceId = model.get("provinceId").getAsInt();
                a.cityId = model.get("cityId").getAsInt();
                a.areaId = model.get("areaId").getAsInt();
                a.streetId = model.get("streetId").getAsInt();
                Store.Region street = store.region(a.streetId);
                if (street == null || street.parentId != a.areaId) {
                    throw new Failure(400, 0, "所选区域" + a.areaId + "下没有街道" + a.streetId);
                }
                a.streetName = street.regionName;
            }
            a.provinceName = name(store, a.provinceId);
            a.cityName = name(store, a.cityId);
            a.areaName = name(store, a.areaId);
            if (add) {
                store.addresses.add(a);
            }
            return RegionEndpoints.result(json(store, a, supplierId));
        }
    }

    private static Object setDefault(Store store, long addressId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            Store.Address target = own(store, user, addressId);
            for (Store.Address a : store.addresses) {
                if (a.userId == user.userId) {
                    a.isDefault = a == target ? 1 : 0;
                }
            }
            return RegionEndpoints.result(true);
        }
    }

    private static Object delete(Store store, long addressId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            Store.Address a = own(store, user, addressId);
            if (a.isDefault == 1) {
                throw new Failure(501, 1000011, "默认地址不能删除");
            }
            store.addresses.remove(a);
            return RegionEndpoints.result(true);
        }
    }

    static Store.Address own(Store store, Store.User user, long addressId) throws Failure {
        for (Store.Address a : store.addresses) {
            if (a.addressId == addressId && a.userId == user.userId) {
                return a;
            }
        }
        throw new Failure(400, 0, "地址不存在：" + addressId);
    }

    private static String name(Store store, int regionId) {
        Store.Region r = store.region(regionId);
        return r == null ? "" : r.regionName;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
