package com.netease.nim.uikit.rabbit.mvpview;

import com.dalretec.modellib.data.model.UserInfo2;
import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * The profile card as its presenter sees it: the user's profile and the outcome of each action.
 */
public interface PersonalInfoMvpView extends BaseView {

    /**
     * Only called while the view is attached; a failed load reaches it as a tip instead.
     */
    void loadUserInfoSuccess(UserInfo2 userInfo);

    void followSuccess();

    void unFollowSuccess();

    void forbidMsgSuccess();

    void unForbidMsgSuccess();

    void forbidAccountSuccess();

    void unForbidAccountSuccess();
}
