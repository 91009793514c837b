/*
 * Keeps a single KSYTextureView in a lazily created singleton so that one player view can be
 * shared. init releases any existing view before creating a new one from the given context, and
 * destroy releases the view and clears it. getPlayerView returns null before init and after
 * destroy.
 */
package com.dalretec.rabbitapp.module.live.video;

import android.content.Context;

import com.ksyun.media.player.KSYTextureView;

public class VideoPlayerHolder {

  private static VideoPlayerHolder instance;

  private KSYTextureView playerView;

  private VideoPlayerHolder() {

  }

  public static VideoPlayerHolder getInstance() {
    if (instance == null) {
      synchronized (VideoPlayerHolder.class) {
        // The check is repeated inside the lock so that two threads racing past the first check
        // create only one holder.
        if (instance == null) {
          instance = new VideoPlayerHolder();
        }
      }
    }
    return instance;
  }

  public void init(Context context) {
    if (playerView != null) {
      playerView.release();
      playerView = null;
    }
    playerView = new KSYTextureView(context);
  }

  public KSYTextureView getPlayerView() {
    return playerView;
  }

  public void destroy() {
    if (playerView != null) {
      playerView.release();
    }
    playerView = null;
  }
}
