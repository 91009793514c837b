/*
 * initView reads the user id, works out whether the profile is the user's own, and builds the two
 * pager pages. init then calls loadData, which sends two independent requests: the profile and the
 * gift list. showUserInfo keeps the profile in userInfo and fills the header and both pages. The
 * follow button, the avatar video and the more sheet all depend on userInfo and do nothing until
 * it loads. Follow and block results change userInfo in place and redraw only the views they
 * affect. loadData runs again when the refresh flag is set before onResume, or when the
 * request-101 screen returns.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.DynamicItem;
import com.dalretec.modellib.data.model.GrowingInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserInfoTag;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.FriendApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.rabbitapp.session.CallLauncher;
import com.dalretec.rabbitapp.mvideoplayer.SingleVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: header (avatar or avatar video, name, gender and age, call prices, growing
 * values, flags), an info page (FriendGiftView: ID, signature, labels, guard, medals, anchor
 * block, gifts) and a posts page (FriendDynamicView), with follow, chat and video call at the
 * bottom. The bottom bar is hidden on one's own profile.
 */
public class FriendDetailsActivity extends BaseActivity {

    /**
     * Intent extra holding the profile's user id, read once in initView.
     */
    public static final String KEY_USER_ID = "userid";
    /**
     * onActivityResult reloads the profile for this request code, whatever the result code is.
     */
    private static final int REQUEST_DYNAMIC_DETAIL = 101;

    @BindView(R.id.title_bar)
    TitleLayout mTitleBar;
    @BindView(R.id.btn_follow)
    Button mBtnFollow;
    @BindView(R.id.bottom_bar)
    View mBottomBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.fl_video_head)
    FrameLayout flVideoHead;
    @BindView(R.id.fl_video_cover)
    FrameLayout flVideoCover;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    /**
     * These three views are filled in this order by showGrowing, and the fans view is also
     * adjusted locally after follow or unfollow.
     */
    @BindView(R.id.giv_rich_value)
    GrowingItemView givRichValue;
    @BindView(R.id.giv_charm_value)
    GrowingItemView givCharmValue;
    @BindView(R.id.giv_fans_value)
    GrowingItemView givFansValue;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.tv_dynamic_num)
    TextView tv_dynamic_num;
    @BindView(R.id.tab_dynamic)
    TextView tab_dynamic;
    @BindView(R.id.line_dynamic)
    View line_dynamic;
    @BindView(R.id.tab_info)
    TextView tab_info;
    @BindView(R.id.line_info)
    View line_info;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;

    private String userId;
    /**
     * Worked out once in initView; it hides the bottom bar, blocks the more sheet and is passed to
     * both pages.
     */
    private boolean isMe;
    /**
     * Null until the first profile request succeeds.
     */
    private UserInfo2 userInfo;
    private FriendGiftView giftView;
    private FriendDynamicView dynamicView;
    /**
     * Created on the first tap on the avatar video and kept inside flVideoCover for later taps.
     */
    private SingleVideoView videoView;
    /**
     * Set by the post screens after a new post, so the profile reloads when shown again.
     */
    private boolean refresh;

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend_details;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra(KEY_USER_ID);
        UserInfo2 me = UserRepository.getUserInfo();
        // TextUtils.equals tolerates a null on either side, so a missing extra or a logged-out
        // user simply gives false.
        isMe = me != null && TextUtils.equals(me.getUserId(), userId);

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBottomBar.setVisibility(isMe ? View.GONE : View.VISIBLE);
        // Chat and video are wired here, while the other ids come through @OnClick. All of them
        // end up in onClick.
        btnChat.setOnClickListener(this);
        btnVideo.setOnClickListener(this);

        giftView = new FriendGiftView(this);
        dynamicView = new FriendDynamicView(this);
        // The page order fixes the indexes used elsewhere: 0 is the info page and 1 is the posts
        // page, matching selectTab and the rl_info and rl_dynamic tabs.
        List<View> pages = new ArrayList<>();
        pages.add(giftView);
        pages.add(dynamicView);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        adapter.setData(pages, null);
        vp_content.setAdapter(adapter);
        vp_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // ViewPager does not call onPageSelected for the first page, so the tab state is set here.
        selectTab(0);
    }

    @Override
    public void init() {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refresh) {
            // The flag is cleared before loading, so each setRefresh(true) causes exactly one
            // reload.
            refresh = false;
            loadData();
        }
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    private void loadData() {
        UserRepository.fetchUserInfo(userId).subscribe(new HttpCallback<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 data) {
                // Returns without touching views once the screen is finishing.
                if (isFinishing()) {
                    return;
                }
                showUserInfo(data);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
        FriendApi.getUserGifts(userId).subscribe(new HttpCallback<List<DynamicItem>>() {
            @Override
            public void onSuccess(List<DynamicItem> gifts) {
                if (!isFinishing() && gifts != null) {
                    giftView.setGiftList(gifts);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void showUserInfo(UserInfo2 info) {
        userInfo = info;
        mTitleBar.setTitle(info.nickname);
        tvName.setText(info.nickname);
        // Gender 1 selects the male text and background, and any other value selects female. For
        // example, gender 2 and age 24 gives the female string followed by " 24".
        tvGenderAge.setText(String.format("%s %s", info.gender == 1 ? male : female, info.age));
        tvGenderAge.setBackgroundResource(info.gender == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tvVideoPrice.setText(info.videoRateText);
        tvAudioPrice.setText(info.audioRateText);
        // Uses the large avatar when there is one, and falls back to the normal avatar when it is
        // empty.
        ImageLoader.loadWithPlaceholder(TextUtils.isEmpty(info.avatarLarge) ? info.avatar : info.avatarLarge, ivHead);
        showGrowing(info.growing);
        showFlags(info.tags);
        // updateFollow reads userInfo, so it must come after the assignment at the top of this
        // method.
        updateFollow();

        giftView.setFriendInfo(info, isMe);
        dynamicView.bindFriendData(info, isMe);
        // The count shown is the size of the post list embedded in the profile, or 0 when the list
        // or the blog object is missing.
        int dynamicCount = info.blog == null || info.blog.getDynamicModels() == null ? 0 : info.blog.getDynamicModels().size();
        tv_dynamic_num.setText(String.valueOf(dynamicCount));
    }

    private void showGrowing(List<GrowingInfo> growing) {
        GrowingItemView[] views = {givRichValue, givCharmValue, givFansValue};
        // Entries map by index: the first goes to rich, the second to charm, the third to fans.
        // Extra entries are ignored, and a shorter list leaves the remaining views as they were.
        for (int i = 0; growing != null && i < growing.size() && i < views.length; i++) {
            views[i].setGrowing(growing.get(i));
        }
    }

    private void showFlags(List<UserInfoTag> tags) {
        // Clearing first means a reload replaces the flags instead of adding a second set.
        flagLayout.removeAllViews();
        if (tags == null) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (UserInfoTag tag : tags) {
            // Flags with a zero width or height are skipped, so the ratio below never divides by
            // zero.
            if (tag == null || tag.w == 0 || tag.h == 0) continue;
            ImageView imageView = new ImageView(this);
            // Each flag is 16dp high and as wide as its ratio allows, in integer arithmetic.
            // Example: w 40 and h 20 give 32dp; w 5 and h 3 give 80/3, which truncates to 26dp.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * tag.w / tag.h, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            ImageLoader.load(tag.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(imageView, lp);
        }
    }

    private void updateFollow() {
        mBtnFollow.setText(userInfo.isFollowed == 1 ? R.string.home_followed : R.string.home_follow);
    }

    private void selectTab(int position) {
        tab_info.setTextColor(getResources().getColor(position == 0 ? R.color.home_text_dark : R.color.home_text_gray));
        tab_dynamic.setTextColor(getResources().getColor(position == 1 ? R.color.home_text_dark : R.color.home_text_gray));
        line_info.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        line_dynamic.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Follow toggles on the backend; the fans value counts the change. The avatar frame plays the
     * avatar video muted over the photo, and a tap on the video stops it.
     */
    @OnClick({R.id.btn_follow, R.id.fl_video_head, R.id.fl_video_cover})
    public void onViewClicked(View view) {
        // All three actions need the loaded profile, so taps before the first load succeeds are
        // ignored.
        if (userInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_follow:
                // The direction is taken from the current state and kept in a final variable, so
                // the callback applies the same direction that was requested.
                final boolean follow = userInfo.isFollowed != 1;
                (follow ? UserRepository.addFollow(userId) : UserRepository.removeFollow(userId))
                        .subscribe(new HttpCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                userInfo.isFollowed = follow ? 1 : 0;
                                updateFollow();
                                GrowingInfo fans = givFansValue.getGrowing();
                                if (fans != null) {
                                    // A local count that never goes below zero. Example: 10 goes
                                    // to 11 on follow and back to 10 on unfollow, and 0 stays 0 on
                                    // unfollow. It changes only if the fans view already holds a
                                    // value.
                                    fans.value = Math.max(0, fans.value + (follow ? 1 : -1));
                                    givFansValue.setGrowing(fans);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToast(msg);
                            }
                        });
                break;
            case R.id.fl_video_head:
                if (TextUtils.isEmpty(userInfo.avatarVideo)) {
                    return;
                }
                // The player is added to the cover once and reused, so repeated taps do not stack
                // players.
                if (videoView == null) {
                    videoView = new SingleVideoView(this);
                    flVideoCover.addView(videoView);
                }
                flVideoCover.setVisibility(View.VISIBLE);
                videoView.playWithVolume(userInfo.avatarVideo, 0);
                break;
            case R.id.fl_video_cover:
                if (videoView != null) {
                    // The player stays attached to the hidden cover, ready for the next tap on the
                    // avatar.
                    videoView.stop();
                }
                flVideoCover.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Title-bar actions (block or unblock through the "more" sheet), the two tabs, chat and video.
     */
    @OnClick({R.id.tv_title_right, R.id.iv_title_right, R.id.rl_info, R.id.rl_dynamic})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                vp_content.setCurrentItem(0);
                break;
            case R.id.rl_dynamic:
                vp_content.setCurrentItem(1);
                break;
            case R.id.tv_title_right:
            case R.id.iv_title_right:
                // The more sheet opens only after the profile has loaded and never on the user's
                // own profile.
                if (userInfo != null && !isMe) {
                    showMoreSheet();
                }
                break;
            case R.id.btn_chat:
                NimUIKit.startP2PSession(this, userId);
                break;
            case R.id.btn_video:
                CallLauncher.startCall(this, userId, AVChatType.VIDEO);
                break;
        }
    }

    private void showMoreSheet() {
        // The sheet offers a single action, block when the user is not yet blocked and unblock
        // otherwise, chosen from the current flag.
        final boolean block = userInfo.blocked != 1;
        new ActionSheetDialog(this).builder()
                .addItem(getString(block ? R.string.home_block : R.string.home_unblock), ActionSheetDialog.SheetItemColor.PINK,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                (block ? ApiCalls.addSecurityStaff(userId) : ApiCalls.removeSecurityStaff(userId))
                                        .subscribe(new HttpCallback<BaseResponse>() {
                                            @Override
                                            public void onSuccess(BaseResponse data) {
                                                // The flag changes only on success, so the next time
                                                // the sheet opens it offers the opposite action.
                                                userInfo.blocked = block ? 1 : 0;
                                                ToastUtil.showToast(block ? R.string.home_block_done : R.string.home_unblock_done);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                ToastUtil.showToast(msg);
                                            }
                                        });
                            }
                        })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole profile, both the info and the gift list, whatever the result code is.
        if (requestCode == REQUEST_DYNAMIC_DETAIL) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // The avatar video is stopped before the activity's own teardown runs.
        if (videoView != null) {
            videoView.stop();
        }
        super.onDestroy();
    }
}
