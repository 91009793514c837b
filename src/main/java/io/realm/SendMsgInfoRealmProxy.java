/*
 * Binds SendMsgInfo objects to rows of the "SendMsgInfo" table. The table has two required integer
 * columns (allowed, limit), a string column (content), a single link to a ButtonInfo (button) and
 * a list of ButtonInfo links (buttons). Each proxy gets its column indexes, Realm and row from
 * realm$injectObjectContext; the accessors then work on that row. Link setters turn unmanaged
 * ButtonInfo values into managed rows while the row is under construction, and the buttons getter
 * caches one RealmList per proxy. The static JSON, copy, insert and detach methods handle the
 * nested ButtonInfo objects by calling the matching ButtonInfoRealmProxy methods, passing the same
 * cache so shared objects are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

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
 * Managed proxy of SendMsgInfo rows in the "SendMsgInfo" table: the accessors read and write the bound row.
 */
public class SendMsgInfoRealmProxy extends SendMsgInfo implements RealmObjectProxy, SendMsgInfoRealmProxyInterface {

    /**
     * Holds the resolved column index of each of the five persisted fields. The index fields are
     * listed in the same order as the schema and FIELD_NAMES.
     */
    static final class SendMsgInfoColumnInfo extends ColumnInfo {
        long allowedIndex;
        long limitIndex;
        long contentIndex;
        long buttonIndex;
        long buttonsIndex;

        SendMsgInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns registered below. A field added to the
            // model needs a new index field, a new addColumnDetails call and an extra line in
            // copy.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SendMsgInfo");
            this.allowedIndex = addColumnDetails("allowed", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
            this.buttonIndex = addColumnDetails("button", objectSchemaInfo);
            this.buttonsIndex = addColumnDetails("buttons", objectSchemaInfo);
        }

        SendMsgInfoColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state first; copy(src, this) then fills in the five
            // index fields.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SendMsgInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SendMsgInfoColumnInfo src = (SendMsgInfoColumnInfo) rawSrc;
            final SendMsgInfoColumnInfo dst = (SendMsgInfoColumnInfo) rawDst;
            dst.allowedIndex = src.allowedIndex;
            dst.limitIndex = src.limitIndex;
            dst.contentIndex = src.contentIndex;
            dst.buttonIndex = src.buttonIndex;
            dst.buttonsIndex = src.buttonsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("allowed");
        fieldNames.add("limit");
        fieldNames.add("content");
        fieldNames.add("button");
        fieldNames.add("buttons");
        // An unmodifiable list in schema order, shared by every getFieldNames caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private SendMsgInfoColumnInfo columnInfo;
    private ProxyState<SendMsgInfo> proxyState;
    /**
     * Lazily created view of the buttons link list, built on the first realmGet$buttons call and
     * then reused for the life of this proxy.
     */
    private RealmList<ButtonInfo> buttonsRealmList;

    SendMsgInfoRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this body runs;
        // otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SendMsgInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SendMsgInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$allowed() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the value is narrowed to int here. Values written by
        // realmSet$allowed always fit, since they come from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowedIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$allowed(int value) {
        // While the row is still being built, the value is written only if default values are
        // accepted, and the Realm validity check is skipped. After construction, the write goes
        // through the Row after the Realm validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allowedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allowedIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$limit() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int like allowed. The JSON parsers also narrow with (int) before storing, so
        // 4294967297 in JSON is stored as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$limit(int value) {
        // Follows the same construction-phase rule as realmSet$allowed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$content(String value) {
        // Same two-phase write as the integer setters, with null mapped to clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonInfo realmGet$button() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null without touching the ButtonInfo table. Otherwise the
        // linked row index is resolved to a managed ButtonInfo in the same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ButtonInfo.class, proxyState.getRow$realm().getLink(columnInfo.buttonIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$button(ButtonInfo value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the link is left alone if default values are rejected or if
            // "button" is in the excluded fields. createOrUpdateUsingJsonObject excludes it
            // whenever the JSON has its own "button" key.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("button")) {
                return;
            }
            // An unmanaged ButtonInfo is copied into this Realm first, because a link can only
            // point at an existing row; the stored link then refers to the copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.buttonIndex, row.getIndex());
                return;
            }
            // Rejects a value that is not a valid managed object of this Realm before its row
            // index is used for the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.buttonIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, only managed objects are linked: an unmanaged value is not copied
        // here and fails checkValidObject instead of being saved.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.buttonIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.buttonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<ButtonInfo> realmGet$buttons() {
        proxyState.getRealm$realm().checkIfValid();
        // Every call returns the same RealmList for this proxy, so changes made through one
        // reference are seen through another.
        if (buttonsRealmList != null) {
            return buttonsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsIndex);
        buttonsRealmList = new RealmList<ButtonInfo>(ButtonInfo.class, osList, proxyState.getRealm$realm());
        return buttonsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$buttons(RealmList<ButtonInfo> value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-phase gate as realmSet$button, keyed on the field name "buttons".
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("buttons")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                // The copied list replaces the argument, and execution continues below, so the
                // construction path and the normal path both store the list the same way.
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsIndex);
        // The old link list is emptied first, so the call replaces the contents rather than
        // appending. A null value therefore leaves the list empty rather than absent.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object of this Realm; its row index is appended, so
        // a list [a, b, a] stores three links with two of them to a.
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 5 persisted and 0 computed properties. The counts must match the add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SendMsgInfo", 5, 0);
        // The last flag is true only for allowed and limit, the two columns that both JSON parsers
        // refuse to set to null.
        builder.addPersistedProperty("allowed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table, "ButtonInfo", which therefore has to be part of
        // the same schema.
        builder.addPersistedLinkProperty("button", RealmFieldType.OBJECT, "ButtonInfo");
        builder.addPersistedLinkProperty("buttons", RealmFieldType.LIST, "ButtonInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SendMsgInfoRealmProxy.SendMsgInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SendMsgInfoRealmProxy.SendMsgInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SendMsgInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SendMsgInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(5);
        SendMsgInfo obj = null;
        // obj is always null here, so a new row is always created.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default values during creation, so
            // the row does not first get default links that the JSON values below would then
            // replace.
            if (json.has("button")) {
                excludeFields.add("button");
            }
            if (json.has("buttons")) {
                excludeFields.add("buttons");
            }
            obj = realm.createObjectInternal(SendMsgInfo.class, true, excludeFields);
        }
        final SendMsgInfoRealmProxyInterface objProxy = (SendMsgInfoRealmProxyInterface) obj;
        if (json.has("allowed")) {
            // A JSON null for a required integer column is rejected with IllegalArgumentException
            // instead of being stored. By then the row has already been created.
            if (json.isNull("allowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
            }
            // getLong followed by (int) narrows out-of-range values. For example, 4294967297
            // becomes 1.
            objProxy.realmSet$allowed((int) json.getLong("allowed"));
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            }
            objProxy.realmSet$limit((int) json.getLong("limit"));
        }
        if (json.has("content")) {
            objProxy.realmSet$content(json.isNull("content") ? null : json.getString("content"));
        }
        if (json.has("button")) {
            if (json.isNull("button")) {
                objProxy.realmSet$button((ButtonInfo) null);
            } else {
                objProxy.realmSet$button(ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update));
            }
        }
        if (json.has("buttons")) {
            // A JSON null empties the list, since realmSet$buttons clears it before finding the
            // null value.
            if (json.isNull("buttons")) {
                objProxy.realmSet$buttons(null);
            } else {
                // The existing list is cleared and then refilled in array order. Each element
                // becomes a new or updated ButtonInfo row, so an empty JSON array leaves the list
                // empty.
                objProxy.realmGet$buttons().clear();
                JSONArray array = json.getJSONArray("buttons");
                for (int i = 0; i < array.length(); i++) {
                    ButtonInfo item = ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$buttons().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SendMsgInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged SendMsgInfo, including unmanaged nested ButtonInfo values, and copies
        // the whole graph into the Realm only after the closing brace has been read.
        final SendMsgInfo obj = new SendMsgInfo();
        final SendMsgInfoRealmProxyInterface objProxy = (SendMsgInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("allowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // stays past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
                } else {
                    objProxy.realmSet$allowed((int) reader.nextLong());
                }
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    objProxy.realmSet$limit((int) reader.nextLong());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content((String) null);
                } else {
                    objProxy.realmSet$content(reader.nextString());
                }
            } else if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$button((ButtonInfo) null);
                } else {
                    // The nested object is read in place from the same stream, so the reader must
                    // be positioned on its opening brace.
                    objProxy.realmSet$button(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("buttons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttons((RealmList<ButtonInfo>) null);
                } else {
                    // Items are collected into an unmanaged list. Each is produced by
                    // ButtonInfoRealmProxy.createUsingJsonStream and stored as the buttons list
                    // once the array has been fully read.
                    RealmList<ButtonInfo> items = new RealmList<ButtonInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$buttons(items);
                }
            } else {
                // Unknown keys and their values, however nested, are skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into rows, including the collected button and
        // buttons values.
        return realm.copyToRealm(obj);
    }

    public static SendMsgInfo copyOrUpdate(Realm realm, SendMsgInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the path check, so even a same-file object from another
        // thread is rejected. A managed object from this thread and this Realm file is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied in this operation returns its earlier copy, so an object
        // reachable twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SendMsgInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static SendMsgInfo copy(Realm realm, SendMsgInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SendMsgInfo) cachedRealmObject;
        }
        // The row is created with default values rejected and no excluded fields; the fields are
        // then set from the source.
        SendMsgInfo realmObject = realm.createObjectInternal(SendMsgInfo.class, false, Collections.<String>emptyList());
        // Registered before the links are followed, so a ButtonInfo graph that leads back to this
        // source finds this copy in the cache instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final SendMsgInfoRealmProxyInterface source = (SendMsgInfoRealmProxyInterface) newObject;
        final SendMsgInfoRealmProxyInterface target = (SendMsgInfoRealmProxyInterface) realmObject;
        target.realmSet$allowed(source.realmGet$allowed());
        target.realmSet$limit(source.realmGet$limit());
        target.realmSet$content(source.realmGet$content());
        ButtonInfo buttonObj = (ButtonInfo) source.realmGet$button();
        if (buttonObj == null) {
            target.realmSet$button((ButtonInfo) null);
        } else {
            // A ButtonInfo already copied in this operation is reused; otherwise
            // ButtonInfoRealmProxy.copyOrUpdate handles it with the same cache and update flag.
            ButtonInfo cachebutton = (ButtonInfo) cache.get(buttonObj);
            target.realmSet$button(cachebutton != null ? cachebutton : ButtonInfoRealmProxy.copyOrUpdate(realm, buttonObj, update, cache));
        }
        RealmList<ButtonInfo> buttonsList = source.realmGet$buttons();
        RealmList<ButtonInfo> buttonsRealmList = target.realmGet$buttons();
        // The target list is emptied before copying, and the source order is kept. The same source
        // item appearing twice maps to the same cached copy, giving two links to one row.
        buttonsRealmList.clear();
        if (buttonsList != null) {
            for (int i = 0; i < buttonsList.size(); i++) {
                ButtonInfo buttonsItem = (ButtonInfo) buttonsList.get(i);
                ButtonInfo cachebuttons = (ButtonInfo) cache.get(buttonsItem);
                buttonsRealmList.add(cachebuttons != null ? cachebuttons : ButtonInfoRealmProxy.copyOrUpdate(realm, buttonsItem, update, cache));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, SendMsgInfo object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not copied; its existing row index is
        // returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // copy runs with a new, empty proxy cache, so nested ButtonInfo objects are not shared
        // between separate insert calls. Only the top-level row index is recorded in the caller's
        // cache.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SendMsgInfo object = (SendMsgInfo) objects.next();
            // Objects already in the cache, including repeats within the same iterator, are
            // skipped, so each distinct source object yields at most one row.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SendMsgInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Goes through copyOrUpdate with update false, which also rejects managed objects from
        // another thread.
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SendMsgInfo object = (SendMsgInfo) objects.next();
            // Same skip rule as the bulk insert: an object already in the cache is not inserted
            // again.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static SendMsgInfo createDetachedCopy(SendMsgInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. Each link adds 1 to the depth: with
        // maxDepth 1, the root at depth 0 gets its button and buttons items copied at depth 1, and
        // their own links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SendMsgInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SendMsgInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a shallower depth is reused as is. One first
            // reached deeper is filled again with the smaller depth, so links it lost earlier are
            // now copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (SendMsgInfo) cachedObject.object;
            }
            unmanagedObject = (SendMsgInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SendMsgInfoRealmProxyInterface unmanagedCopy = (SendMsgInfoRealmProxyInterface) unmanagedObject;
        final SendMsgInfoRealmProxyInterface realmSource = (SendMsgInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$allowed(realmSource.realmGet$allowed());
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        // Called even when currentDepth equals maxDepth; the nested call then sees depth maxDepth
        // + 1 and returns null, leaving button null.
        unmanagedCopy.realmSet$button(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmSource.realmGet$button(), currentDepth + 1, maxDepth, cache));
        // At the depth limit, buttons is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$buttons(null);
        } else {
            RealmList<ButtonInfo> managedbuttonsList = realmSource.realmGet$buttons();
            RealmList<ButtonInfo> unmanagedbuttonsList = new RealmList<ButtonInfo>();
            // The new list is attached to the copy before it is filled; items are then added in
            // source order at the next depth.
            unmanagedCopy.realmSet$buttons(unmanagedbuttonsList);
            for (int i = 0; i < managedbuttonsList.size(); i++) {
                unmanagedbuttonsList.add(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) managedbuttonsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm gives a fixed string instead of throwing on the row
        // access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "SendMsgInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only instances of exactly this proxy class can be equal. They are equal when they
        // address the same row index of the same table in the same Realm file.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SendMsgInfoRealmProxy other = (SendMsgInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
