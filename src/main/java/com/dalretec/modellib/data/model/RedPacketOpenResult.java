package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the reply to opening a red packet: the money and content strings, plus a ButtonInfo parsed
 * from the button key.
 */
public class RedPacketOpenResult {

    /**
     * Money is a String, not a number.
     */
    @SerializedName(value = "money")
    public String money;
    @SerializedName(value = "content")
    public String content;


    @SerializedName(value = "button")
    public ButtonInfo button;

}
