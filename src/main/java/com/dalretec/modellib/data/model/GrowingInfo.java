package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.eg;
import io.realm.internal.RealmObjectProxy;

/**
 * Growth badge entry. UserInfo2 keeps a list of these and deletes them all with itself.
 */
public class GrowingInfo extends RealmObject implements eg {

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
    @SerializedName(value = "height")
    public int height;
    @SerializedName(value = "label")
    public String label;

    public GrowingInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an entry that carries only a label. Injection still runs first, as in the no-arg
     * constructor.
     */
    public GrowingInfo(String label) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        gl(label);
    }

    @Override
    public String Au() {
        return label;
    }

    @Override
    public int Av() {
        return width;
    }

    @Override
    public int Aw() {
        return height;
    }

    /**
     * eR sets width; Av and Aw read width and height.
     */
    @Override
    public void eR(int width) {
        this.width = width;
    }

    /**
     * eS is overloaded: an int argument sets height and a String sets src, so the argument's type
     * decides which field changes.
     */
    @Override
    public void eS(int height) {
        this.height = height;
    }

    @Override
    public void eS(String src) {
        this.src = src;
    }

    @Override
    public void er(int level) {
        this.level = level;
    }

    @Override
    public void es(int value) {
        this.value = value;
    }

    @Override
    public void gl(String label) {
        this.label = label;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String xs() {
        return src;
    }

    @Override
    public int yA() {
        return level;
    }

    @Override
    public int yC() {
        return value;
    }

}
