package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.UserInfoTag;

/**
 * Proxy subclass of UserInfoTag backing the "UserInfo_Tag" table; every accessor reads or writes
 * the row held in proxyState instead of the superclass fields.
 */
public class ep extends com.dalretec.modellib.data.model.UserInfoTag
    implements io.realm.internal.l, eq {

    /**
     * Column index cache for the three columns; indices are looked up by name so they follow the
     * schema actually on disk, not declaration order.
     */
    static final class a extends c_2 {
        long urlIndex;
        long wIndex;
        long hIndex;

        a(OsSchemaInfo schemaInfo) {
            // Capacity 3 matches the three columns url, w and h; adding a field means raising this
            // and the builder count below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.md("UserInfo_Tag");
            this.urlIndex = a("url", objectSchemaInfo);
            this.wIndex = a("w", objectSchemaInfo);
            this.hIndex = a("h", objectSchemaInfo);
        }

        /**
         * Copy constructor used by cs; a(src, this) copies the indices so the copy starts with the
         * same column mapping.
         */
        a(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 cs(boolean mutable) {
            return new ep.a(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            // Both casts assume the two infos were built for this table; passing another table's
            // info throws ClassCastException.
            final ep.a src = (ep.a) rawSrc;
            final ep.a dst = (ep.a) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.wIndex = src.wIndex;
            dst.hIndex = src.hIndex;
        }
    }

    /**
     * Built once at class load; US returns this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ep.a columnInfo;
    private cr<UserInfoTag> proxyState;

    ep() {
        // proxyState is still null when this runs, so the call only succeeds if the superclass
        // constructor has already invoked UQ to fill it in.
        proxyState.VV();
    }

    @Override
    public void UQ() {
        // Guard makes initialisation run once; a second call keeps the state bound the first time.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot filled by the caller just before construction, so this
        // must run on that thread and before the slot is reused.
        final f.b context = (f.b) f.bVF.get();
        this.columnInfo = (ep.a) context.Vf();
        this.proxyState = new cr<UserInfoTag>(this);
        proxyState.b(context.Vd());
        proxyState.a(context.Ve());
        proxyState.ct(context.Vg());
        proxyState.aL(context.Vh());
    }

    @Override
    @SuppressWarnings("cast")
    public String xp() {
        proxyState.VP().UW();
        return (java.lang.String) proxyState.VQ().bI(columnInfo.urlIndex);
    }

    @Override
    public void eR(String value) {
        // Under construction with default values only: writes are applied straight to the table
        // with the default flag, and skipped when defaults are not being accepted.
        if (proxyState.VU()) {
            if (!proxyState.VR()) {
                return;
            }
            final io.realm.internal.n row = proxyState.VQ();
            // url is nullable, so null is stored as a null cell rather than an empty string.
            if (value == null) {
                row.VK().c(columnInfo.urlIndex, row.Xg(), true);
                return;
            }
            row.VK().a(columnInfo.urlIndex, row.Xg(), value, true);
            return;
        }

        // Checks the owning instance (thread and open state) before touching the row.
        proxyState.VP().UW();
        if (value == null) {
            proxyState.VQ().bz(columnInfo.urlIndex);
            return;
        }
        proxyState.VQ().d(columnInfo.urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int yD() {
        proxyState.VP().UW();
        // Column is stored as a 64-bit long; values outside int range are truncated by the cast.
        return (int) proxyState.VQ().bD(columnInfo.wIndex);
    }

    @Override
    public void et(int value) {
        if (proxyState.VU()) {
            if (!proxyState.VR()) {
                return;
            }
            final io.realm.internal.n row = proxyState.VQ();
            row.VK().b(columnInfo.wIndex, row.Xg(), value, true);
            return;
        }

        proxyState.VP().UW();
        proxyState.VQ().u(columnInfo.wIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int yE() {
        proxyState.VP().UW();
        return (int) proxyState.VQ().bD(columnInfo.hIndex);
    }

    @Override
    public void eu(int value) {
        if (proxyState.VU()) {
            if (!proxyState.VR()) {
                return;
            }
            final io.realm.internal.n row = proxyState.VQ();
            row.VK().b(columnInfo.hIndex, row.Xg(), value, true);
            return;
        }

        proxyState.VP().UW();
        proxyState.VQ().u(columnInfo.hIndex, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("UserInfo_Tag", 3, 0);
        builder.b("url", RealmFieldType.STRING, false, false, false);
        // w and h are required (last flag true), so they never hold null, while url stays
        // optional.
        builder.b("w", RealmFieldType.INTEGER, false, false, true);
        builder.b("h", RealmFieldType.INTEGER, false, false, true);
        return builder.Xp();
    }

    public static OsObjectSchemaInfo US() {
        return expectedObjectSchemaInfo;
    }

    public static ep.a ah(OsSchemaInfo schemaInfo) {
        return new ep.a(schemaInfo);
    }

    public static String UT() {
        return "UserInfo_Tag";
    }


    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("url");
        field_names.add("w");
        field_names.add("h");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> UU() {
        return FIELD_NAMES;
    }

    public static UserInfoTag ah(cw realm, JSONObject json, boolean update)
        throws JSONException {
        // Both branches give an empty list; there are no fields to exclude whichever way update
        // goes.
        final List<String> excludeFields =
            update ? Collections.<String>emptyList() : Collections.<String>emptyList();
        // The managed object is created first and fields are then set one by one; keys absent from
        // the JSON keep their defaults.
        com.dalretec.modellib.data.model.UserInfoTag obj = realm.a(com.dalretec.modellib.data.model.UserInfoTag.class, true, excludeFields);
        final eq objProxy = (eq) obj;
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.eR(null);
            } else {
                objProxy.eR((String) json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                // A JSON null for w or h throws after the row was already created, leaving it in
                // place with default values.
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            } else {
                objProxy.et((int) json.getInt("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            } else {
                objProxy.eu((int) json.getInt("h"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalretec.modellib.data.model.UserInfoTag ah(cw realm, JsonReader reader)
        throws IOException {
        // Built unmanaged from the stream and only copied into the realm at the end, so a parse
        // failure adds no row.
        com.dalretec.modellib.data.model.UserInfoTag obj = new com.dalretec.modellib.data.model.UserInfoTag();
        final eq objProxy = (eq) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.eR((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call, or the
                    // reader's position would be wrong.
                    reader.skipValue();
                    objProxy.eR(null);
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    objProxy.et((int) reader.nextInt());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    objProxy.eu((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    public static com.dalretec.modellib.data.model.UserInfoTag a(cw realm, com.dalretec.modellib.data.model.UserInfoTag object, boolean update, Map<dd,io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l realmObjectProxy = (io.realm.internal.l) object;
            if (realmObjectProxy.UV().VP() != null) {
                f otherRealm = realmObjectProxy.UV().VP();
                // Objects from a realm on another thread are refused; ones with the same path are
                // returned as they are with no copy.
                if (otherRealm.bVA != realm.bVA) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final f.b objectContext = (f.b) f.bVF.get();
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.UserInfoTag) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static com.dalretec.modellib.data.model.UserInfoTag b(cw realm, com.dalretec.modellib.data.model.UserInfoTag newObject, boolean update, Map<dd,io.realm.internal.l> cache) {
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.UserInfoTag) cachedRealmObject;
        } else {
            com.dalretec.modellib.data.model.UserInfoTag realmObject = realm.a(com.dalretec.modellib.data.model.UserInfoTag.class, false, Collections.<String>emptyList());
            // Cached before the fields are copied so that a repeated reference to the same source
            // maps to this one copy.
            cache.put(newObject, (io.realm.internal.l) realmObject);
            final eq realmObjectSource = (eq) newObject;
            final eq realmObjectCopy = (eq) realmObject;
            realmObjectCopy.eR(realmObjectSource.xp());
            realmObjectCopy.et(realmObjectSource.yD());
            realmObjectCopy.eu(realmObjectSource.yE());
            return realmObject;
        }
    }

    public static long a(cw realm, com.dalretec.modellib.data.model.UserInfoTag object, Map<dd,Long> cache) {
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).UV().VP() != null && ((io.realm.internal.l)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l)object).UV().VQ().Xg();
        }
        // Insert path: writes straight to native columns and returns the new row index; objects
        // already in this realm just return their row.
        Table table = realm.ay(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        ep.a columnInfo = (ep.a) realm.Va().aC(com.dalretec.modellib.data.model.UserInfoTag.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String url = ((eq)object).xp();
        // A null url is left unset, so the new row keeps the column default; the b variants below
        // write an explicit null instead.
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((eq)object).yD(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((eq)object).yE(), false);
        return rowIndex;
    }

    public static void a(cw realm, Iterator<? extends dd> objects, Map<dd,Long> cache) {
        Table table = realm.ay(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        ep.a columnInfo = (ep.a) realm.Va().aC(com.dalretec.modellib.data.model.UserInfoTag.class);
        com.dalretec.modellib.data.model.UserInfoTag object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.UserInfoTag) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator yield one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).UV().VP() != null && ((io.realm.internal.l)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.l) object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String url = ((eq)object).xp();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((eq)object).yD(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((eq)object).yE(), false);
            }
        }
    }

    public static long b(cw realm, com.dalretec.modellib.data.model.UserInfoTag object, Map<dd,Long> cache) {
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).UV().VP() != null && ((io.realm.internal.l)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l)object).UV().VQ().Xg();
        }
        Table table = realm.ay(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        ep.a columnInfo = (ep.a) realm.Va().aC(com.dalretec.modellib.data.model.UserInfoTag.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String url = ((eq)object).xp();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((eq)object).yD(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((eq)object).yE(), false);
        return rowIndex;
    }

    public static void b(cw realm, Iterator<? extends dd> objects, Map<dd,Long> cache) {
        Table table = realm.ay(com.dalretec.modellib.data.model.UserInfoTag.class);
        long tableNativePtr = table.getNativePtr();
        ep.a columnInfo = (ep.a) realm.Va().aC(com.dalretec.modellib.data.model.UserInfoTag.class);
        com.dalretec.modellib.data.model.UserInfoTag object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.UserInfoTag) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).UV().VP() != null && ((io.realm.internal.l)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.l) object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String url = ((eq)object).xp();
                if (url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.wIndex, rowIndex, ((eq)object).yD(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hIndex, rowIndex, ((eq)object).yE(), false);
            }
        }
    }

    public static com.dalretec.modellib.data.model.UserInfoTag a(com.dalretec.modellib.data.model.UserInfoTag realmObject, int currentDepth, int maxDepth, Map<dd, io.realm.internal.l.a<dd>> cache) {
        // Returns null once past maxDepth; with maxDepth 0 only the top level (depth 0) is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a<dd> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.UserInfoTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.UserInfoTag();
            cache.put(realmObject, new io.realm.internal.l.a<dd>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.cgc) {
                return (com.dalretec.modellib.data.model.UserInfoTag)cachedObject.cgd;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.UserInfoTag)cachedObject.cgd;
            cachedObject.cgc = currentDepth;
        }
        final eq unmanagedCopy = (eq) unmanagedObject;
        final eq realmSource = (eq) realmObject;
        unmanagedCopy.eR(realmSource.xp());
        unmanagedCopy.et(realmSource.yD());
        unmanagedCopy.eu(realmSource.yE());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a placeholder for an invalid (deleted or closed) object so its fields are never
        // read.
        if (!df.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Tag = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(xp() != null ? xp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(yD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(yE());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public cr<?> UV() {
        return proxyState;
    }

    /**
     * Identity is realm path, table name and row index, matching equals; both become stale if the
     * row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.VP().getPath();
        String tableName = proxyState.VQ().VK().getName();
        long rowIndex = proxyState.VQ().Xg();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged UserInfoTag never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ep aUserInfoTag = (ep)o;

        String path = proxyState.VP().getPath();
        String otherPath = aUserInfoTag.proxyState.VP().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.VQ().VK().getName();
        String otherTableName = aUserInfoTag.proxyState.VQ().VK().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.VQ().Xg() != aUserInfoTag.proxyState.VQ().Xg()) return false;

        return true;
    }

}
