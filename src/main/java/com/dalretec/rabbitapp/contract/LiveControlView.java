package com.dalretec.rabbitapp.contract;

import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

/**
 * Extends AvChatView, so an implementer also receives the channel and call callbacks.
 */
public interface LiveControlView extends AvChatView {
    void onLiveStatusLoaded(LiveDetail liveInfo);

    void onLiveEnd();

    void onLiveStarted(StartLiveResult result);

    void showLiveCover();

    void hideLiveCover();

    void showShareDialog(ShareInfo shareInfo, String actionUrl);

    void showError(String error);
}
