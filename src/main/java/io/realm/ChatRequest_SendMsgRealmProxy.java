/*
 * Maps the ChatRequest_SendMsg model onto a Realm table row with four columns: two int fields, a
 * nullable string and a single link to a ChatRequest_SendMsg_Button. A proxy instance reads and
 * writes fields straight through its ProxyState row, once realm$injectObjectContext has pulled the
 * realm, row, column indices and construction flags from the shared object context. Static helpers
 * bring outside data in by parsing JSON, copying an unmanaged object, or writing rows through
 * native table calls, and each recurses into ChatRequest_SendMsg_ButtonRealmProxy for the link.
 * Identity maps passed as cache tie each source object to its single copy or row, so shared
 * references are written once; createDetachedCopy goes the other way.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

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

public class ChatRequest_SendMsgRealmProxy extends ChatRequest_SendMsg
    implements RealmObjectProxy, ChatRequest_SendMsgRealmProxyInterface {

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
   * describes the four persisted properties in the same order as FIELD_NAMES.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every getter and setter reads its column indices, so it
   * must be in place before any field access.
   */
  private ChatRequest_SendMsgColumnInfo columnInfo;
  /**
   * Holds the realm, the backing row and the construction flags; every getter and setter, hashCode
   * and equals go through it, and a non-null value makes realm$injectObjectContext return early.
   */
  private ProxyState<ChatRequest_SendMsg> proxyState;
  private static final List<String> FIELD_NAMES;
  static {
    // Order here matches the order of the properties in createExpectedObjectSchemaInfo and of the
    // column lookups in ChatRequest_SendMsgColumnInfo.
    List<String> fieldNames = new ArrayList<String>(4);
    fieldNames.add("allowed");
    fieldNames.add("limit");
    fieldNames.add("content");
    fieldNames.add("button");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The constructor calls setConstructionFinished on proxyState, so proxyState must already be set
   * when this runs; realm$injectObjectContext() returns early once proxyState is non-null, so it never rebuilds it.
   */
  ChatRequest_SendMsgRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 matches the four properties added below; if a property is added or removed, this
    // count, FIELD_NAMES and the ColumnInfo super(4) call must change with it.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest_SendMsg", 4, 0);
    // allowed and limit pass true as the last flag where content passes false; content is the only
    // one of the three whose setters and JSON readers accept null, while null for the two ints
    // throws.
    builder.addPersistedProperty("allowed", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
    // A single-object link rather than a list, so the column holds at most one row index of the
    // ChatRequest_SendMsg_Button table, or a null link.
    builder.addPersistedLinkProperty("button", RealmFieldType.OBJECT, "ChatRequest_SendMsg_Button");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Column indices are looked up by property name in the given schema, so they follow the table
   * layout on disk rather than the order declared here.
   */
  public static ChatRequest_SendMsgColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChatRequest_SendMsgColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ChatRequest_SendMsg";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Takes the realm, row, column info, default-value flag and exclude list that the caller put
    // into the shared object context before building this proxy; reading it later would pick up
    // whatever object is being built at that time.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ChatRequest_SendMsgColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ChatRequest_SendMsg>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$allowed() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is stored as a long and narrowed to int here; values written through this class
    // come from ints, so the round trip keeps them, but a stored 4294967297 would read back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.allowedColIndex);
  }

  @Override
  public void realmSet$allowed(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // With acceptDefaultValue false, any write made while the object is still being built is
        // dropped and the column keeps what the new row already holds.
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the table with the row index and a trailing true, instead of through the
      // Row, because the object is not finished yet; after construction the plain row setter below
      // is used.
      row.getTable().setLong(columnInfo.allowedColIndex, row.getIndex(), value, true);
      return;
    }
    // Outside construction each write first checks the realm, so a write on a closed or invalid
    // realm fails before touching the row.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.allowedColIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$limit() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.limitColIndex);
  }

  @Override
  public void realmSet$limit(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.limitColIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.limitColIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.getRealm$realm().checkIfValid();
    // May return null, since content is the one nullable column of the three plain fields.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColIndex);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null cannot go through setString, so a null content is stored as a null cell in both the
      // construction and the normal branch.
      if (value == null) {
        row.getTable().setNull(columnInfo.contentColIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentColIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contentColIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.contentColIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public ChatRequest_SendMsg_Button realmGet$button() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null instead of asking the realm for a row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.buttonColIndex)) {
      return null;
    }
    // The button is fetched from the same realm by the linked row index, so the result is a
    // managed object tied to this realm, not a copy.
    return proxyState.getRealm$realm().get(ChatRequest_SendMsg_Button.class, proxyState.getRow$realm().getLink(columnInfo.buttonColIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$button(ChatRequest_SendMsg_Button value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // While the object is still being built, a field named in the getExcludeFields$realm() list is skipped.
      // createOrUpdateUsingJsonObject puts "button" there whenever the JSON has that key, and then
      // sets the link itself after creation.
      if (proxyState.getExcludeFields$realm().contains("button")) {
        return;
      }
      // An unmanaged button is first copied into the realm, because a link can only point to a
      // row; the cast to Realm means this path expects a typed Realm, not another BaseRealm kind.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.buttonColIndex);
        return;
      }
      // Checks that the now-managed button can be linked from this object before its row index is
      // written.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.buttonColIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.buttonColIndex);
      return;
    }
    // Unlike the construction branch, no copy into the realm is made here, so the value must
    // already pass checkValidObject or the call fails.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.buttonColIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @SuppressWarnings("cast")
  public static ChatRequest_SendMsg createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // With no primary key on this model, the update flag is never used for this object itself; it
    // is only passed on to the nested button call.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("button")) {
      excludeFields.add("button");
    }
    // Creates the row first with default values accepted; the keys present in the JSON then
    // overwrite columns one by one, and missing keys leave the created values.
    ChatRequest_SendMsg obj = realm.createObjectInternal(ChatRequest_SendMsg.class, true, excludeFields);
    final ChatRequest_SendMsgRealmProxyInterface objProxy = (ChatRequest_SendMsgRealmProxyInterface) obj;
    if (json.has("allowed")) {
      if (json.isNull("allowed")) {
        // The row has already been created at this point, so a null for allowed fails after the
        // object exists in the realm.
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
      } else {
        objProxy.realmSet$allowed((int) json.getInt("allowed"));
      }
    }
    if (json.has("limit")) {
      if (json.isNull("limit")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
      } else {
        objProxy.realmSet$limit((int) json.getInt("limit"));
      }
    }
    if (json.has("content")) {
      if (json.isNull("content")) {
        objProxy.realmSet$content(null);
      } else {
        objProxy.realmSet$content((String) json.getString("content"));
      }
    }
    if (json.has("button")) {
      if (json.isNull("button")) {
        objProxy.realmSet$button(null);
      } else {
        // The nested object is created or updated in the realm first, then linked; since the
        // object is no longer under construction, the exclude entry for button does not block this
        // setter.
        ChatRequest_SendMsg_Button buttonObj = ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update);
        objProxy.realmSet$button(buttonObj);
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static ChatRequest_SendMsg createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Unlike the JSONObject path, fields are gathered on an unmanaged instance and copied into the
    // realm only at the end, so a parse error leaves no row behind from this object; the cast
    // relies on the model class implementing the proxy interface itself.
    ChatRequest_SendMsg obj = new ChatRequest_SendMsg();
    final ChatRequest_SendMsgRealmProxyInterface objProxy = (ChatRequest_SendMsgRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("allowed")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing so the reader is not left pointing at it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'allowed' to null.");
        } else {
          objProxy.realmSet$allowed((int) reader.nextInt());
        }
      } else if (name.equals("limit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
        } else {
          objProxy.realmSet$limit((int) reader.nextInt());
        }
      } else if (name.equals("content")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$content(null);
        } else {
          objProxy.realmSet$content((String) reader.nextString());
        }
      } else if (name.equals("button")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$button(null);
        } else {
          // The reader is handed over while positioned on the nested object, and the button proxy
          // reads that whole object before this loop takes the next name.
          ChatRequest_SendMsg_Button buttonObj = ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$button(buttonObj);
        }
      } else {
        // Unknown keys are skipped, values included, so extra JSON fields are ignored rather than
        // rejected.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Copies the filled unmanaged object into the realm and returns the managed result; the object
    // built above is not itself managed.
    return realm.copyToRealm(obj);
  }

  public static ChatRequest_SendMsg copyOrUpdate(Realm realm, ChatRequest_SendMsg object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only objects with a non-null getRealm$realm() are checked here. An unmanaged proxy falls through and
      // is copied like a plain object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // A managed object from a realm held on another thread is rejected even when both realms
        // have the same path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path is returned as is, without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy, so an object reached twice during one
    // copy is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ChatRequest_SendMsg) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static ChatRequest_SendMsg copy(Realm realm, ChatRequest_SendMsg newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChatRequest_SendMsg) cachedRealmObject;
    }

    // Created with acceptDefaultValue false and no excluded fields; every field is then set
    // explicitly from the source after construction finishes.
    ChatRequest_SendMsg realmObject = realm.createObjectInternal(ChatRequest_SendMsg.class, false, Collections.<String>emptyList());
    // Registered before the fields are copied, so if the button graph leads back to this source
    // object, the lookup finds this new copy instead of creating another.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ChatRequest_SendMsgRealmProxyInterface realmObjectSource = (ChatRequest_SendMsgRealmProxyInterface) newObject;
    ChatRequest_SendMsgRealmProxyInterface realmObjectCopy = (ChatRequest_SendMsgRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$allowed(realmObjectSource.realmGet$allowed());
    realmObjectCopy.realmSet$limit(realmObjectSource.realmGet$limit());
    realmObjectCopy.realmSet$content(realmObjectSource.realmGet$content());

    ChatRequest_SendMsg_Button buttonObj = realmObjectSource.realmGet$button();
    if (buttonObj == null) {
      realmObjectCopy.realmSet$button(null);
    } else {
      // A button already copied earlier in the same operation is reused, so two messages sharing
      // one button still share one row afterwards.
      ChatRequest_SendMsg_Button cachebutton = (ChatRequest_SendMsg_Button) cache.get(buttonObj);
      if (cachebutton != null) {
        realmObjectCopy.realmSet$button(cachebutton);
      } else {
        realmObjectCopy.realmSet$button(ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, buttonObj, update, cache));
      }
    }
    return realmObject;
  }

  public static long insert(Realm realm, ChatRequest_SendMsg object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by a realm with this path is not inserted again; its current row
      // index is returned instead.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(ChatRequest_SendMsg.class);
    long tableNativePtr = table.getNativePtr();
    ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg.class);
    // The row index is cached before the fields are written, so nested objects that refer back to
    // this one resolve to this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Values go straight to the native table, bypassing the proxy setters and their construction
    // checks; the trailing false is the same flag the setters pass true for while constructing.
    Table.nativeSetLong(tableNativePtr, columnInfo.allowedColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$allowed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.limitColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$limit(), false);
    String realmGet$content = ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
    // A null content leaves the new row's content cell as created, rather than writing null
    // explicitly as insertOrUpdate does.
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
    }

    ChatRequest_SendMsg_Button buttonObj = ((ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
    if (buttonObj != null) {
      Long cacheButton = cache.get(buttonObj);
      // If the button has not been written in this batch, it is inserted first and its new row
      // index is used for the link.
      if (cacheButton == null) {
        cacheButton = ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, buttonObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cacheButton, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column info are looked up once for the whole batch
    // rather than per object.
    Table table = realm.getTable(ChatRequest_SendMsg.class);
    long tableNativePtr = table.getNativePtr();
    ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg.class);
    ChatRequest_SendMsg object = null;
    while (objects.hasNext()) {
      object = (ChatRequest_SendMsg) objects.next();
      // Objects already in the cache, written earlier in this batch or as a nested link, are
      // skipped, so a duplicate in the iterator creates no second row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of this realm gets no new row but is still cached, so later links
            // to it in the batch point to its existing row.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.allowedColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$allowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$limit(), false);
        String realmGet$content = ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
        }

        ChatRequest_SendMsg_Button buttonObj = ((ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
        if (buttonObj != null) {
          Long cacheButton = cache.get(buttonObj);
          if (cacheButton == null) {
            cacheButton = ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, buttonObj, cache);
          }
          // Links through the Table object here, where the single-object insert uses the native
          // call directly; both pass the new row index and the button's row index.
          table.setLink(columnInfo.buttonColIndex, rowIndex, cacheButton, false);
        }
      }
    }
  }

  /**
   * With no primary key, this never finds and overwrites an existing row; apart from objects
   * already managed here, each call adds a new row, and the difference from insert is that nulls
   * are written explicitly.
   */
  public static long insertOrUpdate(Realm realm, ChatRequest_SendMsg object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(ChatRequest_SendMsg.class);
    long tableNativePtr = table.getNativePtr();
    ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.allowedColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$allowed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.limitColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$limit(), false);
    String realmGet$content = ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
    } else {
      // A null content is written as null here, where insert leaves the cell as created; for
      // example, content null and button null give a row with a null content cell and a nullified
      // link.
      Table.nativeSetNull(tableNativePtr, columnInfo.contentColIndex, rowIndex, false);
    }

    ChatRequest_SendMsg_Button buttonObj = ((ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
    if (buttonObj != null) {
      Long cacheButton = cache.get(buttonObj);
      if (cacheButton == null) {
        // Nested buttons go through the insertOrUpdate(...) variant, which mirrors this insertOrUpdate path;
        // plain insert uses insert(...).
        cacheButton = ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cacheButton, false);
    } else {
      // A null button nullifies the link explicitly, matching the explicit null written for
      // content.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ChatRequest_SendMsg.class);
    long tableNativePtr = table.getNativePtr();
    ChatRequest_SendMsgColumnInfo columnInfo = (ChatRequest_SendMsgColumnInfo) realm.getSchema().getColumnInfo(ChatRequest_SendMsg.class);
    ChatRequest_SendMsg object = null;
    while (objects.hasNext()) {
      object = (ChatRequest_SendMsg) objects.next();
      // As in the batch insert, cached objects are skipped and managed objects of this realm are
      // only recorded with their existing row index.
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
        Table.nativeSetLong(tableNativePtr, columnInfo.allowedColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$allowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitColIndex, rowIndex, ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$limit(), false);
        String realmGet$content = ((ChatRequest_SendMsgRealmProxyInterface)object).realmGet$content();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentColIndex, rowIndex, realmGet$content, false);
        } else {
          // Same explicit null write as the single-object insertOrUpdate, so batch and single
          // paths leave identical rows.
          Table.nativeSetNull(tableNativePtr, columnInfo.contentColIndex, rowIndex, false);
        }

        ChatRequest_SendMsg_Button buttonObj = ((ChatRequest_SendMsgRealmProxyInterface) object).realmGet$button();
        if (buttonObj != null) {
          Long cacheButton = cache.get(buttonObj);
          if (cacheButton == null) {
            cacheButton = ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex, cacheButton, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonColIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object down to maxDepth; the cache maps each source
   * object to its copy and the lowest depth it was copied at, so shared objects stay shared in the
   * copy.
   */
  public static ChatRequest_SendMsg createDetachedCopy(ChatRequest_SendMsg realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Anything past the depth limit becomes null; with maxDepth 0 the top object is copied at
    // depth 0 and its button, asked for at depth 1, comes back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChatRequest_SendMsg unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChatRequest_SendMsg();
      // Cached before the fields are filled, so a link back to this object from deeper down reuses
      // this instance instead of recursing again.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ChatRequest_SendMsg)cachedObject.object;
      }
      unmanagedObject = (ChatRequest_SendMsg)cachedObject.object;
      // Reached again at a shallower depth, so the same instance is refilled and the stored depth
      // lowered; for example, first reached at depth 2 with maxDepth 2, its button was cut off,
      // and refilling at depth 1 now copies that button.
      cachedObject.minDepth = currentDepth;
    }
    ChatRequest_SendMsgRealmProxyInterface unmanagedCopy = (ChatRequest_SendMsgRealmProxyInterface) unmanagedObject;
    ChatRequest_SendMsgRealmProxyInterface realmSource = (ChatRequest_SendMsgRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$allowed(realmSource.realmGet$allowed());
    unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());
    unmanagedCopy.realmSet$content(realmSource.realmGet$content());

    // Deep copy of button
    unmanagedCopy.realmSet$button(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy(realmSource.realmGet$button(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object, such as one whose row was deleted, prints a fixed text instead of reading
    // columns that are no longer there.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChatRequest_SendMsg = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("allowed:");
    stringBuilder.append(realmGet$allowed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("limit:");
    stringBuilder.append(realmGet$limit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("button:");
    // Only the type name of a linked button is printed, not its fields; for example allowed 1,
    // limit 5, no content and no button print as ChatRequest_SendMsg =
    // proxy[{allowed:1},{limit:5},{content:null},{button:null}].
    stringBuilder.append(realmGet$button() != null ? "ChatRequest_SendMsg_Button" : "null");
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
    // The hash is built from realm path, table name and row index rather than field values, so it
    // agrees with equals and changes if the row index changes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves; for an index of 3
    // the high half is zero, so 3 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The exact class must match, so a proxy never equals an unmanaged ChatRequest_SendMsg even
    // with the same field values.
    if (getClass() != o.getClass()) return false;

    ChatRequest_SendMsgRealmProxy aChatRequest_SendMsg = (ChatRequest_SendMsgRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aChatRequest_SendMsg.proxyState.getRealm$realm().getPath();
    // Two proxies are equal only when they point at the same realm path, table and row; field
    // contents are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aChatRequest_SendMsg.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aChatRequest_SendMsg.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the four properties in this realm's table; the proxy getters
   * and setters and the static insert and copy helpers all read them.
   */
  static final class ChatRequest_SendMsgColumnInfo extends ColumnInfo {
    long allowedColIndex;
    long limitColIndex;
    long contentColIndex;
    long buttonColIndex;

    ChatRequest_SendMsgColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 must match the number of addColumnDetails calls below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest_SendMsg");
      this.allowedColIndex = addColumnDetails("allowed", objectSchemaInfo);
      this.limitColIndex = addColumnDetails("limit", objectSchemaInfo);
      this.contentColIndex = addColumnDetails("content", objectSchemaInfo);
      this.buttonColIndex = addColumnDetails("button", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean) to make another instance with the same indices and the given
     * mutability.
     */
    ChatRequest_SendMsgColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ChatRequest_SendMsgColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChatRequest_SendMsgColumnInfo src = (ChatRequest_SendMsgColumnInfo) rawSrc;
      final ChatRequest_SendMsgColumnInfo dst = (ChatRequest_SendMsgColumnInfo) rawDst;
      dst.allowedColIndex = src.allowedColIndex;
      dst.limitColIndex = src.limitColIndex;
      dst.contentColIndex = src.contentColIndex;
      dst.buttonColIndex = src.buttonColIndex;
    }
  }
}
