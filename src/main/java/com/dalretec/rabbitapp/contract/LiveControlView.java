/*
 * Extends AvChatView with callbacks for a loaded LiveDetail, a started live, cover and
 * room-setting updates, a share image with its file path, link view resets and plain request
 * failures.
 */
package com.dalretec.rabbitapp.contract;

import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.live.LiveDetail;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

public interface LiveControlView extends AvChatView {
    void onLiveDetailLoaded(LiveDetail liveInfo);

    void hideLinkViews();

    void resetLinkState();

    void onStartLiveSuccess(StartLiveResult result);

    void onLiveCoverUpdated();

    void onRoomSettingsUpdated();

    void onShareImageReady(ShareInfo shareInfo, String filePath);

    void onRequestFailed(String error);
}
