/*
 * Gson target for a response whose "blog" key holds a single DynamicModel post.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogDetail{
    @SerializedName("blog")
    public DynamicModel blog;
}
