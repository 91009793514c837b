/*
 * Gson holder for one user row: a target, a flag from "unChecked" and nested user details in
 * UserInfo2. Not stored by Realm.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserEntry {
    @SerializedName("target")
    public String target;

    @SerializedName("unChecked")
    public boolean unChecked;

    @SerializedName("userinfo")
    public UserInfo2 userInfo;

    public static class UserInfo2 {
        @SerializedName("avatar")
        public String avatar;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("userid")
        public String userid;
    }
}
