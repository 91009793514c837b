/*
 * View contract with four callbacks: a GiftCategory list through showMessageList, a MsgUserInfo
 * list, an error message string and a single AccountInfo3.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.GiftCategory;

import java.util.List;

public interface ContactListView extends BaseView {
    void showMessageList(List<GiftCategory> presentUserList);

    void showUserList(List<MsgUserInfo> friendList2s);

    void showErrorMessage(String errorMessage);

    void showUserInfo(AccountInfo3 info3);
}
