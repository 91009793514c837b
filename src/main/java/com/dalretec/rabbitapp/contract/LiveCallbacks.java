package com.dalretec.rabbitapp.contract;

import com.dalretec.modellib.data.model.live.LiveRoomResponse;

/**
 * Also an AvChatView; adds a readiness signal and the loaded room response.
 */
public interface LiveCallbacks extends AvChatView {
    void onRoomEntryConfirmed();

    void showLiveRoomInfo(LiveRoomResponse avChatInfoResult);
}
