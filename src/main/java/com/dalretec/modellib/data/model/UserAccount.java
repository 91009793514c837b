package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The coin balance of the user's wallet.
 */
public class UserAccount {
    /**
     * An int here, while Friend2 keeps goldcoin as a string.
     */
    @SerializedName("gold")
    public int gold;
}
