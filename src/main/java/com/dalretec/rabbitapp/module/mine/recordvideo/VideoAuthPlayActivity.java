/*
 * Plays a local video file for verification and uploads it when the user confirms. onCreate reads
 * the extras video_path, from_tag and name_auth, and shows the confirm/cancel bar only for
 * FROM_RECORD. The lifecycle methods restart playback: onPause saves the position and stops,
 * onStart reloads the path and starts, and onResume, which runs after onStart, seeks back to the
 * saved spot. Confirm either uploads at once or compresses first. Back or cancel may delete the
 * recording and then reopen the recorder.
 */
package com.dalretec.rabbitapp.module.mine.recordvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.VideoCompressCallback;
import com.dalretec.rabbitapp.module.dynamic.VideoCompressor;
import com.dalretec.record.RecordPathUtil;

import java.io.File;

public class VideoAuthPlayActivity extends PictureBaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    private ImageView picture_left_back;
    private VideoView mVideoView;
    private String video_path = "";
    /**
     * -1 means no saved position; onResume seeks only when this is 0 or more, then resets it so a
     * later resume without a pause does not seek again.
     */
    private int mPositionWhenPaused = -1;
    private ImageView iv_play;
    private RelativeLayout commitLayout;
    private TextView confirmButton;
    private TextView cancelButton;
    private LoadingDialog loadingDialog;
    /**
     * Defaults to 0 when the extra is absent, which hides the commit bar and keeps the file on
     * cancel.
     */
    private int fromTag = 0;
    public static final int FROM_RECORD = 1;
    /**
     * When true, a successful upload also opens the name-verification screen before this activity
     * finishes.
     */
    private boolean nameAuth = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate and before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_auth_play);
        commitLayout = findViewById(R.id.commitLayoutView);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        picture_left_back = (ImageView) findViewById(R.id.picture_left_back);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        video_path = getIntent().getStringExtra("video_path");
        fromTag = getIntent().getIntExtra("from_tag", 0);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        commitLayout.setVisibility(fromTag == FROM_RECORD ? View.VISIBLE : View.GONE);
        loadingDialog = new LoadingDialog(this);
        // The opaque black background covers the view until onPrepared's info listener sees the
        // first rendered frame and makes it transparent.
        mVideoView.setBackgroundColor(0xff000000);
        mVideoView.setOnCompletionListener(this);//监听视频播放完成
        mVideoView.setOnPreparedListener(this);
        picture_left_back.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        iv_play.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        mVideoView.setVideoPath(video_path);
        mVideoView.start();
        super.onStart();
    }

    @Override
    public void onPause() {
        mPositionWhenPaused = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // After this, onCompletion's null check on iv_play keeps a late playback callback from
        // touching a released view.
        mVideoView = null;
        iv_play = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (mPositionWhenPaused >= 0) {
            mVideoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picture_left_back:
            case R.id.btn_cancel:
                // Only a recording made for this screen is deleted; in both cases the default
                // recorder is reopened and this activity finishes.
                if (fromTag == FROM_RECORD) {
                    if (!TextUtils.isEmpty(video_path)) {
                        File file = new File(video_path);
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    }
                }
                IntentLauncher.openVideoRecordDefault(this);
                finish();
                break;
            case R.id.iv_play:
                // Restarts playback and hides the play icon; onCompletion shows the icon again.
                mVideoView.start();
                iv_play.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_confirm:
                // 3 = size in MB
                double fileSize = FileSizeUtil.getFileOrFilesSize(video_path, 3);
                // A reported size above 3 takes the compression path, so 4.2 is compressed first,
                // while 2.5 uploads as it is.
                if (fileSize > 3) {
                    compressVideo(video_path, fileSize);
                } else {
                    uploadVideo(video_path);
                }
                break;
        }
    }

    private void compressVideo(final String videoPath, final double fileSize) {
        loadingDialog.show();
        // Each attempt writes to its own output file, named by the current time in milliseconds
        // inside the codec directory.
        final String compressedPath = RecordPathUtil.getCodecDir() + System.currentTimeMillis() + ".mp4";
        VideoCompressor.compress(this, videoPath, compressedPath, new VideoCompressCallback() {
            @Override
            public void onSuccess(String videoPath) {
                super.onSuccess(videoPath);
                // The callback's path argument is ignored; compressedPath is uploaded, so
                // uploadVideo later deletes that copy, not the original.
                uploadVideo(compressedPath);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // If compression fails, a file under 5 is uploaded uncompressed (4.1 is sent as
                // is), while 6 dismisses the dialog and asks the user to record again.
                if (fileSize < 5) {
                    uploadVideo(videoPath);
                } else {
                    // The failure callback is not assumed to run on the main thread, so the dialog
                    // and toast are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            ToastUtil.showToast("视频压缩失败，请重新录制的视频");
                        }
                    });
                }

            }
        });
    }

    private void uploadVideo(final String videoPath) {
        // The upload's outcome decides how the screen ends: success finishes the activity, and an
        // error only shows a toast and dismisses the dialog, so the user stays here and can try
        // again.
        CallApi.uploadAuthVideo(new File(videoPath)).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtil.showToast(R.string.upload_success_and_wait_for_verify);
                // Deletes whichever file was sent, the original or the compressed copy.
                File file = new File(videoPath);
                if (file != null && file.exists()) {
                    file.delete();
                }
                loadingDialog.dismiss();
                if (nameAuth) {
                    IntentLauncher.openNameAuth(VideoAuthPlayActivity.this);
                }
                VideoAuthPlayActivity.this.finish();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 音频服务改由 ApplicationContext 提供
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that only the audio service comes from the application
        // context; every other service lookup goes through the normal chain.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    /**
     * 开始渲染后去掉黑色背景并循环播放
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The listener is attached on each prepare, because onStart sets the path again after
        // every pause.
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning true marks the rendering-start event as handled; every other info code
                // is passed on by returning false.
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mVideoView.setBackgroundColor(0x00000000);
                    mediaPlayer.setLooping(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
