// Stand-in for PictureSelector 2.x: the entry point of the picker and its previews.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picker for a result ({@link #openGallery}), reads its result
 * ({@link #obtainMultipleResult}) and opens the previews of picked images, videos and audio.
 */
public final class PictureSelector {

    static final String EXTRA_THEME = "picture_theme";

    private final Activity activity;
    private int themeStyleId;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts choosing media of one kind ({@link com.luck.picture.lib.config.PictureMimeType}). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The theme of the previews opened next. */
    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** Pages through the images, starting at {@code position}. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class)
                .putExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(medias))
                .putExtra(PictureConfig.EXTRA_POSITION, position)
                .putExtra(EXTRA_THEME, themeStyleId);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        activity.startActivity(new Intent(activity, PictureVideoPlayActivity.class)
                .putExtra(PictureConfig.EXTRA_MEDIA_PATH, path));
    }

    public void externalPictureAudio(String path) {
        externalPictureVideo(path);
    }

    /** The media that the picker returned in its result intent; empty without one. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable list = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list instanceof List) {
                result.addAll((List<LocalMedia>) list);
            }
        }
        return result;
    }

    Activity getActivity() {
        return activity;
    }
}
