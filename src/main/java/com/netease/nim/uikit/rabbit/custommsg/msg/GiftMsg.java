/*
 * Flat gift message with cmd gift: a Gift summary, a FromUserinfo sender, receiver ids, a forward
 * string, the sender id and a count.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftMsg extends BaseCustomMsg {
    public GiftMsg() {
        super(CustomMsgType.GIFT);
    }

    @SerializedName("gift")
    public Gift gift;

    @SerializedName("from_userinfo")
    public FromUserinfo fromUserinfo;

    @SerializedName("to")
    public List<String> to;

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("number")
    public int number;

    /**
     * Slim gift record holding only id, name, price and image source.
     */
    public static class Gift implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public int price;
        @SerializedName("src")
        public String src;

        /**
         * The gift passed in must not be null; its image field becomes src.
         */
        public static Gift from(com.dalretec.modellib.data.model.Gift gift) {
            Gift g = new Gift();
            g.id = gift.id;
            g.name = gift.name;
            g.price = gift.price;
            g.src = gift.image;
            return g;
        }
    }
}
