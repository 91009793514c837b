/*
 * Maps the UserInfoTag model onto a Realm table named "UserInfo_Tag" with three columns: url, a
 * nullable string, and w and h, which are non-null integers. An instance is a managed proxy.
 * realm$injectObjectContext takes the Realm, the row and the column indices from the thread's
 * object context, and every getter and setter then reads or writes that row through the indices
 * held in UserInfoTagColumnInfo. Static helpers build the expected schema, create managed objects
 * from JSON, copy unmanaged objects into a Realm, write rows directly through native table calls,
 * and make detached unmanaged copies. Each of these helpers keeps a cache map so that one source
 * object leads to only one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.UserInfoTag;

public class UserInfoTagRealmProxy extends com.dalretec.modellib.data.model.UserInfoTag
    implements RealmObjectProxy, UserInfoTagRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields. The indices come from the schema of the
     * opened Realm, so accessors must read them from here rather than assume fixed column
     * positions.
     */
    static final class UserInfoTagColumnInfo extends ColumnInfo {
        long urlIndex;
        long wIndex;
        long hIndex;

        UserInfoTagColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of three passed up matches the three addColumnDetails calls below.
            super(3);
            // The lookup uses the table name, which must match the name given in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Tag");
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
            this.wIndex = addColumnDetails("w", objectSchemaInfo);
            this.hIndex = addColumnDetails("h", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copy(src, this) copies the indices so the copy starts with the
         * same column mapping.
         */
        UserInfoTagColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Goes through the copy constructor, which calls copy(src, dst) to carry over all
            // three indices.
            return new UserInfoTagRealmProxy.UserInfoTagColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoTagRealmProxy.UserInfoTagColumnInfo src = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) rawSrc;
            final UserInfoTagRealmProxy.UserInfoTagColumnInfo dst = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.wIndex = src.wIndex;
            dst.hIndex = src.hIndex;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this object's table. realm$injectObjectContext sets this together with
     * proxyState, and every accessor reads it.
     */
    private UserInfoTagRealmProxy.UserInfoTagColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and its row. It is null until realm$injectObjectContext runs,
     * and every accessor, toString, hashCode and equals dereference it.
     */
    private ProxyState<UserInfoTag> proxyState;

    UserInfoTagRealmProxy() {
        // proxyState is still null when this runs, so the call only succeeds if the superclass
        // constructor has already invoked realm$injectObjectContext to fill it in.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected context. Without it, a later call would
        // replace the row and the Realm with whatever the thread-local holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so injection has to happen on the thread that
        // filled it and before the object is used.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserInfoTag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // checkIfValid runs before the row is read, so a Realm that can no longer be used fails
        // here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // While the object is under construction, the setter writes only if default values are
        // accepted; otherwise the value from the field initializer is dropped. In the accepted
        // case it writes through the table with the trailing true flag, which marks the value as a
        // default.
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

        // This is the normal path after construction: validate the Realm, then write to the row,
        // storing a Java null as a column null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$w() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast to int truncates it. For example, a stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.wIndex);
    }

    @Override
    public void realmSet$w(int value) {
        // Same construction handling as realmSet$url, but without a null branch because w is a
        // primitive int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$h() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hIndex);
    }

    @Override
    public void realmSet$h(int value) {
        // Same pattern as realmSet$w, applied to the h column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hIndex, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the table name, a capacity of three persisted properties and zero
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Tag", 3, 0);
        // The three flags are primary key, indexed and required, in that order. url is not
        // required, so it accepts null; w and h below are required.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("w", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("h", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column indices from the given schema on every call, unlike the single shared
     * expected schema above.
     */
    public static UserInfoTagRealmProxy.UserInfoTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoTagRealmProxy.UserInfoTagColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserInfo_Tag";
    }


    /**
     * Field names in declaration order. The list is wrapped as unmodifiable, so callers cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("url");
        field_names.add("w");
        field_names.add("h");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first and then sets only the keys that are present in json; any
     * absent key keeps the value the object was created with. A JSON null for url stores null,
     * while a JSON null for w or h throws IllegalArgumentException after the object has already
     * been created.
     */
    public static UserInfoTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields =
            update ? Collections.<String>emptyList() : Collections.<String>emptyList();
        // The true argument lets values from the field initializers be written into the new row
        // while it is being constructed.
        com.dalretec.modellib.data.model.UserInfoTag obj = realm.createObjectInternal(com.dalretec.modellib.data.model.UserInfoTag.class, true, excludeFields);
        final UserInfoTagRealmProxyInterface objProxy = (UserInfoTagRealmProxyInterface) obj;
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            } else {
                // json.getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$w((int) json.getInt("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            } else {
                objProxy.realmSet$h((int) json.getInt("h"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.UserInfoTag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while the stream is read, so nothing touches the Realm until
        // copyToRealm at the end. An exception thrown midway therefore leaves the Realm unchanged.
        com.dalretec.modellib.data.model.UserInfoTag obj = new com.dalretec.modellib.data.model.UserInfoTag();
        final UserInfoTagRealmProxyInterface objProxy = (UserInfoTagRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // For a null token, skipValue consumes it before null is stored, which keeps the
                // reader positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    objProxy.realmSet$w((int) reader.nextInt());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    objProxy.realmSet$h((int) reader.nextInt());
                }
            } else {
                // An unknown key's value is skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj; later changes to obj do not reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, and
     * throws when its Realm belongs to another thread. Otherwise it returns a cached copy or makes
     * a new one. The thread check runs before the path check, so an object from another thread
     * throws even when the path matches.
     */
    public static com.dalretec.modellib.data.model.UserInfoTag copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.UserInfoTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.UserInfoTag) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the new row and registers it in cache before copying any fields, so a later lookup
     * of the same source returns this copy. The false argument keeps field-initializer values out
     * of the row; every field is copied from the source instead.
     */
    public static com.dalretec.modellib.data.model.UserInfoTag copy(Realm realm, com.dalretec.modellib.data.model.UserInfoTag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.UserInfoTag) cachedRealmObject;
        } else {
            com.dalretec.modellib.data.model.UserInfoTag realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.UserInfoTag.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final UserInfoTagRealmProxyInterface realmObjectSource = (UserInfoTagRealmProxyInterface) newObject;
            final UserInfoTagRealmProxyInterface realmObjectCopy = (UserInfoTagRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$w(realmObjectSource.realmGet$w());
            realmObjectCopy.realmSet$h(realmObjectSource.realmGet$h());
            return realmObject;
        }
    }

    /**
     * Writes directly to the native table without creating a proxy and returns the row index. An
     * object already managed in this Realm returns its existing row index, and no new row is made.
     * A null url is not written, so that column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.UserInfoTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.UserInfoTag.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        UserInfoTagRealmProxy.UserInfoTagColumnInfo columnInfo = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfoTag.class);
        long rowIndex = OsObject.createRow(table);
        // The object goes into cache as soon as its row exists, so the caller can map it to its
        // row index.
        cache.put(object, rowIndex);
        String url = ((UserInfoTagRealmProxyInterface)object).realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        }
        // The trailing false marks each native write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$w(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$h(), false);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an object that appears twice in the iterator gets
     * only one row. Objects already managed in this Realm record their existing row index in cache
     * instead of getting a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoTagRealmProxy.UserInfoTagColumnInfo columnInfo = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfoTag.class);
        com.dalretec.modellib.data.model.UserInfoTag object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.UserInfoTag) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String url = ((UserInfoTagRealmProxyInterface)object).realmGet$url();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$w(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$h(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert, except that a null url is written
     * explicitly with nativeSetNull instead of being left unset.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.UserInfoTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoTagRealmProxy.UserInfoTagColumnInfo columnInfo = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfoTag.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String url = ((UserInfoTagRealmProxyInterface)object).realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$w(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$h(), false);
        return rowIndex;
    }

    /**
     * The batch form has the same cache and managed-object skipping as the batch insert, and the
     * same explicit null write for url as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoTagRealmProxy.UserInfoTagColumnInfo columnInfo = (UserInfoTagRealmProxy.UserInfoTagColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfoTag.class);
        com.dalretec.modellib.data.model.UserInfoTag object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.UserInfoTag) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String url = ((UserInfoTagRealmProxyInterface)object).realmGet$url();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$w(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((UserInfoTagRealmProxyInterface)object).realmGet$h(), false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. A cached copy made at the same or a
     * shallower depth is returned as it is; one made at a deeper depth is filled again and its
     * minDepth is lowered. For example, with a copy cached at depth 2 and a call at depth 1, the
     * test 1 >= 2 is false, so the fields are copied again and minDepth becomes 1.
     */
    public static com.dalretec.modellib.data.model.UserInfoTag createDetachedCopy(com.dalretec.modellib.data.model.UserInfoTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.UserInfoTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.UserInfoTag();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.UserInfoTag)cachedObject.object;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.UserInfoTag)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final UserInfoTagRealmProxyInterface unmanagedCopy = (UserInfoTagRealmProxyInterface) unmanagedObject;
        final UserInfoTagRealmProxyInterface realmSource = (UserInfoTagRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$w(realmSource.realmGet$w());
        unmanagedCopy.realmSet$h(realmSource.realmGet$h());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first avoids reading a row that belongs to a deleted object or a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, url "a", w 3 and h 4 give UserInfo_Tag = proxy[{url:a},{w:3},{h:4}], and a
        // null url prints as null.
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Tag = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(realmGet$w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(realmGet$h());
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
        // The hash comes from the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only proxies of this exact class can be equal; a plain
        // UserInfoTag never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoTagRealmProxy aUserInfoTag = (UserInfoTagRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfoTag.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfoTag.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same table and Realm compare equal.
        if (proxyState.getRow$realm().getIndex() != aUserInfoTag.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
