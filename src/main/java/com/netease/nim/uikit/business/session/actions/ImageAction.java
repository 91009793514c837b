/*
 * Opens the PictureSelector gallery limited to images; the pick comes back through the activity's
 * onActivityResult tagged with request code PICK_IMAGE_REQUEST.
 */
package com.netease.nim.uikit.business.session.actions;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.R;

/**
 * Opens the picture picker of the session.
 */
public class ImageAction extends BaseAction {

    private static final int PICK_IMAGE_REQUEST = 0x101;

    public ImageAction() {
        super(R.drawable.nim_action_image, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()).forResult(PICK_IMAGE_REQUEST);
    }
}
