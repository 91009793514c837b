package io.realm;

import com.dalretec.modellib.data.model.Product2;

/**
 * Column accessors of the model QuickBuyList, implemented by the model and overridden by its proxy.
 */
public interface QuickBuyListRealmProxyInterface {
    /**
     * The proxy's overrides of this pair read and write the managed products list column.
     */
    void realmSet$products(RealmList<Product2> value);

    RealmList<Product2> realmGet$products();
}
