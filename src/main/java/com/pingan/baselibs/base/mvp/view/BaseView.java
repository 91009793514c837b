package com.pingan.baselibs.base.mvp.view;

import android.support.annotation.StringRes;

/**
 * The view side of a presenter: every presenter reports tips (errors, notices) through it.
 */
public interface BaseView {

    void onTipMsg(String msg);

    /**
     * The same tip, given as a string resource id.
     */
    void onTipMsg(@StringRes int msgId);
}
