/*
 * Red packet payload whose five string fields Gson fills from JSON, plus a converter into the
 * model type UserUpdateResp.Redpacket.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

public class RedPacketMsg extends BaseCustomMsg {
    public RedPacketMsg() {
        super("redpacket_normal");
    }

    @SerializedName("redpacket_id")
    public String redpacketId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("description")
    public String description;
    @SerializedName("money")
    public String money;

    /**
     * Builds a new Redpacket on each call and copies the five fields one to one; null fields stay
     * null, and the string references are shared rather than copied.
     */
    public UserUpdateResp.Redpacket toRedpacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redpacketId = redpacketId;
        redpacket.avatar = avatar;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }
}
