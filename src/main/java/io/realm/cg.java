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
import io.realm.internal.c_2;
import io.realm.internal.l;
import io.realm.internal.n;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for MyAccountWithdraw backed by the "MyAccount_Withdraw" table; field access goes through
 * the row rather than the inherited fields.
 */
public class cg extends MyAccountWithdraw
    implements l, ch {

    /**
     * Column index cache for the two string columns; cai holds the "wx" column and caj holds the
     * "alipay" column.
     */
    static final class a extends c_2 {
        long cai;
        long caj;

        a(OsSchemaInfo schemaInfo) {
            // The 2 is the column count and must match the number of indices looked up below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.md("MyAccount_Withdraw");
            this.cai = a("wx", objectSchemaInfo);
            this.caj = a("alipay", objectSchemaInfo);
        }

        a(c_2 src, boolean mutable) {
            super(src, mutable);
            // Copies the indices from the source, so a copy starts with the same column mapping.
            a(src, this);
        }

        @Override
        protected final c_2 cs(boolean mutable) {
            return new cg.a(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final cg.a src = (cg.a) rawSrc;
            final cg.a dst = (cg.a) rawDst;
            // Both fields must be copied here; a column added to the schema without a line here
            // would keep a stale index in copies.
            dst.cai = src.cai;
            dst.caj = src.caj;
        }
    }

    /**
     * Built once at class load; the order and types must match the list of field names and the
     * column info.
     */
    private static final OsObjectSchemaInfo bVd = UR();
    private cg.a cah;
    private cr<MyAccountWithdraw> bVg;
    private static final List<String> bVe;
    static {
        // The order matches the schema builder: "wx" first, then "alipay".
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("wx");
        fieldNames.add("alipay");
        bVe = Collections.unmodifiableList(fieldNames);
    }

    cg() {
        // bVg is null until UQ runs, so this call in the constructor would fail unless the field
        // is set before it.
        bVg.VV();
    }

    @Override
    @SuppressWarnings("cast")
    public void UQ() {
        // Runs only once; later calls keep the first column info and proxy state.
        if (bVg != null) {
            return;
        }
        // Column info, realm and row come from the per-thread context that the object factory
        // fills in just before this call.
        final f.b context = (f.b) f.bVF.get();
        this.cah = (cg.a) context.Vf();
        this.bVg = new cr<MyAccountWithdraw>((MyAccountWithdraw)this);
        bVg.b(context.Vd());
        bVg.a(context.Ve());
        bVg.ct(context.Vg());
        bVg.aL(context.Vh());
    }

    @Override
    @SuppressWarnings("cast")
    public String zK() {
        // Checks the realm before the row is read; the value may be null because the column is
        // nullable.
        bVg.VP().UW();
        return (java.lang.String) bVg.VQ().bI(cah.cai);
    }

    @Override
    public void gc(String value) {
        // Under deferred creation a write is dropped unless VR allows it; the write then goes to
        // the table with the row index.
        if (bVg.VU()) {
            if (!bVg.VR()) {
                return;
            }
            n row = bVg.VQ();
            if (value == null) {
                row.VK().c(cah.cai, row.Xg(), true);
            } else {
                row.VK().a(cah.cai, row.Xg(), value, true);
            }
        } else {
            // Normal path: realm check first, then a direct row write; a null value clears the
            // column.
            bVg.VP().UW();
            if (value == null) {
                bVg.VQ().bz(cah.cai);
            } else {
                bVg.VQ().d(cah.cai, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String zL() {
        bVg.VP().UW();
        return (java.lang.String) bVg.VQ().bI(cah.caj);
    }

    @Override
    public void gd(String value) {
        if (bVg.VU()) {
            if (!bVg.VR()) {
                return;
            }
            n row = bVg.VQ();
            if (value == null) {
                row.VK().c(cah.caj, row.Xg(), true);
            } else {
                row.VK().a(cah.caj, row.Xg(), value, true);
            }
        } else {
            // Same rule as gc, but for the "alipay" column.
            bVg.VP().UW();
            if (value == null) {
                bVg.VQ().bz(cah.caj);
            } else {
                bVg.VQ().d(cah.caj, value);
            }
        }
    }

    private static OsObjectSchemaInfo UR() {
        // Two properties and zero computed properties; both strings are optional, not primary, not
        // indexed.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("MyAccount_Withdraw", 2, 0);
        builder.b("wx", RealmFieldType.STRING, false, false, false);
        builder.b("alipay", RealmFieldType.STRING, false, false, false);
        return builder.Xp();
    }

    public static OsObjectSchemaInfo US() {
        return bVd;
    }

    public static cg.a N(OsSchemaInfo schemaInfo) {
        return new cg.a(schemaInfo);
    }

    public static String UT() {
        return "MyAccount_Withdraw";
    }

    public static List<String> UU() {
        return bVe;
    }

    @SuppressWarnings("cast")
    public static MyAccountWithdraw N(cw realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created managed first, so each setter below writes straight to the
        // database.
        MyAccountWithdraw obj = realm.a(MyAccountWithdraw.class, true, excludeFields);
        // A key that is absent leaves the column untouched; an explicit JSON null stores null.
        if (json.has("wx")) {
            if (json.isNull("wx")) {
                ((ch) obj).gc(null);
            } else {
                ((ch) obj).gc((String) json.getString("wx"));
            }
        }
        if (json.has("alipay")) {
            if (json.isNull("alipay")) {
                ((ch) obj).gd(null);
            } else {
                ((ch) obj).gd((String) json.getString("alipay"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MyAccountWithdraw N(cw realm, JsonReader reader)
        throws IOException {
        // Built unmanaged and copied into the realm only after the whole object has been read.
        MyAccountWithdraw obj = new MyAccountWithdraw();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wx")) {
                // A null token must still be consumed, or the reader would stay on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch) obj).gc(null);
                } else {
                    ((ch) obj).gc((String) reader.nextString());
                }
            } else if (name.equals("alipay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch) obj).gd(null);
                } else {
                    ((ch) obj).gd((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A parse error leaves nothing written, because the copy happens last.
        return realm.b(obj);
    }

    public static MyAccountWithdraw a(cw realm, MyAccountWithdraw object, boolean update, Map<dd,l> cache) {
        if (object instanceof l) {
            l proxy = (l) object;
            if (proxy.UV().VP() != null) {
                f otherRealm = proxy.UV().VP();
                // A proxy from another thread's realm throws an exception instead of being copied.
                if (otherRealm.bVA != realm.bVA) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same file is returned as is, with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        f.b realmContext = (f.b) f.bVF.get();
        // The cache keeps one copy when the same object is reached more than once.
        l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static MyAccountWithdraw b(cw realm, MyAccountWithdraw newObject, boolean update, Map<dd,l> cache) {
        l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyAccountWithdraw) cachedRealmObject;
        } else {
            MyAccountWithdraw realmObject = realm.a(MyAccountWithdraw.class, false, Collections.<String>emptyList());
            // The entry is cached before the fields are copied so that cycles resolve to this
            // copy.
            cache.put(newObject, (l) realmObject);
            ch realmObjectSource = (ch) newObject;
            ch realmObjectCopy = (ch) realmObject;

            realmObjectCopy.gc(realmObjectSource.zK());
            realmObjectCopy.gd(realmObjectSource.zL());
            return realmObject;
        }
    }

    /**
     * Insert without creating proxies. Null strings are skipped, which leaves the new row's
     * default in place.
     */
    public static long a(cw realm, MyAccountWithdraw object, Map<dd,Long> cache) {
        if (object instanceof l) {
            l proxy = (l) object;
            if (proxy.UV().VP() != null && proxy.UV().VP().getPath().equals(realm.getPath())) {
                return proxy.UV().VQ().Xg();
            }
        }
        Table table = realm.ay(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        cg.a columnInfo = (cg.a) realm.Va().aC(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded before fields are written so that repeat references reuse this row.
        cache.put(object, rowIndex);
        String realmGet$wx = ((ch)object).zK();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cai, rowIndex, realmGet$wx, false);
        }
        String realmGet$alipay = ((ch)object).zL();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caj, rowIndex, realmGet$alipay, false);
        }
        return rowIndex;
    }

    public static void a(cw realm, Iterator<? extends dd> objects, Map<dd,Long> cache) {
        Table table = realm.ay(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        cg.a columnInfo = (cg.a) realm.Va().aC(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice yields one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof l) {
                    l proxy = (l) object;
                    if (proxy.UV().VP() != null && proxy.UV().VP().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.UV().VQ().Xg());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$wx = ((ch)object).zK();
                if (realmGet$wx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cai, rowIndex, realmGet$wx, false);
                }
                String realmGet$alipay = ((ch)object).zL();
                if (realmGet$alipay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caj, rowIndex, realmGet$alipay, false);
                }
            }
        }
    }

    /**
     * Same as the insert above, except that nulls are written explicitly.
     */
    public static long b(cw realm, MyAccountWithdraw object, Map<dd,Long> cache) {
        if (object instanceof l) {
            l proxy = (l) object;
            if (proxy.UV().VP() != null && proxy.UV().VP().getPath().equals(realm.getPath())) {
                return proxy.UV().VQ().Xg();
            }
        }
        Table table = realm.ay(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        cg.a columnInfo = (cg.a) realm.Va().aC(MyAccountWithdraw.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$wx = ((ch)object).zK();
        if (realmGet$wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cai, rowIndex, realmGet$wx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cai, rowIndex, false);
        }
        String realmGet$alipay = ((ch)object).zL();
        if (realmGet$alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caj, rowIndex, realmGet$alipay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caj, rowIndex, false);
        }
        return rowIndex;
    }

    public static void b(cw realm, Iterator<? extends dd> objects, Map<dd,Long> cache) {
        Table table = realm.ay(MyAccountWithdraw.class);
        long tableNativePtr = table.getNativePtr();
        cg.a columnInfo = (cg.a) realm.Va().aC(MyAccountWithdraw.class);
        MyAccountWithdraw object = null;
        while (objects.hasNext()) {
            object = (MyAccountWithdraw) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof l) {
                    l proxy = (l) object;
                    if (proxy.UV().VP() != null && proxy.UV().VP().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.UV().VQ().Xg());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$wx = ((ch)object).zK();
                if (realmGet$wx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cai, rowIndex, realmGet$wx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cai, rowIndex, false);
                }
                String realmGet$alipay = ((ch)object).zL();
                if (realmGet$alipay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caj, rowIndex, realmGet$alipay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.caj, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy and returns null past maxDepth. A cached copy is reused unless it
     * was made at a deeper level.
     */
    public static MyAccountWithdraw a(MyAccountWithdraw realmObject, int currentDepth, int maxDepth, Map<dd, l.a<dd>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        l.a<dd> cachedObject = cache.get(realmObject);
        MyAccountWithdraw unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyAccountWithdraw();
            cache.put(realmObject, new l.a<dd>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough.
            if (currentDepth >= cachedObject.cgc) {
                return (MyAccountWithdraw)cachedObject.cgd;
            }
            unmanagedObject = (MyAccountWithdraw)cachedObject.cgd;
            // The cached copy is refilled at the shallower depth and its depth is recorded.
            cachedObject.cgc = currentDepth;
        }
        ch unmanagedCopy = (ch) unmanagedObject;
        ch realmSource = (ch) realmObject;

        unmanagedCopy.gc(realmSource.zK());
        unmanagedCopy.gd(realmSource.zL());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker, since its fields cannot be read.
        if (!df.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount_Withdraw = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("wx:");
        stringBuilder.append(zK() != null ? zK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alipay:");
        stringBuilder.append(zL() != null ? zL() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public cr<?> UV() {
        return bVg;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, matching equals; for example,
        // only rowIndex's low and high 32 bits are folded together.
        String realmName = bVg.VP().getPath();
        String tableName = bVg.VQ().VK().getName();
        long rowIndex = bVg.VQ().Xg();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        cg aMyAccountWithdraw = (cg)o;

        String path = bVg.VP().getPath();
        String otherPath = aMyAccountWithdraw.bVg.VP().getPath();
        // Two proxies are equal only when they point at the same file, table and row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = bVg.VQ().VK().getName();
        String otherTableName = aMyAccountWithdraw.bVg.VQ().VK().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (bVg.VQ().Xg() != aMyAccountWithdraw.bVg.VQ().Xg()) return false;

        return true;
    }

}
