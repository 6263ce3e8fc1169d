/*
 * Part of the backend stand-in: inviting neighbours (the dev user-api host, DevDomains.API_HOST_USER;
 * JSON, InviteManager). The invitation page gets the caller's invitation link (with the caller's
 * invitation code, made on first use as /user/generateInvitationCode makes it), how many invited
 * neighbours registered and were authenticated, and the beans earned; the records list each
 * invited neighbour, latest first.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class InviteEndpoints implements Endpoints {

    static final String HOST = UserEndpoints.HOST;
    static final String INVITE_PAGE = "http://dev.h5.owner-dev.example/invite/register";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.json(HOST, "/user/getInvitationInfo", params -> {
            Store.User user = store.caller();
            int registered = 0, authenticated = 0, beans = 0;
            synchronized (store) {
                if (user.invitationCode == null) {
                    user.invitationCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
                }
                for (Store.Invitation i : invitations(store, user)) {
                    registered++;
                    authenticated += i.status == 2 ? 1 : 0;
                    beans += i.beans;
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("registerCount", registered);
            counts.addProperty("downloadCount", registered);
            counts.addProperty("authCount", authenticated);
            JsonObject result = new JsonObject();
            result.addProperty("invitationUrl", INVITE_PAGE + "?invitationCode=" + user.invitationCode
                    + (params.has("communityId") ? "&communityId=" + params.get("communityId").getAsLong() : ""));
            result.add("invitationCountModel", counts);
            result.addProperty("mimiBeans", beans);
            return RegionEndpoints.result(result);
        });
        server.json(HOST, "/user/getInvitationRecord", params -> {
            Store.User user = store.caller();
            JsonArray list = new JsonArray();
            long beans = 0;
            synchronized (store) {
                for (Store.Invitation i : invitations(store, user)) {
                    JsonObject o = new JsonObject();
                    // The invited number, masked as the app masks an inviter's.
                    o.addProperty("phoneNum", i.phoneNum.substring(0, 3) + "****" + i.phoneNum.substring(7));
                    o.addProperty("points", i.beans);
                    o.addProperty("invitationStatusValue", i.status == 2 ? "已认证" : "已注册");
                    list.add(o);
                    beans += i.beans;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("invitationCount", list.size());
            result.addProperty("mimiBeans", beans);
            result.add("invitationList", list);
            return RegionEndpoints.result(result);
        });
    }

    private static List<Store.Invitation> invitations(Store store, Store.User user) {
        List<Store.Invitation> list = new ArrayList<>();
        for (Store.Invitation i : store.invitations) {
            if (i.inviterId == user.userId) {
                list.add(i);
            }
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }
}
