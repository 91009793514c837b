/*
 * Previews a recorded or picked video on a loop and, on send, runs a chain in which each callback
 * starts the next step. A frame near the start is saved as a JPEG cover and compressed, the video
 * is ffmpeg-compressed when over 2 MB, the video and then the cover are uploaded, and both URLs
 * are posted with the typed text and a private flag. The steps share coverPath, videoUrl and
 * coverUrl, and every upload or post first checks isCancelled, which a confirmed exit sets. The
 * loading overlay's visibility is the busy flag that blocks a second send and onBackPressed.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ResizeLayout;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.FriendDetailsActivity;
import com.dalretec.record.RecordPathUtil;
import com.dalretec.record.activity.RecordBaseActivity;
import com.dalretec.record.editor.VideoEditor;
import com.dalretec.record.gpufilter.helper.MagicFilterType;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

public class PostVideoDynamicActivity extends RecordBaseActivity implements View.OnClickListener {

    public static final int CAMERA = 0; // 摄像头拍摄
    public static final int LOCAL = 1; // 本地视频
    /**
     * coverPath is the local cover file: first the saved frame, then the compressed copy when
     * compression succeeds. coverUrl is what the cover upload returned and is sent to addBlog.
     */
    private String coverPath, coverUrl;
    /**
     * Set only by a successful video upload; publishPost refuses to post while it is null or
     * empty.
     */
    private String videoUrl;

    private VideoView mVideoView;
    private TextView backButton;
    private TextView btnSend;
    private EditText editText;
    private ResizeLayout rootLayout;
    private LinearLayout editLayout;
    private ImageView checkIcon;
    private RelativeLayout loadingLayout;
    private TextView loadingText;
    private LinearLayout checkLayout;
    private boolean isChecked;

    private String outputPath;
    private String videoPath;
    private MagicFilterType filterType = MagicFilterType.WARM;// 初始滤镜效果

    private Handler mHandler; //用于消息传递
    private boolean isPlaying = false;  //是否正在播放
    private boolean needClip = false;   //是否需要剪辑
    private boolean hasResumed;  //控制第一次返回后自动播放
    private boolean isDestroy;  //判断activity是否已销毁

    /**
     * isCancelled makes uploadVideo, uploadCover and publishPost return early, so a callback
     * arriving after a confirmed exit starts no further request. isPublishing, set just before
     * addBlog, lets confirmExit close without asking.
     */
    private boolean isPublishing = false; // 是否在发布状态
    private boolean isCancelled = false; // 是否取消发布

    private int fromTag; // 0：摄像头拍摄，1：本地视频

    static final int MSG_START = 0; //消息：开始
    static final int MSG_PLAY = 1; //消息：播放
    static final int MSG_PROGRESS = 2; //消息：播放中
    static final int MSG_PAUSE = 3; //消息：暂停
    static final int MSG_FINISH = 4; //消息：导出结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_preview_video);
        // initView must run first because initData wires listeners onto the views it looks up;
        // initData may finish the activity at once when no video path was passed.
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        // A missing extra defaults to CAMERA, so the file is then treated as a temporary recording
        // and deleted by finishWithCleanup.
        fromTag = intent.getIntExtra("from_tag", 0);
        isCancelled = false;

        // Returning here leaves mHandler null, which is why onDestroy checks it before use.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }

        mHandler = new MessageHandler();

        mVideoView.setVideoPath(videoPath);
        // Looping and start are applied again once the player is prepared, so playback repeats
        // until the send button or onPause pauses it.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        mVideoView.start();

        rootLayout.setOnInputMethodShowListener(new ResizeLayout.OnInputMethodShowListener() {
            @Override
            public void onInputMethodShow(boolean show) {
                // Once the keyboard hides, the bottom margin that touchListener added is reset to
                // zero so the edit bar drops back down.
                if (!show) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
                    lp.setMargins(0, 0, 0, 0);
                    editLayout.setLayoutParams(lp);
                }
            }
        });

        editText.setOnTouchListener(touchListener);

        backButton.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        editText.requestFocus();
    }

    @SuppressLint("StringFormatMatches")
    private void initView() {
        mVideoView = findViewById(R.id.video_view);
        rootLayout = findViewById(R.id.layout_root);
        editLayout = findViewById(R.id.layout_edit);
        editText = findViewById(R.id.edit_text);
        backButton = findViewById(R.id.back);
        btnSend = findViewById(R.id.btn_send);
        checkIcon = findViewById(R.id.iv_check);
        loadingLayout = findViewById(R.id.rl_loading);
        loadingText = findViewById(R.id.tipsLoading);
        checkLayout = findViewById(R.id.ll_check);
        checkLayout.setOnClickListener(this);
        TextView tips = findViewById(R.id.tv_private_tips);
        tips.setText(String.format(getString(R.string.str_private_dynamic_post_tips), 20));

        // Reads the first stored HomeConfig; copyFromRealm detaches it so its getters still work
        // after realm.close() below.
        Realm realm = Realm.getDefaultInstance();
        HomeConfig config = realm.where(HomeConfig.class).findFirst();
        if (config != null) {
            config = realm.copyFromRealm(config);
        }
        int bid = 0;
        if (config != null) {
            bid = config.getBaseInfo().getPrivateDynamicSwitch();
        }
        realm.close();
        // A private-dynamic switch of 1 hides both the private checkbox and its tip; with no
        // stored config the value stays 0 and both are shown.
        checkLayout.setVisibility(bid == 1 ? View.GONE : View.VISIBLE);
        tips.setVisibility(bid == 1 ? View.GONE : View.VISIBLE);
    }

    //按下输入框时延时调整编辑栏底部距离
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On touch-down the edit bar is lifted after 10 ms by a bottom margin of screen width
            // / 1.3, e.g. 1080 px wide gives (int) 830.77 = 830 px. Returning false lets the
            // EditText still handle the touch for focus and cursor.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rootLayout.setInputMethodShowing(false);

                    //延时设定底部距离
                    rootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
                            lp.setMargins(0, 0, 0, (int) (ScreenUtil.screenWidth / 1.3));
                            editLayout.setLayoutParams(lp);
                        }
                    }, 10);
                    break;
            }
            return false;
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                confirmExit();
                break;
            case R.id.btn_send:
                // The overlay stays visible for the whole send chain, so further taps are ignored
                // until hideLoading runs.
                if (isLoading()) return;
                // Playback is paused during sending; needClip selects the clip path, otherwise the
                // cover step starts the upload chain.
                mVideoView.pause();
                if (needClip) {
                    clipVideo();
                } else {
                    showLoading("文件上传中，请耐心等待~");
                    compressCoverImage();
                }
                break;
            case R.id.ll_check:
                // The toggle is sent to addBlog as 1 when checked and 0 otherwise.
                isChecked = !isChecked;
                checkIcon.setImageResource(isChecked ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
                break;
        }
    }

    /**
     * Only a CAMERA recording is deleted; a LOCAL video picked by the user is left on disk. The
     * next screen is then started through IntentLauncher before this one finishes.
     */
    private void finishWithCleanup() {
        if (!TextUtils.isEmpty(videoPath) && fromTag == CAMERA) {
            File file = new File(videoPath);
            if (file != null && file.exists()) {
                file.delete();
            }
        }

        IntentLauncher.openVideoRecordWithTag(this, 200, 2);

        finish();
    }

    /**
     * 提取视频帧图
     */
    public Bitmap extractFrame() {
        // The time is in microseconds, so 1 with OPTION_CLOSEST_SYNC asks for the sync frame
        // nearest the very start. A bad path makes setDataSource throw IllegalArgumentException
        // and null is returned; release runs in finally on every path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            //获取起始处最近的关键帧
            return retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String saveThumbnail(Bitmap bitmap) {
        // mkdir creates only this last directory level, so the codec directory itself must already
        // exist. The file is named after the current time in milliseconds and written as JPEG at
        // quality 80.
        String dirPath = RecordPathUtil.getCodecDir() + "pic/";
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Exceptions above are only printed, so this built path is returned in every case.
        return dirPath + fileName;
    }

    private void showLoading(String message) {
        // isLoading reads this visibility, so showing the overlay also sets the busy flag; send,
        // text field and private toggle are made unclickable meanwhile.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingText.setText(message);

        btnSend.setClickable(false);
        editText.setClickable(false);
        checkLayout.setClickable(false);
    }

    private boolean isLoading() {
        return loadingLayout.getVisibility() == View.VISIBLE;
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);

        btnSend.setClickable(true);
        editText.setClickable(true);
        checkLayout.setClickable(true);
    }

    private void checkAndUploadVideo(String videoPath) {
        showLoading("文件上传中，请耐心等待~");

        // Size is measured in megabytes: for example 5.3 MB goes through compressVideo, while 1.8
        // MB is uploaded as is.
        double size = FileSizeUtil.getFileOrFilesSize(videoPath, FileSizeUtil.SIZETYPE_MB);

        if (size > 2) { // 视频文件大于2MB需要压缩上传，否则直接上传
            compressVideo(videoPath);
        } else {
            uploadVideo(videoPath);
        }
    }

    private void compressVideo(String videoPath) {
        // A new time-named .mp4 in the codec directory receives the output; because its path
        // differs from videoPath, uploadVideo deletes it after a successful upload.
        final String targetPath = RecordPathUtil.getCodecDir() + System.currentTimeMillis() + ".mp4";
        VideoCompressor.compress(PostVideoDynamicActivity.this,
                videoPath, targetPath, new VideoCompressCallback() {

                    @Override
                    public void onSuccess(String message) {
                        super.onSuccess(message);
                        uploadVideo(targetPath);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The failure UI work is posted with runOnUiThread; once the overlay is
                        // hidden the user may press send again, which restarts from the cover
                        // frame.
                        PostVideoDynamicActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                ToastUtil.showToast("视频压缩失败，请重新选择视频");
                            }
                        });
                    }
                });
    }

    private void uploadVideo(final String filePath) {
        // An empty path stops the chain with a toast and re-enables the controls.
        if (null == filePath || TextUtils.isEmpty(filePath)) {
            hideLoading();
            ToastUtil.showToast("上传视频文件出错，请重新选择视频上传");
            return;
        }

        // After a confirmed cancel no upload starts and the overlay is left as is, since the
        // activity is finishing.
        if (isCancelled) return;

        ApiCalls.uploadBlogImage(filePath).subscribe(new HttpCallback<String>() {
            @Override
            public void onError(String errMsg) {
                // The failed path is handed to the retry dialog so a retry repeats this upload.
                hideLoading();
                showRetryDialog(filePath);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                videoUrl = response;

                // When no compression ran, filePath is videoPath itself; a locally picked source
                // video is kept, any other uploaded file is deleted here after upload.
                File file = new File(filePath);
                if (file != null && file.exists() && (fromTag == CAMERA || !filePath.equals(videoPath))) {
                    file.delete();
                }

                uploadCover();
            }
        });
    }

    private void compressCoverImage() {
        // If no frame can be extracted, coverPath keeps its earlier value, and the chain stops
        // here only while that value is empty.
        Bitmap bitmap = extractFrame();
        if (bitmap != null) {
            coverPath = saveThumbnail(bitmap);
        }

        if (TextUtils.isEmpty(coverPath)) {
            hideLoading();
            ToastUtil.showToast("上传文件出错，请重新选择");
            return;
        }

        CompressImgUtil.compress(this, coverPath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // On success the compressed copy replaces coverPath; on error the uncompressed
                // thumbnail is used, so both outcomes go on to the video step.
                coverPath = images.get(0).getCompressPath();
                checkAndUploadVideo(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                checkAndUploadVideo(videoPath);
            }
        }).compress();
    }

    /**
     * Runs after the video upload succeeded; it deletes the local cover on success and hands over
     * to publishPost, which needs both URLs.
     */
    private void uploadCover() {
        if (isCancelled) return;
        ApiCalls.uploadBlogImage(coverPath).subscribe(new HttpCallback<String>() {
            @Override
            public void onError(String errMsg) {
                hideLoading();
                // Passing coverPath lets showRetryDialog recognise the cover step and call
                // uploadCover again rather than uploadVideo.
                showRetryDialog(coverPath);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                coverUrl = response;

                File file = new File(coverPath);
                if (file != null && file.exists()) {
                    file.delete();
                }

                publishPost();
            }
        });
    }

    private void publishPost() {
        if (null == videoUrl || TextUtils.isEmpty(videoUrl)) {
            hideLoading();
            ToastUtil.showToast("视频上传异常，请重新选择视频上传");
            return;
        }

        if (isCancelled) return;

        isPublishing = true;
        // The text is sent as typed, possibly empty, along with both URLs and the private flag.
        ApiCalls.addBlog(editText.getText().toString(),
                coverUrl, videoUrl, isChecked ? 1 : 0).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
                hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                ToastUtil.showToast("发布成功，等待后台审核");
                hideLoading();

                // When a FriendDetailsActivity is on the ActivityStack it is flagged to refresh
                // its data before this screen closes.
                Activity activity = ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if (null != activity) {
                    ((FriendDetailsActivity) activity).setRefresh(true); // 刷新数据
                }

                finish();
            }
        });
    }

    /**
     * Cancel only dismisses; the caller already hid the overlay, so the user can send again, which
     * restarts from frame extraction. Confirm resumes at the failed step.
     */
    private void showRetryDialog(final String filePath) {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The positive button re-enters the chain at the step whose path failed.
                        if (filePath != null && filePath.equals(coverPath)) {
                            uploadCover();
                        } else {
                            uploadVideo(filePath);
                        }
                    }
                })
                .show();

    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void clipVideo() {
        VideoEditor videoEditor = new VideoEditor();
        videoEditor.setInputPath(videoPath);
        // The clip result goes to a time-named .mp4 under video/clip/, and the editor is given
        // filterType, WARM unless changed.
        outputPath = RecordPathUtil.getCodecFilePath("video/clip/", System.currentTimeMillis() + ".mp4");
        videoEditor.setFilterType(filterType);
        videoEditor.setOutputPath(outputPath);

        videoEditor.setOnEditorListener(new VideoEditor.OnEditorListener() {
            @Override
            public void onFinish() {
                //主要是需要进行再次主线程的调用
                mHandler.sendEmptyMessage(MSG_FINISH);
            }
        });
        try {
            Log.e("hero", "-----VideoPreviewActivity---clipVideo");
            videoEditor.clip(0, 2000L);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //播放时每隔200毫秒发送一次进度消息
    private Runnable playbackRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls every 200 ms until onDestroy sets isDestroy; MSG_PROGRESS is sent only while
            // MSG_PLAY has set isPlaying and MSG_PAUSE has not cleared it.
            while (!isDestroy) {
                if (isPlaying) {
                    mHandler.sendEmptyMessage(MSG_PROGRESS);
                    try {
                        //每隔200毫秒发送一次Message
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    //主要用于处理子线程发来的Msg
    class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // mHandler is created in initData on the main thread, so these cases run on the main
            // looper. MSG_START starts playbackRunnable on a new single-thread executor each time
            // it is handled.
            switch (msg.what) {
                case MSG_START:
                    Executors.newSingleThreadExecutor().execute(playbackRunnable);
                    break;

                case MSG_PLAY:
                    isPlaying = true;
                    break;

                case MSG_PAUSE:
                    isPlaying = false;
                    break;

                case MSG_FINISH:
                    Toast.makeText(PostVideoDynamicActivity.this, "视频保存地址   " + outputPath, Toast.LENGTH_SHORT).show();
                    hideLoading();
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initData already started playback; later ones
        // restart what onPause paused.
        if (hasResumed) {
            mVideoView.start();
        }
        hasResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued messages are dropped, and setting isDestroy ends playbackRunnable's loop at its
        // next check.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        isDestroy = true;
        mVideoView.stopPlayback();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed to confirmExit, including while the overlay is
        // showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {     //监控/拦截/屏蔽返回键
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // With no video, or with the post already sent, the screen closes without asking.
        if (videoPath == null || videoPath.isEmpty() || isPublishing) {
            finishWithCleanup();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // isCancelled is set before finishing so callbacks still in flight stop at
                        // their next check instead of uploading or posting.
                        isCancelled = true;
                        dialog.dismiss();
                        finishWithCleanup();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Ignored while the overlay shows, so a running upload chain is not interrupted this way.
        if (isLoading()) return;

        super.onBackPressed();
    }
}
