/*
 * View callback handed one UserListResponse through onGiftListLoaded, with nothing beyond
 * BaseView.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UserListResponse;

public interface CustomMsgView extends BaseView {
    void onGiftListLoaded(UserListResponse response);
}
