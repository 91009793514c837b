/*
 * Puts two image sources behind one listener. `openAlbum` starts the PictureSelector gallery for a
 * single image under REQUEST_ALBUM, and `openCamera` starts the system capture intent under
 * REQUEST_CAMERA. `onActivityResult` turns whichever result returns into a file path. The host
 * must forward its own results here and set the listener before they arrive, since results seen
 * without a listener are dropped.
 */
package com.dalretec.rabbitapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Picks one image from the album or takes one with the camera and hands its local file path to the
 * listener. The host activity forwards its results to {@link #onActivityResult}.
 */
public class ImageUploadHelper {

    public static final int REQUEST_ALBUM = PictureConfig.CHOOSE_REQUEST;
    /**
     * One above the album code, so the two results can be told apart in onActivityResult.
     */
    public static final int REQUEST_CAMERA = PictureConfig.CHOOSE_REQUEST + 1;

    public interface ImageSelectListener {
        void onImageSelected(String filePath);
    }

    private final Activity activity;
    /**
     * Whether picked images are sent as a compressed JPEG copy.
     */
    private final boolean compress;
    private ImageSelectListener imageSelectListener;

    public ImageUploadHelper(Activity activity) {
        this(activity, true);
    }

    public ImageUploadHelper(Activity activity, boolean compress) {
        this.activity = activity;
        this.compress = compress;
    }

    public void setImageSelectListener(ImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    public void openAlbum() {
        // The compress flag is handed to the selector, which then reports a compressed path for
        // the picked image.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .compress(compress)
                .forResult(REQUEST_ALBUM);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture; the toast then takes the
        // place of the launch.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showToast("没有可用的相机");
            return;
        }
        // No output file is passed, so the camera app returns its picture as a Bitmap in the
        // "data" extra, which onActivityResult reads.
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || imageSelectListener == null) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_ALBUM) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!medias.isEmpty()) {
                LocalMedia media = medias.get(0);
                // With compression on, the selector's compressed copy is used; otherwise the
                // original path is used.
                path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            }
        } else if (requestCode == REQUEST_CAMERA && data != null && data.getExtras() != null) {
            Object photo = data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                path = savePhoto((Bitmap) photo);
            }
        }
        // A cancel, an empty pick or a failed save leaves path null, and the listener is not
        // called.
        if (path != null) {
            imageSelectListener.onImageSelected(path);
        }
    }

    private String savePhoto(Bitmap photo) {
        // Each shot goes to a new timestamped file in the app's cache folder; nothing here deletes
        // older ones.
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80 when compressing, 100 otherwise.
            photo.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
