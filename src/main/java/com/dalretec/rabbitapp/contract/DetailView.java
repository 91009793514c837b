/*
 * View callback handed the loaded RedPacketDetail, with nothing else beyond BaseView.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.RedPacketDetail;

public interface DetailView extends BaseView {
    void onDetailLoaded(RedPacketDetail data);
}
