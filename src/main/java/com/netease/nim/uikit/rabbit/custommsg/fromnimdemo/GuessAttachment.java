/*
 * Carries one integer under the JSON key "value". parseData reads it, getting 0 when the key is
 * absent, and packData writes it back, so packing after a parse round-trips it.
 */
package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

import com.alibaba.fastjson.JSONObject;

/**
 * 猜拳消息附件：出的是哪一手（石头、剪刀、布之一）
 */
public class GuessAttachment extends CustomAttachment {

    private static final String KEY_VALUE = "value";

    private int value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    protected void parseData(JSONObject data) {
        value = data.getIntValue(KEY_VALUE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_VALUE, value);
        return data;
    }

    public int getValue() {
        return value;
    }
}
