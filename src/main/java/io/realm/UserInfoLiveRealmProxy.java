/*
 * Maps the Friend model onto the "UserInfo_Live" table and handles every way a Friend reaches that
 * table: JSON objects, JSON streams, copies of Friend objects, direct bulk inserts and detached
 * copies taken back out. The static schema description and FIELD_NAMES fix the seven stored
 * columns. UserInfoLiveColumnInfo turns those column names into indexes for one schema. Each
 * instance reaches its row through proxyState and columnInfo, which realm$injectObjectContext must
 * fill before any accessor runs. The static copy and insert paths pass a shared cache into
 * AnchorInfoRealmProxy, so an object reached from several places is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Proxy that stores a Friend in the "UserInfo_Live" table. Its getters and setters read and write
 * seven columns through columnInfo, not through the Friend fields. The Java names and the column
 * names differ: realmGet$id reads "ID", and AnchorInfo is the
 * "xingguang" link.
 */
public class UserInfoLiveRealmProxy extends com.dalretec.modellib.data.model.Friend
    implements RealmObjectProxy, UserInfoLiveRealmProxyInterface {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo as the same
     * instance each time; its property order matches FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // These are the stored column names, such as "ID" and "live_category", not the Java
        // accessor names; capacity 7 matches the seven persisted columns.
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("xingguang");
        fieldNames.add("status");
        fieldNames.add("ID");
        fieldNames.add("live_category");
        fieldNames.add("roomcode");
        fieldNames.add("msgroomid");
        fieldNames.add("playaddr");
        // The list is unmodifiable, so getFieldNames can hand out the shared list; a caller that
        // tries to add or remove an entry gets UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Index of each column in the current schema; every getter and setter looks up its column
     * here. It stays null until realm$injectObjectContext runs, so accessors require that call
     * first.
     */
    private UserInfoLiveColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags the setters test; all per-instance state
     * apart from columnInfo lives here.
     */
    private ProxyState<com.dalretec.modellib.data.model.Friend> proxyState;

    /**
     * Marks construction as finished. The setters test isUnderConstruction() to choose between the
     * default-value branch and the direct-write branch.
     */
    UserInfoLiveRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the object context currently held by BaseRealm.objectContext, which
     * supplies the realm, the row, whether default values are accepted and the excluded field
     * names. The early return keeps a second call from replacing state that is already bound, so
     * the proxy stays tied to its first row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The cast requires the context's column info to be a UserInfoLiveColumnInfo; column info
        // built for another table would throw ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserInfoLiveColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalretec.modellib.data.model.Friend>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, so a closed Realm fails before the row is read. An empty link gives
     * null. Otherwise the link column holds the target's row index, and get turns that index into
     * a managed AnchorInfo with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.dalretec.modellib.data.model.live.AnchorInfo getAnchorInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.xingguangIndex)) {
            return null;
        }
        // The trailing false and the empty list are passed straight to get; only the row index
        // comes from this row.
        return proxyState.getRealm$realm().get(com.dalretec.modellib.data.model.live.AnchorInfo.class, proxyState.getRow$realm().getLink(columnInfo.xingguangIndex), false, Collections.<String>emptyList());
    }

    /**
     * Outside construction, a null value clears the link and any other value must pass
     * checkValidObject. The link then stores the target's row index. Unlike the construction
     * branch, this path never calls copyToRealm, so the value has to be managed already.
     */
    @Override
    public void setAnchorInfo(com.dalretec.modellib.data.model.live.AnchorInfo value) {
        // When isUnderConstruction() is true, nothing is written unless getAcceptDefaultValue$realm() is also true. A field named in getExcludeFields$realm() is
        // skipped as well.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "xingguang" is skipped here when it is listed in getExcludeFields$realm(). createOrUpdateUsingJsonObject
            // puts it in that exclusion list when the JSON carries the key, and then sets the link
            // itself.
            if (proxyState.getExcludeFields$realm().contains("xingguang")) {
                return;
            }
            // An unmanaged AnchorInfo has no row to point at, so it is passed through copyToRealm first and
            // the returned object is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            // The row is fetched only after the optional copy, so copyToRealm runs before anything
            // is written to this row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.xingguangIndex);
            } else {
                // This check runs after the copy, so an AnchorInfo that was just copied in is
                // accepted as a managed object of this Realm.
                proxyState.checkValidObject(value);
                // The link stores the target's row index in its own table and not the object
                // itself; the trailing true goes to the table-level setter, which only the
                // construction branch uses.
                row.getTable().setLink(columnInfo.xingguangIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Validity is checked before any write, so a write to a closed Realm fails with no
            // column changed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.xingguangIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The target's row index is read through its own proxyState, so the value must be a
            // RealmObjectProxy, as checkValidObject has just required.
            proxyState.getRow$realm().setLink(columnInfo.xingguangIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the integer column as a long and narrows it to int. Values written by realmSet$status
     * always fit. A larger stored value keeps only its low 32 bits, so 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * An int cannot be null, so there is no null branch. During construction the write is dropped
     * unless default values are accepted. Unlike setAnchorInfo, excluded field names are not
     * consulted.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Widening int to long loses nothing, so a value read back through realmGet$status
            // equals the value written here.
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, (long) value);
        }
    }

    /**
     * Reads the "ID" column, which the schema marks as not required, so null can come back.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDIndex);
    }

    /**
     * Null is stored as a column null, not an empty string, on both branches. During construction
     * the write goes through row.getTable() with a trailing true. Otherwise the Realm is checked
     * first and the write goes through the row itself.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // This branch runs only when getAcceptDefaultValue$realm() is true; a setter
                // called during construction without it leaves the column untouched.
                row.getTable().setNull(columnInfo.IDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.IDIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // The early return keeps the setString call below from running with a null value.
                proxyState.getRow$realm().setNull(columnInfo.IDIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.IDIndex, value);
        }
    }

    /**
     * Reads the "live_category" column; the Java name liveCategory differs, so code reading the
     * table by column name must use "live_category".
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$liveCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.liveCategoryIndex);
    }

    /**
     * Follows the same rules as realmSet$id and writes to the "live_category" column: null stores
     * a null, and a construction-time write needs default values accepted.
     */
    @Override
    public void realmSet$liveCategory(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.liveCategoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.liveCategoryIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.liveCategoryIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.liveCategoryIndex, value);
        }
    }

    /**
     * Reads the nullable "roomcode" column after the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$roomcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomcodeIndex);
    }

    /**
     * Follows the same rules as realmSet$id and writes to the "roomcode" column.
     */
    @Override
    public void realmSet$roomcode(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roomcodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roomcodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.roomcodeIndex, value);
        }
    }

    /**
     * Reads the nullable "msgroomid" column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$msgroomid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgroomidIndex);
    }

    /**
     * Follows the same rules as realmSet$id and writes to the "msgroomid" column.
     */
    @Override
    public void realmSet$msgroomid(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgroomidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.msgroomidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgroomidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.msgroomidIndex, value);
        }
    }

    /**
     * Reads the nullable "playaddr" column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$playaddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playaddrIndex);
    }

    /**
     * Follows the same rules as realmSet$id and writes to the "playaddr" column.
     */
    @Override
    public void realmSet$playaddr(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playaddrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.playaddrIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.playaddrIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.playaddrIndex, value);
        }
    }

    /**
     * Describes the table the code expects: seven persisted properties and no computed ones, so 7
     * and 0 go to the builder. Column names and types must match those used by the accessors and
     * by UserInfoLiveColumnInfo.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Live", 7, 0);
        // The link points at the class named "AnchorInfo"; the column itself is named "xingguang".
        builder.addPersistedLinkProperty("xingguang", RealmFieldType.OBJECT, "AnchorInfo");
        // The three booleans are primary key, indexed and required. Only "status" is required,
        // which is why both JSON readers reject a null status.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        // None of the string columns is a primary key, indexed or required, so each accepts null.
        // With no primary key, no lookup can find an existing row for a Friend.
        builder.addPersistedProperty("ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("live_category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roomcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("msgroomid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("playaddr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each of the seven column names against the given schema; each schema info needs its
     * own instance because the indexes come from it.
     */
    @SuppressWarnings("hiding")
    public static UserInfoLiveColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserInfoLiveColumnInfo(osSchemaInfo);
    }

    /**
     * The table-side class name differs from the Java class Friend and matches the name given to
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Live";
    }

    /**
     * Returns the shared unmodifiable list of stored column names, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed row first, then copies each key present in json through the proxy
     * setters. Absent keys are skipped, so those columns keep whatever creation gave them. For
     * example, {"ID":"7","status":2} sets only ID and status. The update flag is only passed on to
     * the nested AnchorInfo import.
     */
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.Friend createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the link is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("xingguang")) {
            excludeFields.add("xingguang");
        }
        // The row exists before any key is read, so an exception thrown further down, such as for
        // a null "status", comes after the row was created.
        com.dalretec.modellib.data.model.Friend obj = realm.createObjectInternal(com.dalretec.modellib.data.model.Friend.class, true, excludeFields);
        final UserInfoLiveRealmProxyInterface objProxy = (UserInfoLiveRealmProxyInterface) obj;
        if (json.has("xingguang")) {
            if (json.isNull("xingguang")) {
                objProxy.setAnchorInfo(null);
            } else {
                com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("xingguang"), update);
                objProxy.setAnchorInfo(xingguangObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                // A null is rejected because the column is required; a missing "status" key is
                // different and is simply skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // getInt converts numbers with intValue, so 2.9 becomes 2; a value that cannot be
                // read as a number throws JSONException.
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                objProxy.realmSet$id(null);
            } else {
                // getString returns a string form of any value, so "ID": 42 is stored as "42".
                objProxy.realmSet$id((java.lang.String) json.getString("ID"));
            }
        }
        if (json.has("live_category")) {
            if (json.isNull("live_category")) {
                objProxy.realmSet$liveCategory(null);
            } else {
                objProxy.realmSet$liveCategory((java.lang.String) json.getString("live_category"));
            }
        }
        if (json.has("roomcode")) {
            if (json.isNull("roomcode")) {
                objProxy.realmSet$roomcode(null);
            } else {
                objProxy.realmSet$roomcode((java.lang.String) json.getString("roomcode"));
            }
        }
        if (json.has("msgroomid")) {
            if (json.isNull("msgroomid")) {
                objProxy.realmSet$msgroomid(null);
            } else {
                objProxy.realmSet$msgroomid((java.lang.String) json.getString("msgroomid"));
            }
        }
        if (json.has("playaddr")) {
            if (json.isNull("playaddr")) {
                objProxy.realmSet$playaddr(null);
            } else {
                objProxy.realmSet$playaddr((java.lang.String) json.getString("playaddr"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Friend from the token stream and only copies it into the Realm at the
     * end. If parsing fails midway, no Friend row is created, though a nested AnchorInfo may
     * already have been handled. Keys are handled in stream order, not in schema order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.Friend createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the setters below write to plain object state and not to a row.
        com.dalretec.modellib.data.model.Friend obj = new com.dalretec.modellib.data.model.Friend();
        final UserInfoLiveRealmProxyInterface objProxy = (UserInfoLiveRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("xingguang")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token; without it the next nextName call would
                    // find the reader still on the value.
                    reader.skipValue();
                    objProxy.setAnchorInfo(null);
                } else {
                    // The nested object is read from the same reader, so
                    // AnchorInfoRealmProxy.createUsingJsonStream must leave the reader just after
                    // that object for this loop to carry on.
                    com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = AnchorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setAnchorInfo(xingguangObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the throw still ends the whole
                    // parse, so copyToRealm is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value such as 2.5 that is not an
                    // int.
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                }
            } else if (name.equals("live_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveCategory(null);
                } else {
                    objProxy.realmSet$liveCategory((java.lang.String) reader.nextString());
                }
            } else if (name.equals("roomcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomcode(null);
                } else {
                    objProxy.realmSet$roomcode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("msgroomid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$msgroomid(null);
                } else {
                    objProxy.realmSet$msgroomid((java.lang.String) reader.nextString());
                }
            } else if (name.equals("playaddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playaddr(null);
                } else {
                    objProxy.realmSet$playaddr((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including values that are objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy that copyToRealm produces; the unmanaged obj built above is not
        // itself part of the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides between reuse and copy. A proxy managed in a Realm on another thread throws. A proxy
     * from the same file path is returned unchanged. A proxy from a different file on the same
     * thread, or an unmanaged Friend, falls through to the cache lookup and then copy.
     */
    public static com.dalretec.modellib.data.model.Friend copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.Friend object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so even the same file opened on another thread is
                // rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared, so two Realm instances opened on the same file on
                // this thread count as the same target.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation. A hit
        // returns that copy, so one Friend reached from several parents becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.Friend) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with default values off and nothing excluded, then copies the link
     * followed by the six scalar values. The source's getters are used, so the source may be an
     * unmanaged Friend or a proxy bound to another file.
     */
    public static com.dalretec.modellib.data.model.Friend copy(Realm realm, com.dalretec.modellib.data.model.Friend newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.Friend) cachedRealmObject;
        } else {
            com.dalretec.modellib.data.model.Friend realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.Friend.class, false, Collections.<String>emptyList());
            // Registered before the link is followed, so any lookup of newObject during the
            // AnchorInfo copy finds this row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final UserInfoLiveRealmProxyInterface realmObjectSource = (UserInfoLiveRealmProxyInterface) newObject;
            final UserInfoLiveRealmProxyInterface realmObjectCopy = (UserInfoLiveRealmProxyInterface) realmObject;

            com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = realmObjectSource.getAnchorInfo();
            if (xingguangObj == null) {
                realmObjectCopy.setAnchorInfo(null);
            } else {
                // An AnchorInfo already copied in this operation is linked directly; otherwise
                // copyOrUpdate copies it or returns it unchanged.
                com.dalretec.modellib.data.model.live.AnchorInfo cachexingguang = (com.dalretec.modellib.data.model.live.AnchorInfo) cache.get(xingguangObj);
                if (cachexingguang != null) {
                    realmObjectCopy.setAnchorInfo(cachexingguang);
                } else {
                    realmObjectCopy.setAnchorInfo(AnchorInfoRealmProxy.copyOrUpdate(realm, xingguangObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$liveCategory(realmObjectSource.realmGet$liveCategory());
            realmObjectCopy.realmSet$roomcode(realmObjectSource.realmGet$roomcode());
            realmObjectCopy.realmSet$msgroomid(realmObjectSource.realmGet$msgroomid());
            realmObjectCopy.realmSet$playaddr(realmObjectSource.realmGet$playaddr());
            return realmObject;
        }
    }

    /**
     * Writes one Friend straight into table columns through native setters, without building a
     * proxy, and returns its row index. A Friend already managed in this file returns its own
     * index and nothing is written. Null strings and a null link are skipped, so those columns
     * keep the new row's initial values.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.Friend object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.Friend.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Friend.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the link is written, so a lookup of object in cache during the nested
        // AnchorInfo insert gets this rowIndex.
        cache.put(object, rowIndex);
        UserInfoLiveRealmProxyInterface object2 = (UserInfoLiveRealmProxyInterface) object;

        com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = object2.getAnchorInfo();
        if (xingguangObj != null) {
            // If this AnchorInfo already has a row in the cache, its index is reused. Otherwise
            // AnchorInfoRealmProxy.insert writes it and returns the index the link then stores.
            Long cacheaccessToken = cache.get(xingguangObj);
            if (cacheaccessToken == null) {
                cacheaccessToken = AnchorInfoRealmProxy.insert(realm, xingguangObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cacheaccessToken, false);
        }
        // status is always written; as an int it has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object2.realmGet$status(), false);
        String realmGet$id = object2.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$liveCategory = object2.realmGet$liveCategory();
        if (realmGet$liveCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$liveCategory, false);
        }
        String realmGet$roomcode = object2.realmGet$roomcode();
        if (realmGet$roomcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$roomcode, false);
        }
        String realmGet$msgroomid = object2.realmGet$msgroomid();
        if (realmGet$msgroomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$msgroomid, false);
        }
        String realmGet$playaddr = object2.realmGet$playaddr();
        if (realmGet$playaddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$playaddr, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Each object is
     * skipped if the cache already has it, recorded with its existing index if it is already
     * managed in this file, and otherwise written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.Friend.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Friend.class);
        com.dalretec.modellib.data.model.Friend object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.Friend) objects.next();
            // If the iterator yields the same Friend twice, or a Friend was already written
            // earlier through the cache, it is skipped here, so only one row is added for it.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects are cached with their current index, so a later link to them reuses
            // that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            UserInfoLiveRealmProxyInterface object2 = (UserInfoLiveRealmProxyInterface) object;

            com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = ((UserInfoLiveRealmProxyInterface) object).getAnchorInfo();
            if (xingguangObj != null) {
                Long cacheaccessToken = cache.get(xingguangObj);
                if (cacheaccessToken == null) {
                    cacheaccessToken = AnchorInfoRealmProxy.insert(realm, xingguangObj, cache);
                }
                table.setLink(columnInfo.xingguangIndex, rowIndex, cacheaccessToken, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object2.realmGet$status(), false);
            String realmGet$id = object2.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$liveCategory = object2.realmGet$liveCategory();
            if (realmGet$liveCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$liveCategory, false);
            }
            String realmGet$roomcode = object2.realmGet$roomcode();
            if (realmGet$roomcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$roomcode, false);
            }
            String realmGet$msgroomid = object2.realmGet$msgroomid();
            if (realmGet$msgroomid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$msgroomid, false);
            }
            String realmGet$playaddr = object2.realmGet$playaddr();
            if (realmGet$playaddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$playaddr, false);
            }
        }
    }

    /**
     * Works like insert but writes every column: a null link is cleared explicitly, null strings
     * are stored as nulls, and the linked AnchorInfo goes through
     * AnchorInfoRealmProxy.insertOrUpdate. A Friend not managed in this file still gets a new row
     * from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.Friend object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.Friend.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Friend.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        UserInfoLiveRealmProxyInterface object2 = (UserInfoLiveRealmProxyInterface) object;

        com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = object2.getAnchorInfo();
        if (xingguangObj != null) {
            Long cacheaccessToken = cache.get(xingguangObj);
            if (cacheaccessToken == null) {
                // Same reuse rule as insert: a cached index is linked directly, and only an
                // uncached AnchorInfo is passed to insertOrUpdate.
                cacheaccessToken = AnchorInfoRealmProxy.insertOrUpdate(realm, xingguangObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cacheaccessToken, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object2.realmGet$status(), false);
        String realmGet$id = object2.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDIndex, rowIndex, realmGet$id, false);
        } else {
            // Unlike insert, a null string is written as an explicit null instead of being
            // skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.IDIndex, rowIndex, false);
        }
        String realmGet$liveCategory = object2.realmGet$liveCategory();
        if (realmGet$liveCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$liveCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, false);
        }
        String realmGet$roomcode = object2.realmGet$roomcode();
        if (realmGet$roomcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$roomcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, false);
        }
        String realmGet$msgroomid = object2.realmGet$msgroomid();
        if (realmGet$msgroomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$msgroomid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, false);
        }
        String realmGet$playaddr = object2.realmGet$playaddr();
        if (realmGet$playaddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$playaddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped, and objects managed in this file only have their index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.Friend.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoLiveColumnInfo columnInfo = (UserInfoLiveColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Friend.class);
        com.dalretec.modellib.data.model.Friend object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.Friend) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            UserInfoLiveRealmProxyInterface object2 = (UserInfoLiveRealmProxyInterface) object;

            com.dalretec.modellib.data.model.live.AnchorInfo xingguangObj = ((UserInfoLiveRealmProxyInterface) object).getAnchorInfo();
            if (xingguangObj != null) {
                Long cacheaccessToken = cache.get(xingguangObj);
                if (cacheaccessToken == null) {
                    // The nested AnchorInfo shares this cache, so several Friends in the batch
                    // linking the same AnchorInfo store one row index.
                    cacheaccessToken = AnchorInfoRealmProxy.insertOrUpdate(realm, xingguangObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex, cacheaccessToken, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object2.realmGet$status(), false);
            String realmGet$id = object2.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IDIndex, rowIndex, false);
            }
            String realmGet$liveCategory = object2.realmGet$liveCategory();
            if (realmGet$liveCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, realmGet$liveCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowIndex, false);
            }
            String realmGet$roomcode = object2.realmGet$roomcode();
            if (realmGet$roomcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, realmGet$roomcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowIndex, false);
            }
            String realmGet$msgroomid = object2.realmGet$msgroomid();
            if (realmGet$msgroomid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, realmGet$msgroomid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowIndex, false);
            }
            String realmGet$playaddr = object2.realmGet$playaddr();
            if (realmGet$playaddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowIndex, realmGet$playaddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Friend into an unmanaged one and follows the link down to maxDepth.
     * currentDepth counts links followed so far, and this method returns null once it exceeds
     * maxDepth or when realmObject is null. For example, with maxDepth 0 the six scalars are
     * copied and the AnchorInfo is requested at depth 1.
     */
    public static com.dalretec.modellib.data.model.Friend createDetachedCopy(com.dalretec.modellib.data.model.Friend realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by source object, shared with the AnchorInfo copy, and records the
        // shallowest depth at which each copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.Friend unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.Friend();
            // Registered before the fields are filled, so a link path that leads back to this
            // Friend gets the same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // a cached copy made at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.Friend) cachedObject.object;
            } else {
                unmanagedObject = (com.dalretec.modellib.data.model.Friend) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        UserInfoLiveRealmProxyInterface unmanagedCopy = (UserInfoLiveRealmProxyInterface) unmanagedObject;
        UserInfoLiveRealmProxyInterface realmSource = (UserInfoLiveRealmProxyInterface) realmObject;
        // The link is copied at currentDepth + 1, so the depth limit applies to how many links are
        // followed, not to scalar fields.
        unmanagedCopy.setAnchorInfo(AnchorInfoRealmProxy.createDetachedCopy(realmSource.getAnchorInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$liveCategory(realmSource.realmGet$liveCategory());
        unmanagedCopy.realmSet$roomcode(realmSource.realmGet$roomcode());
        unmanagedCopy.realmSet$msgroomid(realmSource.realmGet$msgroomid());
        unmanagedCopy.realmSet$playaddr(realmSource.realmGet$playaddr());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row. Output
     * has the form UserInfo_Live = proxy[{xingguang:null},{status:2},{ID:7},...] using the column
     * names.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Live = proxy[");
        stringBuilder.append("{xingguang:");
        // Only whether the link is set is printed, as the word "AnchorInfo" or "null", not the
        // linked object's values.
        stringBuilder.append(getAnchorInfo() != null ? "AnchorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live_category:");
        stringBuilder.append(realmGet$liveCategory() != null ? realmGet$liveCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomcode:");
        stringBuilder.append(realmGet$roomcode() != null ? realmGet$roomcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgroomid:");
        stringBuilder.append(realmGet$msgroomid() != null ? realmGet$msgroomid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playaddr:");
        stringBuilder.append(realmGet$playaddr() != null ? realmGet$playaddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate and insert read this to learn an object's Realm and row; for a proxy that has
     * not been bound it returns null.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies always hash alike. It starts at 17 and folds in each part with a
     * factor of 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, and index 4294967297 gives 1 ^ 1
        // in the low part, so 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Friend never equals a proxy, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoLiveRealmProxy aUserInfoLive = (UserInfoLiveRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aUserInfoLive.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfoLive.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The index is compared last, after the path and table checks have passed.
        if (proxyState.getRow$realm().getIndex() != aUserInfoLive.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds one column index per stored field, looked up by column name in the "UserInfo_Live"
     * schema. The accessors and the static writers read these indexes instead of fixed positions.
     */
    static final class UserInfoLiveColumnInfo extends ColumnInfo {
        long xingguangIndex;
        long statusIndex;
        long IDIndex;
        long liveCategoryIndex;
        long roomcodeIndex;
        long msgroomidIndex;
        long playaddrIndex;

        UserInfoLiveColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns added below.
            super(7);
            // Every index below is looked up by the stored column name, so these names must match
            // those in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Live");
            this.xingguangIndex = addColumnDetails("xingguang", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.IDIndex = addColumnDetails("ID", objectSchemaInfo);
            this.liveCategoryIndex = addColumnDetails("live_category", objectSchemaInfo);
            this.roomcodeIndex = addColumnDetails("roomcode", objectSchemaInfo);
            this.msgroomidIndex = addColumnDetails("msgroomid", objectSchemaInfo);
            this.playaddrIndex = addColumnDetails("playaddr", objectSchemaInfo);
        }

        /**
         * Builds a copy of src: the base class receives src and the mutable flag, and copy(src,
         * this) then fills in the seven indexes.
         */
        UserInfoLiveColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indexes; the mutable flag goes to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfoLiveColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to UserInfoLiveColumnInfo, so passing column info for another
         * table throws ClassCastException. Only the seven index fields are copied here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoLiveColumnInfo src = (UserInfoLiveColumnInfo) rawSrc;
            final UserInfoLiveColumnInfo dst = (UserInfoLiveColumnInfo) rawDst;
            dst.xingguangIndex = src.xingguangIndex;
            dst.statusIndex = src.statusIndex;
            dst.IDIndex = src.IDIndex;
            dst.liveCategoryIndex = src.liveCategoryIndex;
            dst.roomcodeIndex = src.roomcodeIndex;
            dst.msgroomidIndex = src.msgroomidIndex;
            dst.playaddrIndex = src.playaddrIndex;
        }
    }
}
