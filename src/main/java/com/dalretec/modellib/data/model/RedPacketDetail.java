/*
 * Pairs one RedPacketDetail2 record under userinfo with a list of such records under list, both
 * filled by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RedPacketDetail {

    @SerializedName(value = "userinfo")
    public RedPacketDetail2 userinfo;

    /**
     * A plain java.util.List, not a RealmList. It is null when the key is absent.
     */
    @SerializedName(value = "list")
    public List<RedPacketDetail2> list;

}
