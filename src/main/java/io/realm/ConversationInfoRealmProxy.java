/*
 * Binds ConversationInfo objects to rows of the "ConversationInfo" table so that field reads and
 * writes go straight to the stored row. ConversationInfoColumnInfo resolves the column keys once
 * from the schema, realm$injectObjectContext attaches a Realm, row and those keys to a new proxy,
 * and each realmGet$/realmSet$ pair then works on that row. The static methods build the expected
 * schema, create rows from JSON (either a JSONObject or a streamed JsonReader), copy unmanaged
 * objects into a Realm, insert batches, and make detached copies. The getters and setters can be
 * used only after the context has been injected.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ConversationInfo;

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
 * Managed proxy of ConversationInfo rows in the "ConversationInfo" table: the accessors read and write the bound row.
 */
public class ConversationInfoRealmProxy extends ConversationInfo implements RealmObjectProxy, ConversationInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted fields so that the accessors never look
     * a column up by name. An accessor passes its key to Row or Table on every read and write.
     */
    static final class ConversationInfoColumnInfo extends ColumnInfo {
        long unreadIndex;
        long subtitleIndex;
        long roomidIndex;
        long nameIndex;
        long avatarIndex;
        long dotIndex;
        long targetIndex;

        /**
         * super(7) sizes the base class for seven columns. Each addColumnDetails call looks up a
         * column by name in the "ConversationInfo" schema, records it, and returns its key. A new
         * column needs a line here, a field above, and a line in copy(ColumnInfo, ColumnInfo).
         */
        ConversationInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConversationInfo");
            this.unreadIndex = addColumnDetails("unread", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.roomidIndex = addColumnDetails("roomid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.dotIndex = addColumnDetails("dot", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column set, with the mutable flag handled by the base
         * class. The seven keys are then transferred by copy(src, this).
         */
        ConversationInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConversationInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so it may only be called with
         * ConversationInfoColumnInfo instances. Every key field must be listed here, or the copy
         * would keep a stale key for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConversationInfoColumnInfo src = (ConversationInfoColumnInfo) rawSrc;
            final ConversationInfoColumnInfo dst = (ConversationInfoColumnInfo) rawDst;
            dst.unreadIndex = src.unreadIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.roomidIndex = src.roomidIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.dotIndex = src.dotIndex;
            dst.targetIndex = src.targetIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Lists the field names in the same order as the columns in
        // createExpectedObjectSchemaInfo. The list is then wrapped so that callers of
        // getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("unread");
        fieldNames.add("subtitle");
        fieldNames.add("roomid");
        fieldNames.add("name");
        fieldNames.add("avatar");
        fieldNames.add("dot");
        fieldNames.add("target");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so any use before injection throws a NullPointerException.
     */
    private ConversationInfoColumnInfo columnInfo;
    private ProxyState<ConversationInfo> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs.
     * Marking construction finished moves the setters from their default-value branch to the
     * checked row writes.
     */
    ConversationInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the thread-local object context, which holds the Realm, row, column
     * keys, default-value flag and excluded fields. The early return makes the first injection
     * final, so a later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConversationInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConversationInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$unread() {
        // checkIfValid throws if the Realm has been closed or is used from a thread other than its
        // own, which stops reads from a row that can no longer be reached.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits. For example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$unread(int value) {
        // While the object is still being constructed there is no validity check. The value is
        // either dropped, when defaults are not accepted, or written through the Table with the
        // final true argument, which marks it as a default value rather than an explicit set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write checks the Realm first, in the same way as the getters
        // do.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$subtitle() {
        // Returns null when the column holds null, since subtitle is declared nullable in the
        // schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$subtitle(String value) {
        // A null value takes a separate setNull path because setString is only called with a
        // non-null value. This applies both during construction and afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$roomid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomidIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$roomid(String value) {
        // Works the same way as realmSet$subtitle, using the roomid column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomidIndex, value);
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
        // Works the same way as realmSet$subtitle, using the name column key. A null value clears
        // the column instead of writing an empty string.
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
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$avatar(String value) {
        // Works the same way as realmSet$subtitle, using the avatar column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$dot() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dotIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$dot(String value) {
        // Works the same way as realmSet$subtitle, using the dot column key. dot is stored as a
        // nullable string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dotIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dotIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dotIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dotIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$target(String value) {
        // Works the same way as realmSet$subtitle, using the target column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
    }

    /**
     * Declares 7 persisted and 0 computed properties. Each flag triple is primary key, indexed,
     * required. Only unread is required, which is why the JSON readers reject null for it and the
     * string columns accept null. No property is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConversationInfo", 7, 0);
        builder.addPersistedProperty("unread", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dot", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("target", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema, so the keys match the table actually
     * opened rather than the expected layout.
     */
    public static ConversationInfoRealmProxy.ConversationInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConversationInfoRealmProxy.ConversationInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ConversationInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row and then sets only the keys present in the JSON. Absent keys keep
     * the row's defaults, and the update flag is not consulted. For example,
     * {"unread":3,"name":null} gives unread 3 and name null, and leaves the other five columns
     * untouched.
     */
    @SuppressWarnings("cast")
    public static ConversationInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list is never filled, so no field is excluded when the row is created.
        final List<String> excludeFields = new ArrayList<String>(7);
        ConversationInfo obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(ConversationInfo.class, true, excludeFields);
        }
        final ConversationInfoRealmProxyInterface objProxy = (ConversationInfoRealmProxyInterface) obj;
        // A present but null unread throws IllegalArgumentException after the row has already been
        // created. A non-integer value is read through getLong and narrowed to int.
        if (json.has("unread")) {
            if (json.isNull("unread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
            }
            objProxy.realmSet$unread((int) json.getLong("unread"));
        }
        if (json.has("subtitle")) {
            objProxy.realmSet$subtitle(json.isNull("subtitle") ? null : json.getString("subtitle"));
        }
        if (json.has("roomid")) {
            objProxy.realmSet$roomid(json.isNull("roomid") ? null : json.getString("roomid"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("avatar")) {
            objProxy.realmSet$avatar(json.isNull("avatar") ? null : json.getString("avatar"));
        }
        if (json.has("dot")) {
            objProxy.realmSet$dot(json.isNull("dot") ? null : json.getString("dot"));
        }
        if (json.has("target")) {
            objProxy.realmSet$target(json.isNull("target") ? null : json.getString("target"));
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ConversationInfo, then copies it into the Realm in a
     * single step at the end. An exception partway through therefore leaves no new row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConversationInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ConversationInfo obj = new ConversationInfo();
        final ConversationInfoRealmProxyInterface objProxy = (ConversationInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively. A repeated name overwrites the
            // earlier value, because the setters run in stream order.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("unread")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
                } else {
                    objProxy.realmSet$unread((int) reader.nextLong());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle((String) null);
                } else {
                    objProxy.realmSet$subtitle(reader.nextString());
                }
            } else if (name.equals("roomid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomid((String) null);
                } else {
                    objProxy.realmSet$roomid(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar((String) null);
                } else {
                    objProxy.realmSet$avatar(reader.nextString());
                }
            } else if (name.equals("dot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dot((String) null);
                } else {
                    objProxy.realmSet$dot(reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$target((String) null);
                } else {
                    objProxy.realmSet$target(reader.nextString());
                }
            } else {
                // Unknown names are skipped, including any nested object or array, so the reader
                // stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed object created by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by this Realm path on the same thread is returned unchanged. A
     * managed object from another thread throws. A same-thread object from a different path, or an
     * unmanaged one, is copied. The cache returns the row already made for a source seen earlier
     * in the same operation.
     */
    public static ConversationInfo copyOrUpdate(Realm realm, ConversationInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (ConversationInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with defaults not accepted and an empty exclude list, then copies all
     * seven values through the source's getters.
     */
    public static ConversationInfo copy(Realm realm, ConversationInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConversationInfo) cachedRealmObject;
        }
        ConversationInfo realmObject = realm.createObjectInternal(ConversationInfo.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are copied, so a repeat of the same source within
        // this cache maps to this row instead of producing a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ConversationInfoRealmProxyInterface source = (ConversationInfoRealmProxyInterface) newObject;
        final ConversationInfoRealmProxyInterface target = (ConversationInfoRealmProxyInterface) realmObject;
        target.realmSet$unread(source.realmGet$unread());
        target.realmSet$subtitle(source.realmGet$subtitle());
        target.realmSet$roomid(source.realmGet$roomid());
        target.realmSet$name(source.realmGet$name());
        target.realmSet$avatar(source.realmGet$avatar());
        target.realmSet$dot(source.realmGet$dot());
        target.realmSet$target(source.realmGet$target());
        return realmObject;
    }

    /**
     * An object already managed in this Realm returns its own row index and is not added to the
     * cache. Otherwise the object is copied using a fresh map, and the new index is recorded in
     * the caller's cache under the original object.
     */
    public static long insert(Realm realm, ConversationInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so duplicates in the iterator add one row each.
     * For example, [a, a, b] inserts two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ConversationInfo object = (ConversationInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert but goes through copyOrUpdate, which also throws for objects managed on
     * another thread. The schema has no primary key, so any object not already in this Realm
     * becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, ConversationInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Same de-duplication rule as the batch insert above.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ConversationInfo object = (ConversationInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0, depth 0 yields
     * a copy and depth 1 yields null.
     */
    public static ConversationInfo createDetachedCopy(ConversationInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConversationInfo unmanagedObject;
        // The cache records the shallowest depth at which each source was copied. A hit at the
        // same or a greater depth returns the cached copy as it is. A hit at a smaller depth
        // lowers minDepth and refills the same unmanaged object.
        if (cachedObject == null) {
            unmanagedObject = new ConversationInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ConversationInfo) cachedObject.object;
            }
            unmanagedObject = (ConversationInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every value is read from the managed row and written to plain fields of the copy, so the
        // copy stays usable after the Realm closes.
        final ConversationInfoRealmProxyInterface unmanagedCopy = (ConversationInfoRealmProxyInterface) unmanagedObject;
        final ConversationInfoRealmProxyInterface realmSource = (ConversationInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$unread(realmSource.realmGet$unread());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$roomid(realmSource.realmGet$roomid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$dot(realmSource.realmGet$dot());
        unmanagedCopy.realmSet$target(realmSource.realmGet$target());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checks validity first so that a deleted row or closed Realm prints a marker instead of
        // throwing from the row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ConversationInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Identity comes from the Realm path, table name and row index, not from field values. This
     * keeps the hash stable while columns change and consistent with equals. The index is folded
     * from 64 to 32 bits; for example, row 5 contributes 5.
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
     * Two proxies are equal only when they have the same class and point to the same row in the
     * same table at the same Realm path. Two different rows with identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConversationInfoRealmProxy other = (ConversationInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
