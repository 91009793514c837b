/*
 * Realm proxy for BubbleMsgWrapper, stored in the table named TeamMsgBodyInfo, whose single column
 * info links to a TeamMsgInfo row. The column info class resolves that column's index from the
 * opened schema. A proxy instance then reads and writes the link through the ProxyState that
 * realm$injectObjectContext installs, which must happen before any accessor runs. The static
 * methods move objects into a Realm from JSON, by copying (copyOrUpdate and copy) or by direct row
 * writes (insert and insertOrUpdate), and out of it with createDetachedCopy. Each one recurses
 * into BubbleMsgInfoRealmProxy for the linked object and shares an identity map, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;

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
 * 团队消息体
 */
public class TeamMsgBodyInfoRealmProxy extends BubbleMsgWrapper implements RealmObjectProxy,
        BubbleMsgWrapperRealmProxyInterface {

    /**
     * Holds the column index of info in the TeamMsgBodyInfo table as found in the opened schema,
     * so accessors never look the column up by name.
     */
    static final class BubbleMsgWrapperColumnInfo extends ColumnInfo {
        long infoIndex;

        BubbleMsgWrapperColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for one column, which matches the single addColumnDetails
            // call that follows.
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgBodyInfo");
            this.infoIndex = addColumnDetails("info", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copy(src, this) carries the index over after the
         * base constructor has copied its own state.
         */
        BubbleMsgWrapperColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BubbleMsgWrapperColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BubbleMsgWrapperColumnInfo src = (BubbleMsgWrapperColumnInfo) rawSrc;
            final BubbleMsgWrapperColumnInfo dst = (BubbleMsgWrapperColumnInfo) rawDst;
            dst.infoIndex = src.infoIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, yet every accessor, toString,
     * hashCode and equals dereferences them.
     */
    private ProxyState<BubbleMsgWrapper> proxyState;
    private BubbleMsgWrapperColumnInfo columnInfo;

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares what the Realm schema must hold for this class: the TeamMsgBodyInfo class with one
     * persisted link property, info, pointing at TeamMsgInfo. The builder's capacities of one and
     * zero match that single property.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeamMsgBodyInfo", 1, 0);
        builder.addPersistedLinkProperty("info", RealmFieldType.OBJECT, "TeamMsgInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BubbleMsgWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BubbleMsgWrapperColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TeamMsgBodyInfo";
    }

    /**
     * The list is wrapped as unmodifiable so callers of getFieldNames cannot alter the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("info");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TeamMsgBodyInfoRealmProxy() {
        // proxyState is still null when this runs; it is only assigned in realm$injectObjectContext().
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (BubbleMsgWrapperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BubbleMsgWrapper>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.msg.BubbleMsgInfo getInfo() {
        // checkIfValid runs before the row is touched, so invalid Realm access fails here first. A
        // null link yields null. Otherwise the linked row index is turned into a managed
        // BubbleMsgInfo, with default values off and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.infoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalretec.modellib.data.model.msg.BubbleMsgInfo.class, proxyState.getRow$realm().getLink(columnInfo.infoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setInfo(com.dalretec.modellib.data.model.msg.BubbleMsgInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("info")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.infoIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link is written through the table using the row index of the value, which is
                // now managed.
                row.getTable().setLink(columnInfo.infoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, an unmanaged value is not copied in; it must pass checkValidObject
        // before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.infoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.infoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static BubbleMsgWrapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("info")) {
            excludeFields.add("info");
        }
        BubbleMsgWrapper obj = realm.createObjectInternal(BubbleMsgWrapper.class, true, excludeFields);

        final BubbleMsgWrapperRealmProxyInterface objProxy = (BubbleMsgWrapperRealmProxyInterface) obj;
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.setInfo(null);
            } else {
                com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = BubbleMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("info"), update);
                objProxy.setInfo(infoObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BubbleMsgWrapper createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BubbleMsgWrapper obj = new BubbleMsgWrapper();
        final BubbleMsgWrapperRealmProxyInterface objProxy = (BubbleMsgWrapperRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setInfo(null);
                } else {
                    objProxy.setInfo(BubbleMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static BubbleMsgWrapper copyOrUpdate(Realm realm, BubbleMsgWrapper object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected with
        // IllegalArgumentException, and one already managed by a Realm at the same path is
        // returned unchanged. A managed object from a different path, or an unmanaged object,
        // falls through to the cache lookup and then to copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (BubbleMsgWrapper)cachedProxy;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new managed object goes into the cache before its link is copied, so if the info graph
     * leads back to newObject the recursion gets this same object instead of creating another.
     * Default values are off at creation, so only source values end up in the copy.
     */
    public static BubbleMsgWrapper copy(Realm realm, BubbleMsgWrapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BubbleMsgWrapper)cachedRealmObject;
        } else {
            BubbleMsgWrapper realmObject = realm.createObjectInternal(BubbleMsgWrapper.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final BubbleMsgWrapperRealmProxyInterface realmObjectSource = (BubbleMsgWrapperRealmProxyInterface) newObject;
            final BubbleMsgWrapperRealmProxyInterface realmObjectCopy = (BubbleMsgWrapperRealmProxyInterface) realmObject;

            com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = realmObjectSource.getInfo();
            if (infoObj == null) {
                realmObjectCopy.setInfo(null);
            } else {
                // An info object already copied in this run is reused from the cache; otherwise
                // copyOrUpdate copies it, or returns it unchanged when it already belongs to this
                // Realm.
                com.dalretec.modellib.data.model.msg.BubbleMsgInfo cachetInfo = (com.dalretec.modellib.data.model.msg.BubbleMsgInfo) cache.get(infoObj);
                if (cachetInfo != null) {
                    realmObjectCopy.setInfo(cachetInfo);
                } else {
                    realmObjectCopy.setInfo(BubbleMsgInfoRealmProxy.copyOrUpdate(realm, infoObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns the existing row index without writing when the object is already managed by a Realm
     * at this path. Otherwise a new row is created and cached before the link is followed, so a
     * cycle back to this object resolves to that row index. The linked info is inserted only when
     * it is not already in the cache.
     */
    public static long insert(Realm realm, BubbleMsgWrapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BubbleMsgWrapper.class);
        long tableNativePtr = table.getNativePtr();
        BubbleMsgWrapperColumnInfo columnInfo = (BubbleMsgWrapperColumnInfo) realm.getSchema().getColumnInfo(BubbleMsgWrapper.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = ((BubbleMsgWrapperRealmProxyInterface) object).getInfo();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = BubbleMsgInfoRealmProxy.insert(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table and column info once for all objects. Objects
     * already in the cache, such as duplicates earlier in the iterator or objects reached through
     * a link, are skipped. Objects managed at this path only have their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BubbleMsgWrapper.class);
        long tableNativePtr = table.getNativePtr();
        BubbleMsgWrapperColumnInfo columnInfo = (BubbleMsgWrapperColumnInfo) realm.getSchema().getColumnInfo(BubbleMsgWrapper.class);
        BubbleMsgWrapper object = null;
        while (objects.hasNext()) {
            object = (BubbleMsgWrapper) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = ((BubbleMsgWrapperRealmProxyInterface) object).getInfo();
            if (infoObj != null) {
                Long cacheinfo = cache.get(infoObj);
                if (cacheinfo == null) {
                    cacheinfo = BubbleMsgInfoRealmProxy.insert(realm, infoObj, cache);
                }
                table.setLink(columnInfo.infoIndex, rowIndex, cacheinfo, false);
            }
        }
    }

    /**
     * No existing row is looked up here, so each unmanaged object still gets a new row, as in
     * insert. It differs by calling insertOrUpdate for the linked object and by clearing the link
     * explicitly when info is null.
     */
    public static long insertOrUpdate(Realm realm, BubbleMsgWrapper object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BubbleMsgWrapper.class);
        long tableNativePtr = table.getNativePtr();
        BubbleMsgWrapperColumnInfo columnInfo = (BubbleMsgWrapperColumnInfo) realm.getSchema().getColumnInfo(BubbleMsgWrapper.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = ((BubbleMsgWrapperRealmProxyInterface) object).getInfo();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = BubbleMsgInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and objects managed at this path only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BubbleMsgWrapper.class);
        long tableNativePtr = table.getNativePtr();
        BubbleMsgWrapperColumnInfo columnInfo = (BubbleMsgWrapperColumnInfo) realm.getSchema().getColumnInfo(BubbleMsgWrapper.class);
        BubbleMsgWrapper object = null;
        while (objects.hasNext()) {
            object = (BubbleMsgWrapper) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            com.dalretec.modellib.data.model.msg.BubbleMsgInfo infoObj = ((BubbleMsgWrapperRealmProxyInterface) object).getInfo();
            if (infoObj != null) {
                Long cacheinfo = cache.get(infoObj);
                if (cacheinfo == null) {
                    cacheinfo = BubbleMsgInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. With maxDepth 1, the wrapper at
     * depth 0 gets its info copied at depth 1, and links below that come back null. The cache
     * stores the shallowest depth at which each object was copied. A later visit at the same or a
     * deeper depth reuses the copy as is. A shallower visit reuses the object but lowers minDepth
     * and copies again, so links that were cut off before are filled in.
     */
    public static BubbleMsgWrapper createDetachedCopy(BubbleMsgWrapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BubbleMsgWrapper standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new BubbleMsgWrapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BubbleMsgWrapper)cachedObject.object;
            }
            standaloneObject = (BubbleMsgWrapper) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final BubbleMsgWrapperRealmProxyInterface standaloneObjectProxy = (BubbleMsgWrapperRealmProxyInterface) standaloneObject;
        final BubbleMsgWrapperRealmProxyInterface realmObjectSourceProxy = (BubbleMsgWrapperRealmProxyInterface) realmObject;

        standaloneObjectProxy.setInfo(BubbleMsgInfoRealmProxy.createDetachedCopy(realmObjectSourceProxy.getInfo(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    @Override
    public String toString() {
        // Prints only whether info is set, as the fixed text TeamMsgInfo or null, for example
        // TeamMsgBodyInfo = proxy[{info:TeamMsgInfo}]; the linked object's contents are never read
        // into the string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMsgBodyInfo = proxy[");

        stringBuilder.append("{info:");
        stringBuilder.append(getInfo() != null ? "TeamMsgInfo" : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Row 5 gives 5,
        // while row 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TeamMsgBodyInfoRealmProxy aTeamMsgBodyInfo = (TeamMsgBodyInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTeamMsgBodyInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeamMsgBodyInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTeamMsgBodyInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
