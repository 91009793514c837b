package com.dalretec.rabbitapp.contract;

import com.pingan.baselibs.base.mvp.view.BaseView;

/**
 * Opens the pay app at the prepaid order's url.
 */
public interface PayView extends BaseView {
    void openPayApp(String url);
}
