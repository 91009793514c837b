/*
 * View contract given an AdInfo for an error tip, or a UserListResponse, ErrorDialogInfo and
 * AdInfo together for an error dialog, plus a UserInfo2 after payment and a HomeConfig for a room
 * warning.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.AdInfo;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.UserListResponse;

public interface LiveHomeView extends BaseView {
    void showErrorTip(AdInfo adInfo);

    void showErrorDialog(UserListResponse response, ErrorDialogInfo errorDialogInfo, AdInfo adInfo);

    void onPayResult(UserInfo2 userInfo);

    void onRoomWarning(HomeConfig config);
}
