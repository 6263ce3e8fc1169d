/*
 * Part of the backend stand-in: owner voices (pm_householderVoice.thrift, and the reply service of
 * pm_householder_auth.thrift) on the dev property-api host (DevDomains.API_HOST_PROPERTY). A voice is
 * published for one of the caller's houses and listed, filtered by estate and type; the caller may
 * add up to ten replies of his own, beside the property's (replyType 3, in the data file).
 */
package standin.backend;

import com.alrebex.pm.householder.auth.thrift.IHouseholderVoiceServiceReply;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2AddHouseholderVoice;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2GetMyVoicesByPage2;
import com.alrebex.pm.householderVoice.thrift.IHouseholderVoiceService2GetVoiceDetailById2;
import com.alrebex.pm.householderVoice.thrift.THouseholderVoiceInfoModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class VoiceEndpoints implements Endpoints {

    static final String HOST = PropertyEndpoints.HOST;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // busCode 1960006 for a house that is not the caller's.
        server.thrift(HOST, "/householderVoice/addHouseholderVoice2", new IHouseholderVoiceService2AddHouseholderVoice.Processor<>(params -> {
            Store.User user = store.caller();
            int houseId = RepairEndpoints.number(params.get("houseId"));
            int type = RepairEndpoints.number(params.get("complainantType"));
            String content = params.get("complaintContent");
            if (content == null || content.trim().isEmpty()) {
                throw new Failure(400, 0, "请填写内容");
            }
            if (type < 1 || type > 6) {
                throw new Failure(400, 0, "类型有误：" + type);
            }
            synchronized (store) {
                Store.House house = store.house(houseId);
                if (house == null || !RepairEndpoints.hasHouse(user, houseId)) {
                    throw new Failure(501, 1960006, "您不是该房屋的住户");
                }
                Store.Voice v = new Store.Voice();
                for (Store.Voice other : store.voices) {
                    v.voiceId = Math.max(v.voiceId, other.voiceId);
                }
                v.voiceId++;
                v.seriesNumber = "YZ" + v.voiceId;
                v.complainantId = user.userId;
                v.complainantTime = System.currentTimeMillis();
                v.comunityId = house.communityId;
                v.houseId = houseId;
                v.status = 1;
                v.complainantType = type;
                v.complaintContent = content.trim();
                v.imgUrls = params.get("imgUrls");
                store.voices.add(v);
            }
            return true;
        }));
        // The caller's voices in an estate and of a type ("0": any), latest first, one page, as
        // the JSON that VoiceTqueryData reads.
        server.thrift(HOST, "/householderVoice/getMyVoicesByPage2", new IHouseholderVoiceService2GetMyVoicesByPage2.Processor<>((params, page, pageSize) -> {
            Store.User user = store.caller();
            int communityId = RepairEndpoints.number(params.get("comunityId"));
            int type = RepairEndpoints.number(params.get("complainantType"));
            List<Store.Voice> found = new ArrayList<>();
            synchronized (store) {
                for (Store.Voice v : store.voices) {
                    if (v.complainantId == user.userId && (communityId == 0 || v.comunityId == communityId)
                            && (type == 0 || v.complainantType == type)) {
                        found.add(v);
                    }
                }
            }
            found.sort(Comparator.comparingLong((Store.Voice v) -> v.complainantTime).reversed());
            JsonArray list = new JsonArray();
            for (Store.Voice v : RepairEndpoints.page(found, page, pageSize)) {
                list.add(json(model(store, user, v)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", found.size());
            data.addProperty("currPage", page);
            data.add("dataArrayList", list);
            return data.toString();
        }));
        server.thrift(HOST, "/householderVoice/getVoiceDetailById2", new IHouseholderVoiceService2GetVoiceDetailById2.Processor<>(
                voiceId -> model(store, store.caller(), voice(store, voiceId))));
        // At most ten replies of the caller's own on a voice.
        server.thrift(HOST, "/householderVoice/reply", new IHouseholderVoiceServiceReply.Processor<>((voiceId, content) -> {
            Store.Voice v = voice(store, voiceId);
            if (content == null || content.trim().isEmpty()) {
                throw new Failure(400, 0, "请填写回复内容");
            }
            synchronized (store) {
                int own = 0;
                for (Store.VoiceReply r : v.replies) {
                    own += r.replyType != 3 ? 1 : 0;
                }
                if (own >= 10) {
                    throw new Failure(501, 0, "不能再回复了");
                }
                Store.VoiceReply r = new Store.VoiceReply();
                r.replyType = 1;
                r.replyContent = content.trim();
                r.replyTime = System.currentTimeMillis();
                v.replies.add(r);
            }
            return true;
        }));
    }

    /** One of the caller's voices. */
    private static Store.Voice voice(Store store, int voiceId) throws Failure {
        Store.User user = store.caller();
        synchronized (store) {
            for (Store.Voice v : store.voices) {
                if (v.voiceId == voiceId && v.complainantId == user.userId) {
                    return v;
                }
            }
        }
        throw new Failure(501, 0, "业主心声不存在：" + voiceId);
    }

    private static THouseholderVoiceInfoModel model(Store store, Store.User user, Store.Voice v) {
        Store.Community c = store.community(v.comunityId);
        JsonArray replies = new JsonArray();
        int images = 0;
        synchronized (store) {
            for (Store.VoiceReply r : v.replies) {
                JsonObject o = new JsonObject();
                o.addProperty("replyType", r.replyType);
                o.addProperty("replyContent", r.replyContent);
                o.addProperty("replyTime", r.replyTime);
                replies.add(o);
            }
            for (String url : (v.imgUrls == null ? "" : v.imgUrls).split("#_#")) {
                images += url.trim().isEmpty() ? 0 : 1;
            }
        }
        THouseholderVoiceInfoModel m = new THouseholderVoiceInfoModel();
        m.setVoiceId(v.voiceId);
        m.setSeriesNumber(v.seriesNumber);
        m.setComplainantId((int) v.complainantId);
        m.setComplainantName(user.realName);
        m.setComplainantTelephone(user.mobile);
        m.setComplainantTime(v.complainantTime);
        m.setComunityId(v.comunityId);
        m.setComunityName(c == null ? "" : c.communityName);
        m.setCommunityServicePhone(c == null ? "" : c.servicePhone);
        m.setHouseId(v.houseId);
        m.setStatus(v.status);
        m.setComplainantType(v.complainantType);
        m.setComplaintContent(v.complaintContent);
        m.setImgUrls(v.imgUrls == null ? "" : v.imgUrls);
        m.setImgCount(images);
        m.setReplyCount(replies.size());
        m.setReplies(replies.toString());
        return m;
    }

    private static JsonObject json(THouseholderVoiceInfoModel m) {
        JsonObject o = new JsonObject();
        o.addProperty("voiceId", m.getVoiceId());
        o.addProperty("seriesNumber", m.getSeriesNumber());
        o.addProperty("complainantId", m.getComplainantId());
        o.addProperty("complainantName", m.getComplainantName());
        o.addProperty("complainantTelephone", m.getComplainantTelephone());
        o.addProperty("complainantTime", m.getComplainantTime());
        o.addProperty("comunityId", m.getComunityId());
        o.addProperty("comunityName", m.getComunityName());
        o.addProperty("communityServicePhone", m.getCommunityServicePhone());
        o.addProperty("houseId", m.getHouseId());
        o.addProperty("status", m.getStatus());
        o.addProperty("complainantType", m.getComplainantType());
        o.addProperty("complaintContent", m.getComplaintContent());
        o.addProperty("imgUrls", m.getImgUrls());
        o.addProperty("imgCount", m.getImgCount());
        o.addProperty("replyCount", m.getReplyCount());
        o.addProperty("replies", m.getReplies());
        return o;
    }
}
