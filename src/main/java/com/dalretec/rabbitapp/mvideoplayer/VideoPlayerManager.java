/*
 * Keeps one player view behind a lazily created singleton. openVideo releases the previous player,
 * builds a new one with this object as its listener for every event, and starts an asynchronous
 * prepare. Events go to a PlayerCallback held weakly. seekAndPlay reuses the current player with a
 * new source and puts off the seek and start until onPrepared, using playWhenPrepared and
 * pendingPosition. Every URL passes through ShareHelper's proxy before it is set as a source.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.pingan.baselibs.utils.ShareHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoPlayerManager implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {

    private static final String TAG = "com.dalretec.rabbitapp.mvideoplayer.b";
    private static VideoPlayerManager instance;
    private KSYTextureView player;

    /**
     * Held weakly so the manager does not keep the callback alive; getListener gives null once it
     * is collected or before any is set.
     */
    private WeakReference<PlayerCallback> listener;

    /**
     * Set by seekAndPlay so that the seek and start run once the new source is prepared.
     */
    private boolean playWhenPrepared;
    /**
     * Read only in onPrepared, and only when it is above 0.
     */
    private long pendingPosition;

    public  KSYTextureView getPlayer() {
        return player;
    }

    public void setListener(PlayerCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    public PlayerCallback getListener() {
        return listener!=null?listener.get():null;
    }

    KSYTextureView openVideo(Context context, String videoPath,int volume) {
        //释放播放器
        if (player != null) {
            player.release();
        }
        // Cleared so a prepare still pending from an earlier seekAndPlay does not start the new
        // player.
        playWhenPrepared = false;
        initPlayer(context,videoPath,volume);
        // The caller attaches the returned view, and the manager keeps a reference to control it
        // later.
        return player;
    }


    KSYTextureView openVideoDefault(Context context, String videoPath) {
        return openVideo(context,videoPath,100);
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        // Acts only while playing, and reports the current position to the listener before
        // pausing.
        if (player != null && player.isPlaying()) {
            if (getListener() != null) {
                getListener().onProgress(player.getCurrentPosition());
            }
            player.runInBackground(true);
            player.pause();

        }
    }

    public void resume() {
        if (player != null && player.isPlayable()) {
            player.runInForeground();
            player.start();
        }
    }

    public void seekAndPlay(String url, long position) {
        try {
            // With no player, or a player with no context, nothing happens.
            if (player != null && player.getContext() != null) {

                String proxyUrl = getProxyUrl(player.getContext(), url);
                // Reset comes first so the player accepts a new data source.
                player.reset();
                player.setDataSource(proxyUrl);
                pendingPosition = position;
                playWhenPrepared = true;
                player.runInForeground();
                player.prepareAsync();
                return;
            }
        } catch (IOException e) {

            // setDataSource throws before the flags are set, so no deferred start is left behind.
            LogUtil.e(TAG,e.getMessage());
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The int volume from openVideo widens to float and applies to both channels.
     */
    private void initPlayer(Context context, String url, float volume) {
        player = new KSYTextureView(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.setLayoutParams(params);
        player.setBackgroundColor(Color.TRANSPARENT);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setVolume(volume,volume);
        player.setVideoScalingMode(2);
        try {
            String proxyUrl = getProxyUrl(context, url);
            player.setDataSource(proxyUrl);
            // Preparing runs in the background and ends in onPrepared; start is not called here.
            player.prepareAsync();
        } catch (IOException e) {

            // On failure the unprepared view is still returned to openVideo's caller.
            e.printStackTrace();
        }

    }

    public String getProxyUrl(Context context, String url) {
        return ShareHelper.getInstance().getProxyUrl(context, url);
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    public interface PlayerCallback {
        void onPrepared();

        void onInfo2();

        void onError();

        void onCompletion();

        void onProgress(long duration);
    }


    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (getListener() != null) {

            getListener().onCompletion();
        }
    }


    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        if (getListener() != null) {

            getListener().onError();
        }

        return false;
    }


    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getListener() != null) {

            getListener().onInfo2();
        }

        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // The flag is cleared before starting so a later prepare does not repeat the seek. A
        // position of 0, as in seekAndPlay(url, 0), starts without seeking.
        if (playWhenPrepared && player != null) {
            playWhenPrepared = false;
            if (pendingPosition > 0) {
                player.seekTo(pendingPosition);
            }
            player.start();
        }
        // The listener is told after any deferred start.
        if (getListener() != null) {

            getListener().onPrepared();
        }
    }
}
