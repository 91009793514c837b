package com.dalretec.rabbitapp.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.mine.ImageVideoActivity;
import com.dalretec.rabbitapp.module.mine.recordvideo.VideoAuthPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoUploadTest extends MineTestBase {

    @Test
    public void verificationVideoAndProfileVideoReachTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File recording = clip(app, "verify.mp4");
        VideoAuthPlayActivity play = Robolectric.buildActivity(VideoAuthPlayActivity.class,
                new Intent(app, VideoAuthPlayActivity.class).putExtra("video_path", recording.getPath())
                        .putExtra("from_tag", VideoAuthPlayActivity.FROM_RECORD)).setup().get();
        click(play, R.id.btn_confirm);
        assertEquals("2", serverField("video_verified"));
        assertFalse(recording.exists());
        assertTrue(play.isFinishing());

        // The profile video goes up with its first frame as the cover.
        File profileVideo = clip(app, "me.mp4");
        ShadowMediaMetadataRetriever.addFrame(profileVideo.getPath(), 1, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        ImageVideoActivity publish = Robolectric.buildActivity(ImageVideoActivity.class,
                new Intent(app, ImageVideoActivity.class).putExtra("video_path", profileVideo.getPath())
                        .putExtra("from_tag", 1)).setup().get();
        click(publish, R.id.image_btn_send);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(serverField("image_video_url").startsWith("https://cdn.example/video/"));
        assertTrue(serverField("video_pictures_url").startsWith("https://cdn.example/video/"));
        assertEquals(serverField("image_video_url"), UserRepository.getUserInfo().avatarVideo);
    }

    private static File clip(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }
}
