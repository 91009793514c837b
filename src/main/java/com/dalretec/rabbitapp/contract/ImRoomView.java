/*
 * View contract for an IM room: batches of IMMessage, single BaseCustomMsg objects, and the
 * no-argument joinImRoomSuccess and onIMLoggedOut signals.
 */
package com.dalretec.rabbitapp.contract;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.view.BaseView;

import java.util.List;

public interface ImRoomView extends BaseView {
    void onIMMessages(List<IMMessage> msg);

    void onCustomMsg(BaseCustomMsg msg);

    void joinImRoomSuccess();

    void onIMLoggedOut();
}
