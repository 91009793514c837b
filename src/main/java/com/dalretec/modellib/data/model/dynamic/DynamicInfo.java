/*
 * Realm-stored section with a title, a subtitle and a list of posts, read by Gson from "title",
 * "subtitle" and "list". The interface getters and setters read and write the fields directly,
 * with no conversion.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DynamicInfoRealmInterface;

public class DynamicInfo extends RealmObject implements DynamicInfoRealmInterface {


    @SerializedName("title")
    public String title;


    @SerializedName("subtitle")
    public String subtitle;


    /**
     * The JSON key is "list", but getDynamicModels and setDynamicModels expose it.
     */
    @SerializedName("list")
    public RealmList<DynamicModel> blogs;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public RealmList<DynamicModel> getDynamicModels() {
        return blogs;
    }

    @Override
    public void setDynamicModels(RealmList<DynamicModel> value) {
        this.blogs = value;
    }
}
