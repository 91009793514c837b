/*
 * End-to-end Robolectric tests of the screens that post image and video dynamics, run on top of
 * StartTestBase's login and backend. Each test logs in and drives the real screen: it picks
 * pictures through the picker activity or passes a prepared video file, then taps send. Success is
 * checked by fetching the newest feed page through ApiCalls and reading its first post. The
 * helpers prepare inputs: picture() writes small PNGs into the public Pictures folder, video()
 * writes a dummy file whose frame and metadata are supplied through the retriever shadow, and
 * videoScreen() opens the video screen on that file.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.StartTestBase;
import com.dalretec.rabbitapp.module.dynamic.adapter.PostPicAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostDynamicTest extends StartTestBase {

    private List<DynamicModel> feed() {
        // Routing the main-thread scheduler to trampoline lets any main-thread step of the call
        // run on the calling thread, so blockingFirst can finish without idling the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return ApiCalls.fetchDynamicPage("new", 0, 50).blockingFirst().blogs;
        } finally {
            // Runs in finally, so the default handlers come back even if the fetch throws.
            RxAndroidPlugins.reset();
        }
    }

    private static void picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist in a fresh test file system; if creating it fails, the failure
        // shows up when the file is opened.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void picturePostIsPublishedWithThePickedImages() throws Exception {
        loggedIn("13800000803", "secret1", true);
        picture("one.png");
        picture("two.png");
        final PostImgDynamicActivity screen = Robolectric.setupActivity(PostImgDynamicActivity.class);
        screen.findViewById(R.id.tv_send).performClick();
        // Sending with no picture chosen only raises this toast and leaves the screen open.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = screen.findViewById(R.id.rv_pic);
        // With no pictures chosen, position 0 holds the tile whose picture view opens the picker.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_picture).performClick();
        Intent pick = nextStarted();
        assertTrue(starts(pick, PictureSelectorActivity.class));
        // The picker is built by hand from the intent the screen asked to start, since Robolectric
        // records started activities but doesn't launch them.
        final PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        final RecyclerView media = picker.findViewById(R.id.picture_recycler);
        // The picker loads its media list asynchronously; the test waits until the two written
        // pictures both have rows.
        waitUntil(() -> media.findViewHolderForAdapterPosition(1) != null);
        media.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first tap changes the list, so the test waits for the second row's holder again
        // before tapping it.
        waitUntil(() -> media.findViewHolderForAdapterPosition(1) != null);
        media.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.picture_tv_ok).performClick();
        waitUntil(picker::isFinishing);
        // The picker's result is delivered to the posting screen by hand, with the code and data
        // the picker set when it finished.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 3 items: the two picked pictures plus the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        ((TextView) screen.findViewById(R.id.et_content)).setText("two pictures");
        // The value toggled here is the one the test expects to find stored as locked = 1 on the
        // post.
        screen.findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the binding takes one click per frame
        screen.findViewById(R.id.tv_send).performClick();
        waitUntil(screen::isFinishing);
        // The newest post is first in the feed, so index 0 is the one just sent.
        DynamicModel posted = feed().get(0);
        assertEquals("two pictures", posted.description);
        assertEquals(2, posted.pictureList.size());
        assertEquals(1, posted.locked);
    }

    @Test
    public void aPostWithPicturesPassesAsASerializableExtra() throws Exception {
        loggedIn("13800000805", "secret1", true);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // The pictures are sent as one comma-separated string, and the backend returns them as
            // a two-item pictureList.
            ApiCalls.addBlog("two links", "https://cdn.example/a.png,https://cdn.example/b.png", "", 0).blockingGet();
        } finally {
            RxAndroidPlugins.reset();
        }
        Intent intent = new Intent().putExtra("post", feed().get(0));
        Parcel parcel = Parcel.obtain();
        // The intent is written to a Parcel and read back, as happens when an intent crosses
        // processes, so the DynamicModel extra must survive Java serialization, list included.
        intent.writeToParcel(parcel, 0);
        // The position is rewound to 0 before reading, or createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        DynamicModel passed = (DynamicModel) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("post");
        parcel.recycle();
        assertEquals("two links", passed.description);
        assertEquals(Arrays.asList("https://cdn.example/a.png", "https://cdn.example/b.png"), passed.pictureList);
    }

    @Test
    public void deletingFromAFullGridBringsBackTheAddTile() throws Exception {
        loggedIn("13800000804", "secret1", true);
        picture("full.png");
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "full.png").getAbsolutePath();
        List<LocalMedia> nine = new ArrayList<>();
        // Nine entries for the same file, all typed as images.
        for (int i = 0; i < 9; i++) {
            nine.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/png"));
        }
        // The selection is stored as JSON under SELECT_PIC before the screen is created; the
        // screen then opens with nine items and no add tile.
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, new Gson().toJson(nine));
        PostImgDynamicActivity screen = Robolectric.setupActivity(PostImgDynamicActivity.class);
        RecyclerView grid = screen.findViewById(R.id.rv_pic);
        assertEquals(9, grid.getAdapter().getItemCount());

        // A one-element array lets the anonymous observer update the count; it starts at 9 and
        // follows only the remove and insert notifications.
        final int[] reported = {grid.getAdapter().getItemCount()};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reported[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reported[0] += itemCount;
            }
        });

        // The delete button on the first picture removes it from the full grid.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Eight pictures and the add tile: the grid is told of the tile as well as the removal.
        assertEquals(9, grid.getAdapter().getItemCount());
        // The count built from notifications matches the real one only if the adapter reported
        // both the removal and the add tile's insertion: 9 - 1 + 1 = 9.
        assertEquals(9, reported[0]);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // After a fresh layout, the last position (8) holds the add tile's view type.
        assertEquals(PostPicAdapter.TYPE_CAMERA, grid.findViewHolderForAdapterPosition(8).getItemViewType());
    }

    private static File video(String name, int bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds only zero bytes; its size is what matters, and the decoded details
            // come from the shadow below.
            out.write(new byte[bytes]);
        }
        // The shadow returns a 16×9 frame for this path, and the screen can build its cover from
        // it.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        // 1280×720 with rotation 0 is what the retriever reports for this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return file;
    }

    private static PostVideoDynamicActivity videoScreen(File video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostVideoDynamicActivity.class)
                .putExtra("video_path", video.getAbsolutePath())
                .putExtra("from_tag", PostVideoDynamicActivity.LOCAL);
        return Robolectric.buildActivity(PostVideoDynamicActivity.class, intent).setup().get();
    }

    @Test
    public void videoPostUploadsVideoAndCover() throws Exception {
        loggedIn("13800000804", "secret1", true);
        final PostVideoDynamicActivity screen = videoScreen(video("clip.mp4", 1024));
        ((TextView) screen.findViewById(R.id.edit_text)).setText("my clip");
        screen.findViewById(R.id.btn_send).performClick();
        waitUntil(screen::isFinishing);
        DynamicModel posted = feed().get(0);
        assertEquals("my clip", posted.description);
        // The video is uploaded, and the backend's URL for it is under its image upload path.
        assertTrue(posted.videoUrl.startsWith("https://cdn.example/image/"));
        // The single picture is the cover uploaded alongside the video.
        assertEquals(1, posted.pictureList.size());
    }

    @Test
    public void postedLocalVideoStaysOnDisk() throws Exception {
        loggedIn("13800000810", "secret1", true);
        File clip = video("mine.mp4", 1024);
        final PostVideoDynamicActivity screen = videoScreen(clip);
        screen.findViewById(R.id.btn_send).performClick();
        waitUntil(screen::isFinishing);
        // Posting a local video leaves the source file where it was.
        assertTrue(clip.exists());
    }

    /** Over 2 MB the video is compressed first; FFmpeg's binary can't run here, so the code's failure path answers. */
    @Test
    public void largeVideoThatFailsToCompressIsNotPosted() throws Exception {
        loggedIn("13800000805", "secret1", true);
        // Count before sending, so the final check can see that nothing was added.
        int posts = feed().size();
        // 3 MiB, above the 2 MB compression threshold noted on the test.
        PostVideoDynamicActivity screen = videoScreen(video("big.mp4", 3 * 1024 * 1024));
        screen.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> "视频压缩失败，请重新选择视频".equals(ShadowToast.getTextOfLatestToast()));
        // The loading overlay is hidden again after the failure.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(posts, feed().size());
    }

}
