package com.dalretec.modellib.data.model;

/**
 * WeChat's OAuth token reply.
 */
public class WechatAuthToken {
}
