/*
 * Gson model with integers read from is_angel and guardscore and a long read from freecall. It is
 * plain Serializable, unlike the Realm-backed ChatRequest_Guardian.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Guardian implements Serializable {

    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("guardscore")
    public int guardscore;

    @SerializedName("freecall")
    public long freeCall;
}
