/*
 * Part of the backend stand-in: the JD goods service (the dev jd-api host, DevDomains.API_HOST_JD).
 * The user's JD cart (count, lines, change a count within the stock, delete, buy again), the
 * delivery area the mall pages use, the checkout sums (shipping free from FREE_FREIGHT), the
 * submitted order (unpaid; its lines leave the cart), its pay order, the order list and detail, the
 * parcel's tracks and cancel (only while unpaid). An order is paid once its pay order is (no
 * stand-in pays: only a test). JSON endpoints answering {"result": ...}; amounts in cents. The
 * seeded goods' pictures are served at the JD image host, where the app looks for a mainPicture.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JdEndpoints implements Endpoints {

    static final String HOST = "dev.jd-api.owner-dev.example";
    /** The host and folder that the app puts before a goods' mainPicture (JdStaticData.JD_IMG_PREFIX). */
    static final String IMAGE_HOST = "img13.360buyimg.com", IMAGE_FOLDER = "/n0/";
    static final int FREE_FREIGHT = 9900, SHIPPING_FEE = 600;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        for (Store.JdOrder o : store.jdOrders) {
            o.placeTime = o.placeTime == 0 ? store.loadedAt : o.placeTime;
        }
        for (Store.JdSku sku : store.jdSkus) {
            if (!sku.mainPicture.isEmpty()) {
                server.route(IMAGE_HOST, IMAGE_FOLDER + sku.mainPicture,
                        exchange -> BackendServer.reply(exchange, 200, "image/png", HouseLeaseEndpoints.PICTURE));
            }
        }
        // {"address": {"proviceId", "cityId", "areaId", "streetId"}}: where the JD pages deliver.
        server.json(HOST, "/jdCart/updateAddress", params -> {
            store.caller();
            JsonObject a = params.has("address") && params.get("address").isJsonObject() ? params.getAsJsonObject("address") : null;
            return RegionEndpoints.result(a != null && store.region(a.get("streetId").getAsInt()) != null);
        });
        server.json(HOST, "/jdCart/queryproductNum", params -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.CartLine l : MallEndpoints.lines(store.jdCart, user)) {
                    count += l.quantity;
                }
            }
            return RegionEndpoints.result(count);
        });
        server.json(HOST, "/jdCart/productInfoList", params -> {
            Store.User user = store.caller();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.CartLine l : MallEndpoints.lines(store.jdCart, user)) {
                    list.add(cartSku(sku(store, l.skuId), l.quantity, l.selected));
                }
            }
            return RegionEndpoints.result(list);
        });
        // {"cartCacheSkuInfo": {"skuId", "number", "isCheck"}}: within the stock.
        server.json(HOST, "/jdCart/updateProductNum", params -> {
            Store.User user = store.caller();
            JsonObject info = params.getAsJsonObject("cartCacheSkuInfo");
            synchronized (store) {
                Store.CartLine l = MallEndpoints.line(store.jdCart, user, info.get("skuId").getAsLong());
                Store.JdSku sku = sku(store, info.get("skuId").getAsLong());
                int number = info.get("number").getAsInt();
                if (l == null || number < 1) {
                    throw new Failure(400, 0, "购物车里没有这件商品");
                }
                if (number > sku.stock) {
                    throw new Failure(501, 0, "库存不足，最多可买" + sku.stock + "件");
                }
                l.quantity = number;
                l.selected = info.get("isCheck").getAsInt() == 1;
                return RegionEndpoints.result(true);
            }
        });
        server.json(HOST, "/jdCart/deleteProduct", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                for (JsonElement id : params.getAsJsonArray("skuIds")) {
                    store.jdCart.remove(MallEndpoints.line(store.jdCart, user, id.getAsLong()));
                }
                return RegionEndpoints.result(true);
            }
        });
        // {"cartCacheSkuInfos": [{"skuId", "number"}]}: each SKU again in the cart.
        server.json(HOST, "/jdCart/buyAgain", params -> {
            Store.User user = store.caller();
            boolean added = false;
            synchronized (store) {
                for (JsonElement e : params.getAsJsonArray("cartCacheSkuInfos")) {
                    JsonObject o = e.getAsJsonObject();
                    Store.JdSku sku = sku(store, o.get("skuId").getAsLong());
                    added |= MallEndpoints.add(store.jdCart, user, sku.skuId, o.get("number").getAsInt(), sku.stock);
                }
            }
            return RegionEndpoints.result(added);
        });
        // {"cartCacheSkuInfos": [{"skuId", "number"}], "address", "isBuyNow"}: the sums as CheckoutInfo.
        server.json(HOST, "/jdCart/checkout", params -> {
            store.caller();
            synchronized (store) {
                List<Object> skus = new ArrayList<>();
                long total = 0;
                for (JsonElement e : params.getAsJsonArray("cartCacheSkuInfos")) {
                    JsonObject o = e.getAsJsonObject();
                    Store.JdSku sku = sku(store, o.get("skuId").getAsLong());
                    int number = Math.max(1, o.get("number").getAsInt());
                    if (number > sku.stock) {
                        throw new Failure(501, 0, sku.skuName + "库存不足");
                    }
                    skus.add(cartSku(sku, number, true));
                    total += (long) sku.sellPrice * number;
                }
                if (skus.isEmpty()) {
                    throw new Failure(501, 0, "请选择商品");
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("cartSkuInfos", skus);
                info.put("shippingFee", shipping(total));
                info.put("totalAmount", total);
                info.put("discountAmount", 0);
                info.put("actualAmount", total);
                info.put("freeFreightPrice", FREE_FREIGHT);
                return RegionEndpoints.result(info);
            }
        });
        // {"orderGoodsGiftSimpleDetail": [{"orderGoods": {"skuId", "goodsQuantity"}}], "orderReceiverInfo", "orderInvoice"}.
        server.json(HOST, "/order/submit", params -> {
            Store.User user = store.caller();
            JsonObject to = params.getAsJsonObject("orderReceiverInfo");
            synchronized (store) {
                Store.JdOrder o = new Store.JdOrder();
                o.receiver = new Store.Address();
                o.receiver.consignee = MallEndpoints.text(to, "receiverName");
                o.receiver.mobile = MallEndpoints.text(to, "receiverMobile");
                o.receiver.address = MallEndpoints.text(to, "address");
                o.receiver.provinceName = MallEndpoints.text(to, "provinceName");
                o.receiver.cityName = MallEndpoints.text(to, "cityName");
                o.receiver.areaName = MallEndpoints.text(to, "areaName");
                o.receiver.streetName = MallEndpoints.text(to, "streetName");
                o.receiver.streetId = to != null && to.has("streetId") ? to.get("streetId").getAsInt() : 0;
                if (o.receiver.consignee.isEmpty() || o.receiver.mobile.isEmpty() || o.receiver.streetId == 0) {
                    throw new Failure(501, 233220016, "请填写收货地址");
                }
                long total = 0;
                for (JsonElement e : params.getAsJsonArray("orderGoodsGiftSimpleDetail")) {
                    JsonObject g = e.getAsJsonObject().getAsJsonObject("orderGoods");
                    Store.JdSku sku = sku(store, g.get("skuId").getAsLong());
                    Store.MallOrderGoods line = new Store.MallOrderGoods();
                    line.skuId = sku.skuId;
                    line.quantity = g.get("goodsQuantity").getAsInt();
                    line.sellPrice = sku.sellPrice;
                    if (line.quantity < 1 || line.quantity > sku.stock) {
                        throw new Failure(501, 0, sku.skuName + "库存不足");
                    }
                    o.goods.add(line);
                    total += (long) sku.sellPrice * line.quantity;
                }
                o.orderId = 7100001;
                o.jdOrderId = 88000001;
                for (Store.JdOrder other : store.jdOrders) {
                    o.orderId = Math.max(o.orderId, other.orderId + 1);
                    o.jdOrderId = Math.max(o.jdOrderId, other.jdOrderId + 1);
                }
                for (Store.MallOrderGoods line : o.goods) {
                    line.orderGoodsId = o.orderId * 10 + o.goods.indexOf(line) + 1;
                    sku(store, line.skuId).stock -= line.quantity;
                    store.jdCart.remove(MallEndpoints.line(store.jdCart, user, line.skuId));
                }
                o.userId = user.userId;
                o.orderSn = "JD" + o.orderId;
                o.placeTime = System.currentTimeMillis();
                o.orderStatus = 1020101;
                o.shippingFee = shipping(total);
                JsonObject invoice = params.has("orderInvoice") && params.get("orderInvoice").isJsonObject()
                        ? params.getAsJsonObject("orderInvoice") : null;
                if (invoice != null) {
                    o.invoiceType = invoice.get("invoiceType").getAsInt();
                    o.invoiceTitleType = invoice.get("invoiceTitleType").getAsInt();
                    o.invoiceContent = MallEndpoints.text(invoice, "invoiceContent");
                    o.invoiceTitleContent = MallEndpoints.text(invoice, "invoiceTitleContent");
                }
                store.jdOrders.add(o);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("orderId", o.orderId);
                result.put("jdOrderId", o.jdOrderId);
                result.put("totalAmount", total + o.shippingFee);
                return RegionEndpoints.result(result);
            }
        });
        server.json(HOST, "/order/getPayOrder", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                List<Store.JdOrder> orders = new ArrayList<>();
                long fee = 0;
                for (JsonElement id : params.getAsJsonArray("orderIds")) {
                    Store.JdOrder o = own(store, user, id.getAsLong());
                    if (o.orderStatus != 1020101) {
                        throw new Failure(501, 0, "订单不是待支付状态");
                    }
                    orders.add(o);
                    fee += amount(o) + o.shippingFee;
                }
                if (orders.size() != 1 || orders.get(0).payId == null) {
                    Store.PayOrder pay = store.addPayOrder(user.userId, (int) fee, "京东订单" + orders.get(0).orderSn);
                    for (Store.JdOrder o : orders) {
                        o.payId = pay.payOrderId;
                    }
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("payOrder", orders.get(0).payId);
                return RegionEndpoints.result(result);
            }
        });
        // {"pageNo", "pageSize"}: newest first.
        server.json(HOST, "/order/list", params -> {
            Store.User user = store.caller();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (Store.JdOrder o : store.jdOrders) {
                    if (o.userId == user.userId) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("order", order(store, o));
                        item.put("orderGoodsGiftSimpleList", goods(store, o));
                        all.add(0, item);
                    }
                }
            }
            all.sort((a, b) -> Long.compare(placeTime(b), placeTime(a)));
            return RegionEndpoints.result(MerchantEndpoints.page(all, params.get("pageNo").getAsInt(), params.get("pageSize").getAsInt()));
        });
        server.json(HOST, "/order/detail", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.JdOrder o = own(store, user, params.get("orderId").getAsLong());
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("payChannel", o.payTypeKey == null ? 0 : o.payTypeKey.startsWith("wx") ? 1 : o.payTypeKey.startsWith("ali") ? 2 : 99);
                pay.put("payType", 1);
                pay.put("payStatus", o.orderStatus == 1020101 ? 0 : 1);
                Map<String, Object> receiver = new LinkedHashMap<>();
                receiver.put("receiverName", o.receiver.consignee);
                receiver.put("receiverMobile", o.receiver.mobile);
                receiver.put("address", o.receiver.address);
                receiver.put("provinceName", o.receiver.provinceName);
                receiver.put("cityName", o.receiver.cityName);
                receiver.put("areaName", o.receiver.areaName);
                receiver.put("streetName", o.receiver.streetName);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("order", order(store, o));
                detail.put("orderPay", pay);
                detail.put("orderReceiverInfo", receiver);
                if (!o.tracks.isEmpty()) {
                    detail.put("orderTrack", track(o.tracks.get(o.tracks.size() - 1)));
                }
                detail.put("orderGoodsGiftSimpleDetail", goods(store, o));
                detail.put("freeFreightPrice", FREE_FREIGHT);
                if (o.invoiceContent != null) {
                    Map<String, Object> invoice = new LinkedHashMap<>();
                    invoice.put("orderId", o.orderId);
                    invoice.put("invoiceType", o.invoiceType);
                    invoice.put("invoiceTitleType", o.invoiceTitleType);
                    invoice.put("invoiceTitleContent", o.invoiceTitleContent);
                    invoice.put("invoiceContent", o.invoiceContent);
                    detail.put("orderInvoice", invoice);
                }
                return RegionEndpoints.result(detail);
            }
        });
        server.json(HOST, "/order/getExpressInfo", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.JdOrder o = own(store, user, params.get("orderId").getAsLong());
                List<Object> tracks = new ArrayList<>();
                for (Store.ExpressStep step : o.tracks) {
                    tracks.add(0, track(step));
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("order", order(store, o));
                result.put("orderTrackList", tracks);
                return RegionEndpoints.result(result);
            }
        });
        // Only an unpaid order may be cancelled.
        server.json(HOST, "/order/cancel", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.JdOrder o = own(store, user, params.get("orderId").getAsLong());
                if (o.orderStatus != 1020101) {
                    return RegionEndpoints.result(false);
                }
                o.orderStatus = 1060101;
                for (Store.MallOrderGoods g : o.goods) {
                    sku(store, g.skuId).stock += g.quantity;
                }
                return RegionEndpoints.result(true);
            }
        });
    }

    private static int shipping(long total) {
        return total >= FREE_FREIGHT ? 0 : SHIPPING_FEE;
    }

    private static long placeTime(Object item) {
        return (Long) ((Map<?, ?>) ((Map<?, ?>) item).get("order")).get("placeTime");
    }

    /** A SKU as CartSkuInfo. */
    private static Map<String, Object> cartSku(Store.JdSku sku, int number, boolean checked) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuId", sku.skuId);
        m.put("number", number);
        m.put("isCheck", checked ? 1 : 0);
        m.put("skuName", sku.skuName);
        m.put("sellPrice", sku.sellPrice);
        m.put("message", number > sku.stock ? "库存不足" : "");
        m.put("giftInfos", new ArrayList<>());
        m.put("status", 1);
        m.put("mainPicture", sku.mainPicture);
        return m;
    }

    /** An order as JDOrderEntity. */
    private static Map<String, Object> order(Store store, Store.JdOrder o) {
        paid(store, o);
        long amount = amount(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("jdOrderId", o.jdOrderId);
        m.put("orderSn", o.orderSn);
        m.put("placeTime", o.placeTime);
        m.put("orderStatus", o.orderStatus);
        m.put("orderAmount", amount);
        m.put("shippingFee", o.shippingFee);
        m.put("actualAmount", amount + o.shippingFee);
        m.put("remaindPayTime", o.orderStatus == 1020101 ? Math.max(0, o.placeTime + MallEndpoints.PAY_TIME - System.currentTimeMillis()) : 0);
        m.put("freeFreightPrice", FREE_FREIGHT);
        m.put("expressCompany", o.expressCompany);
        return m;
    }

    /** The goods lines as GoodsGiftWrapper (no gifts). */
    private static List<Object> goods(Store store, Store.JdOrder o) {
        List<Object> list = new ArrayList<>();
        for (Store.MallOrderGoods g : o.goods) {
            Store.JdSku sku;
            try {
                sku = sku(store, g.skuId);
            } catch (Failure e) {
                continue;
            }
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("orderGoodsId", g.orderGoodsId);
            goods.put("orderId", o.orderId);
            goods.put("skuId", sku.skuId);
            goods.put("goodsImg", sku.mainPicture);
            goods.put("goodsName", sku.skuName);
            goods.put("goodsQuantity", g.quantity);
            goods.put("sellPrice", g.sellPrice);
            goods.put("realPayment", (long) g.sellPrice * g.quantity);
            Map<String, Object> wrapper = new LinkedHashMap<>();
            wrapper.put("orderGoods", goods);
            wrapper.put("orderGoodsGiftList", new ArrayList<>());
            list.add(wrapper);
        }
        return list;
    }

    private static Map<String, Object> track(Store.ExpressStep step) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("content", step.content);
        t.put("msgTime", step.time);
        t.put("operator", "京东快递");
        return t;
    }

    /** An unpaid order whose pay order was paid is in hand; one not paid in time is cancelled. */
    private static void paid(Store store, Store.JdOrder o) {
        Store.PayOrder pay = o.payId == null ? null : store.payOrder(o.payId);
        if (o.orderStatus == 1020101 && pay != null && pay.state == 1) {
            o.orderStatus = 1030101;
            o.payTime = pay.payTime;
            o.payTypeKey = pay.payTypeKey;
        } else if (o.orderStatus == 1020101 && System.currentTimeMillis() - o.placeTime > MallEndpoints.PAY_TIME) {
            o.orderStatus = 1060101;
        }
    }

    private static long amount(Store.JdOrder o) {
        long amount = 0;
        for (Store.MallOrderGoods g : o.goods) {
            amount += (long) g.sellPrice * g.quantity;
        }
        return amount;
    }

    private static Store.JdOrder own(Store store, Store.User user, long orderId) throws Failure {
        for (Store.JdOrder o : store.jdOrders) {
            if (o.orderId == orderId && o.userId == user.userId) {
                return o;
            }
        }
        throw new Failure(400, 0, "订单不存在：" + orderId);
    }

    private static Store.JdSku sku(Store store, long skuId) throws Failure {
        for (Store.JdSku s : store.jdSkus) {
            if (s.skuId == skuId) {
                return s;
            }
        }
        throw new Failure(400, 0, "商品不存在：" + skuId);
    }
}
