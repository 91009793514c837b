/*
 * Maps ChatRequest_Chatcell_CellFrom model objects onto rows of a table whose only column, userId,
 * is a required, indexed long primary key. A proxy is bound to one row through proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread's object context. userId can
 * be read, but it cannot be changed once the row exists. The static methods create rows from JSON
 * or from unmanaged objects; when asked to update, they first look for an existing row with the
 * same userId and bind to it instead. createDetachedCopy makes unmanaged copies back from managed
 * ones.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of ChatRequest_Chatcell_CellFrom rows in the "ChatRequest_Chatcell_CellFrom" table: the accessors read and write the bound row.
 */
public class ChatRequest_Chatcell_CellFromRealmProxy extends ChatRequest_Chatcell_CellFrom implements RealmObjectProxy, ChatRequest_Chatcell_CellFromRealmProxyInterface {

    /**
     * Holds the index of the userId column, looked up by name from the schema.
     */
    static final class ChatRequest_Chatcell_CellFromColumnInfo extends ColumnInfo {
        long userIdIndex;

        ChatRequest_Chatcell_CellFromColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_Chatcell_CellFrom");
            this.userIdIndex = addColumnDetails("userId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the index is filled by copy(src, this).
         */
        ChatRequest_Chatcell_CellFromColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_Chatcell_CellFromColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_Chatcell_CellFromColumnInfo src = (ChatRequest_Chatcell_CellFromColumnInfo) rawSrc;
            final ChatRequest_Chatcell_CellFromColumnInfo dst = (ChatRequest_Chatcell_CellFromColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
        }
    }

    /**
     * Schema with one persisted property and no computed ones.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("userId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private ChatRequest_Chatcell_CellFromColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext binds this proxy to a row.
     */
    private ProxyState<ChatRequest_Chatcell_CellFrom> proxyState;

    /**
     * Needs proxyState to be set before it runs. Ending construction here makes realmSet$userId
     * throw from then on.
     */
    ChatRequest_Chatcell_CellFromRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so the first context injected is the one kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatRequest_Chatcell_CellFromColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRequest_Chatcell_CellFrom>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public long realmGet$userId() {
        // Reads the primary key cell; the column is required, so it holds no null.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userId(long value) {
        // Calls made during construction are ignored, so the constructor cannot overwrite the key
        // passed to createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // Validity is checked first, so an unusable Realm is reported instead of the key error.
        // Any call on a valid Realm then throws, whatever the value, even one equal to the current
        // key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_Chatcell_CellFrom", 1, 0);
        // The three flags mark userId as primary key, indexed and required.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatRequest_Chatcell_CellFromRealmProxy.ChatRequest_Chatcell_CellFromColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_Chatcell_CellFromRealmProxy.ChatRequest_Chatcell_CellFromColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_Chatcell_CellFrom";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ChatRequest_Chatcell_CellFrom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        ChatRequest_Chatcell_CellFrom obj = null;
        if (update) {
            Table table = realm.getTable(ChatRequest_Chatcell_CellFrom.class);
            long pkColumnIndex = ((ChatRequest_Chatcell_CellFromRealmProxy.ChatRequest_Chatcell_CellFromColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellFrom.class)).userIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.has("userId") && !json.isNull("userId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
            } else if (json.has("userId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellFrom.class), false, Collections.<String>emptyList());
                    obj = new ChatRequest_Chatcell_CellFromRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Checked only when creating. With update true, a JSON without userId leaves rowIndex
            // at NO_MATCH, so it also ends here.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            // A JSON null key is passed as a null Object rather than as a long.
            obj = realm.createObjectInternal(ChatRequest_Chatcell_CellFrom.class, json.isNull("userId") ? null : (Object) json.getLong("userId"), true, excludeFields);
        }
        final ChatRequest_Chatcell_CellFromRealmProxyInterface objProxy = (ChatRequest_Chatcell_CellFromRealmProxyInterface) obj;
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatRequest_Chatcell_CellFrom createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ChatRequest_Chatcell_CellFrom obj = new ChatRequest_Chatcell_CellFrom();
        final ChatRequest_Chatcell_CellFromRealmProxyInterface objProxy = (ChatRequest_Chatcell_CellFromRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing userId is reported only after the reader has closed the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * An object managed by a Realm on another thread throws, one already in this Realm is returned
     * as is, and objects cached in the same operation are reused. With update true, the source's
     * userId is looked up: a match binds a proxy to that row, caches it and passes it to update,
     * and no match falls through to copy, which creates a row with that key.
     */
    public static ChatRequest_Chatcell_CellFrom copyOrUpdate(Realm realm, ChatRequest_Chatcell_CellFrom object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellFrom) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(ChatRequest_Chatcell_CellFrom.class);
            long pkColumnIndex = ((ChatRequest_Chatcell_CellFromRealmProxy.ChatRequest_Chatcell_CellFromColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellFrom.class)).userIdIndex;
            Object value = ((ChatRequest_Chatcell_CellFromRealmProxyInterface) object).realmGet$userId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, ((Number) value).longValue());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                ChatRequest_Chatcell_CellFromRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellFrom.class), false, Collections.<String>emptyList());
                    realmObject = new ChatRequest_Chatcell_CellFromRealmProxy();
                    // The cache entry is added inside the try, before the context is cleared and
                    // before update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's userId as its key and caches it; there are no other
     * columns, so nothing else is copied. This method does not look for an existing row with that
     * key.
     */
    public static ChatRequest_Chatcell_CellFrom copy(Realm realm, ChatRequest_Chatcell_CellFrom newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellFrom) cachedRealmObject;
        }
        ChatRequest_Chatcell_CellFrom realmObject = realm.createObjectInternal(ChatRequest_Chatcell_CellFrom.class, ((ChatRequest_Chatcell_CellFromRealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ChatRequest_Chatcell_CellFromRealmProxyInterface source = (ChatRequest_Chatcell_CellFromRealmProxyInterface) newObject;
        final ChatRequest_Chatcell_CellFromRealmProxyInterface target = (ChatRequest_Chatcell_CellFromRealmProxyInterface) realmObject;

        return realmObject;
    }

    /**
     * Returns the bound row unchanged: its only column is the key, which already matches.
     */
    static ChatRequest_Chatcell_CellFrom update(Realm realm, ChatRequest_Chatcell_CellFrom realmObject, ChatRequest_Chatcell_CellFrom newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final ChatRequest_Chatcell_CellFromRealmProxyInterface source = (ChatRequest_Chatcell_CellFromRealmProxyInterface) newObject;
        final ChatRequest_Chatcell_CellFromRealmProxyInterface target = (ChatRequest_Chatcell_CellFromRealmProxyInterface) realmObject;

        return realmObject;
    }

    /**
     * An object already managed in this Realm returns its own row index. Any other object goes
     * through copy with update false, which creates a row with its userId, and the index is
     * recorded in cache.
     */
    public static long insert(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips objects already in cache, so a repeat in the iterator is handled once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Chatcell_CellFrom object = (ChatRequest_Chatcell_CellFrom) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Goes through copyOrUpdate with update true, so an existing row with the same userId is
     * reused and its index returned instead of a new row being created. Example: two separate
     * unmanaged objects, both with userId 3, inserted one after the other, both return the same
     * row index.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Chatcell_CellFrom object = (ChatRequest_Chatcell_CellFrom) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same depth and cache rules as the other detached copies. It returns null past
     * maxDepth or for null input; a cached copy is reused at the same or a greater depth and
     * refilled at a shallower one. There are no links, so the copy holds only userId.
     */
    public static ChatRequest_Chatcell_CellFrom createDetachedCopy(ChatRequest_Chatcell_CellFrom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Chatcell_CellFrom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Chatcell_CellFrom();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest_Chatcell_CellFrom) cachedObject.object;
            }
            unmanagedObject = (ChatRequest_Chatcell_CellFrom) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatRequest_Chatcell_CellFromRealmProxyInterface unmanagedCopy = (ChatRequest_Chatcell_CellFromRealmProxyInterface) unmanagedObject;
        final ChatRequest_Chatcell_CellFromRealmProxyInterface realmSource = (ChatRequest_Chatcell_CellFromRealmProxyInterface) realmObject;
        // The copy is a plain model object, so this calls the model's own setter, not the proxy
        // setter that throws.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Prints only the row index, not userId, and does not read the row when the object is invalid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ChatRequest_Chatcell_CellFrom = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Combines the Realm path, the table name and the row index, starting from 17 with factor 31,
     * to match equals. The long row index is folded to an int by XOR of its halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatRequest_Chatcell_CellFromRealmProxy other = (ChatRequest_Chatcell_CellFromRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
