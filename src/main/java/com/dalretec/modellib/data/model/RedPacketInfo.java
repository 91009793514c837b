/*
 * Serializable wrapper that reuses UserUpdateResp.Redpacket for a reply holding just the redpacket
 * key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    @SerializedName("redpacket")
    public UserUpdateResp.Redpacket redpacket;
}
