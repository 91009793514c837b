/*
 * View callback that receives one UpgradeInfo, with nothing beyond BaseView.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UpgradeInfo;

public interface AboutView extends BaseView {
    void showUpgradeInfo(UpgradeInfo upgradeInfo);
}
