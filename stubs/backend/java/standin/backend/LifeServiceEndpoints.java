/*
 * Part of the backend stand-in: the home-service host (DevDomains.API_HOST_HOME_SERVICE) for the
 * life services: the suppliers of laundry, cleaning and nursing and the communities they serve
 * (/supplier), a supplier's service channels (/channel) and booking times (/time), and laundry
 * orders with their handling records and feedback (/laundryService, homeservice.thrift); on the
 * user host, a user's addresses for a home service. A new order waits to be assigned (11001); the
 * supplier moves it on (outside the app); the user may cancel it while it is not yet picked up,
 * ask for a pay id while it awaits payment (the payment itself stays unpaid here) and rate it once
 * done.
 */
package standin.backend;

import com.alrebex.homeservice.thrift.ILaundryServiceCancelLaundryServiceOrder;
import com.alrebex.homeservice.thrift.ILaundryServiceGetFeedbackByOrderId;
import com.alrebex.homeservice.thrift.ILaundryServiceGetLaundryOrderPrePayId;
import com.alrebex.homeservice.thrift.ILaundryServiceGetMyOrders;
import com.alrebex.homeservice.thrift.ILaundryServiceGetOrderDetail;
import com.alrebex.homeservice.thrift.ILaundryServiceSubmitFeedback;
import com.alrebex.homeservice.thrift.ILaundryServiceSubmitOrder;
import com.alrebex.homeservice.thrift.ISupplierServiceGetCommunityServiceSupplierInfo;
import com.alrebex.homeservice.thrift.TLaundryServiceFeedback;
import com.alrebex.homeservice.thrift.TLaundryServiceOrder;
import com.alrebex.homeservice.thrift.TLaundryServiceOrderDetail;
import com.alrebex.homeservice.thrift.TLaundryServiceOrderQueryData;
import com.alrebex.homeservice.thrift.TLaundryServiceProcessRecord;
import com.alrebex.homeservice.thrift.TSupplier;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LifeServiceEndpoints implements Endpoints {

    static final String HOST = "dev.homeservice-api.owner-dev.example";
    static final String USER_HOST = "dev.user-api.owner-dev.example";
    private static final Gson GSON = new Gson();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/supplier/service/community/list", params -> communitiesWithSupplier(store,
                params.get("serviceTypeId").getAsInt(), params.get("supplierId").getAsInt()));
        server.thrift(HOST, "/supplier/getCommunityServiceSupplierInfo", new ISupplierServiceGetCommunityServiceSupplierInfo.Processor<>(
                (communityId, serviceType) -> toThrift(supplierOf(store, communityId, serviceType))));
        server.json(HOST, "/channel/findChannel", params -> {
            int parentId = params.get("channelId").getAsInt();
            List<Store.ServiceChannel> found = new ArrayList<>();
            synchronized (store) {
                for (Store.ServiceChannel c : store.serviceChannels) {
                    if (c.parentId == parentId) {
                        found.add(c);
                    }
                }
            }
            found.sort(Comparator.comparingInt(c -> c.sortNum));
            JsonObject channel = new JsonObject();
            channel.add("secondChannelList", GSON.toJsonTree(found));
            return RegionEndpoints.result(channel);
        });
        server.json(HOST, "/time/findBookableTime", params -> RegionEndpoints.result(bookableTimes(store, params.get("timeId").getAsInt())));
        // The caller's addresses for a home service (user host), each usable (canUse 1) where the
        // supplier serves its community.
        server.json(USER_HOST, "/user/consignment/server/list", params -> {
            Store.User user = store.caller();
            int supplierId = params.has("supplierId") ? params.get("supplierId").getAsInt() : 0;
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Address a : store.addresses) {
                    if (a.userId == user.userId) {
                        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
                        o.remove("userId");
                        o.addProperty("canUse", serves(store, supplierId, a.communityId) ? 1 : 0);
                        list.add(o);
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.add("dataList", list);
            return RegionEndpoints.result(page);
        });
        server.thrift(HOST, "/laundryService/submitOrder", new ILaundryServiceSubmitOrder.Processor<>(order -> submit(store, store.caller(), order)));
        server.thrift(HOST, "/laundryService/getOrderDetail", new ILaundryServiceGetOrderDetail.Processor<>(orderId -> {
            Store.LaundryOrder o = own(store, orderId);
            synchronized (store) {
                TLaundryServiceOrderDetail detail = new TLaundryServiceOrderDetail();
                detail.setOrder(toThrift(o));
                if (o.hasFeedback == 1) {
                    detail.setFeedback(feedback(o));
                }
                List<TLaundryServiceProcessRecord> records = new ArrayList<>();
                for (int i = o.records.size() - 1; i >= 0; i--) {
                    records.add(toThrift(o, i));
                }
                detail.setProcessRecords(records);
                return detail;
            }
        }));
        server.thrift(HOST, "/laundryService/getMyOrders", new ILaundryServiceGetMyOrders.Processor<>(query -> myOrders(store, query)));
        server.thrift(HOST, "/laundryService/cancel", new ILaundryServiceCancelLaundryServiceOrder.Processor<>(orderId -> {
            Store.LaundryOrder o = own(store, orderId);
            synchronized (store) {
                if (o.status != 11001 && o.status != 11002) {
                    return false;
                }
                move(o, 51001, 107, 1, "用户已取消订单");
                return true;
            }
        }));
        server.thrift(HOST, "/laundryService/getLaundryOrderPrePayId", new ILaundryServiceGetLaundryOrderPrePayId.Processor<>(orderId -> {
            Store.LaundryOrder o = own(store, orderId);
            synchronized (store) {
                if (o.status != 21001 || o.realPayment <= 0) {
                    throw new Failure(501, 0, "订单不是待支付状态");
                }
                o.payId = "laundry-" + o.orderId + "-" + System.nanoTime();
                return o.payId;
            }
        }));
        server.thrift(HOST, "/laundryService/submitFeedback", new ILaundryServiceSubmitFeedback.Processor<>(feedback -> {
            Store.LaundryOrder o = own(store, feedback.getOrderId());
            synchronized (store) {
                if (o.status != 41001 || o.hasFeedback == 1) {
                    throw new Failure(501, 0, "该订单不能评价");
                }
                if (feedback.getQualityScore() < 1 || feedback.getContent() == null || feedback.getContent().trim().isEmpty()) {
                    throw new Failure(400, 0, "请评分并填写评价内容");
                }
                o.qualityScore = feedback.getQualityScore();
                o.efficiencyScore = feedback.getEfficiencyScore();
                o.attitudeScore = feedback.getAttitudeScore();
                o.feedbackContent = feedback.getContent().trim();
                o.hasFeedback = 1;
                move(o, o.status, 106, 1, "用户已评价");
                return true;
            }
        }));
        server.thrift(HOST, "/laundryService/getFeedbackByOrderId", new ILaundryServiceGetFeedbackByOrderId.Processor<>(orderId -> {
            Store.LaundryOrder o = own(store, orderId);
            synchronized (store) {
                if (o.hasFeedback != 1) {
                    throw new Failure(501, 0, "该订单还没有评价");
                }
                return feedback(o);
            }
        }));
    }

    /**
     * The communities served by a supplier of the service type (and of the supplier id, unless
     * "0"), by city, as ServiceRegionModel reads them.
     */
    private static Object communitiesWithSupplier(Store store, int serviceTypeId, int supplierId) {
        Map<Integer, JsonObject> cities = new LinkedHashMap<>();
        synchronized (store) {
            for (Store.Community c : store.communities) {
                for (Store.Supplier s : store.suppliers) {
                    if (s.serviceTypeId != serviceTypeId || (supplierId != 0 && s.id != supplierId)
                            || !s.communityIds.contains((int) c.communityId)) {
                        continue;
                    }
                    JsonObject city = cities.computeIfAbsent(c.cityId, id -> {
                        Store.Region r = store.region(id);
                        JsonObject o = new JsonObject();
                        o.addProperty("regionId", id);
                        o.addProperty("regionName", r == null ? "" : r.regionName);
                        o.add("communitys", new JsonArray());
                        return o;
                    });
                    JsonObject community = new JsonObject();
                    community.addProperty("communityId", c.communityId);
                    community.addProperty("communityName", c.communityName);
                    community.add("supplier", GSON.toJsonTree(supplierJson(s)));
                    city.getAsJsonArray("communitys").add(community);
                    break;
                }
            }
        }
        return RegionEndpoints.result(new ArrayList<>(cities.values()));
    }

    /** Whether the supplier (any, for 0) serves the community. */
    private static boolean serves(Store store, int supplierId, int communityId) {
        for (Store.Supplier s : store.suppliers) {
            if ((supplierId == 0 || s.id == supplierId) && s.communityIds.contains(communityId)) {
                return true;
            }
        }
        return supplierId == 0;
    }

    private static Map<String, Object> supplierJson(Store.Supplier s) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", s.id);
        o.put("supplierName", s.supplierName);
        o.put("isEnable", s.isEnable);
        o.put("supplierCode", s.supplierCode);
        o.put("accessType", s.accessType);
        o.put("accessUrl", s.accessUrl);
        o.put("templateIds", s.templateIds);
        o.put("customerTel", s.customerTel);
        o.put("explainDescription", s.explainDescription);
        return o;
    }

    /** The supplier of a service type ("laundry", "clean", "nanny"...) in a community. */
    private static Store.Supplier supplierOf(Store store, int communityId, String serviceType) throws Failure {
        synchronized (store) {
            for (Store.Supplier s : store.suppliers) {
                if (s.serviceType.equals(serviceType) && s.communityIds.contains(communityId)) {
                    return s;
                }
            }
        }
        throw new Failure(501, 0, "小区" + communityId + "暂无" + serviceType + "服务商");
    }

    private static TSupplier toThrift(Store.Supplier s) {
        TSupplier t = new TSupplier();
        t.setId(s.id);
        t.setSupplierName(s.supplierName);
        t.setIsEnable(s.isEnable);
        t.setServiceTypeId(s.serviceTypeId);
        t.setSupplierCode(s.supplierCode);
        t.setAccessType(s.accessType);
        t.setAccessUrl(s.accessUrl);
        t.setTemplateIds(s.templateIds);
        t.setCustomerTel(s.customerTel);
        t.setExplainDescription(s.explainDescription);
        return t;
    }

    /**
     * The dates and slots of a time template from now on (TimeSelectorEntity): timeList1 holds
     * today's slots not yet begun, and dateList starts today when there are such slots, tomorrow
     * otherwise; timeList2 holds every slot, for the other days.
     */
    private static JsonObject bookableTimes(Store store, int timeId) throws Failure {
        Store.BookingTime template = null;
        synchronized (store) {
            for (Store.BookingTime t : store.bookingTimes) {
                if (t.timeId == timeId) {
                    template = t;
                }
            }
        }
        if (template == null) {
            throw new Failure(501, 0, "没有可预约的时间：" + timeId);
        }
        Calendar now = Calendar.getInstance();
        int minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        JsonArray today = new JsonArray(), every = new JsonArray(), dates = new JsonArray();
        for (String slot : template.slots) {
            String[] start = slot.split("-")[0].split(":");
            if (Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]) > minuteOfDay) {
                today.add(slot);
            }
            every.add(slot);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        if (today.size() == 0) {
            day.add(Calendar.DATE, 1);
        }
        for (int i = 0; i < template.days; i++, day.add(Calendar.DATE, 1)) {
            dates.add(format.format(day.getTime()));
        }
        JsonObject result = new JsonObject();
        result.add("dateList", dates);
        result.add("timeList1", today);
        result.add("timeList2", every);
        return result;
    }

    /** Stores a new order of the caller with an enabled laundry supplier of its community; returns its id. */
    private static long submit(Store store, Store.User user, TLaundryServiceOrder order) throws Failure {
        synchronized (store) {
            Store.Supplier supplier = null;
            for (Store.Supplier s : store.suppliers) {
                if (s.id == order.getSellerId() && s.serviceTypeId == 1 && s.isEnable == 1) {
                    supplier = s;
                }
            }
            if (supplier == null || !supplier.communityIds.contains(order.getCommunityId())) {
                throw new Failure(501, 0, "本小区暂未开通洗衣服务");
            }
            if (isBlank(order.getCustomerName()) || isBlank(order.getCustomerPhone()) || isBlank(order.getCustomerAddress())) {
                throw new Failure(501, 0, "请填写联系人和地址");
            }
            if (order.getAppointmentStartTime() + 60_000 <= System.currentTimeMillis()
                    || order.getAppointmentEndTime() <= order.getAppointmentStartTime()) {
                throw new Failure(501, 0, "请选择当前时间之后的上门时间");
            }
            Store.LaundryOrder o = new Store.LaundryOrder();
            for (Store.LaundryOrder other : store.laundryOrders) {
                o.orderId = Math.max(o.orderId, other.orderId);
            }
            o.orderId = Math.max(o.orderId + 1, 70001);
            o.userId = user.userId;
            o.sellerId = supplier.id;
            o.communityId = order.getCommunityId();
            o.customerName = order.getCustomerName();
            o.customerPhone = order.getCustomerPhone();
            o.customerAddress = order.getCustomerAddress();
            o.appointmentStartTime = order.getAppointmentStartTime();
            o.appointmentEndTime = order.getAppointmentEndTime();
            o.remark = order.getRemark();
            o.createTime = System.currentTimeMillis();
            move(o, 11001, 101, 1, "已预约");
            store.laundryOrders.add(o);
            return o.orderId;
        }
    }

    /**
     * Moves an order to a status with a record of who did it (operatorType 1 the customer, 2 the
     * supplier's staff). Also what a test does as the supplier.
     */
    public static void move(Store.LaundryOrder o, int status, int operationType, int operatorType, String description) {
        Store.LaundryRecord r = new Store.LaundryRecord();
        r.preStatus = o.status;
        r.nextStatus = status;
        r.operationType = operationType;
        r.operatorType = operatorType;
        r.operationDescription = description;
        r.operateTime = System.currentTimeMillis();
        o.records.add(r);
        o.status = status;
        o.lastUpdateTime = r.operateTime;
    }

    /** The caller's orders matching status and community ("0": any), newest first, one page (page from 1). */
    private static TLaundryServiceOrderQueryData myOrders(Store store, Map<String, String> query) throws Failure {
        Store.User user = store.caller();
        int status = Integer.parseInt(query.getOrDefault("status", "0"));
        int communityId = Integer.parseInt(query.getOrDefault("communityId", "0"));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int pageSize = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10")));
        List<TLaundryServiceOrder> found = new ArrayList<>();
        synchronized (store) {
            for (Store.LaundryOrder o : store.laundryOrders) {
                if (o.userId == user.userId && (status == 0 || o.status == status) && (communityId == 0 || o.communityId == communityId)) {
                    found.add(toThrift(o));
                }
            }
        }
        found.sort(Comparator.comparingLong(TLaundryServiceOrder::getCreateTime).reversed()
                .thenComparing(Comparator.comparingLong(TLaundryServiceOrder::getOrderId).reversed()));
        TLaundryServiceOrderQueryData data = new TLaundryServiceOrderQueryData();
        data.setTotalCount(found.size());
        data.setPageSize(pageSize);
        data.setCurrPage(page);
        data.setTotalPage((found.size() + pageSize - 1) / pageSize);
        int from = Math.min(found.size(), (page - 1) * pageSize);
        data.setDataList(new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize))));
        return data;
    }

    /** The caller's order; 501 for an order that isn't there or is another user's. */
    private static Store.LaundryOrder own(Store store, long orderId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            for (Store.LaundryOrder o : store.laundryOrders) {
                if (o.orderId == orderId && o.userId == user.userId) {
                    return o;
                }
            }
        }
        throw new Failure(501, 0, "订单不存在");
    }

    private static TLaundryServiceOrder toThrift(Store.LaundryOrder o) {
        TLaundryServiceOrder t = new TLaundryServiceOrder();
        t.setOrderId(o.orderId);
        t.setSellerId(o.sellerId);
        t.setCommunityId(o.communityId);
        t.setCustomerName(o.customerName);
        t.setCustomerPhone(o.customerPhone);
        t.setCustomerAddress(o.customerAddress);
        t.setAppointmentStartTime(o.appointmentStartTime);
        t.setAppointmentEndTime(o.appointmentEndTime);
        if (o.remark != null) {
            t.setRemark(o.remark);
        }
        t.setQuantity(o.quantity);
        t.setOriginalPrice(o.originalPrice);
        t.setRealPayment(o.realPayment);
        t.setPayType(o.payType);
        t.setStatus(o.status);
        t.setHasFeedback(o.hasFeedback);
        t.setCreateTime(o.createTime);
        t.setLastUpdateTime(o.lastUpdateTime);
        return t;
    }

    private static TLaundryServiceProcessRecord toThrift(Store.LaundryOrder o, int index) {
        Store.LaundryRecord r = o.records.get(index);
        TLaundryServiceProcessRecord t = new TLaundryServiceProcessRecord();
        t.setRecordId(o.orderId * 100 + index + 1);
        t.setOrderId(o.orderId);
        t.setPreStatus(r.preStatus);
        t.setNextStatus(r.nextStatus);
        t.setOperationType(r.operationType);
        t.setOperationDescription(r.operationDescription);
        t.setOperatorType(r.operatorType);
        if (r.operatorName != null) {
            t.setOperatorName(r.operatorName);
            t.setOperatorPhone(r.operatorPhone);
        }
        t.setOperateTime(r.operateTime);
        return t;
    }

    private static TLaundryServiceFeedback feedback(Store.LaundryOrder o) {
        TLaundryServiceFeedback f = new TLaundryServiceFeedback();
        f.setOrderId(o.orderId);
        f.setQualityScore(o.qualityScore);
        f.setEfficiencyScore(o.efficiencyScore);
        f.setAttitudeScore(o.attitudeScore);
        f.setContent(o.feedbackContent);
        return f;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
