/*
 * Maps UserInfoCharm objects onto rows of the "UserInfo_Charm" table, whose name differs from the
 * class name, with two required integer columns, level and value, and two nullable strings, icon
 * and name. Column indices are resolved once by name into UserInfoCharmColumnInfo, and
 * realm$injectObjectContext attaches a realm, a row and that column info to each proxy before its
 * accessors are used. Accessors read and write the bound row after a realm check, except during
 * construction, when writes go through the table with a default flag. Static helpers handle
 * schema, JSON input, copying, bulk insert and detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.UserInfoCharm;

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
 * Managed proxy of UserInfoCharm rows in the "UserInfo_Charm" table: the accessors read and write the bound row.
 */
public class UserInfoCharmRealmProxy extends UserInfoCharm implements RealmObjectProxy, UserInfoCharmRealmProxyInterface {

    /**
     * Caches the index of each of the four columns, looked up by name, so each accessor addresses
     * its cell directly.
     */
    static final class UserInfoCharmColumnInfo extends ColumnInfo {
        long levelIndex;
        long iconIndex;
        long valueIndex;
        long nameIndex;

        /**
         * Each addColumnDetails call looks the column up in the "UserInfo_Charm" object schema, so
         * these names must stay in step with createExpectedObjectSchemaInfo and FIELD_NAMES.
         */
        UserInfoCharmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Charm");
            this.levelIndex = addColumnDetails("level", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * After the base copies its details with the given mutability, copy(src, this) fills in
         * the four subclass indices.
         */
        UserInfoCharmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfoCharmColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to UserInfoCharmColumnInfo; a field added to the model has to be
         * copied here as well, or a copied ColumnInfo leaves that index at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoCharmColumnInfo src = (UserInfoCharmColumnInfo) rawSrc;
            final UserInfoCharmColumnInfo dst = (UserInfoCharmColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Created once at class load, before the static block below, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Keeps the schema order and is made unmodifiable because the same list is returned to
        // every caller.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("level");
        fieldNames.add("icon");
        fieldNames.add("value");
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until realm$injectObjectContext fills them; the accessors use them unchecked.
     */
    private UserInfoCharmColumnInfo columnInfo;
    private ProxyState<UserInfoCharm> proxyState;

    /**
     * proxyState must already exist here, set by realm$injectObjectContext; marking construction
     * finished switches setters from the default-value path to direct, validity-checked row
     * writes.
     */
    UserInfoCharmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binding happens once: a proxy that already has a ProxyState keeps it. Otherwise the realm,
     * row, default-value flag and excluded fields come from the current BaseRealm.objectContext,
     * and its column info is cast to this model's type.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserInfoCharmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserInfoCharm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The integer is stored as a long cell and narrowed to int on read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    /**
     * While under construction, a field initializer's value is discarded unless default values are
     * accepted, in which case it is written through the table with the default flag true;
     * afterwards the realm is checked and the row written directly.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    /**
     * A null icon is stored as a null cell on both paths, which the schema permits because icon is
     * not required.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueIndex);
    }

    /**
     * value is a required integer column, so like level it has no null path; the int is written
     * into a long cell.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$value(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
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

    /**
     * Four persisted properties and no computed ones; the flags are primary key, indexed and
     * required, so level and value are required integers and icon and name may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Charm", 4, 0);
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against a given schema, producing the column info that proxies
     * later receive through the object context.
     */
    public static UserInfoCharmRealmProxy.UserInfoCharmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoCharmRealmProxy.UserInfoCharmColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name "UserInfo_Charm", not the Java class name.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Charm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new managed row is always created with default values accepted, since no primary key
     * exists to find an existing one. Only keys present in the JSON are written; null throws for
     * level and value but clears icon and name. Integers are read as long and narrowed, so
     * 3000000000 is stored as -1294967296.
     */
    @SuppressWarnings("cast")
    public static UserInfoCharm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        UserInfoCharm obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(UserInfoCharm.class, true, excludeFields);
        }
        final UserInfoCharmRealmProxyInterface objProxy = (UserInfoCharmRealmProxyInterface) obj;
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            }
            objProxy.realmSet$level((int) json.getLong("level"));
        }
        if (json.has("icon")) {
            objProxy.realmSet$icon(json.isNull("icon") ? null : json.getString("icon"));
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            objProxy.realmSet$value((int) json.getLong("value"));
        }
        if (json.has("name")) {
            objProxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        return obj;
    }

    /**
     * Values are collected into an unmanaged UserInfoCharm and copied into the realm only after
     * endObject, so a malformed stream or a null level or value throws before any row exists.
     * Unrecognized names have their values skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserInfoCharm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserInfoCharm obj = new UserInfoCharm();
        final UserInfoCharmRealmProxyInterface objProxy = (UserInfoCharmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    objProxy.realmSet$level((int) reader.nextLong());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon((String) null);
                } else {
                    objProxy.realmSet$icon(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    objProxy.realmSet$value((int) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Objects already managed on this thread by a realm with the same path come back unchanged; a
     * managed object from another thread throws. Otherwise an earlier copy of the same source in
     * the cache is reused before copy makes a new row.
     */
    public static UserInfoCharm copyOrUpdate(Realm realm, UserInfoCharm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (UserInfoCharm) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row without accepting default values, caches it against the source first, and
     * then copies all four fields, so repeated lookups of the same source within one operation
     * reuse this row.
     */
    public static UserInfoCharm copy(Realm realm, UserInfoCharm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfoCharm) cachedRealmObject;
        }
        UserInfoCharm realmObject = realm.createObjectInternal(UserInfoCharm.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final UserInfoCharmRealmProxyInterface source = (UserInfoCharmRealmProxyInterface) newObject;
        final UserInfoCharmRealmProxyInterface target = (UserInfoCharmRealmProxyInterface) realmObject;
        target.realmSet$level(source.realmGet$level());
        target.realmSet$icon(source.realmGet$icon());
        target.realmSet$value(source.realmGet$value());
        target.realmSet$name(source.realmGet$name());
        return realmObject;
    }

    /**
     * A same-path managed object reports its existing row index; anything else is copied using a
     * fresh cache, and the resulting row index is recorded in the caller's cache under the source
     * object.
     */
    public static long insert(Realm realm, UserInfoCharm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * The cache check means an object repeated in the iterator, or inserted earlier with the same
     * cache, is not inserted again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserInfoCharm object = (UserInfoCharm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Behaves like insert but copies through copyOrUpdate, so a managed object from another thread
     * is rejected.
     */
    public static long insertOrUpdate(Realm realm, UserInfoCharm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserInfoCharm object = (UserInfoCharm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. A cached copy is
     * reused when met again at the same or a deeper level; met at a shallower level, say depth 0
     * after first being made at depth 1, it is refilled from the row and its minDepth set to 0.
     */
    public static UserInfoCharm createDetachedCopy(UserInfoCharm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfoCharm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserInfoCharm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserInfoCharm) cachedObject.object;
            }
            unmanagedObject = (UserInfoCharm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final UserInfoCharmRealmProxyInterface unmanagedCopy = (UserInfoCharmRealmProxyInterface) unmanagedObject;
        final UserInfoCharmRealmProxyInterface realmSource = (UserInfoCharmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses the table name and row index, for example "UserInfo_Charm = proxy[3]", and reads
     * nothing from an invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserInfo_Charm = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Built from realm path, table name and row index, matching equals. Starting from 17 and
     * multiplying by 31 per part mixes the three; the long index is folded with its upper 32 bits
     * so rows past 2^32 still hash differently from row 0.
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
     * Proxies compare equal when they are the same class and share realm file path, table name and
     * row index, so identity of the Java object does not matter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserInfoCharmRealmProxy other = (UserInfoCharmRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
