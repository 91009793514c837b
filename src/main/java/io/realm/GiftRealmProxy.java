/*
 * Maps the Gift model onto a database table with ten nullable string columns and two integer
 * columns, and gives the data layer the static helpers it needs for that type. GiftColumnInfo
 * resolves each field name to a column index in the store's schema. A proxy instance reads and
 * writes its bound row through those indexes, once realm$injectObjectContext has set its
 * ProxyState and column info. Static methods move data the other way: from a JSONObject or a
 * JsonReader into a new row, from an unmanaged Gift into a new row by copying or by direct native
 * writes, and from a row back into a detached Gift. Identity-keyed caches passed into the copy,
 * insert and detach helpers let each source object map to a single result within one operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Gift;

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
 * Extends Gift so a proxy can be used wherever a Gift is expected. The realmGet$/realmSet$
 * accessors redirect every field access to the bound row through columnInfo and proxyState instead
 * of to Java fields.
 */
public class GiftRealmProxy extends Gift
    implements GiftRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per persisted field. The indexes are looked up by property name in
     * the store's "Gift" object schema, so field access does not depend on the order in which
     * columns were physically created.
     */
    static final class GiftColumnInfo extends ColumnInfo {
        /**
         * Each of these longs is the column index that the getters and setters pass to Row and
         * Table. They are assigned only in the schema constructor below and by the copy method,
         * which writes them into a destination instance.
         */
        long idIndex;
        long imageIndex;
        long priceIndex;
        long nameIndex;
        long descIndex;
        long multiIndex;
        long animTypeIndex;
        long tagIndex;
        long tipsIndex;
        long special_zipIndex;
        long special_zip_md5Index;
        long multi_amountIndex;

        /**
         * Each addColumnDetails call looks up the named property in the "Gift" object schema and
         * stores the returned index in the matching field. The 12 passed to super equals the
         * number of calls that follow, one per persisted field.
         */
        GiftColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gift");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", objectSchemaInfo);
            this.multiIndex = addColumnDetails("multi", objectSchemaInfo);
            this.animTypeIndex = addColumnDetails("animType", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
            this.tipsIndex = addColumnDetails("tips", objectSchemaInfo);
            this.special_zipIndex = addColumnDetails("special_zip", objectSchemaInfo);
            this.special_zip_md5Index = addColumnDetails("special_zip_md5", objectSchemaInfo);
            this.multi_amountIndex = addColumnDetails("multi_amount", objectSchemaInfo);
        }

        /**
         * Every index starts at 0 here and is filled from src only by the copy(src, this) call.
         */
        GiftColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new GiftColumnInfo through the copying constructor, so the result starts with
         * the same twelve indexes as this instance. The mutable flag is passed unchanged to the
         * parent constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GiftColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GiftColumnInfo instances, or the casts throw ClassCastException.
         * Each of the twelve index fields is assigned, so a field added to the class must also be
         * added here. Otherwise copies keep the Java default of 0 for it, which would point at
         * another column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GiftColumnInfo src = (GiftColumnInfo) rawSrc;
            final GiftColumnInfo dst = (GiftColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.imageIndex = src.imageIndex;
            dst.priceIndex = src.priceIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.multiIndex = src.multiIndex;
            dst.animTypeIndex = src.animTypeIndex;
            dst.tagIndex = src.tagIndex;
            dst.tipsIndex = src.tipsIndex;
            dst.special_zipIndex = src.special_zipIndex;
            dst.special_zip_md5Index = src.special_zip_md5Index;
            dst.multi_amountIndex = src.multi_amountIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and returned as-is by
     * getExpectedObjectSchemaInfo, so every caller receives the same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Lists the field names in the same order as the schema builder and the column-info
     * constructor. It is wrapped as unmodifiable, so callers of getFieldNames cannot add or remove
     * entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(12);
        fieldNames.add("id");
        fieldNames.add("image");
        fieldNames.add("price");
        fieldNames.add("name");
        fieldNames.add("desc");
        fieldNames.add("multi");
        fieldNames.add("animType");
        fieldNames.add("tag");
        fieldNames.add("tips");
        fieldNames.add("special_zip");
        fieldNames.add("special_zip_md5");
        fieldNames.add("multi_amount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are set by realm$injectObjectContext. Every accessor, equals and hashCode
     * dereferences them without a null check, so they must be set before any of those run.
     */
    private GiftRealmProxy.GiftColumnInfo columnInfo;
    private ProxyState<Gift> proxyState;

    /**
     * This body needs proxyState to be non-null already, and realm$injectObjectContext is the only
     * shown method that assigns it. Each setter tests isUnderConstruction() to choose between the
     * construction-time default path and the normal write path.
     */
    GiftRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check turns repeat calls into no-ops, so only the first call reads the context.
     * That call copies the realm, the row, the accept-default flag and the excluded-field list
     * from the context in BaseRealm.objectContext. The column info held there must be a
     * GiftColumnInfo, or the cast throws ClassCastException.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (GiftRealmProxy.GiftColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Gift>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$id() {
        // Every getter and setter in this class calls getRealm$realm().checkIfValid() before reading or writing getRow$realm().
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // When isUnderConstruction() is true, the write goes straight to the row's table with the final flag true.
        // If getAcceptDefaultValue$realm() is false, the value is dropped silently and the call returns without error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true is passed on this construction-time path only. The normal path
                // below calls Row.setNull and Row.setString, which take no such flag.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null string clears the column with setNull rather than being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        // At this point value is known to be non-null, so setString always receives a real string.
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            // When construction is still running and defaults are not accepted, the incoming value
            // is discarded. The image cell keeps whatever it held when the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // On the construction path a null value is written too: it clears the cell through the
            // table at row.getIndex() instead of being skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check runs before the null test, so a null write goes through the same
        // check as a non-null one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed by a cast, so a value outside int range keeps only its low
        // 32 bits. For example, 2147483648 read from this column comes back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * Because the parameter is a primitive int, neither path needs a null branch; every call that
     * gets past the accept-default test writes a number.
     */
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The int is passed where the table expects a long, so Java widens it implicitly
            // before the default-flagged write.
            row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for setLong, so any int round-trips exactly through the getter.
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The null case is split off to setNull on both paths, so setString is not called with
            // null here.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        // Writes the non-null string into the name column; an empty string is stored as-is and is
        // distinct from the null written by the branch above.
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descIndex);
    }

    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descIndex, row.getIndex(), value, true);
            }
            return;
        }

        // As in the other string setters, the validity check comes first. A call on a realm that
        // fails the check stops here before any write takes place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descIndex, value);
    }

    public String realmGet$multi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.multiIndex);
    }

    public void realmSet$multi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // During construction a null multi value goes to Table.setNull with the default flag,
            // matching what a later normal write of null does through Row.setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.multiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.multiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.multiIndex, value);
    }

    public String realmGet$animType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.animTypeIndex);
    }

    public void realmSet$animType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The same two-stage rule applies to animType: the table-level write with the default
            // flag while under construction, then the row-level write once construction has
            // finished.
            if (value == null) {
                row.getTable().setNull(columnInfo.animTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.animTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.animTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.animTypeIndex, value);
    }

    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // A tag write during construction is dropped entirely when
            // getAcceptDefaultValue$realm() is false, even if the value is non-null.
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    public String realmGet$tips() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tipsIndex);
    }

    public void realmSet$tips(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // On this construction branch, tips values reach the table at the row's own index, so
            // only this proxy's row is changed.
            if (value == null) {
                row.getTable().setNull(columnInfo.tipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tipsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipsIndex, value);
    }

    public String realmGet$special_zip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.special_zipIndex);
    }

    public void realmSet$special_zip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The special_zip value is passed through unchanged; no length or format check is done
            // before storage.
            if (value == null) {
                row.getTable().setNull(columnInfo.special_zipIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.special_zipIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.special_zipIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.special_zipIndex, value);
    }

    public String realmGet$special_zip_md5() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.special_zip_md5Index);
    }

    public void realmSet$special_zip_md5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The special_zip_md5 string is stored exactly as given; nothing here checks that it
            // is a valid digest or that it matches special_zip.
            if (value == null) {
                row.getTable().setNull(columnInfo.special_zip_md5Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.special_zip_md5Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.special_zip_md5Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.special_zip_md5Index, value);
    }

    public int realmGet$multi_amount() {
        proxyState.getRealm$realm().checkIfValid();
        // The same narrowing cast as realmGet$price applies: the column's long is cut to its low
        // 32 bits to fit the int return type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.multi_amountIndex);
    }

    /**
     * Mirrors realmSet$price: there is no null branch, and the value is widened from int to long
     * on both paths.
     */
    public void realmSet$multi_amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.multi_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.multi_amountIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 must match the number of addPersistedProperty(...) calls below. price and multi_amount are the only
        // entries with the last flag true, and they are also the only fields whose JSON null is
        // rejected.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gift", 12, 0);
        // GiftColumnInfo reads indexes by property name, so the order of these calls does not
        // decide which index field gets which column. It does decide the order of the schema's
        // properties.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("multi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("animType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("special_zip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("special_zip_md5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("multi_amount", RealmFieldType.INTEGER, false, false, true);
        // The built schema object is stored once in the static schemaInfo field during class
        // initialisation.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation instead of building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh GiftColumnInfo and resolves all twelve indexes against the
     * schemaInfo passed in.
     */
    public static GiftRealmProxy.GiftColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GiftRealmProxy.GiftColumnInfo(schemaInfo);
    }

    /**
     * This string must match the class name passed to the schema builder and looked up by the
     * GiftColumnInfo constructor, since all three name the same table.
     */
    public static String getSimpleClassName() {
        return "Gift";
    }

    /**
     * Returns the same unmodifiable list on every call; trying to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed row first, then applies only the keys that json contains. An absent
     * key leaves that column as the new row was created, and a JSON null clears a string column.
     * getString and getInt throw JSONException when a present value cannot be read as the
     * requested type.
     */
    public static Gift createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists from this point on, and every following setter writes into it through
        // objProxy.
        Gift obj = realm.createObjectInternal(Gift.class, true, excludeFields);
        final GiftRealmProxyInterface objProxy = (GiftRealmProxyInterface) obj;
        // has() decides whether the field is touched at all; isNull() then chooses between
        // clearing the cell and writing the string value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image(json.getString("image"));
            }
        }
        // An explicit JSON null for this integer field is rejected with IllegalArgumentException
        // instead of being turned into 0. A missing price key skips the block and leaves the
        // column untouched.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price(json.getInt("price"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc(json.getString("desc"));
            }
        }
        if (json.has("multi")) {
            if (json.isNull("multi")) {
                objProxy.realmSet$multi(null);
            } else {
                objProxy.realmSet$multi(json.getString("multi"));
            }
        }
        if (json.has("animType")) {
            if (json.isNull("animType")) {
                objProxy.realmSet$animType(null);
            } else {
                objProxy.realmSet$animType(json.getString("animType"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag(json.getString("tag"));
            }
        }
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                objProxy.realmSet$tips(null);
            } else {
                objProxy.realmSet$tips(json.getString("tips"));
            }
        }
        if (json.has("special_zip")) {
            if (json.isNull("special_zip")) {
                objProxy.realmSet$special_zip(null);
            } else {
                objProxy.realmSet$special_zip(json.getString("special_zip"));
            }
        }
        if (json.has("special_zip_md5")) {
            if (json.isNull("special_zip_md5")) {
                objProxy.realmSet$special_zip_md5(null);
            } else {
                objProxy.realmSet$special_zip_md5(json.getString("special_zip_md5"));
            }
        }
        // Handled like price: a present null throws, a number is written through the setter, and
        // an absent key leaves the column as created.
        if (json.has("multi_amount")) {
            if (json.isNull("multi_amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multi_amount' to null.");
            } else {
                objProxy.realmSet$multi_amount(json.getInt("multi_amount"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Gift and only then copies it in with copyToRealm. If
     * reading throws part-way, this method has not reached copyToRealm. The annotation reflects
     * that android.util.JsonReader needs API level 11 or higher.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Gift createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Gift obj = new Gift();
        final GiftRealmProxyInterface objProxy = (GiftRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at a JSON object. Each pass of the loop
        // consumes one name and its value, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek() is checked before reading, so a JSON null can be consumed with skipValue
                // and recorded as a null field instead of making nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("price")) {
                // skipValue runs before the throw, so the reader has moved past the null token
                // when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    // nextInt throws when the token cannot be read as an int, so a price such as
                    // 2.5 ends parsing with an exception instead of being rounded.
                    objProxy.realmSet$price(reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("multi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$multi(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$multi(null);
                }
            } else if (name.equals("animType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$animType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$animType(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                }
            } else if (name.equals("tips")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tips(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tips(null);
                }
            } else if (name.equals("special_zip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$special_zip(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$special_zip(null);
                }
            } else if (name.equals("special_zip_md5")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$special_zip_md5(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$special_zip_md5(null);
                }
            } else if (name.equals("multi_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multi_amount' to null.");
                } else {
                    objProxy.realmSet$multi_amount(reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, including nested
                // objects or arrays, so they do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The fields collected so far are then copied into a
        // new managed row, and that managed copy is returned in place of obj.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it already belongs to a Realm at the same path. If its Realm's
     * threadId differs from this one's, it throws IllegalArgumentException instead of copying.
     * Otherwise the copy already in cache is reused, or a new one is made, so one source maps to
     * one result.
     */
    public static Gift copyOrUpdate(Realm realm, Gift object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A plain unmanaged Gift is not a RealmObjectProxy, so it skips these checks and goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // A proxy whose state holds no realm is handled like an unmanaged object and is
            // copied.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = objProxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same threadId but a different path falls through to copying.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The lookup uses the source object as the key, so the result matches whatever copy has
        // already registered for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Gift) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached result when one exists. Otherwise it creates a new managed row with
     * createObjectInternal and copies all twelve values into it through the interface accessors.
     */
    public static Gift copy(Realm realm, Gift newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gift) cachedRealmObject;
        } else {
            Gift realmObject = realm.createObjectInternal(Gift.class, false, Collections.<String>emptyList());
            // The new object is registered in cache before any field is copied, so a later lookup
            // for newObject in the same operation already finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            GiftRealmProxyInterface goodsObject = (GiftRealmProxyInterface) newObject;
            GiftRealmProxyInterface goodsRealmObject = (GiftRealmProxyInterface) realmObject;

            // Each value passes through the managed setter, so null strings reach the row as
            // setNull and the two ints are widened to long.
            goodsRealmObject.realmSet$id(goodsObject.realmGet$id());
            goodsRealmObject.realmSet$image(goodsObject.realmGet$image());
            goodsRealmObject.realmSet$price(goodsObject.realmGet$price());
            goodsRealmObject.realmSet$name(goodsObject.realmGet$name());
            goodsRealmObject.realmSet$desc(goodsObject.realmGet$desc());
            goodsRealmObject.realmSet$multi(goodsObject.realmGet$multi());
            goodsRealmObject.realmSet$animType(goodsObject.realmGet$animType());
            goodsRealmObject.realmSet$tag(goodsObject.realmGet$tag());
            goodsRealmObject.realmSet$tips(goodsObject.realmGet$tips());
            goodsRealmObject.realmSet$special_zip(goodsObject.realmGet$special_zip());
            goodsRealmObject.realmSet$special_zip_md5(goodsObject.realmGet$special_zip_md5());
            goodsRealmObject.realmSet$multi_amount(goodsObject.realmGet$multi_amount());
            return realmObject;
        }
    }

    /**
     * Writes object into a row from OsObject.createRow and returns that row value. An object
     * already managed at realm's path is not written again; its own getRow$realm().getIndex() is returned. Unlike
     * the iterator version, cache is left untouched in that case.
     */
    public static long insert(Realm realm, Gift object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once, then createRow appends a new row
        // whose index is both cached and returned.
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null string is skipped instead of written, which leaves that cell as createRow made
        // it. insertOrUpdate instead writes an explicit nativeSetNull for the same case.
        String realmGet$id = ((GiftRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$image = ((GiftRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        // Primitive fields have no null case and are written unconditionally. The last argument is
        // false here, whereas the construction-time setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$name = ((GiftRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$desc = ((GiftRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        }
        String realmGet$multi = ((GiftRealmProxyInterface) object).realmGet$multi();
        if (realmGet$multi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiIndex, rowIndex, realmGet$multi, false);
        }
        String realmGet$animType = ((GiftRealmProxyInterface) object).realmGet$animType();
        if (realmGet$animType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animTypeIndex, rowIndex, realmGet$animType, false);
        }
        String realmGet$tag = ((GiftRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        String realmGet$tips = ((GiftRealmProxyInterface) object).realmGet$tips();
        if (realmGet$tips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipsIndex, rowIndex, realmGet$tips, false);
        }
        String realmGet$special_zip = ((GiftRealmProxyInterface) object).realmGet$special_zip();
        if (realmGet$special_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.special_zipIndex, rowIndex, realmGet$special_zip, false);
        }
        String realmGet$special_zip_md5 = ((GiftRealmProxyInterface) object).realmGet$special_zip_md5();
        if (realmGet$special_zip_md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, realmGet$special_zip_md5, false);
        }
        // multi_amount is written last. By now every non-null string and both ints from object are
        // in the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.multi_amountIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$multi_amount(), false);
        return rowIndex;
    }

    /**
     * Each element must be a Gift, or the cast throws ClassCastException. An element already in
     * cache is skipped, so a duplicate in the iterator yields one row, not two. Objects managed at
     * realm's path only record their getRow$realm().getIndex() in cache and get no new row.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are looked up once for the whole batch, not once per
        // element.
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        // A single variable is reused across iterations; each pass casts the next element into it.
        Gift object = null;
        while (objects.hasNext()) {
            object = (Gift) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on, each element follows the same path as the single-object insert: a
                // new row, a cache entry, then the non-null strings and both ints.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((GiftRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$image = ((GiftRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
                // As in the single-object form, price is written without a null test and with
                // false as the final argument.
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$price(), false);
                String realmGet$name = ((GiftRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$desc = ((GiftRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
                }
                String realmGet$multi = ((GiftRealmProxyInterface) object).realmGet$multi();
                if (realmGet$multi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiIndex, rowIndex, realmGet$multi, false);
                }
                String realmGet$animType = ((GiftRealmProxyInterface) object).realmGet$animType();
                if (realmGet$animType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.animTypeIndex, rowIndex, realmGet$animType, false);
                }
                String realmGet$tag = ((GiftRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                }
                String realmGet$tips = ((GiftRealmProxyInterface) object).realmGet$tips();
                if (realmGet$tips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipsIndex, rowIndex, realmGet$tips, false);
                }
                String realmGet$special_zip = ((GiftRealmProxyInterface) object).realmGet$special_zip();
                if (realmGet$special_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.special_zipIndex, rowIndex, realmGet$special_zip, false);
                }
                String realmGet$special_zip_md5 = ((GiftRealmProxyInterface) object).realmGet$special_zip_md5();
                if (realmGet$special_zip_md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, realmGet$special_zip_md5, false);
                }
                // Closes the per-element writes. An element found in cache at the top of the loop
                // never reaches this point.
                Table.nativeSetLong(tableNativePtr, columnInfo.multi_amountIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$multi_amount(), false);
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, except that null strings are written as
     * explicit nulls. Each call that gets past the managed-object check creates a new row with
     * OsObject.createRow; it does not look for an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, Gift object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((GiftRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly makes the cell's state depend only on object, not on the
            // value createRow gave the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$image = ((GiftRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        // The primitive fields are written the same way as in insert, because an int cannot be
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$name = ((GiftRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$desc = ((GiftRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        String realmGet$multi = ((GiftRealmProxyInterface) object).realmGet$multi();
        if (realmGet$multi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiIndex, rowIndex, realmGet$multi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multiIndex, rowIndex, false);
        }
        String realmGet$animType = ((GiftRealmProxyInterface) object).realmGet$animType();
        if (realmGet$animType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animTypeIndex, rowIndex, realmGet$animType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.animTypeIndex, rowIndex, false);
        }
        String realmGet$tag = ((GiftRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        String realmGet$tips = ((GiftRealmProxyInterface) object).realmGet$tips();
        if (realmGet$tips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipsIndex, rowIndex, realmGet$tips, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipsIndex, rowIndex, false);
        }
        String realmGet$special_zip = ((GiftRealmProxyInterface) object).realmGet$special_zip();
        if (realmGet$special_zip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.special_zipIndex, rowIndex, realmGet$special_zip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.special_zipIndex, rowIndex, false);
        }
        String realmGet$special_zip_md5 = ((GiftRealmProxyInterface) object).realmGet$special_zip_md5();
        if (realmGet$special_zip_md5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, realmGet$special_zip_md5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.multi_amountIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$multi_amount(), false);
        return rowIndex;
    }

    /**
     * This is the batch form. Elements already in cache are skipped, and managed elements at this
     * path only record their row index. Every other element gets a new row with all twelve columns
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        Gift object = null;
        while (objects.hasNext()) {
            // Every element must be a Gift, or this cast throws ClassCastException and stops the
            // loop; rows created for earlier elements remain.
            object = (Gift) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The new row index goes into the cache before any column is written, so a
                // duplicate later in the iterator is skipped by the containsKey test.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((GiftRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$image = ((GiftRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$price(), false);
                String realmGet$name = ((GiftRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$desc = ((GiftRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
                }
                String realmGet$multi = ((GiftRealmProxyInterface) object).realmGet$multi();
                if (realmGet$multi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiIndex, rowIndex, realmGet$multi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.multiIndex, rowIndex, false);
                }
                String realmGet$animType = ((GiftRealmProxyInterface) object).realmGet$animType();
                if (realmGet$animType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.animTypeIndex, rowIndex, realmGet$animType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.animTypeIndex, rowIndex, false);
                }
                String realmGet$tag = ((GiftRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
                }
                String realmGet$tips = ((GiftRealmProxyInterface) object).realmGet$tips();
                if (realmGet$tips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipsIndex, rowIndex, realmGet$tips, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipsIndex, rowIndex, false);
                }
                String realmGet$special_zip = ((GiftRealmProxyInterface) object).realmGet$special_zip();
                if (realmGet$special_zip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.special_zipIndex, rowIndex, realmGet$special_zip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.special_zipIndex, rowIndex, false);
                }
                String realmGet$special_zip_md5 = ((GiftRealmProxyInterface) object).realmGet$special_zip_md5();
                if (realmGet$special_zip_md5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, realmGet$special_zip_md5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.special_zip_md5Index, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.multi_amountIndex, rowIndex, ((GiftRealmProxyInterface) object).realmGet$multi_amount(), false);
            }
        }
    }

    /**
     * Produces an unmanaged Gift holding the current values of realmObject's twelve fields. The
     * cache, keyed by source object, lets repeated references within one detach share a single
     * copy.
     */
    public static Gift createDetachedCopy(Gift realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Gift unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Gift();
            // The new copy is cached at the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, or refill it when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Gift) cachedObject.object;
            } else {
                unmanagedObject = (Gift) cachedObject.object;
                // For example, a copy cached with minDepth 2 and reached again at depth 1 is
                // refilled, and minDepth becomes 1. Reached at depth 3, it is returned without
                // copying anything.
                cachedObject.minDepth = currentDepth;
            }
        }
        GiftRealmProxyInterface unmanagedCopy = (GiftRealmProxyInterface) unmanagedObject;
        GiftRealmProxyInterface realmSource = (GiftRealmProxyInterface) realmObject;
        // Values are read through the source's accessors, so for a managed source each read runs
        // its validity check before touching the row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$multi(realmSource.realmGet$multi());
        unmanagedCopy.realmSet$animType(realmSource.realmGet$animType());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        unmanagedCopy.realmSet$tips(realmSource.realmGet$tips());
        unmanagedCopy.realmSet$special_zip(realmSource.realmGet$special_zip());
        unmanagedCopy.realmSet$special_zip_md5(realmSource.realmGet$special_zip_md5());
        unmanagedCopy.realmSet$multi_amount(realmSource.realmGet$multi_amount());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object gives this fixed text before any getter is called, so the getters'
        // validity check is not reached on this path.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id "a", a null image and price 3 produce text beginning Gift =
        // proxy[{id:a},{image:null},{price:3}, with one brace pair per field and a closing ] at
        // the end.
        StringBuilder stringBuilder = new StringBuilder("Gift = proxy[");
        stringBuilder.append("{id:");
        // Each string getter runs twice, once for the null test and once for the value; a null
        // cell prints as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        // Ints are appended in decimal with no null handling, since the getter returns a
        // primitive.
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multi:");
        stringBuilder.append(realmGet$multi() != null ? realmGet$multi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animType:");
        stringBuilder.append(realmGet$animType() != null ? realmGet$animType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tips:");
        stringBuilder.append(realmGet$tips() != null ? realmGet$tips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{special_zip:");
        stringBuilder.append(realmGet$special_zip() != null ? realmGet$special_zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{special_zip_md5:");
        stringBuilder.append(realmGet$special_zip_md5() != null ? realmGet$special_zip_md5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multi_amount:");
        stringBuilder.append(realmGet$multi_amount());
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
        // The hash uses only the store path, the table name and getRow$realm().getIndex(), which are the same
        // three inputs equals compares. Proxies that are equal therefore always hash alike, and
        // field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // For example, row index 5 contributes 5 ^ 0 = 5 in the last step, while index 4294967297
        // folds to 4294967296, whose int cast is 0. Distinct rows can therefore share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, table name and getRow$realm().getIndex() all match. Two rows holding
     * identical field values are still unequal. A null path or table name matches only another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing the same instance returns true before either proxyState is dereferenced.
        if (this == o) return true;
        // This uses getClass() rather than instanceof, so a plain Gift never equals a GiftRealmProxy, not
        // even one copied from it.
        if (o == null || getClass() != o.getClass()) return false;

        GiftRealmProxy aGift = (GiftRealmProxy)o;

        // The other proxy's state is dereferenced directly, so both proxies must have had their
        // context injected before they are compared.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGift.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGift.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the cheaper checks that return false early when the
        // path or table differs.
        if (proxyState.getRow$realm().getIndex() != aGift.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
