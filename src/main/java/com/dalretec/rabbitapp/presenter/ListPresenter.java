/*
 * Requests one page of top search results and passes the friend list, or an error message, to the
 * list view.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.contract.ListView2;

import java.util.List;

public class ListPresenter extends RxPresenter<ListView2> {

    public ListPresenter(ListView2 view) {
        super(view);
    }

    /**
     * page and perPage are forwarded unchanged, with no range check here.
     */
    public void loadList(int page, int perPage) {
        addSubscribe(ApiCalls.getTopSearchResults(page, perPage)
                .subscribeWith(new ListObserver<List<Friend2>>() {
                    @Override
                    public void onNext(List<Friend2> list) {
                        // ListObserver's own handling runs first, then the view receives the list.
                        super.onNext(list);
                        mView.showDataList(list);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

}
