/*
 * Holds the app's home configuration as Gson parses it and as Realm stores it: a ShowConfig,
 * upgrade data, several tab lists, products, button labels and an icon map. The icon map is marked
 * @Ignore, so Realm skips it, and buildIconList copies it into a list of IconEntry objects that
 * Realm keeps. cascadeDelete removes the nested objects it names, in a fixed order, and deletes
 * this record last.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.RealmDeletable;
import com.dalretec.modellib.cache.DataManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.HomeConfigRealmProxyInterface;

import java.util.Map;
import java.util.Set;

/**
 * Realm-stored home configuration; cascadeDelete removes the nested objects it owns before
 * removing itself.
 */
public class HomeConfig extends RealmObject implements RealmDeletable, HomeConfigRealmProxyInterface {
    /**
     * Primary key; the constructor sets it to 1 on every new instance, so any two configs built
     * this way share the same key.
     */
    @PrimaryKey
    public int configId;
    @SerializedName("config")
    public ShowConfig config;

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;

    @SerializedName("hometab")
    public RealmList<TabItem> homeTabs;

    @SerializedName("blogtab")
    public RealmList<TabItem> blogTabs;

    @SerializedName("livetab")
    public RealmList<TabItem> liveTabs;

    @SerializedName("liveshowtab")
    public RealmList<TabItem> liveShowTabs;

    @SerializedName("products")
    public RealmList<Product2> products;

    @SerializedName("hotcellbutton")
    public RealmList<String> hotCellButtons;

    @SerializedName("icons")
    @Ignore
    private Map<String, IconImage> icons;

    @Expose(serialize = false,deserialize = false)
    private RealmList<IconEntry> iconList;

    public HomeConfig() {
        super();
        // fixed primary key: only one config record is kept
        realmSet$configId(1);
    }

    /**
     * Builds iconList only when it is still null and icons holds entries; later calls reuse the
     * existing list, even if icons has changed since. Each map entry becomes one IconEntry, so a
     * map with 3 keys gives a list of 3 entries. With no icons, the list stays null and null is
     * returned.
     */
    public RealmList<IconEntry> buildIconList(){
        if(realmGet$iconList() == null &&
                icons != null && !icons.isEmpty()) {
            realmSet$iconList(new RealmList<>());
            Set<Map.Entry<String, IconImage>> sets = icons.entrySet();
            for (Map.Entry<String, IconImage> pair: sets) {
                realmGet$iconList().add(new IconEntry(pair.getKey(), pair.getValue()));
            }
        }
        // Runs on every call, even when nothing was built, so setItems may receive null.
        DataManager.getInstance().setItems(realmGet$iconList());
        return realmGet$iconList();
    }
    /**
     * Every nested object is deleted while this record is still valid, because a deleted Realm
     * object's links can no longer be read; for the same reason, deleteFromRealm on itself comes
     * last. Null links and lists are skipped.
     */
    @Override
    public void cascadeDelete(){
        // ShowConfig first deletes its own PronConfig and then itself.
        if(realmGet$config() != null)
            realmGet$config().cascadeDelete();
        if(realmGet$homeTabs() != null)
            realmGet$homeTabs().deleteAllFromRealm();
        if(realmGet$products() != null)
            realmGet$products().deleteAllFromRealm();
        if(realmGet$hotCellButtons() != null)
            realmGet$hotCellButtons().deleteAllFromRealm();
        if(realmGet$iconList() != null){
            // Each entry first deletes its IconImage, because deleting the entries alone would not
            // remove the images they point to; the entries themselves are deleted on the next
            // step.
            for (IconEntry iconEntry:(RealmList<IconEntry>) realmGet$iconList()) {
                iconEntry.cascadeDelete();
            }
            realmGet$iconList().deleteAllFromRealm();
        }
        deleteFromRealm();
    }


    @Override
    public void realmSet$config(ShowConfig baseInfo) {
        this.config = baseInfo;
    }

    @Override
    public void realmSet$upgrade(UpgradeInfo extraInfo) {
        this.upgrade = extraInfo;
    }

    @Override
    public void realmSet$homeTabs(RealmList itemsOne) {
        this.homeTabs = itemsOne;
    }

    @Override
    public void realmSet$configId(int count) {
        this.configId = count;
    }

    @Override
    public void realmSet$blogTabs(RealmList itemsTwo) {
        this.blogTabs = itemsTwo;
    }

    @Override
    public void realmSet$liveTabs(RealmList itemsThree) {
        this.liveTabs = itemsThree;
    }

    @Override
    public void realmSet$liveShowTabs(RealmList itemsFour) {
        this.liveShowTabs = itemsFour;
    }

    @Override
    public void realmSet$products(RealmList badgeList) {
        this.products = badgeList;
    }

    @Override
    public void realmSet$hotCellButtons(RealmList tags) {
        this.hotCellButtons = tags;
    }

    @Override
    public void realmSet$iconList(RealmList rewardList) {
        this.iconList = rewardList;
    }

    @Override
    public int realmGet$configId() {
        return configId;
    }

    @Override
    public ShowConfig realmGet$config() {
        return config;
    }

    @Override
    public UpgradeInfo realmGet$upgrade() {
        return upgrade;
    }

    @Override
    public RealmList realmGet$homeTabs() {
        return homeTabs;
    }

    @Override
    public RealmList realmGet$blogTabs() {
        return blogTabs;
    }

    @Override
    public RealmList realmGet$liveTabs() {
        return liveTabs;
    }

    @Override
    public RealmList realmGet$liveShowTabs() {
        return liveShowTabs;
    }

    @Override
    public RealmList realmGet$products() {
        return products;
    }

    @Override
    public RealmList realmGet$hotCellButtons() {
        return hotCellButtons;
    }

    @Override
    public RealmList realmGet$iconList() {
        return iconList;
    }

    /**
     * Returns the ShowConfig read from the "config" key.
     */
    public ShowConfig getBaseInfo() {
        return realmGet$config();
    }

    /**
     * The home page tabs.
     */
    public RealmList<TabItem> getTabs() {
        return realmGet$homeTabs();
    }

    /**
     * The two post tabs.
     */
    public RealmList<TabItem> getItemsTwo() {
        return realmGet$blogTabs();
    }

    /**
     * The four post tabs; null when the server sends only two.
     */
    public RealmList<TabItem> getItemsFour() {
        return realmGet$liveShowTabs();
    }
}
