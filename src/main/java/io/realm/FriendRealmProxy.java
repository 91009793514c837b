/*
 * Maps a Friend2 model object onto one row of the "Friend" table in a Realm database, so each
 * property read or write goes to a column of that row rather than to a Java field.
 * FriendColumnInfo resolves the column indexes for a schema. Every accessor reads those indexes
 * through columnInfo and its row through proxyState, and realm$injectObjectContext fills both
 * before any other call. The static helpers build objects from an org.json object or an Android
 * JsonReader, copy unmanaged object graphs into a Realm, write rows directly through native table
 * calls, or make detached unmanaged copies. Linked objects are handed to FriendCharmRealmProxy,
 * FriendTagRealmProxy and UserInfoLiveRealmProxy, and a cache passed through each helper makes an
 * object reached twice in one graph map to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.FriendCharm;
import com.dalretec.modellib.data.model.FriendTag;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Row-backed subclass of Friend2 that overrides the realmGet$/realmSet$ accessors to read and
 * write the bound row. Equality and hashing use the Realm path, table name and row index, not the
 * field values.
 */
public class FriendRealmProxy extends Friend2
    implements RealmObjectProxy, FriendRealmProxyInterface {

    /**
     * Holds the native column index of each of the 27 persisted properties of the "Friend" table.
     * Each index is looked up by column name once, so the accessors never search for a column by
     * name when they run.
     */
    static final class FriendColumnInfo extends ColumnInfo {

        /**
         * Each index is the position the schema reports for the column name given in the
         * constructor. Java names and column names differ in places: userIdColumnIndex is the
         * "userid" column, and liveColumnIndex is the "live" column behind realmGet$liveRoom.
         */
        long userIdColumnIndex;
        long userNameColumnIndex;
        long nicknameColumnIndex;
        long avatarColumnIndex;
        long genderColumnIndex;
        long ageColumnIndex;
        long signtextColumnIndex;
        long videoverifyColumnIndex;
        long isliveingColumnIndex;
        long goldcoinColumnIndex;
        long lastloginColumnIndex;
        long distanceColumnIndex;
        long tuhaoColumnIndex;
        long charmColumnIndex;
        long vipColumnIndex;
        long targetColumnIndex;
        long videoRateTextColumnIndex;
        long tagsColumnIndex;
        long tags_nameColumnIndex;
        long new_targetColumnIndex;
        long onlineColumnIndex;
        long avatarVideoPicturesColumnIndex;
        long avatarVideoColumnIndex;
        long tags_siftColumnIndex;
        long liveColumnIndex;
        long city_onlineColumnIndex;
        long cityColumnIndex;

        /**
         * Resolves every index from the object schema found in schemaInfo; addColumnDetails
         * returns the index of the named column in that schema.
         */
        FriendColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 27 columns registered below. This is the same count
            // given to the schema builder and to FIELD_NAMES.
            super(27);
            // The table is named "Friend", not after the Java class Friend2; getSimpleClassName
            // returns the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend");
            this.userIdColumnIndex = addColumnDetails("userid", objectSchemaInfo);
            this.userNameColumnIndex = addColumnDetails("username", objectSchemaInfo);
            this.nicknameColumnIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.avatarColumnIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.genderColumnIndex = addColumnDetails("gender", objectSchemaInfo);
            this.ageColumnIndex = addColumnDetails("age", objectSchemaInfo);
            this.signtextColumnIndex = addColumnDetails("signtext", objectSchemaInfo);
            this.videoverifyColumnIndex = addColumnDetails("videoverify", objectSchemaInfo);
            this.isliveingColumnIndex = addColumnDetails("isliveing", objectSchemaInfo);
            this.goldcoinColumnIndex = addColumnDetails("goldcoin", objectSchemaInfo);
            this.lastloginColumnIndex = addColumnDetails("lastlogin", objectSchemaInfo);
            this.distanceColumnIndex = addColumnDetails("distance", objectSchemaInfo);
            // The "tuhao" column backs the tuhaoBadge accessors, and the "charm" column on the
            // next line backs the charmBadge accessors.
            this.tuhaoColumnIndex = addColumnDetails("tuhao", objectSchemaInfo);
            this.charmColumnIndex = addColumnDetails("charm", objectSchemaInfo);
            this.vipColumnIndex = addColumnDetails("vip", objectSchemaInfo);
            this.targetColumnIndex = addColumnDetails("target", objectSchemaInfo);
            this.videoRateTextColumnIndex = addColumnDetails("videoRateText", objectSchemaInfo);
            this.tagsColumnIndex = addColumnDetails("tags", objectSchemaInfo);
            this.tags_nameColumnIndex = addColumnDetails("tags_name", objectSchemaInfo);
            this.new_targetColumnIndex = addColumnDetails("new_target", objectSchemaInfo);
            this.onlineColumnIndex = addColumnDetails("online", objectSchemaInfo);
            this.avatarVideoPicturesColumnIndex = addColumnDetails("avatar_video_pictures", objectSchemaInfo);
            this.avatarVideoColumnIndex = addColumnDetails("avatar_video", objectSchemaInfo);
            this.tags_siftColumnIndex = addColumnDetails("tags_sift", objectSchemaInfo);
            // The "live" column backs the liveRoom accessors.
            this.liveColumnIndex = addColumnDetails("live", objectSchemaInfo);
            this.city_onlineColumnIndex = addColumnDetails("city_online", objectSchemaInfo);
            this.cityColumnIndex = addColumnDetails("city", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag,
         * then every index value is copied over from src.
         */
        FriendColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FriendColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FriendColumnInfo src = (FriendColumnInfo) rawSrc;
            final FriendColumnInfo dst = (FriendColumnInfo) rawDst;
            dst.userIdColumnIndex = src.userIdColumnIndex;
            dst.userNameColumnIndex = src.userNameColumnIndex;
            dst.nicknameColumnIndex = src.nicknameColumnIndex;
            dst.avatarColumnIndex = src.avatarColumnIndex;
            dst.genderColumnIndex = src.genderColumnIndex;
            dst.ageColumnIndex = src.ageColumnIndex;
            dst.signtextColumnIndex = src.signtextColumnIndex;
            dst.videoverifyColumnIndex = src.videoverifyColumnIndex;
            dst.isliveingColumnIndex = src.isliveingColumnIndex;
            dst.goldcoinColumnIndex = src.goldcoinColumnIndex;
            dst.lastloginColumnIndex = src.lastloginColumnIndex;
            dst.distanceColumnIndex = src.distanceColumnIndex;
            dst.tuhaoColumnIndex = src.tuhaoColumnIndex;
            dst.charmColumnIndex = src.charmColumnIndex;
            dst.vipColumnIndex = src.vipColumnIndex;
            dst.targetColumnIndex = src.targetColumnIndex;
            dst.videoRateTextColumnIndex = src.videoRateTextColumnIndex;
            dst.tagsColumnIndex = src.tagsColumnIndex;
            dst.tags_nameColumnIndex = src.tags_nameColumnIndex;
            dst.new_targetColumnIndex = src.new_targetColumnIndex;
            dst.onlineColumnIndex = src.onlineColumnIndex;
            dst.avatarVideoPicturesColumnIndex = src.avatarVideoPicturesColumnIndex;
            dst.avatarVideoColumnIndex = src.avatarVideoColumnIndex;
            dst.tags_siftColumnIndex = src.tags_siftColumnIndex;
            dst.liveColumnIndex = src.liveColumnIndex;
            dst.city_onlineColumnIndex = src.city_onlineColumnIndex;
            dst.cityColumnIndex = src.cityColumnIndex;
        }
    }

    /**
     * Schema this class expects the Realm file to contain. It is built once when the class loads
     * and is shared by all callers through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this proxy belongs to. Only realm$injectObjectContext assigns
     * this field.
     */
    private FriendColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. Every accessor dereferences it, so no accessor may
     * run before realm$injectObjectContext has set it.
     */
    private ProxyState<Friend2> proxyState;
    /**
     * Lazily built wrappers around the row's list columns, this one and the two below. Each is
     * created on its getter's first call and reused afterwards, so repeated reads return the same
     * RealmList instance.
     */
    private RealmList<FriendTag> tagsRealmList;
    private RealmList<FriendTag> tags_nameRealmList;
    private RealmList<String> tags_siftRealmList;
    /**
     * Property names in schema order, exposed read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 27 matches the number of names added below.
        List<String> fieldNames = new ArrayList<String>(27);
        fieldNames.add("userid");
        fieldNames.add("username");
        fieldNames.add("nickname");
        fieldNames.add("avatar");
        fieldNames.add("gender");
        fieldNames.add("age");
        fieldNames.add("signtext");
        fieldNames.add("videoverify");
        fieldNames.add("isliveing");
        fieldNames.add("goldcoin");
        fieldNames.add("lastlogin");
        fieldNames.add("distance");
        fieldNames.add("tuhao");
        fieldNames.add("charm");
        fieldNames.add("vip");
        fieldNames.add("target");
        fieldNames.add("videoRateText");
        fieldNames.add("tags");
        fieldNames.add("tags_name");
        // This list follows createExpectedObjectSchemaInfo, where "live" comes right after
        // "tags_name". FriendColumnInfo registers "live" after "tags_sift", so positions in the
        // two lists do not line up.
        fieldNames.add("live");
        fieldNames.add("new_target");
        fieldNames.add("online");
        fieldNames.add("avatar_video_pictures");
        fieldNames.add("avatar_video");
        fieldNames.add("tags_sift");
        fieldNames.add("city_online");
        fieldNames.add("city");
        // Wrapped read-only so callers of getFieldNames cannot change the shared list; any add or
        // remove on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm can create a proxy. proxyState has no initializer
     * and is dereferenced in this body, so it must already hold a value when this constructor body
     * runs.
     */
    FriendRealmProxy() {
        // Ends the construction phase. From here on the setters skip the default-value branch
        // guarded by isUnderConstruction and write through the normal path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns at once, so the binding made by the first call is never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to FriendColumnInfo, so the context must have been
        // prepared for this class.
        this.columnInfo = (FriendColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Friend2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned during construction are written to
        // the row or dropped. excludeFields names the link and list properties whose defaults are
        // skipped even when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$userId() {
        // checkIfValid throws when the Realm has been closed or is used from a thread other than
        // the one that opened it, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColumnIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction the value comes from a field initializer. It is stored as a default,
        // or dropped entirely when the context does not accept defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // assignment. The row is addressed through its table and index because the proxy
                // is not fully set up yet.
                row.getTable().setNull(columnInfo.userIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the Realm is validated first and the write then goes through the
        // Row, with no default marker.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdColumnIndex, value);
        }
    }

    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameColumnIndex);
    }

    @Override
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userNameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userNameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameColumnIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nicknameColumnIndex, value);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarColumnIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarColumnIndex, value);
        }
    }

    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        // A required integer column never holds null, so getLong always has a value to return.
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderColumnIndex);
    }

    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for the required integer column; the true flag again marks it as
            // a default.
            row.getTable().setLong(columnInfo.genderColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value is written straight to the row after the validity check.
        proxyState.getRow$realm().setLong(columnInfo.genderColumnIndex, value);
    }

    @Override
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageColumnIndex);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ageColumnIndex, value);
    }

    @Override
    public String realmGet$signtext() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signtextColumnIndex);
    }

    @Override
    public void realmSet$signtext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signtextColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signtextColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signtextColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signtextColumnIndex, value);
        }
    }

    @Override
    public int realmGet$videoverify() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoverifyColumnIndex);
    }

    @Override
    public void realmSet$videoverify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoverifyColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoverifyColumnIndex, value);
    }

    @Override
    public int realmGet$isliveing() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isliveingColumnIndex);
    }

    @Override
    public void realmSet$isliveing(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isliveingColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isliveingColumnIndex, value);
    }

    @Override
    public String realmGet$goldcoin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goldcoinColumnIndex);
    }

    @Override
    public void realmSet$goldcoin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goldcoinColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.goldcoinColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goldcoinColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.goldcoinColumnIndex, value);
        }
    }

    @Override
    public String realmGet$lastlogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastloginColumnIndex);
    }

    @Override
    public void realmSet$lastlogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastloginColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastloginColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastloginColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastloginColumnIndex, value);
        }
    }

    @Override
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distanceColumnIndex);
    }

    @Override
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distanceColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceColumnIndex, value);
        }
    }

    @Override
    public FriendCharm realmGet$tuhaoBadge() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because getLink on an empty link has no row index to hand to
        // get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tuhaoColumnIndex)) {
            return null;
        }
        // Builds a managed FriendCharm for the linked row index. false and the empty list mean no
        // default values are applied and no fields are excluded for that object.
        return proxyState.getRealm$realm().get(FriendCharm.class, proxyState.getRow$realm().getLink(columnInfo.tuhaoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tuhaoBadge(FriendCharm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "tuhao" is in excludeFields, as createOrUpdateUsingJsonObject arranges
            // when the JSON carries that key. A default FriendCharm is then not copied into the
            // Realm only to be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("tuhao")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // During construction an unmanaged default object is first copied into the
                    // Realm, so the link can point to a real row.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tuhaoColumnIndex);
            } else {
                // checkValidObject makes sure the value is a valid managed object belonging to
                // this proxy's Realm before its row index is used.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().getTable().setLink(columnInfo.tuhaoColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null empties the link but leaves the FriendCharm row itself in the Realm.
            proxyState.getRow$realm().nullifyLink(columnInfo.tuhaoColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction an unmanaged value is not copied. It goes to checkValidObject as it
        // is, and only its row index is stored.
        proxyState.getRow$realm().setLink(columnInfo.tuhaoColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public FriendCharm realmGet$charmBadge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.charmColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FriendCharm.class, proxyState.getRow$realm().getLink(columnInfo.charmColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$charmBadge(FriendCharm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("charm")) {
                return;
            }
            // A non-null value that is not managed yet is copied into the Realm before linking;
            // null goes straight to nullifyLink.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.charmColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().getTable().setLink(columnInfo.charmColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.charmColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.charmColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipColumnIndex);
    }

    @Override
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipColumnIndex, value);
    }

    @Override
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetColumnIndex);
    }

    @Override
    public void realmSet$target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetColumnIndex, value);
        }
    }

    @Override
    public String realmGet$videoRateText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoRateTextColumnIndex);
    }

    @Override
    public void realmSet$videoRateText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoRateTextColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoRateTextColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoRateTextColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoRateTextColumnIndex, value);
        }
    }

    @Override
    public RealmList<FriendTag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            // getModelList returns the native list of links to FriendTag rows held in this column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColumnIndex);
            // The RealmList is bound to this Realm and element class FriendTag, so items read from
            // it come back as managed FriendTag objects.
            tagsRealmList = new RealmList<FriendTag>(FriendTag.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    @Override
    public void realmSet$tags(RealmList<FriendTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject is about to fill "tags" from JSON itself.
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Managed elements are
            // kept, unmanaged ones are copied into the Realm, and null entries are carried over
            // unchanged. A list that is already managed is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<FriendTag> original = value;
                value = new RealmList<FriendTag>();
                for (FriendTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction branch does not return, so both phases go on
        // from here to write the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColumnIndex);
        // When the sizes match, each slot is overwritten with setRow. For example, an existing
        // list of 3 tags set to a new list of 3 gives three overwrites and no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FriendTag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only each element's row index is stored, so every element must be a valid
                // managed FriendTag of this Realm.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes or a null value: the list is emptied first. A 3-element list set to
            // 2 tags is cleared, then gets two addRow calls.
            osList.removeAll();
            // A null value stops here, after the clear, so the column holds an empty list rather
            // than null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FriendTag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<FriendTag> realmGet$tags_name() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tags_nameRealmList != null) {
            return tags_nameRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_nameColumnIndex);
            tags_nameRealmList = new RealmList<FriendTag>(FriendTag.class, osList, proxyState.getRealm$realm());
            return tags_nameRealmList;
        }
    }

    @Override
    public void realmSet$tags_name(RealmList<FriendTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags_name")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<FriendTag> original = value;
                value = new RealmList<FriendTag>();
                for (FriendTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_nameColumnIndex);
        // Equal sizes keep the list's length and overwrite slot by slot; otherwise the list is
        // cleared and refilled.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FriendTag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FriendTag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public Friend realmGet$liveRoom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveColumnIndex)) {
            return null;
        }
        // get builds a managed Friend for the linked row index, with no defaults and no excluded
        // fields.
        return proxyState.getRealm$realm().get(Friend.class, proxyState.getRow$realm().getLink(columnInfo.liveColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$liveRoom(Friend value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("live")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().getTable().setLink(columnInfo.liveColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.liveColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$new_target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.new_targetColumnIndex);
    }

    @Override
    public void realmSet$new_target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.new_targetColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.new_targetColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.new_targetColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.new_targetColumnIndex, value);
        }
    }

    @Override
    public int realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineColumnIndex);
    }

    @Override
    public void realmSet$online(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.onlineColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.onlineColumnIndex, value);
    }

    @Override
    public String realmGet$avatarVideoPictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarVideoPicturesColumnIndex);
    }

    @Override
    public void realmSet$avatarVideoPictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoPicturesColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarVideoPicturesColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoPicturesColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarVideoPicturesColumnIndex, value);
        }
    }

    @Override
    public String realmGet$avatarVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarVideoColumnIndex);
    }

    @Override
    public void realmSet$avatarVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarVideoColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarVideoColumnIndex, value);
        }
    }

    @Override
    public RealmList<String> realmGet$tags_sift() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tags_siftRealmList != null) {
            return tags_siftRealmList;
        } else {
            // getValueList needs the STRING_LIST type, matching how the schema declares the
            // column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tags_siftColumnIndex, RealmFieldType.STRING_LIST);
            tags_siftRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return tags_siftRealmList;
        }
    }

    @Override
    public void realmSet$tags_sift(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags_sift")) {
                return;
            }
        }

        // Both phases reach this point; the list is always rebuilt rather than updated in place,
        // because values have no row identity to keep.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tags_siftColumnIndex, RealmFieldType.STRING_LIST);
        // removeAll runs before the null check, so setting null leaves an empty list, not a null
        // column.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String element : value) {
            if (element == null) {
                // A null element is stored as a null entry, which the schema allows because
                // tags_sift is declared not required.
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    @Override
    public String realmGet$city_online() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.city_onlineColumnIndex);
    }

    @Override
    public void realmSet$city_online(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_onlineColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.city_onlineColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_onlineColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.city_onlineColumnIndex, value);
        }
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColumnIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 27 here must match the number of add calls below and the count given to
        // FriendColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Friend", 27, 0);
        // Every scalar property is declared with neither primary key nor index, so the table has
        // no primary key. Accordingly, the insert helpers below create a new row each time instead
        // of looking an existing one up.
        builder.addPersistedProperty("userid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("username", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED makes this integer column non-nullable. The JSON readers therefore throw on a
        // JSON null for gender, age, videoverify, isliveing, vip and online.
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("signtext", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("videoverify", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isliveing", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("goldcoin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("lastlogin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("distance", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Object link to a row of "Friend_Charm"; a link takes no REQUIRED flag and can be empty.
        builder.addPersistedLinkProperty("tuhao", RealmFieldType.OBJECT, "Friend_Charm");
        builder.addPersistedLinkProperty("charm", RealmFieldType.OBJECT, "Friend_Charm");
        builder.addPersistedProperty("vip", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("target", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("videoRateText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // LIST link: an ordered list of row references into "Friend_Tags", which may contain the
        // same row more than once.
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "Friend_Tags");
        builder.addPersistedLinkProperty("tags_name", RealmFieldType.LIST, "Friend_Tags");
        // The "live" link targets the "UserInfo_Live" table.
        builder.addPersistedLinkProperty("live", RealmFieldType.OBJECT, "UserInfo_Live");
        builder.addPersistedProperty("new_target", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("online", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("avatar_video_pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("avatar_video", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Value list of strings; !REQUIRED lets its elements be null.
        builder.addPersistedValueListProperty("tags_sift", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty("city_online", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("city", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The built schema is immutable input for comparison with the actual file schema.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh index set against schemaInfo, which must contain a "Friend" object schema.
     */
    public static FriendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendColumnInfo(schemaInfo);
    }

    /**
     * Realm table name for this class, which differs from the Java name Friend2.
     */
    public static String getSimpleClassName() {
        return "Friend";
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Friend2 and fills it from a JSON object. Missing keys leave a field as
     * creation set it, and present keys overwrite it. The update flag is only passed on to the
     * nested FriendCharm, FriendTag and live-room creators; this object's row is always new.
     */
    public static Friend2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list keys present in the JSON go into excludeFields, so their defaults are not
        // written and then overwritten. For {"tags":[...],"live":null} the list becomes [tags,
        // live]. Its capacity of 6 is the number of such keys.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("tuhao")) {
            excludeFields.add("tuhao");
        }
        if (json.has("charm")) {
            excludeFields.add("charm");
        }
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        if (json.has("tags_name")) {
            excludeFields.add("tags_name");
        }
        if (json.has("live")) {
            excludeFields.add("live");
        }
        if (json.has("tags_sift")) {
            excludeFields.add("tags_sift");
        }
        // true accepts defaults, so values assigned during construction are stored for every field
        // not in excludeFields.
        Friend2 obj = realm.createObjectInternal(Friend2.class, true, excludeFields);

        // Writes go through the proxy interface, so the row-backed setters of the managed object
        // run.
        final FriendRealmProxyInterface objProxy = (FriendRealmProxyInterface) obj;
        if (json.has("userid")) {
            // An explicit JSON null clears the nullable string column; a missing key skips it
            // entirely.
            if (json.isNull("userid")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$nickname(null);
            } else {
                objProxy.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                // gender is required, so a JSON null is rejected with IllegalArgumentException. By
                // then the row created above already exists, with the fields set so far.
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                objProxy.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                objProxy.realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("signtext")) {
            if (json.isNull("signtext")) {
                objProxy.realmSet$signtext(null);
            } else {
                objProxy.realmSet$signtext((String) json.getString("signtext"));
            }
        }
        if (json.has("videoverify")) {
            if (json.isNull("videoverify")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
            } else {
                objProxy.realmSet$videoverify((int) json.getInt("videoverify"));
            }
        }
        if (json.has("isliveing")) {
            if (json.isNull("isliveing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
            } else {
                objProxy.realmSet$isliveing((int) json.getInt("isliveing"));
            }
        }
        if (json.has("goldcoin")) {
            if (json.isNull("goldcoin")) {
                objProxy.realmSet$goldcoin(null);
            } else {
                objProxy.realmSet$goldcoin((String) json.getString("goldcoin"));
            }
        }
        if (json.has("lastlogin")) {
            if (json.isNull("lastlogin")) {
                objProxy.realmSet$lastlogin(null);
            } else {
                objProxy.realmSet$lastlogin((String) json.getString("lastlogin"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("tuhao")) {
            if (json.isNull("tuhao")) {
                objProxy.realmSet$tuhaoBadge(null);
            } else {
                // The FriendCharm proxy builds the linked object from the nested JSON object,
                // passing update along, and the result is then linked.
                FriendCharm tuhaoNewObject = FriendCharmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
                objProxy.realmSet$tuhaoBadge(tuhaoNewObject);
            }
        }
        if (json.has("charm")) {
            if (json.isNull("charm")) {
                objProxy.realmSet$charmBadge(null);
            } else {
                FriendCharm charmNewObject = FriendCharmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
                objProxy.realmSet$charmBadge(charmNewObject);
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                objProxy.realmSet$vip((int) json.getInt("vip"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                objProxy.realmSet$target(null);
            } else {
                objProxy.realmSet$target((String) json.getString("target"));
            }
        }
        if (json.has("videoRateText")) {
            if (json.isNull("videoRateText")) {
                objProxy.realmSet$videoRateText(null);
            } else {
                objProxy.realmSet$videoRateText((String) json.getString("videoRateText"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                // The list is emptied and rebuilt from the array, so existing elements not in the
                // JSON are dropped; an empty array leaves it empty.
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    FriendTag item = FriendTagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter is called on each step, but it caches its RealmList, so every add
                    // goes to the same list.
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        if (json.has("tags_name")) {
            if (json.isNull("tags_name")) {
                objProxy.realmSet$tags_name(null);
            } else {
                objProxy.realmGet$tags_name().clear();
                JSONArray array = json.getJSONArray("tags_name");
                for (int i = 0; i < array.length(); i++) {
                    FriendTag item = FriendTagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags_name().add(item);
                }
            }
        }
        if (json.has("live")) {
            if (json.isNull("live")) {
                objProxy.realmSet$liveRoom(null);
            } else {
                // The nested "live" object is created by UserInfoLiveRealmProxy and linked through
                // a Friend-typed field.
                Friend liveNewObject = UserInfoLiveRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("live"), update);
                objProxy.realmSet$liveRoom(liveNewObject);
            }
        }
        if (json.has("new_target")) {
            if (json.isNull("new_target")) {
                objProxy.realmSet$new_target(null);
            } else {
                objProxy.realmSet$new_target((String) json.getString("new_target"));
            }
        }
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                objProxy.realmSet$online((int) json.getInt("online"));
            }
        }
        if (json.has("avatar_video_pictures")) {
            if (json.isNull("avatar_video_pictures")) {
                objProxy.realmSet$avatarVideoPictures(null);
            } else {
                objProxy.realmSet$avatarVideoPictures((String) json.getString("avatar_video_pictures"));
            }
        }
        if (json.has("avatar_video")) {
            if (json.isNull("avatar_video")) {
                objProxy.realmSet$avatarVideo(null);
            } else {
                objProxy.realmSet$avatarVideo((String) json.getString("avatar_video"));
            }
        }
        // ProxyUtils fills the row's string list from the "tags_sift" entry of the JSON, instead
        // of an inline branch like the other keys.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$tags_sift(), json, "tags_sift");
        if (json.has("city_online")) {
            if (json.isNull("city_online")) {
                objProxy.realmSet$city_online(null);
            } else {
                objProxy.realmSet$city_online((String) json.getString("city_online"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        // Returns the managed object created above, not an unmanaged copy.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Friend2 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Friend2, not a proxy, so the realmSet$ calls below run Friend2's own
        // implementation rather than writing to a row.
        final Friend2 obj = new Friend2();
        final FriendRealmProxyInterface objProxy = (FriendRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are handled in the order they appear; a repeated key is applied again, so the
            // last value wins.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userid")) {
                // peek checks for a JSON null without consuming it; skipValue then consumes the
                // null so the next nextName call reads the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                } else {
                    objProxy.realmSet$userName((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nickname(null);
                } else {
                    objProxy.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    objProxy.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For required integer fields a null is consumed and then rejected with
                    // IllegalArgumentException. Nothing has reached the Realm yet, because the
                    // copy happens only after the whole object is read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    objProxy.realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    objProxy.realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("signtext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signtext(null);
                } else {
                    objProxy.realmSet$signtext((String) reader.nextString());
                }
            } else if (name.equals("videoverify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
                } else {
                    objProxy.realmSet$videoverify((int) reader.nextInt());
                }
            } else if (name.equals("isliveing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
                } else {
                    objProxy.realmSet$isliveing((int) reader.nextInt());
                }
            } else if (name.equals("goldcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goldcoin(null);
                } else {
                    objProxy.realmSet$goldcoin((String) reader.nextString());
                }
            } else if (name.equals("lastlogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastlogin(null);
                } else {
                    objProxy.realmSet$lastlogin((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                } else {
                    objProxy.realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("tuhao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tuhaoBadge(null);
                } else {
                    // The nested reader call consumes the whole sub-object from the same stream,
                    // so reading continues at the next key afterwards.
                    FriendCharm tuhaoObj = FriendCharmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tuhaoBadge(tuhaoObj);
                }
            } else if (name.equals("charm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$charmBadge(null);
                } else {
                    FriendCharm charmObj = FriendCharmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$charmBadge(charmObj);
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    objProxy.realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$target(null);
                } else {
                    objProxy.realmSet$target((String) reader.nextString());
                }
            } else if (name.equals("videoRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoRateText(null);
                } else {
                    objProxy.realmSet$videoRateText((String) reader.nextString());
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    // A fresh list is set first, so the appends below have a target even when the
                    // field started out null.
                    objProxy.realmSet$tags(new RealmList<FriendTag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FriendTag item = FriendTagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    // endArray must match the beginArray above, or the reader's position no longer
                    // fits the enclosing object.
                    reader.endArray();
                }
            } else if (name.equals("tags_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags_name(null);
                } else {
                    objProxy.realmSet$tags_name(new RealmList<FriendTag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FriendTag item = FriendTagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags_name().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("live")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveRoom(null);
                } else {
                    Friend liveObj = UserInfoLiveRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveRoom(liveObj);
                }
            } else if (name.equals("new_target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$new_target(null);
                } else {
                    objProxy.realmSet$new_target((String) reader.nextString());
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    objProxy.realmSet$online((int) reader.nextInt());
                }
            } else if (name.equals("avatar_video_pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarVideoPictures(null);
                } else {
                    objProxy.realmSet$avatarVideoPictures((String) reader.nextString());
                }
            } else if (name.equals("avatar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarVideo(null);
                } else {
                    objProxy.realmSet$avatarVideo((String) reader.nextString());
                }
            } else if (name.equals("tags_sift")) {
                // ProxyUtils reads the tags_sift value from the stream into a new string list that
                // replaces the field.
                objProxy.realmSet$tags_sift(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("city_online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city_online(null);
                } else {
                    objProxy.realmSet$city_online((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    objProxy.realmSet$city((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra keys in the input
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm persists obj together with its links and lists and returns the managed copy;
        // the unmanaged obj itself is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Friend2 for object in this Realm. That is the object itself if it is
     * already managed here, a cached copy if this operation already copied it, and otherwise a new
     * copy.
     */
    public static Friend2 copyOrUpdate(Realm realm, Friend2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm opened on another thread is rejected instead of
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file path means the object is already managed here, so nothing is
                // copied. A managed object from a different file on the same thread falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice in a graph is copied only once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Friend2) realmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject into it. update only reaches the
     * nested copyOrUpdate calls.
     */
    public static Friend2 copy(Realm realm, Friend2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Friend2) realmObject;
        }

        // false: defaults assigned during construction are not stored, since every field is set
        // explicitly below.
        Friend2 realmObject2 = realm.createObjectInternal(Friend2.class, false, Collections.<String>emptyList());
        // The copy is cached before any link is followed, so a cycle leading back to newObject
        // resolves to this copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        final FriendRealmProxyInterface realmObjectSource = (FriendRealmProxyInterface) newObject;
        final FriendRealmProxyInterface realmObjectCopy = (FriendRealmProxyInterface) realmObject2;

        realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectCopy.realmSet$userName(realmObjectSource.realmGet$userName());
        realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$gender(realmObjectSource.realmGet$gender());
        realmObjectCopy.realmSet$age(realmObjectSource.realmGet$age());
        realmObjectCopy.realmSet$signtext(realmObjectSource.realmGet$signtext());
        realmObjectCopy.realmSet$videoverify(realmObjectSource.realmGet$videoverify());
        realmObjectCopy.realmSet$isliveing(realmObjectSource.realmGet$isliveing());
        realmObjectCopy.realmSet$goldcoin(realmObjectSource.realmGet$goldcoin());
        realmObjectCopy.realmSet$lastlogin(realmObjectSource.realmGet$lastlogin());
        realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());

        // Each link is resolved in turn: null clears it, a cached copy is reused, and otherwise
        // the FriendCharm proxy copies the object.
        FriendCharm tuhaoObj = realmObjectSource.realmGet$tuhaoBadge();
        if (tuhaoObj == null) {
            realmObjectCopy.realmSet$tuhaoBadge(null);
        } else {
            FriendCharm cachetuhao = (FriendCharm) cache.get(tuhaoObj);
            if (cachetuhao != null) {
                realmObjectCopy.realmSet$tuhaoBadge(cachetuhao);
            } else {
                // Passing the same cache lets the nested copy reuse anything already copied in
                // this graph.
                realmObjectCopy.realmSet$tuhaoBadge(FriendCharmRealmProxy.copyOrUpdate(realm, tuhaoObj, update, cache));
            }
        }

        FriendCharm charmObj = realmObjectSource.realmGet$charmBadge();
        if (charmObj == null) {
            realmObjectCopy.realmSet$charmBadge(null);
        } else {
            FriendCharm cachecharm = (FriendCharm) cache.get(charmObj);
            if (cachecharm != null) {
                realmObjectCopy.realmSet$charmBadge(cachecharm);
            } else {
                realmObjectCopy.realmSet$charmBadge(FriendCharmRealmProxy.copyOrUpdate(realm, charmObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$vip(realmObjectSource.realmGet$vip());
        realmObjectCopy.realmSet$target(realmObjectSource.realmGet$target());
        realmObjectCopy.realmSet$videoRateText(realmObjectSource.realmGet$videoRateText());

        // A null source list leaves the copy's list as it was created.
        RealmList<FriendTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<FriendTag> tagsRealmList = realmObjectCopy.realmGet$tags();
            // Cleared first, so the copy holds exactly the source's elements, in source order.
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                FriendTag tagsItem = tagsList.get(i);
                FriendTag cachetags = (FriendTag) cache.get(tagsItem);
                if (cachetags != null) {
                    // A cached element is reused, so a FriendTag listed twice is stored once and
                    // linked twice.
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(FriendTagRealmProxy.copyOrUpdate(realm, tagsItem, update, cache));
                }
            }
        }

        RealmList<FriendTag> tags_nameList = realmObjectSource.realmGet$tags_name();
        if (tags_nameList != null) {
            RealmList<FriendTag> tags_nameRealmList = realmObjectCopy.realmGet$tags_name();
            tags_nameRealmList.clear();
            for (int i = 0; i < tags_nameList.size(); i++) {
                FriendTag tags_nameItem = tags_nameList.get(i);
                FriendTag cachetags_name = (FriendTag) cache.get(tags_nameItem);
                if (cachetags_name != null) {
                    tags_nameRealmList.add(cachetags_name);
                } else {
                    tags_nameRealmList.add(FriendTagRealmProxy.copyOrUpdate(realm, tags_nameItem, update, cache));
                }
            }
        }

        // The live link is copied by UserInfoLiveRealmProxy, matching the "UserInfo_Live" table
        // named in the schema.
        Friend liveObj = realmObjectSource.realmGet$liveRoom();
        if (liveObj == null) {
            realmObjectCopy.realmSet$liveRoom(null);
        } else {
            Friend cachelive = (Friend) cache.get(liveObj);
            if (cachelive != null) {
                realmObjectCopy.realmSet$liveRoom(cachelive);
            } else {
                realmObjectCopy.realmSet$liveRoom(UserInfoLiveRealmProxy.copyOrUpdate(realm, liveObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$new_target(realmObjectSource.realmGet$new_target());
        realmObjectCopy.realmSet$online(realmObjectSource.realmGet$online());
        realmObjectCopy.realmSet$avatarVideoPictures(realmObjectSource.realmGet$avatarVideoPictures());
        realmObjectCopy.realmSet$avatarVideo(realmObjectSource.realmGet$avatarVideo());
        // String values go through realmSet$tags_sift, which rebuilds the list element by element;
        // no cache is needed because strings have no identity.
        realmObjectCopy.realmSet$tags_sift(realmObjectSource.realmGet$tags_sift());
        realmObjectCopy.realmSet$city_online(realmObjectSource.realmGet$city_online());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        return realmObject2;
    }

    /**
     * Writes object into a new row through native table calls, without creating a proxy, and
     * returns the row index. A managed object already in this Realm returns its existing index
     * instead.
     */
    public static long insert(Realm realm, Friend2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No new row is created for an object already stored in this Realm file.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Friend2.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend2.class);
        // The row is created empty and registered in cache before any link is written, so a cycle
        // that reaches object again reuses this row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$userId = ((FriendRealmProxyInterface) object).realmGet$userId();
        // A null string is simply not written, so the new row's cell keeps its initial value.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$userName = ((FriendRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, realmGet$userName, false);
        }
        String realmGet$nickname = ((FriendRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$avatar = ((FriendRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, realmGet$avatar, false);
        }
        // Required integer columns are written unconditionally, without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$signtext = ((FriendRealmProxyInterface) object).realmGet$signtext();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, realmGet$signtext, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$videoverify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$isliveing(), false);
        String realmGet$goldcoin = ((FriendRealmProxyInterface) object).realmGet$goldcoin();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, realmGet$goldcoin, false);
        }
        String realmGet$lastlogin = ((FriendRealmProxyInterface) object).realmGet$lastlogin();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, realmGet$lastlogin, false);
        }
        String realmGet$distance = ((FriendRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, realmGet$distance, false);
        }

        // A linked badge is inserted at most once per cache; a second reference to the same
        // FriendCharm object reuses its cached row index.
        FriendCharm tuhaoObj = ((FriendRealmProxyInterface) object).realmGet$tuhaoBadge();
        if (tuhaoObj != null) {
            Long cachetuhao = cache.get(tuhaoObj);
            if (cachetuhao == null) {
                cachetuhao = FriendCharmRealmProxy.insert(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoColumnIndex, rowIndex, cachetuhao, false);
        }

        FriendCharm charmObj = ((FriendRealmProxyInterface) object).realmGet$charmBadge();
        if (charmObj != null) {
            Long cachecharm = cache.get(charmObj);
            if (cachecharm == null) {
                cachecharm = FriendCharmRealmProxy.insert(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmColumnIndex, rowIndex, cachecharm, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$vip(), false);
        String realmGet$target = ((FriendRealmProxyInterface) object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
        }
        String realmGet$videoRateText = ((FriendRealmProxyInterface) object).realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, realmGet$videoRateText, false);
        }

        RealmList<FriendTag> tagsList = ((FriendRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            // getUncheckedRow wraps the new row without bounds checks, which is valid here because
            // rowIndex was just created.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColumnIndex);
            for (FriendTag tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = FriendTagRealmProxy.insert(realm, tagsItem, cache);
                }
                // Row indexes are appended in the source list's order, onto a list that starts
                // empty on the new row.
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        RealmList<FriendTag> tags_nameList = ((FriendRealmProxyInterface) object).realmGet$tags_name();
        if (tags_nameList != null) {
            OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameColumnIndex);
            for (FriendTag tags_nameItem : tags_nameList) {
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = FriendTagRealmProxy.insert(realm, tags_nameItem, cache);
                }
                tags_nameOsList.addRow(cacheItemIndextags_name);
            }
        }

        Friend liveObj = ((FriendRealmProxyInterface) object).realmGet$liveRoom();
        if (liveObj != null) {
            Long cacheliveRoom = cache.get(liveObj);
            if (cacheliveRoom == null) {
                cacheliveRoom = UserInfoLiveRealmProxy.insert(realm, liveObj, cache);
            }
            // The live link stores the row index that UserInfoLiveRealmProxy returned, or the
            // cached one.
            Table.nativeSetLink(tableNativePtr, columnInfo.liveColumnIndex, rowIndex, cacheliveRoom, false);
        }
        String realmGet$new_target = ((FriendRealmProxyInterface) object).realmGet$new_target();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, realmGet$new_target, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$online(), false);
        String realmGet$avatarVideoPictures = ((FriendRealmProxyInterface) object).realmGet$avatarVideoPictures();
        if (realmGet$avatarVideoPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, realmGet$avatarVideoPictures, false);
        }
        String realmGet$avatarVideo = ((FriendRealmProxyInterface) object).realmGet$avatarVideo();
        if (realmGet$avatarVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, realmGet$avatarVideo, false);
        }

        // Strings are appended by value; null elements become null entries.
        RealmList<String> tags_siftList = ((FriendRealmProxyInterface) object).realmGet$tags_sift();
        if (tags_siftList != null) {
            OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftColumnIndex);
            for (String tags_siftItem : tags_siftList) {
                if (tags_siftItem == null) {
                    tags_siftOsList.addNull();
                } else {
                    tags_siftOsList.addString(tags_siftItem);
                }
            }
        }

        String realmGet$city_online = ((FriendRealmProxyInterface) object).realmGet$city_online();
        if (realmGet$city_online != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, realmGet$city_online, false);
        }
        String realmGet$city = ((FriendRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
        }
        // Returns the index of the row just written, which callers store as a link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column indexes are resolved once
     * and reused for every object. Nothing is returned; the cache ends up holding each object's
     * row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Friend2.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend2.class);
        Friend2 object = null;
        while (objects.hasNext()) {
            object = (Friend2) objects.next();
            // An object already in cache is not inserted again, whether it was added earlier in
            // this loop or as a link of a previous object.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only have their existing row index recorded.
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the links are written, for the same cycle handling as the
            // single-object insert.
            cache.put(object, rowIndex);
            String realmGet$userId = ((FriendRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$userName = ((FriendRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, realmGet$userName, false);
            }
            String realmGet$nickname = ((FriendRealmProxyInterface) object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, realmGet$nickname, false);
            }
            String realmGet$avatar = ((FriendRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, realmGet$avatar, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$age(), false);
            String realmGet$signtext = ((FriendRealmProxyInterface) object).realmGet$signtext();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, realmGet$signtext, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$videoverify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$isliveing(), false);
            String realmGet$goldcoin = ((FriendRealmProxyInterface) object).realmGet$goldcoin();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, realmGet$goldcoin, false);
            }
            String realmGet$lastlogin = ((FriendRealmProxyInterface) object).realmGet$lastlogin();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, realmGet$lastlogin, false);
            }
            String realmGet$distance = ((FriendRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, realmGet$distance, false);
            }

            FriendCharm tuhaoObj = ((FriendRealmProxyInterface) object).realmGet$tuhaoBadge();
            if (tuhaoObj != null) {
                Long cachetuhao = cache.get(tuhaoObj);
                if (cachetuhao == null) {
                    cachetuhao = FriendCharmRealmProxy.insert(realm, tuhaoObj, cache);
                }
                // Links here go through Table.setLink on the table object, not through the static
                // native setter used by the single-object insert; the arguments are the same.
                table.setLink(columnInfo.tuhaoColumnIndex, rowIndex, cachetuhao, false);
            }

            FriendCharm charmObj = ((FriendRealmProxyInterface) object).realmGet$charmBadge();
            if (charmObj != null) {
                Long cachecharm = cache.get(charmObj);
                if (cachecharm == null) {
                    cachecharm = FriendCharmRealmProxy.insert(realm, charmObj, cache);
                }
                table.setLink(columnInfo.charmColumnIndex, rowIndex, cachecharm, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$vip(), false);
            String realmGet$target = ((FriendRealmProxyInterface) object).realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
            }
            String realmGet$videoRateText = ((FriendRealmProxyInterface) object).realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, realmGet$videoRateText, false);
            }

            RealmList<FriendTag> tagsList = ((FriendRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColumnIndex);
                for (FriendTag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = FriendTagRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }

            RealmList<FriendTag> tags_nameList = ((FriendRealmProxyInterface) object).realmGet$tags_name();
            if (tags_nameList != null) {
                OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameColumnIndex);
                for (FriendTag tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagRealmProxy.insert(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }

            Friend liveObj = ((FriendRealmProxyInterface) object).realmGet$liveRoom();
            if (liveObj != null) {
                Long cacheliveRoom = cache.get(liveObj);
                if (cacheliveRoom == null) {
                    cacheliveRoom = UserInfoLiveRealmProxy.insert(realm, liveObj, cache);
                }
                table.setLink(columnInfo.liveColumnIndex, rowIndex, cacheliveRoom, false);
            }
            String realmGet$new_target = ((FriendRealmProxyInterface) object).realmGet$new_target();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, realmGet$new_target, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$online(), false);
            String realmGet$avatarVideoPictures = ((FriendRealmProxyInterface) object).realmGet$avatarVideoPictures();
            if (realmGet$avatarVideoPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, realmGet$avatarVideoPictures, false);
            }
            String realmGet$avatarVideo = ((FriendRealmProxyInterface) object).realmGet$avatarVideo();
            if (realmGet$avatarVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, realmGet$avatarVideo, false);
            }

            RealmList<String> tags_siftList = ((FriendRealmProxyInterface) object).realmGet$tags_sift();
            if (tags_siftList != null) {
                OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftColumnIndex);
                for (String tags_siftItem : tags_siftList) {
                    if (tags_siftItem == null) {
                        tags_siftOsList.addNull();
                    } else {
                        tags_siftOsList.addString(tags_siftItem);
                    }
                }
            }

            String realmGet$city_online = ((FriendRealmProxyInterface) object).realmGet$city_online();
            if (realmGet$city_online != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, realmGet$city_online, false);
            }
            String realmGet$city = ((FriendRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
            }
        }
    }

    /**
     * Like insert, but every nullable column and link is written explicitly, null included, and
     * lists are replaced rather than appended. A new row is still created for each unmanaged
     * object, because the table has no primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, Friend2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Friend2.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend2.class);
        // Always a fresh row, so "update" here affects linked objects only through their own
        // insertOrUpdate calls.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$userId = ((FriendRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        } else {
            // A null string is stored as an explicit null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
        }
        String realmGet$userName = ((FriendRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, false);
        }
        String realmGet$nickname = ((FriendRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, false);
        }
        String realmGet$avatar = ((FriendRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$signtext = ((FriendRealmProxyInterface) object).realmGet$signtext();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, realmGet$signtext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$videoverify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$isliveing(), false);
        String realmGet$goldcoin = ((FriendRealmProxyInterface) object).realmGet$goldcoin();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, realmGet$goldcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, false);
        }
        String realmGet$lastlogin = ((FriendRealmProxyInterface) object).realmGet$lastlogin();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, realmGet$lastlogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, false);
        }
        String realmGet$distance = ((FriendRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, false);
        }

        FriendCharm tuhaoObj = ((FriendRealmProxyInterface) object).realmGet$tuhaoBadge();
        if (tuhaoObj != null) {
            Long cachetuhao = cache.get(tuhaoObj);
            if (cachetuhao == null) {
                cachetuhao = FriendCharmRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoColumnIndex, rowIndex, cachetuhao, false);
        } else {
            // A null badge clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoColumnIndex, rowIndex);
        }

        FriendCharm charmObj = ((FriendRealmProxyInterface) object).realmGet$charmBadge();
        if (charmObj != null) {
            Long cachecharm = cache.get(charmObj);
            if (cachecharm == null) {
                cachecharm = FriendCharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmColumnIndex, rowIndex, cachecharm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.charmColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$vip(), false);
        String realmGet$target = ((FriendRealmProxyInterface) object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, false);
        }
        String realmGet$videoRateText = ((FriendRealmProxyInterface) object).realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, realmGet$videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, false);
        }

        // The row's list is opened before the source is read, so the two sizes can be compared.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColumnIndex);
        RealmList<FriendTag> tagsList = ((FriendRealmProxyInterface) object).realmGet$tags();
        // On a freshly created row this list is empty, so the in-place branch runs only when the
        // source list is also empty, with zero iterations. Any non-empty source takes the
        // clear-and-append branch.
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            // Equal lengths: the existing elements are overwritten in place.
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                FriendTag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = FriendTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            // removeAll, then append: for a source of 2 tags the list ends with exactly those 2
            // row indexes, and a null source leaves it empty.
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (FriendTag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = FriendTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameColumnIndex);
        RealmList<FriendTag> tags_nameList = ((FriendRealmProxyInterface) object).realmGet$tags_name();
        if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
            // Equal lengths: the existing elements are overwritten in place.
            int objects = tags_nameList.size();
            for (int i = 0; i < objects; i++) {
                FriendTag tags_nameItem = tags_nameList.get(i);
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = FriendTagRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                }
                tags_nameOsList.setRow(i, cacheItemIndextags_name);
            }
        } else {
            tags_nameOsList.removeAll();
            if (tags_nameList != null) {
                for (FriendTag tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }
        }

        Friend liveObj = ((FriendRealmProxyInterface) object).realmGet$liveRoom();
        if (liveObj != null) {
            Long cacheliveRoom = cache.get(liveObj);
            if (cacheliveRoom == null) {
                cacheliveRoom = UserInfoLiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveColumnIndex, rowIndex, cacheliveRoom, false);
        } else {
            // A null live room clears the link on this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveColumnIndex, rowIndex);
        }
        String realmGet$new_target = ((FriendRealmProxyInterface) object).realmGet$new_target();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, realmGet$new_target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$online(), false);
        String realmGet$avatarVideoPictures = ((FriendRealmProxyInterface) object).realmGet$avatarVideoPictures();
        if (realmGet$avatarVideoPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, realmGet$avatarVideoPictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, false);
        }
        String realmGet$avatarVideo = ((FriendRealmProxyInterface) object).realmGet$avatarVideo();
        if (realmGet$avatarVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, realmGet$avatarVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, false);
        }

        // The string list is always cleared first, so a null source leaves it empty.
        OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftColumnIndex);
        tags_siftOsList.removeAll();
        RealmList<String> tags_siftList = ((FriendRealmProxyInterface) object).realmGet$tags_sift();
        if (tags_siftList != null) {
            for (String tags_siftItem : tags_siftList) {
                if (tags_siftItem == null) {
                    tags_siftOsList.addNull();
                } else {
                    tags_siftOsList.addString(tags_siftItem);
                }
            }
        }

        String realmGet$city_online = ((FriendRealmProxyInterface) object).realmGet$city_online();
        if (realmGet$city_online != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, realmGet$city_online, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, false);
        }
        String realmGet$city = ((FriendRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate, with the same skip rules as the bulk insert: cached objects and objects
     * already in this Realm are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Friend2.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend2.class);
        Friend2 object = null;
        while (objects.hasNext()) {
            object = (Friend2) objects.next();
            // The containsKey check also stops an object listed twice in the iterator from getting
            // two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Registered before the links are written, so later references in the same batch reuse
            // this row.
            cache.put(object, rowIndex);
            String realmGet$userId = ((FriendRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
            }
            String realmGet$userName = ((FriendRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumnIndex, rowIndex, false);
            }
            String realmGet$nickname = ((FriendRealmProxyInterface) object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColumnIndex, rowIndex, false);
            }
            String realmGet$avatar = ((FriendRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$age(), false);
            String realmGet$signtext = ((FriendRealmProxyInterface) object).realmGet$signtext();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, realmGet$signtext, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signtextColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$videoverify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$isliveing(), false);
            String realmGet$goldcoin = ((FriendRealmProxyInterface) object).realmGet$goldcoin();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, realmGet$goldcoin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinColumnIndex, rowIndex, false);
            }
            String realmGet$lastlogin = ((FriendRealmProxyInterface) object).realmGet$lastlogin();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, realmGet$lastlogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastloginColumnIndex, rowIndex, false);
            }
            String realmGet$distance = ((FriendRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceColumnIndex, rowIndex, false);
            }

            FriendCharm tuhaoObj = ((FriendRealmProxyInterface) object).realmGet$tuhaoBadge();
            if (tuhaoObj != null) {
                Long cachetuhao = cache.get(tuhaoObj);
                if (cachetuhao == null) {
                    cachetuhao = FriendCharmRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoColumnIndex, rowIndex, cachetuhao, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoColumnIndex, rowIndex);
            }

            FriendCharm charmObj = ((FriendRealmProxyInterface) object).realmGet$charmBadge();
            if (charmObj != null) {
                Long cachecharm = cache.get(charmObj);
                if (cachecharm == null) {
                    cachecharm = FriendCharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.charmColumnIndex, rowIndex, cachecharm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.charmColumnIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$vip(), false);
            String realmGet$target = ((FriendRealmProxyInterface) object).realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, false);
            }
            String realmGet$videoRateText = ((FriendRealmProxyInterface) object).realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, realmGet$videoRateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextColumnIndex, rowIndex, false);
            }

            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColumnIndex);
            RealmList<FriendTag> tagsList = ((FriendRealmProxyInterface) object).realmGet$tags();
            // Same size rule as the single-object form; on a fresh row only an empty source takes
            // this branch.
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                // Equal lengths: the existing elements are overwritten in place.
                int objects2 = tagsList.size();
                for (int i = 0; i < objects2; i++) {
                    FriendTag tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = FriendTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cacheItemIndextags);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (FriendTag tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = FriendTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }

            OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameColumnIndex);
            RealmList<FriendTag> tags_nameList = ((FriendRealmProxyInterface) object).realmGet$tags_name();
            if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
                // Equal lengths: the existing elements are overwritten in place.
                int objects2 = tags_nameList.size();
                for (int i = 0; i < objects2; i++) {
                    FriendTag tags_nameItem = tags_nameList.get(i);
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.setRow(i, cacheItemIndextags_name);
                }
            } else {
                tags_nameOsList.removeAll();
                if (tags_nameList != null) {
                    for (FriendTag tags_nameItem : tags_nameList) {
                        Long cacheItemIndextags_name = cache.get(tags_nameItem);
                        if (cacheItemIndextags_name == null) {
                            cacheItemIndextags_name = FriendTagRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                        }
                        tags_nameOsList.addRow(cacheItemIndextags_name);
                    }
                }
            }

            Friend liveObj = ((FriendRealmProxyInterface) object).realmGet$liveRoom();
            if (liveObj != null) {
                Long cacheliveRoom = cache.get(liveObj);
                if (cacheliveRoom == null) {
                    cacheliveRoom = UserInfoLiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveColumnIndex, rowIndex, cacheliveRoom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveColumnIndex, rowIndex);
            }
            String realmGet$new_target = ((FriendRealmProxyInterface) object).realmGet$new_target();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, realmGet$new_target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.new_targetColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineColumnIndex, rowIndex, ((FriendRealmProxyInterface) object).realmGet$online(), false);
            String realmGet$avatarVideoPictures = ((FriendRealmProxyInterface) object).realmGet$avatarVideoPictures();
            if (realmGet$avatarVideoPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, realmGet$avatarVideoPictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesColumnIndex, rowIndex, false);
            }
            String realmGet$avatarVideo = ((FriendRealmProxyInterface) object).realmGet$avatarVideo();
            if (realmGet$avatarVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, realmGet$avatarVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoColumnIndex, rowIndex, false);
            }

            OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftColumnIndex);
            // Cleared before refilling, as in the single-object form.
            tags_siftOsList.removeAll();
            RealmList<String> tags_siftList = ((FriendRealmProxyInterface) object).realmGet$tags_sift();
            if (tags_siftList != null) {
                for (String tags_siftItem : tags_siftList) {
                    if (tags_siftItem == null) {
                        tags_siftOsList.addNull();
                    } else {
                        tags_siftOsList.addString(tags_siftItem);
                    }
                }
            }

            String realmGet$city_online = ((FriendRealmProxyInterface) object).realmGet$city_online();
            if (realmGet$city_online != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, realmGet$city_online, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.city_onlineColumnIndex, rowIndex, false);
            }
            String realmGet$city = ((FriendRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Friend2, following links and lists only down to
     * maxDepth. It returns null past that depth or for a null input.
     */
    public static Friend2 createDetachedCopy(Friend2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null, so a link at that level stays
        // empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Friend2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Friend2();
            // A new copy is cached with the depth at which it was first reached, so later
            // references to the same source share one unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the existing copy already covers at
                // least as much of the graph, so it is returned as is.
                return (Friend2) cachedObject.object;
            }
            // Reached at a shallower level than before, for example first at depth 3 and now at
            // depth 1. The same object is refilled from depth 1, so its links can go two levels
            // deeper, and minDepth becomes 1.
            unmanagedObject = (Friend2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final FriendRealmProxyInterface unmanagedCopy = (FriendRealmProxyInterface) unmanagedObject;
        final FriendRealmProxyInterface realmSource = (FriendRealmProxyInterface) realmObject;

        // Scalar fields are copied at every depth, including currentDepth == maxDepth.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$age(realmSource.realmGet$age());
        unmanagedCopy.realmSet$signtext(realmSource.realmGet$signtext());
        unmanagedCopy.realmSet$videoverify(realmSource.realmGet$videoverify());
        unmanagedCopy.realmSet$isliveing(realmSource.realmGet$isliveing());
        unmanagedCopy.realmSet$goldcoin(realmSource.realmGet$goldcoin());
        unmanagedCopy.realmSet$lastlogin(realmSource.realmGet$lastlogin());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());

        // Deep copy of tuhao
        unmanagedCopy.realmSet$tuhaoBadge(FriendCharmRealmProxy.createDetachedCopy(realmSource.realmGet$tuhaoBadge(), currentDepth + 1, maxDepth, cache));

        // Deep copy of charm
        unmanagedCopy.realmSet$charmBadge(FriendCharmRealmProxy.createDetachedCopy(realmSource.realmGet$charmBadge(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$vip(realmSource.realmGet$vip());
        unmanagedCopy.realmSet$target(realmSource.realmGet$target());
        unmanagedCopy.realmSet$videoRateText(realmSource.realmGet$videoRateText());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists.
            unmanagedCopy.realmSet$tags(null);
        } else {
            // Each element is copied one level deeper with the same cache, so a FriendTag that
            // appears in both tags and tags_name becomes one shared unmanaged object.
            final RealmList<FriendTag> managedtagsList = realmSource.realmGet$tags();
            final RealmList<FriendTag> unmanagedtagsList = new RealmList<FriendTag>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                FriendTag item = FriendTagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of tags_name
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tags_name(null);
        } else {
            final RealmList<FriendTag> managedtags_nameList = realmSource.realmGet$tags_name();
            final RealmList<FriendTag> unmanagedtags_nameList = new RealmList<FriendTag>();
            unmanagedCopy.realmSet$tags_name(unmanagedtags_nameList);
            int nextDepth = currentDepth + 1;
            int size = managedtags_nameList.size();
            for (int i = 0; i < size; i++) {
                FriendTag item = FriendTagRealmProxy.createDetachedCopy(managedtags_nameList.get(i), nextDepth, maxDepth, cache);
                unmanagedtags_nameList.add(item);
            }
        }

        // Deep copy of live
        unmanagedCopy.realmSet$liveRoom(UserInfoLiveRealmProxy.createDetachedCopy(realmSource.realmGet$liveRoom(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$new_target(realmSource.realmGet$new_target());
        unmanagedCopy.realmSet$online(realmSource.realmGet$online());
        unmanagedCopy.realmSet$avatarVideoPictures(realmSource.realmGet$avatarVideoPictures());
        unmanagedCopy.realmSet$avatarVideo(realmSource.realmGet$avatarVideo());
        // String values are copied into a new unmanaged list, and addAll takes the managed list's
        // contents at this moment.
        unmanagedCopy.realmSet$tags_sift(new RealmList<String>());
        unmanagedCopy.realmGet$tags_sift().addAll(realmSource.realmGet$tags_sift());
        unmanagedCopy.realmSet$city_online(realmSource.realmGet$city_online());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields a fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Friend = proxy[{userid:...},{username:...},...], with scalar values
        // written inline.
        StringBuilder stringBuilder = new StringBuilder("Friend = proxy[");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signtext:");
        stringBuilder.append(realmGet$signtext() != null ? realmGet$signtext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoverify:");
        stringBuilder.append(realmGet$videoverify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isliveing:");
        stringBuilder.append(realmGet$isliveing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldcoin:");
        stringBuilder.append(realmGet$goldcoin() != null ? realmGet$goldcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastlogin:");
        stringBuilder.append(realmGet$lastlogin() != null ? realmGet$lastlogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuhao:");
        // Linked objects appear only as their table name, not expanded, so the text stays finite
        // even when links form a cycle.
        stringBuilder.append(realmGet$tuhaoBadge() != null ? "Friend_Charm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charm:");
        stringBuilder.append(realmGet$charmBadge() != null ? "Friend_Charm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRateText:");
        stringBuilder.append(realmGet$videoRateText() != null ? realmGet$videoRateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // Lists appear as table name and size; a row with three tags reads
        // RealmList<Friend_Tags>[3].
        stringBuilder.append("RealmList<Friend_Tags>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags_name:");
        stringBuilder.append("RealmList<Friend_Tags>[").append(realmGet$tags_name().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live:");
        stringBuilder.append(realmGet$liveRoom() != null ? "UserInfo_Live" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{new_target:");
        stringBuilder.append(realmGet$new_target() != null ? realmGet$new_target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_video_pictures:");
        stringBuilder.append(realmGet$avatarVideoPictures() != null ? realmGet$avatarVideoPictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_video:");
        stringBuilder.append(realmGet$avatarVideo() != null ? realmGet$avatarVideo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags_sift:");
        stringBuilder.append("RealmList<String>[").append(realmGet$tags_sift().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_online:");
        stringBuilder.append(realmGet$city_online() != null ? realmGet$city_online() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 is the seed and 31 the multiplier; each step multiplies the running result by 31
        // before adding the next part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 4294967297 the shift gives 1, the xor
        // gives 4294967296, and the cast to int gives 0; a small index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Friend2 never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        FriendRealmProxy aFriend = (FriendRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFriend.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriend.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aFriend.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
