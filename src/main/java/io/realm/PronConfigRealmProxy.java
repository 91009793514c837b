/*
 * Backs a PronConfig model object with a row of the Realm table InitConfig_Config_Pron, which
 * holds an int column shotinterval and a nullable string column addr. Column positions are looked
 * up once into PronConfigColumnInfo, and a managed proxy reads and writes its row through those
 * indices, validating the owning Realm before each access. Static helpers build rows from JSON
 * objects or streams, copy unmanaged objects into a Realm, bulk-insert through native table
 * setters, and detach managed rows back into plain objects. The identity-keyed cache maps passed
 * to the copy, insert and detach calls make a repeated source object map to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PronConfig;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a managed object can stand wherever a PronConfig is expected; each accessor
 * override reads or writes the backing row rather than the model's own fields.
 */
public class PronConfigRealmProxy extends PronConfig
    implements RealmObjectProxy, PronConfigRealmProxyInterface {

    /**
     * Holds the column indices of shotinterval and addr, looked up by name in the opened schema,
     * so accessors never rely on fixed column positions.
     */
    static final class PronConfigColumnInfo extends ColumnInfo {
        long shotintervalIndex;
        long addrIndex;

        PronConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns registered below and has to grow with any new field.
            super(2);
            // The table name differs from the Java class name, so the same string is used here, in
            // getSimpleClassName, in toString and in the expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config_Pron");
            this.shotintervalIndex = addColumnDetails("shotinterval", objectSchemaInfo);
            this.addrIndex = addColumnDetails("addr", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the super call records mutability, then copy(src, this) fills in
         * both indices.
         */
        PronConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PronConfigColumnInfo(this, mutable);
        }

        /**
         * Every index field has to be copied here; one left out would keep its default of zero in
         * the copy and send accessors to the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PronConfigColumnInfo src = (PronConfigColumnInfo) rawSrc;
            final PronConfigColumnInfo dst = (PronConfigColumnInfo) rawDst;
            dst.shotintervalIndex = src.shotintervalIndex;
            dst.addrIndex = src.addrIndex;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Persisted field names in schema order, wrapped unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("shotinterval");
        fieldNames.add("addr");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private PronConfigColumnInfo columnInfo;
    private ProxyState<PronConfig> proxyState;

    PronConfigRealmProxy() {
        // Not usable on its own; a proxy built this way must get its state from realm$injectObjectContext() before any
        // accessor runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the object
     * context read out of BaseRealm.objectContext. The early return makes any later call a no-op,
     * so state injected once is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PronConfigColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$shotInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shotintervalIndex);
    }

    @Override
    public void realmSet$shotInterval(int value) {
        // During construction a value is written only if the context accepts default values, and
        // then through the table with the trailing flag set true rather than through the row;
        // after construction the Realm is validated and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shotintervalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shotintervalIndex, value);
        }
    }

    @Override
    public String realmGet$addr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addrIndex);
    }

    @Override
    public void realmSet$addr(String value) {
        // Same two-phase rule as realmSet$shotInterval; null becomes a null cell, which the addr
        // column allows as declared in createExpectedObjectSchemaInfo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addrIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addrIndex, value);
            }
        }
    }

    /**
     * Declares the schema this class expects: shotinterval is marked required and addr is not,
     * which is why a JSON null is rejected for shotinterval but stored for addr.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Config_Pron",
            2, 0);
        builder.addPersistedProperty("shotinterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("addr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PronConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PronConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InitConfig_Config_Pron";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then sets only the keys present in json, so absent keys
     * leave the values the new row was created with. Each call creates a new row through
     * createObjectInternal.
     */
    @SuppressWarnings("cast")
    public static PronConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PronConfig obj = realm.createObjectInternal(PronConfig.class, true, excludeFields);
        final PronConfigRealmProxyInterface objProxy = (PronConfigRealmProxyInterface) obj;
        if (json.has("shotinterval")) {
            if (json.isNull("shotinterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shotinterval' to null.");
            } else {
                // getInt also coerces numeric strings, so {"shotinterval": "5"} stores 5.
                objProxy.realmSet$shotInterval((int) json.getInt("shotinterval"));
            }
        }
        if (json.has("addr")) {
            if (json.isNull("addr")) {
                objProxy.realmSet$addr(null);
            } else {
                objProxy.realmSet$addr((String) json.getString("addr"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged PronConfig and copies it into the Realm only after the whole JSON
     * object is parsed, so a parse error or a null shotinterval leaves no row behind. Keys other
     * than the two fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PronConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PronConfig obj = new PronConfig();
        final PronConfigRealmProxyInterface objProxy = (PronConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shotinterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shotinterval' to null.");
                } else {
                    objProxy.realmSet$shotInterval((int) reader.nextInt());
                }
            } else if (name.equals("addr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addr(null);
                } else {
                    objProxy.realmSet$addr((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, rejects
     * managed objects whose Realm belongs to another thread, and otherwise reuses a cached copy or
     * makes a new one.
     */
    public static PronConfig copyOrUpdate(Realm realm, PronConfig object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice in one copy
        // operation maps to the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PronConfig) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static PronConfig copy(Realm realm, PronConfig newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PronConfig) cachedRealmObject;
        }
        PronConfig realmObject = realm.createObjectInternal(PronConfig.class, false,
                Collections.<String>emptyList());
        // The new row is recorded before its fields are set, so later lookups of newObject in the
        // same operation return this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final PronConfigRealmProxyInterface realmObjectSource = (PronConfigRealmProxyInterface) newObject;
        final PronConfigRealmProxyInterface realmObjectCopy = (PronConfigRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$shotInterval(realmObjectSource.realmGet$shotInterval());
        realmObjectCopy.realmSet$addr(realmObjectSource.realmGet$addr());
        return realmObject;
    }

    /**
     * Writes the object straight into the table through native setters, without building a proxy,
     * and returns the new row index; an object already managed by this Realm just returns its
     * existing index. A null addr is not written, so that cell keeps whatever the new row was
     * created with.
     */
    public static long insert(Realm realm, PronConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PronConfig.class);
        long tableNativePtr = table.getNativePtr();
        PronConfigColumnInfo columnInfo = (PronConfigColumnInfo) realm.getSchema().getColumnInfo(PronConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((PronConfigRealmProxyInterface) object).realmGet$shotInterval(), false);
        String addr = ((PronConfigRealmProxyInterface) object).realmGet$addr();
        if (addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, addr, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, but the table and column info are fetched once
     * for the loop, and objects already in cache are skipped, so a duplicate in the iterator
     * yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PronConfig.class);
        long tableNativePtr = table.getNativePtr();
        PronConfigColumnInfo columnInfo = (PronConfigColumnInfo) realm.getSchema().getColumnInfo(PronConfig.class);
        PronConfig object = null;
        while (objects.hasNext()) {
            object = (PronConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed here is recorded with its own row index rather
                    // than copied.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((PronConfigRealmProxyInterface) object).realmGet$shotInterval(), false);
                String addr = ((PronConfigRealmProxyInterface) object).realmGet$addr();
                if (addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, addr, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a null addr is written explicitly as a null cell. Every object not already
     * managed here still gets a fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, PronConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PronConfig.class);
        long tableNativePtr = table.getNativePtr();
        PronConfigColumnInfo columnInfo = (PronConfigColumnInfo) realm.getSchema().getColumnInfo(PronConfig.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((PronConfigRealmProxyInterface) object).realmGet$shotInterval(), false);
        String addr = ((PronConfigRealmProxyInterface) object).realmGet$addr();
        if (addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same cache-based skipping of duplicates as the loop
     * form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PronConfig.class);
        long tableNativePtr = table.getNativePtr();
        PronConfigColumnInfo columnInfo = (PronConfigColumnInfo) realm.getSchema().getColumnInfo(PronConfig.class);
        PronConfig object = null;
        while (objects.hasNext()) {
            object = (PronConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.shotintervalIndex, rowIndex, ((PronConfigRealmProxyInterface) object).realmGet$shotInterval(), false);
                String addr = ((PronConfigRealmProxyInterface) object).realmGet$addr();
                if (addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, addr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed row. cache records the shallowest depth at which each
     * source was copied: a cached copy is returned as is when reached again at the same or a
     * deeper depth, and refilled when reached at a shallower one; first seen at depth 3 and later
     * at depth 1, it is refilled and its minDepth becomes 1.
     */
    public static PronConfig createDetachedCopy(PronConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth yields null; with maxDepth 0, only the top call at depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PronConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PronConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PronConfig) cachedObject.object;
            }
            unmanagedObject = (PronConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final PronConfigRealmProxyInterface unmanagedCopy = (PronConfigRealmProxyInterface) unmanagedObject;
        final PronConfigRealmProxyInterface realmSource = (PronConfigRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$shotInterval(realmSource.realmGet$shotInterval());
        unmanagedCopy.realmSet$addr(realmSource.realmGet$addr());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row is no longer valid prints a fixed marker instead of reading columns;
        // otherwise the result looks like InitConfig_Config_Pron =
        // proxy[{shotinterval:5},{addr:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config_Pron = proxy[");
        stringBuilder.append("{shotinterval:");
        stringBuilder.append(realmGet$shotInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addr:");
        stringBuilder.append(realmGet$addr() != null ? realmGet$addr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not field values: Realm path, table name and row index, combined in the
     * 17/31 scheme, with the 64-bit index folded to 32 bits by xoring its halves. It agrees with
     * equals, which compares the same three parts.
     */
    @Override
    @SuppressWarnings("RedundantCast")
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

    /**
     * Two proxies are equal when they point at the same row index in the same table of a Realm at
     * the same path, whatever their field values; objects of any other runtime class, including an
     * unmanaged PronConfig, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PronConfigRealmProxy aPronConfig = (PronConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPronConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPronConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPronConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
