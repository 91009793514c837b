/*
 * Issues home-screen network requests and hands each result to a LiveHomeView, passing every
 * subscription to addSubscribe. loadBalance fetches a cached-or-fresh HomeConfig and loadRoomInfo
 * waits on three requests together. loadTaskInfo reads AdInfo on its own, and loadTeamInfo runs a
 * user-info fetch and an account fetch side by side. Failures reach the view only in loadRoomInfo
 * and loadTaskInfo; the other two leave them to ListObserver or the log.
 */
package com.dalretec.rabbitapp.presenter;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.mvp.presenter.RxPresenter;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.AdInfo;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.net.response.ListObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.contract.LiveHomeView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.Flowable;

public class LiveHomePresenter extends RxPresenter<LiveHomeView> {

    public LiveHomePresenter(LiveHomeView view) {
        super(view);
    }

    public void loadBalance() {
        // The result is converted to a Flowable for ListObserver. Only onRoomWarning receives the
        // config, and errors stop at ListObserver's own handling.
        addSubscribe(ApiManager.loadCachedOrFetch()
                .toFlowable()
                .subscribeWith(new ListObserver<HomeConfig>() {
                    @Override
                    public void onNext(HomeConfig homeConfig) {
                        super.onNext(homeConfig);
                        mView.onRoomWarning(homeConfig);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                    }
                }));
    }

    public void loadRoomInfo() {
        // zip waits until all three requests have emitted, then calls apply with one value from
        // each. The view call happens inside apply, so the emitted true carries no data.
        addSubscribe(Flowable.zip(
                ApiCalls.getSayHello().toFlowable(),
                ApiCalls.getAvatarNotice().toFlowable(),
                ApiCalls.getFullScreenInfo().toFlowable(), new Function3<UserListResponse, ErrorDialogInfo, AdInfo, Boolean>() {
                    @Override
                    public Boolean apply(UserListResponse statusInfo, ErrorDialogInfo errorDialogInfo, AdInfo adInfo) throws Exception {
                        mView.showErrorDialog(statusInfo, errorDialogInfo, adInfo);
                        return true;
                    }
                }).subscribeWith(new ListObserver<Boolean>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // If any one request fails, zip fails as a whole and the view gets all three
                // values as null, so showErrorDialog has to accept nulls.
                mView.showErrorDialog(null, null, null);
            }
        }));
    }


    public void loadTaskInfo() {
        addSubscribe(ApiCalls.getFullScreenInfo()
                .toFlowable()
                .subscribeWith(new ListObserver<AdInfo>() {
                    @Override
                    public void onNext(AdInfo data) {
                        // A null AdInfo is ignored without telling the view. Errors are shown as a
                        // tip after ListObserver's own handling.
                        if (data != null) {
                            mView.showErrorTip(data);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        mView.onTipMsg(errMsg);
                    }
                }));
    }

    public void loadTeamInfo(String uid) {
        // The two requests are merged and each error is converted by onErrorResumeNext(Flowable.empty()), so a failure in
        // one does not stop the other; the user info is delivered through j() as a side effect.
        addSubscribe (Flowable.merge(UserRepository
                        .fetchAndCacheUserInfo(uid)
                        .toFlowable()
                        .onErrorResumeNext(Flowable.<UserInfo2>empty())
                        .doOnNext(new Consumer<UserInfo2>() {
                            @Override
                            public void accept(UserInfo2 userInfo) throws Exception {
                                // Only the user-info result goes to a view method. The account
                                // result is emitted into the merged stream, but no method in this
                                // class hands it to the view.
                                mView.onPayResult(userInfo);
                            }
                        }),
                PayApi.fetchAccount()
                        .toFlowable()
                        .onErrorResumeNext(Flowable.<AccountInfo3>empty()))
                .subscribeWith(new ListObserver<Object>() {
                    // Request failures were already turned into empty streams, so this only sees
                    // errors raised after the resume points, such as one thrown inside
                    // onPayResult.
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        XLog.e(errMsg);
                    }
                }));
    }
}
