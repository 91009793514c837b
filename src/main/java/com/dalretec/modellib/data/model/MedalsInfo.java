package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.bu;
import io.realm.RealmList;
import io.realm.RealmObject;

public class MedalsInfo extends RealmObject implements bu {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    /**
     * Counts arrive as text, so callers must parse them, and non-numeric text will not parse.
     */
    @SerializedName("total")
    public String totalCount;
    @SerializedName("lighten")
    public String lightenCount;
    /**
     * The JSON key is the singular "medallist", while the field name is plural.
     */
    @SerializedName("medallist")
    public RealmList<MedalModel> medallists;

    @Override
    public void fI(String value) {
        title = value;
    }

    @Override
    public void fK(String value) {
        subtitle = value;
    }

    @Override
    public void fV(String value) {
        totalCount = value;
    }

    @Override
    public void fW(String value) {
        lightenCount = value;
    }

    /**
     * This takes a raw RealmList, so a list of another element type compiles and fails only when
     * it is read as MedalModel.
     */
    @Override
    public void l(RealmList value) {
        medallists = value;
    }

    @Override
    public String zf() {
        return title;
    }

    @Override
    public String zh() {
        return subtitle;
    }

    @Override
    public String zw() {
        return totalCount;
    }

    @Override
    public String zx() {
        return lightenCount;
    }

    @Override
    public RealmList zy() {
        return medallists;
    }
}
