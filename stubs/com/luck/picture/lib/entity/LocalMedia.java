// Stand-in for PictureSelector 2.x: one picked image, video or audio file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked media file: its path, the compressed or cropped copies made from it, its kind
 * ({@link com.luck.picture.lib.config.PictureMimeType}) and MIME type, and its duration.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean isCut;
    private boolean compressed;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** 1 image, 2 video, 3 audio. */
    public int getMimeType() {
        return mimeType;
    }

    /** The MIME type, such as "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
