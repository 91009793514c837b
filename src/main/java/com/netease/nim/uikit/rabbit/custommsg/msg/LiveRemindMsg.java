/*
 * Reminder payload holding a tip text, a list of icon strings and a recipient, all filled by Gson;
 * the base receives "REMIND_MSG".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {

    @SerializedName("tipMsg")
    public String tipMsg;
    @SerializedName("icons")
    public List<String> icons;
    @SerializedName("to")
    public String to;

    public LiveRemindMsg() {
        super("REMIND_MSG");
    }
}
