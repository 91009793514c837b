/*
 * Maps the VideoConfig model onto a one-column Realm table named
 * "InitConfig_Config_LiveModeSecondary". Its single nullable string column "videoMode" backs the
 * realmGet$video and realmSet$video accessors. Static methods build the expected schema and the
 * column index lookup, create managed objects from JSON objects or streams, copy unmanaged objects
 * into a Realm, insert rows through native table calls, and make detached copies. A managed
 * instance takes its Realm, row and column indexes from the thread-local object context in
 * realm$injectObjectContext, and its accessors, toString, hashCode and equals then read through
 * proxyState. Two managed instances count as equal when they share a Realm path, a table name and
 * a row index; field values play no part.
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
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConfigRealmProxy extends com.dalretec.modellib.data.model.VideoConfig
    implements RealmObjectProxy, VideoConfigRealmProxyInterface {

    /**
     * Holds the index of the "videoMode" column as resolved against the live schema; the base
     * class uses the copy methods below to make mutable or immutable snapshots.
     */
    static final class VideoConfigColumnInfo extends ColumnInfo {
        long videoModeIndex;

        VideoConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the single addColumnDetails call below.
            super(1);
            // The lookup uses the schema name, not the Java class name, so it must match the
            // string used in createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config_LiveModeSecondary");
            this.videoModeIndex = addColumnDetails("videoMode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) carries the index over so the new instance points
         * at the same column.
         */
        VideoConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoConfigRealmProxy.VideoConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoConfigRealmProxy.VideoConfigColumnInfo src = (VideoConfigRealmProxy.VideoConfigColumnInfo) rawSrc;
            final VideoConfigRealmProxy.VideoConfigColumnInfo dst = (VideoConfigRealmProxy.VideoConfigColumnInfo) rawDst;
            // This is the only index field; a new column index field must also be copied here, or
            // copies would keep the default 0.
            dst.videoModeIndex = src.videoModeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the schema name, one persisted property and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Config_LiveModeSecondary", 1, 0);
        // The three false flags mean the column is not a primary key, is not indexed and is not
        // required. The column therefore accepts null, which realmSet$video and insertOrUpdate
        // write.
        builder.addPersistedProperty("videoMode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Both fields are assigned only in realm$injectObjectContext; the accessors dereference them.
     */
    private VideoConfigRealmProxy.VideoConfigColumnInfo columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.VideoConfig> proxyState;

    VideoConfigRealmProxy() {
        // proxyState is still null when this runs, so the call throws a NullPointerException unless
        // ProxyState is set up some other way.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding, so a later call cannot rebind this proxy to
        // whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is read as it stands when this runs. Its column info is
        // cast to this class's type, so it must be the instance produced by createColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoConfigRealmProxy.VideoConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.VideoConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$video() {
        // checkIfValid throws if the Realm is closed or used from another thread, before any row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "videoMode" column; a null cell comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.videoModeIndex);
    }

    @Override
    public void realmSet$video(String value) {
        // Under construction, the write goes straight to the table with a final true argument, and
        // only when the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            // While under construction only accepted default values are written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoModeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoModeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, a closed Realm or one used from the wrong thread throws before
        // anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoModeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoModeIndex, value);
        }
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds column indexes against the given live schema rather than against the expected schema
     * above.
     */
    public static VideoConfigRealmProxy.VideoConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoConfigRealmProxy.VideoConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns the same schema name that the builder and the column info lookup use.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Config_LiveModeSecondary";
    }

    /**
     * Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmpFieldNames = new ArrayList<String>(1);
        tmpFieldNames.add("videoMode");
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static com.dalretec.modellib.data.model.VideoConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the managed row first (second argument true), then fills it from the JSON. Keys
        // other than "videoMode" are ignored.
        final com.dalretec.modellib.data.model.VideoConfig obj = realm.createObjectInternal(com.dalretec.modellib.data.model.VideoConfig.class, true, Collections.<String>emptyList());
        VideoConfigRealmProxyInterface objProxy = (VideoConfigRealmProxyInterface) obj;
        if (json.has("videoMode")) {
            // An explicit JSON null writes null; a missing key writes nothing and leaves the row
            // as created.
            if (json.isNull("videoMode")) {
                objProxy.realmSet$video(null);
            } else {
                objProxy.realmSet$video((String) json.getString("videoMode"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.VideoConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object and copies it into the Realm only after the whole JSON object
        // is read, so an IOException while parsing writes nothing.
        final com.dalretec.modellib.data.model.VideoConfig obj = new com.dalretec.modellib.data.model.VideoConfig();
        VideoConfigRealmProxyInterface objProxy = (VideoConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoMode")) {
                // A null token still has to be consumed with skipValue before the reader can move
                // on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$video(null);
                } else {
                    objProxy.realmSet$video((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a Realm at the same path on the
     * same thread; otherwise the result comes from the cache or from a fresh copy.
     */
    public static com.dalretec.modellib.data.model.VideoConfig copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.VideoConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Realm instances are bound to a thread, so comparing threadId keeps objects from
                // crossing threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.VideoConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static com.dalretec.modellib.data.model.VideoConfig copy(Realm realm, com.dalretec.modellib.data.model.VideoConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache check is repeated because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.VideoConfig) cachedRealmObject;
        }

        // Passing false creates the row without accepting default values; the field is then set
        // explicitly from the source.
        com.dalretec.modellib.data.model.VideoConfig realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.VideoConfig.class, false, Collections.<String>emptyList());
        // Registered before the field is set, so later lookups in the same operation return this
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        VideoConfigRealmProxyInterface realmObjectSource = (VideoConfigRealmProxyInterface) newObject;
        VideoConfigRealmProxyInterface realmObjectCopy = (VideoConfigRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$video(realmObjectSource.realmGet$video());
        return realmObject;
    }

    /**
     * Returns a row index. An object already managed by a Realm at this path returns its own row
     * index and nothing is written.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.VideoConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoConfig.class);
        long tableNativePtr = table.getNativePtr();
        VideoConfigRealmProxy.VideoConfigColumnInfo columnInfo = (VideoConfigRealmProxy.VideoConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoConfig.class);
        // createRow appends a row and returns its index, which is recorded in the cache for the
        // caller.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$videoMode = ((VideoConfigRealmProxyInterface) object).realmGet$video();
        // A null value is not written, so the column keeps whatever createRow left there.
        if (realmGet$videoMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table pointer and column info once, outside the loop. Objects already in the
     * cache are skipped, so an object repeated in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoConfig.class);
        long tableNativePtr = table.getNativePtr();
        VideoConfigRealmProxy.VideoConfigColumnInfo columnInfo = (VideoConfigRealmProxy.VideoConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoConfig.class);
        com.dalretec.modellib.data.model.VideoConfig object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.VideoConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its existing row index and
                    // not copied.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$videoMode = ((VideoConfigRealmProxyInterface) object).realmGet$video();
                if (realmGet$videoMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
                }
            }
        }
    }

    /**
     * Unlike insert(), this variant writes null explicitly, so a null value always ends up as null in
     * the stored row.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.VideoConfig object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert for objects already managed by this Realm path.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoConfig.class);
        long tableNativePtr = table.getNativePtr();
        VideoConfigRealmProxy.VideoConfigColumnInfo columnInfo = (VideoConfigRealmProxy.VideoConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoConfig.class);
        // The schema has no primary key column, so this path appends a new row rather than
        // locating an existing one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$videoMode = ((VideoConfigRealmProxyInterface) object).realmGet$video();
        if (realmGet$videoMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it caches and skips objects the same way the batch insert
     * does, but writes null explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.VideoConfig.class);
        long tableNativePtr = table.getNativePtr();
        VideoConfigRealmProxy.VideoConfigColumnInfo columnInfo = (VideoConfigRealmProxy.VideoConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoConfig.class);
        com.dalretec.modellib.data.model.VideoConfig object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.VideoConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$videoMode = ((VideoConfigRealmProxyInterface) object).realmGet$video();
                if (realmGet$videoMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoModeIndex, rowIndex, realmGet$videoMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoModeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth. For example, with maxDepth 0 the top call at depth 0 copies the
     * object, while a call at depth 1 returns null.
     */
    public static com.dalretec.modellib.data.model.VideoConfig createDetachedCopy(com.dalretec.modellib.data.model.VideoConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the smallest depth at
        // which that object has been reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.VideoConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.VideoConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.VideoConfig) cachedObject.object;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.VideoConfig) cachedObject.object;
            // Storing the smaller depth means later visits at this depth or deeper return early.
            // For example, an object first seen at depth 2 and now at depth 1 is refilled, and 1
            // is stored.
            cachedObject.minDepth = currentDepth;
        }
        VideoConfigRealmProxyInterface unmanagedCopy = (VideoConfigRealmProxyInterface) unmanagedObject;
        VideoConfigRealmProxyInterface realmSource = (VideoConfigRealmProxyInterface) realmObject;
        // Reads through the managed getter, so the source's Realm must be open and used on this
        // thread.
        unmanagedCopy.realmSet$video(realmSource.realmGet$video());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string instead of letting the getter's validity check
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the value "hd" gives "InitConfig_Config_LiveModeSecondary =
        // proxy[{videoMode:hd}]", and a null value prints as null.
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config_LiveModeSecondary = proxy[");
        stringBuilder.append("{videoMode:");
        stringBuilder.append(realmGet$video() != null ? realmGet$video() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies get equal hashes.
     * Changing videoMode does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half onto its low half, the
        // same way Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain unmanaged
        // VideoConfig never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VideoConfigRealmProxy aLiveModeSecondary = (VideoConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLiveModeSecondary.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLiveModeSecondary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies fetched separately for the same row in the same file and table compare
        // equal.
        if (proxyState.getRow$realm().getIndex() != aLiveModeSecondary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
