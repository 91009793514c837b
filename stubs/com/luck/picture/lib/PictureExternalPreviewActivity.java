// Stand-in for PictureSelector 2.x: the full-screen preview of picked images.
package com.luck.picture.lib;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalretec.rabbitapp.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Pages through images, with "n/total" on top; a tap on an image closes it. */
public class PictureExternalPreviewActivity extends PictureBaseActivity {

    private List<LocalMedia> images;
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(PictureSelector.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        images = (List<LocalMedia>) getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
        if (images == null) {
            images = new ArrayList<>();
        }
        // The screen is built in code with no title bar or back button, unlike the library's
        // preview, which has its own layout with both.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.picture_preview_pager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        root.addView(pager);
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, 24, 0, 24);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int position = getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0);
        pager.setCurrentItem(position, false);
        showTitle(pager.getCurrentItem());
    }

    private void showTitle(int position) {
        title.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    /** The copy that was shown before: cropped or compressed, else the original. */
    private static String shownPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return media.isCut() ? media.getCutPath() : media.getPath();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // This is a plain ImageView with no pinch zoom, unlike the library's preview, which
            // shows each image in a zoomable photo view.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Only a tap is handled here; unlike the library's preview, a long press on a network
            // image offers no download.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            String path = shownPath(images.get(position));
            if (path != null) {
                Glide.with(image).load(path.startsWith("http") ? path : new File(path)).into(image);
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
