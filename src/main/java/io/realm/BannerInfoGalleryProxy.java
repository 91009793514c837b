/*
 * Maps the BannerInfoGallery model onto a table named "BannerInfo_Gallery" with two nullable
 * string columns, src and href. A proxy instance is bound lazily: realm$injectObjectContext takes
 * the realm, row and column keys from BaseRealm.objectContext, and the four accessors then read or
 * write that row through the keys kept in BannerInfoGalleryColumnInfo. Static helpers build
 * objects from JSON, copy unmanaged objects into a realm, write objects straight into the table
 * through native setters, or rebuild unmanaged copies. They record their results in identity maps
 * supplied by the caller. equals and hashCode identify a proxy by realm path, table name and row
 * index, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.BannerInfoGallery;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerInfoGalleryProxy extends BannerInfoGallery
    implements RealmObjectProxy, BannerInfoGalleryRealmProxyInterface {

    /**
     * Holds the column keys for src and href, looked up by column name in the "BannerInfo_Gallery"
     * schema rather than assumed from declaration order.
     */
    static final class BannerInfoGalleryColumnInfo extends ColumnInfo {
        long srcIndex;
        long hrefIndex;

        BannerInfoGalleryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below.
            super(2);
            // This name must match getSimpleClassName and the builder in
            // createExpectedObjectSchemaInfo, or the lookup finds a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerInfo_Gallery");
            this.srcIndex = addColumnDetails("src", objectSchemaInfo);
            this.hrefIndex = addColumnDetails("href", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It copies the column keys from src into this instance.
         */
        BannerInfoGalleryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor knows nothing of srcIndex and hrefIndex, so without this call
            // both keys in the new instance would stay at 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, which carries over both the base details and the
            // two subclass keys.
            return new BannerInfoGalleryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed a ColumnInfo of another model, so
            // callers must pair infos of the same class.
            final BannerInfoGalleryColumnInfo src = (BannerInfoGalleryColumnInfo) rawSrc;
            final BannerInfoGalleryColumnInfo dst = (BannerInfoGalleryColumnInfo) rawDst;
            dst.srcIndex = src.srcIndex;
            dst.hrefIndex = src.hrefIndex;
        }
    }

    /**
     * Built once at class load and shared; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // The order here matches the order of properties in createExpectedObjectSchemaInfo, and
        // the list is wrapped as unmodifiable because getFieldNames returns the shared instance.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("src");
        fieldNames.add("href");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Accessors called before that will fail.
     */
    private BannerInfoGalleryColumnInfo columnInfo;
    private ProxyState<BannerInfoGallery> proxyState;

    /**
     * proxyState is still null at this point, so this call fails unless the field gets set before the
     * constructor body runs.
     */
    BannerInfoGalleryProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first row binding instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context must be populated before this runs; if get() returns null, the getColumnInfo
        // call below throws NullPointerException.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (BannerInfoGalleryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BannerInfoGallery>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and excluded fields copied here are what the setters consult
        // while proxyState reports the object as under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$src() {
        // The realm check runs before the row is touched, so a read on an invalid realm surfaces
        // as an exception from checkIfValid rather than a row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.srcIndex);
    }

    public void realmSet$src(String value) {
        // The first branch covers rows whose columns are set while the object is being created. It
        // writes through the table with the default flag set to true, and does nothing unless
        // proxyState.getAcceptDefaultValue$realm() is true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srcIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.srcIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write goes through the row itself, after the same validity
        // check the getters use.
        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull because the column is declared non-required in
        // createExpectedObjectSchemaInfo, so null is a legal stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srcIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.srcIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$href() {
        // Same read path as realmGet$src, only with the href column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefIndex);
    }

    public void realmSet$href(String value) {
        // Mirrors realmSet$src step for step, with hrefIndex in place of srcIndex, so the two
        // setters must be changed together.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrefIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hrefIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrefIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hrefIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are the number of persisted properties (src and href) and computed
        // properties (none).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BannerInfo_Gallery", 2, 0);
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, which is what lets the setters store null.
        builder.addPersistedProperty("src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("href", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually opened, as opposed to the expected
     * schema built above.
     */
    public static BannerInfoGalleryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerInfoGalleryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BannerInfo_Gallery";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static BannerInfoGallery createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created managed first and its fields are set afterwards, with
        // acceptDefaultValue true so the setters write even while it is under construction.
        final BannerInfoGallery obj = realm.createObjectInternal(BannerInfoGallery.class, true, Collections.<String> emptyList());
        final BannerInfoGalleryRealmProxyInterface objProxy = (BannerInfoGalleryRealmProxyInterface) obj;
        // A missing key leaves the column untouched, while an explicit JSON null stores null; for
        // {"src":"a.png"} only src is written and href keeps the new row's value.
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.realmSet$src(null);
            } else {
                objProxy.realmSet$src((String) json.getString("src"));
            }
        }
        if (json.has("href")) {
            if (json.isNull("href")) {
                objProxy.realmSet$href(null);
            } else {
                objProxy.realmSet$href((String) json.getString("href"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BannerInfoGallery createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are parsed into an unmanaged object and copied into the realm only at the end, so
        // a parse error part way through writes nothing.
        final BannerInfoGallery obj = new BannerInfoGallery();
        final BannerInfoGalleryRealmProxyInterface objProxy = (BannerInfoGalleryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("src")) {
                // A null token still has to be consumed with skipValue before the loop reads the
                // next name, otherwise nextName would land on the null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$src((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$src(null);
                }
            } else if (name.equals("href")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$href((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The return value is the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static BannerInfoGallery copyOrUpdate(Realm realm, BannerInfoGallery object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected outright, and one already in a realm
        // with the same path is returned unchanged; only unmanaged objects and those from a realm
        // with another path fall through to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied during this operation maps to its existing managed copy,
        // so passing it twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerInfoGallery) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static BannerInfoGallery copy(Realm realm, BannerInfoGallery newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerInfoGallery) cachedRealmObject;
        } else {
            // A new managed row is created for every source object not found in the cache.
            BannerInfoGallery realmObject = realm.createObjectInternal(BannerInfoGallery.class, false, Collections.<String>emptyList());
            // The source is registered before its fields are copied, so any later lookup of the
            // same source during this operation returns this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            BannerInfoGalleryRealmProxyInterface realmObjectSource = (BannerInfoGalleryRealmProxyInterface) newObject;
            BannerInfoGalleryRealmProxyInterface realmObjectCopy = (BannerInfoGalleryRealmProxyInterface) realmObject;
            // Each field is read through the source's getter and written through the copy's
            // setter, so a managed source is read from its own row.
            realmObjectCopy.realmSet$src(realmObjectSource.realmGet$src());
            realmObjectCopy.realmSet$href(realmObjectSource.realmGet$href());
            return realmObject;
        }
    }

    public static long insert(Realm realm, BannerInfoGallery object, Map<RealmModel,Long> cache) {
        // Objects already managed by a realm with the same path are not duplicated; their existing
        // row index is returned. Unlike copyOrUpdate there is no thread check here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BannerInfoGallery.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo columnInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(BannerInfoGallery.class);
        // The row index is cached before the fields are written, mapping this object to its new
        // row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$src = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$src();
        // Null values are skipped rather than written, leaving the column as createRow initialised
        // it; the trailing false passes the default flag as off.
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
        }
        String realmGet$href = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefIndex, rowIndex, realmGet$href, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BannerInfoGallery.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo columnInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(BannerInfoGallery.class);
        BannerInfoGallery object = null;
        while (objects.hasNext()) {
            object = (BannerInfoGallery) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-realm managed objects are recorded with their existing index instead of
                // gaining a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$src = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
            }
            String realmGet$href = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$href();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hrefIndex, rowIndex, realmGet$href, false);
            }
        }
    }

    /**
     * Follows insert step for step, except that null fields are written explicitly with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, BannerInfoGallery object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BannerInfoGallery.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo columnInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(BannerInfoGallery.class);
        // As in insert, a fresh row is created for every object not already managed by a realm
        // with the same path.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$src = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
        }
        String realmGet$href = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefIndex, rowIndex, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrefIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are fetched once and reused for
     * every object in the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BannerInfoGallery.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo columnInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(BannerInfoGallery.class);
        BannerInfoGallery object = null;
        while (objects.hasNext()) {
            object = (BannerInfoGallery) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets its own new row, recorded in the cache before either
            // column is written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$src = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
            }
            String realmGet$href = ((BannerInfoGalleryRealmProxyInterface) object).realmGet$href();
            if (realmGet$href != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hrefIndex, rowIndex, realmGet$href, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hrefIndex, rowIndex, false);
            }
        }
    }

    public static BannerInfoGallery createDetachedCopy(BannerInfoGallery realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects reached beyond maxDepth come back as null, as does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BannerInfoGallery unmanagedObject;
        if (cachedObject == null) {
            // Reuse cached object or recreate
            unmanagedObject = new BannerInfoGallery();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate
            if (currentDepth >= cachedObject.minDepth) {
                return (BannerInfoGallery) cachedObject.object;
            }
            unmanagedObject = (BannerInfoGallery) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BannerInfoGalleryRealmProxyInterface unmanagedCopy = (BannerInfoGalleryRealmProxyInterface) unmanagedObject;
        BannerInfoGalleryRealmProxyInterface realmSource = (BannerInfoGalleryRealmProxyInterface) realmObject;
        // The copy's setters act on a plain BannerInfoGallery, so the values are held in memory
        // with no link back to the row.
        unmanagedCopy.realmSet$src(realmSource.realmGet$src());
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because both getters call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerInfo_Gallery = proxy[");
        stringBuilder.append("{src:");
        // Null is rendered as the text "null"; an object with src "a.png" and no href prints as
        // BannerInfo_Gallery = proxy[{src:a.png},{href:null}].
        stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so proxies that are equal always
        // produce the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; a row index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class comparison means a proxy never equals a plain BannerInfoGallery or any other
        // subclass, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        BannerInfoGalleryProxy aBannerInfoGallery = (BannerInfoGalleryProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBannerInfoGallery.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as a match, while a single null
        // counts as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBannerInfoGallery.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances bound to the same row of the same table in the same realm
        // path are equal.
        if (proxyState.getRow$realm().getIndex() != aBannerInfoGallery.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }

}
