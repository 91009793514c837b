/*
 * Maps ChatRequest_Chatcell_CellTo objects onto rows of a Realm table whose only column, userId,
 * is also its primary key. Static helpers take JSON, a JSON stream or unmanaged objects and return
 * proxies bound to rows. When updating, they look a row up by userId; otherwise they create a new
 * row keyed by it. A proxy is built in three steps: the shared object context is set, the proxy is
 * constructed, and the context is cleared in finally, with realm$injectObjectContext copying that
 * context into proxyState. Detached copies turn rows back into plain objects, and equality and
 * hashing go by Realm path, table name and row index rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;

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
 * Managed proxy of ChatRequest_Chatcell_CellTo rows in the "ChatRequest_Chatcell_CellTo" table: the accessors read and write the bound row.
 */
public class ChatRequest_Chatcell_CellToRealmProxy extends ChatRequest_Chatcell_CellTo implements RealmObjectProxy, ChatRequest_Chatcell_CellToRealmProxyInterface {

    /**
     * Holds the table column index of userId. It is resolved by name from the schema, so nothing
     * here depends on column order in the file.
     */
    static final class ChatRequest_Chatcell_CellToColumnInfo extends ColumnInfo {
        long userIdIndex;

        ChatRequest_Chatcell_CellToColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked, matching the single persisted field.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_Chatcell_CellTo");
            this.userIdIndex = addColumnDetails("userId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, and copy fills in the index.
         */
        ChatRequest_Chatcell_CellToColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_Chatcell_CellToColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subclass or the casts throw; any column index added to the
         * class must also be copied here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_Chatcell_CellToColumnInfo src = (ChatRequest_Chatcell_CellToColumnInfo) rawSrc;
            final ChatRequest_Chatcell_CellToColumnInfo dst = (ChatRequest_Chatcell_CellToColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
        }
    }

    /**
     * Built once at class load and describes the table this proxy expects, with userId as its only
     * property.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Wrapped read-only, so callers that share the list through getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("userId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor reads through
     * them.
     */
    private ChatRequest_Chatcell_CellToColumnInfo columnInfo;
    private ProxyState<ChatRequest_Chatcell_CellTo> proxyState;

    /**
     * proxyState must already be filled by realm$injectObjectContext when this line runs, or it is
     * null here. The helpers below set the object context right before new so the injection can
     * read it. After this call, setters no longer treat the object as under construction.
     */
    ChatRequest_Chatcell_CellToRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection takes effect, so a proxy stays bound to the row it was first
        // given.
        if (this.proxyState != null) {
            return;
        }
        // Reads what the caller set just before construction: the Realm, the row, column info, the
        // default-value flag and the excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatRequest_Chatcell_CellToColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRequest_Chatcell_CellTo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public long realmGet$userId() {
        // Checks that the owning Realm is still usable before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userId(long value) {
        // During construction the row already holds the key it was created with, so the write is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any later write is refused, even with the same value, because the key identifies the
        // row.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_Chatcell_CellTo", 1, 0);
        // userId is marked as primary key, indexed and required, so the table never holds a null
        // in it.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_Chatcell_CellTo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, looks for a row whose userId equals the JSON value and wraps it; otherwise,
     * or when no row matches, creates a row keyed by that value. For example {"userId": 42} with
     * update returns the existing row 42 if there is one, and without update asks for a new row
     * with key 42. There are no other columns to fill, so the row is returned as found or created.
     */
    @SuppressWarnings("cast")
    public static ChatRequest_Chatcell_CellTo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        ChatRequest_Chatcell_CellTo obj = null;
        if (update) {
            Table table = realm.getTable(ChatRequest_Chatcell_CellTo.class);
            long pkColumnIndex = ((ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellTo.class)).userIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A present but null userId searches for a null key; an absent one leaves rowIndex at
            // NO_MATCH, so a row is created below.
            if (json.has("userId") && !json.isNull("userId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
            } else if (json.has("userId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Clearing in finally keeps this context from leaking into a later proxy
                // construction, even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellTo.class), false, Collections.<String>emptyList());
                    obj = new ChatRequest_Chatcell_CellToRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key is needed to create the row, so a JSON object without it is rejected.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            // A JSON null is passed on as a null key.
            obj = realm.createObjectInternal(ChatRequest_Chatcell_CellTo.class, json.isNull("userId") ? null : (Object) json.getLong("userId"), true, excludeFields);
        }
        final ChatRequest_Chatcell_CellToRealmProxyInterface objProxy = (ChatRequest_Chatcell_CellToRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object and skips unknown names. It
     * then stores the object with copyToRealmOrUpdate, so an existing row with the same userId is
     * reused rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatRequest_Chatcell_CellTo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ChatRequest_Chatcell_CellTo obj = new ChatRequest_Chatcell_CellTo();
        final ChatRequest_Chatcell_CellToRealmProxyInterface objProxy = (ChatRequest_Chatcell_CellToRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userId")) {
                // The null token is consumed before the exception, because userId may not be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                    // Records that the key was seen, since that is checked only after the whole
                    // object has been read.
                    jsonHasPrimaryKey = true;
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example {"name":"x"} is read to its end and then rejected here for lacking the key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ChatRequest_Chatcell_CellTo for object in realm. A managed object from
     * another thread is refused, and one already in this Realm file comes back unchanged. cache
     * maps each source to its managed copy, so a source is copied once per operation. With update,
     * a row with the same userId is reused and passed to update; otherwise copy creates a new row.
     */
    public static ChatRequest_Chatcell_CellTo copyOrUpdate(Realm realm, ChatRequest_Chatcell_CellTo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the copy already made for this source during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellTo) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(ChatRequest_Chatcell_CellTo.class);
            long pkColumnIndex = ((ChatRequest_Chatcell_CellToRealmProxy.ChatRequest_Chatcell_CellToColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellTo.class)).userIdIndex;
            Object value = ((ChatRequest_Chatcell_CellToRealmProxyInterface) object).realmGet$userId();
            // The source's userId selects the row to reuse.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, ((Number) value).longValue());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                ChatRequest_Chatcell_CellToRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest_Chatcell_CellTo.class), false, Collections.<String>emptyList());
                    realmObject = new ChatRequest_Chatcell_CellToRealmProxy();
                    // Cached before update runs, the same order copy uses.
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
     * Creates a new row keyed by the source's userId with default values off, and caches it under
     * the source. userId is the only field and is set when the row is created, so nothing else
     * needs copying.
     */
    public static ChatRequest_Chatcell_CellTo copy(Realm realm, ChatRequest_Chatcell_CellTo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell_CellTo) cachedRealmObject;
        }
        ChatRequest_Chatcell_CellTo realmObject = realm.createObjectInternal(ChatRequest_Chatcell_CellTo.class, ((ChatRequest_Chatcell_CellToRealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ChatRequest_Chatcell_CellToRealmProxyInterface source = (ChatRequest_Chatcell_CellToRealmProxyInterface) newObject;
        final ChatRequest_Chatcell_CellToRealmProxyInterface target = (ChatRequest_Chatcell_CellToRealmProxyInterface) realmObject;

        return realmObject;
    }

    /**
     * Copies non-key fields from newObject into the managed realmObject. This model has only the
     * key, so the row is returned as it is.
     */
    static ChatRequest_Chatcell_CellTo update(Realm realm, ChatRequest_Chatcell_CellTo realmObject, ChatRequest_Chatcell_CellTo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final ChatRequest_Chatcell_CellToRealmProxyInterface source = (ChatRequest_Chatcell_CellToRealmProxyInterface) newObject;
        final ChatRequest_Chatcell_CellToRealmProxyInterface target = (ChatRequest_Chatcell_CellToRealmProxyInterface) realmObject;

        return realmObject;
    }

    /**
     * Returns the row index of object in realm. If object is already managed by the same Realm
     * file, its own row is used; otherwise copy adds a new row using a fresh map. The index is
     * then recorded in cache under the source object.
     */
    public static long insert(Realm realm, ChatRequest_Chatcell_CellTo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an object listed twice is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Chatcell_CellTo object = (ChatRequest_Chatcell_CellTo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but goes through copyOrUpdate with update set, so an existing row with
     * the same userId is reused instead of a new one being added.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell_CellTo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so each one is handled once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Chatcell_CellTo object = (ChatRequest_Chatcell_CellTo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, returning null for a null source or beyond
     * maxDepth. cache remembers each source with the shallowest depth it was copied at. A source
     * already seen at the same or a smaller depth is returned as is; one seen only deeper is
     * refilled and its depth lowered. For example, a copy first made at depth 3 and reached again
     * at depth 1 is refilled and stored with minDepth 1.
     */
    public static ChatRequest_Chatcell_CellTo createDetachedCopy(ChatRequest_Chatcell_CellTo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Chatcell_CellTo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Chatcell_CellTo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest_Chatcell_CellTo) cachedObject.object;
            }
            unmanagedObject = (ChatRequest_Chatcell_CellTo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatRequest_Chatcell_CellToRealmProxyInterface unmanagedCopy = (ChatRequest_Chatcell_CellToRealmProxyInterface) unmanagedObject;
        final ChatRequest_Chatcell_CellToRealmProxyInterface realmSource = (ChatRequest_Chatcell_CellToRealmProxyInterface) realmObject;
        // The target is a plain model object, so its own setter takes the key; the proxy's refusal
        // to change keys is not involved.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm prints as "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For row index 5 this gives "ChatRequest_Chatcell_CellTo = proxy[5]".
        return "ChatRequest_Chatcell_CellTo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Hashes the row identity (Realm path, table name, row index) in step with equals, so two
     * proxies of the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal; a plain model object never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatRequest_Chatcell_CellToRealmProxy other = (ChatRequest_Chatcell_CellToRealmProxy) o;
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file, whatever the field values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
