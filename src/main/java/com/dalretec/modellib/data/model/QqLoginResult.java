package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a login reply into plain Gson fields: ret and msg, access and pay tokens, expires_in,
 * openid, pf and pfkey, and three int cost figures. It has no Realm base class, so it exists only
 * in memory.
 */
public class QqLoginResult {

    /**
     * Int result code. A missing key leaves it at 0.
     */
    @SerializedName(value = "ret")
    public int ret;
    @SerializedName(value = "pay_token")
    public String payToken;
    @SerializedName(value = "pf")
    public String pf;
    /**
     * Int lifetime of the tokens as sent; the code applies no unit conversion.
     */
    @SerializedName(value = "expires_in")
    public int expiresIn;
    @SerializedName(value = "openid")
    public String openid;
    @SerializedName(value = "pfkey")
    public String pfkey;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value = "access_token")
    public String accessToken;
    @SerializedName(value = "login_cost")
    public int loginCost;
    @SerializedName(value = "query_authority_cost")
    public int queryAuthorityCost;
    @SerializedName(value = "authority_cost")
    public int authorityCost;
}
