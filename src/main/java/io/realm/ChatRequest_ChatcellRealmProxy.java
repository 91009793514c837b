/*
 * Backs the ChatRequest_Chatcell model with a Realm table row that holds two object links,
 * cellFrom and cellTo, to rows of the ChatRequest_Chatcell_CellFrom and
 * ChatRequest_Chatcell_CellTo tables. Getters and setters read and write those links through a
 * ProxyState that realm$injectObjectContext fills from the current thread's
 * BaseRealm.objectContext, with column numbers taken from ChatRequest_ChatcellColumnInfo. Static
 * helpers build the expected schema, create rows from a JSON object or stream, copy object graphs
 * into a Realm, bulk-insert rows, and make detached copies, handing each linked object to the
 * matching proxy class of its type. A cache map is passed through these helpers and maps each
 * source object to its copy or row index, so an object reached more than once in a graph is
 * written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;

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
 * The static helpers cast model instances to ChatRequest_ChatcellRealmProxyInterface so they can
 * use its realmGet$ and realmSet$ accessors on both managed proxies and plain unmanaged objects.
 */
public class ChatRequest_ChatcellRealmProxy extends ChatRequest_Chatcell
    implements RealmObjectProxy, ChatRequest_ChatcellRealmProxyInterface {

    /**
     * Holds the column indexes of the two link columns. They are resolved by name once from the
     * schema, so that getters, setters and inserts can address the columns by number.
     */
    static final class ChatRequest_ChatcellColumnInfo extends ColumnInfo {
        long cellFromIndex;
        long cellToIndex;

        /**
         * The 2 passed to super matches the two columns registered below. The schema must contain
         * an object named ChatRequest_Chatcell.
         */
        ChatRequest_ChatcellColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_Chatcell");
            this.cellFromIndex = addColumnDetails("cellFrom", objectSchemaInfo);
            this.cellToIndex = addColumnDetails("cellTo", objectSchemaInfo);
        }

        /**
         * Copies src and marks the result by mutable. The field values are copied over through
         * copy(src, this).
         */
        ChatRequest_ChatcellColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives back a new instance with this one's indexes. Mutability follows the flag, and
            // the constructor does the field copy.
            return new ChatRequest_ChatcellColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequest_ChatcellColumnInfo src = (ChatRequest_ChatcellColumnInfo) rawSrc;
            final ChatRequest_ChatcellColumnInfo dst = (ChatRequest_ChatcellColumnInfo) rawDst;
            dst.cellFromIndex = src.cellFromIndex;
            dst.cellToIndex = src.cellToIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The list is wrapped as unmodifiable, so callers of getFieldNames cannot change the names
        // or their order, which is cellFrom then cellTo.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("cellFrom");
        fieldNames.add("cellTo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until realm$injectObjectContext runs. The accessors, hashCode and equals all
     * dereference it, so they need it set.
     */
    private ProxyState<ChatRequest_Chatcell> proxyState;
    /**
     * Set from the same context as proxyState and used for every link column lookup in the
     * instance accessors.
     */
    private ChatRequest_ChatcellColumnInfo columnInfo;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have set it before
     * this line runs. Otherwise the call throws NullPointerException.
     */
    ChatRequest_ChatcellRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls do nothing, so the proxy keeps the Realm, row and settings taken from the
        // first context.
        if (proxyState != null) {
            return;
        }
        // The column info and the values handed to proxyState are all taken from the context
        // stored for the current thread in BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChatRequest_ChatcellColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ChatRequest_Chatcell>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ChatRequest_Chatcell_CellFrom realmGet$cellFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cellFromIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRequest_Chatcell_CellFrom.class, proxyState.getRow$realm().getLink(columnInfo.cellFromIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cellFrom(ChatRequest_Chatcell_CellFrom value) {
        // The branch taken when isUnderConstruction() is true has its own rules: when getAcceptDefaultValue$realm() is false, or when
        // cellFrom is in the getExcludeFields$realm() list, the call returns without writing. An unmanaged value is
        // first passed to realm.b so that it has a row to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cellFrom")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cellFromIndex);
            } else {
                // checkValidObject is called on the value before its row index is read and linked.
                proxyState.checkValidObject(value);
                // Here the link is written on the table by this row's index, with a trailing true
                // flag. The managed branch below uses Row.setLink instead.
                row.getTable().setLink(columnInfo.cellFromIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Outside construction, the Realm is checked before any write, so an unusable Realm
            // fails before the row changes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cellFromIndex);
            } else {
                proxyState.checkValidObject(value);
                // The value must be a RealmObjectProxy, since its row index is read through
                // realmGet$proxyState. The cast fails for a plain model instance.
                proxyState.getRow$realm().setLink(columnInfo.cellFromIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ChatRequest_Chatcell_CellTo realmGet$cellTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cellToIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRequest_Chatcell_CellTo.class, proxyState.getRow$realm().getLink(columnInfo.cellToIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cellTo(ChatRequest_Chatcell_CellTo value) {
        // Same rules as realmSet$cellFrom: getAcceptDefaultValue$realm() false or cellTo in the getExcludeFields$realm() list means nothing is
        // written, and an unmanaged value goes through realm.b first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cellTo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cellToIndex);
            } else {
                proxyState.checkValidObject(value);
                // As in realmSet$cellFrom, the table-level setLink with the true flag is used only
                // while the object is still under construction.
                row.getTable().setLink(columnInfo.cellToIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cellToIndex);
            } else {
                proxyState.checkValidObject(value);
                // The linked row index comes from the value's own ProxyState, so the value has to
                // be a managed proxy.
                proxyState.getRow$realm().setLink(columnInfo.cellToIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 are the two persisted link properties added below and no computed
        // properties. Each link names the table of its target model.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_Chatcell", 2, 0);
        builder.addPersistedLinkProperty("cellFrom", RealmFieldType.OBJECT, "ChatRequest_Chatcell_CellFrom");
        builder.addPersistedLinkProperty("cellTo", RealmFieldType.OBJECT, "ChatRequest_Chatcell_CellTo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column indexes against the given schema. Each call builds a new
     * ColumnInfo.
     */
    public static ChatRequest_ChatcellColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequest_ChatcellColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatRequest_Chatcell";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ChatRequest_Chatcell createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("cellFrom")) {
            excludeFields.add("cellFrom");
        }
        if (json.has("cellTo")) {
            excludeFields.add("cellTo");
        }
        // The true flag lets the model's own field setup write through the setters during
        // construction, except for the fields listed in excludeFields.
        ChatRequest_Chatcell obj = realm.createObjectInternal(ChatRequest_Chatcell.class, true, excludeFields);

        final ChatRequest_ChatcellRealmProxyInterface objProxy = (ChatRequest_ChatcellRealmProxyInterface) obj;
        if (json.has("cellFrom")) {
            if (json.isNull("cellFrom")) {
                objProxy.realmSet$cellFrom((ChatRequest_Chatcell_CellFrom) null);
            } else {
                // The nested object is created or updated by its own proxy class first, and the
                // result is then linked from this row.
                ChatRequest_Chatcell_CellFrom cellFromObj = ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cellFrom"), update);
                objProxy.realmSet$cellFrom(cellFromObj);
            }
        }
        if (json.has("cellTo")) {
            if (json.isNull("cellTo")) {
                objProxy.realmSet$cellTo((ChatRequest_Chatcell_CellTo) null);
            } else {
                // The cellTo value goes through the same steps as cellFrom: it is built by its own
                // proxy class and then linked.
                ChatRequest_Chatcell_CellTo cellToObj = ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cellTo"), update);
                objProxy.realmSet$cellTo(cellToObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatRequest_Chatcell createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ChatRequest_Chatcell obj = new ChatRequest_Chatcell();
        final ChatRequest_ChatcellRealmProxyInterface objProxy = (ChatRequest_ChatcellRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cellFrom")) {
                // A null token has to be consumed with skipValue, so that the next nextName call
                // starts at the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cellFrom((ChatRequest_Chatcell_CellFrom) null);
                } else {
                    ChatRequest_Chatcell_CellFrom cellFromObj = ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cellFrom(cellFromObj);
                }
            } else if (name.equals("cellTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cellTo((ChatRequest_Chatcell_CellTo) null);
                } else {
                    ChatRequest_Chatcell_CellTo cellToObj = ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cellTo(cellToObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object first gets a row here; until this point obj is unmanaged and its setters only
        // set plain fields.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. One that
     * belongs to a Realm on a different thread throws IllegalArgumentException. Otherwise a cached
     * copy is reused, or copy makes a new row. An unmanaged object, or one managed by a Realm at
     * another path on the same thread, goes to copy.
     */
    public static ChatRequest_Chatcell copyOrUpdate(Realm realm, ChatRequest_Chatcell object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills its two links from newObject. Each linked object is
     * reused from cache if present, and otherwise goes to the copyOrUpdate of its own proxy class.
     */
    public static ChatRequest_Chatcell copy(Realm realm, ChatRequest_Chatcell newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest_Chatcell) cachedRealmObject;
        } else {
            // The false flag means no default values are applied while the row is built. Every
            // field is set from the source below.
            ChatRequest_Chatcell realmObject = realm.createObjectInternal(ChatRequest_Chatcell.class, false, Collections.<String>emptyList());
            // The new row goes into cache before the links are followed. A graph that leads back
            // to newObject then reuses this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final ChatRequest_ChatcellRealmProxyInterface realmObjectSource = (ChatRequest_ChatcellRealmProxyInterface) newObject;
            final ChatRequest_ChatcellRealmProxyInterface realmObjectCopy = (ChatRequest_ChatcellRealmProxyInterface) realmObject;

            // This reads from the source, which may be unmanaged; the link is written through the
            // managed copy's setter.
            ChatRequest_Chatcell_CellFrom cellFromObj = realmObjectSource.realmGet$cellFrom();
            if (cellFromObj == null) {
                realmObjectCopy.realmSet$cellFrom((ChatRequest_Chatcell_CellFrom) null);
            } else {
                ChatRequest_Chatcell_CellFrom cachecellFrom = (ChatRequest_Chatcell_CellFrom) cache.get(cellFromObj);
                if (cachecellFrom != null) {
                    realmObjectCopy.realmSet$cellFrom(cachecellFrom);
                } else {
                    realmObjectCopy.realmSet$cellFrom(ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, cellFromObj, update, cache));
                }
            }

            ChatRequest_Chatcell_CellTo cellToObj = realmObjectSource.realmGet$cellTo();
            if (cellToObj == null) {
                realmObjectCopy.realmSet$cellTo((ChatRequest_Chatcell_CellTo) null);
            } else {
                ChatRequest_Chatcell_CellTo cachecellTo = (ChatRequest_Chatcell_CellTo) cache.get(cellToObj);
                if (cachecellTo != null) {
                    realmObjectCopy.realmSet$cellTo(cachecellTo);
                } else {
                    realmObjectCopy.realmSet$cellTo(ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, cellToObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    public static long insert(Realm realm, ChatRequest_Chatcell object, Map<RealmModel,Long> cache) {
        // Writes a row through table calls without creating a managed proxy, and returns the row
        // index. An object already managed by a Realm at the same path is not written again; its
        // current row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before the links are followed, so a cycle back to this object
        // links to this row.
        cache.put(object, rowIndex);
        ChatRequest_Chatcell_CellFrom cellFromObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellFrom();
        // When cellFromObj is null nothing is written, so the new row keeps its empty link.
        if (cellFromObj != null) {
            Long cachecellFrom = cache.get(cellFromObj);
            if (cachecellFrom == null) {
                // A linked object not yet in cache is inserted by its own proxy class. That call
                // adds it to cache, so later references to it reuse the row.
                cachecellFrom = ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, cellFromObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, rowIndex, cachecellFrom, false);
        }

        ChatRequest_Chatcell_CellTo cellToObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellTo();
        if (cellToObj != null) {
            Long cachecellTo = cache.get(cellToObj);
            if (cachecellTo == null) {
                cachecellTo = ChatRequest_Chatcell_CellToRealmProxy.insert(realm, cellToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, rowIndex, cachecellTo, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole
        // batch.
        Table table = realm.getTable(ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell.class);
        ChatRequest_Chatcell object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Chatcell) objects.next();
            // Objects already in cache are skipped, including ones written earlier in this batch
            // or reached through another object's links. An object managed by a Realm at the same
            // path is only recorded with its existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ChatRequest_Chatcell_CellFrom cellFromObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellFrom();
                if (cellFromObj != null) {
                    Long cachecellFrom = cache.get(cellFromObj);
                    if (cachecellFrom == null) {
                        cachecellFrom = ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, cellFromObj, cache);
                    }
                    // A null link is left unset here, unlike in the bulk insertOrUpdate, which clears it
                    // explicitly.
                    table.setLink(columnInfo.cellFromIndex, rowIndex, cachecellFrom, false);
                }

                ChatRequest_Chatcell_CellTo cellToObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellTo();
                if (cellToObj != null) {
                    Long cachecellTo = cache.get(cellToObj);
                    if (cachecellTo == null) {
                        cachecellTo = ChatRequest_Chatcell_CellToRealmProxy.insert(realm, cellToObj, cache);
                    }
                    table.setLink(columnInfo.cellToIndex, rowIndex, cachecellTo, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, but linked objects go to insertOrUpdate, and each link with
     * a null value is cleared explicitly. A new row is created for every object not managed at
     * this Realm path; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ChatRequest_Chatcell_CellFrom cellFromObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellFrom();
        if (cellFromObj != null) {
            Long cachecellFrom = cache.get(cellFromObj);
            if (cachecellFrom == null) {
                cachecellFrom = ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, cellFromObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, rowIndex, cachecellFrom, false);
        } else {
            // Clearing writes the column even when the source has no link, so the row always ends
            // up matching the source.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cellFromIndex, rowIndex);
        }

        ChatRequest_Chatcell_CellTo cellToObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellTo();
        if (cellToObj != null) {
            Long cachecellTo = cache.get(cellToObj);
            if (cachecellTo == null) {
                cachecellTo = ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, cellToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, rowIndex, cachecellTo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cellToIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert. Links are
        // set or cleared exactly as in the single-object version.
        Table table = realm.getTable(ChatRequest_Chatcell.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequest_ChatcellColumnInfo columnInfo = (ChatRequest_ChatcellColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_Chatcell.class);
        ChatRequest_Chatcell object = null;
        while (objects.hasNext()) {
            object = (ChatRequest_Chatcell) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ChatRequest_Chatcell_CellFrom cellFromObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellFrom();
                if (cellFromObj != null) {
                    Long cachecellFrom = cache.get(cellFromObj);
                    if (cachecellFrom == null) {
                        cachecellFrom = ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, cellFromObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellFromIndex, rowIndex, cachecellFrom, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cellFromIndex, rowIndex);
                }

                ChatRequest_Chatcell_CellTo cellToObj = ((ChatRequest_ChatcellRealmProxyInterface) object).realmGet$cellTo();
                if (cellToObj != null) {
                    Long cachecellTo = cache.get(cellToObj);
                    if (cachecellTo == null) {
                        cachecellTo = ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, cellToObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cellToIndex, rowIndex, cachecellTo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cellToIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, following links down to maxDepth; past that depth,
     * or for null input, it returns null. The cache records the shallowest depth at which each
     * source was copied. For example, an object first reached at depth 2 and later at depth 1
     * reuses its copy, gets minDepth 1, and has its links copied again at depth 2, so they reach
     * one level further.
     */
    public static ChatRequest_Chatcell createDetachedCopy(ChatRequest_Chatcell realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest_Chatcell unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest_Chatcell();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper level cannot add anything, so the earlier copy is
            // returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest_Chatcell) cachedObject.object;
            }
            unmanagedObject = (ChatRequest_Chatcell) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ChatRequest_ChatcellRealmProxyInterface unmanagedCopy = (ChatRequest_ChatcellRealmProxyInterface) unmanagedObject;
        ChatRequest_ChatcellRealmProxyInterface realmSource = (ChatRequest_ChatcellRealmProxyInterface) realmObject;

        // Deep copy of cellFrom
        unmanagedCopy.realmSet$cellFrom(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy(realmSource.realmGet$cellFrom(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cellTo
        unmanagedCopy.realmSet$cellTo(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy(realmSource.realmGet$cellTo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Linked objects are shown only by their type name, or as null, and not by their contents.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest_Chatcell = proxy[");
        stringBuilder.append("{cellFrom:");
        stringBuilder.append(realmGet$cellFrom() != null ? "ChatRequest_Chatcell_CellFrom" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellTo:");
        stringBuilder.append(realmGet$cellTo() != null ? "ChatRequest_Chatcell_CellTo" : "null");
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
        // Combines the Realm path, the table name and the row index with the usual 31 multiplier,
        // so two proxies for the same row hash the same. A null name adds 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves. For rowIndex 5 the high half
        // is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, Realm path, table name and row
        // index. A null path or table name matches only a null. Both proxyStates must be set.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatRequest_ChatcellRealmProxy aChatRequest_Chatcell = (ChatRequest_ChatcellRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatRequest_Chatcell.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatRequest_Chatcell.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aChatRequest_Chatcell.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
