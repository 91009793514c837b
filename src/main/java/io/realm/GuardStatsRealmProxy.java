/*
 * Maps the GuardStats model onto the Realm table "UserInfo_Guardstat", which holds two integer
 * columns, guardme and iguard. realm$injectObjectContext() binds a managed instance to a realm, a
 * row and a GuardStatsColumnInfo. Every getter and setter then uses those column indices to read
 * or write the row. The static methods describe the schema, build column info, create objects from
 * JSON, copy unmanaged objects into a realm, bulk-insert rows through the native table pointer and
 * make detached copies. The copy, insert and detached-copy paths record their results in a
 * caller-supplied map, so an object met twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GuardStats;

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

public class GuardStatsRealmProxy extends GuardStats
    implements RealmObjectProxy, GuardStatsRealmProxyInterface {

    /**
     * Holds the column indices of guardme and iguard, looked up by name in the
     * "UserInfo_Guardstat" object schema. The accessors read these indices on every call, so they
     * must match the table's layout.
     */
    static final class GuardStatsColumnInfo extends ColumnInfo {
        long guardmeIndex;
        long iguardIndex;

        GuardStatsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardstat");
            this.guardmeIndex = addColumnDetails("guardme", objectSchemaInfo);
            this.iguardIndex = addColumnDetails("iguard", objectSchemaInfo);
        }

        /**
         * Builds the copy returned by copy(boolean); the two indices are carried over by copy(src,
         * this).
         */
        GuardStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GuardStatsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info of another
            // model.
            final GuardStatsColumnInfo src = (GuardStatsColumnInfo) rawSrc;
            final GuardStatsColumnInfo dst = (GuardStatsColumnInfo) rawDst;
            dst.guardmeIndex = src.guardmeIndex;
            dst.iguardIndex = src.iguardIndex;
        }
    }

    /**
     * Built once when the class loads; its property names must be the same strings that
     * GuardStatsColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in declaration order, exposed read-only through getFieldNames().
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> __fields = new ArrayList<String>(2);
        __fields.add("guardme");
        __fields.add("iguard");
        FIELD_NAMES = Collections.unmodifiableList(__fields);
    }

    private GuardStatsColumnInfo columnInfo;
    private ProxyState<GuardStats> proxyState;

    /**
     * The constructor runs before realm$injectObjectContext(), so proxyState is still null here; the call on it cannot complete
     * normally.
     */
    GuardStatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Lazily binds this proxy to the realm, row and column info of the current object context;
     * later calls are no-ops once proxyState is set.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) return;
        // The context is whatever BaseRealm.objectContext currently holds, so it must have been
        // filled for this object before this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GuardStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GuardStats>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is under construction write
        // their value or are ignored (see realmSet$guardme).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads "guardme", first running the realm's checkIfValid() check; the stored long is narrowed to int.
     */
    @Override
    public int realmGet$guardme() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits: a stored value of 4294967297 (2^32+1) reads back as
        // 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.guardmeIndex);
    }

    /**
     * While the state's isUnderConstruction() is true, a write goes through the table directly and only when getAcceptDefaultValue$realm()
     * holds; otherwise it is skipped silently.
     */
    @Override
    public void realmSet$guardme(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // During construction the value is written through the table by row index, without the
            // checkIfValid() call that a normal write makes.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guardmeIndex, row.getIndex(), value, true);
        } else {
            // A normal write runs the realm's checkIfValid() check before setting the row value.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.guardmeIndex, value);
        }
    }

    /**
     * Follows the same pattern as realmGet$guardme for the iguard column: check validity first,
     * then narrow the stored long to int.
     */
    @Override
    public int realmGet$iguard() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iguardIndex);
    }

    /**
     * Mirrors realmSet$guardme: writes during construction depend on the accept-default flag, and
     * later writes check validity first.
     */
    @Override
    public void realmSet$iguard(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iguardIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.iguardIndex, value);
        }
    }

    /**
     * Declares both properties as INTEGER columns. The three boolean flags mark each one as not a
     * primary key, not indexed and required, which matches the JSON readers below rejecting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Guardstat", 2, 0);

        builder.addPersistedProperty("guardme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("iguard", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GuardStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuardStatsColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's schema name rather than the Java class name; the schema, the column info
     * and toString all use this same string.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Guardstat";
    }

    /**
     * The list is unmodifiable, so every caller shares one instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first and then applies only the keys that are present in json.
     * Absent keys keep whatever createObjectInternal produced, and the update flag is not read.
     */
    @SuppressWarnings("cast")
    public static GuardStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument sets acceptDefaultValue, so the setters below take effect even though
        // the object counts as under construction.
        GuardStats obj = realm.createObjectInternal(GuardStats.class, true, excludeFields);
        final GuardStatsRealmProxyInterface objProxy = (GuardStatsRealmProxyInterface) obj;
        if (json.has("guardme")) {
            // An explicit JSON null is rejected because both columns are non-nullable ints; for
            // example, {"guardme":null} throws before iguard is read.
            if (json.isNull("guardme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
            } else {
                objProxy.realmSet$guardme((int) json.getInt("guardme"));
            }
        }
        if (json.has("iguard")) {
            if (json.isNull("iguard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
            } else {
                objProxy.realmSet$iguard((int) json.getInt("iguard"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged GuardStats, then copies it into the
     * realm. Keys other than guardme and iguard are skipped, and a repeated key overwrites the
     * earlier value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GuardStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GuardStats obj = new GuardStats();
        final GuardStatsRealmProxyInterface objProxy = (GuardStatsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guardme")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader moves past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
                } else {
                    objProxy.realmSet$guardme((int) reader.nextInt());
                }
            } else if (name.equals("iguard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
                } else {
                    objProxy.realmSet$iguard((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it already lives in a realm at the same path; a managed
     * object from another thread (different threadId) is rejected.
     */
    public static GuardStats copyOrUpdate(Realm realm, GuardStats object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to its existing managed copy
        // instead of getting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuardStats) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed row and copies both fields from newObject. The cache entry is stored
     * before the fields are set, so later lookups with the same source return this copy.
     */
    public static GuardStats copy(Realm realm, GuardStats newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuardStats) cachedRealmObject;
        } else {
            GuardStats realmObject = realm.createObjectInternal(GuardStats.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final GuardStatsRealmProxyInterface realmObjectSource = (GuardStatsRealmProxyInterface) newObject;
            final GuardStatsRealmProxyInterface realmObjectCopy = (GuardStatsRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$guardme(realmObjectSource.realmGet$guardme());
            realmObjectCopy.realmSet$iguard(realmObjectSource.realmGet$iguard());
            return realmObject;
        }
    }

    /**
     * Returns the row index for the object. An object already managed by a realm at the same path
     * is not written again, and its current index is returned. Otherwise a new row is created,
     * recorded in the cache and filled through the native table pointer.
     */
    public static long insert(Realm realm, GuardStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        GuardStatsColumnInfo columnInfo = (GuardStatsColumnInfo) realm.getSchema().getColumnInfo(GuardStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$guardme(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$iguard(), false);
        return rowIndex;
    }

    /**
     * The table, the native pointer and the column info are looked up once for the whole iterator.
     * Objects already in the cache are skipped, so a duplicate in the input gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        GuardStatsColumnInfo columnInfo = (GuardStatsColumnInfo) realm.getSchema().getColumnInfo(GuardStats.class);
        GuardStats object = null;
        while (objects.hasNext()) {
            object = (GuardStats) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object from the same realm is cached with its existing index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$guardme(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$iguard(), false);
            }
        }
    }

    /**
     * Runs the same steps as insert(Realm, GuardStats, Map): a new row is created for every object
     * that this realm does not already manage.
     */
    public static long insertOrUpdate(Realm realm, GuardStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        GuardStatsColumnInfo columnInfo = (GuardStatsColumnInfo) realm.getSchema().getColumnInfo(GuardStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$guardme(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$iguard(), false);
        return rowIndex;
    }

    /**
     * Uses the same skip rules as the bulk insert: cached objects are ignored, and objects from
     * the same realm are cached with their current index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        GuardStatsColumnInfo columnInfo = (GuardStatsColumnInfo) realm.getSchema().getColumnInfo(GuardStats.class);
        GuardStats object = null;
        while (objects.hasNext()) {
            object = (GuardStats) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.guardmeIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$guardme(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.iguardIndex, rowIndex, ((GuardStatsRealmProxyInterface) object).realmGet$iguard(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged GuardStats. Returns null when realmObject is
     * null or currentDepth exceeds maxDepth, for example at depth 2 with maxDepth 1.
     */
    public static GuardStats createDetachedCopy(GuardStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GuardStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GuardStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which an object was copied. A visit at the
            // same or a greater depth reuses the copy; a shallower one refills it. Example: an
            // object cached at depth 3 and reached again at depth 1 gets its fields copied again,
            // and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GuardStats) cachedObject.object;
            }
            unmanagedObject = (GuardStats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final GuardStatsRealmProxyInterface unmanagedCopy = (GuardStatsRealmProxyInterface) unmanagedObject;
        final GuardStatsRealmProxyInterface realmSource = (GuardStatsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$guardme(realmSource.realmGet$guardme());
        unmanagedCopy.realmSet$iguard(realmSource.realmGet$iguard());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid is false, a fixed string is returned and the row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With guardme 3 and iguard 5 the result is UserInfo_Guardstat =
        // proxy[{guardme:3},{iguard:5}].
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Guardstat = proxy[");
        stringBuilder.append("{guardme:");
        stringBuilder.append(realmGet$guardme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iguard:");
        stringBuilder.append(realmGet$iguard());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves: index 4294967298 (2^32+2)
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a realm at
     * the same path. Because of the getClass check, a plain GuardStats instance is never equal to
     * a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuardStatsRealmProxy aUserInfoGuardstat = (GuardStatsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfoGuardstat.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfoGuardstat.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aUserInfoGuardstat.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
