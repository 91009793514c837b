// Stand-in for the NetEase AVChat SDK: makes the camera capturer.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {

    public static AVChatCameraCapturer createCameraCapturer(boolean front) {
        return new AVChatCameraCapturer();
    }
}
