// Stand-in for glide-transformations (support library): the blur behind BlurTransformation.
package jp.wasabeef.glide.transformations.internal;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in place and returns it. The radius is kept within 1..25 pixels, as the
 * platform blur keeps it; three box-blur passes over rows and columns approach a Gaussian blur.
 */
public final class RSBlur {

    private static final int MAX_RADIUS = 25;

    private RSBlur() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        // The context is unused here, and a radius outside 1..25 is clamped rather than rejected;
        // the library's RenderScript blur throws for such a radius.
        int r = Math.max(1, Math.min(MAX_RADIUS, radius)) / 3 + 1;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] scratch = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, width, height, r, 1, width);
            boxBlur(scratch, pixels, height, width, r, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within r along lines of {@code length} pixels,
     * {@code step} apart inside a line and {@code lineStep} apart between lines.
     */
    private static void boxBlur(int[] in, int[] out, int lines, int length, int r, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int color = in[start + k * step];
                    a += color >>> 24;
                    red += (color >> 16) & 0xFF;
                    green += (color >> 8) & 0xFF;
                    blue += color & 0xFF;
                    count++;
                }
                int half = count / 2;
                out[start + i * step] = (a + half) / count << 24 | (red + half) / count << 16
                        | (green + half) / count << 8 | (blue + half) / count;
            }
        }
    }
}
