/*
 * Maps AnchorInfo objects onto rows of the AnchorInfo table, which has one int column and three
 * nullable string columns. A nested ColumnInfo resolves the column indexes from the schema. Once
 * realm$injectObjectContext has attached the realm, row and column info, each getter and setter
 * goes straight to the bound row after a validity check. Static helpers build objects from a
 * JSONObject or a JsonReader, copy unmanaged objects in, insert objects while recording row
 * indexes in a caller cache, and make detached copies up to a depth limit. Equality and hashing
 * rest on realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.AnchorInfo;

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
 * Managed proxy of AnchorInfo rows in the "AnchorInfo" table: the accessors read and write the bound row.
 */
public class AnchorInfoRealmProxy extends AnchorInfo implements RealmObjectProxy, AnchorInfoRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by field name so the proxy
     * never hard-codes positions; the accessors read these indexes on every get and set.
     */
    static final class AnchorInfoColumnInfo extends ColumnInfo {
        long levelIndex;
        long valueIndex;
        long titleIndex;
        long iconIndex;

        /**
         * Resolves each field's index from the AnchorInfo object schema; the 4 passed to the
         * superclass matches the four columns registered here.
         */
        AnchorInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnchorInfo");
            this.levelIndex = addColumnDetails("level", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
        }

        /**
         * Builds a copy of existing column info: the superclass copies its own state, then
         * copy(src, this) carries over the four indexes.
         */
        AnchorInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnchorInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this type, so it must only be handed AnchorInfo column infos;
         * any other ColumnInfo subclass fails with a ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnchorInfoColumnInfo src = (AnchorInfoColumnInfo) rawSrc;
            final AnchorInfoColumnInfo dst = (AnchorInfoColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.valueIndex = src.valueIndex;
            dst.titleIndex = src.titleIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in schema order, wrapped unmodifiable so callers of getFieldNames
     * cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("level");
        fieldNames.add("value");
        fieldNames.add("title");
        fieldNames.add("icon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so no accessor may be called before injection.
     */
    private AnchorInfoColumnInfo columnInfo;
    private ProxyState<AnchorInfo> proxyState;

    /**
     * Marks the end of construction; proxyState must already be set when this body runs, so the
     * object context has to be injected first. Setter calls made before this point take the
     * under-construction branch.
     */
    AnchorInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so repeated calls keep the first realm, row and
        // column info instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded field names from the
        // shared object context; the column info is cast to this proxy's own type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnchorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnchorInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$level() {
        // Throws if the realm is no longer usable before the row is touched; the stored long is
        // narrowed with an int cast, so values outside int range wrap.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$level(int value) {
        // While constructing, values come from field initializers: they are written through the
        // table with the default flag set, or dropped when the context does not accept defaults.
        // After construction a plain row write follows a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so stored values always fit the getter's cast back
        // to int.
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, not as an empty string; the value column is
            // declared nullable in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null also clears the column, so the getter afterwards returns
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$title(String value) {
        // Same two-phase logic as the value setter, applied to the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$icon(String value) {
        // Same two-phase logic for the icon column; a null icon becomes a column null in both
        // phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four persisted properties added below. Only level has the final flag
        // set to true, in line with both JSON readers rejecting null for level while accepting
        // null for the three strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnchorInfo", 4, 0);
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info from the schema it is given; nothing is cached here.
     */
    public static AnchorInfoRealmProxy.AnchorInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnchorInfoRealmProxy.AnchorInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AnchorInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first, with defaults accepted and no excluded fields, then applies
     * only the keys present in the JSON. Absent keys keep their initial values, and unknown keys
     * are ignored. The update flag plays no part. A JSON null for level throws
     * IllegalArgumentException after the row has already been created.
     */
    @SuppressWarnings("cast")
    public static AnchorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        AnchorInfo obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(AnchorInfo.class, true, excludeFields);
        }
        final AnchorInfoRealmProxyInterface objProxy = (AnchorInfoRealmProxyInterface) obj;
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            }
            // getLong followed by an int cast: a JSON value of 4294967297 is stored as 1.
            objProxy.realmSet$level((int) json.getLong("level"));
        }
        if (json.has("value")) {
            objProxy.realmSet$value(json.isNull("value") ? null : json.getString("value"));
        }
        if (json.has("title")) {
            objProxy.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("icon")) {
            objProxy.realmSet$icon(json.isNull("icon") ? null : json.getString("icon"));
        }
        return obj;
    }

    /**
     * Reads the whole object from the stream into a plain, unmanaged AnchorInfo and only then
     * copies it into the realm, so a null level throws before anything is written. When a name
     * repeats, the later value overwrites the earlier one.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AnchorInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AnchorInfo obj = new AnchorInfo();
        final AnchorInfoRealmProxyInterface objProxy = (AnchorInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader sits past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    objProxy.realmSet$level((int) reader.nextLong());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value((String) null);
                } else {
                    objProxy.realmSet$value(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title((String) null);
                } else {
                    objProxy.realmSet$title(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon((String) null);
                } else {
                    objProxy.realmSet$icon(reader.nextString());
                }
            } else {
                // Skips the value of any unknown name, nested objects and arrays included, keeping
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm at the same path is returned as it is, and one managed
     * on another thread is rejected. Otherwise an object already copied during this operation
     * comes from the cache, and anything else goes through copy. A managed object from a realm at
     * a different path on the same thread is copied too.
     */
    public static AnchorInfo copyOrUpdate(Realm realm, AnchorInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (AnchorInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates an empty managed row and caches it under the source before copying fields, so a
     * later lookup of the same source in this operation reuses the row. The update flag has no
     * effect here.
     */
    public static AnchorInfo copy(Realm realm, AnchorInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnchorInfo) cachedRealmObject;
        }
        AnchorInfo realmObject = realm.createObjectInternal(AnchorInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final AnchorInfoRealmProxyInterface source = (AnchorInfoRealmProxyInterface) newObject;
        final AnchorInfoRealmProxyInterface target = (AnchorInfoRealmProxyInterface) realmObject;
        // Copies column by column through the interface, so the source may be a plain model or a
        // proxy of another realm.
        target.realmSet$level(source.realmGet$level());
        target.realmSet$value(source.realmGet$value());
        target.realmSet$title(source.realmGet$title());
        target.realmSet$icon(source.realmGet$icon());
        return realmObject;
    }

    /**
     * When the object is already managed by a realm at this path, returns its row index without
     * adding a cache entry. Otherwise copies it with a fresh copy cache and records the new row
     * index in the caller's cache.
     */
    public static long insert(Realm realm, AnchorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so one listed twice is inserted once. Every
     * element must be an AnchorInfo, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AnchorInfo object = (AnchorInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except it routes through copyOrUpdate, which also rejects objects managed on
     * another thread; update is passed as false.
     */
    public static long insertOrUpdate(Realm realm, AnchorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, as the insert loop does, so duplicates in the iterator
     * are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AnchorInfo object = (AnchorInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each source to its copy and
     * the smallest depth it was filled at: a source seen again at the same or a deeper level
     * returns the existing copy, while one reached at a shallower depth is refilled and its
     * minDepth lowered. For example, a copy cached at depth 2 and reached again at depth 1 is
     * refilled, and minDepth becomes 1.
     */
    public static AnchorInfo createDetachedCopy(AnchorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnchorInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AnchorInfo();
            // Cached before the fields are read, so the copy is in the cache while it is being
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (AnchorInfo) cachedObject.object;
            }
            unmanagedObject = (AnchorInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final AnchorInfoRealmProxyInterface unmanagedCopy = (AnchorInfoRealmProxyInterface) unmanagedObject;
        final AnchorInfoRealmProxyInterface realmSource = (AnchorInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A row that is no longer valid prints a fixed text; a valid proxy at row 3 prints
        // "AnchorInfo = proxy[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AnchorInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Combines realm path, table name and row index, starting at 17 with the 31 multiplier. The
     * row index is folded to an int by XORing its high and low 32 bits, so row 5 contributes 5.
     * Proxies for the same row of the same file hash alike, consistent with equals.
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
     * Proxies are equal when they are of the same class and point at the same row index of the
     * same table in a realm file at the same path. Two distinct proxy instances for one row
     * therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorInfoRealmProxy other = (AnchorInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
