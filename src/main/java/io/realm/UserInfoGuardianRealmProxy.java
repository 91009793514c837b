/*
 * Maps the UserInfoGuardian model onto the Realm table UserInfo_Guardian, whose seven columns are
 * isAngel, guardscore, avatar, nickname, icon, description and freecall. Each proxy instance reads
 * and writes one row through a ProxyState that realm$injectObjectContext fills from the pending
 * object context, using the column indices cached in UserInfoGuardianColumnInfo. Static helpers
 * bring data in from JSON objects and streams, copy unmanaged objects into a Realm, write rows
 * straight through native table calls, and build detached copies from managed rows. Each helper
 * recurses into GuardianIconRealmProxy for the icon link and shares one cache with it, so an
 * object reached twice is handled once. realmGet$guardian and realmSet$guardian serve the icon
 * column, and realmGet$level and realmSet$level serve the freecall column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GuardianIcon;
import com.dalretec.modellib.data.model.UserInfoGuardian;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed UserInfoGuardian whose getters and setters go to a database row instead of Java
 * fields; every getter first calls checkIfValid on the owning Realm, and every setter does too
 * once construction has finished.
 */
public class UserInfoGuardianRealmProxy extends UserInfoGuardian
    implements RealmObjectProxy, UserInfoGuardianRealmProxyInterface {

    /**
     * Caches the column index of each property for one schema, so the accessors never look a
     * column up by name on each call.
     */
    static final class UserInfoGuardianColumnInfo extends ColumnInfo {

        /**
         * These indices are set by the schema constructor or copied by copy(ColumnInfo,
         * ColumnInfo); the accessors in this class only read them.
         */
        long isAngelIndex;
        long guardscoreIndex;
        long avatarIndex;
        long nicknameIndex;
        long iconIndex;
        long descriptionIndex;
        long freecallIndex;

        /**
         * Resolves each property name against the UserInfo_Guardian object schema; super(7) sizes
         * the base for the seven columns registered below.
         */
        UserInfoGuardianColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardian");
            this.isAngelIndex = addColumnDetails("isAngel", objectSchemaInfo);
            this.guardscoreIndex = addColumnDetails("guardscore", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.freecallIndex = addColumnDetails("freecall", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability: the base constructor handles the shared
         * state, and copy then moves over the seven indices that this subclass adds.
         */
        UserInfoGuardianColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class to duplicate itself, and routed through the copying constructor
         * above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfoGuardianColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so any other ColumnInfo type throws
         * ClassCastException. Any new index field has to be copied here as well, or copies keep it
         * at zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoGuardianColumnInfo src = (UserInfoGuardianColumnInfo) rawSrc;
            final UserInfoGuardianColumnInfo dst = (UserInfoGuardianColumnInfo) rawDst;
            dst.isAngelIndex = src.isAngelIndex;
            dst.guardscoreIndex = src.guardscoreIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.iconIndex = src.iconIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.freecallIndex = src.freecallIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller; it describes the table layout
     * this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in schema order, handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("isAngel");
        fieldNames.add("guardscore");
        fieldNames.add("avatar");
        fieldNames.add("nickname");
        fieldNames.add("icon");
        fieldNames.add("description");
        fieldNames.add("freecall");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private UserInfoGuardianColumnInfo columnInfo;
    private ProxyState<UserInfoGuardian> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * before this line runs. Marking construction as finished moves every setter off the
     * default-value path and onto the normal write path.
     */
    UserInfoGuardianRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and creation options held in the pending
     * object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing state that is already bound to a
        // row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserInfoGuardianColumnInfo)context.getColumnInfo();
        proxyState = new ProxyState<UserInfoGuardian>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide what the setters do while construction is
        // still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * isAngel is a nullable integer column. A null cell returns null; otherwise the stored long is
     * cast to int, which keeps only its low 32 bits.
     */
    @Override
    public Integer realmGet$isAngel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAngelIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isAngelIndex);
    }

    /**
     * Writes isAngel, storing a null Integer as a null cell.
     */
    @Override
    public void realmSet$isAngel(Integer value) {
        // While the row is still being created, a write happens only if the context accepts
        // default values, and it then goes through the table with a trailing true flag that marks
        // it as a default; otherwise the call is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAngelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.isAngelIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        // Once construction is over, each write first checks that the Realm is still open and
        // usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAngelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isAngelIndex, value.intValue());
        }
    }

    /**
     * guardscore is a required column, so there is no null check, and the long is cast to int.
     */
    @Override
    public int realmGet$guardscore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.guardscoreIndex);
    }

    /**
     * Same two-path write as isAngel, with no null branch because an int cannot be null.
     */
    @Override
    public void realmSet$guardscore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guardscoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.guardscoreIndex, value);
    }

    /**
     * avatar is a nullable string column, so a null cell comes back as null.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Stores a null String as a null cell and any other value as a string, on both the
     * construction path and the normal path.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
        }
    }

    /**
     * Nullable string read, handled the same way as avatar.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    /**
     * Same null handling as the avatar setter, applied to the nickname column.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
        }
    }

    /**
     * Reads the icon column. A null link returns null; otherwise Realm.get builds a GuardianIcon
     * accessor for the linked row index, without accepting default values and with no excluded
     * fields.
     */
    @Override
    public GuardianIcon realmGet$guardian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GuardianIcon.class,
                proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the icon link. A non-null value is passed to checkValidObject, and its own proxy's
     * row index is what gets stored, so by the time of the link call the value must be a
     * RealmObjectProxy.
     */
    @Override
    public void realmSet$guardian(GuardianIcon value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is left alone during construction.
            // createOrUpdateUsingJsonObject excludes icon whenever its JSON has that key, so only
            // the JSON value is applied.
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // During construction an unmanaged icon is first copied into the Realm, so that a row
            // exists to link to. The cast means this path expects a Realm rather than some other
            // BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((GuardianIcon) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(),
                    true);
            }
            return;
        }
        // Outside construction no copyToRealm happens here; the value goes straight to
        // checkValidObject and then to the cast that fetches its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string read, handled the same way as avatar.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same null handling as the avatar setter, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Reads the required freecall column, which has no null case, and casts the long to int.
     */
    @Override
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.freecallIndex);
    }

    /**
     * Writes the freecall column through the same two paths as guardscore.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.freecallIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.freecallIndex, value);
    }

    /**
     * Returns the same schema object, built at class load, on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the expected table: seven persisted properties and no computed ones. In each
     * addPersistedProperty call the three flags are primary key, indexed and required. Only
     * guardscore and freecall are required, which matches the JSON readers rejecting null for
     * exactly those two, and no property is a primary key. The icon link targets the
     * UserInfo_Guardian_Icon table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo_Guardian", 7, 0);
        builder.addPersistedProperty("isAngel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("guardscore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("icon", RealmFieldType.OBJECT, "UserInfo_Guardian_Icon");
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("freecall", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves this class's column indices against the given live schema.
     */
    public static UserInfoGuardianColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoGuardianColumnInfo(schemaInfo);
    }

    /**
     * The table name in the schema, which differs from the Java class name.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Guardian";
    }

    /**
     * Returns the shared unmodifiable list, so repeated calls give the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and applies only the keys present in json. Missing keys keep
     * whatever creation wrote, a JSON null clears nullable fields, and a JSON null for guardscore
     * or freecall throws IllegalArgumentException. The update flag is only passed on to the nested
     * icon; this object is created fresh on every call, since the schema has no primary key to
     * match on.
     */
    public static UserInfoGuardian createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // icon is excluded from creation whenever json has that key, so the setter's construction
        // path skips it and the JSON value applied below decides the link.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        // The true argument lets values assigned during construction be written to the new row as
        // defaults.
        UserInfoGuardian obj = realm.createObjectInternal(UserInfoGuardian.class, true, excludeFields);
        final UserInfoGuardianRealmProxyInterface objProxy = (UserInfoGuardianRealmProxyInterface) obj;
        if (json.has("isAngel")) {
            if (json.isNull("isAngel")) {
                objProxy.realmSet$isAngel(null);
            } else {
                // org.json getInt turns numeric values and numeric strings into an int, so both 1
                // and "1" give 1, and it throws JSONException when it cannot.
                objProxy.realmSet$isAngel((int) json.getInt("isAngel"));
            }
        }
        if (json.has("guardscore")) {
            if (json.isNull("guardscore")) {
                // When this throws, the object created above has already been made, along with any
                // fields set before this point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
            } else {
                objProxy.realmSet$guardscore((int) json.getInt("guardscore"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$nickname(null);
            } else {
                objProxy.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        // Because icon was excluded at creation, this branch is the only write to the link for
        // this object.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$guardian(null);
            } else {
                // The nested JSON object becomes its own GuardianIcon through the icon proxy, with
                // the same update flag, and the result is linked here.
                GuardianIcon guardianObj =
                    GuardianIconRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                objProxy.realmSet$guardian(guardianObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("freecall")) {
            if (json.isNull("freecall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freecall' to null.");
            } else {
                // freecall is written through realmSet$level, the setter bound to that column.
                objProxy.realmSet$level((int) json.getInt("freecall"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into a fresh unmanaged UserInfoGuardian through the
     * model's own realmSet$ methods, then copies it into realm. Unknown keys are skipped. A JSON
     * null clears nullable fields, and for guardscore or freecall it throws
     * IllegalArgumentException after the null token has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserInfoGuardian createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserInfoGuardian obj = new UserInfoGuardian();
        final UserInfoGuardianRealmProxyInterface objProxy = (UserInfoGuardianRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isAngel")) {
                // peek tells a JSON null apart before anything is read. The null token must then
                // be consumed with skipValue so that the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isAngel(null);
                } else {
                    // nextInt throws when the value cannot be read as an int.
                    objProxy.realmSet$isAngel((int) reader.nextInt());
                }
            } else if (name.equals("guardscore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
                } else {
                    objProxy.realmSet$guardscore((int) reader.nextInt());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    objProxy.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nickname(null);
                } else {
                    objProxy.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guardian(null);
                } else {
                    // The nested object is parsed from the same reader, which leaves the reader
                    // just past the icon value.
                    GuardianIcon guardianObj = GuardianIconRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$guardian(guardianObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("freecall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freecall' to null.");
                } else {
                    objProxy.realmSet$level((int) reader.nextInt());
                }
            } else {
                // An unrecognized key has its whole value skipped, including nested objects or
                // arrays, so extra JSON data does not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed copy, and that copy is what callers receive; the unmanaged
        // obj built above is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path. It throws
     * IllegalArgumentException when object belongs to a Realm on another thread, returns an
     * earlier copy when cache holds one, and otherwise makes a new copy.
     */
    public static UserInfoGuardian copyOrUpdate(Realm realm, UserInfoGuardian object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from the same file but
                // opened on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object at the same path is already stored where it would be copied to, so it
                // is returned as is rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps each source object already copied in this operation to its managed copy, so
        // shared or cyclic references end up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfoGuardian) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field of newObject into it through the proxy
     * setters; update only matters for the nested icon.
     */
    public static UserInfoGuardian copy(Realm realm, UserInfoGuardian newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfoGuardian) cachedRealmObject;
        } else {
            // Passing false for acceptDefaultValue makes the construction-time setter calls do
            // nothing, and every column is written from the source below.
            UserInfoGuardian realmObject = realm.createObjectInternal(UserInfoGuardian.class, false, Collections.<String>emptyList());
            // Registering the copy before recursing means a cycle that leads back to newObject
            // reuses this row instead of copying without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            UserInfoGuardianRealmProxyInterface realmObjectSource = (UserInfoGuardianRealmProxyInterface) newObject;
            UserInfoGuardianRealmProxyInterface realmObjectCopy = (UserInfoGuardianRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$isAngel(realmObjectSource.realmGet$isAngel());
            realmObjectCopy.realmSet$guardscore(realmObjectSource.realmGet$guardscore());
            realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
            realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());

            GuardianIcon guardianObj = realmObjectSource.realmGet$guardian();
            if (guardianObj == null) {
                realmObjectCopy.realmSet$guardian(null);
            } else {
                // An icon already copied in this operation is linked directly, so an icon shared
                // by several guardians becomes one row.
                GuardianIcon cachedguardian = (GuardianIcon) cache.get(guardianObj);
                if (cachedguardian != null) {
                    realmObjectCopy.realmSet$guardian(cachedguardian);
                } else {
                    realmObjectCopy.realmSet$guardian(GuardianIconRealmProxy.copyOrUpdate(realm, guardianObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$level(realmObjectSource.realmGet$level());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native setters, bypassing the proxy accessors, and returns
     * the row index. An object already managed by a Realm at the same path is not written again;
     * its existing row index is returned. Nullable values that are null are skipped, which leaves
     * those cells as the new row created them.
     */
    public static long insert(Realm realm, UserInfoGuardian object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Unlike copyOrUpdate, only the path is compared here, with no thread check.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserInfoGuardian.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianColumnInfo columnInfo = (UserInfoGuardianColumnInfo) realm.getSchema().getColumnInfo(UserInfoGuardian.class);
        // The row index is cached before the icon is inserted, so a cycle back to this object
        // resolves to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$sortOrder = ((UserInfoGuardianRealmProxyInterface) object).realmGet$isAngel();
        if (realmGet$sortOrder != null) {
            // The Integer is unboxed safely because null was ruled out just above; the trailing
            // false writes it as a normal value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, realmGet$sortOrder, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardscore(), false);
        String realmGet$relation = ((UserInfoGuardianRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$relation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$relation, false);
        }
        String realmGet$phone = ((UserInfoGuardianRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$phone, false);
        }

        GuardianIcon guardianObj = ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardian();
        if (guardianObj != null) {
            // An icon inserted earlier in the same operation reuses its row index rather than
            // being inserted again.
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = GuardianIconRealmProxy.insert(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheguardian, false);
        }
        String realmGet$name = ((UserInfoGuardianRealmProxyInterface) object).realmGet$description();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.freecallIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$level(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for every
     * object. Objects already in cache are skipped, so an object that appears twice in the
     * iterator gives one row. An object already managed by a Realm at the same path is only
     * recorded in cache with its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfoGuardian.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianColumnInfo columnInfo = (UserInfoGuardianColumnInfo) realm.getSchema().getColumnInfo(UserInfoGuardian.class);
        UserInfoGuardian object = null;
        while (objects.hasNext()) {
            object = (UserInfoGuardian) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // Recording the existing row lets later lookups in the same operation find
                        // it, and no new row is created for it.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$sortOrder = ((UserInfoGuardianRealmProxyInterface) object).realmGet$isAngel();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, realmGet$sortOrder, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardscore(), false);
                String realmGet$relation = ((UserInfoGuardianRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$relation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$relation, false);
                }
                String realmGet$phone = ((UserInfoGuardianRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$phone, false);
                }

                GuardianIcon guardianObj = ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardian();
                if (guardianObj != null) {
                    Long cacheguardian = cache.get(guardianObj);
                    if (cacheguardian == null) {
                        cacheguardian = GuardianIconRealmProxy.insert(realm, guardianObj, cache);
                    }
                    table.setLink(columnInfo.iconIndex, rowIndex, cacheguardian, false);
                }
                String realmGet$name = ((UserInfoGuardianRealmProxyInterface) object).realmGet$description();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.freecallIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$level(), false);
            }
        }
    }

    /**
     * Works like insert, except that null values are written out as null cells, a null icon
     * nullifies the link, and the nested icon goes through its own insertOrUpdate. With no primary
     * key in this schema, each call creates a fresh row rather than matching an existing one.
     */
    public static long insertOrUpdate(Realm realm, UserInfoGuardian object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserInfoGuardian.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianColumnInfo columnInfo = (UserInfoGuardianColumnInfo) realm.getSchema().getColumnInfo(UserInfoGuardian.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$sortOrder = ((UserInfoGuardianRealmProxyInterface) object).realmGet$isAngel();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, realmGet$sortOrder, false);
        } else {
            // The null is written explicitly rather than left to the new row's initial cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.isAngelIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardscore(), false);
        String realmGet$relation = ((UserInfoGuardianRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$relation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$relation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$phone = ((UserInfoGuardianRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }

        GuardianIcon guardianObj = ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardian();
        if (guardianObj != null) {
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = GuardianIconRealmProxy.insertOrUpdate(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheguardian, false);
        } else {
            // A null icon clears the link explicitly, just as the null branches above do for
            // scalar columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
        }
        String realmGet$name = ((UserInfoGuardianRealmProxyInterface) object).realmGet$description();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.freecallIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$level(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps, the same skipping of cached
     * objects and the same shortcut for objects already in a Realm at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfoGuardian.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianColumnInfo columnInfo = (UserInfoGuardianColumnInfo) realm.getSchema().getColumnInfo(UserInfoGuardian.class);
        UserInfoGuardian object = null;
        while (objects.hasNext()) {
            object = (UserInfoGuardian) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$sortOrder = ((UserInfoGuardianRealmProxyInterface) object).realmGet$isAngel();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isAngelIndex, rowIndex, realmGet$sortOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAngelIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardscore(), false);
                String realmGet$relation = ((UserInfoGuardianRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$relation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$relation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$phone = ((UserInfoGuardianRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }

                GuardianIcon guardianObj = ((UserInfoGuardianRealmProxyInterface) object).realmGet$guardian();
                if (guardianObj != null) {
                    Long cacheguardian = cache.get(guardianObj);
                    if (cacheguardian == null) {
                        cacheguardian = GuardianIconRealmProxy.insertOrUpdate(realm, guardianObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheguardian, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
                }
                String realmGet$name = ((UserInfoGuardianRealmProxyInterface) object).realmGet$description();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.freecallIndex, rowIndex, ((UserInfoGuardianRealmProxyInterface) object).realmGet$level(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the icon link one level deeper each time,
     * and returns null once currentDepth goes past maxDepth. With maxDepth 0, for example, the
     * guardian is copied at depth 0, but its icon is asked for at depth 1 and comes back null.
     * cache maps each managed source to its copy and to the shallowest depth at which that copy
     * was filled.
     */
    public static UserInfoGuardian createDetachedCopy(UserInfoGuardian realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfoGuardian unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserInfoGuardian();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at the same or a shallower depth already reaches at least as far
                // into the graph; a copy cached at depth 1 and met again at depth 2 is returned
                // unchanged.
                return (UserInfoGuardian)cachedObject.object;
            }
            // The same instance is refilled, so any caller already holding it sees the deeper
            // links, and minDepth records the shallower depth.
            unmanagedObject = (UserInfoGuardian)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserInfoGuardianRealmProxyInterface unmanagedCopy = (UserInfoGuardianRealmProxyInterface) unmanagedObject;
        UserInfoGuardianRealmProxyInterface realmSource = (UserInfoGuardianRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$isAngel(realmSource.realmGet$isAngel());
        unmanagedCopy.realmSet$guardscore(realmSource.realmGet$guardscore());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());

        // Deep copy of guardian
        unmanagedCopy.realmSet$guardian(GuardianIconRealmProxy.createDetachedCopy(realmSource.realmGet$guardian(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or closed Realm without reading any cell.
     * Otherwise it lists each column in schema order, writes null values as the text null, and
     * shows the icon only by its table name.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Guardian = proxy[");
        stringBuilder.append("{isAngel:");
        stringBuilder.append(realmGet$isAngel() != null ? realmGet$isAngel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardscore:");
        stringBuilder.append(realmGet$guardscore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        // The icon is summed up by its table name, so printing does not recurse into the linked
        // object.
        stringBuilder.append(realmGet$guardian() != null ? "UserInfo_Guardian_Icon" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freecall:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static helpers above, which read its Realm path and row
     * index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the table name and the row
     * index, combined with the usual 17 and 31 multipliers. Changing a field therefore leaves the
     * hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XORing its high and low halves; for row index 5 the
        // high half is 0, so it adds 5 after 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index in the
     * same table of a Realm at the same path; field values are not compared. This agrees with
     * hashCode, which uses the same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged UserInfoGuardian never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoGuardianRealmProxy aUserInfoGuardian = (UserInfoGuardianRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfoGuardian.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfoGuardian.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The path and table name are equal by this point, so the row index alone decides the
        // result.
        if (proxyState.getRow$realm().getIndex() != aUserInfoGuardian.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
