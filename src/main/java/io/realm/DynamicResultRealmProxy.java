/*
 * Maps the BlogList model onto the native "DynamicResult" table, whose string key column "tab" and
 * link list "dynamicList" are reached through the column indices held in DynamicResultColumnInfo.
 * A proxy is bound to a row through the thread-local object context: callers fill the context,
 * construct the proxy and clear the context, and realm$injectObjectContext copies the context into
 * proxyState. The getters read the row after a validity check, and setDynamicList rewrites the
 * stored link list. Static helpers build the expected schema, import objects from JSON objects or
 * streams, copy or update unmanaged object graphs, write straight into the table by key, and make
 * detached copies down to a given depth. The copy, insert and detach helpers pass a cache map that
 * records objects already handled, so shared or cyclic items are processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicResultRealmProxy extends com.dalretec.modellib.data.model.dynamic.BlogList
    implements RealmObjectProxy, DynamicResultRealmInterface {

    /**
     * Holds the column indices of "tab" and "dynamicList" as resolved in the "DynamicResult"
     * object schema; the getters and the static helpers reach row data only through these indices.
     */
    static final class DynamicResultColumnInfo extends ColumnInfo {
        long tabIndex;
        long dynamicListIndex;

        DynamicResultColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns are registered, matching the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicResult");
            this.tabIndex = addColumnDetails("tab", objectSchemaInfo);
            this.dynamicListIndex = addColumnDetails("dynamicList", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: mutable is passed to the base class, and copy(src,
         * this) then takes over both indices.
         */
        DynamicResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DynamicResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model fails
         * with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DynamicResultColumnInfo src = (DynamicResultColumnInfo) rawSrc;
            final DynamicResultColumnInfo dst = (DynamicResultColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.dynamicListIndex = src.dynamicListIndex;
        }
    }

    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<com.dalretec.modellib.data.model.dynamic.BlogList> proxyState;
    /**
     * Cached wrapper around the native link list, built on the first getDynamicList call and
     * reused afterwards.
     */
    private RealmList<DynamicModel> dynamicList;
    private DynamicResultColumnInfo columnInfo;


    DynamicResultRealmProxy() {
        // proxyState is still null here, since it is only assigned in realm$injectObjectContext.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once, so later calls keep the row bound the first time.
        if (proxyState != null) {
            return;
        }
        // The caller fills this thread-local context with the realm, row, column info,
        // default-value flag and excluded fields just before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DynamicResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalretec.modellib.data.model.dynamic.BlogList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getTab() {
        proxyState.getRealm$realm().checkIfValid();
        // The key is read straight from the row on each call; it is not cached.
        return proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    @Override
    public void setTab(String value) {
        // While under construction, the call is accepted but writes nothing, because the key is
        // handed to createObjectInternal when the row is created. After construction, any call
        // throws, since the key cannot change.
        if (proxyState.isUnderConstruction()) {
            // The primary key may only be set while the object is under construction.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<DynamicModel> getDynamicList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dynamicList != null) {
            return dynamicList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
            dynamicList = new RealmList<DynamicModel>(DynamicModel.class, osList, proxyState.getRealm$realm());
            return dynamicList;
        }
    }

    @Override
    public void setDynamicList(RealmList<DynamicModel> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the default value is dropped when defaults are not accepted or
            // when the field is excluded. createOrUpdateUsingJsonObject excludes "dynamicList"
            // when its JSON carries that field, so the JSON contents fill the list afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dynamicList")) {
                return;
            }
            // An unmanaged list is rebuilt so that each non-null unmanaged item is first copied
            // into the Realm; null items and items that are already managed are kept as they are.
            // A managed list passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DynamicModel> original = value;
                value = new RealmList<DynamicModel>();
                for (DynamicModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here, each element must own a row, because only its row index is stored in the
        // native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
        // Lists of equal length are updated element by element, otherwise the list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 links given a new list of 3 has each slot overwritten by
            // setRow; given a list of 2, the stored list is emptied and the 2 rows are appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Checked before the element's row index is read through its proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptied first, so a null value leaves the stored list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as this code expects it: class name "DynamicResult", two persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DynamicResult", 2, 0);
        // tab is the primary key, indexed and not required, so a null key is allowed; the lookups
        // below search for it with findFirstNull.
        builder.addPersistedProperty("tab", RealmFieldType.STRING, true, true, false);
        // dynamicList is a list of links into the "DynamicModel" table.
        builder.addPersistedLinkProperty("dynamicList", RealmFieldType.LIST, "DynamicModel");
        return builder.build();
    }

    /**
     * Built once when the class loads and returned by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static DynamicResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DynamicResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DynamicResult";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Field names in schema order, wrapped as unmodifiable so callers cannot change the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("tab");
        fieldNames.add("dynamicList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Imports one JSON object. With update, an existing row with the same key is reused;
     * otherwise, or when no such row exists, a new row is created, and a missing "tab" key raises
     * IllegalArgumentException. On a reused row, fields absent from the JSON are left as stored.
     */
    public static com.dalretec.modellib.data.model.dynamic.BlogList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields whose default values must be skipped at creation because the JSON
        // sets them afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        DynamicResultRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
            long pkColumnIndex = ((DynamicResultColumnInfo)realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class)).tabIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true when "tab" is absent, so with update a JSON without a
            // key matches the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            // -1 means no row matched; obj then stays null and the object is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the proxy constructor runs, because realm$injectObjectContext
                    // reads it. It is cleared in finally so a stale row is never bound to a later
                    // proxy.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class), false, Collections.<String> emptyList());
                    obj = new DynamicResultRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding dynamicList stops setDynamicList from storing the model's default list
            // during creation; the list is filled from the JSON once the object exists.
            if (json.has("dynamicList")) {
                excludeFields.add("dynamicList");
            }
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (DynamicResultRealmProxy) realm.createObjectInternal(com.dalretec.modellib.data.model.dynamic.BlogList.class, null, true, excludeFields);
                } else {
                    obj = (DynamicResultRealmProxy) realm.createObjectInternal(com.dalretec.modellib.data.model.dynamic.BlogList.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }

        final DynamicResultRealmInterface objProxy = (DynamicResultRealmInterface) obj;
        // Only a present "dynamicList" changes the list: null clears it through setDynamicList,
        // and an array replaces its contents.
        if (json.has("dynamicList")) {
            if (json.isNull("dynamicList")) {
                objProxy.setDynamicList(null);
            } else {
                // Cleared first so that the array's items replace the stored list rather than
                // extend it.
                objProxy.getDynamicList().clear();
                JSONArray array = json.getJSONArray("dynamicList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    final DynamicModel tempDynamicModelObj;
                    // Each element is imported with the same update flag as this object.
                    tempDynamicModelObj = DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm,item, update);
                    // getDynamicList returns the cached wrapper, so each add writes to the same
                    // native list.
                    objProxy.getDynamicList().add(tempDynamicModelObj);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged object, then copies it into the Realm
     * in one step, so the row is created only after the whole object has been read. Unknown names
     * are skipped, and a missing "tab" throws after the object has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.dynamic.BlogList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dalretec.modellib.data.model.dynamic.BlogList obj = new com.dalretec.modellib.data.model.dynamic.BlogList();
        final DynamicResultRealmInterface objProxy = (DynamicResultRealmInterface) obj;
        reader.beginObject();
        // Tracks whether the key appeared, since a null key is allowed but an absent one is not.
        boolean tempKeyFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTab(reader.nextString());
                } else {
                    // The null token must be consumed before the reader can move on to the next
                    // name.
                    reader.skipValue();
                    objProxy.setTab(null);
                }
                tempKeyFound = true;
            } else if (name.equals("dynamicList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDynamicList(null);
                } else {
                    objProxy.setDynamicList(new RealmList<DynamicModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the DynamicModel stream reader, starting
                        // at the reader's current position.
                        DynamicModel item = DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getDynamicList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!tempKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // The unmanaged object and its list are copied into the Realm, and the managed result is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned as it is, and one from a Realm on another thread is rejected. With update
     * and an existing row with the same key, that row is overwritten by update; otherwise copy
     * creates a new row.
     */
    public static com.dalretec.modellib.data.model.dynamic.BlogList copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.dynamic.BlogList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // A proxy with no Realm skips these checks and is handled like an unmanaged object
            // below.
            if (realm$realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object met again in the
        // same graph yields the same managed object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (com.dalretec.modellib.data.model.dynamic.BlogList) cachedProxy;
        }
        com.dalretec.modellib.data.model.dynamic.BlogList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
            long pkColumnIndex = ((DynamicResultColumnInfo)realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class)).tabIndex;
            String value = ((DynamicResultRealmInterface) object).getTab();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // Uses the same fill, construct and clear sequence as
                    // createOrUpdateUsingJsonObject, binding the new proxy to the row that was
                    // found.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class), false, Collections.<String> emptyList());
                    realmObject = new DynamicResultRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the bound proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            } else {
                // No row has this key, so the object is written by copy instead.
                canUpdate = false;
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's tab, then copies the link list. Items already in the
     * cache are reused, and the others go through DynamicModelRealmProxy.copyOrUpdate with the
     * same update flag.
     */
    public static com.dalretec.modellib.data.model.dynamic.BlogList copy(Realm realm, com.dalretec.modellib.data.model.dynamic.BlogList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.dynamic.BlogList) cachedRealmObject;
        }

        final DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) newObject;
        final Class<com.dalretec.modellib.data.model.dynamic.BlogList> clazz = com.dalretec.modellib.data.model.dynamic.BlogList.class;

        // The key is given at creation because it cannot be set afterwards; false makes
        // setDynamicList skip the model's default list during construction.
        com.dalretec.modellib.data.model.dynamic.BlogList realmObjectCopy = (com.dalretec.modellib.data.model.dynamic.BlogList) realm.createObjectInternal(clazz,
                realmObjectSource.getTab(),
                false,
                Collections.<String>emptyList());


        // The copy is cached before its list is filled, so an item that links back to this object
        // finds it instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        final RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        if (dynamicListList != null) {
            RealmList<DynamicModel> dynamicListRealmList = ((DynamicResultRealmInterface) realmObjectCopy).getDynamicList();
            // Cleared so that only the source's items end up in the list.
            dynamicListRealmList.clear();
            for (int i = 0; i < dynamicListList.size(); i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cachedbean = (DynamicModel) cache.get(dynamicListItem);
                if (cachedbean != null) {
                    dynamicListRealmList.add(cachedbean);
                } else {
                    dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight through the native table without building proxies and returns its
     * row index. An existing row with the same key leads to Table.throwDuplicatePrimaryKeyException being called with the key.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.dynamic.BlogList object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultRealmProxy.DynamicResultColumnInfo columnInfo = (DynamicResultRealmProxy.DynamicResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) object;
        String value = realmObjectSource.getTab();
        long rowIndex = -1L;
        // The key is looked up first, so a duplicate is reported instead of a second row being
        // created.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the list is written, so nested inserts that reach this object reuse its
        // row index.
        cache.put(object, rowIndex);
        RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        // A null list leaves the new row's list empty.
        if (dynamicListList != null) {
            OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            for (DynamicModel dynamicListItem : dynamicListList){
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                // Items not yet written are inserted recursively, and that insert also records
                // them in the cache.
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                }
                dynamicListOsList.addRow(cacheItemIndexdynamicList);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, and objects managed by a Realm at
     * this path are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultRealmProxy.DynamicResultColumnInfo columnInfo = (DynamicResultRealmProxy.DynamicResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        while (objects.hasNext()) {
            com.dalretec.modellib.data.model.dynamic.BlogList object = (com.dalretec.modellib.data.model.dynamic.BlogList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) object;
            String value = realmObjectSource.getTab();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // A key already in the table, including one written earlier in the same batch, leads
            // to the duplicate-key exception call.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
            if (dynamicListList != null) {
                OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
                for (DynamicModel dynamicListItem : dynamicListList){
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.addRow(cacheItemIndexdynamicList);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same key is reused instead of rejected, and its link
     * list is made to match the source.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.dynamic.BlogList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultRealmProxy.DynamicResultColumnInfo columnInfo = (DynamicResultRealmProxy.DynamicResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) object;
        String value = realmObjectSource.getTab();
        long rowIndex = -1L;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // A row is created only when none has this key; otherwise the found row is updated in
        // place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        // The list is opened for both new and reused rows, because a reused row may already hold
        // links.
        OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
        RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        // Example: with 2 stored links and a source of 2 items, both slots are replaced by setRow;
        // with a source of 3 items, the list is emptied and 3 rows are appended.
        if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
            int objectsCount = dynamicListList.size();
            for (int i = 0; i < objectsCount; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                }
                dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
            }
        } else {
            // Emptied first, so a null source list clears any links the reused row had.
            dynamicListOsList.removeAll();
            if (dynamicListList != null) {
                for (DynamicModel dynamicListItem : dynamicListList){
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.addRow(cacheItemIndexdynamicList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert; there is no
     * duplicate check, since a row with an existing key is updated.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultRealmProxy.DynamicResultColumnInfo columnInfo = (DynamicResultRealmProxy.DynamicResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogList.class);
        long pkColumnIndex = columnInfo.tabIndex;
        while (objects.hasNext()) {
            com.dalretec.modellib.data.model.dynamic.BlogList object = (com.dalretec.modellib.data.model.dynamic.BlogList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) object;
            String value = realmObjectSource.getTab();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            // Opened for every object processed, whether its row is new or reused.
            OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
            if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
                int objectsCount = dynamicListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
                }
            } else {
                dynamicListOsList.removeAll();
                if (dynamicListList != null) {
                    for (DynamicModel dynamicListItem : dynamicListList) {
                        Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                        if (cacheItemIndexdynamicList == null) {
                            cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                        }
                        dynamicListOsList.addRow(cacheItemIndexdynamicList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links, and returns null past that depth
     * or for a null input. The cache records each copy with the smallest depth it was filled at,
     * so a shared object is copied once.
     */
    public static com.dalretec.modellib.data.model.dynamic.BlogList createDetachedCopy(com.dalretec.modellib.data.model.dynamic.BlogList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.dynamic.BlogList standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.dalretec.modellib.data.model.dynamic.BlogList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy filled at this depth or a shallower one already holds at least as many
            // levels, so it is returned as it is. Example with maxDepth 2: a copy first filled at
            // depth 2 has a null list; met again at depth 1, it is refilled with its items down to
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.dynamic.BlogList) cachedObject.object;
            } else {
                standaloneObject = (com.dalretec.modellib.data.model.dynamic.BlogList) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset min depth
            }
        }
        DynamicResultRealmInterface standaloneRealmObject = (DynamicResultRealmInterface) standaloneObject;
        DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) realmObject;
        standaloneRealmObject.setTab(realmObjectSource.getTab());
        // At the last level, links are not followed, so the list is null rather than empty.
        if (currentDepth == maxDepth) {
            standaloneRealmObject.setDynamicList(null);
        } else {
            RealmList<DynamicModel> manageddynamicListList = realmObjectSource.getDynamicList();
            RealmList<DynamicModel> standalonedynamicListList = new RealmList<DynamicModel>();
            standaloneRealmObject.setDynamicList(standalonedynamicListList);
            // Items are copied one level deeper and share the same cache.
            int nextDepth = currentDepth + 1;
            int size = manageddynamicListList.size();
            for (int i = 0; i < size; i++) {
                DynamicModel item = DynamicModelRealmProxy.createDetachedCopy(manageddynamicListList.get(i), nextDepth, maxDepth, cache);
                standalonedynamicListList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Overwrites a managed row's link list from the source; the key is left alone because both
     * objects already share it. Items come from the cache or from
     * DynamicModelRealmProxy.copyOrUpdate with update set to true.
     */
    static com.dalretec.modellib.data.model.dynamic.BlogList update(Realm realm, com.dalretec.modellib.data.model.dynamic.BlogList realmObject, com.dalretec.modellib.data.model.dynamic.BlogList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DynamicResultRealmInterface realmObjectTarget = (DynamicResultRealmInterface) realmObject;
        DynamicResultRealmInterface realmObjectSource = (DynamicResultRealmInterface) newObject;
        RealmList<DynamicModel> dynamicListList = realmObjectSource.getDynamicList();
        RealmList<DynamicModel> dynamicListRealmList = realmObjectTarget.getDynamicList();
        // Equal lengths update the slots by index; otherwise the list is cleared and rebuilt, and
        // a null source list leaves it empty.
        if (dynamicListList != null && dynamicListList.size() == dynamicListRealmList.size()) {
            int objectsCount = dynamicListList.size();
            for (int i = 0; i < objectsCount; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cachedDynamicListItem = (DynamicModel) cache.get(dynamicListItem);
                if (cachedDynamicListItem != null) {
                    dynamicListRealmList.set(i, cachedDynamicListItem);
                } else {
                    dynamicListRealmList.set(i, DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                }
            }
        } else {
            dynamicListRealmList.clear();
            if (dynamicListList != null) {
                for (int i = 0; i < dynamicListList.size(); i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    DynamicModel cachedDynamicListItem = (DynamicModel) cache.get(dynamicListItem);
                    if (cachedDynamicListItem != null) {
                        dynamicListRealmList.add(cachedDynamicListItem);
                    } else {
                        dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(getTab() != null ? getTab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicList:");
        // Only the list size is printed, not its items.
        stringBuilder.append("RealmList<DynamicModel>[").append(getDynamicList().size()).append("]");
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
        // Built from the Realm path, table name and row index, the same values equals compares, so
        // two proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain instance of the model class never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        DynamicResultRealmProxy aDynamicResult = (DynamicResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDynamicResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality means the same row in the same table of the same file, not equal field values.
        if (proxyState.getRow$realm().getIndex() != aDynamicResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
