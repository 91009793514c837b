/*
 * Opens the PictureSelector gallery limited to videos; the pick comes back through the activity's
 * onActivityResult tagged with request code PICK_VIDEO_REQUEST.
 */
package com.netease.nim.uikit.business.session.actions;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.R;

/**
 * Opens the video picker of the session.
 */
public class VideoAction extends BaseAction {

    private static final int PICK_VIDEO_REQUEST = 0x102;

    public VideoAction() {
        super(R.drawable.nim_action_video, R.string.input_panel_video);
    }

    @Override
    public void onClick() {
        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofVideo()).forResult(PICK_VIDEO_REQUEST);
    }
}
