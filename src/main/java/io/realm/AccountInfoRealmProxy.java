/*
 * Binds AccountInfo objects to rows of the "AccountInfo" table and moves data between those rows,
 * JSON and unmanaged objects. AccountInfoColumnInfo resolves each column index once from the
 * schema, and every getter and setter then reads or writes the bound Row through those indices.
 * Static helpers create or update rows from a JSONObject or a JsonReader, copy unmanaged objects
 * into a Realm keyed by the integer primary key "version", and build detached copies down to a
 * depth limit. Each path follows the sysInit link into HomeConfigRealmProxy and passes along one
 * identity cache. Proxies are built only after BaseRealm.objectContext has been filled with a
 * realm, a row and column info, which realm$injectObjectContext reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.HomeConfig;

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
 * Managed proxy of AccountInfo rows in the "AccountInfo" table: the accessors read and write the bound row.
 */
public class AccountInfoRealmProxy extends AccountInfo implements RealmObjectProxy, AccountInfoRealmProxyInterface {

    /**
     * Holds the table column index of each of the nine persisted fields, so accessors never look
     * up a column by name at run time; super(9) sizes it for the nine columns registered in the
     * constructor below.
     */
    static final class AccountInfoColumnInfo extends ColumnInfo {
        long useridIndex;
        long usernameIndex;
        long genderIndex;
        long passwordIndex;
        long tokenIndex;
        long imTokenIndex;
        long setInfoIndex;
        long sysInitIndex;
        long versionIndex;

        /**
         * Resolves every index from the "AccountInfo" object schema by field name; these names
         * match those in createExpectedObjectSchemaInfo and FIELD_NAMES, and a new column has to
         * be added in all three places as well as in copy.
         */
        AccountInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountInfo");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("password", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", objectSchemaInfo);
            this.imTokenIndex = addColumnDetails("imToken", objectSchemaInfo);
            this.setInfoIndex = addColumnDetails("setInfo", objectSchemaInfo);
            this.sysInitIndex = addColumnDetails("sysInit", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or frozen duplicate; copy(src, this) then fills
         * every index field, so the duplicate points at the same columns as src.
         */
        AccountInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccountInfoColumnInfo(this, mutable);
        }

        /**
         * Transfers all nine indices field by field; both arguments must be AccountInfoColumnInfo
         * instances or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccountInfoColumnInfo src = (AccountInfoColumnInfo) rawSrc;
            final AccountInfoColumnInfo dst = (AccountInfoColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.genderIndex = src.genderIndex;
            dst.passwordIndex = src.passwordIndex;
            dst.tokenIndex = src.tokenIndex;
            dst.imTokenIndex = src.imTokenIndex;
            dst.setInfoIndex = src.setInfoIndex;
            dst.sysInitIndex = src.sysInitIndex;
            dst.versionIndex = src.versionIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in declaration order, wrapped as unmodifiable so callers of getFieldNames
        // cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>(9);
        fieldNames.add("userid");
        fieldNames.add("username");
        fieldNames.add("gender");
        fieldNames.add("password");
        fieldNames.add("token");
        fieldNames.add("imToken");
        fieldNames.add("setInfo");
        fieldNames.add("sysInit");
        fieldNames.add("version");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are set only by realm$injectObjectContext; until then they are null, and any
     * accessor called earlier throws NullPointerException.
     */
    private AccountInfoColumnInfo columnInfo;
    private ProxyState<AccountInfo> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so the proxy state must already be injected
     * when this body runs; in this file every instance is made between objectContext.set and
     * objectContext.clear. Setters that run before this point take their under-construction
     * branch.
     */
    AccountInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this per-thread context just before construction, and all five values
        // are taken from that one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccountInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AccountInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$userid() {
        // checkIfValid runs before every read so that a Realm that can no longer be used stops the
        // call before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$userid(String value) {
        // While the proxy is still being built, writes go through the Table with a trailing true
        // that marks them as default values. They happen only when acceptDefaultValue was set in
        // the context; otherwise a value assigned during construction is dropped, and the row
        // keeps what it was created with.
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
        // A null String clears the column; userid is declared not required in
        // createExpectedObjectSchemaInfo, so null is a stored value here.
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

    /**
     * Same construction and null rules as realmSet$userid, applied to the username column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$username(String value) {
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
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps only its low 32 bits; for example,
        // a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$gender(int value) {
        // There is no null branch because the int column is declared required; otherwise this
        // follows the same construction rule as the String setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    /**
     * Same construction and null rules as realmSet$userid, applied to the password column.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$token(String value) {
        // Same construction and null rules as realmSet$userid, applied to the token column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$imToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imTokenIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$imToken(String value) {
        // Same construction and null rules as realmSet$userid, applied to the imToken column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imTokenIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$setInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a long and cast to int, with the same truncation as realmGet$gender.
        return (int) proxyState.getRow$realm().getLong(columnInfo.setInfoIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$setInfo(int value) {
        // Same construction rule as realmSet$gender; setInfo is also a required int column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.setInfoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setInfoIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public HomeConfig realmGet$sysInit() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise the linked row index goes to the Realm, which
        // returns a HomeConfig bound to that row, built with acceptDefaultValue false and no
        // excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sysInitIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HomeConfig.class, proxyState.getRow$realm().getLink(columnInfo.sysInitIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$sysInit(HomeConfig value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the link is also skipped when "sysInit" is an excluded field.
            // createOrUpdateUsingJsonObject excludes it when the JSON carries that key, then sets
            // the JSON value after construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sysInit")) {
                return;
            }
            // An unmanaged HomeConfig is first copied into this Realm because the link stores a
            // row index, which only a managed object has; the cast treats the proxy's BaseRealm as
            // a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.sysInitIndex, row.getIndex());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sysInitIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Outside construction, an unmanaged value is not copied first; it goes straight to
        // checkValidObject before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sysInitIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sysInitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // Once the row exists, the Realm is checked and then every change is refused with
        // RealmException, even one that repeats the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'version' cannot be changed after object was created.");
    }

    /**
     * Describes the table as this proxy expects it: 9 persisted properties and 0 computed ones.
     * For plain properties the three flags are primary key, indexed and required, so the String
     * columns are nullable, gender and setInfo are required, and version is the indexed, required
     * primary key. The sysInit link names "InitConfig" as its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccountInfo", 9, 0);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("setInfo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("sysInit", RealmFieldType.OBJECT, "InitConfig");
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indices are resolved from the schema passed in at the moment of this call.
     */
    public static AccountInfoRealmProxy.AccountInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountInfoRealmProxy.AccountInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AccountInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static AccountInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Lists fields that row creation must not fill with defaults, so that the JSON values
        // assigned below take their place.
        final List<String> excludeFields = new ArrayList<String>(9);
        AccountInfo obj = null;
        if (update) {
            Table table = realm.getTable(AccountInfo.class);
            long pkColumnIndex = ((AccountInfoRealmProxy.AccountInfoColumnInfo) realm.getSchema().getColumnInfo(AccountInfo.class)).versionIndex;
            long rowIndex = Table.NO_MATCH;
            // "version": null is looked up as a null key; a missing version leaves rowIndex at
            // NO_MATCH, and the creation path below then throws.
            if (json.has("version") && !json.isNull("version")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("version"));
            } else if (json.has("version")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context holds this row only while the proxy constructor runs and is cleared
                // in finally, so a failed constructor leaves no stale row behind for the next
                // proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccountInfo.class), false, Collections.<String>emptyList());
                    obj = new AccountInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("sysInit")) {
                excludeFields.add("sysInit");
            }
            // Reached when update is false or no row matched; the key must be present, because the
            // row is created together with it.
            if (!json.has("version")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
            }
            // A JSON null version is passed as a null key. The true argument lets the setters
            // accept default values while the row is under construction.
            obj = realm.createObjectInternal(AccountInfo.class, json.isNull("version") ? null : (Object) json.getLong("version"), true, excludeFields);
        }
        final AccountInfoRealmProxyInterface objProxy = (AccountInfoRealmProxyInterface) obj;
        if (json.has("userid")) {
            objProxy.realmSet$userid(json.isNull("userid") ? null : json.getString("userid"));
        }
        if (json.has("username")) {
            objProxy.realmSet$username(json.isNull("username") ? null : json.getString("username"));
        }
        if (json.has("gender")) {
            // Required int columns reject an explicit JSON null with IllegalArgumentException; a
            // present number is read as long and cast to int.
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            }
            objProxy.realmSet$gender((int) json.getLong("gender"));
        }
        if (json.has("password")) {
            objProxy.realmSet$password(json.isNull("password") ? null : json.getString("password"));
        }
        if (json.has("token")) {
            objProxy.realmSet$token(json.isNull("token") ? null : json.getString("token"));
        }
        if (json.has("imToken")) {
            objProxy.realmSet$imToken(json.isNull("imToken") ? null : json.getString("imToken"));
        }
        if (json.has("setInfo")) {
            if (json.isNull("setInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setInfo' to null.");
            }
            objProxy.realmSet$setInfo((int) json.getLong("setInfo"));
        }
        // A nested object is created or updated with the same update flag and then linked;
        // "sysInit": null clears the link.
        if (json.has("sysInit")) {
            if (json.isNull("sysInit")) {
                objProxy.realmSet$sysInit((HomeConfig) null);
            } else {
                objProxy.realmSet$sysInit(HomeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sysInit"), update));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AccountInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is unmanaged, so these setters fill the model's own fields rather than a row.
        final AccountInfo obj = new AccountInfo();
        final AccountInfoRealmProxyInterface objProxy = (AccountInfoRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userid")) {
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
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    objProxy.realmSet$gender((int) reader.nextLong());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$password((String) null);
                } else {
                    objProxy.realmSet$password(reader.nextString());
                }
            } else if (name.equals("token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$token((String) null);
                } else {
                    objProxy.realmSet$token(reader.nextString());
                }
            } else if (name.equals("imToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imToken((String) null);
                } else {
                    objProxy.realmSet$imToken(reader.nextString());
                }
            } else if (name.equals("setInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setInfo' to null.");
                } else {
                    objProxy.realmSet$setInfo((int) reader.nextLong());
                }
            } else if (name.equals("sysInit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sysInit((HomeConfig) null);
                } else {
                    // The nested HomeConfig is read from the same reader, which consumes its whole
                    // object before the loop moves to the next name.
                    objProxy.realmSet$sysInit(HomeConfigRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version((int) reader.nextLong());
                }
                // Reached only after a non-null version was read, because a null value throws
                // first.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path, and rejects
     * objects from another thread. Otherwise, with update true and a row whose version matches, it
     * binds a proxy to that row and overwrites it through update; in all other cases copy creates
     * a new row.
     */
    public static AccountInfo copyOrUpdate(Realm realm, AccountInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm, so an object from a Realm on
            // another thread cannot be read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy and is handed to nested copies, so
        // an object reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountInfo) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(AccountInfo.class);
            long pkColumnIndex = ((AccountInfoRealmProxy.AccountInfoColumnInfo) realm.getSchema().getColumnInfo(AccountInfo.class)).versionIndex;
            Object value = ((AccountInfoRealmProxyInterface) object).realmGet$version();
            // version is an int that is boxed to Integer and looked up with findFirstLong; for
            // example, version 7 finds the first row whose key is 7.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, ((Number) value).longValue());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                AccountInfoRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccountInfo.class), false, Collections.<String>emptyList());
                    realmObject = new AccountInfoRealmProxy();
                    // The proxy is cached before update runs, so a link chain that leads back to
                    // this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's version as its key, passing acceptDefaultValue false so
     * construction-time setter calls are dropped. It caches the row at once and then copies each
     * column. sysInit comes from the cache or from HomeConfigRealmProxy.copyOrUpdate with the same
     * update flag.
     */
    public static AccountInfo copy(Realm realm, AccountInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountInfo) cachedRealmObject;
        }
        AccountInfo realmObject = realm.createObjectInternal(AccountInfo.class, ((AccountInfoRealmProxyInterface) newObject).realmGet$version(), false, Collections.<String>emptyList());
        // Cached before the link is followed, so a cycle back to newObject stops at this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final AccountInfoRealmProxyInterface source = (AccountInfoRealmProxyInterface) newObject;
        final AccountInfoRealmProxyInterface target = (AccountInfoRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$username(source.realmGet$username());
        target.realmSet$gender(source.realmGet$gender());
        target.realmSet$password(source.realmGet$password());
        target.realmSet$token(source.realmGet$token());
        target.realmSet$imToken(source.realmGet$imToken());
        target.realmSet$setInfo(source.realmGet$setInfo());
        HomeConfig sysInitObj = (HomeConfig) source.realmGet$sysInit();
        if (sysInitObj == null) {
            target.realmSet$sysInit((HomeConfig) null);
        } else {
            HomeConfig cachesysInit = (HomeConfig) cache.get(sysInitObj);
            target.realmSet$sysInit(cachesysInit != null ? cachesysInit : HomeConfigRealmProxy.copyOrUpdate(realm, sysInitObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Overwrites every non-key column of an existing row with the source's values; version is left
     * as it is because the two already match. The nested sysInit is always passed on with update
     * true.
     */
    static AccountInfo update(Realm realm, AccountInfo realmObject, AccountInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final AccountInfoRealmProxyInterface source = (AccountInfoRealmProxyInterface) newObject;
        final AccountInfoRealmProxyInterface target = (AccountInfoRealmProxyInterface) realmObject;
        target.realmSet$userid(source.realmGet$userid());
        target.realmSet$username(source.realmGet$username());
        target.realmSet$gender(source.realmGet$gender());
        target.realmSet$password(source.realmGet$password());
        target.realmSet$token(source.realmGet$token());
        target.realmSet$imToken(source.realmGet$imToken());
        target.realmSet$setInfo(source.realmGet$setInfo());
        HomeConfig sysInitObj = (HomeConfig) source.realmGet$sysInit();
        if (sysInitObj == null) {
            target.realmSet$sysInit((HomeConfig) null);
        } else {
            HomeConfig cachesysInit = (HomeConfig) cache.get(sysInitObj);
            target.realmSet$sysInit(cachesysInit != null ? cachesysInit : HomeConfigRealmProxy.copyOrUpdate(realm, sysInitObj, update, cache));
        }
        return realmObject;
    }

    /**
     * When the object already lives in this Realm's file, returns its row index without copying.
     * Otherwise it copies without update, using a fresh identity cache, and records the new row
     * index in the caller's Long cache.
     */
    public static long insert(Realm realm, AccountInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an unmanaged object that appears twice in the
     * iterator gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AccountInfo object = (AccountInfo) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert but goes through copyOrUpdate with update true, so a row with the same
     * version is overwritten instead of added.
     */
    public static long insertOrUpdate(Realm realm, AccountInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, as the iterator form of insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AccountInfo object = (AccountInfo) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps each managed object's
     * unmanaged copy with the smallest depth at which it was filled. A visit at the same or a
     * greater depth reuses that copy, while a shallower visit refills it so that links dropped
     * earlier for depth are now followed.
     */
    public static AccountInfo createDetachedCopy(AccountInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccountInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccountInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: with maxDepth 1, an object first reached at depth 1 gets a null sysInit,
            // because sysInit would sit at depth 2. If the same object is reached again at depth
            // 0, it is refilled and sysInit is copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AccountInfo) cachedObject.object;
            }
            unmanagedObject = (AccountInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final AccountInfoRealmProxyInterface unmanagedCopy = (AccountInfoRealmProxyInterface) unmanagedObject;
        final AccountInfoRealmProxyInterface realmSource = (AccountInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());
        unmanagedCopy.realmSet$imToken(realmSource.realmGet$imToken());
        unmanagedCopy.realmSet$setInfo(realmSource.realmGet$setInfo());
        // The link is copied one level deeper; beyond maxDepth it becomes null.
        unmanagedCopy.realmSet$sysInit(HomeConfigRealmProxy.createDetachedCopy((HomeConfig) realmSource.realmGet$sysInit(), currentDepth + 1, maxDepth, cache));
        // Set on the unmanaged copy through the model's own setter, so the primary-key guard of
        // the proxy does not apply.
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Prints only the row index, not the field values; a deleted object or a closed Realm
        // yields "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AccountInfo = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row index, the three values that equals
        // compares, so two proxies of one row hash alike; the 64-bit row index is folded into 32
        // bits by XOR-ing its halves.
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
        // Proxies are equal when they are bound to the same row of the same table in the same
        // Realm file, whatever their field contents; an unmanaged AccountInfo never equals a proxy
        // because the classes differ.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountInfoRealmProxy other = (AccountInfoRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
