package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The input hints of a chat hall's barrage and placed-on-top messages, as the server words them
 * after a send (the same keys as in the hall's ChatRequest).
 */
public class MessageTexts implements Serializable {

    /**
     * The class is Serializable so the hints can travel as an Intent or Bundle extra. A hint
     * missing from the reply stays null.
     */
    @SerializedName("chat_screen")
    public String barrageHint;

    @SerializedName("chat_top")
    public String placementHint;
}
