/*
 * Maps the MyAccountWithdraw model onto the Realm table "MyAccount_Withdraw", which holds two
 * nullable string columns, "wx" and "alipay", reached through the realmGet$wechat/realmSet$wechat
 * and realmGet$alipay/realmSet$alipay accessors. A managed instance keeps a ProxyState and a
 * column-index cache, both filled by realm$injectObjectContext from BaseRealm.objectContext; every
 * accessor depends on that state. Static helpers build the expected schema, create objects from
 * JSON, copy unmanaged objects into a Realm, bulk-insert rows straight through the native table,
 * and build detached copies. Equality and hashing use the Realm path, table name and row index,
 * never the field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountWithdrawRealmProxy extends MyAccountWithdraw
    implements RealmObjectProxy, MyAccountWithdrawRealmProxyInterface {

    /**
     * Column index cache for the two string columns; wxIndex holds the "wx" column and alipayIndex holds the
     * "alipay" column.
     */
    static final class MyAccountWithdrawColumnInfo extends ColumnInfo {
        long wxIndex;
        long alipayIndex;

        /**
         * Looks up each column by name in the "MyAccount_Withdraw" schema; super(2) passes the
         * column count, which matches the two addColumnDetails calls below.
         */
        MyAccountWithdrawColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount_Withdraw");
            this.wxIndex = addColumnDetails("wx", objectSchemaInfo);
            this.alipayIndex = addColumnDetails("alipay", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; the mutable flag goes to ColumnInfo, and copy(src,
         * this) then fills both index fields.
         */
        MyAccountWithdrawColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subtype
            // throws ClassCastException.
            final MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo src = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) rawSrc;
            final MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo dst = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) rawDst;
            dst.wxIndex = src.wxIndex;
            dst.alipayIndex = src.alipayIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext; the accessors use it to turn a field into its column
     * index.
     */
    private MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo columnInfo;
    /**
     * Holds the Realm and Row this proxy is bound to, plus the construction flags; it is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<MyAccountWithdraw> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // The order matches the properties added in createExpectedObjectSchemaInfo, and the list
        // is wrapped read-only, so callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("wx");
        fieldNames.add("alipay");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    MyAccountWithdrawRealmProxy() {
        // proxyState is null until realm$injectObjectContext runs, so this call in the constructor would fail unless the field
        // is set before it.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to another row.
        if (proxyState != null) {
            return;
        }
        // Everything bound here (column info, Realm, row, default-value flag, exclude list) comes
        // from this context, so the caller must fill it before this runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyAccountWithdraw>((MyAccountWithdraw)this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$wechat() {
        // The Realm is checked before the read; the value comes from the "wx" column, since the
        // accessor name and the column name differ.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wxIndex);
    }

    @Override
    public void realmSet$wechat(String value) {
        // Under deferred creation a write is dropped unless getAcceptDefaultValue$realm allows it; the write then goes to
        // the table with the row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This construction-time path writes through the Table with the row index and passes
            // an extra true argument, while the normal path below writes through the Row itself.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wxIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the Realm is checked first, and a null value clears the column
            // with setNull rather than storing a string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wxIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.wxIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alipay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alipayIndex);
    }

    @Override
    public void realmSet$alipay(String value) {
        // Follows the same construction-time rule as realmSet$wechat, applied to the "alipay"
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alipayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alipayIndex, row.getIndex(), value, true);
            }
        } else {
            // Same rule as realmSet$wechat, but for the "alipay" column.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.alipayIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.alipayIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the table's class name, room for 2 persisted properties and 0 computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyAccount_Withdraw", 2, 0);
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, which is why the setters may store null; the name must match the one looked up
        // in MyAccountWithdrawColumnInfo.
        builder.addPersistedProperty("wx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alipay", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The table's class name, which differs from the Java class name MyAccountWithdraw.
        return "MyAccount_Withdraw";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static MyAccountWithdraw createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The second argument true accepts default values during creation. Only keys present in
        // the JSON are then copied: a key holding JSON null sets the column to null, and an absent
        // key leaves the column as it was created.
        MyAccountWithdraw obj = realm.createObjectInternal(MyAccountWithdraw.class, true, excludeFields);
        // Example: for {"wx":"a"} only realmSet$wechat("a") runs, and alipay keeps its created
        // value.
        if (json.has("wx")) {
            if (json.isNull("wx")) {
                ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$wechat(null);
            } else {
                ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$wechat((String) json.getString("wx"));
            }
        }
        if (json.has("alipay")) {
            if (json.isNull("alipay")) {
                ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$alipay(null);
            } else {
                ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$alipay((String) json.getString("alipay"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MyAccountWithdraw createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read one token at a time into an unmanaged object, and that object is
        // copied into the Realm only after endObject.
        MyAccountWithdraw obj = new MyAccountWithdraw();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wx")) {
                // A JSON null must be consumed with skipValue before the field is set to null;
                // otherwise the next nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$wechat(null);
                } else {
                    ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$wechat((String) reader.nextString());
                }
            } else if (name.equals("alipay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$alipay(null);
                } else {
                    ((MyAccountWithdrawRealmProxyInterface) obj).realmSet$alipay((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with skipValue, so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy from copyToRealm; the local unmanaged object is not stored
        // itself.
        return realm.copyToRealm(obj);
    }

    public static MyAccountWithdraw copyOrUpdate(Realm realm, MyAccountWithdraw object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that is already bound to a Realm is checked first: a Realm on another thread is
        // rejected, and a Realm at the same path returns the object unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object met twice during one
        // copy yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static MyAccountWithdraw copy(Realm realm, MyAccountWithdraw newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        } else {
            // The false here is the default-value flag, unlike createOrUpdateUsingJsonObject,
            // which passes true.
            MyAccountWithdraw realmObject = realm.createObjectInternal(MyAccountWithdraw.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are set, so a repeat lookup of the same source
            // during this copy finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            MyAccountWithdrawRealmProxyInterface realmObjectSource = (MyAccountWithdrawRealmProxyInterface) newObject;
            MyAccountWithdrawRealmProxyInterface realmObjectCopy = (MyAccountWithdrawRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$wechat(realmObjectSource.realmGet$wechat());
            realmObjectCopy.realmSet$alipay(realmObjectSource.realmGet$alipay());
            return realmObject;
        }
    }

    /**
     * Writes a row straight through the native table without building a proxy and returns the row
     * index. An object already managed by a Realm at the same path is not inserted again, and its
     * existing row index is returned.
     */
    public static long insert(Realm realm, MyAccountWithdraw object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo columnInfo = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.getSchema().getColumnInfo(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new row in the caller's cache under this object.
        cache.put(object, rowIndex);
        String realmGet$wx = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$wechat();
        // A null field is skipped, so the new row's column keeps whatever createRow gave it.
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
        }
        String realmGet$alipay = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$alipay();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch, then writes
     * each object through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo columnInfo = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.getSchema().getColumnInfo(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            // Objects already in the cache, whether from earlier in this loop or from the caller,
            // are skipped, so a duplicate in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object is only recorded with its existing row index;
                        // no new row is made.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$wx = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$wechat();
                if (realmGet$wx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
                }
                String realmGet$alipay = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$alipay();
                if (realmGet$alipay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert, except that a null field is written as an explicit null
     * with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, MyAccountWithdraw object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo columnInfo = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.getSchema().getColumnInfo(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$wechat();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wxIndex, rowIndex, false);
        }
        String realmGet$alipay = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$alipay();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alipayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it skips objects already in the cache, records same-path
     * managed objects with their existing index, and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo columnInfo = (MyAccountWithdrawRealmProxy.MyAccountWithdrawColumnInfo) realm.getSchema().getColumnInfo(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$wx = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$wechat();
                if (realmGet$wx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, rowIndex, realmGet$wx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wxIndex, rowIndex, false);
                }
                String realmGet$alipay = ((MyAccountWithdrawRealmProxyInterface)object).realmGet$alipay();
                if (realmGet$alipay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, rowIndex, realmGet$alipay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alipayIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each managed object was copied: a cached copy is reused when the current depth is no
     * shallower, and otherwise its minDepth is lowered and its fields are copied again.
     */
    public static MyAccountWithdraw createDetachedCopy(MyAccountWithdraw realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyAccountWithdraw unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyAccountWithdraw();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first copied at depth 2 and met again at depth 1, the check 1 >= 2 fails,
            // so minDepth becomes 1 and the fields are refilled; meeting it again at depth 3
            // returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyAccountWithdraw)cachedObject.object;
            }
            unmanagedObject = (MyAccountWithdraw)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MyAccountWithdrawRealmProxyInterface unmanagedCopy = (MyAccountWithdrawRealmProxyInterface) unmanagedObject;
        MyAccountWithdrawRealmProxyInterface realmSource = (MyAccountWithdrawRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$wechat(realmSource.realmGet$wechat());
        unmanagedCopy.realmSet$alipay(realmSource.realmGet$alipay());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output with wx "a" and alipay null: MyAccount_Withdraw =
        // proxy[{wx:a},{alipay:null}].
        StringBuilder stringBuilder = new StringBuilder("MyAccount_Withdraw = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("wx:");
        stringBuilder.append(realmGet$wechat() != null ? realmGet$wechat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alipay:");
        stringBuilder.append(realmGet$alipay() != null ? realmGet$alipay() : "null");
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
        // Hashes the same three values that equals compares, so proxies that are equal get equal
        // hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for example,
        // index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another MyAccountWithdrawRealmProxy can be equal; a
        // plain MyAccountWithdraw never is.
        if (o == null || getClass() != o.getClass()) return false;
        MyAccountWithdrawRealmProxy aMyAccountWithdraw = (MyAccountWithdrawRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyAccountWithdraw.proxyState.getRealm$realm().getPath();
        // Paths and, below, table names are compared null-safely: two null values count as equal,
        // and one null value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyAccountWithdraw.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path, table and row index mean both proxies point at one stored row.
        if (proxyState.getRow$realm().getIndex() != aMyAccountWithdraw.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
