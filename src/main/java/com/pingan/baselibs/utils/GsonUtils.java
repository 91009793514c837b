/*
 * Wraps one shared Gson instance to turn objects into JSON and to parse JSON strings into objects,
 * lists and maps. Each parse method skips empty input and logs any parse exception instead of
 * throwing it. Depending on the method, it then returns null or an empty or partial list.
 */
package com.pingan.baselibs.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 字符串和实体类转换 的工具类
 */
public class GsonUtils {

    private static Gson gson;
    private static final String TAG = "GsonUtils";

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object src) {
        String json = null;
        if (gson != null) {
            // For a null src, Gson writes the text "null".
            json = gson.toJson(src);
        }
        return json;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                t = gson.fromJson(json, classOfT);
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
        }
        return t;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        List<T> list = new ArrayList<>();
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(json).getAsJsonArray();
                for (JsonElement jsonElement : array) {
                    // If one element fails to parse, the exception leaves the loop and the list
                    // keeps the elements read before it. For example, a failure on the third
                    // element returns two items.
                    list.add(gson.fromJson(jsonElement, classOfT));
                }
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
        }
        return list;
    }

    public static <T> List<Map<String, T>> fromJsonListOfMaps(String json) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                // T is erased at runtime, so the type token cannot tell Gson the value type.
                // Values come back in the form Gson picks for an untyped value, not converted to
                // T.
                return gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {
                }.getType());
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
        }
        return null;
    }

    public static <T> Map<String, T> fromJsonMap(String json) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                return gson.fromJson(json, new TypeToken<Map<String, T>>() {
                }.getType());
            } catch (Exception e) {
                Log.e(TAG, "" + e.getMessage());
            }
        }
        return null;
    }

    public static boolean equalsAsJson(Object obj1, Object obj2) {
        String s1 = toJson(obj1);
        String s2 = toJson(obj2);

        // Equality is by serialized text, so the objects match only when their JSON strings are
        // identical, field order included. Two nulls both give "null" and compare equal.
        return s1.equals(s2);
    }
}
