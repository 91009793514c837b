/*
 * Holds one list entry as both a Gson target and a Realm row: each field takes its JSON key from
 * @SerializedName and has a realmGet$/realmSet$ pair from the proxy interface. The public getters
 * and setSelected go through those accessors, so a Realm-managed instance, whose proxy overrides
 * them, reads and writes the store rather than the plain field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.CategoryItemRealmProxyInterface;
import io.realm.RealmObject;

/**
 * A selectable item of a settings list (fee rates by type), cached by type.
 */
public class CategoryItem extends RealmObject implements CategoryItemRealmProxyInterface {
    @SerializedName("cid")
    public String cid;

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    /**
     * selected is an int, not a boolean, and setSelected stores whatever value it is given.
     */
    @SerializedName("selected")
    public int selected;

    @SerializedName("type")
    public int type;

    @Override
    public String realmGet$cid() {
        return cid;
    }

    @Override
    public void realmSet$cid(String value) {
        this.cid = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public int realmGet$selected() {
        return selected;
    }

    @Override
    public void realmSet$selected(int value) {
        this.selected = value;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    public String getCid() {
        return realmGet$cid();
    }

    public int getSelected() {
        return realmGet$selected();
    }

    /**
     * On a managed object this write needs an open Realm write transaction.
     */
    public void setSelected(int selected) {
        realmSet$selected(selected);
    }

}
