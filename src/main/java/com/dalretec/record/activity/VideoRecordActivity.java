/*
 * Acts as a hop with no screen of its own between a caller and a target. `onCreate` launches the
 * system video capture limited to MAX_SECONDS. `onActivityResult` copies the returned video into
 * the codec folder through keep, forwards the path and the caller's from tag to the ComponentName
 * stored under EXTRA_TARGET, and finishes in every case.
 */
package com.dalretec.record.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dalretec.record.RecordPathUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a video with the device's camera app, keeps it in the codec folder and hands its path
 * ("video_path", with the caller's "from_tag") to the screen named by {@link #EXTRA_TARGET}.
 */
public class VideoRecordActivity extends RecordBaseActivity {

    public static final String EXTRA_TARGET = "record_target";
    public static final String EXTRA_FROM_TAG = "from_tag";
    private static final int REQUEST_RECORD = 1;
    private static final int MAX_SECONDS = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the capture request was already launched, so it is not started a second
        // time; its result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        // The camera app is asked to stop recording at 15 seconds.
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a missing result or a failed copy leaves path null.
        String path = resultCode == RESULT_OK && data != null && data.getData() != null ? keep(data.getData()) : null;
        ComponentName target = getIntent().getParcelableExtra(EXTRA_TARGET);
        // Nothing is forwarded unless there is both a path and a target; the screen finishes
        // either way.
        if (path != null && target != null) {
            startActivity(new Intent().setComponent(target)
                    .putExtra("video_path", path)
                    .putExtra("from_tag", getIntent().getIntExtra(EXTRA_FROM_TAG, 0)));
        }
        finish();
    }

    /**
     * Copies the recorded video into the codec folder; null when it can't be read.
     */
    private String keep(Uri video) {
        // The folder path from RecordPathUtil is joined directly to the file name, so it must end
        // with a separator for the file to land inside the folder.
        String path = RecordPathUtil.getCodecDir() + System.currentTimeMillis() + ".mp4";
        try (InputStream in = getContentResolver().openInputStream(video); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return path;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }
}
