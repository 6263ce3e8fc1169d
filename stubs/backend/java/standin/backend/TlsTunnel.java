/*
 * Part of the backend stand-in: its https side, for the hosts that the app names by a fixed https
 * URL (the door-magnet service, DoorMagneticManager; the door-camera server's files, whose URLs the
 * door-camera SDK gives on GlobalSmartCat.SMART_CAT_URL). The JVM's https.proxyHost/https.proxyPort
 * point at a small proxy here: a CONNECT to one of HOSTS is tunnelled to an https server on
 * 127.0.0.1 that answers with the same routes as the plain-http side; any other CONNECT gets 502,
 * so nothing leaves this machine. The server's certificate (made once per JVM with the JDK's
 * keytool) names HOSTS, and the JVM's default https socket factory trusts it.
 */
package standin.backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class TlsTunnel {

    /** The https hosts served here. */
    static final List<String> HOSTS = Arrays.asList(DoorMagnetEndpoints.HOST, SmartCatFileEndpoints.HOST);
    private static final char[] PASSWORD = "standin".toCharArray();
    private static SSLContext server, client;

    private final HttpsServer https;
    private final ServerSocket proxy;
    private final ExecutorService executor;

    TlsTunnel(HttpHandler handler, ExecutorService executor) throws IOException {
        this.executor = executor;
        contexts();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(server));
        https.createContext("/", handler);
        https.setExecutor(executor);
        https.start();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::accept);
    }

    /** Makes this the JVM's https proxy and trusts the stand-in's certificate. */
    void useAsProxy() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    void stop() {
        https.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket socket = proxy.accept();
                executor.execute(() -> tunnel(socket));
            } catch (IOException | RuntimeException e) {
                return;
            }
        }
    }

    /** Reads "CONNECT host:port HTTP/1.1" and its headers, then joins the socket to the https server. */
    private void tunnel(Socket socket) {
        try (Socket in = socket) {
            String head = head(in.getInputStream());
            String[] request = head.split("\r\n")[0].split(" ");
            String host = request.length > 1 ? request[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = in.getOutputStream();
            if (!"CONNECT".equals(request[0]) || !HOSTS.contains(host)) {
                System.err.println("backend stand-in: no https host " + host);
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            try (Socket to = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                executor.execute(() -> pump(to, in));
                pump(in, to);
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') {
                break;
            }
        }
        return head.toString(StandardCharsets.US_ASCII.name());
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /**
     * Robolectric puts Conscrypt first among the security providers, and the JDK's TLS, which the
     * app's HttpsURLConnection uses, fails to set up its table of named curves (once for the JVM)
     * when Conscrypt answers its EC parameters. The table is set up here, with Conscrypt set aside
     * for that moment.
     */
    private static void prepareJsse() {
        Provider[] providers = Security.getProviders();
        int at = -1;
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt")) {
                at = i;
                Security.removeProvider("Conscrypt");
            }
        }
        try {
            server.createSSLEngine().getSession();
        } finally {
            if (at >= 0) {
                Security.insertProviderAt(providers[at], at + 1);
            }
        }
    }

    /** The server's key and certificate for HOSTS (made with keytool), and a client trusting it. */
    private static synchronized void contexts() throws IOException {
        if (server != null) {
            return;
        }
        try {
            File dir = Files.createTempDirectory("standin-tls").toFile();
            File store = new File(dir, "standin.p12");
            StringBuilder names = new StringBuilder();
            for (String host : HOSTS) {
                names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOSTS.get(0), "-ext", names.toString(), "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            byte[] output = keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + new String(output, StandardCharsets.UTF_8));
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, PASSWORD);
            }
            store.delete();
            dir.delete();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, PASSWORD);
            server = SSLContext.getInstance("TLS", "SunJSSE");
            server.init(kmf.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            tmf.init(trusted);
            client = SSLContext.getInstance("TLS", "SunJSSE");
            client.init(null, tmf.getTrustManagers(), null);
            prepareJsse();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
