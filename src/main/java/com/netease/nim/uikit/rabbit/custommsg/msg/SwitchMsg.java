/*
 * Payload with two string fields, ca and dm, read by Gson; the base receives "switch".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg{

    public SwitchMsg() {
        super("switch");
    }
    @SerializedName("ca")
    public String ca;
    @SerializedName("dm")
    public String dm;
}
