/*
 * Service proxies all come from one Retrofit instance, built on the first createService call and
 * reused after that. getRetrofit is synchronized, so concurrent first calls build only one
 * instance. Its Gson carries WholeReplyFactory, which handles ApiResponse<X> only when X is a
 * registered list class. For those replies it parses the envelope without "data" and the model
 * from the whole reply, while every other type falls through to Gson's normal adapters.
 */
package com.dalretec.modellib.net;

import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.ModelClassRegistry;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every service path is an absolute URL; HttpClientManager's client
 * sends them to the backend.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new WholeReplyFactory()).create();
            // Retrofit requires a base URL ending in "/", but because the service paths are
            // absolute it does not pick the request host.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://" + ServerUrls.BASE_DOMAIN + "/")
                    .client(HttpClientManager.getInstance().getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The models that ModelClassRegistry lists as list classes hold the whole reply: their "data"
     * field takes the reply's data and their other fields the reply's other top-level fields.
     */
    static class WholeReplyFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null makes Gson skip this factory, so a raw ApiResponse and every other
            // type get the normal adapter.
            if (type.getRawType() != ApiResponse.class || !(type.getType() instanceof ParameterizedType)) {
                return null;
            }
            Type dataType = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
            // A data type that is generic, a wildcard or not registered as a list class is also
            // declined.
            if (!(dataType instanceof Class) || !ModelClassRegistry.isListClass((Class) dataType)) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the envelope adapter is Gson's own and
            // does not recurse back here.
            final TypeAdapter<T> envelope = gson.getDelegateAdapter(this, type);
            final TypeAdapter<?> model = gson.getAdapter((Class<?>) dataType);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    envelope.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonObject reply = tree.read(in).getAsJsonObject();
                    // The copy keeps reply whole for the model read below. Removing "data" from
                    // head stops the envelope adapter from parsing it as a raw type.
                    JsonObject head = reply.deepCopy();
                    head.remove("data");
                    ApiResponse<Object> response = (ApiResponse<Object>) envelope.fromJsonTree(head);
                    if (reply.has("data") && !reply.get("data").isJsonNull()) {
                        // The model reads the whole reply, not just its data. For example,
                        // {"code":0,"data":[...],"page":2} fills its data field from the array and
                        // page from the top level. If "data" is missing or null, response.data
                        // stays as the envelope left it.
                        response.data = model.fromJsonTree(reply);
                    }
                    return (T) response;
                }
            };
        }
    }
}
