/*
 * Holds share configuration parsed by Gson: a WeChat app id and secret, a QQ app id, and an image
 * string. Each nested config is a static class with its own fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 分享配置表
 */
public class ShareContent {
    public static class WeixinConfig {
        @SerializedName(value = "appid")
        public String appid;
        /**
         * The Java field is named secret, but it reads the JSON key "secrect". Renaming the field
         * is harmless, while changing the key string changes what is read.
         */
        @SerializedName(value = "secrect")
        public String secret;
    }

    public static class QqConfig {
        @SerializedName(value = "appid")
        public String appid;
    }

    @SerializedName(value = "weixin")
    public WeixinConfig weixin;

    @SerializedName(value = "qq")
    public QqConfig qq;

    /**
     * Image string sent alongside the two configs.
     */
    @SerializedName(value = "image")
    public String image;
}
