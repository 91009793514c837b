/*
 * Text message with cmd TEXT: text, a code, an extension tag, MsgDatas and an error dialog
 * description.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;

public class CommonTextMsg extends BaseCustomMsg {
    /**
     * Values for text_ext; two of them repeat CustomMsgType constants, and GREET is the lowercase
     * say_hello.
     */
    public static interface ExtType {
        String LIVE_DICE = "LIVE_DICE";
        String CUSTOM_BOX = "CUSTOM_BOX";
        String GREET = "say_hello";
    }

    public CommonTextMsg() {
        super(CustomMsgType.TEXT);
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public String code;

    @SerializedName("text_ext")
    public String text_ext;
    @SerializedName("datas")
    public MsgDatas datas;
    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;
}
