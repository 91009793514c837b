package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:更新 IM 信息
 */
public class UpdateExtMsg extends BaseCustomMsg {
    public UpdateExtMsg() {
        super("UPDATE_EX");
    }

    /**
     * target : 用户唯一标识
     * userid : 用户唯一id
     * top: 更新此用户在会话列表的置顶状态
     * delete_disabled : 是否允许主动关闭会话 ，1：允许，0：禁止
     */

    @SerializedName("target")
    public String target;
    @SerializedName("userid")
    public String userid;
    @SerializedName("top")
    public int top;
    /**
     * 1 allows the conversation to be closed, 0 forbids it; a missing key reads as 0.
     */
    @SerializedName("delete_disabled")
    public int delete_disabled;

}
