/*
 * Lists the user identifiers from the JSON array targetUsers whose data is to be updated; the base
 * receives "UPDATE_SESSION_DATA".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg {
    public UpdateSessionDataMsg() {
        super("UPDATE_SESSION_DATA");
    }

    /**
     * targetUsers : ["xxx","xxx","xxx"]  更新此用户的信息
     */

    @SerializedName("targetUsers")
    public List<String> targetUsers;
}
