/*
 * Stores one key and IconImage pair from HomeConfig's icon map as a Realm object, since the map
 * itself is not persisted. cascadeDelete removes only the image; HomeConfig deletes the entries
 * afterwards.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.RealmDeletable;

import io.realm.RealmObject;
import io.realm.InitConfigIconProxyInterface;

public class IconEntry extends RealmObject implements RealmDeletable, InitConfigIconProxyInterface {
    public String key;
    public IconImage value;

    public IconEntry() {
        super();
    }

    /**
     * Used by HomeConfig.buildIconList; it goes through the setters, so the values land in the
     * fields that the getters read.
     */
    public IconEntry(String k, IconImage value) {
        super();
        setKey(k);
        setIcon(value);
    }

    @Override
    public void cascadeDelete() {
        if(getIcon()!= null)
            getIcon().deleteFromRealm();
    }

    @Override
    public void setIcon(IconImage icon) {
        this.value = icon;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public IconImage getIcon() {
        return value;
    }
}
