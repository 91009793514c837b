/*
 * Maps IconEntry objects onto the Realm table "InitConfig_Icon", which has a nullable string
 * column "key" and a single-object link "icon" into "InitConfig_Icon_Icon". A managed instance
 * gets its column indices, realm and row from the thread-local object context in
 * realm$injectObjectContext, and its getters and setters then read and write that row directly.
 * The static helpers build, copy, insert or detach entries from JSON, unmanaged objects or managed
 * rows. Each of them hands the icon to IconRealmProxy and passes along the same identity cache, so
 * an object met twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;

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

public class InitConfigIconProxy extends IconEntry
        implements RealmObjectProxy, InitConfigIconProxyInterface {

    /**
     * Resolves the index of each column from the runtime schema once, so the accessors look
     * columns up by index rather than by name.
     */
    static final class IconEntryColumnInfo extends ColumnInfo {
        long keyIndex;
        long iconIndex;

        IconEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Icon");
            this.keyIndex = addColumnDetails("key", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to produce a mutable or frozen twin; copy(src, this) carries the
         * resolved indices over.
         */
        IconEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IconEntryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            IconEntryColumnInfo src = (IconEntryColumnInfo) rawSrc;
            IconEntryColumnInfo dst = (IconEntryColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The order "key", "icon" matches the order in which the schema builder adds the
        // properties.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("key");
        fieldNames.add("icon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; the constructor
     * and every accessor dereference proxyState, so that call must come first.
     */
    private IconEntryColumnInfo columnInfo;
    private ProxyState<IconEntry> proxyState;

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of
     * BaseRealm.objectContext for the current thread. The early return makes a second call a
     * no-op, so the state is bound only once.
     */
    @Override
    public void realm$injectObjectContext() {
 if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IconEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IconEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * After this point isUnderConstruction is false, and the setters switch from the construction
     * path to plain row writes.
     */
    InitConfigIconProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String getKey() {
        // checkIfValid runs before the row is read, so reading from an unusable realm instance
        // fails here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void setKey(String value) {
        // During construction a value is stored only if the context accepts default values. It is
        // then written through the Table with the trailing default flag set to true; otherwise the
        // assignment is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // This is the normal post-construction path, and null is stored as a real null because the
        // schema does not mark "key" as required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @Override
    public IconImage getIcon() {
        proxyState.getRealm$realm().checkIfValid();

        // A null link yields null. Otherwise the linked IconImage is looked up by the target row
        // index with no excluded fields.
        if (proxyState.getRow$realm().isNull(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IconImage.class, proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
     }

    @Override
    public void setIcon(IconImage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts "icon" in the excluded list whenever the JSON
            // carries it, so a default value never gets written just before the JSON value
            // replaces it.
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }

            // A link needs a target row, so an unmanaged default IconImage is copied into the
            // realm first. This relies on the realm being a Realm and not another BaseRealm
            // subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                // The target is checked first, and only then is its row index stored in the link
                // column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // The realm is validated once construction is over, then null clears the link and any
        // other value is linked by its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones, under the table name used
        // throughout this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Icon", 2, 0);
        // The three false flags make "key" neither a primary key, nor indexed, nor required. There
        // is therefore no key to match rows on, and null is a legal value.
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        // A single-object link, so the icon column holds at most one InitConfig_Icon_Icon row.
        builder.addPersistedLinkProperty("icon", RealmFieldType.OBJECT, "InitConfig_Icon_Icon");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static IconEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IconEntryColumnInfo(schemaInfo);
    }

    /**
     * This returns the schema table name, which differs from the Java class name IconEntry.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Icon";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A managed row is created first with default values accepted, and then only the keys present
     * in the JSON are applied. A missing key keeps its default, and an explicit JSON null clears
     * the field. With no primary key, each call adds a new row; update only affects how the nested
     * icon is handled.
     */
    @SuppressWarnings("cast")
    public static IconEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // For example, {"key":"a","icon":{...}} gives excludeFields ["icon"], while {"key":"a"}
        // gives an empty list and lets a default icon be stored.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        IconEntry obj = realm.createObjectInternal(IconEntry.class, true, excludeFields);
        final InitConfigIconProxyInterface objProxy = (InitConfigIconProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.setKey(null);
            } else {
                objProxy.setKey((String) json.getString("key"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.setIcon(null);
            } else {
                // The nested object is created or updated by IconRealmProxy in the same realm
                // before it is linked.
                IconImage iconObj = IconRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                objProxy.setIcon(iconObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged IconEntry while streaming and copies it into the realm only after
     * endObject, so a malformed stream throws before any row is created. Unknown names are
     * skipped. A nested icon is read from the same reader, which leaves the reader positioned
     * after the icon object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IconEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        IconEntry obj = new IconEntry();
        final InitConfigIconProxyInterface objProxy = (InitConfigIconProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setKey(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setIcon(null);
                } else {
                    IconImage iconObj = IconRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setIcon(iconObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object from another thread is rejected. A managed object already in this realm's
     * file, compared by path, comes back as is. Anything else is taken from the cache if it was
     * already copied in this pass, or otherwise copied.
     */
    public static IconEntry copyOrUpdate(Realm realm, IconEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IconEntry) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row without default values, then copies the key and resolves the icon through
     * the cache or IconRealmProxy.copyOrUpdate.
     */
    public static IconEntry copy(Realm realm, IconEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IconEntry) cachedRealmObject;
        } else {
            IconEntry realmObject = realm.createObjectInternal(IconEntry.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so a reference that leads
            // back to newObject resolves to this same copy instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final InitConfigIconProxyInterface realmObjectSource = (InitConfigIconProxyInterface) newObject;
            final InitConfigIconProxyInterface realmObjectCopy = (InitConfigIconProxyInterface) realmObject;
            realmObjectCopy.setKey(realmObjectSource.getKey());
            IconImage iconObj = realmObjectSource.getIcon();
            if (iconObj == null) {
                realmObjectCopy.setIcon(null);
            } else {
                IconImage cacheicon = (IconImage) cache.get(iconObj);
                if (cacheicon != null) {
                    realmObjectCopy.setIcon(cacheicon);
                } else {
                    realmObjectCopy.setIcon(IconRealmProxy.copyOrUpdate(realm, iconObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns the existing row index for an object already managed by this realm. Otherwise it
     * creates a row and writes only non-null values, leaving a null key or icon at the column's
     * default. The row index is returned so a caller can link to it.
     */
    public static long insert(Realm realm, IconEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(IconEntry.class);
        long tableNativePtr = table.getNativePtr();
        IconEntryColumnInfo columnInfo = (IconEntryColumnInfo) realm.getSchema().getColumnInfo(IconEntry.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the icon is inserted, so a cycle back to this object reuses rowIndex
        // rather than adding a second row.
        cache.put(object, rowIndex);
        String realmGetterTemp;

        realmGetterTemp = ((InitConfigIconProxyInterface) object).getKey();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGetterTemp, false);
        }

        IconImage iconImage = ((InitConfigIconProxyInterface) object).getIcon();
        if (iconImage != null) {
            // The cache is shared across model types and keyed by object, so an icon used by
            // several entries is inserted only once.
            Long cacheiconImage = cache.get(iconImage);
            if (cacheiconImage == null) {
                cacheiconImage = IconRealmProxy.insert(realm, iconImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconImage, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. Objects already in the cache
     * are skipped, and objects managed by this realm are only recorded with their row index so
     * that later links can find them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconEntry.class);
        long tableNativePtr = table.getNativePtr();
        IconEntryColumnInfo columnInfo = (IconEntryColumnInfo) realm.getSchema().getColumnInfo(IconEntry.class);
        IconEntry object = null;
        while (objects.hasNext()) {
            object = (IconEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetterTemp;

            realmGetterTemp = ((InitConfigIconProxyInterface) object).getKey();
            if (realmGetterTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGetterTemp, false);
            }

            IconImage iconImage = ((InitConfigIconProxyInterface) object).getIcon();
            if (iconImage != null) {
                Long cacheiconImage = cache.get(iconImage);
                if (cacheiconImage == null) {
                    cacheiconImage = IconRealmProxy.insert(realm, iconImage, cache);
                }
                table.setLink(columnInfo.iconIndex, rowIndex, cacheiconImage, false);
            }
        }
    }

    /**
     * Unlike insert, this writes null explicitly for a missing key or icon. With no primary key to
     * match on, it still adds a new row for every unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, IconEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(IconEntry.class);
        long tableNativePtr = table.getNativePtr();
        IconEntryColumnInfo columnInfo = (IconEntryColumnInfo) realm.getSchema().getColumnInfo(IconEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterTemp;

        realmGetterTemp = ((InitConfigIconProxyInterface) object).getKey();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }

        IconImage iconImage = ((InitConfigIconProxyInterface) object).getIcon();
        if (iconImage != null) {
            Long cacheiconImage = cache.get(iconImage);
            if (cacheiconImage == null) {
                cacheiconImage = IconRealmProxy.insertOrUpdate(realm, iconImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate follows the same skip and record rules as the batch insert,
     * and also writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconEntry.class);
        long tableNativePtr = table.getNativePtr();
        IconEntryColumnInfo columnInfo = (IconEntryColumnInfo) realm.getSchema().getColumnInfo(IconEntry.class);
        IconEntry object = null;
        while (objects.hasNext()) {
            object = (IconEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetterTemp;

            realmGetterTemp = ((InitConfigIconProxyInterface) object).getKey();
            if (realmGetterTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGetterTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }

            IconImage iconImage = ((InitConfigIconProxyInterface) object).getIcon();
            if (iconImage != null) {
                Long cacheiconImage = cache.get(iconImage);
                if (cacheiconImage == null) {
                    cacheiconImage = IconRealmProxy.insertOrUpdate(realm, iconImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheiconImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. For example, with maxDepth 1 the entry at
     * depth 0 and its icon at depth 1 are copied, and anything the icon links to at depth 2 comes
     * back null. The cache maps each managed object to one unmanaged copy together with the
     * smallest depth it was reached at.
     */
    public static IconEntry createDetachedCopy(IconEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        IconEntry unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IconEntry) cachedObject.object;
            }
            unmanagedObject = (IconEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new IconEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final InitConfigIconProxyInterface unmanagedCopy = (InitConfigIconProxyInterface) unmanagedObject;
        final InitConfigIconProxyInterface realmSource = (InitConfigIconProxyInterface) realmObject;
        // Only the field value is copied, so the detached copy no longer depends on the realm for
        // its key.
        unmanagedCopy.setKey(realmSource.getKey());

        // Deep copy of icon
        unmanagedCopy.setIcon(IconRealmProxy.createDetachedCopy(realmSource.getIcon(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, deleted or from a closed realm, prints a fixed text instead of
        // touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For key "a" with an icon set, the output is InitConfig_Icon =
        // proxy[{key:a},{icon:InitConfig_Icon_Icon}]; the icon shows only its table name, not its
        // contents.
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Icon = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon() != null ? "InitConfig_Icon_Icon" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives (realm path, table name and row index) rather than its field
     * values, so every proxy for the same row hashes alike. The long index is folded to an int by
     * XORing its halves; index 5 contributes 5.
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
     * Consistent with hashCode, two proxies are equal when their realm path, table name and row
     * index all match. An exact class match is also required, so a plain IconEntry never equals a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InitConfigIconProxy aIconEntry = (InitConfigIconProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aIconEntry.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIconEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aIconEntry.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
