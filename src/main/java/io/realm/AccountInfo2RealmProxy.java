package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.AccountInfo2;
import com.dalretec.modellib.data.model.ConversationInfo;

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
 * Managed proxy of AccountInfo2 rows in the "AccountInfo2" table: the accessors read and write the bound row.
 */
public class AccountInfo2RealmProxy extends AccountInfo2 implements RealmObjectProxy, AccountInfo2RealmProxyInterface {

    /**
     * Holds the column index of "data" in the AccountInfo2 table, looked up once from the schema.
     */
    static final class AccountInfo2ColumnInfo extends ColumnInfo {
        long dataIndex;

        AccountInfo2ColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountInfo2");
            this.dataIndex = addColumnDetails("data", objectSchemaInfo);
        }

        AccountInfo2ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccountInfo2ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccountInfo2ColumnInfo src = (AccountInfo2ColumnInfo) rawSrc;
            final AccountInfo2ColumnInfo dst = (AccountInfo2ColumnInfo) rawDst;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * One persisted property, "data", a list linking to ConversationInfo rows, and no computed
     * ones.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("data");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private AccountInfo2ColumnInfo columnInfo;
    private ProxyState<AccountInfo2> proxyState;
    private RealmList<ConversationInfo> dataRealmList;

    AccountInfo2RealmProxy() {
        // Until this call the state reports construction, and realmSet$data applies its
        // default-value rules only then.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is taken only once, so later calls keep the first row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccountInfo2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AccountInfo2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // The same RealmList is returned on every call for this proxy.
        if (dataRealmList != null) {
            return dataRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        dataRealmList = new RealmList<ConversationInfo>(ConversationInfo.class, osList, proxyState.getRealm$realm());
        return dataRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$data(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the default is dropped when defaults are not accepted or "data"
            // is excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    // Null and already managed items are kept as they are. Unmanaged ones are
                    // copied into this Realm first, because only managed rows can be linked.
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        // Setting always replaces the whole list, and null leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            // Each item must be a valid object of this Realm, or the check throws.
            proxyState.checkValidObject(linkedObject);
            // The list stores the row index of each linked object.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccountInfo2", 1, 0);
        builder.addPersistedLinkProperty("data", RealmFieldType.LIST, "ConversationInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AccountInfo2RealmProxy.AccountInfo2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountInfo2RealmProxy.AccountInfo2ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AccountInfo2";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static AccountInfo2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        AccountInfo2 obj = null;
        if (obj == null) {
            if (json.has("data")) {
                // "data" is excluded from defaults when the JSON carries it, because the value set
                // below replaces it anyway.
                excludeFields.add("data");
            }
            obj = realm.createObjectInternal(AccountInfo2.class, true, excludeFields);
        }
        final AccountInfo2RealmProxyInterface objProxy = (AccountInfo2RealmProxyInterface) obj;
        if (json.has("data")) {
            if (json.isNull("data")) {
                // A JSON null empties the list.
                objProxy.realmSet$data(null);
            } else {
                // The list is cleared, then refilled in JSON order, with each entry created or
                // updated as the update flag says.
                objProxy.realmGet$data().clear();
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    ConversationInfo item = ConversationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$data().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AccountInfo2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AccountInfo2 obj = new AccountInfo2();
        final AccountInfo2RealmProxyInterface objProxy = (AccountInfo2RealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data((RealmList) null);
                } else {
                    RealmList<ConversationInfo> items = new RealmList<ConversationInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(ConversationInfoRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$data(items);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unmanaged while reading, then copied into the Realm as a whole.
        return realm.copyToRealm(obj);
    }

    public static AccountInfo2 copyOrUpdate(Realm realm, AccountInfo2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed on another thread throws rather than being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                // An object already in this same Realm file is returned as is. One from another
                // file is copied.
                return object;
            }
        }
        // An object met before in the same copy maps to its one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountInfo2) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static AccountInfo2 copy(Realm realm, AccountInfo2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountInfo2) cachedRealmObject;
        }
        AccountInfo2 realmObject = realm.createObjectInternal(AccountInfo2.class, false, Collections.<String>emptyList());
        // The new copy is cached before its list is copied, so an object reached again through its
        // own links gets this copy instead of being copied over and over.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final AccountInfo2RealmProxyInterface source = (AccountInfo2RealmProxyInterface) newObject;
        final AccountInfo2RealmProxyInterface target = (AccountInfo2RealmProxyInterface) realmObject;
        RealmList<ConversationInfo> dataList = source.realmGet$data();
        RealmList<ConversationInfo> dataRealmList = target.realmGet$data();
        dataRealmList.clear();
        // A null source list leaves the target list empty.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                ConversationInfo dataItem = (ConversationInfo) dataList.get(i);
                ConversationInfo cachedata = (ConversationInfo) cache.get(dataItem);
                dataRealmList.add(cachedata != null ? cachedata : ConversationInfoRealmProxy.copyOrUpdate(realm, dataItem, update, cache));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, AccountInfo2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this Realm adds no row and is not cached.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Each insert copies with a fresh cache and without updating existing rows.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AccountInfo2 object = (AccountInfo2) objects.next();
            // Objects already in the cache are inserted once, even if the iterator repeats them.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AccountInfo2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AccountInfo2 object = (AccountInfo2) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static AccountInfo2 createDetachedCopy(AccountInfo2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Below maxDepth, or from a null source, there is no copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccountInfo2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccountInfo2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused. Reached now at a
            // shallower depth, it is refilled so its links go deeper. With maxDepth 2, an object
            // first met at depth 2 has a null list, and meeting it at depth 1 fills the list.
            if (currentDepth >= cachedObject.minDepth) {
                return (AccountInfo2) cachedObject.object;
            }
            unmanagedObject = (AccountInfo2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final AccountInfo2RealmProxyInterface unmanagedCopy = (AccountInfo2RealmProxyInterface) unmanagedObject;
        final AccountInfo2RealmProxyInterface realmSource = (AccountInfo2RealmProxyInterface) realmObject;
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null, not empty.
            unmanagedCopy.realmSet$data(null);
        } else {
            RealmList<ConversationInfo> manageddataList = realmSource.realmGet$data();
            RealmList<ConversationInfo> unmanageddataList = new RealmList<ConversationInfo>();
            // The list is set first, then filled, so the copy holds the list being filled.
            unmanagedCopy.realmSet$data(unmanageddataList);
            for (int i = 0; i < manageddataList.size(); i++) {
                unmanageddataList.add(ConversationInfoRealmProxy.createDetachedCopy((ConversationInfo) manageddataList.get(i), currentDepth + 1, maxDepth, cache));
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
        if (!RealmObject.isValid(this)) {
            // A deleted row or a closed Realm prints a placeholder instead of reading the row.
            return "Invalid object";
        }
        return "AccountInfo2 = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Built from the file path, table name and row index, the same parts equals compares. The
        // row index's high 32 bits are XORed into the low ones.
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
        AccountInfo2RealmProxy other = (AccountInfo2RealmProxy) o;
        // Two proxies are equal when they point at the same row of the same table in the same
        // file, even as different Java objects.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
