/*
 * Gson model for one level entry, mapping the JSON keys to a level, a display name, a normal and a
 * small icon, and a value, all kept as strings.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LevelInfo {

    @SerializedName("level")
    public String level;
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("icon_s")
    public String iconSmall;

    @SerializedName("value")
    public String value;

}
