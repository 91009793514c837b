// Stand-in for the NetEase AVChat SDK: push options of an outgoing call; nothing is pushed here.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
}
