/*
 * Binds QuickBuyList objects to rows of the "QuickBuyList" table, whose only column is "products",
 * a link list of Product2 rows. A ColumnInfo resolves the column index from the schema.
 * realm$injectObjectContext fills the shared proxy state before the accessors touch the row. The
 * static helpers build objects from JSON, copy unmanaged objects into a Realm, and make detached
 * copies. Work on each nested Product2 is delegated to Product2RealmProxy, and the same cache map
 * is passed through so that shared or cyclic references map to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Product2;
import com.dalretec.modellib.data.model.QuickBuyList;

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
 * Managed proxy of QuickBuyList rows in the "QuickBuyList" table: the accessors read and write the bound row.
 */
public class QuickBuyListRealmProxy extends QuickBuyList implements RealmObjectProxy, QuickBuyListRealmProxyInterface {

    /**
     * Holds the resolved column index of "products" so the accessors can address the row without
     * looking up the name each time.
     */
    static final class QuickBuyListColumnInfo extends ColumnInfo {
        long productsIndex;

        QuickBuyListColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the single column this table has.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuickBuyList");
            this.productsIndex = addColumnDetails("products", objectSchemaInfo);
        }

        /**
         * Copies the index from an existing instance through copy(src, this); the mutable flag is
         * passed to the base class unchanged.
         */
        QuickBuyListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuickBuyListColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be QuickBuyListColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuickBuyListColumnInfo src = (QuickBuyListColumnInfo) rawSrc;
            final QuickBuyListColumnInfo dst = (QuickBuyListColumnInfo) rawDst;
            dst.productsIndex = src.productsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(1);
        fieldNames.add("products");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private QuickBuyListColumnInfo columnInfo;
    private ProxyState<QuickBuyList> proxyState;
    /**
     * Cached wrapper around the row's link list, created on the first realmGet$products call.
     */
    private RealmList<Product2> productsRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * call throws NullPointerException.
     */
    QuickBuyListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per instance, because a set proxyState makes later calls return
     * early.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields from the
        // current object context, so that context must be filled before a proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuickBuyListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuickBuyList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<Product2> realmGet$products() {
        // Validity is checked before the cached list is returned, so a stale Realm fails here and
        // not later inside the list.
        proxyState.getRealm$realm().checkIfValid();
        if (productsRealmList != null) {
            return productsRealmList;
        }
        // The wrapper is created once and then reused. Changes made through realmSet$products
        // still show in it, because both use the same underlying list of the row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        productsRealmList = new RealmList<Product2>(Product2.class, osList, proxyState.getRealm$realm());
        return productsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$products(RealmList<Product2> value) {
        // While the object is still being built, a default value from the model is applied only if
        // defaults are accepted and "products" is not in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged items are copied in, each getting a new row.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        // Existing links are cleared first, so the call replaces the list. A null value leaves the
        // list empty rather than absent.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            // Each item must be a valid managed object of this Realm. The link stores only the
            // item's row index.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Schema the proxy expects for the table: one persisted link-list property, "products",
        // pointing at "Product2".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuickBuyList", 1, 0);
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "Product2");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QuickBuyListRealmProxy.QuickBuyListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuickBuyListRealmProxy.QuickBuyListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QuickBuyList";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The update flag reaches only the nested Product2 conversions. A new QuickBuyList row is
     * created on every call.
     */
    @SuppressWarnings("cast")
    public static QuickBuyList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        QuickBuyList obj = null;
        if (obj == null) {
            // When the JSON has "products", that field is excluded from default handling, so a
            // model default cannot fill it before the JSON value is written.
            if (json.has("products")) {
                excludeFields.add("products");
            }
            obj = realm.createObjectInternal(QuickBuyList.class, true, excludeFields);
        }
        final QuickBuyListRealmProxyInterface objProxy = (QuickBuyListRealmProxyInterface) obj;
        if (json.has("products")) {
            // JSON null empties the list. An array clears the list and appends each element as
            // converted, in order. For example, {"products":[{..},{..}]} yields two Product2 rows
            // linked in that order. A missing key leaves the list as it was created.
            if (json.isNull("products")) {
                objProxy.realmSet$products(null);
            } else {
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    Product2 item = Product2RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$products().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QuickBuyList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object stays unmanaged while the stream is read and is copied into the Realm only
        // after the closing brace.
        final QuickBuyList obj = new QuickBuyList();
        final QuickBuyListRealmProxyInterface objProxy = (QuickBuyListRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products((RealmList<Product2>) null);
                } else {
                    RealmList<Product2> items = new RealmList<Product2>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(Product2RealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$products(items);
                }
            } else {
                // Keys other than "products" are consumed and ignored, which keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object from the same Realm file unchanged. A managed object from another
     * thread is rejected before any lookup. Otherwise the cache is checked, and only then is a new
     * copy made.
     */
    public static QuickBuyList copyOrUpdate(Realm realm, QuickBuyList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (QuickBuyList) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static QuickBuyList copy(Realm realm, QuickBuyList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuickBuyList) cachedRealmObject;
        }
        // The new row is placed in the cache before its list is filled. A Product2 graph that
        // leads back to this object then resolves to this row instead of copying it again.
        QuickBuyList realmObject = realm.createObjectInternal(QuickBuyList.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final QuickBuyListRealmProxyInterface source = (QuickBuyListRealmProxyInterface) newObject;
        final QuickBuyListRealmProxyInterface target = (QuickBuyListRealmProxyInterface) realmObject;
        RealmList<Product2> productsList = source.realmGet$products();
        RealmList<Product2> productsRealmList = target.realmGet$products();
        productsRealmList.clear();
        // A null source list leaves the target list empty. Items already in the cache reuse their
        // copied row, and all others go through Product2RealmProxy.copyOrUpdate with the same
        // cache.
        if (productsList != null) {
            for (int i = 0; i < productsList.size(); i++) {
                Product2 productsItem = (Product2) productsList.get(i);
                Product2 cacheproducts = (Product2) cache.get(productsItem);
                productsRealmList.add(cacheproducts != null ? cacheproducts : Product2RealmProxy.copyOrUpdate(realm, productsItem, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * An object already managed by this Realm file returns its own row index and is not added to
     * the cache. Any other object is copied with a fresh proxy cache, and its new row index is
     * recorded in the caller's cache.
     */
    public static long insert(Realm realm, QuickBuyList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            QuickBuyList object = (QuickBuyList) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // inserted only once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, but through copyOrUpdate with update set to false, so the thread and
     * same-file checks run first.
     */
    public static long insertOrUpdate(Realm realm, QuickBuyList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            QuickBuyList object = (QuickBuyList) objects.next();
            // As in the batch insert, an object already in the cache is not written again.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. The cache records the shallowest depth at
     * which each source was copied.
     */
    public static QuickBuyList createDetachedCopy(QuickBuyList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuickBuyList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuickBuyList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the earlier copy. A shallower
            // visit refills that same copy with more levels and lowers minDepth. For example, an
            // object first reached at depth 2 and later at depth 1 is rebuilt from depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuickBuyList) cachedObject.object;
            }
            unmanagedObject = (QuickBuyList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final QuickBuyListRealmProxyInterface unmanagedCopy = (QuickBuyListRealmProxyInterface) unmanagedObject;
        final QuickBuyListRealmProxyInterface realmSource = (QuickBuyListRealmProxyInterface) realmObject;
        // At the depth limit the links are cut to null instead of being copied. With maxDepth 0,
        // the result is an empty QuickBuyList whose products is null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<Product2> managedproductsList = realmSource.realmGet$products();
            RealmList<Product2> unmanagedproductsList = new RealmList<Product2>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            for (int i = 0; i < managedproductsList.size(); i++) {
                // Items are copied one level deeper and share the cache, so an item linked twice
                // becomes a single detached object.
                unmanagedproductsList.add(Product2RealmProxy.createDetachedCopy((Product2) managedproductsList.get(i), currentDepth + 1, maxDepth, cache));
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
        // A deleted row or closed Realm gives a fixed text. Otherwise only the row index is shown,
        // such as "QuickBuyList = proxy[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "QuickBuyList = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Hashes the same three values that equals compares (Realm path, table name and row index), so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves. Row 5 adds 5,
        // and row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another QuickBuyListRealmProxy can be equal. An unmanaged QuickBuyList never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuickBuyListRealmProxy other = (QuickBuyListRealmProxy) o;
        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, even if they are different Java objects.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
