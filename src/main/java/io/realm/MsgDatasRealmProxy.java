/*
 * Binds MsgDatas objects to rows of the MsgDatas table, which has two nullable string columns,
 * content and tag. MsgDatasColumnInfo resolves each column's index from the schema.
 * realm$injectObjectContext then takes that info, the Realm and the row from the thread's object
 * context into proxyState, which every accessor goes through. The static methods build rows from a
 * JSONObject or a JsonReader, copy unmanaged objects in, insert them while tracking row indexes in
 * a caller's cache, and make detached copies back out. Equality and hashing go by Realm path,
 * table name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.MsgDatas;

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
 * Managed proxy of MsgDatas rows in the "MsgDatas" table: the accessors read and write the bound row.
 */
public class MsgDatasRealmProxy extends MsgDatas implements RealmObjectProxy, MsgDatasRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the MsgDatas object schema, so
     * accessors do not resolve column names on every call.
     */
    static final class MsgDatasColumnInfo extends ColumnInfo {
        long contentIndex;
        long tagIndex;

        MsgDatasColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for two column entries, one per persisted field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsgDatas");
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the mutable flag goes to the base class, and
         * then both indexes are taken from src.
         */
        MsgDatasColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MsgDatasColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MsgDatasColumnInfo or the casts throw ClassCastException; only
         * the two index fields are transferred.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MsgDatasColumnInfo src = (MsgDatasColumnInfo) rawSrc;
            final MsgDatasColumnInfo dst = (MsgDatasColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.tagIndex = src.tagIndex;
        }
    }

    /**
     * Built once at class load. It declares the table with 2 persisted and 0 computed properties,
     * in the same order as FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Wrapped read-only, so callers of getFieldNames cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("content");
        fieldNames.add("tag");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and they are not reassigned after it.
     */
    private MsgDatasColumnInfo columnInfo;
    private ProxyState<MsgDatas> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body starts, or this line throws NullPointerException. Marking construction
     * finished switches the setters from default-value writes to normal validated writes.
     */
    MsgDatasRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the row and column info bound by the first call are
        // kept.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on this same thread for the
        // object now being created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MsgDatasColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MsgDatas>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$content() {
        // checkIfValid guards the read. A null cell returns null, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$content(String value) {
        // While the object is still under construction, writes are kept only when the context
        // accepts default values. They then go straight to the table with a trailing true flag;
        // otherwise the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write first validates the Realm, then stores either null or
        // the string on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$tag(String value) {
        // Same construction-time rule as realmSet$content, applied to the tag column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last flag (required) is false for both strings, so null is a storable value for
        // each.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MsgDatas", 2, 0);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MsgDatasRealmProxy.MsgDatasColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MsgDatasRealmProxy.MsgDatasColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MsgDatas";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static MsgDatas createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        MsgDatas obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(MsgDatas.class, true, excludeFields);
        }
        final MsgDatasRealmProxyInterface objProxy = (MsgDatasRealmProxyInterface) obj;
        if (json.has("content")) {
            objProxy.realmSet$content(json.isNull("content") ? null : json.getString("content"));
        }
        if (json.has("tag")) {
            objProxy.realmSet$tag(json.isNull("tag") ? null : json.getString("tag"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MsgDatas createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final MsgDatas obj = new MsgDatas();
        final MsgDatasRealmProxyInterface objProxy = (MsgDatasRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed so that the reader is positioned at the next name
                    // before the loop continues.
                    reader.skipValue();
                    objProxy.realmSet$content((String) null);
                } else {
                    objProxy.realmSet$content(reader.nextString());
                }
            } else if (name.equals("tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tag((String) null);
                } else {
                    objProxy.realmSet$tag(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A managed source on another thread throws. One managed by a Realm at the same path is
     * returned unchanged, and a copy already in cache is reused. Anything else gets a new row via
     * copy.
     */
    public static MsgDatas copyOrUpdate(Realm realm, MsgDatas object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (MsgDatas) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static MsgDatas copy(Realm realm, MsgDatas newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsgDatas) cachedRealmObject;
        }
        // The new row is put in cache before its fields are set, so a repeat lookup of the same
        // source during this copy returns this row instead of creating another.
        MsgDatas realmObject = realm.createObjectInternal(MsgDatas.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final MsgDatasRealmProxyInterface source = (MsgDatasRealmProxyInterface) newObject;
        final MsgDatasRealmProxyInterface target = (MsgDatasRealmProxyInterface) realmObject;
        target.realmSet$content(source.realmGet$content());
        target.realmSet$tag(source.realmGet$tag());
        return realmObject;
    }

    /**
     * A managed object already in this Realm returns its own row index and is not added to cache.
     * Any other object is copied into a new row using a fresh identity map, and its index is
     * recorded in cache.
     */
    public static long insert(Realm realm, MsgDatas object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already present as keys in cache are skipped, so an object repeated in the iterator
     * gets one row. Every element must be a MsgDatas or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MsgDatas object = (MsgDatas) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, but through copyOrUpdate. An object managed by a Realm on another
     * thread therefore throws IllegalArgumentException before anything is copied.
     */
    public static long insertOrUpdate(Realm realm, MsgDatas object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MsgDatas object = (MsgDatas) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null source or once currentDepth passes maxDepth. cache keeps each
     * managed object's detached copy with the shallowest depth it was filled at. First seen at
     * depth 2, an object is cached with minDepth 2. Met again at depth 3 (3 >= 2), the cached copy
     * is returned as is. Met at depth 1, the same copy is refilled and minDepth becomes 1.
     */
    public static MsgDatas createDetachedCopy(MsgDatas realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsgDatas unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsgDatas();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MsgDatas) cachedObject.object;
            }
            unmanagedObject = (MsgDatas) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final MsgDatasRealmProxyInterface unmanagedCopy = (MsgDatasRealmProxyInterface) unmanagedObject;
        final MsgDatasRealmProxyInterface realmSource = (MsgDatasRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted row or closed Realm prints a fixed text instead
        // of throwing. A valid row prints its index, e.g. MsgDatas = proxy[3].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "MsgDatas = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Folds Realm path, table name and row index as 31 * result + part, starting from 17; a null
     * string adds 0. The long index is reduced by XOR of its halves, so row 5 adds 5 and row 2^32
     * adds 1.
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
        // Only another MsgDatasRealmProxy can be equal. Two proxies match when they point at the
        // same row index of the same table in Realms with the same path, whatever their field
        // values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MsgDatasRealmProxy other = (MsgDatasRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
