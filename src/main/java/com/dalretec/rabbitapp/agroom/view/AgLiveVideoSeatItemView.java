/*
 * Renders one seat of a six-seat video room: bindSeat decides from a SeatUser whether the seat is
 * occupied, switches between the occupied and empty layout, and attaches, keeps or drops a video
 * SurfaceView obtained from AgoraHelper. fl_surface's tag records the uid whose surface it holds,
 * so binding the same user again keeps the playing surface while a different uid forces a new one.
 * The owner must call setLocation and setMUid before binding, because location drives the
 * host-seat rules and myUid picks a local or remote surface. Taps on four areas go to
 * SeatItemListener, and dice messages go to DiceAnimView.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.com.agoralib.helper.AgoraHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.live.LiveProfile;
import com.dalretec.modellib.data.model.live.seat.SeatUser;
import com.dalretec.rabbitapp.R;

public class AgLiveVideoSeatItemView extends BaseFrameView {

    @BindView(R.id.cl_user)
    ConstraintLayout cl_user;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_link_def)
    TextView tv_link_def;
    @BindView(R.id.v_cover)
    View v_cover;
    @BindView(R.id.itemView)
    View itemView;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_xg)
    TextView tv_xg;
    @BindView(R.id.tv_seat_num)
    TextView tv_seat_num;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_mic_state)
    ImageView iv_mic_state;
    @BindView(R.id.fl_surface)
    FrameLayout fl_surface;
    @BindView(R.id.fl_dice)
    DiceAnimView fl_dice;

    /**
     * Compared with the bound uid in bindSurface to choose a local or remote surface; stays 0
     * until setMUid is called.
     */
    private int myUid;//当前用户uid
    /**
     * 1-based position set by the parent; location 1 hides the empty-seat nickname and the balance
     * label.
     */
    private int location;//麦位位置
    /**
     * Replaced on every bindSeat; init seeds an empty SeatUser so getSeatInfo, clicks and playDice
     * have an object before the first bind.
     */
    private SeatUser seatInfo;//麦位信息
    private SeatItemListener itemListener;
    private boolean occupied;//麦位是否被占用
    /**
     * Surface currently shown in fl_surface, or null after clearSurface or when bindSeat forces a
     * rebuild.
     */
    private SurfaceView surfaceView;

    public void setLocation(int location) {
        this.location = location;
    }

    public boolean isOccupied() {
        return occupied;
    }

    public void setMUid(int mUid) {
        this.myUid = mUid;
    }

    public SeatUser getSeatInfo() {
        return seatInfo;
    }

    public void setDiceAnimCallBack(DiceAnimView.DiceAnimCallBack callBack) {
        if (callBack != null && fl_dice != null) {
            fl_dice.setDiceAnimCallBack(callBack);
        }
    }

    public void setItemListener(SeatItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setBalanceVisible(boolean visible) {
        // Visible only when the flag is true, the seat is not location 1 and the bound uid is
        // non-zero; the parent calls this after bindSeat, so it overrides the visibility set in
        // setSeatViewState.
        tv_yue.setVisibility(visible ? (location != 1 && seatInfo != null && seatInfo.uid != 0 ? VISIBLE : GONE) : GONE);
    }

    public AgLiveVideoSeatItemView(@NonNull Context context) {
        super(context);
    }

    public AgLiveVideoSeatItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgLiveVideoSeatItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.item_ag_live_video_seat;
    }

    @Override
    protected void init() {
        super.init();
        seatInfo = new SeatUser();
        // Seat width is a third of the screen minus 55dp, and the dice view gets half of it; e.g.
        // a 1080px screen with a 165px margin gives (1080-165)/3 = 305, so the dice size is 152 by
        // integer division.
        int width = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(55.0F)) / 3;
        fl_dice.setSize(width / 2);
    }

    @SuppressLint("SetTextI18n")
    public void bindSeat(SeatUser seatItemInfo) {
        this.seatInfo = seatItemInfo;
        // All three must hold: a non-zero uid, a profile and a non-empty userid; a uid without a
        // profile still shows the empty layout.
        occupied = seatItemInfo.uid != 0 && seatItemInfo.profile != null && !TextUtils.isEmpty(seatItemInfo.userid);
        LiveProfile profile = seatItemInfo.profile;
        setSeatViewState(occupied);

        if (occupied) {//有人
            ImageLoader.loadWithPlaceholder(profile.avatar, iv_bg);
            tv_nick_name.setText(profile.nickname);
            if (seatItemInfo.videoState == 1) {
                // Rebuild only when the container is empty or holds a surface tagged with another
                // uid; e.g. tag 1001 with new uid 1002 rebuilds, while 1001 again keeps the
                // playing surface. Nulling surfaceView first makes bindSurface create a fresh
                // surface rather than reattach the old one.
                if (fl_surface.getChildCount() == 0
                        || fl_surface.getTag() != null && seatItemInfo.uid != (int) fl_surface.getTag()) {
                    surfaceView = null;
                    fl_surface.setVisibility(GONE);
                    bindSurface(seatItemInfo);
                }
            } else {
                clearSurface();
            }
            // An empty value is shown as 0.
            tv_xg.setText(String.format("%s星光", !TextUtils.isEmpty(seatItemInfo.profile.xingguangValue) ? seatItemInfo.profile.xingguangValue : "0"));
            iv_mic_state.setVisibility(seatItemInfo.micState == 2 ? VISIBLE : GONE);
        } else {
            // The placeholder uses seatIndex from the data, while nickname visibility uses
            // location; index 1 gets the host icon and blank text.
            if (seatItemInfo.seatIndex != 1) {
                tv_nick_name.setText("等待连麦");
                tv_link_def.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_link_seat_def, 0, 0);
                tv_link_def.setText("点击连麦");
            } else {
                tv_link_def.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_live_seat_host, 0, 0);
                tv_link_def.setText("");
            }
            clearSurface();
            fl_surface.removeAllViews();
            iv_mic_state.setVisibility(GONE);
        }
        // seatIndex 1 shows 主持人; any other seat shows its index minus one, so seatIndex 4 reads 3.
        tv_seat_num.setText(seatItemInfo.seatIndex == 1 ? "主持人" : String.valueOf(seatItemInfo.seatIndex - 1));
    }

    /**
     * 绑定显示视频流~
     */
    private void bindSurface(SeatUser seatItemInfo) {
        // A kept surface is reused; otherwise the viewer's own uid gets a local surface and any
        // other uid a remote one.
        if (surfaceView == null) {
            if (myUid == seatItemInfo.uid)
                surfaceView = AgoraHelper.getInstance().createLocalSurface(seatItemInfo.uid);
            else
                surfaceView = AgoraHelper.getInstance().createRemoteSurface(seatItemInfo.uid);
        }
        if (surfaceView != null) {
            fl_surface.removeAllViews();
            // A View can have only one parent, so the surface is detached from any earlier
            // container, or addView would throw.
            if (surfaceView.getParent() != null)
                ((ViewGroup) surfaceView.getParent()).removeAllViews();
            fl_surface.addView(surfaceView);
            fl_surface.setVisibility(VISIBLE);
            // Stores the uid so the next bindSeat can tell whether this surface still belongs to
            // the seat.
            fl_surface.setTag(seatItemInfo.uid);
        }
    }

    /**
     * 设置有人无人状态的视图
     */
    private void setSeatViewState(boolean occupied) {
        tv_yue.setVisibility(occupied ? VISIBLE : GONE);

        tv_link_def.setVisibility(!occupied ? VISIBLE : GONE);
        v_cover.setVisibility(occupied ? VISIBLE : GONE);
        tv_nick_name.setVisibility(!occupied && location == 1 ? GONE : VISIBLE);
        tv_xg.setVisibility(occupied ? VISIBLE : GONE);
        tv_yue.setVisibility(occupied ? VISIBLE : GONE);
        iv_bg.setVisibility(occupied ? VISIBLE : GONE);

        fl_dice.setVisibility(occupied ? VISIBLE : GONE);
        fl_surface.setVisibility(occupied ? VISIBLE : GONE);
    }

    public void clearSurface() {
        fl_surface.setVisibility(GONE);
        surfaceView = null;
        // The tag is reset only when a surface is removed; with no children, bindSeat rebuilds
        // whatever the tag holds.
        if (fl_surface.getChildCount() > 0) {
            fl_surface.setTag(0);
            fl_surface.removeAllViews();
        }
    }

    @OnClick({R.id.cl_user, R.id.tv_yue, R.id.tv_xg, R.id.itemView})
    public void onClick(View v) {
        // Nothing happens without a listener, and taps rejected by DoubleUtils.isFastDoubleClick
        // are dropped in addition to the binding's debouncing.
        if (itemListener == null || DoubleUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.itemView:
                // Only the whole-item tap passes location, so the listener can tell seats apart
                // even when seatInfo is empty.
                itemListener.onItemClick(seatInfo, location);
                break;
            case R.id.cl_user:
                itemListener.onUserClick(seatInfo);
                break;
            case R.id.tv_xg:
                itemListener.onStarClick(seatInfo);
                break;
            case R.id.tv_yue:
                itemListener.onBalanceClick(seatInfo);
                break;
        }
    }

    /**
     * 播放骰子动画~
     */
    public void playDice(LiveDiceMsg diceMsg) {
        // Only the seat whose userid equals the sender animates; the parent sends each message to
        // every occupied seat.
        if (diceMsg.from.equals(seatInfo.userid) && fl_dice != null)
            fl_dice.playDice(diceMsg);
    }

    public interface SeatItemListener {
        void onItemClick(SeatUser seatItemInfo, int location);

        void onBalanceClick(SeatUser seatItemInfo);

        void onUserClick(SeatUser seatItemInfo);

        void onStarClick(SeatUser seatItemInfo);
    }
}
