/*
 * Binds LabelInfo objects to rows of a table named "LabelInfo" with two string columns, value and
 * name, and supplies static helpers to build, copy, insert and detach such objects.
 * LabelInfoColumnInfo resolves each column's index from the schema once, and every accessor then
 * reads or writes the row at that index through the ProxyState filled in by
 * realm$injectObjectContext. Setters take one path while the object is still under construction,
 * where writes depend on the accept-default flag, and another afterwards, where the Realm is
 * validated and then the row is written. The copy and insert paths share an identity map, so one
 * source object yields one row, and an object already managed at the same Realm path is reused
 * instead of copied.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.LabelInfo;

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
 * Managed proxy of LabelInfo rows in the "LabelInfo" table: the accessors read and write the bound row.
 */
public class LabelInfoRealmProxy extends LabelInfo implements RealmObjectProxy, LabelInfoRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, resolved by name from the schema so
     * accessors never look a column up per call. Copies are kept in sync field by field through
     * copy(src, dst).
     */
    static final class LabelInfoColumnInfo extends ColumnInfo {
        long valueIndex;
        long nameIndex;

        /**
         * Resolves the indices from the "LabelInfo" object schema; super(2) is given the column
         * count, matching the two addColumnDetails calls below.
         */
        LabelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelInfo");
            // addColumnDetails returns the index that realmGet$value and realmSet$value later pass
            // to the Row and Table.
            this.valueIndex = addColumnDetails("value", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutable flag, then copy(src, this)
         * transfers both indices. Without that call both long fields would stay 0 and every
         * accessor would address column index 0.
         */
        LabelInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability by routing through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LabelInfoColumnInfo(this, mutable);
        }

        /**
         * Copies both indices from src to dst. Both arguments must be LabelInfoColumnInfo or the
         * casts throw ClassCastException, and any new index field must be copied here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LabelInfoColumnInfo src = (LabelInfoColumnInfo) rawSrc;
            final LabelInfoColumnInfo dst = (LabelInfoColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once at class initialization; it does not read FIELD_NAMES, so being initialized
     * before that list does not affect it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the schema properties, wrapped unmodifiable because
        // getFieldNames hands out this one shared list.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("value");
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only by realm$injectObjectContext and null until then, as is proxyState below.
     */
    private LabelInfoColumnInfo columnInfo;
    private ProxyState<LabelInfo> proxyState;

    /**
     * proxyState has no initializer, so a value assigned by realm$injectObjectContext before this
     * body runs is kept. The body needs it non-null, and ending construction here moves the
     * setters from the construction branch to the validated write branch.
     */
    LabelInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once after the first call, so the first binding is kept and the shared
        // context is not read again.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the Realm, row, column info and construction flags for the object
        // now being created; they are copied together so all of them describe the same row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LabelInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LabelInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable before reading; the result can be null because
     * the setters may store null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * During construction, writes go straight to the Table and are dropped entirely unless default
     * values are accepted. Afterwards the Realm is validated and the Row is written. Null maps to
     * setNull on both paths, so null and an empty string are stored differently.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values rejected the assignment is dropped, leaving the column as it was
            // when the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            // Table-level write by row index with the trailing true flag, used only while the
            // object is under construction.
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write first checks the Realm, so a write on an invalid Realm
        // fails before touching the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    /**
     * Same validity check and possible null result as realmGet$value, applied to the name column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Mirrors realmSet$value on the name column, with the same construction and null branches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Schema expected for the table: two string properties named as in FIELD_NAMES. The count
     * given to the Builder equals the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LabelInfo", 2, 0);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-index resolver by looking up "LabelInfo" in the given schema.
     */
    public static LabelInfoRealmProxy.LabelInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LabelInfoRealmProxy.LabelInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LabelInfo";
    }

    /**
     * Returns the shared unmodifiable list; an attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row, then applies only the keys present in the JSON. A missing
     * key leaves the column as created, an explicit JSON null stores null, and any other value is
     * read with getString. Example: {"name":"A"} sets name to "A" and leaves value untouched.
     */
    @SuppressWarnings("cast")
    public static LabelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Empty exclude list, so no field is excluded when the row is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        LabelInfo obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(LabelInfo.class, true, excludeFields);
        }
        final LabelInfoRealmProxyInterface objProxy = (LabelInfoRealmProxyInterface) obj;
        if (json.has("value")) {
            objProxy.realmSet$value(json.isNull("value") ? null : json.getString("value"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged LabelInfo, then stores it with copyToRealm and
     * returns the managed result. The reader must be positioned at the object's opening brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LabelInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final LabelInfo obj = new LabelInfo();
        final LabelInfoRealmProxyInterface objProxy = (LabelInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("value")) {
                // A JSON null is consumed with skipValue so the reader moves past it, and null is
                // then stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value((String) null);
                } else {
                    objProxy.realmSet$value(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested structures
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. An object already managed at the same path comes
     * back unchanged, one already copied in this operation comes back from the cache, and anything
     * else is copied into a new row.
     */
    public static LabelInfo copyOrUpdate(Realm realm, LabelInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed by a Realm on another thread are rejected before the paths are
            // compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object is already stored in this Realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LabelInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row for newObject and copies both strings into it. Repeated calls with the
     * same source during one operation return the first copy from the cache.
     */
    public static LabelInfo copy(Realm realm, LabelInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LabelInfo) cachedRealmObject;
        }
        LabelInfo realmObject = realm.createObjectInternal(LabelInfo.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any lookup of this source during the rest of the
        // operation finds this row rather than creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final LabelInfoRealmProxyInterface source = (LabelInfoRealmProxyInterface) newObject;
        final LabelInfoRealmProxyInterface target = (LabelInfoRealmProxyInterface) realmObject;
        target.realmSet$value(source.realmGet$value());
        target.realmSet$name(source.realmGet$name());
        return realmObject;
    }

    /**
     * Returns the row index for object. An object already managed at this Realm's path yields its
     * own index; otherwise a copy is made with a fresh identity map and its index is recorded in
     * the caller's cache.
     */
    public static long insert(Realm realm, LabelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // A new HashMap per call tracks identity only within this copy, while the caller's cache
        // keeps object-to-row-index entries across calls.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk insert: objects already in the cache are skipped, so an object that appears twice in
     * the iterator is inserted once. Every element must be a LabelInfo or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LabelInfo object = (LabelInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but goes through copyOrUpdate with update false, which adds the thread check
     * for objects managed by a Realm at a different path.
     */
    public static long insertOrUpdate(Realm realm, LabelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of repeated objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LabelInfo object = (LabelInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged LabelInfo holding the current value and name, bounded by a depth limit
     * and a cache of detached copies. Returns null when the source is null or currentDepth exceeds
     * maxDepth: currentDepth 1 with maxDepth 0 gives null, while 0 with 0 copies.
     */
    public static LabelInfo createDetachedCopy(LabelInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LabelInfo unmanagedObject;
        // First visit: record the new copy together with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new LabelInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the existing copy is returned as it
            // is. Reached at a smaller depth, for example cached minDepth 2 and currentDepth 1,
            // the same object is refilled and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LabelInfo) cachedObject.object;
            }
            unmanagedObject = (LabelInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final LabelInfoRealmProxyInterface unmanagedCopy = (LabelInfoRealmProxyInterface) unmanagedObject;
        final LabelInfoRealmProxyInterface realmSource = (LabelInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Exposes the binding set by realm$injectObjectContext, which is null if that has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Prints only the row index, for example "LabelInfo = proxy[3]" for row 3. An invalid object
     * prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "LabelInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 scheme. These are the three
     * values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 contributes 5, while
        // 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share exact class, Realm path, table name and row index.
     * Unlike toString, no validity check is made first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass, so an unmanaged LabelInfo never equals a proxy, even when it holds
        // the same strings.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LabelInfoRealmProxy other = (LabelInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
