/*
 * Binds GuardianIcon objects to rows of the "UserInfo_Guardian_Icon" table, which has a nullable
 * string url, two required integers w and h, and no primary key. The accessors read and write the
 * bound row. They go through the ProxyState that realm$injectObjectContext fills from the
 * thread-local object context, and use the column indices held in GuardianIconColumnInfo. Static
 * helpers describe the expected schema and move data in and out: JSON import, copyOrUpdate and
 * copy for unmanaged objects, bulk insert, and detached copies back out. No path looks up an
 * existing row; a new row is made whenever the object is neither managed by this Realm file nor
 * already in the cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GuardianIcon;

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
 * Managed proxy of GuardianIcon rows in the "UserInfo_Guardian_Icon" table: the accessors read and write the bound row.
 */
public class GuardianIconRealmProxy extends GuardianIcon implements RealmObjectProxy, GuardianIconRealmProxyInterface {

    /**
     * Holds the table's column indices, resolved by name once per schema, so accessors use a
     * stored index instead of looking a column up on each call. The three fields must stay in step
     * with the constructor and both copy methods.
     */
    static final class GuardianIconColumnInfo extends ColumnInfo {
        long urlIndex;
        long wIndex;
        long hIndex;

        /**
         * super(3) sizes the details for three columns. Each addColumnDetails call finds the named
         * column in the "UserInfo_Guardian_Icon" object schema and returns the index that the
         * accessors then use directly.
         */
        GuardianIconColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardian_Icon");
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
            this.wIndex = addColumnDetails("w", objectSchemaInfo);
            this.hIndex = addColumnDetails("h", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies the generic details, and copy(src, this)
         * transfers the three indices. src must be a GuardianIconColumnInfo, or the cast in copy
         * throws ClassCastException.
         */
        GuardianIconColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GuardianIconColumnInfo(this, mutable);
        }

        /**
         * Overwrites all three index fields of the destination with those of the source. Both
         * arguments are cast, so passing another model's column info throws ClassCastException. A
         * column added to this model needs a line here too, or the copies keep a zero index for
         * it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuardianIconColumnInfo src = (GuardianIconColumnInfo) rawSrc;
            final GuardianIconColumnInfo dst = (GuardianIconColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.wIndex = src.wIndex;
            dst.hIndex = src.hIndex;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo as the schema this
     * model needs in the Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The persisted field names in schema order. They are wrapped unmodifiable because every
        // caller of getFieldNames shares the one list.
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("url");
        fieldNames.add("w");
        fieldNames.add("h");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned together with proxyState by realm$injectObjectContext. Both stay null until then,
     * so any accessor called earlier throws NullPointerException.
     */
    private GuardianIconColumnInfo columnInfo;
    private ProxyState<GuardianIcon> proxyState;

    /**
     * The body only marks construction as finished, so proxyState must already have been assigned
     * by realm$injectObjectContext when it runs, or the call throws NullPointerException. Setters
     * that run before this line take their isUnderConstruction branch.
     */
    GuardianIconRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GuardianIconColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GuardianIcon>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$url() {
        // checkIfValid runs before every row access, so a Realm that can no longer be used is
        // rejected before the column is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$url(String value) {
        // During construction a write is dropped unless the context accepts default values. When
        // it is accepted, the value goes straight to the table with the trailing default flag set,
        // without checkIfValid. url is the only nullable column here, so null is written with
        // setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the write goes through the row after the validity check, and null
        // clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$w() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as 64-bit longs and narrowed here, keeping only the low 32 bits. A
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.wIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$w(int value) {
        // Follows the same construction rule as realmSet$url. w is required, so there is no null
        // branch, and the int widens to the stored long.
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
    @SuppressWarnings("unchecked")
    public int realmGet$h() {
        // Narrowed from the stored long the same way as w.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$h(int value) {
        // Uses the same two paths as realmSet$w, for column h.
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

    /**
     * Declares three persisted properties and no computed ones. The flags mark primary key,
     * indexed and required in that order, so url is optional, w and h are required, and nothing is
     * a key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Guardian_Icon", 3, 0);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("w", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("h", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve this model's column indices. Each call builds a new
     * GuardianIconColumnInfo.
     */
    public static GuardianIconRealmProxy.GuardianIconColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuardianIconRealmProxy.GuardianIconColumnInfo(schemaInfo);
    }

    /**
     * The table-side class name differs from the Java class name GuardianIcon.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Guardian_Icon";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static GuardianIcon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        GuardianIcon obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(GuardianIcon.class, true, excludeFields);
        }
        final GuardianIconRealmProxyInterface objProxy = (GuardianIconRealmProxyInterface) obj;
        if (json.has("url")) {
            objProxy.realmSet$url(json.isNull("url") ? null : json.getString("url"));
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            }
            objProxy.realmSet$w((int) json.getLong("w"));
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            }
            objProxy.realmSet$h((int) json.getLong("h"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GuardianIcon createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged object field by field, skipping unknown names, then copies it into
        // the Realm in one step and returns the managed copy. A null for w or h consumes the value
        // and throws before endObject, leaving the reader inside the object.
        final GuardianIcon obj = new GuardianIcon();
        final GuardianIconRealmProxyInterface objProxy = (GuardianIconRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url((String) null);
                } else {
                    objProxy.realmSet$url(reader.nextString());
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    objProxy.realmSet$w((int) reader.nextLong());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    objProxy.realmSet$h((int) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static GuardianIcon copyOrUpdate(Realm realm, GuardianIcon object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected. One managed by a Realm with
        // the same path is returned unchanged, so no duplicate row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies for one copy operation, so the
        // same unmanaged instance reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuardianIcon) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static GuardianIcon copy(Realm realm, GuardianIcon newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy is also called directly, for example by insert.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuardianIcon) cachedRealmObject;
        }
        // The row is created with default values refused, so only the three explicit copies below
        // are written. It is cached before its fields are filled.
        GuardianIcon realmObject = realm.createObjectInternal(GuardianIcon.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final GuardianIconRealmProxyInterface source = (GuardianIconRealmProxyInterface) newObject;
        final GuardianIconRealmProxyInterface target = (GuardianIconRealmProxyInterface) realmObject;
        target.realmSet$url(source.realmGet$url());
        target.realmSet$w(source.realmGet$w());
        target.realmSet$h(source.realmGet$h());
        return realmObject;
    }

    public static long insert(Realm realm, GuardianIcon object, Map<RealmModel, Long> cache) {
        // An object already in this Realm file returns its existing row index. Otherwise copy runs
        // with a fresh cache of its own, and the resulting row index is recorded in the caller's
        // cache, keyed by the source object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache are skipped, so an instance repeated in the iterator is
        // inserted once. Each element must be a GuardianIcon, or the cast throws
        // ClassCastException.
        while (objects.hasNext()) {
            GuardianIcon object = (GuardianIcon) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, GuardianIcon object, Map<RealmModel, Long> cache) {
        // Same shape as insert, but it goes through copyOrUpdate, which also returns same-Realm
        // and cached objects before copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GuardianIcon object = (GuardianIcon) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static GuardianIcon createDetachedCopy(GuardianIcon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded or the source is null. Here the depth only
        // decides whether a copy is made, since there are no links to follow.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GuardianIcon unmanagedObject;
        // The cache holds, for each managed object, its unmanaged copy and the shallowest depth at
        // which it was filled. A revisit at that depth or deeper reuses the copy. A shallower
        // revisit refills it and lowers minDepth, so a copy first reached at depth 3 and then at
        // depth 1 ends with minDepth 1.
        if (cachedObject == null) {
            unmanagedObject = new GuardianIcon();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (GuardianIcon) cachedObject.object;
            }
            unmanagedObject = (GuardianIcon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final GuardianIconRealmProxyInterface unmanagedCopy = (GuardianIconRealmProxyInterface) unmanagedObject;
        final GuardianIconRealmProxyInterface realmSource = (GuardianIconRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$w(realmSource.realmGet$w());
        unmanagedCopy.realmSet$h(realmSource.realmGet$h());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A deleted row or an unusable Realm prints "Invalid object". Otherwise the text gives the
     * table and row index, for example "UserInfo_Guardian_Icon = proxy[4]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserInfo_Guardian_Icon = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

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
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file. Because of the exact-class check, an unmanaged GuardianIcon never
        // equals a proxy.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuardianIconRealmProxy other = (GuardianIconRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
