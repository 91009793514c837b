/*
 * Loads paged live-room lists and single-room details for a LiveListView, each as one request
 * whose outcome is routed to a matching view callback.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.contract.LiveListView;

public class LiveListPresenter extends RxPresenter<LiveListView> {

    public void loadLiveList(String label, int page) {
        // Page size is fixed at 20. On success the view gets onLiveListLoaded, then
        // getLiveListComplete when the stream ends. onError skips super, so the reason goes
        // straight to showLiveListError.
        addSubscribe(ApiCalls.getLiveList(label, page, 20)
                .toFlowable()
                .subscribeWith(new ListObserver<LiveRoomListResponse>() {
                    @Override
                    public void onNext(LiveRoomListResponse liveRoomListResponse) {
                        mView.onLiveListLoaded(liveRoomListResponse);
                    }

                    @Override
                    public void onError(String reason) {
                        mView.showLiveListError(reason);
                    }

                    @Override
                    public void onComplete() {
                        mView.getLiveListComplete();
                    }
                }));
    }

    public void loadLiveRoom(String roomId, String lat, String lon, final String mPlayUrl) {
        // mPlayUrl is sent with the request and handed back unchanged alongside the result in
        // onLiveRoomLoaded.
        addSubscribe(ApiCalls.getLiveRoom(roomId, lat, mPlayUrl)
                .toFlowable()
                .subscribeWith(new ListObserver<LiveRoomResult>() {
                    @Override
                    public void onNext(LiveRoomResult liveRoomResult) {
                        mView.onLiveRoomLoaded(liveRoomResult, mPlayUrl);
                    }

                    @Override
                    public void onError(String reason) {
                        mView.onTipMsg(reason);
                    }
                }));
    }
}
