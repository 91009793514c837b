package com.dalretec.rabbitapp.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.mine.ImageVideoActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;
import com.dalretec.rabbitapp.ui.activity.EditMainActivity;
import com.dalretec.record.activity.VideoRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoUploadTest extends MineTestBase {

    @Test
    public void verificationVideoAndProfileVideoReachTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File recording = clip(app, "verify.mp4");
        VideoAuthPlayActivity play = Robolectric.buildActivity(VideoAuthPlayActivity.class,
                new Intent(app, VideoAuthPlayActivity.class).putExtra("video_path", recording.getPath())
                        .putExtra("from_tag", VideoAuthPlayActivity.FROM_RECORD)).setup().get();
        click(play, R.id.btn_confirm);
        // 2 is the under-review state the mine tab shows.
        assertEquals("2", serverField("video_verified"));
        // The local recording is deleted once uploaded.
        assertFalse(recording.exists());
        assertTrue(play.isFinishing());

        // The profile video: recorded from the edit screen with the camera app, then published
        // with its first frame as the cover.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A fake camera app that resolves ACTION_VIDEO_CAPTURE, so the recorder has an activity to
        // launch.
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Record";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, camera);
        EditMainActivity edit = Robolectric.setupActivity(EditMainActivity.class);
        click(edit, R.id.xxsp_line);
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult capturing = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capturing.intent.getAction());
        File recorded = clip(app, "me.mp4");
        // The capture comes back as a file URI.
        shadowOf(recorder).receiveResult(capturing.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        Intent next = shadowOf(recorder).getNextStartedActivity();
        // The recorder passes on a path of its own, and the frame has to be registered under that
        // one.
        String videoPath = next.getStringExtra("video_path");
        // Without a registered frame the retriever gives no bitmap for the cover.
        ShadowMediaMetadataRetriever.addFrame(videoPath, 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        ImageVideoActivity publish = Robolectric.buildActivity(ImageVideoActivity.class, next).setup().get();
        click(publish, R.id.image_btn_send);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(serverField("image_video_url").startsWith("https://cdn.example/video/"));
        assertTrue(serverField("video_pictures_url").startsWith("https://cdn.example/video/"));
        // The cached user gets the uploaded video URL too.
        assertEquals(serverField("image_video_url"), UserRepository.getUserInfo().avatarVideo);
    }

    /**
     * A 2048-byte file of zeros in the cache dir; only its path and presence are checked here.
     */
    static File clip(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }
}
