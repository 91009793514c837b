// Stand-in for the NetEase AVChat SDK: the camera capturer; there is no camera here.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {

    public int switchCamera() {
        return 0;
    }
}
