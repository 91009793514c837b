/*
 * Fetches upgrade information from the API and passes the result, or an error message, to the
 * attached about screen that RxPresenter holds as mView.
 */
package com.dalretec.rabbitapp.presenter;

import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.contract.AboutView;

public class AboutPresenter extends RxPresenter<AboutView> {

    public AboutPresenter(AboutView view) {
        super(view);
    }

    /**
     * 获取更新信息
     */
    public void loadSettings() {
        // The call is registered through RxPresenter's addSubscribe, and its single result is
        // turned into a Flowable before subscribing.
        addSubscribe(ApiManager.getUpgradeInfo()
                .toFlowable().subscribeWith(new ListObserver<UpgradeInfo>() {
                    @Override
                    public void onNext(UpgradeInfo example) {
                        // ListObserver's own handling runs first, then the view receives the
                        // upgrade info.
                        super.onNext(example);
                        mView.showUpgradeInfo(example);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

}
