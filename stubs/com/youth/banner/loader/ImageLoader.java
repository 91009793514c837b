// Stand-in for Youth Banner 1.4: the image loader a banner shows its pages with.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Shows one of the banner's images (whatever object was given to setImages) in a page view. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
