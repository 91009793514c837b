/*
 * Maps a UserManagerInfo model onto a Realm table row with three required integer columns:
 * isadmin, freeze_action and freeze_user. Column positions are resolved once into a ColumnInfo.
 * Each proxy instance takes its realm, row and column info from the thread-local object context in
 * realm$injectObjectContext(), and after that its getters and setters read and write the row
 * directly. Static helpers build the expected schema, create objects from a JSONObject or a
 * streaming JsonReader, copy unmanaged objects into a Realm, bulk-insert rows through native table
 * calls, and produce detached unmanaged copies. Identity for equals and hashCode is the realm
 * path, the table name and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import com.dalretec.modellib.data.model.UserManagerInfo;

/**
 * Subclasses the model so a managed instance can be used where a UserManagerInfo is expected. The
 * realmGet$/realmSet$ methods here read and write the row held in proxyState rather than Java
 * fields.
 */
public class UserManagerInfoRealmProxy extends UserManagerInfo
    implements RealmObjectProxy, UserManagerInfoRealmProxyInterface {

    // Column indexes of the UserManagerInfo table
    static final class UserManagerInfoColumnInfo extends ColumnInfo {
        /**
         * Each index is resolved by stored column name from the live schema, so it need not follow
         * the declaration order. The constructor fills all three, and copy(src, dst) is the only
         * other place that changes them.
         */
        long isadminIndex;
        long freezeActionIndex;
        long freezeUserIndex;

        UserManagerInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            // Looks up the class by its stored name, the same name given to the schema builder and
            // returned by getSimpleClassName().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserManagerInfo");
            this.isadminIndex = addColumnDetails("isadmin", objectSchemaInfo);
            // Stored column names use snake_case while the accessors use camelCase; the string
            // literal is what must match the table.
            this.freezeActionIndex = addColumnDetails("freeze_action", objectSchemaInfo);
            this.freezeUserIndex = addColumnDetails("freeze_user", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag decides whether the copy may later be
         * overwritten by copy(src, dst).
         */
        UserManagerInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the three index fields declared in this subclass from src after the base
            // constructor has run.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserManagerInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this subclass; a ColumnInfo belonging to another
            // model would throw ClassCastException.
            final UserManagerInfoColumnInfo src = (UserManagerInfoColumnInfo) rawSrc;
            final UserManagerInfoColumnInfo dst = (UserManagerInfoColumnInfo) rawDst;
            dst.isadminIndex = src.isadminIndex;
            dst.freezeActionIndex = src.freezeActionIndex;
            dst.freezeUserIndex = src.freezeUserIndex;
        }
    }

    /**
     * Built once when the class initializes and shared by every caller of
     * getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(3);
        field_names.add("isadmin");
        field_names.add("freeze_action");
        field_names.add("freeze_user");
        // Wrapped as unmodifiable so callers of getFieldNames() cannot change the shared list; it
        // holds the stored column names in schema order.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Both fields stay null until realm$injectObjectContext() sets them. Any accessor, hashCode or
     * equals call before that throws NullPointerException.
     */
    private UserManagerInfoColumnInfo columnInfo;
    private ProxyState<UserManagerInfo> proxyState;

    UserManagerInfoRealmProxy() {
        // The constructor marks the proxy ready before realm$injectObjectContext() runs, so proxyState must already be set by
        // the time this line executes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls do nothing, so context injected once is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Row, realm and column info come from the per-thread context that the object factory
        // fills before calling realm$injectObjectContext(), so this must run on that thread during creation.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info.
        this.columnInfo = (UserManagerInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserManagerInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction are written or dropped; see
        // realmSet$isadmin().
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public int realmGet$isadmin() {
        // Validates the owning Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long and the cast keeps only the low 32 bits. For example, a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isadminIndex);
    }

    public void realmSet$isadmin(int value) {
        // While the proxy is under construction, writes go straight to the table as default
        // values, and they are dropped entirely when acceptDefaultValue is false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value, unlike the checked row write in
            // the else branch.
            row.getTable().setLong(columnInfo.isadminIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isadminIndex, value);
        }
    }

    public int realmGet$freezeAction() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$isadmin(), applied to the freeze_action column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.freezeActionIndex);
    }

    /**
     * Same construction-time default handling as realmSet$isadmin().
     */
    public void realmSet$freezeAction(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.freezeActionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.freezeActionIndex, value);
        }
    }

    public int realmGet$freezeUser() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as the other getters applies to freeze_user.
        return (int) proxyState.getRow$realm().getLong(columnInfo.freezeUserIndex);
    }

    /**
     * Same construction-time default handling as realmSet$isadmin().
     */
    public void realmSet$freezeUser(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.freezeUserIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.freezeUserIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, 3 persisted properties and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserManagerInfo", 3, 0);
        // The flags are isPrimaryKey=false, isIndexed=false and isRequired=true, which matches the
        // non-null int columns that both JSON loaders enforce.
        builder.addPersistedProperty("isadmin", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("freeze_action", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("freeze_user", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static UserManagerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserManagerInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserManagerInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with createObjectInternal and then sets only the keys present in
     * the JSON; absent keys keep the column default. A JSON null throws after earlier keys in this
     * order have already been written to the new row.
     */
    public static UserManagerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final UserManagerInfo obj = realm.createObjectInternal(UserManagerInfo.class, true, Collections.<String>emptyList());
        final UserManagerInfoRealmProxyInterface objProxy = (UserManagerInfoRealmProxyInterface) obj;
        if (json.has("isadmin")) {
            if (json.isNull("isadmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isadmin' to null.");
            } else {
                // Android's getInt accepts numbers and numeric strings and truncates toward zero,
                // so "5" or 5.9 both give 5. Anything non-numeric throws JSONException.
                objProxy.realmSet$isadmin((int) json.getInt("isadmin"));
            }
        }
        if (json.has("freeze_action")) {
            if (json.isNull("freeze_action")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_action' to null.");
            } else {
                objProxy.realmSet$freezeAction((int) json.getInt("freeze_action"));
            }
        }
        if (json.has("freeze_user")) {
            if (json.isNull("freeze_user")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_user' to null.");
            } else {
                objProxy.realmSet$freezeUser((int) json.getInt("freeze_user"));
            }
        }
        return obj;
    }

    /**
     * Parses into a plain unmanaged instance first and copies it in at the end with copyToRealm,
     * so nothing is written to the Realm if parsing fails partway.
     */
    @TargetApi(11)
    public static UserManagerInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UserManagerInfo obj = new UserManagerInfo();
        final UserManagerInfoRealmProxyInterface objProxy = (UserManagerInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isadmin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isadmin' to null.");
                } else {
                    objProxy.realmSet$isadmin((int) reader.nextInt());
                }
            } else if (name.equals("freeze_action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_action' to null.");
                } else {
                    objProxy.realmSet$freezeAction((int) reader.nextInt());
                }
            } else if (name.equals("freeze_user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_user' to null.");
                } else {
                    objProxy.realmSet$freezeUser((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, so extra JSON
                // fields do not fail parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged, and a managed
     * object from another thread is rejected. Anything else is copied, at most once per cache
     * entry.
     */
    public static UserManagerInfo copyOrUpdate(Realm realm, UserManagerInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path test, so an object from the same file
                // held on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, so the same
        // source passed twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserManagerInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Passing false to createObjectInternal means defaults assigned while the proxy is constructed
     * are not written; the three setters below then fill every column.
     */
    public static UserManagerInfo copy(Realm realm, UserManagerInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserManagerInfo) cachedRealmObject;
        } else {
            UserManagerInfo realmObject = realm.createObjectInternal(UserManagerInfo.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are set, so a later lookup for newObject during
            // the same operation finds this copy instead of creating another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final UserManagerInfoRealmProxyInterface realmObjectSource = (UserManagerInfoRealmProxyInterface) newObject;
            final UserManagerInfoRealmProxyInterface realmObjectCopy = (UserManagerInfoRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$isadmin(realmObjectSource.realmGet$isadmin());
            realmObjectCopy.realmSet$freezeAction(realmObjectSource.realmGet$freezeAction());
            realmObjectCopy.realmSet$freezeUser(realmObjectSource.realmGet$freezeUser());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index for an object already managed in this Realm's file. Otherwise
     * it appends one row, records it in the cache and writes the three ints through the native
     * table pointer, without creating a proxy.
     */
    public static long insert(Realm realm, UserManagerInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserManagerInfoColumnInfo columnInfo = (UserManagerInfoColumnInfo) realm.getSchema().getColumnInfo(UserManagerInfo.class);
        // Always appends a new row; without a primary key insertOrUpdate() behaves the same as insert() for inserts.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long isadminIndex = columnInfo.isadminIndex;
        UserManagerInfoRealmProxyInterface objInterface = (UserManagerInfoRealmProxyInterface) object;
        // The last argument false marks these as real values rather than defaults.
        Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.realmGet$isadmin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freezeActionIndex, rowIndex, objInterface.realmGet$freezeAction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freezeUserIndex, rowIndex, objInterface.realmGet$freezeUser(), false);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so a duplicate in the iterator produces one row. A
     * managed object of this file is recorded with its existing index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserManagerInfoColumnInfo columnInfo = (UserManagerInfoColumnInfo) realm.getSchema().getColumnInfo(UserManagerInfo.class);
        UserManagerInfo object = null;
        while (objects.hasNext()) {
            object = (UserManagerInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long isadminIndex = columnInfo.isadminIndex;
                UserManagerInfoRealmProxyInterface objInterface = (UserManagerInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.realmGet$isadmin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freezeActionIndex, rowIndex, objInterface.realmGet$freezeAction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freezeUserIndex, rowIndex, objInterface.realmGet$freezeUser(), false);
            }
        }
    }

    /**
     * Same steps as the single-object insert(): there is no key to match, so an unmanaged object
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, UserManagerInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserManagerInfoColumnInfo columnInfo = (UserManagerInfoColumnInfo) realm.getSchema().getColumnInfo(UserManagerInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long isadminIndex = columnInfo.isadminIndex;
        UserManagerInfoRealmProxyInterface objInterface = (UserManagerInfoRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.realmGet$isadmin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freezeActionIndex, rowIndex, objInterface.realmGet$freezeAction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.freezeUserIndex, rowIndex, objInterface.realmGet$freezeUser(), false);
        return rowIndex;
    }

    /**
     * Same loop as the bulk insert(); rows are never looked up by key, so existing rows are not
     * updated.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserManagerInfoColumnInfo columnInfo = (UserManagerInfoColumnInfo) realm.getSchema().getColumnInfo(UserManagerInfo.class);
        UserManagerInfo object = null;
        while (objects.hasNext()) {
            object = (UserManagerInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long isadminIndex = columnInfo.isadminIndex;
                UserManagerInfoRealmProxyInterface objInterface = (UserManagerInfoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.realmGet$isadmin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freezeActionIndex, rowIndex, objInterface.realmGet$freezeAction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.freezeUserIndex, rowIndex, objInterface.realmGet$freezeUser(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each source was reached: a hit at the same or a deeper depth reuses the copy, while a
     * shallower hit refills the fields and lowers minDepth. For example, a source first seen at
     * depth 3 and later at depth 1 gets rewritten (1 < 3), and minDepth becomes 1.
     */
    public static UserManagerInfo createDetachedCopy(UserManagerInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserManagerInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserManagerInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserManagerInfo)cachedObject.object;
            }
            unmanagedObject = (UserManagerInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final UserManagerInfoRealmProxyInterface unmanagedCopy = (UserManagerInfoRealmProxyInterface) unmanagedObject;
        final UserManagerInfoRealmProxyInterface realmSource = (UserManagerInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$isadmin(realmSource.realmGet$isadmin());
        unmanagedCopy.realmSet$freezeAction(realmSource.realmGet$freezeAction());
        unmanagedCopy.realmSet$freezeUser(realmSource.realmGet$freezeUser());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a placeholder instead of reading fields from a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UserManagerInfo =
        // proxy[{isadmin:1},{freeze_action:0},{freeze_user:0}], using the stored column names.
        StringBuilder stringBuilder = new StringBuilder("UserManagerInfo = proxy[");
        stringBuilder.append("{isadmin:");
        stringBuilder.append(realmGet$isadmin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeze_action:");
        stringBuilder.append(realmGet$freezeAction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeze_user:");
        stringBuilder.append(realmGet$freezeUser());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an unmanaged UserManagerInfo never equals a
        // proxy even when the field values match.
        if (o == null || getClass() != o.getClass()) return false;

        UserManagerInfoRealmProxy aUserManagerInfo = (UserManagerInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserManagerInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserManagerInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same file, whichever Realm instance holds them.
        if (proxyState.getRow$realm().getIndex() != aUserManagerInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
