package com.dalretec.apppublicmodule.gift;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

/**
 * Footer of the gift shop's recipient list: a loading row and a retry row; after the last page
 * the row goes.
 */
public class GiftLoadMoreView extends SimpleLoadMoreView {

    @Override
    protected int getLoadEndViewId() {
        // Id 0 leaves the load-end state without a view, so nothing shows after the last page.
        return 0;
    }
}
