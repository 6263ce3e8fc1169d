/*
 * Part of the backend stand-in: the door-camera server's file side. The door-camera SDK stand-in
 * (com.brivaro.icvss.b.c) gives the pictures of visits and alarms as
 * https://<GlobalSmartCat.SMART_CAT_URL>/file/<bid>/<fid>, reached through TlsTunnel; a GET there
 * answers the file that the camera server keeps for that camera (c.file), or 404.
 */
package standin.backend;

import com.brirovo.owner.app.GlobalSmartCat;
import com.brivaro.icvss.b.c;

import java.io.ByteArrayInputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public final class SmartCatFileEndpoints implements Endpoints {

    static final String HOST = GlobalSmartCat.SMART_CAT_URL.replaceFirst(":\\d+$", "");

    @Override
    public void register(BackendServer server) {
        server.routeUnder(HOST, "/file/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            byte[] file = path.length == 4 ? c.file(path[2], path[3]) : null;
            if (file == null) {
                BackendServer.reply(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
            BackendServer.reply(exchange, 200, type == null ? "application/octet-stream" : type, file);
        });
    }
}
