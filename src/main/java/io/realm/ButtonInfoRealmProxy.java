/*
 * Binds ButtonInfo objects to rows of a ButtonInfo table that has four nullable string columns:
 * text, tag, text_color and background_color. ButtonInfoColumnInfo looks up each column's index
 * once from the schema. Each proxy instance receives that column info and its row from the
 * thread's object context, and its accessors then read and write the row directly. Static helpers
 * create managed objects from a JSONObject or a JSON stream, copy plain objects into a realm with
 * an identity cache, bulk-insert rows through the native table pointer, and build unmanaged
 * detached copies up to a depth limit. Equality and hashing depend only on realm path, table name
 * and row index, never on field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ButtonInfo;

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
 * Each instance is tied to one row through proxyState. The static helpers cast both managed and
 * plain ButtonInfo objects to ButtonInfoRealmProxyInterface and go through the accessor names it
 * declares.
 */
public class ButtonInfoRealmProxy extends ButtonInfo
        implements RealmObjectProxy, ButtonInfoRealmProxyInterface {

    // Column indices of the ButtonInfo table.
    static final class ButtonInfoColumnInfo extends ColumnInfo {
        /**
         * Accessors and the static insert helpers address columns only through these four values,
         * never through fixed positions.
         */
        long textIndex;
        long tagIndex;
        long textColorIndex;
        long backgroundColorIndex;

        /**
         * Resolves each column name against the "ButtonInfo" entry of the schema and passes 4 as
         * the column count to the base. Adding a field means changing this count, these lookups,
         * FIELD_NAMES and createExpectedObjectSchemaInfo together, all in the same order.
         */
        ButtonInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ButtonInfo");
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
            this.textColorIndex = addColumnDetails("text_color", objectSchemaInfo);
            this.backgroundColorIndex = addColumnDetails("background_color", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src through copy(); the mutable flag goes only to the base
         * class.
         */
        ButtonInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent column-info object with the same indices and the requested
         * mutable flag by delegating to the copying constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ButtonInfoRealmProxy.ButtonInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ButtonInfoColumnInfo, or the casts throw ClassCastException. The
         * four index values are copied one field at a time from src into dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ButtonInfoRealmProxy.ButtonInfoColumnInfo src = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) rawSrc;
            final ButtonInfoRealmProxy.ButtonInfoColumnInfo dst = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) rawDst;
            dst.textIndex = src.textIndex;
            dst.tagIndex = src.tagIndex;
            dst.textColorIndex = src.textColorIndex;
            dst.backgroundColorIndex = src.backgroundColorIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo; it is the
     * table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the four persisted names in column order. The list is unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("text");
        fieldNames.add("tag");
        fieldNames.add("text_color");
        fieldNames.add("background_color");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it, so injection
     * must come before any get or set.
     */
    private ButtonInfoRealmProxy.ButtonInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<ButtonInfo> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so the context has to be injected
     * during superclass construction. Once construction is marked finished, setters take the
     * checked row-write path instead of the construction path.
     */
    ButtonInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a repeated call keeps the row and column info from
     * the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The fields come from the context held in objectContext at the time of this call, so the call must
        // happen while that context describes this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a ButtonInfoColumnInfo; any other ColumnInfo subtype makes this
        // cast throw.
        columnInfo = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before every read, then reads the string at textIndex
     * from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        // When isUnderConstruction() holds and getAcceptDefaultValue$realm() is false, the write is dropped and returns without error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table, with the row index and a
            // trailing true argument, not through the row setters used later.
            final Row row = proxyState.getRow$realm();
            // A null value takes its own call, setNull, instead of writing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        // checkIfValid runs before any write after construction, just as it runs before every read
        // in the getters.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column through setNull. Any other value is written with setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    /**
     * The tag pair is named realmGet$tag and realmSet$tag, while the other three columns use get
     * and set names. The interface, the JSON helpers and the copy helpers all call these exact
     * names.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    /**
     * Follows the same three paths as setText, against tagIndex: dropped during construction when
     * defaults are not accepted, a table write during construction, and a checked row write
     * afterwards.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
    }

    /**
     * Reads text_color from the bound row after the validity check, using textColorIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColorIndex);
    }

    /**
     * Follows the same construction and post-construction paths as setText, against
     * textColorIndex; null always goes through setNull.
     */
    @Override
    public void setTextColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColorIndex, value);
    }

    /**
     * Reads background_color from the bound row after the validity check, using
     * backgroundColorIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundColorIndex);
    }

    /**
     * Follows the same construction and post-construction paths as setText, against
     * backgroundColorIndex.
     */
    @Override
    public void setBackgroundColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundColorIndex, value);
    }

    /**
     * The builder is sized for 4 persisted and 0 computed properties. Every property is STRING
     * with the same three false flags, added in the same order as FIELD_NAMES and the column-info
     * lookups.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ButtonInfo", 4, 0);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("text_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("background_color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object from the given schema on every call; nothing is cached here.
     */
    public static ButtonInfoRealmProxy.ButtonInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ButtonInfoRealmProxy.ButtonInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ButtonInfo";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then applies only the keys present in json. An absent key
     * leaves its column as created, and an explicit JSON null clears it through the setter. For
     * example, {"text":"OK","tag":null} sets text to "OK" and tag to null, and leaves text_color
     * and background_color untouched.
     */
    @SuppressWarnings("cast")
    public static ButtonInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ButtonInfo obj = realm.createObjectInternal(ButtonInfo.class, true, Collections.<String> emptyList());
        final ButtonInfoRealmProxyInterface objProxy = (ButtonInfoRealmProxyInterface) obj;
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.setText(null);
            } else {
                objProxy.setText((java.lang.String) json.getString("text"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                objProxy.realmSet$tag(null);
            } else {
                objProxy.realmSet$tag((java.lang.String) json.getString("tag"));
            }
        }
        if (json.has("text_color")) {
            if (json.isNull("text_color")) {
                objProxy.setTextColor(null);
            } else {
                objProxy.setTextColor((java.lang.String) json.getString("text_color"));
            }
        }
        if (json.has("background_color")) {
            if (json.isNull("background_color")) {
                objProxy.setBackgroundColor(null);
            } else {
                objProxy.setBackgroundColor((java.lang.String) json.getString("background_color"));
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of an object. Fields are collected on an
     * unmanaged ButtonInfo, and the managed copy returned by copyToRealm is what the caller
     * receives. A duplicate key is applied in stream order, so the later value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ButtonInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ButtonInfo obj = new ButtonInfo();
        final ButtonInfoRealmProxyInterface objProxy = (ButtonInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setText((java.lang.String) reader.nextString());
                } else {
                    // A null token still has to be consumed, otherwise the next nextName call
                    // would find the reader stuck on the value.
                    reader.skipValue();
                    objProxy.setText(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tag((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tag(null);
                }
            } else if (name.equals("text_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTextColor((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTextColor(null);
                }
            } else if (name.equals("background_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setBackgroundColor((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setBackgroundColor(null);
                }
            } else {
                // Unknown names are skipped along with their values, so {"tag":"a","extra":1}
                // yields tag "a" and does not fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a realm with the same path. A managed
     * object from a realm with a different threadId throws first, even if the path matches.
     * Otherwise a source already copied in this pass comes back from cache, and any other source
     * gets a new row through copy.
     */
    public static ButtonInfo copyOrUpdate(Realm realm, ButtonInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying is refused with IllegalArgumentException when the source object's realm
                // has a different threadId from the target realm.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in the target, so it is
                // returned without copying.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched but not used further.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed object made for it during one copy pass, so
        // the same source never gets two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ButtonInfo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Checks cache again, because copy can be called directly without going through copyOrUpdate.
     */
    public static ButtonInfo copy(Realm realm, ButtonInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ButtonInfo) cachedRealmObject;
        }

        ButtonInfo realmObject = realm.createObjectInternal(ButtonInfo.class, false, Collections.<String> emptyList());
        // The managed object is registered before its fields are filled, so any lookup of the same
        // source during the fill finds this object rather than making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final ButtonInfoRealmProxyInterface realmObjectSource = (ButtonInfoRealmProxyInterface) newObject;
        final ButtonInfoRealmProxyInterface realmObjectCopy = (ButtonInfoRealmProxyInterface) realmObject;
        // Each value is read through the source's getter and written through the new object's
        // setter, so all four columns are written, including nulls.
        realmObjectCopy.setText(realmObjectSource.getText());
        realmObjectCopy.realmSet$tag(realmObjectSource.realmGet$tag());
        realmObjectCopy.setTextColor(realmObjectSource.getTextColor());
        realmObjectCopy.setBackgroundColor(realmObjectSource.getBackgroundColor());
        return realmObject;
    }

    /**
     * An object already managed in a realm with the same path returns its existing row index, with
     * no new row. Otherwise a row is created, recorded in cache and filled directly through the
     * table's native pointer. Only non-null fields are written. For example, text "OK" with the
     * other three null writes just the text column and returns the new row's index.
     */
    public static long insert(Realm realm, ButtonInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ButtonInfo.class);
        // The native pointer is fetched once and reused for every field write in this call.
        long tableNativePtr = table.getNativePtr();
        ButtonInfoRealmProxy.ButtonInfoColumnInfo columnInfo = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.getSchema().getColumnInfo(ButtonInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded as soon as the row exists, before any field is written.
        cache.put(object, rowIndex);
        String realmGet$text = ((ButtonInfoRealmProxyInterface) object).getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$tag = ((ButtonInfoRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        }
        String realmGet$textColor = ((ButtonInfoRealmProxyInterface) object).getTextColor();
        if (realmGet$textColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorIndex, rowIndex, realmGet$textColor, false);
        }
        String realmGet$backgroundColor = ((ButtonInfoRealmProxyInterface) object).getBackgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch. Each element
     * must be a ButtonInfo, or the cast throws. An object already in cache is skipped, so one
     * appearing twice in the iterator gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ButtonInfo.class);
        long tableNativePtr = table.getNativePtr();
        ButtonInfoRealmProxy.ButtonInfoColumnInfo columnInfo = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.getSchema().getColumnInfo(ButtonInfo.class);
        ButtonInfo object = null;
        while (objects.hasNext()) {
            object = (ButtonInfo) objects.next();
            if(!cache.containsKey(object)) {
                // An object managed in a realm with the same path is recorded with its existing
                // row index and is not copied again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$text = ((ButtonInfoRealmProxyInterface) object).getText();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$tag = ((ButtonInfoRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                }
                String realmGet$textColor = ((ButtonInfoRealmProxyInterface) object).getTextColor();
                if (realmGet$textColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColorIndex, rowIndex, realmGet$textColor, false);
                }
                String realmGet$backgroundColor = ((ButtonInfoRealmProxyInterface) object).getBackgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor, false);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, except that a null field is written with nativeSetNull
     * instead of being skipped. Every object that is not already managed in a realm with the same
     * path gets a newly created row; the method never searches for a matching existing row.
     */
    public static long insertOrUpdate(Realm realm, ButtonInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ButtonInfo.class);
        long tableNativePtr = table.getNativePtr();
        ButtonInfoRealmProxy.ButtonInfoColumnInfo columnInfo = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.getSchema().getColumnInfo(ButtonInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$text = ((ButtonInfoRealmProxyInterface) object).getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            // Writing null explicitly makes the column's value depend only on the source object,
            // not on whatever the new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$tag = ((ButtonInfoRealmProxyInterface) object).realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        String realmGet$textColor = ((ButtonInfoRealmProxyInterface) object).getTextColor();
        if (realmGet$textColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColorIndex, rowIndex, realmGet$textColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColorIndex, rowIndex, false);
        }
        String realmGet$backgroundColor = ((ButtonInfoRealmProxyInterface) object).getBackgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the batch loop of insert with the explicit-null writes of the single-object
     * insertOrUpdate. The cache-skip and same-file rules are the same as in batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ButtonInfo.class);
        long tableNativePtr = table.getNativePtr();
        ButtonInfoRealmProxy.ButtonInfoColumnInfo columnInfo = (ButtonInfoRealmProxy.ButtonInfoColumnInfo) realm.getSchema().getColumnInfo(ButtonInfo.class);
        ButtonInfo object = null;
        while (objects.hasNext()) {
            object = (ButtonInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$text = ((ButtonInfoRealmProxyInterface) object).getText();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$tag = ((ButtonInfoRealmProxyInterface) object).realmGet$tag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
                }
                String realmGet$textColor = ((ButtonInfoRealmProxyInterface) object).getTextColor();
                if (realmGet$textColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColorIndex, rowIndex, realmGet$textColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColorIndex, rowIndex, false);
                }
                String realmGet$backgroundColor = ((ButtonInfoRealmProxyInterface) object).getBackgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth; for example, depth 3
     * with maxDepth 2 gives null. cache keeps each source's unmanaged copy together with the
     * smallest depth at which it was reached.
     */
    public static ButtonInfo createDetachedCopy(ButtonInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ButtonInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ButtonInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The copy is reused as-is when the source is reached again at the same or a greater
            // depth. At a smaller depth the same copy is refilled and minDepth is lowered. For
            // example, a source first seen at depth 2 and then at depth 1 is copied again with
            // minDepth 1; seen again at depth 3, it is returned without copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (ButtonInfo) cachedObject.object;
            }
            unmanagedObject = (ButtonInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final ButtonInfoRealmProxyInterface unmanagedCopy = (ButtonInfoRealmProxyInterface) unmanagedObject;
        final ButtonInfoRealmProxyInterface realmSource = (ButtonInfoRealmProxyInterface) realmObject;
        // The fields are filled after the cache entry exists, reading each value through the
        // managed source's getters.
        unmanagedCopy.setText(realmSource.getText());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        unmanagedCopy.setTextColor(realmSource.getTextColor());
        unmanagedCopy.setBackgroundColor(realmSource.getBackgroundColor());

        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" without touching any column when RealmObject.isValid reports false.
     * Otherwise, with text "OK" and the rest null, it gives ButtonInfo =
     * proxy[{text:OK},{tag:null},{text_color:null},{background_color:null}]. Each getter runs
     * twice for a non-null value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ButtonInfo = proxy[");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text_color:");
        stringBuilder.append(getTextColor() != null ? getTextColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background_color:");
        stringBuilder.append(getBackgroundColor() != null ? getBackgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the shared state that the static helpers inspect to decide whether an object is
     * already managed and to get its row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row index with the 17 and 31 multipliers, using 0 for a
     * null string, so two proxies that equals treats as equal get the same hash. The long index is
     * folded to an int by xoring its high and low halves; for example, index 5 contributes 5.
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

    /**
     * Two proxies are equal only when they are the same class and share realm path, table name and
     * row index. Two paths that are both null count as matching. Column values are never compared,
     * so two rows holding identical strings are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ButtonInfoRealmProxy aButtonInfo = (ButtonInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aButtonInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aButtonInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aButtonInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
