/*
 * Holds one shared list of icon entries and looks up an entry's icon, or that icon's URL, by exact
 * key match. Callers get the single instance from getInstance and store a list with setItems or by
 * passing one to searchEntry. They then query it with findEntry or getValue. clear drops the
 * shared instance and empties the stored list.
 */
package com.dalretec.modellib.cache;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;

import io.realm.RealmList;

public class DataManager {

    private static DataManager instance;

    /**
     * Creates the shared instance lazily on the first call; after clear, the next call builds a
     * fresh one with no items.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }


    private  RealmList<IconEntry> items;

    public void setItems(RealmList<IconEntry> input) {
        this.items = input;
    }
    public  RealmList<IconEntry> getItems(){
        return items;
    }

    public IconImage findEntry(String input){
        return searchEntry(input,null);
    }

    /**
     * A non-null list replaces the stored one before the search, so later findEntry calls search
     * it too. The scan returns the icon of the first entry whose key equals des and skips null
     * entries. It returns null for an empty des, when no list is stored, or when nothing matches.
     */
    public IconImage searchEntry(String des, RealmList<IconEntry> input) {
        if (input!= null) {
            this.items = input;
        }
        if (TextUtils.isEmpty(des)
                ||items == null) {
            return null;
        }

        for (int i = 0; i < items.size(); i++) {
            IconEntry entry = items.get(i);
            if (entry!= null &&des.equals(entry.getKey())){
                return entry.getIcon();
            }
        }

        return null;
    }

    public String getValue(String key) {
        return getValueByKeyIn(key, null);
    }

    /**
     * Only the stored list is searched, through findEntry, so this returns the matched icon's URL
     * or null.
     */
    public String getValueByKeyIn(String key, RealmList<IconEntry> input) {
        if (TextUtils.isEmpty(key) || items == null) {
            return null;

        }
        if (findEntry(key) != null) {

            return findEntry(key).getUrl();
        }
        return null;
    }

    /**
     * The list is emptied in place after the instance is dropped, so any other holder of the same
     * list object also sees it empty.
     */
    public void clear(){
        instance = null;
        if (items != null){
            items.clear();
        }
    }



}
