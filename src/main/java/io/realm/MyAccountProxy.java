/*
 * Maps the AccountInfo3 model onto a database table named "MyAccount", sending each getter and
 * setter to a row column through indices looked up by property name in the schema.
 * realm$injectObjectContext takes the realm, row, column info, default-value flag and excluded
 * fields from a per-thread context, and the constructor then marks construction finished, which
 * moves setters from their construction branch to their checked branch. Static helpers build the
 * expected schema, create or update rows from JSON objects or streams, copy unmanaged objects into
 * a realm, bulk-write rows through native table calls, and make depth-limited detached copies. The
 * linked "withdraw" object is always handed to MyAccountWithdrawRealmProxy; the copy, insert and
 * detach paths pass along their shared cache map so an object met twice maps to one result.
 * Equality and hashing depend only on realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.MyAccountWithdraw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of AccountInfo3 whose accessors read and write a row instead of Java fields; an
 * instance works only once proxyState and columnInfo are set by realm$injectObjectContext.
 */
public class MyAccountProxy extends AccountInfo3
    implements RealmObjectProxy, MyAccountInterface {

    /**
     * Holds the column index of each of the eight persisted properties, found by property name in
     * the "MyAccount" object schema, so accessors never depend on column positions.
     */
    static final class MyAccountColumnInfo extends ColumnInfo {
        long idIndex;
        long goldIndex;
        long jifenIndex;
        long minmoneyIndex;
        long usemoneyIndex;
        long textIndex;
        long boundIndex;
        long withdrawIndex;

        MyAccountColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the number of addColumnDetails calls below, the 8 given to the
            // schema builder and the size of FIELD_NAMES; adding a property means changing all of
            // them together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount");
            this.idIndex = addColumnDetails("_id", objectSchemaInfo);
            this.goldIndex = addColumnDetails("gold", objectSchemaInfo);
            this.jifenIndex = addColumnDetails("jifen", objectSchemaInfo);
            this.minmoneyIndex = addColumnDetails("minmoney", objectSchemaInfo);
            this.usemoneyIndex = addColumnDetails("usemoney", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.boundIndex = addColumnDetails("bound", objectSchemaInfo);
            this.withdrawIndex = addColumnDetails("withdraw", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state with the given mutability, and copy(src, this)
         * then copies the eight index fields, which the base class does not hold.
         */
        MyAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Hands the mutable flag through to the copy constructor, which fills the new instance
            // from this one.
            return new MyAccountColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // class, so both must describe this table.
            final MyAccountColumnInfo src = (MyAccountColumnInfo) rawSrc;
            final MyAccountColumnInfo dst = (MyAccountColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.goldIndex = src.goldIndex;
            dst.jifenIndex = src.jifenIndex;
            dst.minmoneyIndex = src.minmoneyIndex;
            dst.usemoneyIndex = src.usemoneyIndex;
            dst.textIndex = src.textIndex;
            dst.boundIndex = src.boundIndex;
            dst.withdrawIndex = src.withdrawIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor, hashCode and equals dereference
     * it, so it must be set before any of them is called.
     */
    private ProxyState<AccountInfo3> proxyState;
    private MyAccountProxy.MyAccountColumnInfo columnInfo;

    /**
     * Built once when the class loads; createExpectedObjectSchemaInfo does not read FIELD_NAMES,
     * so the two static initialisers can run in either order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Names in the same order as the column info and the schema builder; made unmodifiable because
     * getFieldNames returns this one shared list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(8);
        fieldNames.add("_id");
        fieldNames.add("gold");
        fieldNames.add("jifen");
        fieldNames.add("minmoney");
        fieldNames.add("usemoney");
        fieldNames.add("text");
        fieldNames.add("bound");
        fieldNames.add("withdraw");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body needs proxyState to be set already, otherwise it throws NullPointerException; after
     * setConstructionFinished the setters stop taking their construction branch and write with
     * validity checks.
     */
    MyAccountProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy already bound to a row keeps its first realm,
        // row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever this thread last stored in the context; createOrUpdateUsingJsonObject and
        // copyOrUpdate set it just before constructing a proxy and clear it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyAccountProxy.MyAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AccountInfo3>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int getId() {
        // Each getter calls checkIfValid on the realm before reading the row; the cast to int
        // keeps only the low 32 bits of the stored long.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        // setId never changes a stored key: during construction the value is dropped, since the
        // row received its key when it was created through createObjectInternal or
        // createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the call always throws, even if value equals the key already
        // stored.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public int getGold() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goldIndex);
    }

    @Override
    public void setGold(int value) {
        // While under construction, a false default-value flag drops the value entirely; otherwise
        // it is written straight through the table with the final argument true, unlike the
        // checked row.setLong path after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage; getGold narrows it back, so every int round-trips
        // unchanged.
        proxyState.getRow$realm().setLong(columnInfo.goldIndex, value);
    }

    @Override
    public int getJifen() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jifenIndex);
    }

    @Override
    public void setJifen(int value) {
        // Same two-stage pattern as setGold, writing the jifen column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jifenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Checked write after construction; getJifen casts back to int, so values round-trip.
        proxyState.getRow$realm().setLong(columnInfo.jifenIndex, value);
    }

    @Override
    public String getMinmoney() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema declares this string column with the required flag
        // false.
        return proxyState.getRow$realm().getString(columnInfo.minmoneyIndex);
    }

    @Override
    public void setMinmoney(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string goes to setNull rather than setString; the non-null case passes the
            // same final true flag as the integer setters' construction branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.minmoneyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.minmoneyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column and returns early so setString is only ever
        // given a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minmoneyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.minmoneyIndex, value);
    }

    @Override
    public String getUsemoney() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read like minmoney.
        return proxyState.getRow$realm().getString(columnInfo.usemoneyIndex);
    }

    @Override
    public void setUsemoney(String value) {
        // Same construction handling as setMinmoney: dropped when defaults are not accepted,
        // otherwise null or value written with the final flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usemoneyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usemoneyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; any other value, including an empty string, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usemoneyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usemoneyIndex, value);
    }

    @Override
    public String getText() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read like minmoney.
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        // Same construction handling as setMinmoney, applied to the text column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    @Override
    public String getBound() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read like minmoney.
        return proxyState.getRow$realm().getString(columnInfo.boundIndex);
    }

    @Override
    public void setBound(String value) {
        // Same construction handling as setMinmoney, applied to the bound column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boundIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.boundIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; other values are written with setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boundIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.boundIndex, value);
    }

    @Override
    public MyAccountWithdraw getWithdraw() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null without touching the target table; otherwise the link's target
        // row index is turned into a MyAccountWithdraw through realm.get, with an empty
        // excluded-field list.
        if (proxyState.getRow$realm().isNullLink(columnInfo.withdrawIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MyAccountWithdraw.class, proxyState.getRow$realm().getLink(columnInfo.withdrawIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setWithdraw(MyAccountWithdraw value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "withdraw" to the excluded fields when the JSON
            // contains that key, so this construction-time write is skipped and the JSON value
            // assigned later decides the link.
            if (proxyState.getExcludeFields$realm().contains("withdraw")) {
                return;
            }
            // A link must point to a row, so an unmanaged value is first copied into this realm;
            // the cast requires the proxy's realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.withdrawIndex);
            } else {
                // checkValidObject runs before the value's row index is read and linked from this
                // row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.withdrawIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.withdrawIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction branch, no copyToRealm happens here, so value must already be a
        // managed proxy for the cast to RealmObjectProxy to succeed.
        proxyState.getRow$realm().setLink(columnInfo.withdrawIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight persisted properties added below; the class name must be the
        // same "MyAccount" that MyAccountColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyAccount", 8, 0);
        // The three flags after the type are given as true for _id, false, false, true for gold
        // and jifen, and all false for the four strings, which is why the string setters accept
        // null and the JSON readers reject null ints.
        builder.addPersistedProperty("_id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("gold", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("jifen", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("minmoney", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usemoney", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bound", RealmFieldType.STRING, false, false, false);
        // The link targets a class named "MyAccount_Withdraw", which must also exist in the schema
        // for this definition to resolve.
        builder.addPersistedLinkProperty("withdraw", RealmFieldType.OBJECT, "MyAccount_Withdraw");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indices are read from the given schema, so it must already contain the "MyAccount" class
     * with all eight properties.
     */
    public static MyAccountProxy.MyAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyAccountProxy.MyAccountColumnInfo(schemaInfo);
    }

    /**
     * The table name, not the Java class name AccountInfo3; toString prints the same name.
     */
    public static String getSimpleClassName() {
        return "MyAccount";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row whose _id matches the JSON value is bound and only keys
     * present in the JSON are written; otherwise a new row is created. Example: update true and
     * {"_id":5,"gold":3} with a row 5 present binds that row, sets gold to 3 and leaves the other
     * columns unchanged.
     */
    public static AccountInfo3 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "withdraw" is the only field that can be added to this list.
        final List<String> excludeFields = new ArrayList<String>(1);
        MyAccountProxy obj;
        if (update) {
            Table table = realm.getTable(AccountInfo3.class);
            long pkColumnIndex = ((MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null _id leaves rowIndex at NO_MATCH, so no row is looked up and the create branch
            // below runs.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false default-value flag makes construction-time setter calls leave the
                    // existing row untouched; the finally clears the context even if the
                    // constructor throws, so no stale row stays on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccountInfo3.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MyAccountProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Excluding "withdraw" here keeps the construction-time setter from writing the link,
            // since the JSON value is applied after creation.
            if (json.has("withdraw")) {
                excludeFields.add("withdraw");
            }
            // A missing _id throws, while a present but null _id reaches createObjectInternal with
            // a null key.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = (io.realm.MyAccountProxy) realm.createObjectInternal(AccountInfo3.class, null, true, excludeFields);
            } else {
                obj = (io.realm.MyAccountProxy) realm.createObjectInternal(AccountInfo3.class, json.getInt("_id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are written from here on; absent keys keep the row's
        // current or default values.
        final MyAccountInterface objProxy = (MyAccountInterface) obj;
        if (json.has("gold")) {
            if (json.isNull("gold")) {
                // The check runs after the row is created or bound, and this method does not
                // remove that row when it throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
            } else {
                objProxy.setGold(json.getInt("gold"));
            }
        }
        if (json.has("jifen")) {
            if (json.isNull("jifen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
            } else {
                objProxy.setJifen(json.getInt("jifen"));
            }
        }
        if (json.has("minmoney")) {
            if (json.isNull("minmoney")) {
                // Explicit JSON null clears the nullable string column, unlike a missing key,
                // which leaves it unchanged.
                objProxy.setMinmoney(null);
            } else {
                objProxy.setMinmoney(json.getString("minmoney"));
            }
        }
        if (json.has("usemoney")) {
            if (json.isNull("usemoney")) {
                objProxy.setUsemoney(null);
            } else {
                objProxy.setUsemoney(json.getString("usemoney"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.setText(null);
            } else {
                objProxy.setText(json.getString("text"));
            }
        }
        if (json.has("bound")) {
            if (json.isNull("bound")) {
                objProxy.setBound(null);
            } else {
                objProxy.setBound(json.getString("bound"));
            }
        }
        if (json.has("withdraw")) {
            if (json.isNull("withdraw")) {
                objProxy.setWithdraw(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // and the returned managed object is linked.
                MyAccountWithdraw withdrawObj = MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("withdraw"), update);
                objProxy.setWithdraw(withdrawObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AccountInfo3 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AccountInfo3 obj = new AccountInfo3();
        // obj is a plain AccountInfo3, so these calls use AccountInfo3's own accessors, not the
        // proxy's row-backed ones.
        final MyAccountInterface objProxy = (MyAccountInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader has moved
                    // past the value when it propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    objProxy.setId(reader.nextInt());
                }
                // Set only after a non-null _id is read; the null case throws before reaching this
                // line.
                hasPrimaryKey = true;
            } else if (name.equals("gold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
                } else {
                    objProxy.setGold(reader.nextInt());
                }
            } else if (name.equals("jifen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
                } else {
                    objProxy.setJifen(reader.nextInt());
                }
            } else if (name.equals("minmoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setMinmoney(null);
                } else {
                    objProxy.setMinmoney(reader.nextString());
                }
            } else if (name.equals("usemoney")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUsemoney(null);
                } else {
                    objProxy.setUsemoney(reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setText(null);
                } else {
                    objProxy.setText(reader.nextString());
                }
            } else if (name.equals("bound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setBound(null);
                } else {
                    objProxy.setBound(reader.nextString());
                }
            } else if (name.equals("withdraw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setWithdraw(null);
                } else {
                    // The reader is positioned at the nested object, which the nested proxy parses
                    // in place before this loop moves on to the next name.
                    MyAccountWithdraw withdrawObj = MyAccountWithdrawRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setWithdraw(withdrawObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the entire object is read, so a missing _id is reported after the
        // other fields have been parsed.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Nothing is written to the realm until this call, so a parse error above leaves the realm
        // unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a realm at the same path, and
     * throws if it belongs to a realm on another thread; otherwise it updates the row with the
     * same _id or makes a new copy.
     */
    public static AccountInfo3 copyOrUpdate(Realm realm, AccountInfo3 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed result, so an object met again in the
        // same graph returns the same result instead of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountInfo3) cachedRealmObject;
        }
        MyAccountProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AccountInfo3.class);
            long pkColumnIndex = ((MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class)).idIndex;
            // The lookup uses the object's int _id; with no match canUpdate turns false and the
            // copy branch creates a new row instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MyAccountInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccountInfo3.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MyAccountProxy();
                    // The bound proxy is cached before update runs, so a nested reference back to
                    // this object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static AccountInfo3 copy(Realm realm, AccountInfo3 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountInfo3) cachedRealmObject;
        }

        // The row is created with the source's _id and a false default-value flag, so the field
        // copies below decide every column value.
        AccountInfo3 realmObject = realm.createObjectInternal(AccountInfo3.class, ((MyAccountInterface) newObject).getId(), false, Collections.<String>emptyList());
        // Cached before the fields and link are copied, so a withdraw graph that refers back to
        // newObject finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        MyAccountInterface realmObjectSource = (MyAccountInterface) newObject;
        MyAccountInterface realmObjectCopy = (MyAccountInterface) realmObject;

        realmObjectCopy.setGold(realmObjectSource.getGold());
        realmObjectCopy.setJifen(realmObjectSource.getJifen());
        realmObjectCopy.setMinmoney(realmObjectSource.getMinmoney());
        realmObjectCopy.setUsemoney(realmObjectSource.getUsemoney());
        realmObjectCopy.setText(realmObjectSource.getText());
        realmObjectCopy.setBound(realmObjectSource.getBound());

        MyAccountWithdraw withdrawObj = realmObjectSource.getWithdraw();
        if (withdrawObj == null) {
            realmObjectCopy.setWithdraw(null);
        } else {
            // A withdraw object already in the cache is linked as it stands, without a second
            // copy.
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                realmObjectCopy.setWithdraw(cachewithdraw);
            } else {
                // The caller's update flag carries on to the nested object, so it is updated or
                // copied under the same rule as this one.
                realmObjectCopy.setWithdraw(MyAccountWithdrawRealmProxy.copyOrUpdate(realm, withdrawObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes a fresh row straight through native table calls, without creating a proxy, and
     * returns its row index; a managed object from a realm at the same path just returns its
     * existing index.
     */
    public static long insert(Realm realm, AccountInfo3 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AccountInfo3.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        MyAccountProxy.MyAccountColumnInfo columnInfo = (MyAccountProxy.MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKey = ((MyAccountInterface) object).getId();
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountInterface) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountInterface) object).getId());
        } else {
            // An existing row with the same _id makes insert throw; this method never overwrites a
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // Cached before the link is written, so a withdraw graph that refers back to this object
        // finds its row index instead of inserting again.
        cache.put(object, rowIndex);
        // The final false marks an ordinary write, unlike the true used in the setters'
        // construction branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountInterface) object).getGold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountInterface) object).getJifen(), false);
        String minmoneyStr = ((MyAccountInterface) object).getMinmoney();
        // Null strings are not written because the row was just created; insertOrUpdate writes
        // nulls explicitly instead.
        if (minmoneyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, minmoneyStr, false);
        }
        String usemoneyStr = ((MyAccountInterface) object).getUsemoney();
        if (usemoneyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, usemoneyStr, false);
        }
        String textStr = ((MyAccountInterface) object).getText();
        if (textStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textStr, false);
        }
        String boundStr = ((MyAccountInterface) object).getBound();
        if (boundStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, boundStr, false);
        }
        MyAccountWithdraw withdrawObj = ((MyAccountInterface) object).getWithdraw();
        if (withdrawObj != null) {
            // The withdraw row index comes from the cache if that object was already written in
            // this batch, otherwise from a recursive insert.
            Long cachewithdraw = cache.get(withdrawObj);
            if (cachewithdraw == null) {
                cachewithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cachewithdraw.longValue(), false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once, and each object
     * goes through the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AccountInfo3.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountProxy.MyAccountColumnInfo columnInfo = (MyAccountProxy.MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AccountInfo3 object;
            // The cast throws if the iterator yields any model type other than AccountInfo3.
            object = (AccountInfo3) objects.next();
            // Objects already written in this batch, for example as another object's withdraw
            // target, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from a realm at the same path records its existing row index
                // and gets no new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKey = ((MyAccountInterface) object).getId();
            if (primaryKey != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountInterface) object).getId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountInterface) object).getId());
            } else {
                // An _id already in the table throws and ends the whole batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKey);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountInterface) object).getGold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountInterface) object).getJifen(), false);
            String minmoneyStr = ((MyAccountInterface) object).getMinmoney();
            if (minmoneyStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, minmoneyStr, false);
            }
            String usemoneyStr = ((MyAccountInterface) object).getUsemoney();
            if (usemoneyStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, usemoneyStr, false);
            }
            String textStr = ((MyAccountInterface) object).getText();
            if (textStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textStr, false);
            }
            String boundStr = ((MyAccountInterface) object).getBound();
            if (boundStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, boundStr, false);
            }
            MyAccountWithdraw withdrawObj = ((MyAccountInterface) object).getWithdraw();
            if (withdrawObj != null) {
                Long cachewithdraw = cache.get(withdrawObj);
                if (cachewithdraw == null) {
                    cachewithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, cache));
                }
                // Links the row to the withdraw row index obtained from the cache or the recursive
                // insert just above.
                table.setLink(columnInfo.withdrawIndex, rowIndex, cachewithdraw.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except an existing row with the same _id is overwritten rather than rejected,
     * and nulls are written explicitly. Example: a stored row whose text is "a", given an object
     * whose text is null, ends with text cleared, where insert would throw on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, AccountInfo3 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AccountInfo3.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountProxy.MyAccountColumnInfo columnInfo = (MyAccountProxy.MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKey = ((MyAccountInterface) object).getId();
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountInterface) object).getId());
        }
        // A matching row is reused without an exception, so every column below is rewritten on it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountInterface) object).getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountInterface) object).getGold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountInterface) object).getJifen(), false);
        String minmoneyStr = ((MyAccountInterface) object).getMinmoney();
        if (minmoneyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, minmoneyStr, false);
        } else {
            // The explicit null is needed because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
        }
        String usemoneyStr = ((MyAccountInterface) object).getUsemoney();
        if (usemoneyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, usemoneyStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
        }
        String textStr = ((MyAccountInterface) object).getText();
        if (textStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String boundStr = ((MyAccountInterface) object).getBound();
        if (boundStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, boundStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
        }
        MyAccountWithdraw withdrawObj = ((MyAccountInterface) object).getWithdraw();
        if (withdrawObj != null) {
            Long cachewithdraw = cache.get(withdrawObj);
            if (cachewithdraw == null) {
                cachewithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cachewithdraw.longValue(), false);
        } else {
            // Clears any existing link when the object has no withdraw, for the same reason as the
            // explicit string nulls.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; existing rows are
     * overwritten instead of raising a duplicate error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AccountInfo3.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountProxy.MyAccountColumnInfo columnInfo = (MyAccountProxy.MyAccountColumnInfo) realm.getSchema().getColumnInfo(AccountInfo3.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            AccountInfo3 object;
            object = (AccountInfo3) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKey = ((MyAccountInterface) object).getId();
            if (primaryKey != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MyAccountInterface) object).getId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((MyAccountInterface) object).getId());
            }
            // Recorded before the link is written so a withdraw graph pointing back to this object
            // reuses this row index.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, ((MyAccountInterface) object).getGold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, ((MyAccountInterface) object).getJifen(), false);
            String minmoneyStr = ((MyAccountInterface) object).getMinmoney();
            if (minmoneyStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, minmoneyStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
            }
            String usemoneyStr = ((MyAccountInterface) object).getUsemoney();
            if (usemoneyStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, usemoneyStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
            }
            String textStr = ((MyAccountInterface) object).getText();
            if (textStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            String boundStr = ((MyAccountInterface) object).getBound();
            if (boundStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, boundStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
            }
            MyAccountWithdraw withdrawObj = ((MyAccountInterface) object).getWithdraw();
            if (withdrawObj != null) {
                Long cachewithdraw = cache.get(withdrawObj);
                if (cachewithdraw == null) {
                    cachewithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, cache));
                }
                // cachewithdraw is unboxed to long here; it is non-null because the line above
                // filled it from the recursive call.
                Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, cachewithdraw, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Example: maxDepth 0 copies this object's columns,
     * and the withdraw call runs at depth 1, which is above 0, so it returns null and the copy has
     * no withdraw.
     */
    public static AccountInfo3 createDetachedCopy(AccountInfo3 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        AccountInfo3 unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedCopy = cache.get(realmObject);
        if (cachedCopy == null) {
            unmanagedObject = new AccountInfo3();
            // Recording the depth at which the copy was made lets a later visit at a shallower
            // depth fill in more levels.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper depth reuses the existing copy as it is; a shallower
            // visit refills that same instance and lowers minDepth, so its links can be followed
            // further.
            if (currentDepth >= cachedCopy.minDepth) {
                return (AccountInfo3) cachedCopy.object;
            }
            unmanagedObject = (AccountInfo3) cachedCopy.object;
            cachedCopy.minDepth = currentDepth;
        }
        // Deep copy of id
        ((MyAccountInterface) unmanagedObject).setId(((MyAccountInterface) realmObject).getId());
        // Deep copy of gold
        ((MyAccountInterface) unmanagedObject).setGold(((MyAccountInterface) realmObject).getGold());
        // Deep copy of jifen
        ((MyAccountInterface) unmanagedObject).setJifen(((MyAccountInterface) realmObject).getJifen());
        // Deep copy of minmoney
        ((MyAccountInterface) unmanagedObject).setMinmoney(((MyAccountInterface) realmObject).getMinmoney());
        // Deep copy of usemoney
        ((MyAccountInterface) unmanagedObject).setUsemoney(((MyAccountInterface) realmObject).getUsemoney());
        // Deep copy of text
        ((MyAccountInterface) unmanagedObject).setText(((MyAccountInterface) realmObject).getText());
        // Deep copy of bound
        ((MyAccountInterface) unmanagedObject).setBound(((MyAccountInterface) realmObject).getBound());
        // Deep copy of withdraw
        ((MyAccountInterface) unmanagedObject).setWithdraw(MyAccountWithdrawRealmProxy.createDetachedCopy(((MyAccountInterface) realmObject).getWithdraw(), currentDepth + 1, maxDepth, cache));

        // When a shallower visit refills a cached copy, the caller receives the same instance as
        // the earlier visit.
        return unmanagedObject;
    }

    /**
     * Copies every column except _id onto an already managed row; the key is left alone because
     * the row was found by that key.
     */
    static AccountInfo3 update(Realm realm, AccountInfo3 realmObject, AccountInfo3 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MyAccountInterface realmObjectCopy = (MyAccountInterface) realmObject;
        MyAccountInterface realmObjectSource = (MyAccountInterface) newObject;

        realmObjectCopy.setGold(realmObjectSource.getGold());
        realmObjectCopy.setJifen(realmObjectSource.getJifen());
        realmObjectCopy.setMinmoney(realmObjectSource.getMinmoney());
        realmObjectCopy.setUsemoney(realmObjectSource.getUsemoney());
        realmObjectCopy.setText(realmObjectSource.getText());
        realmObjectCopy.setBound(realmObjectSource.getBound());
        MyAccountWithdraw withdrawObj = realmObjectSource.getWithdraw();
        if (withdrawObj == null) {
            realmObjectCopy.setWithdraw(null);
        } else {
            MyAccountWithdraw cachewithdraw = (MyAccountWithdraw) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                realmObjectCopy.setWithdraw(cachewithdraw);
            } else {
                // Always passes true, because this path only runs when a matching row was found
                // and updating is enabled.
                realmObjectCopy.setWithdraw(MyAccountWithdrawRealmProxy.copyOrUpdate(realm, withdrawObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * An invalid object prints a fixed placeholder instead of reading columns, which would
     * otherwise fail at checkIfValid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gold:");
        stringBuilder.append(getGold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jifen:");
        stringBuilder.append(getJifen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minmoney:");
        // Null strings print as the word null, so a null and the text "null" look the same in the
        // output.
        stringBuilder.append(getMinmoney() != null ? getMinmoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usemoney:");
        stringBuilder.append(getUsemoney() != null ? getUsemoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bound:");
        stringBuilder.append(getBound() != null ? getBound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdraw:");
        // The linked object prints only as its class name, not its contents, so printing never
        // recurses into the withdraw object.
        stringBuilder.append(getWithdraw() != null ? "MyAccount_Withdraw" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the same three values equals compares, so equal proxies always hash equally;
     * column values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for row 5, 5 ^ (5 >>> 32) is 5 ^ 0, which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means only another MyAccountProxy can be equal, never a plain
        // AccountInfo3 with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MyAccountProxy aMyAccount = (MyAccountProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyAccount.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row index of the same table in
        // the same realm file.
        if (proxyState.getRow$realm().getIndex() != aMyAccount.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
