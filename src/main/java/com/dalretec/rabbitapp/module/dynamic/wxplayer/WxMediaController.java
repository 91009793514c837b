/*
 * Wraps the platform MediaController. setTitle only stores the title as the view's content
 * description, and release hides the bar and disconnects it from its player.
 */
package com.dalretec.rabbitapp.module.dynamic.wxplayer;

import android.app.Activity;
import android.widget.MediaController;

/**
 * 动态视频的播放控制条，带视频标题
 */
public class WxMediaController extends MediaController {

    public WxMediaController(Activity activity) {
        super(activity);
    }

    /**
     * 标题作为控制条的描述，随控制条一起显示
     */
    public void setTitle(String title) {
        setContentDescription(title);
    }

    /**
     * 隐藏控制条并解除与播放器的关联
     */
    public void release() {
        hide();
        setMediaPlayer(null);
    }
}
