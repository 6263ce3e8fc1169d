package com.ht.htmanager.utils;

import android.content.Context;
import android.os.Handler;

import com.ht.htmanager.controller.command.UploadCommand;
import com.ht.htmanager.controller.model.ProgressModel;
import com.ht.htmanager.controller.model.UploadInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * HTTP POSTs of the JSON, door-magnet and upload requests over HttpURLConnection, which goes
 * through the JVM's proxy settings. Each returns the response body; a status other than 2xx
 * throws IOException.
 */
public class HttpUtils {
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    private static final String CHARSET = "UTF-8";

    /** Posts a text body with the given headers. */
    public String post(String url, Map<String, String> header, String body) throws IOException {
        HttpURLConnection conn = open(url, header);
        OutputStream out = conn.getOutputStream();
        out.write(body.getBytes(CHARSET));
        out.close();
        return read(conn);
    }

    /** Posts the params as a url-encoded form with the given headers. */
    public String post(String url, Map<String, String> header, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                Object value = entry.getValue();
                form.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), CHARSET));
            }
        }
        HttpURLConnection conn = open(url, header);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
        OutputStream out = conn.getOutputStream();
        out.write(form.toString().getBytes(CHARSET));
        out.close();
        return read(conn);
    }

    /**
     * Posts a multipart form: each param as a field, then each file as a "file" part named by its
     * UploadInfo. Progress over the file bytes goes to the command's progress handler (what 101).
     */
    public String post(Context context, String url, String serverVersion, Map<String, String> params,
                       List<UploadInfo> files, UploadCommand command) throws IOException {
        String boundary = "----htmanager" + System.currentTimeMillis();
        long total = 0;
        for (UploadInfo info : files) {
            total += info.getFile().length();
        }

        HttpURLConnection conn = open(url, null);
        conn.setRequestProperty("x-security-version", serverVersion);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setChunkedStreamingMode(8192);
        OutputStream out = conn.getOutputStream();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(CHARSET));
        }
        long completed = 0;
        int percent = -1;
        byte[] buffer = new byte[8192];
        for (UploadInfo info : files) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                    + info.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(CHARSET));
            InputStream in = new FileInputStream(info.getFile());
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    completed += n;
                    int now = total == 0 ? 100 : (int) (completed * 100 / total);
                    if (now != percent) {
                        percent = now;
                        sendProgress(command, completed, total);
                    }
                }
            } finally {
                in.close();
            }
            out.write("\r\n".getBytes(CHARSET));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
        out.close();
        return read(conn);
    }

    private void sendProgress(UploadCommand command, long completed, long total) {
        Handler handler = command.getProgressHandler();
        if (handler != null) {
            command.setProgressModel(new ProgressModel(completed, total));
            handler.obtainMessage(101, command).sendToTarget();
        }
    }

    private HttpURLConnection open(String url, Map<String, String> header) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                if (entry.getValue() != null) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        return conn;
    }

    private String read(HttpURLConnection conn) throws IOException {
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            InputStream in = conn.getInputStream();
            String encoding = conn.getContentEncoding();
            if ("gzip".equalsIgnoreCase(encoding)) {
                in = new GZIPInputStream(in);
            } else if ("deflate".equalsIgnoreCase(encoding)) {
                in = new InflaterInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString(CHARSET);
        } finally {
            conn.disconnect();
        }
    }
}
