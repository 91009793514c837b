package com.dalretec.apppublicmodule.gift;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalretec.apppublicmodule.R;

/**
 * Footer of the gift shop's recipient list: a loading row and a retry row; after the last page
 * the row goes.
 */
public class GiftLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
