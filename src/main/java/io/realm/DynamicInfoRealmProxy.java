/*
 * Binds the DynamicInfo model to a Realm table row with the columns title, subtitle and
 * dynamicModels, and moves data between that row, unmanaged objects and JSON.
 * DynamicInfoColumnInfo resolves column indices by name from the schema. realm$injectObjectContext
 * fills proxyState and columnInfo from the shared object context, and the accessors then read and
 * write through the row held in proxyState. The static copy, insert, insertOrUpdate and
 * createDetachedCopy methods walk the dynamicModels list and hand each element to
 * DynamicModelRealmProxy, passing one cache map down so that an element reached twice maps to one
 * row or one copy. equals and hashCode identify a managed object by realm path, table name and row
 * index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicInfoRealmProxy extends DynamicInfo implements RealmObjectProxy, DynamicInfoRealmInterface {

    /**
     * Holds the column index of each of the three persisted fields, looked up by name in the
     * DynamicInfo object schema. The accessors pass these indices to the row instead of field
     * names.
     */
    static final class DynamicInfoColumnInfo extends ColumnInfo {
        long titleIndex;
        long subtitleIndex;
        long dynamicModelsIndex;

        DynamicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicInfo");
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.dynamicModelsIndex = addColumnDetails("dynamicModels", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor records mutability, then
         * copy(src, this) transfers the three indices.
         */
        DynamicInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DynamicInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DynamicInfoColumnInfo src = (DynamicInfoColumnInfo) rawSrc;
            final DynamicInfoColumnInfo dst = (DynamicInfoColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.dynamicModelsIndex = src.dynamicModelsIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in schema order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("title");
        fieldNames.add("subtitle");
        fieldNames.add("dynamicModels");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned together with proxyState in realm$injectObjectContext and null until then, so no
     * accessor works before that call.
     */
    private DynamicInfoColumnInfo columnInfo;
    private ProxyState<DynamicInfo> proxyState;
    /**
     * Lazily created wrapper around the native link list, built on the first getDynamicModels call
     * and reused afterwards.
     */
    private RealmList<DynamicModel> dynamicModelsList;

    /**
     * proxyState is still null at this point, since it is only assigned in realm$injectObjectContext.
     */
    DynamicInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the early return keeps a second call from replacing state
     * already set. All values come from the context in BaseRealm.objectContext, which must already
     * hold this object's realm, row, column info, default-value flag and excluded fields when this
     * runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info was created for DynamicInfo; any other kind
        // throws ClassCastException here.
        this.columnInfo = (DynamicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field list steer the under-construction branches
        // of the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getTitle() {
        // The realm is validated before the row is touched, so a read on an unusable realm throws
        // here instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // First branch handles a setter called while the object is still being created; writes
        // only go through when getAcceptDefaultValue$realm allows them.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // The final true argument marks this as a default-value write; the normal
                    // branch below uses the row setters without it.
                    row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Null maps to setNull because the schema declares this column as not required, so it
            // accepts null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void setSubtitle(String value) {
        // Same two-branch logic as setTitle, applied to the subtitle column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
            }
        }
    }

    @Override
    public RealmList<DynamicModel> getDynamicModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dynamicModelsList != null) {
            return dynamicModelsList;
        } else {
            // The list wraps the native link list of this row, so additions and removals go
            // straight to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicModelsIndex);
            dynamicModelsList = new RealmList<DynamicModel>(DynamicModel.class, osList, proxyState.getRealm$realm());
            return dynamicModelsList;
        }
    }

    @Override
    public void setDynamicModels(RealmList<DynamicModel> value) {
        // While under construction, the list is written only if defaults are accepted and the
        // field is not excluded; afterwards it is always written after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes dynamicModels when the JSON carries that key,
            // so the JSON array fills the list instead of this default.
            if (proxyState.getExcludeFields$realm().contains("dynamicModels")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element is managed: unmanaged items go
            // through copyToRealm, while nulls and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DynamicModel> original = value;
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicModelsIndex);
        // Example: with 3 links stored and a 3-element value, positions 0 to 2 are overwritten;
        // with a 2-element value the list is emptied and refilled with 2 links.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                // Each element is validated before the cast to RealmObjectProxy, whose row index
                // is what the link list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the link list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    // Two nullable string columns and a list of links to DynamicModel.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties are added below, matching the 3.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DynamicInfo", 3, 0);
        // The three booleans are primary key, indexed and required, all false, so both string
        // columns accept null.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        // The list column holds links to rows of the DynamicModel table.
        builder.addPersistedLinkProperty("dynamicModels", RealmFieldType.LIST, "DynamicModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static DynamicInfoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new DynamicInfoColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "DynamicInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first, then applies only the keys present in json: a missing key
     * leaves the column as created, while an explicit JSON null writes null. The update flag is
     * not applied to this object itself and is only forwarded to each nested DynamicModel.
     */
    public static DynamicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, because dynamicModels is the only field that can be excluded
        // here.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("dynamicModels")) {
            excludeFields.add("dynamicModels");
        }
        // The dynamicModels exclusion keeps the default list out during creation, since the array
        // is written further down.
        DynamicInfo obj = realm.createObjectInternal(DynamicInfo.class, true, excludeFields);

        final DynamicInfoRealmInterface objProxy = (DynamicInfoRealmInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.setTitle(null);
            } else {
                objProxy.setTitle(json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.setSubtitle(null);
            } else {
                objProxy.setSubtitle(json.getString("subtitle"));
            }
        }
        if (json.has("dynamicModels")) {
            if (json.isNull("dynamicModels")) {
                objProxy.setDynamicModels(null);
            } else {
                // The list is cleared, then each array element is created or updated as a
                // DynamicModel and appended in array order; for example, a 2-element array leaves
                // exactly 2 links.
                objProxy.getDynamicModels().clear();
                JSONArray array = json.getJSONArray("dynamicModels");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getDynamicModels().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged DynamicInfo, and only copies it
     * into the realm with copyToRealm after the closing brace. Unknown names are skipped with
     * skipValue, and a null token is consumed with skipValue before the field is set to null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DynamicInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DynamicInfo obj = new DynamicInfo();
        final DynamicInfoRealmInterface objProxy = (DynamicInfoRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                // The reader must be positioned on a value here, so either nextString or skipValue
                // consumes it before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTitle(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSubtitle(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSubtitle(null);
                }
            } else if (name.equals("dynamicModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDynamicModels(null);
                } else {
                    // A fresh empty list is set first so that getDynamicModels returns it for the
                    // appends below.
                    objProxy.setDynamicModels(new RealmList<DynamicModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicModel item = DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getDynamicModels().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a realm with the same path, and
     * throws for an object managed by a realm on another thread. Otherwise it returns the cached
     * copy or calls copy; for example, an unmanaged DynamicInfo, or one from a different realm
     * file on the same thread, falls through to copy.
     */
    public static DynamicInfo copyOrUpdate(Realm realm, DynamicInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Comparing threadId detects a realm instance opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DynamicInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and records it in cache before the list is walked, so any lookup of
     * newObject during the nested copies returns this row rather than creating another. Then it
     * copies both strings and maps each list element through the cache or
     * DynamicModelRealmProxy.copyOrUpdate.
     */
    public static DynamicInfo copy(Realm realm, DynamicInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicInfo) cachedRealmObject;
        } else {
            DynamicInfo realmObject = realm.createObjectInternal(DynamicInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final DynamicInfoRealmInterface realmObjectSource = (DynamicInfoRealmInterface) newObject;
            final DynamicInfoRealmInterface realmObjectCopy = (DynamicInfoRealmInterface) realmObject;
            realmObjectCopy.setTitle(realmObjectSource.getTitle());
            realmObjectCopy.setSubtitle(realmObjectSource.getSubtitle());

            RealmList<DynamicModel> dynamicModelsList = realmObjectSource.getDynamicModels();
            if (dynamicModelsList != null) {
                RealmList<DynamicModel> dynamicModelsRealmList = realmObjectCopy.getDynamicModels();
                // Clearing first makes the target hold exactly the source elements, in source
                // order.
                dynamicModelsRealmList.clear();
                for (int i = 0; i < dynamicModelsList.size(); i++) {
                    DynamicModel dynamicModelsItem = dynamicModelsList.get(i);
                    DynamicModel cacheddynamicModels = (DynamicModel) cache.get(dynamicModelsItem);
                    if (cacheddynamicModels != null) {
                        dynamicModelsRealmList.add(cacheddynamicModels);
                    } else {
                        dynamicModelsRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicModelsItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object as a new row through native table calls without going through a proxy, and
     * returns that row index. An object already managed by a realm at the same path is not written
     * again; its existing row index is returned. Null strings are not written, so those columns
     * keep the value the new row was created with.
     */
    public static long insert(Realm realm, DynamicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DynamicInfo.class);
        long tableNativePtr = table.getNativePtr();
        DynamicInfoColumnInfo columnInfo = (DynamicInfoColumnInfo) realm.getSchema().getColumnInfo(DynamicInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into cache before the list is walked, so nested inserts that meet
        // this object again reuse this row.
        cache.put(object, rowIndex);
        DynamicInfoRealmInterface objectRedirect = (DynamicInfoRealmInterface) object;
        String realmGet$title = objectRedirect.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = objectRedirect.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        RealmList<DynamicModel> dynamicModelsList = objectRedirect.getDynamicModels();
        if (dynamicModelsList != null) {
            OsList dynamicModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicModelsIndex);
            for (DynamicModel dynamicModelsItem : dynamicModelsList) {
                // cache maps each inserted object to its row index; an element already inserted in
                // this operation, for example one shared by two DynamicInfo objects, is linked
                // again rather than inserted twice.
                Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                if (cacheItemIndexdynamicModels == null) {
                    cacheItemIndexdynamicModels = DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                }
                dynamicModelsOsList.addRow(cacheItemIndexdynamicModels);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object work as the single insert, applied over an iterator. Objects already in
     * cache are skipped entirely, and objects managed by a realm with the same path only record
     * their existing row index. The table, native pointer and column info are looked up once for
     * the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DynamicInfo.class);
        long tableNativePtr = table.getNativePtr();
        DynamicInfoColumnInfo columnInfo = (DynamicInfoColumnInfo) realm.getSchema().getColumnInfo(DynamicInfo.class);
        DynamicInfo object = null;
        while (objects.hasNext()) {
            // Every element must be a DynamicInfo, or this cast throws ClassCastException.
            object = (DynamicInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                DynamicInfoRealmInterface objectRedirect = (DynamicInfoRealmInterface) object;
                String realmGet$title = objectRedirect.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = objectRedirect.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }

                RealmList<DynamicModel> dynamicModelsList = objectRedirect.getDynamicModels();
                if (dynamicModelsList != null) {
                    OsList dynamicModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicModelsIndex);
                    for (DynamicModel dynamicModelsItem : dynamicModelsList) {
                        Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                        if (cacheItemIndexdynamicModels == null) {
                            cacheItemIndexdynamicModels = DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                        }
                        dynamicModelsOsList.addRow(cacheItemIndexdynamicModels);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and the link list is replaced
     * rather than only appended to. With equal sizes, for example 2 and 2, each position i is
     * overwritten with setRow. Otherwise the list is emptied and every element is appended, and a
     * null source list leaves it empty. Elements not found in cache go through
     * DynamicModelRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DynamicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DynamicInfo.class);
        long tableNativePtr = table.getNativePtr();
        DynamicInfoColumnInfo columnInfo = (DynamicInfoColumnInfo) realm.getSchema().getColumnInfo(DynamicInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        DynamicInfoRealmInterface objectRedirect = (DynamicInfoRealmInterface) object;
        String realmGet$title = objectRedirect.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = objectRedirect.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        // The native list is opened before the source list is read so that its current size can be
        // compared against the source size.
        OsList dynamicModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicModelsIndex);
        RealmList<DynamicModel> dynamicModelsList = objectRedirect.getDynamicModels();
        if (dynamicModelsList != null && dynamicModelsList.size() == dynamicModelsOsList.size()) {
            int objectsCount = dynamicModelsList.size();
            for (int i = 0; i < objectsCount; i++) {
                DynamicModel dynamicModelsItem = dynamicModelsList.get(i);
                Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                if (cacheItemIndexdynamicModels == null) {
                    cacheItemIndexdynamicModels = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                }
                dynamicModelsOsList.setRow(i, cacheItemIndexdynamicModels);
            }
        } else {
            dynamicModelsOsList.removeAll();
            if (dynamicModelsList != null) {
                for (DynamicModel dynamicModelsItem : dynamicModelsList) {
                    Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                    if (cacheItemIndexdynamicModels == null) {
                        cacheItemIndexdynamicModels = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                    }
                    dynamicModelsOsList.addRow(cacheItemIndexdynamicModels);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-based skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object;
        // each element must be a DynamicInfo, or the cast below throws.
        Table table = realm.getTable(DynamicInfo.class);
        long tableNativePtr = table.getNativePtr();
        DynamicInfoColumnInfo columnInfo = (DynamicInfoColumnInfo) realm.getSchema().getColumnInfo(DynamicInfo.class);
        DynamicInfo object = null;
        while (objects.hasNext()) {
            object = (DynamicInfo) objects.next();
            // An object already in cache was handled earlier in this operation and is skipped, so
            // a duplicate in the iterator still produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                DynamicInfoRealmInterface objectRedirect = (DynamicInfoRealmInterface) object;
                String realmGet$title = objectRedirect.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$subtitle = objectRedirect.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                OsList dynamicModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicModelsIndex);
                RealmList<DynamicModel> dynamicModelsList = objectRedirect.getDynamicModels();
                // Same list handling as the single insertOrUpdate: in-place overwrite when the
                // sizes are equal, otherwise clear and append.
                if (dynamicModelsList != null && dynamicModelsList.size() == dynamicModelsOsList.size()) {
                    int objectsCount = dynamicModelsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DynamicModel dynamicModelsItem = dynamicModelsList.get(i);
                        Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                        if (cacheItemIndexdynamicModels == null) {
                            cacheItemIndexdynamicModels = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                        }
                        dynamicModelsOsList.setRow(i, cacheItemIndexdynamicModels);
                    }
                } else {
                    dynamicModelsOsList.removeAll();
                    if (dynamicModelsList != null) {
                        for (DynamicModel dynamicModelsItem : dynamicModelsList) {
                            Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                            if (cacheItemIndexdynamicModels == null) {
                                cacheItemIndexdynamicModels = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                            }
                            dynamicModelsOsList.addRow(cacheItemIndexdynamicModels);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. cache maps each managed object
     * to its copy and to the smallest depth at which it was reached, so a shared reference yields
     * a single copy. A null input, or a depth beyond maxDepth, returns null.
     */
    public static DynamicInfo createDetachedCopy(DynamicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DynamicInfo unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DynamicInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DynamicInfo) cachedObject.object;
            } else {
                // Reached again at a smaller depth: the same copy object is refilled below so its
                // links can go deeper. For example, an object first seen at depth 2 and then at
                // depth 1 gains one more level of copied links.
                unmanagedObject = (DynamicInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final DynamicInfoRealmInterface unmanagedCopy = (DynamicInfoRealmInterface) unmanagedObject;
        final DynamicInfoRealmInterface realmSource = (DynamicInfoRealmInterface) realmObject;
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());

        // Deep copy of dynamicModels
        if (currentDepth == maxDepth) {
            unmanagedCopy.setDynamicModels(null);
        } else {
            RealmList<DynamicModel> manageddynamicModelsList = realmSource.getDynamicModels();
            // The empty list is attached before it is filled, and each element's copy is appended
            // in source order.
            RealmList<DynamicModel> unmanageddynamicModelsList = new RealmList<DynamicModel>();
            unmanagedCopy.setDynamicModels(unmanageddynamicModelsList);
            int nextDepth = currentDepth + 1;
            int size = manageddynamicModelsList.size();
            for (int i = 0; i < size; i++) {
                DynamicModel item = DynamicModelRealmProxy.createDetachedCopy(manageddynamicModelsList.get(i), nextDepth, maxDepth, cache);
                unmanageddynamicModelsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" once the object is no longer valid. Otherwise it shows title and
     * subtitle, writing absent values as null, and only the size of dynamicModels, for example
     * DynamicInfo = proxy[{title:A},{subtitle:null},{dynamicModels:RealmList<DynamicModel>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicInfo = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicModels:");
        stringBuilder.append("RealmList<DynamicModel>[").append(getDynamicModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: realm path, table name and row index. The
     * 64-bit index is folded to an int by XOR of its two halves, so row 5 contributes 5, and two
     * proxies on the same row hash alike.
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
     * Identity is the stored row, not the field values: equal means same class, same realm path,
     * same table name and same row index. Two proxies with identical titles on different rows are
     * unequal; null paths or table names count as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DynamicInfoRealmProxy aDynamicInfo = (DynamicInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDynamicInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getIndex() != aDynamicInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
