// Stand-in for the NetEase vcloud beauty filter VideoEffect: converts, rotates and mirrors frames; it smooths no skin and tints nothing.
package com.netease.vcloud.video.effect;

import android.content.Context;

public class VideoEffect {

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        nature
    }

    /** One I420 frame. */
    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;
    }

    public void init(Context context, boolean ownThread, boolean textureInput) {
        // No GL context is made: frames are converted on the caller's thread.
    }

    public void unInit() {
        // init holds nothing to free.
    }

    public void setBeautyLevel(int level) {
        // No smoothing is done, so the level changes nothing.
    }

    public void setFilterLevel(float level) {
        // No colour filter is applied, so the level changes nothing.
    }

    public void setFilterType(FilterType type) {
        // No colour filter is applied, so the type changes nothing.
    }

    /** The frame as RGBA bytes, one pixel per four bytes. */
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        byte[] i420 = toI420(format, data, width, height);
        int chromaWidth = (width + 1) / 2;
        int uOffset = width * height;
        int vOffset = uOffset + chromaWidth * ((height + 1) / 2);
        byte[] rgba = new byte[width * height * 4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int chroma = (y / 2) * chromaWidth + x / 2;
                int c = (i420[y * width + x] & 0xff) - 16;
                int d = (i420[uOffset + chroma] & 0xff) - 128;
                int e = (i420[vOffset + chroma] & 0xff) - 128;
                int out = (y * width + x) * 4;
                rgba[out] = clip((298 * c + 409 * e + 128) >> 8);
                rgba[out + 1] = clip((298 * c - 100 * d - 208 * e + 128) >> 8);
                rgba[out + 2] = clip((298 * c + 516 * d + 128) >> 8);
                rgba[out + 3] = (byte) 0xff;
            }
        }
        return rgba;
    }

    /**
     * The frame as I420, scaled to outWidth x outHeight and turned clockwise by rotation (so 90 and
     * 270 swap the sides). With dualOutput a second frame follows, mirrored left to right when
     * mirrorSecond is set. displayRotation is not applied.
     */
    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation, int displayRotation,
                              int outWidth, int outHeight, boolean dualOutput, boolean mirrorSecond) {
        byte[] i420 = toI420(format, data, width, height);
        YUVData first = transform(i420, width, height, rotation, outWidth, outHeight, false);
        if (!dualOutput) {
            return new YUVData[]{first};
        }
        return new YUVData[]{first, transform(i420, width, height, rotation, outWidth, outHeight, mirrorSecond)};
    }

    private static byte[] toI420(DataFormat format, byte[] data, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaSize = chromaWidth * ((height + 1) / 2);
        int lumaSize = width * height;
        if (format == DataFormat.YUV420) {
            return data;
        }
        byte[] i420 = new byte[lumaSize + 2 * chromaSize];
        if (format == DataFormat.NV21) {
            System.arraycopy(data, 0, i420, 0, lumaSize);
            for (int i = 0; i < chromaSize; i++) {
                i420[lumaSize + chromaSize + i] = data[lumaSize + 2 * i];
                i420[lumaSize + i] = data[lumaSize + 2 * i + 1];
            }
            return i420;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int in = (y * width + x) * 4;
                int r = data[in] & 0xff;
                int g = data[in + 1] & 0xff;
                int b = data[in + 2] & 0xff;
                i420[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    int chroma = (y / 2) * chromaWidth + x / 2;
                    i420[lumaSize + chroma] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    i420[lumaSize + chromaSize + chroma] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return i420;
    }

    private static YUVData transform(byte[] i420, int width, int height, int rotation, int outWidth, int outHeight,
                                     boolean mirror) {
        boolean turned = rotation % 180 != 0;
        YUVData result = new YUVData();
        result.width = turned ? outHeight : outWidth;
        result.height = turned ? outWidth : outHeight;
        int outChromaWidth = (outWidth + 1) / 2;
        int outChromaHeight = (outHeight + 1) / 2;
        int outLumaSize = outWidth * outHeight;
        int outChromaSize = outChromaWidth * outChromaHeight;
        result.data = new byte[outLumaSize + 2 * outChromaSize];
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int lumaSize = width * height;
        int chromaSize = chromaWidth * chromaHeight;
        transformPlane(i420, 0, width, height, result.data, 0, outWidth, outHeight, rotation, mirror);
        transformPlane(i420, lumaSize, chromaWidth, chromaHeight, result.data, outLumaSize, outChromaWidth,
                outChromaHeight, rotation, mirror);
        transformPlane(i420, lumaSize + chromaSize, chromaWidth, chromaHeight, result.data,
                outLumaSize + outChromaSize, outChromaWidth, outChromaHeight, rotation, mirror);
        return result;
    }

    /** Fills one output plane, picking for each pixel the nearest source pixel. */
    private static void transformPlane(byte[] src, int srcOffset, int srcWidth, int srcHeight, byte[] dst,
                                       int dstOffset, int width, int height, int rotation, boolean mirror) {
        boolean turned = rotation % 180 != 0;
        int dstWidth = turned ? height : width;
        int dstHeight = turned ? width : height;
        for (int y = 0; y < dstHeight; y++) {
            for (int x = 0; x < dstWidth; x++) {
                int mx = mirror ? dstWidth - 1 - x : x;
                int u;
                int v;
                switch ((rotation % 360 + 360) % 360) {
                    case 90:
                        u = y;
                        v = height - 1 - mx;
                        break;
                    case 180:
                        u = width - 1 - mx;
                        v = height - 1 - y;
                        break;
                    case 270:
                        u = width - 1 - y;
                        v = mx;
                        break;
                    default:
                        u = mx;
                        v = y;
                        break;
                }
                int sx = u * srcWidth / width;
                int sy = v * srcHeight / height;
                dst[dstOffset + y * dstWidth + x] = src[srcOffset + sy * srcWidth + sx];
            }
        }
    }

    private static byte clip(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }
}
