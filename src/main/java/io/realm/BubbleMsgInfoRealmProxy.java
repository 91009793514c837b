/*
 * Maps BubbleMsgInfo objects onto rows of a table registered as TeamMsgInfo, with a nullable
 * string, an int and a link to a PlacementSenduser row. Column indexes come from the nested
 * ColumnInfo. After realm$injectObjectContext binds the realm and row, the accessors read and
 * write that row, following or setting the link for senderInfo. The static helpers create objects
 * from JSON, copy, insert and make detached copies. They pass the linked sender through
 * PlacementSenduserRealmProxy and share their caches with it, so a sender reached twice in one
 * operation is looked up instead of being processed again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PlacementSenduser;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;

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
 * Managed proxy of BubbleMsgInfo rows in the "TeamMsgInfo" table: the accessors read and write the bound row.
 */
public class BubbleMsgInfoRealmProxy extends BubbleMsgInfo implements RealmObjectProxy, BubbleMsgInfoRealmProxyInterface {

    /**
     * Column indexes for content, residueTime and senderInfo, resolved against the TeamMsgInfo
     * object schema rather than one named after the Java class.
     */
    static final class BubbleMsgInfoColumnInfo extends ColumnInfo {
        long contentIndex;
        long residueTimeIndex;
        long senderInfoIndex;

        /**
         * The 3 given to the superclass matches the three columns resolved here; the schema lookup
         * uses the table name TeamMsgInfo.
         */
        BubbleMsgInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgInfo");
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
            this.residueTimeIndex = addColumnDetails("residueTime", objectSchemaInfo);
            this.senderInfoIndex = addColumnDetails("senderInfo", objectSchemaInfo);
        }

        /**
         * Copies existing column info: the superclass state first, then the three indexes through
         * copy(src, this).
         */
        BubbleMsgInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BubbleMsgInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments, so only BubbleMsgInfo column infos may be passed; anything else
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BubbleMsgInfoColumnInfo src = (BubbleMsgInfoColumnInfo) rawSrc;
            final BubbleMsgInfoColumnInfo dst = (BubbleMsgInfoColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.residueTimeIndex = src.residueTimeIndex;
            dst.senderInfoIndex = src.senderInfoIndex;
        }
    }

    /**
     * Shared schema description, built once at class load and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("content");
        fieldNames.add("residueTime");
        fieldNames.add("senderInfo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor depends on both.
     */
    private BubbleMsgInfoColumnInfo columnInfo;
    private ProxyState<BubbleMsgInfo> proxyState;

    /**
     * proxyState must already be set when this runs, so injection has to happen first. Setters
     * called before this line take the under-construction branch.
     */
    BubbleMsgInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the first binding rather than taking the current
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Pulls realm, row, column info, default flag and excluded fields from the shared object
        // context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BubbleMsgInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BubbleMsgInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$content() {
        // Checks the realm is usable before the string column is read; a column null comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$content(String value) {
        // During construction, initializer values are written with the default flag or dropped
        // when defaults are not accepted. Afterwards the value goes straight to the row, with null
        // stored as a column null.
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
    public int realmGet$residueTime() {
        // The long column is narrowed to int here, so stored values outside int range wrap.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.residueTimeIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$residueTime(int value) {
        // Same two-phase write as content, for the non-nullable int column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.residueTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.residueTimeIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlacementSenduser realmGet$senderInfo() {
        // An empty link returns null; otherwise the linked PlacementSenduser is fetched from the
        // same realm by the stored row index.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.senderInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PlacementSenduser.class, proxyState.getRow$realm().getLink(columnInfo.senderInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$senderInfo(PlacementSenduser value) {
        // Under construction, the link is left alone when defaults are not accepted or when
        // senderInfo is on the exclude list. The JSON-object path adds it to that list when its
        // input has the key, so the nested value set afterwards is the one stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("senderInfo")) {
                return;
            }
            // An unmanaged sender is first copied into this realm so there is a row to link to;
            // the link then targets the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.senderInfoIndex, row.getIndex());
                return;
            }
            // checkValidObject must pass before the link is written; the target is the row index
            // from the sender's own proxy state.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.senderInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link instead of writing a row index.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.senderInfoIndex);
            return;
        }
        // The sender must pass checkValidObject before its row index is stored as the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.senderInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the properties added below. residueTime is the only one with the final
        // flag set, in line with the readers rejecting null for it. senderInfo is a link to the
        // PlacementSenduser table, and the setters can clear it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeamMsgInfo", 3, 0);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residueTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("senderInfo", RealmFieldType.OBJECT, "PlacementSenduser");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BubbleMsgInfoRealmProxy.BubbleMsgInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BubbleMsgInfoRealmProxy.BubbleMsgInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TeamMsgInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When the JSON has senderInfo, that field goes on the exclude list, so the row is created
     * without a default sender and the JSON's value is set below. Absent keys keep their created
     * values. A null residueTime throws after the row already exists.
     */
    @SuppressWarnings("cast")
    public static BubbleMsgInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        BubbleMsgInfo obj = null;
        if (obj == null) {
            if (json.has("senderInfo")) {
                excludeFields.add("senderInfo");
            }
            obj = realm.createObjectInternal(BubbleMsgInfo.class, true, excludeFields);
        }
        final BubbleMsgInfoRealmProxyInterface objProxy = (BubbleMsgInfoRealmProxyInterface) obj;
        if (json.has("content")) {
            objProxy.realmSet$content(json.isNull("content") ? null : json.getString("content"));
        }
        if (json.has("residueTime")) {
            if (json.isNull("residueTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'residueTime' to null.");
            }
            // The long is cast to int, so 4294967297 in the JSON is stored as 1.
            objProxy.realmSet$residueTime((int) json.getLong("residueTime"));
        }
        if (json.has("senderInfo")) {
            if (json.isNull("senderInfo")) {
                objProxy.realmSet$senderInfo((PlacementSenduser) null);
            } else {
                // The nested object is built by the sender proxy's JSON-object method with the
                // same update flag, then linked.
                objProxy.realmSet$senderInfo(PlacementSenduserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("senderInfo"), update));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged message from the stream, sender included, and copies it into the realm
     * only after the whole object has been read. Unknown names are skipped, and a repeated name
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BubbleMsgInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BubbleMsgInfo obj = new BubbleMsgInfo();
        final BubbleMsgInfoRealmProxyInterface objProxy = (BubbleMsgInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content((String) null);
                } else {
                    objProxy.realmSet$content(reader.nextString());
                }
            } else if (name.equals("residueTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, so the reader is past the
                    // value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'residueTime' to null.");
                } else {
                    objProxy.realmSet$residueTime((int) reader.nextLong());
                }
            } else if (name.equals("senderInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$senderInfo((PlacementSenduser) null);
                } else {
                    // The nested sender is read from this same reader by the sender proxy, and the
                    // loop then continues with the next name of the message.
                    objProxy.realmSet$senderInfo(PlacementSenduserRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object already managed at this realm path unchanged and rejects one from another
     * thread. It then reuses a copy cached in this operation, and otherwise calls copy.
     */
    public static BubbleMsgInfo copyOrUpdate(Realm realm, BubbleMsgInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (BubbleMsgInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates and caches the managed row before filling it, so the same source met again during
     * this copy resolves to this row. Scalars are copied directly; the sender is handled below.
     */
    public static BubbleMsgInfo copy(Realm realm, BubbleMsgInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BubbleMsgInfo) cachedRealmObject;
        }
        BubbleMsgInfo realmObject = realm.createObjectInternal(BubbleMsgInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final BubbleMsgInfoRealmProxyInterface source = (BubbleMsgInfoRealmProxyInterface) newObject;
        final BubbleMsgInfoRealmProxyInterface target = (BubbleMsgInfoRealmProxyInterface) realmObject;
        target.realmSet$content(source.realmGet$content());
        target.realmSet$residueTime(source.realmGet$residueTime());
        // The sender is looked up in the shared cache first, so one already copied in this
        // operation, such as a sender shared by two messages, is linked rather than copied again.
        // Otherwise the sender proxy's copyOrUpdate handles it with the same cache.
        PlacementSenduser senderInfoObj = (PlacementSenduser) source.realmGet$senderInfo();
        if (senderInfoObj == null) {
            target.realmSet$senderInfo((PlacementSenduser) null);
        } else {
            PlacementSenduser cachesenderInfo = (PlacementSenduser) cache.get(senderInfoObj);
            target.realmSet$senderInfo(cachesenderInfo != null ? cachesenderInfo : PlacementSenduserRealmProxy.copyOrUpdate(realm, senderInfoObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Returns the existing row index for an object already managed at this path. Otherwise the
     * message is copied with a copy cache derived from the caller's cache, and every row index
     * created along the way is recorded.
     */
    public static long insert(Realm realm, BubbleMsgInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Seeds the copy cache with the managed sender when the caller's cache already has its row
        // index, so copy links that row instead of inserting the sender again.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        PlacementSenduser senderInfoObj = ((BubbleMsgInfoRealmProxyInterface) object).realmGet$senderInfo();
        Long senderInfoRowIndex = senderInfoObj == null ? null : cache.get(senderInfoObj);
        if (senderInfoRowIndex != null) {
            copyCache.put(senderInfoObj, (RealmObjectProxy) realm.get(PlacementSenduser.class, senderInfoRowIndex, false, Collections.<String>emptyList()));
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, copyCache)).realmGet$proxyState().getRow$realm().getIndex();
        // Records the row index of every object in the copy cache, sender included, so later
        // inserts that share the same cache reuse those rows.
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getIndex());
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips messages already in the cache, so a message listed twice is inserted once; every
     * element must be a BubbleMsgInfo.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BubbleMsgInfo object = (BubbleMsgInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Routes through copyOrUpdate with a fresh cache and update false, then records only the
     * message's row index in the caller's cache.
     */
    public static long insertOrUpdate(Realm realm, BubbleMsgInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips objects already present in the cache before each insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BubbleMsgInfo object = (BubbleMsgInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. A source already copied at the same or a
     * shallower depth returns that copy; one reached at a shallower depth than before is refilled,
     * and minDepth is lowered.
     */
    public static BubbleMsgInfo createDetachedCopy(BubbleMsgInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BubbleMsgInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BubbleMsgInfo();
            // Cached before the fields are filled, so the copy is findable while its sender is
            // being copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BubbleMsgInfo) cachedObject.object;
            }
            unmanagedObject = (BubbleMsgInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final BubbleMsgInfoRealmProxyInterface unmanagedCopy = (BubbleMsgInfoRealmProxyInterface) unmanagedObject;
        final BubbleMsgInfoRealmProxyInterface realmSource = (BubbleMsgInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$residueTime(realmSource.realmGet$residueTime());
        // The sender is copied one level deeper: with maxDepth 0 the copied message gets a null
        // sender, and with maxDepth 1 the sender is copied as well.
        unmanagedCopy.realmSet$senderInfo(PlacementSenduserRealmProxy.createDetachedCopy((PlacementSenduser) realmSource.realmGet$senderInfo(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Rows no longer valid print a fixed text; a valid proxy at row 7 prints "TeamMsgInfo =
        // proxy[7]", using the table name.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "TeamMsgInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BubbleMsgInfoRealmProxy other = (BubbleMsgInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
