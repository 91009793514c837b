/*
 * Describes one tab, read from the JSON keys "name", "title", "cols" and "type" and stored by
 * Realm in HomeConfig's tab lists. Each field has a plain realmGet$/realmSet$ pair, and getTitle
 * and getType read through those accessors.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TabItemRealmProxyInterface;

public class TabItem extends RealmObject implements TabItemRealmProxyInterface {
    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    /**
     * The JSON key "cols" maps to columns; a missing key leaves 0.
     */
    @SerializedName("cols")
    public int columns;

    @SerializedName("type")
    public String type;

    public TabItem() {
        super();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Each setter assigns the field matching its parameter name; realmSet$columns sets columns.
     */
    @Override
    public void realmSet$columns(int cols) {
        this.columns = cols;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$columns() {
        return columns;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Reads through the accessor, so a managed proxy returns the stored title.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

}
