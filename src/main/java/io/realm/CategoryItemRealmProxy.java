/*
 * Binds CategoryItem objects to rows of the "CategoryItem" table, with five columns: the strings
 * cid, name and desc and the integers selected and type. CategoryItemColumnInfo resolves each
 * column's index from the schema once, and every accessor goes through the shared proxyState row
 * using those indices. The static helpers build managed rows from JSON objects or streams, copy
 * unmanaged objects in, insert them by row index, and make detached unmanaged copies.
 * realm$injectObjectContext must run before any accessor, because the accessors dereference
 * columnInfo and proxyState without null checks.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.CategoryItem;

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
 * Managed proxy of CategoryItem rows in the "CategoryItem" table: the accessors read and write the bound row.
 */
public class CategoryItemRealmProxy extends CategoryItem implements RealmObjectProxy, CategoryItemRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields, looked up by column name so the accessors
     * never depend on the column order in the file.
     */
    static final class CategoryItemColumnInfo extends ColumnInfo {
        long cidIndex;
        long nameIndex;
        long descIndex;
        long selectedIndex;
        long typeIndex;

        CategoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below; each addColumnDetails call returns the
            // index that the accessors later pass to the row.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryItem");
            this.cidIndex = addColumnDetails("cid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", objectSchemaInfo);
            this.selectedIndex = addColumnDetails("selected", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the indices are duplicated field by field
         * through copy(src, this), and the mutable flag is handed to the base class.
         */
        CategoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CategoryItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos describe this same table; any other ColumnInfo
            // subtype throws ClassCastException here.
            final CategoryItemColumnInfo src = (CategoryItemColumnInfo) rawSrc;
            final CategoryItemColumnInfo dst = (CategoryItemColumnInfo) rawDst;
            dst.cidIndex = src.cidIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The names follow the schema's order, and the list is wrapped unmodifiable so callers of
        // getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("cid");
        fieldNames.add("name");
        fieldNames.add("desc");
        fieldNames.add("selected");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the current object
     * context.
     */
    private CategoryItemColumnInfo columnInfo;
    private ProxyState<CategoryItem> proxyState;

    CategoryItemRealmProxy() {
        // Ends the construction phase; any setter call before this point goes through the
        // under-construction branch of the setters.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy keeps the first realm, row and column info it
        // was bound to.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the object context just before creating this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CategoryItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$cid() {
        // The Realm is validated before each read, so using a closed Realm fails here rather than
        // reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cidIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$cid(String value) {
        // During construction a write goes straight to the table at the row's index, and it is
        // dropped entirely unless the context allowed default values; after that, writes go
        // through the row once the Realm is validated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // cid is a nullable string column, so null is stored as a null cell rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.cidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cidIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$name(String value) {
        // Same construction and null rules as realmSet$cid, applied to the name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$desc(String value) {
        // Same construction and null rules as realmSet$cid, applied to the desc column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and is narrowed to int, so only the low 32 bits survive; for
        // example, a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectedIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$selected(int value) {
        // The int column has no null case, so both the construction branch and the normal branch
        // only write a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.selectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.selectedIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long exactly as in realmGet$selected.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$type(int value) {
        // Same construction-phase rule as realmSet$selected, applied to the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with five persisted properties. The three strings are nullable, while
        // the final true on selected and type marks those two as required, which is why the JSON
        // readers reject null for them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CategoryItem", 5, 0);
        builder.addPersistedProperty("cid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the Realm's actual schema, returning a fresh info object
     * on each call.
     */
    public static CategoryItemRealmProxy.CategoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryItemRealmProxy.CategoryItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CategoryItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CategoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list is passed in empty, so no field is excluded when the row is created.
        final List<String> excludeFields = new ArrayList<String>(5);
        CategoryItem obj = null;
        if (obj == null) {
            // The row is created with default values accepted, so any defaults the model sets in
            // its own constructor are stored, and JSON keys that are missing leave those defaults
            // in place.
            obj = realm.createObjectInternal(CategoryItem.class, true, excludeFields);
        }
        final CategoryItemRealmProxyInterface objProxy = (CategoryItemRealmProxyInterface) obj;
        if (json.has("cid")) {
            // Keys that are present override the defaults; an explicit JSON null stores null in
            // the string columns.
            objProxy.realmSet$cid(json.isNull("cid") ? null : json.getString("cid"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("desc")) {
            objProxy.realmSet$desc(json.isNull("desc") ? null : json.getString("desc"));
        }
        if (json.has("selected")) {
            // An explicit null is rejected for the required integer column, and the exception is
            // thrown after the row has already been created.
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            }
            // The value is read as a long and narrowed to int, following the same wrap rule as the
            // getters.
            objProxy.realmSet$selected((int) json.getLong("selected"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            objProxy.realmSet$type((int) json.getLong("type"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CategoryItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parsing fills an unmanaged object first, so nothing reaches the Realm until the whole
        // JSON object has been read.
        final CategoryItem obj = new CategoryItem();
        final CategoryItemRealmProxyInterface objProxy = (CategoryItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("cid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the field is set, which keeps the reader
                    // positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$cid((String) null);
                } else {
                    objProxy.realmSet$cid(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desc((String) null);
                } else {
                    objProxy.realmSet$desc(reader.nextString());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first and the exception is then thrown, so the
                    // stream stops partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    objProxy.realmSet$selected((int) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays in their
                // values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The complete unmanaged object is copied in as a new managed row, and that managed copy
        // is returned instead of obj.
        return realm.copyToRealm(obj);
    }

    public static CategoryItem copyOrUpdate(Realm realm, CategoryItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is screened first: one owned by a Realm on another thread is rejected,
        // and one already in this same Realm file is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object copied earlier in the same pass maps to its existing proxy, so duplicates
        // produce only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryItem) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static CategoryItem copy(Realm realm, CategoryItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here, so calling copy directly also avoids creating a second
        // row for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CategoryItem) cachedRealmObject;
        }
        // The row is created with default values refused, so only the values copied below end up
        // in it.
        CategoryItem realmObject = realm.createObjectInternal(CategoryItem.class, false, Collections.<String>emptyList());
        // The source is registered before its fields are copied, so a repeat of the same source in
        // this pass reuses this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final CategoryItemRealmProxyInterface source = (CategoryItemRealmProxyInterface) newObject;
        final CategoryItemRealmProxyInterface target = (CategoryItemRealmProxyInterface) realmObject;
        target.realmSet$cid(source.realmGet$cid());
        target.realmSet$name(source.realmGet$name());
        target.realmSet$desc(source.realmGet$desc());
        target.realmSet$selected(source.realmGet$selected());
        target.realmSet$type(source.realmGet$type());
        return realmObject;
    }

    public static long insert(Realm realm, CategoryItem object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file needs no copy; its current row index is
        // returned and the caller's cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Each single insert runs the copy with a fresh proxy cache; only the resulting row index
        // is recorded in the caller's cache.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CategoryItem object = (CategoryItem) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same steps as insert, but goes through copyOrUpdate, which also applies the
     * thread check.
     */
    public static long insertOrUpdate(Realm realm, CategoryItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CategoryItem object = (CategoryItem) objects.next();
            // Same duplicate skipping as the bulk insert.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static CategoryItem createDetachedCopy(CategoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; with currentDepth 3 and maxDepth 2, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CategoryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CategoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused. If this object is now
            // reached at a shallower depth, for example 1 after an earlier visit at 2, the copy is
            // refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CategoryItem) cachedObject.object;
            }
            unmanagedObject = (CategoryItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final CategoryItemRealmProxyInterface unmanagedCopy = (CategoryItemRealmProxyInterface) unmanagedObject;
        final CategoryItemRealmProxyInterface realmSource = (CategoryItemRealmProxyInterface) realmObject;
        // Each of the five values is copied from the managed row through its getter, so the
        // unmanaged copy keeps no tie to the Realm.
        unmanagedCopy.realmSet$cid(realmSource.realmGet$cid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm yields a fixed text instead of reading the row index.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CategoryItem = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, namely the Realm path, the table name
        // and the row index, so equal proxies always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // This is the usual 17/31 accumulation. The row index is folded from 64 to 32 bits by
        // XORing its halves; for example, index 5 gives 5 ^ 0 = 5.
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
        // Only proxies of exactly this class can be equal; an unmanaged CategoryItem holding the
        // same values is not.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CategoryItemRealmProxy other = (CategoryItemRealmProxy) o;
        // Two proxies are equal when they point to the same row index of the same table in the
        // same Realm file, regardless of the field values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
