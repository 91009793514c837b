/*
 * Fallback attachment for unknown types that keeps the data object as a JSON string and parses it
 * back when sending.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息附件，只有原始的json字符串
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        // Type is 0, so sending it again writes type 0, not the type it was read with.
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {
        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
