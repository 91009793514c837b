/*
 * Shows the screen after a live stream ends, in one of two modes chosen by the caller: an anchor
 * summary or an audience view. launch passes a JSON string and a mode flag through the intent.
 * init parses the JSON into either LiveAnchorDetail or LiveRoomData, fills the header through
 * bindUserInfo, and then either fills the stats or sets up a horizontal list of recommended rooms.
 * onClick closes the screen, opens a share dialog from whichever parsed object is present, or
 * sends a follow request. Tapping a recommended room fetches that room's data and opens it through
 * IntentLauncher.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.LiveRoomItem;
import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.adapter.FinishAnchorAdapter;
import com.dalretec.rabbitapp.module.live.dialog.LiveShareDialog;

/**
 * 直播结束界面
 */

public class LiveFinishActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra keys that init reads back: EXTRA_INFO holds the end info as JSON, and
     * EXTRA_ANCHOR holds the mode flag.
     */
    public static final String EXTRA_INFO = "end_info";
    public static final String EXTRA_ANCHOR ="isAnchor";

    /**
     * Filled only in audience mode, and only when recommendList has entries.
     */
    @BindView(R.id.rv_def)
    RecyclerView rv_def;//推荐主播列表

    @BindView(R.id.iv_anchor_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.ll_anchor_info)
    LinearLayout llAnchorInfo;
    @BindView(R.id.btn_focus)
    Button btnFocus;
    @BindView(R.id.btn_back)
    Button btnBack;
    /**
     * Divider shown only when the recommended list has items.
     */
    @BindView(R.id.v_line)
    View v_line;

    /**
     * Shown only when not in anchor mode, always the opposite of llAnchorInfo.
     */
    @BindView(R.id.ll_audience_info)
    LinearLayout llAudienceInfo;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    @BindView(R.id.tv_audience_num)
    TextView tvAudienceNum;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Read from EXTRA_ANCHOR in init. It decides which end-info field gets parsed, and which one
     * the share button tries first.
     */
    private boolean isAnchorMode;

    /**
     * At most one of these is set per launch, matching isAnchorMode. Both stay null if
     * GsonUtils.fromJson returns null.
     */
    private LiveDetail.LiveAnchorDetail anchorEndInfo;
    private LiveRoomResponse.LiveRoomData audienceEndInfo;


    /**
     * Does nothing when endInfo is null or empty, so no finish screen opens without data. Both
     * extras are added only on the non-empty path.
     */
    public static void launch(Activity context, String endInfo, boolean isAnchor) {
        Intent intent = new Intent(context, LiveFinishActivity.class);
        if (!TextUtils.isEmpty(endInfo)) {
            intent.putExtra(EXTRA_INFO, endInfo);
            intent.putExtra(EXTRA_ANCHOR, isAnchor);
            context.startActivity(intent);
        }
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        // Turns off black status-bar text and sets the status-bar color to 0, which is fully
        // transparent in ARGB.
        isStatusBarTextBlack=false;
        StatusBarUtil.setStatusBarColor(this, 0);
    }

    @Override
    public void init() {
        String endInfo = getIntent().getStringExtra(EXTRA_INFO);
        // Falls back to audience mode when the extra is absent.
        isAnchorMode = getIntent().getBooleanExtra(EXTRA_ANCHOR, false);
        // The two info blocks are toggled before parsing, so a failed parse still leaves the
        // correct block visible, only unfilled.
        llAnchorInfo.setVisibility(isAnchorMode ? View.VISIBLE : View.GONE);
        llAudienceInfo.setVisibility(isAnchorMode ? View.GONE : View.VISIBLE);
        if (isAnchorMode) {
            anchorEndInfo = GsonUtils.fromJson(endInfo, LiveDetail.LiveAnchorDetail.class);
            // A null parse ends init early, leaving the header and stats unfilled. A later share
            // tap then finds no shareInfo and shows the failure toast.
            if (anchorEndInfo == null) {
                return;
            }
            bindUserInfo(anchorEndInfo.avatar, anchorEndInfo.nickname, anchorEndInfo.gender, anchorEndInfo.age
                    , anchorEndInfo.username, anchorEndInfo.address);
            tvAudienceNum.setText(anchorEndInfo.userNum);
            tvCharm.setText(String.valueOf(anchorEndInfo.anchorScore));
            tvPoint.setText(anchorEndInfo.points);
            tvLiveTime.setText(anchorEndInfo.timeLong);
        } else {
            // Audience mode parses the same JSON as LiveRoomData, which supplies the header
            // fields, the recommended rooms, the follow state and the followed user's id.
            audienceEndInfo = GsonUtils.fromJson(endInfo, LiveRoomResponse.LiveRoomData.class);
            if (audienceEndInfo == null) {
                return;
            }
            bindUserInfo(audienceEndInfo.avatar, audienceEndInfo.nickname, audienceEndInfo.gender, audienceEndInfo.age
                    , audienceEndInfo.username, audienceEndInfo.address);

            // Recommended rooms scroll horizontally. This activity is the item-click listener, and
            // the click is handled in onItemClick.
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rv_def.setLayoutManager(manager);
            FinishAnchorAdapter adapter = new FinishAnchorAdapter();
            adapter.setOnItemClickListener(this);
            rv_def.setAdapter(adapter);
            // The adapter gets data only when recommendList is non-empty; otherwise it stays empty
            // and the divider is hidden.
            if(audienceEndInfo!=null&&audienceEndInfo.recommendList!=null&&!audienceEndInfo.recommendList.isEmpty()) {
                adapter.setNewData(audienceEndInfo.recommendList);
                v_line.setVisibility(View.VISIBLE);
            }else{
                v_line.setVisibility(View.GONE);
            }
            //是否关注(1已关注，0 未关注)
            btnFocus.setVisibility(audienceEndInfo.isFollow == 1? View.INVISIBLE:View.VISIBLE);
        }
    }

    /**
     * Loads the avatar as a circle and writes the nickname plus an "ID:<username> | <address>"
     * line. For example, username 1001 and address Shanghai give "ID:1001 | Shanghai". The gender
     * and age arguments are not shown.
     */
    private void bindUserInfo(String avatar, String nickname, int gender, String age, String username, String address) {
        ImageLoader.loadCircle(avatar, ivHead);
        tvNick.setText(nickname);
        tvUserId.setText(String.format("ID:%s | %s", username, address));
    }

    @Override
    @OnClick({R.id.tv_back, R.id.tv_share, R.id.btn_back, R.id.btn_focus})
    public void onClick(View v) {
        // tv_back and btn_back both just close the screen.
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.tv_share) {
            // In anchor mode the anchor info's shareInfo is used. Otherwise, or if the anchor info
            // is null, the audience info is tried. If neither yields a shareInfo, a failure toast
            // is shown and no dialog opens.
            LiveShareInfo shareInfo = null;
            if (isAnchorMode && anchorEndInfo != null) {
                shareInfo = anchorEndInfo.shareInfo;
            } else if (audienceEndInfo != null) {
                shareInfo = audienceEndInfo.shareInfo;
            }
            if (shareInfo == null) {
                ToastUtil.showToast("分享失败");
                return;
            }
            LiveShareDialog.open(this, shareInfo);

        } else if (v.getId() == R.id.btn_focus) {
            // Follows the user whose id is audienceEndInfo.userid. On success a toast is shown and
            // the screen closes; on error a toast asks the user to retry later and the screen
            // stays open.
            UserRepository.addFollow(audienceEndInfo.userid).subscribe(new HttpCallback<BaseResponse>() {
                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast("关注失败，请稍后重试");
                }

                @Override
                public void onSuccess(BaseResponse model) {
                    ToastUtil.showToast("关注成功");
                    finish();
                }
            });

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap arriving too soon after the previous one is dropped, so a double tap does not send
        // two room requests.
        if (DoubleUtils.isFastDoubleClick()) return;
        // The cast relies on the adapter's data being the LiveRoomItem entries from recommendList.
        LiveRoomItem item = (LiveRoomItem) adapter.getItem(position);
        enterRoom(item.roomid, item.ID, item.liveCategory);
    }

    /**
     * Fetches full room data for the tapped item, then hands it, together with the category, to
     * IntentLauncher.openLiveRoomByType. category is final so the callback can pass it on. An
     * error shows the server message as a toast, and no room opens.
     */
    private void enterRoom(String roomId, String id, final String category) {
        ApiCalls.getLiveRoom(roomId, id, category).subscribe(new HttpCallback<LiveRoomResult>() {
            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(LiveRoomResult data) {
                openRoom(data);
            }

            private void openRoom(LiveRoomResult result) {
                IntentLauncher.openLiveRoomByType(LiveFinishActivity.this, result, category);
            }
        });
    }

    @Override
    public int getContentViewId() {
        // Layout whose ids the binding class looks up; renaming an id there breaks the binding.
        return R.layout.view_live_finish;
    }
}
