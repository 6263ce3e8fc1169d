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

    /** A neighbourhood topic promoted on the home page of the communities listed. */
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

    public static class ButlerComment {
        public long butlerId, userId;
        public int attitudeScore, responseScore, skillScore;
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
    }

    /** Beans a user got (positive) or spent (negative), in hundredths. */
    public static class BeanRecord {
        public long userId;
        public long amount;
    }

    public static class VoucherOrder {
        public long orderId, userId;
        public int status;
    }

    /** A goods category; level 1 top, 2 below it... */
    public static class Category {
        public long categoryId, parentId;
        public int level;
        public String categoryName;
    }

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
    public List<VoucherOrder> voucherOrders = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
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
            throw new Failure(401, 0, "not logged in");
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
}
