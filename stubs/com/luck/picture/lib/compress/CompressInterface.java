// Stand-in for PictureSelector 2.x: an image compression job and its listener.
package com.luck.picture.lib.compress;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** An image compression job; {@link #compress()} runs it and reports to the listener. */
public interface CompressInterface {

    void compress();

    interface CompressListener {
        void onCompressSuccess(List<LocalMedia> images);

        void onCompressError(List<LocalMedia> images, String msg);
    }
}
