/*
 * Tests video uploads from the profile. One is the verification video confirmed on
 * VideoAuthPlayActivity; the other is the profile video published from ImageVideoActivity with a
 * cover frame. Videos are 2048-byte files from clip, and frames come from
 * ShadowMediaMetadataRetriever registered for the path at time 1. The cases are a normal publish,
 * a failed cover retried through the dialog, a from_tag of 1 that keeps the caller's file, and an
 * upload still queued on a TestScheduler when the user leaves, which must not ask to retry. clip
 * is also used by MineTabTest.
 */
package com.dalretec.rabbitapp.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalretec.modellib.net.HttpClientManager;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.mine.ImageVideoActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.dalretec.record.RecordPathUtil;
import com.dalretec.record.activity.VideoRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoUploadTest extends MineTestBase {

    @Test
    public void verificationVideoAndProfileVideoReachTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The recording sits in the cache dir, and confirming is expected to delete it.
        File recording = clip(app, "verify.mp4");
        VideoAuthPlayActivity play = Robolectric.buildActivity(VideoAuthPlayActivity.class,
                new Intent(app, VideoAuthPlayActivity.class).putExtra("video_path", recording.getPath())
                        .putExtra("from_tag", VideoAuthPlayActivity.FROM_RECORD)).setup().get();
        // The upload, server update, file deletion and finish all happen before the click returns,
        // since IO runs on the trampoline scheduler.
        click(play, R.id.btn_confirm);
        assertEquals("2", serverField("video_verified"));
        assertFalse(recording.exists());
        assertTrue(play.isFinishing());

        // The profile video: recorded from the edit screen with the camera app, then published
        // with its first frame as the cover.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Registers a resolvable camera activity for the capture intent, so the recorder has
        // something to launch.
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Record";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, camera);
        EditMainActivity edit = Robolectric.setupActivity(EditMainActivity.class);
        // The xxsp_line row starts the recorder, whose intent builds VideoRecordActivity below.
        click(edit, R.id.xxsp_line);
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        // The recorder asks the camera app for a result as soon as it starts.
        ShadowActivity.IntentForResult capturing = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capturing.intent.getAction());
        File recorded = clip(app, "me.mp4");
        // The result carries a file URI to the clip, and the recorder then starts the publish
        // screen with a video_path extra.
        shadowOf(recorder).receiveResult(capturing.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        Intent next = shadowOf(recorder).getNextStartedActivity();
        String videoPath = next.getStringExtra("video_path");
        // The frame is registered for whatever path the recorder passed on, so the cover can be
        // taken at time 1.
        ShadowMediaMetadataRetriever.addFrame(videoPath, 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        ImageVideoActivity publish = Robolectric.buildActivity(ImageVideoActivity.class, next).setup().get();
        click(publish, R.id.image_btn_send);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        // The video and its cover both land under the video CDN prefix.
        assertTrue(serverField("image_video_url").startsWith("https://cdn.example/video/"));
        assertTrue(serverField("video_pictures_url").startsWith("https://cdn.example/video/"));
        assertEquals(serverField("image_video_url"), UserRepository.getUserInfo().avatarVideo);
    }

    @Test
    public void aCoverThatFailsToCompressAndToUploadIsRetriedAndPublishedWithTheVideo() throws Exception {
        // A file where the cover folder should be: the frame can't be saved, so compressing and
        // uploading the cover fail.
        File pictures = new File(RecordPathUtil.getCodecDir(), "pic");
        assertTrue(pictures.createNewFile());
        ImageVideoActivity publish = publishScreen(clip(RuntimeEnvironment.getApplication(), "cover.mp4"), 0);
        click(publish, R.id.image_btn_send);
        // The failed cover shows an alert asking whether to retry.
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("文件上传失败，是否重试？", shadowOf(retry).getMessage().toString());

        // The file is swapped for a real folder, and a cover is written where the screen's
        // imagePath field points (read by reflection), so the retry can succeed.
        assertTrue(pictures.delete() && pictures.mkdir());
        String cover = ReflectionHelpers.getField(publish, "imagePath");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[2048]);
        }
        // The failed upload's connection is left half-written; the retry goes out on a new one.
        HttpClientManager.getInstance().getClient().connectionPool().evictAll();
        // The positive button retries, and idle lets the results reach the main thread.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        String video = serverField("image_video_url");
        assertTrue(video.startsWith("https://cdn.example/video/"));
        // The cover URL differs from the video URL, so each was uploaded on its own.
        assertNotEquals(video, serverField("video_pictures_url"));
        assertEquals(video, UserRepository.getUserInfo().avatarVideo);
    }

    @Test
    public void aVideoTheCallerKeepsIsNotDeletedByPublishing() throws Exception {
        File kept = clip(RuntimeEnvironment.getApplication(), "kept.mp4");
        // from_tag 1 marks a video the caller still owns, so publishing leaves the file in place.
        click(publishScreen(kept, 1), R.id.image_btn_send);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(kept.exists());
    }

    @Test
    public void anUploadThatFailsAfterTheUserCancelledAsksNoRetry() throws Exception {
        // The TestScheduler holds all IO work until triggerActions, so the upload stays queued
        // while the user backs out.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        ImageVideoActivity publish = publishScreen(clip(RuntimeEnvironment.getApplication(), "cancel.mp4"), 0);
        click(publish, R.id.image_btn_send);
        // Backing out during an upload asks for confirmation, and its positive button leaves the
        // screen.
        click(publish, R.id.image_back);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(publish.isFinishing());

        // Leaving deleted the recording, so the upload still queued fails.
        network.triggerActions();
        idle();
        // assertSame proves no newer alert appeared, so the failure after cancelling shows no
        // retry dialog.
        assertSame(confirm, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Registers a frame at time 1 for the video before setup, then builds the publish screen with
     * the path and tag.
     */
    private static ImageVideoActivity publishScreen(File video, int fromTag) {
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ImageVideoActivity.class, new Intent(app, ImageVideoActivity.class)
                .putExtra("video_path", video.getPath()).putExtra("from_tag", fromTag)).setup().get();
    }

    /**
     * Writes 2048 zero bytes to the named file in the cache dir, replacing any earlier content; it
     * is package-visible so MineTabTest can reuse it.
     */
    static File clip(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }
}
