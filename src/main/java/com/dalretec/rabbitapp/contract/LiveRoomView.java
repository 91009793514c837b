/*
 * View contract for starting a live: a LiveInitResult, a StartLiveResult or the ApiError of a
 * failed start, share data with its action url, and a toast message.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

public interface LiveRoomView extends BaseView {
    void onLiveInitSuccess(LiveInitResult initResult);

    void onStartLiveSuccess(StartLiveResult result);

    void onStartLiveFailed(ApiError error);

    void showShareDialog(ShareInfo shareInfo, String actionUrl);

    void showToast(String msg);
}
