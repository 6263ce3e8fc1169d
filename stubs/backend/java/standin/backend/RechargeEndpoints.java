/*
 * Part of the backend stand-in: phone recharge (the dev homeservice-api host,
 * DevDomains.API_HOST_RECHARGE, under /rechargeService; JSON, PhoneRechargeManager). A number's
 * province and carrier come from its range (Store.PhoneSegment); the products on sale are listed
 * for it; an order is checked against the product it names, priced from the product (not from the
 * request) and paid at the cashier through a pay order. An order is awaiting payment (status 0)
 * until its pay order is paid, then recharged (2).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RechargeEndpoints implements Endpoints {

    static final String HOST = "dev.homeservice-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/rechargeService/getMobileBills", params -> {
            store.caller();
            JsonObject result = carrier(store, params.get("accountNo").getAsString());
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.RechargeProduct p : store.rechargeProducts) {
                    if (p.rechargeType == 0) {
                        list.add(prices(p));
                    }
                }
            }
            result.add("dataList", list);
            return RegionEndpoints.result(result);
        });
        server.json(HOST, "/rechargeService/getTraficData", params -> {
            store.caller();
            JsonObject result = carrier(store, params.get("accountNo").getAsString());
            Map<Integer, JsonArray> byData = new LinkedHashMap<>();
            synchronized (store) {
                for (Store.RechargeProduct p : store.rechargeProducts) {
                    if (p.rechargeType == 1) {
                        JsonObject o = prices(p);
                        o.addProperty("dataType", p.dataType);
                        byData.computeIfAbsent(p.data, k -> new JsonArray()).add(o);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : byData.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("data", e.getKey());
                o.add("dataTypeList", e.getValue());
                list.add(o);
            }
            result.add("dataList", list);
            return RegionEndpoints.result(result);
        });
        // The pay order of a new recharge order (what the cashier pays).
        server.json(HOST, "/rechargeService/submitOrder", params -> {
            Store.User user = store.caller();
            JsonObject c = JsonParser.parseString(params.get("condition").getAsString()).getAsJsonObject();
            String phone = c.get("accountNo").getAsString();
            carrier(store, phone);
            int type = c.get("rechargeType").getAsInt(), dataType = c.get("dataType").getAsInt();
            String goods = c.get("goodsName").getAsString();
            synchronized (store) {
                for (Store.RechargeProduct p : store.rechargeProducts) {
                    boolean same = p.rechargeType == type && (type == 0
                            ? goods.equals(String.valueOf((int) p.facePrice))
                            : goods.equals(String.valueOf(p.data)) && p.dataType == dataType);
                    if (same && p.canSale == 0) {
                        Store.RechargeOrder o = new Store.RechargeOrder();
                        o.userId = user.userId;
                        o.createTime = System.currentTimeMillis();
                        o.phoneNum = phone;
                        o.goodsName = goods;
                        o.rechargeType = type;
                        o.dataType = dataType;
                        o.facePrice = p.facePrice;
                        o.salePrice = p.salePrice;
                        o.payOrderId = store.addPayOrder(user.userId, (int) Math.round(p.salePrice * 100),
                                (type == 0 ? "话费" + goods + "元 " : "流量" + goods + "MB ") + phone).payOrderId;
                        store.rechargeOrders.add(o);
                        return RegionEndpoints.result(o.payOrderId);
                    }
                }
            }
            throw new Failure(400, 0, "没有在售的该商品：" + goods);
        });
        server.json(HOST, "/rechargeService/getMyOrders", params -> {
            Store.User user = store.caller();
            JsonObject c = JsonParser.parseString(params.get("condition").getAsString()).getAsJsonObject();
            String month = c.get("queryDate").getAsString();
            int page = Math.max(c.get("page").getAsInt(), 1), size = c.get("pageSize").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (int i = store.rechargeOrders.size() - 1; i >= 0; i--) {
                    Store.RechargeOrder o = store.rechargeOrders.get(i);
                    if (o.userId == user.userId && month.equals(new SimpleDateFormat("yyyyMM").format(new Date(o.createTime)))) {
                        Store.PayOrder pay = store.payOrder(o.payOrderId);
                        JsonObject r = new JsonObject();
                        r.addProperty("goodsName", o.goodsName);
                        r.addProperty("phoneNum", o.phoneNum);
                        r.addProperty("salePrice", o.salePrice);
                        r.addProperty("rechargeType", o.rechargeType);
                        r.addProperty("status", pay != null && pay.state == 1 ? 2 : 0);
                        r.addProperty("createTime", o.createTime);
                        found.add(r);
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

    /** The province and carrier of a mobile number (blank for a range not known); 400 for no mobile number. */
    private static JsonObject carrier(Store store, String phone) throws Failure {
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(400, 0, "手机号码有误：" + phone);
        }
        Store.PhoneSegment best = null;
        synchronized (store) {
            for (Store.PhoneSegment s : store.phoneSegments) {
                if (phone.startsWith(s.prefix) && (best == null || s.prefix.length() > best.prefix.length())) {
                    best = s;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("provinceName", best == null ? "" : best.provinceName);
        o.addProperty("ispName", best == null ? "" : best.ispName);
        return o;
    }

    private static JsonObject prices(Store.RechargeProduct p) {
        JsonObject o = new JsonObject();
        o.addProperty("facePrice", p.facePrice);
        o.addProperty("buyPrice", p.buyPrice);
        o.addProperty("salePrice", p.salePrice);
        o.addProperty("canSale", p.canSale);
        return o;
    }
}
