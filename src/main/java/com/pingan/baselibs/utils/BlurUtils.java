package com.pingan.baselibs.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java: a box blur of the given radius, run across the rows and then down the
 * columns, three times, which comes close to a gaussian blur.
 */
public class BlurUtils {

    private static final int PASSES = 3;

    /**
     * @param canReuseInBitmap write into the given bitmap (must be mutable) instead of a copy
     * @return the blurred bitmap, or the source unchanged for a radius below 1
     */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return source;
        }
        // Only a mutable source can be written in place. Otherwise an ARGB_8888 copy is blurred
        // and the source is left unchanged.
        Bitmap bitmap = canReuseInBitmap && source.isMutable()
                ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two w*h int arrays: a 1000x1000 bitmap needs 8 MB on top of the bitmap itself.
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, w, h, radius, 1, w);
            boxBlur(buffer, pixels, h, w, radius, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel of every line with its neighbours up to radius away along the line.
     * A line has length pixels step apart; lines are lineStep apart.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // The window starts centred on position 0. Positions past an edge repeat the edge
            // pixel: with radius 2 it sums p0, p0, p0, p1, p2.
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                // >>> keeps alpha unsigned; the other channels are shifted and masked with 0xFF.
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            int size = radius * 2 + 1;
            for (int i = 0; i < length; i++) {
                // An integer average per channel over size = 2 * radius + 1 pixels.
                out[start + i * step] = ((a / size) << 24) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                // The window slides one step: the pixel at i + radius + 1 enters and the one at i
                // - radius leaves, both clamped to the line.
                int add = in[start + clamp(i + radius + 1, length) * step];
                int remove = in[start + clamp(i - radius, length) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                b += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
