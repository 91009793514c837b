/*
 * Unwraps ApiResponse replies into their data. It runs the request on the io scheduler, maps the
 * reply code to a value, a re-login and retry, or an ApiError, and delivers the result on the
 * Android main thread. Codes 202 and 303 also send a Message to the NetHandlerRegistry handler
 * before failing. Instances hold no state and are cached per Type.
 */
package com.dalretec.modellib.net.response;

import android.os.Message;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.user.UserRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络响应预处理
 */
public class ResponseTransformer<T> implements SingleTransformer<ApiResponse<T>, T> {

    /**
     * The cache is keyed by the response Type, and the raw value type lets one map hold
     * transformers for every T.
     */
    private static Map<Type, ResponseTransformer> transformers = new HashMap<>();

    public static <R> ResponseTransformer<R> forType(Type clazz) {
        ResponseTransformer<R> transformer = transformers.get(clazz);
        // The first request for a Type creates and stores a transformer, and later requests for
        // the same Type reuse it.
        if (transformer == null) {
            transformer = new ResponseTransformer<>();
            transformers.put(clazz, transformer);
        }
        return transformer;
    }

    private ResponseTransformer() {
    }

    @Override
    public SingleSource<T> apply(final Single<ApiResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .flatMap(new Function<ApiResponse<T>, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(@NonNull ApiResponse<T> r) throws Exception {
                        int code = r.code;
                        if (code == 0) {
                            // When data is null, the shared BaseResponse is emitted through an
                            // unchecked cast to T.
                            return Single.just(r.data != null ? r.data : (T) BaseResponse.getInstance());
                        } else if (code == 301) { // 自动调用重新登陆接口, 然后重试请求
                            // Code 301 reads the cached account and calls loginByAccount with its
                            // stored login account and password. If that login fails, the request
                            // fails with the login error. If it succeeds, the original upstream is
                            // resubscribed through this same transformer, so the request is sent
                            // again and its reply passes the same code checks.
                            AccountInfo userInfo = UserRepository.getCachedUser();
                            return UserRepository.loginByAccount(userInfo.getLoginAccount(), userInfo.getLoginPassword())
                                    .flatMap(new Function<AccountInfo, SingleSource<T>>() {
                                        @Override
                                        public SingleSource<T> apply(AccountInfo accountInfo) throws Exception {
                                            return upstream.compose(ResponseTransformer.this);
                                        }
                                    });
                        } else if (code == 202
                                || code == 303) {
                            Message msg = new Message();
                            msg.what = code;
                            if (code == 202) {
                                ErrorButtonInfo dialogInfo = new ErrorButtonInfo();
                                dialogInfo.content = r.content;
                                dialogInfo.button = r.button;
                                msg.obj = dialogInfo;
                            }
                            // For 202 the dialog text and button travel in msg.obj, while for 303
                            // only what is set. In both cases the ApiError below is still thrown.
                            if (NetHandlerRegistry.getHandler() != null) {  //提示消息


                                NetHandlerRegistry.dispatch(msg);
                            }
                            throw new ApiError(code, r.msg);
                        } else {
                            // Any other non-zero code, for example 500, fails the Single with an
                            // ApiError that carries the code and the info text.
                            throw new ApiError(code, r.msg);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()); // 切换到主线程
    }
}
