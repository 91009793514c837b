/*
 * Common base for list adapters of Friend2 rows. It only passes the chosen row layout up and
 * leaves binding to subclasses.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Friend2;

public abstract class BaseFriendAdapter extends BaseQuickAdapter<Friend2, BaseViewHolder> {

    public BaseFriendAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

}
