/*
 * Maps the UpgradeInfo model onto rows of the "InitConfig_Upgrade" table, which has one int column
 * and four nullable string columns. Each proxy instance reads and writes one row through a
 * ProxyState that holds the Realm and Row, and looks up column positions in the nested a, both
 * taken from the thread's object context when the context is injected. Static helpers declare the
 * schema, build objects from a JSONObject or a JsonReader, copy plain objects into a Realm, write
 * rows through native table calls in bulk, and make detached copies. The copy, insert and
 * detached-copy helpers thread a caller-owned map through their calls, so each source object
 * yields one target per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.UpgradeInfo;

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

public class UpgradeInfoRealmProxy extends UpgradeInfo
    implements UpgradeInfoRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * instance.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column positions for this table. They are set in realm$injectObjectContext, and every getter
     * and setter indexes the row with them, so accessors only work after injection.
     */
    private a columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The null check there makes injection happen once
     * per instance.
     */
    private ProxyState<UpgradeInfo> proxyState;

    UpgradeInfoRealmProxy() {
        // Ends the construction phase, after which setters go through the normal checked write
        // path instead of the default-value path. proxyState must already exist when this runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls keep the first context, so an instance never switches rows.
        if (proxyState != null) {
            return;
        }
        // The context is taken from BaseRealm.objectContext. It must already be filled for this object
        // before this point, or the column info and row set below come from some other object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context stores a generic ColumnInfo. The cast holds only if the context was filled
        // for this table.
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<UpgradeInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by the setters while the object is under construction. When false, those writes are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int getUpgrade() {
        // Validates the Realm before the row is touched, so reading after the Realm is no longer
        // valid fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits. For example, a stored
        // 4294967297 would read back as 1. Values written through setUpgrade always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.upgradeIndex);
    }

    @Override
    public void setUpgrade(int value) {
        // This branch takes the proxyState.isUnderConstruction() path. The write goes through the table at this
        // row's index, and nothing happens when getAcceptDefaultValue$realm() is false.
        if (proxyState.isUnderConstruction()) {
            // During construction, a value passed while defaults are not accepted is discarded and
            // the column keeps what the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row index and passes true as the last argument.
            // The native writes in insert and insertOrUpdate pass false.
            row.getTable().setLong(columnInfo.upgradeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Ordinary path: the Realm is checked first, then the row cell is written directly.
            proxyState.getRow$realm().setLong(columnInfo.upgradeIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // The same two-phase pattern, construction versus normal use, repeats in setDescription,
        // setDownload and setVersion, with title's column index swapped for theirs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Title is nullable in the schema, so null is stored as a real null cell rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // setNull clears the cell to null. Passing null to setString is never done, so null and
                // non-null values take separate calls.
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Same construction-phase and null handling as setTitle, on the description column.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String getDownload() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadIndex);
    }

    @Override
    public void setDownload(String value) {
        // Same construction-phase and null handling as setTitle, on the download column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.downloadIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.downloadIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.downloadIndex, value);
            }
        }
    }

    @Override
    public String getVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    @Override
    public void setVersion(String value) {
        // Same construction-phase and null handling as setTitle, on the version column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.versionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and zero computed ones. The count must match the
        // addPersistedProperty calls below and the super(5) in a.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Upgrade", 5, 0);
        // upgrade is the only property with the last flag set to true. That matches the int type
        // and both JSON readers refusing null for it.
        builder.addPersistedProperty("upgrade", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("download", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Resolves the five column positions from a live schema. Accessors and the insert helpers
     * depend on these positions rather than fixed numbers.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * The table name differs from the Java class name. The same literal is used by the schema
     * builder, by a when it looks up columns, and by toString.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Upgrade";
    }

    @SuppressWarnings("cast")
    public static UpgradeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every key present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created before any key is read. A null "upgrade" therefore throws
        // only after the object already exists.
        UpgradeInfo obj = realm.createObjectInternal(UpgradeInfo.class, true, excludeFields);
        final UpgradeInfoRealmProxyInterface objProxy = (UpgradeInfoRealmProxyInterface) obj;
        // Keys missing from the JSON leave the column as the new object holds it. Only a
        // present-but-null "upgrade" is an error.
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
            } else {
                // JSONObject.getInt also converts numeric strings, so "7" sets 7. A value that
                // cannot be converted raises JSONException.
                objProxy.setUpgrade((int) json.getInt("upgrade"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.setTitle(null);
            } else {
                // getString converts non-string values to their text form. For example, 12 becomes
                // "12".
                objProxy.setTitle((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.setDescription(null);
            } else {
                objProxy.setDescription((String) json.getString("description"));
            }
        }
        if (json.has("download")) {
            if (json.isNull("download")) {
                objProxy.setDownload(null);
            } else {
                objProxy.setDownload((String) json.getString("download"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.setVersion(null);
            } else {
                objProxy.setVersion((String) json.getString("version"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UpgradeInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected into a plain object first and copied into the Realm only after the
        // whole JSON object has been read. A stream that fails midway leaves nothing in the Realm.
        UpgradeInfo obj = new UpgradeInfo();
        final UpgradeInfoRealmProxyInterface objProxy = (UpgradeInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("upgrade")) {
                // The null token is consumed before throwing, although the object being read is
                // abandoned anyway.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upgrade' to null.");
                } else {
                    objProxy.setUpgrade((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTitle(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDescription(null);
                }
            } else if (name.equals("download")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDownload((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDownload(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setVersion(null);
                }
            } else {
                // Unknown keys are skipped, including nested objects and arrays, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The plain object is discarded and the managed copy returned by copyToRealm is what
        // callers get.
        return realm.copyToRealm(obj);
    }

    // Objects already managed by this Realm are returned as they are.
    public static UpgradeInfo copyOrUpdate(Realm realm, UpgradeInfo object, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm. Plain UpgradeInfo objects go straight to the
        // cache check and copying.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects whose threadId differs from this Realm's are rejected before the path is
                // compared. The paths are never checked for them.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same Realm file means the object is already managed there and is
                // returned unchanged.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation, an object seen before returns the proxy made the first time
        // instead of a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (UpgradeInfo) cachedProxy;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static UpgradeInfo copy(Realm realm, UpgradeInfo newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UpgradeInfo) cachedRealmObject;
        } else {
            final List<String> excludeFields = Collections.<String> emptyList();
            // Passing false means setter writes made while the new object is under construction
            // are ignored by the default-value branch.
            UpgradeInfo realmObject = realm.createObjectInternal(UpgradeInfo.class, false, excludeFields);
            // The mapping is recorded before the fields are copied, so any path that meets
            // newObject again during this operation reuses this target.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final UpgradeInfoRealmProxyInterface realmObjectSource = (UpgradeInfoRealmProxyInterface) newObject;
            final UpgradeInfoRealmProxyInterface realmObjectCopy = (UpgradeInfoRealmProxyInterface) realmObject;

            // Field-by-field copy through the interface works the same whether the source is a
            // plain object or a proxy from another Realm.
            realmObjectCopy.setUpgrade(realmObjectSource.getUpgrade());
            realmObjectCopy.setTitle(realmObjectSource.getTitle());
            realmObjectCopy.setDescription(realmObjectSource.getDescription());
            realmObjectCopy.setDownload(realmObjectSource.getDownload());
            realmObjectCopy.setVersion(realmObjectSource.getVersion());
            return realmObject;
        }
    }

    public static long insert(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file is not duplicated. Its existing row
        // index is returned instead.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Native calls write through the raw table pointer, skipping the proxy setters and their
        // construction checks.
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are written, so callers can map the object to its row index.
        cache.put(object, rowIndex);
        // upgrade is always written. A plain object that never set it supplies Java's default of
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, ((UpgradeInfoRealmProxyInterface) object).getUpgrade(), false);

        String realmGet$title = ((UpgradeInfoRealmProxyInterface) object).getTitle();
        // Null strings are skipped, not written, so those cells keep whatever the freshly created
        // row holds.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((UpgradeInfoRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$download = ((UpgradeInfoRealmProxyInterface) object).getDownload();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
        }
        String realmGet$version = ((UpgradeInfoRealmProxyInterface) object).getVersion();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once for the whole batch rather than
        // once per object.
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (objects.hasNext()) {
            object = (UpgradeInfo) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces one row. Results come back only through the cache, as this method returns
            // nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm file get their existing row index
                    // cached, and no row is created for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, ((UpgradeInfoRealmProxyInterface) object).getUpgrade(), false);

                String realmGet$title = ((UpgradeInfoRealmProxyInterface) object).getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((UpgradeInfoRealmProxyInterface) object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$download = ((UpgradeInfoRealmProxyInterface) object).getDownload();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
                }
                String realmGet$version = ((UpgradeInfoRealmProxyInterface) object).getVersion();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        // The schema has no primary key, so there is no existing row to match. Apart from
        // same-Realm managed objects, this creates a new row just like insert.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, ((UpgradeInfoRealmProxyInterface) object).getUpgrade(), false);

        String realmGet$title = ((UpgradeInfoRealmProxyInterface) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, null strings are written explicitly as null cells instead of being
            // left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = ((UpgradeInfoRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$download = ((UpgradeInfoRealmProxyInterface) object).getDownload();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
        }
        String realmGet$version = ((UpgradeInfoRealmProxyInterface) object).getVersion();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate, with the same caching and skipping as the batch insert.
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        UpgradeInfo object = null;
        while (objects.hasNext()) {
            object = (UpgradeInfo) objects.next();
            // A repeated object gets one row. Later occurrences are skipped, not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, rowIndex, ((UpgradeInfoRealmProxyInterface) object).getUpgrade(), false);

                String realmGet$title = ((UpgradeInfoRealmProxyInterface) object).getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    // Null strings are written as explicit nulls, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = ((UpgradeInfoRealmProxyInterface) object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$download = ((UpgradeInfoRealmProxyInterface) object).getDownload();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, rowIndex, realmGet$download, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, rowIndex, false);
                }
                String realmGet$version = ((UpgradeInfoRealmProxyInterface) object).getVersion();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
            }
        }
    }

    // Returns null once the copy would go deeper than maxDepth.
    public static UpgradeInfo createDetachedCopy(UpgradeInfo realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass optional references directly.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UpgradeInfo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UpgradeInfo();
            // The depth at which the object was first reached is remembered in minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reaching the object again at the same or a greater depth reuses the copy as it is.
            // For example, a copy made at depth 1 and met again at depth 3 is returned without
            // recopying.
            if (currentDepth >= cachedObject.minDepth) {
                return (UpgradeInfo) cachedObject.object;
            } else {
                standaloneObject = (UpgradeInfo) cachedObject.object;
                // Reached by a shallower path, for example first at depth 3 and now at depth 1.
                // The existing copy is reused, minDepth drops to 1, and the fields below are
                // copied again.
                cachedObject.minDepth = currentDepth;
            }
        }
        final UpgradeInfoRealmProxyInterface standaloneObj = (UpgradeInfoRealmProxyInterface) standaloneObject;
        final UpgradeInfoRealmProxyInterface realmSource = (UpgradeInfoRealmProxyInterface) realmObject;

        // All five columns are plain values, so copying them does not recurse and depth limits
        // only matter to callers.
        standaloneObj.setUpgrade(realmSource.getUpgrade());
        standaloneObj.setTitle(realmSource.getTitle());
        standaloneObj.setDescription(realmSource.getDescription());
        standaloneObj.setDownload(realmSource.getDownload());
        standaloneObj.setVersion(realmSource.getVersion());

        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot read its row, so a fixed text is returned instead of calling the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For upgrade 2 with all strings null, the result is "InitConfig_Upgrade =
        // proxy[{upgrade:2},{title:null},{description:null},{download:null},{version:null}]".
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Upgrade = proxy[");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(getUpgrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{download:");
        stringBuilder.append(getDownload() != null ? getDownload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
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
        // Identity comes from the Realm path, table name and row index, not from field values. Two
        // proxies over the same row hash alike, and a row's hash changes if its index changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, index 5 contributes 5, and index
        // 4294967296 also contributes 1 after the high and low halves are XORed.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain UpgradeInfo with identical values never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UpgradeInfoRealmProxy aInitConfigUpgrade = (UpgradeInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInitConfigUpgrade.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfigUpgrade.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are equal only when path, table name and row index all match, which mirrors
        // hashCode.
        if (proxyState.getRow$realm().getIndex() != aInitConfigUpgrade.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column positions of the five InitConfig_Upgrade properties. The proxy reads these
     * fields directly for every row access.
     */
    static final class a extends io.realm.internal.ColumnInfo {

        long upgradeIndex;
        long titleIndex;
        long descriptionIndex;
        long downloadIndex;
        long versionIndex;

        a(OsSchemaInfo schemaInfo) {
            // The 5 passed here must match the five addColumnDetails calls below.
            super(5);
            // Looks the table up by its schema name, not by the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Upgrade");
            this.upgradeIndex = addColumnDetails("upgrade", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.downloadIndex = addColumnDetails("download", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutable flag, and
         * copy(src, this) fills in the positions.
         */
        a(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.upgradeIndex = src.upgradeIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.downloadIndex = src.downloadIndex;
            dst.versionIndex = src.versionIndex;
        }
    }

    /**
     * Same names and order as the schema built in createExpectedObjectSchemaInfo. The list is
     * wrapped as unmodifiable, so callers cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("upgrade");
        fieldNames.add("title");
        fieldNames.add("description");
        fieldNames.add("download");
        fieldNames.add("version");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
