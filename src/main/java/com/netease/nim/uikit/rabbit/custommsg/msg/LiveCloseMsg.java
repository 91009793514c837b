/*
 * Live-end message with cmd LIVE_END carrying a string code, text and room id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveCloseMsg extends BaseCustomMsg {
    public LiveCloseMsg() {
        super(CustomMsgType.LIVE_END);
    }

    @SerializedName("code")
    public String code;

    @SerializedName("msg")
    public String msg;


    @SerializedName("roomid")
    public String roomid;



}
