package com.dalretec.rabbitapp.thirdparty.wx;

import java.io.Serializable;

/**
 * What to share to WeChat or QQ: type 0 an image only, 2 a web page with title, text and
 * picture; platform 0 WeChat chat, 1 WeChat moments, 2 QQ, 3 QZone.
 */
public class ShareInfo implements Serializable {
    public int type;
    /**
     * Read by both share screens: 1 picks WeChat moments, 3 QZone; other values go to the chat.
     */
    public int platform;
    public String title;
    public String content;
    /**
     * The picture: a web address, or a local file once it is downloaded.
     */
    public String imageUrl;
    public String targetUrl;
}
