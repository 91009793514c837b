// Stand-in for the NetEase AVChat SDK: an audio frame offered to the frame filter; no media flows here, so none is made.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
}
