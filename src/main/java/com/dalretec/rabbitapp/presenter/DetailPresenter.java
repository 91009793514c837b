/*
 * Loads the detail of one red packet by id and passes it, or an error message, to the detail view.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.contract.DetailView;

public class DetailPresenter extends RxPresenter<DetailView> {

    public DetailPresenter(DetailView view) {
        super(view);
    }

    public void loadDetail(String id) {
        // The current time in milliseconds is sent as a string with the id, giving each request a
        // value that changes on every call.
        addSubscribe(UserRepository.fetchRedPacketDetail(id, String.valueOf(System.currentTimeMillis()))
                .subscribeWith(new ListObserver<RedPacketDetail>() {

                    @Override
                    public void onNext(RedPacketDetail example) {
                        // ListObserver's own handling runs first, then the view receives the
                        // detail.
                        super.onNext(example);
                        mView.onDetailLoaded(example);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

}
