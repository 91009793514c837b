/*
 * Maps ChatMessage model objects onto rows of the "ChatMessage" table. The table has a nullable
 * string column, content, and a link column, sendMsg, that points to a ChatRequest_SendMsg row. A
 * proxy is bound to one row through proxyState and columnInfo, which realm$injectObjectContext
 * fills from the thread's object context; its accessors then read and write that row directly. The
 * static methods build rows from JSON objects, JSON streams or unmanaged objects, and
 * createDetachedCopy builds unmanaged copies back from managed ones; the nested sendMsg value is
 * always handed to the matching method of ChatRequest_SendMsgRealmProxy. The table has no primary
 * key, so no path looks a row up by key; a row is reused only when the object is already managed
 * in the same Realm or is already in the copy cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatMessage;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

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
 * Managed proxy of ChatMessage rows in the "ChatMessage" table: the accessors read and write the bound row.
 */
public class ChatMessageRealmProxy extends ChatMessage implements RealmObjectProxy, ChatMessageRealmProxyInterface {

    /**
     * Column indices of the table, looked up by column name once per schema so the accessors can
     * address cells by index.
     */
    static final class ChatMessageColumnInfo extends ColumnInfo {
        long contentIndex;
        long sendMsgIndex;

        ChatMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns this info tracks: content and sendMsg.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMessage");
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
            this.sendMsgIndex = addColumnDetails("sendMsg", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the index fields are filled by copy(src, this)
         * after the superclass part is built.
         */
        ChatMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatMessageColumnInfo(this, mutable);
        }

        /**
         * Copies each index field; it must list every index field the class declares, or a copied
         * info would keep 0 for any column left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatMessageColumnInfo src = (ChatMessageColumnInfo) rawSrc;
            final ChatMessageColumnInfo dst = (ChatMessageColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.sendMsgIndex = src.sendMsgIndex;
        }
    }

    /**
     * Schema this proxy expects the table to have: two persisted properties and no computed ones.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in column order, wrapped as unmodifiable so getFieldNames can hand out the one
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("content");
        fieldNames.add("sendMsg");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private ChatMessageColumnInfo columnInfo;
    private ProxyState<ChatMessage> proxyState;

    /**
     * Relies on proxyState already being set. In the shown callers, BaseRealm.objectContext is set
     * just before a proxy is created, so realm$injectObjectContext can read the row and the Realm
     * from it. Ending construction here is what moves the setters from the under-construction
     * branch to direct row writes.
     */
    ChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected, so a second call keeps the
        // first binding.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is set by the creator just before construction; it
        // supplies the Realm, the row, the column info, the default-value flag and the excluded
        // fields for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public String realmGet$content() {
        // checkIfValid runs before every row access, so an unusable Realm fails here rather than
        // inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$content(String value) {
        // During construction, a setter call writes to the row only when the context accepts
        // default values. The write then goes through the Table with the last argument true, which
        // marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // content is not required in the schema, so a null value is stored as a null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ChatRequest_SendMsg realmGet$sendMsg() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the linked row index is wrapped as a managed
        // ChatRequest_SendMsg of the same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sendMsgIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRequest_SendMsg.class, proxyState.getRow$realm().getLink(columnInfo.sendMsgIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$sendMsg(ChatRequest_SendMsg value) {
        if (proxyState.isUnderConstruction()) {
            // The write is skipped when defaults are off, or when sendMsg is in excludeFields.
            // createOrUpdateUsingJsonObject adds it there whenever the JSON carries sendMsg, so
            // the JSON value is the only one written.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sendMsg")) {
                return;
            }
            // An unmanaged default value is first copied into the Realm so that it has a row to
            // link to; copyToRealm is declared on Realm, hence the cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.sendMsgIndex, row.getIndex());
                return;
            }
            // The link is stored as the target's row index, so the value has to be a managed
            // proxy; checkValidObject runs before that index is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sendMsgIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null value clears the link only; the linked row stays in its
        // table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sendMsgIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sendMsgIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The Builder takes the class name, the persisted property count 2 and the computed property
     * count 0. The three booleans on content are primary key, indexed and required, all false, so
     * content is nullable; sendMsg links to the "ChatRequest_SendMsg" table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatMessage", 2, 0);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("sendMsg", RealmFieldType.OBJECT, "ChatRequest_SendMsg");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatMessageRealmProxy.ChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatMessageRealmProxy.ChatMessageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatMessage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new row per call, since there is no primary key to match against; update is only
     * passed on to the nested sendMsg. createObjectInternal is called with default values
     * accepted, so constructor defaults reach the row except for excluded fields.
     */
    @SuppressWarnings("cast")
    public static ChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        ChatMessage obj = null;
        if (obj == null) {
            // When the JSON has sendMsg, that field is excluded from default values, so the
            // constructor's value is not copied into the Realm and then replaced.
            if (json.has("sendMsg")) {
                excludeFields.add("sendMsg");
            }
            obj = realm.createObjectInternal(ChatMessage.class, true, excludeFields);
        }
        final ChatMessageRealmProxyInterface objProxy = (ChatMessageRealmProxyInterface) obj;
        // Only keys present in the JSON are written: an absent key keeps the default value, and a
        // JSON null writes null. For example, {"content":null} sets content to null and leaves
        // sendMsg at its default.
        if (json.has("content")) {
            objProxy.realmSet$content(json.isNull("content") ? null : json.getString("content"));
        }
        if (json.has("sendMsg")) {
            if (json.isNull("sendMsg")) {
                objProxy.realmSet$sendMsg((ChatRequest_SendMsg) null);
            } else {
                objProxy.realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendMsg"), update));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatMessage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ChatMessage obj = new ChatMessage();
        final ChatMessageRealmProxyInterface objProxy = (ChatMessageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content((String) null);
                } else {
                    objProxy.realmSet$content(reader.nextString());
                }
            } else if (name.equals("sendMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sendMsg((ChatRequest_SendMsg) null);
                } else {
                    // The nested reader call consumes the whole sendMsg object, which leaves the
                    // reader at the next name.
                    objProxy.realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies sendMsg along with content.
        return realm.copyToRealm(obj);
    }

    /**
     * Throws for a managed object that belongs to a Realm on another thread. A managed object of a
     * Realm with the same path is returned as is, with no copy. Otherwise the cache, keyed by
     * source object, returns a copy already made in the same operation.
     */
    public static ChatMessage copyOrUpdate(Realm realm, ChatMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (ChatMessage) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the new row in the cache before sendMsg is copied, so an object graph that loops
     * back to this object reuses this row instead of recursing. The row is created with default
     * values off, so only the source's values are written.
     */
    public static ChatMessage copy(Realm realm, ChatMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatMessage) cachedRealmObject;
        }
        ChatMessage realmObject = realm.createObjectInternal(ChatMessage.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ChatMessageRealmProxyInterface source = (ChatMessageRealmProxyInterface) newObject;
        final ChatMessageRealmProxyInterface target = (ChatMessageRealmProxyInterface) realmObject;
        target.realmSet$content(source.realmGet$content());
        ChatRequest_SendMsg sendMsgObj = (ChatRequest_SendMsg) source.realmGet$sendMsg();
        if (sendMsgObj == null) {
            target.realmSet$sendMsg((ChatRequest_SendMsg) null);
        } else {
            // A sendMsg already copied in this operation is reused; otherwise its own proxy copies
            // or updates it with the same cache.
            ChatRequest_SendMsg cachesendMsg = (ChatRequest_SendMsg) cache.get(sendMsgObj);
            target.realmSet$sendMsg(cachesendMsg != null ? cachesendMsg : ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, sendMsgObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Returns a row index. An object already managed in this Realm gives its own row; any other
     * object is copied into a new row with a fresh copy cache, and that index is recorded in cache
     * under the source object.
     */
    public static long insert(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so a source object that repeats in the iterator is
     * inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatMessage object = (ChatMessage) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but goes through copyOrUpdate, which also applies the other-thread check.
     * update is passed as false, and copyOrUpdate hands that flag to the nested sendMsg copy.
     */
    public static long insertOrUpdate(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ChatMessage object = (ChatMessage) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its copy
     * and to the smallest depth it was copied at. A later visit at the same or a deeper depth
     * reuses that copy, while a shallower visit refills it so that links cut off earlier can now
     * be followed. Example with maxDepth 1: the ChatMessage is copied at depth 0 and its sendMsg
     * at depth 1; anything sendMsg links to would sit at depth 2 and comes back null.
     */
    public static ChatMessage createDetachedCopy(ChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatMessage) cachedObject.object;
            }
            unmanagedObject = (ChatMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatMessageRealmProxyInterface unmanagedCopy = (ChatMessageRealmProxyInterface) unmanagedObject;
        final ChatMessageRealmProxyInterface realmSource = (ChatMessageRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        // sendMsg is copied one level deeper through its own proxy, sharing the same cache.
        unmanagedCopy.realmSet$sendMsg(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmSource.realmGet$sendMsg(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ChatMessage = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

    /**
     * Builds the hash from the Realm path, the table name and the row index, the same three values
     * equals compares, so two proxies of one row hash alike. The long index is folded to an int by
     * XOR of its high and low halves; for example, index 5 contributes 5.
     */
    @Override
    public int hashCode() {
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatMessageRealmProxy other = (ChatMessageRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
