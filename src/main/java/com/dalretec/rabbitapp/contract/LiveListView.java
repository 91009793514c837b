/*
 * View contract for a room list: the loaded LiveRoomListResponse, one LiveRoomResult with its
 * action url, a completion signal and an error message string.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;

public interface LiveListView extends BaseView {
    void onLiveListLoaded(LiveRoomListResponse liveListResponse);

    void onLiveRoomLoaded(LiveRoomResult result, String actionUrl);

    void getLiveListComplete();

    void showLiveListError(String errorMsg);
}
