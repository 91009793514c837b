package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GuardStats;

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
 * Realm proxy for GuardStats, stored in the table "UserInfo_Guardstat" with two non-nullable
 * integer columns, "guardme" and "iguard".
 */
public class el extends GuardStats
    implements RealmObjectProxy, em {

    /**
     * Column indices for this table, resolved from the runtime schema so accessors never hard-code
     * positions.
     */
    static final class a extends ColumnInfo {
        long cdF;
        long cdG;

        a(OsSchemaInfo schemaInfo) {
            // Capacity 2 must match the number of columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.md("UserInfo_Guardstat");
            this.cdF = addColumnDetails("guardme", objectSchemaInfo);
            this.cdG = addColumnDetails("iguard", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); it delegates to copy(src, dst) so both fields
         * stay in step.
         */
        a(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.cdF = src.cdF;
            dst.cdG = src.cdG;
        }
    }

    /**
     * Built once at class load and shared; the field names and types here must match the accessors
     * and the JSON readers.
     */
    private static final OsObjectSchemaInfo bVd = UR();

    /**
     * Field names in declaration order, exposed read-only through UU().
     */
    private static final List<String> bVe;
    static {
        List<String> __fields = new ArrayList<String>(2);
        __fields.add("guardme");
        __fields.add("iguard");
        bVe = Collections.unmodifiableList(__fields);
    }

    private a cdE;
    private ProxyState<GuardStats> bVg;

    /**
     * The constructor runs before UQ(), so bVg is still null here; the call on it cannot complete
     * normally.
     */
    el() {
        bVg.VV();
    }

    /**
     * Lazily binds this proxy to the realm, row and column info of the current object context;
     * later calls are no-ops once bVg is set.
     */
    @Override
    @SuppressWarnings("cast")
    public void UQ() {
        if (bVg != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.bVF.get();
        this.cdE = (a) context.Vf();
        this.bVg = new ProxyState<GuardStats>(this);
        bVg.b(context.Vd());
        bVg.a(context.Ve());
        bVg.ct(context.Vg());
        bVg.aL(context.Vh());
    }

    /**
     * Reads "guardme", first running the realm's UW() check; the stored long is narrowed to int.
     */
    @Override
    public int AA() {
        bVg.VP().UW();
        return (int) bVg.VQ().bD(cdE.cdF);
    }

    /**
     * While the state's VU() is true, a write goes through the table directly and only when VR()
     * holds; otherwise it is skipped silently.
     */
    @Override
    public void eU(int value) {
        if (bVg.VU()) {
            if (!bVg.VR()) {
                return;
            }

            final Row row = bVg.VQ();
            // The final true argument is passed through to the table's setter.
            row.VK().b(cdE.cdF, row.Xg(), value, true);
        } else {
            // A normal write runs the realm's UW() check before setting the row value.
            bVg.VP().UW();
            bVg.VQ().u(cdE.cdF, value);
        }
    }

    @Override
    public int AB() {
        bVg.VP().UW();
        return (int) bVg.VQ().bD(cdE.cdG);
    }

    @Override
    public void eV(int value) {
        if (bVg.VU()) {
            if (!bVg.VR()) {
                return;
            }

            final Row row = bVg.VQ();
            row.VK().b(cdE.cdG, row.Xg(), value, true);
        } else {
            bVg.VP().UW();
            bVg.VQ().u(cdE.cdG, value);
        }
    }

    /**
     * Two columns, zero computed properties; both integer columns are non-nullable (last flag
     * true).
     */
    private static OsObjectSchemaInfo UR() {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("UserInfo_Guardstat", 2, 0);

        builder.b("guardme", RealmFieldType.INTEGER, false, false, true);
        builder.b("iguard", RealmFieldType.INTEGER, false, false, true);

        return builder.Xp();
    }

    public static OsObjectSchemaInfo US() {
        return bVd;
    }

    public static a af(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static String UT() {
        return "UserInfo_Guardstat";
    }

    public static List<String> UU() {
        return bVe;
    }

    /**
     * Creates a managed object from a JSONObject; update is not used. Absent keys keep the new
     * row's default, while an explicit null throws.
     */
    @SuppressWarnings("cast")
    public static GuardStats af(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created in the realm before any field is set, so a later exception leaves
        // a partly filled row within the caller's transaction.
        GuardStats obj = realm.a(GuardStats.class, true, excludeFields);
        final em objProxy = (em) obj;
        if (json.has("guardme")) {
            if (json.isNull("guardme")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
            } else {
                objProxy.eU((int) json.getInt("guardme"));
            }
        }
        if (json.has("iguard")) {
            if (json.isNull("iguard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
            } else {
                objProxy.eV((int) json.getInt("iguard"));
            }
        }
        return obj;
    }

    /**
     * Streaming variant: fills an unmanaged GuardStats and hands it to realm.b only after the
     * whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GuardStats af(Realm realm, JsonReader reader)
        throws IOException {
        GuardStats obj = new GuardStats();
        final em objProxy = (em) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guardme")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardme' to null.");
                } else {
                    objProxy.eU((int) reader.nextInt());
                }
            } else if (name.equals("iguard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iguard' to null.");
                } else {
                    objProxy.eV((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    /**
     * Returns the object itself when it already lives in a realm at the same path; a managed
     * object from another thread (different bVA) is rejected.
     */
    public static GuardStats a(Realm realm, GuardStats object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).UV().VP() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).UV().VP();
            if (otherRealm.bVA != realm.bVA) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // objectContext is fetched but not used in this method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.bVF.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuardStats) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Copies field by field into a new managed row; the cache entry is added before the copy so
     * repeated references map to one row.
     */
    public static GuardStats b(Realm realm, GuardStats newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuardStats) cachedRealmObject;
        } else {
            // Created without a primary key check (false), since this type has no primary key.
            GuardStats realmObject = realm.a(GuardStats.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final em realmObjectSource = (em) newObject;
            final em realmObjectCopy = (em) realmObject;
            realmObjectCopy.eU(realmObjectSource.AA());
            realmObjectCopy.eV(realmObjectSource.AB());
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row index, or the existing index if it is already managed
     * by this realm.
     */
    public static long a(Realm realm, GuardStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).UV().VP() != null && ((RealmObjectProxy)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).UV().VQ().Xg();
        }
        Table table = realm.ay(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(GuardStats.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the values are written so the row index is available to other cached
        // references.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdF, rowIndex, ((em) object).AA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdG, rowIndex, ((em) object).AB(), false);
        return rowIndex;
    }

    /**
     * Bulk insert; objects already in the cache are skipped, and those already managed here only
     * have their existing row index recorded.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.ay(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(GuardStats.class);
        GuardStats object = null;
        while (objects.hasNext()) {
            object = (GuardStats) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).UV().VP() != null && ((RealmObjectProxy)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdF, rowIndex, ((em) object).AA(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdG, rowIndex, ((em) object).AB(), false);
            }
        }
    }

    /**
     * Same behaviour as the single-object insert above; this type has no primary key, so no update
     * lookup applies.
     */
    public static long b(Realm realm, GuardStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).UV().VP() != null && ((RealmObjectProxy)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).UV().VQ().Xg();
        }
        Table table = realm.ay(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(GuardStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdF, rowIndex, ((em) object).AA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdG, rowIndex, ((em) object).AB(), false);
        return rowIndex;
    }

    /**
     * Same as the bulk insert above, for the same reason.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.ay(GuardStats.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(GuardStats.class);
        GuardStats object = null;
        while (objects.hasNext()) {
            object = (GuardStats) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).UV().VP() != null && ((RealmObjectProxy)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdF, rowIndex, ((em) object).AA(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdG, rowIndex, ((em) object).AB(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy, returning null past maxDepth. A cached copy is reused; it is
     * refilled only when reached again at a shallower depth, so copies hold the shallowest visit.
     */
    public static GuardStats a(GuardStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        GuardStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GuardStats();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Same or deeper than the cached visit: nothing more would be copied.
            if (currentDepth >= cachedObject.cgc) {
                return (GuardStats) cachedObject.cgd;
            }
            unmanagedObject = (GuardStats) cachedObject.cgd;
            cachedObject.cgc = currentDepth;
        }
        final em unmanagedCopy = (em) unmanagedObject;
        final em realmSource = (em) realmObject;
        unmanagedCopy.eU(realmSource.AA());
        unmanagedCopy.eV(realmSource.AB());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the accessors would fail on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Guardstat = proxy[");
        stringBuilder.append("{guardme:");
        stringBuilder.append(AA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iguard:");
        stringBuilder.append(AB());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> UV() {
        return bVg;
    }

    /**
     * Based on realm path, table name and row index, matching equals(); the row index is folded
     * from 64 to 32 bits by XOR of its halves.
     */
    @Override
    public int hashCode() {
        String realmName = bVg.VP().getPath();
        String tableName = bVg.VQ().VK().getName();
        long rowIndex = bVg.VQ().Xg();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same realm
     * file, not when their values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        el aUserInfoGuardstat = (el)o;

        String path = bVg.VP().getPath();
        String otherPath = aUserInfoGuardstat.bVg.VP().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = bVg.VQ().VK().getName();
        String otherTableName = aUserInfoGuardstat.bVg.VQ().VK().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (bVg.VQ().Xg() != aUserInfoGuardstat.bVg.VQ().Xg()) return false;

        return true;
    }

}
