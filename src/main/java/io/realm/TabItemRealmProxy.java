/*
 * Maps the TabItem model onto a Realm table named "InitConfig_Tab" that has three nullable string
 * columns and one required integer column, "cols", which the Java side reaches through
 * realmGet$columns/realmSet$columns. A proxy instance is bound once by realm$injectObjectContext
 * to a ProxyState (realm, row, default-value flag) and a TabItemColumnInfo of column indices; each
 * getter and setter then works directly on that row. The static helpers give the realm the schema
 * and field names, build objects from a JSONObject or a JsonReader stream, copy unmanaged objects
 * in, write rows straight through native table calls, and make detached copies back out. Each of
 * these helpers takes a per-call cache map, so an object met twice within one call maps to one row
 * or one copy. equals and hashCode treat two proxies as the same when realm path, table name and
 * row index all match.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.TabItem;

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

/**
 * Managed subclass of TabItem: its accessors read and write the bound database row, and its
 * identity is that row.
 */
@SuppressWarnings("all")
public class TabItemRealmProxy extends TabItem
    implements RealmObjectProxy, TabItemRealmProxyInterface {

    /**
     * Holds the column index of each of the four properties for one realm's schema, so accessors
     * can address columns by number instead of by name.
     */
    static final class TabItemColumnInfo extends ColumnInfo {
        long nameIndex;
        long titleIndex;
        long colsIndex;
        long typeIndex;

        /**
         * Column count 4 must match the number of addColumnDetails calls; the key order here
         * follows the property order built in createExpectedObjectSchemaInfo().
         */
        TabItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The lookup name must match the one used in createExpectedObjectSchemaInfo() and
            // getSimpleClassName(), because the class is stored under "InitConfig_Tab" and not
            // under its Java name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Tab");
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.colsIndex = addColumnDetails("cols", objectSchemaInfo);
            // The "cols" column is the one behind the columns accessors; the Java and column names
            // differ only here and in the JSON and insert paths.
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copy() fills the four keys so the new instance starts
         * equal to src.
         */
        TabItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a mutable or immutable snapshot of the same four indices through the copy
            // constructor.
            return new TabItemColumnInfo(this, mutable);
        }

        /**
         * Every key added to this class must also be copied here, or copies made through copy(boolean)
         * would keep stale column indices.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if another ColumnInfo subclass is passed in.
            final TabItemColumnInfo src = (TabItemColumnInfo) rawSrc;
            final TabItemColumnInfo dst = (TabItemColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.colsIndex = src.colsIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it and
     * proxyState without a null check.
     */
    private TabItemColumnInfo columnInfo;
    private ProxyState<TabItem> proxyState;

    /**
     * proxyState is set by realm$injectObjectContext(), which must have run before this constructor body, otherwise this line
     * throws on a null field.
     */
    TabItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once: a non-null proxyState means the proxy is already bound. Column info, realm and
     * row all come from the thread-local context, so this must run on the thread that set that
     * context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TabItemColumnInfo) context.getColumnInfo();
        // The ProxyState is created before the realm and row are set on it, so any code running
        // between these calls sees a half-filled state.
        proxyState = new ProxyState<TabItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        // checkIfValid runs before every row access so that use of a closed realm or an invalid
        // object fails at this point and never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * During construction, values come from TabItem's own initialisers; they are written only when
     * the context allows default values, and are otherwise dropped so the row keeps what the
     * creating call already holds. After construction the value goes straight to the row, with
     * null stored as a real null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
            } else {
                // The table-level call carries a trailing true flag, where the bulk inserts pass
                // false to the native setters.
                row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-phase logic as realmSet$name, applied to the title column.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.titleIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    public int realmGet$columns() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.colsIndex);
    }

    /**
     * There is no null branch here, because the parameter is a primitive and the column is
     * declared required; the int is widened to long before it is stored.
     */
    public void realmSet$columns(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.colsIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colsIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-phase logic as realmSet$name, applied to the type column.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones; the order of the calls below
        // sets the property order of the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Tab", 4, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        // The last flag is isRequired, and only "cols" sets it, which is why the JSON readers
        // reject null for this key alone.
        builder.addPersistedProperty("cols", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TabItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new index set on each call, resolved against the schema it is given rather than
        // against the expected schema above.
        return new TabItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InitConfig_Tab";
    }

    /**
     * The double-brace block fills an anonymous ArrayList subclass, and the unmodifiable wrapper
     * stops callers from changing the shared list returned by getFieldNames().
     */
    private final static List<String> FIELD_NAMES = Collections.unmodifiableList(new ArrayList<String>(4) {{
        add("name");
        add("title");
        add("cols");
        add("type");
    }});

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first and then applies the JSON keys one by one; a key that is
     * absent leaves its column as creation set it, and a key that is JSON null writes null. The
     * update flag does not affect what this method does.
     */
    public static TabItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The row exists before any key is read, so an exception further down leaves this row in
        // the realm's current write.
        TabItem obj = realm.createObjectInternal(TabItem.class, true, excludeFields);
        final TabItemRealmProxyInterface objProxy = (TabItemRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("cols")) {
            if (json.isNull("cols")) {
                // Rejected because the column is required; by this point name and title may
                // already have been written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cols' to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings and truncates fractions: "3"
                // gives 3 and 3.7 gives 3, while a value that is not a number throws
                // JSONException.
                objProxy.realmSet$columns((int) json.getInt("cols"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static TabItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TabItem obj = new TabItem();
        final TabItemRealmProxyInterface objProxy = (TabItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before the setter runs, or the reader
                    // would stay on it and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("cols")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is skipped first so that the reader is positioned past it when the
                    // exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cols' to null.");
                } else {
                    objProxy.realmSet$columns((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else {
                // Keys that are not among the four properties are skipped, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm performs the actual write.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path, throws
     * when it belongs to a realm on another thread, and otherwise copies it. A managed object from
     * a different file on the same thread is copied rather than returned.
     */
    public static TabItem copyOrUpdate(Realm realm, TabItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already copied during this call maps to its earlier copy, so repeated
        // references resolve to a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (TabItem) cachedProxy;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row with default values disabled, then copies all four properties from the
     * source through the shared accessor interface.
     */
    public static TabItem copy(Realm realm, TabItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TabItem) cachedRealmObject;
        }

        TabItem realmObject = realm.createObjectInternal(TabItem.class, false, Collections.emptyList());
        // The copy is cached before its fields are filled, so a repeated lookup for the same
        // source during this call returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TabItemRealmProxyInterface realmObjectSource = (TabItemRealmProxyInterface) newObject;
        TabItemRealmProxyInterface realmObjectCopy = (TabItemRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$columns(realmObjectSource.realmGet$columns());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        return realmObject;
    }

    /**
     * Insert without returning a proxy. Null strings are skipped and the fresh row keeps its
     * default, unlike insertOrUpdate(), which writes null explicitly.
     */
    public static long insert(Realm realm, TabItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Already stored in this realm, so its existing row index is returned without
                // creating a row or touching the cache.
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TabItem.class);
        long tableNativePtr = table.getNativePtr();
        TabItemColumnInfo columnInfo = (TabItemColumnInfo) realm.getSchema().getColumnInfo(TabItem.class);
        // Each call adds a new row, and the row index is both cached and returned so that callers
        // can refer to it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((TabItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String title = ((TabItemRealmProxyInterface) object).realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        }
        // "cols" is written unconditionally, since a primitive int has no null; an unset field
        // stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.colsIndex, rowIndex, ((TabItemRealmProxyInterface) object).realmGet$columns(), false);
        String type = ((TabItemRealmProxyInterface) object).realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        }
        return rowIndex;
    }

    /**
     * Walks the iterator and gives each object that is new to this call its own row, reusing the
     * table pointer and column info for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TabItem.class);
        long tableNativePtr = table.getNativePtr();
        TabItemColumnInfo columnInfo = (TabItemColumnInfo) realm.getSchema().getColumnInfo(TabItem.class);
        TabItem object = null;
        while (objects.hasNext()) {
            // Every element must be a TabItem, or this cast throws ClassCastException partway
            // through the batch.
            object = (TabItem) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator does not
            // produce a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this realm is recorded with its existing
                        // index so that later duplicates are skipped too.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((TabItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String title = ((TabItemRealmProxyInterface) object).realmGet$title();
                if (title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colsIndex, rowIndex, ((TabItemRealmProxyInterface) object).realmGet$columns(), false);
                String type = ((TabItemRealmProxyInterface) object).realmGet$type();
                if (type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
                }
            }
        }
    }

    /**
     * No existing row is looked up: an object not already stored in this realm always gets a fresh
     * row from createRow, and all four columns are written, including nulls.
     */
    public static long insertOrUpdate(Realm realm, TabItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TabItem.class);
        long tableNativePtr = table.getNativePtr();
        TabItemColumnInfo columnInfo = (TabItemColumnInfo) realm.getSchema().getColumnInfo(TabItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((TabItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String title = ((TabItemRealmProxyInterface) object).realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colsIndex, rowIndex, ((TabItemRealmProxyInterface) object).realmGet$columns(), false);
        String type = ((TabItemRealmProxyInterface) object).realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate(); the cache deduplicates as in the other bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TabItem.class);
        long tableNativePtr = table.getNativePtr();
        TabItemColumnInfo columnInfo = (TabItemColumnInfo) realm.getSchema().getColumnInfo(TabItem.class);
        TabItem object = null;
        while (objects.hasNext()) {
            object = (TabItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Same short-cut as in the bulk insert: an object already stored in this realm
                    // is cached with its own row index and gets no new row.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((TabItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String title = ((TabItemRealmProxyInterface) object).realmGet$title();
                if (title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colsIndex, rowIndex, ((TabItemRealmProxyInterface) object).realmGet$columns(), false);
                String type = ((TabItemRealmProxyInterface) object).realmGet$type();
                if (type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TabItem that holds plain copies of the four values, limited by depth and
     * shared through the cache. With maxDepth 0, a call at depth 0 copies the object and a call at
     * depth 1 returns null.
     */
    public static TabItem createDetachedCopy(TabItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers cannot tell it apart from a depth cut-off by
        // the return value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TabItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TabItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TabItem) cachedObject.object;
            }
            unmanagedObject = (TabItem) cachedObject.object;
            // Example: an object first copied at depth 2 and met again at depth 1 has its fields
            // refilled and its recorded minDepth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        TabItemRealmProxyInterface unmanagedCopy = (TabItemRealmProxyInterface) unmanagedObject;
        TabItemRealmProxyInterface realmSource = (TabItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$columns(realmSource.realmGet$columns());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that the accessors, which would throw on an invalid object, are never
        // reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Tab = proxy[");
        stringBuilder.append("{name:");
        // Null strings are printed as the text "null"; each getter is called twice when its value
        // is not null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cols:");
        stringBuilder.append(realmGet$columns());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: 0x100000002 XOR 0x1 gives 0x100000003, which
        // narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain TabItem is never equal to a proxy even when
        // the values match.
        if (o == null || getClass() != o.getClass()) return false;

        TabItemRealmProxy aTab = (TabItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTab.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTab.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTab.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
