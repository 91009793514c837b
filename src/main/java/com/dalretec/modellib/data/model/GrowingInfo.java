/*
 * Holds one growth entry parsed from JSON and stored through Realm: a level, a name, a value, an
 * icon source with its width and height, and a label. Most accessors are plain get/set methods
 * that read or assign a field. The name field uses a realmGet$/realmSet$ pair instead. A second
 * constructor builds an entry that holds only a label.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GrowingInfo extends RealmObject implements UserInfoRealmProxyInterface {

    @SerializedName(value = "level")
    public int level;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "value")
    public int value;
    @SerializedName(value = "src")
    public String src;

    //图标宽度
    @SerializedName(value = "width")
    public int width;
    /**
     * Height of the icon at src, paired with the width field above.
     */
    @SerializedName(value = "height")
    public int height;
    /**
     * Label text. It is the one field the label constructor fills; the rest stay at 0 or null.
     */
    @SerializedName(value = "label")
    public String label;

    /**
     * Injects the Realm context for proxy instances and leaves every field at its default.
     */
    public GrowingInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls setLabel only after the injection step, so on a proxy instance the context already
     * exists when the label is written.
     */
    public GrowingInfo(String label) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel(label);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Name is the only field reached through the realmGet$/realmSet$ pair instead of a plain
     * get/set method.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getValue() {
        return value;
    }

}
