// Stand-in for the NetEase AVChat SDK: the camera capturer; there is no camera here, it only keeps which side is chosen.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {

    private boolean front;

    public AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    public int switchCamera() {
        front = !front;
        return 0;
    }

    public boolean isFront() {
        return front;
    }
}
