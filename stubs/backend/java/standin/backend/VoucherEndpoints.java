/*
 * Part of the backend stand-in: the vouchers of the shops near the estates. On the dev voucher-api
 * host (DevDomains.API_HOST_VOUCHER) a voucher's detail; on the dev order-api host
 * (DevDomains.API_HOST_MALL_ORDER) buying one (the caller's limit, the stock check, the order, the
 * pay order the cashier is opened with), the caller's voucher orders and codes, and refunds of
 * unused codes. An order stays to pay until its pay order is paid, which no pay stand-in does: only
 * a test sets one paid. JSON endpoints answering {"result": ...} as VoucherManager parses them.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VoucherEndpoints implements Endpoints {

    static final String VOUCHER_HOST = "dev.voucher-api.owner-dev.example";
    static final String ORDER_HOST = MallEndpoints.ORDER_HOST;
    /** How long an order may wait for its payment (shown as its pay deadline). */
    static final long PAY_MINUTES = 30;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // The seeded vouchers' pictures: yellow.
        for (Store.Voucher v : store.vouchers) {
            UploadEndpoints.placeholder(server, v.pictureUrl, 0xF2C94C);
        }
        server.json(VOUCHER_HOST, "/voucher/queryVoucherDetails", params -> {
            synchronized (store) {
                return RegionEndpoints.result(voucher(voucher(store, params.get("voucherId").getAsLong())));
            }
        });
        // How many more of a voucher the caller may buy.
        server.json(ORDER_HOST, "/order/getLimitNum", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                return RegionEndpoints.result(limitLeft(store, voucher(store, params.get("voucherId").getAsLong()), user));
            }
        });
        // Whether "number" of a voucher may be bought now: on sale, in stock and within the caller's limit.
        server.json(ORDER_HOST, "/order/verifyStockAndLimitNum", params -> {
            Store.User user = store.caller();
            int number = params.get("number").getAsInt();
            synchronized (store) {
                Store.Voucher v = voucher(store, params.get("voucherId").getAsLong());
                return RegionEndpoints.result(onSale(v) && number >= 1 && number <= v.stock && number <= limitLeft(store, v, user));
            }
        });
        // {"orderCircleInfo": {"voucherId", "number", "singlePrice", "totalAmount", "userMobile"}}: an order to pay, holding its stock.
        server.json(ORDER_HOST, "/order/submitOrder", params -> {
            Store.User user = store.caller();
            JsonObject in = params.getAsJsonObject("orderCircleInfo");
            int number = in.get("number").getAsInt();
            String mobile = string(in.get("userMobile")).trim();
            synchronized (store) {
                Store.Voucher v = voucher(store, in.get("voucherId").getAsLong());
                if (!onSale(v)) {
                    throw new Failure(501, 0, "代金券已停售");
                }
                if (number < 1 || number > v.stock) {
                    throw new Failure(501, 0, "库存不足");
                }
                if (number > limitLeft(store, v, user)) {
                    throw new Failure(501, 0, "超出限购数量");
                }
                if (in.get("singlePrice").getAsLong() != v.salePrice || in.get("totalAmount").getAsLong() != number * v.salePrice) {
                    throw new Failure(501, 0, "价格已变动，请重新下单");
                }
                if (!mobile.matches("1\\d{10}")) {
                    throw new Failure(501, 0, "请填写正确的手机号");
                }
                Store.VoucherOrder o = new Store.VoucherOrder();
                for (Store.VoucherOrder other : store.voucherOrders) {
                    o.orderId = Math.max(o.orderId, other.orderId);
                }
                o.orderId++;
                o.userId = user.userId;
                o.status = 1;
                o.voucherId = v.voucherId;
                o.number = number;
                o.singlePrice = v.salePrice;
                o.totalAmount = number * v.salePrice;
                o.userMobile = mobile;
                o.placeTime = System.currentTimeMillis();
                o.orderSn = "VO" + o.placeTime + o.orderId % 10;
                o.payMethod = "";
                store.voucherOrders.add(o);
                v.stock -= number;
                return RegionEndpoints.result(java.util.Collections.singletonMap("orderId", o.orderId));
            }
        });
        // {"orderIds": [...]}: a pay order (Store.addPayOrder) for the caller's voucher orders to
        // pay, whose id the cashier is opened with; the one they have already while it is unpaid.
        server.json(ORDER_HOST, "/order/pay/getPayOrder", params -> {
            // The mall's orders share this endpoint.
            Object mall = MallEndpoints.payOrder(store, params);
            if (mall != null) {
                return mall;
            }
            Store.User user = store.caller();
            synchronized (store) {
                List<Store.VoucherOrder> orders = new ArrayList<>();
                Set<String> payIds = new HashSet<>();
                int fee = 0;
                for (JsonElement id : params.getAsJsonArray("orderIds")) {
                    Store.VoucherOrder o = order(store, id.getAsLong(), user);
                    if (o.status != 1) {
                        throw new Failure(501, 0, "订单不是待支付状态");
                    }
                    orders.add(o);
                    payIds.add(String.valueOf(o.payId));
                    fee += o.totalAmount;
                }
                if (orders.isEmpty()) {
                    throw new Failure(400, 0, "订单不存在");
                }
                if (payIds.size() == 1 && orders.get(0).payId != null) {
                    return RegionEndpoints.result(orders.get(0).payId);
                }
                Store.PayOrder pay = store.addPayOrder(user.userId, fee, voucher(store, orders.get(0).voucherId).voucherName);
                for (Store.VoucherOrder o : orders) {
                    o.payId = pay.payOrderId;
                }
                return RegionEndpoints.result(pay.payOrderId);
            }
        });
        // {"currentPage", "pageSize"}: the caller's voucher orders, newest first.
        server.json(ORDER_HOST, "/order/findMyCommunityCircleOrders", params -> {
            Store.User user = store.caller();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.VoucherOrder o : orders(store, user)) {
                    list.add(order(store, o));
                }
            }
            return RegionEndpoints.result(MerchantEndpoints.page(list, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt()));
        });
        server.json(ORDER_HOST, "/order/getCommunityCircleOrderDetails", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.VoucherOrder o = order(store, params.get("orderId").getAsLong(), user);
                Store.Voucher v = voucher(store, o.voucherId);
                Map<String, Object> voucher = voucher(v);
                voucher.put("mimiVoucherList", codes(v, o, false));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("autoRefund", v.autoRefund);
                result.put("anyTimeRefund", v.anyTimeRefund);
                result.put("applicationMerchantCount", v.merchantIds.size());
                result.put("orderInfo", order(store, o));
                result.put("voucherInfo", voucher);
                return RegionEndpoints.result(result);
            }
        });
        // What a refund of the order may take: its unused codes, and the reasons to choose from.
        server.json(ORDER_HOST, "/order/getRefundOrderDetails", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.VoucherOrder o = order(store, params.get("orderId").getAsLong(), user);
                Store.Voucher v = voucher(store, o.voucherId);
                Map<String, Object> voucher = voucher(v);
                voucher.put("mimiVoucherList", codes(v, o, true));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("vouchervInfo", voucher);
                result.put("refundReasonList", store.refundReasons);
                return RegionEndpoints.result(result);
            }
        });
        // {"mimiVoucherCodeList", "refundReasonId", "refundDescribe"}: the codes go to refunding;
        // answers {"code": false, "message"} for codes that can't be refunded.
        server.json(ORDER_HOST, "/order/submitOrderRefund", params -> {
            Store.User user = store.caller();
            Map<String, Object> result = new LinkedHashMap<>();
            synchronized (store) {
                String refused = null;
                Store.VoucherOrder order = null;
                List<Store.VoucherCode> codes = new ArrayList<>();
                for (JsonElement code : params.getAsJsonArray("mimiVoucherCodeList")) {
                    for (Store.VoucherOrder o : orders(store, user)) {
                        for (Store.VoucherCode c : o.codes) {
                            if (c.code.equals(code.getAsString())) {
                                if (c.status != 1 || voucher(store, o.voucherId).anyTimeRefund != 1 || (order != null && order != o)) {
                                    refused = "券码" + c.code + "不可退款";
                                }
                                order = o;
                                codes.add(c);
                            }
                        }
                    }
                }
                boolean reason = false;
                for (Store.RefundReason r : store.refundReasons) {
                    reason |= r.id == params.get("refundReasonId").getAsInt();
                }
                if (codes.isEmpty() || codes.size() != params.getAsJsonArray("mimiVoucherCodeList").size()) {
                    refused = "请选择要退款的券码";
                } else if (!reason) {
                    refused = "请选择退款原因";
                }
                if (refused == null) {
                    Store.VoucherRefund refund = new Store.VoucherRefund();
                    for (Store.VoucherRefund other : store.voucherRefunds) {
                        refund.refundId = Math.max(refund.refundId, other.refundId);
                    }
                    refund.refundId = Math.max(refund.refundId, 95000) + 1;
                    refund.orderId = order.orderId;
                    refund.userId = user.userId;
                    refund.reasonId = params.get("refundReasonId").getAsInt();
                    refund.amount = order.singlePrice * codes.size();
                    refund.account = order.payMethod;
                    refund.createTime = System.currentTimeMillis();
                    for (Store.VoucherCode c : codes) {
                        c.status = 6;
                        c.refundId = refund.refundId;
                        refund.codes.add(c.code);
                    }
                    store.voucherRefunds.add(refund);
                }
                result.put("code", refused == null);
                result.put("message", refused == null ? "" : refused);
            }
            return RegionEndpoints.result(result);
        });
        // A refund of the caller's: amount, account, and its steps so far.
        server.json(ORDER_HOST, "/order/getOrderRefundDetails", params -> {
            Store.User user = store.caller();
            long refundId = params.get("refundId").getAsLong();
            synchronized (store) {
                for (Store.VoucherRefund r : store.voucherRefunds) {
                    if (r.refundId == refundId && r.userId == user.userId) {
                        Map<String, Object> step = new LinkedHashMap<>();
                        step.put("action", 1);
                        step.put("createTime", r.createTime);
                        step.put("operateDescription", "提交退款申请，退款" + r.codes.size() + "张券");
                        Map<String, Object> result = new LinkedHashMap<>();
                        result.put("refundAmount", r.amount);
                        result.put("refundAccount", r.account);
                        result.put("orderRefundLogList", java.util.Collections.singletonList(step));
                        return RegionEndpoints.result(result);
                    }
                }
            }
            throw new Failure(501, 0, "退款记录不存在");
        });
        // {"currentPage", "pageSize"}: the vouchers the caller holds unused codes of.
        server.json(ORDER_HOST, "/voucher/getMyVouchers", params -> {
            Store.User user = store.caller();
            Map<Long, Map<String, Object>> held = new LinkedHashMap<>();
            synchronized (store) {
                for (Store.VoucherOrder o : orders(store, user)) {
                    Store.Voucher v = voucher(store, o.voucherId);
                    for (Map<String, Object> code : codes(v, o, true)) {
                        held.computeIfAbsent(v.voucherId, id -> {
                            Map<String, Object> info = new LinkedHashMap<>();
                            info.put("voucherId", v.voucherId);
                            info.put("voucherName", v.voucherName);
                            info.put("validityEndTime", v.validityEndTime);
                            info.put("mimiVoucherList", new ArrayList<Object>());
                            return info;
                        });
                        ((List<Object>) held.get(v.voucherId).get("mimiVoucherList")).add(code);
                    }
                }
            }
            return RegionEndpoints.result(MerchantEndpoints.page(new ArrayList<Object>(held.values()),
                    params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt()));
        });
    }

    static Store.Voucher voucher(Store store, long voucherId) throws Failure {
        for (Store.Voucher v : store.vouchers) {
            if (v.voucherId == voucherId) {
                return v;
            }
        }
        throw new Failure(501, 0, "代金券不存在");
    }

    static boolean onSale(Store.Voucher v) {
        long now = System.currentTimeMillis();
        return v.voucherStatus == 1 && v.freezeStatus == 0 && v.saleStartTime < now && now < v.saleEndTime;
    }

    /** The caller's limit of a voucher less what the caller's orders to pay or paid hold. */
    static int limitLeft(Store store, Store.Voucher v, Store.User user) {
        int left = v.limitNum;
        for (Store.VoucherOrder o : store.voucherOrders) {
            if (o.userId == user.userId && o.voucherId == v.voucherId && o.status != 3) {
                left -= o.number;
            }
        }
        return Math.max(left, 0);
    }

    /** A voucher as VoucherModel.parseJson (and Gson, in a shop's detail) reads it. */
    static Map<String, Object> voucher(Store.Voucher v) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("voucherId", v.voucherId);
        o.put("voucherName", v.voucherName);
        o.put("voucherDesc", v.voucherDesc);
        o.put("salePrice", v.salePrice);
        o.put("marketPrice", v.marketPrice);
        o.put("saleStartTime", v.saleStartTime);
        o.put("saleEndTime", v.saleEndTime);
        o.put("validityStartTime", v.validityStartTime);
        o.put("validityEndTime", v.validityEndTime);
        o.put("autoRefund", v.autoRefund);
        o.put("anyTimeRefund", v.anyTimeRefund);
        o.put("saleNum", v.saleNum);
        o.put("merchantNum", v.merchantIds.size());
        o.put("limitNum", v.limitNum);
        o.put("limiation", v.limitation);
        o.put("remainStock", v.stock);
        o.put("voucherStatus", v.voucherStatus);
        o.put("freezeStatus", v.freezeStatus);
        o.put("pictureList", java.util.Collections.singletonList(java.util.Collections.singletonMap("pictureUrl", v.pictureUrl)));
        List<Object> rules = new ArrayList<>();
        for (int i = 0; i < v.rules.size(); i++) {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("ruleId", i + 1);
            rule.put("ruleDesc", v.rules.get(i));
            rule.put("type", 1);
            rules.add(rule);
        }
        o.put("ruleList", rules);
        return o;
    }

    /** An order of the caller's; msgCode 501 for another's or an unknown one. */
    static Store.VoucherOrder order(Store store, long orderId, Store.User user) throws Failure {
        for (Store.VoucherOrder o : orders(store, user)) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        throw new Failure(501, 0, "订单不存在");
    }

    /** The caller's voucher orders, newest first; those whose pay order is paid now are paid. */
    static List<Store.VoucherOrder> orders(Store store, Store.User user) {
        List<Store.VoucherOrder> list = new ArrayList<>();
        for (Store.VoucherOrder o : store.voucherOrders) {
            if (o.userId == user.userId) {
                Store.PayOrder pay = o.payId == null ? null : store.payOrder(o.payId);
                if (o.status == 1 && pay != null && pay.state == 1) {
                    paid(store, o, pay);
                }
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((Store.VoucherOrder o) -> o.placeTime).reversed());
        return list;
    }

    /** A paid order gets one unused code per voucher bought; the voucher counts them as sold. */
    private static void paid(Store store, Store.VoucherOrder o, Store.PayOrder pay) {
        o.status = 2;
        o.payMethod = pay.payTypeKey;
        o.payTime = pay.payTime;
        for (int i = 1; i <= o.number; i++) {
            Store.VoucherCode code = new Store.VoucherCode();
            code.code = String.format("88%08d%02d", o.orderId, i);
            code.status = 1;
            o.codes.add(code);
        }
        for (Store.Voucher v : store.vouchers) {
            if (v.voucherId == o.voucherId) {
                v.saleNum += o.number;
            }
        }
    }

    /** An order as VoucherOrderModel.parseJson reads it. */
    static Map<String, Object> order(Store store, Store.VoucherOrder o) throws Failure {
        Store.Voucher v = voucher(store, o.voucherId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderSn", o.orderSn);
        m.put("userMobile", o.userMobile);
        m.put("voucherName", v.voucherName);
        m.put("number", o.number);
        m.put("singlePrice", o.singlePrice);
        m.put("totalAmount", o.totalAmount);
        m.put("discountAmount", o.totalAmount);
        m.put("placeTime", o.placeTime);
        m.put("validPayTime", o.placeTime + PAY_MINUTES * 60000);
        m.put("payTime", o.payTime);
        m.put("payMethod", "wx_app".equals(o.payMethod) ? "微信支付" : "ali_app".equals(o.payMethod) ? "支付宝支付" : "");
        m.put("orderStatus", o.status);
        m.put("pictureUrl", v.pictureUrl);
        m.put("mimiVoucherInfoList", codes(v, o, false));
        return m;
    }

    /** An order's codes (only the unused ones, when asked) as MimiVoucherModel reads them. */
    static List<Map<String, Object>> codes(Store.Voucher v, Store.VoucherOrder o, boolean unused) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.VoucherCode c : o.codes) {
            if (!unused || c.status == 1) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mimiVoucherCode", c.code);
                m.put("mimiVoucherStatus", c.status);
                m.put("orderSn", o.orderSn);
                m.put("voucherName", v.voucherName);
                m.put("salePrice", o.singlePrice);
                m.put("refundId", c.refundId);
                m.put("createdTime", o.payTime);
                list.add(m);
            }
        }
        return list;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
