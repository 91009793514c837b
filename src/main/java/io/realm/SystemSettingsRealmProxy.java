/*
 * Binds SystemSettings objects to rows of a Realm table with columns userid, msgaccept,
 * callaccept, msgcharge and primary key id, and moves data between those rows, plain objects and
 * JSON. SystemSettingsColumnInfo resolves each column's index once from the schema, and every
 * instance accessor then reads or writes the bound Row through proxyState at those indexes. The
 * static helpers bring data in: the JSON and copy paths either find an existing row by id or
 * create one, then push field values through the realmSet$ methods, while createDetachedCopy goes
 * the other way. A proxy gets its Realm, row and column info from the thread's object context, so
 * creators set that context, construct the proxy, and clear it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.SystemSettings;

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
 * Managed proxy of SystemSettings rows in the "SystemSettings" table: the accessors read and write the bound row.
 */
public class SystemSettingsRealmProxy extends SystemSettings implements RealmObjectProxy, SystemSettingsRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by field name once so the
     * accessors never search by name when they read or write.
     */
    static final class SystemSettingsColumnInfo extends ColumnInfo {
        long useridIndex;
        long msgacceptIndex;
        long callacceptIndex;
        long msgchargeIndex;
        long idIndex;

        /**
         * Resolves all five indexes from the SystemSettings entry of the given schema, and
         * super(5) sizes the base for exactly these five columns.
         */
        SystemSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemSettings");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.msgacceptIndex = addColumnDetails("msgaccept", objectSchemaInfo);
            this.callacceptIndex = addColumnDetails("callaccept", objectSchemaInfo);
            this.msgchargeIndex = addColumnDetails("msgcharge", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability, then copies the five
         * indexes over.
         */
        SystemSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemSettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemSettingsColumnInfo src = (SystemSettingsColumnInfo) rawSrc;
            final SystemSettingsColumnInfo dst = (SystemSettingsColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.msgacceptIndex = src.msgacceptIndex;
            dst.callacceptIndex = src.callacceptIndex;
            dst.msgchargeIndex = src.msgchargeIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Schema this proxy expects, built once at class load and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in declaration order, wrapped read-only so callers cannot change them
        // through getFieldNames.
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("userid");
        fieldNames.add("msgaccept");
        fieldNames.add("callaccept");
        fieldNames.add("msgcharge");
        fieldNames.add("id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled in by realm$injectObjectContext, and every accessor below dereferences it.
     */
    private SystemSettingsColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and construction state, and is set at the same
     * time as columnInfo.
     */
    private ProxyState<SystemSettings> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException. Marking construction finished switches the setters from their
     * default-value branch to checked writes through the row.
     */
    SystemSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the first binding
        // instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, which the caller must have set just before constructing
        // the proxy, as the creators below do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$userid() {
        // The validity check comes before every read, so a closed or otherwise invalid Realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userid(String value) {
        // While the proxy is still being built, writes go straight to the table with the default
        // flag set, and they are dropped entirely when the context does not accept default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // userid is the only nullable column, so a null value becomes a null cell rather than
            // being rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the Realm is checked first and the value is then written through
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$msgaccept() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int, which keeps the low 32 bits, so a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgacceptIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$msgaccept(int value) {
        // Follows the same construction rules as realmSet$userid, but has no null case because the
        // field is a primitive int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgacceptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.msgacceptIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$callaccept() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.callacceptIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$callaccept(int value) {
        // Follows the same construction and validity rules as realmSet$msgaccept, using the
        // callaccept column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.callacceptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.callacceptIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$msgcharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgchargeIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$msgcharge(int value) {
        // Follows the same construction and validity rules as realmSet$msgaccept, using the
        // msgcharge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgchargeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.msgchargeIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public long realmGet$id() {
        // Reads the key through the same validity check as the other fields.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$id(long value) {
        // Writes during construction are ignored because the row already carries its key. Any
        // write after that throws once the Realm checks valid, even when the value is the same.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The builder is sized for five persisted properties and no computed ones. The flags after
     * each type mark primary key, indexed and required, so id is all three, the int fields are
     * required, and userid is optional, matching the null handling in its setter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SystemSettings", 5, 0);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("msgaccept", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("callaccept", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("msgcharge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the index table per schema, and realm$injectObjectContext later receives it through
     * the object context.
     */
    public static SystemSettingsRealmProxy.SystemSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemSettingsRealmProxy.SystemSettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SystemSettings";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SystemSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Stays empty here, so createObjectInternal excludes no field from default values.
        final List<String> excludeFields = new ArrayList<String>(5);
        SystemSettings obj = null;
        if (update) {
            Table table = realm.getTable(SystemSettings.class);
            // The key column index comes from the schema's column info, the same object that
            // proxies for this class receive.
            long pkColumnIndex = ((SystemSettingsRealmProxy.SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(SystemSettings.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.has("id") && !json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            } else if (json.has("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs, and clearing it
                    // in finally leaves no stale binding on this thread if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SystemSettings.class), false, Collections.<String>emptyList());
                    obj = new SystemSettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The true argument lets default values apply to the new row, and a JSON null id is
            // passed on as a null key.
            obj = realm.createObjectInternal(SystemSettings.class, json.isNull("id") ? null : (Object) json.getLong("id"), true, excludeFields);
        }
        final SystemSettingsRealmProxyInterface objProxy = (SystemSettingsRealmProxyInterface) obj;
        // Each field is applied only when its key is present, so absent keys keep the stored
        // values on an updated row.
        if (json.has("userid")) {
            objProxy.realmSet$userid(json.isNull("userid") ? null : json.getString("userid"));
        }
        // The number is read as long and narrowed to int, and a JSON null for an int field throws
        // instead of writing zero.
        if (json.has("msgaccept")) {
            if (json.isNull("msgaccept")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
            }
            objProxy.realmSet$msgaccept((int) json.getLong("msgaccept"));
        }
        if (json.has("callaccept")) {
            if (json.isNull("callaccept")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
            }
            objProxy.realmSet$callaccept((int) json.getLong("callaccept"));
        }
        if (json.has("msgcharge")) {
            if (json.isNull("msgcharge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
            }
            objProxy.realmSet$msgcharge((int) json.getLong("msgcharge"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SystemSettings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SystemSettings obj = new SystemSettings();
        final SystemSettingsRealmProxyInterface objProxy = (SystemSettingsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the setter runs, keeping the reader
                    // positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$userid((String) null);
                } else {
                    objProxy.realmSet$userid(reader.nextString());
                }
            } else if (name.equals("msgaccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgaccept' to null.");
                } else {
                    objProxy.realmSet$msgaccept((int) reader.nextLong());
                }
            } else if (name.equals("callaccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'callaccept' to null.");
                } else {
                    objProxy.realmSet$callaccept((int) reader.nextLong());
                }
            } else if (name.equals("msgcharge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgcharge' to null.");
                } else {
                    objProxy.realmSet$msgcharge((int) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                    // Records that the key was seen so the check after the loop can require it,
                    // whatever order the keys arrive in.
                    jsonHasPrimaryKey = true;
                }
            } else {
                // An unrecognised key's value is skipped whole, including nested objects or
                // arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without id fails here after the whole object has been consumed, before anything
        // is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Objects managed by a Realm on another thread are rejected, and those managed by a Realm at
     * the same path are returned unchanged. A source already handled in this pass returns its
     * cached proxy. With update set, a row with the same id is wrapped and overwritten by update,
     * and otherwise, or when no row matches, copy creates a new row.
     */
    public static SystemSettings copyOrUpdate(Realm realm, SystemSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread is
            // rejected even when its Realm has the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemSettings) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(SystemSettings.class);
            long pkColumnIndex = ((SystemSettingsRealmProxy.SystemSettingsColumnInfo) realm.getSchema().getColumnInfo(SystemSettings.class)).idIndex;
            Object value = ((SystemSettingsRealmProxyInterface) object).realmGet$id();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, ((Number) value).longValue());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                SystemSettingsRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SystemSettings.class), false, Collections.<String>emptyList());
                    realmObject = new SystemSettingsRealmProxy();
                    // Caching before update runs ties this source to the existing row for the rest
                    // of the pass.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's id without default values, caches it, then copies the
     * four non-key fields through the setters. The key is set by createObjectInternal, not by a
     * setter.
     */
    public static SystemSettings copy(Realm realm, SystemSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemSettings) cachedRealmObject;
        }
        SystemSettings realmObject = realm.createObjectInternal(SystemSettings.class, ((SystemSettingsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new row is registered before its fields are copied, so a repeat of the same source
        // in this pass returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final SystemSettingsRealmProxyInterface source = (SystemSettingsRealmProxyInterface) newObject;
        final SystemSettingsRealmProxyInterface target = (SystemSettingsRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$msgaccept(source.realmGet$msgaccept());
        target.realmSet$callaccept(source.realmGet$callaccept());
        target.realmSet$msgcharge(source.realmGet$msgcharge());
        return realmObject;
    }

    /**
     * Overwrites every non-key field of the managed row with the source values, and leaves id
     * alone because the row was found by that same key.
     */
    static SystemSettings update(Realm realm, SystemSettings realmObject, SystemSettings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final SystemSettingsRealmProxyInterface source = (SystemSettingsRealmProxyInterface) newObject;
        final SystemSettingsRealmProxyInterface target = (SystemSettingsRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$msgaccept(source.realmGet$msgaccept());
        target.realmSet$callaccept(source.realmGet$callaccept());
        target.realmSet$msgcharge(source.realmGet$msgcharge());
        return realmObject;
    }

    /**
     * A proxy already in this Realm yields its row index without copying or caching. Otherwise the
     * object is copied with a fresh cache, creating a new row, and its index is recorded in the
     * caller's cache.
     */
    public static long insert(Realm realm, SystemSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an element that appears twice in the iterator
     * is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemSettings object = (SystemSettings) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but goes through copyOrUpdate with update set, so a row with the same id
     * is overwritten instead of a new row being created.
     */
    public static long insertOrUpdate(Realm realm, SystemSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so each distinct element is written at most once
     * per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemSettings object = (SystemSettings) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain SystemSettings holding the row's values, limited by depth and shared through
     * the cache. Example: with maxDepth 1, depth 2 returns null. A copy cached at depth 0 is
     * returned as is when reached at depth 2, while one cached at depth 3 and reached again at
     * depth 1 is refilled and its minDepth lowered to 1.
     */
    public static SystemSettings createDetachedCopy(SystemSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SystemSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemSettings) cachedObject.object;
            }
            unmanagedObject = (SystemSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SystemSettingsRealmProxyInterface unmanagedCopy = (SystemSettingsRealmProxyInterface) unmanagedObject;
        final SystemSettingsRealmProxyInterface realmSource = (SystemSettingsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$msgaccept(realmSource.realmGet$msgaccept());
        unmanagedCopy.realmSet$callaccept(realmSource.realmGet$callaccept());
        unmanagedCopy.realmSet$msgcharge(realmSource.realmGet$msgcharge());
        // id is copied as well, since the plain copy has no row to carry the key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed string instead of a read from a row that can no longer be
        // used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "SystemSettings = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and row index with the 17/31 scheme, the same three
        // values equals compares. The long index is folded to int by xoring its two halves, so
        // index 5 contributes 5.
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
        // Equality means the same row: same Realm path, same table name and same row index.
        // Because getClass must match, a plain SystemSettings never equals a proxy.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemSettingsRealmProxy other = (SystemSettingsRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
