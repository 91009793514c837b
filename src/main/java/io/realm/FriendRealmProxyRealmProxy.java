/*
 * Binds a FriendRealmProxy model to one row of the "FriendRealmProxy" table, where the "userid"
 * string column is the primary key and "number" is an integer column. The nested column-info class
 * holds the column indices that every accessor uses. realm$injectObjectContext copies the realm,
 * row and column info from the thread's object context, which callers fill just before
 * constructing a proxy and clear afterwards. Static helpers build rows from JSON objects or
 * streams, copy unmanaged objects in (matching existing rows by userid when updating), insert
 * objects, and make unmanaged detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.FriendRealmProxy;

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
 * Managed proxy of FriendRealmProxy rows in the "FriendRealmProxy" table: the accessors read and write the bound row.
 */
public class FriendRealmProxyRealmProxy extends FriendRealmProxy implements RealmObjectProxy, FriendRealmProxyRealmProxyInterface {

    /**
     * Column indices of the table, looked up by column name in the schema; the accessors pass them
     * to Row and Table calls.
     */
    static final class FriendRealmProxyColumnInfo extends ColumnInfo {
        long numberIndex;
        long useridIndex;

        FriendRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FriendRealmProxy");
            this.numberIndex = addColumnDetails("number", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
        }

        FriendRealmProxyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies its own state first; copy(src, this) then carries over
            // the two indices kept by this subclass.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FriendRealmProxyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subclass ends
            // in a ClassCastException.
            final FriendRealmProxyColumnInfo src = (FriendRealmProxyColumnInfo) rawSrc;
            final FriendRealmProxyColumnInfo dst = (FriendRealmProxyColumnInfo) rawDst;
            dst.numberIndex = src.numberIndex;
            dst.useridIndex = src.useridIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("number");
        fieldNames.add("userid");
        // Wrapped as unmodifiable because getFieldNames returns this shared list directly to
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private FriendRealmProxyColumnInfo columnInfo;
    private ProxyState<FriendRealmProxy> proxyState;

    FriendRealmProxyRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext when this body runs.
        // After this call the setters write through the row instead of taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early on a second call keeps the row that was bound first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate and createOrUpdateUsingJsonObject fill
        // with objectContext.set just before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendRealmProxyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FriendRealmProxy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the int cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$number(int value) {
        // While the object is still being built, the value is written to the table directly with
        // the trailing true flag. It is dropped entirely when the context did not accept default
        // values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even one that passes the current value. The
        // validity check runs first, so an invalid realm is reported instead.
        throw new RealmException("Primary key field 'userid' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FriendRealmProxy", 2, 0);
        builder.addPersistedProperty("number", RealmFieldType.INTEGER, false, false, true);
        // userid is flagged as primary key and indexed and left nullable, which matches the JSON
        // paths accepting a null userid. number is marked required, matching the checks that
        // reject a null for it.
        builder.addPersistedProperty("userid", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FriendRealmProxyRealmProxy.FriendRealmProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendRealmProxyRealmProxy.FriendRealmProxyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FriendRealmProxy";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static FriendRealmProxy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        FriendRealmProxy obj = null;
        // With update set, an existing row is looked up by userid. A present non-null value is
        // matched as a string, an explicit JSON null is matched by findFirstNull, and an absent
        // key skips the lookup. Example: {"userid":"a7","number":3} with a row "a7" already
        // present sets number to 3 on that row.
        if (update) {
            Table table = realm.getTable(FriendRealmProxy.class);
            long pkColumnIndex = ((FriendRealmProxyRealmProxy.FriendRealmProxyColumnInfo) realm.getSchema().getColumnInfo(FriendRealmProxy.class)).useridIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.has("userid") && !json.isNull("userid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userid"));
            } else if (json.has("userid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only around the constructor call and cleared in
                    // finally, so a throwing constructor leaves no stale context on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FriendRealmProxy.class), false, Collections.<String>emptyList());
                    obj = new FriendRealmProxyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A new row needs its key, so a
            // missing userid throws here.
            if (!json.has("userid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
            }
            // A JSON null key is passed as Java null rather than as JSONObject's null marker.
            obj = realm.createObjectInternal(FriendRealmProxy.class, json.isNull("userid") ? null : json.getString("userid"), true, excludeFields);
        }
        final FriendRealmProxyRealmProxyInterface objProxy = (FriendRealmProxyRealmProxyInterface) obj;
        // An absent "number" leaves the column untouched, and a present null throws rather than
        // writing 0. The long-to-int cast keeps only the low 32 bits.
        if (json.has("number")) {
            if (json.isNull("number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            }
            objProxy.realmSet$number((int) json.getLong("number"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FriendRealmProxy createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged instance collects the fields first and is copied in at the end, because the
        // key may appear anywhere in the stream but is needed when the row is created.
        final FriendRealmProxy obj = new FriendRealmProxy();
        final FriendRealmProxyRealmProxyInterface objProxy = (FriendRealmProxyRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
                } else {
                    objProxy.realmSet$number((int) reader.nextLong());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userid((String) null);
                } else {
                    objProxy.realmSet$userid(reader.nextString());
                }
                // This flag is set for both a null and a non-null userid, so only a missing key
                // fails the check below.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
        }
        return realm.copyToRealm(obj);
    }

    public static FriendRealmProxy copyOrUpdate(Realm realm, FriendRealmProxy object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned unchanged. One that
        // belongs to another thread is rejected first, even when the paths match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies created earlier in the same operation, so an
        // object that is referenced more than once becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FriendRealmProxy) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(FriendRealmProxy.class);
            long pkColumnIndex = ((FriendRealmProxyRealmProxy.FriendRealmProxyColumnInfo) realm.getSchema().getColumnInfo(FriendRealmProxy.class)).useridIndex;
            Object value = ((FriendRealmProxyRealmProxyInterface) object).realmGet$userid();
            // A null userid matches the row whose key cell is null.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, (String) value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                FriendRealmProxyRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FriendRealmProxy.class), false, Collections.<String>emptyList());
                    realmObject = new FriendRealmProxyRealmProxy();
                    // The cache entry is made before update runs, so later lookups of this source
                    // within the same operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    public static FriendRealmProxy copy(Realm realm, FriendRealmProxy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendRealmProxy) cachedRealmObject;
        }
        // The row is created with the source's userid as its key, and then number is copied
        // through the managed setter.
        FriendRealmProxy realmObject = realm.createObjectInternal(FriendRealmProxy.class, ((FriendRealmProxyRealmProxyInterface) newObject).realmGet$userid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final FriendRealmProxyRealmProxyInterface source = (FriendRealmProxyRealmProxyInterface) newObject;
        final FriendRealmProxyRealmProxyInterface target = (FriendRealmProxyRealmProxyInterface) realmObject;
        target.realmSet$number(source.realmGet$number());
        return realmObject;
    }

    static FriendRealmProxy update(Realm realm, FriendRealmProxy realmObject, FriendRealmProxy newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final FriendRealmProxyRealmProxyInterface source = (FriendRealmProxyRealmProxyInterface) newObject;
        final FriendRealmProxyRealmProxyInterface target = (FriendRealmProxyRealmProxyInterface) realmObject;
        // Only number is copied; userid already equals the source's value because it is the key
        // that found this row.
        target.realmSet$number(source.realmGet$number());
        return realmObject;
    }

    public static long insert(Realm realm, FriendRealmProxy object, Map<RealmModel, Long> cache) {
        // A managed object in this same realm file needs no write and reports its current row
        // index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // copy runs with a fresh proxy cache; the caller's cache then maps the source object to
        // the new row index.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FriendRealmProxy object = (FriendRealmProxy) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, FriendRealmProxy object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // This differs from insert by going through copyOrUpdate with update true, so a source
        // whose userid already exists overwrites that row's number instead of creating a row.
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FriendRealmProxy object = (FriendRealmProxy) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static FriendRealmProxy createDetachedCopy(FriendRealmProxy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, yields null; with maxDepth 0, only the top
        // object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendRealmProxy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendRealmProxy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made earlier at the same or a shallower depth is reused as is. When the
            // source is reached at a shallower depth than before, the same instance is refilled
            // and minDepth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (FriendRealmProxy) cachedObject.object;
            }
            unmanagedObject = (FriendRealmProxy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final FriendRealmProxyRealmProxyInterface unmanagedCopy = (FriendRealmProxyRealmProxyInterface) unmanagedObject;
        final FriendRealmProxyRealmProxyInterface realmSource = (FriendRealmProxyRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        // The target is a plain FriendRealmProxy created above, not this proxy class, so this
        // class's throwing userid setter is never reached here.
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "FriendRealmProxy = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by XORing its two 32-bit halves, so index 5 contributes 5. The
        // three parts combined here are the same ones that equals compares.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FriendRealmProxyRealmProxy other = (FriendRealmProxyRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
