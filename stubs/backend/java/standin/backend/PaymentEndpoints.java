/*
 * Part of the backend stand-in: the payment service (the dev payment-api host,
 * DevDomains.API_HOST_PAY) that the cashier (CashierDeskActivity, PaymentManager) and the trading
 * records use. A business opens a pay order (Store.addPayOrder); the cashier lists the pay types of
 * the business's module (JSON /pay/cashierByModelCode), and dopay (Thrift, pub_pay.thrift) hands
 * back what the pay SDK needs. There is no WeChat or Alipay behind it: nothing here pays an order,
 * which stays unpaid; only a test may set one paid. The trading records list the caller's paid
 * orders of a month, by day.
 */
package standin.backend;

import com.alrebex.pub.pay.thrift.IPaymentDopay;
import com.alrebex.pub.pay.thrift.IPaymentTradestate;
import com.alrebex.pub.pay.thrift.TPayParamResp;
import com.alrebex.pub.pay.thrift.TPayTradeStateResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PaymentEndpoints implements Endpoints {

    static final String HOST = "dev.payment-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/pay/cashierByModelCode", params -> {
            store.caller();
            long modelCode = params.get("modelCode").getAsLong();
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Cashier c : store.cashiers) {
                    if (c.modelCodes.isEmpty() || c.modelCodes.contains(modelCode)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("payTypeKey", c.payTypeKey);
                        o.addProperty("payTypeTitle", c.payTypeTitle);
                        o.addProperty("thirdPartType", c.thirdPartType);
                        o.addProperty("tradeType", c.tradeType);
                        o.addProperty("payTypeIsValid", c.payTypeIsValid);
                        o.addProperty("hasInfo", false);
                        list.add(o);
                    }
                }
            }
            return RegionEndpoints.result(list);
        });
        server.thrift(HOST, "/pay/dopay", new IPaymentDopay.Processor<>(params -> dopay(store, params)));
        server.thrift(HOST, "/pay/tradestate", new IPaymentTradestate.Processor<>(outTradeNo -> tradeState(store, outTradeNo)));
        server.json(HOST, "/pay/tradeRecord", params -> {
            Store.User user = store.caller();
            int year = params.get("year").getAsInt(), month = params.get("month").getAsInt();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            int total = 0;
            for (Store.PayOrder o : paidOrders(store, user)) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(o.payTime);
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                    JsonObject d = new JsonObject();
                    d.addProperty("payOrderId", o.payOrderId);
                    d.addProperty("orderDesc", o.body);
                    d.addProperty("payFee", o.fee);
                    days.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.payTime)), k -> new JsonArray()).add(d);
                    total += o.fee;
                }
            }
            JsonArray dayList = new JsonArray();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("day", e.getKey());
                day.add("costDetailList", e.getValue());
                dayList.add(day);
            }
            JsonObject result = new JsonObject();
            result.addProperty("totalCost", total);
            result.add("dayCostList", dayList);
            return RegionEndpoints.result(result);
        });
        server.json(HOST, "/pay/tradeDetail", params -> {
            Store.User user = store.caller();
            String id = params.get("payOrderId").getAsString();
            for (Store.PayOrder o : paidOrders(store, user)) {
                if (o.payOrderId.equals(id)) {
                    JsonObject pay = new JsonObject();
                    pay.addProperty("payOrderId", o.payOrderId);
                    pay.addProperty("outTradeNo", o.outTradeNo == null ? "" : o.outTradeNo);
                    pay.addProperty("payFee", o.fee);
                    pay.addProperty("goodsBody", o.body);
                    pay.addProperty("payType", payTypeTitle(store, o.payTypeKey));
                    pay.addProperty("payTime", o.payTime);
                    JsonObject result = new JsonObject();
                    result.add("payInfo", pay);
                    result.add("orderChange", new JsonArray());
                    return RegionEndpoints.result(result);
                }
            }
            throw new Failure(400, 0, "交易不存在");
        });
    }

    /**
     * Starts paying a pay order with a pay type: records the pay type and a new trade number and
     * answers what the pay SDK takes (WeChat's PayReq fields, or Alipay's order string). The order
     * stays unpaid. A pay order no business opened here is taken as the caller's, of unknown fee.
     */
    private static TPayParamResp dopay(Store store, Map<String, String> params) throws Failure {
        Store.User user = store.caller();
        String key = params.get("payTypeKey");
        synchronized (store) {
            Store.Cashier cashier = null;
            for (Store.Cashier c : store.cashiers) {
                if (c.payTypeKey.equals(key) && c.payTypeIsValid == 1) {
                    cashier = c;
                }
            }
            if (cashier == null) {
                throw new Failure(400, 1970002, "支付方式未开通：" + key);
            }
            Store.PayOrder order = store.payOrder(params.get("payOrderNo"));
            if (order == null) {
                order = new Store.PayOrder();
                order.payOrderId = params.get("payOrderNo");
                order.userId = user.userId;
                order.body = "";
                order.createTime = System.currentTimeMillis();
                store.payOrders.add(order);
            }
            if (order.userId != user.userId) {
                throw new Failure(400, 1970003, "这不是您的支付订单");
            }
            if (order.state == 1) {
                throw new Failure(400, 1970005, "订单已支付");
            }
            order.payTypeKey = key;
            order.outTradeNo = "T" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 4);
            TPayParamResp resp = new TPayParamResp();
            resp.setTransactionId(order.outTradeNo);
            if ("wx_app".equals(key)) {
                resp.setPayType(1);
                resp.setAppid("YOUR_WECHAT_APP_ID");
                resp.setPartnerid("1900000000");
                resp.setPrepayid("wx" + order.outTradeNo);
                resp.setNoncestr(UUID.randomUUID().toString().replace("-", ""));
                resp.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
                resp.setPackageValue("Sign=WXPay");
                resp.setSign(Integer.toHexString((resp.getPrepayid() + resp.getNoncestr()).hashCode()));
            } else {
                resp.setPayType(2);
                resp.setPayInfo(String.format("out_trade_no=\"%s\"&subject=\"%s\"&total_fee=\"%d.%02d\"",
                        order.outTradeNo, order.body, order.fee / 100, order.fee % 100));
            }
            return resp;
        }
    }

    /**
     * The state of the caller's trade with this number (the one dopay gave): returnCode SUCCESS
     * once its pay order is paid, FAIL while it is not; with the pay order's fee.
     */
    private static TPayTradeStateResponse tradeState(Store store, String outTradeNo) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            for (Store.PayOrder o : store.payOrders) {
                if (outTradeNo != null && outTradeNo.equals(o.outTradeNo) && o.userId == user.userId) {
                    TPayTradeStateResponse resp = new TPayTradeStateResponse();
                    resp.setReturnCode(o.state == 1 ? "SUCCESS" : "FAIL");
                    resp.setReturnMsg(o.state == 1 ? "支付成功" : "订单未支付");
                    resp.setOutTradeNo(o.outTradeNo);
                    resp.setTradeState(o.state == 1 ? "SUCCESS" : "NOTPAY");
                    resp.setTotalFee(o.fee);
                    return resp;
                }
            }
        }
        throw new Failure(400, 0, "交易不存在：" + outTradeNo);
    }

    private static List<Store.PayOrder> paidOrders(Store store, Store.User user) {
        List<Store.PayOrder> list = new ArrayList<>();
        synchronized (store) {
            for (Store.PayOrder o : store.payOrders) {
                if (o.userId == user.userId && o.state == 1) {
                    list.add(o);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.payTime, a.payTime));
        return list;
    }

    /** The cashier's title of a pay type ("offline" and unknown keys as they are). */
    static String payTypeTitle(Store store, String key) {
        synchronized (store) {
            for (Store.Cashier c : store.cashiers) {
                if (c.payTypeKey.equals(key)) {
                    return c.payTypeTitle;
                }
            }
        }
        return key == null ? "" : key;
    }
}
