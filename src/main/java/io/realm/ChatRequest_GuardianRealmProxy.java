/*
 * Maps ChatRequest_Guardian objects onto rows of a Realm table with four columns and no primary
 * key: two required integers and two nullable strings. Each accessor reads or writes the bound row
 * through column indexes resolved from the schema. Because there is no key, the helpers never look
 * up an existing row by value, so a source not already managed by this Realm is stored as a new
 * row. Proxies are built by filling the shared object context and then constructing, with
 * realm$injectObjectContext copying that context into proxyState. createDetachedCopy turns rows
 * back into plain objects, and equality goes by Realm path, table and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Guardian;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of ChatRequest_Guardian rows in the "ChatRequest_Guardian" table: the accessors read and write the bound row.
 */
public class ChatRequest_GuardianRealmProxy extends ChatRequest_Guardian implements RealmObjectProxy, ChatRequest_GuardianRealmProxyInterface {

    /**
     * Column indexes of the four fields, resolved by name from the schema, so column order in the
     * file does not matter.
     */
    static final class ChatRequest_GuardianColumnInfo extends ColumnInfo {
        long isAngelIndex;
        long guardscoreIndex;
        long buttonIndex;
        long descriptionIndex;

        ChatRequest_GuardianColumnInfo(OsSchemaInfo schemaInfo) {
            // Four columns are tracked, one per persisted field.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_Guardian");
            this.isAngelIndex = addColumnDetails("isAngel", objectSchemaInfo);
            this.guardscoreIndex = addColumnDetails("guardscore", objectSchemaInfo);
            this.buttonIndex = addColumnDetails("button", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, and copy fills in the four
         * indexes.
         */
        ChatRequest_GuardianColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequest_GuardianColumnInfo(this, mutable);
        }

        /**
         * Every index must be copied, so a field added to the class needs a line here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_GuardianColumnInfo src = (ChatRequest_GuardianColumnInfo) rawSrc;
            final ChatRequest_GuardianColumnInfo dst = (ChatRequest_GuardianColumnInfo) rawDst;
            dst.isAngelIndex = src.isAngelIndex;
            dst.guardscoreIndex = src.guardscoreIndex;
            dst.buttonIndex = src.buttonIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    /**
     * Built once at class load and describes the four columns this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * A read-only list of the four field names in schema order, shared through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("isAngel");
        fieldNames.add("guardscore");
        fieldNames.add("button");
        fieldNames.add("description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor reads through
     * them.
     */
    private ChatRequest_GuardianColumnInfo columnInfo;
    private ProxyState<ChatRequest_Guardian> proxyState;

    /**
     * proxyState must already be filled by realm$injectObjectContext here. Ending construction
     * switches the setters from the default-value path to direct row writes.
     */
    ChatRequest_GuardianRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection takes effect, so the proxy stays bound to its first row.
        if (this.proxyState != null) {
            return;
        }
        // Reads what the caller set before construction: the Realm, row, column info,
        // default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatRequest_GuardianColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRequest_Guardian>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$isAngel() {
        // The column stores a long and the value is narrowed to int, so a stored value outside int
        // range does not read back unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isAngelIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$isAngel(int value) {
        // While the proxy is under construction, the value is written only when the context
        // accepts default values, and it goes through the table with the default flag set;
        // otherwise the call is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isAngelIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, a write first needs a usable Realm and then goes straight to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isAngelIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$guardscore() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long, as with isAngel.
        return (int) proxyState.getRow$realm().getLong(columnInfo.guardscoreIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$guardscore(int value) {
        // Uses the same construction and default-value rule as isAngel.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guardscoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.guardscoreIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$button() {
        // May return null, since the column is optional.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buttonIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$button(String value) {
        // The column is nullable, so during construction null is stored as a null cell rather than
        // rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.buttonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null likewise clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buttonIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$description() {
        // May return null, since the column is optional.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$description(String value) {
        // Uses the same null and default-value handling as button.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_Guardian", 4, 0);
        // Neither primary key nor indexed, and required (last flag true), so the integer columns
        // never hold null.
        builder.addPersistedProperty("isAngel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("guardscore", RealmFieldType.INTEGER, false, false, true);
        // Strings are optional, which matches the null handling in their setters.
        builder.addPersistedProperty("button", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatRequest_GuardianRealmProxy.ChatRequest_GuardianColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_GuardianRealmProxy.ChatRequest_GuardianColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_Guardian";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row that accepts default values, since there is no key to look up,
     * whatever update says. Each key present in json is then written. Integers must not be null
     * and are narrowed from long, so {"guardscore": 4294967297} stores 1. Strings accept null, and
     * absent keys leave the row as created.
     */
    @SuppressWarnings("cast")
    public static ChatRequest_Guardian createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        ChatRequest_Guardian obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(ChatRequest_Guardian.class, true, excludeFields);
        }
        final ChatRequest_GuardianRealmProxyInterface objProxy = (ChatRequest_GuardianRealmProxyInterface) obj;
        // A null for a required integer is rejected with IllegalArgumentException.
        if (json.has("isAngel")) {
            if (json.isNull("isAngel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAngel' to null.");
            }
            objProxy.realmSet$isAngel((int) json.getLong("isAngel"));
        }
        if (json.has("guardscore")) {
            if (json.isNull("guardscore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
            }
            objProxy.realmSet$guardscore((int) json.getLong("guardscore"));
        }
        // A JSON null clears the string column instead of failing.
        if (json.has("button")) {
            objProxy.realmSet$button(json.isNull("button") ? null : json.getString("button"));
        }
        if (json.has("description")) {
            objProxy.realmSet$description(json.isNull("description") ? null : json.getString("description"));
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object and skips unknown names. It
     * then adds the object with copyToRealm, so each call stores a new row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatRequest_Guardian createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ChatRequest_Guardian obj = new ChatRequest_Guardian();
        final ChatRequest_GuardianRealmProxyInterface objProxy = (ChatRequest_GuardianRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("isAngel")) {
                // The null token is consumed before the exception, because the integer fields are
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAngel' to null.");
                } else {
                    objProxy.realmSet$isAngel((int) reader.nextLong());
                }
            } else if (name.equals("guardscore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
                } else {
                    objProxy.realmSet$guardscore((int) reader.nextLong());
                }
            } else if (name.equals("button")) {
                // A null string token is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$button((String) null);
                } else {
                    objProxy.realmSet$button(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description((String) null);
                } else {
                    objProxy.realmSet$description(reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, so the reader stays positioned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ChatRequest_Guardian. A managed object from another thread is refused, one
     * already in this Realm file is returned as is, and one already copied in this operation comes
     * from cache. Anything else goes to copy, because without a key there is no row to find, so
     * update makes no difference.
     */
    public static ChatRequest_Guardian copyOrUpdate(Realm realm, ChatRequest_Guardian object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Guardian) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates an empty row with default values off and caches it under the source before filling
     * it. All four fields are then copied through the new proxy's setters, which write to the row
     * directly because its construction has finished.
     */
    public static ChatRequest_Guardian copy(Realm realm, ChatRequest_Guardian newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Guardian) cachedRealmObject;
        }
        ChatRequest_Guardian realmObject = realm.createObjectInternal(ChatRequest_Guardian.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ChatRequest_GuardianRealmProxyInterface source = (ChatRequest_GuardianRealmProxyInterface) newObject;
        final ChatRequest_GuardianRealmProxyInterface target = (ChatRequest_GuardianRealmProxyInterface) realmObject;
        target.realmSet$isAngel(source.realmGet$isAngel());
        target.realmSet$guardscore(source.realmGet$guardscore());
        target.realmSet$button(source.realmGet$button());
        target.realmSet$description(source.realmGet$description());
        return realmObject;
    }

    /**
     * Returns the row index of object in realm. An object already managed by the same Realm file
     * keeps its row; otherwise copy adds a row using a fresh map, and the index is recorded in
     * cache under the source.
     */
    public static long insert(Realm realm, ChatRequest_Guardian object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an object listed twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Guardian object = (ChatRequest_Guardian) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * For an unmanaged object this goes through copyOrUpdate, which ends in copy since there is no
     * key, so it adds a row just as insert does.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Guardian object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so each one is handled once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatRequest_Guardian object = (ChatRequest_Guardian) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null source or when currentDepth exceeds
     * maxDepth; for example maxDepth 2 and currentDepth 3 give null. cache keeps each source with
     * the shallowest depth it was copied at. A source already seen at the same or a smaller depth
     * is reused as is, while one first copied at depth 2 and reached again at depth 0 is refilled
     * and stored with minDepth 0.
     */
    public static ChatRequest_Guardian createDetachedCopy(ChatRequest_Guardian realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Guardian unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Guardian();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest_Guardian) cachedObject.object;
            }
            unmanagedObject = (ChatRequest_Guardian) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatRequest_GuardianRealmProxyInterface unmanagedCopy = (ChatRequest_GuardianRealmProxyInterface) unmanagedObject;
        final ChatRequest_GuardianRealmProxyInterface realmSource = (ChatRequest_GuardianRealmProxyInterface) realmObject;
        // Each field is read from the row and set on the plain object; the strings may be null.
        unmanagedCopy.realmSet$isAngel(realmSource.realmGet$isAngel());
        unmanagedCopy.realmSet$guardscore(realmSource.realmGet$guardscore());
        unmanagedCopy.realmSet$button(realmSource.realmGet$button());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm prints as "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For row index 0 this gives "ChatRequest_Guardian = proxy[0]".
        return "ChatRequest_Guardian = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Hashes the row identity (Realm path, table name, row index) in step with equals, not the
     * field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 4294967296 the xor gives 4294967297, which
        // casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatRequest_GuardianRealmProxy other = (ChatRequest_GuardianRealmProxy) o;
        // Two proxies of the same row in the same table and Realm file are equal, even if they are
        // separate instances.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
