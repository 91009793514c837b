/*
 * Binds a PlacementSenduser object to one row of the "PlacementSenduser" table, so that its four
 * string fields and two string lists are read from and written to that row. The nested column-info
 * class looks up each column index by name once, and each accessor then pairs that stored index
 * with the row held in proxyState. The constructor dereferences proxyState, so
 * realm$injectObjectContext must already have filled it from the thread's current object context.
 * Static helpers describe the expected schema and move data both ways: JSON objects and streams
 * become rows, unmanaged objects are copied in or inserted by row index, and rows are copied back
 * out as unmanaged objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PlacementSenduser;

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
 * Managed proxy of PlacementSenduser rows in the "PlacementSenduser" table: the accessors read and write the bound row.
 */
public class PlacementSenduserRealmProxy extends PlacementSenduser implements RealmObjectProxy, PlacementSenduserRealmProxyInterface {

    /**
     * Holds one column index per field, resolved by name from the schema, so accessors never
     * search columns by name at runtime.
     */
    static final class PlacementSenduserColumnInfo extends ColumnInfo {
        long useridIndex;
        long usernameIndex;
        long nicknameIndex;
        long avatarIndex;
        long iconsIndex;
        long rightIconsIndex;

        /**
         * The base class is sized for six columns, matching the six addColumnDetails calls. Each
         * field stores the index returned for its name, in the same order as FIELD_NAMES.
         */
        PlacementSenduserColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlacementSenduser");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.iconsIndex = addColumnDetails("icons", objectSchemaInfo);
            this.rightIconsIndex = addColumnDetails("rightIcons", objectSchemaInfo);
        }

        /**
         * The base class first takes the mutable flag, then copy fills this instance's indices
         * from src. Because copy casts src to this class, src must be column info of this model.
         */
        PlacementSenduserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlacementSenduserColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * ClassCastException. An index field added to the class must also be added here, or copies
         * leave it at its default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlacementSenduserColumnInfo src = (PlacementSenduserColumnInfo) rawSrc;
            final PlacementSenduserColumnInfo dst = (PlacementSenduserColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.iconsIndex = src.iconsIndex;
            dst.rightIconsIndex = src.rightIconsIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in schema order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(6);
        fieldNames.add("userid");
        fieldNames.add("username");
        fieldNames.add("nickname");
        fieldNames.add("avatar");
        fieldNames.add("icons");
        fieldNames.add("rightIcons");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column index from here.
     */
    private PlacementSenduserColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the realm, the bound row, the
     * accept-default-value flag and the excluded field names used by the setters.
     */
    private ProxyState<PlacementSenduser> proxyState;
    /**
     * Wrapper for the icons column, created on the first realmGet$icons call and returned
     * unchanged by later calls.
     */
    private RealmList<String> iconsRealmList;
    /**
     * Wrapper for the rightIcons column, cached the same way as iconsRealmList.
     */
    private RealmList<String> rightIconsRealmList;

    /**
     * Throws NullPointerException unless realm$injectObjectContext has already set proxyState.
     * After this call, setters stop taking the under-construction path and write to the row
     * directly.
     */
    PlacementSenduserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy, because a non-null proxyState means the context was already
     * injected. Everything comes from the thread-local object context, so that context must be set
     * on this thread before the proxy is built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlacementSenduserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PlacementSenduser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$userid() {
        // The realm is validated before the row is touched. A null column value comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userid(String value) {
        // While the proxy is still being built, the value is written through the table with the
        // default flag set to true. This happens only when default values are accepted; otherwise
        // the model's initial value is dropped. After construction, the realm is validated and the
        // row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a column null; the schema declares these string columns as not
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$username(String value) {
        // Same construction and null handling as realmSet$userid, applied to the username column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$nickname(String value) {
        // Same construction and null handling as realmSet$userid, applied to the nickname column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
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
        // Same construction and null handling as realmSet$userid, applied to the avatar column.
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

    /**
     * Wraps the row's native string list once and caches the wrapper. Later calls return the same
     * RealmList, which stays backed by the row, so edits to it change the stored list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public RealmList<String> realmGet$icons() {
        proxyState.getRealm$realm().checkIfValid();
        if (iconsRealmList != null) {
            return iconsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
        iconsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return iconsRealmList;
    }

    /**
     * Replaces the whole stored list. During construction the write is skipped if default values
     * are not accepted or "icons" is in the excluded fields; otherwise it falls through to the
     * managed path below. Example: value [a, null, b] clears the list, then appends a, a null
     * entry and b.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$icons(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("icons")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.iconsIndex, RealmFieldType.STRING_LIST);
        // Clearing before the loop makes this a replacement rather than an append. It also means a
        // null value leaves the column as an empty list, not a missing one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<String> realmGet$rightIcons() {
        proxyState.getRealm$realm().checkIfValid();
        if (rightIconsRealmList != null) {
            return rightIconsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rightIconsIndex, RealmFieldType.STRING_LIST);
        rightIconsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return rightIconsRealmList;
    }

    /**
     * Same replace-all behaviour as realmSet$icons, using the rightIcons column and its own
     * exclusion name.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$rightIcons(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("rightIcons")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rightIconsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    /**
     * Six persisted properties and no computed ones. The four strings are flagged as not primary
     * key, not indexed and not required, and the two string lists as not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlacementSenduser", 6, 0);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("icons", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("rightIcons", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the six column indices against the schema that is passed in.
     */
    public static PlacementSenduserRealmProxy.PlacementSenduserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlacementSenduserRealmProxy.PlacementSenduserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlacementSenduser";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, with default values accepted and no excluded fields, and then
     * applies only the keys present in the JSON. A key present with JSON null stores null, while a
     * missing key leaves the column as it was created. Example: {"userid":"u1","icons":["a"]} sets
     * userid and icons and leaves the other four columns untouched.
     */
    @SuppressWarnings("cast")
    public static PlacementSenduser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(6);
        PlacementSenduser obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(PlacementSenduser.class, true, excludeFields);
        }
        final PlacementSenduserRealmProxyInterface objProxy = (PlacementSenduserRealmProxyInterface) obj;
        if (json.has("userid")) {
            objProxy.realmSet$userid(json.isNull("userid") ? null : json.getString("userid"));
        }
        if (json.has("username")) {
            objProxy.realmSet$username(json.isNull("username") ? null : json.getString("username"));
        }
        if (json.has("nickname")) {
            objProxy.realmSet$nickname(json.isNull("nickname") ? null : json.getString("nickname"));
        }
        if (json.has("avatar")) {
            objProxy.realmSet$avatar(json.isNull("avatar") ? null : json.getString("avatar"));
        }
        // The managed list obtained from the row is passed to ProxyUtils, so the JSON array's
        // contents end up in the row's list.
        if (json.has("icons")) {
            ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$icons(), json, "icons");
        }
        if (json.has("rightIcons")) {
            ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$rightIcons(), json, "rightIcons");
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream and only then copies it in with copyToRealm, so
     * nothing is written until the whole JSON object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PlacementSenduser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PlacementSenduser obj = new PlacementSenduser();
        final PlacementSenduserRealmProxyInterface objProxy = (PlacementSenduserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userid")) {
                // A null token must be consumed with skipValue before null is set; otherwise the
                // reader would not advance past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userid((String) null);
                } else {
                    objProxy.realmSet$userid(reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username((String) null);
                } else {
                    objProxy.realmSet$username(reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nickname((String) null);
                } else {
                    objProxy.realmSet$nickname(reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar((String) null);
                } else {
                    objProxy.realmSet$avatar(reader.nextString());
                }
            } else if (name.equals("icons")) {
                // The array is parsed into an unmanaged RealmList and set on the plain object;
                // copyToRealm moves it into the row at the end.
                objProxy.realmSet$icons(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("rightIcons")) {
                objProxy.realmSet$rightIcons(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm with the same path is returned as is, and one already
     * copied in this pass comes back from the cache. Anything else goes to copy. An object managed
     * by a realm on another thread is rejected with IllegalArgumentException before any comparison
     * of paths.
     */
    public static PlacementSenduser copyOrUpdate(Realm realm, PlacementSenduser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (PlacementSenduser) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Field values are read through the source's accessors and written through the new proxy's
     * setters. For a managed source from another realm, this means its row is read column by
     * column.
     */
    public static PlacementSenduser copy(Realm realm, PlacementSenduser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlacementSenduser) cachedRealmObject;
        }
        // Default values are not accepted, so any setter calls made while the row is being built
        // are ignored; only the values copied below reach the row.
        PlacementSenduser realmObject = realm.createObjectInternal(PlacementSenduser.class, false, Collections.<String>emptyList());
        // Caching before the fields are copied means a repeated reference to the same source
        // within one pass resolves to this single row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final PlacementSenduserRealmProxyInterface source = (PlacementSenduserRealmProxyInterface) newObject;
        final PlacementSenduserRealmProxyInterface target = (PlacementSenduserRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$username(source.realmGet$username());
        target.realmSet$nickname(source.realmGet$nickname());
        target.realmSet$avatar(source.realmGet$avatar());
        target.realmSet$icons(source.realmGet$icons());
        target.realmSet$rightIcons(source.realmGet$rightIcons());
        return realmObject;
    }

    /**
     * For an object already in this realm, its row index is returned and no cache entry is made.
     * Otherwise the object is copied in through copy with a fresh map, and the new row index is
     * recorded in the caller's cache under the source object.
     */
    public static long insert(Realm realm, PlacementSenduser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so each distinct object is inserted at most once
     * during the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PlacementSenduser object = (PlacementSenduser) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same shape as insert, but the copy goes through copyOrUpdate, with its thread check and its
     * same-path shortcut.
     */
    public static long insertOrUpdate(Realm realm, PlacementSenduser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PlacementSenduser object = (PlacementSenduser) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into a plain one, limited by maxDepth; beyond that depth, or for
     * null input, the result is null. The cache maps each source to its copy and the shallowest
     * depth at which it was copied.
     */
    public static PlacementSenduser createDetachedCopy(PlacementSenduser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlacementSenduser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlacementSenduser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching a source again at the same or a greater depth reuses the existing copy
            // unchanged. Reaching it at a shallower depth refills that copy and lowers minDepth.
            // Example: first seen at depth 2, then at depth 1; since 1 < 2, the fields are copied
            // again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlacementSenduser) cachedObject.object;
            }
            unmanagedObject = (PlacementSenduser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final PlacementSenduserRealmProxyInterface unmanagedCopy = (PlacementSenduserRealmProxyInterface) unmanagedObject;
        final PlacementSenduserRealmProxyInterface realmSource = (PlacementSenduserRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        // List elements are copied into a new unmanaged RealmList, so the detached object holds no
        // link to the row's list.
        unmanagedCopy.realmSet$icons(realmSource.realmGet$icons() == null ? null : new RealmList<String>(realmSource.realmGet$icons().toArray(new String[0])));
        unmanagedCopy.realmSet$rightIcons(realmSource.realmGet$rightIcons() == null ? null : new RealmList<String>(realmSource.realmGet$rightIcons().toArray(new String[0])));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Shows only the row index. A deleted row or a closed realm gives "Invalid object" instead of
     * touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "PlacementSenduser = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme. The high and low 32
     * bits of the row index are XORed before the int cast, so both halves affect the hash. It
     * matches equals, which compares the same three values.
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
     * Two proxies are equal when they point at the same row index of the same table, in realms
     * with the same path. A plain PlacementSenduser never equals a proxy, because the classes must
     * match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlacementSenduserRealmProxy other = (PlacementSenduserRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
