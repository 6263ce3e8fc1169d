/*
 * Part of the backend stand-in: the user service (the dev user-api host, DevDomains.API_HOST_USER),
 * whose per-method Thrift services are in pub_user.thrift.
 */
package standin.backend;

import com.alrebex.pub.user.thrift.IUserServiceExistLoginName;
import com.alrebex.pub.user.thrift.IUserServiceGetUserDetail;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class UserEndpoints implements Endpoints {

    static final String HOST = "dev.user-api.owner-dev.example";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(HOST, "/user/existLoginName", new IUserServiceExistLoginName.Processor<>(
                loginName -> store.userByLoginName(loginName) != null));
        server.thrift(HOST, "/user/getUserDetail", new IUserServiceGetUserDetail.Processor<>(
                () -> detail(store, store.caller()).toString()));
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
            JsonObject o = identity(store.identity(ui.identityId));
            o.addProperty("id", ui.id);
            o.addProperty("auditStatus", ui.auditStatus);
            o.addProperty("isShow", ui.isShow);
            o.addProperty("idenDesc", ui.idenDesc);
            own.add(o);
        }
        json.add("userIdentity", own);
        JsonArray all = new JsonArray();
        for (Store.Identity i : store.identities) {
            all.add(identity(i));
        }
        json.add("identityList", all);
        JsonArray labels = new JsonArray();
        for (int id : user.labelIds) {
            Store.Label l = store.label(id);
            JsonObject o = new JsonObject();
            o.addProperty("labelId", l.labelId);
            o.addProperty("labelName", l.labelName);
            o.addProperty("type", l.type);
            labels.add(o);
        }
        json.add("interestInfos", labels);
        return json;
    }

    private static JsonObject identity(Store.Identity i) {
        JsonObject o = new JsonObject();
        o.addProperty("identityId", i.identityId);
        o.addProperty("identityName", i.name);
        o.addProperty("identityLogo", i.logo);
        return o;
    }
}
