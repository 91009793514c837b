/*
 * Binds PkUserInfo objects to rows of the PkUserInfo table. It has four nullable string columns
 * (userid, nickname, dataColor, nicknameColor) and one required integer column, data, exposed as
 * int. PkUserInfoColumnInfo looks up each column index by name. realm$injectObjectContext pulls
 * that info, the Realm and the target row from the thread's object context into proxyState, which
 * every accessor uses. Static helpers turn a JSONObject or JsonReader into a row, copy or insert
 * unmanaged objects using identity caches, and produce detached copies. Two proxies are equal when
 * they share Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.PkUserInfo;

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
 * Managed proxy of PkUserInfo rows in the "PkUserInfo" table: the accessors read and write the bound row.
 */
public class PkUserInfoRealmProxy extends PkUserInfo implements RealmObjectProxy, PkUserInfoRealmProxyInterface {

    /**
     * One long index per persisted column, resolved from the PkUserInfo object schema, so
     * accessors never look up columns by name.
     */
    static final class PkUserInfoColumnInfo extends ColumnInfo {
        long useridIndex;
        long nicknameIndex;
        long dataIndex;
        long dataColorIndex;
        long nicknameColorIndex;

        PkUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity matches the five persisted fields.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PkUserInfo");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", objectSchemaInfo);
            this.dataColorIndex = addColumnDetails("dataColor", objectSchemaInfo);
            this.nicknameColorIndex = addColumnDetails("nicknameColor", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): base state is taken with the given mutable flag, then the five
         * indexes are copied from src.
         */
        PkUserInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PkUserInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to PkUserInfoColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PkUserInfoColumnInfo src = (PkUserInfoColumnInfo) rawSrc;
            final PkUserInfoColumnInfo dst = (PkUserInfoColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.dataIndex = src.dataIndex;
            dst.dataColorIndex = src.dataColorIndex;
            dst.nicknameColorIndex = src.nicknameColorIndex;
        }
    }

    /**
     * Computed once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Five names in schema order, wrapped read-only before being exposed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("userid");
        fieldNames.add("nickname");
        fieldNames.add("data");
        fieldNames.add("dataColor");
        fieldNames.add("nicknameColor");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set together by realm$injectObjectContext. Until then both are null, and any accessor call
     * throws NullPointerException.
     */
    private PkUserInfoColumnInfo columnInfo;
    private ProxyState<PkUserInfo> proxyState;

    /**
     * Depends on realm$injectObjectContext having run before this body, since that is the only
     * place proxyState is assigned. After this call, setters perform normal validated writes
     * instead of default-value writes.
     */
    PkUserInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A later call changes nothing, keeping the original row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads what the Realm left in the thread-local context for the object being built. The
        // column info is cast, so it must be a PkUserInfoColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PkUserInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PkUserInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$userid() {
        // Validates the Realm before every read. userid is nullable, so a null cell yields null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userid(String value) {
        // During construction, initial values are written only if the context accepts defaults,
        // through the table with a trailing true flag. Otherwise they are discarded, and the
        // column keeps what the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: validate the Realm, then write null or the value to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so only the low 32 bits come back: a
        // stored 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$data(int value) {
        // No null branch here, because data is required and an int cannot be null. The int widens
        // to long on write, so negative values keep their sign.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$dataColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataColorIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$dataColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataColorIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$nicknameColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameColorIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$nicknameColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColorIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 5 persisted and 0 computed properties. The final flag of each property,
        // required, is true only for data. That is why the JSON paths reject null for data while
        // accepting it for the strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PkUserInfo", 5, 0);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("data", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dataColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nicknameColor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PkUserInfoRealmProxy.PkUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PkUserInfoRealmProxy.PkUserInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PkUserInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static PkUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(5);
        PkUserInfo obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(PkUserInfo.class, true, excludeFields);
        }
        final PkUserInfoRealmProxyInterface objProxy = (PkUserInfoRealmProxyInterface) obj;
        if (json.has("userid")) {
            objProxy.realmSet$userid(json.isNull("userid") ? null : json.getString("userid"));
        }
        if (json.has("nickname")) {
            objProxy.realmSet$nickname(json.isNull("nickname") ? null : json.getString("nickname"));
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            objProxy.realmSet$data((int) json.getLong("data"));
        }
        if (json.has("dataColor")) {
            objProxy.realmSet$dataColor(json.isNull("dataColor") ? null : json.getString("dataColor"));
        }
        if (json.has("nicknameColor")) {
            objProxy.realmSet$nicknameColor(json.isNull("nicknameColor") ? null : json.getString("nicknameColor"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PkUserInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PkUserInfo obj = new PkUserInfo();
        final PkUserInfoRealmProxyInterface objProxy = (PkUserInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userid((String) null);
                } else {
                    objProxy.realmSet$userid(reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nickname((String) null);
                } else {
                    objProxy.realmSet$nickname(reader.nextString());
                }
            } else if (name.equals("data")) {
                // The null token is consumed before the throw. Nothing has been written to the
                // Realm yet, because obj is still unmanaged at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
                } else {
                    // nextLong is narrowed to int, so a value outside the int range keeps only its
                    // low 32 bits.
                    objProxy.realmSet$data((int) reader.nextLong());
                }
            } else if (name.equals("dataColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataColor((String) null);
                } else {
                    objProxy.realmSet$dataColor(reader.nextString());
                }
            } else if (name.equals("nicknameColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nicknameColor((String) null);
                } else {
                    objProxy.realmSet$nicknameColor(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A managed source on another thread throws. One managed by a Realm at the same path is
     * returned as is, and a copy already in cache is reused. Everything else goes to copy.
     */
    public static PkUserInfo copyOrUpdate(Realm realm, PkUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PkUserInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static PkUserInfo copy(Realm realm, PkUserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PkUserInfo) cachedRealmObject;
        }
        // The row is created and registered in cache before its fields are copied, so a repeat
        // lookup of the same source during this copy returns this row.
        PkUserInfo realmObject = realm.createObjectInternal(PkUserInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final PkUserInfoRealmProxyInterface source = (PkUserInfoRealmProxyInterface) newObject;
        final PkUserInfoRealmProxyInterface target = (PkUserInfoRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$nickname(source.realmGet$nickname());
        target.realmSet$data(source.realmGet$data());
        target.realmSet$dataColor(source.realmGet$dataColor());
        target.realmSet$nicknameColor(source.realmGet$nicknameColor());
        return realmObject;
    }

    /**
     * A managed object already in this Realm returns its row index without touching cache. Others
     * are copied into a new row using a fresh identity map, and the index is stored in cache under
     * the source object.
     */
    public static long insert(Realm realm, PkUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips any object already a key in cache, so an object listed twice gets one row. Every
     * element must be a PkUserInfo or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PkUserInfo object = (PkUserInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but via copyOrUpdate, which throws IllegalArgumentException for an object
     * managed by a Realm on another thread.
     */
    public static long insertOrUpdate(Realm realm, PkUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PkUserInfo object = (PkUserInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth, e.g. depth 2 with
     * maxDepth 1. The cache holds one detached copy per managed object, tagged with the smallest
     * depth it was filled at. A later visit at equal or greater depth returns that copy untouched;
     * a shallower visit refills it and lowers minDepth.
     */
    public static PkUserInfo createDetachedCopy(PkUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PkUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PkUserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PkUserInfo) cachedObject.object;
            }
            unmanagedObject = (PkUserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final PkUserInfoRealmProxyInterface unmanagedCopy = (PkUserInfoRealmProxyInterface) unmanagedObject;
        final PkUserInfoRealmProxyInterface realmSource = (PkUserInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        // data is copied as int, already narrowed from the stored long by the getter.
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());
        unmanagedCopy.realmSet$dataColor(realmSource.realmGet$dataColor());
        unmanagedCopy.realmSet$nicknameColor(realmSource.realmGet$nicknameColor());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Validity is checked first, so an invalid row gives a fixed text rather than an
        // exception. Otherwise the row index is printed, e.g. PkUserInfo = proxy[7].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "PkUserInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Starts from 17 and folds in path, table name and row index as 31 * result + part; a null
     * string adds 0. The index is reduced by XOR of its high and low 32 bits, so row 7 adds 7.
     * This matches the fields equals compares.
     */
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
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another PkUserInfoRealmProxy can be equal. Column
        // values are never compared, only Realm path, table name and row index.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PkUserInfoRealmProxy other = (PkUserInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
