/*
 * View contract receiving a GiftCategory list and one AccountInfo3; showMessageList and
 * showUserInfo have the same names and parameter types as in ContactListView.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.GiftCategory;

import java.util.List;

public interface GiftDialogListener extends BaseView {
    void showMessageList(List<GiftCategory> categoryList);

    void showUserInfo(AccountInfo3 accountInfo3);
}
