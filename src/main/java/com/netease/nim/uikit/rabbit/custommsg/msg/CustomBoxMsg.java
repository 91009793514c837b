/*
 * Box message with cmd CUSTOM_BOX holding a string code and an ErrorDialogInfo under data_err, the
 * same key CommonTextMsg uses.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

public class CustomBoxMsg extends BaseCustomMsg {

    public CustomBoxMsg() {
        super(CustomMsgType.CUSTOM_BOX);
    }

    @SerializedName("code")
    public String code;

    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;
}
