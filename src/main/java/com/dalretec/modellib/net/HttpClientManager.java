package com.dalretec.modellib.net;

import com.dalretec.modellib.util.SignUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one OkHttp client of the app. Its interceptor sends the service's placeholder hosts and its
 * fixed backup IP to the backend address named by the system property {@link #BACKEND_SETTING}
 * (or the environment variable RABBITAPP_BACKEND), default http://127.0.0.1:8765, and adds the
 * signed-in user's headers to those requests.
 */
public class HttpClientManager {

    public static final String BACKEND_SETTING = "rabbitapp.backend";
    public static final String DEFAULT_BACKEND = "http://127.0.0.1:8765";

    private static HttpClientManager instance;

    private final OkHttpClient client;

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    private HttpClientManager() {
        // These timeouts and the interceptor apply to every call, the Retrofit services included,
        // since they share this client.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BackendInterceptor())
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Posts a text body (an XML or JSON document) to url and answers on callback.
     */
    public void post(String url, String body, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), body))
                .build();
        client.newCall(request).enqueue(callback);
    }

    public static String backendAddress() {
        String address = System.getProperty(BACKEND_SETTING);
        // An empty property counts as unset and falls through to the environment variable, then to
        // the default.
        if (address == null || address.isEmpty()) {
            address = System.getenv("RABBITAPP_BACKEND");
        }
        return address == null || address.isEmpty() ? DEFAULT_BACKEND : address;
    }

    static boolean isServiceHost(String host) {
        // Matches hosts ending in ".example", e.g. api.example, plus the backup IP. Requests to
        // any other host go out unchanged.
        return host.endsWith(".example") || host.equals(ServerUrls.BACKUP_IP);
    }

    static class BackendInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!isServiceHost(request.url().host())) {
                return chain.proceed(request);
            }
            // The address is read on each request, so a changed setting takes effect on the next
            // call. A malformed address makes HttpUrl.get throw.
            HttpUrl backend = HttpUrl.get(backendAddress());
            Request.Builder builder = request.newBuilder()
                    .url(request.url().newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build());
            // header() replaces any header of the same name already on the request.
            for (Map.Entry<String, String> header : SignUtils.buildHeaders(request.url().toString()).entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            return chain.proceed(builder.build());
        }
    }
}
