/*
 * Part of the backend stand-in: the door magnets. The door-magnet service (the fixed https host of
 * DoorMagneticManager, reached through TlsTunnel) takes url-encoded form POSTs with a "token"
 * header and answers {"status": 1|0, "statusCode", "message", "data"}; it commands the gateways and
 * sensors, which are records here. A token comes from the sso host's magnetToken (Thrift, for the
 * logged-in caller's mobile and smart cat id); a missing or unknown token gets statusCode -302,
 * upon which the app fetches one and sends the request again. An account with no gateway bound
 * under the smart cat id asked for gets -1002. Scene status 0 is armed, 1 disarmed.
 */
package standin.backend;

import com.alrebex.pub.thirdparty.thrift.IThirdpartyServiceMagnetToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DoorMagnetEndpoints implements Endpoints {

    static final String HOST = "service.smarthome.example";
    static final String PATH = "/smarthome-magnet-web/rest/api/device/";

    /** A gateway with its sensors and scenes; owner is the smart cat id it is bound under. */
    public static class Gateway {
        public String netId, netName, qrCode, owner, mobile;
        public boolean online = true;
        public List<Device> devices = new ArrayList<>();
        public List<Scene> scenes = new ArrayList<>();
    }

    /** A sensor of a gateway: type "0" door magnet, "1" siren, "2" switch; status as shown. */
    public static class Device {
        public String name, type, status;
        public int battery;
    }

    /** A scene of a gateway: status 0 armed, 1 disarmed; alarming while a sensor of it tripped. */
    public static class Scene {
        public String id, name;
        public int status;
        public boolean alarming;
    }

    /** Who a token of the door-magnet service was given to. */
    public static class Token {
        public String mobile, pushId;
    }

    interface Action {
        Object answer(Store store, Token token, Map<String, String> form);
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.thrift(AccountEndpoints.HOST, "/thirdparty/magnetToken", new IThirdpartyServiceMagnetToken.Processor<>(params -> {
            Store.User user = store.caller();
            if (!user.mobile.equals(params.get("mobile")) || params.get("pushId") == null) {
                throw new Failure(400, 0, "手机号与当前账号不符");
            }
            Token token = new Token();
            token.mobile = user.mobile;
            token.pushId = params.get("pushId");
            String value = UUID.randomUUID().toString();
            store.magnetTokens.put(value, token);
            return value;
        }));
        route(server, "allDeviceList", (s, token, form) -> {
            JsonArray nets = new JsonArray();
            for (Gateway g : s.gateways) {
                if (token.mobile.equals(g.mobile) && String.valueOf(g.owner).equals(form.get("pushId"))) {
                    nets.add(box(g));
                }
            }
            if (nets.size() == 0) {
                return failure(-1002, "未绑定网关");
            }
            JsonObject data = new JsonObject();
            data.add("nets", nets);
            return data;
        });
        route(server, "deviceList", (s, token, form) -> {
            Gateway g = mine(s, token, form.get("netId"));
            return g == null ? failure(-1005, "这不是您的网关") : box(g);
        });
        route(server, "bindDevice", (s, token, form) -> {
            for (Gateway g : s.gateways) {
                if (g.qrCode.equals(form.get("qrCode"))) {
                    if (g.owner != null && !(g.owner.equals(form.get("pushId")) && token.mobile.equals(g.mobile))) {
                        return failure(-1004, "该网关已被其他账号绑定");
                    }
                    g.owner = form.get("pushId");
                    g.mobile = token.mobile;
                    return box(g);
                }
            }
            return failure(-1003, "这不是网关的二维码");
        });
        route(server, "unbindDevice", (s, token, form) -> {
            Gateway g = mine(s, token, form.get("netId"));
            if (g == null) {
                return failure(-1005, "这不是您的网关");
            }
            g.owner = null;
            g.mobile = null;
            return null;
        });
        route(server, "scenesList", (s, token, form) -> {
            Gateway g = mine(s, token, form.get("netId"));
            return g == null ? failure(-1005, "这不是您的网关") : scenes(g);
        });
        route(server, "setScenes", (s, token, form) -> {
            Gateway g = mine(s, token, form.get("netId"));
            if (g == null) {
                return failure(-1005, "这不是您的网关");
            }
            for (JsonElement e : JsonParser.parseString(form.get("scenes")).getAsJsonArray()) {
                Scene scene = scene(g, e.getAsJsonObject().get("scenesId").getAsString());
                if (scene == null) {
                    return failure(-1006, "场景不存在");
                }
                scene.status = e.getAsJsonObject().get("active").getAsInt();
                scene.alarming &= scene.status == 0;
            }
            return scenes(g);
        });
        route(server, "clearAlarm", (s, token, form) -> {
            Gateway g = mine(s, token, form.get("netId"));
            Scene scene = g == null ? null : scene(g, form.get("scenesId"));
            if (scene == null) {
                return failure(-1006, "场景不存在");
            }
            scene.alarming = false;
            return scenes(g);
        });
    }

    /** A route of the door-magnet service: checks the token, then answers with data or a failure. */
    private static void route(BackendServer server, String name, Action action) {
        Store store = server.store;
        server.route(HOST, PATH + name, exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(BackendServer.body(exchange), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Token token = store.magnetTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            Object answer;
            if (token == null) {
                answer = failure(-302, "登录已过期");
            } else {
                synchronized (store) {
                    answer = action.answer(store, token, form);
                }
            }
            JsonObject reply = answer instanceof Refusal ? ((Refusal) answer).reply : new JsonObject();
            if (!(answer instanceof Refusal)) {
                reply.addProperty("status", 1);
                reply.addProperty("statusCode", 0);
                reply.addProperty("message", "OK");
                if (answer != null) {
                    reply.add("data", (JsonElement) answer);
                }
            }
            BackendServer.reply(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A refusal: status 0 with its code and message. */
    private static final class Refusal {
        final JsonObject reply = new JsonObject();
    }

    private static Refusal failure(int code, String message) {
        Refusal f = new Refusal();
        f.reply.addProperty("status", 0);
        f.reply.addProperty("statusCode", code);
        f.reply.addProperty("message", message);
        return f;
    }

    /** The caller's gateway netId (bound under any of its smart cat ids), or null. */
    private static Gateway mine(Store store, Token token, String netId) {
        for (Gateway g : store.gateways) {
            if (g.netId.equals(netId) && g.owner != null && token.mobile.equals(g.mobile)) {
                return g;
            }
        }
        return null;
    }

    private static Scene scene(Gateway g, String id) {
        for (Scene scene : g.scenes) {
            if (scene.id.equals(id)) {
                return scene;
            }
        }
        return null;
    }

    /** A gateway as MagneticBoxInfo reads it; netStatus is the text shown (online, offline). */
    private static JsonObject box(Gateway g) {
        JsonObject box = new JsonObject();
        box.addProperty("netId", g.netId);
        box.addProperty("netName", g.netName);
        box.addProperty("netStatus", g.online ? "在线" : "离线");
        box.add("netList", new Gson().toJsonTree(g.devices));
        return box;
    }

    private static JsonObject scenes(Gateway g) {
        JsonArray list = new JsonArray();
        for (Scene scene : g.scenes) {
            JsonObject o = new JsonObject();
            o.addProperty("id", scene.id);
            o.addProperty("name", scene.name);
            o.addProperty("status", scene.status);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("netId", g.netId);
        data.add("scenesList", list);
        return data;
    }
}
