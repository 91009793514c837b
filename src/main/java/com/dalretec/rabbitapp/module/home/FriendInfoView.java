/*
 * Fills the lower part of a user's profile page from a UserInfo2: guard bar, ID number, signature,
 * labels, VIP badge, medal grid and anchor/live block, plus a gift total that callers set on their
 * own. The constructor inflates the layout into this view and binds the annotated fields. bindData
 * then passes each section to its own helper, which shows or hides that section's container. The
 * Activity is kept for adapters, browser pages and live-room launches, and bindData stores userid
 * for the medal click handler. The VIP badge icon is looked up in the DataManager cache, which
 * initView fetches once if it is empty.
 */
package com.dalretec.rabbitapp.module.home;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.adapter.MedalAdapter;

import java.util.List;

/**
 * 用户主页底部
 */
public class FriendInfoView extends FrameLayout {
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @BindView(R.id.vip_bar)
    View vipBar;
    @BindView(R.id.vip_bar_divider)
    View vipBarDivider;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.guard_bar)
    View guardBar;
    @BindView(R.id.iv_guard)
    RoundedImageView ivGuard;
    @BindView(R.id.tv_guard_title)
    TextView tvGuardTitle;
    @BindView(R.id.tv_guard_subtitle)
    TextView tvGuardSubtitle;
    @BindView(R.id.tv_guard_score)
    TextView tvGuardScore;
    @BindView(R.id.iv_guard_icon)
    ImageView ivGuardIcon;
    @BindView(R.id.medal_title)
    TextView medalTitle;
    @BindView(R.id.medal_subtitle)
    TextView medalSubtitle;
    @BindView(R.id.rv_medals)
    RecyclerView rvMedals;
    @BindView(R.id.ll_medal)
    LinearLayout ll_medal;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.iv_live_label)
    ImageView iv_live_label;
    @BindView(R.id.tv_live_level)
    TextView tv_live_level;
    @BindView(R.id.tv_live_value)
    TextView tv_live_value;
    @BindView(R.id.tv_live_state)
    TextView tv_live_state;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;

    /**
     * Host Activity, used as the context for layout managers and as the starting point for browser
     * and live-room navigation.
     */
    private Activity activity;
    /**
     * Set by each bindData call and read later when a medal is tapped, so the medal page opens for
     * the most recently bound user.
     */
    private String userid;

    /**
     * Takes an Activity rather than a plain Context because navigation launched from this view
     * needs one; all setup happens right away in initView.
     */
    public FriendInfoView(@NonNull Activity context) {
        super(context);
        activity = context;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing this as the root attaches the inflated children directly to this FrameLayout, so
        // the bind on the next line can find the views by id under this view.
        inflater.inflate(R.layout.include_friend_head_bottom, this);
        // Fills every @BindView field; the fields stay null until this call, so nothing may touch
        // them before initView finishes.
        ButterKnife.bind(this, this);
        // Fetch the config once if it is not cached yet
        if (DataManager.getInstance().getItems() == null)
            ApiManager.fetchAndStoreCached().subscribe(new HttpCallback<HomeConfig>() {
                // The fetch runs asynchronously, so a bindData made before it completes may find
                // no VIP icon entry in the cache.
                @Override
                public void onError(String err) {
                }
            });
    }

    /**
     * Guard section first, then ID, signature, labels, VIP, medals and live; a null userInfo only
     * shows an error toast and leaves every view as it was.
     */
    public void bindData(final UserInfo2 userInfo, boolean hideGuard) {
        if (userInfo == null) {
            ToastUtil.showToast("初始化信息出错，请返回重试");
            return;
        }
        userid = userInfo.getUserid();
        // The guard bar is hidden when the caller asks for it, or when there is no guard info or
        // no guard status; the status check also keeps the int comparison further down from
        // unboxing null.
        if (hideGuard || userInfo.getGuardInfo() == null || userInfo.getGuardInfo().getGuardStatus() == null) {
            guardBar.setVisibility(View.GONE);
        } else {
            ImageLoader.load(userInfo.getGuardInfo().getAvatar(), ivGuard);
            tvGuardTitle.setText(userInfo.getGuardInfo().getGuardTitle());
            tvGuardSubtitle.setText(userInfo.getGuardInfo().getGuardSubtitle());
            // The guard icon is hidden when it has no URL; otherwise its size in dp from the
            // server is converted to pixels for the resized load.
            if (userInfo.getGuardInfo().getIcon() == null || TextUtils.isEmpty(userInfo.getGuardInfo().getIcon().getUrl())) {
                ivGuardIcon.setVisibility(View.GONE);
            } else {
                ivGuardIcon.setVisibility(View.VISIBLE);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // For example, w = 20 on a screen with density 3.0 gives 60 px; the cast to int
                // truncates any fraction.
                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.getGuardInfo().getIcon().getW(), dm);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.getGuardInfo().getIcon().getH(), dm);
                ImageLoader.loadResized(userInfo.getGuardInfo().getIcon().getUrl(), ivGuardIcon, w, h);
            }
            // Status 1 shows the numeric score; any other status hides it.
            if (userInfo.getGuardInfo().getGuardStatus() == 1) {
                tvGuardScore.setVisibility(View.VISIBLE);
                tvGuardScore.setText(String.valueOf(userInfo.getGuardInfo().getScore()));
            } else {
                tvGuardScore.setVisibility(View.GONE);
            }
            guardBar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read again at click time from the same userInfo. Status 1
                    // opens the guard detail web page for this user; otherwise GuardUtils is asked
                    // for the conditions to become a guard.
                    if (userInfo.getGuardInfo().getGuardStatus() == 1) {
                        String url = "https://user.app.example/guarddetail.php?userid=" + userInfo.getUserid();
                        IntentLauncher.openBrowser(activity, url, null, true);
                    } else {
                        GuardUtils.requestGuardCondition(activity, userInfo.getUserid());
                    }
                }
            });
            guardBar.setVisibility(View.VISIBLE);
        }
        tvId.setText(userInfo.getUsernum());

        tvSignature.setText(userInfo.getSignature());
        // 标签
        showLabels(userInfo.getLabels());
        setVipLevel(userInfo.getVip());
        // 勋章
        showMedals(userInfo.getMedalsInfo());
        // 是否主播
        showLive(userInfo.getLiveInfo());
    }

    /**
     * 标签
     */
    private void showLabels(List<LabelInfo> labels) {
        // Null or empty labels leave rv_label with whatever layout manager and adapter it already
        // had.
        if (labels != null && !labels.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rv_label.setLayoutManager(layoutManager);
            FriendLabelAdapter adapter = new FriendLabelAdapter();
            adapter.setNewData(labels);
            rv_label.setAdapter(adapter);
        }
    }

    /**
     * Not called by bindData; callers set the gift total on their own, at any time after
     * construction.
     */
    public void setGiftSum(String sum) {
        tvGiftSum.setText(sum);
    }

    /**
     * vip等级
     */
    private void setVipLevel(int level) {
        // Level 0 hides both the bar and its divider. For other levels the icon is looked up under
        // a key built from the level, e.g. "vip_3_big" for level 3.
        if (level == 0) {
            vipBar.setVisibility(GONE);
            vipBarDivider.setVisibility(GONE);
        } else {
            IconImage iconImage = DataManager.getInstance().findEntry(
                    String.format("vip_%s_big", level));
            // With no cached icon, the method returns before touching visibility, so the bar keeps
            // its previous state.
            if (iconImage == null) {
                return;
            }
            vipBar.setVisibility(VISIBLE);
            vipBarDivider.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = tvVip.getLayoutParams();
            // Width keeps the icon's aspect ratio at a fixed 14 dp height, using integer math: w =
            // 60, h = 14 gives 14 * 60 / 14 = 60 dp. A zero in either dimension falls back to 70
            // dp.
            if (iconImage.getW() != 0 && iconImage.getH() != 0) {
                layoutParams.width = ScreenUtil.dpToPx(14 * iconImage.getW() / iconImage.getH());
            } else {
                layoutParams.width = ScreenUtil.dpToPx(70);
            }
            layoutParams.height = ScreenUtil.dpToPx(14);
            // The icon is drawn as the TextView's background, so it stretches to the width and
            // height set above.
            com.pingan.baselibs.utils.transform.ImageLoader.loadBackground(iconImage.getUrl(), tvVip);
        }
    }

    /**
     * 勋章
     */
    private void showMedals(final MedalsInfo medalsInfo) {
        // A null MedalsInfo returns without changing ll_medal visibility.
        if (medalsInfo == null) {
            return;
        }
        ll_medal.setVisibility(View.VISIBLE);
        medalTitle.setText(medalsInfo.getTitle());
        medalSubtitle.setText(medalsInfo.getSubtitle());
        List list = medalsInfo.getMedalList();
        if (list != null && !list.isEmpty()) {
            // Medals are laid out in four columns; nested scrolling and focus are turned off so
            // the grid does not scroll on its own or take focus from the outer page.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            rvMedals.setNestedScrollingEnabled(false);
            rvMedals.setLayoutManager(layoutManager);
            MedalAdapter medalAdapter = new MedalAdapter();
            medalAdapter.setNewData(list);
            rvMedals.setAdapter(medalAdapter);
            rvMedals.setFocusable(false);
            medalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every medal item opens the same medals page; the tapped position is ignored,
                    // and userid comes from the latest bindData.
                    String url = "https://user.app.example/medals.php?userid=" + userid;
                    IntentLauncher.openBrowser(activity, url, medalsInfo.getTitle(), true);
                }
            });
        }
    }

    /**
     * 主播信息
     */
    private void showLive(final Friend friend) {
        // Without an anchor level the whole live block is hidden, even if other live fields are
        // set.
        if (friend == null || friend.getAnchorLevel() == null) {
            ll_live.setVisibility(View.GONE);
            return;
        }
        ll_live.setVisibility(View.VISIBLE);
        ll_live.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLiveRoom(friend.getLiveUserid(), friend.getHostId(), friend.getLiveType());
            }
        });

        // The level title is wrapped in a coloured font tag and followed by a fixed "anchor"
        // suffix, then parsed as HTML.
        String text = String.format("<font color=\"#ff5c81\">%s</font>主播", friend.getAnchorLevel().realmGet$title());
        // From API 24 the flag-taking fromHtml overload is used; older platforms only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tv_live_level.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_live_level.setText(Html.fromHtml(text));
        }
        tv_live_value.setText(String.format("%s星光", friend.getAnchorLevel().realmGet$value()));
        com.pingan.baselibs.utils.transform.ImageLoader.load(friend.getAnchorLevel().getIconUrl(), iv_live_label, ImageView.ScaleType.CENTER_INSIDE);
        // Status 1 shows a chat-room label for live type "voice" and a live-now label for any
        // other type; any other status shows a not-live label.
        tv_live_state.setText(friend.getLiveStatus() == 1
                ? "voice".equals(friend.getLiveType()) ? "聊天室" : "正在直播中"
                : "未开播");
    }

    /**
     * Requests room data for the given user, host and mode, then opens the room type that matches
     * mode; on failure the server's message is shown as a toast.
     */
    private void openLiveRoom(String userId, String hostId, final String mode) {
        ApiCalls.getLiveRoom(userId, hostId, mode).subscribe(new HttpCallback<LiveRoomResult>() {
            @Override
            public void onSuccess(LiveRoomResult data) {
                IntentLauncher.openLiveRoomByType(activity, data, mode);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        });
    }
}
