/*
 * Maps the GrowingInfo model onto the Realm table "UserInfo_Growing", which has three nullable
 * string columns and four required integer columns. An instance acts as a managed object: every
 * getter and setter goes through a shared ProxyState row, using column indices held in ColumnInfo.
 * Static helpers describe the expected schema and move data in from several sources: a JSONObject,
 * a streaming JsonReader, an unmanaged object passed to copy, or direct native row writes in
 * insert and insertOrUpdate. createDetachedCopy goes the other way and fills a plain GrowingInfo
 * from a managed one. realm$injectObjectContext must run before any accessor, because the
 * accessors dereference proxyState and columnInfo. equals and hashCode compare the realm path,
 * table name and row index, not field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GrowingInfo;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Extends GrowingInfo so a managed object can be passed wherever the model type is expected, while
 * its accessors read and write the database row instead of Java fields.
 */
public class UserInfoRealmProxy2 extends GrowingInfo implements
        RealmObjectProxy, UserInfoRealmProxyInterface
{

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares one description of the seven columns.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Kept in the same order as the properties in createExpectedObjectSchemaInfo and the lookups
     * in ColumnInfo. It is wrapped as unmodifiable so callers of getFieldNames cannot change the
     * shared list.
     */
    private static final List<String> fieldNames;
    static
    {
        List<String> names = new ArrayList<>(7);
        names.add("name");
        names.add("label");
        names.add("src");
        names.add("width");
        names.add("height");
        names.add("value");
        names.add("level");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Column indices for the realm this object belongs to. It stays null until
     * realm$injectObjectContext runs, and every accessor reads it.
     */
    private ColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, the accept-default-value flag and the excluded fields. It
     * is null until injection, and that null is how realm$injectObjectContext tells whether it has
     * already run.
     */
    private ProxyState<GrowingInfo> proxyState;

    UserInfoRealmProxy2()
    {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext()
    {
        if (this.proxyState != null)
        {
            // 上下文若之前已设置，就不再重复设置
            return;
        }

        // The context must already carry this object's realm, row and ColumnInfo when this runs.
        // Copying them here binds the instance to one row for its lifetime, because the early
        // return above blocks any later rebinding.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) realmContext.getColumnInfo();
        // ProxyState is created before the four setters below so that they have a target. After
        // this line proxyState is non-null, and any later call takes the early return.
        this.proxyState = new ProxyState<GrowingInfo>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        // This flag decides whether setters called while the object is under construction write
        // anything or return without effect.
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    @Override
    public String realmGet$name()
    {

        // Validating the realm first means a closed or otherwise unusable realm raises an
        // exception here, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Setters take two paths: one when the proxy state reports the flag checked by isUnderConstruction, writing
     * through the row's table, and the normal path that checks the owning realm first and then
     * writes to the row.
     */
    @Override
    public void realmSet$name(String value)
    {

        if (proxyState.isUnderConstruction())
        {
            // When getAcceptDefaultValue$realm reports false on that path, the value is dropped silently instead of raising
            // an error.
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // On this path the write goes through the row's table, with the row index passed
            // explicitly, instead of through the row accessor that the normal path uses.
            Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Run checkIfValid on the owning realm before touching the row so a misuse fails here instead of
        // inside the native write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            // The name column is created as not required, so null is stored as a real null rather
            // than being rejected.
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getLabel()
    {

        proxyState.getRealm$realm().checkIfValid();
        // Same validate-then-read pattern as realmGet$name, applied to the label column.
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void setLabel(String value)
    {

        // Same two-path handling as realmSet$name. During construction the write is dropped unless
        // default values are accepted, and null goes to setNull rather than setString.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
    }


    @Override
    public String getSrc()
    {

        proxyState.getRealm$realm().checkIfValid();
        // Reads the src column after the same realm check used by the other getters.
        return proxyState.getRow$realm().getString(columnInfo.srcIndex);
    }

    @Override
    public void setSrc(String value)
    {

        // Follows the realmSet$name pattern for the src column, including storing null as a column
        // null.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.getTable().setNull(columnInfo.srcIndex, row.getIndex(), true);
            }
            else
            {
                row.getTable().setString(columnInfo.srcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.srcIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.srcIndex, value);
    }


    @Override
    public int getWidth()
    {

        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as long and narrowed here. Setters accept only int, so values they
        // wrote come back unchanged. A long outside int range written some other way would wrap:
        // 4294967301 (2^32 + 5) reads as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    @Override
    public void setWidth(int value)
    {

        // The integer setters have no null branch because the parameter is a primitive int, which
        // widens to long for setLong without loss.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }


    @Override
    public int getHeight()
    {

        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int, just as getWidth does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    @Override
    public void setHeight(int value)
    {

        // Same construction-time and normal paths as setWidth, targeting the height column.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }


    @Override
    public int getValue()
    {

        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int, just as getWidth does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueIndex);
    }

    @Override
    public void setValue(int value)
    {

        // Same construction-time and normal paths as setWidth, targeting the value column.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
    }


    @Override
    public int getLevel()
    {

        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int, just as getWidth does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    @Override
    public void setLevel(int value)
    {

        // Same construction-time and normal paths as setWidth, targeting the level column.
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, value);
    }


    /**
     * Declares the table shape the code expects: room for seven persisted properties and no
     * computed ones. The string properties are not required, so they may hold null. The integer
     * properties are marked required, which matches the JSON readers throwing
     * IllegalArgumentException when one of them is null. None of the properties is a primary key
     * or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("UserInfo_Growing", 7, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("level", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh ColumnInfo that resolves the column indices against the given
     * schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * This name must stay identical to the one used in createExpectedObjectSchemaInfo and in the
     * ColumnInfo lookup, or the schema lookup will not find this table.
     */
    public static String getSimpleClassName()
    {
        return "UserInfo_Growing";
    }

    public static List<String> getFieldNames()
    {
        return fieldNames;
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON. Absent
     * keys leave the newly created row's columns as createObjectInternal produced them. Null
     * strings become column nulls, and a null in any integer key raises IllegalArgumentException.
     * The update flag is not read in this method.
     */
    public static GrowingInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update)
            throws JSONException
    {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument is the accept-default-value flag that the construction-time setter
        // branch checks, so writes made while the object is being built are kept.
        GrowingInfo obj = realm.createObjectInternal(GrowingInfo.class, true, excludeFields);
        final UserInfoRealmProxyInterface objProxy = (UserInfoRealmProxyInterface) obj;
        if (json.has("name"))
        {
            if (json.isNull("name"))
            {
                objProxy.realmSet$name(null);
            }
            else
            {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("label"))
        {
            if (json.isNull("label"))
            {
                objProxy.setLabel(null);
            }
            else
            {
                objProxy.setLabel(json.getString("label"));
            }
        }
        if (json.has("src"))
        {
            if (json.isNull("src"))
            {
                objProxy.setSrc(null);
            }
            else
            {
                objProxy.setSrc(json.getString("src"));
            }
        }
        if (json.has("width"))
        {
            if (json.isNull("width"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            }
            else
            {
                // org.json's getInt coerces values: a JSON 12.9 is stored as 12, and the string
                // "7" as 7. A value that cannot be read as a number throws JSONException.
                objProxy.setWidth(json.getInt("width"));
            }
        }
        if (json.has("height"))
        {
            if (json.isNull("height"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            }
            else
            {
                objProxy.setHeight(json.getInt("height"));
            }
        }
        if (json.has("value"))
        {
            if (json.isNull("value"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            else
            {
                objProxy.setValue(json.getInt("value"));
            }
        }
        if (json.has("level"))
        {
            if (json.isNull("level"))
            {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            }
            else
            {
                objProxy.setLevel(json.getInt("level"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged GrowingInfo, then adds it through
     * realm.copyToRealm. Keys not listed here are skipped, so extra fields in the input are
     * ignored rather than rejected.
     */
    @TargetApi(11)
    public static GrowingInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException
    {
        final GrowingInfo obj = new GrowingInfo();
        final UserInfoRealmProxyInterface objProxy = (UserInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext())
        {
            String name = reader.nextName();
            if (name.equals("name"))
            {
                // The value is peeked before reading so that an explicit JSON null can be told
                // apart from a string.
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.realmSet$name(reader.nextString());
                }
                else
                {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            }
            else if (name.equals("label"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.setLabel(reader.nextString());
                }
                else
                {
                    reader.skipValue();
                    objProxy.setLabel(null);
                }
            }
            else if (name.equals("src"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.setSrc(reader.nextString());
                }
                else
                {
                    reader.skipValue();
                    objProxy.setSrc(null);
                }
            }
            else if (name.equals("width"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    // JsonReader.nextInt accepts an integer number or a numeric string such as
                    // "7". A fractional value such as 1.5 throws NumberFormatException.
                    objProxy.setWidth(reader.nextInt());
                }
                else
                {
                    // The null is consumed before throwing, so the reader is positioned after the
                    // value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
            }
            else if (name.equals("height"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.setHeight(reader.nextInt());
                }
                else
                {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
            }
            else if (name.equals("value"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.setValue(reader.nextInt());
                }
                else
                {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
            }
            else if (name.equals("level"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    objProxy.setLevel(reader.nextInt());
                }
                else
                {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                }
            }
            else
            {
                // Skips the whole value of an unknown key, including nested objects and arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closing the object here requires the loop to have consumed every name and value. Any
        // value left unread would make endObject fail.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether the object needs copying at all. A managed object from another thread is
     * rejected, and a managed object already in a realm with the same path is returned unchanged.
     * Anything else is looked up in cache and copied only if it is not already there.
     */
    public static GrowingInfo copyOrUpdate(Realm realm, GrowingInfo object, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache)
    {
        if (object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null)
            {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are bound to the thread of their realm, so an object from another
                // thread is refused here rather than read.
                if (otherRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Comparing file paths treats two Realm instances opened on the same file as one
                // store, so no second row is created.
                if (otherRealm.getPath().equals(realm.getPath()))
                {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (GrowingInfo) cachedRealmObject : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all seven fields from the source through the interface
     * accessors.
     */
    public static GrowingInfo copy(Realm realm, GrowingInfo newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache)
    {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null)
        {
            return (GrowingInfo) cachedRealmObject;
        }

        // Passing false for the default-value flag makes the construction-time setter branch drop
        // its writes. The setters below run once construction is finished and take the normal
        // path.
        GrowingInfo realmObject = realm.createObjectInternal(GrowingInfo.class, false, Collections.emptyList());
        // The source is registered in cache before its fields are copied, so later lookups for the
        // same source return this copy instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        UserInfoRealmProxyInterface realmObjectSource = (UserInfoRealmProxyInterface) newObject;
        UserInfoRealmProxyInterface realmObjectCopy   = (UserInfoRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name    (realmObjectSource.realmGet$name());
        realmObjectCopy.setLabel (realmObjectSource.getLabel());
        realmObjectCopy.setSrc        (realmObjectSource.getSrc());
        realmObjectCopy.setWidth(realmObjectSource.getWidth());
        realmObjectCopy.setHeight(realmObjectSource.getHeight());
        realmObjectCopy.setValue   (realmObjectSource.getValue());
        realmObjectCopy.setLevel   (realmObjectSource.getLevel());
        return realmObject;
    }

    /**
     * Writes one object directly through native table calls and returns its row index. An object
     * that is already managed in this realm is not written, and its existing index is returned.
     * Null strings are not written, so those columns keep whatever createRow gave them. The four
     * integers are always written.
     */
    public static long insert(Realm realm, GrowingInfo object, Map<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            // Returning the existing index means repeated inserts of a managed object leave the
            // table unchanged.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GrowingInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(GrowingInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache records source object to row index so callers can resolve the same object to
        // the same row later.
        cache.put(object, rowIndex);

        String realmGetName = ((UserInfoRealmProxyInterface) object).realmGet$name();
        if (realmGetName != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
        }
        String getLabel = ((UserInfoRealmProxyInterface) object).getLabel();
        if (getLabel != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, getLabel, false);
        }
        String getSrc = ((UserInfoRealmProxyInterface) object).getSrc();
        if (getSrc != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, getSrc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getLevel(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and ColumnInfo are resolved once for the whole
     * iterator. An object already in cache is skipped, so a duplicate in the iterator produces
     * only one row. Managed objects from this realm are recorded with their own row index and are
     * not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                                  Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(GrowingInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(GrowingInfo.class);
        GrowingInfo object = null;
        while (objects.hasNext())
        {
            object = (GrowingInfo) objects.next();
            if (cache.containsKey(object))
            {
                continue;
            }
            if (object instanceof RealmObjectProxy &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // The row is created and cached before the field writes, following the same order as
            // the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetName = ((UserInfoRealmProxyInterface) object).realmGet$name();
            if (realmGetName != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
            }
            String getLabel = ((UserInfoRealmProxyInterface) object).getLabel();
            if (getLabel != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, getLabel, false);
            }
            String getSrc = ((UserInfoRealmProxyInterface) object).getSrc();
            if (getSrc != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, getSrc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getWidth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getHeight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getLevel(), false);
        }
    }

    /**
     * Same flow as the single-object insert. The difference is that a null string is written as an
     * explicit column null instead of being left as it was after createRow.
     */
    public static long insertOrUpdate(Realm realm, GrowingInfo object, Map<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GrowingInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(GrowingInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetName = ((UserInfoRealmProxyInterface) object).realmGet$name();
        if (realmGetName != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
        }
        else
        {
            // The explicit null keeps the column's state matching the source object even when the
            // source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String getLabel = ((UserInfoRealmProxyInterface) object).getLabel();
        if (getLabel != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, getLabel, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String getSrc = ((UserInfoRealmProxyInterface) object).getSrc();
        if (getSrc != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, getSrc, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getLevel(), false);
        return rowIndex;
    }

    /**
     * Batch counterpart of insertOrUpdate. It applies the same cache-skip and same-realm checks as
     * the batch insert and writes explicit nulls for missing strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                          Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(GrowingInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(GrowingInfo.class);
        GrowingInfo object = null;
        while (objects.hasNext())
        {
            object = (GrowingInfo) objects.next();
            if (cache.containsKey(object))
            {
                continue;
            }
            if (object instanceof RealmObjectProxy &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // As in the batch insert, every object that reaches this point gets a new row. This
            // method adds no lookup for existing rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetName = ((UserInfoRealmProxyInterface) object).realmGet$name();
            if (realmGetName != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetName, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String getLabel = ((UserInfoRealmProxyInterface) object).getLabel();
            if (getLabel != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, getLabel, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
            }
            String getSrc = ((UserInfoRealmProxyInterface) object).getSrc();
            if (getSrc != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, getSrc, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getWidth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getHeight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((UserInfoRealmProxyInterface) object).getLevel(), false);
        }
    }

    /**
     * Fills a plain, unmanaged GrowingInfo from a managed one. It returns null beyond maxDepth.
     * The cache records the shallowest depth at which each source was copied. For example, an
     * object first copied at depth 2 and met again at depth 1 is refilled and its minDepth drops
     * to 1. Met again at depth 3, it is returned from the cache as is.
     */
    public static GrowingInfo createDetachedCopy(GrowingInfo realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GrowingInfo standaloneObject;
        if (cachedObject == null)
        {
            standaloneObject = new GrowingInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        else
        {
            // A copy made at the same or a shallower depth already holds everything a deeper visit
            // would add, so it is reused without copying again.
            if (currentDepth >= cachedObject.minDepth)
            {
                return (GrowingInfo) cachedObject.object;
            }
            standaloneObject = (GrowingInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserInfoRealmProxyInterface standaloneObjectProxy = (UserInfoRealmProxyInterface) standaloneObject;
        UserInfoRealmProxyInterface realmObjectSource = (UserInfoRealmProxyInterface) realmObject;

        // All seven fields are plain values, so each is copied directly and no recursion into
        // currentDepth + 1 is needed.
        standaloneObjectProxy.realmSet$name    (realmObjectSource.realmGet$name());
        standaloneObjectProxy.setLabel (realmObjectSource.getLabel());
        standaloneObjectProxy.setSrc        (realmObjectSource.getSrc());
        standaloneObjectProxy.setWidth(realmObjectSource.getWidth());
        standaloneObjectProxy.setHeight(realmObjectSource.getHeight());
        standaloneObjectProxy.setValue   (realmObjectSource.getValue());
        standaloneObjectProxy.setLevel   (realmObjectSource.getLevel());
        return standaloneObject;
    }

    @Override
    public String toString()
    {
        // Checking validity first matters because each getter below calls checkIfValid, which
        // would throw on an invalid object instead of producing text.
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        // The result reads as "UserInfo_Growing = proxy[{name:a},{label:null},...]", with the
        // string "null" for null strings and decimal text for the integers.
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Growing = proxy[");

        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{label:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{src:");
        stringBuilder.append(getSrc() != null ? getSrc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{width:");
        stringBuilder.append(getWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{height:");
        stringBuilder.append(getHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{level:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three inputs equals compares, so
     * objects that are equal always produce equal hashes. Row index 5 contributes (int)(5 ^ (5 >>>
     * 32)) = 5, and the upper 32 bits of a large index are folded into the lower half.
     */
    @Override
    public int hashCode()
    {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
                return true;
        // Comparing getClass means only another instance of this exact proxy class can be equal. A
        // plain GrowingInfo with identical field values is not.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoRealmProxy2 aUserInfo = (UserInfoRealmProxy2)o;

        String path   = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfo.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, and a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName   = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares row positions, so two proxies on the same row of the same table
        // and realm are equal whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aUserInfo.proxyState.getRow$realm().getIndex())
        {
            return false;
        }

        return true;
    }

    /**
     * Holds the index of each column in the realm's actual table. Indices come from the live
     * schema, not from declaration order, so they stay correct even if the stored table orders
     * columns differently.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo
    {
        long nameIndex;
        long labelIndex;
        long srcIndex;
        long widthIndex;
        long heightIndex;
        long valueIndex;
        long levelIndex;

        ColumnInfo(OsSchemaInfo schemaInfo)
        {
            // Sizes the base class for seven columns. Adding a property means updating this count,
            // the index fields, both constructors' assignments and the copy method together.
            super(7);
            // The lookup uses the same table name as getSimpleClassName and the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Growing");
            this.nameIndex   = addColumnDetails("name", objectSchemaInfo);
            this.labelIndex  = addColumnDetails("label", objectSchemaInfo);
            this.srcIndex    = addColumnDetails("src", objectSchemaInfo);
            this.widthIndex  = addColumnDetails("width", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", objectSchemaInfo);
            this.valueIndex  = addColumnDetails("value", objectSchemaInfo);
            this.levelIndex  = addColumnDetails("level", objectSchemaInfo);
        }

        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable)
        {
            // The base constructor handles the mutable flag, and copy then fills in this class's
            // own index fields, which the base class cannot see.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable)
        {
            // Produces a separate instance with the requested mutability, carrying over all seven
            // indices through the copying constructor.
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst)
        {
            // Both arguments are cast to this type, so passing a ColumnInfo for another table
            // throws ClassCastException.
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.nameIndex   = srcInfo.nameIndex;
            dstInfo.labelIndex  = srcInfo.labelIndex;
            dstInfo.srcIndex    = srcInfo.srcIndex;
            dstInfo.widthIndex  = srcInfo.widthIndex;
            dstInfo.heightIndex = srcInfo.heightIndex;
            dstInfo.valueIndex  = srcInfo.valueIndex;
            dstInfo.levelIndex  = srcInfo.levelIndex;
        }
    }
}
