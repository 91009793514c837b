package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A titled group of posts. It has no cascadeDelete, so removing it leaves the posts in blogs
 * stored.
 */
public class DynamicInfo extends RealmObject {


    @SerializedName("title")
    public String title;


    @SerializedName("subtitle")
    public String subtitle;


    @SerializedName("list")
    public RealmList<DynamicModel> blogs;
}
