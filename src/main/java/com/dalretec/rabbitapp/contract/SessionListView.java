package com.dalretec.rabbitapp.contract;

import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.GiftCategory;
import com.pingan.baselibs.base.mvp.view.BaseView;

import java.util.List;

/**
 * A gift panel as SessionListPresenter fills it: the wallet and the gift pages.
 */
public interface SessionListView extends BaseView {

    void onWalletUpdated(AccountInfo3 wallet);

    /**
     * Gets the gift categories as loaded, one per page of the panel.
     */
    void onGiftPagesLoaded(List<GiftCategory> pages);
}
