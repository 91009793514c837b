/*
 * Binds HomeConfig objects to rows of the "InitConfig" table, keyed by the integer configId, with
 * two single links, six model lists and one string list. Setters store the row indices of managed
 * objects and, during construction only, first copy unmanaged objects into the Realm. Getters wrap
 * linked rows and cache one RealmList per list column. Static helpers import JSON, copy unmanaged
 * graphs in through copyOrUpdate, copy and update, and make detached copies, recursing into the
 * proxies of linked models with one shared cache per operation. Paths that reuse a row find it by
 * configId.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.Product2;
import com.dalretec.modellib.data.model.ShowConfig;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.data.model.UpgradeInfo;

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
 * Managed proxy of HomeConfig rows in the "InitConfig" table: the accessors read and write the bound row.
 */
public class HomeConfigRealmProxy extends HomeConfig implements RealmObjectProxy, HomeConfigRealmProxyInterface {

    /**
     * Column indices for the ten InitConfig columns, resolved by name once per schema. The
     * constructor, the copy method and FIELD_NAMES must all name the same columns.
     */
    static final class HomeConfigColumnInfo extends ColumnInfo {
        long configIdIndex;
        long configIndex;
        long upgradeIndex;
        long homeTabsIndex;
        long blogTabsIndex;
        long liveTabsIndex;
        long liveShowTabsIndex;
        long productsIndex;
        long hotCellButtonsIndex;
        long iconListIndex;

        /**
         * super(10) sizes the details for ten columns. Each index is looked up in the "InitConfig"
         * object schema by column name.
         */
        HomeConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig");
            this.configIdIndex = addColumnDetails("configId", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", objectSchemaInfo);
            this.homeTabsIndex = addColumnDetails("homeTabs", objectSchemaInfo);
            this.blogTabsIndex = addColumnDetails("blogTabs", objectSchemaInfo);
            this.liveTabsIndex = addColumnDetails("liveTabs", objectSchemaInfo);
            this.liveShowTabsIndex = addColumnDetails("liveShowTabs", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", objectSchemaInfo);
            this.hotCellButtonsIndex = addColumnDetails("hotCellButtons", objectSchemaInfo);
            this.iconListIndex = addColumnDetails("iconList", objectSchemaInfo);
        }

        /**
         * Copy constructor. The indices are transferred by copy(src, this), which casts src to
         * HomeConfigColumnInfo.
         */
        HomeConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same indices and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeConfigColumnInfo(this, mutable);
        }

        /**
         * Copies all ten indices from source to destination. A column added to the schema needs a
         * line here too, or copied column infos keep index 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeConfigColumnInfo src = (HomeConfigColumnInfo) rawSrc;
            final HomeConfigColumnInfo dst = (HomeConfigColumnInfo) rawDst;
            dst.configIdIndex = src.configIdIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.homeTabsIndex = src.homeTabsIndex;
            dst.blogTabsIndex = src.blogTabsIndex;
            dst.liveTabsIndex = src.liveTabsIndex;
            dst.liveShowTabsIndex = src.liveShowTabsIndex;
            dst.productsIndex = src.productsIndex;
            dst.hotCellButtonsIndex = src.hotCellButtonsIndex;
            dst.iconListIndex = src.iconListIndex;
        }
    }

    /**
     * Created at class load from createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in schema order, made unmodifiable because every caller of getFieldNames
        // shares the list.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("configId");
        fieldNames.add("config");
        fieldNames.add("upgrade");
        fieldNames.add("homeTabs");
        fieldNames.add("blogTabs");
        fieldNames.add("liveTabs");
        fieldNames.add("liveShowTabs");
        fieldNames.add("products");
        fieldNames.add("hotCellButtons");
        fieldNames.add("iconList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both are assigned by realm$injectObjectContext, and every accessor dereferences them without
     * a null check.
     */
    private HomeConfigColumnInfo columnInfo;
    private ProxyState<HomeConfig> proxyState;
    /**
     * Wrappers around the row's list columns, created lazily, one per column, so repeated getter
     * calls on a proxy return the same RealmList instance. They are never reset; a proxy stays
     * bound to the row it was injected with.
     */
    private RealmList<TabItem> homeTabsRealmList;
    private RealmList<TabItem> blogTabsRealmList;
    private RealmList<TabItem> liveTabsRealmList;
    private RealmList<TabItem> liveShowTabsRealmList;
    private RealmList<Product2> productsRealmList;
    private RealmList<String> hotCellButtonsRealmList;
    private RealmList<IconEntry> iconListRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs. Before it,
     * setters take their construction branch. After it, they write through the row, and the key
     * setter throws.
     */
    HomeConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("unchecked")
    public int realmGet$configId() {
        // Reads the key column and narrows the stored long to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.configIdIndex);
    }

    /**
     * The key is fixed once the proxy is constructed. During construction the call does nothing.
     * Afterwards it checks the Realm and always throws RealmException, even when the value equals
     * the current key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$configId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'configId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public ShowConfig realmGet$config() {
        // Returns null for an empty link. Otherwise it asks the Realm for the linked row as a
        // managed ShowConfig, with default values off and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShowConfig.class, proxyState.getRow$realm().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$config(ShowConfig value) {
        // During construction the write is skipped unless defaults are accepted and config is not
        // in the excluded list. An unmanaged value is copied into the Realm first so that it has a
        // row to link to. The link is then written straight to the table with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("config")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.configIndex, row.getIndex());
                return;
            }
            // checkValidObject validates the value before its row index is read and linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Outside construction nothing is copied in, so the value must already carry a proxy state
        // from which the row index is read. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.configIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpgradeInfo realmGet$upgrade() {
        // Same lookup as realmGet$config, against the upgrade link column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpgradeInfo.class, proxyState.getRow$realm().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$upgrade(UpgradeInfo value) {
        // Mirrors realmSet$config for the upgrade link, checking "upgrade" against the excluded
        // list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("upgrade")) {
                return;
            }
            // As with config, an unmanaged UpgradeInfo gets its own row before the link can point
            // at it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.upgradeIndex, row.getIndex());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.upgradeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.upgradeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$homeTabs() {
        // Creates the RealmList over the row's model list on the first call and returns the cached
        // wrapper afterwards. The wrapper reads the row directly, so it reflects later changes to
        // the list.
        proxyState.getRealm$realm().checkIfValid();
        if (homeTabsRealmList != null) {
            return homeTabsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeTabsIndex);
        homeTabsRealmList = new RealmList<TabItem>(TabItem.class, osList, proxyState.getRealm$realm());
        return homeTabsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$homeTabs(RealmList value) {
        // Replaces the whole list. During construction the call is dropped when defaults are
        // refused or homeTabs is excluded. Otherwise an unmanaged list is rebuilt, with each
        // unmanaged item copied in and nulls and managed items kept as they are. The branch has no
        // return, so it falls through to the common path, which clears the stored list and appends
        // each row index. For example, [a, b] with only a unmanaged ends as [copy of a, b].
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("homeTabs")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        // This common path is shared by both phases. After construction unmanaged items are not
        // copied, so each item must already have a proxy state that supplies its row index.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeTabsIndex);
        // The stored list is emptied first, so a null value leaves the column as an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$blogTabs() {
        // Lazily wraps and caches the blogTabs model list, the same way as realmGet$homeTabs.
        proxyState.getRealm$realm().checkIfValid();
        if (blogTabsRealmList != null) {
            return blogTabsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogTabsIndex);
        blogTabsRealmList = new RealmList<TabItem>(TabItem.class, osList, proxyState.getRealm$realm());
        return blogTabsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$blogTabs(RealmList value) {
        // Uses the same two-phase replacement as realmSet$homeTabs, applied to the blogTabs
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("blogTabs")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogTabsIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$liveTabs() {
        // Lazily wraps and caches the liveTabs model list.
        proxyState.getRealm$realm().checkIfValid();
        if (liveTabsRealmList != null) {
            return liveTabsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveTabsIndex);
        liveTabsRealmList = new RealmList<TabItem>(TabItem.class, osList, proxyState.getRealm$realm());
        return liveTabsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$liveTabs(RealmList value) {
        // Uses the same replacement rules as the other tab lists, for liveTabs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("liveTabs")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveTabsIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$liveShowTabs() {
        // Lazily wraps and caches the liveShowTabs model list.
        proxyState.getRealm$realm().checkIfValid();
        if (liveShowTabsRealmList != null) {
            return liveShowTabsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveShowTabsIndex);
        liveShowTabsRealmList = new RealmList<TabItem>(TabItem.class, osList, proxyState.getRealm$realm());
        return liveShowTabsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$liveShowTabs(RealmList value) {
        // Uses the same replacement rules as the other tab lists, for liveShowTabs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("liveShowTabs")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveShowTabsIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$products() {
        // Wraps the products list, whose items live in the "Product2" table, and caches the
        // wrapper.
        proxyState.getRealm$realm().checkIfValid();
        if (productsRealmList != null) {
            return productsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        productsRealmList = new RealmList<Product2>(Product2.class, osList, proxyState.getRealm$realm());
        return productsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$products(RealmList value) {
        // Uses the same replacement rules as the tab lists. Unmanaged Product2 items are copied in
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$hotCellButtons() {
        // hotCellButtons is a list of strings stored in the row itself, so it is opened with
        // getValueList and the STRING_LIST type instead of getModelList. The wrapper is cached
        // like the others.
        proxyState.getRealm$realm().checkIfValid();
        if (hotCellButtonsRealmList != null) {
            return hotCellButtonsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotCellButtonsIndex, RealmFieldType.STRING_LIST);
        hotCellButtonsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return hotCellButtonsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$hotCellButtons(RealmList value) {
        // Strings need no copying, so the construction phase only applies the default-value and
        // exclusion checks.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("hotCellButtons")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotCellButtonsIndex, RealmFieldType.STRING_LIST);
        // The list is cleared and refilled in order, with nulls written by addNull. For example,
        // ["a", null] is stored as two entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList realmGet$iconList() {
        // Wraps and caches the iconList model list, whose items live in "InitConfig_Icon".
        proxyState.getRealm$realm().checkIfValid();
        if (iconListRealmList != null) {
            return iconListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iconListIndex);
        iconListRealmList = new RealmList<IconEntry>(IconEntry.class, osList, proxyState.getRealm$realm());
        return iconListRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$iconList(RealmList value) {
        // Uses the same replacement rules as the other model lists, for IconEntry items.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iconList")) {
                return;
            }
            // Unmanaged items are copied in before the list is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList managedItems = new RealmList();
                for (Object item : value) {
                    if (item == null || RealmObject.isManaged((RealmModel) item)) {
                        managedItems.add(item);
                    } else {
                        managedItems.add(realm.copyToRealm((RealmModel) item));
                    }
                }
                value = managedItems;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iconListIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            RealmModel linkedObject = (RealmModel) item;
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ten persisted properties and no computed ones. configId is the integer primary
        // key, indexed and required. config and upgrade are single links, and the tab, products
        // and iconList columns are link lists into the named tables; all four tab lists point at
        // "InitConfig_Tab". hotCellButtons is a string value list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig", 10, 0);
        builder.addPersistedProperty("configId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("config", RealmFieldType.OBJECT, "InitConfig_Config");
        builder.addPersistedLinkProperty("upgrade", RealmFieldType.OBJECT, "InitConfig_Upgrade");
        builder.addPersistedLinkProperty("homeTabs", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("blogTabs", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("liveTabs", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("liveShowTabs", RealmFieldType.LIST, "InitConfig_Tab");
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "Product2");
        builder.addPersistedValueListProperty("hotCellButtons", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("iconList", RealmFieldType.LIST, "InitConfig_Icon");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column indices from the live schema. Each call returns a new instance.
     */
    public static HomeConfigRealmProxy.HomeConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeConfigRealmProxy.HomeConfigColumnInfo(schemaInfo);
    }

    /**
     * The table-side name is "InitConfig", not the Java class name.
     */
    public static String getSimpleClassName() {
        return "InitConfig";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one HomeConfig from a JSON object and returns the managed object. With
     * update set, the row holding the JSON configId is looked up and, if it is found, bound to a
     * new proxy. Otherwise a new row is created with the key. Each present field is then applied,
     * and nested objects go through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static HomeConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(10);
        HomeConfig obj = null;
        if (update) {
            Table table = realm.getTable(HomeConfig.class);
            long pkColumnIndex = ((HomeConfigRealmProxy.HomeConfigColumnInfo) realm.getSchema().getColumnInfo(HomeConfig.class)).configIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for a null key. An absent key leaves rowIndex at NO_MATCH,
            // so the create branch runs and then throws for the missing key.
            if (json.has("configId") && !json.isNull("configId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("configId"));
            } else if (json.has("configId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads its row and settings from this thread-local context while it is
                // constructed. clear in finally keeps a failed construction from leaving the
                // context filled for the next proxy on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeConfig.class), false, Collections.<String>emptyList());
                    obj = new HomeConfigRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keys present in the JSON are excluded from default values, so a new row gets no
            // defaults for fields about to be written. For example, {"configId": 7, "homeTabs":
            // []} gives the excluded list ["homeTabs"]. hotCellButtons is never added to it.
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("homeTabs")) {
                excludeFields.add("homeTabs");
            }
            if (json.has("blogTabs")) {
                excludeFields.add("blogTabs");
            }
            if (json.has("liveTabs")) {
                excludeFields.add("liveTabs");
            }
            if (json.has("liveShowTabs")) {
                excludeFields.add("liveShowTabs");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("iconList")) {
                excludeFields.add("iconList");
            }
            // A new row needs the key. The check runs after the excluded list is built but before
            // any row is created.
            if (!json.has("configId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'configId'.");
            }
            // A JSON null key is passed as null; otherwise the number is read as a long.
            obj = realm.createObjectInternal(HomeConfig.class, json.isNull("configId") ? null : (Object) json.getLong("configId"), true, excludeFields);
        }
        final HomeConfigRealmProxyInterface objProxy = (HomeConfigRealmProxyInterface) obj;
        // The nested object is created or updated through its own proxy with the same update flag
        // and then linked. A JSON null clears the link.
        if (json.has("config")) {
            if (json.isNull("config")) {
                objProxy.realmSet$config((ShowConfig) null);
            } else {
                objProxy.realmSet$config(ShowConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update));
            }
        }
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                objProxy.realmSet$upgrade((UpgradeInfo) null);
            } else {
                objProxy.realmSet$upgrade(UpgradeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("upgrade"), update));
            }
        }
        // A present array replaces the list. The list is cleared first, then each element is
        // created or updated as a TabItem and appended in array order. A JSON null goes through
        // the setter, which leaves the list empty. Each element must be a JSON object, or
        // getJSONObject throws JSONException.
        if (json.has("homeTabs")) {
            if (json.isNull("homeTabs")) {
                objProxy.realmSet$homeTabs(null);
            } else {
                objProxy.realmGet$homeTabs().clear();
                JSONArray array = json.getJSONArray("homeTabs");
                for (int i = 0; i < array.length(); i++) {
                    TabItem item = TabItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$homeTabs().add(item);
                }
            }
        }
        // Same clear-and-refill as homeTabs, for blogTabs.
        if (json.has("blogTabs")) {
            if (json.isNull("blogTabs")) {
                objProxy.realmSet$blogTabs(null);
            } else {
                objProxy.realmGet$blogTabs().clear();
                JSONArray array = json.getJSONArray("blogTabs");
                for (int i = 0; i < array.length(); i++) {
                    TabItem item = TabItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$blogTabs().add(item);
                }
            }
        }
        // Same clear-and-refill, for liveTabs.
        if (json.has("liveTabs")) {
            if (json.isNull("liveTabs")) {
                objProxy.realmSet$liveTabs(null);
            } else {
                objProxy.realmGet$liveTabs().clear();
                JSONArray array = json.getJSONArray("liveTabs");
                for (int i = 0; i < array.length(); i++) {
                    TabItem item = TabItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$liveTabs().add(item);
                }
            }
        }
        // Same clear-and-refill, for liveShowTabs.
        if (json.has("liveShowTabs")) {
            if (json.isNull("liveShowTabs")) {
                objProxy.realmSet$liveShowTabs(null);
            } else {
                objProxy.realmGet$liveShowTabs().clear();
                JSONArray array = json.getJSONArray("liveShowTabs");
                for (int i = 0; i < array.length(); i++) {
                    TabItem item = TabItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$liveShowTabs().add(item);
                }
            }
        }
        // Products are imported through Product2RealmProxy with the same replace behaviour.
        if (json.has("products")) {
            if (json.isNull("products")) {
                objProxy.realmSet$products(null);
            } else {
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    Product2 item = Product2RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$products().add(item);
                }
            }
        }
        // The string list is filled by ProxyUtils from the JSON value under this key.
        if (json.has("hotCellButtons")) {
            ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$hotCellButtons(), json, "hotCellButtons");
        }
        // IconEntry elements are created or updated through InitConfigIconProxy.
        if (json.has("iconList")) {
            if (json.isNull("iconList")) {
                objProxy.realmSet$iconList(null);
            } else {
                objProxy.realmGet$iconList().clear();
                JSONArray array = json.getJSONArray("iconList");
                for (int i = 0; i < array.length(); i++) {
                    IconEntry item = InitConfigIconProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$iconList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the whole object into an unmanaged HomeConfig, skipping unknown names, and only then
     * stores it with copyToRealmOrUpdate. That call inserts a new row or overwrites the one with
     * the same configId. Nested objects and list items come from the stream readers of their own
     * proxies. Unlike the JSONObject path, a null configId is rejected here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HomeConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final HomeConfig obj = new HomeConfig();
        final HomeConfigRealmProxyInterface objProxy = (HomeConfigRealmProxyInterface) obj;
        // Records whether configId appeared. The missing-key error is raised only after endObject,
        // once the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("configId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'configId' to null.");
                } else {
                    objProxy.realmSet$configId((int) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$config((ShowConfig) null);
                } else {
                    objProxy.realmSet$config(ShowConfigRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$upgrade((UpgradeInfo) null);
                } else {
                    objProxy.realmSet$upgrade(UpgradeInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("homeTabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$homeTabs((RealmList) null);
                } else {
                    // Array items are collected into a new unmanaged list, which the unmanaged
                    // object holds until the final copy into the Realm.
                    RealmList<TabItem> items = new RealmList<TabItem>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(TabItemRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$homeTabs(items);
                }
            } else if (name.equals("blogTabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blogTabs((RealmList) null);
                } else {
                    RealmList<TabItem> items = new RealmList<TabItem>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(TabItemRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$blogTabs(items);
                }
            } else if (name.equals("liveTabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveTabs((RealmList) null);
                } else {
                    RealmList<TabItem> items = new RealmList<TabItem>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(TabItemRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$liveTabs(items);
                }
            } else if (name.equals("liveShowTabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveShowTabs((RealmList) null);
                } else {
                    RealmList<TabItem> items = new RealmList<TabItem>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(TabItemRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$liveShowTabs(items);
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products((RealmList) null);
                } else {
                    RealmList<Product2> items = new RealmList<Product2>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(Product2RealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$products(items);
                }
            } else if (name.equals("hotCellButtons")) {
                // ProxyUtils reads the string list for this key from the stream.
                objProxy.realmSet$hotCellButtons(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("iconList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconList((RealmList) null);
                } else {
                    RealmList<IconEntry> items = new RealmList<IconEntry>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        items.add(InitConfigIconProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    objProxy.realmSet$iconList(items);
                }
            } else {
                // Unknown names have their value skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'configId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static HomeConfig copyOrUpdate(Realm realm, HomeConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected, and one already in this Realm file is
        // returned as it is. A cache hit means this object was already copied during the current
        // operation.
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
            return (HomeConfig) cachedRealmObject;
        }
        // With update set, the row holding the same configId is looked up. If found, it is bound
        // to a new proxy, cached before its fields are written so that references back to this
        // object resolve to it, and overwritten by update. With no match, or with update false,
        // copy creates a new row.
        if (update) {
            Table table = realm.getTable(HomeConfig.class);
            long pkColumnIndex = ((HomeConfigRealmProxy.HomeConfigColumnInfo) realm.getSchema().getColumnInfo(HomeConfig.class)).configIdIndex;
            Object value = ((HomeConfigRealmProxyInterface) object).realmGet$configId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, ((Number) value).longValue());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                HomeConfigRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeConfig.class), false, Collections.<String>emptyList());
                    realmObject = new HomeConfigRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    public static HomeConfig copy(Realm realm, HomeConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Creates the row with the source's configId and caches it before copying fields, so a
        // nested object that points back at this source reuses the new row instead of recursing
        // again. Each link and list item is resolved the same way: null stays null, a cached copy
        // is reused, and anything else goes through its proxy's copyOrUpdate with the same update
        // flag.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeConfig) cachedRealmObject;
        }
        HomeConfig realmObject = realm.createObjectInternal(HomeConfig.class, ((HomeConfigRealmProxyInterface) newObject).realmGet$configId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final HomeConfigRealmProxyInterface source = (HomeConfigRealmProxyInterface) newObject;
        final HomeConfigRealmProxyInterface target = (HomeConfigRealmProxyInterface) realmObject;
        ShowConfig configObj = (ShowConfig) source.realmGet$config();
        if (configObj == null) {
            target.realmSet$config((ShowConfig) null);
        } else {
            ShowConfig cacheconfig = (ShowConfig) cache.get(configObj);
            target.realmSet$config(cacheconfig != null ? cacheconfig : ShowConfigRealmProxy.copyOrUpdate(realm, configObj, update, cache));
        }
        UpgradeInfo upgradeObj = (UpgradeInfo) source.realmGet$upgrade();
        if (upgradeObj == null) {
            target.realmSet$upgrade((UpgradeInfo) null);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            target.realmSet$upgrade(cacheupgrade != null ? cacheupgrade : UpgradeInfoRealmProxy.copyOrUpdate(realm, upgradeObj, update, cache));
        }
        RealmList<TabItem> homeTabsList = source.realmGet$homeTabs();
        RealmList<TabItem> homeTabsRealmList = target.realmGet$homeTabs();
        // The target list is cleared before appending, and the null check covers a source whose
        // list is null. If the source holds t1 twice, the first pass copies and caches t1 and the
        // second reuses that cached row, so the list holds the same row twice.
        homeTabsRealmList.clear();
        if (homeTabsList != null) {
            for (int i = 0; i < homeTabsList.size(); i++) {
                TabItem homeTabsItem = (TabItem) homeTabsList.get(i);
                TabItem cachehomeTabs = (TabItem) cache.get(homeTabsItem);
                homeTabsRealmList.add(cachehomeTabs != null ? cachehomeTabs : TabItemRealmProxy.copyOrUpdate(realm, homeTabsItem, update, cache));
            }
        }
        RealmList<TabItem> blogTabsList = source.realmGet$blogTabs();
        RealmList<TabItem> blogTabsRealmList = target.realmGet$blogTabs();
        blogTabsRealmList.clear();
        if (blogTabsList != null) {
            for (int i = 0; i < blogTabsList.size(); i++) {
                TabItem blogTabsItem = (TabItem) blogTabsList.get(i);
                TabItem cacheblogTabs = (TabItem) cache.get(blogTabsItem);
                blogTabsRealmList.add(cacheblogTabs != null ? cacheblogTabs : TabItemRealmProxy.copyOrUpdate(realm, blogTabsItem, update, cache));
            }
        }
        RealmList<TabItem> liveTabsList = source.realmGet$liveTabs();
        RealmList<TabItem> liveTabsRealmList = target.realmGet$liveTabs();
        liveTabsRealmList.clear();
        if (liveTabsList != null) {
            for (int i = 0; i < liveTabsList.size(); i++) {
                TabItem liveTabsItem = (TabItem) liveTabsList.get(i);
                TabItem cacheliveTabs = (TabItem) cache.get(liveTabsItem);
                liveTabsRealmList.add(cacheliveTabs != null ? cacheliveTabs : TabItemRealmProxy.copyOrUpdate(realm, liveTabsItem, update, cache));
            }
        }
        RealmList<TabItem> liveShowTabsList = source.realmGet$liveShowTabs();
        RealmList<TabItem> liveShowTabsRealmList = target.realmGet$liveShowTabs();
        liveShowTabsRealmList.clear();
        if (liveShowTabsList != null) {
            for (int i = 0; i < liveShowTabsList.size(); i++) {
                TabItem liveShowTabsItem = (TabItem) liveShowTabsList.get(i);
                TabItem cacheliveShowTabs = (TabItem) cache.get(liveShowTabsItem);
                liveShowTabsRealmList.add(cacheliveShowTabs != null ? cacheliveShowTabs : TabItemRealmProxy.copyOrUpdate(realm, liveShowTabsItem, update, cache));
            }
        }
        RealmList<Product2> productsList = source.realmGet$products();
        RealmList<Product2> productsRealmList = target.realmGet$products();
        productsRealmList.clear();
        if (productsList != null) {
            for (int i = 0; i < productsList.size(); i++) {
                Product2 productsItem = (Product2) productsList.get(i);
                Product2 cacheproducts = (Product2) cache.get(productsItem);
                productsRealmList.add(cacheproducts != null ? cacheproducts : Product2RealmProxy.copyOrUpdate(realm, productsItem, update, cache));
            }
        }
        // The strings are handed to the setter, which clears the target list and refills it from
        // the source.
        target.realmSet$hotCellButtons(source.realmGet$hotCellButtons());
        RealmList<IconEntry> iconListList = source.realmGet$iconList();
        RealmList<IconEntry> iconListRealmList = target.realmGet$iconList();
        iconListRealmList.clear();
        if (iconListList != null) {
            for (int i = 0; i < iconListList.size(); i++) {
                IconEntry iconListItem = (IconEntry) iconListList.get(i);
                IconEntry cacheiconList = (IconEntry) cache.get(iconListItem);
                iconListRealmList.add(cacheiconList != null ? cacheiconList : InitConfigIconProxy.copyOrUpdate(realm, iconListItem, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field except the key on an existing managed row, using newObject. update is
     * fixed to true, so nested objects are also updated by their keys. Each list is cleared and
     * rebuilt, so items missing from the source no longer appear in the list.
     */
    static HomeConfig update(Realm realm, HomeConfig realmObject, HomeConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean update = true;
        final HomeConfigRealmProxyInterface source = (HomeConfigRealmProxyInterface) newObject;
        final HomeConfigRealmProxyInterface target = (HomeConfigRealmProxyInterface) realmObject;
        ShowConfig configObj = (ShowConfig) source.realmGet$config();
        if (configObj == null) {
            target.realmSet$config((ShowConfig) null);
        } else {
            ShowConfig cacheconfig = (ShowConfig) cache.get(configObj);
            target.realmSet$config(cacheconfig != null ? cacheconfig : ShowConfigRealmProxy.copyOrUpdate(realm, configObj, update, cache));
        }
        UpgradeInfo upgradeObj = (UpgradeInfo) source.realmGet$upgrade();
        if (upgradeObj == null) {
            target.realmSet$upgrade((UpgradeInfo) null);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            target.realmSet$upgrade(cacheupgrade != null ? cacheupgrade : UpgradeInfoRealmProxy.copyOrUpdate(realm, upgradeObj, update, cache));
        }
        RealmList<TabItem> homeTabsList = source.realmGet$homeTabs();
        RealmList<TabItem> homeTabsRealmList = target.realmGet$homeTabs();
        homeTabsRealmList.clear();
        if (homeTabsList != null) {
            for (int i = 0; i < homeTabsList.size(); i++) {
                TabItem homeTabsItem = (TabItem) homeTabsList.get(i);
                TabItem cachehomeTabs = (TabItem) cache.get(homeTabsItem);
                homeTabsRealmList.add(cachehomeTabs != null ? cachehomeTabs : TabItemRealmProxy.copyOrUpdate(realm, homeTabsItem, update, cache));
            }
        }
        RealmList<TabItem> blogTabsList = source.realmGet$blogTabs();
        RealmList<TabItem> blogTabsRealmList = target.realmGet$blogTabs();
        blogTabsRealmList.clear();
        if (blogTabsList != null) {
            for (int i = 0; i < blogTabsList.size(); i++) {
                TabItem blogTabsItem = (TabItem) blogTabsList.get(i);
                TabItem cacheblogTabs = (TabItem) cache.get(blogTabsItem);
                blogTabsRealmList.add(cacheblogTabs != null ? cacheblogTabs : TabItemRealmProxy.copyOrUpdate(realm, blogTabsItem, update, cache));
            }
        }
        RealmList<TabItem> liveTabsList = source.realmGet$liveTabs();
        RealmList<TabItem> liveTabsRealmList = target.realmGet$liveTabs();
        liveTabsRealmList.clear();
        if (liveTabsList != null) {
            for (int i = 0; i < liveTabsList.size(); i++) {
                TabItem liveTabsItem = (TabItem) liveTabsList.get(i);
                TabItem cacheliveTabs = (TabItem) cache.get(liveTabsItem);
                liveTabsRealmList.add(cacheliveTabs != null ? cacheliveTabs : TabItemRealmProxy.copyOrUpdate(realm, liveTabsItem, update, cache));
            }
        }
        RealmList<TabItem> liveShowTabsList = source.realmGet$liveShowTabs();
        RealmList<TabItem> liveShowTabsRealmList = target.realmGet$liveShowTabs();
        liveShowTabsRealmList.clear();
        if (liveShowTabsList != null) {
            for (int i = 0; i < liveShowTabsList.size(); i++) {
                TabItem liveShowTabsItem = (TabItem) liveShowTabsList.get(i);
                TabItem cacheliveShowTabs = (TabItem) cache.get(liveShowTabsItem);
                liveShowTabsRealmList.add(cacheliveShowTabs != null ? cacheliveShowTabs : TabItemRealmProxy.copyOrUpdate(realm, liveShowTabsItem, update, cache));
            }
        }
        RealmList<Product2> productsList = source.realmGet$products();
        RealmList<Product2> productsRealmList = target.realmGet$products();
        productsRealmList.clear();
        if (productsList != null) {
            for (int i = 0; i < productsList.size(); i++) {
                Product2 productsItem = (Product2) productsList.get(i);
                Product2 cacheproducts = (Product2) cache.get(productsItem);
                productsRealmList.add(cacheproducts != null ? cacheproducts : Product2RealmProxy.copyOrUpdate(realm, productsItem, update, cache));
            }
        }
        // Replaces the string list through the setter, like copy.
        target.realmSet$hotCellButtons(source.realmGet$hotCellButtons());
        RealmList<IconEntry> iconListList = source.realmGet$iconList();
        RealmList<IconEntry> iconListRealmList = target.realmGet$iconList();
        iconListRealmList.clear();
        if (iconListList != null) {
            for (int i = 0; i < iconListList.size(); i++) {
                IconEntry iconListItem = (IconEntry) iconListList.get(i);
                IconEntry cacheiconList = (IconEntry) cache.get(iconListItem);
                iconListRealmList.add(cacheiconList != null ? cacheiconList : InitConfigIconProxy.copyOrUpdate(realm, iconListItem, update, cache));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, HomeConfig object, Map<RealmModel, Long> cache) {
        // A HomeConfig already in this Realm file returns its own row index. Otherwise it goes
        // through copy with update false and a fresh cache, and the new index is recorded in the
        // caller's cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copy(realm, object, false, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already recorded in the cache are skipped, so each distinct instance is handled
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            HomeConfig object = (HomeConfig) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, HomeConfig object, Map<RealmModel, Long> cache) {
        // Like insert, but copyOrUpdate with update true overwrites the row with the same configId
        // instead of creating a new one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = ((RealmObjectProxy) copyOrUpdate(realm, object, true, new HashMap<RealmModel, RealmObjectProxy>())).realmGet$proxyState().getRow$realm().getIndex();
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Uses the same skip rule as the insert loop, so each distinct instance is upserted once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            HomeConfig object = (HomeConfig) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static HomeConfig createDetachedCopy(HomeConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed HomeConfig, following links up to maxDepth. The
        // cache maps each managed object to its copy and the shallowest depth at which it was
        // filled. A revisit at that depth or deeper returns the existing copy. A shallower one
        // refills it, so links that were cut off before can now be reached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeConfig) cachedObject.object;
            }
            unmanagedObject = (HomeConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final HomeConfigRealmProxyInterface unmanagedCopy = (HomeConfigRealmProxyInterface) unmanagedObject;
        final HomeConfigRealmProxyInterface realmSource = (HomeConfigRealmProxyInterface) realmObject;
        // The key is copied at every depth. Single links recurse at currentDepth + 1, and the
        // nested call returns null once that passes maxDepth.
        unmanagedCopy.realmSet$configId(realmSource.realmGet$configId());
        unmanagedCopy.realmSet$config(ShowConfigRealmProxy.createDetachedCopy(realmSource.realmGet$config(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$upgrade(UpgradeInfoRealmProxy.createDetachedCopy(realmSource.realmGet$upgrade(), currentDepth + 1, maxDepth, cache));
        // At maxDepth each model list is set to null rather than emptied; below it each gets a new
        // list of item copies one level deeper. With maxDepth 0, every model list of the copy is
        // null, and config and upgrade are null too, because the nested calls at depth 1 exceed
        // the limit.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$homeTabs(null);
        } else {
            RealmList<TabItem> managedhomeTabsList = realmSource.realmGet$homeTabs();
            RealmList<TabItem> unmanagedhomeTabsList = new RealmList<TabItem>();
            // The new list is attached before it is filled, so the copy holds the same list
            // instance that receives the items.
            unmanagedCopy.realmSet$homeTabs(unmanagedhomeTabsList);
            for (int i = 0; i < managedhomeTabsList.size(); i++) {
                unmanagedhomeTabsList.add(TabItemRealmProxy.createDetachedCopy(managedhomeTabsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$blogTabs(null);
        } else {
            RealmList<TabItem> managedblogTabsList = realmSource.realmGet$blogTabs();
            RealmList<TabItem> unmanagedblogTabsList = new RealmList<TabItem>();
            unmanagedCopy.realmSet$blogTabs(unmanagedblogTabsList);
            for (int i = 0; i < managedblogTabsList.size(); i++) {
                unmanagedblogTabsList.add(TabItemRealmProxy.createDetachedCopy(managedblogTabsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$liveTabs(null);
        } else {
            RealmList<TabItem> managedliveTabsList = realmSource.realmGet$liveTabs();
            RealmList<TabItem> unmanagedliveTabsList = new RealmList<TabItem>();
            unmanagedCopy.realmSet$liveTabs(unmanagedliveTabsList);
            for (int i = 0; i < managedliveTabsList.size(); i++) {
                unmanagedliveTabsList.add(TabItemRealmProxy.createDetachedCopy(managedliveTabsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$liveShowTabs(null);
        } else {
            RealmList<TabItem> managedliveShowTabsList = realmSource.realmGet$liveShowTabs();
            RealmList<TabItem> unmanagedliveShowTabsList = new RealmList<TabItem>();
            unmanagedCopy.realmSet$liveShowTabs(unmanagedliveShowTabsList);
            for (int i = 0; i < managedliveShowTabsList.size(); i++) {
                unmanagedliveShowTabsList.add(TabItemRealmProxy.createDetachedCopy(managedliveShowTabsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<Product2> managedproductsList = realmSource.realmGet$products();
            RealmList<Product2> unmanagedproductsList = new RealmList<Product2>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            for (int i = 0; i < managedproductsList.size(); i++) {
                unmanagedproductsList.add(Product2RealmProxy.createDetachedCopy((Product2) managedproductsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // The strings are copied into a new unmanaged list at any depth, even at maxDepth, and a
        // null source list stays null.
        unmanagedCopy.realmSet$hotCellButtons(realmSource.realmGet$hotCellButtons() == null ? null : new RealmList<String>(realmSource.realmGet$hotCellButtons().toArray(new String[0])));
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$iconList(null);
        } else {
            RealmList<IconEntry> managediconListList = realmSource.realmGet$iconList();
            RealmList<IconEntry> unmanagediconListList = new RealmList<IconEntry>();
            unmanagedCopy.realmSet$iconList(unmanagediconListList);
            for (int i = 0; i < managediconListList.size(); i++) {
                unmanagediconListList.add(InitConfigIconProxy.createDetachedCopy((IconEntry) managediconListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "InitConfig = proxy[" + proxyState.getRow$realm().getIndex() + "]";
    }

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
        HomeConfigRealmProxy other = (HomeConfigRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
