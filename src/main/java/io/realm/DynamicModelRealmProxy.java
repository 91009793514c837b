/*
 * Backs DynamicModel objects with rows of a twenty-column Realm table. A nested column-info class
 * looks up each property's column index in the "DynamicModel" object schema, and the realmGet$ and
 * realmSet$ overrides read and write those columns on the row held in proxyState.
 * realm$injectObjectContext must run first, because it is the only place that sets columnInfo and
 * proxyState, which the column accessors, hashCode and equals all use. Static helpers bring data
 * into a Realm by four routes: a JSONObject, a JsonReader stream, a field-by-field copy of an
 * unmanaged or foreign object (copyOrUpdate, then copy), and raw native row writes (insert and
 * insertOrUpdate). createDetachedCopy works the other way, filling a plain DynamicModel from a
 * managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Extends DynamicModel so that a managed object can stand wherever a DynamicModel is expected,
 * while its accessors go to the Realm row. The static helpers reach any DynamicModel's accessors
 * by casting it to DynamicModelRealmProxyInterface, so a plain DynamicModel passed to them has to
 * implement that interface as well.
 */
public class DynamicModelRealmProxy extends DynamicModel
    implements RealmObjectProxy, DynamicModelRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the DynamicModel table. The indexes are
     * looked up by property name in the live schema, so they follow whatever positions the opened
     * file uses. Every accessor and native write in the outer class addresses its column only
     * through these fields.
     */
    static final class DynamicModelColumnInfo extends ColumnInfo {

        /**
         * There are twenty index fields, one for each property in createExpectedObjectSchemaInfo.
         * A property added to the schema needs a field here, a line in the schema constructor and
         * a line in copy(ColumnInfo, ColumnInfo); without them its index stays at the long default
         * of 0.
         */
        long blogidIndex;
        long picturelistIndex;
        long video_urlIndex;
        long video_timeIndex;
        long picturesIndex;
        long descriptionIndex;
        long lasttimeIndex;
        long praisesIndex;
        long praisedIndex;
        long viewsIndex;
        long sharesIndex;
        long isfollowedIndex;
        long useridIndex;
        long usernameIndex;
        long nicknameIndex;
        long avatarIndex;
        long videoRateTextIndex;
        long genderIndex;
        long isAddIndex;
        long lockedIndex;

        /**
         * super(20) passes the number of columns this class registers, matching the twenty
         * addColumnDetails calls that follow. The value each call returns becomes that field's
         * column index.
         */
        DynamicModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // The object schema is fetched under the name "DynamicModel". getSimpleClassName
            // returns the same string and the builder in createExpectedObjectSchemaInfo declares
            // it, so renaming the class means changing all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicModel");
            this.blogidIndex = addColumnDetails("blogid", objectSchemaInfo);
            this.picturelistIndex = addColumnDetails("picturelist", objectSchemaInfo);
            this.video_urlIndex = addColumnDetails("video_url", objectSchemaInfo);
            this.video_timeIndex = addColumnDetails("video_time", objectSchemaInfo);
            this.picturesIndex = addColumnDetails("pictures", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.lasttimeIndex = addColumnDetails("lasttime", objectSchemaInfo);
            this.praisesIndex = addColumnDetails("praises", objectSchemaInfo);
            this.praisedIndex = addColumnDetails("praised", objectSchemaInfo);
            this.viewsIndex = addColumnDetails("views", objectSchemaInfo);
            this.sharesIndex = addColumnDetails("shares", objectSchemaInfo);
            this.isfollowedIndex = addColumnDetails("isfollowed", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.videoRateTextIndex = addColumnDetails("videoRateText", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", objectSchemaInfo);
            this.isAddIndex = addColumnDetails("isAdd", objectSchemaInfo);
            this.lockedIndex = addColumnDetails("locked", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives src and the
         * mutable flag, and then copy(src, this) transfers the twenty index fields, which are
         * declared only in this subclass.
         */
        DynamicModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a DynamicModelColumnInfo rather than a plain ColumnInfo, so the casts in
            // realm$injectObjectContext and in the insert helpers still hold for copies.
            return new DynamicModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so column info for any other model class
            // raises ClassCastException here. Every index field must be listed below, because an
            // instance built by the copy constructor starts with all of them at 0.
            final DynamicModelColumnInfo src = (DynamicModelColumnInfo) rawSrc;
            final DynamicModelColumnInfo dst = (DynamicModelColumnInfo) rawDst;
            dst.blogidIndex = src.blogidIndex;
            dst.picturelistIndex = src.picturelistIndex;
            dst.video_urlIndex = src.video_urlIndex;
            dst.video_timeIndex = src.video_timeIndex;
            dst.picturesIndex = src.picturesIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.lasttimeIndex = src.lasttimeIndex;
            dst.praisesIndex = src.praisesIndex;
            dst.praisedIndex = src.praisedIndex;
            dst.viewsIndex = src.viewsIndex;
            dst.sharesIndex = src.sharesIndex;
            dst.isfollowedIndex = src.isfollowedIndex;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.videoRateTextIndex = src.videoRateTextIndex;
            dst.genderIndex = src.genderIndex;
            dst.isAddIndex = src.isAddIndex;
            dst.lockedIndex = src.lockedIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 is the number of properties added below. This builder, the column-info
        // constructor, the copy method and FIELD_NAMES all list the same twenty names in the same
        // order.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DynamicModel", 20, 0);
        // The final flag is false for every STRING property and true for every INTEGER and BOOLEAN
        // property. The JSON readers follow the same split: they accept null for the string keys
        // and throw IllegalArgumentException on null for exactly the numeric and boolean keys.
        builder.addPersistedProperty("blogid", RealmFieldType.STRING, false, false, false);
        // picturelist is stored as a value list of strings. Its setter and the insert helpers
        // append null elements with addNull, so a stored entry can be null.
        builder.addPersistedValueListProperty("picturelist", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("video_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("video_time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lasttime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("praises", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("praised", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("views", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shares", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isfollowed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoRateText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isAdd", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("locked", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Set only by realm$injectObjectContext. It supplies the column index that every accessor
     * passes to the row or table.
     */
    private DynamicModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names copied from the object
     * context. The setters also ask it whether construction is still under way.
     */
    private ProxyState<DynamicModel> proxyState;
    /**
     * A lazily built wrapper for picturelist, created on the first realmGet$picturelist call and
     * returned by later calls. realmSet$picturelist writes through an OsList of its own and does
     * not replace this field.
     */
    private RealmList<String> picturelistRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run for this instance before this line is reached; otherwise this call dereferences null.
     * The setters test proxyState.isUnderConstruction() to choose their write path.
     */
    DynamicModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // This runs at most once per proxy. Once proxyState is set, a later call returns here, so
        // the column info and state keep the values first taken from BaseRealm.objectContext.
        if (proxyState != null) {
            return;
        }

        // The context must already have been filled for this object. Its column info is cast to
        // DynamicModelColumnInfo, so a context prepared for another model class fails here with
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DynamicModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DynamicModel>(this);
        // The Realm, row, default-value flag and excluded fields are all taken from the same
        // context, so the state describes the row that the context was prepared for.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$blogid() {
        // Every column getter calls the Realm's checkIfValid before touching the row, so the
        // validity check always comes before the read, including for cached values such as the
        // list.
        proxyState.getRealm$realm().checkIfValid();
        // Reads through the index resolved in columnInfo. Null can be stored here by the setters,
        // and toString and the insert helpers test the result for null before using it.
        return proxyState.getRow$realm().getString(columnInfo.blogidIndex);
    }

    @Override
    public void realmSet$blogid(String value) {
        // When proxyState.isUnderConstruction() holds, the value is written through the row's table using row.getIndex(),
        // and nothing is written at all when proxyState.getAcceptDefaultValue$realm() is false. Null goes to a separate
        // call there, so the string call never receives null. Every String setter below follows
        // this same pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blogidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.blogidIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        // On the other path, null clears the column through setNull(), and any other value is stored
        // with setString(), after proxyState.getRealm$realm().checkIfValid() has run.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blogidIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.blogidIndex, value);
    }

    @Override
    public RealmList<String> realmGet$picturelist() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (picturelistRealmList != null) {
            return picturelistRealmList;
        } else {

            // Built once for each proxy from the row's STRING_LIST value list. Later calls reuse
            // this wrapper, so a caller always gets the same list instance for the proxy's
            // lifetime.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.picturelistIndex, RealmFieldType.STRING_LIST);
            // The wrapper is bound to the proxy's Realm, so its reads and writes go to the stored
            // list.
            picturelistRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return picturelistRealmList;
        }
    }

    @Override
    public void realmSet$picturelist(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // On this path, a list named in proxyState.getExcludeFields$realm() is left as it is, and the call returns
            // before anything is cleared.
            if (proxyState.getExcludeFields$realm().contains("picturelist")) {
                return;
            }
        }

        // Once past the construction checks, the list is written in the same way whether or not
        // construction has finished: a validity check, then a write through the row. The scalar
        // setters, by contrast, use a separate table-level path during construction.
        proxyState.getRealm$realm().checkIfValid();
        // Delete all existing items
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.picturelistIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // removeAll has already run, so a null argument empties the stored list rather than
        // leaving it as it was. For example, a stored ["x", "y"] becomes [].
        if (value == null) {
            return;
        }

        // Null elements are kept as entries through addNull(), and every other element goes in through
        // addString(). Count and order therefore match the argument, e.g. ["a", null, "b"] gives three
        // items.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$video_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_urlIndex);
    }

    @Override
    public void realmSet$video_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.video_urlIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_urlIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.video_urlIndex, value);
    }

    @Override
    public int realmGet$video_time() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and this cast narrows it to int by keeping the low 32 bits. A
        // stored 4294967297 (2^32 + 1) therefore reads back as 1. Values written by
        // realmSet$video_time are ints, so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.video_timeIndex);
    }

    @Override
    public void realmSet$video_time(int value) {
        // Integer setters have no null case. During construction they write through the table at
        // row.getIndex(); otherwise they check validity and write through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so -5 is stored as -5, and the getter's int
            // cast returns the same value.
            row.getTable().setLong(columnInfo.video_timeIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.video_timeIndex, value);
    }

    @Override
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picturesIndex);
    }

    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.picturesIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.picturesIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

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
                row.getTable().setString(columnInfo.descriptionIndex,
                    row.getIndex(), value, true);
            }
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
    public String realmGet$lasttime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lasttimeIndex);
    }

    @Override
    public void realmSet$lasttime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lasttimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lasttimeIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lasttimeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.lasttimeIndex, value);
    }

    @Override
    public int realmGet$praises() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing described for realmGet$video_time applies to every INTEGER getter in this
        // class: praises, praised, shares, isfollowed, gender and locked.
        return (int) proxyState.getRow$realm().getLong(columnInfo.praisesIndex);
    }

    @Override
    public void realmSet$praises(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.praisesIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.praisesIndex, value);
    }

    @Override
    public int realmGet$praised() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.praisedIndex);
    }

    @Override
    public void realmSet$praised(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.praisedIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.praisedIndex, value);
    }

    @Override
    public String realmGet$views() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.viewsIndex);
    }

    @Override
    public void realmSet$views(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.viewsIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewsIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.viewsIndex, value);
    }

    @Override
    public int realmGet$shares() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sharesIndex);
    }

    @Override
    public void realmSet$shares(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sharesIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sharesIndex, value);
    }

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
            row.getTable().setLong(columnInfo.isfollowedIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isfollowedIndex, value);
    }

    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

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
                row.getTable().setString(columnInfo.useridIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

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
                row.getTable().setString(columnInfo.usernameIndex,
                    row.getIndex(), value, true);
            }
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
                row.getTable().setString(columnInfo.nicknameIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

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
                row.getTable().setString(columnInfo.avatarIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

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
                row.getTable().setString(columnInfo.videoRateTextIndex,
                    row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoRateTextIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.videoRateTextIndex, value);
    }

    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    @Override
    public boolean realmGet$isAdd() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with getBoolean. isAdd is the only BOOLEAN column, and both JSON readers refuse a
        // null value for it.
        return proxyState.getRow$realm().getBoolean(columnInfo.isAddIndex);
    }

    @Override
    public void realmSet$isAdd(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction the boolean is written through the table at the row's index, in
            // the same way the integer setters write.
            row.getTable().setBoolean(columnInfo.isAddIndex,
                row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAddIndex, value);
    }

    @Override
    public int realmGet$locked() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockedIndex);
    }

    @Override
    public void realmSet$locked(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockedIndex,
                row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockedIndex, value);
    }

    /**
     * Builds the index table from the schema of an opened Realm. That schema must contain the
     * "DynamicModel" object schema that the constructor looks up.
     */
    public static DynamicModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DynamicModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the name under which the schema builder and the column-info constructor look up this
     * class.
     */
    public static String getSimpleClassName() {
        return "DynamicModel";
    }

    /**
     * Returns the unmodifiable list built in the static block at the end of the class, in schema
     * order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DynamicModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 1 is enough, because picturelist is the only field this method can
        // exclude.
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("picturelist")) {
            excludeFields.add("picturelist");
        }
        // picturelist is passed as excluded only when the JSON has that key; ProxyUtils.setRealmListWithJsonObject fills it
        // further down. The object comes from realm.createObjectInternal before any value is read. An exception from
        // a later field therefore leaves it holding only the fields set before that point.
        DynamicModel obj = realm.createObjectInternal(DynamicModel.class, true, excludeFields);

        // The managed result is filled through the proxy interface, so every value below goes
        // through the realmSet$ methods defined above.
        final DynamicModelRealmProxyInterface objProxy = (DynamicModelRealmProxyInterface) obj;
        // has() is tested before isNull() because isNull() is also true for a missing key. This
        // order separates three cases: an absent key leaves the column as the new row has it, an
        // explicit null clears it, and any other value is converted by getString. For example,
        // {"blogid": null} clears blogid, while {} leaves it untouched.
        if (json.has("blogid")) {
            if (json.isNull("blogid")) {
                objProxy.realmSet$blogid(null);
            } else {
                objProxy.realmSet$blogid((String) json.getString("blogid"));
            }
        }
        // Called for every JSON object, whether or not "picturelist" is present, and handed the
        // key name. It writes into the managed list returned by realmGet$picturelist.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$picturelist(), json, "picturelist");
        if (json.has("video_url")) {
            if (json.isNull("video_url")) {
                objProxy.realmSet$video_url(null);
            } else {
                objProxy.realmSet$video_url((String) json.getString("video_url"));
            }
        }
        // For the INTEGER keys, an explicit null throws IllegalArgumentException naming the key,
        // and a value that getInt cannot convert raises the declared JSONException. Any field
        // handled earlier in this method has already been written when either exception is thrown.
        if (json.has("video_time")) {
            if (json.isNull("video_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'video_time' to null.");
            } else {
                objProxy.realmSet$video_time((int) json.getInt("video_time"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                objProxy.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("lasttime")) {
            if (json.isNull("lasttime")) {
                objProxy.realmSet$lasttime(null);
            } else {
                objProxy.realmSet$lasttime((String) json.getString("lasttime"));
            }
        }
        if (json.has("praises")) {
            if (json.isNull("praises")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'praises' to null.");
            } else {
                objProxy.realmSet$praises((int) json.getInt("praises"));
            }
        }
        if (json.has("praised")) {
            if (json.isNull("praised")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'praised' to null.");
            } else {
                objProxy.realmSet$praised((int) json.getInt("praised"));
            }
        }
        if (json.has("views")) {
            if (json.isNull("views")) {
                objProxy.realmSet$views(null);
            } else {
                objProxy.realmSet$views((String) json.getString("views"));
            }
        }
        if (json.has("shares")) {
            if (json.isNull("shares")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shares' to null.");
            } else {
                objProxy.realmSet$shares((int) json.getInt("shares"));
            }
        }
        if (json.has("isfollowed")) {
            if (json.isNull("isfollowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isfollowed' to null.");
            } else {
                objProxy.realmSet$isfollowed((int) json.getInt("isfollowed"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                objProxy.realmSet$userid(null);
            } else {
                objProxy.realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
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
        if (json.has("videoRateText")) {
            if (json.isNull("videoRateText")) {
                objProxy.realmSet$videoRateText(null);
            } else {
                objProxy.realmSet$videoRateText((String) json.getString("videoRateText"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                objProxy.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("isAdd")) {
            if (json.isNull("isAdd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAdd' to null.");
            } else {
                // isAdd is the one BOOLEAN key and is read with getBoolean. A null value is
                // rejected here just as it is for the integer keys.
                objProxy.realmSet$isAdd((boolean) json.getBoolean("isAdd"));
            }
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            } else {
                objProxy.realmSet$locked((int) json.getInt("locked"));
            }
        }
        // Returns the managed object created at the start, with only the keys present in json
        // applied to it.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DynamicModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged DynamicModel is filled first and copied into the Realm only after the
        // whole object has been read. An exception anywhere in the stream therefore ends the call
        // before copyToRealm runs, and the Realm gets no object from it.
        DynamicModel obj = new DynamicModel();
        final DynamicModelRealmProxyInterface objProxy = (DynamicModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. Keys are matched in whatever
        // order they arrive.
        reader.beginObject();
        while (reader.hasNext()) {
            // A key that appears twice has its setter called twice, in stream order.
            String name = reader.nextName();
            if (name.equals("blogid")) {
                // A null token is consumed with skipValue before the setter runs, so the reader
                // has moved past the value when the loop asks for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blogid(null);
                } else {
                    objProxy.realmSet$blogid((String) reader.nextString());
                }
            } else if (name.equals("picturelist")) {
                // The list is read by ProxyUtils.createRealmListWithJsonStream and set through realmSet$picturelist(), which replaces any list
                // the object already had.
                objProxy.realmSet$picturelist(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("video_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$video_url(null);
                } else {
                    objProxy.realmSet$video_url((String) reader.nextString());
                }
            } else if (name.equals("video_time")) {
                // The null is skipped before throwing, but the exception still ends the loop, so
                // the remaining keys are never read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'video_time' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value it cannot represent exactly
                    // as an int, such as 1.5 or 3000000000. That ends the read with nothing copied
                    // into the Realm.
                    objProxy.realmSet$video_time((int) reader.nextInt());
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                } else {
                    objProxy.realmSet$pictures((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("lasttime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lasttime(null);
                } else {
                    objProxy.realmSet$lasttime((String) reader.nextString());
                }
            } else if (name.equals("praises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'praises' to null.");
                } else {
                    objProxy.realmSet$praises((int) reader.nextInt());
                }
            } else if (name.equals("praised")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'praised' to null.");
                } else {
                    objProxy.realmSet$praised((int) reader.nextInt());
                }
            } else if (name.equals("views")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$views(null);
                } else {
                    objProxy.realmSet$views((String) reader.nextString());
                }
            } else if (name.equals("shares")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shares' to null.");
                } else {
                    objProxy.realmSet$shares((int) reader.nextInt());
                }
            } else if (name.equals("isfollowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isfollowed' to null.");
                } else {
                    objProxy.realmSet$isfollowed((int) reader.nextInt());
                }
            } else if (name.equals("userid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userid(null);
                } else {
                    objProxy.realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                } else {
                    objProxy.realmSet$username((String) reader.nextString());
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
            } else if (name.equals("videoRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoRateText(null);
                } else {
                    objProxy.realmSet$videoRateText((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    objProxy.realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("isAdd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAdd' to null.");
                } else {
                    // nextBoolean reads the isAdd token. A token that is not a boolean ends the
                    // read with an exception.
                    objProxy.realmSet$isAdd((boolean) reader.nextBoolean());
                }
            } else if (name.equals("locked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
                } else {
                    objProxy.realmSet$locked((int) reader.nextInt());
                }
            } else {
                // The value of any unrecognised key is skipped whole, including nested arrays and
                // objects, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject();
        // copyToRealm copies the unmanaged object into the Realm, and its result, the managed
        // object, is what the caller receives. obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * The result depends on the object. One already managed by a Realm at the same path is
     * returned as it is. If this copy operation has already produced a copy, that copy is
     * returned. Otherwise copy() makes a new managed copy. The update flag is passed through
     * unchanged.
     */
    public static DynamicModel copyOrUpdate(Realm realm, DynamicModel object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a proxyState. A plain DynamicModel goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A proxy whose state holds no Realm is handled like an unmanaged object.
            if (objectRealm != null) {
                // An object whose Realm has a different threadId from the target is refused. The
                // exception message ties this to Realm instances on other threads.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object on the same thread and at the same file path already lives in this
                // Realm, so it is returned without copying. A proxy from a different file on this
                // thread falls through and is copied.
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already made for it, so a source
        // reached twice in one operation yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DynamicModel) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and fills its twenty columns from the source through the proxy
     * interface, so the source may be managed or unmanaged.
     */
    public static DynamicModel copy(Realm realm, DynamicModel newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public, so it checks the cache itself and does not rely on copyOrUpdate having
        // done so.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicModel) cachedRealmObject;
        }

        // The empty exclusion list holds back no field, and all twenty are then overwritten below.
        DynamicModel realmObject = realm.createObjectInternal(DynamicModel.class, false,
            Collections.<String>emptyList());
        // The new object is cached before its fields are copied, so any lookup of the same source
        // during the rest of this operation returns it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final DynamicModelRealmProxyInterface realmObjectSource = (DynamicModelRealmProxyInterface) newObject;
        final DynamicModelRealmProxyInterface realmObjectCopy = (DynamicModelRealmProxyInterface) realmObject;

        // Fields are copied in schema order. For a managed source, each realmGet$ runs its own
        // validity check on the source's Realm.
        realmObjectCopy.realmSet$blogid(realmObjectSource.realmGet$blogid());
        // Setting the list through realmSet$picturelist() clears the new object's list before appending the source
        // items. A null source list leaves it empty.
        realmObjectCopy.realmSet$picturelist(realmObjectSource.realmGet$picturelist());
        realmObjectCopy.realmSet$video_url(realmObjectSource.realmGet$video_url());
        realmObjectCopy.realmSet$video_time((int) realmObjectSource.realmGet$video_time());
        realmObjectCopy.realmSet$pictures(realmObjectSource.realmGet$pictures());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$lasttime(realmObjectSource.realmGet$lasttime());
        realmObjectCopy.realmSet$praises(realmObjectSource.realmGet$praises());
        realmObjectCopy.realmSet$praised(realmObjectSource.realmGet$praised());
        realmObjectCopy.realmSet$views(realmObjectSource.realmGet$views());
        realmObjectCopy.realmSet$shares(realmObjectSource.realmGet$shares());
        realmObjectCopy.realmSet$isfollowed(realmObjectSource.realmGet$isfollowed());
        realmObjectCopy.realmSet$userid(realmObjectSource.realmGet$userid());
        realmObjectCopy.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$videoRateText(realmObjectSource.realmGet$videoRateText());
        realmObjectCopy.realmSet$gender((int) realmObjectSource.realmGet$gender());
        realmObjectCopy.realmSet$isAdd(realmObjectSource.realmGet$isAdd());
        realmObjectCopy.realmSet$locked(realmObjectSource.realmGet$locked());
        return realmObject;
    }

    /**
     * Writes object as a new row using direct native calls on the table pointer, bypassing the
     * realmSet$ methods, and returns the new row's index. The source is only read through the
     * proxy interface and is left as it was.
     */
    public static long insert(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its row's getIndex()
        // is returned instead.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The index comes from the object's own row, which lies in this Realm's table because
            // the paths match.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are looked up on each call here. The
        // iterator overload fetches them once for the whole batch.
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        // This overload creates the row without consulting the cache first, and then records the
        // new index for object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final DynamicModelRealmProxyInterface object1proxy = (DynamicModelRealmProxyInterface) object;
        String realmGet$blogid = object1proxy.realmGet$blogid();
        // A null string is skipped, so that column keeps whatever value createRow gave the new
        // row. insertOrUpdate writes an explicit null instead.
        if (realmGet$blogid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex,
                rowIndex, realmGet$blogid, false);
        }

        RealmList<String> picturelistList = object1proxy.realmGet$picturelist();
        if (picturelistList != null) {
            // Items are appended without clearing, because the row has just been created. A null
            // source list writes nothing, leaving the value list as createRow made it.
            OsList picturelistOsList = new OsList(table.getUncheckedRow(rowIndex),
                columnInfo.picturelistIndex);
            for (String picturelistItem : picturelistList) {
                if (picturelistItem == null) {
                    picturelistOsList.addNull();
                } else {
                    picturelistOsList.addString((String) picturelistItem);
                }
            }
        }

        String realmGet$video_url = object1proxy.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex,
                rowIndex, realmGet$video_url, false);
        }
        // INTEGER and BOOLEAN columns are always written, because the source getters return
        // primitives that cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex,
            rowIndex, object1proxy.realmGet$video_time(), false);
        String realmGet$pictures = object1proxy.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex,
                rowIndex, realmGet$pictures, false);
        }
        String realmGet$description = object1proxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex,
                rowIndex, realmGet$description, false);
        }
        String realmGet$lasttime = object1proxy.realmGet$lasttime();
        if (realmGet$lasttime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex,
                rowIndex, realmGet$lasttime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex,
            rowIndex, object1proxy.realmGet$praises(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex,
            rowIndex, object1proxy.realmGet$praised(), false);
        String realmGet$views = object1proxy.realmGet$views();
        if (realmGet$views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex,
                rowIndex, realmGet$views, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex,
            rowIndex, object1proxy.realmGet$shares(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex,
            rowIndex, object1proxy.realmGet$isfollowed(), false);
        String realmGet$userid = object1proxy.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex,
                rowIndex, realmGet$userid, false);
        }
        String realmGet$username = object1proxy.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex,
                rowIndex, realmGet$username, false);
        }
        String realmGet$nickname = object1proxy.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex,
                rowIndex, realmGet$nickname, false);
        }
        String realmGet$avatar = object1proxy.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex,
                rowIndex, realmGet$avatar, false);
        }
        String realmGet$videoRateText = object1proxy.realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex,
                rowIndex, realmGet$videoRateText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex,
            rowIndex, object1proxy.realmGet$gender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex,
            rowIndex, object1proxy.realmGet$isAdd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex,
            rowIndex, object1proxy.realmGet$locked(), false);
        // The returned index is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once.
     * Each object from the iterator then gets a new row, unless it is already in the cache or
     * already managed at this path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        DynamicModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to DynamicModel, so the iterator must yield only objects of
            // this model; any other type raises ClassCastException.
            object = (DynamicModel) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written only
            // once. An object already managed at this path only has its row's getIndex() recorded in the
            // cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The managed object's own row index is recorded, so the cache holds an entry
                    // for it just as it does for written objects.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each new row is written exactly as in the single-object insert: null
                // strings are skipped, the list is appended without clearing, and numbers and
                // booleans are always set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final DynamicModelRealmProxyInterface object1proxy = (DynamicModelRealmProxyInterface) object;
                String realmGet$blogid = object1proxy.realmGet$blogid();
                if (realmGet$blogid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex,
                        rowIndex, realmGet$blogid, false);
                }

                RealmList<String> picturelistList = object1proxy.realmGet$picturelist();
                if (picturelistList != null) {
                    OsList picturelistOsList = new OsList(table.getUncheckedRow(rowIndex),
                        columnInfo.picturelistIndex);
                    for (String picturelistItem : picturelistList) {
                        if (picturelistItem == null) {
                            picturelistOsList.addNull();
                        } else {
                            picturelistOsList.addString((String) picturelistItem);
                        }
                    }
                }

                String realmGet$video_url = object1proxy.realmGet$video_url();
                if (realmGet$video_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex,
                        rowIndex, realmGet$video_url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex,
                    rowIndex, object1proxy.realmGet$video_time(), false);
                String realmGet$pictures = object1proxy.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex,
                        rowIndex, realmGet$pictures, false);
                }
                String realmGet$description = object1proxy.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex,
                        rowIndex, realmGet$description, false);
                }
                String realmGet$lasttime = object1proxy.realmGet$lasttime();
                if (realmGet$lasttime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex,
                        rowIndex, realmGet$lasttime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex,
                    rowIndex, object1proxy.realmGet$praises(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex,
                    rowIndex, object1proxy.realmGet$praised(), false);
                String realmGet$views = object1proxy.realmGet$views();
                if (realmGet$views != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex,
                        rowIndex, realmGet$views, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex,
                    rowIndex, object1proxy.realmGet$shares(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex,
                    rowIndex, object1proxy.realmGet$isfollowed(), false);
                String realmGet$userid = object1proxy.realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex,
                        rowIndex, realmGet$userid, false);
                }
                String realmGet$username = object1proxy.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex,
                        rowIndex, realmGet$username, false);
                }
                String realmGet$nickname = object1proxy.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex,
                        rowIndex, realmGet$nickname, false);
                }
                String realmGet$avatar = object1proxy.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex,
                        rowIndex, realmGet$avatar, false);
                }
                String realmGet$videoRateText = object1proxy.realmGet$videoRateText();
                if (realmGet$videoRateText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex,
                        rowIndex, realmGet$videoRateText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex,
                    rowIndex, object1proxy.realmGet$gender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex,
                    rowIndex, object1proxy.realmGet$isAdd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex,
                    rowIndex, object1proxy.realmGet$locked(), false);
            }
        }
    }

    /**
     * Like insert, this creates a new row with OsObject.createRow and never looks up an existing
     * one. The differences are that null strings are written as explicit nulls and the list is
     * cleared before items are appended, so every column of the new row is set from the source.
     */
    public static long insertOrUpdate(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        // An object already managed at this path returns its current row index and is not written,
        // and nothing is put in the cache in that case.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final DynamicModelRealmProxyInterface object1proxy = (DynamicModelRealmProxyInterface) object;
        String realmGet$blogid = object1proxy.realmGet$blogid();
        if (realmGet$blogid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex,
                rowIndex, realmGet$blogid, false);
        } else {
            // nativeSetNull writes the null that insert would skip, so the column ends up null
            // whatever value createRow gave it.
            Table.nativeSetNull(tableNativePtr, columnInfo.blogidIndex,
                rowIndex, false);
        }

        // The OsList is created even when the source list is null, and removeAll runs first, so a
        // null source leaves the stored list empty. A source of ["a", null] gives exactly two
        // entries.
        OsList picturelistOsList = new OsList(table.getUncheckedRow(rowIndex),
            columnInfo.picturelistIndex);
        picturelistOsList.removeAll();
        RealmList<String> picturelistList = object1proxy.realmGet$picturelist();
        if (picturelistList != null) {
            for (String picturelistItem : picturelistList) {
                if (picturelistItem == null) {
                    picturelistOsList.addNull();
                } else {
                    picturelistOsList.addString((String) picturelistItem);
                }
            }
        }

        String realmGet$video_url = object1proxy.realmGet$video_url();
        if (realmGet$video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex,
                rowIndex, realmGet$video_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_urlIndex,
                rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex,
            rowIndex, object1proxy.realmGet$video_time(), false);
        String realmGet$pictures = object1proxy.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex,
                rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesIndex,
                rowIndex, false);
        }
        String realmGet$description = object1proxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex,
                rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex,
                rowIndex, false);
        }
        String realmGet$lasttime = object1proxy.realmGet$lasttime();
        if (realmGet$lasttime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex,
                rowIndex, realmGet$lasttime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lasttimeIndex,
                rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex,
            rowIndex, object1proxy.realmGet$praises(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex,
            rowIndex, object1proxy.realmGet$praised(), false);
        String realmGet$views = object1proxy.realmGet$views();
        if (realmGet$views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex,
                rowIndex, realmGet$views, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewsIndex,
                rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex,
            rowIndex, object1proxy.realmGet$shares(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex,
            rowIndex, object1proxy.realmGet$isfollowed(), false);
        String realmGet$userid = object1proxy.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex,
                rowIndex, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex,
                rowIndex, false);
        }
        String realmGet$username = object1proxy.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex,
                rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex,
                rowIndex, false);
        }
        String realmGet$nickname = object1proxy.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex,
                rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex,
                rowIndex, false);
        }
        String realmGet$avatar = object1proxy.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex,
                rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex,
                rowIndex, false);
        }
        String realmGet$videoRateText = object1proxy.realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex,
                rowIndex, realmGet$videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex,
                rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex,
            rowIndex, object1proxy.realmGet$gender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex,
            rowIndex, object1proxy.realmGet$isAdd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex,
            rowIndex, object1proxy.realmGet$locked(), false);
        // Returns the new row index, which is also stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same per-object rules. The table, pointer and
     * column info are resolved once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        DynamicModel object = null;
        while (objects.hasNext()) {
            // As in the insert batch, every element must be a DynamicModel or this cast fails.
            object = (DynamicModel) objects.next();
            // As in insert, cached objects are skipped, and objects already managed at this path
            // only record their row's getIndex().
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, with nulls written explicitly and the list
                // cleared before appending, as in the single-object insertOrUpdate.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final DynamicModelRealmProxyInterface object1proxy = (DynamicModelRealmProxyInterface) object;
                String realmGet$blogid = object1proxy.realmGet$blogid();
                if (realmGet$blogid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex,
                        rowIndex, realmGet$blogid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blogidIndex,
                        rowIndex, false);
                }

                OsList picturelistOsList = new OsList(table.getUncheckedRow(rowIndex),
                    columnInfo.picturelistIndex);
                picturelistOsList.removeAll();
                RealmList<String> picturelistList = object1proxy.realmGet$picturelist();
                if (picturelistList != null) {
                    for (String picturelistItem : picturelistList) {
                        if (picturelistItem == null) {
                            picturelistOsList.addNull();
                        } else {
                            picturelistOsList.addString((String) picturelistItem);
                        }
                    }
                }

                String realmGet$video_url = object1proxy.realmGet$video_url();
                if (realmGet$video_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex,
                        rowIndex, realmGet$video_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_urlIndex,
                        rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex,
                    rowIndex, object1proxy.realmGet$video_time(), false);
                String realmGet$pictures = object1proxy.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex,
                        rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesIndex,
                        rowIndex, false);
                }
                String realmGet$description = object1proxy.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex,
                        rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex,
                        rowIndex, false);
                }
                String realmGet$lasttime = object1proxy.realmGet$lasttime();
                if (realmGet$lasttime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex,
                        rowIndex, realmGet$lasttime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lasttimeIndex,
                        rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex,
                    rowIndex, object1proxy.realmGet$praises(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex,
                    rowIndex, object1proxy.realmGet$praised(), false);
                String realmGet$views = object1proxy.realmGet$views();
                if (realmGet$views != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex,
                        rowIndex, realmGet$views, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewsIndex,
                        rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex,
                    rowIndex, object1proxy.realmGet$shares(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex,
                    rowIndex, object1proxy.realmGet$isfollowed(), false);
                String realmGet$userid = object1proxy.realmGet$userid();
                if (realmGet$userid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useridIndex,
                        rowIndex, realmGet$userid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex,
                        rowIndex, false);
                }
                String realmGet$username = object1proxy.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex,
                        rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex,
                        rowIndex, false);
                }
                String realmGet$nickname = object1proxy.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex,
                        rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex,
                        rowIndex, false);
                }
                String realmGet$avatar = object1proxy.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex,
                        rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex,
                        rowIndex, false);
                }
                String realmGet$videoRateText = object1proxy.realmGet$videoRateText();
                if (realmGet$videoRateText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex,
                        rowIndex, realmGet$videoRateText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex,
                        rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex,
                    rowIndex, object1proxy.realmGet$gender(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex,
                    rowIndex, object1proxy.realmGet$isAdd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex,
                    rowIndex, object1proxy.realmGet$locked(), false);
            }
        }
    }

    /**
     * Fills an unmanaged DynamicModel from the twenty fields of realmObject. The cache maps each
     * source to the copy made for it, together with the shallowest depth at which that source was
     * reached. The depth arguments decide whether the call returns null, reuses a copy or
     * refreshes one.
     */
    public static DynamicModel createDetachedCopy(DynamicModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null. With maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DynamicModel unmanagedObject;
        // On the first visit a new plain object is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new DynamicModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as it is. For
            // example, a copy cached at depth 1 and reached again at depth 2 is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (DynamicModel) cachedObject.object;
            }
            // When a source is reached at a shallower depth than before, the cached object is
            // reused. For example, if it was cached at 2 and is now reached at 1, minDepth drops
            // to 1 and its fields are written again below.
            unmanagedObject = (DynamicModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final DynamicModelRealmProxyInterface unmanagedCopy = (DynamicModelRealmProxyInterface) unmanagedObject;
        final DynamicModelRealmProxyInterface realmSource = (DynamicModelRealmProxyInterface) realmObject;

        // Deep copy of blogid
        unmanagedCopy.realmSet$blogid(realmSource.realmGet$blogid());

        // Deep copy of picturelist
        unmanagedCopy.realmSet$picturelist(new RealmList<String>());
        // The copy is first given a newly created RealmList, so it never receives the source's
        // list instance. addAll then appends the source's elements.
        unmanagedCopy.realmGet$picturelist().addAll(realmSource.realmGet$picturelist());

        // Deep copy of video_url
        unmanagedCopy.realmSet$video_url(realmSource.realmGet$video_url());

        // Deep copy of video_time
        unmanagedCopy.realmSet$video_time(realmSource.realmGet$video_time());

        // Deep copy of pictures
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of lasttime
        unmanagedCopy.realmSet$lasttime(realmSource.realmGet$lasttime());

        // Deep copy of praises
        unmanagedCopy.realmSet$praises(realmSource.realmGet$praises());

        // Deep copy of praised
        unmanagedCopy.realmSet$praised(realmSource.realmGet$praised());

        // Deep copy of views
        unmanagedCopy.realmSet$views(realmSource.realmGet$views());

        // Deep copy of shares
        unmanagedCopy.realmSet$shares(realmSource.realmGet$shares());

        // Deep copy of isfollowed
        unmanagedCopy.realmSet$isfollowed(realmSource.realmGet$isfollowed());

        // Deep copy of userid
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());

        // Deep copy of username
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());

        // Deep copy of nickname
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());

        // Deep copy of avatar
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());

        // Deep copy of videoRateText
        unmanagedCopy.realmSet$videoRateText(realmSource.realmGet$videoRateText());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of isAdd
        unmanagedCopy.realmSet$isAdd(realmSource.realmGet$isAdd());

        // Deep copy of locked
        unmanagedCopy.realmSet$locked(realmSource.realmGet$locked());

        // This is the same instance that is stored in the cache, so later visits during the same
        // operation can return it.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output takes the form DynamicModel =
        // proxy[{blogid:abc},{picturelist:RealmList<String>[2]},...,{locked:0}], with one brace
        // group per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("DynamicModel = proxy[");
        stringBuilder.append("{blogid:");
        // Each string getter is called twice, once for the null test and once for the text, and a
        // null value prints as "null".
        stringBuilder.append(realmGet$blogid() != null ? realmGet$blogid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picturelist:");
        // The list is shown only by its size, such as RealmList<String>[3], and not by its
        // elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$picturelist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_url:");
        stringBuilder.append(realmGet$video_url() != null ? realmGet$video_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_time:");
        // Numeric and boolean fields are appended directly, because their getters return
        // primitives.
        stringBuilder.append(realmGet$video_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lasttime:");
        stringBuilder.append(realmGet$lasttime() != null ? realmGet$lasttime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{praises:");
        stringBuilder.append(realmGet$praises());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{praised:");
        stringBuilder.append(realmGet$praised());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{views:");
        stringBuilder.append(realmGet$views() != null ? realmGet$views() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shares:");
        stringBuilder.append(realmGet$shares());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isfollowed:");
        stringBuilder.append(realmGet$isfollowed());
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
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRateText:");
        stringBuilder.append(realmGet$videoRateText() != null ? realmGet$videoRateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdd:");
        stringBuilder.append(realmGet$isAdd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked());
        stringBuilder.append("}");
        // Closes the bracket opened by "proxy[" at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext, or null before that method has run.
        // copyOrUpdate, insert and insertOrUpdate read it to find an object's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Unlike the column getters, this reads the path and the table name without calling
        // checkIfValid first.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits by an XOR of its two halves. Index 5 contributes
        // 5, while index 4294967296 (2^32) gives 4294967296 ^ 1, whose int cast is 1. The hash
        // thus depends only on path, table name and row index, the same three values equals
        // compares.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain DynamicModel never equals a proxy, even when
        // every field value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        DynamicModelRealmProxy aDynamicModel = (DynamicModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDynamicModel.proxyState.getRealm$realm().getPath();
        // Paths are compared in a null-safe way: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared here. Matching path, table name and row index are enough
        // for equality.
        if (proxyState.getRow$realm().getIndex() != aDynamicModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Property names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // An initial capacity of 20 matches the number of names added below.
        List<String> tmpFieldNames = new ArrayList<String>(20);
        tmpFieldNames.add("blogid");
        tmpFieldNames.add("picturelist");
        tmpFieldNames.add("video_url");
        tmpFieldNames.add("video_time");
        tmpFieldNames.add("pictures");
        tmpFieldNames.add("description");
        tmpFieldNames.add("lasttime");
        tmpFieldNames.add("praises");
        tmpFieldNames.add("praised");
        tmpFieldNames.add("views");
        tmpFieldNames.add("shares");
        tmpFieldNames.add("isfollowed");
        tmpFieldNames.add("userid");
        tmpFieldNames.add("username");
        tmpFieldNames.add("nickname");
        tmpFieldNames.add("avatar");
        tmpFieldNames.add("videoRateText");
        tmpFieldNames.add("gender");
        tmpFieldNames.add("isAdd");
        tmpFieldNames.add("locked");
        // Because the list is wrapped as unmodifiable, an add or remove by a caller of
        // getFieldNames throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }
}
