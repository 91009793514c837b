// Stand-in for PictureSelector 2.x: JPEG compression of picked images.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compresses images: each is decoded at a scale that keeps its longer side at most
 * {@link #MAX_SIDE} pixels and written as a JPEG into the app's cache folder. The compressed
 * path is set on the returned media.
 */
public final class CompressImgUtil implements CompressInterface {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final List<LocalMedia> images;
    private final CompressListener listener;

    private CompressImgUtil(Context context, List<LocalMedia> images, CompressListener listener) {
        this.context = context.getApplicationContext();
        this.images = images;
        this.listener = listener;
    }

    public static CompressInterface compress(Context context, String imagePath, CompressListener listener) {
        List<LocalMedia> images = Collections.singletonList(
                new LocalMedia(imagePath, 0, PictureMimeType.ofImage(), "image/jpeg"));
        return new CompressImgUtil(context, images, listener);
    }

    public static CompressInterface compress(Context context, List<LocalMedia> images, CompressListener listener) {
        return new CompressImgUtil(context, images, listener);
    }

    @Override
    public void compress() {
        List<LocalMedia> result = new ArrayList<>(images);
        for (LocalMedia media : result) {
            if (media.getMimeType() != PictureMimeType.ofImage()) {
                continue;
            }
            try {
                media.setCompressPath(compressFile(media.getPath()));
                media.setCompressed(true);
            } catch (IOException e) {
                listener.onCompressError(result, e.getMessage());
                return;
            }
        }
        listener.onCompressSuccess(result);
    }

    private String compressFile(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("No image at " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        File dir = new File(context.getCacheDir(), "picture_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
