package com.ht.htmanager.utils;

import android.content.Context;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Runs one Thrift call: builds the service's Client over THttpClient to the url with the binary
 * protocol, sends the current user's headers (HeaderUtils) and the server version, and lets the
 * Invoker make the call.
 */
public class ClientUtils {
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    /** Makes the call on the client it is given and returns its result. */
    public interface Invoker<T, C extends TServiceClient> {
        T perform(C client) throws Exception;
    }

    private Context context;

    public ClientUtils(Context context) {
        this.context = context;
    }

    public <T> T invokeService(Class<? extends TServiceClient> clientClazz, String url,
            String serverVersion, Invoker<T, ? extends TServiceClient> invoker) throws Exception {
        return invokeService(clientClazz, url, serverVersion, null, invoker);
    }

    /**
     * For an https url the certificate stream (X.509) is the one the server's chain is trusted by;
     * HttpURLConnection, which THttpClient uses, takes it as its default socket factory.
     */
    @SuppressWarnings("unchecked")
    public <T> T invokeService(Class<? extends TServiceClient> clientClazz, String url,
            String serverVersion, InputStream certificate,
            Invoker<T, ? extends TServiceClient> invoker) throws Exception {
        if (certificate != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(trusting(certificate).getSocketFactory());
        }
        THttpClient transport = new THttpClient(url);
        transport.setConnectTimeout(CONNECT_TIMEOUT);
        transport.setReadTimeout(READ_TIMEOUT);
        Map<String, String> headers = HeaderUtils.getHeader();
        for (Iterator<String> it = headers.values().iterator(); it.hasNext();) {
            if (it.next() == null) {
                it.remove();
            }
        }
        headers.put("x-security-version", serverVersion);
        transport.setCustomHeaders(headers);

        TProtocol protocol = new TBinaryProtocol(transport);
        TServiceClient client = clientClazz.getConstructor(TProtocol.class).newInstance(protocol);
        try {
            transport.open();
            return ((Invoker<T, TServiceClient>) invoker).perform(client);
        } finally {
            transport.close();
        }
    }

    private static SSLContext trusting(InputStream certificate) throws Exception {
        Certificate ca;
        try {
            ca = CertificateFactory.getInstance("X.509").generateCertificate(certificate);
        } finally {
            certificate.close();
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext;
    }
}
