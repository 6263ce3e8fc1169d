/*
 * Part of the backend stand-in: home repair and public-area repair (pm_repairservice.thrift) on the
 * dev property-api host (DevDomains.API_HOST_PROPERTY). A home-repair order is booked for one of the
 * caller's houses, under warranty while the house's handover is younger than the item's warranty;
 * the caller may cancel it while it waits or is accepted, choose cash while it waits for payment,
 * ask for its pay order (which stays unpaid) and rate it once done. A public-area report is made in
 * one of the caller's estates and listed with its status; the property staff move orders and
 * reports on (in the data file, or a test).
 */
package standin.backend;

import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceAddRepairService;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceAddRepairServiceFeedback;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceCancelRepairService;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetChangeLogsByServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetFeedbackByRepairServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServiceById;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServicePayOrder;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceIsInWarrantyPeriod;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceQueryRepairServiceTasksByUserId;
import com.alrebex.pm.repairservice.thrift.IHomeRepairSerivceSetRepairServicePayType;
import com.alrebex.pm.repairservice.thrift.IHomeRepairServiceGetRepairCategoriesByCommunityId;
import com.alrebex.pm.repairservice.thrift.IPmRepairServiceGetRepairDetailById;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairPropertyManagerGetPubAreaRepairCategory;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairServiceAddPubAreaRepair2;
import com.alrebex.pm.repairservice.thrift.IPubAreaRepairServiceGetMyRepairListByPage;
import com.alrebex.pm.repairservice.thrift.TMyPubAreaRepairData;
import com.alrebex.pm.repairservice.thrift.TPubAreaRepair;
import com.alrebex.pm.repairservice.thrift.TPubAreaRepairCategory;
import com.alrebex.pm.repairservice.thrift.TQueryData;
import com.alrebex.pm.repairservice.thrift.TRepairSerivceQueryData;
import com.alrebex.pm.repairservice.thrift.TRepairService;
import com.alrebex.pm.repairservice.thrift.TRepairServiceAttachment;
import com.alrebex.pm.repairservice.thrift.TRepairServiceCategory;
import com.alrebex.pm.repairservice.thrift.TRepairServiceCategoryLevel1;
import com.alrebex.pm.repairservice.thrift.TRepairServiceCategoryLevel2;
import com.alrebex.pm.repairservice.thrift.TRepairServiceChangeLog;
import com.alrebex.pm.repairservice.thrift.TRepairServiceFeedback;
import com.alrebex.pm.repairservice.thrift.TRepairServicePayment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RepairEndpoints implements Endpoints {

    static final String HOST = PropertyEndpoints.HOST;
    private static final long DAY = 24 * 3600_000L;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/pmRepairService/getRepairCategoriesByCommunityId",
                new IHomeRepairServiceGetRepairCategoriesByCommunityId.Processor<>((communityId, groupId) -> categories(store, communityId, groupId)));
        // The app sends the house in the field the IDL names communityId.
        server.thrift(HOST, "/pmRepairService/isInWarrantyPeriod", new IHomeRepairSerivceIsInWarrantyPeriod.Processor<>(
                (houseId, itemId) -> inWarranty(store, houseId, itemId)));
        server.thrift(HOST, "/pmRepairService/addRepairService", new IHomeRepairSerivceAddRepairService.Processor<>(
                (repair, attachments) -> book(store, repair, attachments)));
        server.thrift(HOST, "/pmRepairService/getRepairServiceById", new IHomeRepairSerivceGetRepairServiceById.Processor<>(
                id -> toThrift(store, order(store, id))));
        server.thrift(HOST, "/pmRepairService/getChangeLogsByServiceId", new IHomeRepairSerivceGetChangeLogsByServiceId.Processor<>(id -> {
            Store.RepairOrder o = order(store, id);
            List<TRepairServiceChangeLog> logs = new ArrayList<>();
            synchronized (store) {
                for (Store.RepairLog l : o.logs) {
                    TRepairServiceChangeLog t = new TRepairServiceChangeLog();
                    t.setChangeLogId(logs.size() + 1);
                    t.setRepairServiceId(o.repairServiceId);
                    t.setPrevStatus(l.prevStatus);
                    t.setNextStatus(l.nextStatus);
                    t.setLogTime(l.logTime);
                    t.setChangeLogDescription(l.description);
                    t.setOwnerEmployeeName(l.employeeName);
                    t.setOwnerEmployeePhone(l.employeePhone);
                    logs.add(t);
                }
            }
            return logs;
        }));
        server.thrift(HOST, "/pmRepairService/getFeedbackByRepairServiceId", new IHomeRepairSerivceGetFeedbackByRepairServiceId.Processor<>(id -> {
            Store.RepairOrder o = order(store, id);
            if (o.hasFeedback != 2) {
                throw new Failure(501, 0, "该维修单还没有评价");
            }
            return new TRepairServiceFeedback(o.repairServiceId, o.repairServiceId, o.rank, o.feedbackDescription, o.rankTime);
        }));
        server.thrift(HOST, "/pmRepairService/getRepairServicePaymentByRepairServiceId",
                new IHomeRepairSerivceGetRepairServicePaymentByRepairServiceId.Processor<>(id -> {
                    Store.RepairOrder o = order(store, id);
                    return new TRepairServicePayment(o.repairServiceId, o.repairServiceId, 0, o.materialFee, o.serviceFee, o.payMode,
                            o.status == 5 ? 1 : 0);
                }));
        // The pay order of fees waiting for payment; the order stays unpaid until the payment
        // service reports it paid.
        server.thrift(HOST, "/pmRepairService/getRepairServicePayOrder", new IHomeRepairSerivceGetRepairServicePayOrder.Processor<>(id -> {
            Store.RepairOrder o = order(store, id);
            synchronized (store) {
                if (o.status != 4 || o.materialFee + o.serviceFee <= 0) {
                    throw new Failure(501, 0, "该维修单无需付款");
                }
                if (o.payOrderId == null) {
                    o.payOrderId = "HR" + o.repairServiceId;
                }
                return o.payOrderId;
            }
        }));
        // Pay type 1: the fees are paid in cash to the repairer, who then confirms them.
        server.thrift(HOST, "/pmRepairService/setRepairServicePayType", new IHomeRepairSerivceSetRepairServicePayType.Processor<>((id, payType) -> {
            Store.RepairOrder o = order(store, id);
            synchronized (store) {
                if (o.status != 4) {
                    throw new Failure(501, 0, "该维修单不是待付款状态");
                }
                if (payType != 1) {
                    return false;
                }
                o.payMode = 1;
                log(o, 7, "已选择现金支付");
                return true;
            }
        }));
        server.thrift(HOST, "/pmRepairService/cancelRepairService", new IHomeRepairSerivceCancelRepairService.Processor<>(id -> {
            Store.RepairOrder o = order(store, id);
            synchronized (store) {
                if (o.status != 1 && o.status != 2) {
                    throw new Failure(501, 0, "该维修单已不能取消");
                }
                log(o, 6, "业主已取消");
                return true;
            }
        }));
        server.thrift(HOST, "/pmRepairService/addRepairServiceFeedback", new IHomeRepairSerivceAddRepairServiceFeedback.Processor<>((id, rank, description) -> {
            Store.RepairOrder o = order(store, id);
            synchronized (store) {
                if (o.status != 5 || o.hasFeedback != 1) {
                    throw new Failure(501, 0, "该维修单不能评价");
                }
                if (rank < 1 || rank > 5) {
                    throw new Failure(400, 0, "评分超出范围：" + rank);
                }
                o.hasFeedback = 2;
                o.rank = rank;
                o.feedbackDescription = description;
                o.rankTime = System.currentTimeMillis();
                return o.repairServiceId;
            }
        }));
        // The caller's repairs in a status (0: any), latest first; start is the page (from 1).
        server.thrift(HOST, "/pmRepairService/queryRepairServiceTasksByUserId",
                new IHomeRepairSerivceQueryRepairServiceTasksByUserId.Processor<>((status, page, pageSize) -> {
                    Store.User user = store.caller();
                    List<Store.RepairOrder> found = new ArrayList<>();
                    synchronized (store) {
                        for (Store.RepairOrder o : store.repairOrders) {
                            if (o.userId == user.userId && (status == 0 || o.status == status)) {
                                found.add(o);
                            }
                        }
                    }
                    found.sort(Comparator.comparingLong((Store.RepairOrder o) -> o.createTime).reversed());
                    TRepairSerivceQueryData data = new TRepairSerivceQueryData();
                    List<TRepairService> list = new ArrayList<>();
                    for (Store.RepairOrder o : page(found, page, pageSize)) {
                        list.add(toThrift(store, o));
                    }
                    data.setTotalCount(found.size());
                    data.setTotalPage(pages(found.size(), pageSize));
                    data.setPageSize(pageSize);
                    data.setCurrPage(page);
                    data.setDataList(list);
                    return data;
                }));

        server.thrift(HOST, "/pubAreaRepairPropertyManager/getPubAreaRepairCategory",
                new IPubAreaRepairPropertyManagerGetPubAreaRepairCategory.Processor<>(() -> {
                    List<TPubAreaRepairCategory> list = new ArrayList<>();
                    synchronized (store) {
                        for (Store.PubRepairCategory c : store.pubRepairCategories) {
                            list.add(new TPubAreaRepairCategory(c.categoryId, c.categoryName, 0, list.size() + 1, 1));
                        }
                    }
                    return list;
                }));
        // A report in one of the caller's estates; busCode 1960006 where the caller lives in none
        // of that id.
        server.thrift(HOST, "/pubAreaRepair/addPubAreaRepair2", new IPubAreaRepairServiceAddPubAreaRepair2.Processor<>(params -> {
            Store.User user = store.caller();
            int communityId = number(params.get("comunityId"));
            int categoryId = number(params.get("categoryId"));
            String content = params.get("repairContent");
            if (content == null || content.trim().isEmpty()) {
                throw new Failure(400, 0, "请填写报修内容");
            }
            synchronized (store) {
                if (!livesIn(user, communityId)) {
                    throw new Failure(501, 1960006, "您不是本小区的住户");
                }
                if (pubCategory(store, categoryId) == null) {
                    throw new Failure(501, 0, "报修类型不存在");
                }
                Store.PubRepair r = new Store.PubRepair();
                for (Store.PubRepair p : store.pubRepairs) {
                    r.id = Math.max(r.id, p.id);
                }
                r.id++;
                r.seriesNumber = "GQ" + r.id;
                r.userId = user.userId;
                r.comunityId = communityId;
                r.categoryId = categoryId;
                r.repairContent = content.trim();
                r.reportLocation = params.get("reportLocation");
                r.imgUrls = params.get("imgUrls");
                r.repairStatus = 1;
                r.reportTime = System.currentTimeMillis();
                store.pubRepairs.add(r);
                Map<String, String> reply = new HashMap<>();
                reply.put("id", String.valueOf(r.id));
                return reply;
            }
        }));
        // The caller's reports in an estate and status ("0" or none: any), latest first, one page.
        server.thrift(HOST, "/pubAreaRepair/getMyRepairListByPage", new IPubAreaRepairServiceGetMyRepairListByPage.Processor<>((params, page, pageSize) -> {
            Store.User user = store.caller();
            int communityId = number(params.get("comunityId"));
            int status = number(params.get("repairStatus"));
            List<Store.PubRepair> found = new ArrayList<>();
            synchronized (store) {
                for (Store.PubRepair r : store.pubRepairs) {
                    if (r.userId == user.userId && (communityId == 0 || r.comunityId == communityId)
                            && (status == 0 || r.repairStatus == status)) {
                        found.add(r);
                    }
                }
            }
            found.sort(Comparator.comparingLong((Store.PubRepair r) -> r.reportTime).reversed());
            List<Map<String, String>> rows = new ArrayList<>();
            for (Store.PubRepair r : page(found, page, pageSize)) {
                Store.Community c = store.community(r.comunityId);
                Store.PubRepairCategory category = pubCategory(store, r.categoryId);
                Map<String, String> row = new HashMap<>();
                row.put("id", String.valueOf(r.id));
                row.put("category_name", category == null ? "" : category.categoryName);
                row.put("comunity_name", c == null ? "" : c.communityName);
                row.put("repair_content", r.repairContent);
                row.put("report_time", String.valueOf(r.reportTime));
                row.put("repair_status", String.valueOf(r.repairStatus));
                row.put("service_phone", c == null ? "" : c.pubAreaRepairPhone);
                rows.add(row);
            }
            return new TMyPubAreaRepairData(new TQueryData(found.size(), pages(found.size(), pageSize), pageSize, page, rows));
        }));
        server.thrift(HOST, "/pubAreaRepair/getRepairDetailById", new IPmRepairServiceGetRepairDetailById.Processor<>(id -> {
            Store.User user = store.caller();
            synchronized (store) {
                for (Store.PubRepair r : store.pubRepairs) {
                    if (r.id == id && r.userId == user.userId) {
                        return detail(store, r);
                    }
                }
            }
            throw new Failure(501, 0, "报修单不存在：" + id);
        }));
    }

    private static List<TRepairServiceCategoryLevel1> categories(Store store, int communityId, int groupId) {
        List<TRepairServiceCategoryLevel1> list = new ArrayList<>();
        synchronized (store) {
            for (Store.RepairCategory c : store.repairCategories) {
                if (c.groupId != groupId || !(c.communityIds.isEmpty() || c.communityIds.contains(communityId))) {
                    continue;
                }
                List<TRepairServiceCategoryLevel2> items = new ArrayList<>();
                for (Store.RepairItem i : c.subCategories) {
                    TRepairServiceCategoryLevel2 t = new TRepairServiceCategoryLevel2();
                    t.setCategoryId(i.categoryId);
                    t.setName(i.name);
                    t.setParentCategoryId(c.categoryId);
                    t.setParentCategoryName(c.name);
                    t.setHasPrice(i.hasPrice);
                    t.setGuaranteeMonths(i.guaranteeMonths);
                    t.setPrice(i.price);
                    t.setPriceUnit(i.priceUnit);
                    t.setIsEnable(1);
                    t.setSortOrder(items.size() + 1);
                    t.setCommunityId(communityId);
                    t.setRepairServiceCategoryGroupId(groupId);
                    items.add(t);
                }
                TRepairServiceCategoryLevel1 t = new TRepairServiceCategoryLevel1();
                t.setCategoryId(c.categoryId);
                t.setName(c.name);
                t.setIsEnable(1);
                t.setCategoryDescription(c.categoryDescription);
                t.setPicUrl(c.picUrl);
                t.setSortOrder(list.size() + 1);
                t.setCommunityId(communityId);
                t.setRepairServiceCategoryGroupId(groupId);
                t.setSubCategories(items);
                list.add(t);
            }
        }
        return list;
    }

    /** Whether the house was handed over less than the item's warranty ago (30-day months). */
    private static boolean inWarranty(Store store, int houseId, int itemId) {
        synchronized (store) {
            Store.RepairItem item = item(store, itemId);
            for (Store.HouseDelivery d : store.houseDeliveries) {
                if (d.houseId == houseId && item != null) {
                    return d.deliveredDaysAgo < item.guaranteeMonths * 30;
                }
            }
        }
        return false;
    }

    /** Books a repair of one of the caller's houses; busCode 1960006 for a house not the caller's. */
    private static long book(Store store, TRepairService repair, List<TRepairServiceAttachment> attachments) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            if (!hasHouse(user, repair.getHouseId())) {
                throw new Failure(501, 1960006, "您已不是该房屋的住户");
            }
            if (item(store, repair.getRepairCategoryId()) == null) {
                throw new Failure(501, 0, "维修项目不存在");
            }
            Store.RepairOrder o = new Store.RepairOrder();
            o.repairServiceId = 7000;
            for (Store.RepairOrder other : store.repairOrders) {
                o.repairServiceId = Math.max(o.repairServiceId, other.repairServiceId);
            }
            o.repairServiceId++;
            o.serialNumber = "JX" + o.repairServiceId + "_1";
            o.userId = user.userId;
            o.communityId = repair.getCommunityId();
            o.buildingId = repair.getBuildingId();
            o.buildingUnitId = repair.getBuildingUnitId();
            o.houseId = repair.getHouseId();
            o.categoryId = repair.getRepairCategoryId();
            o.repairServiceType = inWarranty(store, o.houseId, o.categoryId) ? 1 : 2;
            o.createTime = System.currentTimeMillis();
            o.reservationTime = repair.getReservationTime();
            o.isImmediate = repair.getIsImmediate();
            o.address = repair.getAddress();
            o.contactPerson = repair.getContactPerson();
            o.contactPhoneNumber = repair.getContactPhoneNumber();
            o.userDescription = repair.getUserDescription();
            for (TRepairServiceAttachment a : attachments) {
                o.pictures.add(a.getPicUrl());
            }
            log(o, 1, "已预约维修");
            store.repairOrders.add(o);
            return o.repairServiceId;
        }
    }

    /** One of the caller's repair orders. */
    private static Store.RepairOrder order(Store store, long id) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            for (Store.RepairOrder o : store.repairOrders) {
                if (o.repairServiceId == id && o.userId == user.userId) {
                    return o;
                }
            }
        }
        throw new Failure(501, 0, "维修单不存在：" + id);
    }

    private static void log(Store.RepairOrder o, int status, String description) {
        Store.RepairLog l = new Store.RepairLog();
        l.prevStatus = o.status;
        l.nextStatus = status;
        l.logTime = System.currentTimeMillis();
        l.description = description;
        o.logs.add(l);
        o.status = status;
    }

    private static TRepairService toThrift(Store store, Store.RepairOrder o) {
        TRepairService t = new TRepairService();
        synchronized (store) {
            t.setRepairServiceId(o.repairServiceId);
            t.setSerialNumber(o.serialNumber);
            t.setUserId(o.userId);
            t.setCommunityId(o.communityId);
            t.setBuildingId(o.buildingId);
            t.setBuildingUnitId(o.buildingUnitId);
            t.setHouseId(o.houseId);
            t.setCreateTime(o.createTime);
            t.setRepairServiceType(o.repairServiceType);
            t.setStatus(o.status);
            t.setAddress(o.address);
            t.setReservationTime(o.reservationTime);
            t.setContactPerson(o.contactPerson);
            t.setContactPhoneNumber(o.contactPhoneNumber);
            t.setRepairCategoryId(o.categoryId);
            t.setHasFeedback(o.hasFeedback);
            t.setUserDescription(o.userDescription);
            t.setIsImmediate(o.isImmediate);
            Store.Community c = store.community(o.communityId);
            t.setCommunityName(c == null ? "" : c.communityName);
            for (Store.RepairCategory rc : store.repairCategories) {
                for (Store.RepairItem i : rc.subCategories) {
                    if (i.categoryId == o.categoryId) {
                        TRepairServiceCategory category = new TRepairServiceCategory();
                        category.setCategoryId(i.categoryId);
                        category.setName(i.name);
                        category.setParentCategoryId(rc.categoryId);
                        category.setParentCategoryName(rc.name);
                        category.setHasPrice(i.hasPrice);
                        category.setGuaranteeMonths(i.guaranteeMonths);
                        category.setPrice(i.price);
                        category.setPriceUnit(i.priceUnit);
                        category.setIsEnable(1);
                        t.setRepairServiceCategory(category);
                    }
                }
            }
        }
        return t;
    }

    private static TPubAreaRepair detail(Store store, Store.PubRepair r) {
        Store.Community c = store.community(r.comunityId);
        Store.PubRepairCategory category = pubCategory(store, r.categoryId);
        TPubAreaRepair t = new TPubAreaRepair();
        t.setId(r.id);
        t.setSeriesNumber(r.seriesNumber);
        t.setComunityId(r.comunityId);
        t.setCommunityName(c == null ? "" : c.communityName);
        t.setServicePhone(c == null ? "" : c.pubAreaRepairPhone);
        t.setCategoryName(category == null ? "" : category.categoryName);
        t.setRepairStatus(r.repairStatus);
        t.setRepairContent(r.repairContent);
        t.setReportLocation(r.reportLocation);
        t.setReportTime(r.reportTime);
        t.setAcceptTime(r.acceptTime);
        t.setFinishTime(r.finishTime);
        t.setCloseTime(r.closeTime);
        t.setImgUrls(r.imgUrls);
        t.setCurrentProcessorName(r.currentProcessorName);
        return t;
    }

    private static Store.RepairItem item(Store store, int itemId) {
        for (Store.RepairCategory c : store.repairCategories) {
            for (Store.RepairItem i : c.subCategories) {
                if (i.categoryId == itemId) {
                    return i;
                }
            }
        }
        return null;
    }

    private static Store.PubRepairCategory pubCategory(Store store, int categoryId) {
        synchronized (store) {
            for (Store.PubRepairCategory c : store.pubRepairCategories) {
                if (c.categoryId == categoryId) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Whether one of the user's houses is this one. */
    static boolean hasHouse(Store.User user, int houseId) {
        for (Map<String, String> h : user.houses) {
            if (String.valueOf(houseId).equals(h.get("houseId"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether one of the user's houses is in this estate. */
    static boolean livesIn(Store.User user, int communityId) {
        for (Map<String, String> h : user.houses) {
            if (String.valueOf(communityId).equals(h.get("communityId"))) {
                return true;
            }
        }
        return false;
    }

    /** A number sent as text; 0 when absent or blank. */
    static int number(String text) throws Failure {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, 0, "不是有效的数字：" + text);
        }
    }

    /** One page (from 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(page - 1, 0) * Math.max(pageSize, 0);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<T>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static int pages(int count, int pageSize) {
        return pageSize <= 0 ? 0 : (count + pageSize - 1) / pageSize;
    }
}
