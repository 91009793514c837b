/*
 * Drives live-broadcast actions for a LiveControlView: starting and ending a broadcast, changing
 * room settings, reporting events, changing the cover, removing a linked user and preparing a
 * share image. Each method fires one request through ApiCalls, CallApi or ApiManager. It
 * subscribes a callback that maps success to a view method and sends most errors to onTipMsg. The
 * constructor takes no view, so mView comes from BasePresenter.
 */
package com.dalretec.rabbitapp.presenter;

import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveControlView;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import okhttp3.ResponseBody;

public class LiveControlPresenter extends BasePresenter<LiveControlView> {
    public LiveControlPresenter() {
    }

    public void startLiveRoom(String uid, String token) {
        ApiCalls.startLive(uid, token).subscribe(new HttpCallback<StartLiveResult>() {
            public void onSuccess(StartLiveResult result) {
                mView.onStartLiveSuccess(result);
            }

            // On failure the raw message is passed to onRequestFailed rather than shown as a tip.
            public void onError(String message) {
                mView.onRequestFailed(message);
            }
        });
    }

    public void endBroadcast(String roomId, String streamsId) {
        ApiCalls.endBroadcast(roomId, streamsId).subscribe(new HttpCallback<LiveDetail>() {
            public void onSuccess(LiveDetail detail) {
                mView.onLiveDetailLoaded(detail);
            }

            // Failure reports null to the same view method, so onLiveDetailLoaded must treat null
            // as a detail that did not load.
            public void onError(String message) {
                mView.onLiveDetailLoaded(null);
            }
        });
    }

    /**
     * Sends the four values to CallApi.reportCdr. Both callbacks leave the view untouched, so the
     * user sees no outcome.
     */
    public void updateRoomSettings(String liveId, String liveToken, String localUserId, boolean newValue) {
        CallApi.reportCdr(liveId, liveToken, localUserId, newValue).subscribe(new HttpCallback<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
            }

            public void onError(String message) {
            }
        });
    }

    public void reportLiveEvent(String type, String liveId, String uid, String userToken, String localUserId, int isAdmin) {
        // Only failures reach the view; a success runs HttpCallback's own handling.
        ApiCalls.addVoice(type,liveId, uid,userToken,localUserId,isAdmin).subscribe(new HttpCallback<BaseResponse>() {
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void updateLiveCover(String liveId, String liveToken, String updateType, String coverUrl, int palyersCn) {
        // The fifth and sixth saveVoice arguments are fixed at null and 0. The view hears of
        // success through onLiveCoverUpdated.
        ApiCalls.saveVoice(liveId,liveToken,updateType,coverUrl,null,0,palyersCn).subscribe(new HttpCallback<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                mView.onLiveCoverUpdated();
            }

            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void kickoutLinkedUser(String roomId, String voiceId, String channelId, String streamsId, String userId) {
        // Ends the co-host link through kickoutVoice; success triggers onRoomSettingsUpdated.
        ApiCalls.kickoutVoice(roomId,voiceId,channelId,streamsId,userId).subscribe(new HttpCallback<BaseResponse>() {
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                mView.onRoomSettingsUpdated();
            }

            public void onError(String message) {
                mView.onTipMsg(message);
            }
        });
    }

    public void shareLiveInfo(final ShareInfo info, final String liveId) {
        // The view is notified in onComplete, not for each emitted body, so it runs only after the
        // download of info.imageUrl finishes. A failure shows a fixed string resource instead of
        // the server message.
        ApiManager.downloadFile(info.imageUrl, liveId).subscribe(new ApiObserver<ResponseBody>() {
            public void onComplete() {
                super.onComplete();
                mView.onShareImageReady(info, liveId);
            }

            public void onError(String message) {
                mView.onTipMsg(R.string.load_share_data_failed);
            }
        });
    }
}
