/*
 * Loads live-room setup data, starts a broadcast and prepares a share image for a LiveRoomView.
 * Each request subscribes an observer or HttpCallback. Success goes to a show method on the view,
 * and errors become tips or failure calls.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveRoomView;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import okhttp3.ResponseBody;

public class LiveRoomPresenter2 extends RxPresenter<LiveRoomView> {
    public LiveRoomPresenter2(LiveRoomView mView) {
        super(mView);
    }

    public void loadLiveInit(String liveId) {
        ApiCalls.initLive(liveId).Of().a(new ApiObserver<LiveInitResult>() {
            public void onNext(LiveInitResult result) {
                super.onNext(result);
                mView.showLiveInit(result);
            }

            public void onError(String message) {
                mView.onTipMsg(message);
            }

            // Error handling is split by type. A null error shows a fixed toast, an ApiError is
            // passed whole to showApiError, and any other Throwable becomes a tip through
            // ApiErrorHelper.getErrorMessage.
            public void onError(Throwable error) {
                if (error == null) {
                    ToastUtil.showToast("获取开播信息异常");
                } else {
                    if (error instanceof ApiError) {
                        ApiError apiError = (ApiError) error;
                        mView.showApiError(apiError);
                    } else {
                        mView.onTipMsg(ApiErrorHelper.getErrorMessage(error));
                    }

                }
            }
        });
    }

    public void startLive(String uid, String token) {
        ApiCalls.startLive(uid, token).a(new HttpCallback<StartLiveResult>() {
            public void onSuccess(StartLiveResult result) {
                mView.showStartLive(result);
            }

            public void onError(String message) {
                // Failure goes to onStartLiveFailed with the message rather than being shown as a
                // tip.
                mView.onStartLiveFailed(message);
            }
        });
    }

    public void shareLive(final ShareInfo info, final String liveId) {
        // Downloads using info.shareId and the live id. The view is told only on completion, and a
        // failure shows a fixed string resource.
        ApiManager.downloadFile(info.shareId, liveId).a(new ApiObserver<ResponseBody>() {
            public void onComplete() {
                super.onComplete();
                mView.showShareInfo(info, liveId);
            }

            public void onError(String message) {
                mView.onTipMsg(R.string.load_share_data_failed);
            }
        });
    }
}
