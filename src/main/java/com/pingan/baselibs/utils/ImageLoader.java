/*
 * Loads images into ImageViews through one Picasso instance built by init. That instance downloads
 * with an OkHttp client from HttpClientFactory plus a disk cache and an optional network
 * interceptor. init must run before any load call with a non-empty source, since the Picasso field
 * is null until then. With an empty source, the load methods show a placeholder resource instead.
 * Otherwise they set placeholder and error images, size the request and hand it to the view; the
 * blurred variant adds a blur transformation.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ImageLoader {
    private static final String TAG = "n";
    /**
     * RGB_565 uses two bytes per pixel and has no alpha, which halves memory compared with
     * ARGB_8888 but drops transparency.
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;

    public static final int MODE_DEFAULT = 0, MODE_CENTER_CROP = 1, MODE_CENTER_INSIDE = 2;

    /**
     * Set by init and used by the load methods that take no placeholder argument.
     */
    private static int defaultPlaceholder;
    private static final int DEFAULT_COLOR = android.R.color.white;
    private static Picasso picasso;
    /**
     * Holds the application context rather than the passed one, so this static field does not keep
     * an Activity alive.
     */
    private static Context mContext;

    public static void init(Context context, int defaultPlaceholder) {
        ImageLoader.mContext = context.getApplicationContext();
        ImageLoader.defaultPlaceholder = defaultPlaceholder;
        // Only the first call builds Picasso; later calls still update the context and the default
        // placeholder.
        if (picasso == null) {
            String cacheDir = StorageUtils.getCacheDirPath(context, "image");
            File file = new File(cacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            OkHttpClient.Builder builder = HttpClientFactory.newBuilder();
            // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MiB HTTP disk cache.
            builder.cache(new Cache(file, 100 * 1024 * 1024));
            Interceptor networkInterceptor = HttpInterceptors
                    .getNetworkInterceptor();
            if (networkInterceptor != null) {
                builder.addNetworkInterceptor(networkInterceptor);
            }
            picasso = new Picasso.Builder(ImageLoader.mContext).defaultBitmapConfig(BITMAP_CONFIG)
                    .downloader(new OkHttp3Downloader(builder.build()))
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            Log.e("PicassoUtils", uri.toString(), e);
                        }
                    })
                    .build();
            // Registers this instance as Picasso's global singleton. Picasso accepts that only
            // once, and the null check above keeps it to one call.
            Picasso.setSingletonInstance(picasso);
        }
    }

    /**
     * Without specifying size, will scale per mode MODE_DEFAULT. If the image
     * width and height are required, use
     * {@link #loadResized(String, ImageView, int, int)} instead.
     */
    public static void load(String url, ImageView img) {
        loadWithPlaceholder(url, defaultPlaceholder, img, 0, 0);
    }

    /**
     * Specifying size.
     */
    public static void loadResized(String url, ImageView img, int width, int height) {
        loadWithPlaceholder(url, defaultPlaceholder, img, width, height);
    }

    /**
     * @param placeholderResId Will be reused as the error source
     */
    public static void loadWithPlaceholder(String url, int placeholderResId, ImageView img, int width, int height) {
        if (img == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            img.setImageResource(placeholderResId);
        } else {
            // Zero and negative ids are replaced by white only on the network path; the empty-url
            // branch above uses the id unchanged.
            if (placeholderResId <= 0) {
                placeholderResId = DEFAULT_COLOR;
            }
            RequestCreator requestCreator = picasso.load(url)
                    .placeholder(placeholderResId)
                    .error(placeholderResId);
            // If either size is 0, Picasso sizes the image to the view through fit(); load passes
            // 0, 0 for this. Otherwise both values are used, e.g. 200 x 100.
            if (width == 0 || height == 0) {
                requestCreator.fit();
            } else {
                requestCreator.resize(width, height);
            }
            requestCreator.into(img);
        }
    }

    public static void loadFile(String url, ImageView img) {
        if (img == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            // Here the url is a local file path, and white is used for the placeholder, the error
            // image and the empty case.
            img.setImageResource(DEFAULT_COLOR);
        } else {
            picasso.load(new File(url)).placeholder(DEFAULT_COLOR)
                    .error(DEFAULT_COLOR)
                    .fit()
                    .into(img);
        }
    }

    public static void loadResource(int resourceId, ImageView img) {
        loadResourceWithPlaceholder(resourceId, defaultPlaceholder, img);
    }

    public static void loadResourceWithPlaceholder(int resourceId, int placeholderResId, ImageView img) {
        if (img == null) {
            return;
        }

        if (resourceId <= 0) {
            img.setImageResource(placeholderResId);
        } else {
            // Unlike loadWithPlaceholder, only negative placeholder ids are replaced here; 0 goes
            // to Picasso as is.
            if (placeholderResId < 0) {
                placeholderResId = DEFAULT_COLOR;
            }
            picasso.load(resourceId)
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .fit()
                    .into(img);
        }
    }

    public static void loadSized(String url, int width, int height, ImageView img) {
        // Mode 0 is MODE_DEFAULT, so the image is resized to exactly width x height with no crop
        // or inside scaling.
        loadSizedWithScaleMode(url, width, height, defaultPlaceholder, 0, img);
    }

    public static void loadSizedWithPlaceholder(String url, int width, int height, int placeholderResId, ImageView img) {
        loadSizedWithScaleMode(url, width, height, placeholderResId, 0, img);
    }

    public static void loadSizedWithScaleMode(String url, int width, int height, int placeholderResId, int mode, ImageView img) {
        if (img == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            img.setImageResource(placeholderResId);
        } else {
            if (placeholderResId < 0) {
                placeholderResId = DEFAULT_COLOR;
            }
            // resize is applied unconditionally here, so unlike loadWithPlaceholder a 0 size does
            // not fall back to fit().
            RequestCreator requestCreator = picasso.load(url)
                    .resize(width, height)
                    .placeholder(placeholderResId)
                    .error(placeholderResId);
            // Unknown modes take the same path as MODE_DEFAULT, which keeps the plain resize.
            switch (mode) {
                case MODE_CENTER_CROP:
                    requestCreator.centerCrop();
                    break;
                case MODE_CENTER_INSIDE:
                    requestCreator.centerInside();
                    break;
                default:
                    break;
            }
            requestCreator.into(img);
        }
    }

    /**
     * 加载一个模糊的版本
     */
    public static void loadBlurred(String url, @NonNull ImageView imageView, int placeHolderId, int width, int height) {
        // Zero and negative ids become white before the branch, so the empty-url path and the
        // request show the same placeholder.
        if (placeHolderId <= 0) {
            placeHolderId = DEFAULT_COLOR;
        }
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .placeholder(placeHolderId)
                    .error(placeHolderId)
                    .centerCrop()
                    .resize(width, height)
                    .transform(new BlurTransformation())
                    .into(imageView);
        } else {
            imageView.setImageResource(placeHolderId);
        }
    }

    public static class BlurTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // The cache key is the constant "blur", which works because this blur call always uses
            // the same arguments. Picasso combines the key with the request's other parameters, so
            // blurred results are cached apart from plain ones.
            return BlurUtils.blur(source, 30, true);
        }

        @Override
        public String key() {
            return "blur";
        }
    }
}
