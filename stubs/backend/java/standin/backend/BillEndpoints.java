/*
 * Part of the backend stand-in: the property bills of a house (the dev property-api host,
 * DevDomains.API_HOST_PROPERTY; pm_bill.thrift, whose "ByJson" methods take a JSON object and
 * answer with a map of JSON texts) and its prepayments (JSON /housePrepay/getHousePrepayDetail).
 * Only a resident of the house (a house of the user's personal card) may see or pay its bills;
 * others get busCode 1970001, the app's "no longer a resident". A month bill is the sum of its
 * items (Store.Bill); paying opens an unpaid pay order over the unpaid items for the cashier
 * (Store.addPayOrder), and an item counts as paid once a paid pay order covers it.
 */
package standin.backend;

import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillDetailsByJson;
import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillPayDetail;
import com.alrebex.pm.bill.thrift.IBillServiceGetMyMonthBillsByJson;
import com.alrebex.pm.bill.thrift.IBillServicePayMyBill;
import com.alrebex.pm.bill.thrift.IBillServicePayMyMonthBill;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class BillEndpoints implements Endpoints {

    static final String HOST = "dev.property-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/bill/getMyMonthBillsByJson", new IBillServiceGetMyMonthBillsByJson.Processor<>(json -> {
            JsonObject q = JsonParser.parseString(json).getAsJsonObject();
            int houseId = house(store, q);
            List<Integer> states = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("payStatus")) {
                states.add(e.getAsInt());
            }
            int page = Math.max(q.get("currentPage").getAsInt(), 1), size = q.get("pageSize").getAsInt();
            JsonArray list = new JsonArray();
            int due = 0, overdueDue = 0, skip = (page - 1) * size;
            synchronized (store) {
                for (Map.Entry<String, List<Store.Bill>> m : months(store, houseId).entrySet()) {
                    JsonObject month = month(store, houseId, m.getKey(), m.getValue());
                    if (month.get("payState").getAsInt() == 0) {
                        due += month.get("showMoney").getAsInt();
                        overdueDue += month.get("showOverdueMoney").getAsInt();
                    }
                    if (states.contains(month.get("payState").getAsInt()) && skip-- <= 0 && list.size() < size) {
                        list.add(month);
                    }
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("houseId", houseId);
            total.addProperty("showMoney", due);
            total.addProperty("showOverdueMoney", overdueDue);
            Map<String, String> reply = new HashMap<>();
            reply.put("monthBills", list.toString());
            reply.put("totalMonthBill", total.toString());
            return reply;
        }));
        server.thrift(HOST, "/bill/getMyMonthBillDetailsByJson", new IBillServiceGetMyMonthBillDetailsByJson.Processor<>(json -> {
            JsonObject q = JsonParser.parseString(json).getAsJsonObject();
            int houseId = house(store, q);
            String month = q.get("month").getAsString();
            synchronized (store) {
                List<Store.Bill> items = months(store, houseId).get(month);
                if (items == null) {
                    throw new Failure(400, 0, "没有" + month + "的账单");
                }
                JsonArray bills = new JsonArray();
                for (Store.Bill b : items) {
                    JsonObject o = new JsonObject();
                    o.addProperty("billCode", b.billCode);
                    o.addProperty("houseId", b.houseId);
                    o.addProperty("month", b.month);
                    o.addProperty("billTypeCode", b.billTypeCode);
                    o.addProperty("billTypeName", b.billTypeName);
                    o.addProperty("bankBillFlag", b.bankBillFlag);
                    amounts(o, b.money, b.overdueMoney, state(store, b) == 1, state(store, b));
                    bills.add(o);
                }
                Map<String, String> reply = new HashMap<>();
                reply.put("bills", bills.toString());
                reply.put("totalBill", month(store, houseId, month, items).toString());
                return reply;
            }
        }));
        server.thrift(HOST, "/bill/payMyMonthBill", new IBillServicePayMyMonthBill.Processor<>((houseId, month) -> {
            Store.User user = resident(store, houseId);
            synchronized (store) {
                List<Store.Bill> items = months(store, houseId).get(month);
                return payOrder(store, user, items == null ? Collections.<Store.Bill>emptyList() : items,
                        "物业费" + month).payOrderId;
            }
        }));
        server.thrift(HOST, "/bill/payMyBill", new IBillServicePayMyBill.Processor<>(json -> {
            int houseId = house(store, JsonParser.parseString(json).getAsJsonObject());
            synchronized (store) {
                List<Store.Bill> items = new ArrayList<>();
                for (List<Store.Bill> m : months(store, houseId).values()) {
                    items.addAll(m);
                }
                Store.PayOrder order = payOrder(store, store.caller(), items, "物业费（全部未缴）");
                return Collections.singletonMap("payid", order.payOrderId);
            }
        }));
        // The paid pay orders covering a month's items, with what each paid of that month.
        server.thrift(HOST, "/bill/getMyMonthBillPayDetail", new IBillServiceGetMyMonthBillPayDetail.Processor<>(json -> {
            JsonObject q = JsonParser.parseString(json).getAsJsonObject();
            int houseId = house(store, q);
            String month = q.get("month").getAsString();
            JsonArray details = new JsonArray();
            synchronized (store) {
                List<Store.Bill> items = months(store, houseId).getOrDefault(month, Collections.<Store.Bill>emptyList());
                for (Store.PayOrder o : store.payOrders) {
                    JsonArray paid = new JsonArray();
                    int sum = 0;
                    for (Store.Bill b : items) {
                        if (o.state == 1 && o.billCodes.contains(b.billCode)) {
                            JsonObject bill = new JsonObject();
                            bill.addProperty("billTypeName", b.billTypeName);
                            bill.addProperty("billTypeCode", b.billTypeCode);
                            bill.addProperty("billPayMoney", b.money + b.overdueMoney);
                            paid.add(bill);
                            sum += b.money + b.overdueMoney;
                        }
                    }
                    if (paid.size() > 0) {
                        JsonObject d = new JsonObject();
                        d.addProperty("payWay", "wx_app".equals(o.payTypeKey) ? "weixin" : "ali_app".equals(o.payTypeKey) ? "alipay" : "offline");
                        d.addProperty("payWayName", PaymentEndpoints.payTypeTitle(store, o.payTypeKey));
                        d.addProperty("payMoney", sum);
                        d.addProperty("payTime", o.payTime);
                        d.addProperty("payOrder", o.payOrderId);
                        d.add("bills", paid);
                        details.add(d);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("payDetails", details);
            return reply.toString();
        }));
        server.json(HOST, "/housePrepay/getHousePrepayDetail", params -> {
            int houseId = house(store, params.getAsJsonObject("queryParam"));
            Store.House house = store.house(houseId);
            JsonObject result = new JsonObject();
            JsonArray items = new JsonArray();
            int total = 0;
            synchronized (store) {
                result.addProperty("enable", house != null && store.prepayCommunityIds.contains((long) house.communityId));
                for (Store.Prepay p : store.prepays) {
                    if (p.houseId == houseId) {
                        JsonObject o = new JsonObject();
                        o.addProperty("prepayCategoryName", p.categoryName);
                        o.addProperty("prepayAmount", yuan(p.amount));
                        o.addProperty("time", p.time);
                        items.add(o);
                        total += p.amount;
                    }
                }
            }
            result.addProperty("prepayTotalAmount", yuan(total));
            JsonObject pm = new JsonObject();
            pm.add("prepayPMItems", items);
            result.add("housePMPrepay", pm);
            return RegionEndpoints.result(result);
        });
    }

    /** The query's houseId, checked to be a house of the caller's card. */
    private static int house(Store store, JsonObject q) throws Failure {
        int houseId = q.get("houseId").getAsInt();
        resident(store, houseId);
        return houseId;
    }

    private static Store.User resident(Store store, int houseId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            for (Map<String, String> h : user.houses) {
                if (String.valueOf(houseId).equals(h.get("houseId"))) {
                    return user;
                }
            }
        }
        throw new Failure(400, 1970001, "您不是房屋" + houseId + "的住户");
    }

    /** The house's bill items by month, latest month first. */
    private static Map<String, List<Store.Bill>> months(Store store, int houseId) {
        Map<String, List<Store.Bill>> months = new TreeMap<>(Collections.reverseOrder());
        for (Store.Bill b : store.bills) {
            if (b.houseId == houseId) {
                months.computeIfAbsent(b.month, k -> new ArrayList<>()).add(b);
            }
        }
        return months;
    }

    /** An item's state: paid (1) once a paid pay order covers it, else its own. */
    private static int state(Store store, Store.Bill b) {
        for (Store.PayOrder o : store.payOrders) {
            if (o.state == 1 && o.billCodes.contains(b.billCode)) {
                return 1;
            }
        }
        return b.payState;
    }

    /**
     * A month bill as MonthBillInfo.parseJson reads it: unpaid while an item is unpaid, else being
     * deducted or not billed while an item is, else paid; shown is what is left to pay, or what was
     * paid once all is.
     */
    private static JsonObject month(Store store, int houseId, String month, List<Store.Bill> items) {
        int money = 0, overdue = 0, rev = 0, overdueRev = 0;
        boolean unpaid = false, deducting = false, locked = false;
        for (Store.Bill b : items) {
            int s = state(store, b);
            money += b.money;
            overdue += b.overdueMoney;
            if (s == 1) {
                rev += b.money;
                overdueRev += b.overdueMoney;
            }
            unpaid |= s == 0;
            deducting |= s == 2;
            locked |= s == 3;
        }
        int state = unpaid ? 0 : deducting ? 2 : locked ? 3 : 1;
        JsonObject o = new JsonObject();
        o.addProperty("houseId", houseId);
        o.addProperty("month", month);
        o.addProperty("money", money);
        o.addProperty("revMoney", rev);
        o.addProperty("pendMoney", money - rev);
        o.addProperty("overdueMoney", overdue);
        o.addProperty("overdueRevMoney", overdueRev);
        o.addProperty("overduePendMoney", overdue - overdueRev);
        o.addProperty("showMoney", state == 1 ? money : money - rev);
        o.addProperty("showOverdueMoney", state == 1 ? overdue : overdue - overdueRev);
        o.addProperty("payState", state);
        return o;
    }

    private static void amounts(JsonObject o, int money, int overdue, boolean paid, int state) {
        o.addProperty("money", money);
        o.addProperty("revMoney", paid ? money : 0);
        o.addProperty("pendMoney", paid ? 0 : money);
        o.addProperty("overdueMoney", overdue);
        o.addProperty("overdueRevMoney", paid ? overdue : 0);
        o.addProperty("overduePendMoney", paid ? 0 : overdue);
        o.addProperty("showMoney", money);
        o.addProperty("showOverdueMoney", overdue);
        o.addProperty("payState", state);
    }

    /** Opens a pay order over the unpaid items given (busCode 1970004 when none is left to pay). */
    private static Store.PayOrder payOrder(Store store, Store.User user, List<Store.Bill> items, String body) throws Failure {
        List<String> codes = new ArrayList<>();
        int fee = 0;
        for (Store.Bill b : items) {
            if (state(store, b) == 0) {
                codes.add(b.billCode);
                fee += b.money + b.overdueMoney;
            }
        }
        if (codes.isEmpty()) {
            throw new Failure(400, 1970004, "没有需要缴纳的费用");
        }
        Store.PayOrder order = store.addPayOrder(user.userId, fee, body);
        order.billCodes.addAll(codes);
        return order;
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }
}
