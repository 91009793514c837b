package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.base.CascadeDeletable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class DynamicModel extends RealmObject implements CascadeDeletable, Serializable {
    @SerializedName("blogid")

    public String blogId;

    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("pictures")
    public String pictures;
    //图片地址

    @SerializedName("picturelist")
    public RealmList<String> pictureList;

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("video_time")
    public int videoTime;

    @SerializedName("avatar")
    public String avatar;    //头像url

    @SerializedName("description")
    public String description;   //内容

    @SerializedName("gender")
    public int gender;      //性别

    @SerializedName("lasttime")
    public String lastTime; //发表时间

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("shares")
    public int shares;   //分享数

    @SerializedName("userid")
    public String userid;

    /**
     * The JSON key "isAdd" maps to a boolean. "isfollowed", "praised" and "locked" arrive as ints
     * instead.
     */
    @SerializedName("isAdd")
    public boolean added;

    @SerializedName("isfollowed")
    public int followed;

    @SerializedName("username")
    public String username;

    @SerializedName("views")
    public String views;    //浏览数

    @SerializedName("locked")
    public int locked;



    @SerializedName("praised")
    public int praised;


    @SerializedName("praises")
    public int praises;   //点赞数

    public DynamicModel() {
    }

    @Override
    public void cascadeDelete() {
        // No Realm objects hang off this row; pictureList holds only strings. Deleting the row
        // itself is all that cascade deletion needs here.
        deleteFromRealm();
    }
}
