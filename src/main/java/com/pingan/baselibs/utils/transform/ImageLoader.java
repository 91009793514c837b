/*
 * Static helpers that start Glide loads into image views or into view backgrounds, with a choice
 * of placeholder and error drawables, scale handling and an optional bitmap transformation. Most
 * overloads pass through to the six-argument load. That method builds RequestOptions, skips views
 * whose context is missing or whose Activity is finishing, and uses a keyed view tag so that a
 * model already bound to the view is not loaded again. loadFromUrl and the two-argument load build
 * their own options and bypass the tag check. The background loaders receive the drawable through
 * a SimpleTarget.
 */
package com.pingan.baselibs.utils.transform;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.pingan.baselibs.R;

public class ImageLoader {

    /**
     * 圆形显示（可以指定宽度和边框颜色）
     * @param model 图片地址或资源id
     * @param view view
     * @param borderWidth 圆边宽度
     * @param borderColor 圆边颜色
     */
    public static void loadCircle ( Object model, ImageView view, int borderWidth, int borderColor){
        // The circle placeholder serves for both loading and error; the ring width is passed in dp
        // and converted inside the transformation.
        ImageLoader.load(model, view, ScaleType.CENTER_CROP, new CircleBorderTransformation(view.getContext(), borderWidth, borderColor), R.drawable.bg_circle_placeholder_error, R.drawable.bg_circle_placeholder_error);
    }

    /**
     * 圆形显示,无边框
     * @param model 图片地址或资源id
     * @param view view
     */
    public static void loadCircle (Object model,ImageView view){
        if(isInvalid(view)){
            return;
        }
        // An error id of 0 means no error image. The instance draws with the border color and
        // width last set through StaticCircleBorderTransformation's factories, which default to a
        // transparent zero-width ring.
        ImageLoader.load(model, view, ScaleType.CENTER_CROP, new StaticCircleBorderTransformation(view.getContext()), R.drawable.bg_circle_placeholder_error, 0);
    }


    /**
     * This path checks only for a null view or context, not a finishing Activity, and sets no
     * placeholder or error image.
     */
    public static void load(Object model, ImageView view){
        if(view == null || view.getContext() == null){
            return;
        }

        // AUTOMATIC leaves the disk cache choice to Glide; fitCenter scales the image to fit
        // inside the view while keeping its aspect ratio.
        RequestOptions options =  new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter();

        Glide.with(view.getContext())
                .load(model)

                .apply(options)
                .into(view);
    }


    public static void loadWithPlaceholder(Object model, ImageView view){
        // The image is center-cropped with the default placeholder and no error image.
        load(model, view, ImageView.ScaleType.CENTER_CROP,null, R.drawable.bg_placeholder_error,0);
    }


    public static void load(Object model, ImageView view, ScaleType scaleType){
        load(model, view, scaleType, null, R.drawable.bg_placeholder_error, 0);
    }


    public static void load(Object model, ImageView view, BitmapTransformation transformation,int placeholderId) {
        // Only the placeholder is chosen by the caller; the error image is always the default.
        load(model, view, ScaleType.CENTER_CROP,transformation,placeholderId,R.drawable.bg_placeholder_error);
    }


    public static void load(Object model, ImageView view, BitmapTransformation transformation, int placeholderId, int errorId) {
        load(model, view, ScaleType.CENTER_CROP,transformation,placeholderId,errorId);
    }


    public static void load(Object model, ImageView view, BitmapTransformation transformation) {
        // The default drawable is used both while loading and on failure.
        load(model, view, ScaleType.CENTER_CROP,transformation,R.drawable.bg_placeholder_error,R.drawable.bg_placeholder_error);
    }

    /**
     * @param model 图片地址或资源id
     * @param view view
     * @param scaleType 图片缩放模式
     * @param transformation 自定义transformation
     * @param placeholderId 占位图片
     * @param errorId 错误图片
     */
    public static void load(Object model, ImageView view, ScaleType scaleType, BitmapTransformation transformation, int placeholderId, int errorId){
        if(isInvalid(view)){
            return;
        }
        RequestOptions options = new RequestOptions();

        // Only positive ids are set; the placeholder shows while loading, the error image when loading fails, and 0 means none.
        if(placeholderId > 0){
            options.placeholder(placeholderId);
        }
        if(errorId > 0){
            options.error(errorId);
        }

        // Three scale types become Glide options on the decoded bitmap. Any other type is set
        // directly on the ImageView, and no Glide scale option is added.
        switch (scaleType) {
            case CENTER_INSIDE:
                options.centerInside();
                break;
            case FIT_CENTER:
                options.fitCenter();
                break;
            case CENTER_CROP:
                options.centerCrop();
                break;
            default:
                view.setScaleType(scaleType);
                break;
        }

       if(transformation != null) {
            // When given, the custom transformation is merged into the options after the scale
            // choice.
            options.apply(RequestOptions.bitmapTransform(transformation));
        }
        if( (view.getContext() instanceof Activity) && ((Activity) view.getContext()).isFinishing()){
            return;
        }

        // 同一 model 已绑定到该 view 时不重复加载
        // The model is stored under its own tag key, so setting the same model again skips
        // loading. A null model loads too, showing the error image in place of the previous one.
        if(model == null || view.getTag(R.id.tag_glide_img) == null || !model.equals(view.getTag(R.id.tag_glide_img))){
            // Only the untagged slot is cleared; the keyed tag holding the last model is left for
            // the check above and is reset below.
            view.setTag(null);
            Glide.with(view.getContext())
                    .load(model)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object failed, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load forgets its model, so a retry with it loads again.
                            view.setTag(R.id.tag_glide_img, null);
                            // Returning false lets Glide carry on and show the error drawable, if
                            // one was set.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object loaded, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(view);
            // The model is recorded right after the request starts; a failed load clears it.
            view.setTag(R.id.tag_glide_img,model);
        }
    }

    public static void loadFromUrl(BitmapTransformation transformation, String url, ImageView view, @DrawableRes int placeholderId, int errorId){
        if(isInvalid(view)){
            return;
        }

        RequestOptions options = new RequestOptions();

        if(transformation != null) {
            options.apply(RequestOptions.bitmapTransform(transformation));
        }

        // Placeholder and error ids are passed as given, without the positive-id check used by
        // load, and no scale option is set.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(errorId)
                .placeholder(placeholderId);

        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * Returns true for a null view, a null context or a finishing Activity; every caller returns
     * early on true.
     */
    private static boolean isInvalid(View view) {
        if(view == null){
            return true;
        }
        Context context = view.getContext();
        if(context == null){
            return true;
        }
        if( (context instanceof Activity) && ((Activity) context).isFinishing()){
            return true;
        }
        return false;
    }

    public static void loadBlur(Object model, ImageView view, int radius){
        if(isInvalid(view)){
            return;
        }
        // Runs through the three-argument load, so the image is center-cropped and uses the
        // default placeholder and error drawables; sampling stays at the BlurTransformation
        // default.
        load(model,view,new BlurTransformation(view.getContext(), radius));
    }

    public static void loadBlur(Object model, ImageView view){
        // 50 equals BlurTransformation's own default radius.
        loadBlur(model,view, 50);
    }

    public static void loadBackground(Object model,final View view){
        if(isInvalid(view)){
            return;
        }
        // A SimpleTarget built without a size asks Glide for the image at its original dimensions.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>(){

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The background changes only on success; nothing is shown while loading or on
                // failure.
                view.setBackground(resource);
            }
        };
        Glide.with(view.getContext())
            .load(model)
            .into(target);
    }

    public static void loadBackground(Object model,final View view, int width, int height){
        if(isInvalid(view)){
            return;
        }
        // The width and height are passed to Glide as the size to load the image at.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>(width, height){

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };
        Glide.with(view.getContext())
                .load(model)
                .into(target);
    }
}
