/*
 * Turns a tag Uri into a live-room join. fromUri copies three query parameters, and run sends them
 * to ApiCalls.getLiveRoom. The subscribed callback then either opens the room through
 * IntentLauncher or toasts the error text. The live category is used twice: once in the request
 * and again to choose how the room is opened.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.IntentLauncher;

public class LiveRoomJoinAction extends BaseAction2 {
    private String streams_id;
    private String roomid;
    private String liveCategory;
    /**
     * Holds the same Activity as the inherited context; the success callback opens the room with
     * this reference.
     */
    private Activity activity;

    public static LiveRoomJoinAction fromUri(Activity context, Uri uri) {
        return new LiveRoomJoinAction(context, uri.getQueryParameter("streams_id")
                , uri.getQueryParameter("roomid")
                , uri.getQueryParameter("live_category"));
    }

    public LiveRoomJoinAction(Activity context, String streams_id, String roomid,
            String liveCategory) {
        super(context);
        this.activity = context;
        this.streams_id = streams_id;
        this.roomid = roomid;
        this.liveCategory = liveCategory;
    }

    @Override
    public void run() {

        // The request is asynchronous, so run returns before the room opens. The argument order
        // here is roomid then streams_id, the reverse of the constructor.
        ApiCalls.getLiveRoom(roomid, streams_id,liveCategory)
                .subscribe(new HttpCallback<LiveRoomResult>() {
                    @Override
                    public void onSuccess(LiveRoomResult liveRoomResult) {
                        handleRoomResult(liveRoomResult);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }

                    public void handleRoomResult(LiveRoomResult liveRoomResult) {
                        IntentLauncher.openLiveRoomByType(activity, liveRoomResult, liveCategory);
                    }
                });

    }
}
