/*
 * Maps the MedalsInfo model onto a Realm table with four nullable string columns and one list of
 * links to MedalModel rows, acting as the managed proxy whose accessors read and write the current
 * row instead of Java fields. An instance can only be used after realm$injectObjectContext has
 * taken the Realm, row and column indices from the current object context. From then on, every
 * accessor goes through proxyState and the column indices held in MedalsInfoColumnInfo. The static
 * methods move data into and out of the table: they read JSON objects and streams, copy unmanaged
 * objects, bulk insert through native table calls and build detached unmanaged copies. Each of
 * them passes an identity cache down through the matching MedalModelRealmProxy calls, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 'io.realm.MedalsInfoRealmProxy' class is a database mirrored bean class.
 */
public class MedalsInfoRealmProxy extends com.dalretec.modellib.data.model.MedalsInfo
        implements MedalsInfoRealmProxyInterface, RealmObjectProxy {
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns it as the shape the
     * MedalsInfo table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // The order matches the schema builder and the column info constructor: title, subtitle,
        // total, lighten, medallist. The list is wrapped as unmodifiable so that getFieldNames can
        // hand out this one shared instance without callers changing it.
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("title");
        fieldNames.add("subtitle");
        fieldNames.add("total");
        fieldNames.add("lighten");
        fieldNames.add("medallist");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the five properties. The field is set only in realm$injectObjectContext
     * and is read by every accessor to address cells of the current row.
     */
    private MedalsInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * object. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.dalretec.modellib.data.model.MedalsInfo> proxyState;
    /**
     * Wrapper over the native link list, created on the first realmGet$medallist call and reused
     * afterwards, so repeated calls return the same RealmList instance.
     */
    private RealmList<com.dalretec.modellib.data.model.MedalModel> medallistRealmList;

    MedalsInfoRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body executes, or this dereference throws NullPointerException.
        // Marking construction finished switches the setters from their construction-time path to
        // normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Calling this a second time changes nothing, so a proxy stays bound to the first Realm
        // and row it was given.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this type, so the context must have been prepared
        // for the MedalsInfo table.
        this.columnInfo = (MedalsInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.MedalsInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while isUnderConstruction is true. They decide whether
        // initial assignments are written at all and which list fields the setters skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$title() {
        // The validity check comes first, so reading fails on an unusable Realm before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the cell in the title column of the bound row. A null written by the setter comes
        // back as null, which toString relies on.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // While the object is still being created, the write goes through the table with a
        // trailing true argument instead of the row setters below. When default values are not
        // accepted, the assignment is dropped and the cell keeps what the row was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction is over, every write needs a usable Realm. A null value becomes a
        // column null, not an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$subtitle() {
        // Same read path as realmGet$title, applied to the subtitle column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        // Follows the same construction-time rule as realmSet$title: the assignment is ignored
        // unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the row is written directly; null stores a column null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    @Override
    public String realmGet$total() {
        // Same read path as the other string getters, applied to the total column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(String value) {
        // Assignments made while the object is being created are dropped unless default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalIndex, value);
        }
    }

    /**
     * Same read path as the other string getters, applied to the lighten column.
     */
    @Override
    public String realmGet$lighten() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lightenIndex);
    }

    @Override
    public void realmSet$lighten(String value) {
        // Assignments made while the object is being created are dropped unless default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lightenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lightenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lightenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lightenIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.dalretec.modellib.data.model.MedalModel> realmGet$medallist() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (medallistRealmList != null) {
            return medallistRealmList;
        } else {
            // The native list comes from the medallist column of the bound row. It is wrapped once
            // and cached, so later calls skip this lookup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medallistIndex);
            medallistRealmList = new RealmList<com.dalretec.modellib.data.model.MedalModel>(com.dalretec.modellib.data.model.MedalModel.class, osList, proxyState.getRealm$realm());
            return medallistRealmList;
        }
    }

    @Override
    public void realmSet$medallist(RealmList<com.dalretec.modellib.data.model.MedalModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists medallist as excluded when the JSON has that
            // key. In that case the initial value is ignored, so the list is filled from the JSON
            // alone.
            if (proxyState.getExcludeFields$realm().contains("medallist")) {
                return;
            }
            // An unmanaged list is rebuilt before linking. Null items and items that are already
            // managed are kept as they are, and every other item is copied in with copyToRealm, so
            // each non-null element has a row to link to. This copying happens only during
            // construction. The cast means the proxy must belong to a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalretec.modellib.data.model.MedalModel> original = value;
                value = new RealmList<com.dalretec.modellib.data.model.MedalModel>();
                for (com.dalretec.modellib.data.model.MedalModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Links are written into the native list of the bound row, one row index per element.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.medallistIndex);
        // When the sizes are equal, the existing slots are reused with setRow; in every other case
        // the list is cleared first. Example: three stored links and a three-element value give
        // three setRow calls; a two-element value gives removeAll followed by two addRow calls.
        if (value != null && value.size() == links.size()) {
            // Same size: overwrite the existing links position by position.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.MedalModel linkedObject = value.get(i);
                // Each element is checked by proxyState before it is cast to RealmObjectProxy and
                // its row index is read.
                proxyState.checkValidObject(linkedObject);
                links.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so setting null leaves the list empty rather
            // than keeping the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalretec.modellib.data.model.MedalModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 5 matches the five properties added below, in the same order as FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedalsInfo", 5, 0);
        // All four string properties use the same three false flags. The setters write nulls into
        // these columns.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lighten", RealmFieldType.STRING, false, false, false);
        // The list links to the table named MedalModel, so that schema must be present together
        // with this one.
        builder.addPersistedLinkProperty("medallist", RealmFieldType.LIST, "MedalModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column indices are resolved against the given schema, which must contain a MedalsInfo object
     * schema, and are stored in a new MedalsInfoColumnInfo.
     */
    public static MedalsInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedalsInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same name is used for the schema builder and the column info lookup.
        return "MedalsInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.MedalsInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Listing medallist as excluded makes realmSet$medallist ignore any default list assigned
        // while the object is being created.
        if (json.has("medallist")) {
            excludeFields.add("medallist");
        }
        // The object is created with default values accepted, so initial values set by the model
        // reach the row for any field the JSON leaves out.
        com.dalretec.modellib.data.model.MedalsInfo obj = realm.createObjectInternal(com.dalretec.modellib.data.model.MedalsInfo.class, true, excludeFields);
        final MedalsInfoRealmProxyInterface objProxy = (MedalsInfoRealmProxyInterface) obj;
        // An absent key leaves the field as it was created, and an explicit JSON null stores null.
        // Example: {"title":null,"total":"5"} sets title to null and total to "5", and leaves
        // subtitle and lighten untouched.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$title(null);
            } else {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$title((String) json.getString("title"));
            }
        }
        // Same present, null or value handling as title.
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$subtitle(null);
            } else {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        // Same present, null or value handling as title.
        if (json.has("total")) {
            if (json.isNull("total")) {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$total(null);
            } else {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$total((String) json.getString("total"));
            }
        }
        // Same present, null or value handling as title.
        if (json.has("lighten")) {
            if (json.isNull("lighten")) {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$lighten(null);
            } else {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$lighten((String) json.getString("lighten"));
            }
        }
        if (json.has("medallist")) {
            // A null medallist empties the stored links. Otherwise the list is cleared, and each
            // array element is created or updated through MedalModelRealmProxy and appended in
            // array order.
            if (json.isNull("medallist")) {
                ((MedalsInfoRealmProxyInterface) objProxy).realmSet$medallist(null);
            } else {
                ((MedalsInfoRealmProxyInterface) objProxy).realmGet$medallist().clear();
                JSONArray array = json.getJSONArray("medallist");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object,
                    // which stops the whole call.
                    com.dalretec.modellib.data.model.MedalModel item = MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MedalsInfoRealmProxyInterface) objProxy).realmGet$medallist().add(item);
                }
            }
        }
        // The update flag is only passed down to the MedalModel elements; this object is always
        // created as a new row.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.dalretec.modellib.data.model.MedalsInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is read into a plain unmanaged object first, and that object is copied into
        // the Realm only after its closing brace has been read.
        final com.dalretec.modellib.data.model.MedalsInfo obj = new com.dalretec.modellib.data.model.MedalsInfo();
        final MedalsInfoRealmProxyInterface objProxy = (MedalsInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Keys are handled in the order they appear. Unknown keys are skipped, and a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$title((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed before the setter runs, or the reader
                    // would stay on the null token and the next nextName would fail.
                    reader.skipValue();
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$subtitle(null);
                }
            } else if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$total((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$total(null);
                }
            } else if (name.equals("lighten")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$lighten((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$lighten(null);
                }
            } else if (name.equals("medallist")) {
                // A list value starts from a fresh empty RealmList, so a repeated medallist key
                // discards the earlier elements. Each array element is parsed in place by
                // MedalModelRealmProxy.createUsingJsonStream and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$medallist(null);
                } else {
                    ((MedalsInfoRealmProxyInterface) objProxy).realmSet$medallist(new RealmList<com.dalretec.modellib.data.model.MedalModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalretec.modellib.data.model.MedalModel item = MedalModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((MedalsInfoRealmProxyInterface) objProxy).realmGet$medallist().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue consumes a whole nested object or array for an unknown key, which
                // keeps the reader aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed result of copyToRealm is returned, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    public static com.dalretec.modellib.data.model.MedalsInfo copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.MedalsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // There are three outcomes. An object managed by a Realm on the same thread with the same
        // path is returned as it is. An object managed on another thread causes
        // IllegalArgumentException. Anything else, whether unmanaged or managed by a Realm at a
        // different path, is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice through lists gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.MedalsInfo) cachedRealmObject;
        }
        // update is forwarded here but only affects MedalModel elements, because copy always
        // creates a new row for this object.
        return copy(realm, object, update, cache);
    }

    public static com.dalretec.modellib.data.model.MedalsInfo copy(Realm realm, com.dalretec.modellib.data.model.MedalsInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.MedalsInfo) cachedRealmObject;
        }

        // false means default values are not accepted, so initial values set by the model are not
        // written. The fields are set from the source right after this.
        com.dalretec.modellib.data.model.MedalsInfo realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.MedalsInfo.class, false, Collections.<String>emptyList());
        // The copy is cached before the list is copied, so an element chain that leads back to
        // this object resolves to this new row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MedalsInfoRealmProxyInterface) realmObject).realmSet$title(((MedalsInfoRealmProxyInterface) newObject).realmGet$title());
        ((MedalsInfoRealmProxyInterface) realmObject).realmSet$subtitle(((MedalsInfoRealmProxyInterface) newObject).realmGet$subtitle());
        ((MedalsInfoRealmProxyInterface) realmObject).realmSet$total(((MedalsInfoRealmProxyInterface) newObject).realmGet$total());
        ((MedalsInfoRealmProxyInterface) realmObject).realmSet$lighten(((MedalsInfoRealmProxyInterface) newObject).realmGet$lighten());

        // A null source list leaves the new row's list as it was created. Otherwise the list is
        // cleared and rebuilt in source order, reusing cached copies and sending the other
        // elements through MedalModelRealmProxy.copyOrUpdate.
        RealmList<com.dalretec.modellib.data.model.MedalModel> itemsList = ((MedalsInfoRealmProxyInterface) newObject).realmGet$medallist();
        if (itemsList != null) {
            RealmList<com.dalretec.modellib.data.model.MedalModel> itemsRealmList = ((MedalsInfoRealmProxyInterface) realmObject).realmGet$medallist();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                com.dalretec.modellib.data.model.MedalModel itemsItem = itemsList.get(i);
                com.dalretec.modellib.data.model.MedalModel cachetemsItem = (com.dalretec.modellib.data.model.MedalModel) cache.get(itemsItem);
                if (cachetemsItem != null) {
                    itemsRealmList.add(cachetemsItem);
                } else {
                    itemsRealmList.add(MedalModelRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, com.dalretec.modellib.data.model.MedalsInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // row index is returned instead.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column indices are looked up on every call. The
        // iterator overload looks them up once for all objects.
        Table table = realm.getTable(com.dalretec.modellib.data.model.MedalsInfo.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalsInfo.class);
        // The new row index is cached before list elements are inserted, so recursion that comes
        // back to this object links to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Only non-null strings are written. A null field leaves the cell as the new row was
        // created.
        String titleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$title();
        if (titleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleStr, false);
        }
        String subtitleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$subtitle();
        if (subtitleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, subtitleStr, false);
        }
        String totalStr = ((MedalsInfoRealmProxyInterface) object).realmGet$total();
        if (totalStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, totalStr, false);
        }
        String lightenStr = ((MedalsInfoRealmProxyInterface) object).realmGet$lighten();
        if (lightenStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, rowIndex, lightenStr, false);
        }

        // A null list writes no links. Otherwise each element's row comes from the cache or from
        // MedalModelRealmProxy.insert and is appended. An element that appears twice becomes two
        // links to the same row.
        RealmList<com.dalretec.modellib.data.model.MedalModel> itemsList = ((MedalsInfoRealmProxyInterface) object).realmGet$medallist();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medallistIndex);
            for (com.dalretec.modellib.data.model.MedalModel itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = MedalModelRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column indices are shared by every object the iterator yields.
        Table table = realm.getTable(com.dalretec.modellib.data.model.MedalsInfo.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalsInfo.class);
        com.dalretec.modellib.data.model.MedalsInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.MedalsInfo) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or that was already inserted through another object's list, therefore gets
            // one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this Realm file gets no new row. Its index is recorded so
                // that later list elements pointing at it link to the existing row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here, each object goes through the same steps as the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String titleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$title();
            if (titleStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleStr, false);
            }
            String subtitleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$subtitle();
            if (subtitleStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, subtitleStr, false);
            }
            String totalStr = ((MedalsInfoRealmProxyInterface) object).realmGet$total();
            if (totalStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, totalStr, false);
            }
            String lightenStr = ((MedalsInfoRealmProxyInterface) object).realmGet$lighten();
            if (lightenStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, rowIndex, lightenStr, false);
            }

            RealmList<com.dalretec.modellib.data.model.MedalModel> itemsList = ((MedalsInfoRealmProxyInterface) object).realmGet$medallist();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medallistIndex);
                for (com.dalretec.modellib.data.model.MedalModel itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = MedalModelRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }

        }
    }

    /**
     * Works like insert, except that null fields are written explicitly and the link list is
     * reconciled instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.MedalsInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.MedalsInfo.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalsInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String titleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$title();
        if (titleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleStr, false);
        } else {
            // Unlike insert, a null field is stored as an explicit null with nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String subtitleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$subtitle();
        if (subtitleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, subtitleStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String totalStr = ((MedalsInfoRealmProxyInterface) object).realmGet$total();
        if (totalStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, totalStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, rowIndex, false);
        }
        String lightenStr = ((MedalsInfoRealmProxyInterface) object).realmGet$lighten();
        if (lightenStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, rowIndex, lightenStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, rowIndex, false);
        }

        // The list is reconciled the same way as in realmSet$medallist: equal sizes overwrite by
        // position, and any other case clears and re-adds. Elements missing from the cache go
        // through MedalModelRealmProxy.insertOrUpdate, and a null list ends with the links
        // cleared.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medallistIndex);
        RealmList<com.dalretec.modellib.data.model.MedalModel> itemsList = ((MedalsInfoRealmProxyInterface) object).realmGet$medallist();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectsCount = itemsList.size();
            for (int i = 0; i < objectsCount; i++) {
                com.dalretec.modellib.data.model.MedalModel itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = MedalModelRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow((long) i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (com.dalretec.modellib.data.model.MedalModel itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = MedalModelRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.MedalsInfo.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalsInfo.class);
        com.dalretec.modellib.data.model.MedalsInfo object = null;
        while (objects.hasNext()) {
            object = (com.dalretec.modellib.data.model.MedalsInfo) objects.next();
            // An object already handled in this run, whether as a top-level item or as a list
            // element, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of the same Realm file only records its existing row index.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here, each object goes through the same steps as the single-object
            // insertOrUpdate, including explicit nulls.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String titleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$title();
            if (titleStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String subtitleStr = ((MedalsInfoRealmProxyInterface) object).realmGet$subtitle();
            if (subtitleStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, subtitleStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            String totalStr = ((MedalsInfoRealmProxyInterface) object).realmGet$total();
            if (totalStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, rowIndex, totalStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, rowIndex, false);
            }
            String lightenStr = ((MedalsInfoRealmProxyInterface) object).realmGet$lighten();
            if (lightenStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, rowIndex, lightenStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, rowIndex, false);
            }

            // Same size-based reconciliation as the single-object insertOrUpdate, using the shared
            // cache for element rows.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medallistIndex);
            RealmList<com.dalretec.modellib.data.model.MedalModel> itemsList = ((MedalsInfoRealmProxyInterface) object).realmGet$medallist();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectsCount = itemsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.dalretec.modellib.data.model.MedalModel itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = MedalModelRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow((long) i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (com.dalretec.modellib.data.model.MedalModel itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = MedalModelRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }

        }
    }

    public static com.dalretec.modellib.data.model.MedalsInfo createDetachedCopy(com.dalretec.modellib.data.model.MedalsInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts list hops from the starting object. Beyond maxDepth, or for a null input,
        // the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.MedalsInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalretec.modellib.data.model.MedalsInfo();
            // A new copy is cached together with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it only when reached at a smaller depth than before.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.MedalsInfo) cachedObject.object;
            }
            // An object first reached deeper may have had its list cut off, so it is refilled
            // here, and minDepth is lowered so that later visits at this depth or deeper return it
            // unchanged. Example: with maxDepth 2, an object first reached at depth 2 gets
            // medallist null; reached again at depth 0, it is refilled with its list and minDepth
            // becomes 0.
            unmanagedObject = (com.dalretec.modellib.data.model.MedalsInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$title(((MedalsInfoRealmProxyInterface) realmObject).realmGet$title());
        ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$subtitle(((MedalsInfoRealmProxyInterface) realmObject).realmGet$subtitle());
        ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$total(((MedalsInfoRealmProxyInterface) realmObject).realmGet$total());
        ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$lighten(((MedalsInfoRealmProxyInterface) realmObject).realmGet$lighten());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$medallist(null);
        } else {
            // Below maxDepth, each element is copied one level deeper. Example: with maxDepth 1,
            // the top object at depth 0 gets a new list of MedalModel copies made at depth 1,
            // while any object copied at depth 1 gets medallist null.
            RealmList<com.dalretec.modellib.data.model.MedalModel> managedlistList = ((MedalsInfoRealmProxyInterface) realmObject).realmGet$medallist();
            RealmList<com.dalretec.modellib.data.model.MedalModel> unmanagedlistList = new RealmList<com.dalretec.modellib.data.model.MedalModel>();
            ((MedalsInfoRealmProxyInterface) unmanagedObject).realmSet$medallist(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Each element copy is given the same cache, so the depth bookkeeping carries
                // across nested objects.
                com.dalretec.modellib.data.model.MedalModel item = MedalModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below checks validity and would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: title "A", total "3", two medals and the other fields null give MedalsInfo =
        // proxy[{title:A},{subtitle:null},{total:3},{lighten:null},{medallist:RealmList<MedalModel>[2]}].
        StringBuilder stringBuilder = new StringBuilder("MedalsInfo = proxy[");
        
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lighten:");
        stringBuilder.append(realmGet$lighten() != null ? realmGet$lighten() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medallist:");
        // Only the element count is printed, not the elements themselves.
        stringBuilder.append("RealmList<MedalModel>[").append(realmGet$medallist().size()).append("]");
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
        // The hash is built from the Realm path, the table name and the row index, the same three
        // values that equals compares, so two proxies of one row hash alike whatever their Java
        // identity.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its upper half. For rowIndex 5 the term
        // is 5, because the upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, only another MedalsInfoRealmProxy can be equal, never an
        // unmanaged MedalsInfo.
        if (o == null || getClass() != o.getClass()) return false;
        MedalsInfoRealmProxy aMedalsInfo = (MedalsInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMedalsInfo.proxyState.getRealm$realm().getPath();
        // This comparison is null-safe: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedalsInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; a proxy for the same row of the same table and file is
        // equal.
        if (proxyState.getRow$realm().getIndex() != aMedalsInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each property as resolved in an actual Realm file, so accessors
     * never look columns up by name.
     */
    static final class MedalsInfoColumnInfo extends ColumnInfo {
        long titleIndex;
        long subtitleIndex;
        long totalIndex;
        long lightenIndex;
        long medallistIndex;

        MedalsInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedalsInfo");
            // Each index is resolved by property name within the MedalsInfo object schema taken
            // from the given schema info.
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", objectSchemaInfo);
            this.lightenIndex = addColumnDetails("lighten", objectSchemaInfo);
            this.medallistIndex = addColumnDetails("medallist", objectSchemaInfo);
        }

        MedalsInfoColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state, then copy fills the five indices from src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy of this column info with the requested mutability.
            return new MedalsInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so they must be MedalsInfoColumnInfo instances, or a
            // ClassCastException is thrown.
            final MedalsInfoColumnInfo src = (MedalsInfoColumnInfo) rawSrc;
            final MedalsInfoColumnInfo dst = (MedalsInfoColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.totalIndex = src.totalIndex;
            dst.lightenIndex = src.lightenIndex;
            dst.medallistIndex = src.medallistIndex;
        }
    }
}
