/*
 * Part of the backend stand-in: the server side of the app's JSON protocol (JsonOperation). The
 * request body is Base64 of AES/ECB/PKCS5 over {"signature", "params"}; the reply is
 * {"msgCode", "busCode", "message", "data"} where data is the result JSON encrypted the same way.
 * The AES key is the hex text of the first 8 bytes of SHA-256(token + base key), the token being
 * the request's x-security-token header.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class JsonRoute implements BackendServer.Route {

    /** Answers a JSON request: its params in, the result object (serialized with Gson) out. */
    public interface Handler {
        Object handle(JsonObject params) throws Exception;
    }

    /** The base key the app's CommandFactory sends with every JSON command. */
    static final String AES_BASE_KEY = "YOUR_AES_BASE_KEY";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Handler handler;

    JsonRoute(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void handle(HttpExchange exchange) throws Exception {
        String token = exchange.getRequestHeaders().getFirst("x-security-token");
        SecretKeySpec key = key(token == null ? "" : token);
        String request = new String(crypt(Cipher.DECRYPT_MODE, key,
                Base64.getMimeDecoder().decode(BackendServer.body(exchange))), StandardCharsets.UTF_8);
        JsonObject params = JsonParser.parseString(request).getAsJsonObject().getAsJsonObject("params");
        JsonObject reply = new JsonObject();
        try {
            String result = GSON.toJson(handler.handle(params == null ? new JsonObject() : params));
            reply.addProperty("msgCode", 200);
            reply.addProperty("busCode", 0);
            reply.addProperty("message", "");
            reply.addProperty("data", Base64.getEncoder().encodeToString(
                    crypt(Cipher.ENCRYPT_MODE, key, result.getBytes(StandardCharsets.UTF_8))));
        } catch (Failure f) {
            reply.addProperty("msgCode", f.msgCode);
            reply.addProperty("busCode", f.busCode);
            reply.addProperty("message", f.getMessage());
        }
        BackendServer.reply(exchange, 200, "application/x-json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static SecretKeySpec key(String token) throws Exception {
        byte[] sha = MessageDigest.getInstance("SHA-256").digest((token + AES_BASE_KEY).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            hex.append(String.format("%02x", sha[i] & 0xff));
        }
        return new SecretKeySpec(hex.toString().getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static byte[] crypt(int mode, SecretKeySpec key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
