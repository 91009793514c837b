/*
 * Realm object grouping a medal list with title, subtitle and two counts, all parsed by Gson. The
 * proxy-interface methods are named after the JSON keys total, lighten and medallist while the
 * fields use other names, so realmSet$total writes totalCount and realmGet$lighten reads
 * lightenCount.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.MedalsInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class MedalsInfo extends RealmObject implements MedalsInfoRealmProxyInterface {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    /**
     * total and lighten are kept as the Strings received; nothing here converts them to numbers.
     */
    @SerializedName("total")
    public String totalCount;
    @SerializedName("lighten")
    public String lightenCount;
    @SerializedName("medallist")
    public RealmList<MedalModel> medallists;

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        subtitle = value;
    }

    @Override
    public void realmSet$total(String value) {
        totalCount = value;
    }

    @Override
    public void realmSet$lighten(String value) {
        lightenCount = value;
    }

    @Override
    public void realmSet$medallist(RealmList<MedalModel> value) {
        medallists = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$total() {
        return totalCount;
    }

    @Override
    public String realmGet$lighten() {
        return lightenCount;
    }

    @Override
    public RealmList<MedalModel> realmGet$medallist() {
        return medallists;
    }

    /**
     * Plain getters exist only for title, subtitle and the medal list, each calling its realmGet$
     * method so an overriding subclass supplies the value.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public RealmList<MedalModel> getMedalList() {
        return realmGet$medallist();
    }

}
