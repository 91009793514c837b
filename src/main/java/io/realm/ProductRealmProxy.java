/*
 * Binds Product model objects to rows of the Realm table named "Product", whose thirteen nullable
 * string columns are resolved once into ProductColumnInfo and then used by every accessor. A proxy
 * receives its realm, row, column info and construction flags from the thread-local object context
 * in realm$injectObjectContext. Getters check that the realm is still valid and read the row;
 * setters either write default values through the table during construction or set the row cell
 * directly. The static helpers build the expected schema and move data between JSON, plain Product
 * instances and managed rows: copy and copyOrUpdate create a row and push every field through the
 * proxy setters, insert and insertOrUpdate return row indexes, and createDetachedCopy goes the
 * other way into a plain Product. Identity for equals and hashCode is the triple of realm path,
 * table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Product;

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
 * Managed proxy of Product rows in the "Product" table: the accessors read and write the bound row.
 */
public class ProductRealmProxy extends Product implements RealmObjectProxy, ProductRealmProxyInterface {

    /**
     * Holds the column index of each Product property in the opened schema. Every accessor reads
     * its column through one of these longs, so a property that has a field here but no matching
     * addColumnDetails call or copy line would silently address the wrong column.
     */
    static final class ProductColumnInfo extends ColumnInfo {
        long idIndex;
        long iconIndex;
        long titleIndex;
        long subtitleIndex;
        long appstoreBuyIdIndex;
        long titleColorIndex;
        long subtitleColorIndex;
        long descriptionIndex;
        long priceIndex;
        long currencyIndex;
        long targetIndex;
        long priceTextIndex;
        long payModesIndex;

        ProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass sizes it for the thirteen columns registered below;
            // adding a property means raising this count and adding a field, an addColumnDetails
            // call and a copy line.
            super(13);
            // Each index is whatever addColumnDetails reports for that property name in this
            // "Product" object schema, so the accessors follow the table as it is in the opened
            // file.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.appstoreBuyIdIndex = addColumnDetails("appstoreBuyId", objectSchemaInfo);
            this.titleColorIndex = addColumnDetails("titleColor", objectSchemaInfo);
            this.subtitleColorIndex = addColumnDetails("subtitleColor", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", objectSchemaInfo);
            this.priceTextIndex = addColumnDetails("priceText", objectSchemaInfo);
            this.payModesIndex = addColumnDetails("payModes", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability: the superclass constructor takes src's
         * base state, and copy(src, this) then fills the thirteen index fields declared in this
         * class.
         */
        ProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used when a ColumnInfo must be duplicated with a different mutability; the result
            // carries the same indexes as this instance.
            return new ProductColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ProductColumnInfo or these casts throw ClassCastException. A
            // field left out of this list would stay at the long default of zero in the copy,
            // pointing its accessor at the first column.
            final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
            final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.iconIndex = src.iconIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.appstoreBuyIdIndex = src.appstoreBuyIdIndex;
            dst.titleColorIndex = src.titleColorIndex;
            dst.subtitleColorIndex = src.subtitleColorIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.priceIndex = src.priceIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.targetIndex = src.targetIndex;
            dst.priceTextIndex = src.priceTextIndex;
            dst.payModesIndex = src.payModesIndex;
        }
    }

    /**
     * Schema that this proxy expects the "Product" table to have, built once when the class loads
     * and handed out by getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Property names in declaration order; wrapping the list as unmodifiable means callers of
        // getFieldNames cannot change the shared copy.
        List<String> fieldNames = new ArrayList<String>(13);
        fieldNames.add("id");
        fieldNames.add("icon");
        fieldNames.add("title");
        fieldNames.add("subtitle");
        fieldNames.add("appstoreBuyId");
        fieldNames.add("titleColor");
        fieldNames.add("subtitleColor");
        fieldNames.add("description");
        fieldNames.add("price");
        fieldNames.add("currency");
        fieldNames.add("target");
        fieldNames.add("priceText");
        fieldNames.add("payModes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor, toString,
     * hashCode and equals dereferences them, so they must be set before any of those is used.
     */
    private ProductColumnInfo columnInfo;
    private ProxyState<Product> proxyState;

    /**
     * proxyState is dereferenced here, so the object context has to be injected before this body
     * runs; once construction is marked finished, setters stop taking the isUnderConstruction
     * branch.
     */
    ProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so the proxy stays bound to the row and realm it
        // was first given.
        if (this.proxyState != null) {
            return;
        }
        // The context lives in a thread-local, so this has to run on the thread that prepared it
        // for this object; the cast fails if the context holds column info for a different class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Product>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters called during construction may write default values, and which fields
        // are excluded, both come from the context and are read later by the setters through
        // proxyState.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$id() {
        // checkIfValid fails fast when the realm cannot be used before the row is touched; a null
        // cell is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$id(String value) {
        // Calls made while the object is still under construction are treated as defaults: they
        // are dropped unless the context accepts default values, and otherwise written through the
        // table with the trailing true flag, which marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the cell with setNull instead of passing null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the realm must pass the same validity check as the getters before
        // the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // Same validity check and row read as realmGet$id, against the icon column index.
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$icon(String value) {
        // Follows the same construction, default and null rules as realmSet$id, for the icon
        // column.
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
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$title(String value) {
        // Same rules as realmSet$id: during construction the value is kept only when defaults are
        // accepted, and null always becomes setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$appstoreBuyId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read straight from the row as text; nothing here checks its format.
        return proxyState.getRow$realm().getString(columnInfo.appstoreBuyIdIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$appstoreBuyId(String value) {
        // Same construction and null handling as realmSet$id, applied to the appstoreBuyId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appstoreBuyIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appstoreBuyIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appstoreBuyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appstoreBuyIdIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$titleColor() {
        proxyState.getRealm$realm().checkIfValid();
        // The color is kept as a plain string column, so whatever text was stored comes back
        // unchanged and no parsing happens here.
        return proxyState.getRow$realm().getString(columnInfo.titleColorIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$titleColor(String value) {
        // Same construction and null handling as realmSet$id, applied to the titleColor column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColorIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$subtitleColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColorIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$subtitleColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColorIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Same validity check and row read as the other getters, against the description column.
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // Price lives in a string column, so the stored text is returned exactly as written, with
        // no number parsing or rounding.
        return proxyState.getRow$realm().getString(columnInfo.priceIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$price(String value) {
        // Any text is accepted as a price; the column type is STRING, so a value like "9.99" is
        // stored as those four characters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the currency text as stored, or null when the cell is null.
        return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$target(String value) {
        // Same construction and null handling as realmSet$id, applied to the target column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$priceText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceTextIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$priceText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTextIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$payModes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the payModes text as a single string; the column holds one value, so any list
        // inside it is not split here.
        return proxyState.getRow$realm().getString(columnInfo.payModesIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$payModes(String value) {
        // Same construction and null handling as realmSet$id, applied to the payModes column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payModesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.payModesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payModesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payModesIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 is the number of persisted properties and the 0 the number of computed ones. In
        // each call the three false flags mark the column as not a primary key, not indexed and
        // not required, which matches every setter accepting null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product", 13, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appstoreBuyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitleColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priceText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("payModes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same shared instance that was built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indexes against an opened schema; a proxy later receives the result through the
     * object context in realm$injectObjectContext.
     */
    public static ProductRealmProxy.ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductRealmProxy.ProductColumnInfo(schemaInfo);
    }

    /**
     * Fixed table name, the same one used for the schema builder and for the column lookups.
     */
    public static String getSimpleClassName() {
        return "Product";
    }

    /**
     * Returns the shared unmodifiable list, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(13);
        Product obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(Product.class, true, excludeFields);
        }
        final ProductRealmProxyInterface objProxy = (ProductRealmProxyInterface) obj;
        if (json.has("id")) {
            // json.has is true for a key whose value is JSON null, so isNull has to be checked
            // first to store null rather than a string.
            objProxy.realmSet$id(json.isNull("id") ? null : json.getString("id"));
        }
        if (json.has("icon")) {
            objProxy.realmSet$icon(json.isNull("icon") ? null : json.getString("icon"));
        }
        if (json.has("title")) {
            objProxy.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("subtitle")) {
            objProxy.realmSet$subtitle(json.isNull("subtitle") ? null : json.getString("subtitle"));
        }
        if (json.has("appstoreBuyId")) {
            objProxy.realmSet$appstoreBuyId(json.isNull("appstoreBuyId") ? null : json.getString("appstoreBuyId"));
        }
        if (json.has("titleColor")) {
            objProxy.realmSet$titleColor(json.isNull("titleColor") ? null : json.getString("titleColor"));
        }
        if (json.has("subtitleColor")) {
            objProxy.realmSet$subtitleColor(json.isNull("subtitleColor") ? null : json.getString("subtitleColor"));
        }
        if (json.has("description")) {
            objProxy.realmSet$description(json.isNull("description") ? null : json.getString("description"));
        }
        if (json.has("price")) {
            // getString converts a non-string value to text, so "price": 9.99 is stored as the
            // string "9.99".
            objProxy.realmSet$price(json.isNull("price") ? null : json.getString("price"));
        }
        if (json.has("currency")) {
            objProxy.realmSet$currency(json.isNull("currency") ? null : json.getString("currency"));
        }
        if (json.has("target")) {
            objProxy.realmSet$target(json.isNull("target") ? null : json.getString("target"));
        }
        if (json.has("priceText")) {
            objProxy.realmSet$priceText(json.isNull("priceText") ? null : json.getString("priceText"));
        }
        if (json.has("payModes")) {
            objProxy.realmSet$payModes(json.isNull("payModes") ? null : json.getString("payModes"));
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Product createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The fields are first set on a plain Product rather than on a row; the finished object is
        // copied into the realm only at the end, so a reader error midway leaves no new row.
        final Product obj = new Product();
        final ProductRealmProxyInterface objProxy = (ProductRealmProxyInterface) obj;
        // The reader has to be positioned at the start of a JSON object; otherwise beginObject
        // throws before anything is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // An explicit null has to be consumed with skipValue before storing null;
                // otherwise the next nextName call would find the null value still pending and
                // throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id((String) null);
                } else {
                    objProxy.realmSet$id(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon((String) null);
                } else {
                    objProxy.realmSet$icon(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title((String) null);
                } else {
                    objProxy.realmSet$title(reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle((String) null);
                } else {
                    objProxy.realmSet$subtitle(reader.nextString());
                }
            } else if (name.equals("appstoreBuyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appstoreBuyId((String) null);
                } else {
                    objProxy.realmSet$appstoreBuyId(reader.nextString());
                }
            } else if (name.equals("titleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$titleColor((String) null);
                } else {
                    objProxy.realmSet$titleColor(reader.nextString());
                }
            } else if (name.equals("subtitleColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitleColor((String) null);
                } else {
                    objProxy.realmSet$subtitleColor(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description((String) null);
                } else {
                    objProxy.realmSet$description(reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price((String) null);
                } else {
                    // nextString also accepts a number and returns its literal text, so "price":
                    // 9.99 becomes the string "9.99".
                    objProxy.realmSet$price(reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currency((String) null);
                } else {
                    objProxy.realmSet$currency(reader.nextString());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$target((String) null);
                } else {
                    objProxy.realmSet$target(reader.nextString());
                }
            } else if (name.equals("priceText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceText((String) null);
                } else {
                    objProxy.realmSet$priceText(reader.nextString());
                }
            } else if (name.equals("payModes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payModes((String) null);
                } else {
                    objProxy.realmSet$payModes(reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object only after every name has been consumed; a trailing value left unread
        // would make this throw.
        reader.endObject();
        // copyToRealm returns the managed proxy, not obj, and needs a write transaction to be open
        // on this realm.
        return realm.copyToRealm(obj);
    }

    public static Product copyOrUpdate(Realm realm, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is rejected with
        // IllegalArgumentException, and one already managed by a realm with the same path is
        // returned unchanged, so no second row is made for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to proxies already created in this copy pass, so a Product
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Product copy(Realm realm, Product newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy is also called directly by insert, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }
        // Defaults are refused (false), so any setter run during construction leaves the row alone
        // and every column is set explicitly from source below, null included.
        Product realmObject = realm.createObjectInternal(Product.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so any later lookup of newObject in the same
        // pass returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ProductRealmProxyInterface source = (ProductRealmProxyInterface) newObject;
        final ProductRealmProxyInterface target = (ProductRealmProxyInterface) realmObject;
        target.realmSet$id(source.realmGet$id());
        target.realmSet$icon(source.realmGet$icon());
        target.realmSet$title(source.realmGet$title());
        target.realmSet$subtitle(source.realmGet$subtitle());
        target.realmSet$appstoreBuyId(source.realmGet$appstoreBuyId());
        target.realmSet$titleColor(source.realmGet$titleColor());
        target.realmSet$subtitleColor(source.realmGet$subtitleColor());
        target.realmSet$description(source.realmGet$description());
        target.realmSet$price(source.realmGet$price());
        target.realmSet$currency(source.realmGet$currency());
        target.realmSet$target(source.realmGet$target());
        target.realmSet$priceText(source.realmGet$priceText());
        target.realmSet$payModes(source.realmGet$payModes());
        return realmObject;
    }

    /**
     * When object is already managed by a realm with the same path, its current row index is
     * returned and cache is left untouched; otherwise the object is copied into a new row and that
     * index is recorded under object.
     */
    public static long insert(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // A fresh proxy map is passed to copy, so proxies are not shared between separate insert
        // calls; only the resulting row index is kept in the caller's cache.
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so a Product repeated in the iterator is inserted
     * once: for [a, b, a] with a and b plain objects, a gets row r0, b gets r1, and the third
     * element finds a in cache. Every element must be a Product or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Product object = (Product) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same shape as insert, but the copy goes through copyOrUpdate, which also rejects a managed
     * object from a realm on another thread before copying.
     */
    public static long insertOrUpdate(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Same skip-if-cached loop as the insert overload, so each distinct object reaches
     * insertOrUpdate at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Product object = (Product) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. cache records, for each managed object, its
     * plain copy and the smallest depth it was reached at; reaching it again at an equal or
     * greater depth returns that copy, while reaching it at a smaller depth refills the same copy
     * and lowers minDepth.
     */
    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, first reached at depth 2 (minDepth 2) and later at depth 1: 1 < 2, so
            // the copy is refilled and minDepth becomes 1; a later visit at depth 3 returns it as
            // is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Product) cachedObject.object;
            }
            unmanagedObject = (Product) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read through the managed getters, so the source realm must be valid and
        // on this thread while the copy is made.
        final ProductRealmProxyInterface unmanagedCopy = (ProductRealmProxyInterface) unmanagedObject;
        final ProductRealmProxyInterface realmSource = (ProductRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$appstoreBuyId(realmSource.realmGet$appstoreBuyId());
        unmanagedCopy.realmSet$titleColor(realmSource.realmGet$titleColor());
        unmanagedCopy.realmSet$subtitleColor(realmSource.realmGet$subtitleColor());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$target(realmSource.realmGet$target());
        unmanagedCopy.realmSet$priceText(realmSource.realmGet$priceText());
        unmanagedCopy.realmSet$payModes(realmSource.realmGet$payModes());
        return unmanagedObject;
    }

    /**
     * Lets the static helpers see this object's realm and row when deciding whether it is already
     * managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Skips touching the row once the object is no longer valid; otherwise it shows only the
        // row index, for example "Product = proxy[5]", not the field values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Product = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with the 17 and 31 multipliers, the same
        // three values equals compares. The long index is folded to an int by XOR of its high and
        // low halves, so index 5 contributes 5 ^ 0 = 5.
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
        // Requires exactly the same proxy class, so a plain Product is never equal to a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductRealmProxy other = (ProductRealmProxy) o;
        // Two proxies are equal when they point at the same row index of the same table in realms
        // with the same path, even when they are different proxy instances obtained through
        // different Realm instances.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
