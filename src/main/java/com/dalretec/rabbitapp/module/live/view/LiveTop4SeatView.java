/*
 * Lays out four top seats in a row and routes room events to them. init gives each seat a color,
 * an index and a size worked out from the screen width. updateSeats binds member states to seats
 * by position. The volume and dice updates look for the seat whose occupant matches the event, by
 * user id or by numeric uid. One listener is shared by all four seats.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import butterknife.BindViews;

import com.netease.nim.uikit.rabbit.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.live.LiveMemberState;
import com.dalretec.modellib.data.model.live.voice.VolumeEntry;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class LiveTop4SeatView extends BaseFrameView{
    /**
     * Seat order follows v_seat1 to v_seat4, so a seat's list position sets its index, color and
     * label.
     */
    @BindViews({R.id.v_seat1,R.id.v_seat2,R.id.v_seat3,R.id.v_seat4})
    List<LiveTopSeatView> seatViews;
    /**
     * One color per position, held as strings for Color.parseColor.
     */
    private String[] seatColors;

    private int uid;

    public LiveTop4SeatView(@NonNull Context context) {
        super(context);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTop4SeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(){
        // Relies on seatViews being bound before init runs, since it reads their count and
        // entries.
        super.init();
        seatColors = new String[4];
        seatColors[0] = "#FF5E6C";
        seatColors[1] = "#FFAA32";
        seatColors[2] = "#678CF7";
        seatColors[3] = "#4BC6D1";

        int margin = ScreenUtil.dpToPx(20);
        int support = ScreenUtil.dpToPx(40);
        // Width left after three 40dp gaps and two 20dp margins, split over the seats; for
        // example, if dpToPx(40) gives 120 and dpToPx(20) gives 60 on a 1080 px screen, the result
        // is (1080 − 360 − 120) / 4 = 150.
        int support_w = (ScreenUtil.screenWidth - support*3-margin*2)/seatViews.size();
        for (int i=0; i< seatViews.size() ; i++){
            // A seat past the fourth would get no color.
            if (i < seatColors.length){
                seatViews.get(i).setRankColor(seatColors[i]);
            }
            seatViews.get(i).setIndex(i);
            // The second value, a quarter of the screen width, becomes the seat's wave size; 1080
            // gives 270.
            seatViews.get(i).setSize(support_w,ScreenUtil.screenWidth/4);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.view_live_top4_seat;
    }

    /**
     * Binds the i-th state to the i-th seat, stopping at the shorter of the two lists. Seats
     * beyond the list keep what they showed before. Each state's isAnchor is set on the caller's
     * own object before binding.
     */
    public void updateSeats(List<LiveMemberState> profileList,boolean isAnchor){
        if (profileList == null || seatViews == null){
            return;
        }
    	for (int i = 0; i < profileList.size() && i < seatViews.size(); i++) {
			LiveMemberState liveMemberState = profileList.get(i);
			liveMemberState.isAnchor = isAnchor;
			seatViews.get(i).bindSeat(liveMemberState);
		}
    }

    public void onSeatStateChange(int state,boolean value){

    }

    public void setPersonalCallback(LiveTopSeatView.SeatActionListener listener){
        for (int i=0; i<seatViews.size(); i++ ){
            seatViews.get(i).setTopSeatCallBack(listener);
        }

    }

    /**
     * Matches each seat's user id against every volume entry. Empty seats return an empty id and
     * are skipped, and when several entries match, the volume from the last one is what remains.
     */
    public void updateVolumes(AVolumeMsg msg){
        if (null == seatViews || seatViews.isEmpty() || null == msg || null == msg.usersReport)
            return;

        for (int i = 0; i < seatViews.size(); i++) {
            String userId = seatViews.get(i).getUserId();
            if (TextUtils.isEmpty(userId)){
                continue;
            }
            for (int j = 0; j< msg.usersReport.size(); j++){
                VolumeEntry entry = msg.usersReport.get(j);
                if (null == entry){
                    continue;
                }
                // 账号OpenID
                if (userId.equals(entry.uid)) {
                    // 更新音量
                    seatViews.get(i).updateVolume(entry.volume);
                }
            }
        }

    }

    /**
     * Same matching by numeric uid, where 0 means no user, both for the argument and for an empty
     * seat.
     */
    public void updateSeatVolumeByUid(int uid, int volume) {
        if (null == seatViews || seatViews.isEmpty() || uid == 0)
            return;
        for (int i = 0; i < seatViews.size(); i++) {
            int seatUid = seatViews.get(i).getUid();
            if (seatUid == 0) {
                continue;
            }
            if (uid == seatUid) {
                seatViews.get(i).updateVolume(volume);
            }
        }
    }

    /**
     * Plays the dice only on the first seat whose user id equals the message's sender.
     */
    public void updateDice(LiveDiceMsg value){
        if (null == seatViews || seatViews.isEmpty() || null == value)
            return;

        for (int i = 0; i < seatViews.size(); i++) {
            String userId = seatViews.get(i).getUserId();
            if (TextUtils.isEmpty(userId)){
                continue;
            }
            // 账号OpenID
            if (userId.equals(value.from)) {
                // 显示骰子
                seatViews.get(i).showDice(value);
                break;
            }
        }

    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
