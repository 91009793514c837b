/*
 * Binds SendMsgBtnInfo objects to rows of the "SendMsgBtnInfo" table, which has two string
 * columns, text and tag. SendMsgBtnInfoColumnInfo resolves the column indexes from the live
 * schema. Each proxy receives that column info, its Realm and its row through
 * realm$injectObjectContext, and its accessors then read or write that row at those indexes. The
 * static methods move data into rows: from JSON objects and streams, through copyOrUpdate and copy
 * for unmanaged objects, and through bulk insert paths that share an identity cache.
 * createDetachedCopy goes the other way and turns a managed row into a plain unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;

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
 * Managed proxy of SendMsgBtnInfo rows in the "SendMsgBtnInfo" table: the accessors read and write the bound row.
 */
public class SendMsgBtnInfoRealmProxy extends SendMsgBtnInfo implements RealmObjectProxy, SendMsgBtnInfoRealmProxyInterface {

    /**
     * Holds the resolved column index of each persisted field, so accessors never look columns up
     * by name on each call.
     */
    static final class SendMsgBtnInfoColumnInfo extends ColumnInfo {
        long textIndex;
        long tagIndex;

        SendMsgBtnInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SendMsgBtnInfo");
            // addColumnDetails looks the column up by name in the table's schema and returns its
            // index.
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) fills in the
         * two index fields.
         */
        SendMsgBtnInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SendMsgBtnInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SendMsgBtnInfoColumnInfo src = (SendMsgBtnInfoColumnInfo) rawSrc;
            final SendMsgBtnInfoColumnInfo dst = (SendMsgBtnInfoColumnInfo) rawDst;
            dst.textIndex = src.textIndex;
            dst.tagIndex = src.tagIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("text");
        fieldNames.add("tag");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; the
        // order matches the schema order.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until realm$injectObjectContext runs; after that it is shared with the table's schema
     * info.
     */
    private SendMsgBtnInfoColumnInfo columnInfo;
    private ProxyState<SendMsgBtnInfo> proxyState;

    SendMsgBtnInfoRealmProxy() {
        // proxyState has no initializer, so it must already have been set by
        // realm$injectObjectContext before this body runs; otherwise this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SendMsgBtnInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SendMsgBtnInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$text() {
        // Reading through a closed or otherwise invalid Realm fails here before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$text(String value) {
        // While the row is still being built, nothing is written unless the context accepts
        // default values, and the Realm validity check is skipped. Writes in this phase go through
        // the Table with the row index. After construction, writes go through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the column, so text accepts null. The JSON paths rely on this
            // when they map a JSON null to null.
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$tag(String value) {
        // Follows the same two-phase rule as realmSet$text: while the row is being built, writes
        // are dropped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 2 persisted and 0 computed properties. The counts must stay in step with the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SendMsgBtnInfo", 2, 0);
        // All three flags are false here, unlike the required integer columns of other models.
        // This is consistent with the setters, which write null into these columns.
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SendMsgBtnInfoRealmProxy.SendMsgBtnInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SendMsgBtnInfoRealmProxy.SendMsgBtnInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SendMsgBtnInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SendMsgBtnInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        SendMsgBtnInfo obj = null;
        // obj is always null at this point, so a new row is always created; the update flag is not
        // used by this method.
        if (obj == null) {
            obj = realm.createObjectInternal(SendMsgBtnInfo.class, true, excludeFields);
        }
        final SendMsgBtnInfoRealmProxyInterface objProxy = (SendMsgBtnInfoRealmProxyInterface) obj;
        if (json.has("text")) {
            objProxy.realmSet$text(json.isNull("text") ? null : json.getString("text"));
        }
        if (json.has("tag")) {
            objProxy.realmSet$tag(json.isNull("tag") ? null : json.getString("tag"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SendMsgBtnInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged object first and copies it into the Realm only after the whole JSON
        // object has been read. A malformed stream therefore throws before any row is created.
        final SendMsgBtnInfo obj = new SendMsgBtnInfo();
        final SendMsgBtnInfoRealmProxyInterface objProxy = (SendMsgBtnInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, or the reader would be
                    // left positioned on it.
                    reader.skipValue();
                    objProxy.realmSet$text((String) null);
                } else {
                    objProxy.realmSet$text(reader.nextString());
                }
            } else if (name.equals("tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tag((String) null);
                } else {
                    objProxy.realmSet$tag(reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static SendMsgBtnInfo copyOrUpdate(Realm realm, SendMsgBtnInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm is checked first. If it comes from another thread
        // it is rejected. If it belongs to the same Realm file (same path) it is returned as is
        // and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit means this object was already copied earlier in the same operation, so the
        // earlier copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SendMsgBtnInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static SendMsgBtnInfo copy(Realm realm, SendMsgBtnInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SendMsgBtnInfo) cachedRealmObject;
        }
        // The new row is created with default values not accepted and no fields excluded. Its
        // fields are then set from the source once construction has finished.
        SendMsgBtnInfo realmObject = realm.createObjectInternal(SendMsgBtnInfo.class, false, Collections.<String>emptyList());
        // The cache entry is registered before the fields are copied, so any later lookup of the
        // same source object in this operation finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final SendMsgBtnInfoRealmProxyInterface source = (SendMsgBtnInfoRealmProxyInterface) newObject;
        final SendMsgBtnInfoRealmProxyInterface target = (SendMsgBtnInfoRealmProxyInterface) realmObject;
        target.realmSet$text(source.realmGet$text());
        target.realmSet$tag(source.realmGet$tag());
        return realmObject;
    }

    public static long insert(Realm realm, SendMsgBtnInfo object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not copied; its existing row index is
        // returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Each call copies with a new, empty proxy cache, and only the resulting row index is
        // recorded in the caller's cache.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SendMsgBtnInfo object = (SendMsgBtnInfo) objects.next();
            // An object seen earlier in the iteration, or already in the cache before the call, is
            // inserted only once. For example, the sequence a, b, a produces two rows.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except that the copy goes through copyOrUpdate, which also rejects managed
     * objects from another thread. update is always passed as false.
     */
    public static long insertOrUpdate(Realm realm, SendMsgBtnInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SendMsgBtnInfo object = (SendMsgBtnInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static SendMsgBtnInfo createDetachedCopy(SendMsgBtnInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, there is no copy. For example, with maxDepth 0
        // the call at depth 0 still copies, while any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SendMsgBtnInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SendMsgBtnInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused. If the object is now
            // reached at a shallower depth (say 1 after an earlier 2), the same unmanaged object
            // is filled again and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SendMsgBtnInfo) cachedObject.object;
            }
            unmanagedObject = (SendMsgBtnInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SendMsgBtnInfoRealmProxyInterface unmanagedCopy = (SendMsgBtnInfoRealmProxyInterface) unmanagedObject;
        final SendMsgBtnInfoRealmProxyInterface realmSource = (SendMsgBtnInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first, so a deleted row or a closed Realm produces a fixed string instead of
        // throwing on the row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "SendMsgBtnInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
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
        // Only proxies of exactly this class can be equal. Two proxies are equal when they point
        // at the same row of the same table in the same Realm file, even if they are different
        // Java objects.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SendMsgBtnInfoRealmProxy other = (SendMsgBtnInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
