/*
 * Declares accessors for one int field, configId, two linked objects, config of type ShowConfig
 * and upgrade of type UpgradeInfo, and seven RealmList fields: four of TabItem, one of Product2,
 * one of IconEntry and one of String.
 */
package io.realm;

import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.Product2;
import com.dalretec.modellib.data.model.ShowConfig;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.data.model.UpgradeInfo;

public interface HomeConfigRealmProxyInterface {
    void realmSet$config(ShowConfig baseInfo);

    void realmSet$upgrade(UpgradeInfo extraInfo);

    void realmSet$homeTabs(RealmList<TabItem> itemsOne);

    void realmSet$configId(int count);

    void realmSet$blogTabs(RealmList<TabItem> itemsTwo);

    void realmSet$liveTabs(RealmList<TabItem> itemsThree);

    void realmSet$liveShowTabs(RealmList<TabItem> itemsFour);

    void realmSet$products(RealmList<Product2> badgeList);

    /**
     * hotCellButtons is the only list holding plain String values; every other list here holds
     * model objects.
     */
    void realmSet$hotCellButtons(RealmList<String> tags);

    void realmSet$iconList(RealmList<IconEntry> rewardList);

    int realmGet$configId();

    ShowConfig realmGet$config();

    UpgradeInfo realmGet$upgrade();

    RealmList<TabItem> realmGet$homeTabs();

    RealmList<TabItem> realmGet$blogTabs();

    RealmList<TabItem> realmGet$liveTabs();

    RealmList<TabItem> realmGet$liveShowTabs();

    RealmList<Product2> realmGet$products();

    RealmList<String> realmGet$hotCellButtons();

    RealmList<IconEntry> realmGet$iconList();
}
