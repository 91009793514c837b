/*
 * Binds the four nullable string columns of the Friend_Charm table to FriendCharm objects and
 * moves their data between plain objects, JSON and the database. A FriendCharmColumnInfo resolves
 * column indices once from the schema, and realm$injectObjectContext hands each new proxy that
 * index set plus its Realm and row, which every getter and setter then uses. The static methods
 * create rows from JSON, copy unmanaged objects in through copy or copyOrUpdate with a per-call
 * cache of already copied sources, back insert and insertOrUpdate, and build detached copies
 * bounded by depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.FriendCharm;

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
 * Managed proxy of FriendCharm rows in the "Friend_Charm" table: the accessors read and write the bound row.
 */
public class FriendCharmRealmProxy extends FriendCharm implements RealmObjectProxy, FriendCharmRealmProxyInterface {

    /**
     * Holds the column index of each field in the Friend_Charm table; the getters and setters use
     * these indices instead of looking columns up by name.
     */
    static final class FriendCharmColumnInfo extends ColumnInfo {
        long levelIndex;
        long nameIndex;
        long iconIndex;
        long valueIndex;

        /**
         * Resolves each index by column name from the live schema; the 4 passed to super matches
         * the four columns registered below.
         */
        FriendCharmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend_Charm");
            this.levelIndex = addColumnDetails("level", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, optionally mutable, by taking over its indices
         * through copy(src, this).
         */
        FriendCharmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FriendCharmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be FriendCharmColumnInfo instances, or the casts throw
         * ClassCastException; every index is copied one by one, so a new column needs a line here
         * as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FriendCharmColumnInfo src = (FriendCharmColumnInfo) rawSrc;
            final FriendCharmColumnInfo dst = (FriendCharmColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Lists column names in the same order as the schema builder and the column info; wrapped as
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("level");
        fieldNames.add("name");
        fieldNames.add("icon");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private FriendCharmColumnInfo columnInfo;
    private ProxyState<FriendCharm> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * line throws NullPointerException; marking construction finished switches the setters from
     * construction-time table writes to checked row writes.
     */
    FriendCharmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a context was already injected, so a repeated call keeps the first
        // Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info, default-value flag and excluded fields from the
        // current object context; all must be set before the constructor body reads proxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendCharmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FriendCharm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$level() {
        // checkIfValid throws when the owning Realm instance is not valid for use, so a stale
        // proxy fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$level(String value) {
        // During construction the call is dropped when the context does not accept default values;
        // when it does, the value goes straight to the table with the trailing true flag and skips
        // the validity check below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write is validity-checked first; a null value clears the
        // column, which the schema allows because the column is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$name(String value) {
        // Same construction-time handling as realmSet$level, applied to the name column.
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

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    /**
     * Declares four string columns with no primary key, no index and not required, so each may
     * hold null; 4 and 0 are the persisted and computed property capacities.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Friend_Charm", 4, 0);
        builder.addPersistedProperty("level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the Realm's schema so indices reflect the actual table layout rather than the
     * expected one.
     */
    public static FriendCharmRealmProxy.FriendCharmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendCharmRealmProxy.FriendCharmColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which differs from the Java class name FriendCharm.
     */
    public static String getSimpleClassName() {
        return "Friend_Charm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static FriendCharm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded and obj starts null, so createObjectInternal runs on every call and
        // each call adds a new row; the update argument is not read.
        final List<String> excludeFields = new ArrayList<String>(4);
        FriendCharm obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(FriendCharm.class, true, excludeFields);
        }
        final FriendCharmRealmProxyInterface objProxy = (FriendCharmRealmProxyInterface) obj;
        // A key missing from the JSON leaves the column untouched, while an explicit JSON null
        // stores null; for example {"name":null} sets only name, to null.
        if (json.has("level")) {
            objProxy.realmSet$level(json.isNull("level") ? null : json.getString("level"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("icon")) {
            objProxy.realmSet$icon(json.isNull("icon") ? null : json.getString("icon"));
        }
        if (json.has("value")) {
            objProxy.realmSet$value(json.isNull("value") ? null : json.getString("value"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FriendCharm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are first gathered into a plain FriendCharm and the whole object is copied into
        // the Realm only after the JSON object has been read to its end.
        final FriendCharm obj = new FriendCharm();
        final FriendCharmRealmProxyInterface objProxy = (FriendCharmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("level")) {
                // A null token must still be consumed with skipValue so the reader advances to the
                // next name before the column is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$level((String) null);
                } else {
                    objProxy.realmSet$level(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon((String) null);
                } else {
                    objProxy.realmSet$icon(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value((String) null);
                } else {
                    objProxy.realmSet$value(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their values, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction; the result is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static FriendCharm copyOrUpdate(Realm realm, FriendCharm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected; one managed by a Realm at
        // the same path is returned as is, so no duplicate row is made, while one from a different
        // path falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy already made for it in this operation, so
        // the same source met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FriendCharm) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static FriendCharm copy(Realm realm, FriendCharm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendCharm) cachedRealmObject;
        }
        // FriendCharm has no primary key, so on a cache miss a new row is always created and
        // update has no effect here.
        FriendCharm realmObject = realm.createObjectInternal(FriendCharm.class, false, Collections.<String>emptyList());
        // The new proxy is registered before its fields are copied, so any later lookup of the
        // same source in this operation finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final FriendCharmRealmProxyInterface source = (FriendCharmRealmProxyInterface) newObject;
        final FriendCharmRealmProxyInterface target = (FriendCharmRealmProxyInterface) realmObject;
        // Each getter reads either a plain field or a row of another Realm, and each setter writes
        // the new row through its checked path.
        target.realmSet$level(source.realmGet$level());
        target.realmSet$name(source.realmGet$name());
        target.realmSet$icon(source.realmGet$icon());
        target.realmSet$value(source.realmGet$value());
        return realmObject;
    }

    public static long insert(Realm realm, FriendCharm object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this path just reports its row index;
        // otherwise it is copied with a fresh cache and the new index is recorded in the caller's
        // cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FriendCharm object = (FriendCharm) objects.next();
            // Sources already in the cache are skipped, so a repeated element of the iterator is
            // inserted once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, FriendCharm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Goes through copyOrUpdate, so a managed object from another thread throws; update is
        // passed as false, and without a primary key each copy is a new row.
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FriendCharm object = (FriendCharm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static FriendCharm createDetachedCopy(FriendCharm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or past the depth limit; for example with maxDepth 0 only
        // the top object at depth 0 is copied, and anything at depth 1 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendCharm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendCharm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. If the object is now
            // reached shallower, say at depth 1 after an earlier 2, the same unmanaged instance is
            // refilled and minDepth drops to 1, since a shallower visit may copy further before
            // reaching maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FriendCharm) cachedObject.object;
            }
            unmanagedObject = (FriendCharm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final FriendCharmRealmProxyInterface unmanagedCopy = (FriendCharmRealmProxyInterface) unmanagedObject;
        final FriendCharmRealmProxyInterface realmSource = (FriendCharmRealmProxyInterface) realmObject;
        // Each column is read from the managed source, which checks its Realm, and stored on the
        // unmanaged copy.
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm makes the object invalid; otherwise the text names the
        // row index, for example "Friend_Charm = proxy[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Friend_Charm = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Combines Realm path, table name and row index with the usual 17 and 31 factors, the same
        // three parts equals compares; the long index is folded to an int by XOR of its high and
        // low halves, so index 5 contributes 5.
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
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file, even as distinct Java objects; an instance of any other class,
        // including a plain FriendCharm, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FriendCharmRealmProxy other = (FriendCharmRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
