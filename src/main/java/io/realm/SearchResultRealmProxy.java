/*
 * Maps the SearchResult model onto a Realm table that has a nullable string primary key "tab", a
 * required long "timestamp" and two ordered link lists to "Friend" rows. It does this by
 * overriding the model's accessors so that every read and write goes to the backing Row. An
 * instance takes its realm, row and column indices from the thread-local object context through
 * realm$injectObjectContext, and the static helpers build proxies by calling set, then new, then
 * clear inside a try/finally. The static helpers handle JSON import, copy with or without update,
 * bulk insert and insertOrUpdate, and detached copies. Each one passes a caller-supplied cache map
 * down into FriendRealmProxy, so an object reached twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed instance can be handed out wherever a SearchResult is
 * expected, while every field access is redirected to the table row held in proxyState.
 */
@SuppressWarnings("all")
public class SearchResultRealmProxy extends com.dalretec.modellib.data.model.SearchResult
    implements RealmObjectProxy, SearchResultRealmInterface {

    /**
     * Holds the native column index of each persisted field, resolved by name against the
     * "SearchResult" object schema, so that accessors do not look columns up on every call.
     */
    static final class SearchResultColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field, in the same order as FIELD_NAMES; every accessor and
         * static helper in this file addresses columns only through these values.
         */
        long tabIndex;
        long timestampIndex;
        long friendTopListIndex;
        long friendListIndex;

        SearchResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four addColumnDetails calls below; adding
            // a field means raising this count as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchResult");
            this.tabIndex = addColumnDetails("tab", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", objectSchemaInfo);
            this.friendTopListIndex = addColumnDetails("friendTopList", objectSchemaInfo);
            this.friendListIndex = addColumnDetails("friendList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records the mutability flag and
         * copy(src, this) then carries over the four indices.
         */
        SearchResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchResultColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to SearchResultColumnInfo, so it must only be given instances of this
         * class; each of the four index fields is transferred one by one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchResultColumnInfo src = (SearchResultColumnInfo) rawSrc;
            final SearchResultColumnInfo dst = (SearchResultColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.friendTopListIndex = src.friendTopListIndex;
            dst.friendListIndex = src.friendListIndex;
        }
    }

    /**
     * Built once when the class loads, from the same field list as the column info and
     * FIELD_NAMES, so the three must be kept in step.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Unmodifiable list of the persisted field names in column order; getFieldNames returns this
     * same instance to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("tab");
        fieldNames.add("timestamp");
        fieldNames.add("friendTopList");
        fieldNames.add("friendList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both are set only in realm$injectObjectContext; until then every accessor below would fail
     * on a null dereference.
     */
    private SearchResultColumnInfo columnInfo;
    private ProxyState<com.dalretec.modellib.data.model.SearchResult> proxyState;
    /**
     * Lazily created wrappers around the native link lists, cached so that repeated getter calls
     * return the same RealmList object.
     */
    private RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListRealmList;
    private RealmList<com.dalretec.modellib.data.model.Friend2> friendListRealmList;

    /**
     * Dereferences proxyState, which the shown code assigns only in realm$injectObjectContext; the
     * helpers in this file therefore fill the thread-local context before calling new and clear it
     * afterwards in a finally block.
     */
    SearchResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded field names from the
     * thread-local context. It runs only once per instance, because the early return keeps any
     * state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled through objectContext.set by the caller; its column
        // info is cast to SearchResultColumnInfo, so it must belong to this model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.SearchResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row on every call after checking the realm, so the value is always
     * the current stored one and is never cached on the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$tab() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    /**
     * The primary key can only be given at row creation, so during construction the incoming value
     * is silently ignored; once construction has finished, any call throws a RealmException.
     */
    public void realmSet$tab(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'tab' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the non-nullable integer column on every call, so no stale copy can be returned.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * Writes behave differently during and after construction. While the proxy is under
     * construction the write is dropped unless default values are accepted, and then it goes
     * through the table with the row index. After construction it is a normal row write.
     */
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the owning table rather than row.setLong, passing the row index and a
            // final true flag that the post-construction path does not pass.
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }
        // Validity is checked only on the post-construction path; the construction branch has
        // already returned.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * The first call wraps the row's native link list for friendTopList in a RealmList of Friend2
     * and caches it in friendTopListRealmList. Later calls return that cached wrapper after the
     * realm validity check.
     */
    public RealmList<com.dalretec.modellib.data.model.Friend2> realmGet$friendTopList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendTopListRealmList != null) {
            return friendTopListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendTopListIndex);
            friendTopListRealmList = new RealmList<com.dalretec.modellib.data.model.Friend2>(com.dalretec.modellib.data.model.Friend2.class, osList, proxyState.getRealm$realm());
            return friendTopListRealmList;
        }
    }

    /**
     * Replaces the whole friendTopList link list with the rows behind value; a null value empties
     * it. During construction the call is skipped when defaults are rejected or when the field is
     * listed as excluded, and an unmanaged input list is first rebuilt so every non-null element
     * is managed.
     */
    public void realmSet$friendTopList(RealmList<com.dalretec.modellib.data.model.Friend2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion lets createOrUpdateUsingJsonObject fill this list itself after the object
            // exists; in that case the setter returns without touching the row.
            if (!proxyState.getExcludeFields$realm().contains("friendTopList")) {
                // Items that are null or already managed are kept as they are, and every other
                // item is copied into the realm. The cast to Realm means this path expects a typed
                // Realm instance.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.dalretec.modellib.data.model.Friend2> original = value;
                    value = new RealmList<com.dalretec.modellib.data.model.Friend2>();
                    for (com.dalretec.modellib.data.model.Friend2 item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // From here on, value is either the caller's list or the rebuilt all-managed list, and
        // each element's row index is written into the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.friendTopListIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            // Example: the stored list has 3 links and value has 3 items, so positions 0, 1 and 2
            // are overwritten in place with setRow. If value had 2 items, the else branch would
            // clear all 3 links and then add 2.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.Friend2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The clear happens before the null check, so passing null leaves the stored list
            // empty rather than unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.Friend2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$friendTopList, but over the friendList column and its own
     * cached field.
     */
    public RealmList<com.dalretec.modellib.data.model.Friend2> realmGet$friendList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendListRealmList != null) {
            return friendListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
            friendListRealmList = new RealmList<com.dalretec.modellib.data.model.Friend2>(com.dalretec.modellib.data.model.Friend2.class, osList, proxyState.getRealm$realm());
            return friendListRealmList;
        }
    }

    /**
     * Mirrors realmSet$friendTopList for the friendList column: the same construction-time skips,
     * copying of unmanaged items, in-place update for equal sizes, and clearing on null.
     */
    public void realmSet$friendList(RealmList<com.dalretec.modellib.data.model.Friend2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("friendList")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.dalretec.modellib.data.model.Friend2> original = value;
                    value = new RealmList<com.dalretec.modellib.data.model.Friend2>();
                    for (com.dalretec.modellib.data.model.Friend2 item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.Friend2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.Friend2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the layout this proxy expects. The builder is given 4 persisted and 0 computed
     * properties; "tab" is added with flags true, true, false and "timestamp" with false, false,
     * true, matching tab being nullable and looked up as a key, and timestamp rejecting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchResult", 4, 0);
        builder.addPersistedProperty("tab", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        // Both list properties link to the class name "Friend", which is also the name shown by
        // toString.
        builder.addPersistedLinkProperty("friendTopList", RealmFieldType.LIST, "Friend");
        builder.addPersistedLinkProperty("friendList", RealmFieldType.LIST, "Friend");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info from the live schema each time it is called; the instance is not
     * cached here.
     */
    public static SearchResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchResultColumnInfo(schemaInfo);
    }

    /**
     * Returns the fixed schema class name used throughout this file, "SearchResult".
     */
    public static String getSimpleClassName() {
        return "SearchResult";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed SearchResult built from json. With update set, an existing row whose tab
     * equals the JSON key is reused; otherwise a new row is created and the key is required.
     * Scalar and list fields present in the JSON then overwrite the stored ones, and absent keys
     * keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.SearchResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields that appear in the JSON so that the construction-time setters
        // skip them; they are filled below after the object exists.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.dalretec.modellib.data.model.SearchResult obj = null;
        if (update) {
            Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
            SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
            long pkColumnIndex = columnInfo.tabIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing key, so a
            // JSON without "tab" searches for the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled only around the constructor call and is
                // always cleared in finally, so a failure cannot leave it set for a later proxy on
                // this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SearchResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here the key must be present: an absent
        // "tab" throws, while an explicit null creates a row with a null key.
        if (obj == null) {
            if (json.has("friendTopList")) {
                excludeFields.add("friendTopList");
            }
            if (json.has("friendList")) {
                excludeFields.add("friendList");
            }
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    // The third argument, true, accepts default values during construction, while
                    // excludeFields stops the list setters from running then.
                    obj = (io.realm.SearchResultRealmProxy) realm.createObjectInternal(com.dalretec.modellib.data.model.SearchResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SearchResultRealmProxy) realm.createObjectInternal(com.dalretec.modellib.data.model.SearchResult.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }

        final SearchResultRealmInterface objProxy = (SearchResultRealmInterface) obj;
        // An absent timestamp is left as is, but an explicit null is rejected because the column
        // is required.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("friendTopList")) {
            if (json.isNull("friendTopList")) {
                objProxy.realmSet$friendTopList(null);
            } else {
                // The existing links are cleared and then one Friend2 per array element is
                // appended in array order; each element is created or updated with the same update
                // flag as this call.
                objProxy.realmGet$friendTopList().clear();
                JSONArray array = json.getJSONArray("friendTopList");
                for (int i = 0; i < array.length(); i++) {
                    com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$friendTopList().add(item);
                }
            }
        }
        if (json.has("friendList")) {
            if (json.isNull("friendList")) {
                objProxy.realmSet$friendList(null);
            } else {
                objProxy.realmGet$friendList().clear();
                JSONArray array = json.getJSONArray("friendList");
                for (int i = 0; i < array.length(); i++) {
                    com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$friendList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged SearchResult and then copies it
     * into the realm in a single step. Keys that are not fields are skipped. The whole object is
     * consumed before the primary-key check, so a missing "tab" is reported only after reading.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.SearchResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as a "tab" key is seen, even if its value is null, because a null key is
        // allowed and only a missing key is an error.
        boolean jsonHasPrimaryKey = false;
        // Unlike the JSONObject path, this builds a plain model instance, so the setters here are
        // the model's own and not the proxy overrides above.
        final com.dalretec.modellib.data.model.SearchResult obj = new com.dalretec.modellib.data.model.SearchResult();
        final SearchResultRealmInterface objProxy = (SearchResultRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tab((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tab(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timestamp")) {
                // The null token is skipped before throwing, so the reader is positioned after the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("friendTopList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$friendTopList(null);
                } else {
                    // A fresh unmanaged list is set first so that the getter on the next lines
                    // returns a list to append to; each array element is read as a whole Friend2
                    // object.
                    objProxy.realmSet$friendTopList(new RealmList<com.dalretec.modellib.data.model.Friend2>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$friendTopList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("friendList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$friendList(null);
                } else {
                    objProxy.realmSet$friendList(new RealmList<com.dalretec.modellib.data.model.Friend2>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$friendList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this model does not know are consumed and ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // copyToRealm turns the unmanaged object and its collected friends into managed rows; its
        // result, not obj, is the managed object returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SearchResult for object. An object already managed by a realm at the same
     * path is returned unchanged, and one already in cache is reused. With update set and a row
     * holding the same tab, that row is overwritten through update; every other case creates a new
     * row through copy.
     */
    public static com.dalretec.modellib.data.model.SearchResult copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.SearchResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects managed objects from a realm on a different thread before anything else;
        // unmanaged objects and objects whose proxy has no realm pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The realm is matched by file path, so an object from another instance of the same realm
        // file counts as already managed and is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this copy pass, which keeps
        // shared references and cycles from creating duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.SearchResult) cachedRealmObject;
        } else {
            com.dalretec.modellib.data.model.SearchResult realmObject = null;
            // canUpdate starts as the caller's flag and is turned off when no row carries the key,
            // which sends the call to copy and so creates a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
                SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
                long pkColumnIndex = columnInfo.tabIndex;
                String value = ((SearchResultRealmInterface) object).realmGet$tab();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SearchResultRealmProxy();
                        // The existing row's proxy is cached before update runs, so any reference
                        // back to this object met during the list copies resolves to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's tab and copies timestamp and both lists into it. The
     * result is registered in cache before any list is copied, so a friend that points back to
     * this source finds the new object rather than recursing.
     */
    public static com.dalretec.modellib.data.model.SearchResult copy(Realm realm, com.dalretec.modellib.data.model.SearchResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.SearchResult) cachedRealmObject;
        } else {
            // rejecting default values
            com.dalretec.modellib.data.model.SearchResult realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.SearchResult.class, ((SearchResultRealmInterface) newObject).realmGet$tab(), false, Collections.<String>emptyList());
            // Registered before the field copies; moving this line later would let cyclic graphs
            // recurse without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final SearchResultRealmInterface realmObjectSource = (SearchResultRealmInterface) newObject;
            final SearchResultRealmInterface realmObjectCopy = (SearchResultRealmInterface) realmObject;

            // The primary key was already given to createObjectInternal, so only timestamp is
            // copied here as a scalar.
            realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());

            // A null source list leaves the new object's list empty. Otherwise each item is taken
            // from the cache if it was seen before, or else copied or updated through
            // FriendRealmProxy with this call's update flag.
            RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = realmObjectSource.realmGet$friendTopList();
            if (friendTopListList != null) {
                RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListRealmList = realmObjectCopy.realmGet$friendTopList();
                // The freshly created row's list is cleared before appending, so the result holds
                // exactly the source items in source order.
                friendTopListRealmList.clear();
                for (int i = 0; i < friendTopListList.size(); i++) {
                    com.dalretec.modellib.data.model.Friend2 friendTopListItem = friendTopListList.get(i);
                    com.dalretec.modellib.data.model.Friend2 cachefriendTopList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendTopListItem);
                    if (cachefriendTopList != null) {
                        friendTopListRealmList.add(cachefriendTopList);
                    } else {
                        friendTopListRealmList.add(FriendRealmProxy.copyOrUpdate(realm, friendTopListItem, update, cache));
                    }
                }
            }

            RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = realmObjectSource.realmGet$friendList();
            if (friendListList != null) {
                RealmList<com.dalretec.modellib.data.model.Friend2> friendListRealmList = realmObjectCopy.realmGet$friendList();
                friendListRealmList.clear();
                for (int i = 0; i < friendListList.size(); i++) {
                    com.dalretec.modellib.data.model.Friend2 friendListItem = friendListList.get(i);
                    com.dalretec.modellib.data.model.Friend2 cachefriendList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendListItem);
                    if (cachefriendList != null) {
                        friendListRealmList.add(cachefriendList);
                    } else {
                        friendListRealmList.add(FriendRealmProxy.copyOrUpdate(realm, friendListItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row using the raw table API, without building proxies, and returns
     * its row index. An object already managed by a realm at the same path just returns its own
     * row index, and an existing row with the same key makes this throw. Nested friends are
     * inserted first unless they are already in cache.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.SearchResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        // The key is read through the model interface, so this works for both unmanaged objects
        // and proxies from another realm.
        Object primaryKeyValue = ((SearchResultRealmInterface) object).realmGet$tab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key leads to a new row; a match is treated as an error, unlike
        // insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before the lists are written, so friends that lead back to this
        // object can link to rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        // The timestamp is written with a final false flag through the native table pointer taken
        // above.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((SearchResultRealmInterface) object).realmGet$timestamp(), false);

        RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = ((SearchResultRealmInterface) object).realmGet$friendTopList();
        if (friendTopListList != null) {
            // The row was just created, so links are only appended; a null source list leaves the
            // column empty.
            OsList friendTopListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
            for (com.dalretec.modellib.data.model.Friend2 friendTopListItem : friendTopListList) {
                // A cached index means the friend was already written in this pass and is linked
                // rather than inserted again.
                Long cacheItemIndex = cache.get(friendTopListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insert(realm, friendTopListItem, cache);
                }
                friendTopListOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = ((SearchResultRealmInterface) object).realmGet$friendList();
        if (friendListList != null) {
            OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
            for (com.dalretec.modellib.data.model.Friend2 friendListItem : friendListList) {
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insert(realm, friendListItem, cache);
                }
                friendListOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once for the whole
     * iterator, and each element then follows the single-object rules, including the exception on
     * a duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        com.dalretec.modellib.data.model.SearchResult object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.SearchResult) objects.next();
            // Objects already recorded in cache, whether met earlier in this batch or through
            // nesting, are skipped, so a repeated element is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same realm file is only recorded with its row index; its
            // row is not touched.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((SearchResultRealmInterface) object).realmGet$tab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((SearchResultRealmInterface) object).realmGet$timestamp(), false);

            RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = ((SearchResultRealmInterface) object).realmGet$friendTopList();
            if (friendTopListList != null) {
                OsList friendTopListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
                for (com.dalretec.modellib.data.model.Friend2 friendTopListItem : friendTopListList) {
                    Long cacheItemIndex = cache.get(friendTopListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insert(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = ((SearchResultRealmInterface) object).realmGet$friendList();
            if (friendListList != null) {
                OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
                for (com.dalretec.modellib.data.model.Friend2 friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insert(realm, friendListItem, cache);
                    }
                    friendListOsList.addRow(cacheItemIndex);
                }
            }

        }
    }

    /**
     * Like insert, but a row whose key is already stored is overwritten instead of causing an
     * error. Timestamp is rewritten and both link lists are made to match the object's lists; a
     * null list clears the stored one. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.SearchResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((SearchResultRealmInterface) object).realmGet$tab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // When a row with this key exists it is reused as is, and no duplicate-key exception is
        // raised here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((SearchResultRealmInterface) object).realmGet$timestamp(), false);

        // The existing list is opened before comparing sizes, because the in-place update only
        // applies when the stored and new lists have the same length.
        OsList friendTopListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
        RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = ((SearchResultRealmInterface) object).realmGet$friendTopList();
        if (friendTopListList != null && friendTopListList.size() == friendTopListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = friendTopListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalretec.modellib.data.model.Friend2 friendTopListItem = friendTopListList.get(i);
                Long cacheItemIndex = cache.get(friendTopListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendTopListItem, cache);
                }
                friendTopListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Example: the stored list holds 4 links and the object's list holds 2 items, or is
            // null; all 4 links are removed, and then 2 or 0 are appended in order.
            friendTopListOsList.removeAll();
            if (friendTopListList != null) {
                for (com.dalretec.modellib.data.model.Friend2 friendTopListItem : friendTopListList) {
                    Long cacheItemIndex = cache.get(friendTopListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
        RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = ((SearchResultRealmInterface) object).realmGet$friendList();
        if (friendListList != null && friendListList.size() == friendListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = friendListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalretec.modellib.data.model.Friend2 friendListItem = friendListList.get(i);
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                }
                friendListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            friendListOsList.removeAll();
            if (friendListList != null) {
                for (com.dalretec.modellib.data.model.Friend2 friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                    }
                    friendListOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares one table lookup across all elements, skips objects
     * already cached, and records same-realm managed objects without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SearchResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        com.dalretec.modellib.data.model.SearchResult object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.SearchResult) objects.next();
            // The cache check also keeps a repeated element in one batch from rewriting the same
            // row twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((SearchResultRealmInterface) object).realmGet$tab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // Existing rows are reused silently; only a missing key creates a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((SearchResultRealmInterface) object).realmGet$timestamp(), false);

            OsList friendTopListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
            RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = ((SearchResultRealmInterface) object).realmGet$friendTopList();
            if (friendTopListList != null && friendTopListList.size() == friendTopListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = friendTopListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalretec.modellib.data.model.Friend2 friendTopListItem = friendTopListList.get(i);
                    Long cacheItemIndex = cache.get(friendTopListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.setRow(i, cacheItemIndex);
                }
            } else {
                friendTopListOsList.removeAll();
                if (friendTopListList != null) {
                    for (com.dalretec.modellib.data.model.Friend2 friendTopListItem : friendTopListList) {
                        Long cacheItemIndex = cache.get(friendTopListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendTopListItem, cache);
                        }
                        friendTopListOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
            RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = ((SearchResultRealmInterface) object).realmGet$friendList();
            if (friendListList != null && friendListList.size() == friendListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = friendListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalretec.modellib.data.model.Friend2 friendListItem = friendListList.get(i);
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                    }
                    friendListOsList.setRow(i, cacheItemIndex);
                }
            } else {
                friendListOsList.removeAll();
                if (friendListList != null) {
                    for (com.dalretec.modellib.data.model.Friend2 friendListItem : friendListList) {
                        Long cacheItemIndex = cache.get(friendListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                        }
                        friendListOsList.addRow(cacheItemIndex);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. The shared cache
     * makes an object reached by several paths map to a single copy. At the deepest level the link
     * lists are set to null rather than to empty lists.
     */
    public static com.dalretec.modellib.data.model.SearchResult createDetachedCopy(com.dalretec.modellib.data.model.SearchResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top object gets tab and timestamp and null lists. With
        // maxDepth 1, friends are copied at depth 1, and the lists inside those friends are
        // handled by FriendRealmProxy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.SearchResult unmanagedObject;
        // The cache entry records the depth at which this object was first copied.
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.SearchResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already reaches at
                // least as deep, so it is returned unchanged.
                return (com.dalretec.modellib.data.model.SearchResult)cachedObject.object;
            } else {
                // Met again at a lower depth, for example 1 after 2: the same instance is refilled
                // below, so its lists can go one level deeper, and minDepth is lowered to match.
                unmanagedObject = (com.dalretec.modellib.data.model.SearchResult)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final SearchResultRealmInterface unmanagedCopy = (SearchResultRealmInterface) unmanagedObject;
        final SearchResultRealmInterface realmSource = (SearchResultRealmInterface) realmObject;
        unmanagedCopy.realmSet$tab(realmSource.realmGet$tab());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());

        // Deep copy of friendTopList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$friendTopList(null);
        } else {
            RealmList<com.dalretec.modellib.data.model.Friend2> managedfriendTopListList = realmSource.realmGet$friendTopList();
            RealmList<com.dalretec.modellib.data.model.Friend2> unmanagedfriendTopListList = new RealmList<com.dalretec.modellib.data.model.Friend2>();
            // The unmanaged list is attached before it is filled; items are then added through the
            // same reference.
            unmanagedCopy.realmSet$friendTopList(unmanagedfriendTopListList);
            // Each friend is copied one level deeper, and a friend beyond maxDepth comes back as
            // null from its own copy method.
            int nextDepth = currentDepth + 1;
            int size = managedfriendTopListList.size();
            for (int i = 0; i < size; i++) {
                com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createDetachedCopy(managedfriendTopListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendTopListList.add(item);
            }
        }

        // Deep copy of friendList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$friendList(null);
        } else {
            RealmList<com.dalretec.modellib.data.model.Friend2> managedfriendListList = realmSource.realmGet$friendList();
            RealmList<com.dalretec.modellib.data.model.Friend2> unmanagedfriendListList = new RealmList<com.dalretec.modellib.data.model.Friend2>();
            unmanagedCopy.realmSet$friendList(unmanagedfriendListList);
            int nextDepth = currentDepth + 1;
            int size = managedfriendListList.size();
            for (int i = 0; i < size; i++) {
                com.dalretec.modellib.data.model.Friend2 item = FriendRealmProxy.createDetachedCopy(managedfriendListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns realmObject.
     * Only timestamp and the two lists change, because the primary key is fixed. Nested friends
     * are always copied or updated with update set to true.
     */
    static com.dalretec.modellib.data.model.SearchResult update(Realm realm, com.dalretec.modellib.data.model.SearchResult realmObject, com.dalretec.modellib.data.model.SearchResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final SearchResultRealmInterface realmObjectTarget = (SearchResultRealmInterface) realmObject;
        final SearchResultRealmInterface realmObjectSource = (SearchResultRealmInterface) newObject;
        realmObjectTarget.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListList = realmObjectSource.realmGet$friendTopList();
        RealmList<com.dalretec.modellib.data.model.Friend2> friendTopListRealmList = realmObjectTarget.realmGet$friendTopList();
        // The size comparison is against the managed target list, so an equal length leads to set
        // calls at each position instead of clear followed by add.
        if (friendTopListList != null && friendTopListList.size() == friendTopListRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = friendTopListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalretec.modellib.data.model.Friend2 friendTopListItem = friendTopListList.get(i);
                com.dalretec.modellib.data.model.Friend2 cachefriendTopList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendTopListItem);
                if (cachefriendTopList != null) {
                    friendTopListRealmList.set(i, cachefriendTopList);
                } else {
                    // Nested friends in an update are always passed true, whatever the top-level
                    // flag was, so friends with stored keys are updated as well.
                    friendTopListRealmList.set(i, FriendRealmProxy.copyOrUpdate(realm, friendTopListItem, true, cache));
                }
            }
        } else {
            // A null source list also reaches this branch, which clears the target and adds
            // nothing.
            friendTopListRealmList.clear();
            if (friendTopListList != null) {
                for (int i = 0; i < friendTopListList.size(); i++) {
                    com.dalretec.modellib.data.model.Friend2 friendTopListItem = friendTopListList.get(i);
                    com.dalretec.modellib.data.model.Friend2 cachefriendTopList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendTopListItem);
                    if (cachefriendTopList != null) {
                        friendTopListRealmList.add(cachefriendTopList);
                    } else {
                        friendTopListRealmList.add(FriendRealmProxy.copyOrUpdate(realm, friendTopListItem, true, cache));
                    }
                }
            }
        }

        RealmList<com.dalretec.modellib.data.model.Friend2> friendListList = realmObjectSource.realmGet$friendList();
        RealmList<com.dalretec.modellib.data.model.Friend2> friendListRealmList = realmObjectTarget.realmGet$friendList();
        if (friendListList != null && friendListList.size() == friendListRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = friendListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalretec.modellib.data.model.Friend2 friendListItem = friendListList.get(i);
                com.dalretec.modellib.data.model.Friend2 cachefriendList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendListItem);
                if (cachefriendList != null) {
                    friendListRealmList.set(i, cachefriendList);
                } else {
                    friendListRealmList.set(i, FriendRealmProxy.copyOrUpdate(realm, friendListItem, true, cache));
                }
            }
        } else {
            friendListRealmList.clear();
            if (friendListList != null) {
                for (int i = 0; i < friendListList.size(); i++) {
                    com.dalretec.modellib.data.model.Friend2 friendListItem = friendListList.get(i);
                    com.dalretec.modellib.data.model.Friend2 cachefriendList = (com.dalretec.modellib.data.model.Friend2) cache.get(friendListItem);
                    if (cachefriendList != null) {
                        friendListRealmList.add(cachefriendList);
                    } else {
                        friendListRealmList.add(FriendRealmProxy.copyOrUpdate(realm, friendListItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Summarises a managed object, showing both lists only as their sizes; a removed or closed
     * object gives "Invalid object" instead of reading fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SearchResult =
        // proxy[{tab:a},{timestamp:5},{friendTopList:RealmList<Friend>[2]},{friendList:RealmList<Friend>[0]}].
        StringBuilder stringBuilder = new StringBuilder("SearchResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(realmGet$tab() != null ? realmGet$tab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendTopList:");
        stringBuilder.append("RealmList<Friend>[").append(realmGet$friendTopList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendList:");
        stringBuilder.append("RealmList<Friend>[").append(realmGet$friendList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the managed identity (realm path, table name and row index) instead of the field
     * values, so it agrees with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 17/31 combination; a null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its upper and lower 32 bits; for
        // example, index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * realm file, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a proxy never equals a plain unmanaged SearchResult, even
        // one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        SearchResultRealmProxy aSearchResult = (SearchResultRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSearchResult.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSearchResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
