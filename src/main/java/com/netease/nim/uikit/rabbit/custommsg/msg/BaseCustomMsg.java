/*
 * Root of the Gson-based custom messages: each subclass fixes a cmd string and adds fields, and
 * toJson turns the whole object into the attachment text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements MsgAttachment {
    public static final String TYPE = "type";
    public static final String INFO = "info";
    public @SerializedName("cmd")
    String cmd;
    /**
     * Type number written into the wrapper.
     */
    public static final int DEFAULT_TYPE = 100;

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toJson(boolean send) {
        // gift and chatroom_top go out flat; every other cmd is wrapped, e.g.
        // {"type":100,"info":{"cmd":"endcall",...}}.
        if (CustomMsgType.GIFT.equals(cmd) || CustomMsgType.CHATROOM_TOP.equals(cmd)) {
            return new Gson().toJson(this);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put(BaseCustomMsg.TYPE, BaseCustomMsg.DEFAULT_TYPE);
            params.put(BaseCustomMsg.INFO, this);
            return new Gson().toJson(params);
        }

    }
}
