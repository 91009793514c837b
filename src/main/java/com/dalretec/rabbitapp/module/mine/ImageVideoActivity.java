/*
 * Shows a recorded video full screen in a looping player and, when the user taps send, publishes
 * it with a cover image through UserRepository. Each step of the send chain starts from the
 * success callback of the step before: publish saves and compresses the first frame, uploadVideo
 * compresses videos over 2 MB, uploadVideoFile uploads the video, uploadImage uploads the cover,
 * and publishPost sends both result URLs. The shared flags control the chain. cancelled is set
 * when the user confirms leaving and stops the chain at its next check. published lets leaving
 * skip the confirmation. A failed upload offers a retry that resumes at that same step.
 */
package com.dalretec.rabbitapp.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.VideoCompressCallback;
import com.dalretec.rabbitapp.module.dynamic.VideoCompressor;
import com.dalretec.record.RecordPathUtil;
import com.dalretec.record.activity.RecordBaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageVideoActivity extends RecordBaseActivity implements View.OnClickListener {
    @BindView(R.id.image_video_view)
    VideoView image_video_view;
    @BindView(R.id.image_back)
    TextView image_back;
    @BindView(R.id.image_btn_send)
    TextView image_btn_send;
    @BindView(R.id.image_rl_loading)
    RelativeLayout image_rl_loading;
    @BindView(R.id.image_tipsLoading)
    TextView image_tipsLoading;
    private String videoPath;
    private String imagePath;
    /**
     * Set by publishPost just before the profile update is sent; once true, confirmExit finishes
     * without asking.
     */
    private boolean published = false;
    /**
     * Checked by uploadVideoFile, uploadImage, publishPost and showRetryDialog, so callbacks
     * arriving after a confirmed exit go no further.
     */
    private boolean cancelled = false; //用户点击取消发布的标记
    /**
     * Upload results; publishPost sends both and refuses to continue without videoUrl.
     */
    private String imageUrl;
    private String videoUrl;
    /**
     * Read from the from_tag extra, 0 when absent; when it is 0 the recording at videoPath is
     * deleted after upload and on exit.
     */
    private int fromTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_video);
        // The @BindView fields stay null until this bind, so the listener calls below must follow
        // it.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        image_btn_send.setOnClickListener(this);
        initData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            confirmExit();
        } else if (id == R.id.image_btn_send) {
            publish();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        fromTag = intent.getIntExtra("from_tag", 0);
        cancelled = false;
        // With no video path there is nothing to preview or publish, so the screen closes at once.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        image_video_view.setVideoPath(videoPath);
        image_video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping keeps the preview running until the user sends or leaves.
                mp.setLooping(true);
                mp.start();
            }
        });
        image_video_view.start();
    }

    /**
     * 获取视频第一帧图片
     */
    public Bitmap extractVideoFrame() {
        // The time is in microseconds, and OPTION_CLOSEST_SYNC returns the sync frame nearest 1
        // µs. A bad source throws IllegalArgumentException, which leaves the result null for
        // publish to check.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 保存bitmap到本地
     *
     * @param mBitmap must not be null
     * @return filePath
     */
    public String saveBitmap(Bitmap mBitmap) {
        // mkdir creates only the last level, so this relies on the codec directory already
        // existing; the file is named from System.currentTimeMillis() plus .jpg.
        String path = RecordPathUtil.getCodecDir() + "pic/";
        File filePic = new File(path);
        if (!filePic.exists()) {
            filePic.mkdir();
        }
        String sf = System.currentTimeMillis() + ".jpg";
        File f = new File(filePic, sf);
        try {
            FileOutputStream fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return path + sf;
    }

    private void showLoading(String info) {
        image_rl_loading.setVisibility(View.VISIBLE);
        image_tipsLoading.setText(info);
        // Disabling send while the overlay shows keeps a second chain from starting; each failure
        // path after this calls hideLoading to re-enable it.
        image_btn_send.setClickable(false);
    }

    private void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        image_btn_send.setClickable(true);
    }

    /**
     * 上传视频文件
     * 如果大于2M,需要进行压缩
     */
    private void uploadVideo(String filePath) {
        showLoading("文件上传中，请耐心等待~");
        // 3: size in MB
        if (FileSizeUtil.getFileOrFilesSize(filePath, 3) > 2) {
            compressVideo(filePath);
        } else {
            uploadVideoFile(filePath);
        }
    }

    /**
     * 压缩视频文件
     */
    private void compressVideo(String filePath) {
        // The compressed copy differs from videoPath, so uploadVideoFile deletes it after upload
        // whatever fromTag is.
        final String outputPath = RecordPathUtil.getCodecDir() + System.currentTimeMillis() + ".mp4";
        VideoCompressor.compress(this, filePath, outputPath, new VideoCompressCallback() {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                uploadVideoFile(outputPath);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The toast and view changes run through runOnUiThread so they happen on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("视频压缩失败，请重新选择视频");
                        hideLoading();
                    }
                });
            }
        });
    }

    /**
     * 上传视频文件
     */
    private void uploadVideoFile(final String filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath)) {
            ToastUtil.showToast("上传视频文件出错，请重新选择视频上传");
            hideLoading();
            return;
        }
        // A confirmed exit ends the chain here, before any network call.
        if (cancelled) {
            hideLoading();
            return;
        }
        UserRepository.uploadVideo(filePath).subscribe(new HttpCallback<String>() {
            @Override
            public void onError(String message) {
                // A video path never equals imagePath, so a retry returns to this method.
                showRetryDialog(filePath);
                hideLoading();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.e("video", data);
                videoUrl = data;
                // Deletes the uploaded file; the original recording only when fromTag is 0.
                File delfile = new File(filePath);
                if (null != delfile && delfile.exists() && (fromTag == 0 || !filePath.equals(videoPath))) {
                    delfile.delete();
                }
                uploadImage();
            }
        });

    }

    private void publish() {
        // Frame extraction and saving run synchronously in the click handler, before the loading
        // overlay appears.
        Bitmap bitmap = extractVideoFrame();
        if (null != bitmap) {
            imagePath = saveBitmap(bitmap);
        }
        // No cover path means nothing is uploaded, and the overlay was never shown.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.showToast("上传文件出错，请重新选择");
            return;
        }
        CompressImgUtil.compress(this, imagePath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // Only the first result is used; its compressed path replaces the raw frame as the
                // cover.
                imagePath = images.get(0).getCompressPath();
                uploadVideo(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                // When compression fails the uncompressed frame stays the cover.
                uploadVideo(videoPath);
            }
        }).compress();
    }

    /**
     * 上传封面图片文件
     */
    private void uploadImage() {
        // This check leaves the overlay as it is, since a confirmed exit has already finished the
        // activity.
        if (cancelled) {
            return;
        }
        UserRepository.uploadVideo(imagePath).subscribe(new HttpCallback<String>() {
            @Override
            public void onError(String message) {
                // The retry dialog sends the cover path back here, not through the video steps.
                showRetryDialog(imagePath);
                hideLoading();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                imageUrl = data;
                Log.e("image", data);
                File delfile = new File(imagePath);
                // Deletes whichever cover was uploaded, the compressed copy or the raw frame.
                if (null != delfile && delfile.exists()) delfile.delete();
                publishPost();
            }
        });
    }

    /**
     * 发布视频
     */
    private void publishPost() {
        if (videoUrl == null || TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showToast("视频上传异常，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (cancelled) {
            hideLoading();
            return;
        }
        // Marked before the request, so a back press while it is pending leaves without the
        // dialog.
        published = true;
        UserRepository.updateProfile(imageUrl, videoUrl).subscribe(new HttpCallback<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp data) {
                ToastUtil.showToast("发布成功，等待后台审核");
                finish();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    private void confirmExit() {
        // No video, or publishing already under way, means there is nothing to lose by leaving.
        if (videoPath == null || videoPath.isEmpty() || published) {
            finishWithResult();
            return;
        }
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        // The flag is set before finishing, so upload callbacks still in flight
                        // stop at their next check.
                        cancelled = true;
                        di.dismiss();
                        finishWithResult();
                    }
                })
                .show();
    }

    private void showRetryDialog(final String filePath) {
        if (cancelled) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                        // The comparison is by text: the cover path resumes at uploadImage, and
                        // any other path resumes at uploadVideoFile, which then goes on to the
                        // cover.
                        if (filePath.equals(imagePath)) {
                            uploadImage();
                        } else {
                            uploadVideoFile(filePath);
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                // Returning true consumes the back key, so only confirmExit decides whether the
                // screen closes.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 完成退出
     */
    private void finishWithResult() {
        // Same rule as in uploadVideoFile: the recording is removed only when fromTag is 0.
        if (!TextUtils.isEmpty(videoPath) && fromTag == 0) {
            //删除视频文件
            File delfile = new File(videoPath);
            if (null != delfile && delfile.exists()) {
                delfile.delete();
            }
        }
        IntentLauncher.openVideoRecordWithTag(this, 202, 0);
        finish();
    }

}
