/*
 * Sends a signature update through UserRepository and registers the subscription with the base
 * presenter's addSubscribe. The repository result is turned into a Flowable and consumed by a
 * ListObserver. Each item is cast to UserUpdateResp and handed on to the observer's inherited
 * onNext, while errors go to the inherited onError handling.
 */
package com.dalretec.modellib.user2;

import com.pingan.baselibs.base.mvp.presenter.BasePresenter;
import com.pingan.baselibs.base.mvp.view.BaseView;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.UserRepository;

public class UserUpdatePresenter extends BasePresenter<BaseView> {

    public void updateUser(String sign) {
        addSubscribe(UserRepository.updateSign(sign)
                .toFlowable()
                .subscribeWith(new ListObserver() {
            @Override
            public void onNext(Object t) {
                // The cast throws ClassCastException if the stream ever emits anything other than
                // a UserUpdateResp.
                UserUpdateResp updateResp = (UserUpdateResp) t;
                handleUpdate(updateResp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Calls the superclass onNext, because calling the overridden onNext here would loop
            // back into handleUpdate without end.
            public void handleUpdate(UserUpdateResp userUpdateResp) {
                super.onNext(userUpdateResp);
            }
        }));
    }
}
