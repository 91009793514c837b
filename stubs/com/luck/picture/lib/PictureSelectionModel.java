// Stand-in for PictureSelector 2.x: the picker's options before it opens.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** The picker's options; {@link #forResult} opens it. */
public final class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_MAX_SELECT = "picture_max_select";
    static final String EXTRA_SELECTION_MODE = "picture_selection_mode";
    static final String EXTRA_COMPRESS = "picture_compress";

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private final ArrayList<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** {@link PictureConfig#SINGLE} returns at the first tap; MULTIPLE waits for done. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Images come back with a compressed copy in their compress path. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Media shown as already chosen. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        selection.clear();
        if (selectionMedia != null) {
            selection.addAll(selectionMedia);
        }
        return this;
    }

    /** Opens the picker; its choice comes back to onActivityResult under {@code requestCode}. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_MAX_SELECT, maxSelectNum)
                .putExtra(EXTRA_SELECTION_MODE, selectionMode)
                .putExtra(EXTRA_COMPRESS, compress)
                .putExtra(PictureConfig.EXTRA_SELECT_LIST, selection);
        selector.getActivity().startActivityForResult(intent, requestCode);
    }
}
