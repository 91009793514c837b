/*
 * Loads a session screen by pairing a GiftCategory list from FriendApi with the PayApi account. It
 * shows both on the SessionListView through onWalletUpdated and onGiftPagesLoaded.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.FriendApi;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.rabbitapp.contract.SessionListView;

import java.util.List;

import io.reactivex.functions.BiFunction;
import io.reactivex.Flowable;

public class SessionListPresenter extends RxPresenter<SessionListView> {
    public SessionListPresenter(SessionListView mView) {
        super(mView);
    }

    public void loadSessionList(String userId) {
        // Flowable.zip waits for one result from each source. An error in either one skips both
        // view updates and sends the message to onTipMsg.
        this.addSubscribe(Flowable.zip(FriendApi.getGiftsByScene(userId), PayApi.fetchAccount().toFlowable(), new BiFunction<List<GiftCategory>, AccountInfo3, Boolean>() {
            public Boolean apply(List<GiftCategory> friends, AccountInfo3 userInfo) throws Exception {
                // The view is checked for null inside the zip function; the function's Boolean
                // result is unused.
                if (SessionListPresenter.this.mView != null) {
                    mView.onWalletUpdated(userInfo);
                    mView.onGiftPagesLoaded(friends);
                }
                return true;
            }
        }).subscribeWith(new ListObserver<Boolean>() {
            public void onError(String message) {
                super.onError(message);
                mView.onTipMsg(message);
            }
        }));
    }
}
