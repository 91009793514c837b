/*
 * View callback given a whole Friend2 list at once through showDataList.
 */
package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.Friend2;

import java.util.List;

public interface ListView2 extends BaseView {
    void showDataList(List<Friend2> dataList);
}
