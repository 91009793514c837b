/*
 * Maps one model object onto a row of a Realm table with two nullable string columns, text and
 * tag, routing each get and set through a ProxyState that holds the owning Realm and the row. The
 * nested ColumnInfo resolves the two column keys from the schema by name.
 * realm$injectObjectContext copies those keys and the row from the current object context into a
 * proxy, and it must run before any accessor. Static helpers describe the expected schema, build
 * managed objects from a JSONObject or a JsonReader, copy unmanaged objects into a Realm,
 * bulk-insert rows through native table setters while recording row indices in a caller's cache,
 * and make unmanaged copies limited by depth. Equality and hashing use the Realm path, table name
 * and row index, never the field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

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
 * Proxy that backs a ChatRequest_SendMsg_Button with a row of its table: every field read and
 * write goes to the row through proxyState, not to the superclass fields.
 */
public class ChatRequest_SendMsg_ButtonRealmProxy extends ChatRequest_SendMsg_Button
    implements RealmObjectProxy, ChatRequest_SendMsg_ButtonRealmProxyInterface {

    /**
     * Holds the column keys for text and tag, looked up by name in the schema info of the
     * ChatRequest_SendMsg_Button class, so accessors can address cells without repeating the name
     * lookup.
     */
    static final class ChatRequest_SendMsg_ButtonColumnInfo extends ColumnInfo {
        /**
         * Key of the text column, set by the schema constructor or by copy(src, dst); the proxy
         * passes it to every row read and write of text.
         */
        long textIndex;
        long tagIndex;

        ChatRequest_SendMsg_ButtonColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns, text and tag; this count must match the builder in createExpectedObjectSchemaInfo and the name list
            // FIELD_NAMES.
            super(2);
            // Looks up the class's schema entry by its class name; addColumnDetails returns the
            // key for each column name and also records that column in the base class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_SendMsg_Button");
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the keys are copied from src through the copy(src, dst)
         * override.
         */
        ChatRequest_SendMsg_ButtonColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies only state that ColumnInfo itself knows about, so the
            // two subclass key fields still need filling on the next line.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_SendMsg_ButtonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo for another class is passed, so
            // callers must pair instances of this subclass.
            final ChatRequest_SendMsg_ButtonColumnInfo src = (ChatRequest_SendMsg_ButtonColumnInfo) rawSrc;
            final ChatRequest_SendMsg_ButtonColumnInfo dst = (ChatRequest_SendMsg_ButtonColumnInfo) rawDst;
            dst.textIndex = src.textIndex;
            dst.tagIndex = src.tagIndex;
        }
    }

    /**
     * Column keys and proxy state are null until realm$injectObjectContext runs, so no accessor may be called before it.
     */
    private ChatRequest_SendMsg_ButtonColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, and the acceptDefaultValue and excludeFields settings for this
     * proxy; every accessor below dereferences it, and realmGet$proxyState exposes it to the copy
     * and insert helpers.
     */
    private ProxyState<ChatRequest_SendMsg_Button> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned once in the static block below, in the same order as the columns registered in the
     * ColumnInfo constructor and the schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in schema order; the list is wrapped unmodifiable so callers of getFieldNames cannot
        // change it.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("text");
        fieldNames.add("tag");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ChatRequest_SendMsg_ButtonRealmProxy() {
        // proxyState is still null here, because field initializers do not assign it; this line depends
        // on realm$injectObjectContext having run first.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps its first context, so a second call does not
        // replace the row or column keys.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the creating code placed in BaseRealm.objectContext; it carries
        // the Realm, row, column info and construction flags for the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only while the context is set up for this class; column info for another
        // class would throw ClassCastException here.
        this.columnInfo = (ChatRequest_SendMsg_ButtonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRequest_SendMsg_Button>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$text() {
        // Runs before each read, so a closed Realm or one used from the wrong thread fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds null, which the nullable column allows.
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        // While the object is still being built, for example by realm.a during a JSON import, the
        // write goes straight to the table without the thread check. When getAcceptDefaultValue$realm is false the value is
        // dropped without an error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value stores a null in the column, which is allowed because both columns are
            // built nullable in createExpectedObjectSchemaInfo.
            if (value == null) {
                // The trailing true marks this write as a default value, unlike the plain row
                // setters used outside construction and the false passed by the insert helpers.
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write goes through the validity check first and then through
        // the row's own setters, which take only the column key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    @Override
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(String value) {
        // Same rules as realmSet$text, applied to the tag column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same construction-time path as for text: the row's table and index address the cell
            // directly, with the default flag set.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Same validity check as realmSet$text before any write to tag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the expected table for the class name with 2 persisted properties and 0 computed
        // ones; the builder's size must match the number of addPersistedProperty calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_SendMsg_Button", 2, 0);
        // The three false flags make text neither a primary key nor indexed and leave it optional,
        // which is why null writes are allowed; the class therefore has no primary key.
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded rather than rebuilding the schema
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm; the returned object resolves the actual column
     * keys for text and tag in that file.
     */
    public static ChatRequest_SendMsg_ButtonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_SendMsg_ButtonColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_SendMsg_Button";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first and then applies only keys present in json: a missing key
     * leaves the column as created, an explicit JSON null writes null, and any other value is
     * written as the string from getString. The update flag is not read in this body.
     */
    public static ChatRequest_SendMsg_Button createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument accepts default values while the object is under construction, and the
        // empty list excludes no fields.
        ChatRequest_SendMsg_Button obj = realm.createObjectInternal(ChatRequest_SendMsg_Button.class, true, excludeFields);
        final ChatRequest_SendMsg_ButtonRealmProxyInterface objProxy = (ChatRequest_SendMsg_ButtonRealmProxyInterface) obj;
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text(json.getString("text"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag(json.getString("tag"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ChatRequest_SendMsg_Button createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Collects the values on a plain unmanaged instance first; only the final copyToRealm
        // turns it into a managed row.
        final ChatRequest_SendMsg_Button obj = new ChatRequest_SendMsg_Button();
        final ChatRequest_SendMsg_ButtonRealmProxyInterface objProxy = (ChatRequest_SendMsg_ButtonRealmProxyInterface) obj;
        reader.beginObject();
        // Unknown names are skipped with their values; if a name repeats, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text(reader.nextString());
                } else {
                    // skipValue consumes the JSON null token so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // Closes the object; the reader must now sit on its end token, and any value left unread
        // would make this call fail.
        reader.endObject();
        // copyToRealm writes the collected values as a new managed row and returns the managed
        // object, which needs a write transaction open on realm.
        return realm.copyToRealm(obj);
    }

    public static ChatRequest_SendMsg_Button copyOrUpdate(Realm realm, ChatRequest_SendMsg_Button object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Applies only to objects already managed by some Realm; plain unmanaged instances skip
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread cannot be read here, so copying it throws
            // rather than reading its row.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm and is
            // returned unchanged; a different path on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so an object
        // reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_SendMsg_Button) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static ChatRequest_SendMsg_Button copy(Realm realm, ChatRequest_SendMsg_Button newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_SendMsg_Button) cachedRealmObject;
        }

        // false turns off default values, so writes made during construction are dropped and only
        // the values copied below reach the row.
        ChatRequest_SendMsg_Button realmObject = realm.createObjectInternal(ChatRequest_SendMsg_Button.class, false, Collections.emptyList());
        // The source is cached before its fields are copied, so any later lookup of the same
        // source during this operation finds this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ChatRequest_SendMsg_ButtonRealmProxyInterface realmObjectSource = (ChatRequest_SendMsg_ButtonRealmProxyInterface) newObject;
        final ChatRequest_SendMsg_ButtonRealmProxyInterface realmObjectCopy = (ChatRequest_SendMsg_ButtonRealmProxyInterface) realmObject;
        // Reads through the source's accessor, which works whether the source is unmanaged or a
        // proxy of another Realm.
        realmObjectCopy.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectCopy.realmSet$tag(realmObjectSource.realmGet$tag());
        return realmObject;
    }

    public static long insert(Realm realm, ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path gets no new row; its existing
        // row index is returned, and nothing is added to the cache on this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest_SendMsg_Button.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsg_ButtonColumnInfo columnInfo = (ChatRequest_SendMsg_ButtonColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg_Button.class);
        // A new row is appended for every object reaching here; the schema has no primary key, so
        // no existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        // Records the new row index under the source object so callers can map each object to its
        // row.
        cache.put(object, rowIndex);
        String text = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$text();
        // Null values are not written, so the column keeps what the new row was created with; the
        // trailing false marks the write as not a default.
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
        }
        String realmGet$tag = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole batch instead of per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatRequest_SendMsg_Button.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsg_ButtonColumnInfo columnInfo = (ChatRequest_SendMsg_ButtonColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg_Button.class);
        ChatRequest_SendMsg_Button object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_SendMsg_Button) objects.next();
            // Objects already in the cache are skipped, so an object yielded twice by the iterator
            // gets one row; for example, the sequence a, b, a creates two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects managed by a Realm with the same path are recorded under their
                    // existing row index and get no new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String text = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$text();
                if (text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
                }
                String realmGet$tag = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                }
            }
        }
    }

    /**
     * Unlike insert, null values are written as explicit nulls; for an object with text null and
     * tag set to a value, text gets setNull and tag gets setString, both on a newly appended row.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest_SendMsg_Button.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsg_ButtonColumnInfo columnInfo = (ChatRequest_SendMsg_ButtonColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg_Button.class);
        // No primary key exists to find a matching row, so this also always appends a new row
        // instead of updating an old one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String text = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$text();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$tag = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same batch loop as the iterator insert, with the same cache and same-path skip, but writing
     * explicit nulls for null values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatRequest_SendMsg_Button.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_SendMsg_ButtonColumnInfo columnInfo = (ChatRequest_SendMsg_ButtonColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg_Button.class);
        ChatRequest_SendMsg_Button object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_SendMsg_Button) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String text = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$text();
                if (text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$tag = ((ChatRequest_SendMsg_ButtonRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
                }
            }
        }
    }

    public static ChatRequest_SendMsg_Button createDetachedCopy(ChatRequest_SendMsg_Button realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops when the depth passes the limit or the input is null; with maxDepth 0 the object
        // at depth 0 is copied, while any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_SendMsg_Button unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_SendMsg_Button();
            // The cache entry records the depth at which the object was first reached, keyed by
            // the managed source object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest_SendMsg_Button) cachedObject.object;
            } else {
                // Refills the same unmanaged instance instead of creating a new one, so earlier
                // references to it stay valid and see the refreshed values.
                unmanagedObject = (ChatRequest_SendMsg_Button) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final ChatRequest_SendMsg_ButtonRealmProxyInterface unmanagedCopy = (ChatRequest_SendMsg_ButtonRealmProxyInterface) unmanagedObject;
        final ChatRequest_SendMsg_ButtonRealmProxyInterface realmSource = (ChatRequest_SendMsg_ButtonRealmProxyInterface) realmObject;
        // Reads each value from the managed source and stores it on the plain instance, so the
        // copy keeps its values after the Realm closes.
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text for a deleted row or closed Realm instead of reading cells that
        // can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For text "Yes" and tag null the result is ChatRequest_SendMsg_Button =
        // proxy[{text:Yes},{tag:null}], with null printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_SendMsg_Button = proxy[");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before realm$injectObjectContext has run; the copy and insert helpers read
        // the Realm from this state.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only the Realm path, table name and row index, so two proxies for the same row
        // hash alike and the hash does not change when text or tag is set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for row index
        // 5 the high half is 0, so 5 is added after multiplying by 31.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged instance never equals a proxy
        // even with identical text and tag.
        if (o == null || getClass() != o.getClass()) return false;

        ChatRequest_SendMsg_ButtonRealmProxy aChatRequest_SendMsg_Button = (ChatRequest_SendMsg_ButtonRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatRequest_SendMsg_Button.proxyState.getRealm$realm().getPath();
        // Different file paths mean different Realms, so proxies from two files are unequal even
        // when their rows match by index.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatRequest_SendMsg_Button.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path and table name match, the row index alone decides equality; field values
        // are never compared.
        if (proxyState.getRow$realm().getIndex() != aChatRequest_SendMsg_Button.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
