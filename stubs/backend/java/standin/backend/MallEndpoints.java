/*
 * Part of the backend stand-in: the mall's services. The goods host (DevDomains.API_HOST_MALL_GOODS):
 * the goods categories down to the depth asked and a SKU on sale. The cart host (API_HOST_MALL_CART):
 * the user's cart grouped by supplier (count, change a count within the stock, remove, clear, add
 * again), the lines chosen for checkout (remembered under a promotion guid), the sums of an order
 * and the checkout, which makes one unpaid order per supplier and takes the lines out of the cart.
 * The flash-sale host (API_HOST_MALL_ACTIVITY): a flash sale and its SKU, which the user then buys
 * now (the cart host's mini checkout) at the sale's price, within its limit per user.
 * The order host (API_HOST_MALL_ORDER): the user's orders and their detail, parcel and cancel
 * (unpaid: cancelled; paid: refunding), confirm receipt, the count of voucher orders, and the
 * after-sale requests on received orders (apply, list, detail). The supplier host: a supplier's
 * phone and shipping settings. An order is paid once its pay order is (no stand-in pays: only a
 * test). JSON endpoints answering {"result": ...}; amounts in cents.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MallEndpoints implements Endpoints {

    static final String GOODS_HOST = "dev.goods-api.owner-dev.example";
    static final String ORDER_HOST = "dev.order-api.owner-dev.example";
    static final String CART_HOST = "dev.cart-api.owner-dev.example";
    static final String ACTIVITY_HOST = "dev.seckill-api.owner-dev.example";
    /** How long an order waits to be paid before it is cancelled. */
    static final long PAY_TIME = 30 * 60 * 1000L;

    /** The lines a user chose for checkout (skuId: quantity) and the guid they are kept under. */
    private final Map<Long, Map<Long, Integer>> checkouts = new ConcurrentHashMap<>();
    private final Map<Long, String> guids = new ConcurrentHashMap<>();
    /** The flash sale each user is buying on the confirm page (its findById) and the count last calculated for it. */
    private final Map<Long, Store.FlashSale> auctions = new ConcurrentHashMap<>();
    private final Map<Long, Integer> auctionCounts = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // An order of the data file placed at 0 was placed when the store was loaded.
        for (Store.MallOrder o : store.mallOrders) {
            o.placeTime = o.placeTime == 0 ? store.loadedAt : o.placeTime;
        }
        // The seeded pictures: the goods' orange, the flash sales' red.
        for (Store.Sku sku : store.skus) {
            UploadEndpoints.placeholder(server, sku.photo, 0xF5A623);
        }
        for (Store.FlashSale s : store.flashSales) {
            UploadEndpoints.placeholder(server, s.activityImage, 0xE2504A);
        }
        // The app sends its query as JSON text in "param": {"depth", "address"}.
        server.json(GOODS_HOST, "/buy/categoryInfo/V2/findCategoryInfoListForApp", params -> {
            JsonObject query = JsonParser.parseString(params.get("param").getAsString()).getAsJsonObject();
            int depth = query.has("depth") ? query.get("depth").getAsInt() : 1;
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Category c : store.categories) {
                    if (c.level <= depth) {
                        JsonObject o = new JsonObject();
                        o.addProperty("categoryId", c.categoryId);
                        o.addProperty("parentId", c.parentId);
                        o.addProperty("level", c.level);
                        o.addProperty("categoryName", c.categoryName);
                        list.add(o);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("categoryInfos", list);
            return RegionEndpoints.result(result);
        });
        // {"param": "{\"skuId\": ...}"}: the SKU as GoodsModel.goodsBase (the confirm page buying it
        // now at its own price: the caller is no longer buying a flash sale).
        server.json(GOODS_HOST, "/goods/findGoodsDetailOnSale", params -> {
            long skuId = JsonParser.parseString(params.get("param").getAsString()).getAsJsonObject().get("skuId").getAsLong();
            Store.User user = store.session(Store.requestToken());
            if (user != null) {
                auctions.remove(user.userId);
            }
            synchronized (store) {
                JsonObject goods = new JsonObject();
                goods.add("goodsBase", goodsBase(store, sku(store, skuId)));
                return RegionEndpoints.result(goods);
            }
        });
        // {"auctionId"}: the flash sale (auction, its price sellPrice) and its SKU (goodsInfo.goodsBase);
        // the caller is buying it now.
        server.json(ACTIVITY_HOST, "/auction/findById", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.FlashSale sale = flashSale(store, params.get("auctionId").getAsLong());
                JsonObject auction = new JsonObject();
                auction.addProperty("auctionId", sale.auctionId);
                auction.addProperty("activityId", sale.activityId);
                auction.addProperty("skuId", sale.skuId);
                auction.addProperty("sellPrice", sale.sellPrice);
                auction.addProperty("limitNumber", sale.limitNumber);
                auction.addProperty("startTime", store.loadedAt + sale.startsInMinutes * 60_000L);
                auction.addProperty("endTime", store.loadedAt + sale.endsInMinutes * 60_000L);
                JsonObject goodsInfo = new JsonObject();
                goodsInfo.add("goodsBase", goodsBase(store, sku(store, sale.skuId)));
                JsonObject result = new JsonObject();
                result.add("auction", auction);
                result.add("goodsInfo", goodsInfo);
                auctions.put(user.userId, sale);
                auctionCounts.put(user.userId, 1);
                return RegionEndpoints.result(result);
            }
        });
        server.json(ORDER_HOST, "/order/getMyOrderCount", params -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.VoucherOrder o : store.voucherOrders) {
                    if (o.userId == user.userId) {
                        count++;
                    }
                }
            }
            return RegionEndpoints.result(count);
        });
        registerCart(server, store);
        registerOrders(server, store);
        registerAfterSale(server, store);
        server.json(MerchantEndpoints.HOST, "/supplier/findBySupplierId", params -> {
            store.caller();
            synchronized (store) {
                return RegionEndpoints.result(supplier(store, params.get("supplierId").getAsLong()));
            }
        });
        server.json(MerchantEndpoints.HOST, "/supplier/getShipSettingBySupplierId", params -> {
            store.caller();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (JsonElement id : params.getAsJsonArray("supplierIds")) {
                    Store.MallSupplier s = supplier(store, id.getAsLong());
                    Map<String, Object> fee = new LinkedHashMap<>();
                    fee.put("supplierId", s.supplierId);
                    fee.put("isFree", s.isFree);
                    fee.put("amount", s.amount);
                    fee.put("fullAmount", s.fullAmount);
                    list.add(fee);
                }
            }
            return RegionEndpoints.result(list);
        });
    }

    // ------------------------------------------------------------------------------------ cart

    private void registerCart(BackendServer server, Store store) {
        server.json(CART_HOST, "/shoppingCart/v3/getGoodsCount", params -> {
            Store.User user = store.caller();
            int count = 0;
            synchronized (store) {
                for (Store.CartLine l : lines(store.mallCart, user)) {
                    count += l.quantity;
                }
            }
            return RegionEndpoints.result(count);
        });
        server.json(CART_HOST, "/shoppingCart/v3/getCartInfo", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Map<Long, Integer> all = new LinkedHashMap<>();
                for (Store.CartLine l : lines(store.mallCart, user)) {
                    all.put(l.skuId, l.quantity);
                }
                return RegionEndpoints.result(groups(store, user, all));
            }
        });
        // {"baseCartRequestModel": {"skuId", "quantity"}}: within the stock left.
        server.json(CART_HOST, "/shoppingCart/v3/updateGoodsNum", params -> {
            Store.User user = store.caller();
            JsonObject line = params.getAsJsonObject("baseCartRequestModel");
            synchronized (store) {
                Store.CartLine l = line(store.mallCart, user, line.get("skuId").getAsLong());
                int quantity = line.get("quantity").getAsInt();
                if (l == null || quantity < 1) {
                    throw new Failure(400, 0, "购物车里没有这件商品");
                }
                Store.Sku sku = sku(store, l.skuId);
                if (quantity > sku.stock) {
                    throw new Failure(501, 220120004, "库存不足，仅剩" + sku.stock + sku.unit);
                }
                l.quantity = quantity;
                return RegionEndpoints.result(true);
            }
        });
        server.json(CART_HOST, "/shoppingCart/v3/removeGoods", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                for (JsonElement e : params.getAsJsonArray("baseCartRequestList")) {
                    store.mallCart.remove(line(store.mallCart, user, e.getAsJsonObject().get("skuId").getAsLong()));
                }
                return RegionEndpoints.result(true);
            }
        });
        server.json(CART_HOST, "/shoppingCart/v3/clearGoods", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                store.mallCart.removeAll(lines(store.mallCart, user));
                return RegionEndpoints.result(true);
            }
        });
        // {"baseCartRequestModelList": [{"skuId", "quantity"}]}: adds each (buy again); the count added.
        server.json(CART_HOST, "/shoppingCart/v3/addGoodsList", params -> {
            Store.User user = store.caller();
            int added = 0;
            synchronized (store) {
                for (JsonElement e : params.getAsJsonArray("baseCartRequestModelList")) {
                    JsonObject o = e.getAsJsonObject();
                    added += add(store.mallCart, user, o.get("skuId").getAsLong(), o.get("quantity").getAsInt(),
                            sku(store, o.get("skuId").getAsLong()).stock) ? 1 : 0;
                }
            }
            return RegionEndpoints.result(added);
        });
        // {"baseCartRequestList": [{"skuId", "quantity"}]}: the lines chosen, grouped, kept for the checkout.
        server.json(CART_HOST, "/shoppingCart/v3/getOrderList", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Map<Long, Integer> chosen = new LinkedHashMap<>();
                for (JsonElement e : params.getAsJsonArray("baseCartRequestList")) {
                    JsonObject o = e.getAsJsonObject();
                    Store.Sku sku = sku(store, o.get("skuId").getAsLong());
                    int quantity = o.get("quantity").getAsInt();
                    if (quantity > sku.stock) {
                        throw new Failure(501, 220120003, sku.goodsName + "库存不足");
                    }
                    chosen.put(sku.skuId, quantity);
                }
                checkouts.put(user.userId, chosen);
                guids.put(user.userId, UUID.randomUUID().toString());
                return RegionEndpoints.result(groups(store, user, chosen));
            }
        });
        server.json(CART_HOST, "/shoppingCart/v3/getUserPromotionGuid", params -> {
            Store.User user = store.caller();
            String guid = guids.get(user.userId);
            if (guid == null) {
                throw new Failure(501, 0, "请先选择商品");
            }
            return RegionEndpoints.result(guid);
        });
        // {"baseCartRequest" (buying one SKU now) or the chosen lines, "addressInfo", "oneClick"}.
        server.json(CART_HOST, "/shoppingCart/calculate", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Map<Long, Integer> lines = chosen(user, params);
                Store.FlashSale sale = auction(user, params);
                if (sale != null) {
                    auctionCounts.put(user.userId, lines.get(sale.skuId));
                }
                long goodsAmount = 0, shipment = 0;
                List<Object> merchants = new ArrayList<>();
                for (Map.Entry<Long, Map<Long, Integer>> bySupplier : bySupplier(store, lines).entrySet()) {
                    Store.MallSupplier s = supplier(store, bySupplier.getKey());
                    long amount = 0;
                    int quantity = 0;
                    for (Map.Entry<Long, Integer> l : bySupplier.getValue().entrySet()) {
                        amount += (long) price(store, sale, l.getKey()) * l.getValue();
                        quantity += l.getValue();
                    }
                    long fee = shipping(s, amount);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("merchantId", s.supplierId);
                    m.put("merchantName", s.supplierName);
                    m.put("quantity", quantity);
                    m.put("actualAmount", amount);
                    m.put("merchantActualAmount", amount + fee);
                    m.put("discountAmount", 0);
                    m.put("discountDataList", new ArrayList<>());
                    m.put("shipment", fee);
                    merchants.add(m);
                    goodsAmount += amount;
                    shipment += fee;
                }
                Map<String, Object> sums = new LinkedHashMap<>();
                sums.put("merchantCalculations", merchants);
                sums.put("goodsAmount", goodsAmount);
                sums.put("shipment", shipment);
                sums.put("totalAmount", goodsAmount);
                sums.put("point", 0);
                sums.put("canUse", 2);
                return RegionEndpoints.result(sums);
            }
        });
        // {"guid", "payType", "addressInfo", "invoiceInfo"}: the chosen lines become unpaid orders.
        server.json(CART_HOST, "/shoppingCart/v3/checkOut", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                if (!params.has("guid") || !params.get("guid").getAsString().equals(guids.get(user.userId))) {
                    throw new Failure(501, 0, "订单已提交或已失效");
                }
                List<Long> ids = placeOrders(store, user, checkouts.get(user.userId), params, null);
                for (Long skuId : checkouts.remove(user.userId).keySet()) {
                    store.mallCart.remove(line(store.mallCart, user, skuId));
                }
                guids.remove(user.userId);
                return RegionEndpoints.result(ids);
            }
        });
        // Buying one SKU now: {"baseCartRequestModel", "addressInfo", "invoiceInfo"}.
        server.json(CART_HOST, "/shoppingCart/v3/checkOutOneClick", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                return RegionEndpoints.result(placeOrders(store, user, chosen(user, params), params, null));
            }
        });
        // Buying the flash sale of the confirm page now: {"guid", "payType", "addressInfo",
        // "invoiceInfo"}; the count is the one last calculated. While the sale runs, within its
        // stock and the limit per user (counting the user's orders of it not cancelled).
        server.json(CART_HOST, "/shoppingCart/v3/miniCheckOut", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.FlashSale sale = auctions.get(user.userId);
                if (text(params, "guid").isEmpty() || sale == null) {
                    throw new Failure(501, 0, "订单已提交或已失效");
                }
                int quantity = auctionCounts.getOrDefault(user.userId, 1);
                long now = System.currentTimeMillis();
                if (now < store.loadedAt + sale.startsInMinutes * 60_000L) {
                    throw new Failure(501, 0, "抢购尚未开始");
                }
                if (now >= store.loadedAt + sale.endsInMinutes * 60_000L) {
                    throw new Failure(501, 0, "抢购已结束");
                }
                int bought = bought(store, user, sale);
                if (bought + quantity > sale.limitNumber) {
                    throw new Failure(501, 0, "该商品每人限购" + sale.limitNumber + "件" + (bought > 0 ? "，您已购买" + bought + "件" : ""));
                }
                if (quantity > sale.totalStock - sale.sellNumber) {
                    throw new Failure(501, 220120003, sku(store, sale.skuId).goodsName + "已抢光");
                }
                Map<Long, Integer> lines = new LinkedHashMap<>();
                lines.put(sale.skuId, quantity);
                List<Long> ids = placeOrders(store, user, lines, params, sale);
                sale.sellNumber += quantity;
                auctions.remove(user.userId);
                auctionCounts.remove(user.userId);
                return RegionEndpoints.result(ids);
            }
        });
    }

    /** The user's flash sale when the request buys its SKU now ("baseCartRequest"), or null. */
    private Store.FlashSale auction(Store.User user, JsonObject params) {
        Store.FlashSale sale = auctions.get(user.userId);
        return sale != null && params.has("baseCartRequest") && params.get("baseCartRequest").isJsonObject()
                && params.getAsJsonObject("baseCartRequest").get("skuId").getAsLong() == sale.skuId ? sale : null;
    }

    /** The price of a SKU: the flash sale's when bought in it, else its own. */
    private static int price(Store store, Store.FlashSale sale, long skuId) throws Failure {
        return sale != null && sale.skuId == skuId ? sale.sellPrice : sku(store, skuId).salePrice;
    }

    /** How many of a flash sale's SKU the user has bought in it, in orders not cancelled. */
    private static int bought(Store store, Store.User user, Store.FlashSale sale) {
        int bought = 0;
        for (Store.MallOrder o : store.mallOrders) {
            if (o.userId == user.userId) {
                paid(store, o);
                for (Store.MallOrderGoods g : o.goods) {
                    bought += g.auctionId == sale.auctionId && o.orderStatus != 1060101 && o.orderStatus != 1080101 ? g.quantity : 0;
                }
            }
        }
        return bought;
    }

    /** The lines of a calculation or a one-click checkout: the one SKU sent, or the lines chosen. */
    private Map<Long, Integer> chosen(Store.User user, JsonObject params) throws Failure {
        for (String key : new String[] {"baseCartRequest", "baseCartRequestModel"}) {
            if (params.has(key) && params.get(key).isJsonObject()) {
                JsonObject one = params.getAsJsonObject(key);
                Map<Long, Integer> lines = new LinkedHashMap<>();
                lines.put(one.get("skuId").getAsLong(), Math.max(1, one.get("quantity").getAsInt()));
                return lines;
            }
        }
        Map<Long, Integer> lines = checkouts.get(user.userId);
        if (lines == null) {
            throw new Failure(501, 0, "请先选择商品");
        }
        return lines;
    }

    /** One unpaid order per supplier of the lines, to the address given (a flash sale's SKU at its price). */
    private static List<Long> placeOrders(Store store, Store.User user, Map<Long, Integer> lines, JsonObject params,
            Store.FlashSale sale) throws Failure {
        JsonObject to = params.getAsJsonObject("addressInfo");
        Store.Address receiver = new Store.Address();
        receiver.consignee = text(to, "username");
        receiver.mobile = text(to, "usermobile");
        receiver.address = text(to, "address");
        receiver.provinceName = text(to, "provinceName");
        receiver.cityName = text(to, "cityName");
        receiver.areaName = text(to, "areaName");
        receiver.streetName = text(to, "streetName");
        receiver.streetId = to.has("streetId") ? to.get("streetId").getAsInt() : 0;
        if (receiver.consignee.isEmpty() || receiver.mobile.isEmpty() || receiver.address.isEmpty() || receiver.streetId == 0) {
            throw new Failure(501, 233220016, "请填写完整的收货地址");
        }
        JsonObject invoice = params.has("invoiceInfo") && params.get("invoiceInfo").isJsonObject()
                ? params.getAsJsonObject("invoiceInfo") : new JsonObject();
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Integer>> bySupplier : bySupplier(store, lines).entrySet()) {
            Store.MallOrder o = new Store.MallOrder();
            o.orderId = 6000001;
            for (Store.MallOrder other : store.mallOrders) {
                o.orderId = Math.max(o.orderId, other.orderId + 1);
            }
            o.userId = user.userId;
            o.supplierId = bySupplier.getKey();
            o.orderSn = "MO" + o.orderId;
            o.placeTime = System.currentTimeMillis();
            o.orderStatus = 1020101;
            o.payStatus = 101;
            o.receiver = receiver;
            o.invoiceTitleType = invoice.has("invoiceTitleType") ? invoice.get("invoiceTitleType").getAsInt() : 0;
            o.invoiceContent = text(invoice, "invoiceContent");
            o.invoiceTitleContent = text(invoice, "invoiceTitleContent");
            long amount = 0;
            for (Map.Entry<Long, Integer> l : bySupplier.getValue().entrySet()) {
                Store.Sku sku = sku(store, l.getKey());
                if (l.getValue() > sku.stock) {
                    throw new Failure(501, 220120003, sku.goodsName + "库存不足");
                }
                sku.stock -= l.getValue();
                Store.MallOrderGoods g = new Store.MallOrderGoods();
                g.orderGoodsId = o.orderId * 10 + o.goods.size() + 1;
                g.skuId = sku.skuId;
                g.quantity = l.getValue();
                g.sellPrice = price(store, sale, sku.skuId);
                g.auctionId = sale != null && sale.skuId == sku.skuId ? sale.auctionId : 0;
                o.goods.add(g);
                amount += (long) g.sellPrice * g.quantity;
            }
            o.shipment = shipping(supplier(store, o.supplierId), amount);
            store.mallOrders.add(o);
            ids.add(o.orderId);
        }
        return ids;
    }

    private static long shipping(Store.MallSupplier s, long amount) {
        return s.isFree == 2 && (s.fullAmount == 0 || amount < s.fullAmount) ? s.amount : 0;
    }

    /** The lines (skuId: quantity) of each supplier, in order. */
    private static Map<Long, Map<Long, Integer>> bySupplier(Store store, Map<Long, Integer> lines) throws Failure {
        Map<Long, Map<Long, Integer>> groups = new LinkedHashMap<>();
        for (Map.Entry<Long, Integer> l : lines.entrySet()) {
            groups.computeIfAbsent(sku(store, l.getKey()).supplierId, k -> new LinkedHashMap<>()).put(l.getKey(), l.getValue());
        }
        return groups;
    }

    /** Cart lines grouped by supplier, as getCartInfo and getOrderList answer them. */
    private static List<Object> groups(Store store, Store.User user, Map<Long, Integer> lines) throws Failure {
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Integer>> bySupplier : bySupplier(store, lines).entrySet()) {
            Store.MallSupplier s = supplier(store, bySupplier.getKey());
            List<Object> goods = new ArrayList<>();
            for (Map.Entry<Long, Integer> l : bySupplier.getValue().entrySet()) {
                Store.Sku sku = sku(store, l.getKey());
                Store.CartLine cart = line(store.mallCart, user, sku.skuId);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("skuId", sku.skuId);
                g.put("skuVersion", 1);
                g.put("productName", sku.goodsName);
                g.put("productImgUrl", sku.photo);
                g.put("merchantId", s.supplierId);
                g.put("merchantName", s.supplierName);
                g.put("quantity", l.getValue());
                g.put("sellingPrice", sku.salePrice);
                g.put("discountPrice", sku.salePrice);
                g.put("selected", cart == null || cart.selected);
                g.put("specifications", sku.specifications);
                g.put("unit", sku.unit);
                g.put("validationMsg", l.getValue() > sku.stock ? "库存不足" : "");
                g.put("fullCutActiveId", 0);
                g.put("fullCutSettingList", new ArrayList<>());
                goods.add(g);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("merchantId", s.supplierId);
            group.put("merchantName", s.supplierName);
            group.put("goodsGroup", goods);
            groups.add(group);
        }
        return groups;
    }

    // ---------------------------------------------------------------------------------- orders

    private static void registerOrders(BackendServer server, Store store) {
        server.json(ORDER_HOST, "/order/findMyOrders", params -> {
            Store.User user = store.caller();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (Store.MallOrder o : store.mallOrders) {
                    if (o.userId == user.userId) {
                        all.add(0, order(store, o));
                    }
                }
            }
            all.sort((a, b) -> Long.compare((Long) ((Map<?, ?>) b).get("placeTime"), (Long) ((Map<?, ?>) a).get("placeTime")));
            Object page = MerchantEndpoints.page(all, params.get("currentPage").getAsInt(), params.get("pageSize").getAsInt()).get("dataList");
            return RegionEndpoints.result(page);
        });
        server.json(ORDER_HOST, "/order/getOrderDetails", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.MallOrder o = own(store, user, params.get("orderId").getAsLong());
                long goods = amount(o);
                Map<String, Object> payment = new LinkedHashMap<>();
                payment.put("payType", o.payStatus == 201 ? payTypeTitle(store, o.payTypeKey) : "");
                payment.put("orderAmount", goods);
                payment.put("transportFee", o.shipment);
                payment.put("discountAmount", 0);
                payment.put("payAmount", goods + o.shipment);
                Map<String, Object> invoice = new LinkedHashMap<>();
                invoice.put("invoiceType", o.invoiceTitleType == 0 ? 0 : 1);
                invoice.put("invoiceTitleType", o.invoiceTitleType);
                invoice.put("invoiceContent", o.invoiceContent);
                invoice.put("invoiceTitleContent", o.invoiceTitleContent);
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("order", order(store, o));
                details.put("payment", payment);
                details.put("logisticsInfo", express(o));
                details.put("invoiceInfo", invoice);
                return RegionEndpoints.result(details);
            }
        });
        // {"orderId", "queryType"}: 1 an order's parcel; 2 the parcel of an after-sale request.
        server.json(ORDER_HOST, "/order/queryExpressInfo", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                long id = params.get("orderId").getAsLong();
                if (params.has("queryType") && params.get("queryType").getAsInt() == 2) {
                    id = afterSale(store, user, id).orderId;
                }
                return RegionEndpoints.result(express(own(store, user, id)));
            }
        });
        // Unpaid: cancelled; paid and not shipped: refunding; else refused ("false").
        server.json(ORDER_HOST, "/order/v2/cancelOrder", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.MallOrder o = own(store, user, params.get("orderId").getAsLong());
                if (o.orderStatus != 1020101 && o.orderStatus != 1030101) {
                    return RegionEndpoints.result(false);
                }
                o.orderStatus = o.orderStatus == 1020101 ? 1060101 : 1080101;
                for (Store.MallOrderGoods g : o.goods) {
                    sku(store, g.skuId).stock += g.quantity;
                    if (g.auctionId != 0) {
                        flashSale(store, g.auctionId).sellNumber -= g.quantity;
                    }
                }
                return RegionEndpoints.result(true);
            }
        });
        server.json(ORDER_HOST, "/order/confirmReceipt", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.MallOrder o = own(store, user, params.get("orderId").getAsLong());
                if (o.orderStatus != 1040101) {
                    return RegionEndpoints.result(false);
                }
                o.orderStatus = 1050101;
                return RegionEndpoints.result(true);
            }
        });
    }

    /**
     * The pay order of unpaid mall orders ({"orderIds"}), opened once for them; null when the ids
     * are not mall orders (the voucher orders share this endpoint).
     */
    static Object payOrder(Store store, JsonObject params) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            List<Store.MallOrder> orders = new ArrayList<>();
            long fee = 0;
            for (JsonElement id : params.getAsJsonArray("orderIds")) {
                Store.MallOrder o = null;
                for (Store.MallOrder m : store.mallOrders) {
                    o = m.orderId == id.getAsLong() && m.userId == user.userId ? m : o;
                }
                if (o == null) {
                    return null;
                }
                paid(store, o);
                if (o.orderStatus != 1020101) {
                    throw new Failure(501, 0, "订单不是待支付状态");
                }
                orders.add(o);
                fee += amount(o) + o.shipment;
            }
            if (orders.size() == 1 && orders.get(0).payId != null) {
                return RegionEndpoints.result(orders.get(0).payId);
            }
            Store.PayOrder pay = store.addPayOrder(user.userId, (int) fee, "商城订单" + orders.get(0).orderSn);
            for (Store.MallOrder o : orders) {
                o.payId = pay.payOrderId;
            }
            return RegionEndpoints.result(pay.payOrderId);
        }
    }

    /** An unpaid order whose pay order was paid is paid; one not paid in time is cancelled. */
    private static void paid(Store store, Store.MallOrder o) {
        Store.PayOrder pay = o.payId == null ? null : store.payOrder(o.payId);
        if (o.orderStatus == 1020101 && pay != null && pay.state == 1) {
            o.orderStatus = 1030101;
            o.payStatus = 201;
            o.payTime = pay.payTime;
            o.payTypeKey = pay.payTypeKey;
        } else if (o.orderStatus == 1020101 && System.currentTimeMillis() - o.placeTime > PAY_TIME) {
            o.orderStatus = 1060101;
        }
    }

    /** An order as Order reads it, with its goods lines as OrderGoods. */
    private static Map<String, Object> order(Store store, Store.MallOrder o) throws Failure {
        paid(store, o);
        Store.MallSupplier s = supplier(store, o.supplierId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderSn", o.orderSn);
        m.put("placeTime", o.placeTime);
        m.put("orderStatus", o.orderStatus);
        m.put("payStatus", o.payStatus);
        m.put("merchantId", s.supplierId);
        m.put("merchantName", s.supplierName);
        m.put("userName", o.receiver.consignee);
        m.put("userMobile", o.receiver.mobile);
        m.put("payAmount", amount(o) + o.shipment);
        m.put("leftPayTime", o.orderStatus == 1020101 ? Math.max(0, o.placeTime + PAY_TIME - System.currentTimeMillis()) : 0);
        List<Object> goods = new ArrayList<>();
        for (Store.MallOrderGoods g : o.goods) {
            Store.Sku sku = sku(store, g.skuId);
            JsonObject skuJson = new JsonObject();
            skuJson.addProperty("specifications", sku.specifications);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("orderGoodsId", g.orderGoodsId);
            line.put("orderId", o.orderId);
            line.put("goodsId", sku.goodsId);
            line.put("skuId", sku.skuId);
            line.put("goodsImg", sku.photo);
            line.put("goodsSku", skuJson.toString());
            line.put("goodsName", sku.goodsName);
            line.put("goodsQuantity", g.quantity);
            // 101 may ask for after-sale (received), 201 has asked, 301 may not.
            line.put("afterSaleStatus", g.afterSaleOrderId != 0 ? 201 : o.orderStatus == 1050101 ? 101 : 301);
            line.put("reviewStatus", 0);
            line.put("buyType", 1);
            line.put("sellPrice", g.sellPrice);
            line.put("costPrice", g.sellPrice);
            line.put("realPayment", g.sellPrice * g.quantity);
            line.put("goodsType", 1);
            line.put("parentId", 0);
            if (g.afterSaleOrderId != 0) {
                line.put("afterSaleOrderId", g.afterSaleOrderId);
            }
            goods.add(line);
        }
        m.put("goodsList", goods);
        return m;
    }

    /** Where an order goes and its parcel as ExpressInfo, the steps newest first (before it ships: placed). */
    private static Map<String, Object> express(Store.MallOrder o) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("provinceName", o.receiver.provinceName);
        e.put("cityName", o.receiver.cityName);
        e.put("areaName", o.receiver.areaName);
        e.put("streetName", o.receiver.streetName);
        e.put("communityName", "");
        e.put("address", o.receiver.address);
        e.put("expressCompany", o.expressCompany);
        e.put("expressPhone", o.expressPhone);
        e.put("expressCode", o.expressCode);
        e.put("orderSn", o.orderSn);
        e.put("orderBookTime", o.placeTime);
        List<Object> logs = new ArrayList<>();
        for (Store.ExpressStep step : o.expressLogs) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("time", step.time);
            log.put("content", step.content);
            logs.add(0, log);
        }
        if (logs.isEmpty()) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.placeTime)));
            log.put("content", "订单已提交");
            logs.add(log);
        }
        e.put("logs", logs);
        return e;
    }

    /** The name the cashier gives a pay type. */
    static String payTypeTitle(Store store, String payTypeKey) {
        for (Store.Cashier c : store.cashiers) {
            if (c.payTypeKey.equals(payTypeKey)) {
                return c.payTypeTitle;
            }
        }
        return payTypeKey;
    }

    private static long amount(Store.MallOrder o) {
        long amount = 0;
        for (Store.MallOrderGoods g : o.goods) {
            amount += (long) g.sellPrice * g.quantity;
        }
        return amount;
    }

    // ------------------------------------------------------------------------------ after-sale

    private static void registerAfterSale(BackendServer server, Store store) {
        // {"page", "pageSize"}: the received orders, whose lines may ask for after-sale.
        server.json(ORDER_HOST, "/afterSale/findApplyList", params -> {
            Store.User user = store.caller();
            List<Object> all = new ArrayList<>();
            synchronized (store) {
                for (Store.MallOrder o : store.mallOrders) {
                    if (o.userId == user.userId && o.orderStatus == 1050101) {
                        all.add(0, order(store, o));
                    }
                }
            }
            return RegionEndpoints.result(MerchantEndpoints.page(all, params.get("page").getAsInt(), params.get("pageSize").getAsInt()));
        });
        // {"request": {"orderId", "orderGoodsId", "afterSaleType", "imgs", "quantity", "problemDescription"}}.
        server.json(ORDER_HOST, "/afterSale/applyAfterSale", params -> {
            Store.User user = store.caller();
            JsonObject request = params.getAsJsonObject("request");
            synchronized (store) {
                Store.MallOrder o = own(store, user, request.get("orderId").getAsLong());
                Store.MallOrderGoods line = null;
                for (Store.MallOrderGoods g : o.goods) {
                    line = g.orderGoodsId == request.get("orderGoodsId").getAsLong() ? g : line;
                }
                int quantity = request.get("quantity").getAsInt();
                String problem = text(request, "problemDescription");
                if (line == null || o.orderStatus != 1050101 || line.afterSaleOrderId != 0) {
                    throw new Failure(501, 0, "该商品不能申请售后");
                }
                if (quantity < 1 || quantity > line.quantity || problem.isEmpty()) {
                    throw new Failure(400, 0, "请填写数量和问题描述");
                }
                Store.AfterSale a = new Store.AfterSale();
                a.afterSaleOrderId = 6200001;
                for (Store.AfterSale other : store.afterSales) {
                    a.afterSaleOrderId = Math.max(a.afterSaleOrderId, other.afterSaleOrderId + 1);
                }
                a.afterSaleOrderSn = "AS" + a.afterSaleOrderId;
                a.orderId = o.orderId;
                a.orderGoodsId = line.orderGoodsId;
                a.userId = user.userId;
                a.applyTime = System.currentTimeMillis();
                a.afterSaleType = request.get("afterSaleType").getAsInt();
                a.afterSaleStatus = 2010101;
                a.quantity = quantity;
                a.problemDescription = problem;
                for (JsonElement img : request.getAsJsonArray("imgs")) {
                    a.imgs.add(img.getAsString());
                }
                Store.AfterSaleAction applied = new Store.AfterSaleAction();
                applied.afterSaleStatus = a.afterSaleStatus;
                applied.actionContent = "您的售后申请已提交，等待商家审核";
                applied.actionTime = a.applyTime;
                a.actions.add(applied);
                store.afterSales.add(a);
                line.afterSaleOrderId = a.afterSaleOrderId;
                return RegionEndpoints.result(a.afterSaleOrderId);
            }
        });
        server.json(ORDER_HOST, "/afterSale/getAfterSaleOrderDetails", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                Store.AfterSale a = afterSale(store, user, params.get("afterSaleOrderId").getAsLong());
                Store.MallOrder o = own(store, user, a.orderId);
                Store.MallOrderGoods line = null;
                for (Store.MallOrderGoods g : o.goods) {
                    line = g.orderGoodsId == a.orderGoodsId ? g : line;
                }
                Store.Sku sku = sku(store, line.skuId);
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("afterSaleOrderSn", a.afterSaleOrderSn);
                model.put("applyTime", a.applyTime);
                model.put("afterSaleStatus", a.afterSaleStatus);
                model.put("goodsName", sku.goodsName);
                model.put("goodsSku", spec(sku.specifications));
                model.put("goodsImg", sku.photo);
                model.put("goodsPrice", line.sellPrice);
                model.put("buyQuantity", line.quantity);
                model.put("quantity", a.quantity);
                model.put("problemDescription", a.problemDescription);
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("afterSaleOrder", model);
                if (a.afterSaleStatus == 2050101) {
                    Map<String, Object> refund = new LinkedHashMap<>();
                    refund.put("refundAmount", a.refundAmount);
                    refund.put("refundType", a.refundType);
                    refund.put("remark", a.remark);
                    refund.put("refundTime", a.refundTime);
                    details.put("refundDetails", refund);
                }
                details.put("imgs", a.imgs);
                List<Store.AfterSaleAction> actions = new ArrayList<>(a.actions);
                java.util.Collections.reverse(actions);
                details.put("actions", actions);
                return RegionEndpoints.result(details);
            }
        });
    }

    private static Store.AfterSale afterSale(Store store, Store.User user, long afterSaleOrderId) throws Failure {
        for (Store.AfterSale a : store.afterSales) {
            if (a.afterSaleOrderId == afterSaleOrderId && a.userId == user.userId) {
                return a;
            }
        }
        throw new Failure(400, 0, "售后申请不存在：" + afterSaleOrderId);
    }

    // --------------------------------------------------------------------------------- helpers

    static Store.MallOrder own(Store store, Store.User user, long orderId) throws Failure {
        for (Store.MallOrder o : store.mallOrders) {
            if (o.orderId == orderId && o.userId == user.userId) {
                paid(store, o);
                return o;
            }
        }
        throw new Failure(400, 0, "订单不存在：" + orderId);
    }

    static Store.Sku sku(Store store, long skuId) throws Failure {
        for (Store.Sku s : store.skus) {
            if (s.skuId == skuId) {
                return s;
            }
        }
        throw new Failure(400, 0, "商品不存在：" + skuId);
    }

    static Store.FlashSale flashSale(Store store, long auctionId) throws Failure {
        for (Store.FlashSale s : store.flashSales) {
            if (s.auctionId == auctionId) {
                return s;
            }
        }
        throw new Failure(501, 0, "抢购活动不存在");
    }

    /** A SKU as GoodsModel.goodsBase reads it (its specifications as JSON text in skuJson). */
    private static JsonObject goodsBase(Store store, Store.Sku sku) throws Failure {
        JsonObject base = new JsonObject();
        base.addProperty("supplierId", sku.supplierId);
        base.addProperty("supplierName", supplier(store, sku.supplierId).supplierName);
        base.addProperty("skuId", sku.skuId);
        base.addProperty("goodsName", sku.goodsName);
        base.addProperty("sellingPrice", sku.salePrice);
        base.addProperty("originPrice", sku.salePrice);
        base.addProperty("mainImg", sku.photo);
        JsonObject skuJson = new JsonObject();
        skuJson.addProperty("specifications", sku.specifications);
        base.addProperty("skuJson", skuJson.toString());
        base.add("showMsg", new JsonObject());
        return base;
    }

    /** A SKU's specifications ({"容量":"5L"}) as the app shows them: "容量:5L", two spaces between. */
    static String spec(String specifications) {
        List<String> parts = new ArrayList<>();
        if (specifications != null && !specifications.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(specifications).getAsJsonObject().entrySet()) {
                parts.add(e.getKey() + ":" + e.getValue().getAsString());
            }
        }
        return String.join("  ", parts);
    }

    static Store.MallSupplier supplier(Store store, long supplierId) throws Failure {
        for (Store.MallSupplier s : store.mallSuppliers) {
            if (s.supplierId == supplierId) {
                return s;
            }
        }
        throw new Failure(400, 0, "商家不存在：" + supplierId);
    }

    /** A user's lines of a cart. */
    static List<Store.CartLine> lines(List<Store.CartLine> cart, Store.User user) {
        List<Store.CartLine> lines = new ArrayList<>();
        for (Store.CartLine l : cart) {
            if (l.userId == user.userId) {
                lines.add(l);
            }
        }
        return lines;
    }

    static Store.CartLine line(List<Store.CartLine> cart, Store.User user, long skuId) {
        for (Store.CartLine l : cart) {
            if (l.userId == user.userId && l.skuId == skuId) {
                return l;
            }
        }
        return null;
    }

    /** Adds a quantity of a SKU to a user's cart, ticked, within the stock; false when out of stock. */
    static boolean add(List<Store.CartLine> cart, Store.User user, long skuId, int quantity, int stock) {
        Store.CartLine l = line(cart, user, skuId);
        int total = (l == null ? 0 : l.quantity) + quantity;
        if (quantity < 1 || total > stock) {
            return false;
        }
        if (l == null) {
            l = new Store.CartLine();
            l.userId = user.userId;
            l.skuId = skuId;
            cart.add(l);
        }
        l.quantity = total;
        l.selected = true;
        return true;
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
