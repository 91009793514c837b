/*
 * Account data from a third-party sign-in, exposed through TPUserInfo. Gson maps the fields from
 * keys such as displayName, uid, accessToken and serverAuthCode. grantedScopes holds the imported
 * auth library's Scope objects, and gender and status are kept as raw integers.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

public class HwUserInfo implements TPUserInfo {

    @SerializedName("displayName")
    public String displayName;

    @SerializedName("uid")
    public String uid;

    @SerializedName("grantedScopes")
    public Set<Scope> grantedScopes;

    @SerializedName("status")
    public int status;

    @SerializedName("accessToken")
    public String accessToken;

    /**
     * This field is named openId but maps to the lowercase key openid, unlike the camel-case keys
     * around it.
     */
    @SerializedName("openid")
    public String openId;

    @SerializedName("unionId")
    public String unionId;

    @SerializedName("serverAuthCode")
    public String serverAuthCode;

    @SerializedName("gender")
    public int gender;

    @SerializedName("photoUrl")
    public String photoUrl;

    @SerializedName("serviceCountryCode")
    public String serviceCountryCode;

}
