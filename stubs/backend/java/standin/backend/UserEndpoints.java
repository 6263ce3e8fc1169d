/*
 * Part of the backend stand-in: the user service (the dev user-api host, DevDomains.API_HOST_USER),
 * whose per-method Thrift services are in pub_user.thrift: the user's details, profile, interest
 * labels and identities (services taking and answering JSON text), and the invitation code (a JSON
 * endpoint), and the logged-in user's own record (getUserInfo). The account parts (passwords...)
 * are in AccountEndpoints.
 */
package standin.backend;

import com.alrebex.pub.user.thrift.IUserServiceAddUserIdentity;
import com.alrebex.pub.user.thrift.IUserServiceAddUserLabel;
import com.alrebex.pub.user.thrift.IUserServiceExistLoginName;
import com.alrebex.pub.user.thrift.IUserServiceGetUserDetail;
import com.alrebex.pub.user.thrift.IUserServiceGetUserIdentityDetail;
import com.alrebex.pub.user.thrift.IUserServiceGetUserInfo;
import com.alrebex.pub.user.thrift.IUserServiceGetUserLabelList;
import com.alrebex.pub.user.thrift.IUserServiceModifyInfo;
import com.alrebex.pub.user.thrift.IUserServiceUpdateUserIdentity;
import com.alrebex.pub.user.thrift.IUserServiceUpdateUserIdentityShowStatus;
import com.alrebex.pub.user.thrift.IUserServiceUserIdentityGiveup;
import com.alrebex.pub.user.thrift.TUser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UserEndpoints implements Endpoints {

    static final String HOST = "dev.user-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/user/existLoginName", new IUserServiceExistLoginName.Processor<>(
                loginName -> store.userByLoginName(loginName) != null));
        server.thrift(HOST, "/user/getUserDetail", new IUserServiceGetUserDetail.Processor<>(
                () -> detail(store, store.caller()).toString()));
        // The app sends nickname, sex and avatar url together, in the three fields the IDL names
        // userId, type and value.
        server.thrift(HOST, "/user/modifyInfo", new IUserServiceModifyInfo.Processor<>((nickName, sex, avatarUrl) -> {
            Store.User user = store.caller();
            synchronized (store) {
                user.nickName = nickName;
                user.sex = sex;
                user.avatarUrl = avatarUrl;
            }
            return true;
        }));
        server.thrift(HOST, "/user/getUserLabelList", new IUserServiceGetUserLabelList.Processor<>(json -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.Label l : store.labels) {
                    list.add(label(l));
                }
            }
            return list.toString();
        }));
        server.thrift(HOST, "/user/addUserLabel", new IUserServiceAddUserLabel.Processor<>(json -> {
            Store.User user = store.caller();
            List<Integer> ids = new ArrayList<>();
            for (String id : params(json).get("ids").getAsString().split(",")) {
                Store.Label l = id.trim().matches("\\d+") ? store.label(Integer.parseInt(id.trim())) : null;
                if (l == null) {
                    throw new Failure(501, 0, "标签不存在：" + id);
                }
                ids.add(l.labelId);
            }
            synchronized (store) {
                user.labelIds = ids;
            }
            return result(true);
        }));
        // A user has one identity at most; a new application is under audit (1) until the audit.
        server.thrift(HOST, "/user/addUserIdentity", new IUserServiceAddUserIdentity.Processor<>(json -> {
            Store.User user = store.caller();
            JsonObject p = params(json);
            Store.Identity identity = store.identity(p.get("identityId").getAsInt());
            if (identity == null) {
                throw new Failure(501, 0, "身份不存在");
            }
            Map<String, String> pictures = pictures(p);
            synchronized (store) {
                if (!user.identities.isEmpty()) {
                    throw new Failure(501, 0, "已经申请过身份认证");
                }
                Store.UserIdentity ui = new Store.UserIdentity();
                for (Store.User u : store.users) {
                    for (Store.UserIdentity other : u.identities) {
                        ui.id = Math.max(ui.id, other.id);
                    }
                }
                ui.id++;
                ui.identityId = identity.identityId;
                ui.auditStatus = 1;
                ui.isShow = 1;
                ui.idenDesc = p.get("idenDesc").getAsString();
                ui.pictures = pictures;
                user.identities.add(ui);
            }
            return result(true);
        }));
        server.thrift(HOST, "/user/getUserIdentityDetail", new IUserServiceGetUserIdentityDetail.Processor<>(json -> {
            Store.User user = store.caller();
            synchronized (store) {
                return userIdentity(store, own(user, params(json))).toString();
            }
        }));
        // An edited application goes back under audit.
        server.thrift(HOST, "/user/updateUserIdentity", new IUserServiceUpdateUserIdentity.Processor<>(json -> {
            Store.User user = store.caller();
            JsonObject p = params(json);
            Map<String, String> pictures = pictures(p);
            synchronized (store) {
                Store.UserIdentity ui = own(user, p);
                ui.pictures = pictures;
                ui.idenDesc = p.get("idenDesc").getAsString();
                ui.auditStatus = 1;
                ui.nopassReason = null;
            }
            return result(true);
        }));
        // Giving up removes the identity; idenDesc holds the reason.
        server.thrift(HOST, "/user/userIdentityGiveup", new IUserServiceUserIdentityGiveup.Processor<>(json -> {
            Store.User user = store.caller();
            synchronized (store) {
                user.identities.remove(own(user, params(json)));
            }
            return result(true);
        }));
        server.thrift(HOST, "/user/updateUserIdentityShowStatus", new IUserServiceUpdateUserIdentityShowStatus.Processor<>(json -> {
            Store.User user = store.caller();
            JsonObject p = params(json);
            synchronized (store) {
                own(user, p).isShow = p.get("isShow").getAsInt();
            }
            return result(true);
        }));
        server.json(HOST, "/user/generateInvitationCode", params -> {
            Store.User user = store.caller();
            synchronized (store) {
                if (user.invitationCode == null) {
                    user.invitationCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
                }
                return Collections.singletonMap("result", user.invitationCode);
            }
        });
        server.thrift(HOST, "/user/getUserInfo", new IUserServiceGetUserInfo.Processor<>(() -> user(store, store.caller())));
    }

    /** The user's record as UserInfo.parseBean(TUser) reads it. */
    static TUser user(Store store, Store.User u) {
        synchronized (store) {
            TUser t = new TUser();
            t.setUserId(u.userId);
            t.setLoginName(u.loginName);
            t.setMobile(u.mobile);
            t.setNickName(u.nickName);
            t.setRealName(u.realName);
            t.setAvatarUrl(u.avatarUrl);
            t.setSex(u.sex);
            t.setLastCommunityId(u.lastCommunityId);
            t.setRegisterId(u.registerId);
            t.setCreateTime(u.createTime);
            return t;
        }
    }

    private static JsonObject params(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static String result(boolean result) {
        return "{\"result\":" + result + "}";
    }

    /** The caller's own identity of the request's "id". */
    private static Store.UserIdentity own(Store.User user, JsonObject params) throws Failure {
        int id = params.get("id").getAsInt();
        for (Store.UserIdentity ui : user.identities) {
            if (ui.id == id) {
                return ui;
            }
        }
        throw new Failure(501, 0, "您没有这个身份");
    }

    /** The three photos of an application (cover, inward, photo), all needed. */
    private static Map<String, String> pictures(JsonObject params) throws Failure {
        JsonElement e = params.get("pictures");
        Map<String, String> pictures = new LinkedHashMap<>();
        for (String key : new String[] {"cover", "inward", "photo"}) {
            JsonElement url = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            if (url == null || url.isJsonNull() || url.getAsString().isEmpty()) {
                throw new Failure(501, 0, "请上传三张照片");
            }
            pictures.put(key, url.getAsString());
        }
        return pictures;
    }

    /**
     * A user's details as UserInfo.parseJson reads them: TUser's fields, the user's own identities
     * (userIdentity), the identities there are to apply for (identityList) and the user's
     * interest labels (interestInfos).
     */
    static JsonObject detail(Store store, Store.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", user.userId);
        json.addProperty("loginName", user.loginName);
        json.addProperty("mobile", user.mobile);
        json.addProperty("nickName", user.nickName);
        json.addProperty("realName", user.realName);
        json.addProperty("avatarUrl", user.avatarUrl);
        json.addProperty("sex", user.sex);
        JsonArray own = new JsonArray();
        for (Store.UserIdentity ui : user.identities) {
            own.add(userIdentity(store, ui));
        }
        json.add("userIdentity", own);
        // An identity to apply for: its id is what IdentityAuthApplyActivity sends as identityId.
        JsonArray all = new JsonArray();
        for (Store.Identity i : store.identities) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i.identityId);
            o.addProperty("name", i.name);
            o.addProperty("logo", i.logo);
            all.add(o);
        }
        json.add("identityList", all);
        JsonArray labels = new JsonArray();
        for (int id : user.labelIds) {
            labels.add(label(store.label(id)));
        }
        json.add("interestInfos", labels);
        return json;
    }

    /** A user's identity as IdentityInfo.parseJson reads it; pictures is JSON text. */
    static JsonObject userIdentity(Store store, Store.UserIdentity ui) {
        Store.Identity i = store.identity(ui.identityId);
        JsonObject o = new JsonObject();
        o.addProperty("id", ui.id);
        o.addProperty("identityId", i.identityId);
        o.addProperty("identityName", i.name);
        o.addProperty("identityLogo", i.logo);
        o.addProperty("auditStatus", ui.auditStatus);
        o.addProperty("isShow", ui.isShow);
        o.addProperty("idenDesc", ui.idenDesc);
        if (ui.nopassReason != null) {
            o.addProperty("nopassReason", ui.nopassReason);
        }
        if (ui.pictures != null) {
            o.addProperty("pictures", new Gson().toJson(ui.pictures));
        }
        return o;
    }

    private static JsonObject label(Store.Label l) {
        JsonObject o = new JsonObject();
        o.addProperty("labelId", l.labelId);
        o.addProperty("labelName", l.labelName);
        o.addProperty("type", l.type);
        return o;
    }
}
