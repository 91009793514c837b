/*
 * Maps the FriendTuhao model onto rows of the Friend_Tuhao table, whose four nullable string
 * columns level, name, icon and value are read and written through the row held in proxyState.
 * FriendTuhaoColumnInfo resolves the column keys once per schema, and realm$injectObjectContext
 * must bind the Realm, row and column info before any accessor runs. The static methods move data
 * in both directions: from JSON objects and streams, from unmanaged or foreign instances (copy,
 * insert, insertOrUpdate), and from managed rows back to detached objects (createDetachedCopy).
 * Identity, hashing and equality depend on Realm path, table name and row index, not on field
 * contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.FriendTuhao;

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

public class FriendTuhaoRealmProxy extends FriendTuhao
    implements RealmObjectProxy, FriendTuhaoRealmProxyInterface {

    /**
     * Holds the native column keys for the four string columns; they are looked up by name once
     * per schema, so a renamed property in createExpectedObjectSchemaInfo() must be renamed here too or addColumnDetails will
     * not find it.
     */
    static final class FriendTuhaoColumnInfo extends ColumnInfo {
        /**
         * Native column keys filled in by addColumnDetails; every getter, setter and static writer
         * addresses the row through these rather than through property names.
         */
        long levelIndex;
        long nameIndex;
        long iconIndex;
        long valueIndex;

        /**
         * Reads the column keys from the Friend_Tuhao object schema; super(4) sizes the base info
         * for the four columns registered below.
         */
        FriendTuhaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The schema name must match getSimpleClassName and the name given in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend_Tuhao");
            this.levelIndex = addColumnDetails("level", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) fills the four keys, so src must
         * be a FriendTuhaoColumnInfo or the cast inside copy throws ClassCastException.
         */
        FriendTuhaoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Duplicates this info with the requested mutability through the copying constructor,
            // so the new instance carries the same four keys.
            return new FriendTuhaoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing a ColumnInfo of another model class throws
            // ClassCastException before any key is copied.
            final FriendTuhaoColumnInfo src = (FriendTuhaoColumnInfo) rawSrc;
            final FriendTuhaoColumnInfo dst = (FriendTuhaoColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Built once at class load and shared by all instances; getExpectedObjectSchemaInfo() hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext; until then it is null, and any accessor that
     * reads a column key throws NullPointerException.
     */
    private FriendTuhaoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value setting; a non-null
     * value also marks this proxy as already bound.
     */
    private ProxyState<FriendTuhao> proxyState;
    /**
     * Field names in schema order; exposed read-only through getFieldNames().
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the order of properties in createExpectedObjectSchemaInfo: level,
        // name, icon, value.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("level");
        fieldNames.add("name");
        fieldNames.add("icon");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is set by realm$injectObjectContext before this runs, so construction relies on that
     * call happening first.
     */
    FriendTuhaoRealmProxy() {
        // After this call isUnderConstruction no longer holds, so setters switch from the
        // default-value path to the checked Row path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info held in the thread's current object
     * context; a second call is ignored once proxyState is set.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once bound, the proxy keeps its first Realm and row even if
        // the object context changes later.
        if (this.proxyState != null) {
            return;
        }
        // Everything is read from the current object context, not from parameters, so whoever
        // constructs the proxy must fill that context beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendTuhaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FriendTuhao>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        // Each getter checks the Realm's validity before reading; name, icon and value below
        // repeat this with their own column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelIndex);
    }

    /**
     * Setter with two paths, one during construction and one after; name, icon and value below
     * repeat it with their own column key.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, a Realm that does not accept default values drops the
            // write, so values assigned during construction never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the trailing flag set to
            // true instead of through the Row setters, and no validity check is made.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, validity is checked before every write; a null value is stored with
        // setNull rather than setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the name column of the bound row; the Realm is checked first exactly as in
        // realmGet$level.
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction-time branch as realmSet$level, applied to the name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the icon column after the same validity check used by the other getters.
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        // Same construction-time branch as realmSet$level, applied to the icon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the value column; the method name refers to the column, not to a generic value.
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same construction-time branch as realmSet$level, applied to the value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Describes the schema this class expects; its class and property names must match those
     * FriendTuhaoColumnInfo looks up, or the column keys cannot be resolved.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for exactly the four persisted properties added below; the second count is zero
        // because no other kind of property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Friend_Tuhao", 4, 0);
        // The three flags are primary key, indexed and required, all false, so every column is
        // nullable and unindexed, which the setNull calls in the setters rely on.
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
     * Builds a new column info for the given schema on each call; nothing is cached here.
     */
    public static FriendTuhaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendTuhaoColumnInfo(schemaInfo);
    }

    /**
     * Returns the table-facing name Friend_Tuhao, not the Java class name; it matches the name
     * used in the schema and in the column lookup.
     */
    public static String getSimpleClassName() {
        return "Friend_Tuhao";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row, then sets only the keys present in json: a missing key
     * leaves that column as created, an explicit JSON null stores null, and any other value is
     * read with getString.
     */
    @SuppressWarnings("cast")
    public static FriendTuhao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true lets values set during construction reach the row; the empty list means no
        // field is excluded.
        FriendTuhao obj = realm.createObjectInternal(FriendTuhao.class, true, excludeFields);
        final FriendTuhaoRealmProxyInterface objProxy = (FriendTuhaoRealmProxyInterface) obj;
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                // JSONObject.getString also converts a non-string value, so a JSON number 5 is
                // stored as the string "5".
                objProxy.realmSet$level((String) json.getString("level"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$icon(null);
            } else {
                objProxy.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged FriendTuhao, then copies it into realm, so the
     * object returned is the managed copy, not the one built here; the reader must be positioned
     * just before the object's opening brace.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FriendTuhao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FriendTuhao obj = new FriendTuhao();
        final FriendTuhaoRealmProxyInterface objProxy = (FriendTuhaoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // A JSON null must still be consumed with skipValue; without that, the next
                // nextName call would meet the null token instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object only carries the parsed values; copyToRealm creates the managed row
        // from its fields.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is managed by a Realm at the same path on the same thread,
     * throws IllegalArgumentException when its Realm belongs to another thread, and otherwise
     * returns the cached copy or makes a new one.
     */
    public static FriendTuhao copyOrUpdate(Realm realm, FriendTuhao object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A proxy with no Realm skips both checks and is copied like a plain unmanaged object.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means another Realm file, so the object is
                // copied rather than returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the copy already made during this operation, so one source
        // yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (FriendTuhao) cachedRealmObject : copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed row from any FriendTuhao, whether unmanaged or managed elsewhere, by
     * reading its four getters.
     */
    public static FriendTuhao copy(Realm realm, FriendTuhao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendTuhao) cachedRealmObject;
        }
        // With false, values assigned during construction are dropped, so only the source values
        // copied below reach the row.
        FriendTuhao realmObject = realm.createObjectInternal(FriendTuhao.class, false, Collections.<String>emptyList());
        // The copy is cached under the source object before its fields are set.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        FriendTuhaoRealmProxyInterface realmObjectSource = (FriendTuhaoRealmProxyInterface) newObject;
        FriendTuhaoRealmProxyInterface realmObjectCopy = (FriendTuhaoRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$level(realmObjectSource.realmGet$level());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$icon(realmObjectSource.realmGet$icon());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    /**
     * Writes object into a new row and returns that row's index; an object already managed by a
     * Realm at this path is not written again and its existing index is returned.
     */
    public static long insert(Realm realm, FriendTuhao object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and reused for the raw native
        // writes below.
        Table table = realm.getTable(FriendTuhao.class);
        long tableNativePtr = table.getNativePtr();
        FriendTuhaoColumnInfo columnInfo = (FriendTuhaoColumnInfo) realm.getSchema().getColumnInfo(FriendTuhao.class);
        long rowIndex = OsObject.createRow(table);
        // Caches the new index under the source object so batch callers can recognise it; this
        // single form does not consult the cache itself.
        cache.put(object, rowIndex);
        FriendTuhaoRealmProxyInterface objectFriendTuhao = (FriendTuhaoRealmProxyInterface) object;
        String realmGet$level = objectFriendTuhao.realmGet$level();
        // A null field is skipped, leaving that column as createRow made it; insertOrUpdate writes
        // null instead.
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
        }
        String realmGet$name = objectFriendTuhao.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$icon = objectFriendTuhao.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$value = objectFriendTuhao.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in cache are skipped, so a source appearing twice in
     * the iterator gets only one row, and same-Realm managed objects are cached with their own
     * index without being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendTuhao.class);
        long tableNativePtr = table.getNativePtr();
        FriendTuhaoColumnInfo columnInfo = (FriendTuhaoColumnInfo) realm.getSchema().getColumnInfo(FriendTuhao.class);
        FriendTuhao object = null;
        while (objects.hasNext()) {
            // Every element is cast to FriendTuhao, so an iterator holding another model type
            // throws ClassCastException.
            object = (FriendTuhao) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FriendTuhaoRealmProxyInterface objectFriendTuhao = (FriendTuhaoRealmProxyInterface) object;
                String realmGet$level = objectFriendTuhao.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
                }
                String realmGet$name = objectFriendTuhao.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$icon = objectFriendTuhao.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                }
                String realmGet$value = objectFriendTuhao.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Same as insert(Realm, FriendTuhao, Map) but writes null explicitly for every null field instead
     * of skipping it.
     */
    public static long insertOrUpdate(Realm realm, FriendTuhao object, Map<RealmModel, Long> cache) {
        // As in insert, an object already managed at this path returns its current index and none
        // of its fields is rewritten from object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FriendTuhao.class);
        long tableNativePtr = table.getNativePtr();
        FriendTuhaoColumnInfo columnInfo = (FriendTuhaoColumnInfo) realm.getSchema().getColumnInfo(FriendTuhao.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        FriendTuhaoRealmProxyInterface objectFriendTuhao = (FriendTuhaoRealmProxyInterface) object;
        String realmGet$level = objectFriendTuhao.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
        }
        String realmGet$name = objectFriendTuhao.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$icon = objectFriendTuhao.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$value = objectFriendTuhao.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate(Realm, FriendTuhao, Map); null fields are written as null and cached objects
     * are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendTuhao.class);
        long tableNativePtr = table.getNativePtr();
        FriendTuhaoColumnInfo columnInfo = (FriendTuhaoColumnInfo) realm.getSchema().getColumnInfo(FriendTuhao.class);
        FriendTuhao object = null;
        while (objects.hasNext()) {
            object = (FriendTuhao) objects.next();
            // The cache check and same-Realm shortcut work as in the batch insert above; only the
            // handling of null fields differs.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                FriendTuhaoRealmProxyInterface objectFriendTuhao = (FriendTuhaoRealmProxyInterface) object;
                String realmGet$level = objectFriendTuhao.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
                }
                String realmGet$name = objectFriendTuhao.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$icon = objectFriendTuhao.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
                String realmGet$value = objectFriendTuhao.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, returning null when currentDepth exceeds maxDepth
     * or the source is null.
     */
    public static FriendTuhao createDetachedCopy(FriendTuhao realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its unmanaged copy and the shallowest depth at which it
        // was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendTuhao unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendTuhao();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as is; one cached at depth 1 is
            // returned unchanged when reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (FriendTuhao)cachedObject.object;
            }
            // Reached shallower than before, say at 0 after 2: the same instance is kept, minDepth
            // drops to 0, and its fields are copied again below.
            unmanagedObject = (FriendTuhao) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FriendTuhaoRealmProxyInterface unmanagedCopy = (FriendTuhaoRealmProxyInterface) unmanagedObject;
        FriendTuhaoRealmProxyInterface realmSource = (FriendTuhaoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Produces text such as Friend_Tuhao = proxy[{level:3},{name:null},{icon:a.png},{value:10}],
     * writing null fields as the word null.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object gets a fixed string, so the getters below, which check validity, are
        // never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Friend_Tuhao = proxy[");
        {
            stringBuilder.append("{level:");
            stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{icon:");
            stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers read the Realm and row of any proxy to decide whether an object is
     * already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location rather than its field values, so the result does not change when
     * fields change and stays consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 gives 5, while 4294967296 gives 1, since
        // its high half 1 is XORed with a low half of 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class and point at the same row index of the same
     * table in a Realm with the same path; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain unmanaged FriendTuhao never equals a proxy, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        FriendTuhaoRealmProxy aFriendTuhao = (FriendTuhaoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFriendTuhao.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriendTuhao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFriendTuhao.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
