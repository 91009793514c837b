/*
 * Gson model pairing a string uid with an int volume level.
 */
package com.dalretec.modellib.data.model.live.voice;

import com.google.gson.annotations.SerializedName;

public class VolumeEntry {

    @SerializedName("uid")
    public String uid;
    @SerializedName("volume")
    public int volume;

}
