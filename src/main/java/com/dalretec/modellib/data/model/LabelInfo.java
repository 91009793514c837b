/*
 * Realm object for a name and value pair parsed by Gson; the realmSet$/realmGet$ methods access
 * the two fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.LabelInfoRealmProxyInterface;
import io.realm.RealmObject;

public class LabelInfo extends RealmObject implements LabelInfoRealmProxyInterface {

    @SerializedName("value")
    public String value;
    @SerializedName("name")
    public String name;

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    /**
     * Only value has a plain getter, and it goes through realmGet$value so an overriding subclass
     * supplies the result; name is read through realmGet$name.
     */
    public String getValue() {
        return realmGet$value();
    }

}
