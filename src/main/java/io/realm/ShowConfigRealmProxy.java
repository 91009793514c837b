/*
 * Maps a ShowConfig model onto rows of the "InitConfig_Config" table, with two int columns, two
 * nullable string columns and two single-object links to PronConfig and VideoConfig. Instance
 * accessors read and write the bound row through proxyState and columnInfo, so
 * realm$injectObjectContext must run before any accessor is used. The static methods create
 * managed rows from a JSONObject or a JsonReader, copy unmanaged objects in, bulk-insert through
 * native table calls, and make unmanaged copies limited by depth. They pass a caller-owned
 * identity cache down to the linked PronConfig and VideoConfig proxies, so an object reached twice
 * maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PronConfig;
import com.dalretec.modellib.data.model.ShowConfig;
import com.dalretec.modellib.data.model.VideoConfig;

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
 * Realm-backed ShowConfig whose accessors read and write columns of the "InitConfig_Config" table.
 * The accessors are named after the model's fields; liveShow, liveMode and liveModeLower are the
 * columns "liveshow", "livemode" and "LiveSecondaryMode".
 */
public class ShowConfigRealmProxy extends ShowConfig
    implements ShowConfigRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each of the six properties, looked up by name in the
     * "InitConfig_Config" object schema. Every accessor and insert method addresses cells through
     * these indices.
     */
    static final class ShowConfigColumnInfo extends ColumnInfo {
        /**
         * Column index fields; each is set from addColumnDetails for the matching property name
         * and copied as a group by copy(ColumnInfo, ColumnInfo).
         */
        long limitedIndex;
        long qqIndex;
        long pronIndex;
        long liveshowIndex;
        long livemodeIndex;
        long LiveSecondaryModeIndex;

        /**
         * Resolves every index from the live schema. The 6 passed to super matches the six
         * addColumnDetails calls below.
         */
        ShowConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The lookup uses the table name "InitConfig_Config", not the Java class name, so the
            // constructor depends on that name matching createExpectedObjectSchemaInfo and
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config");
            this.limitedIndex = addColumnDetails("limited", objectSchemaInfo);
            this.qqIndex = addColumnDetails("qq", objectSchemaInfo);
            this.pronIndex = addColumnDetails("pron", objectSchemaInfo);
            this.liveshowIndex = addColumnDetails("liveshow", objectSchemaInfo);
            this.livemodeIndex = addColumnDetails("livemode", objectSchemaInfo);
            this.LiveSecondaryModeIndex = addColumnDetails("LiveSecondaryMode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) brings over all six indices.
         */
        ShowConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indices, mutable or not as the caller asks.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShowConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ShowConfigColumnInfo, so passing any other ColumnInfo subtype
         * throws ClassCastException. A newly added column must also be copied here, or copies
         * would keep a stale index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShowConfigColumnInfo src = (ShowConfigColumnInfo) rawSrc;
            final ShowConfigColumnInfo dst = (ShowConfigColumnInfo) rawDst;
            dst.limitedIndex = src.limitedIndex;
            dst.qqIndex = src.qqIndex;
            dst.pronIndex = src.pronIndex;
            dst.liveshowIndex = src.liveshowIndex;
            dst.livemodeIndex = src.livemodeIndex;
            dst.LiveSecondaryModeIndex = src.LiveSecondaryModeIndex;
        }
    }

    /**
     * Column indices for the Realm this object belongs to; assigned only in
     * realm$injectObjectContext.
     */
    private ShowConfigColumnInfo columnInfo;
    /**
     * Links this object to its Realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ShowConfig> proxyState;
    /**
     * The six persisted property names in schema order, wrapped unmodifiable so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(6);
        fieldNames.add("limited");
        fieldNames.add("qq");
        fieldNames.add("pron");
        fieldNames.add("liveshow");
        fieldNames.add("livemode");
        fieldNames.add("LiveSecondaryMode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished. Until then the setters follow their under-construction
     * branch, which honours acceptDefaultValue and the excluded fields; afterwards they write
     * straight to the row.
     */
    ShowConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * context held in BaseRealm.objectContext into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls a no-op, so a later call cannot rebind an object
        // that already has state.
        if (this.proxyState != null) {
            return;
        }
        // The context must be set for this object before the call; its getColumnInfo is cast to
        // ShowConfigColumnInfo, so it has to belong to this model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShowConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShowConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads "limited" from the bound row after checkIfValid, which throws if the Realm is closed
     * or used from another thread.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$limited() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitedIndex);
    }

    /**
     * Writes "limited". Under construction it writes through the table only when defaults are
     * accepted; otherwise it checks the Realm and sets the cell directly.
     */
    @Override
    public void realmSet$limited(int value) {
        // While the model constructor is still running, field initializers reach this setter with
        // the model's default value.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the default value is dropped and the row keeps
            // whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row index; the trailing true flags the write as a
            // default value.
            row.getTable().setLong(columnInfo.limitedIndex, row.getIndex(), value, true);
        } else {
            // After construction each write first checks the Realm, so a setter on a closed Realm
            // or on a wrong thread throws before touching the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitedIndex, value);
        }
    }

    /**
     * Returns the "qq" string cell, which may be null because the schema declares the column as
     * not required.
     */
    @Override
    public String realmGet$qq() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqIndex);
    }

    /**
     * Same two-phase flow as realmSet$limited, except that null is stored with setNull because the
     * string setters need a non-null value.
     */
    @Override
    public void realmSet$qq(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null branch clears the cell instead of storing a string; both branches pass true
            // as the default-value flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.qqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qqIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qqIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qqIndex, value);
            }
        }
    }

    /**
     * Returns a managed PronConfig for the row that the "pron" link points to, or null when the
     * link is empty.
     */
    @Override
    public PronConfig realmGet$pron() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link check must come first, since getLink on an empty link has no target row to
        // build an object from.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pronIndex)) {
            return null;
        }
        // getLink yields the target row index, and the Realm builds a PronConfig proxy on that row
        // with defaults off and no excluded fields.
        return proxyState.getRealm$realm().get(PronConfig.class, proxyState.getRow$realm().getLink(columnInfo.pronIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the "pron" link at a managed PronConfig row, or clears it for null.
     */
    @Override
    public void realmSet$pron(PronConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Does nothing when "pron" is in the getExcludeFields$realm() list.
            if (proxyState.getExcludeFields$realm().contains("pron")) {
                return;
            }
            // Under construction an unmanaged value is copied in first, so the link can point at a
            // real row; the local variable then holds the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pronIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // Realm before its row index is read.
                proxyState.checkValidObject(value);
                // The link is stored as the target's row index, taken from the value's own proxy
                // state.
                row.getTable().setLink(columnInfo.pronIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // After construction no copy is made, so an unmanaged value reaches checkValidObject
            // as it is.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pronIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.pronIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the "liveshow" column; like realmGet$limited, the long is cast to int and keeps only
     * the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$liveShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.liveshowIndex);
    }

    /**
     * Writes the "liveshow" column with the same construction and default-value rules as
     * realmSet$limited.
     */
    @Override
    public void realmSet$liveShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.liveshowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.liveshowIndex, value);
        }
    }

    /**
     * Returns the nullable "livemode" string from the bound row.
     */
    @Override
    public String realmGet$liveMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.livemodeIndex);
    }

    /**
     * Writes "livemode", storing null with setNull; otherwise it follows the same rules as
     * realmSet$qq.
     */
    @Override
    public void realmSet$liveMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.livemodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.livemodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.livemodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.livemodeIndex, value);
            }
        }
    }

    /**
     * Follows the "LiveSecondaryMode" link and returns a managed VideoConfig on the target row, or
     * null when the link is empty.
     */
    @Override
    public VideoConfig realmGet$liveModeLower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.LiveSecondaryModeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoConfig.class, proxyState.getRow$realm().getLink(columnInfo.LiveSecondaryModeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$pron, applied to the LiveSecondaryMode link with a VideoConfig.
     */
    @Override
    public void realmSet$liveModeLower(VideoConfig value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name is the column name "LiveSecondaryMode", the same key that
            // createOrUpdateUsingJsonObject adds when the JSON carries it.
            if (proxyState.getExcludeFields$realm().contains("LiveSecondaryMode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.LiveSecondaryModeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.LiveSecondaryModeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.LiveSecondaryModeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.LiveSecondaryModeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema built once, when the class is loaded, by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Describes the expected table: two required integers, two optional strings and two object
     * links. The link targets are named by their table names, "InitConfig_Config_Pron" and
     * "InitConfig_Config_LiveModeSecondary".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six properties added below, and the 0 means there are no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Config", 6, 0);
        // The flags read as not primary key, not indexed, required. That is why a JSON null for
        // "limited" or "liveshow" is rejected, while "qq" and "livemode" accept null.
        builder.addPersistedProperty("limited", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("qq", RealmFieldType.STRING, false, false, false);
        // Link properties take no required flag; a link may always be empty, which the getters
        // report as null.
        builder.addPersistedLinkProperty("pron", RealmFieldType.OBJECT, "InitConfig_Config_Pron");
        builder.addPersistedProperty("liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("livemode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfig_Config_LiveModeSecondary");
        return builder.build();
    }

    /**
     * Built in a static initializer so every call of getExpectedObjectSchemaInfo returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds the column indices for this model against a given schema; the constructor throws if
     * "InitConfig_Config" is absent from it.
     */
    public static ShowConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InitConfig_Config";
    }

    /**
     * Returns the shared unmodifiable list of column names in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed ShowConfig and fills it from the keys present in json; keys that are
     * absent leave the row with its initial values. Nested "pron" and "LiveSecondaryMode" objects
     * are built recursively by their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ShowConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are excluded during construction, so the model's default
        // link values are never written for them. The JSON value then sets the link afterwards, on
        // the post-construction path.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        // true accepts the model's default values for the fields the JSON does not mention. For
        // example, {"limited":3,"pron":null} gives excludeFields ["pron"], then sets limited to 3
        // and clears the pron link.
        ShowConfig obj = realm.createObjectInternal(ShowConfig.class, true, excludeFields);
        final ShowConfigRealmProxyInterface objProxy = (ShowConfigRealmProxyInterface) obj;
        if (json.has("limited")) {
            if (json.isNull("limited")) {
                // A JSON null for a required integer column throws IllegalArgumentException
                // instead of storing 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            } else {
                objProxy.realmSet$limited((int) json.getInt("limited"));
            }
        }
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                objProxy.realmSet$qq(null);
            } else {
                objProxy.realmSet$qq((String) json.getString("qq"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                objProxy.realmSet$pron(null);
            } else {
                // The nested object becomes its own managed row before being linked, so the setter
                // receives a managed PronConfig.
                PronConfig pronObj = PronConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                objProxy.realmSet$pron(pronObj);
            }
        }
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            } else {
                objProxy.realmSet$liveShow((int) json.getInt("liveshow"));
            }
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                objProxy.realmSet$liveMode(null);
            } else {
                objProxy.realmSet$liveMode((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                objProxy.realmSet$liveModeLower(null);
            } else {
                VideoConfig LiveSecondaryModeObj = VideoConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                objProxy.realmSet$liveModeLower(LiveSecondaryModeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ShowConfig, then copies the whole
     * object into the Realm in one step. Nested objects are read by the linked proxies' stream
     * readers.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShowConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first means the setters only touch Java fields, with no row
        // involved, until copyToRealm at the end.
        ShowConfig obj = new ShowConfig();
        final ShowConfigRealmProxyInterface objProxy = (ShowConfigRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    objProxy.realmSet$limited((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qq(null);
                } else {
                    objProxy.realmSet$qq((String) reader.nextString());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pron(null);
                } else {
                    // The nested reader consumes the whole "pron" object from the stream and
                    // returns it in managed form.
                    PronConfig pronObj = PronConfigRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pron(pronObj);
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    objProxy.realmSet$liveShow((int) reader.nextInt());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveMode(null);
                } else {
                    objProxy.realmSet$liveMode((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveModeLower(null);
                } else {
                    VideoConfig LiveSecondaryModeObj = VideoConfigRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveModeLower(LiveSecondaryModeObj);
                }
            } else {
                // Names that match no column are skipped together with their value, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path. Otherwise
     * it returns the managed copy recorded in cache, or makes a new one through copy.
     */
    public static ShowConfig copyOrUpdate(Realm realm, ShowConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to a Realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies, so an object met twice in one copy
        // graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShowConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row, records it in cache, then copies the scalar fields. Each link is resolved
     * through cache or through the linked proxy's copyOrUpdate.
     */
    public static ShowConfig copy(Realm realm, ShowConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShowConfig) cachedRealmObject;
        } else {
            ShowConfig realmObject = realm.createObjectInternal(ShowConfig.class, false, Collections.<String>emptyList());
            // The cache entry is added before the links are followed. If the graph leads back to
            // newObject, the lookup finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ShowConfigRealmProxyInterface realmObjectSource = (ShowConfigRealmProxyInterface) newObject;
            final ShowConfigRealmProxyInterface realmObjectCopy = (ShowConfigRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$limited(realmObjectSource.realmGet$limited());
            realmObjectCopy.realmSet$qq(realmObjectSource.realmGet$qq());
            // The linked PronConfig is looked up in cache first; only unseen objects are passed on
            // to PronConfigRealmProxy.copyOrUpdate with the same update flag and cache.
            PronConfig secondItemObj = realmObjectSource.realmGet$pron();
            if (secondItemObj == null) {
                realmObjectCopy.realmSet$pron(null);
            } else {
                PronConfig cacheSecondItem = (PronConfig) cache.get(secondItemObj);
                if (cacheSecondItem != null) {
                    realmObjectCopy.realmSet$pron(cacheSecondItem);
                } else {
                    realmObjectCopy.realmSet$pron(PronConfigRealmProxy.copyOrUpdate(realm, secondItemObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$liveShow(realmObjectSource.realmGet$liveShow());
            realmObjectCopy.realmSet$liveMode(realmObjectSource.realmGet$liveMode());
            // The VideoConfig link follows the same cache-then-copyOrUpdate rule as the pron link.
            VideoConfig firstItemObj = realmObjectSource.realmGet$liveModeLower();
            if (firstItemObj == null) {
                realmObjectCopy.realmSet$liveModeLower(null);
            } else {
                VideoConfig cacheLiveSecondaryMode = (VideoConfig) cache.get(firstItemObj);
                if (cacheLiveSecondaryMode != null) {
                    realmObjectCopy.realmSet$liveModeLower(cacheLiveSecondaryMode);
                } else {
                    realmObjectCopy.realmSet$liveModeLower(VideoConfigRealmProxy.copyOrUpdate(realm, firstItemObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native table calls and returns its row index. Linked
     * objects are inserted first when cache has no row for them.
     */
    public static long insert(Realm realm, ShowConfig object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its
        // current row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column indices are fetched once and used for every cell write
        // below.
        Table table = realm.getTable(ShowConfig.class);
        long tableNativePtr = table.getNativePtr();
        ShowConfigColumnInfo columnInfo = (ShowConfigColumnInfo) realm.getSchema().getColumnInfo(ShowConfig.class);
        // The new row is recorded in cache before the links are followed, so a cycle through the
        // linked objects resolves to this row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$limited(), false);
        String realmGet$qq = ((ShowConfigRealmProxyInterface)object).realmGet$qq();
        // A null string is skipped, which leaves the cell as the new row holds it.
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        }
        PronConfig pronObj = ((ShowConfigRealmProxyInterface)object).realmGet$pron();
        if (pronObj != null) {
            // The cache holds row indices, so a PronConfig already inserted in this run is linked
            // by index instead of being inserted again.
            Long cachePron = cache.get(pronObj);
            if (cachePron == null) {
                cachePron = PronConfigRealmProxy.insert(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachePron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$liveShow(), false);
        String realmGet$liveMode = ((ShowConfigRealmProxyInterface)object).realmGet$liveMode();
        if (realmGet$liveMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$liveMode, false);
        }
        VideoConfig LiveSecondaryModeObj = ((ShowConfigRealmProxyInterface)object).realmGet$liveModeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = VideoConfigRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as the single-object insert does, sharing one table
     * handle and one column info across the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShowConfig.class);
        long tableNativePtr = table.getNativePtr();
        ShowConfigColumnInfo columnInfo = (ShowConfigColumnInfo) realm.getSchema().getColumnInfo(ShowConfig.class);
        ShowConfig object = null;
        while (objects.hasNext()) {
            object = (ShowConfig) objects.next();
            // Objects already in cache, whether from earlier in the loop or from nested inserts,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                // A managed object of this same Realm gets its existing row index recorded in
                // cache, and the loop moves on without writing.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$limited(), false);
                String realmGet$qq = ((ShowConfigRealmProxyInterface)object).realmGet$qq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                }
                PronConfig pronObj = ((ShowConfigRealmProxyInterface)object).realmGet$pron();
                if (pronObj != null) {
                    Long cachePron = cache.get(pronObj);
                    if (cachePron == null) {
                        cachePron = PronConfigRealmProxy.insert(realm, pronObj, cache);
                    }
                    table.setLink(columnInfo.pronIndex, rowIndex, cachePron, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$liveShow(), false);
                String realmGet$liveMode = ((ShowConfigRealmProxyInterface)object).realmGet$liveMode();
                if (realmGet$liveMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$liveMode, false);
                }
                VideoConfig LiveSecondaryModeObj = ((ShowConfigRealmProxyInterface)object).realmGet$liveModeLower();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = VideoConfigRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
                    }
                    table.setLink(columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                }
            }
        }
    }

    /**
     * Like insert, but every cell of the new row is written: a null string is stored as null and a
     * null link is cleared, not skipped. Linked objects go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShowConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShowConfig.class);
        long tableNativePtr = table.getNativePtr();
        ShowConfigColumnInfo columnInfo = (ShowConfigColumnInfo) realm.getSchema().getColumnInfo(ShowConfig.class);
        // A new row is created here whenever the object is not already managed by this Realm.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$limited(), false);
        String realmGet$qq = ((ShowConfigRealmProxyInterface)object).realmGet$qq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        } else {
            // Writing null explicitly, rather than skipping it as insert does, leaves no cell
            // unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
        }
        PronConfig pronObj = ((ShowConfigRealmProxyInterface)object).realmGet$pron();
        if (pronObj != null) {
            Long cachePron = cache.get(pronObj);
            if (cachePron == null) {
                cachePron = PronConfigRealmProxy.insertOrUpdate(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachePron, false);
        } else {
            // A missing PronConfig clears the link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$liveShow(), false);
        String realmGet$liveMode = ((ShowConfigRealmProxyInterface)object).realmGet$liveMode();
        if (realmGet$liveMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$liveMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
        }
        VideoConfig LiveSecondaryModeObj = ((ShowConfigRealmProxyInterface)object).realmGet$liveModeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = VideoConfigRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in cache, records managed objects of
     * this Realm by their row index, and writes all six cells of each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShowConfig.class);
        long tableNativePtr = table.getNativePtr();
        ShowConfigColumnInfo columnInfo = (ShowConfigColumnInfo) realm.getSchema().getColumnInfo(ShowConfig.class);
        ShowConfig object = null;
        while (objects.hasNext()) {
            object = (ShowConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$limited(), false);
                String realmGet$qq = ((ShowConfigRealmProxyInterface)object).realmGet$qq();
                if (realmGet$qq != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
                }
                PronConfig pronObj = ((ShowConfigRealmProxyInterface)object).realmGet$pron();
                if (pronObj != null) {
                    Long cachePron = cache.get(pronObj);
                    if (cachePron == null) {
                        cachePron = PronConfigRealmProxy.insertOrUpdate(realm, pronObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachePron, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((ShowConfigRealmProxyInterface)object).realmGet$liveShow(), false);
                String realmGet$liveMode = ((ShowConfigRealmProxyInterface)object).realmGet$liveMode();
                if (realmGet$liveMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$liveMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
                }
                VideoConfig LiveSecondaryModeObj = ((ShowConfigRealmProxyInterface)object).realmGet$liveModeLower();
                if (LiveSecondaryModeObj != null) {
                    Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                    if (cacheLiveSecondaryMode == null) {
                        cacheLiveSecondaryMode = VideoConfigRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth links. cache maps each source to
     * its copy and the shallowest depth it was filled at, so shared objects are copied once.
     */
    public static ShowConfig createDetachedCopy(ShowConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth a link becomes null. With maxDepth 1 the top object is at depth 0, its
        // PronConfig and VideoConfig are copied at depth 1, and their links at depth 2 come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShowConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShowConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or shallower is reused as it is, since
            // refilling it would reach no further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShowConfig) cachedObject.object;
            } else {
                // The object was first filled at a deeper level. Its copy is reused but refilled
                // from this shallower depth, so links cut off before can now be copied, and
                // minDepth is lowered to match.
                unmanagedObject = (ShowConfig) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final ShowConfigRealmProxyInterface unmanagedObjectTarget = (ShowConfigRealmProxyInterface) unmanagedObject;
        final ShowConfigRealmProxyInterface realmSource = (ShowConfigRealmProxyInterface) realmObject;
        // Linked objects are copied one level deeper; scalar fields are copied at every depth.
        int nextDepth = currentDepth + 1;
        unmanagedObjectTarget.realmSet$limited(realmSource.realmGet$limited());
        unmanagedObjectTarget.realmSet$qq(realmSource.realmGet$qq());
        unmanagedObjectTarget.realmSet$pron(PronConfigRealmProxy.createDetachedCopy(realmSource.realmGet$pron(), nextDepth, maxDepth, cache));
        unmanagedObjectTarget.realmSet$liveShow(realmSource.realmGet$liveShow());
        unmanagedObjectTarget.realmSet$liveMode(realmSource.realmGet$liveMode());
        unmanagedObjectTarget.realmSet$liveModeLower(VideoConfigRealmProxy.createDetachedCopy(realmSource.realmGet$liveModeLower(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Lists each column in schema order. Links appear only as their target table name or "null",
     * never as their contents.
     */
    @Override
    public String toString() {
        // An invalid object, one deleted or whose Realm is closed, prints a fixed text instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config = proxy[");
        stringBuilder.append("{limited:");
        stringBuilder.append(realmGet$limited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qq:");
        stringBuilder.append(realmGet$qq() != null ? realmGet$qq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pron:");
        stringBuilder.append(realmGet$pron() != null ? "InitConfig_Config_Pron" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshow:");
        stringBuilder.append(realmGet$liveShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livemode:");
        stringBuilder.append(realmGet$liveMode() != null ? realmGet$liveMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LiveSecondaryMode:");
        stringBuilder.append(realmGet$liveModeLower() != null ? "InitConfig_Config_LiveModeSecondary" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17/31 scheme, so it hashes
     * the stored row rather than the field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps all of a 64-bit index in play; for an
        // index below 2^32, such as 5, the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and sit on the same row: equal Realm
     * path, table name and row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact ShowConfigRealmProxy can match, so an unmanaged ShowConfig never equals a
        // managed one.
        if (o == null || getClass() != o.getClass()) return false;

        ShowConfigRealmProxy aInitConfigConfig = (ShowConfigRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigConfig.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table, a different row index is the last remaining way for the proxies
        // to differ.
        if (proxyState.getRow$realm().getIndex() != aInitConfigConfig.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
