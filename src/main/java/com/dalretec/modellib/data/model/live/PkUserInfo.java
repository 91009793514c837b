package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One side of a PK inside LiveAdInfo. data is an int, and its colour comes as the string
 * dataColor.
 */
public class PkUserInfo extends RealmObject implements Serializable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("data")
    public int data;

    @SerializedName("data_color")
    public String dataColor;

    @SerializedName("nickname_color")
    public String nicknameColor;
}
