// Stand-in for the KSYun player view KSYTextureView: no decoder; it runs a player's states and callbacks on the main looper's clock.
package com.ksyun.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {

    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARING = 2;
    private static final int PREPARED = 3;
    private static final int STARTED = 4;
    private static final int PAUSED = 5;
    private static final int COMPLETED = 6;
    private static final int STOPPED = 7;
    private static final int ERROR = 8;
    private static final int RELEASED = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            state = COMPLETED;
            positionMs = durationMs;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(KSYTextureView.this);
            }
        }
    };

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private int state = IDLE;
    private String dataSource;
    /** Length of the source; 0 for a live stream or an unknown length, which plays until stopped. */
    private long durationMs;
    /** Position at the last start, pause or seek. */
    private long positionMs;
    private long startedAtMs;

    public KSYTextureView(Context context) {
        this(context, null);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        // Nothing is downloaded ahead, so there are no buffering updates to report.
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setVolume(float left, float right) {
        // No sound is decoded, so there is nothing to turn up or down.
    }

    public void setVideoScalingMode(int mode) {
        // No frames are drawn, so there is nothing to scale.
    }

    public void setDataSource(String path) throws IOException {
        checkNotReleased();
        if (TextUtils.isEmpty(path)) {
            throw new IOException("No data source");
        }
        handler.removeCallbacksAndMessages(null);
        dataSource = path;
        positionMs = 0;
        state = INITIALIZED;
    }

    /** Opens the source and reports onPrepared, then starts playing by itself. */
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync called in state " + state);
        }
        state = PREPARING;
        open(true);
    }

    /** Switches the playing player to another stream without a new onPrepared. */
    public void reload(String path, boolean flushBuffer) {
        checkNotReleased();
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("No data source");
        }
        handler.removeCallbacksAndMessages(null);
        dataSource = path;
        positionMs = 0;
        state = PREPARING;
        open(false);
    }

    public void start() {
        if (state == PREPARED || state == PAUSED || state == COMPLETED) {
            if (state == COMPLETED) {
                positionMs = 0;
            }
            play();
        }
    }

    public void pause() {
        if (state == STARTED) {
            positionMs = getCurrentPosition();
            handler.removeCallbacks(completion);
            state = PAUSED;
        }
    }

    public void stop() {
        if (isPlayable()) {
            positionMs = getCurrentPosition();
            handler.removeCallbacksAndMessages(null);
            state = STOPPED;
        }
    }

    /** Back to idle: the source is dropped and a new one may be set. */
    public void reset() {
        checkNotReleased();
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        positionMs = 0;
        state = IDLE;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = RELEASED;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    public void seekTo(long position) {
        if (!isPlayable()) {
            return;
        }
        positionMs = durationMs > 0 ? Math.min(Math.max(position, 0), durationMs) : Math.max(position, 0);
        if (state == STARTED) {
            play();
        } else if (state == COMPLETED) {
            state = PAUSED;
        }
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public boolean isPlayable() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED;
    }

    public long getCurrentPosition() {
        if (state != STARTED) {
            return positionMs;
        }
        long position = positionMs + SystemClock.uptimeMillis() - startedAtMs;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    public void runInBackground(boolean keepAudio) {
        // No frames are drawn, so there is no rendering to suspend; the clock keeps running.
    }

    public void runInForeground() {
        // Nothing was suspended by runInBackground.
    }

    private void checkNotReleased() {
        if (state == RELEASED) {
            throw new IllegalStateException("Player released");
        }
    }

    private void play() {
        handler.removeCallbacks(completion);
        startedAtMs = SystemClock.uptimeMillis();
        state = STARTED;
        if (durationMs > 0) {
            // Completion is timed from the length alone. At length 0 this stub never completes,
            // whereas a real player completes when its stream ends.
            handler.postDelayed(completion, durationMs - positionMs);
        }
    }

    /**
     * Checks that the source can be opened and reads its length, then posts the outcome: an error,
     * or (when reportPrepared) onPrepared followed by the start and the first rendered frame.
     */
    private void open(final boolean reportPrepared) {
        // The source is probed on the caller's thread before anything is posted, unlike the real
        // player, which opens it asynchronously. rtmp and rtsp sources are accepted without
        // connecting, so they never fail here.
        final int failure = probe(dataSource);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (failure != 0) {
                    state = ERROR;
                    if (onErrorListener != null) {
                        onErrorListener.onError(KSYTextureView.this, MediaPlayer.MEDIA_ERROR_UNKNOWN, failure);
                    }
                    return;
                }
                state = PREPARED;
                if (reportPrepared && onPreparedListener != null) {
                    onPreparedListener.onPrepared(KSYTextureView.this);
                }
                if (state == PREPARED) {
                    play();
                }
                if (state == STARTED && onInfoListener != null) {
                    onInfoListener.onInfo(KSYTextureView.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
    }

    /** Returns 0 when the source can be opened (setting durationMs), else the error's extra code. */
    private int probe(String source) {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(scheme == null ? source : uri.getPath());
                if (!file.isFile()) {
                    return MediaPlayer.MEDIA_ERROR_IO;
                }
                retriever.setDataSource(file.getPath());
            } else if ("content".equals(scheme)) {
                retriever.setDataSource(getContext(), uri);
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else if ("rtmp".equals(scheme) || "rtsp".equals(scheme)) {
                return 0;
            } else {
                return MediaPlayer.MEDIA_ERROR_UNSUPPORTED;
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            // The length could not be read: played as a stream of unknown length.
            durationMs = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }
}
