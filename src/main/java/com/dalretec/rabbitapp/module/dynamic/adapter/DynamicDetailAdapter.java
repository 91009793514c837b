/*
 * Binds one post per page of a detail list: a cover image, either a swipeable picture pager or a
 * video tap area, counters, author info and action buttons. bindDetail fills in the media first,
 * then binds the texts and controls only when the post has a user id. Picture pages and the video
 * area forward raw touch events to the OnPicTouchListener given through setTouchListener. Page
 * changes are reported to the UploadCallback as "current/total" text. The read-only flag hides the
 * gift button and the option area.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.UploadCallback;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情ViewPager适配器
 */

public class DynamicDetailAdapter extends BaseQuickAdapter<DynamicModel,BaseViewHolder> {

    /**
     * Receives the "current/total" page text; when null, page changes are not reported.
     */
    private UploadCallback pageListener;
    /**
     * Read at touch time, so it can be set after items are bound. When null, touches are still
     * consumed but not forwarded.
     */
    private OnPicTouchListener touchListener;
    private boolean isReadOnly;

    public DynamicDetailAdapter(UploadCallback pageListener,boolean isReadOnly) {
        super(R.layout.item_dynamic_detail);
        this.pageListener = pageListener;
        this.isReadOnly = isReadOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindDetail(helper,item);
    }

    protected void bindDetail(BaseViewHolder helper,final DynamicModel item){

        if(item == null){
            return;
        }

        final ViewPager picPager = helper.getView(R.id.picPager);

        //没有图片
        boolean hasPic = item.realmGet$picturelist() != null && !item.realmGet$picturelist().isEmpty();
        if(!hasPic){
            // Items without pictures get no cover and no picture pages; the texts, visibility and
            // listeners below are still bound for them.
            helper.setImageDrawable(R.id.iv_pic, null);
        }else {
            //有图片
            RealmList<String> picList = item.realmGet$picturelist();
            // The cover is the first picture; it is only made visible further down, for video
            // posts.
            ImageLoader.load(picList.get(0),((ImageView)helper.getView(R.id.iv_pic)), ImageView.ScaleType.CENTER_INSIDE);
        }

        // An item counts as a video when its video URL is non-empty.
        boolean isVideo = !TextUtils.isEmpty(item.realmGet$video_url());

        //设置图片ViewPager
        if(!isVideo){
            setupPicPager(item,picPager);
        }else {
            // Video posts get no picture pager; touches on the double-tap area go to the same
            // forwarding listener the picture pages use.
            helper.getView(R.id.video_double_tap).setOnTouchListener(new ImageTouchListener());
        }


        // Without a user id binding stops here, so the counters, visibility, click registrations,
        // avatar and lock state keep whatever this view already showed.
        if(TextUtils.isEmpty(item.realmGet$userid())){
            return;
        }

        // Compared with the logged-in user's id, so the follow and gift buttons are hidden on
        // one's own posts.
        boolean isOneSelf = item.realmGet$userid().equals(UserRepository.getUserInfo().getUserId());
        // The follow button shows only for other users' posts whose isfollowed is not 1. The click
        // listeners registered here are delivered through BaseQuickAdapter's child-click callback,
        // not handled in this class.
        helper.setText(R.id.tv_browse,String.valueOf(item.realmGet$views()))
                .setText(R.id.tv_share,String.valueOf(item.realmGet$shares()))
                .setText(R.id.tv_praises,String.valueOf(item.realmGet$praises()))
                .setText(R.id.tv_content,String.valueOf(item.realmGet$description()))
                .setText(R.id.tv_nick, String.valueOf(item.realmGet$nickname()))
                .setVisible(R.id.iv_focus,(!isOneSelf&&item.realmGet$isfollowed() != 1))
                .setVisible(R.id.iv_gift,!isOneSelf&&!isReadOnly)
                .setVisible(R.id.video_double_tap,isVideo)
                .setVisible(R.id.iv_pic,isVideo)
                .setVisible(R.id.picPager,!isVideo && hasPic)
                //显示锁控件
                .setVisible(R.id.iv_lock,item.realmGet$locked() == 1)
                //隐藏操作控件
                .setVisible(R.id.rl_option,!isReadOnly)
                .setImageResource(R.id.iv_praise,item.realmGet$praised() == 1?R.mipmap.ic_praises_d_p:R.mipmap.ic_praises_d_n)
                //图片还是视频
                .setImageResource(R.id.iv_lock,isVideo?R.mipmap.ic_video_play:R.mipmap.ic_pic_locked)
                .addOnClickListener(R.id.iv_gift)
                .addOnClickListener(R.id.iv_face)
                .addOnClickListener(R.id.rl_praise)
                .addOnClickListener(R.id.rl_option)
                .addOnClickListener(R.id.iv_focus);


        //头像
        ImageLoader.loadCircle(item.realmGet$avatar(),(ImageView) helper.getView(R.id.iv_face));
        setLockState(helper.getView(R.id.iv_lock_state),item.realmGet$locked());
    }

    /**
     * 单锁状态，0表示无锁，1加锁状态
     */
    private void setLockState(ImageView targetView,int lockState){
        // Value 1 shows the locked icon, 0 hides the view, and any other value shows the unlocked
        // icon.
        targetView.setImageResource(lockState == 1?R.mipmap.ic_locked:R.mipmap.ic_unlock);
        targetView.setVisibility(lockState==0?View.GONE:View.VISIBLE);
    }


    /**
     * 设置图片ViewPager
     */
    private void setupPicPager(final DynamicModel item, ViewPager picPager) {

        List<View> viewList = new ArrayList<>();

        // With no pictures, the pager keeps its current adapter and no page listener is added.
        if(item.realmGet$picturelist() != null && !item.realmGet$picturelist().isEmpty()){
            for (int k = 0; k < item.realmGet$picturelist().size(); k++) {

                // A new view is built for each picture on every bind; it fills the page and loads
                // at CENTER_INSIDE.
                ImageView imageView = new ImageView(mContext);

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

                imageView.setLayoutParams(layoutParams);

                ImageLoader.load(item.realmGet$picturelist().get(k),imageView, ImageView.ScaleType.CENTER_INSIDE);

                viewList.add(imageView);

                imageView.setOnTouchListener(new ImageTouchListener());
            }

            // Each bind makes a fresh PicPagerAdapter, so the pager holds exactly this post's
            // pictures.
            PicPagerAdapter picPagerAdapter = new PicPagerAdapter();
            picPagerAdapter.setViews(viewList);
            picPager.setAdapter(picPagerAdapter);

            picPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // ViewPager positions start at 0, so selecting position 1 of 5 pictures
                    // reports "2/5".
                    int currentPage = position + 1;

                    if(pageListener != null){
                        pageListener.onUploadResult(String.format("%s/%s",currentPage,item.realmGet$picturelist().size()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }

    }


    /**
     * Its pages are the prebuilt views themselves, each used as its own key. setViews must run
     * before the pager asks for getCount.
     */
    class PicPagerAdapter extends PagerAdapter {

        private List<View> data;

        public void setViews(List<View> views){
            this.data = views;

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the stored view to the pager and returns it as the page key, which
            // isViewFromObject then matches by identity.
            container.addView(data.get(position));
            return data.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    /**
     * 图片触摸事件转发给外部监听
     */
    class ImageTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(touchListener != null){
                touchListener.onPicTouch(event);
            }

            // Returning true consumes ACTION_DOWN, which is what makes Android send the rest of
            // the gesture to this view. This happens whether or not a listener is set.
            return true;
        }
    }

    public void setTouchListener(OnPicTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnPicTouchListener{
        void onPicTouch(MotionEvent event);
    }
}
