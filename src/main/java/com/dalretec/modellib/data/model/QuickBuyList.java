package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QuickBuyListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps the Product2 list from the JSON key products in a Realm object, so the list can be stored
 * as one record. The accessors read or replace the whole list.
 */
public class QuickBuyList extends RealmObject implements QuickBuyListRealmProxyInterface {

    @SerializedName(value = "products")
    public RealmList<Product2> products;

    /**
     * Injects the Realm context only on proxy instances.
     */
    public QuickBuyList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Assigns a new list reference; existing entries are not merged or copied.
     */
    @Override
    public void realmSet$products(RealmList<Product2> products) {
        this.products = products;
    }

    @Override
    public RealmList<Product2> realmGet$products() {
        return products;
    }

}
