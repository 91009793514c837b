package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The result of sending a gift: the gift message that went out and how many were sent in the combo.
 */
public class GiftSendResult {
    @SerializedName("info")
    public GiftInfo info;

    /**
     * multi_amount is 0 and info null when the reply omits them.
     */
    @SerializedName("multi_amount")
    public int multi_amount;
}
