// Stand-in for PictureSelector 2.x: the media kinds and their MIME types.
package com.luck.picture.lib.config;

/** Media kinds: 0 all, 1 image, 2 video, 3 audio; and the kind of a MIME type or file. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a MIME type such as "video/mp4": 1 image, 2 video, 3 audio, 0 other. */
    public static int isPictureType(String pictureType) {
        if (pictureType == null) {
            return 0;
        }
        if (pictureType.startsWith("image")) {
            return ofImage();
        }
        if (pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return 0;
    }

    /** The kind to open a MIME type with: 1 image preview, 2 video player, 3 audio player. */
    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }
}
