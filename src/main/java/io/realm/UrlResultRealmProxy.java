/*
 * Maps UrlResult objects onto rows of the "UrlResult" table, which has one required integer
 * column, code, and three nullable string columns, info, dm and ca. Column indices are resolved
 * once by name into UrlResultColumnInfo, and realm$injectObjectContext binds each proxy to a
 * realm, a row and that column info before any accessor runs. Getters check the realm and read the
 * bound row, and setters write with a default flag during construction or directly afterwards.
 * Static helpers build the schema, create rows from JSON, copy or insert objects and make detached
 * copies, while equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.UrlResult;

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
 * Managed proxy of UrlResult rows in the "UrlResult" table: the accessors read and write the bound row.
 */
public class UrlResultRealmProxy extends UrlResult implements RealmObjectProxy, UrlResultRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, resolved by column name once, so
     * accessors can address cells without a name lookup on every call.
     */
    static final class UrlResultColumnInfo extends ColumnInfo {
        long codeIndex;
        long infoIndex;
        long dmIndex;
        long caIndex;

        /**
         * super(4) sizes the base for four columns, and each addColumnDetails call finds the named
         * column in the "UrlResult" object schema and returns its index, so these names must match
         * those in createExpectedObjectSchemaInfo.
         */
        UrlResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UrlResult");
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", objectSchemaInfo);
            this.dmIndex = addColumnDetails("dm", objectSchemaInfo);
            this.caIndex = addColumnDetails("ca", objectSchemaInfo);
        }

        /**
         * The base copies its own details with the given mutability, then copy(src, this) fills
         * the four index fields of this subclass.
         */
        UrlResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UrlResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to UrlResultColumnInfo, so another ColumnInfo subclass throws
         * ClassCastException; a column added to the model must be copied here too, or copies keep
         * its index at the default 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UrlResultColumnInfo src = (UrlResultColumnInfo) rawSrc;
            final UrlResultColumnInfo dst = (UrlResultColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.infoIndex = src.infoIndex;
            dst.dmIndex = src.dmIndex;
            dst.caIndex = src.caIndex;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo; static initializers
     * run in source order, so it exists before the static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Names follow the same order as the schema properties and are wrapped unmodifiable, so
        // callers of getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("code");
        fieldNames.add("info");
        fieldNames.add("dm");
        fieldNames.add("ca");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them without a check.
     */
    private UrlResultColumnInfo columnInfo;
    private ProxyState<UrlResult> proxyState;

    /**
     * Requires proxyState to be set already when this body runs, which realm$injectObjectContext
     * does; once construction is marked finished, setters take the validity-checked path instead
     * of the construction path.
     */
    UrlResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already bound, so a second call keeps the first binding. Otherwise it
     * reads the current context from BaseRealm.objectContext and copies its realm, row,
     * default-value flag and excluded fields into a new ProxyState, along with the column info
     * cast to this model's type.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UrlResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UrlResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The integer cell is read as a long and narrowed to int after the realm is checked.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    /**
     * During construction a value assigned by the model's field initializers is dropped unless the
     * context accepts default values; if accepted it is written through the table with the
     * trailing default flag set to true. After construction the realm is checked and the row is
     * written directly.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoIndex);
    }

    /**
     * Same two paths as realmSet$code; null becomes setNull on the cell, which the schema allows
     * because info is not required.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$info(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$dm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dmIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$dm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dmIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$ca() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.caIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$ca(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.caIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.caIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.caIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.caIndex, value);
    }

    /**
     * Declares four persisted properties and no computed ones. The flags in each
     * addPersistedProperty call are primary key, indexed and required, so only code is required,
     * matching the JSON readers that reject null for code but accept it for the three strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UrlResult", 4, 0);
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ca", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UrlResultRealmProxy.UrlResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UrlResultRealmProxy.UrlResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UrlResult";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row with default values accepted, as the model has no primary
     * key to look up. Keys missing from the JSON leave a column as created, a JSON null clears a
     * string but throws for code, and code is read as a long and narrowed, so 4294967297 is stored
     * as 1.
     */
    @SuppressWarnings("cast")
    public static UrlResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        UrlResult obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(UrlResult.class, true, excludeFields);
        }
        final UrlResultRealmProxyInterface objProxy = (UrlResultRealmProxyInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            objProxy.realmSet$code((int) json.getLong("code"));
        }
        if (json.has("info")) {
            objProxy.realmSet$info(json.isNull("info") ? null : json.getString("info"));
        }
        if (json.has("dm")) {
            objProxy.realmSet$dm(json.isNull("dm") ? null : json.getString("dm"));
        }
        if (json.has("ca")) {
            objProxy.realmSet$ca(json.isNull("ca") ? null : json.getString("ca"));
        }
        return obj;
    }

    /**
     * Fills an unmanaged UrlResult from the stream and only then copies it into the realm, so an
     * exception before endObject creates no row. Unknown names are skipped along with their
     * values, and a null for code is consumed before IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UrlResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UrlResult obj = new UrlResult();
        final UrlResultRealmProxyInterface objProxy = (UrlResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    objProxy.realmSet$code((int) reader.nextLong());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$info((String) null);
                } else {
                    objProxy.realmSet$info(reader.nextString());
                }
            } else if (name.equals("dm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dm((String) null);
                } else {
                    objProxy.realmSet$dm(reader.nextString());
                }
            } else if (name.equals("ca")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ca((String) null);
                } else {
                    objProxy.realmSet$ca(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm on the same thread with the same file path is returned
     * unchanged, and one from another thread is rejected. Otherwise the cache, shared across one
     * copy operation, returns an earlier copy of the same source before copy creates a new row.
     */
    public static UrlResult copyOrUpdate(Realm realm, UrlResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (UrlResult) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The row is created without accepting default values, so the model's field initializers do
     * not reach it, and it is registered in the cache before the four fields are copied, so a
     * later lookup of the same source reuses this row.
     */
    public static UrlResult copy(Realm realm, UrlResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrlResult) cachedRealmObject;
        }
        UrlResult realmObject = realm.createObjectInternal(UrlResult.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final UrlResultRealmProxyInterface source = (UrlResultRealmProxyInterface) newObject;
        final UrlResultRealmProxyInterface target = (UrlResultRealmProxyInterface) realmObject;
        target.realmSet$code(source.realmGet$code());
        target.realmSet$info(source.realmGet$info());
        target.realmSet$dm(source.realmGet$dm());
        target.realmSet$ca(source.realmGet$ca());
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same path only reports its row index. Any
     * other object is copied with a fresh cache, and its new row index is stored in the caller's
     * cache keyed by the source object.
     */
    public static long insert(Realm realm, UrlResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Sources already in the cache are skipped, so one that appears twice in the iterator gets a
     * single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UrlResult object = (UrlResult) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Differs from insert only in going through copyOrUpdate, which also rejects objects managed
     * by a realm on another thread.
     */
    public static long insertOrUpdate(Realm realm, UrlResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UrlResult object = (UrlResult) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each detached copy with the
     * shallowest depth it was filled at: a copy first made at depth 2 is returned as is when met
     * again at depth 2 or 3, but met at depth 1 it is refilled and its minDepth becomes 1.
     */
    public static UrlResult createDetachedCopy(UrlResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UrlResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UrlResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UrlResult) cachedObject.object;
            }
            unmanagedObject = (UrlResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final UrlResultRealmProxyInterface unmanagedCopy = (UrlResultRealmProxyInterface) unmanagedObject;
        final UrlResultRealmProxyInterface realmSource = (UrlResultRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$info(realmSource.realmGet$info());
        unmanagedCopy.realmSet$dm(realmSource.realmGet$dm());
        unmanagedCopy.realmSet$ca(realmSource.realmGet$ca());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Shows only the row index, for example "UrlResult = proxy[5]", and reads nothing from the row
     * once the object is invalid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UrlResult = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The long
     * row index is folded by XOR with its upper half: 4294967299 gives 4294967298, which narrows
     * to 2.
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

    /**
     * Equal only when both objects are this exact class and point at the same row index of the
     * same table in the same realm file, so two proxy instances for one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UrlResultRealmProxy other = (UrlResultRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
