/*
 * Maps the UserInfo2 model onto a Realm table whose schema name is "UserInfo", with 38 columns:
 * thirteen required integers including the _id primary key, fourteen nullable strings, eight
 * single links and three link lists. The nested column-index class records where each column sits
 * in the opened file. Each proxy instance binds to one row through ProxyState and reads or writes
 * its columns through those indexes, with one path for the construction phase and another for a
 * live object. Static helpers move data in and out of the table: from a JSONObject or a streaming
 * JsonReader, by copying or updating an unmanaged object, by single or bulk insert and
 * insert-or-update keyed by row index, and by detaching a managed object into plain objects down
 * to a chosen depth. Rows are matched only by _id, and each linked object or list item is handed
 * to the matching helper on its own proxy class; the copy, insert and detach helpers pass a shared
 * cache so an object reached twice reuses its earlier result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GrowingInfo;
import com.dalretec.modellib.data.model.GuardStats;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserInfoCharm;
import com.dalretec.modellib.data.model.UserInfoGuardian;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserInfoTag;
import com.dalretec.modellib.data.model.UserInfoTuhao;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;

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

/**
 * Subclass of UserInfo2 that keeps no field values of its own: every getter and setter reads or
 * writes the bound table row through ProxyState and the column indexes in columnInfo. The
 * constructor is package-private, and inside this class each instance is created between
 * objectContext.set(...) and objectContext.clear(), so the new proxy picks up the row that was
 * just found.
 */
public class UserInfo2RealmProxy extends UserInfo2 implements UserInfo2RealmProxyInterface, RealmObjectProxy {

    /**
     * Column indexes for one opened file. Positions come from the schema when the file is opened,
     * so the accessors and static helpers read them from an instance of this class and no column
     * number is written into the code.
     */
    static final class UserInfo2ColumnInfo extends ColumnInfo {
        /**
         * Column of the _id primary key; realmGet$unused() reads it and every search by key in
         * this class runs on it.
         */
        long idIndex;
        long useridIndex;
        long usernameIndex;
        long nicknameIndex;
        long birthdayIndex;
        long genderIndex;
        long avatarIndex;
        long signtextIndex;
        long statusIndex;
        long avatarLIndex;
        /**
         * tuhaoIndex and the other single-link columns store the row index of a linked object, or
         * an empty link that the getters report as null.
         */
        long tuhaoIndex;
        long charmIndex;
        long vipIndex;
        long videoRateIndex;
        long videoRateTextIndex;
        long audioRateIndex;
        long audioRateTextIndex;
        long isfollowedIndex;
        long giftNumIndex;
        long lastloginIndex;
        long distanceIndex;
        long avatarVideoPicturesIndex;
        long avatarVideoIndex;
        long videoVerifiedIndex;
        long guardianIndex;
        long guardstatIndex;
        long setinfoIndex;
        long growingIndex;
        /**
         * tagsIndex and the other list columns hold an ordered list of row indexes, opened through
         * getModelList or new OsList.
         */
        long tagsIndex;
        long profileIndex;
        long ageIndex;
        long videoVerifyTipIndex;
        long blockedIndex;
        long medalsIndex;
        long blogIndex;
        long cityIndex;
        long liveIndex;
        long managementIndex;

        /**
         * Looks up each column in the "UserInfo" object schema with addColumnDetails, which
         * records the column under its name and returns its index. The 38 given to super matches
         * the 38 calls below, and each name must be one that createExpectedObjectSchemaInfo()
         * adds, since both describe the same table.
         */
        UserInfo2ColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            // The schema uses the name "UserInfo", the same string getSimpleClassName() returns
            // and the schema builder uses, not the Java class name UserInfo2.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo");
            // The primary key column is named _id in the schema; the Java side reaches it through
            // realmGet$unused() and realmSet$unused().
            this.idIndex = addColumnDetails("_id", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.birthdayIndex = addColumnDetails("birthday", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.signtextIndex = addColumnDetails("signtext", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.avatarLIndex = addColumnDetails("avatarL", objectSchemaInfo);
            this.tuhaoIndex = addColumnDetails("tuhao", objectSchemaInfo);
            this.charmIndex = addColumnDetails("charm", objectSchemaInfo);
            this.vipIndex = addColumnDetails("vip", objectSchemaInfo);
            this.videoRateIndex = addColumnDetails("videoRate", objectSchemaInfo);
            this.videoRateTextIndex = addColumnDetails("videoRateText", objectSchemaInfo);
            this.audioRateIndex = addColumnDetails("audioRate", objectSchemaInfo);
            this.audioRateTextIndex = addColumnDetails("audioRateText", objectSchemaInfo);
            this.isfollowedIndex = addColumnDetails("isfollowed", objectSchemaInfo);
            this.giftNumIndex = addColumnDetails("giftNum", objectSchemaInfo);
            this.lastloginIndex = addColumnDetails("lastlogin", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", objectSchemaInfo);
            // Two schema names use underscores, avatar_video_pictures and avatar_video, while the
            // Java accessors are avatarVideoPictures and avatarVideo; the JSON readers and
            // toString use the schema names.
            this.avatarVideoPicturesIndex = addColumnDetails("avatar_video_pictures", objectSchemaInfo);
            this.avatarVideoIndex = addColumnDetails("avatar_video", objectSchemaInfo);
            this.videoVerifiedIndex = addColumnDetails("videoVerified", objectSchemaInfo);
            this.guardianIndex = addColumnDetails("guardian", objectSchemaInfo);
            this.guardstatIndex = addColumnDetails("guardstat", objectSchemaInfo);
            this.setinfoIndex = addColumnDetails("setinfo", objectSchemaInfo);
            this.growingIndex = addColumnDetails("growing", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", objectSchemaInfo);
            this.profileIndex = addColumnDetails("profile", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", objectSchemaInfo);
            this.videoVerifyTipIndex = addColumnDetails("videoVerifyTip", objectSchemaInfo);
            this.blockedIndex = addColumnDetails("blocked", objectSchemaInfo);
            this.medalsIndex = addColumnDetails("medals", objectSchemaInfo);
            this.blogIndex = addColumnDetails("blog", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", objectSchemaInfo);
            this.liveIndex = addColumnDetails("live", objectSchemaInfo);
            this.managementIndex = addColumnDetails("management", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super copies the base details, then copy(src, this) copies the 38
         * index fields, so the snapshot points at the same columns as its source.
         */
        UserInfo2ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new snapshot with the requested mutability; this object is not changed by the
         * call.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfo2RealmProxy.UserInfo2ColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be UserInfo2ColumnInfo or the casts throw ClassCastException. Every
         * index field has to be listed below, because a field left out would keep its Java default
         * of 0 in each copy and so name the first column instead of its own.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfo2RealmProxy.UserInfo2ColumnInfo src = (UserInfo2RealmProxy.UserInfo2ColumnInfo) rawSrc;
            final UserInfo2RealmProxy.UserInfo2ColumnInfo dst = (UserInfo2RealmProxy.UserInfo2ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.birthdayIndex = src.birthdayIndex;
            dst.genderIndex = src.genderIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.signtextIndex = src.signtextIndex;
            dst.statusIndex = src.statusIndex;
            dst.avatarLIndex = src.avatarLIndex;
            dst.tuhaoIndex = src.tuhaoIndex;
            dst.charmIndex = src.charmIndex;
            dst.vipIndex = src.vipIndex;
            dst.videoRateIndex = src.videoRateIndex;
            dst.videoRateTextIndex = src.videoRateTextIndex;
            dst.audioRateIndex = src.audioRateIndex;
            dst.audioRateTextIndex = src.audioRateTextIndex;
            dst.isfollowedIndex = src.isfollowedIndex;
            dst.giftNumIndex = src.giftNumIndex;
            dst.lastloginIndex = src.lastloginIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.avatarVideoPicturesIndex = src.avatarVideoPicturesIndex;
            dst.avatarVideoIndex = src.avatarVideoIndex;
            dst.videoVerifiedIndex = src.videoVerifiedIndex;
            dst.guardianIndex = src.guardianIndex;
            dst.guardstatIndex = src.guardstatIndex;
            dst.setinfoIndex = src.setinfoIndex;
            dst.growingIndex = src.growingIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.profileIndex = src.profileIndex;
            dst.ageIndex = src.ageIndex;
            dst.videoVerifyTipIndex = src.videoVerifyTipIndex;
            dst.blockedIndex = src.blockedIndex;
            dst.medalsIndex = src.medalsIndex;
            dst.blogIndex = src.blogIndex;
            dst.cityIndex = src.cityIndex;
            dst.liveIndex = src.liveIndex;
            dst.managementIndex = src.managementIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Names of the 38 persisted properties, filled once by the static block below and handed out
     * by getFieldNames().
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The order of these names matches the order of columns in the schema built by createExpectedObjectSchemaInfo().
        List<String> fieldNames = new ArrayList<String>(38);
        // _id comes first and management last, the same order used by the column-index constructor
        // and the schema builder.
        fieldNames.add("_id");
        fieldNames.add("userid");
        fieldNames.add("username");
        fieldNames.add("nickname");
        fieldNames.add("birthday");
        fieldNames.add("gender");
        fieldNames.add("avatar");
        fieldNames.add("signtext");
        fieldNames.add("status");
        fieldNames.add("avatarL");
        fieldNames.add("tuhao");
        fieldNames.add("charm");
        fieldNames.add("vip");
        fieldNames.add("videoRate");
        fieldNames.add("videoRateText");
        fieldNames.add("audioRate");
        fieldNames.add("audioRateText");
        fieldNames.add("isfollowed");
        fieldNames.add("giftNum");
        fieldNames.add("lastlogin");
        fieldNames.add("distance");
        fieldNames.add("avatar_video_pictures");
        fieldNames.add("avatar_video");
        fieldNames.add("videoVerified");
        fieldNames.add("guardian");
        fieldNames.add("guardstat");
        fieldNames.add("setinfo");
        fieldNames.add("growing");
        fieldNames.add("tags");
        fieldNames.add("profile");
        fieldNames.add("age");
        fieldNames.add("videoVerifyTip");
        fieldNames.add("blocked");
        fieldNames.add("medals");
        fieldNames.add("blog");
        fieldNames.add("city");
        fieldNames.add("live");
        fieldNames.add("management");
        // Read-only, so callers of getFieldNames() cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes taken from the object context when this proxy is bound; every accessor looks
     * up its column here.
     */
    private UserInfo2RealmProxy.UserInfo2ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext() runs. Every accessor goes through it.
     */
    private ProxyState<UserInfo2> proxyState;
    /**
     * Cache of the managed growing list, made on the first realmGet$growing() call; later calls
     * return this same object, so all callers share one live view of the row's list.
     */
    private RealmList<GrowingInfo> cdf;
    /**
     * Cache of the managed tags list, made on the first realmGet$tags() call and reused
     * afterwards.
     */
    private RealmList<UserInfoTag> bXB;
    /**
     * Cache of the managed profile list, made on the first realmGet$profile() call and reused
     * afterwards.
     */
    private RealmList<LabelInfo> cdg;

    /**
     * proxyState must already be set when this body runs, or the call below throws
     * NullPointerException; the only assignment to it in this class is in
     * realm$injectObjectContext().
     */
    UserInfo2RealmProxy() {
        // Closes the construction phase that the setters test with isUnderConstruction(); after it
        // they take the branch that checks the realm and writes through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row held in the thread-local context. It runs at most once: a second
     * call returns at once and the first binding stays. The context must be filled before it runs,
     * as the lookup paths in this class do before each new UserInfo2RealmProxy().
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is thread-local, so it must be filled on the thread that builds the proxy.
        // The callers here fill it, construct, and clear it in finally, so a later construction on
        // the same thread cannot bind to a stale row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info; the callers pass
        // realm.getSchema().getColumnInfo(UserInfo2.class).
        this.columnInfo = (UserInfo2RealmProxy.UserInfo2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserInfo2>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row taken here is the one the proxy reads and writes for its whole life; nothing in
        // this class rebinds it.
        proxyState.setRow$realm(context.getRow());
        // These two values steer the construction phase: the default flag decides whether setters
        // write at all, and the excluded names let link and list setters skip fields that the
        // caller sets afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads _id. The column stores a long and the cast narrows it to int, the type every writer of
     * the key in this class uses.
     */
    @Override
    public int realmGet$unused() {
        // checkIfValid() runs before each column read or write of a live proxy, so the realm is
        // checked before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The key of a bound row is never changed by this setter: during construction it returns
     * without writing, and afterwards it throws RealmException.
     */
    @Override
    public void realmSet$unused(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key may only be set while the object is being constructed.
            return;
        }

        // The validity check runs first, so a problem with the realm itself is raised before the
        // primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * userid is a nullable string column, so this may return null; toString, for one, checks for
     * that before printing.
     */
    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    /**
     * Sets the nullable userid column. In the construction branch the write goes through the table
     * with the default flag, and is skipped when getAcceptDefaultValue$realm() is false. Otherwise it writes to the row,
     * where null clears the column. The other string setters follow the same pattern.
     */
    @Override
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the object is live, so each write checks the realm and then goes
        // straight to the row with no default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value takes setNull; setString is reached only with a non-null value.
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
        }
    }

    /**
     * Reads the nullable username column; the result may be null.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
        }
    }

    /**
     * Reads the nullable nickname column; the result may be null.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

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
     * birthday is held as a nullable string; no date parsing or checking happens in this class.
     */
    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthdayIndex);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.birthdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.birthdayIndex, value);
        }
    }

    /**
     * gender is a required integer column, so the value cannot be null; the stored long is
     * narrowed to int.
     */
    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * Integer setters follow the string pattern without a null branch: during construction the
     * value goes to the table as a default write, skipped when defaults are not accepted, and
     * afterwards it goes to the row. The int widens to the long the column holds, so every int
     * value fits.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // true marks this as a default write for the row being built, as in the string
            // setters.
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    /**
     * Reads the nullable avatar string; may be null.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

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
     * The Java name signText maps to the schema column signtext through signtextIndex.
     */
    @Override
    public String realmGet$signText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signtextIndex);
    }

    @Override
    public void realmSet$signText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signtextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signtextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signtextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signtextIndex, value);
        }
    }

    /**
     * status is a required integer column, narrowed from long to int.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Same integer pattern as realmSet$gender, for the status column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * The Java name avatarLarge maps to the schema column avatarL.
     */
    @Override
    public String realmGet$avatarLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarLIndex);
    }

    @Override
    public void realmSet$avatarLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarLIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarLIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarLIndex, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise asks the realm for a UserInfoTuhao on the linked
     * row. The false and the empty list are the default-value flag and excluded names handed to
     * that accessor, so it reads the linked row as stored.
     */
    @Override
    public UserInfoTuhao realmGet$tuhao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tuhaoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserInfoTuhao.class, proxyState.getRow$realm().getLink(columnInfo.tuhaoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link tuhao. During construction an unmanaged value is first copied
     * into the realm so the link can point at a row; outside construction no copy is made, the
     * value is passed to checkValidObject, and its row index is stored.
     */
    @Override
    public void realmSet$tuhao(UserInfoTuhao value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is skipped during construction;
            // createOrUpdateUsingJsonObject names each link present in its JSON, so the value read
            // from the JSON is set by a later call once the row exists.
            if (proxyState.getExcludeFields$realm().contains("tuhao")) {
                return;
            }
            // Only the construction branch accepts an unmanaged object; copyToRealm gives it a row
            // of its own before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink empties the link column, which realmGet$tuhao() then reports as
                // null.
                row.nullifyLink(columnInfo.tuhaoIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, read from the target proxy's own state;
                // true marks it as a default write.
                row.getTable().setLink(columnInfo.tuhaoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing is allowed on a live object and needs no target, so it returns before
            // checkValidObject.
            proxyState.getRow$realm().nullifyLink(columnInfo.tuhaoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction the argument is not copied, so it must already be a managed object
        // whose proxy state gives the row index to store.
        proxyState.getRow$realm().setLink(columnInfo.tuhaoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same link read as realmGet$tuhao(), returning a UserInfoCharm or null.
     */
    @Override
    public UserInfoCharm realmGet$charm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.charmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserInfoCharm.class, proxyState.getRow$realm().getLink(columnInfo.charmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for the charm link; the excluded name tested is "charm".
     */
    @Override
    public void realmSet$charm(UserInfoCharm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("charm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.charmIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.charmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.charmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.charmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * vip is read as a required integer.
     */
    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    /**
     * Integer pattern as in realmSet$gender, for vip.
     */
    @Override
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
    }

    /**
     * videoRate is a required integer; the matching text lives in the separate nullable
     * videoRateText column.
     */
    @Override
    public int realmGet$videoRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoRateIndex);
    }

    @Override
    public void realmSet$videoRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoRateIndex, value);
    }

    /**
     * Reads videoRateText, a nullable string kept apart from videoRate; nothing in this class
     * keeps the two in step.
     */
    @Override
    public String realmGet$videoRateText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoRateTextIndex);
    }

    @Override
    public void realmSet$videoRateText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoRateTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoRateTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoRateTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoRateTextIndex, value);
        }
    }

    /**
     * audioRate is a required integer, paired by name with the nullable audioRateText column.
     */
    @Override
    public int realmGet$audioRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.audioRateIndex);
    }

    @Override
    public void realmSet$audioRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.audioRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.audioRateIndex, value);
    }

    @Override
    public String realmGet$audioRateText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audioRateTextIndex);
    }

    @Override
    public void realmSet$audioRateText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioRateTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audioRateTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioRateTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audioRateTextIndex, value);
        }
    }

    /**
     * isfollowed is stored as an integer, not a boolean, so any int value written can be read
     * back.
     */
    @Override
    public int realmGet$isfollowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isfollowedIndex);
    }

    @Override
    public void realmSet$isfollowed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isfollowedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isfollowedIndex, value);
    }

    /**
     * giftNum is a required integer column.
     */
    @Override
    public int realmGet$giftNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.giftNumIndex);
    }

    @Override
    public void realmSet$giftNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.giftNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.giftNumIndex, value);
    }

    /**
     * The Java name lastLogin maps to the column lastlogin; the value is a nullable string, not a
     * date.
     */
    @Override
    public String realmGet$lastLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastloginIndex);
    }

    @Override
    public void realmSet$lastLogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastloginIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastloginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastloginIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastloginIndex, value);
        }
    }

    /**
     * distance is kept as a nullable string; no number conversion happens here.
     */
    @Override
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distanceIndex);
    }

    @Override
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distanceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceIndex, value);
        }
    }

    /**
     * avatarVideoPictures reads the column named avatar_video_pictures.
     */
    @Override
    public String realmGet$avatarVideoPictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarVideoPicturesIndex);
    }

    @Override
    public void realmSet$avatarVideoPictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoPicturesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarVideoPicturesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoPicturesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarVideoPicturesIndex, value);
        }
    }

    /**
     * avatarVideo reads the column named avatar_video.
     */
    @Override
    public String realmGet$avatarVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarVideoIndex);
    }

    @Override
    public void realmSet$avatarVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarVideoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarVideoIndex, value);
        }
    }

    /**
     * videoVerified is a required integer column.
     */
    @Override
    public int realmGet$videoVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoVerifiedIndex);
    }

    @Override
    public void realmSet$videoVerified(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoVerifiedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoVerifiedIndex, value);
    }

    /**
     * Returns the linked UserInfoGuardian, or null when the link is empty.
     */
    @Override
    public UserInfoGuardian realmGet$guardian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.guardianIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserInfoGuardian.class, proxyState.getRow$realm().getLink(columnInfo.guardianIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for the guardian link; the excluded name tested is
     * "guardian".
     */
    @Override
    public void realmSet$guardian(UserInfoGuardian value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("guardian")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.guardianIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.guardianIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.guardianIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.guardianIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The Java name guardStat maps to the link column guardstat, whose target schema class is
     * "UserInfo_Guardstat".
     */
    @Override
    public GuardStats realmGet$guardStat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.guardstatIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GuardStats.class, proxyState.getRow$realm().getLink(columnInfo.guardstatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(); the excluded name tested is the schema name "guardstat", the
     * same name createOrUpdateUsingJsonObject adds for this link.
     */
    @Override
    public void realmSet$guardStat(GuardStats value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("guardstat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.guardstatIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.guardstatIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.guardstatIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.guardstatIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * setInfo reads the required integer column setinfo.
     */
    @Override
    public int realmGet$setInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.setinfoIndex);
    }

    @Override
    public void realmSet$setInfo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.setinfoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setinfoIndex, value);
    }

    /**
     * Builds a RealmList over the row's growing column on the first call and keeps it in cdf. A
     * managed RealmList is a live view, so adds and clears through it change the stored list; the
     * JSON and copy helpers fill the list that way.
     */
    @Override
    public RealmList<GrowingInfo> realmGet$growing() {
        // The realm is checked even when the cached list is returned, so a closed realm is caught
        // on every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cdf != null) {
            return cdf;
        } else {
            // getModelList opens the native list of row indexes held in the growing column of this
            // row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.growingIndex);
            cdf = new RealmList<GrowingInfo>(GrowingInfo.class, osList, proxyState.getRealm$realm());
            return cdf;
        }
    }

    /**
     * Replaces the growing list with the items of value. During construction an unmanaged list is
     * rebuilt with unmanaged items copied in; unlike the single-link setters this branch does not
     * return, so the write below runs in both phases.
     */
    @Override
    public void realmSet$growing(RealmList<GrowingInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A caller that will fill growing itself, such as createOrUpdateUsingJsonObject, lists
            // it as excluded so construction leaves it alone.
            if (proxyState.getExcludeFields$realm().contains("growing")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged one is rebuilt item by item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GrowingInfo> original = value;
                value = new RealmList<GrowingInfo>();
                for (GrowingInfo item : original) {
                    // Null items and items already managed are kept unchanged; each other item
                    // gets its own row through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.growingIndex);
        // Equal lengths overwrite each slot in place with setRow; any other length empties the
        // list and appends. For example three items over a stored list of three set slots 0, 1 and
        // 2, while two items over a stored list of three remove all three and then add two.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel objectProxy = value.get(i);
                // Every item must be managed by this realm; its row index is what the list stores.
                proxyState.checkValidObject(objectProxy);
                osList.setRow(i, (((RealmObjectProxy) objectProxy).realmGet$proxyState().getRow$realm().getIndex()));
            }
        } else {
            // Emptying runs before the null check, so passing null leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$growing(), kept in bXB, over the tags column.
     */
    @Override
    public RealmList<UserInfoTag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bXB != null) {
            return bXB;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            bXB = new RealmList<UserInfoTag>(UserInfoTag.class, osList, proxyState.getRealm$realm());
            return bXB;
        }
    }

    /**
     * Same replacement rules as realmSet$growing(), for tags and UserInfoTag items; the excluded
     * name tested is "tags".
     */
    @Override
    public void realmSet$tags(RealmList<UserInfoTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserInfoTag> original = value;
                value = new RealmList<UserInfoTag>();
                for (UserInfoTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        // In-place overwrite for equal lengths, rebuild otherwise, as for growing.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel objectProxy = value.get(i);
                proxyState.checkValidObject(objectProxy);
                osList.setRow(i, (((RealmObjectProxy) objectProxy).realmGet$proxyState().getRow$realm().getIndex()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$growing(), kept in cdg, over the profile column.
     */
    @Override
    public RealmList<LabelInfo> realmGet$profile() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cdg != null) {
            return cdg;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileIndex);
            cdg = new RealmList<LabelInfo>(LabelInfo.class, osList, proxyState.getRealm$realm());
            return cdg;
        }
    }

    /**
     * Same replacement rules as realmSet$growing(), for profile and LabelInfo items; the excluded
     * name tested is "profile".
     */
    @Override
    public void realmSet$profile(RealmList<LabelInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("profile")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LabelInfo> original = value;
                value = new RealmList<LabelInfo>();
                for (LabelInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profileIndex);
        // In-place overwrite for equal lengths, rebuild otherwise, as for growing.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel objectProxy = value.get(i);
                proxyState.checkValidObject(objectProxy);
                osList.setRow(i, (((RealmObjectProxy) objectProxy).realmGet$proxyState().getRow$realm().getIndex()));
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * age is read as a stored required integer; nothing in this class derives it from birthday.
     */
    @Override
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ageIndex, value);
    }

    /**
     * videoVerifyTip is a required integer column.
     */
    @Override
    public int realmGet$videoVerifyTip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoVerifyTipIndex);
    }

    @Override
    public void realmSet$videoVerifyTip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoVerifyTipIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoVerifyTipIndex, value);
    }

    /**
     * blocked is stored as an integer, not a boolean.
     */
    @Override
    public int realmGet$blocked() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.blockedIndex);
    }

    @Override
    public void realmSet$blocked(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.blockedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.blockedIndex, value);
    }

    /**
     * Returns the linked MedalsInfo, or null for an empty link.
     */
    @Override
    public MedalsInfo realmGet$medals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.medalsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MedalsInfo.class, proxyState.getRow$realm().getLink(columnInfo.medalsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for the medals link.
     */
    @Override
    public void realmSet$medals(MedalsInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medals")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.medalsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.medalsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.medalsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.medalsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked DynamicInfo from the blog column, or null.
     */
    @Override
    public DynamicInfo realmGet$blog() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.blogIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DynamicInfo.class, proxyState.getRow$realm().getLink(columnInfo.blogIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for blog with DynamicInfo values.
     */
    @Override
    public void realmSet$blog(DynamicInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("blog")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.blogIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.blogIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.blogIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.blogIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the nullable city string.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    /**
     * The live column links to schema class "UserInfo_Live", which is read back here as a Friend.
     */
    @Override
    public Friend realmGet$live() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Friend.class, proxyState.getRow$realm().getLink(columnInfo.liveIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for live with Friend values.
     */
    @Override
    public void realmSet$live(Friend value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("live")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.liveIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked UserManagerInfo, or null.
     */
    @Override
    public UserManagerInfo realmGet$management() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.managementIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserManagerInfo.class, proxyState.getRow$realm().getLink(columnInfo.managementIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$tuhao(), for the management link.
     */
    @Override
    public void realmSet$management(UserManagerInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("management")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.managementIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.managementIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.managementIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.managementIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table this class expects: 38 persisted properties and no computed ones, added
     * in the order of FIELD_NAMES. The three flags of addPersistedProperty are primary key,
     * indexed and required; link properties give their target by schema name, which for several
     * links differs from the Java type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo", 38, 0);
        // _id is the single primary key, indexed and required; every key search in this class runs
        // on it.
        builder.addPersistedProperty("_id", RealmFieldType.INTEGER, true, true, true);
        // Strings pass false for all three flags, so they accept null and the setters write
        // setNull for it.
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("birthday", RealmFieldType.STRING, false, false, false);
        // Integers pass true for required, so they cannot hold null; the JSON readers throw
        // IllegalArgumentException for a null integer before writing it.
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signtext", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatarL", RealmFieldType.STRING, false, false, false);
        // Single links use OBJECT; tuhao targets "UserInfo_Tuhao", read in Java as UserInfoTuhao.
        builder.addPersistedLinkProperty("tuhao", RealmFieldType.OBJECT, "UserInfo_Tuhao");
        builder.addPersistedLinkProperty("charm", RealmFieldType.OBJECT, "UserInfo_Charm");
        builder.addPersistedProperty("vip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoRateText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audioRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("audioRateText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isfollowed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("giftNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastlogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar_video_pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar_video", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoVerified", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("guardian", RealmFieldType.OBJECT, "UserInfo_Guardian");
        builder.addPersistedLinkProperty("guardstat", RealmFieldType.OBJECT, "UserInfo_Guardstat");
        builder.addPersistedProperty("setinfo", RealmFieldType.INTEGER, false, false, true);
        // Link lists use LIST; growing targets "UserInfo_Growing" rows, read as GrowingInfo and
        // handled by UserInfoRealmProxy2.
        builder.addPersistedLinkProperty("growing", RealmFieldType.LIST, "UserInfo_Growing");
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "UserInfo_Tag");
        // profile targets "LabelInfo", a list whose schema name matches its Java type.
        builder.addPersistedLinkProperty("profile", RealmFieldType.LIST, "LabelInfo");
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoVerifyTip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("blocked", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("medals", RealmFieldType.OBJECT, "MedalsInfo");
        builder.addPersistedLinkProperty("blog", RealmFieldType.OBJECT, "DynamicInfo");
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        // live targets "UserInfo_Live" while the Java type is Friend; UserInfoLiveRealmProxy
        // serves these objects in the helpers below.
        builder.addPersistedLinkProperty("live", RealmFieldType.OBJECT, "UserInfo_Live");
        builder.addPersistedLinkProperty("management", RealmFieldType.OBJECT, "UserManagerInfo");
        // The result is built once and kept in expectedObjectSchemaInfo. Later changes to this method affect only a new
        // class load.
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; each call gives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new set of column indexes for the given opened schema on each call.
     */
    public static UserInfo2RealmProxy.UserInfo2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfo2RealmProxy.UserInfo2ColumnInfo(schemaInfo);
    }

    /**
     * Schema name of this class, "UserInfo", not the Java name UserInfo2.
     */
    public static String getSimpleClassName() {
        return "UserInfo";
    }

    /**
     * Returns the shared read-only list of property names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed UserInfo2 from a JSONObject and returns its proxy. With update
     * true and an _id that matches a row, that row is bound and overwritten; otherwise a new row
     * is made with the JSON _id. Only keys present in the JSON are written by this method: a JSON
     * null clears a nullable column, link or list, and a null for a required integer throws
     * IllegalArgumentException. Nested objects and list items go through the create-or-update
     * helper of their own proxy with the same update flag.
     */
    public static UserInfo2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects link and list fields that appear in the JSON so that construction leaves them
        // alone; 11 is the count of such fields, eight links and three lists.
        final List<String> excludeFields = new ArrayList<String>(11);
        UserInfo2RealmProxy obj = null;
        // Only with update true is an existing row looked for; with false the method goes straight
        // to making a new row.
        if (update) {
            Table table = realm.getTable(UserInfo2.class);
            // Index of _id in the opened file, taken from the realm's schema rather than from this
            // class's static data.
            long pkColumnIndex = ((UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class)).idIndex;
            long rowIndex = -1L;
            // isNull is true both for a JSON null and for a missing key, so either skips the
            // search and leaves rowIndex at -1; a missing key then fails further down.
            if (!json.isNull("_id")) {
                // findFirstLong returns -1 when no row holds that key.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only around the constructor so the new proxy binds to the
                // found row, and finally clears it even if construction throws.
                try {
                    // false turns off default values, so building the proxy writes nothing to the
                    // existing row; the empty list excludes no field.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserInfo2.class), false, Collections.<String> emptyList());
                    obj = new UserInfo2RealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key was null or missing, or when no row matched.
        if (obj == null) {
            // Each link or list key present in the JSON, even with a null value, is excluded from
            // construction so the setter below decides its value.
            if (json.has("tuhao")) {
                excludeFields.add("tuhao");
            }
            if (json.has("charm")) {
                excludeFields.add("charm");
            }
            if (json.has("guardian")) {
                excludeFields.add("guardian");
            }
            if (json.has("guardstat")) {
                excludeFields.add("guardstat");
            }
            if (json.has("growing")) {
                excludeFields.add("growing");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("profile")) {
                excludeFields.add("profile");
            }
            if (json.has("medals")) {
                excludeFields.add("medals");
            }
            if (json.has("blog")) {
                excludeFields.add("blog");
            }
            if (json.has("live")) {
                excludeFields.add("live");
            }
            if (json.has("management")) {
                excludeFields.add("management");
            }
            // The key check comes after the excluded list is built but before any row is made, so
            // a JSON object without _id creates nothing.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            // A present but null _id passes a null key on to createObjectInternal.
            if (json.isNull("_id")) {
                obj = (UserInfo2RealmProxy) realm.createObjectInternal(UserInfo2.class, null, true, excludeFields);
            } else {
                // true accepts default values while the row is built, so setters write defaults
                // there except for the excluded link and list fields.
                obj = (UserInfo2RealmProxy) realm.createObjectInternal(UserInfo2.class, json.getInt("_id"), true, excludeFields);
            }
        }
        // From here on the object is already built, so each setter below writes straight to the
        // row; absent keys are not written by this method at all.
        if (json.has("userid")) {
            // getString also accepts a number and stores its text form, so a numeric userid is
            // kept as a string.
            if (json.isNull("userid")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$userid(json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$birthday(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$birthday((String) json.getString("birthday"));
            }
        }
        // gender is a required integer: a JSON null throws, and getInt throws JSONException when
        // the value cannot be read as a number; it also coerces numeric strings and doubles,
        // truncating the latter.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("signtext")) {
            if (json.isNull("signtext")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$signText(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$signText((String) json.getString("signtext"));
            }
        }
        // Same required-integer rule as gender, for status.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("avatarL")) {
            if (json.isNull("avatarL")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarLarge(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarLarge((String) json.getString("avatarL"));
            }
        }
        // A nested JSON object is created or updated by its own proxy with the same update flag
        // and then linked; a JSON null clears the link.
        if (json.has("tuhao")) {
            if (json.isNull("tuhao")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$tuhao((UserInfoTuhao) null);
            } else {
                // getJSONObject throws JSONException when tuhao holds anything but an object or
                // null.
                UserInfoTuhao tuhaoObj = UserInfoTuhaoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$tuhao(tuhaoObj);
            }
        }
        // Same nested-object handling as tuhao, through UserInfoCharmRealmProxy.
        if (json.has("charm")) {
            if (json.isNull("charm")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$charm((UserInfoCharm) null);
            } else {
                UserInfoCharm charmObj = UserInfoCharmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$charm(charmObj);
            }
        }
        // Same required-integer rule as gender, for vip.
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$vip((int) json.getInt("vip"));
            }
        }
        // Same required-integer rule as gender, for videoRate.
        if (json.has("videoRate")) {
            if (json.isNull("videoRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoRate' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$videoRate((int) json.getInt("videoRate"));
            }
        }
        if (json.has("videoRateText")) {
            if (json.isNull("videoRateText")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$videoRateText(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$videoRateText((String) json.getString("videoRateText"));
            }
        }
        // Same required-integer rule as gender, for audioRate.
        if (json.has("audioRate")) {
            if (json.isNull("audioRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'audioRate' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$audioRate((int) json.getInt("audioRate"));
            }
        }
        if (json.has("audioRateText")) {
            if (json.isNull("audioRateText")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$audioRateText(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$audioRateText((String) json.getString("audioRateText"));
            }
        }
        // Same required-integer rule as gender, for isfollowed.
        if (json.has("isfollowed")) {
            if (json.isNull("isfollowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isfollowed' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$isfollowed((int) json.getInt("isfollowed"));
            }
        }
        // Same required-integer rule as gender, for giftNum.
        if (json.has("giftNum")) {
            if (json.isNull("giftNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'giftNum' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$giftNum((int) json.getInt("giftNum"));
            }
        }
        if (json.has("lastlogin")) {
            if (json.isNull("lastlogin")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$lastLogin(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$lastLogin((String) json.getString("lastlogin"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$distance((String) json.getString("distance"));
            }
        }
        // The JSON key is the schema name avatar_video_pictures, not the Java accessor name.
        if (json.has("avatar_video_pictures")) {
            if (json.isNull("avatar_video_pictures")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideoPictures(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideoPictures((String) json.getString("avatar_video_pictures"));
            }
        }
        // The JSON key is the schema name avatar_video.
        if (json.has("avatar_video")) {
            if (json.isNull("avatar_video")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideo(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideo((String) json.getString("avatar_video"));
            }
        }
        // Same required-integer rule as gender, for videoVerified.
        if (json.has("videoVerified")) {
            if (json.isNull("videoVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$videoVerified((int) json.getInt("videoVerified"));
            }
        }
        if (json.has("guardian")) {
            if (json.isNull("guardian")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$guardian((UserInfoGuardian) null);
            } else {
                // The guardian object is created or updated by UserInfoGuardianRealmProxy with the
                // same update flag before it is linked.
                UserInfoGuardian guardianObj = UserInfoGuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guardian"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$guardian(guardianObj);
            }
        }
        // The key guardstat feeds realmSet$guardStat and GuardStatsRealmProxy.
        if (json.has("guardstat")) {
            if (json.isNull("guardstat")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$guardStat((GuardStats) null);
            } else {
                GuardStats guardstatObj = GuardStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guardstat"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$guardStat(guardstatObj);
            }
        }
        // Same required-integer rule as gender, for setinfo.
        if (json.has("setinfo")) {
            if (json.isNull("setinfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setinfo' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$setInfo((int) json.getInt("setinfo"));
            }
        }
        // For a list key, null clears the stored list through realmSet$growing(null); an array
        // first empties the list, then appends one item per element in array order.
        if (json.has("growing")) {
            if (json.isNull("growing")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$growing(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmGet$growing().clear();
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("growing");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; it is created or updated as a
                    // GrowingInfo by UserInfoRealmProxy2 and appended to the live list returned by
                    // realmGet$growing().
                    GrowingInfo item = UserInfoRealmProxy2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserInfo2RealmProxyInterface) obj).realmGet$growing().add(item);
                }
            }
        }
        // Same list handling as growing, with UserInfoTag items from UserInfoTagRealmProxy.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    UserInfoTag item = UserInfoTagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserInfo2RealmProxyInterface) obj).realmGet$tags().add(item);
                }
            }
        }
        // Same list handling as growing, with LabelInfo items from LabelInfoRealmProxy.
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$profile(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmGet$profile().clear();
                JSONArray array = json.getJSONArray("profile");
                for (int i = 0; i < array.length(); i++) {
                    LabelInfo item = LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserInfo2RealmProxyInterface) obj).realmGet$profile().add(item);
                }
            }
        }
        // Same required-integer rule as gender, for age.
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        // Same required-integer rule as gender, for videoVerifyTip.
        if (json.has("videoVerifyTip")) {
            if (json.isNull("videoVerifyTip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerifyTip' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$videoVerifyTip((int) json.getInt("videoVerifyTip"));
            }
        }
        // Same required-integer rule as gender, for blocked.
        if (json.has("blocked")) {
            if (json.isNull("blocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$blocked((int) json.getInt("blocked"));
            }
        }
        if (json.has("medals")) {
            if (json.isNull("medals")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$medals((MedalsInfo) null);
            } else {
                // The medals object is created or updated by MedalsInfoRealmProxy with the same
                // update flag.
                MedalsInfo medalsObj = MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("medals"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$medals(medalsObj);
            }
        }
        if (json.has("blog")) {
            if (json.isNull("blog")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$blog((DynamicInfo) null);
            } else {
                // The blog object is created or updated by DynamicInfoRealmProxy with the same
                // update flag.
                DynamicInfo blogObj = DynamicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("blog"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$blog(blogObj);
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((UserInfo2RealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("live")) {
            if (json.isNull("live")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$live((Friend) null);
            } else {
                // The live value is a Friend built by UserInfoLiveRealmProxy from the nested JSON.
                Friend liveObj = UserInfoLiveRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("live"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$live(liveObj);
            }
        }
        if (json.has("management")) {
            if (json.isNull("management")) {
                ((UserInfo2RealmProxyInterface) obj).realmSet$management((UserManagerInfo) null);
            } else {
                // The management object is created or updated by UserManagerInfoRealmProxy with
                // the same update flag.
                UserManagerInfo managementObj = UserManagerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("management"), update);
                ((UserInfo2RealmProxyInterface) obj).realmSet$management(managementObj);
            }
        }
        // Returns the bound proxy, over either the found row or the new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged UserInfo2, then copies it into the
     * realm with copyToRealm and returns the managed result. Unlike createOrUpdateUsingJsonObject
     * it never looks for an existing row, and names it does not know are skipped. The whole object
     * is read before the primary key check, so a missing _id throws only after the reader has
     * passed the object. The annotation marks the API level that android.util.JsonReader needs.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserInfo2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values collect on a plain object first; no row exists until copyToRealm at the end.
        UserInfo2 obj = new UserInfo2();
        // Set when the name _id is read and checked after endObject().
        boolean jsonHasPrimaryKey = false;
        // The reader must be at the start of an object, or beginObject() throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek() tells a JSON null from a value, and skipValue() consumes that null so the
                // reader stays on track for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // _id is required here, so a null key throws IllegalArgumentException and the
                    // flag below stays unset.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$unused((int) reader.nextInt());
                }
                // Marks the key as seen; no other name sets the flag.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userid")) {
                // nextString() also accepts a number token and returns its text, so a numeric
                // userid is stored as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$userid(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$userid(reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$username(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$birthday(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                // nextInt() throws NumberFormatException when the token cannot be read as an int,
                // and IllegalStateException for a token that is neither number nor string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("signtext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$signText(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$signText((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                // Same required-integer rule as gender, for status.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("avatarL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarLarge(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarLarge((String) reader.nextString());
                }
            } else if (name.equals("tuhao")) {
                // A null link is consumed and cleared; any other token is read as a nested object
                // below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$tuhao((UserInfoTuhao) null);
                } else {
                    // The nested call has to consume the entire nested object so that this loop
                    // resumes at the next name.
                    UserInfoTuhao tuhaoObj = UserInfoTuhaoRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$tuhao(tuhaoObj);
                }
            } else if (name.equals("charm")) {
                // Same nested-object handling as tuhao, through UserInfoCharmRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$charm((UserInfoCharm) null);
                } else {
                    UserInfoCharm charmObj = UserInfoCharmRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$charm(charmObj);
                }
            } else if (name.equals("vip")) {
                // Same required-integer rule as gender, for vip.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("videoRate")) {
                // Same required-integer rule as gender, for videoRate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoRate' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$videoRate((int) reader.nextInt());
                }
            } else if (name.equals("videoRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$videoRateText(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$videoRateText((String) reader.nextString());
                }
            } else if (name.equals("audioRate")) {
                // Same required-integer rule as gender, for audioRate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'audioRate' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$audioRate((int) reader.nextInt());
                }
            } else if (name.equals("audioRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$audioRateText(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$audioRateText((String) reader.nextString());
                }
            } else if (name.equals("isfollowed")) {
                // Same required-integer rule as gender, for isfollowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isfollowed' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$isfollowed((int) reader.nextInt());
                }
            } else if (name.equals("giftNum")) {
                // Same required-integer rule as gender, for giftNum.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'giftNum' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$giftNum((int) reader.nextInt());
                }
            } else if (name.equals("lastlogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$lastLogin(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$lastLogin((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("avatar_video_pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideoPictures(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideoPictures((String) reader.nextString());
                }
            } else if (name.equals("avatar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideo(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$avatarVideo((String) reader.nextString());
                }
            } else if (name.equals("videoVerified")) {
                // Same required-integer rule as gender, for videoVerified.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$videoVerified((int) reader.nextInt());
                }
            } else if (name.equals("guardian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$guardian((UserInfoGuardian) null);
                } else {
                    // The guardian object is read from the stream by UserInfoGuardianRealmProxy.
                    UserInfoGuardian guardianObj = UserInfoGuardianRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$guardian(guardianObj);
                }
            } else if (name.equals("guardstat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$guardStat((GuardStats) null);
                } else {
                    // The guardstat object is read from the stream by GuardStatsRealmProxy.
                    GuardStats guardstatObj = GuardStatsRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$guardStat(guardstatObj);
                }
            } else if (name.equals("setinfo")) {
                // Same required-integer rule as gender, for setinfo.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setinfo' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$setInfo((int) reader.nextInt());
                }
            } else if (name.equals("growing")) {
                // For a list, null clears it; otherwise a fresh unmanaged list replaces any
                // earlier one, so a repeated growing name keeps only the last array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$growing(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$growing(new RealmList<GrowingInfo>());
                    // beginArray and endArray bracket the loop, so the reader ends just after the
                    // array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read as a GrowingInfo by UserInfoRealmProxy2 and
                        // appended in stream order.
                        GrowingInfo item = UserInfoRealmProxy2.createUsingJsonStream(realm, reader);
                        ((UserInfo2RealmProxyInterface) obj).realmGet$growing().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                // Same list handling as growing, with UserInfoTag items.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$tags(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$tags(new RealmList<UserInfoTag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserInfoTag item = UserInfoTagRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserInfo2RealmProxyInterface) obj).realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("profile")) {
                // Same list handling as growing, with LabelInfo items.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$profile(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$profile(new RealmList<LabelInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelInfo item = LabelInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserInfo2RealmProxyInterface) obj).realmGet$profile().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("age")) {
                // Same required-integer rule as gender, for age.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("videoVerifyTip")) {
                // Same required-integer rule as gender, for videoVerifyTip.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerifyTip' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$videoVerifyTip((int) reader.nextInt());
                }
            } else if (name.equals("blocked")) {
                // Same required-integer rule as gender, for blocked.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$blocked((int) reader.nextInt());
                }
            } else if (name.equals("medals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$medals((MedalsInfo) null);
                } else {
                    // The medals object is read from the stream by MedalsInfoRealmProxy.
                    MedalsInfo medalsObj = MedalsInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$medals(medalsObj);
                }
            } else if (name.equals("blog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$blog((DynamicInfo) null);
                } else {
                    // The blog object is read from the stream by DynamicInfoRealmProxy.
                    DynamicInfo blogObj = DynamicInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$blog(blogObj);
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((UserInfo2RealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("live")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$live((Friend) null);
                } else {
                    // The live value is read as a Friend by UserInfoLiveRealmProxy.
                    Friend liveObj = UserInfoLiveRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$live(liveObj);
                }
            } else if (name.equals("management")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfo2RealmProxyInterface) obj).realmSet$management((UserManagerInfo) null);
                } else {
                    // The management object is read from the stream by UserManagerInfoRealmProxy.
                    UserManagerInfo managementObj = UserManagerInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserInfo2RealmProxyInterface) obj).realmSet$management(managementObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject() expects every name to have been read, which the loop above ensures.
        reader.endObject();
        // A stream without _id throws here, after the object has been read in full and before any
        // row is made.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealm makes the row and copies the collected values, and the managed copy it
        // returns is the result; the plain object stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed UserInfo2 for the given object: the object itself when it already belongs
     * to this realm file, the earlier result when the cache holds one, the found row updated from
     * the object when update is true and its key exists, or a new copy otherwise. The cache maps
     * source objects to managed results and is passed to every nested call.
     */
    public static UserInfo2 copyOrUpdate(Realm realm, UserInfo2 object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        // Only proxies carry a realm; an unmanaged UserInfo2 skips these checks.
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy with no realm in its state is treated like an unmanaged object.
            if (otherRealm != null) {
                // A managed object from a realm on another thread is refused before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored where it is needed, so it is
                // returned unchanged; a different path falls through and is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this pass returns its earlier result, which keeps one
        // managed object per source even across link cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo2) cachedRealmObject;
        }

        UserInfo2RealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key. For
        // example update true with a key 42 that no row holds gives rowIndex -1, so the object is
        // copied with update still passed as true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserInfo2.class);
            long pkColumnIndex = ((UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class)).idIndex;
            // Looks up the source object's _id; -1 means no row holds it.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
            if (rowIndex != -1L) {
                try {
                    // The context is filled only for the constructor, with defaults off so binding
                    // writes nothing, and cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserInfo2.class), false, Collections.<String> emptyList());
                    realmObject = new UserInfo2RealmProxy();
                    // The proxy is cached before update() runs, so a link cycle that leads back to
                    // this object finds it instead of recursing.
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
            // copy receives the original update flag and hands it on to the nested copyOrUpdate
            // calls for linked objects.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's _id, copies every field into it and returns its
     * proxy. Linked objects and list items are taken from the cache when already handled in this
     * pass, otherwise handed to their own copyOrUpdate with the same update flag.
     */
    public static UserInfo2 copy(Realm realm, UserInfo2 newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        // A source already handled returns its earlier result without making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfo2) cachedRealmObject;
        }

        // createObjectInternal builds the proxy with the source's _id as key; false refuses
        // defaults, so construction writes none and every field is set below; no name is excluded.
        UserInfo2 realmObject = realm.createObjectInternal(UserInfo2.class, ((UserInfo2RealmProxyInterface) newObject).realmGet$unused(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a linked object pointing back to this one
        // resolves to this new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        UserInfo2RealmProxyInterface realmObjectSource = (UserInfo2RealmProxyInterface) newObject;
        UserInfo2RealmProxyInterface realmObjectCopy = (UserInfo2RealmProxyInterface) realmObject;

        // Plain columns are copied through the proxy setters, which now take the live-row branch.
        realmObjectCopy.realmSet$userid(realmObjectSource.realmGet$userid());
        realmObjectCopy.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectCopy.realmSet$birthday(realmObjectSource.realmGet$birthday());
        realmObjectCopy.realmSet$gender(realmObjectSource.realmGet$gender());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$signText(realmObjectSource.realmGet$signText());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$avatarLarge(realmObjectSource.realmGet$avatarLarge());

        // A null link is written as null; a linked object is looked up in the cache first so one
        // source object maps to one row.
        UserInfoTuhao tuhaoObj = realmObjectSource.realmGet$tuhao();
        if (tuhaoObj == null) {
            realmObjectCopy.realmSet$tuhao((UserInfoTuhao) null);
        } else {
            UserInfoTuhao cachetuhao =
                    (UserInfoTuhao) cache.get(tuhaoObj);
            if (cachetuhao != null) {
                realmObjectCopy.realmSet$tuhao(cachetuhao);
            } else {
                // A linked object not yet handled is copied or updated by its own proxy with the
                // same update flag and the shared cache.
                realmObjectCopy.realmSet$tuhao(UserInfoTuhaoRealmProxy.copyOrUpdate(realm, tuhaoObj, update, cache));
            }
        }

        // Same link handling as tuhao, for charm.
        UserInfoCharm charmObj = realmObjectSource.realmGet$charm();
        if (charmObj == null) {
            realmObjectCopy.realmSet$charm((UserInfoCharm) null);
        } else {
            UserInfoCharm cachecharm =
                    (UserInfoCharm) cache.get(charmObj);
            if (cachecharm != null) {
                realmObjectCopy.realmSet$charm(cachecharm);
            } else {
                realmObjectCopy.realmSet$charm(UserInfoCharmRealmProxy.copyOrUpdate(realm, charmObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$vip(realmObjectSource.realmGet$vip());
        realmObjectCopy.realmSet$videoRate(realmObjectSource.realmGet$videoRate());
        realmObjectCopy.realmSet$videoRateText(realmObjectSource.realmGet$videoRateText());
        realmObjectCopy.realmSet$audioRate(realmObjectSource.realmGet$audioRate());
        realmObjectCopy.realmSet$audioRateText(realmObjectSource.realmGet$audioRateText());
        realmObjectCopy.realmSet$isfollowed(realmObjectSource.realmGet$isfollowed());
        realmObjectCopy.realmSet$giftNum(realmObjectSource.realmGet$giftNum());
        realmObjectCopy.realmSet$lastLogin(realmObjectSource.realmGet$lastLogin());
        realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectCopy.realmSet$avatarVideoPictures(realmObjectSource.realmGet$avatarVideoPictures());
        realmObjectCopy.realmSet$avatarVideo(realmObjectSource.realmGet$avatarVideo());
        realmObjectCopy.realmSet$videoVerified(realmObjectSource.realmGet$videoVerified());

        // Same link handling as tuhao, for guardian.
        UserInfoGuardian guardianObj = realmObjectSource.realmGet$guardian();
        if (guardianObj == null) {
            realmObjectCopy.realmSet$guardian((UserInfoGuardian) null);
        } else {
            UserInfoGuardian cacheguardian =
                    (UserInfoGuardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                realmObjectCopy.realmSet$guardian(cacheguardian);
            } else {
                realmObjectCopy.realmSet$guardian(UserInfoGuardianRealmProxy.copyOrUpdate(realm, guardianObj, update, cache));
            }
        }

        // Same link handling as tuhao, for guardstat.
        GuardStats guardstatObj = realmObjectSource.realmGet$guardStat();
        if (guardstatObj == null) {
            realmObjectCopy.realmSet$guardStat((GuardStats) null);
        } else {
            GuardStats cacheguardstat =
                    (GuardStats) cache.get(guardstatObj);
            if (cacheguardstat != null) {
                realmObjectCopy.realmSet$guardStat(cacheguardstat);
            } else {
                realmObjectCopy.realmSet$guardStat(GuardStatsRealmProxy.copyOrUpdate(realm, guardstatObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$setInfo(realmObjectSource.realmGet$setInfo());

        // A null source list leaves the target list untouched; a non-null one replaces its
        // contents.
        RealmList<GrowingInfo> growingList = realmObjectSource.realmGet$growing();
        if (growingList != null) {
            RealmList<GrowingInfo> growingRealmList = realmObjectCopy.realmGet$growing();
            // Clearing first makes the copy hold exactly the source items in source order.
            growingRealmList.clear();
            for (int i = 0; i < growingList.size(); i++) {
                GrowingInfo growingItem = growingList.get(i);
                GrowingInfo cachegrowing =
                        (GrowingInfo) cache.get(growingItem);
                if (cachegrowing != null) {
                    growingRealmList.add(cachegrowing);
                } else {
                    // Each item not yet handled is copied or updated by UserInfoRealmProxy2 and
                    // appended at the end, keeping position i.
                    growingRealmList.add(UserInfoRealmProxy2.copyOrUpdate(realm, growingItem, update, cache));
                }
            }
        }

        // Same list handling as growing, for tags.
        RealmList<UserInfoTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<UserInfoTag> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                UserInfoTag tagsItem = tagsList.get(i);
                UserInfoTag cachetags =
                        (UserInfoTag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(UserInfoTagRealmProxy.copyOrUpdate(realm, tagsItem, update, cache));
                }
            }
        }

        // Same list handling as growing, for profile.
        RealmList<LabelInfo> profileList = realmObjectSource.realmGet$profile();
        if (profileList != null) {
            RealmList<LabelInfo> profileRealmList = realmObjectCopy.realmGet$profile();
            profileRealmList.clear();
            for (int i = 0; i < profileList.size(); i++) {
                LabelInfo profileItem = profileList.get(i);
                LabelInfo cacheprofile =
                        (LabelInfo) cache.get(profileItem);
                if (cacheprofile != null) {
                    profileRealmList.add(cacheprofile);
                } else {
                    profileRealmList.add(LabelInfoRealmProxy.copyOrUpdate(realm, profileItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$age(realmObjectSource.realmGet$age());
        realmObjectCopy.realmSet$videoVerifyTip(realmObjectSource.realmGet$videoVerifyTip());
        realmObjectCopy.realmSet$blocked(realmObjectSource.realmGet$blocked());

        // Same link handling as tuhao, for medals.
        MedalsInfo medalsObj = realmObjectSource.realmGet$medals();
        if (medalsObj == null) {
            realmObjectCopy.realmSet$medals((MedalsInfo) null);
        } else {
            MedalsInfo cachemedals =
                    (MedalsInfo) cache.get(medalsObj);
            if (cachemedals != null) {
                realmObjectCopy.realmSet$medals(cachemedals);
            } else {
                realmObjectCopy.realmSet$medals(MedalsInfoRealmProxy.copyOrUpdate(realm, medalsObj, update, cache));
            }
        }

        // Same link handling as tuhao, for blog.
        DynamicInfo blogObj = realmObjectSource.realmGet$blog();
        if (blogObj == null) {
            realmObjectCopy.realmSet$blog((DynamicInfo) null);
        } else {
            DynamicInfo cacheblog =
                    (DynamicInfo) cache.get(blogObj);
            if (cacheblog != null) {
                realmObjectCopy.realmSet$blog(cacheblog);
            } else {
                realmObjectCopy.realmSet$blog(DynamicInfoRealmProxy.copyOrUpdate(realm, blogObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());

        // Same link handling as tuhao, for live with Friend values.
        Friend liveObj = realmObjectSource.realmGet$live();
        if (liveObj == null) {
            realmObjectCopy.realmSet$live((Friend) null);
        } else {
            Friend cachelive =
                    (Friend) cache.get(liveObj);
            if (cachelive != null) {
                realmObjectCopy.realmSet$live(cachelive);
            } else {
                realmObjectCopy.realmSet$live(UserInfoLiveRealmProxy.copyOrUpdate(realm, liveObj, update, cache));
            }
        }

        // Same link handling as tuhao, for management.
        UserManagerInfo managementObj = realmObjectSource.realmGet$management();
        if (managementObj == null) {
            realmObjectCopy.realmSet$management((UserManagerInfo) null);
        } else {
            UserManagerInfo cachemanagement =
                    (UserManagerInfo) cache.get(managementObj);
            if (cachemanagement != null) {
                realmObjectCopy.realmSet$management(cachemanagement);
            } else {
                realmObjectCopy.realmSet$management(UserManagerInfoRealmProxy.copyOrUpdate(realm, managementObj, update, cache));
            }
        }

        // Returns the new managed proxy, already listed in the cache.
        return realmObject;
    }

    /**
     * Writes one object into the table without making proxies and returns its row index. A new row
     * is made for the object's _id; only non-null strings and links are written, and each linked
     * object or list item is inserted through its own proxy's insert unless the cache already
     * holds its row index.
     */
    public static long insert(Realm realm, UserInfo2 object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its row index is
        // returned and the cache is left as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo2.class);
        // Native pointer for the static Table.native* calls below, which write by column and row
        // index with no accessor object.
        long tableNativePtr = table.getNativePtr();
        UserInfo2RealmProxy.UserInfo2ColumnInfo columnInfo = (UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The int key is boxed into an Integer, so primaryKeyValue is never null and the key
        // search below runs for every object.
        Object primaryKeyValue = ((UserInfo2RealmProxyInterface) object).realmGet$unused();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey adds a row that already holds the key and returns its index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
        } else {
            // When a row already holds the key, throwDuplicatePrimaryKeyException is called with
            // that key; insertOrUpdate has no such branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before links are followed, so a linked object that refers back
        // here reuses this row index.
        cache.put(object, rowIndex);
        String userid = ((UserInfo2RealmProxyInterface) object).realmGet$userid();
        // Null strings are skipped because the row is new; the final false marks a normal, not
        // default, write.
        if (userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, userid, false);
        }
        String username = ((UserInfo2RealmProxyInterface) object).realmGet$username();
        if (username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
        }
        String nickname = ((UserInfo2RealmProxyInterface) object).realmGet$nickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
        }
        String birthday = ((UserInfo2RealmProxyInterface) object).realmGet$birthday();
        if (birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, birthday, false);
        }
        // Required integers are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$gender(), false);
        String avatar = ((UserInfo2RealmProxyInterface) object).realmGet$avatar();
        if (avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
        }
        String signtext = ((UserInfo2RealmProxyInterface) object).realmGet$signText();
        if (signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, signtext, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$status(), false);
        String avatarL = ((UserInfo2RealmProxyInterface) object).realmGet$avatarLarge();
        if (avatarL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarLIndex, rowIndex, avatarL, false);
        }

        UserInfoTuhao tuhaoObj = ((UserInfo2RealmProxyInterface) object).realmGet$tuhao();
        if (tuhaoObj != null) {
            // A linked object already inserted in this pass is not inserted again; its cached row
            // index is reused.
            Long cachetuhao = cache.get(tuhaoObj);
            if (cachetuhao == null) {
                cachetuhao = UserInfoTuhaoRealmProxy.insert(realm, tuhaoObj, cache);
            }
            // Stores the target's row index in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cachetuhao, false);
        }

        // Same link handling as tuhao, for charm.
        UserInfoCharm charmObj = ((UserInfo2RealmProxyInterface) object).realmGet$charm();
        if (charmObj != null) {
            Long cachecharm = cache.get(charmObj);
            if (cachecharm == null) {
                cachecharm = UserInfoCharmRealmProxy.insert(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cachecharm, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$vip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoRate(), false);
        String videoRateText = ((UserInfo2RealmProxyInterface) object).realmGet$videoRateText();
        if (videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, videoRateText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.audioRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$audioRate(), false);
        String audioRateText = ((UserInfo2RealmProxyInterface) object).realmGet$audioRateText();
        if (audioRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, audioRateText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$isfollowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$giftNum(), false);
        String lastlogin = ((UserInfo2RealmProxyInterface) object).realmGet$lastLogin();
        if (lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, lastlogin, false);
        }
        String distance = ((UserInfo2RealmProxyInterface) object).realmGet$distance();
        if (distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, distance, false);
        }
        String avatarVideoPictures = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideoPictures();
        if (avatarVideoPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, avatarVideoPictures, false);
        }
        String avatarVideo = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideo();
        if (avatarVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, avatarVideo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerified(), false);

        // Same link handling as tuhao, for guardian.
        UserInfoGuardian guardianObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardian();
        if (guardianObj != null) {
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = UserInfoGuardianRealmProxy.insert(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
        }

        // Same link handling as tuhao, for guardstat.
        GuardStats guardstatObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardStat();
        if (guardstatObj != null) {
            Long cacheguardstat = cache.get(guardstatObj);
            if (cacheguardstat == null) {
                cacheguardstat = GuardStatsRealmProxy.insert(realm, guardstatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardstatIndex, rowIndex, cacheguardstat, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.setinfoIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$setInfo(), false);

        // A null list is skipped; otherwise each item's row index is appended in list order.
        RealmList<GrowingInfo> growingList = ((UserInfo2RealmProxyInterface) object).realmGet$growing();
        if (growingList != null) {
            // An OsList over the new row's growing column; since the row is new, items are only
            // appended.
            OsList growingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.growingIndex);
            for (GrowingInfo growingItem : growingList) {
                Long cacheItemIndexgrowing = cache.get(growingItem);
                if (cacheItemIndexgrowing == null) {
                    // An item not yet in cache is inserted by UserInfoRealmProxy2 first, which
                    // also records it in the cache.
                    cacheItemIndexgrowing = UserInfoRealmProxy2.insert(realm, growingItem, cache);
                }
                growingOsList.addRow(cacheItemIndexgrowing);
            }
        }

        // Same list handling as growing, for tags.
        RealmList<UserInfoTag> tagsList = ((UserInfo2RealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (UserInfoTag tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = UserInfoTagRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        // Same list handling as growing, for profile.
        RealmList<LabelInfo> profileList = ((UserInfo2RealmProxyInterface) object).realmGet$profile();
        if (profileList != null) {
            OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileIndex);
            for (LabelInfo profileItem : profileList) {
                Long cacheItemIndexprofile = cache.get(profileItem);
                if (cacheItemIndexprofile == null) {
                    cacheItemIndexprofile = LabelInfoRealmProxy.insert(realm, profileItem, cache);
                }
                profileOsList.addRow(cacheItemIndexprofile);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifyTipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerifyTip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$blocked(), false);

        // Same link handling as tuhao, for medals.
        MedalsInfo medalsObj = ((UserInfo2RealmProxyInterface) object).realmGet$medals();
        if (medalsObj != null) {
            Long cachemedals = cache.get(medalsObj);
            if (cachemedals == null) {
                cachemedals = MedalsInfoRealmProxy.insert(realm, medalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medalsIndex, rowIndex, cachemedals, false);
        }

        // Same link handling as tuhao, for blog.
        DynamicInfo blogObj = ((UserInfo2RealmProxyInterface) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog == null) {
                cacheblog = DynamicInfoRealmProxy.insert(realm, blogObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blogIndex, rowIndex, cacheblog, false);
        }
        String city = ((UserInfo2RealmProxyInterface) object).realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, city, false);
        }

        // Same link handling as tuhao, for live.
        Friend liveObj = ((UserInfo2RealmProxyInterface) object).realmGet$live();
        if (liveObj != null) {
            Long cachelive = cache.get(liveObj);
            if (cachelive == null) {
                cachelive = UserInfoLiveRealmProxy.insert(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cachelive, false);
        }

        // Same link handling as tuhao, for management.
        UserManagerInfo managementObj = ((UserInfo2RealmProxyInterface) object).realmGet$management();
        if (managementObj != null) {
            Long cachemanagement = cache.get(managementObj);
            if (cachemanagement == null) {
                cachemanagement = UserManagerInfoRealmProxy.insert(realm, managementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.managementIndex, rowIndex, cachemanagement, false);
        }
        // Returns the new row index, which the cache also holds.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single-object insert,
     * looking up the table, pointer and column indexes once for all. Objects already in the cache
     * are skipped, and objects already managed by this realm file are only recorded with their row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfo2.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo2RealmProxy.UserInfo2ColumnInfo columnInfo = (UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserInfo2 object = null;
        while (objects.hasNext()) {
            object = (UserInfo2) objects.next();
            // An object seen earlier in this pass, as a root, a link target or a list item, is
            // skipped so it is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are recorded with their row index, so later objects
            // that link to them can use it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // As in the single insert, the boxed key is never null, so every object is searched
            // for.
            Object primaryKeyValue = ((UserInfo2RealmProxyInterface) object).realmGet$unused();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
            } else {
                // A key already present is passed to throwDuplicatePrimaryKeyException, as in the
                // single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before links are followed so a cycle back to this object reuses the row.
            cache.put(object, rowIndex);
            String userid = ((UserInfo2RealmProxyInterface) object).realmGet$userid();
            if (userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, userid, false);
            }
            String username = ((UserInfo2RealmProxyInterface) object).realmGet$username();
            if (username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
            }
            String nickname = ((UserInfo2RealmProxyInterface) object).realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
            }
            String birthday = ((UserInfo2RealmProxyInterface) object).realmGet$birthday();
            if (birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, birthday, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$gender(), false);
            String avatar = ((UserInfo2RealmProxyInterface) object).realmGet$avatar();
            if (avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
            }
            String signtext = ((UserInfo2RealmProxyInterface) object).realmGet$signText();
            if (signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, signtext, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$status(), false);
            String avatarL = ((UserInfo2RealmProxyInterface) object).realmGet$avatarLarge();
            if (avatarL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarLIndex, rowIndex, avatarL, false);
            }

            UserInfoTuhao tuhaoObj = ((UserInfo2RealmProxyInterface) object).realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cachetuhao = cache.get(tuhaoObj);
                if (cachetuhao == null) {
                    cachetuhao = UserInfoTuhaoRealmProxy.insert(realm, tuhaoObj, cache);
                }
                // Links here go through table.setLink rather than the static native call of the
                // single insert; both take column, row, target row and a false default flag.
                table.setLink(columnInfo.tuhaoIndex, rowIndex, cachetuhao, false);
            }

            UserInfoCharm charmObj = ((UserInfo2RealmProxyInterface) object).realmGet$charm();
            if (charmObj != null) {
                Long cachecharm = cache.get(charmObj);
                if (cachecharm == null) {
                    cachecharm = UserInfoCharmRealmProxy.insert(realm, charmObj, cache);
                }
                table.setLink(columnInfo.charmIndex, rowIndex, cachecharm, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$vip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoRate(), false);
            String videoRateText = ((UserInfo2RealmProxyInterface) object).realmGet$videoRateText();
            if (videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, videoRateText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.audioRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$audioRate(), false);
            String audioRateText = ((UserInfo2RealmProxyInterface) object).realmGet$audioRateText();
            if (audioRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, audioRateText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$isfollowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$giftNum(), false);
            String lastlogin = ((UserInfo2RealmProxyInterface) object).realmGet$lastLogin();
            if (lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, lastlogin, false);
            }
            String distance = ((UserInfo2RealmProxyInterface) object).realmGet$distance();
            if (distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, distance, false);
            }
            String avatarVideoPictures = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideoPictures();
            if (avatarVideoPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, avatarVideoPictures, false);
            }
            String avatarVideo = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideo();
            if (avatarVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, avatarVideo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerified(), false);

            UserInfoGuardian guardianObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardian();
            if (guardianObj != null) {
                Long cacheguardian = cache.get(guardianObj);
                if (cacheguardian == null) {
                    cacheguardian = UserInfoGuardianRealmProxy.insert(realm, guardianObj, cache);
                }
                table.setLink(columnInfo.guardianIndex, rowIndex, cacheguardian, false);
            }

            GuardStats guardstatObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardStat();
            if (guardstatObj != null) {
                Long cacheguardstat = cache.get(guardstatObj);
                if (cacheguardstat == null) {
                    cacheguardstat = GuardStatsRealmProxy.insert(realm, guardstatObj, cache);
                }
                table.setLink(columnInfo.guardstatIndex, rowIndex, cacheguardstat, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.setinfoIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$setInfo(), false);

            RealmList<GrowingInfo> growingList = ((UserInfo2RealmProxyInterface) object).realmGet$growing();
            if (growingList != null) {
                // The row is new, so the list starts empty and items are appended in order.
                OsList growingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.growingIndex);
                for (GrowingInfo growingItem : growingList) {
                    Long cacheItemIndexgrowing = cache.get(growingItem);
                    if (cacheItemIndexgrowing == null) {
                        cacheItemIndexgrowing = UserInfoRealmProxy2.insert(realm, growingItem, cache);
                    }
                    growingOsList.addRow(cacheItemIndexgrowing);
                }
            }

            RealmList<UserInfoTag> tagsList = ((UserInfo2RealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                for (UserInfoTag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = UserInfoTagRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }

            RealmList<LabelInfo> profileList = ((UserInfo2RealmProxyInterface) object).realmGet$profile();
            if (profileList != null) {
                OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileIndex);
                for (LabelInfo profileItem : profileList) {
                    Long cacheItemIndexprofile = cache.get(profileItem);
                    if (cacheItemIndexprofile == null) {
                        cacheItemIndexprofile = LabelInfoRealmProxy.insert(realm, profileItem, cache);
                    }
                    profileOsList.addRow(cacheItemIndexprofile);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$age(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifyTipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerifyTip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$blocked(), false);

            MedalsInfo medalsObj = ((UserInfo2RealmProxyInterface) object).realmGet$medals();
            if (medalsObj != null) {
                Long cachemedals = cache.get(medalsObj);
                if (cachemedals == null) {
                    cachemedals = MedalsInfoRealmProxy.insert(realm, medalsObj, cache);
                }
                table.setLink(columnInfo.medalsIndex, rowIndex, cachemedals, false);
            }

            DynamicInfo blogObj = ((UserInfo2RealmProxyInterface) object).realmGet$blog();
            if (blogObj != null) {
                Long cacheblog = cache.get(blogObj);
                if (cacheblog == null) {
                    cacheblog = DynamicInfoRealmProxy.insert(realm, blogObj, cache);
                }
                table.setLink(columnInfo.blogIndex, rowIndex, cacheblog, false);
            }
            String city = ((UserInfo2RealmProxyInterface) object).realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, city, false);
            }

            Friend liveObj = ((UserInfo2RealmProxyInterface) object).realmGet$live();
            if (liveObj != null) {
                Long cachelive = cache.get(liveObj);
                if (cachelive == null) {
                    cachelive = UserInfoLiveRealmProxy.insert(realm, liveObj, cache);
                }
                table.setLink(columnInfo.liveIndex, rowIndex, cachelive, false);
            }

            UserManagerInfo managementObj = ((UserInfo2RealmProxyInterface) object).realmGet$management();
            if (managementObj != null) {
                Long cachemanagement = cache.get(managementObj);
                if (cachemanagement == null) {
                    cachemanagement = UserManagerInfoRealmProxy.insert(realm, managementObj, cache);
                }
                table.setLink(columnInfo.managementIndex, rowIndex, cachemanagement, false);
            }
        }
    }

    /**
     * Writes one object, creating its row when no row holds its _id or overwriting the row that
     * does, and returns the row index. Every column is written: a null string becomes null, a null
     * link is cleared, and each list is brought to the source's items in full, so values already
     * in a reused row do not survive.
     */
    public static long insertOrUpdate(Realm realm, UserInfo2 object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is returned by row index without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo2.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo2RealmProxy.UserInfo2ColumnInfo columnInfo = (UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Integer.valueOf never yields null, so the key search runs for every object; -1 from it
        // means no row with this key.
        if (Integer.valueOf(((UserInfo2RealmProxyInterface) object).realmGet$unused()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
        }
        // Unlike insert, a found row is reused and nothing is thrown.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
        }
        // Recorded before links are followed so a cycle back here reuses this row index.
        cache.put(object, rowIndex);
        String userid = ((UserInfo2RealmProxyInterface) object).realmGet$userid();
        if (userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, userid, false);
        } else {
            // A null string is written as null because the row may already hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String username = ((UserInfo2RealmProxyInterface) object).realmGet$username();
        if (username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String nickname = ((UserInfo2RealmProxyInterface) object).realmGet$nickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String birthday = ((UserInfo2RealmProxyInterface) object).realmGet$birthday();
        if (birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        // Required integers are overwritten every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$gender(), false);
        String avatar = ((UserInfo2RealmProxyInterface) object).realmGet$avatar();
        if (avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String signtext = ((UserInfo2RealmProxyInterface) object).realmGet$signText();
        if (signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, signtext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$status(), false);
        String avatarL = ((UserInfo2RealmProxyInterface) object).realmGet$avatarLarge();
        if (avatarL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarLIndex, rowIndex, avatarL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarLIndex, rowIndex, false);
        }

        UserInfoTuhao tuhaoObj = ((UserInfo2RealmProxyInterface) object).realmGet$tuhao();
        if (tuhaoObj != null) {
            Long cachetuhao = cache.get(tuhaoObj);
            if (cachetuhao == null) {
                // Linked objects are written with insertOrUpdate as well, so a target whose key
                // exists has its row overwritten too.
                cachetuhao = UserInfoTuhaoRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cachetuhao, false);
        } else {
            // A null link clears the column, again because the row may already hold a link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex);
        }

        // Same link handling as tuhao, for charm.
        UserInfoCharm charmObj = ((UserInfo2RealmProxyInterface) object).realmGet$charm();
        if (charmObj != null) {
            Long cachecharm = cache.get(charmObj);
            if (cachecharm == null) {
                cachecharm = UserInfoCharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cachecharm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$vip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoRate(), false);
        String videoRateText = ((UserInfo2RealmProxyInterface) object).realmGet$videoRateText();
        if (videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.audioRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$audioRate(), false);
        String audioRateText = ((UserInfo2RealmProxyInterface) object).realmGet$audioRateText();
        if (audioRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, audioRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$isfollowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$giftNum(), false);
        String lastlogin = ((UserInfo2RealmProxyInterface) object).realmGet$lastLogin();
        if (lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, lastlogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, rowIndex, false);
        }
        String distance = ((UserInfo2RealmProxyInterface) object).realmGet$distance();
        if (distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
        }
        String avatarVideoPictures = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideoPictures();
        if (avatarVideoPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, avatarVideoPictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, false);
        }
        String avatarVideo = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideo();
        if (avatarVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, avatarVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerified(), false);

        // Same link handling as tuhao, for guardian.
        UserInfoGuardian guardianObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardian();
        if (guardianObj != null) {
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = UserInfoGuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
        }

        // Same link handling as tuhao, for guardstat.
        GuardStats guardstatObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardStat();
        if (guardstatObj != null) {
            Long cacheguardstat = cache.get(guardstatObj);
            if (cacheguardstat == null) {
                cacheguardstat = GuardStatsRealmProxy.insertOrUpdate(realm, guardstatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardstatIndex, rowIndex, cacheguardstat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guardstatIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.setinfoIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$setInfo(), false);

        // The stored list is opened before the source is read so the two lengths can be compared.
        OsList growingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.growingIndex);
        RealmList<GrowingInfo> growingList = ((UserInfo2RealmProxyInterface) object).realmGet$growing();
        // Same length overwrites each slot with setRow; any other length, or a null source,
        // empties the list and appends. For example a stored list of four with a source of four
        // sets slots 0 to 3, while a source of null removes all four and adds nothing.
        if (growingList != null && growingList.size() == growingOsList.size()) {
            int objects = growingList.size();
            for (int i = 0; i < objects; i++) {
                GrowingInfo growingItem = growingList.get(i);
                Long cacheItemIndexgrowing = cache.get(growingItem);
                if (cacheItemIndexgrowing == null) {
                    // An item not yet in cache is written by UserInfoRealmProxy2.insertOrUpdate,
                    // which records it in the cache.
                    cacheItemIndexgrowing = UserInfoRealmProxy2.insertOrUpdate(realm, growingItem, cache);
                }
                growingOsList.setRow(i, cacheItemIndexgrowing);
            }
        } else {
            growingOsList.removeAll();
            if (growingList != null) {
                for (GrowingInfo growingItem : growingList) {
                    Long cacheItemIndexgrowing = cache.get(growingItem);
                    if (cacheItemIndexgrowing == null) {
                        cacheItemIndexgrowing = UserInfoRealmProxy2.insertOrUpdate(realm, growingItem, cache);
                    }
                    growingOsList.addRow(cacheItemIndexgrowing);
                }
            }
        }

        // Same in-place-or-rebuild rule as growing, for tags.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<UserInfoTag> tagsList = ((UserInfo2RealmProxyInterface) object).realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                UserInfoTag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = UserInfoTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (UserInfoTag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = UserInfoTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        // Same in-place-or-rebuild rule as growing, for profile.
        OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileIndex);
        RealmList<LabelInfo> profileList = ((UserInfo2RealmProxyInterface) object).realmGet$profile();
        if (profileList != null && profileList.size() == profileOsList.size()) {
            int objects = profileList.size();
            for (int i = 0; i < objects; i++) {
                LabelInfo profileItem = profileList.get(i);
                Long cacheItemIndexprofile = cache.get(profileItem);
                if (cacheItemIndexprofile == null) {
                    cacheItemIndexprofile = LabelInfoRealmProxy.insertOrUpdate(realm, profileItem, cache);
                }
                profileOsList.setRow(i, cacheItemIndexprofile);
            }
        } else {
            profileOsList.removeAll();
            if (profileList != null) {
                for (LabelInfo profileItem : profileList) {
                    Long cacheItemIndexprofile = cache.get(profileItem);
                    if (cacheItemIndexprofile == null) {
                        cacheItemIndexprofile = LabelInfoRealmProxy.insertOrUpdate(realm, profileItem, cache);
                    }
                    profileOsList.addRow(cacheItemIndexprofile);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifyTipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerifyTip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$blocked(), false);

        // Same link handling as tuhao, for medals.
        MedalsInfo medalsObj = ((UserInfo2RealmProxyInterface) object).realmGet$medals();
        if (medalsObj != null) {
            Long cachemedals = cache.get(medalsObj);
            if (cachemedals == null) {
                cachemedals = MedalsInfoRealmProxy.insertOrUpdate(realm, medalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medalsIndex, rowIndex, cachemedals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.medalsIndex, rowIndex);
        }

        // Same link handling as tuhao, for blog.
        DynamicInfo blogObj = ((UserInfo2RealmProxyInterface) object).realmGet$blog();
        if (blogObj != null) {
            Long cacheblog = cache.get(blogObj);
            if (cacheblog == null) {
                cacheblog = DynamicInfoRealmProxy.insertOrUpdate(realm, blogObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blogIndex, rowIndex, cacheblog, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.blogIndex, rowIndex);
        }
        // city follows the null-clears rule of the other strings.
        String city = ((UserInfo2RealmProxyInterface) object).realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }

        // Same link handling as tuhao, for live.
        Friend liveObj = ((UserInfo2RealmProxyInterface) object).realmGet$live();
        if (liveObj != null) {
            Long cachelive = cache.get(liveObj);
            if (cachelive == null) {
                cachelive = UserInfoLiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cachelive, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, rowIndex);
        }

        // Same link handling as tuhao, for management.
        UserManagerInfo managementObj = ((UserInfo2RealmProxyInterface) object).realmGet$management();
        if (managementObj != null) {
            Long cachemanagement = cache.get(managementObj);
            if (cachemanagement == null) {
                cachemanagement = UserManagerInfoRealmProxy.insertOrUpdate(realm, managementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.managementIndex, rowIndex, cachemanagement, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.managementIndex, rowIndex);
        }
        // Returns the row index, found or new, which the cache also holds.
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate rules for each object in the iterator, sharing one table lookup,
     * pointer and set of column indexes. Objects already in the cache are skipped and managed
     * objects of this file are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfo2.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo2RealmProxy.UserInfo2ColumnInfo columnInfo = (UserInfo2RealmProxy.UserInfo2ColumnInfo) realm.getSchema().getColumnInfo(UserInfo2.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserInfo2 object = null;
        while (objects.hasNext()) {
            object = (UserInfo2) objects.next();
            // An object already written in this pass, as a root, link or list item, is not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are recorded, not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            // As in the single-object version, the boxed key is never null, so the search always
            // runs.
            if (Integer.valueOf(((UserInfo2RealmProxyInterface) object).realmGet$unused()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
            }
            // A found row is overwritten; only a missing key makes a new row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserInfo2RealmProxyInterface) object).realmGet$unused());
            }
            // Recorded before links are followed so a cycle back here reuses this row index.
            cache.put(object, rowIndex);
            String userid = ((UserInfo2RealmProxyInterface) object).realmGet$userid();
            if (userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, userid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
            }
            String username = ((UserInfo2RealmProxyInterface) object).realmGet$username();
            if (username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String nickname = ((UserInfo2RealmProxyInterface) object).realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            String birthday = ((UserInfo2RealmProxyInterface) object).realmGet$birthday();
            if (birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, birthday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$gender(), false);
            String avatar = ((UserInfo2RealmProxyInterface) object).realmGet$avatar();
            if (avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            String signtext = ((UserInfo2RealmProxyInterface) object).realmGet$signText();
            if (signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, signtext, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$status(), false);
            String avatarL = ((UserInfo2RealmProxyInterface) object).realmGet$avatarLarge();
            if (avatarL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarLIndex, rowIndex, avatarL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarLIndex, rowIndex, false);
            }

            UserInfoTuhao tuhaoObj = ((UserInfo2RealmProxyInterface) object).realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cachetuhao = cache.get(tuhaoObj);
                if (cachetuhao == null) {
                    cachetuhao = UserInfoTuhaoRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cachetuhao, false);
            } else {
                // A null link clears the column of a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex);
            }

            UserInfoCharm charmObj = ((UserInfo2RealmProxyInterface) object).realmGet$charm();
            if (charmObj != null) {
                Long cachecharm = cache.get(charmObj);
                if (cachecharm == null) {
                    cachecharm = UserInfoCharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cachecharm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$vip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoRate(), false);
            String videoRateText = ((UserInfo2RealmProxyInterface) object).realmGet$videoRateText();
            if (videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, videoRateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.audioRateIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$audioRate(), false);
            String audioRateText = ((UserInfo2RealmProxyInterface) object).realmGet$audioRateText();
            if (audioRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, audioRateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioRateTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$isfollowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftNumIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$giftNum(), false);
            String lastlogin = ((UserInfo2RealmProxyInterface) object).realmGet$lastLogin();
            if (lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, lastlogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, rowIndex, false);
            }
            String distance = ((UserInfo2RealmProxyInterface) object).realmGet$distance();
            if (distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
            }
            String avatarVideoPictures = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideoPictures();
            if (avatarVideoPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, avatarVideoPictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesIndex, rowIndex, false);
            }
            String avatarVideo = ((UserInfo2RealmProxyInterface) object).realmGet$avatarVideo();
            if (avatarVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, avatarVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerified(), false);

            UserInfoGuardian guardianObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardian();
            if (guardianObj != null) {
                Long cacheguardian = cache.get(guardianObj);
                if (cacheguardian == null) {
                    cacheguardian = UserInfoGuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
            }

            GuardStats guardstatObj = ((UserInfo2RealmProxyInterface) object).realmGet$guardStat();
            if (guardstatObj != null) {
                Long cacheguardstat = cache.get(guardstatObj);
                if (cacheguardstat == null) {
                    cacheguardstat = GuardStatsRealmProxy.insertOrUpdate(realm, guardstatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.guardstatIndex, rowIndex, cacheguardstat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.guardstatIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.setinfoIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$setInfo(), false);

            // Same in-place-or-rebuild rule as the single-object version.
            OsList growingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.growingIndex);
            RealmList<GrowingInfo> growingList = ((UserInfo2RealmProxyInterface) object).realmGet$growing();
            if (growingList != null && growingList.size() == growingOsList.size()) {
                int size = growingList.size();
                for (int i = 0; i < size; i++) {
                    GrowingInfo growingItem = growingList.get(i);
                    Long cacheItemIndexgrowing = cache.get(growingItem);
                    if (cacheItemIndexgrowing == null) {
                        cacheItemIndexgrowing = UserInfoRealmProxy2.insertOrUpdate(realm, growingItem, cache);
                    }
                    growingOsList.setRow(i, cacheItemIndexgrowing);
                }
            } else {
                growingOsList.removeAll();
                if (growingList != null) {
                    for (GrowingInfo growingItem : growingList) {
                        Long cacheItemIndexgrowing = cache.get(growingItem);
                        if (cacheItemIndexgrowing == null) {
                            cacheItemIndexgrowing = UserInfoRealmProxy2.insertOrUpdate(realm, growingItem, cache);
                        }
                        growingOsList.addRow(cacheItemIndexgrowing);
                    }
                }
            }

            // Same in-place-or-rebuild rule, for tags.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            RealmList<UserInfoTag> tagsList = ((UserInfo2RealmProxyInterface) object).realmGet$tags();
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                int size = tagsList.size();
                for (int i = 0; i < size; i++) {
                    UserInfoTag tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = UserInfoTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cacheItemIndextags);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (UserInfoTag tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = UserInfoTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }

            // Same in-place-or-rebuild rule, for profile.
            OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profileIndex);
            RealmList<LabelInfo> profileList = ((UserInfo2RealmProxyInterface) object).realmGet$profile();
            if (profileList != null && profileList.size() == profileOsList.size()) {
                int size = profileList.size();
                for (int i = 0; i < size; i++) {
                    LabelInfo profileItem = profileList.get(i);
                    Long cacheItemIndexprofile = cache.get(profileItem);
                    if (cacheItemIndexprofile == null) {
                        cacheItemIndexprofile = LabelInfoRealmProxy.insertOrUpdate(realm, profileItem, cache);
                    }
                    profileOsList.setRow(i, cacheItemIndexprofile);
                }
            } else {
                profileOsList.removeAll();
                if (profileList != null) {
                    for (LabelInfo profileItem : profileList) {
                        Long cacheItemIndexprofile = cache.get(profileItem);
                        if (cacheItemIndexprofile == null) {
                            cacheItemIndexprofile = LabelInfoRealmProxy.insertOrUpdate(realm, profileItem, cache);
                        }
                        profileOsList.addRow(cacheItemIndexprofile);
                    }
                }
            }
            // Required integers are overwritten every time.
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$age(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifyTipIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$videoVerifyTip(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((UserInfo2RealmProxyInterface) object).realmGet$blocked(), false);

            MedalsInfo medalsObj = ((UserInfo2RealmProxyInterface) object).realmGet$medals();
            if (medalsObj != null) {
                Long cachemedals = cache.get(medalsObj);
                if (cachemedals == null) {
                    cachemedals = MedalsInfoRealmProxy.insertOrUpdate(realm, medalsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.medalsIndex, rowIndex, cachemedals, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.medalsIndex, rowIndex);
            }

            DynamicInfo blogObj = ((UserInfo2RealmProxyInterface) object).realmGet$blog();
            if (blogObj != null) {
                Long cacheblog = cache.get(blogObj);
                if (cacheblog == null) {
                    cacheblog = DynamicInfoRealmProxy.insertOrUpdate(realm, blogObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.blogIndex, rowIndex, cacheblog, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.blogIndex, rowIndex);
            }
            String city = ((UserInfo2RealmProxyInterface) object).realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }

            Friend liveObj = ((UserInfo2RealmProxyInterface) object).realmGet$live();
            if (liveObj != null) {
                Long cachelive = cache.get(liveObj);
                if (cachelive == null) {
                    cachelive = UserInfoLiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cachelive, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, rowIndex);
            }

            UserManagerInfo managementObj = ((UserInfo2RealmProxyInterface) object).realmGet$management();
            if (managementObj != null) {
                Long cachemanagement = cache.get(managementObj);
                if (cachemanagement == null) {
                    cachemanagement = UserManagerInfoRealmProxy.insertOrUpdate(realm, managementObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.managementIndex, rowIndex, cachemanagement, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.managementIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain UserInfo2 holding the values of a managed one, following links and lists down
     * to maxDepth. Links and list items are copied at currentDepth + 1, and at maxDepth the lists
     * are set to null. The cache ties each managed object to its copy and the smallest depth at
     * which it was filled.
     */
    public static UserInfo2 createDetachedCopy(UserInfo2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the limit, or for a null source, the result is null. For example with maxDepth 0
        // the root at depth 0 copies its own columns, sets its lists to null, and asks for each
        // link at depth 1, which is above the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo2 cachedObjectProxy;

        if (cachedObject == null) {
            cachedObjectProxy = new UserInfo2();
            // Cached with the current depth before any field is copied, so a cycle back to this
            // object returns the copy in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, cachedObjectProxy));
        } else {
            // Already copied during this walk: reuse the copy unless it is now reached at a
            // shallower depth, in which case it is filled again with more links.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, so the earlier copy already
                // holds at least as much.
                return (UserInfo2) cachedObject.object;
            }
            cachedObjectProxy = (UserInfo2) cachedObject.object;
            // The smaller depth is recorded and the fields are copied again below, so links cut
            // off before can now be followed. For example an object first reached at depth 2 with
            // maxDepth 2 gets null lists; reached again at depth 1 it is refilled with list items
            // at depth 2.
            cachedObject.minDepth = currentDepth;
        }


        UserInfo2RealmProxyInterface object = (UserInfo2RealmProxyInterface) cachedObjectProxy;
        UserInfo2RealmProxyInterface realmSource = (UserInfo2RealmProxyInterface) realmObject;
        // Copies the _id key into the detached object so it can later be matched to its row again.
        object.realmSet$unused(realmSource.realmGet$unused());

        object.realmSet$userid(realmSource.realmGet$userid());
        object.realmSet$username(realmSource.realmGet$username());
        object.realmSet$nickname(realmSource.realmGet$nickname());
        object.realmSet$birthday(realmSource.realmGet$birthday());
        object.realmSet$gender(realmSource.realmGet$gender());
        object.realmSet$avatar(realmSource.realmGet$avatar());
        object.realmSet$signText(realmSource.realmGet$signText());
        object.realmSet$status(realmSource.realmGet$status());
        object.realmSet$avatarLarge(realmSource.realmGet$avatarLarge());

        // Single links are copied one level deeper by the linked type's own proxy.
        object.realmSet$tuhao(UserInfoTuhaoRealmProxy.createDetachedCopy(realmSource.realmGet$tuhao(), currentDepth + 1, maxDepth, cache));
        object.realmSet$charm(UserInfoCharmRealmProxy.createDetachedCopy(realmSource.realmGet$charm(), currentDepth + 1, maxDepth, cache));
        object.realmSet$vip(realmSource.realmGet$vip());
        object.realmSet$videoRate(realmSource.realmGet$videoRate());
        object.realmSet$videoRateText(realmSource.realmGet$videoRateText());
        object.realmSet$audioRate(realmSource.realmGet$audioRate());
        object.realmSet$audioRateText(realmSource.realmGet$audioRateText());
        object.realmSet$isfollowed(realmSource.realmGet$isfollowed());
        object.realmSet$giftNum(realmSource.realmGet$giftNum());
        object.realmSet$lastLogin(realmSource.realmGet$lastLogin());
        object.realmSet$distance(realmSource.realmGet$distance());
        object.realmSet$avatarVideoPictures(realmSource.realmGet$avatarVideoPictures());
        object.realmSet$avatarVideo(realmSource.realmGet$avatarVideo());
        object.realmSet$videoVerified(realmSource.realmGet$videoVerified());
        object.realmSet$guardian(UserInfoGuardianRealmProxy.createDetachedCopy(realmSource.realmGet$guardian(), currentDepth + 1, maxDepth, cache));
        object.realmSet$guardStat(GuardStatsRealmProxy.createDetachedCopy(realmSource.realmGet$guardStat(), currentDepth + 1, maxDepth, cache));
        object.realmSet$setInfo(realmSource.realmGet$setInfo());

        // At the depth limit each list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            object.realmSet$growing(null);
        } else {
            // The source list is read from the managed object, so realmSource must be managed
            // here.
            RealmList<GrowingInfo> managedgrowingList = realmSource.realmGet$growing();
            // A new unmanaged list is attached first, then filled with detached items at the next
            // depth in source order.
            RealmList<GrowingInfo> growingList = new RealmList<GrowingInfo>();
            object.realmSet$growing(growingList);
            int nextDepth = currentDepth + 1;
            int size = managedgrowingList.size();
            for (int i = 0; i < size; i++) {
                GrowingInfo item = UserInfoRealmProxy2.createDetachedCopy(managedgrowingList.get(i), nextDepth, maxDepth, cache);
                growingList.add(item);
            }
        }

        // Same depth rule as growing, for tags.
        if (currentDepth == maxDepth) {
            object.realmSet$tags(null);
        } else {
            RealmList<UserInfoTag> managedtagsList = realmSource.realmGet$tags();
            RealmList<UserInfoTag> tagsList = new RealmList<UserInfoTag>();
            object.realmSet$tags(tagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                UserInfoTag item = UserInfoTagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                tagsList.add(item);
            }
        }

        // Same depth rule as growing, for profile.
        if (currentDepth == maxDepth) {
            object.realmSet$profile(null);
        } else {
            RealmList<LabelInfo> managedprofileList = realmSource.realmGet$profile();
            RealmList<LabelInfo> profileList = new RealmList<LabelInfo>();
            object.realmSet$profile(profileList);
            int nextDepth = currentDepth + 1;
            int size = managedprofileList.size();
            for (int i = 0; i < size; i++) {
                LabelInfo item = LabelInfoRealmProxy.createDetachedCopy(managedprofileList.get(i), nextDepth, maxDepth, cache);
                profileList.add(item);
            }
        }

        object.realmSet$age(realmSource.realmGet$age());
        object.realmSet$videoVerifyTip(realmSource.realmGet$videoVerifyTip());
        object.realmSet$blocked(realmSource.realmGet$blocked());
        // The remaining single links are also copied one level deeper.
        object.realmSet$medals(MedalsInfoRealmProxy.createDetachedCopy(realmSource.realmGet$medals(), currentDepth + 1, maxDepth, cache));
        object.realmSet$blog(DynamicInfoRealmProxy.createDetachedCopy(realmSource.realmGet$blog(), currentDepth + 1, maxDepth, cache));
        object.realmSet$city(realmSource.realmGet$city());
        object.realmSet$live(UserInfoLiveRealmProxy.createDetachedCopy(realmSource.realmGet$live(), currentDepth + 1, maxDepth, cache));
        object.realmSet$management(UserManagerInfoRealmProxy.createDetachedCopy(realmSource.realmGet$management(), currentDepth + 1, maxDepth, cache));
        // Returns the detached copy, which may be the cached one refilled at a shallower depth.
        return cachedObjectProxy;
    }

    /**
     * Overwrites every field of the managed realmObject with the values of newObject and returns
     * realmObject. Linked objects and list items go through copyOrUpdate with update true, so
     * targets whose key already exists are updated as well; the cache reuses results already made
     * in this pass.
     */
    static UserInfo2 update(Realm realm, UserInfo2 realmObject, UserInfo2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        UserInfo2RealmProxyInterface realmObjectTarget = (UserInfo2RealmProxyInterface) realmObject;
        UserInfo2RealmProxyInterface realmObjectSource = (UserInfo2RealmProxyInterface) newObject;

        // The _id is not copied; the target row already holds the matching key.
        realmObjectTarget.realmSet$userid(realmObjectSource.realmGet$userid());
        realmObjectTarget.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectTarget.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectTarget.realmSet$birthday(realmObjectSource.realmGet$birthday());
        realmObjectTarget.realmSet$gender(realmObjectSource.realmGet$gender());
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$signText(realmObjectSource.realmGet$signText());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$avatarLarge(realmObjectSource.realmGet$avatarLarge());

        // A null source link clears the target link; otherwise the cached result or a fresh
        // copyOrUpdate is linked.
        UserInfoTuhao tuhaoObj = realmObjectSource.realmGet$tuhao();
        if (tuhaoObj == null) {
            realmObjectTarget.realmSet$tuhao((UserInfoTuhao) null);
        } else {
            UserInfoTuhao cachetuhao = (UserInfoTuhao) cache.get(tuhaoObj);
            if (cachetuhao != null) {
                realmObjectTarget.realmSet$tuhao(cachetuhao);
            } else {
                // update is passed as true regardless of what the caller of copyOrUpdate asked for
                // at the top.
                realmObjectTarget.realmSet$tuhao(UserInfoTuhaoRealmProxy.copyOrUpdate(realm, tuhaoObj, true, cache));
            }
        }

        // Same link handling as tuhao, for charm.
        UserInfoCharm charmObj = realmObjectSource.realmGet$charm();
        if (charmObj == null) {
            realmObjectTarget.realmSet$charm((UserInfoCharm) null);
        } else {
            UserInfoCharm cachecharm = (UserInfoCharm) cache.get(charmObj);
            if (cachecharm != null) {
                realmObjectTarget.realmSet$charm(cachecharm);
            } else {
                realmObjectTarget.realmSet$charm(UserInfoCharmRealmProxy.copyOrUpdate(realm, charmObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$vip(realmObjectSource.realmGet$vip());
        realmObjectTarget.realmSet$videoRate(realmObjectSource.realmGet$videoRate());
        realmObjectTarget.realmSet$videoRateText(realmObjectSource.realmGet$videoRateText());
        realmObjectTarget.realmSet$audioRate(realmObjectSource.realmGet$audioRate());
        realmObjectTarget.realmSet$audioRateText(realmObjectSource.realmGet$audioRateText());
        realmObjectTarget.realmSet$isfollowed(realmObjectSource.realmGet$isfollowed());
        realmObjectTarget.realmSet$giftNum(realmObjectSource.realmGet$giftNum());
        realmObjectTarget.realmSet$lastLogin(realmObjectSource.realmGet$lastLogin());
        realmObjectTarget.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectTarget.realmSet$avatarVideoPictures(realmObjectSource.realmGet$avatarVideoPictures());
        realmObjectTarget.realmSet$avatarVideo(realmObjectSource.realmGet$avatarVideo());
        realmObjectTarget.realmSet$videoVerified(realmObjectSource.realmGet$videoVerified());

        // Same link handling as tuhao, for guardian.
        UserInfoGuardian guardianObj = realmObjectSource.realmGet$guardian();
        if (guardianObj == null) {
            realmObjectTarget.realmSet$guardian((UserInfoGuardian) null);
        } else {
            UserInfoGuardian cacheguardian = (UserInfoGuardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                realmObjectTarget.realmSet$guardian(cacheguardian);
            } else {
                realmObjectTarget.realmSet$guardian(UserInfoGuardianRealmProxy.copyOrUpdate(realm, guardianObj, true, cache));
            }
        }

        // Same link handling as tuhao, for guardstat.
        GuardStats guardstatObj = realmObjectSource.realmGet$guardStat();
        if (guardstatObj == null) {
            realmObjectTarget.realmSet$guardStat((GuardStats) null);
        } else {
            GuardStats cacheguardstat = (GuardStats) cache.get(guardstatObj);
            if (cacheguardstat != null) {
                realmObjectTarget.realmSet$guardStat(cacheguardstat);
            } else {
                realmObjectTarget.realmSet$guardStat(GuardStatsRealmProxy.copyOrUpdate(realm, guardstatObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$setInfo(realmObjectSource.realmGet$setInfo());

        // The target list is the managed view from the row; the source list may be managed or not.
        RealmList<GrowingInfo> growingList = realmObjectSource.realmGet$growing();
        RealmList<GrowingInfo> growingRealmList = realmObjectTarget.realmGet$growing();
        // Same length replaces each slot with set(i, ...); any other length, or a null source,
        // clears the list, and only a non-null source is added back. For example a source of two
        // over a stored list of five clears all five and adds two.
        if (growingList != null && growingList.size() == growingRealmList.size()) {
            int objects = growingList.size();
            for (int i = 0; i < objects; i++) {
                GrowingInfo growingItem = growingList.get(i);
                GrowingInfo cachegrowing = (GrowingInfo) cache.get(growingItem);
                if (cachegrowing != null) {
                    growingRealmList.set(i, cachegrowing);
                } else {
                    growingRealmList.set(i, UserInfoRealmProxy2.copyOrUpdate(realm, growingItem, true, cache));
                }
            }
        } else {
            // Clearing before the null check means a null source leaves the target list empty.
            growingRealmList.clear();
            if (growingList != null) {
                for (int i = 0; i < growingList.size(); i++) {
                    GrowingInfo growingItem = growingList.get(i);
                    GrowingInfo cachegrowing = (GrowingInfo) cache.get(growingItem);
                    if (cachegrowing != null) {
                        growingRealmList.add(cachegrowing);
                    } else {
                        growingRealmList.add(UserInfoRealmProxy2.copyOrUpdate(realm, growingItem, true, cache));
                    }
                }
            }
        }

        // Same list rule as growing, for tags.
        RealmList<UserInfoTag> tagsList = realmObjectSource.realmGet$tags();
        RealmList<UserInfoTag> tagsRealmList = realmObjectTarget.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsRealmList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                UserInfoTag tagsItem = tagsList.get(i);
                UserInfoTag cachetags = (UserInfoTag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.set(i, cachetags);
                } else {
                    tagsRealmList.set(i, UserInfoTagRealmProxy.copyOrUpdate(realm, tagsItem, true, cache));
                }
            }
        } else {
            tagsRealmList.clear();
            if (tagsList != null) {
                for (int i = 0; i < tagsList.size(); i++) {
                    UserInfoTag tagsItem = tagsList.get(i);
                    UserInfoTag cachetags = (UserInfoTag) cache.get(tagsItem);
                    if (cachetags != null) {
                        tagsRealmList.add(cachetags);
                    } else {
                        tagsRealmList.add(UserInfoTagRealmProxy.copyOrUpdate(realm, tagsItem, true, cache));
                    }
                }
            }
        }

        // Same list rule as growing, for profile.
        RealmList<LabelInfo> profileList = realmObjectSource.realmGet$profile();
        RealmList<LabelInfo> profileRealmList = realmObjectTarget.realmGet$profile();
        if (profileList != null && profileList.size() == profileRealmList.size()) {
            int objects = profileList.size();
            for (int i = 0; i < objects; i++) {
                LabelInfo profileItem = profileList.get(i);
                LabelInfo cacheprofile = (LabelInfo) cache.get(profileItem);
                if (cacheprofile != null) {
                    profileRealmList.set(i, cacheprofile);
                } else {
                    profileRealmList.set(i, LabelInfoRealmProxy.copyOrUpdate(realm, profileItem, true, cache));
                }
            }
        } else {
            profileRealmList.clear();
            if (profileList != null) {
                for (int i = 0; i < profileList.size(); i++) {
                    LabelInfo profileItem = profileList.get(i);
                    LabelInfo cacheprofile = (LabelInfo) cache.get(profileItem);
                    if (cacheprofile != null) {
                        profileRealmList.add(cacheprofile);
                    } else {
                        profileRealmList.add(LabelInfoRealmProxy.copyOrUpdate(realm, profileItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$age(realmObjectSource.realmGet$age());
        realmObjectTarget.realmSet$videoVerifyTip(realmObjectSource.realmGet$videoVerifyTip());
        realmObjectTarget.realmSet$blocked(realmObjectSource.realmGet$blocked());
        // Same link handling as tuhao, for medals.
        MedalsInfo medalsObj = realmObjectSource.realmGet$medals();
        if (medalsObj == null) {
            realmObjectTarget.realmSet$medals((MedalsInfo) null);
        } else {
            MedalsInfo cachemedals = (MedalsInfo) cache.get(medalsObj);
            if (cachemedals != null) {
                realmObjectTarget.realmSet$medals(cachemedals);
            } else {
                realmObjectTarget.realmSet$medals(MedalsInfoRealmProxy.copyOrUpdate(realm, medalsObj, true, cache));
            }
        }

        // Same link handling as tuhao, for blog.
        DynamicInfo blogObj = realmObjectSource.realmGet$blog();
        if (blogObj == null) {
            realmObjectTarget.realmSet$blog((DynamicInfo) null);
        } else {
            DynamicInfo cacheblog = (DynamicInfo) cache.get(blogObj);
            if (cacheblog != null) {
                realmObjectTarget.realmSet$blog(cacheblog);
            } else {
                realmObjectTarget.realmSet$blog(DynamicInfoRealmProxy.copyOrUpdate(realm, blogObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());

        // Same link handling as tuhao, for live.
        Friend liveObj = realmObjectSource.realmGet$live();
        if (liveObj == null) {
            realmObjectTarget.realmSet$live((Friend) null);
        } else {
            Friend cachelive = (Friend) cache.get(liveObj);
            if (cachelive != null) {
                realmObjectTarget.realmSet$live(cachelive);
            } else {
                realmObjectTarget.realmSet$live(UserInfoLiveRealmProxy.copyOrUpdate(realm, liveObj, true, cache));
            }
        }

        // Same link handling as tuhao, for management.
        UserManagerInfo managementObj = realmObjectSource.realmGet$management();
        if (managementObj == null) {
            realmObjectTarget.realmSet$management((UserManagerInfo) null);
        } else {
            UserManagerInfo cachemanagement = (UserManagerInfo) cache.get(managementObj);
            if (cachemanagement != null) {
                realmObjectTarget.realmSet$management(cachemanagement);
            } else {
                realmObjectTarget.realmSet$management(UserManagerInfoRealmProxy.copyOrUpdate(realm, managementObj, true, cache));
            }
        }
        // Returns the target proxy it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Lists each column as {name:value} in schema order inside "UserInfo = proxy[...]". Null
     * strings print as null, links print only their target schema name or null, and lists print
     * their element type and size. An invalid object prints "Invalid object" and reads no column.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid() and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$unused());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signtext:");
        stringBuilder.append(realmGet$signText() != null ? realmGet$signText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarL:");
        stringBuilder.append(realmGet$avatarLarge() != null ? realmGet$avatarLarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuhao:");
        // Only the presence of a link is shown, not the linked object's contents, so printing
        // never walks into other objects.
        stringBuilder.append(realmGet$tuhao() != null ? "UserInfo_Tuhao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charm:");
        stringBuilder.append(realmGet$charm() != null ? "UserInfo_Charm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRate:");
        stringBuilder.append(realmGet$videoRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRateText:");
        stringBuilder.append(realmGet$videoRateText() != null ? realmGet$videoRateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioRate:");
        stringBuilder.append(realmGet$audioRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioRateText:");
        stringBuilder.append(realmGet$audioRateText() != null ? realmGet$audioRateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isfollowed:");
        stringBuilder.append(realmGet$isfollowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftNum:");
        stringBuilder.append(realmGet$giftNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastlogin:");
        stringBuilder.append(realmGet$lastLogin() != null ? realmGet$lastLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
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
        stringBuilder.append("{videoVerified:");
        stringBuilder.append(realmGet$videoVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardian:");
        stringBuilder.append(realmGet$guardian() != null ? "UserInfo_Guardian" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardstat:");
        stringBuilder.append(realmGet$guardStat() != null ? "UserInfo_Guardstat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setinfo:");
        stringBuilder.append(realmGet$setInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{growing:");
        // Lists show only their size; realmGet$growing() builds and caches the list view if it was
        // not made yet.
        stringBuilder.append("RealmList<UserInfo_Growing>[").append(realmGet$growing().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<UserInfo_Tag>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append("RealmList<LabelInfo>[").append(realmGet$profile().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoVerifyTip:");
        stringBuilder.append(realmGet$videoVerifyTip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocked:");
        stringBuilder.append(realmGet$blocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medals:");
        stringBuilder.append(realmGet$medals() != null ? "MedalsInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blog:");
        stringBuilder.append(realmGet$blog() != null ? "DynamicInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live:");
        stringBuilder.append(realmGet$live() != null ? "UserInfo_Live" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{management:");
        stringBuilder.append(realmGet$management() != null ? "UserManagerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state bound by realm$injectObjectContext(); null before that has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals() compares, so
     * equal proxies give equal hashes; field values play no part, and the hash changes only if the
     * row index does.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for row 4294967299 the
        // high half is 1 and the low half 3, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file path; field values are not compared. getClass() must match, so a plain UserInfo2
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo2RealmProxy aUserInfo = (UserInfo2RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely as well.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aUserInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
