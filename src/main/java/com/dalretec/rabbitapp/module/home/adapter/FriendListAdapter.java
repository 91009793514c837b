/*
 * Binds Friend2 entries into list rows using one of two layouts, picked by the gender passed to
 * the constructor. Gender 1 sizes the avatar from the screen width and adds prize text, tag images
 * and a city that can be hidden. Any other value uses a fixed 74dp avatar and the online city
 * text. The avatar edge is computed once and reused for the head, cover and video view on every
 * bind. The tag rows are rebuilt on each bind because rows are recycled.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.AppContextProvider;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.FriendTag;
import com.dalretec.rabbitapp.R;

public class FriendListAdapter extends BaseFriendAdapter {
    private static final int TAG_LIMIT = 2;
    private int avatarSize;
    /**
     * Fixed for the adapter's life. It picks the layout here and switches per-row behavior in
     * bindFriend.
     */
    private int gender = 1;

    public FriendListAdapter(int gender) {
        super(gender == 1 ? R.layout.list_item_friend_1 : R.layout.list_item_friend_2);
        this.gender = gender;
        if (gender == 1) {
            // Two columns with three gaps: screen width minus three item spacings, halved. With a
            // 1080px screen and 20px spacing this gives (1080 - 60) / 2 = 510px.
            avatarSize = (ScreenUtil.screenWidth - AppContextProvider.getContext().getResources().
                    getDimensionPixelSize(R.dimen.space_friend_list_item) * 3) / 2;
        } else {
            avatarSize = ScreenUtil.dpToPx(74.0F);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend2 item) {
        bindFriend(helper, item);
    }

    protected void bindFriend(BaseViewHolder helper, Friend2 item) {
        Log.e("convert", "FriendList1Adapter:" + helper.getAdapterPosition());
        // tv_prize shows only for gender 1 when rate text exists, and is removed from the layout
        // otherwise. A live room shows iv_living, which is otherwise invisible but keeps its
        // space, and replaces the signature with the living tip in yellow.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_age, String.valueOf(item.getAge()))
                .setBackgroundRes(R.id.tv_age, item.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.getVideoRateText()) ? "" : item.getVideoRateText())
                .setGone(R.id.tv_prize, !TextUtils.isEmpty(item.getVideoRateText()) && gender == 1)
                .setVisible(R.id.iv_living, item.getLiveRoom() != null)
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext, item.getLiveRoom() != null ? R.color.yellow_ff9900 : R.color.gray_949494))
                .setText(R.id.tv_signature, item.getLiveRoom() != null ? mContext.getString(R.string.str_home_list_living_tips) : item.getSignText());
        TextView textView = helper.getView(R.id.tv_age);
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getGender() == 1 ?
                R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // 标签
        LinearLayout ll_tags = helper.getView(R.id.ll_tags);
        // Rows are recycled, so the old tag images must be removed first or they would pile up
        // from earlier items.
        ll_tags.removeAllViews();
        if (null != item.getTags() && !item.getTags().isEmpty() && gender == 1) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getTags().size(); i++) {
                FriendTag labelInfo = item.getTags().get(i);
                if (labelInfo == null) continue;
                ImageView iv = new ImageView(mContext);
                int dp_h = 14;
                // Tags are 14dp tall, with width kept to the image ratio in integer math: w 60 and
                // h 20 give 14 * 60 / 20 = 42dp. A zero width or height falls back to 70dp.
                int dp_w = labelInfo.getW() == 0 || labelInfo.getH() == 0 ? 70 : dp_h * labelInfo.getW() / labelInfo.getH();
                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp_w, dm);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp_h, dm);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                // Inside this branch gender is always 1, so every tag gets a 5dp top margin.
                lp.topMargin = gender == 1 ? ScreenUtil.dpToPx(5.0F) : 0;
                iv.setLayoutParams(lp);
                ImageLoader.load(labelInfo.getUrl(), iv);
                ll_tags.addView(iv);
            }
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }

        // 名称标签
        LinearLayout ll_tags_image = helper.getView(R.id.ll_tags_name);
        // Name tags are cleared the same way and, unlike the tags above, are shown for every
        // gender.
        ll_tags_image.removeAllViews();
        if (null != item.getTagsName() && !item.getTagsName().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getTagsName().size(); i++) {
                FriendTag labelInfo = item.getTagsName().get(i);
                if (labelInfo == null) continue;
                ImageView iv = new ImageView(mContext);
                int dp_h = 14;
                // Same ratio sizing as above, but a missing width or height gives a 14dp square,
                // and each image gets 5dp of space on its right.
                int dp_w = labelInfo.getW() == 0 || labelInfo.getH() == 0 ? 14 : dp_h * labelInfo.getW() / labelInfo.getH();
                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp_w, dm);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp_h, dm);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.rightMargin = ScreenUtil.dpToPx(5.0F);
                iv.setLayoutParams(lp);
                ImageLoader.load(labelInfo.getUrl(), iv);
                ll_tags_image.addView(iv);
            }
            ll_tags_image.setVisibility(View.VISIBLE);
        } else {
            ll_tags_image.setVisibility(View.GONE);
        }


        // 头像
        ImageView iv_head = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams lp = iv_head.getLayoutParams();
        // The head is forced square at the size computed in the constructor. The cover's height
        // and both edges of the video view follow the same value below.
        lp.width = lp.height = avatarSize;
        iv_head.setLayoutParams(lp);

        // 显示头像
        com.pingan.baselibs.utils.transform.ImageLoader.loadWithPlaceholder(item.getAvatar(), iv_head);
        helper.getView(R.id.v_cover).getLayoutParams().height = avatarSize;

        // 视频播放
        View videoView = helper.getView(R.id.videoView);
        videoView.getLayoutParams().height = videoView.getLayoutParams().width = avatarSize;
        // For gender 1 an empty video value clears the tag. Otherwise the tag holds
        // getAvatarVideo's value as it is, which for other genders may be empty.
        if (gender == 1 && TextUtils.isEmpty(item.getAvatarVideo())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(item.getAvatarVideo());
        }

        // 显示地址
        if (gender == 1) {
            // Gender 1 sets the city only when it is present and hides the view when it is empty.
            // Other genders always show getCityOnline.
            if (!TextUtils.isEmpty(item.getCity())) {
                helper.setText(R.id.tv_city, item.getCity());
            }
            helper.setGone(R.id.tv_city, !TextUtils.isEmpty(item.getCity()));
        } else {
            helper.setText(R.id.tv_city, item.getCityOnline());
        }
    }
}
