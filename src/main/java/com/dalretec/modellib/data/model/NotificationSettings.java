package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether message and call notifications ring and vibrate; all on by default.
 */
public class NotificationSettings {
    /**
     * Gson builds this with the no-arg constructor, so a key missing from the JSON stays true
     * rather than false.
     */
    @SerializedName("msg_ring")
    public boolean msgRing = true;

    @SerializedName("msg_vibrate")
    public boolean msgVibrate = true;

    @SerializedName("call_ring")
    public boolean callRing = true;

    @SerializedName("call_vibrate")
    public boolean callVibrate = true;
}
