/*
 * Serializable Gson wrapper whose "data" object carries a single address string.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveInitResult implements Serializable {


    @SerializedName("data")
    public LiveInitInfo info;


    public static class LiveInitInfo implements Serializable  {

        @SerializedName("address")
        public String address;

    }
}
