/*
 * Presents a contact screen by fetching, through RxJava streams, a list of GiftCategory from
 * FriendApi.getGiftsByScene, the account from PayApi.fetchAccount, and a paged follow list from
 * UserRepository, then pushing each result to the ContactListView. Every request is registered
 * with addSubscribe. Each error message goes to the view as a tip, except for the follow list,
 * which uses showErrorMessage.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.FriendApi;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.contract.ContactListView;

import java.util.List;

import io.reactivex.functions.BiFunction;
import io.reactivex.Flowable;

public class ContactListPresenter extends RxPresenter<ContactListView> {
    public ContactListPresenter(ContactListView mView) {
        super(mView);
    }

    /**
     * Zips the list request with the account request, so the view is updated only once both have
     * emitted. If either fails, the combined stream fails and only onError runs.
     */
    public void loadContactList(String userId) {
        this.addSubscribe(Flowable.zip(FriendApi.getGiftsByScene(userId), PayApi.fetchAccount().toFlowable(), new BiFunction<List<GiftCategory>, AccountInfo3, Boolean>() {
            public Boolean apply(List<GiftCategory> friends, AccountInfo3 userInfo) throws Exception {
                // The zip function itself does the view updates, the account first and then the
                // list; its Boolean result carries no data.
                if (ContactListPresenter.this.mView != null) {
                    mView.showUserInfo(userInfo);
                    mView.showMessageList(friends);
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

    public void loadFriendList(String userId) {
        this.addSubscribe(FriendApi.getGiftsByScene(userId).subscribeWith(new ListObserver<List<GiftCategory>>() {

            public void onNext(List<GiftCategory> friends) {
                super.onNext(friends);
                mView.showMessageList(friends);
            }

            public void onError(String message) {
                super.onError(message);
                mView.onTipMsg(message);
            }
        }));
    }

    /**
     * Page index and size are sent as strings, so page 2 with size 20 becomes "2" and "20".
     */
    public void loadUserPage(int pageIndex, int pageSize) {
        this.addSubscribe(UserRepository.getFollowList(String.valueOf(pageIndex), String.valueOf(pageSize)).subscribeWith(new ListObserver<List<MsgUserInfo>>() {

            public void onNext(List<MsgUserInfo> userInfoList) {
                super.onNext(userInfoList);
                mView.showUserList(userInfoList);
            }

            public void onError(String message) {
                super.onError(message);
                mView.showErrorMessage(message);
            }
        }));
    }

    /**
     * PayApi.fetchAccount is converted to a Flowable so that the same ListObserver type can
     * subscribe to it.
     */
    public void loadCurrentUser() {
        this.addSubscribe(PayApi.fetchAccount().toFlowable().subscribeWith(new ListObserver<AccountInfo3>() {

            public void onNext(AccountInfo3 user) {
                mView.showUserInfo(user);
            }

            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }
}
