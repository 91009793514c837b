/*
 * Maps the ChatRequest model onto a Realm table whose rows are keyed by the nullable string column
 * userid, giving managed field access plus copy, insert and JSON import. ChatRequestColumnInfo
 * resolves each field's column index once from the schema, and every getter and setter reads or
 * writes the row held in proxyState through those indexes. Four fields are links to rows of other
 * classes, and every import path handles them by calling the matching method on the linked class's
 * proxy. Each proxy built in this class is created while BaseRealm.objectContext holds a realm,
 * row and column info. realm$injectObjectContext reads that context before the constructor marks
 * construction finished. The copy and insert methods move object graphs in by key, and
 * createDetachedCopy copies rows back out to plain objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.msg.BubbleMsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.exceptions.RealmException;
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

public class ChatRequestRealmProxy extends com.dalretec.modellib.data.model.ChatRequest
    implements RealmObjectProxy, ChatRequestRealmProxyInterface {

    /**
     * Holds the column index of each of the 13 ChatRequest fields as resolved against the live
     * schema. Accessors never look columns up by name; they read these longs, so a stale or
     * wrongly copied instance makes every read and write hit the wrong column.
     */
    static final class ChatRequestColumnInfo extends ColumnInfo {
        long useridIndex;
        long sendMsgIndex;
        long videoVerifiedIndex;
        long guardianIndex;
        long chatcellIndex;
        long chatTipsIndex;
        long chatPlaceholderIndex;
        long redpackGoldnumPlaceholderIndex;
        long redpackNumPlaceholderIndex;
        long redpackRemarkPlaceholderIndex;
        long bodyIndex;
        long chatScreenIndex;
        long chatTopIndex;

        /**
         * Builds the index table from the schema by looking up each property name in the
         * "ChatRequest" object schema. The names passed here must match the property names
         * registered in createExpectedObjectSchemaInfo, including the snake_case ones such as
         * chat_placeholder.
         */
        ChatRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass matches the number of addColumnDetails calls below
            // and the property count given to the schema builder.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.sendMsgIndex = addColumnDetails("sendMsg", objectSchemaInfo);
            this.videoVerifiedIndex = addColumnDetails("videoVerified", objectSchemaInfo);
            this.guardianIndex = addColumnDetails("guardian", objectSchemaInfo);
            this.chatcellIndex = addColumnDetails("chatcell", objectSchemaInfo);
            this.chatTipsIndex = addColumnDetails("chatTips", objectSchemaInfo);
            this.chatPlaceholderIndex = addColumnDetails("chat_placeholder", objectSchemaInfo);
            this.redpackGoldnumPlaceholderIndex = addColumnDetails("redpack_goldnum_placeholder", objectSchemaInfo);
            this.redpackNumPlaceholderIndex = addColumnDetails("redpack_num_placeholder", objectSchemaInfo);
            this.redpackRemarkPlaceholderIndex = addColumnDetails("redpack_remark_placeholder", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", objectSchemaInfo);
            this.chatScreenIndex = addColumnDetails("chat_screen", objectSchemaInfo);
            this.chatTopIndex = addColumnDetails("chat_top", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives the mutability flag and
         * copy(src, this) then transfers the 13 index fields, which the superclass does not know
         * about.
         */
        ChatRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatRequestColumnInfo src = (ChatRequestColumnInfo) rawSrc;
            final ChatRequestColumnInfo dst = (ChatRequestColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.sendMsgIndex = src.sendMsgIndex;
            dst.videoVerifiedIndex = src.videoVerifiedIndex;
            dst.guardianIndex = src.guardianIndex;
            dst.chatcellIndex = src.chatcellIndex;
            dst.chatTipsIndex = src.chatTipsIndex;
            dst.chatPlaceholderIndex = src.chatPlaceholderIndex;
            dst.redpackGoldnumPlaceholderIndex = src.redpackGoldnumPlaceholderIndex;
            dst.redpackNumPlaceholderIndex = src.redpackNumPlaceholderIndex;
            dst.redpackRemarkPlaceholderIndex = src.redpackRemarkPlaceholderIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.chatScreenIndex = src.chatScreenIndex;
            dst.chatTopIndex = src.chatTopIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * all callers see the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the ChatRequest class as the on-disk schema must look: 13 persisted properties and
     * 0 computed ones, declared in the same order as FIELD_NAMES and the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatRequest", 13, 0);
        // userid is the primary key and is indexed but not required, so a null key is allowed; the
        // lookups elsewhere handle that case with findFirstNull instead of findFirstString.
        builder.addPersistedProperty("userid", RealmFieldType.STRING, true, true, false);
        // Link properties name the target class by its schema name; sendMsg points at rows of
        // class SendMsgInfo and is nullable like every object link here.
        builder.addPersistedLinkProperty("sendMsg", RealmFieldType.OBJECT, "SendMsgInfo");
        // videoVerified is the only required property in this class; both JSON readers reject a
        // null for it with IllegalArgumentException rather than storing one.
        builder.addPersistedProperty("videoVerified", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("guardian", RealmFieldType.OBJECT, "ChatRequest_Guardian");
        builder.addPersistedLinkProperty("chatcell", RealmFieldType.OBJECT, "ChatRequest_Chatcell");
        // The seven plain string properties, chatTips through chat_top, are neither key nor
        // indexed nor required, so each can hold null.
        builder.addPersistedProperty("chatTips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chat_placeholder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redpack_goldnum_placeholder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redpack_num_placeholder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redpack_remark_placeholder", RealmFieldType.STRING, false, false, false);
        // The body link targets the schema class "TeamMsgBodyInfo" while its Java accessor type is
        // BubbleMsgWrapper; the import and copy paths for this field all go through
        // TeamMsgBodyInfoRealmProxy to match this target.
        builder.addPersistedLinkProperty("body", RealmFieldType.OBJECT, "TeamMsgBodyInfo");
        builder.addPersistedProperty("chat_screen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chat_top", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext from the shared object context; every accessor reads
     * column indexes from it.
     */
    private ChatRequestColumnInfo columnInfo;
    /**
     * Holds the realm, the row, and the construction-time flags (default-value acceptance and
     * excluded fields) that decide how setters behave.
     */
    private ProxyState<ChatRequest> proxyState;
    /**
     * Field names in schema order, filled once in the static block and wrapped so callers cannot
     * change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(13);
        fieldNames.add("userid");
        fieldNames.add("sendMsg");
        fieldNames.add("videoVerified");
        fieldNames.add("guardian");
        fieldNames.add("chatcell");
        fieldNames.add("chatTips");
        fieldNames.add("chat_placeholder");
        fieldNames.add("redpack_goldnum_placeholder");
        fieldNames.add("redpack_num_placeholder");
        fieldNames.add("redpack_remark_placeholder");
        fieldNames.add("body");
        fieldNames.add("chat_screen");
        fieldNames.add("chat_top");
        // Wrapping in an unmodifiable view means getFieldNames hands out the same list every time
        // without risk of a caller adding or removing names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Precondition: proxyState is already non-null here, which needs realm$injectObjectContext to
     * have run against a populated BaseRealm.objectContext. In this class each construction
     * follows objectContext.set and is followed by objectContext.clear in a finally block.
     */
    ChatRequestRealmProxy() {
        // Ends the construction phase; after this call every setter takes its non-construction
        // branch, so the primary key setter starts throwing and link setters stop copying
        // unmanaged values into the realm.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so the proxy stays bound to the row it got
        // first even if the shared context has changed since.
        if (proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set beforehand; this method copies
        // from it but does not clear it, which is left to the caller's finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserid() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the stored key is null, which the schema allows for this column.
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    public void setUserid(String value) {
        // While under construction the call is accepted and ignored, so model code that assigns
        // the key during construction does not break object creation.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction any call throws, even when value equals the current key; the
            // realm validity check runs first, so an invalid realm reports that error instead.
            throw new RealmException("Primary key field 'userid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public SendMsgInfo getSendMsg() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link check must come before getLink, since an empty link has no target row
        // index to resolve.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sendMsgIndex)) {
            return null;
        }
        // The false argument and the empty exclusion list mean the returned object is built
        // without default-value handling and with no excluded fields.
        return proxyState.getRealm$realm().get(SendMsgInfo.class, proxyState.getRow$realm().getLink(columnInfo.sendMsgIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSendMsg(SendMsgInfo value) {
        if (proxyState.isUnderConstruction()) {
            // Returns early when default values are not accepted or when sendMsg is in the
            // excluded list; createOrUpdateUsingJsonObject adds it to that list whenever the JSON
            // carries sendMsg, so the JSON value is written instead of a constructor default.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sendMsg")) {
                return;
            }
            // An unmanaged linked object is first copied into the same realm via copyToRealm, and
            // the link is made to that copy; the caller's original object stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sendMsgIndex);
            } else {
                // proxyState.checkValidObject(value) is called with the linked object before its row index is
                // read and written. Both paths follow this order.
                proxyState.checkValidObject(value);
                // The link is written through the table by row index, with the final argument set
                // to true in this path. The else path below writes through the row with setLink().
                row.getTable().setLink(columnInfo.sendMsgIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Outside construction no copy is made, so value must already be managed; the cast to
            // RealmObjectProxy below needs a proxy.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sendMsgIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores only the target row index taken from the value's own proxy state.
            proxyState.getRow$realm().setLink(columnInfo.sendMsgIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getVideoVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoVerifiedIndex);
    }

    @Override
    public void setVideoVerified(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is dropped and
            // the row keeps whatever createObjectInternal wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction path writes through the table using the row index, with a trailing
            // true; the non-construction path below writes through the row without that flag.
            row.getTable().setLong(columnInfo.videoVerifiedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long for storage, so any int value, including negatives, is
            // stored exactly.
            proxyState.getRow$realm().setLong(columnInfo.videoVerifiedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ChatRequest_Guardian getGuardian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.guardianIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRequest_Guardian.class, proxyState.getRow$realm().getLink(columnInfo.guardianIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setGuardian(ChatRequest_Guardian value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("guardian")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.guardianIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.guardianIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.guardianIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.guardianIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ChatRequest_Chatcell getChatcell() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatcellIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRequest_Chatcell.class, proxyState.getRow$realm().getLink(columnInfo.chatcellIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setChatcell(ChatRequest_Chatcell value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chatcell")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chatcellIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chatcellIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chatcellIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatcellIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getChatTips() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatTipsIndex);
    }

    @Override
    public void setChatTips(String value) {
        // Nullable string setter. In the first path null goes through the table with the row index
        // and a trailing true. In the else path null goes through setNull() and a value through setString().
        // Passing null stores null, not an empty string. The other string setters below follow the
        // same pattern.
        if (proxyState.isUnderConstruction()) {
            // As in every setter here, a construction-time value is ignored unless default values
            // are accepted; excluded fields are not checked for string columns.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatTipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatTipsIndex, row.getIndex(), value, true);
            }
        } else {
            // The realm validity check runs before any write, so writing on a closed realm fails
            // before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatTipsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.chatTipsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getChatPlaceholder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatPlaceholderIndex);
    }

    @Override
    public void setChatPlaceholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatPlaceholderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatPlaceholderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatPlaceholderIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.chatPlaceholderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRedpackGoldnumPlaceholder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redpackGoldnumPlaceholderIndex);
    }

    @Override
    public void setRedpackGoldnumPlaceholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redpackGoldnumPlaceholderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redpackGoldnumPlaceholderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redpackGoldnumPlaceholderIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.redpackGoldnumPlaceholderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRedpackNumPlaceholder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redpackNumPlaceholderIndex);
    }

    @Override
    public void setRedpackNumPlaceholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redpackNumPlaceholderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redpackNumPlaceholderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redpackNumPlaceholderIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.redpackNumPlaceholderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRedpackRemarkPlaceholder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.redpackRemarkPlaceholderIndex);
    }

    @Override
    public void setRedpackRemarkPlaceholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redpackRemarkPlaceholderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redpackRemarkPlaceholderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redpackRemarkPlaceholderIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.redpackRemarkPlaceholderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public BubbleMsgWrapper getBody() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyIndex)) {
            return null;
        }
        // The object is requested with the BubbleMsgWrapper class even though the schema names the
        // link target TeamMsgBodyInfo.
        return proxyState.getRealm$realm().get(BubbleMsgWrapper.class, proxyState.getRow$realm().getLink(columnInfo.bodyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBody(BubbleMsgWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("body")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bodyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bodyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getChatScreen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatScreenIndex);
    }

    @Override
    public void setChatScreen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatScreenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatScreenIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatScreenIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.chatScreenIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getChatTop() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatTopIndex);
    }

    @Override
    public void setChatTop(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatTopIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatTopIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatTopIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.chatTopIndex, value);
        }
    }

    /**
     * Builds column info by resolving every ChatRequest column name against the given schema; the
     * schema must already contain the ChatRequest class.
     */
    public static ChatRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequestColumnInfo(schemaInfo);
    }

    /**
     * The schema-facing class name, the same "ChatRequest" string used by the schema builder and
     * column info lookups.
     */
    public static String getSimpleClassName() {
        return "ChatRequest";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ChatRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects link fields that the JSON will set explicitly, so object creation skips their
        // construction-time defaults; the capacity of 4 matches the four link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        ChatRequest obj = null;
        // Without update, no lookup is done and a new row is always created, so a key that already
        // exists is left to createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(ChatRequest.class);
            ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
            long pkColumnIndex = columnInfo.useridIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent, so with update and no userid
            // in the JSON this searches for a row whose key is null; if none exists the code later
            // throws for the missing key.
            if (json.isNull("userid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userid"));
            }
            // A rowIndex of -1 means no row has this key; obj then stays null and the creation
            // branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs, because injection
                    // reads realm, row and column info from it; defaults are off and nothing is
                    // excluded for an existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ChatRequestRealmProxy();
                } finally {
                    // Cleared in finally so a failure in construction does not leave this row in
                    // the shared context for the next proxy created.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row is created here.
        if (obj == null) {
            // Each link key present in the JSON, even with a null value, is excluded from
            // construction-time defaults; the values are written by the setters further down.
            if (json.has("sendMsg")) {
                excludeFields.add("sendMsg");
            }
            if (json.has("guardian")) {
                excludeFields.add("guardian");
            }
            if (json.has("chatcell")) {
                excludeFields.add("chatcell");
            }
            if (json.has("body")) {
                excludeFields.add("body");
            }
            // The key must be present as a key; a JSON null creates a row with a null key, and any
            // other value is read as a string, so a number such as 42 becomes the key "42".
            if (json.has("userid")) {
                if (json.isNull("userid")) {
                    obj = (io.realm.ChatRequestRealmProxy) realm.createObjectInternal(ChatRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ChatRequestRealmProxy) realm.createObjectInternal(ChatRequest.class, json.getString("userid"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written; no row has been created on this path.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
            }
        }

        // From here on obj is a fully constructed proxy, so every setter takes its
        // non-construction branch and writes directly to the row.
        final ChatRequestRealmProxyInterface objProxy = (ChatRequestRealmProxyInterface) obj;
        // Each field follows the same rule: absent key leaves the stored value untouched, JSON
        // null clears it, and any other value is written.
        if (json.has("sendMsg")) {
            if (json.isNull("sendMsg")) {
                objProxy.setSendMsg(null);
            } else {
                // The nested object is created or updated by the SendMsgInfo proxy with the same
                // update flag, and the returned object is then linked; a nested failure leaves the
                // fields above already written.
                SendMsgInfo sendMsgObj = SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendMsg"), update);
                objProxy.setSendMsg(sendMsgObj);
            }
        }
        // videoVerified cannot be cleared; a JSON null throws and an absent key keeps the stored
        // value.
        if (json.has("videoVerified")) {
            if (json.isNull("videoVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
            } else {
                // getInt follows org.json coercion, so a string like "1" or a double like 1.9 is
                // accepted and turned into an int; a value that cannot be coerced raises
                // JSONException.
                objProxy.setVideoVerified((int) json.getInt("videoVerified"));
            }
        }
        if (json.has("guardian")) {
            if (json.isNull("guardian")) {
                objProxy.setGuardian(null);
            } else {
                ChatRequest_Guardian guardianObj = ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guardian"), update);
                objProxy.setGuardian(guardianObj);
            }
        }
        if (json.has("chatcell")) {
            if (json.isNull("chatcell")) {
                objProxy.setChatcell(null);
            } else {
                ChatRequest_Chatcell chatcellObj = ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chatcell"), update);
                objProxy.setChatcell(chatcellObj);
            }
        }
        // getString converts non-string JSON values to their string form, so a number 5 for
        // chatTips would be stored as "5".
        if (json.has("chatTips")) {
            if (json.isNull("chatTips")) {
                objProxy.setChatTips(null);
            } else {
                objProxy.setChatTips((String) json.getString("chatTips"));
            }
        }
        if (json.has("chat_placeholder")) {
            if (json.isNull("chat_placeholder")) {
                objProxy.setChatPlaceholder(null);
            } else {
                objProxy.setChatPlaceholder((String) json.getString("chat_placeholder"));
            }
        }
        if (json.has("redpack_goldnum_placeholder")) {
            if (json.isNull("redpack_goldnum_placeholder")) {
                objProxy.setRedpackGoldnumPlaceholder(null);
            } else {
                objProxy.setRedpackGoldnumPlaceholder((String) json.getString("redpack_goldnum_placeholder"));
            }
        }
        if (json.has("redpack_num_placeholder")) {
            if (json.isNull("redpack_num_placeholder")) {
                objProxy.setRedpackNumPlaceholder(null);
            } else {
                objProxy.setRedpackNumPlaceholder((String) json.getString("redpack_num_placeholder"));
            }
        }
        if (json.has("redpack_remark_placeholder")) {
            if (json.isNull("redpack_remark_placeholder")) {
                objProxy.setRedpackRemarkPlaceholder(null);
            } else {
                objProxy.setRedpackRemarkPlaceholder((String) json.getString("redpack_remark_placeholder"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.setBody(null);
            } else {
                // The body object is built through TeamMsgBodyInfoRealmProxy, consistent with the
                // TeamMsgBodyInfo link target in the schema.
                BubbleMsgWrapper bodyObj = TeamMsgBodyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.setBody(bodyObj);
            }
        }
        if (json.has("chat_screen")) {
            if (json.isNull("chat_screen")) {
                objProxy.setChatScreen(null);
            } else {
                objProxy.setChatScreen((String) json.getString("chat_screen"));
            }
        }
        if (json.has("chat_top")) {
            if (json.isNull("chat_top")) {
                objProxy.setChatTop(null);
            } else {
                objProxy.setChatTop((String) json.getString("chat_top"));
            }
        }
        // Returns the proxy from the lookup or creation branch; it is managed in the given realm.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChatRequest createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether userid appeared at all; a JSON null for userid still counts as present.
        boolean jsonHasPrimaryKey = false;
        // The object is a plain unmanaged ChatRequest, so the setters called below are the model's
        // own and the proxy's construction and key rules do not apply until copyToRealm.
        final ChatRequest obj = new ChatRequest();
        final ChatRequestRealmProxyInterface objProxy = (ChatRequestRealmProxyInterface) obj;
        reader.beginObject();
        // Fields may appear in any order; for a key repeated in the stream the last value wins,
        // since each occurrence calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userid")) {
                // Peeking before reading is needed because nextString fails on a NULL token; a
                // null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUserid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUserid(null);
                }
                // Set only after the value is consumed, so a malformed key value throws before the
                // flag changes.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sendMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSendMsg(null);
                } else {
                    // The nested object is read from the same reader, which advances past the
                    // nested braces before the next name is read.
                    SendMsgInfo sendMsgObj = SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setSendMsg(sendMsgObj);
                }
            } else if (name.equals("videoVerified")) {
                // Unlike the string fields, a null videoVerified is consumed and then rejected
                // with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
                } else {
                    // nextInt also accepts numeric strings and fails on values outside int range
                    // or with a fraction.
                    objProxy.setVideoVerified((int) reader.nextInt());
                }
            } else if (name.equals("guardian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setGuardian(null);
                } else {
                    ChatRequest_Guardian guardianObj = ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setGuardian(guardianObj);
                }
            } else if (name.equals("chatcell")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setChatcell(null);
                } else {
                    ChatRequest_Chatcell chatcellObj = ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setChatcell(chatcellObj);
                }
            } else if (name.equals("chatTips")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setChatTips((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setChatTips(null);
                }
            } else if (name.equals("chat_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setChatPlaceholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setChatPlaceholder(null);
                }
            } else if (name.equals("redpack_goldnum_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRedpackGoldnumPlaceholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRedpackGoldnumPlaceholder(null);
                }
            } else if (name.equals("redpack_num_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRedpackNumPlaceholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRedpackNumPlaceholder(null);
                }
            } else if (name.equals("redpack_remark_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRedpackRemarkPlaceholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRedpackRemarkPlaceholder(null);
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setBody(null);
                } else {
                    BubbleMsgWrapper bodyObj = TeamMsgBodyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setBody(bodyObj);
                }
            } else if (name.equals("chat_screen")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setChatScreen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setChatScreen(null);
                }
            } else if (name.equals("chat_top")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setChatTop((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setChatTop(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON fields do not cause errors.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the key check, so the reader is past this object
        // even when the key check below throws.
        reader.endObject();
        // A missing userid is reported only after the whole object is read, and nothing has been
        // written to the realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
        }
        // copyToRealm writes the unmanaged object and its links into the realm and returns the
        // managed result, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this realm, choosing between updating an existing row
     * with the same userid and creating a new one. The cache maps source objects to their managed
     * counterparts so objects linked more than once in a graph are copied once.
     */
    public static ChatRequest copyOrUpdate(Realm realm, ChatRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy with a null realm is treated as unmanaged and copied like any plain object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread cannot be read here, so they are rejected
                // before any field is accessed.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is, without
                // copying or updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here so the update branch can set and clear the shared context around proxy
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, which also
        // breaks cycles in the object graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest) cachedRealmObject;
        }

        ChatRequest realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row with the key exists,
        // so a missing key falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatRequest.class);
            ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
            long pkColumnIndex = columnInfo.useridIndex;
            long rowIndex = -1L;
            String value = ((ChatRequestRealmProxyInterface) object).getUserid();
            if (value == null) {
                // A null key is looked up as a null value in the key column, matching the nullable
                // primary key in the schema.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The existing row is wrapped in a proxy through the shared context, as in
                    // createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatRequest.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ChatRequestRealmProxy();
                    // The object is cached before update runs, so links back to it found during
                    // update resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Example: update is true but no row has userid "u1", so canUpdate becomes false
                // and copy creates the row; update itself is still passed to copy and then on to
                // the linked objects.
                canUpdate = false;
            }
        }

        // Only one of the two paths runs: update overwrites fields of the found row, copy builds a
        // new row.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // The original update flag is passed on, so nested objects may still be updated by key
            // even though this object gets a new row.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source object's userid and copies every field into it. Linked
     * objects are taken from the cache when already copied, or copied through their own proxies'
     * copyOrUpdate.
     */
    public static ChatRequest copy(Realm realm, ChatRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeated here because copy can be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest) cachedRealmObject;
        }

        // The row is created with the key already set and with default values off and no excluded
        // fields, so only the setters below fill the other columns.
        ChatRequest realmObject = realm.createObjectInternal(ChatRequest.class,
                ((ChatRequestRealmProxyInterface) newObject).getUserid(),
                false, Collections.<String>emptyList());
        // Caching before copying the links means a link chain that leads back to newObject points
        // at this new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ChatRequestRealmProxyInterface realmObjectSource = (ChatRequestRealmProxyInterface) newObject;
        ChatRequestRealmProxyInterface realmObjectCopy = (ChatRequestRealmProxyInterface) realmObject;

        // Each link is copied in the same way: null clears the link, a cached target is reused,
        // and anything else is copied recursively with the same update flag.
        SendMsgInfo sendMsgObj = realmObjectSource.getSendMsg();
        if (sendMsgObj == null) {
            realmObjectCopy.setSendMsg(null);
        } else {
            // The cache lookup is by the source object, so two source fields referring to the same
            // object end up linked to the same managed row.
            SendMsgInfo cachesendMsg = (SendMsgInfo) cache.get(sendMsgObj);
            if (cachesendMsg != null) {
                realmObjectCopy.setSendMsg(cachesendMsg);
            } else {
                realmObjectCopy.setSendMsg(SendMsgInfoRealmProxy.copyOrUpdate(realm, sendMsgObj, update, cache));
            }
        }

        // Primitive and string fields are copied by value through the getters and setters; strings
        // may be null and are stored as null.
        realmObjectCopy.setVideoVerified(realmObjectSource.getVideoVerified());

        ChatRequest_Guardian guardianObj = realmObjectSource.getGuardian();
        if (guardianObj == null) {
            realmObjectCopy.setGuardian(null);
        } else {
            ChatRequest_Guardian cacheguardian = (ChatRequest_Guardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                realmObjectCopy.setGuardian(cacheguardian);
            } else {
                realmObjectCopy.setGuardian(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, guardianObj, update, cache));
            }
        }

        ChatRequest_Chatcell chatcellObj = realmObjectSource.getChatcell();
        if (chatcellObj == null) {
            realmObjectCopy.setChatcell(null);
        } else {
            ChatRequest_Chatcell cachechatcell = (ChatRequest_Chatcell) cache.get(chatcellObj);
            if (cachechatcell != null) {
                realmObjectCopy.setChatcell(cachechatcell);
            } else {
                realmObjectCopy.setChatcell(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, chatcellObj, update, cache));
            }
        }

        // These setters run after construction finished, so they write straight to the row with no
        // default-value checks.
        realmObjectCopy.setChatTips(realmObjectSource.getChatTips());
        realmObjectCopy.setChatPlaceholder(realmObjectSource.getChatPlaceholder());
        realmObjectCopy.setRedpackGoldnumPlaceholder(realmObjectSource.getRedpackGoldnumPlaceholder());
        realmObjectCopy.setRedpackNumPlaceholder(realmObjectSource.getRedpackNumPlaceholder());
        realmObjectCopy.setRedpackRemarkPlaceholder(realmObjectSource.getRedpackRemarkPlaceholder());

        BubbleMsgWrapper bodyObj = realmObjectSource.getBody();
        if (bodyObj == null) {
            realmObjectCopy.setBody(null);
        } else {
            BubbleMsgWrapper cachebody = (BubbleMsgWrapper) cache.get(bodyObj);
            if (cachebody != null) {
                realmObjectCopy.setBody(cachebody);
            } else {
                // The body is copied through TeamMsgBodyInfoRealmProxy, matching the link target
                // class in the schema.
                realmObjectCopy.setBody(TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, bodyObj, update, cache));
            }
        }

        realmObjectCopy.setChatScreen(realmObjectSource.getChatScreen());
        realmObjectCopy.setChatTop(realmObjectSource.getChatTop());
        // Returns the managed object that was created, not newObject.
        return realmObject;
    }

    /**
     * Writes one object straight to the table without creating proxies and returns its row index.
     * A null link or string is skipped, so the new row keeps its initial column values for those
     * fields.
     */
    public static long insert(Realm realm, ChatRequest object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest.class);
        // The native pointer lets the writes below go straight to the table without a Row object
        // per call.
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
        long pkColumnIndex = columnInfo.useridIndex;
        long rowIndex = -1L;
        // Unlike the batch form, this overload does not look object up in the cache first, so a
        // second call with the same unmanaged object finds its own row and reaches the
        // duplicate-key branch.
        String primaryKeyValue = ((ChatRequestRealmProxyInterface) object).getUserid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row. When a row with the key already exists, the else branch
        // passes the key to Table.throwDuplicatePrimaryKeyException and does not overwrite the row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written so a link cycle back to this object
        // reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        SendMsgInfo sendMsgObj = ((ChatRequestRealmProxyInterface) object).getSendMsg();
        if (sendMsgObj != null) {
            // Targets inserted earlier in the same operation are linked by their cached row index;
            // others are inserted now by their own proxy.
            Long cachesendMsg = cache.get(sendMsgObj);
            if (cachesendMsg == null) {
                cachesendMsg = SendMsgInfoRealmProxy.insert(realm, sendMsgObj, cache);
            }
            // The false argument here and on the other native writes in this method differs from
            // the true passed by the construction-time setters.
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cachesendMsg, false);
        }
        // videoVerified is always written, since a primitive int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((ChatRequestRealmProxyInterface) object).getVideoVerified(), false);

        ChatRequest_Guardian guardianObj = ((ChatRequestRealmProxyInterface) object).getGuardian();
        if (guardianObj != null) {
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = ChatRequest_GuardianRealmProxy.insert(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
        }

        ChatRequest_Chatcell chatcellObj = ((ChatRequestRealmProxyInterface) object).getChatcell();
        if (chatcellObj != null) {
            Long cachechatcell = cache.get(chatcellObj);
            if (cachechatcell == null) {
                cachechatcell = ChatRequest_ChatcellRealmProxy.insert(realm, chatcellObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cachechatcell, false);
        }
        // String fields follow one rule in insert: a null value writes nothing and the column
        // keeps its initial value in the new row.
        String realmGet$chatTips = ((ChatRequestRealmProxyInterface) object).getChatTips();
        if (realmGet$chatTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
        }
        String realmGet$chatPlaceholder = ((ChatRequestRealmProxyInterface) object).getChatPlaceholder();
        if (realmGet$chatPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
        }
        String realmGet$redpackGoldnumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackGoldnumPlaceholder();
        if (realmGet$redpackGoldnumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
        }
        String realmGet$redpackNumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackNumPlaceholder();
        if (realmGet$redpackNumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
        }
        String realmGet$redpackRemarkPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackRemarkPlaceholder();
        if (realmGet$redpackRemarkPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
        }

        BubbleMsgWrapper bodyObj = ((ChatRequestRealmProxyInterface) object).getBody();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = TeamMsgBodyInfoRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
        }
        String realmGet$chatScreen = ((ChatRequestRealmProxyInterface) object).getChatScreen();
        if (realmGet$chatScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
        }
        String realmGet$chatTop = ((ChatRequestRealmProxyInterface) object).getChatTop();
        if (realmGet$chatTop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
        }
        // The returned index is the new row's, since an existing key throws before this point.
        return rowIndex;
    }

    /**
     * Inserts many objects with the same rules as the single insert, sharing one table handle and
     * column info for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
        long pkColumnIndex = columnInfo.useridIndex;
        ChatRequest object = null;
        while (objects.hasNext()) {
            object = (ChatRequest) objects.next();
            // Objects already in the cache are skipped entirely; if the iterator yields the same
            // instance twice, the second is ignored rather than raising a duplicate-key error.
            if(!cache.containsKey(object)) {
                // Managed objects from a realm at the same path are recorded by their row index
                // and not written; the continue moves to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((ChatRequestRealmProxyInterface) object).getUserid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A new key creates a row; an existing key goes to the else branch and throws,
                    // ending the batch with earlier objects already written.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are written, as in the single insert.
                cache.put(object, rowIndex);
                SendMsgInfo sendMsgObj = ((ChatRequestRealmProxyInterface) object).getSendMsg();
                if (sendMsgObj != null) {
                    Long cachesendMsg = cache.get(sendMsgObj);
                    if (cachesendMsg == null) {
                        cachesendMsg = SendMsgInfoRealmProxy.insert(realm, sendMsgObj, cache);
                    }
                    // Links here go through table.setLink rather than Table.nativeSetLink, still
                    // passing the row indexes and a false flag.
                    table.setLink(columnInfo.sendMsgIndex, rowIndex, cachesendMsg, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((ChatRequestRealmProxyInterface) object).getVideoVerified(), false);

                ChatRequest_Guardian guardianObj = ((ChatRequestRealmProxyInterface) object).getGuardian();
                if (guardianObj != null) {
                    Long cacheguardian = cache.get(guardianObj);
                    if (cacheguardian == null) {
                        cacheguardian = ChatRequest_GuardianRealmProxy.insert(realm, guardianObj, cache);
                    }
                    table.setLink(columnInfo.guardianIndex, rowIndex, cacheguardian, false);
                }

                ChatRequest_Chatcell chatcellObj = ((ChatRequestRealmProxyInterface) object).getChatcell();
                if (chatcellObj != null) {
                    Long cachechatcell = cache.get(chatcellObj);
                    if (cachechatcell == null) {
                        cachechatcell = ChatRequest_ChatcellRealmProxy.insert(realm, chatcellObj, cache);
                    }
                    table.setLink(columnInfo.chatcellIndex, rowIndex, cachechatcell, false);
                }
                String realmGet$chatTips = ((ChatRequestRealmProxyInterface) object).getChatTips();
                if (realmGet$chatTips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
                }
                String realmGet$chatPlaceholder = ((ChatRequestRealmProxyInterface) object).getChatPlaceholder();
                if (realmGet$chatPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
                }
                String realmGet$redpackGoldnumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackGoldnumPlaceholder();
                if (realmGet$redpackGoldnumPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
                }
                String realmGet$redpackNumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackNumPlaceholder();
                if (realmGet$redpackNumPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
                }
                String realmGet$redpackRemarkPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackRemarkPlaceholder();
                if (realmGet$redpackRemarkPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
                }

                BubbleMsgWrapper bodyObj = ((ChatRequestRealmProxyInterface) object).getBody();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = TeamMsgBodyInfoRealmProxy.insert(realm, bodyObj, cache);
                    }
                    table.setLink(columnInfo.bodyIndex, rowIndex, cachebody, false);
                }
                String realmGet$chatScreen = ((ChatRequestRealmProxyInterface) object).getChatScreen();
                if (realmGet$chatScreen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
                }
                String realmGet$chatTop = ((ChatRequestRealmProxyInterface) object).getChatTop();
                if (realmGet$chatTop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
                }
            }
        }
    }

    /**
     * Writes one object straight to the table, reusing the row with the same key when one exists
     * and creating it otherwise. Every column is written, so fields that are null in the object
     * are cleared in an existing row.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
        long pkColumnIndex = columnInfo.useridIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((ChatRequestRealmProxyInterface) object).getUserid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no existing row a new one is created; an existing row is kept and overwritten, so
        // no duplicate-key error is raised here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching before the links lets cycles back to this object reuse its row.
        cache.put(object, rowIndex);
        SendMsgInfo sendMsgObj = ((ChatRequestRealmProxyInterface) object).getSendMsg();
        if (sendMsgObj != null) {
            Long cachesendMsg = cache.get(sendMsgObj);
            if (cachesendMsg == null) {
                cachesendMsg = SendMsgInfoRealmProxy.insertOrUpdate(realm, sendMsgObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cachesendMsg, false);
        } else {
            // A null link actively clears the stored link, unlike insert which leaves it
            // untouched; for example an existing row linking a guardian loses that link when the
            // object's guardian is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((ChatRequestRealmProxyInterface) object).getVideoVerified(), false);

        ChatRequest_Guardian guardianObj = ((ChatRequestRealmProxyInterface) object).getGuardian();
        if (guardianObj != null) {
            Long cacheguardian = cache.get(guardianObj);
            if (cacheguardian == null) {
                cacheguardian = ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
        }

        ChatRequest_Chatcell chatcellObj = ((ChatRequestRealmProxyInterface) object).getChatcell();
        if (chatcellObj != null) {
            Long cachechatcell = cache.get(chatcellObj);
            if (cachechatcell == null) {
                cachechatcell = ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, chatcellObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cachechatcell, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex);
        }
        String realmGet$chatTips = ((ChatRequestRealmProxyInterface) object).getChatTips();
        if (realmGet$chatTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
        } else {
            // A null string is written as null, clearing any value an existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, false);
        }
        String realmGet$chatPlaceholder = ((ChatRequestRealmProxyInterface) object).getChatPlaceholder();
        if (realmGet$chatPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackGoldnumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackGoldnumPlaceholder();
        if (realmGet$redpackGoldnumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackNumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackNumPlaceholder();
        if (realmGet$redpackNumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackRemarkPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackRemarkPlaceholder();
        if (realmGet$redpackRemarkPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, false);
        }

        BubbleMsgWrapper bodyObj = ((ChatRequestRealmProxyInterface) object).getBody();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
        }
        String realmGet$chatScreen = ((ChatRequestRealmProxyInterface) object).getChatScreen();
        if (realmGet$chatScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, false);
        }
        String realmGet$chatTop = ((ChatRequestRealmProxyInterface) object).getChatTop();
        if (realmGet$chatTop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatTopIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same overwrite rules, sharing one table handle and
     * column info across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.getSchema().getColumnInfo(ChatRequest.class);
        long pkColumnIndex = columnInfo.useridIndex;
        ChatRequest object = null;
        while (objects.hasNext()) {
            object = (ChatRequest) objects.next();
            // Objects already in the cache are skipped, so an instance repeated in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((ChatRequestRealmProxyInterface) object).getUserid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row and an existing key reuses it, so two different
                // objects with the same key in one batch write the same row, the later one
                // winning.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                SendMsgInfo sendMsgObj = ((ChatRequestRealmProxyInterface) object).getSendMsg();
                if (sendMsgObj != null) {
                    Long cachesendMsg = cache.get(sendMsgObj);
                    if (cachesendMsg == null) {
                        cachesendMsg = SendMsgInfoRealmProxy.insertOrUpdate(realm, sendMsgObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cachesendMsg, false);
                } else {
                    // As in the single form, null links and strings clear stored values instead of
                    // being skipped.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((ChatRequestRealmProxyInterface) object).getVideoVerified(), false);

                ChatRequest_Guardian guardianObj = ((ChatRequestRealmProxyInterface) object).getGuardian();
                if (guardianObj != null) {
                    Long cacheguardian = cache.get(guardianObj);
                    if (cacheguardian == null) {
                        cacheguardian = ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheguardian, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
                }

                ChatRequest_Chatcell chatcellObj = ((ChatRequestRealmProxyInterface) object).getChatcell();
                if (chatcellObj != null) {
                    Long cachechatcell = cache.get(chatcellObj);
                    if (cachechatcell == null) {
                        cachechatcell = ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, chatcellObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cachechatcell, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex);
                }
                String realmGet$chatTips = ((ChatRequestRealmProxyInterface) object).getChatTips();
                if (realmGet$chatTips != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, false);
                }
                String realmGet$chatPlaceholder = ((ChatRequestRealmProxyInterface) object).getChatPlaceholder();
                if (realmGet$chatPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, false);
                }
                String realmGet$redpackGoldnumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackGoldnumPlaceholder();
                if (realmGet$redpackGoldnumPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, false);
                }
                String realmGet$redpackNumPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackNumPlaceholder();
                if (realmGet$redpackNumPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, false);
                }
                String realmGet$redpackRemarkPlaceholder = ((ChatRequestRealmProxyInterface) object).getRedpackRemarkPlaceholder();
                if (realmGet$redpackRemarkPlaceholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, false);
                }

                BubbleMsgWrapper bodyObj = ((ChatRequestRealmProxyInterface) object).getBody();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cachebody, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
                }
                String realmGet$chatScreen = ((ChatRequestRealmProxyInterface) object).getChatScreen();
                if (realmGet$chatScreen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, false);
                }
                String realmGet$chatTop = ((ChatRequestRealmProxyInterface) object).getChatTop();
                if (realmGet$chatTop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatTopIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain ChatRequest, following links until maxDepth. Example:
     * with maxDepth 1 the top object is copied at depth 0 and its linked objects at depth 1, but
     * their own links at depth 2 come back null.
     */
    public static ChatRequest createDetachedCopy(ChatRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or one past the depth limit, yields null, which the link setters below
        // then store as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest();
            // The cache records the depth at which an object was first copied, so the same source
            // reached through several links maps to one plain object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or shallower, its copy already
            // reaches at least as deep, so it is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatRequest) cachedObject.object;
            } else {
                // Reached again at a shallower depth: the same plain object is refilled below so
                // its links are followed deeper than before, and the stored depth is lowered.
                unmanagedObject = (ChatRequest) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        ChatRequestRealmProxyInterface unmanagedCopy = (ChatRequestRealmProxyInterface) unmanagedObject;
        ChatRequestRealmProxyInterface realmSource = (ChatRequestRealmProxyInterface) realmObject;

        // Deep copy of userid
        unmanagedCopy.setUserid(realmSource.getUserid());

        // Deep copy of sendMsg
        unmanagedCopy.setSendMsg(SendMsgInfoRealmProxy.createDetachedCopy(realmSource.getSendMsg(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoVerified
        unmanagedCopy.setVideoVerified(realmSource.getVideoVerified());

        // Deep copy of guardian
        unmanagedCopy.setGuardian(ChatRequest_GuardianRealmProxy.createDetachedCopy(realmSource.getGuardian(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chatcell
        unmanagedCopy.setChatcell(ChatRequest_ChatcellRealmProxy.createDetachedCopy(realmSource.getChatcell(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chatTips
        unmanagedCopy.setChatTips(realmSource.getChatTips());

        // Deep copy of chat_placeholder
        unmanagedCopy.setChatPlaceholder(realmSource.getChatPlaceholder());

        // Deep copy of redpack_goldnum_placeholder
        unmanagedCopy.setRedpackGoldnumPlaceholder(realmSource.getRedpackGoldnumPlaceholder());

        // Deep copy of redpack_num_placeholder
        unmanagedCopy.setRedpackNumPlaceholder(realmSource.getRedpackNumPlaceholder());

        // Deep copy of redpack_remark_placeholder
        unmanagedCopy.setRedpackRemarkPlaceholder(realmSource.getRedpackRemarkPlaceholder());

        // Deep copy of body
        unmanagedCopy.setBody(TeamMsgBodyInfoRealmProxy.createDetachedCopy(realmSource.getBody(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chat_screen
        unmanagedCopy.setChatScreen(realmSource.getChatScreen());

        // Deep copy of chat_top
        unmanagedCopy.setChatTop(realmSource.getChatTop());

        // The result is unmanaged; changing it does not change the row it was copied from.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with the values of newObject, except the
     * key, which already matches. Linked objects are reused from the cache or passed to their
     * proxies' copyOrUpdate with update always true.
     */
    static ChatRequest update(Realm realm, ChatRequest realmObject, ChatRequest newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ChatRequestRealmProxyInterface realmObjectTarget = (ChatRequestRealmProxyInterface) realmObject;
        ChatRequestRealmProxyInterface realmObjectSource = (ChatRequestRealmProxyInterface) newObject;
        // Link fields follow the same rule as in copy: null clears the link, a cached target is
        // reused, otherwise the target is copied or updated.
        SendMsgInfo sendMsgObj = realmObjectSource.getSendMsg();
        if (sendMsgObj == null) {
            realmObjectTarget.setSendMsg(null);
        } else {
            SendMsgInfo cachesendMsg = (SendMsgInfo) cache.get(sendMsgObj);
            if (cachesendMsg != null) {
                realmObjectTarget.setSendMsg(cachesendMsg);
            } else {
                // The flag is fixed to true here, so nested objects are also matched and updated
                // by key.
                realmObjectTarget.setSendMsg(SendMsgInfoRealmProxy.copyOrUpdate(realm, sendMsgObj, true, cache));
            }
        }
        realmObjectTarget.setVideoVerified(realmObjectSource.getVideoVerified());

        ChatRequest_Guardian guardianObj = realmObjectSource.getGuardian();
        if (guardianObj == null) {
            realmObjectTarget.setGuardian(null);
        } else {
            ChatRequest_Guardian cacheguardian = (ChatRequest_Guardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                realmObjectTarget.setGuardian(cacheguardian);
            } else {
                realmObjectTarget.setGuardian(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, guardianObj, true, cache));
            }
        }

        ChatRequest_Chatcell chatcellObj = realmObjectSource.getChatcell();
        if (chatcellObj == null) {
            realmObjectTarget.setChatcell(null);
        } else {
            ChatRequest_Chatcell cachechatcell = (ChatRequest_Chatcell) cache.get(chatcellObj);
            if (cachechatcell != null) {
                realmObjectTarget.setChatcell(cachechatcell);
            } else {
                realmObjectTarget.setChatcell(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, chatcellObj, true, cache));
            }
        }
        // Strings are copied by value; a null in newObject clears the stored value in the row.
        realmObjectTarget.setChatTips(realmObjectSource.getChatTips());
        realmObjectTarget.setChatPlaceholder(realmObjectSource.getChatPlaceholder());
        realmObjectTarget.setRedpackGoldnumPlaceholder(realmObjectSource.getRedpackGoldnumPlaceholder());
        realmObjectTarget.setRedpackNumPlaceholder(realmObjectSource.getRedpackNumPlaceholder());
        realmObjectTarget.setRedpackRemarkPlaceholder(realmObjectSource.getRedpackRemarkPlaceholder());

        BubbleMsgWrapper bodyObj = realmObjectSource.getBody();
        if (bodyObj == null) {
            realmObjectTarget.setBody(null);
        } else {
            BubbleMsgWrapper cachebody = (BubbleMsgWrapper) cache.get(bodyObj);
            if (cachebody != null) {
                realmObjectTarget.setBody(cachebody);
            } else {
                realmObjectTarget.setBody(TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, bodyObj, true, cache));
            }
        }
        realmObjectTarget.setChatScreen(realmObjectSource.getChatScreen());
        realmObjectTarget.setChatTop(realmObjectSource.getChatTop());
        // Returns the target proxy that was updated, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row is gone or whose realm is closed prints a fixed marker instead of
        // reading columns, which would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest = proxy[");
        stringBuilder.append("{userid:");
        stringBuilder.append(getUserid() != null ? getUserid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendMsg:");
        // Only the presence of the link is shown, so printing does not walk into linked objects.
        stringBuilder.append(getSendMsg() != null ? "SendMsgInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoVerified:");
        stringBuilder.append(getVideoVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardian:");
        stringBuilder.append(getGuardian() != null ? "ChatRequest_Guardian" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatcell:");
        stringBuilder.append(getChatcell() != null ? "ChatRequest_Chatcell" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatTips:");
        stringBuilder.append(getChatTips() != null ? getChatTips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_placeholder:");
        stringBuilder.append(getChatPlaceholder() != null ? getChatPlaceholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_goldnum_placeholder:");
        stringBuilder.append(getRedpackGoldnumPlaceholder() != null ? getRedpackGoldnumPlaceholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_num_placeholder:");
        stringBuilder.append(getRedpackNumPlaceholder() != null ? getRedpackNumPlaceholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_remark_placeholder:");
        stringBuilder.append(getRedpackRemarkPlaceholder() != null ? getRedpackRemarkPlaceholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        // The body link is labeled with the schema target name TeamMsgBodyInfo rather than the
        // accessor type.
        stringBuilder.append(getBody() != null ? "TeamMsgBodyInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_screen:");
        stringBuilder.append(getChatScreen() != null ? getChatScreen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_top:");
        stringBuilder.append(getChatTop() != null ? getChatTop() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example with a null path and table name and row index 5: 17 becomes 527, then 16337,
        // then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the index with its upper 32 bits folds a 64-bit index into the int result; for
        // indexes below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so a plain ChatRequest never
        // equals a proxy even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ChatRequestRealmProxy aChatRequest = (ChatRequestRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aChatRequest.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aChatRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Row indexes are compared last, after the cheaper path and table name checks have passed.
        if (proxyState.getRow$realm().getIndex() != aChatRequest.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
