/*
 * Part of the backend stand-in: the in-memory state of the stand-in backend services, seeded from
 * backend-data.json (read with Gson) on the test class path. Each area adds what its endpoints use.
 */
package standin.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    private static final Random RANDOM = new Random();

    public static class User {
        public long userId;
        public String loginName, password, nickName, realName, mobile, avatarUrl, registerId, invitationCode;
        public int sex, lastCommunityId;
        public long createTime;
        /** The houses of the user's personal card, one map of strings each. */
        public List<Map<String, String>> houses = new ArrayList<>();
        public List<Integer> labelIds = new ArrayList<>();
        public List<UserIdentity> identities = new ArrayList<>();
    }

    /** An identity a user may apply for (shop owner, teacher...). */
    public static class Identity {
        public int identityId;
        public String name, logo;
    }

    /** A user's application for an identity, with its audit status (1 under audit, 3 passed...). */
    public static class UserIdentity {
        public int id, identityId, auditStatus, isShow;
        public String idenDesc, nopassReason;
        /** The photos sent with the application: cover, inward, photo. */
        public Map<String, String> pictures;
    }

    /** A user's feedback on the app. */
    public static class Feedback {
        public long userId;
        public int themeId;
        public String mobile, content;
    }

    /** An interest label a user may pick. */
    public static class Label {
        public int labelId, type;
        public String labelName;
    }

    /** A region of the country (province 1, city 2, district 3), as TRegionModel.ResultEntity. */
    public static class Region {
        public int regionId, parentId, level, isHot;
        public String regionName, shortName, regionPinyin;
        public double lng, lat;
    }

    public static class Community {
        public long communityId;
        public String communityName;
        public int regionId, cityId;
        public String address, introduce, servicePhone, securityPhone, freeRepairPhone, pubAreaRepairPhone, paidRepairPhone;
        public double lng, lat;
        /** The cloud settings of the community: its template, when its rules last changed, its functions. */
        public int templateId;
        public long ruleTimeStamp;
        public List<FunctionRule> functions = new ArrayList<>();
    }

    /** A building of a community; units and houses (rooms) below it. */
    public static class Building {
        public int buildingId, communityId;
        public String buildingName;
    }

    public static class Unit {
        public int unitId, buildingId, communityId;
        public String unitName;
    }

    public static class House {
        public int houseId, unitId, buildingId, communityId;
        public String houseName, floor;
    }

    /** A cloud-settings template: the catalogue of app functions (home grid entries...). */
    public static class Template {
        public int id;
        public String templateName;
        public List<Function> functions = new ArrayList<>();
    }

    public static class Function {
        public int id, parentId;
        public String code, name, functionDesc;
    }

    /** A function enabled for a community; visible: 1 shown, 2 under maintenance, 3 no entrance, 4 not open. */
    public static class FunctionRule {
        public String code;
        public int visible, displayOrder;
    }

    /** An inbox message (hub message service); typeCode as UserSession.setUnReadCount numbers them. */
    public static class Message {
        public int messageId, typeCode, isRead;
        public long sendUserId, recUserId, time;
        public String content;
    }

    /** An ad item at an ad location (17 home top banner, 12 home middle, 7 home bottom); no communityIds: every community. */
    public static class Ad {
        public long id, targetTitle, shareId;
        public int adLocationId, action, targetTopicTag, displayOrder;
        public String itemName, imageUrl, targetUrl;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /** What an ad's page shares (its shareId names it): the title, the text and the picture. */
    public static class AdShare {
        public long shareId;
        public String shareTitle, shareDescrib, shareImageUrl;
    }

    /** A neighbourhood topic promoted on the home page of the communities listed; topicTime in epoch ms. */
    public static class AdTopic {
        public int topicId;
        public long topicTime;
        public String userName, content, photo;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /** A goods SKU of the mall; prices in cents. */
    public static class Sku {
        public long skuId;
        public int goodsId, salePrice;
        public String skuCode, goodsName, photo;
        /** In the mall: its supplier (MallSupplier), stock left, unit and specifications (JSON text). */
        public long supplierId;
        public int stock;
        public String unit, specifications;
    }

    /** A SKU promoted on the home page of the communities listed. */
    public static class AdGood {
        public long skuId;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /** A flash sale of a SKU; it runs from startsInMinutes to endsInMinutes after the store is loaded. */
    public static class FlashSale {
        public int activityId, auctionId, sellPrice, limitNumber, totalStock, sellNumber, startsInMinutes, endsInMinutes;
        public long skuId;
        public String activityName, activityImage;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /** An estate broadcast (notice); isDelete 1 for a live one, as the app asks for it. */
    public static class Broadcast {
        public int broadcastId, communityId, broadcastType, status, isDelete;
        public long announceTime, createTime;
        public String title, broadcastAbstract, content, header, publisherName;
    }

    /** A property butler and the buildings he looks after. */
    public static class Butler {
        public long userId;
        public String name, avatarUrl, mobile, service;
        public List<Integer> buildingIds = new ArrayList<>();
    }

    /** A comment on a butler; isHide 1 is anonymous; createTime in epoch ms. */
    public static class ButlerComment {
        public long butlerId, userId, createTime;
        public int attitudeScore, responseScore, skillScore, houseId, isHide;
        public String comment, pictureUrl;
    }

    /** A satisfaction questionnaire open in a community. */
    public static class Questionnaire {
        public int id, communityId;
        public String title;
    }

    /** Points a user got; seen once the user has looked at the point details. */
    public static class PointRecord {
        public long userId;
        public int points;
        public boolean seen;
        /** What earned or spent them, and when; fresh: not announced to the app yet (its points toast). */
        public int actionId;
        public String actionDesc, extraDesc;
        public long actionTime;
        public boolean fresh;
    }

    /** Beans a user got (positive) or spent (negative), in hundredths. */
    public static class BeanRecord {
        public long userId;
        public long amount;
        /** What it was for, and when. */
        public String actionName;
        public long createTime;
    }

    /**
     * An item of a house's month bill (month "yyyyMM"), in cents: payState 0 unpaid, 1 paid, 2
     * being deducted by the bank, 3 not billed yet; an unpaid item is paid once a paid pay order
     * covers its billCode.
     */
    public static class Bill {
        public String billCode, month, billTypeCode, billTypeName;
        public int houseId, money, overdueMoney, payState, bankBillFlag;
    }

    /** A prepayment made for a house (in cents) in a fee category. */
    public static class Prepay {
        public int houseId;
        public String categoryName;
        public int amount;
        public long time;
    }

    /**
     * An order to pay at the cashier (in cents), opened by a business (property bills, a
     * recharge...); state 0 unpaid, 1 paid. No stand-in pays it: only a test sets state 1 (and
     * payTime). payTypeKey and outTradeNo are set when the app starts paying it.
     */
    public static class PayOrder {
        public String payOrderId, body, payTypeKey, outTradeNo;
        public long userId, createTime, payTime;
        public int fee, state;
        /** The property bills it pays. */
        public List<String> billCodes = new ArrayList<>();
    }

    /** A pay type of the cashier, for the business modules listed (modelCodes; none: every module). */
    public static class Cashier {
        public String payTypeKey, payTypeTitle, thirdPartType, tradeType;
        public int payTypeIsValid;
        public List<Long> modelCodes = new ArrayList<>();
    }

    /** A mobile number range (its first digits) and its province and carrier. */
    public static class PhoneSegment {
        public String prefix, provinceName, ispName;
    }

    /**
     * A recharge product in yuan: rechargeType 0 call credit (facePrice), 1 data (data MB; dataType 0
     * national, 1 provincial); canSale 0 on sale, 1 not.
     */
    public static class RechargeProduct {
        public int rechargeType, data, dataType, canSale;
        public double facePrice, buyPrice, salePrice;
    }

    /** A recharge order of a user and the pay order it is paid by. */
    public static class RechargeOrder {
        public long userId, createTime;
        public String phoneNum, goodsName, payOrderId;
        public int rechargeType, dataType;
        public double facePrice, salePrice;
    }

    /** A finance (wealth product) order of a user, as FinancialOrderInfo reads it; amounts in cents. */
    public static class FinanceOrder {
        public long userId;
        public String orderCode, financialOrderCode, investmentAmount, investmentDays, orderStatusDesc, typeDesc,
                city, community, building, unit, floor, houseNum, refundCode, refundReason;
        public Long paybackAmount, paidTime, startTime, endTime, pmFee, totalPmFee, refundTime, returnedTime, createdTime;
        public Integer orderType, orderStatus, pmMonths;
    }

    /** A neighbour a user invited: status 1 registered, 2 authenticated as a resident; beans earned. */
    public static class Invitation {
        public long inviterId, time;
        public String phoneNum;
        public int status, beans;
    }

    /**
     * A voucher order (status 1 to pay, 2 paid, 3 cancelled); prices in fen, times in epoch ms; it is
     * paid once the pay order payId is (payMethod: its pay type key), and then gets its codes.
     */
    public static class VoucherOrder {
        public long orderId, userId;
        public int status;
        public long voucherId, singlePrice, totalAmount, placeTime, payTime;
        public int number;
        public String orderSn, userMobile, payMethod, payId;
        public List<VoucherCode> codes = new ArrayList<>();
    }

    /** A voucher code of a paid order (status 1 unused, 2 used, 6 refunding, 7 refunded) and its refund. */
    public static class VoucherCode {
        public String code;
        public int status;
        public long refundId;
    }

    /** A shop near the estates (status 4 open, 6 closed for a time, 7 opening soon) and its album. */
    public static class Merchant {
        public int merchantId, categoryId, status, isDelivery;
        public long communityId;
        public double lat, lng;
        public String merchantName, merchantBranchName, aliasName, address, telephone, briefIntroduction,
                trafficInformation, serviceTimeStart, serviceTimeEnd;
        public List<MerchantImage> images = new ArrayList<>();
    }

    /** A picture of a shop's album (status 1 shown; imgSource 1 sent by a user). */
    public static class MerchantImage {
        public long attachmentId, userId;
        public int status, imgSource;
        public String imgUrl;
    }

    /** A shop category (type 1: the shop list's). */
    public static class ShopCategory {
        public int categoryId, type;
        public String categoryName;
    }

    /** A user's comment on a shop (one per user and shop; a new one replaces it). */
    public static class MerchantComment {
        public int merchantId, starLevel;
        public long userId, commentTime;
        public String commentContent;
        public List<String> images = new ArrayList<>();
    }

    /**
     * A voucher sold for the shops listed (voucherStatus 1 on sale; limitNum per user; stock left);
     * prices in fen, times in epoch ms.
     */
    public static class Voucher {
        public long voucherId, salePrice, marketPrice, saleStartTime, saleEndTime, validityStartTime, validityEndTime;
        public int voucherStatus, freezeStatus, limitNum, stock, saleNum, autoRefund, anyTimeRefund, limitation;
        public String voucherName, voucherDesc, pictureUrl;
        public List<Integer> merchantIds = new ArrayList<>();
        public List<String> rules = new ArrayList<>();
    }

    /** A refund of voucher codes, with the reason chosen, the amount and account it goes back to. */
    public static class VoucherRefund {
        public long refundId, orderId, userId, amount, createTime;
        public int reasonId;
        public String account;
        public List<String> codes = new ArrayList<>();
    }

    /** A reason a user may give for a voucher refund. */
    public static class RefundReason {
        public int id;
        public String desc;
    }

    /** A goods category; level 1 top, 2 below it... */
    public static class Category {
        public long categoryId, parentId;
        public int level;
        public String categoryName;
    }

    /**
     * A home-service supplier of a service type (1 laundry "laundry", 3 "delivery", 5 "clean", 7
     * "nanny") and the communities it serves; accessUrl and templateIds are JSON texts, as the app
     * parses them.
     */
    public static class Supplier {
        public int id, isEnable, serviceTypeId;
        public String supplierName, serviceType, supplierCode, accessType, accessUrl, templateIds, customerTel, explainDescription;
        public List<Integer> communityIds = new ArrayList<>();
    }

    /** A service channel of a supplier (laundry: its price list) and the channels under it (parentId). */
    public static class ServiceChannel {
        public int channelId, parentId, sortNum;
        public String channelName, channelIntroduction, imageUrl;
    }

    /** A booking-time template: the daily slots ("9:00-12:00") offered over the next days. */
    public static class BookingTime {
        public int timeId, days;
        public List<String> slots = new ArrayList<>();
    }

    /**
     * A laundry order (status 11001 to be assigned, 11002 to be picked up, 21001 to pay, 31001
     * paid, 41001 done, 51001 cancelled); prices in fen, times in epoch ms; with its feedback and
     * the records of its handling.
     */
    public static class LaundryOrder {
        public long orderId, userId, appointmentStartTime, appointmentEndTime, originalPrice, realPayment, createTime, lastUpdateTime;
        public int sellerId, communityId, quantity, payType, status, hasFeedback;
        public String customerName, customerPhone, customerAddress, remark, payId;
        public int qualityScore, efficiencyScore, attitudeScore;
        public String feedbackContent;
        public List<LaundryRecord> records = new ArrayList<>();
    }

    /** A step of a laundry order's handling (operationType 101 booked, 102 assigned... 107 cancelled). */
    public static class LaundryRecord {
        public int preStatus, nextStatus, operationType, operatorType;
        public long operateTime;
        public String operationDescription, operatorName, operatorPhone;
    }

    /** The property's record of a house's owner: the name and identity card number an authentication must give. */
    public static class HouseOwner {
        public int houseId;
        public String name, identityCardNumber;
    }

    /** A house transferred to a new owner, as its transfer notice tells it (effectiveTime in epoch ms). */
    public static class HouseTransfer {
        public int houseId;
        public String receiveHouseholderName;
        public long effectiveTime;
    }

    /** A binding of a user to a house (a map of the personal card) that was unbound or revoked. */
    public static class FormerResident {
        public long userId;
        public Map<String, String> house;
    }

    public List<HouseOwner> houseOwners = new ArrayList<>();
    public List<HouseTransfer> houseTransfers = new ArrayList<>();
    public List<FormerResident> formerResidents = new ArrayList<>();
    /**
     * A home-repair category (group 1) of the communities listed (none: every community) with the
     * repair items under it.
     */
    public static class RepairCategory {
        public int categoryId, groupId;
        public String name, categoryDescription, picUrl;
        public List<Integer> communityIds = new ArrayList<>();
        public List<RepairItem> subCategories = new ArrayList<>();
    }

    /** A repair item; price in cents per priceUnit (0: quoted on the visit); warranty in months. */
    public static class RepairItem {
        public int categoryId, hasPrice, guaranteeMonths, price;
        public String name, priceUnit;
    }

    /** When a house was handed over, in days before the store was loaded; warranties run from it. */
    public static class HouseDelivery {
        public int houseId, deliveredDaysAgo;
    }

    /**
     * A home-repair order. status: 1 to accept, 2 accepted, 3 repairing, 4 to pay, 5 done, 6
     * cancelled, 7 to pay in cash, 9 closed; repairServiceType 1 under warranty, 2 paid;
     * hasFeedback 1 may be rated, 2 rated; fees in cents, payMode 1 cash; times in epoch ms.
     */
    public static class RepairOrder {
        public long repairServiceId, userId, createTime, reservationTime, rankTime;
        public int communityId, buildingId, buildingUnitId, houseId, categoryId, repairServiceType, status, isImmediate, hasFeedback;
        public int materialFee, serviceFee, payMode;
        public double rank;
        public String serialNumber, address, contactPerson, contactPhoneNumber, userDescription, payOrderId, feedbackDescription;
        public List<String> pictures = new ArrayList<>();
        public List<RepairLog> logs = new ArrayList<>();
    }

    /** A status change of a repair order. */
    public static class RepairLog {
        public int prevStatus, nextStatus;
        public long logTime;
        public String description, employeeName, employeePhone;
    }

    public static class PubRepairCategory {
        public int categoryId;
        public String categoryName;
    }

    /**
     * A public-area repair report. repairStatus: 1 reported, 2 in hand, 3 done, 5 closed;
     * imgUrls joined by "#_#"; times in epoch ms.
     */
    public static class PubRepair {
        public int id, comunityId, categoryId, repairStatus;
        public long userId, reportTime, acceptTime, finishTime, closeTime;
        public String seriesNumber, repairContent, reportLocation, imgUrls, currentProcessorName;
    }

    /**
     * An owner voice. complainantType: 1 help, 2 complaint, 3 suggestion, 4 praise, 5 grievance,
     * 6 other; imgUrls joined by "#_#"; replies of replyType 3 are the property's.
     */
    public static class Voice {
        public int voiceId, comunityId, houseId, status, complainantType;
        public long complainantId, complainantTime;
        public String seriesNumber, complaintContent, imgUrls;
        public List<VoiceReply> replies = new ArrayList<>();
    }

    public static class VoiceReply {
        public int replyType;
        public String replyContent;
        public long replyTime;
    }

    /** A parcel in the express cabinet; actionType 0 or 2 waits in the box, 1 was picked up. */
    public static class Parcel {
        public int packageBoxStatusId, actionType;
        public long userId, sendTime, pickTime;
        public String expressId, expressName, position, pickPackageCode;
    }

    /** A delivery or service address of a user (UCAddressInfo); one of a user's addresses is the default. */
    public static class Address {
        public long addressId, userId;
        public int isDefault, communityId, provinceId, cityId, areaId;
        public String consignee, mobile, address, communityName, provinceName, cityName, areaName;
        /** The street of a mall address (region level 4). */
        public int streetId;
        public String streetName;
    }

    /**
     * A supplier (merchant) of the mall's goods: its service phone and shipping (isFree 2: amount
     * is charged unless the supplier's goods reach fullAmount; 1: free), in cents.
     */
    public static class MallSupplier {
        public long supplierId;
        public String supplierName, customerServicePhone;
        public int isFree, amount, fullAmount;
    }

    /** A line of a user's mall cart (skus) or JD cart (jdSkus); selected: ticked for checkout. */
    public static class CartLine {
        public long userId, skuId;
        public int quantity;
        public boolean selected;
    }

    /**
     * A mall order of one supplier (the cart's checkout makes one per supplier), amounts in cents.
     * orderStatus: 1020101 to pay, 1030101 paid (to ship), 1040101 shipped, 1050101 received,
     * 1060101 cancelled, 1080101 refunding (cancelled after paying); payStatus 101 unpaid, 201
     * paid. It is paid once its pay order (payId) is: only a test pays one.
     */
    public static class MallOrder {
        public long orderId, userId, supplierId, placeTime, payTime, shipment;
        public int orderStatus, payStatus;
        public String orderSn, payId, payTypeKey;
        /** Where it goes (a copy of the address chosen) and the invoice asked for (none: type 0). */
        public Address receiver;
        public int invoiceTitleType;
        public String invoiceContent, invoiceTitleContent;
        /** The parcel once shipped: the carrier, its number and phone, and its steps (oldest first). */
        public String expressCompany, expressCode, expressPhone;
        public List<ExpressStep> expressLogs = new ArrayList<>();
        public List<MallOrderGoods> goods = new ArrayList<>();
    }

    /** A goods line of a mall order; afterSaleOrderId 0: no after-sale asked for; auctionId: the flash sale it was bought in (0: none). */
    public static class MallOrderGoods {
        public long orderGoodsId, skuId, afterSaleOrderId;
        public int quantity, sellPrice, auctionId;
    }

    /** A step of a parcel's way (time "yyyy-MM-dd HH:mm"). */
    public static class ExpressStep {
        public String time, content;
    }

    /**
     * An after-sale request on a goods line of a received mall order. afterSaleType: 101 return and
     * refund, 301 exchange, 201 repair. afterSaleStatus: 2010101 applied, 2020101..2030102 in hand,
     * 2040101 closed, 2050101 refunded, 2060101 sent back. The supplier moves it on (outside the
     * app); a refund carries its amount, type, remark and time.
     */
    public static class AfterSale {
        public long afterSaleOrderId, orderId, orderGoodsId, userId, applyTime, refundAmount, refundTime;
        public int afterSaleType, afterSaleStatus, quantity;
        public String afterSaleOrderSn, problemDescription, refundType, remark;
        public List<String> imgs = new ArrayList<>();
        public List<AfterSaleAction> actions = new ArrayList<>();
    }

    public static class AfterSaleAction {
        public int afterSaleStatus;
        public String actionContent;
        public long actionTime;
    }

    /** A JD goods item; prices in cents. */
    public static class JdSku {
        public long skuId;
        public String skuName, mainPicture;
        public int sellPrice, stock;
    }

    /**
     * A JD order (orderId ours, jdOrderId JD's). orderStatus: 1020101 to pay, 1030101 in hand
     * (paid), 1050101 received, 1060101 cancelled, 1070101 refused. Paid once its pay order
     * (payId) is: only a test pays one. Amounts in cents.
     */
    public static class JdOrder {
        public long orderId, jdOrderId, userId, placeTime, payTime;
        public int orderStatus, shippingFee;
        public String orderSn, payId, payTypeKey, expressCompany;
        public Address receiver;
        public int invoiceType, invoiceTitleType;
        public String invoiceContent, invoiceTitleContent;
        public List<MallOrderGoods> goods = new ArrayList<>();
        public List<ExpressStep> tracks = new ArrayList<>();
    }

    public List<MallSupplier> mallSuppliers = new ArrayList<>();
    public List<CartLine> mallCart = new ArrayList<>();
    public List<MallOrder> mallOrders = new ArrayList<>();
    public List<AfterSale> afterSales = new ArrayList<>();
    public List<JdSku> jdSkus = new ArrayList<>();
    public List<CartLine> jdCart = new ArrayList<>();
    public List<JdOrder> jdOrders = new ArrayList<>();

    public List<User> users = new ArrayList<>();
    public List<Identity> identities = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<Community> communities = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<Building> buildings = new ArrayList<>();
    public List<Unit> units = new ArrayList<>();
    public List<House> houses = new ArrayList<>();
    public List<Template> templates = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Ad> ads = new ArrayList<>();
    public List<AdShare> adShares = new ArrayList<>();
    public List<AdTopic> adTopics = new ArrayList<>();
    public List<Sku> skus = new ArrayList<>();
    public List<AdGood> adGoods = new ArrayList<>();
    public List<FlashSale> flashSales = new ArrayList<>();
    public List<Broadcast> broadcasts = new ArrayList<>();
    public List<Butler> butlers = new ArrayList<>();
    public List<ButlerComment> butlerComments = new ArrayList<>();
    public List<Questionnaire> questionnaires = new ArrayList<>();
    public List<PointRecord> pointRecords = new ArrayList<>();
    public List<BeanRecord> beanRecords = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<Prepay> prepays = new ArrayList<>();
    /** The communities whose houses may prepay. */
    public List<Long> prepayCommunityIds = new ArrayList<>();
    public List<PayOrder> payOrders = new ArrayList<>();
    public List<Cashier> cashiers = new ArrayList<>();
    public List<PhoneSegment> phoneSegments = new ArrayList<>();
    public List<RechargeProduct> rechargeProducts = new ArrayList<>();
    public List<RechargeOrder> rechargeOrders = new ArrayList<>();
    public List<FinanceOrder> financeOrders = new ArrayList<>();
    public List<Invitation> invitations = new ArrayList<>();
    public List<VoucherOrder> voucherOrders = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    /** The house-lease service's listings, collections and constants. */
    public HouseLease houseLease = new HouseLease();
    /** The social (neighbourhood) service's posts, comments, blacklists, messages and activities. */
    public Social social = new Social();
    public List<Supplier> suppliers = new ArrayList<>();
    public List<ServiceChannel> serviceChannels = new ArrayList<>();
    public List<BookingTime> bookingTimes = new ArrayList<>();
    public List<LaundryOrder> laundryOrders = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<RepairCategory> repairCategories = new ArrayList<>();
    public List<HouseDelivery> houseDeliveries = new ArrayList<>();
    public List<RepairOrder> repairOrders = new ArrayList<>();
    public List<PubRepairCategory> pubRepairCategories = new ArrayList<>();
    public List<PubRepair> pubRepairs = new ArrayList<>();
    public List<Voice> voices = new ArrayList<>();
    public List<Parcel> parcels = new ArrayList<>();
    /** The words the social keyword check flags. */
    public List<String> sensitiveWords = new ArrayList<>();
    public List<Merchant> merchants = new ArrayList<>();
    public List<ShopCategory> shopCategories = new ArrayList<>();
    public List<MerchantComment> merchantComments = new ArrayList<>();
    public List<Voucher> vouchers = new ArrayList<>();
    public List<VoucherRefund> voucherRefunds = new ArrayList<>();
    public List<RefundReason> refundReasons = new ArrayList<>();
    /** The door-magnet gateways, and the door-magnet service's tokens by value (DoorMagnetEndpoints). */
    public List<DoorMagnetEndpoints.Gateway> gateways = new ArrayList<>();
    public final transient Map<String, DoorMagnetEndpoints.Token> magnetTokens = new ConcurrentHashMap<>();
    /** Crash logs (TAppLog) and usage statistics (TStat) the app has sent, as they arrived. */
    public final transient List<Object> appLogs = new ArrayList<>(), stats = new ArrayList<>();
    /** When the store was loaded: flash sales run relative to it. */
    public final transient long loadedAt = System.currentTimeMillis();
    /** Uploaded files by the path they are served at. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The SMS code last sent to each mobile. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Security token of each signed-in session. */
    private final Map<String, User> sessions = new ConcurrentHashMap<>();

    private Store() {
    }

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json", e);
        }
    }

    public synchronized User userByLoginName(String loginName) {
        for (User u : users) {
            if (u.loginName.equals(loginName)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session when the password matches the user's; returns its token, or null. */
    public String signIn(String loginName, String password) {
        User user = userByLoginName(loginName);
        if (user == null || !user.password.equals(password)) {
            return null;
        }
        return openSession(user);
    }

    /** Opens a session for a user; returns its token. */
    public String openSession(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** The user of a session token, or null when the token is unknown, closed or expired. */
    public User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Closes (or expires) a session; false when there was none. */
    public boolean signOut(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** The request's session token (header x-security-token or token). */
    public static String requestToken() {
        String token = BackendServer.header("x-security-token");
        return token != null ? token : BackendServer.header("token");
    }

    /** The user whose session token the request carries; msgCode 401 (the app's re-login) without one. */
    public User caller() throws Failure {
        User user = session(requestToken());
        if (user == null) {
            throw new Failure(401, 0, "请先登录");
        }
        return user;
    }

    /** Adds a user with the next id. */
    public synchronized User addUser(String mobile, String password) {
        User user = new User();
        for (User u : users) {
            user.userId = Math.max(user.userId, u.userId);
        }
        user.userId++;
        user.loginName = user.mobile = mobile;
        user.password = password;
        user.nickName = user.realName = user.avatarUrl = "";
        user.createTime = System.currentTimeMillis();
        users.add(user);
        return user;
    }

    /** "Sends" a new SMS code to a mobile: keeps it as the mobile's valid code. */
    public String sendSmsCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The SMS code last sent to a mobile and not used yet, or null (what the user reads on the phone). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Uses up a mobile's SMS code; false when the code is not the one sent. */
    public boolean useSmsCode(String mobile, String code) {
        return code != null && smsCodes.remove(mobile, code);
    }

    public synchronized Identity identity(int identityId) {
        for (Identity i : identities) {
            if (i.identityId == identityId) {
                return i;
            }
        }
        return null;
    }

    public synchronized Label label(int labelId) {
        for (Label l : labels) {
            if (l.labelId == labelId) {
                return l;
            }
        }
        return null;
    }

    public synchronized Community community(long communityId) {
        for (Community c : communities) {
            if (c.communityId == communityId) {
                return c;
            }
        }
        return null;
    }

    public synchronized Region region(int regionId) {
        for (Region r : regions) {
            if (r.regionId == regionId) {
                return r;
            }
        }
        return null;
    }

    public synchronized Building building(int buildingId) {
        for (Building b : buildings) {
            if (b.buildingId == buildingId) {
                return b;
            }
        }
        return null;
    }

    public synchronized Unit unit(int unitId) {
        for (Unit u : units) {
            if (u.unitId == unitId) {
                return u;
            }
        }
        return null;
    }

    public synchronized House house(int houseId) {
        for (House h : houses) {
            if (h.houseId == houseId) {
                return h;
            }
        }
        return null;
    }

    /** Opens an unpaid pay order for the cashier (fee in cents); its id is what the app's cashier pays. */
    public synchronized PayOrder addPayOrder(long userId, int fee, String body) {
        PayOrder o = new PayOrder();
        o.payOrderId = "P" + (System.currentTimeMillis() / 1000) + String.format("%04d", payOrders.size() + 1);
        o.userId = userId;
        o.fee = fee;
        o.body = body;
        o.createTime = System.currentTimeMillis();
        payOrders.add(o);
        return o;
    }

    /** The pay order with this id, or null. */
    public synchronized PayOrder payOrder(String payOrderId) {
        for (PayOrder o : payOrders) {
            if (o.payOrderId.equals(payOrderId)) {
                return o;
            }
        }
        return null;
    }
}
