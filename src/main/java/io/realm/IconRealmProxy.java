/*
 * Backs the IconImage model with a row of the "InitConfig_Icon_Icon" table, routing each getter
 * and setter to the url, w or h column through indices held in IconImageColumnInfo. Per-instance
 * state lives in proxyState, which realm$injectObjectContext fills from the current thread's
 * object context; every accessor dereferences it, so injection has to happen first. Static helpers
 * describe the expected table schema and move data in and out: JSON objects and streams become
 * managed rows, unmanaged instances are copied or inserted with a cache mapping each source to its
 * row, and createDetachedCopy goes the other way. Equality and hashing use the row's location, not
 * its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class IconRealmProxy extends com.dalretec.modellib.data.model.IconImage
    implements RealmObjectProxy, IconImageRealmProxyInterface {

    // Column indices of the "InitConfig_Icon_Icon" table.
    static final class IconImageColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position resolved by name from the schema at runtime, so the
         * accessors never hard-code column numbers.
         */
        long urlIndex;
        long wIndex;
        long hIndex;

        IconImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Icon_Icon");
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
            this.wIndex = addColumnDetails("w", objectSchemaInfo);
            this.hIndex = addColumnDetails("h", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the base constructor records mutability, and copy(src, this) then
         * carries over the three indices, which the base class does not hold.
         */
        IconImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IconImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IconImageColumnInfo src = (IconImageColumnInfo) rawSrc;
            final IconImageColumnInfo dst = (IconImageColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.wIndex = src.wIndex;
            dst.hIndex = src.hIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private IconImageColumnInfo columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.IconImage> proxyState;
    /**
     * Property names in declaration order, wrapped read-only so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("url");
        fieldNames.add("w");
        fieldNames.add("h");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    IconRealmProxy() {
        // Ends the under-construction phase, after which setters ignore the acceptDefaultValue
        // flag and write through the row with a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; a second call keeps the first context.
        if (proxyState != null) {
            return;
        }

        // The per-thread context supplies the realm, row, column info and both flags, so all five
        // values set here come from one context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (IconImageColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalretec.modellib.data.model.IconImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // The owning realm is validated before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // While under construction, a false acceptDefaultValue drops the assignment, so field
        // initialisers in the model's constructor do not overwrite the row; when true, the value
        // is written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null url is stored as a real null, matching the schema, where url is the only
            // column not marked required.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        // After construction the realm is validated on every write, then null and non-null values
        // take separate row calls.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    public int realmGet$w() {
        proxyState.getRealm$realm().checkIfValid();
        // Columns hold 64-bit longs; the cast back to int keeps only the low 32 bits, so a stored
        // 2^32 + 5 reads as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.wIndex);
    }

    @Override
    public void realmSet$w(int value) {
        // Same construction rules as realmSet$url, with no null branch because w is a primitive
        // int widened to long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.wIndex, value);
    }

    @Override
    public int realmGet$h() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hIndex);
    }

    @Override
    public void realmSet$h(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.hIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and zero computed ones, matching the three columns in
        // IconImageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Icon_Icon", 3, 0);
        // The flags after the type are primary key, indexed and required; only url leaves required
        // off, matching the JSON readers, which reject null for w and h but accept it for url.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("w", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("h", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves column indices against the given live schema; the result is what
     * realm$injectObjectContext later casts from the object context.
     */
    public static IconImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IconImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InitConfig_Icon_Icon";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.IconImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created up front with acceptDefaultValue true, so the setters below write
        // into it while it is still under construction; the update flag is not consulted in this
        // method.
        com.dalretec.modellib.data.model.IconImage obj = realm.createObjectInternal(com.dalretec.modellib.data.model.IconImage.class, true, excludeFields);
        final IconImageRealmProxyInterface objProxy = (IconImageRealmProxyInterface) obj;
        // Absent keys leave the row's value untouched, while an explicit JSON null clears url; for
        // example {"url":null,"w":4} gives url null, w 4 and h unchanged.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                // w is required, so a JSON null is rejected instead of being stored as zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            } else {
                objProxy.realmSet$w((int) json.getInt("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            } else {
                objProxy.realmSet$h((int) json.getInt("h"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.IconImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parsed into a plain unmanaged instance first and copied into the realm only once the
        // whole object has been read.
        final com.dalretec.modellib.data.model.IconImage obj = new com.dalretec.modellib.data.model.IconImage();
        final IconImageRealmProxyInterface objProxy = (IconImageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // The null token is consumed before acting so the reader moves on to the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    objProxy.realmSet$w((int) reader.nextInt());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    objProxy.realmSet$h((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged instance into a managed one, and that managed object is
        // returned.
        return realm.copyToRealm(obj);
    }

    public static com.dalretec.modellib.data.model.IconImage copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.IconImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects already managed are handled before any copy: one from another thread's realm is
        // rejected, and one from the same realm file is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Compares by file path, so an object from a different realm file on the same
                // thread still falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns the same managed object instead of
        // getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.IconImage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static com.dalretec.modellib.data.model.IconImage copy(Realm realm, com.dalretec.modellib.data.model.IconImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be called directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.IconImage) cachedRealmObject;
        } else {
            // acceptDefaultValue is false, so field initialisers in the model constructor are
            // ignored and the row is filled only by the three setters below.
            com.dalretec.modellib.data.model.IconImage realmObject =
                realm.createObjectInternal(com.dalretec.modellib.data.model.IconImage.class, false, Collections.<String>emptyList());
            // Registered before the fields are copied, so a repeated reference to the same source
            // within one operation maps to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            IconImageRealmProxyInterface realmObjectSource = (IconImageRealmProxyInterface) newObject;
            IconImageRealmProxyInterface realmObjectCopy = (IconImageRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$w(realmObjectSource.realmGet$w());
            realmObjectCopy.realmSet$h(realmObjectSource.realmGet$h());
            return realmObject;
        }
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.IconImage object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not duplicated; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.IconImage.class);
        long tableNativePtr = table.getNativePtr();
        IconImageColumnInfo columnInfo = (IconImageColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconImage.class);
        // Values are written through native table calls with the default flag false, bypassing the
        // proxy setters and their validity checks.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        IconImageRealmProxyInterface objectSource = (IconImageRealmProxyInterface) object;
        String realmGet$url = objectSource.realmGet$url();
        // A null url is not written, so the new row keeps the column's initial value;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, objectSource.realmGet$w(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, objectSource.realmGet$h(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.IconImage.class);
        long tableNativePtr = table.getNativePtr();
        IconImageColumnInfo columnInfo = (IconImageColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconImage.class);
        com.dalretec.modellib.data.model.IconImage object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.IconImage) objects.next();
            // Objects already in the cache, from earlier in this loop or from an earlier call
            // sharing the map, are skipped, so duplicates in the iterator yield one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same realm path are recorded with their existing
                    // row index rather than inserted again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                IconImageRealmProxyInterface objectSource = (IconImageRealmProxyInterface) object;
                String realmGet$url = objectSource.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, objectSource.realmGet$w(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, objectSource.realmGet$h(), false);
            }
        }
    }

    /**
     * With no primary key in the schema there is no existing row to match, so any unmanaged or
     * foreign object gets a new row; this differs from insert only in writing an explicit null for
     * url.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.IconImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.IconImage.class);
        long tableNativePtr = table.getNativePtr();
        IconImageColumnInfo columnInfo = (IconImageColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        IconImageRealmProxyInterface objectSource = (IconImageRealmProxyInterface) object;
        String realmGet$url = objectSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // The explicit null sets the url column outright instead of leaving the column's
            // initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, objectSource.realmGet$w(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, objectSource.realmGet$h(), false);
        return rowIndex;
    }

    /**
     * Batch form with the same cache and same-path shortcuts as the batch insert, plus the
     * explicit null for url.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.IconImage.class);
        long tableNativePtr = table.getNativePtr();
        IconImageColumnInfo columnInfo = (IconImageColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconImage.class);
        com.dalretec.modellib.data.model.IconImage object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.IconImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                IconImageRealmProxyInterface objectSource = (IconImageRealmProxyInterface) object;
                String realmGet$url = objectSource.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, objectSource.realmGet$w(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, objectSource.realmGet$h(), false);
            }
        }
    }

    public static com.dalretec.modellib.data.model.IconImage createDetachedCopy(com.dalretec.modellib.data.model.IconImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null source, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.IconImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.IconImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // minDepth is the shallowest depth at which this source was copied; reaching it again
            // at that depth or deeper reuses the copy, e.g. cached at 2 and reached at 3 returns
            // it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.IconImage) cachedObject.object;
            }
            // Reached at a shallower depth, e.g. 1 after 2, the same unmanaged instance is reused,
            // minDepth drops to 1 and its fields are copied again.
            unmanagedObject = (com.dalretec.modellib.data.model.IconImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        IconImageRealmProxyInterface unmanagedCopy = (IconImageRealmProxyInterface) unmanagedObject;
        IconImageRealmProxyInterface realmSource = (IconImageRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$w(realmSource.realmGet$w());
        unmanagedCopy.realmSet$h(realmSource.realmGet$h());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Detached or deleted objects print a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: InitConfig_Icon_Icon = proxy[{url:a.png},{w:64},{h:32}], with the text
        // null in place of a missing url.
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Icon_Icon = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(realmGet$w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(realmGet$h());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, so two proxies on the same row
        // hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index's high and low 32-bit halves are XORed together; for index 5 the term is
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another IconRealmProxy can be equal; an unmanaged IconImage holding the same values
        // is not.
        if (o == null || getClass() != o.getClass()) return false;
        IconRealmProxy aIconImage = (IconRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aIconImage.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIconImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path, table and row index mean both proxies refer to one stored object,
        // consistent with hashCode.
        if (proxyState.getRow$realm().getIndex() != aIconImage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
