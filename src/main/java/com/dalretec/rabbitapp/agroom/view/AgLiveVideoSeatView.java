/*
 * Hosts the six seat views of a video room as one list and passes configuration and data out to
 * them. init numbers the seats 1 to 6 in list order, and setMUid and the listener and dice setters
 * copy the same value into every seat. bindSeats pairs each SeatUser with the seat at the same
 * index, and while doing so finds the viewer's own seat, which decides whether balance labels show
 * on every seat.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.BindViews;

import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.live.seat.SeatUser;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class AgLiveVideoSeatView extends BaseFrameView {

    @BindViews({R.id.v_seat1, R.id.v_seat2, R.id.v_seat3, R.id.v_seat4, R.id.v_seat5, R.id.v_seat6})
    List<AgLiveVideoSeatItemView> seatItemViews;
    private int myUid;
    private SeatUser mySeatInfo;

    public AgLiveVideoSeatView(@NonNull Context context) {
        super(context);
    }

    public AgLiveVideoSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgLiveVideoSeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_ag_live_video_seat;
    }

    @Override
    protected void init() {
        super.init();
        // Location is list position plus one, so v_seat1 becomes location 1, which the item view
        // treats as the host seat.
        for (int i = 0; i < seatItemViews.size(); i++) {
            seatItemViews.get(i).setLocation(i + 1);
        }
    }

    /**
     * Returns the SeatUser whose uid equals myUid, or null, and myUid 0 never matches. Binds only
     * as many seats as both lists hold, so seats past a short list keep their earlier data.
     */
    public SeatUser bindSeats(List<SeatUser> seatInfos) {
        mySeatInfo = null;
        if (seatInfos == null || seatItemViews == null) return mySeatInfo;
        for (int i = 0; i < seatInfos.size() && i < seatItemViews.size(); i++) {
            SeatUser seatItemInfo = seatInfos.get(i);
            if (myUid != 0 && seatItemInfo != null && seatItemInfo.uid == myUid)
                mySeatInfo = seatItemInfo;
            seatItemViews.get(i).bindSeat(seatItemInfo);
        }
        for (int i = 0; i < seatItemViews.size(); i++) {
            // Balance labels show only while the viewer holds no seat; this runs after every
            // bindSeat, so it overrides the visibility set there.
            seatItemViews.get(i).setBalanceVisible(mySeatInfo == null);
        }
        return mySeatInfo;
    }

    public SeatUser getMSeatInfo() {
        return mySeatInfo;
    }

    /**
     * 播放骰子动画
     */
    public void onDiceMsg(LiveDiceMsg diceMsg) {
        for (int i = 0; i < seatItemViews.size(); i++) {
            // Empty seats are skipped, and each remaining seat checks the sender itself.
            if (seatItemViews.get(i).getSeatInfo() == null || !seatItemViews.get(i).isOccupied()) continue;
            seatItemViews.get(i).playDice(diceMsg);
        }
    }

    /**
     * Must be called before bindSeats so that own-seat detection and the local surface choice both
     * see the uid.
     */
    public void setMUid(int mUid) {
        this.myUid = mUid;
        for (int i = 0; i < seatItemViews.size(); i++) {
            seatItemViews.get(i).setMUid(mUid);
        }
    }

    public void setItemListener(AgLiveVideoSeatItemView.SeatItemListener seatItemListener) {
        for (int i = 0; i < seatItemViews.size(); i++) {
            seatItemViews.get(i).setItemListener(seatItemListener);
        }
    }

    public void setDiceCallBack(DiceAnimView.DiceAnimCallBack callBack) {
        for (int i = 0; i < seatItemViews.size(); i++) {
            seatItemViews.get(i).setDiceAnimCallBack(callBack);
        }
    }
}
