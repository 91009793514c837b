/*
 * Gives BaseQuickAdapter's load-more footer its layout and the ids of three state views. The
 * library's LoadMoreView shows the matching view when loading is in progress, has failed, or has
 * reached the end.
 */
package com.dalretec.rabbitapp.module.dynamic;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalretec.rabbitapp.R;

/**
 * 列表加载更多的底部视图：加载中显示进度圈，失败时点击重试，没有更多时显示提示
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_footer;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.pb_load_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
