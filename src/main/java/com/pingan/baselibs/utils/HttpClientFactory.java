/*
 * Builds OkHttp client builders preset with connect, write and read timeouts, connection retry,
 * and a TLS context that uses the platform's default trust managers. Its hostname check rejects an
 * empty host name before deferring to the platform default. Callers take the builder from
 * newBuilder and add their own settings before building.
 */
package com.pingan.baselibs.utils;

import android.text.TextUtils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

class HttpClientFactory {
    public static final int CONNECT_TIMEOUT_S = 10;
    public static final int WRITE_TIMEOUT_S = 10;
    public static final int READ_TIMEOUT_S = 30;

    private OkHttpClient client;

    private HttpClientFactory() {
    }

    /**
     * The holder class loads only on the first getInstance call, so the single instance is created
     * lazily. The JVM's class-initialization lock ensures it is created once even with concurrent
     * callers.
     */
    private static class SingletonHolder {
        public static HttpClientFactory INSTANCE = new HttpClientFactory();
    }

    public static HttpClientFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private OkHttpClient buildClient() {
        return newBuilder().build();
    }

    public static OkHttpClient.Builder newBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Default trust managers of the platform
            sslContext.init(null, null, new SecureRandom());
            // These settings sit inside the try, so if TLS setup throws, the builder comes back
            // with OkHttp's defaults and none of these timeouts, retry setting or verifier.
            builder.connectTimeout(CONNECT_TIMEOUT_S, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .writeTimeout(WRITE_TIMEOUT_S, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                    .hostnameVerifier(new NonEmptyHostnameVerifier())
                    .sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return builder;
    }

    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class NonEmptyHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // An empty or null host fails at once. Any other host passes only if the platform's
            // default HTTPS verifier accepts it for this session.
            return !TextUtils.isEmpty(s) && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
