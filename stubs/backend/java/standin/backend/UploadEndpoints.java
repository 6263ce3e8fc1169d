/*
 * Part of the backend stand-in: the upload service (the dev upload-api host,
 * DevDomains.API_HOST_UPLOAD). /upload/img takes HttpUtils' multipart form (the fields token,
 * watermark, loginType and type, then one "file" part per file) from a logged-in user (the form's
 * token), keeps each file's bytes in the Store and answers
 * {"msgCode":200,"data":[{"originalFileName","url"}]} as UploadFileOperation reads it, or msgCode
 * 401 without a session. Each url is on this host, which serves the file back, also under the
 * size names that the app asks for a picture by (ImageGridView: /img/N_20x20.jpg, /img/N_400x400.jpg).
 * The seeded pictures of the data file (goods, flash sales, market items, vouchers, shop albums,
 * shares) are urls of this host too, where each area serves a placeholder of one colour for its own.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class UploadEndpoints implements Endpoints {

    static final String HOST = "dev.upload-api.owner-dev.example";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\\S+)");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    /** The names that a file is served under: its own and the size names that the app loads. */
    private static final String[] SIZES = {"", "_20x20", "_400x400"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.route(HOST, "/upload/img", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
            // ISO-8859-1 keeps each byte as one char, so the body splits on the boundary as text.
            String body = new String(BackendServer.body(exchange), StandardCharsets.ISO_8859_1);
            Map<String, String> fields = new HashMap<>();
            List<String> names = new ArrayList<>();
            List<byte[]> files = new ArrayList<>();
            String[] parts = boundary.find() ? body.split(Pattern.quote("--" + boundary.group(1))) : new String[0];
            for (String part : parts) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || part.startsWith("--")) {
                    continue;
                }
                String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = NAME.matcher(head);
                Matcher filename = FILENAME.matcher(head);
                if (filename.find()) {
                    names.add(filename.group(1));
                    files.add(content);
                } else if (name.find()) {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            Store.User user = store.session(fields.get("token"));
            JsonArray data = new JsonArray();
            JsonObject reply = new JsonObject();
            if (user == null) {
                reply.addProperty("msgCode", 401);
                reply.addProperty("busCode", 0);
                reply.addProperty("message", "请先登录");
            } else if (files.isEmpty()) {
                reply.addProperty("msgCode", 400);
                reply.addProperty("busCode", 0);
                reply.addProperty("message", "没有上传文件");
            } else {
                for (int i = 0; i < files.size(); i++) {
                    data.add(keep(server, store, names.get(i), files.get(i)));
                }
                reply.addProperty("msgCode", 200);
                reply.add("data", data);
            }
            BackendServer.reply(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Serves a 1x1 PNG of one colour (0xRRGGBB) at url, a seeded picture of this host, and under its
     * size names; a url of another host or none is left alone.
     */
    static void placeholder(BackendServer server, String url, int rgb) {
        String prefix = "http://" + HOST + "/";
        int dot = url.lastIndexOf('.');
        if (!url.startsWith(prefix) || dot < prefix.length()) {
            return;
        }
        byte[] picture = png(rgb);
        for (String size : SIZES) {
            server.route(HOST, url.substring(prefix.length() - 1, dot) + size + url.substring(dot),
                    exchange -> BackendServer.reply(exchange, 200, "image/png", picture));
        }
    }

    private static byte[] png(int rgb) {
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb}); // one row: no filter, R, G, B
        deflater.finish();
        byte[] pixels = new byte[64];
        int length = deflater.deflate(pixels);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            DataOutputStream png = new DataOutputStream(out);
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0}); // 1x1, 8 bits, RGB
            chunk(png, "IDAT", Arrays.copyOf(pixels, length));
            chunk(png, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeInt(data.length);
        png.write(name);
        png.write(data);
        png.writeInt((int) crc.getValue());
    }

    /** Keeps a file's bytes at a new path of this host, serves them there and answers the result. */
    private static JsonObject keep(BackendServer server, Store store, String name, byte[] content) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).toLowerCase();
        String path;
        synchronized (store) {
            path = "/img/" + (store.files.size() + 1) + ext;
            store.files.put(path, content);
        }
        String mime = URLConnection.guessContentTypeFromName(path);
        String stem = path.substring(0, path.length() - ext.length());
        for (String size : SIZES) {
            server.route(HOST, stem + size + ext, exchange -> BackendServer.reply(exchange, 200,
                    mime == null ? "application/octet-stream" : mime, store.files.get(path)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("originalFileName", name);
        result.addProperty("url", "http://" + HOST + path);
        return result;
    }
}
