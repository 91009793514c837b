/*
 * Carries a single url string from the JSON key url; a plain Gson type with no Realm base class.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PrePayResult {
    @SerializedName(value = "url")
    public String url;
}
