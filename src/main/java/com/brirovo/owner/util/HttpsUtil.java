/*
 * Opens HTTPS GET connections with 15-second connect and read timeouts and returns the body stream
 * only for 200 responses. Also exposes a trust manager that passes every certificate check to the
 * platform's default X509 trust manager.
 */
package com.brirovo.owner.util;

import com.ht.baselib.utils.LogUtils;

import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtil {


	/**
	 * 使用系统默认的证书校验
	 */
	public static TrustManager defaultTrustManager = new X509TrustManager() {

		// Builds a factory over the system key store (null KeyStore) on every call and returns its
		// first X509TrustManager. Setup failures become CertificateException.
		private X509TrustManager platformManager() throws CertificateException {
			try {
				TrustManagerFactory factory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						return (X509TrustManager) manager;
					}
				}
			} catch (GeneralSecurityException e) {
				throw new CertificateException(e);
			}
			throw new CertificateException("No X509TrustManager available");
		}
		
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			try {
				return platformManager().getAcceptedIssuers();
			} catch (CertificateException e) {
				// If the platform manager cannot be built, an empty issuer list is reported
				// instead of an exception.
				return new X509Certificate[0];
			}
		}
		
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
		throws CertificateException {
			// Any CertificateException from the platform check propagates and rejects the chain.
			platformManager().checkServerTrusted(chain, authType);
		}
		
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
		throws CertificateException {
			platformManager().checkClientTrusted(chain, authType);
		}
	};
	/**
	 * 打开图片的inputStream
	 */
	public static InputStream openImageStream(String urlString) {
		InputStream inputStream = null;
		try {
			// If createConnection returns null (bad URL, or a non-HTTPS connection), the next call
			// throws and the catch leaves the result null.
			HttpsURLConnection conn = HttpsUtil.createConnection(urlString);
			conn.setInstanceFollowRedirects(true);

			// Reading the header fields sends the request, so headers and response code are known
			// before the body is touched.
			Map<String, List<String>> headerFields = conn.getHeaderFields();
			for (String key : headerFields.keySet()) {
				LogUtils.v("------------------- >>>> 请求图片报头 : " + key + " : "
						+ headerFields.get(key));
			}
			if (conn.getResponseCode() == 200) {
				inputStream = conn.getInputStream();
			} else {
				inputStream = null;
			}
			LogUtils.v("------------------- >>>> 请求响应码:"
					+ conn.getResponseCode());
			// A non-200 response disconnects here. On 200 the caller owns the stream and must
			// close it.
			if (inputStream == null) {
				conn.disconnect();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return inputStream;
	}

	public static HttpsURLConnection createConnection(String urlString) {
		HttpsURLConnection urlConnection = null;

		try {
			URL url = new URL(urlString);
			// The cast fails for non-HTTPS URLs. Every exception is printed and null is returned.
			urlConnection = (HttpsURLConnection) url.openConnection();

			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(15 * 1000);
			urlConnection.setReadTimeout(15 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return urlConnection;
	}
}
