// Stand-in for Realm Java 5: io.realm.ProxyUtils, filling value lists (RealmList<String>) from JSON.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProxyUtils {

    /**
     * Replaces the list's items with the JSON array under the key; a JSON null empties the list.
     */
    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName) throws JSONException {
        if (!jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray jsonArray = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < jsonArray.length(); i++) {
            realmList.add(jsonArray.isNull(i) ? null : convert(realmList, jsonArray.get(i)));
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E convert(RealmList<E> realmList, Object value) {
        // Every item becomes a String whatever E is, here and in the stream reader below; Realm
        // converts each item to the list's element type.
        return (E) (value instanceof String ? value : String.valueOf(value));
    }

    /**
     * Reads a JSON array of strings into an unmanaged list; a JSON null gives null.
     */
    @SuppressWarnings("unchecked")
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginArray();
        RealmList<E> realmList = new RealmList<E>();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else {
                realmList.add((E) jsonReader.nextString());
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
