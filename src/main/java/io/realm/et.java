package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import com.dalretec.modellib.data.model.UserManagerInfo;

public class et extends UserManagerInfo
    implements l, eu {

    // Column indexes of the UserManagerInfo table
    static final class a extends c_2 {
        long cdR;
        long cdS;
        long cdT;

        /**
         * Resolves the three column indexes by name from the live schema, so field order in the
         * file need not match table order.
         */
        a(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.md("UserManagerInfo");
            this.cdR = a("isadmin", objectSchemaInfo);
            this.cdS = a("freeze_action", objectSchemaInfo);
            this.cdT = a("freeze_user", objectSchemaInfo);
        }

        /**
         * Copy constructor used by cs(); the mutable flag decides whether the copy may later be
         * overwritten by a(src, dst).
         */
        a(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 cs(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.cdR = src.cdR;
            dst.cdS = src.cdS;
            dst.cdT = src.cdT;
        }
    }

    /**
     * Built once at class load; all three fields are required integers with no primary key, so
     * rows can never be looked up by key.
     */
    private static final OsObjectSchemaInfo bVd = UR();

    private static final List<String> bVe;
    static {
        List<String> field_names = new ArrayList<String>(3);
        field_names.add("isadmin");
        field_names.add("freeze_action");
        field_names.add("freeze_user");
        bVe = Collections.unmodifiableList(field_names);
    }

    private a cdQ;
    private cr<UserManagerInfo> bVg;

    et() {
        // The constructor marks the proxy ready before UQ() runs, so bVg must already be set by
        // the time this line executes.
        bVg.VV();
    }

    @Override
    public void UQ() {
        // Idempotent: a proxy whose state holder exists was already bound to its row and column
        // info.
        if (this.bVg != null) {
            return;
        }
        // Row, realm and column info come from the per-thread context that the object factory
        // fills before calling UQ(), so this must run on that thread during creation.
        final f.b context = (f.b) f.bVF.get();
        this.cdQ = (a) context.Vf();
        this.bVg = new cr<UserManagerInfo>(this);
        bVg.b(context.Vd());
        bVg.a(context.Ve());
        bVg.ct(context.Vg());
        bVg.aL(context.Vh());
    }

    public int AI() {
        bVg.VP().UW();
        // Columns are stored as long; the cast to int drops the upper bits if a wider value was
        // written natively.
        return (int) bVg.VQ().bD(cdQ.cdR);
    }

    public void eW(int value) {
        // Inside a default-value pass the write goes straight to the table as a default, and is
        // skipped when the field is excluded from that pass.
        if (bVg.VU()) {
            if (!bVg.VR()) return;
            n row = bVg.VQ();
            row.VK().b(cdQ.cdR, row.Xg(), value, true);
        } else {
            // Every ordinary read or write first checks the owning realm, so access from a closed
            // realm or another thread fails here.
            bVg.VP().UW();
            bVg.VQ().u(cdQ.cdR, value);
        }
    }

    public int AJ() {
        bVg.VP().UW();
        return (int) bVg.VQ().bD(cdQ.cdS);
    }

    public void eX(int value) {
        if (bVg.VU()) {
            if (!bVg.VR()) return;
            n row = bVg.VQ();
            row.VK().b(cdQ.cdS, row.Xg(), value, true);
        } else {
            bVg.VP().UW();
            bVg.VQ().u(cdQ.cdS, value);
        }
    }

    public int AK() {
        bVg.VP().UW();
        return (int) bVg.VQ().bD(cdQ.cdT);
    }

    public void eY(int value) {
        if (bVg.VU()) {
            if (!bVg.VR()) return;
            n row = bVg.VQ();
            row.VK().b(cdQ.cdT, row.Xg(), value, true);
        } else {
            bVg.VP().UW();
            bVg.VQ().u(cdQ.cdT, value);
        }
    }

    public static OsObjectSchemaInfo US() {
        return bVd;
    }

    private static OsObjectSchemaInfo UR() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("UserManagerInfo", 3, 0);
        builder.b("isadmin", RealmFieldType.INTEGER, false, false, true);
        builder.b("freeze_action", RealmFieldType.INTEGER, false, false, true);
        builder.b("freeze_user", RealmFieldType.INTEGER, false, false, true);
        return builder.Xp();
    }

    public static a aj(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static String UT() {
        return "UserManagerInfo";
    }

    public static List<String> UU() {
        return bVe;
    }

    public static UserManagerInfo aj(cw realm, JSONObject json, boolean update)
        throws JSONException {
        // No primary key exists, so every call creates a new row and the update flag has no
        // effect; keys absent from the JSON keep their defaults.
        final UserManagerInfo obj = realm.a(UserManagerInfo.class, true, Collections.<String>emptyList());
        final eu objProxy = (eu) obj;
        if (json.has("isadmin")) {
            // A present but null key is rejected because each column is non-nullable.
            if (json.isNull("isadmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isadmin' to null.");
            } else {
                objProxy.eW((int) json.getInt("isadmin"));
            }
        }
        if (json.has("freeze_action")) {
            if (json.isNull("freeze_action")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_action' to null.");
            } else {
                objProxy.eX((int) json.getInt("freeze_action"));
            }
        }
        if (json.has("freeze_user")) {
            if (json.isNull("freeze_user")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_user' to null.");
            } else {
                objProxy.eY((int) json.getInt("freeze_user"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserManagerInfo aj(cw realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it in at the end, so a thrown null check
        // leaves no half-written row.
        final UserManagerInfo obj = new UserManagerInfo();
        final eu objProxy = (eu) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isadmin")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // mid-value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isadmin' to null.");
                } else {
                    objProxy.eW((int) reader.nextInt());
                }
            } else if (name.equals("freeze_action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_action' to null.");
                } else {
                    objProxy.eX((int) reader.nextInt());
                }
            } else if (name.equals("freeze_user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freeze_user' to null.");
                } else {
                    objProxy.eY((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped so extra JSON fields never abort the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.b(obj);
    }

    public static UserManagerInfo a(cw realm, UserManagerInfo object, boolean update, Map<dd, l> cache) {
        // A managed object from the same thread and same realm file is returned as is; one from
        // another thread is refused.
        if (object instanceof l) {
            l objProxy = (l) object;
            if (objProxy.UV().VP() != null) {
                f otherRealm = objProxy.UV().VP();
                if (otherRealm.bVA != realm.bVA) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final f.b context = (f.b) f.bVF.get();
        // The cache keeps one copy per source object, so a graph that reaches the same object
        // twice yields a single new row.
        l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserManagerInfo) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static UserManagerInfo b(cw realm, UserManagerInfo newObject, boolean update, Map<dd, l> cache) {
        l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserManagerInfo) cachedRealmObject;
        } else {
            UserManagerInfo realmObject = realm.a(UserManagerInfo.class, false, Collections.<String>emptyList());
            // Cache entry is stored before copying fields so any cycle back to this object
            // resolves to the new row.
            cache.put(newObject, (l) realmObject);
            final eu realmObjectSource = (eu) newObject;
            final eu realmObjectCopy = (eu) realmObject;
            realmObjectCopy.eW(realmObjectSource.AI());
            realmObjectCopy.eX(realmObjectSource.AJ());
            realmObjectCopy.eY(realmObjectSource.AK());
            return realmObject;
        }
    }

    public static long a(cw realm, UserManagerInfo object, Map<dd, Long> cache) {
        // Objects already managed by this realm reuse their existing row instead of inserting a
        // duplicate.
        if (object instanceof l
                && ((l)object).UV().VP() != null
                && ((l)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((l)object).UV().VQ().Xg();
        }
        Table table = realm.ay(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(UserManagerInfo.class);
        // Always appends a new row; without a primary key b() behaves the same as a() for inserts.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long isadminIndex = columnInfo.cdR;
        eu objInterface = (eu) object;
        Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.AI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdS, rowIndex, objInterface.AJ(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdT, rowIndex, objInterface.AK(), false);
        return rowIndex;
    }

    public static void a(cw realm, Iterator<? extends dd> objects, Map<dd, Long> cache) {
        Table table = realm.ay(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(UserManagerInfo.class);
        UserManagerInfo object = null;
        while (objects.hasNext()) {
            object = (UserManagerInfo) objects.next();
            // Objects already in the cache were inserted earlier in this batch and are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof l
                        && ((l)object).UV().VP() != null
                        && ((l)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((l)object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long isadminIndex = columnInfo.cdR;
                eu objInterface = (eu) object;
                Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.AI(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdS, rowIndex, objInterface.AJ(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdT, rowIndex, objInterface.AK(), false);
            }
        }
    }

    public static long b(cw realm, UserManagerInfo object, Map<dd, Long> cache) {
        if (object instanceof l
                && ((l)object).UV().VP() != null
                && ((l)object).UV().VP().getPath().equals(realm.getPath())) {
            return ((l)object).UV().VQ().Xg();
        }
        Table table = realm.ay(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(UserManagerInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long isadminIndex = columnInfo.cdR;
        eu objInterface = (eu) object;
        Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.AI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdS, rowIndex, objInterface.AJ(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cdT, rowIndex, objInterface.AK(), false);
        return rowIndex;
    }

    public static void b(cw realm, Iterator<? extends dd> objects, Map<dd, Long> cache) {
        Table table = realm.ay(UserManagerInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.Va().aC(UserManagerInfo.class);
        UserManagerInfo object = null;
        while (objects.hasNext()) {
            object = (UserManagerInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof l
                        && ((l)object).UV().VP() != null
                        && ((l)object).UV().VP().getPath().equals(realm.getPath())) {
                    cache.put(object, ((l)object).UV().VQ().Xg());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long isadminIndex = columnInfo.cdR;
                eu objInterface = (eu) object;
                Table.nativeSetLong(tableNativePtr, isadminIndex, rowIndex, objInterface.AI(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdS, rowIndex, objInterface.AJ(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cdT, rowIndex, objInterface.AK(), false);
            }
        }
    }

    public static UserManagerInfo a(UserManagerInfo realmObject, int currentDepth, int maxDepth, Map<dd, l.a<dd>> cache) {
        // Stops at maxDepth and returns null, so deep detached copies are cut off rather than
        // recursing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        l.a<dd> cachedObject = cache.get(realmObject);
        UserManagerInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserManagerInfo();
            cache.put(realmObject, new l.a<dd>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or shallower depth is already at least as complete, so it is
            // reused; a deeper earlier copy is refilled at the new, shallower depth.
            if (currentDepth >= cachedObject.cgc) {
                return (UserManagerInfo)cachedObject.cgd;
            }
            unmanagedObject = (UserManagerInfo)cachedObject.cgd;
            cachedObject.cgc = currentDepth;
        }
        final eu unmanagedCopy = (eu) unmanagedObject;
        final eu realmSource = (eu) realmObject;
        unmanagedCopy.eW(realmSource.AI());
        unmanagedCopy.eX(realmSource.AJ());
        unmanagedCopy.eY(realmSource.AK());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reading fields of a deleted or closed object would throw, so a fixed text is returned
        // instead.
        if (!df.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserManagerInfo = proxy[");
        stringBuilder.append("{isadmin:");
        stringBuilder.append(AI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeze_action:");
        stringBuilder.append(AJ());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeze_user:");
        stringBuilder.append(AK());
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
        // Exact class match, so a proxy never equals an unmanaged UserManagerInfo with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        et aUserManagerInfo = (et)o;

        String path = bVg.VP().getPath();
        String otherPath = aUserManagerInfo.bVg.VP().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = bVg.VQ().VK().getName();
        String otherTableName = aUserManagerInfo.bVg.VQ().VK().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (bVg.VQ().Xg() != aUserManagerInfo.bVg.VQ().Xg()) return false;

        return true;
    }

}
