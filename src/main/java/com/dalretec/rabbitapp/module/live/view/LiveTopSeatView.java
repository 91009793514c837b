/*
 * Displays one ranked seat with an avatar, nickname, rank label, link-state icon, voice wave and
 * dice animation, and reports taps and dice results through SeatActionListener. The parent sets
 * the color, index and size once. bindSeat then fills the seat from a member state or resets it to
 * empty. The stored seat info decides what clicks, dice and volume updates do. The signed-in user
 * is read once and cached, to tell whether this seat is the user's own.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveMemberState;
import com.dalretec.modellib.data.model.live.LiveProfile;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.agroom.view.DiceAnimView;
import com.dalretec.rabbitapp.module.audio.WaveView;

public class LiveTopSeatView extends BaseFrameView implements DiceAnimView.DiceAnimCallBack {
    @BindView(R.id.iv_seat)
    ImageView ivSeat;
    @BindView(R.id.iv_seat_dice)
    DiceAnimView diceView;
    @BindView(R.id.iv_seat_cover)
    ImageView seatBg;
    @BindView(R.id.wave)
    WaveView waveView;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_seat_option)
    TextView tvSeatOption;
    @BindView(R.id.rl_seat)
    RelativeLayout rlSeat;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_link_state)
    ImageView ivLinkState;
    /**
     * Color string set by setRankColor and parsed again on every volume update.
     */
    private String rankColor;
    /**
     * Zero-based position; 0 is the only index that shows the cover image.
     */
    private int index;
    private SeatActionListener callback;
    /**
     * Current occupant, or null for an empty seat; clicks, dice and volume updates check it.
     */
    private LiveMemberState seatInfo;
    /**
     * Signed-in user, loaded on the first bindSeat.
     */
    private UserInfo2 userInfo;

    public LiveTopSeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTopSeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        ivSeat.setImageResource(R.drawable.ic_live_seat_def);
        // Registers so that finished dice animations come back to onDiceAnimResult.
        diceView.setDiceAnimCallBack(this);
    }

    public void setRankColor(String color) {
        rankColor = color;
        GradientDrawable shape = createRankDrawable(color);
        tvSeat.setBackground(shape);
    }

    /**
     * Rounded label background; for example, "#FF5E6C" gives a solid fill with 10dp corners.
     */
    private GradientDrawable createRankDrawable(String color) {
        GradientDrawable shape = new GradientDrawable();
        int radio = ScreenUtil.dpToPx(10);
        shape.setColor(Color.parseColor(color));
        shape.setCornerRadius(radio);
        return shape;
    }

    @OnClick({R.id.rl_seat, R.id.tv_seat_option})
    public void onClick(View view) {
        // Ignores a tap that DoubleUtils reports as a fast repeat.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // 座位事件回调
            case R.id.rl_seat:
                // An occupied seat goes to the listener and an empty seat shows a toast instead;
                // an occupied seat with no listener does nothing.
                if (seatInfo != null && seatInfo.profile != null && callback != null) {
                    callback.onSeatClick(seatInfo);
                } else if (seatInfo == null || seatInfo.profile == null) {
                    ToastUtil.showToast("送礼进入前四名，即可入座哟~");
                }
                break;
            case R.id.tv_seat_option:
                // The option tap is reported only for an occupied seat, with no toast otherwise.
                if (seatInfo != null && seatInfo.profile != null && callback != null) {
                    callback.onSeatOptionClick(seatInfo);
                }
                break;
        }
    }

    public void showDice(LiveDiceMsg diceMsg) {
        // Dice play only on an occupied seat.
        if (seatInfo == null || seatInfo.profile == null || diceView == null || diceMsg == null) {
            return;
        }
        diceView.setVisibility(VISIBLE);
        diceView.playDice(diceMsg);
    }

    public void bindSeat(LiveMemberState seatInfo) {
        this.seatInfo = seatInfo;
        // Read once; later binds reuse the cached user.
        if (userInfo == null) {
            userInfo = UserRepository.getUserInfo();
        }
        if (seatInfo == null) {
            showEmptySeat();
        } else if (seatInfo.profile != null && userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
            LiveProfile thisProfile = seatInfo.profile;
            ImageLoader.loadCircle(thisProfile.avatar, ivSeat);
            seatBg.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            tvNick.setText(thisProfile.nickname);
            ivLinkState.setVisibility(View.VISIBLE);
            waveView.setVisibility(View.VISIBLE);
            int state = seatInfo.state;
            // State 1 becomes 3 when banSpeak is 1, and other states pass through unchanged; for
            // example, state 2 stays 2.
            if (seatInfo.state == 1) {
                state = seatInfo.banSpeak == 1 ? 3 : 1;
            }
            // Only the user's own seat reports its state to the listener.
            if (userInfo != null && userInfo.getUserId().equals(thisProfile.userid) && callback != null) {
                callback.onLinkStateChanged(state);
            }
            // The option is offered on the user's own seat, or on any seat when the anchor flag is
            // set.
            boolean showOption = (userInfo.getUserId().equals(thisProfile.userid) || seatInfo.isAnchor) ? true : false;
            updateLinkState(state, showOption);
        } else {
            showEmptySeat();
        }
    }

    /**
     * Shows icon p for state 1, icon n for state 3 and none otherwise. The option text shows only
     * for state 2 with showOption, so state 1 with showOption true hides it.
     */
    public void updateLinkState(int state, boolean showOption) {
        int res = R.drawable.ic_link_state_none;
        if (state == 1) {
            res = R.drawable.ic_link_state_p;
        } else if (state == 3) {
            res = R.drawable.ic_link_state_n;
        }
        ivLinkState.setImageResource(res);
        tvSeatOption.setVisibility(state == 2 && showOption ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets every occupant element. The cover and wave become INVISIBLE so they keep their space,
     * and the rest are hidden or cleared.
     */
    private void showEmptySeat() {
        ImageLoader.loadCircle(R.drawable.ic_live_seat_def, ivSeat);
        seatBg.setVisibility(View.INVISIBLE);
        ivLinkState.setVisibility(View.GONE);
        tvSeatOption.setVisibility(View.GONE);
        waveView.setVisibility(View.INVISIBLE);
        diceView.setVisibility(View.GONE);
        tvNick.setText("");
    }

    public void updateVolume(int volume) {
        // Needs setRankColor to have run first, since the stored color string is parsed each time;
        // empty seats get no wave.
        if (waveView == null || seatInfo == null) {
            return;
        }
        waveView.updateWave(volume, Color.parseColor(rankColor));
    }

    public void setIndex(int index) {
        this.index = index;
        // Shows index + 1, so index 0 reads NO.1.
        tvSeat.setText(String.format("NO.%s", index + 1));
    }

    public String getUserId() {
        if (seatInfo != null && seatInfo.profile != null) {
            return seatInfo.profile.userid;
        }
        // Returns an empty string for an empty seat, which callers skip with TextUtils.isEmpty.
        return "";
    }

    public int getUid() {
        if (seatInfo != null) {
            return seatInfo.uid;
        }
        // Returns 0 for an empty seat; callers treat 0 as no user.
        return 0;
    }

    /**
     * Width sets the square avatar, the dice at four fifths of it and the cover at about 1.22
     * times it in height. Height sets the square wave. For example, width 150 and height 270 give
     * a 150×150 avatar, a 120 dice, a 150×183 cover and a 270×270 wave.
     */
    public void setSize(int width, int height) {
        diceView.setSize(width * 4 / 5);
        ViewGroup.LayoutParams params = ivSeat.getLayoutParams();
        params.width = width;
        params.height = width;
        ivSeat.setVisibility(View.VISIBLE);
        params = waveView.getLayoutParams();
        params.width = height;
        params.height = height;
        params = seatBg.getLayoutParams();
        params.width = width;
        params.height = (int) (width * 1.2222222222222223);
        waveView.setVisibility(View.VISIBLE);
        params = diceView.getLayoutParams();
        params.height = params.width = (int) (width * 0.8);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches reach child views such as rl_seat and tv_seat_option.
        return false;
    }

    @Override
    public void onDiceAnimResult(LiveDiceMsg value) {
        if (callback != null) {
            callback.onDiceMessage(value);
        }
    }


    public void setTopSeatCallBack(SeatActionListener listener) {
        callback = listener;
    }

    @Override
    protected int getViewId() {
        return R.layout.item_live_top_seat;
    }

    /**
     * Callbacks from a seat to the room screen.
     */
    public interface SeatActionListener {

        void onSeatClick(LiveMemberState data);

        void onSeatOptionClick(LiveMemberState data);

        void onDiceMessage(LiveDiceMsg dice);

        void onLinkStateChanged(int state);
    }

}
