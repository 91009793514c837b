/*
 * Serializable Gson model of a reply combining a redpacket block, two int values and a HomeConfig;
 * the nested Redpacket is Serializable because the outer class holds it as a field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdateResp implements Serializable {
    @SerializedName("redpacket")
    public Redpacket redpacket;
    /**
     * videoVerifyTip and setbind are ints and read as 0 when their keys are absent.
     */
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;
    @SerializedName("setbind")
    public int setbind;


    @SerializedName("sysinit")
    public HomeConfig sysinit;


    public static class Redpacket implements Serializable {
        @SerializedName("redpacket_id")
        public String redpacketId;
        @SerializedName("content")
        public String content;
        @SerializedName("money")
        public String money;
        @SerializedName("description")
        public String description;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("button")
        public ButtonInfo button;
    }
}
