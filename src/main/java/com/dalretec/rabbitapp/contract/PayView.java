package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * Single callback that hands the view a notice string to show.
 */
public interface PayView extends BaseView {
    void showNotice(String notice);
}
