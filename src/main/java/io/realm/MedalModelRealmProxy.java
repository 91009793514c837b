/*
 * Binds MedalModel objects to rows of a table named "MedalModel" with three string columns: image,
 * name and desc. MedalModelColumnInfo turns those names into column indices once, and each
 * accessor uses the index with the Row held in ProxyState, which realm$injectObjectContext fills
 * in before the constructor body finishes construction. The static helpers cover creation from a
 * JSONObject or a streaming JsonReader, copying an unmanaged object into a Realm, inserting by row
 * index, and detaching to an unmanaged copy. An identity map passed along each operation keeps one
 * source object mapped to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MedalModel;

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
 * Managed proxy of MedalModel rows in the "MedalModel" table: the accessors read and write the bound row.
 */
public class MedalModelRealmProxy extends MedalModel implements RealmObjectProxy, MedalModelRealmProxyInterface {

    /**
     * Per-table index holder for the three MedalModel columns. Accessors depend on these indices
     * being resolved before any read or write.
     */
    static final class MedalModelColumnInfo extends ColumnInfo {
        long imageIndex;
        long nameIndex;
        long descIndex;

        /**
         * super(3) receives the column count, matching the three addColumnDetails calls that
         * follow.
         */
        MedalModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedalModel");
            // Each lookup is by column name within the "MedalModel" object schema, so the order of
            // these calls does not change the resulting indices.
            this.imageIndex = addColumnDetails("image", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", objectSchemaInfo);
        }

        /**
         * Starts from the base copy of src, then copy(src, this) fills in all three indices;
         * without it the long fields would stay 0 and point at column index 0.
         */
        MedalModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Clones this index holder with the given mutability through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MedalModelColumnInfo(this, mutable);
        }

        /**
         * Transfers imageIndex, nameIndex and descIndex. A column added to the model needs its own
         * line here, or copies would keep it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedalModelColumnInfo src = (MedalModelColumnInfo) rawSrc;
            final MedalModelColumnInfo dst = (MedalModelColumnInfo) rawDst;
            dst.imageIndex = src.imageIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
        }
    }

    /**
     * Created once when the class is initialized and returned as it is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Names listed in schema order, image then name then desc, and exposed read-only.
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("image");
        fieldNames.add("name");
        fieldNames.add("desc");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are null until realm$injectObjectContext runs; every accessor dereferences them.
     */
    private MedalModelColumnInfo columnInfo;
    private ProxyState<MedalModel> proxyState;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext, which survives because
     * the field has no initializer. Marking construction finished makes later setter calls take
     * the validated Row path.
     */
    MedalModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard for repeated calls: once bound, the proxy keeps its Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info, Realm, row, accept-default flag and excluded fields from the
        // context object, so the proxy is bound to the row being created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedalModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MedalModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before reading the image column; returns null when null was stored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * While under construction, the value is written through the Table only if default values are
     * accepted, and is otherwise ignored. After construction, the Realm is checked and the Row is
     * updated. In both paths null is stored with setNull rather than as a string.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value, so the column keeps whatever the new row was
            // created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction path addresses the cell by table column and row index rather than
            // through Row setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            return;
        }
        // Every write after construction fails at this check when the Realm is no longer valid,
        // before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    /**
     * Reads the name column after the same validity check as realmGet$image.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as realmSet$image, targeting nameIndex.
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
     * Reads the desc column after the validity check; the value may be null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descIndex);
    }

    /**
     * Same two-path write as realmSet$image, targeting descIndex.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descIndex, value);
    }

    /**
     * Describes three string properties whose names and order match FIELD_NAMES. The 3 given to
     * the Builder is the number of addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedalModel", 3, 0);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desc", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Shared instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index holder from the supplied schema's "MedalModel" entry.
     */
    public static MedalModelRealmProxy.MedalModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedalModelRealmProxy.MedalModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MedalModel";
    }

    /**
     * Returns the shared list; because it is unmodifiable, changes throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new managed row is created on every call, and only JSON keys that exist are applied. For
     * {"image":"a.png","desc":null}, image becomes "a.png", desc is set to null and name keeps its
     * value from row creation.
     */
    @SuppressWarnings("cast")
    public static MedalModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No names are added, so nothing is excluded when the row is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        MedalModel obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(MedalModel.class, true, excludeFields);
        }
        final MedalModelRealmProxyInterface objProxy = (MedalModelRealmProxyInterface) obj;
        // has() tests presence and isNull() separates an explicit null from a string, so an absent
        // key and a null key are handled differently.
        if (json.has("image")) {
            objProxy.realmSet$image(json.isNull("image") ? null : json.getString("image"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("desc")) {
            objProxy.realmSet$desc(json.isNull("desc") ? null : json.getString("desc"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MedalModel, then copyToRealm stores it and the
     * managed object is returned. The reader must be at the object's opening brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MedalModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final MedalModel obj = new MedalModel();
        final MedalModelRealmProxyInterface objProxy = (MedalModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("image")) {
                // skipValue consumes the JSON null token before null is assigned, keeping the
                // reader in step with the key/value sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image((String) null);
                } else {
                    objProxy.realmSet$image(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc((String) null);
                } else {
                    objProxy.realmSet$desc(reader.nextString());
                }
            } else {
                // Any other key has its value skipped, whatever its shape, so unrelated fields are
                // ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged if it is managed at this Realm's path, the cached copy if this
     * operation already copied it, and otherwise a new row from copy.
     */
    public static MedalModel copyOrUpdate(Realm realm, MedalModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed by a Realm on another thread causes IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm, so it is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reached for unmanaged objects and for objects managed by a Realm at another path.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedalModel) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies image, name and desc from newObject into a freshly created row. A source already
     * present in the cache returns its earlier copy instead of a second row.
     */
    public static MedalModel copy(Realm realm, MedalModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedalModel) cachedRealmObject;
        }
        MedalModel realmObject = realm.createObjectInternal(MedalModel.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so the source maps to this row for the rest of
        // the operation.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final MedalModelRealmProxyInterface source = (MedalModelRealmProxyInterface) newObject;
        final MedalModelRealmProxyInterface target = (MedalModelRealmProxyInterface) realmObject;
        target.realmSet$image(source.realmGet$image());
        target.realmSet$name(source.realmGet$name());
        target.realmSet$desc(source.realmGet$desc());
        return realmObject;
    }

    /**
     * Managed objects at this Realm's path return their current row index. Others are copied using
     * a fresh identity map, and the new row index is stored in cache under the source object.
     */
    public static long insert(Realm realm, MedalModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The temporary map tracks identity only inside this copy, while cache holds row indices
        // for the caller across calls.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips any object already in cache, so duplicates in the iterator give one row each. A
     * non-MedalModel element makes the cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MedalModel object = (MedalModel) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same shape as insert, but copies through copyOrUpdate with update false, which also applies
     * that method's thread check.
     */
    public static long insertOrUpdate(Realm realm, MedalModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Iterates like the bulk insert, skipping objects the cache already maps to a row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MedalModel object = (MedalModel) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Produces an unmanaged MedalModel with the current image, name and desc, bounded by depth and
     * shared through a cache. A null source or currentDepth above maxDepth returns null; for
     * example maxDepth 2 and currentDepth 3 returns null.
     */
    public static MedalModel createDetachedCopy(MedalModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked before the cache is consulted, so an object too deep is never cached at that
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedalModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedalModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at depth 1 is returned as it is for a visit at depth 1 or 4. A
            // visit at depth 0 refills that same object and records 0 as the new minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MedalModel) cachedObject.object;
            }
            unmanagedObject = (MedalModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final MedalModelRealmProxyInterface unmanagedCopy = (MedalModelRealmProxyInterface) unmanagedObject;
        final MedalModelRealmProxyInterface realmSource = (MedalModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        return unmanagedObject;
    }

    /**
     * Returns the proxy's binding, or null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Shows the row index, for example "MedalModel = proxy[7]"; an invalid object gives "Invalid
     * object" and its row is not read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "MedalModel = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Hash built from Realm path, table name and row index, the same triple equals compares, using
     * 17 as the seed and 31 as the multiplier.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits keeps high bits of the index in the hash: index 8589934594
        // (2^33 + 2) gives 8589934592 after the fold, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by exact class and by same Realm path, table name and row index, not by
     * comparing image, name and desc.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps an unmanaged MedalModel from ever equalling a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MedalModelRealmProxy other = (MedalModelRealmProxy) o;
        // Each side's path and table name are read without a validity check, so both proxies must
        // be bound.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
