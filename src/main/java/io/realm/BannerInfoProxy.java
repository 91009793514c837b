/*
 * Maps LiveBanner objects onto rows of a Realm table whose schema name is "BannerInfo". The table
 * has two nullable string columns, a list of links to "BannerInfo_Gallery" rows, and an integer
 * primary key "pos". Instance accessors read and write through a ProxyState that holds the realm
 * and the row, and they look up columns by the indexes cached in BannerInfoColumnInfo, so
 * realm$injectObjectContext must run before any accessor. Static methods create or update rows
 * from JSON, copy objects in through copyOrUpdate (which hands off to copy or update), write rows
 * straight into the native table, and make depth-limited detached copies. Gallery items are handed
 * to BannerInfoGalleryProxy at each step.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.BannerInfoGallery;
import com.dalretec.modellib.data.model.LiveBanner;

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

public class BannerInfoProxy extends LiveBanner
        implements RealmObjectProxy, LiveBannerProxyInterface {

    /**
     * Holds the numeric column indexes of the four persisted fields, found by name in the
     * "BannerInfo" object schema, so the accessors can address row cells by number instead of by
     * name.
     */
    static final class BannerInfoColumnInfo extends ColumnInfo {
        long containerIndex;
        long urlIndex;
        long galleryIndex;
        long posIndex;

        BannerInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the base class matches the four addColumnDetails calls below; adding
            // a column means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerInfo");
            this.containerIndex = addColumnDetails("container", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
            this.galleryIndex = addColumnDetails("gallery", objectSchemaInfo);
            this.posIndex = addColumnDetails("pos", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor receives the mutable flag, and copy(src,
         * this) then moves the four indexes across.
         */
        BannerInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BannerInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BannerInfoColumnInfo src = (BannerInfoColumnInfo) rawSrc;
            final BannerInfoColumnInfo dst = (BannerInfoColumnInfo) rawDst;
            dst.containerIndex = src.containerIndex;
            dst.urlIndex = src.urlIndex;
            dst.galleryIndex = src.galleryIndex;
            dst.posIndex = src.posIndex;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext and null before that; every
     * accessor depends on it.
     */
    private BannerInfoColumnInfo columnInfo;
    private ProxyState<LiveBanner> proxyState;
    /**
     * Lazily built wrapper over the row's link list; getGallery creates it on first use and
     * returns the same instance afterwards.
     */
    private RealmList<BannerInfoGallery> galleryList;

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // The order matches the column order in the schema builder; the list is wrapped as
        // unmodifiable so callers cannot change it.
        FIELD_NAMES = Collections.unmodifiableList(new ArrayList<String>(4) {{
            add("container");
            add("url");
            add("gallery");
            add("pos");
        }});
    }
    /**
     * Marks construction as finished, so later setter calls take the managed path instead of the
     * default-value path. proxyState must already be set here; the factory methods below fill
     * BaseRealm.objectContext just before calling this constructor and clear it right after.
     */
    BannerInfoProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BannerInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LiveBanner>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getContainer() {
        // Checks the realm before each read, so a proxy whose realm is no longer usable throws
        // instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.containerIndex);
    }

    @Override
    public void setContainer(String value) {
        // While the object is still being built, a write is kept only if the context accepts
        // default values; it then goes straight to the table with the trailing flag set to true.
        // Otherwise the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell; the schema declares container as not required, so the
            // column allows it.
            if (value == null) {
                row.getTable().setNull(columnInfo.containerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.containerIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, each write first checks the realm and then goes through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.containerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.containerIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // Same two-phase write as setContainer, applied to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<BannerInfoGallery> getGallery() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (galleryList != null) {
            return galleryList;
        } else {
            // Wraps the row's native link list in a RealmList bound to this realm; later calls
            // reuse it through galleryList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryIndex);
            galleryList = new RealmList<BannerInfoGallery>(BannerInfoGallery.class, osList, proxyState.getRealm$realm());
            return galleryList;
        }
    }

    @Override
    public void setGallery(RealmList<BannerInfoGallery> value) {
        // During construction the list is ignored when defaults are off or "gallery" is excluded;
        // createOrUpdateUsingJsonObject excludes it whenever the JSON brings its own gallery.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gallery")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds managed items: null and already
            // managed items are kept as they are, and the rest are copied in with copyToRealm,
            // because the native list stores only row indexes. Control then falls through to the
            // linking code below instead of returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BannerInfoGallery> original = value;
                value = new RealmList<BannerInfoGallery>();
                for (BannerInfoGallery item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryIndex);
        // Lists of equal size are relinked in place
        if (value != null && value.size() == osList.size()) {
            // For example, with 3 existing links and a 3-item value, setRow overwrites positions 0
            // to 2; a 2-item value would instead trigger removeAll and then two addRow calls. Each
            // item passes checkValidObject before its row index is read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerInfoGallery linkedObject = value.get(i);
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
                BannerInfoGallery linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getPos() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast to int drops the high bits of any value outside the
        // int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.posIndex);
    }

    @Override
    public void setPos(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once the object exists, every call throws, even when the value equals the current key.
        throw new RealmException("Primary key field 'pos' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder expects 4 persisted properties and 0 computed ones. On pos, the three true
        // flags mark it as primary key, indexed and required; container and url have all three
        // false, so they accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BannerInfo", 4, 0);
        builder.addPersistedProperty("container", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        // The gallery list links to rows of the "BannerInfo_Gallery" table.
        builder.addPersistedLinkProperty("gallery", RealmFieldType.LIST, "BannerInfo_Gallery");
        builder.addPersistedProperty("pos", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Resolves the live column indexes from the supplied schema, unlike SCHEMA_INFO, which only
     * describes the expected layout.
     */
    public static BannerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerInfoColumnInfo(schemaInfo);
    }

    /**
     * The schema and table name used here is "BannerInfo", which differs from the Java type
     * LiveBanner.
     */
    public static String getSimpleClassName() {
        return "BannerInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, looks up the row whose pos equals the JSON value and wraps it in a proxy;
     * if there is no match, or update is off, it creates a new object with that key. Afterwards
     * only the keys present in the JSON are written, so absent keys keep their stored values. For
     * example, {"pos":5,"url":null} with update on and row 5 present sets url to null and leaves
     * container and gallery untouched.
     */
    @SuppressWarnings("cast")
    public static LiveBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        LiveBanner obj = null;
        if (update) {
            Table table = realm.getTable(LiveBanner.class);
            BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
            long pkColumnIndex = columnInfo.posIndex;
            // Stays NO_MATCH when "pos" is null or missing, so such input never matches an
            // existing row.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("pos")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("pos"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and is cleared in finally,
                // so it cannot carry over into a later construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LiveBanner.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BannerInfoProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding gallery makes setGallery ignore it during construction; the list from the
            // JSON is filled in further below.
            if (json.has("gallery")) {
                excludeFields.add("gallery");
            }
            if (json.has("pos")) {
                if (json.isNull("pos")) {
                    obj = (io.realm.BannerInfoProxy) realm.createObjectInternal(LiveBanner.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.BannerInfoProxy) realm.createObjectInternal(LiveBanner.class, json.getInt("pos"), true, excludeFields);
                }
            } else {
                // Reached when no existing row was matched and the JSON has no "pos" key at all,
                // including in update mode.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pos'.");
            }
        }
        final LiveBannerProxyInterface objProxy = (LiveBannerProxyInterface) obj;
        if (json.has("container")) {
            if (json.isNull("container")) {
                objProxy.setContainer(null);
            } else {
                objProxy.setContainer((String) json.getString("container"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.setUrl(null);
            } else {
                objProxy.setUrl((String) json.getString("url"));
            }
        }
        if (json.has("gallery")) {
            if (json.isNull("gallery")) {
                objProxy.setGallery(null);
            } else {
                // The existing links are removed first, so the stored list ends up holding exactly
                // the JSON array's items in order.
                objProxy.getGallery().clear();
                JSONArray array = json.getJSONArray("gallery");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag as the parent,
                    // then appended to the cached gallery list.
                    BannerInfoGallery item = BannerInfoGalleryProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getGallery().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the JSON stream into a plain LiveBanner and inserts it with copyToRealm only at the
     * end, so this path never updates an existing row. Keys it does not know are skipped. A null
     * pos throws at once, and a missing pos throws after the whole object has been read.
     */
    @TargetApi(11)
    public static LiveBanner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final LiveBanner obj = new LiveBanner();
        final LiveBannerProxyInterface objProxy = (LiveBannerProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("container")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setContainer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setContainer(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUrl(null);
                }
            } else if (name.equals("gallery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setGallery(null);
                } else {
                    // A fresh unmanaged list is set first; streamed items are then appended to it
                    // through getGallery.
                    objProxy.setGallery(new RealmList<BannerInfoGallery>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BannerInfoGallery item = BannerInfoGalleryProxy.createUsingJsonStream(realm, reader);
                        objProxy.getGallery().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, although the reader is left
                    // partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pos' to null.");
                } else {
                    objProxy.setPos((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pos'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a realm with the same path. It
     * throws if the object belongs to a realm on another thread, and returns an earlier result if
     * the object is already in the cache. Otherwise, with update on, it looks up the row by pos.
     * For example, pos 7 already stored leads to update on row 7, while pos 8 missing turns
     * canUpdate off and copy inserts a new row with key 8.
     */
    public static LiveBanner copyOrUpdate(Realm realm, LiveBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice
        // through shared or cyclic links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveBanner) cachedRealmObject;
        }
        LiveBanner realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LiveBanner.class);
            BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
            long pkColumnIndex = columnInfo.posIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((LiveBannerProxyInterface) object).getPos());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LiveBanner.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BannerInfoProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object resolve to it instead of recursing.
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

    /**
     * Creates the row keyed by pos with default values refused, and caches it before copying any
     * fields so that recursive links find it. It then copies both strings and rebuilds gallery
     * from cached managed items or from BannerInfoGalleryProxy.copyOrUpdate results.
     */
    public static LiveBanner copy(Realm realm, LiveBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveBanner) cachedRealmObject;
        } else {
            LiveBanner realmObject = realm.createObjectInternal(LiveBanner.class, ((LiveBannerProxyInterface) newObject).getPos(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) newObject;
            LiveBannerProxyInterface realmObjectCopy = (LiveBannerProxyInterface) realmObject;
            realmObjectCopy.setContainer(realmObjectSource.getContainer());
            realmObjectCopy.setUrl(realmObjectSource.getUrl());
            RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
            if (galleryList != null) {
                RealmList<BannerInfoGallery> galleryRealmList = realmObjectCopy.getGallery();
                galleryRealmList.clear();
                for (int i = 0; i < galleryList.size(); i++) {
                    BannerInfoGallery gallery = galleryList.get(i);
                    BannerInfoGallery cachedgallery = (BannerInfoGallery) cache.get(gallery);
                    if (cachedgallery != null) {
                        galleryRealmList.add(cachedgallery);
                    } else {
                        galleryRealmList.add(BannerInfoGalleryProxy.copyOrUpdate(realm, gallery, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the native table without building proxies and returns its
     * row index. An object already managed by a realm with the same path just returns its current
     * index. A new row is created for pos, and an existing row with that key makes it throw. Null
     * strings are skipped, so the new row keeps its defaults there.
     */
    public static long insert(Realm realm, LiveBanner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LiveBanner.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
        long pkColumnIndex = columnInfo.posIndex;
        LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) object;
        Integer primaryKeyValue = realmObjectSource.getPos();
        long rowIndex = Table.NO_MATCH;
        // primaryKeyValue is boxed from an int, so this test passes on every call.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.getPos());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.getPos());
        } else {
            // A row with the same pos already exists, so plain insert throws here, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the gallery is written, so gallery items that link back
        // to this object map to this row.
        cache.put(object, rowIndex);
        String realmGet$container = realmObjectSource.getContainer();
        if (realmGet$container != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
        }
        String realmGet$url = realmObjectSource.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
        if (galleryList != null) {
            // Each gallery item is either found in the cache by identity or inserted recursively,
            // and its row index is appended to the new row's list.
            OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
            for (BannerInfoGallery galleryItem : galleryList) {
                Long cacheItemIndexgallery = cache.get(galleryItem);
                if (cacheItemIndexgallery == null) {
                    cacheItemIndexgallery = BannerInfoGalleryProxy.insert(realm, galleryItem, cache);
                }
                galleryOsList.addRow(cacheItemIndexgallery);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and objects already managed
     * by a realm with the same path only have their row index recorded. Every other object goes
     * through the same steps as the single insert, including the throw on a duplicate pos.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveBanner.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
        long pkColumnIndex = columnInfo.posIndex;
        LiveBanner object = null;
        while (objects.hasNext()) {
            object = (LiveBanner) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) object;
            Integer primaryKeyValue = realmObjectSource.getPos();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.getPos());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.getPos());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$container = realmObjectSource.getContainer();
            if (realmGet$container != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
            }
            String realmGet$url = realmObjectSource.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
            if (galleryList != null) {
                OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
                for (BannerInfoGallery galleryItem : galleryList) {
                    Long cacheItemIndexgallery = cache.get(galleryItem);
                    if (cacheItemIndexgallery == null) {
                        cacheItemIndexgallery = BannerInfoGalleryProxy.insert(realm, galleryItem, cache);
                    }
                    galleryOsList.addRow(cacheItemIndexgallery);
                }
            }
        }
    }

    /**
     * Like insert, but it reuses the row with a matching pos instead of throwing. Every field is
     * written, null strings included, so values left over in a reused row are overwritten. Gallery
     * links go through BannerInfoGalleryProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LiveBanner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LiveBanner.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
        long pkColumnIndex = columnInfo.posIndex;
        LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) object;
        Integer primaryKeyValue = realmObjectSource.getPos();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.getPos());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.getPos());
        }
        cache.put(object, rowIndex);
        String realmGet$container = realmObjectSource.getContainer();
        if (realmGet$container != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.containerIndex, rowIndex, false);
        }
        String realmGet$url = realmObjectSource.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        // For example, with 2 stored links and a 2-item source, both positions are overwritten in
        // place; a null source empties the list, and a 3-item source clears it and appends all
        // three.
        OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
        RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
        if (galleryList != null && galleryList.size() == galleryOsList.size()) {
            int objects = galleryList.size();
            for (int i = 0; i < objects; i++) {
                BannerInfoGallery galleryItem = galleryList.get(i);
                Long cacheItemIndexgallery = cache.get(galleryItem);
                if (cacheItemIndexgallery == null) {
                    cacheItemIndexgallery = BannerInfoGalleryProxy.insertOrUpdate(realm, galleryItem, cache);
                }
                galleryOsList.setRow(i, cacheItemIndexgallery);
            }
        } else {
            galleryOsList.removeAll();
            if (galleryList != null) {
                for (BannerInfoGallery galleryItem : galleryList) {
                    Long cacheItemIndexgallery = cache.get(galleryItem);
                    if (cacheItemIndexgallery == null) {
                        cacheItemIndexgallery = BannerInfoGalleryProxy.insertOrUpdate(realm, galleryItem, cache);
                    }
                    galleryOsList.addRow(cacheItemIndexgallery);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it applies the same cache and same-path skips as the batch
     * insert, then the same write rules as the single insertOrUpdate to each remaining object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveBanner.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(LiveBanner.class);
        long pkColumnIndex = columnInfo.posIndex;
        LiveBanner object = null;
        while (objects.hasNext()) {
            object = (LiveBanner) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = realmObjectSource.getPos();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.getPos());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.getPos());
            }
            cache.put(object, rowIndex);
            String realmGet$container = realmObjectSource.getContainer();
            if (realmGet$container != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.containerIndex, rowIndex, false);
            }
            String realmGet$url = realmObjectSource.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
            RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
            if (galleryList != null && galleryList.size() == galleryOsList.size()) {
                int objectsCount = galleryList.size();
                for (int i = 0; i < objectsCount; i++) {
                    BannerInfoGallery galleryItem = galleryList.get(i);
                    Long cacheItemIndexgallery = cache.get(galleryItem);
                    if (cacheItemIndexgallery == null) {
                        cacheItemIndexgallery = BannerInfoGalleryProxy.insertOrUpdate(realm, galleryItem, cache);
                    }
                    galleryOsList.setRow(i, cacheItemIndexgallery);
                }
            } else {
                galleryOsList.removeAll();
                if (galleryList != null) {
                    for (BannerInfoGallery galleryItem : galleryList) {
                        Long cacheItemIndexgallery = cache.get(galleryItem);
                        if (cacheItemIndexgallery == null) {
                            cacheItemIndexgallery = BannerInfoGalleryProxy.insertOrUpdate(realm, galleryItem, cache);
                        }
                        galleryOsList.addRow(cacheItemIndexgallery);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth; the cache is keyed by the
     * managed object and records the shallowest depth at which it was copied. For example, with
     * maxDepth 1, the root at depth 0 gets its gallery copied at depth 1, and links from those
     * items are cut off. An object first reached at depth 2 and later at depth 1 is filled again
     * from depth 1 so that it gets its deeper links.
     */
    public static LiveBanner createDetachedCopy(LiveBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and the result is
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveBanner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveBanner)cachedObject.object;
            }
            unmanagedObject = (LiveBanner)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LiveBannerProxyInterface unmanagedCopy = (LiveBannerProxyInterface) unmanagedObject;
        LiveBannerProxyInterface realmSource = (LiveBannerProxyInterface) realmObject;
        unmanagedCopy.setContainer(realmSource.getContainer());
        unmanagedCopy.setUrl(realmSource.getUrl());

        // Deep copy of gallery
        if (currentDepth == maxDepth) {
            unmanagedCopy.setGallery(null);
        } else {
            RealmList<BannerInfoGallery> managedgalleryList = realmSource.getGallery();
            RealmList<BannerInfoGallery> unmanagedgalleryList = new RealmList<BannerInfoGallery>();
            unmanagedCopy.setGallery(unmanagedgalleryList);
            int nextDepth = currentDepth + 1;
            int size = managedgalleryList.size();
            for (int i = 0; i < size; i++) {
                BannerInfoGallery item = BannerInfoGalleryProxy.createDetachedCopy(managedgalleryList.get(i), nextDepth, maxDepth, cache);
                unmanagedgalleryList.add(item);
            }
        }
        // unmanagedObject is a plain LiveBanner, so this call sets the key instead of reaching
        // this class's throwing setPos.
        unmanagedCopy.setPos(realmSource.getPos());
        return unmanagedObject;
    }

    /**
     * Overwrites the strings and gallery of a managed target with the values of newObject; pos is
     * left alone because it is the key. Gallery items come from the cache or from copyOrUpdate
     * with update on. Equal-size lists are overwritten position by position; otherwise the list is
     * cleared and refilled, and a null source list leaves it empty.
     */
    static LiveBanner update(Realm realm, LiveBanner realmObject, LiveBanner newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LiveBannerProxyInterface realmObjectTarget = (LiveBannerProxyInterface) realmObject;
        LiveBannerProxyInterface realmObjectSource = (LiveBannerProxyInterface) newObject;
        realmObjectTarget.setContainer(realmObjectSource.getContainer());
        realmObjectTarget.setUrl(realmObjectSource.getUrl());
        RealmList<BannerInfoGallery> galleryList = realmObjectSource.getGallery();
        RealmList<BannerInfoGallery> galleryRealmList = realmObjectTarget.getGallery();
        if (galleryList != null && galleryList.size() == galleryRealmList.size()) {
            // Lists of equal size are updated element by element
            int objects = galleryList.size();
            for (int i = 0; i < objects; i++) {
                BannerInfoGallery galleryItem = galleryList.get(i);
                BannerInfoGallery cachegallery = (BannerInfoGallery) cache.get(galleryItem);
                if (cachegallery != null) {
                    galleryRealmList.set(i, cachegallery);
                } else {
                    galleryRealmList.set(i, BannerInfoGalleryProxy.copyOrUpdate(realm, galleryItem, true, cache));
                }
            }
        } else {
            galleryRealmList.clear();
            if (galleryList != null) {
                for (int i = 0; i < galleryList.size(); i++) {
                    BannerInfoGallery galleryItem = galleryList.get(i);
                    BannerInfoGallery cachegallery = (BannerInfoGallery) cache.get(galleryItem);
                    if (cachegallery != null) {
                        galleryRealmList.add(cachegallery);
                    } else {
                        galleryRealmList.add(BannerInfoGalleryProxy.copyOrUpdate(realm, galleryItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerInfo = proxy[");
        stringBuilder.append("{container:");
        stringBuilder.append(getContainer() != null ? getContainer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gallery:");
        // Only the gallery's size is printed, not its items.
        stringBuilder.append("RealmList<BannerInfo_Gallery>[").append(getGallery().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pos:");
        stringBuilder.append(getPos());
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
        // The hash is built from realm path, table name and row index, the same three values
        // equals compares, so equal proxies hash alike. The long row index is folded into an int
        // by XOR of its high and low halves; for example, index 5 contributes 5.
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
        if (this == o) return true;
        // The runtime classes must match exactly, so a plain LiveBanner is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.BannerInfoProxy aBannerInfo = (io.realm.BannerInfoProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBannerInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBannerInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances count as equal when path, table name and row index all
        // match.
        if (proxyState.getRow$realm().getIndex() != aBannerInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
