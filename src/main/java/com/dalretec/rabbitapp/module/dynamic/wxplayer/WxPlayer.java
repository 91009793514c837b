/*
 * A VideoView that renames two platform calls: restart just calls start, and release just calls
 * stopPlayback. It keeps no state of its own, so playback behaves exactly like the platform view.
 */
package com.dalretec.rabbitapp.module.dynamic.wxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 动态视频播放器：在系统VideoView上提供继续播放和释放
 */
public class WxPlayer extends VideoView {

    public WxPlayer(Context context) {
        super(context);
    }

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 从暂停处继续播放；release之后需先重新设置地址
     */
    public void restart() {
        start();
    }

    /**
     * 停止播放并释放当前视频源
     */
    public void release() {
        stopPlayback();
    }
}
