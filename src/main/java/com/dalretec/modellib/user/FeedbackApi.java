package com.dalretec.modellib.user;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SettingsService;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.ResponseTransformer;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * System settings, option updates, the feedback form, and category lists split by type.
 */
public class FeedbackApi {

    public static Flowable<SystemSettings> loadMediaInfo(boolean first) {
        if (first) {
            return Flowable.a(loadCachedMediaInfo(), fetchMediaInfo().Of());
        } else {
            return fetchMediaInfo().Of();
        }
    }

    /**
     * Single-row read of the settings. Only validity is checked. The realm is closed by both
     * trailing actions.
     */
    public static Flowable<SystemSettings> loadCachedMediaInfo() {
        final Realm realm = Realm.VY();
        return realm.av(SystemSettings.class).WV().asFlowable()
                .e(new Predicate<SystemSettings>() {
                    @Override
                    public boolean test(SystemSettings giftRealmList) throws Exception {
                        return giftRealmList.isLoaded();
                    }
                })
                .OA()
                .Of()
                .m(new Function<SystemSettings, Publisher<SystemSettings>>() {
                    @Override
                    public Publisher<SystemSettings> apply(SystemSettings giftRealmList) throws Exception {
                        if (giftRealmList.isValid()) {
                            SystemSettings settings = realm.f(giftRealmList);
                            return Flowable.aX(settings);
                        } else {
                            return Flowable.Ok();
                        }
                    }
                })
                .l(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .j(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * No earlier row is deleted before this write, unlike the account and pay info stores.
     */
    public static Single<SystemSettings> fetchMediaInfo() {
        return ApiClient.createService(SettingsService.class)
                .getMediaInfo()
                .a(ResponseTransformer.transform(SystemSettings.class))
                .A(new Consumer<SystemSettings>() {
                    @Override
                    public void accept(SystemSettings settings) throws Exception {
                        saveMediaInfo(settings);
                    }

                    public void saveMediaInfo(final SystemSettings settings) throws Exception {
                        Realm realm = Realm.VY();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.e(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * A null argument leaves that option unchanged. The consumer applies the same non-null values
     * to the stored settings.
     */
    public static Single<BaseResponse> updateOptions(final Integer msgAccept, final Integer callAccept, final Integer msgCharge) {
        return ApiClient.createService(SettingsService.class)
                .updateOptions(msgAccept, callAccept, msgCharge)
                .a(ResponseTransformer.transform(BaseResponse.class))
                .A(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        saveOptions(baseResponse);
                    }

                    public void saveOptions(BaseResponse baseResponse) throws Exception {
                        Realm realm = Realm.VY();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                SystemSettings bean = realm.av(SystemSettings.class).WU();
                                SystemSettings settings;
                                // An existing row is copied through realm.f, changed and written
                                // back. Without one, a new object starts from callaccept 1,
                                // msgaccept 1, msgcharge 2. Example: updateOptions(null, 0, null)
                                // with nothing stored gives callaccept 0, msgaccept 1, msgcharge
                                // 2.
                                if (bean != null) {
                                    settings = realm.f(bean);
                                } else {
                                    settings = new SystemSettings();
                                    settings.setCallaccept(1);
                                    settings.setMsgaccept(1);
                                    settings.setMsgcharge(2);
                                }
                                // Only null skips a value. 0 is a real setting and is applied.
                                if (msgAccept != null) {
                                    settings.setMsgaccept(msgAccept);
                                }
                                if (callAccept != null) {
                                    settings.setCallaccept(callAccept);
                                }
                                if (msgCharge != null) {
                                    settings.setMsgcharge(msgCharge);
                                }
                                realm.e(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sent as given. No local copy is kept.
     */
    public static Single<BaseResponse> submitForm(String content, String contact) {
        return ApiClient.createService(SettingsService.class)
                .submitForm(content, contact)
                .a(ResponseTransformer.transform(BaseResponse.class));
    }

    /**
     * AUDIO (1) uses getCategoryList. Any other value, including DEFAULT_TYPE 0, uses
     * getLegacyCategoryList. Both branches store the result the same way.
     */
    private static Single<List<CategoryItem>> fetchAndCacheByType(final int type) {
        return type == MediaType2.AUDIO ? ApiClient.createService(SettingsService.class)
                .getCategoryList()
                .a(ResponseTransformer.transform(new TypeToken<List<CategoryItem>>() {
                }.getType()))
                .A(new Consumer<List<CategoryItem>>() {
                    @Override
                    public void accept(List<CategoryItem> categoryItems) throws Exception {
                        saveList(categoryItems);
                    }

                    public void saveList(final List<CategoryItem> categoryItems) throws Exception {
                        Realm realm = Realm.VY();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.av(CategoryItem.class).a("type", type).WR().VM();
                                // Each item is stamped with the requested type before g, so
                                // loadCachedByType's "type" query matches it whatever type the
                                // response carried.
                                for (CategoryItem categoryItem : categoryItems) {
                                    categoryItem.setType(type);
                                }
                                realm.g(categoryItems);
                            }
                        });
                        realm.close();
                    }
                }) : ApiClient.createService(SettingsService.class)
                .getLegacyCategoryList()
                .a(ResponseTransformer.transform(new TypeToken<List<CategoryItem>>() {
                }.getType()))
                .A(new Consumer<List<CategoryItem>>() {
                    @Override
                    public void accept(List<CategoryItem> categoryItems) throws Exception {
                        saveList(categoryItems);
                    }

                    public void saveList(final List<CategoryItem> categoryItems) throws Exception {
                        Realm realm = Realm.VY();
                        realm.b(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.av(CategoryItem.class).a("type", type).WR().VM();
                                // Same stamping as the AUDIO branch, so both endpoints share one
                                // stored layout.
                                for (CategoryItem categoryItem : categoryItems) {
                                    categoryItem.setType(type);
                                }
                                realm.g(categoryItems);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Reads stored categories for one type. An invalid or empty result takes the Ok branch, and
     * the realm is closed by both trailing actions.
     */
    private static Flowable<List<CategoryItem>> loadCachedByType(int type) {
        final Realm realm = Realm.VY();
        return realm.av(CategoryItem.class).a("type", type).WS().asFlowable()
                .e(new Predicate<RealmResults<CategoryItem>>() {
                    @Override
                    public boolean test(RealmResults<CategoryItem> giftRealmList) throws Exception {
                        return giftRealmList.isLoaded();
                    }
                })
                .OA()
                .Of()
                .m(new Function<RealmResults<CategoryItem>, Publisher<List<CategoryItem>>>() {
                    @Override
                    public Publisher<List<CategoryItem>> apply(RealmResults<CategoryItem> giftRealmList) throws Exception {
                        if (giftRealmList.isValid() && !giftRealmList.isEmpty()) {
                            return Flowable.aX(realm.A(giftRealmList));
                        } else {
                            return Flowable.Ok();
                        }
                    }
                })
                .l(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .j(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static Flowable<List<CategoryItem>> loadByType(int type, boolean first) {
        if (first) {
            // With first set, the cached list for the type comes ahead of the fetch in Flowable.a.
            return Flowable.a(loadCachedByType(type), fetchAndCacheByType(type).Of());
        } else {
            return fetchAndCacheByType(type).Of();
        }
    }

    public static Single<BaseResponse> fetchDetail(int type, String payId) {
        // AUDIO selects getDetail. Every other value, known or not, selects getLegacyDetail.
        return type == MediaType2.AUDIO ? ApiClient.createService(SettingsService.class)
                .getDetail(payId)
                .a(ResponseTransformer.transform(BaseResponse.class)) :
                ApiClient.createService(SettingsService.class)
                        .getLegacyDetail(payId)
                        .a(ResponseTransformer.transform(BaseResponse.class));
    }

    /**
     * Only AUDIO is compared against. DEFAULT_TYPE and any other int take the legacy branches.
     */
    public interface MediaType2 {
        int DEFAULT_TYPE = 0;
        int AUDIO = 1;
    }
}
