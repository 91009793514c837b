/*
 * Gson message with a sender, a receiver and a list of VolumeEntry reports, under whatever cmd the
 * caller passes to the constructor.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.voice.VolumeEntry;

import java.util.List;

public class AVolumeMsg extends BaseCustomMsg {

    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("usersReport")
    public List<VolumeEntry> usersReport;

    public AVolumeMsg(String cmd) {
        super(cmd);
    }


}
