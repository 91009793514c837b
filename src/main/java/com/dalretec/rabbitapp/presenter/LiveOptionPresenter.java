/*
 * Sends live-room option changes for a LiveCallbacks view: saving a room value, adding a voice
 * setting, cancelling video, and loading recommended rooms. Each method subscribes an HttpCallback
 * to one ApiCalls request and forwards errors as tips. The room lookup is the exception: it
 * reports failure as null.
 */
package com.dalretec.rabbitapp.presenter;

import com.dalretec.modellib.data.model.live.LiveRoomResponse;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.contract.LiveCallbacks;

public class LiveOptionPresenter extends BasePresenter<LiveCallbacks> {
    public LiveOptionPresenter() {
    }

    public void updateLiveTag(String liveId, String liveToken, String uid, String userToken, int livePalyers) {
        // Calls saveVoice with uid and userToken in the third and fourth slots and with null and 0
        // in the next two. Success does nothing visible.
        ApiCalls.saveVoice(liveId, liveToken, uid, userToken, null, 0, livePalyers).subscribe(new HttpCallback<BaseResponse>() {
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void updateLiveSetting(String type, String liveId, String uid, String userToken, String localUserId, int isAdmin) {
        // Mirrors LiveControlPresenter.reportLiveEvent: the same addVoice call, with only errors
        // reaching the view.
        ApiCalls.addVoice(type,liveId, uid, userToken, localUserId, isAdmin).subscribe(new HttpCallback<BaseResponse>() {
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void cancelVideo(String liveUserId, int isVideoVoice) {
        // Passes null and a constant 1 as the last two arguments; only a success response reaches
        // the view, as onVideoCancelled.
        ApiCalls.cancelVideo(liveUserId, isVideoVoice, null, 1).subscribe(new HttpCallback<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                mView.onVideoCancelled();
            }

            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void fetchLiveRoomInfo(String liveId, String localUserId) {
        ApiCalls.getRecommendedLiveRooms(liveId, localUserId).subscribe(new HttpCallback<LiveRoomResponse>() {
            public void onSuccess(LiveRoomResponse response) {
                mView.showLiveRoomInfo(response);
            }

            // A null argument marks failure, so showLiveRoomInfo must handle null.
            public void onError(String message) {
                mView.showLiveRoomInfo(null);
            }
        });
    }
}
