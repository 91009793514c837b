/*
 * A frame that shows one player view taken from the shared VideoPlayerManager. Playing or
 * restarting removes the old child, shows the frame and adds a freshly opened player view. Pausing
 * or stopping removes the player view, hides the frame and passes the call to the manager.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class SingleVideoView extends FrameLayout {
    /**
     * The volume from the last playWithVolume, reused by restart; it is 0 until the first play.
     */
    private int volume;

    public SingleVideoView(@NonNull Context context) {
        super(context);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    public void play(String url) {
        playWithVolume(url,100);
    }
    public void playWithVolume(String url,int volume) {
        this.volume=volume;

        // Children are cleared first so the frame holds at most one player view.
        removeAllViews();
        setVisibility(VISIBLE);
        addView(VideoPlayerManager.getInstance().openVideo(getContext(), url, volume));
    }


    public void pause() {
        Log.e("videoView", "pause");
        // The view is removed before the manager pauses, so the frame is already hidden when
        // playback halts.
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().pause();
    }

    public void restart(String url, long playProgress) {
        Log.e("videoView", "start:"+url);
        setVisibility(VISIBLE);
        removeAllViews();
        addView(VideoPlayerManager.getInstance().openVideo(getContext(), url,volume));
    }

    public void stop() {
        removeAllViews();
        setVisibility(GONE);
        VideoPlayerManager.getInstance().stop();
    }
}
