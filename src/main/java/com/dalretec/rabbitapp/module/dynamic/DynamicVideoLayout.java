/*
 * Wraps a WxPlayer with a play-button overlay that is shown while the video is paused and hidden
 * while it plays. Tapping the video pauses it, tapping the overlay restarts it, and togglePlayback
 * picks whichever fits the player's current state. playVideo releases the current video before
 * setting the new title and path, and onResume, onPause and onDestroy restart, pause and release
 * playback.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.wxplayer.WxMediaController;
import com.dalretec.rabbitapp.module.dynamic.wxplayer.WxPlayer;

/**
 * 动态视频视图
 */

public class DynamicVideoLayout extends FrameLayout {
    @BindView(R.id.videoView)
    WxPlayer videoView;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    private WxMediaController mediaController;

    private Activity activity;

    public DynamicVideoLayout(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dynamic_video, this);
        ButterKnife.bind(view, this);
        initView();
    }

    @OnClick({R.id.videoView, R.id.iv_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.videoView:
                if (videoView != null) {
                    videoView.pause();
                    iv_play.setVisibility(VISIBLE);
                }
                break;
            case R.id.iv_play:
                if (videoView != null) {
                    videoView.restart();
                    iv_play.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Decides by isPlaying, keeping the overlay in step with the player's state.
     */
    public void togglePlayback() {
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
            iv_play.setVisibility(VISIBLE);
        } else {
            videoView.restart();
            iv_play.setVisibility(GONE);
        }
    }

    /**
     * Must run after binding, since videoView is only set once ButterKnife.bind has returned.
     */
    private void initView() {
        mediaController = new WxMediaController(activity);
        videoView.setMediaController(mediaController);
    }

    /**
     * Hides the overlay before starting; the title goes to the media controller and the path to
     * the player.
     */
    public void playVideo(String videoTitle, String videoUrl) {
        iv_play.setVisibility(GONE);
        if (videoView != null) {
            // Releasing first stops whatever was playing before the new path is set.
            videoView.release();
        }
        mediaController.setTitle(videoTitle);
        videoView.setVideoPath(videoUrl);
        videoView.restart();
    }

    /**
     * Calls restart whether or not the video was playing before onPause.
     */
    public void onResume() {
        if (videoView != null) {
            videoView.restart();
        }
    }

    public void onPause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void onDestroy() {
        if (videoView != null) {
            videoView.release();
        }
        if (mediaController != null) {
            mediaController.release();
        }
    }
}
