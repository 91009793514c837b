package com.dalretec.rabbitapp.contract;

import com.dalretec.modellib.data.model.live.LiveRoomResponse;

/**
 * Also an AvChatView; adds the cancelled video link and the loaded room response.
 */
public interface LiveCallbacks extends AvChatView {
    void onVideoCancelled();

    void showLiveRoomInfo(LiveRoomResponse avChatInfoResult);
}
