/*
 * Serves call and message settings, fee-rate categories and feedback through the settings service,
 * using Realm as a local copy. Each cached reader opens a default realm and waits for an async
 * query to finish loading. It then emits a detached copy or nothing, and closes the realm on
 * completion or cancel. When first is set, that cached read is concatenated ahead of a network
 * fetch whose success writes the response back into Realm, so callers see stored data, then fresh
 * data. updateOptions and setFeeRate change values on the server, but only updateOptions also
 * edits the stored settings.
 */
package com.dalretec.modellib.user;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SettingService;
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

public class FeedbackApi {

    /**
     * With first true the subscriber can get two items, stored then fetched. Flowable.concat
     * subscribes to the fetch only after the cached read completes, which it does after at most
     * one item. With first false only the fetch runs.
     */
    public static Flowable<SystemSettings> loadSettings(boolean first) {
        if (first) {
            return Flowable.concat(loadCachedSettings(), fetchSettings().toFlowable());
        } else {
            return fetchSettings().toFlowable();
        }
    }

    /**
     * The realm is opened at call time. A loaded but invalid result means no stored row, and it
     * emits nothing rather than a placeholder. There is no emptiness test here because this query
     * yields one object, not a list. copyFromRealm detaches the row before doOnComplete closes the
     * realm.
     */
    public static Flowable<SystemSettings> loadCachedSettings() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(SystemSettings.class).findFirstAsync().<SystemSettings>asFlowable()
                .filter(new Predicate<SystemSettings>() {
                    // isLoaded drops the emission made before the async query finishes.
                    // firstElement then keeps the first loaded one and ignores later change
                    // notifications.
                    @Override
                    public boolean test(SystemSettings giftRealmList) throws Exception {
                        return giftRealmList.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<SystemSettings, Publisher<SystemSettings>>() {
                    @Override
                    public Publisher<SystemSettings> apply(SystemSettings giftRealmList) throws Exception {
                        if (giftRealmList.isValid()) {
                            SystemSettings settings = realm.copyFromRealm(giftRealmList);
                            return Flowable.just(settings);
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * On success the response is written with insertOrUpdate in a synchronous transaction. No
     * existing row is deleted first, which differs from the fee-rate path, where the rows of a
     * type are cleared before inserting.
     */
    public static Single<SystemSettings> fetchSettings() {
        return ApiClient.createService(SettingService.class)
                .getSettings()
                .compose(ResponseTransformer.forType(SystemSettings.class))
                .doOnSuccess(new Consumer<SystemSettings>() {
                    @Override
                    public void accept(SystemSettings settings) throws Exception {
                        saveSettings(settings);
                    }

                    public void saveSettings(final SystemSettings settings) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * The three values go to updateSettings as given, nulls included. The local row is touched
     * only after a successful response, and only the non-null arguments change it.
     */
    public static Single<BaseResponse> updateOptions(final Integer msgAccept, final Integer callAccept, final Integer msgCharge) {
        return ApiClient.createService(SettingService.class)
                .updateSettings(msgAccept, callAccept, msgCharge)
                .compose(ResponseTransformer.forType(BaseResponse.class))
                .doOnSuccess(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        saveOptions(baseResponse);
                    }

                    public void saveOptions(BaseResponse baseResponse) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                SystemSettings bean = realm.where(SystemSettings.class).findFirst();
                                SystemSettings settings;
                                // An existing row is copied through realm.copyFromRealm, changed and written
                                // back. Without one, a new object starts from callaccept 1,
                                // msgaccept 1, msgcharge 2. Example: updateOptions(null, 0, null)
                                // with nothing stored gives callaccept 0, msgaccept 1, msgcharge
                                // 2.
                                if (bean != null) {
                                    // copyFromRealm gives an unmanaged object, so the setters
                                    // below act on a copy. The change reaches the database only
                                    // through the insertOrUpdate at the end of the transaction.
                                    settings = realm.copyFromRealm(bean);
                                } else {
                                    settings = new SystemSettings();
                                    settings.setAcceptVideo(1);
                                    settings.setAcceptMsg(1);
                                    settings.setMsgcharge(2);
                                }
                                if (msgAccept != null) {
                                    settings.setAcceptMsg(msgAccept);
                                }
                                if (callAccept != null) {
                                    settings.setAcceptVideo(callAccept);
                                }
                                if (msgCharge != null) {
                                    settings.setMsgcharge(msgCharge);
                                }
                                realm.insertOrUpdate(settings);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Sends contact and content once and stores nothing locally; the result is the BaseResponse
     * that ResponseTransformer has checked.
     */
    public static Single<BaseResponse> submitFeedback(String contact, String content) {
        return ApiClient.createService(SettingService.class)
                .sendFeedback(contact, content)
                .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * AUDIO (1) uses getAudioFeeRates. Any other value, including DEFAULT_TYPE 0, uses
     * getVideoFeeRates. Both branches store the result the same way.
     */
    private static Single<List<CategoryItem>> fetchFeeRates(final int type) {
        // The type parameter, not the response, decides both the endpoint and the type value that
        // gets stored. That is why it is final and captured by the transactions below.
        return type == MediaType2.AUDIO ? ApiClient.createService(SettingService.class)
                .getAudioFeeRates()
                .compose(ResponseTransformer.forType(new TypeToken<List<CategoryItem>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<CategoryItem>>() {
                    @Override
                    public void accept(List<CategoryItem> categoryItems) throws Exception {
                        saveList(categoryItems);
                    }

                    public void saveList(final List<CategoryItem> categoryItems) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deletes only the rows whose type equals the requested one, so
                                // lists stored for other types stay.
                                realm.where(CategoryItem.class).equalTo("type", type).findAll().deleteAllFromRealm();
                                // Each item is stamped with the requested type before insertOrUpdate, so
                                // loadCachedByType's "type" query matches it whatever type the
                                // response carried.
                                for (CategoryItem categoryItem : categoryItems) {
                                    categoryItem.type = type;
                                }
                                realm.insertOrUpdate(categoryItems);
                            }
                        });
                        realm.close();
                    }
                }) : ApiClient.createService(SettingService.class)
                .getVideoFeeRates()
                .compose(ResponseTransformer.forType(new TypeToken<List<CategoryItem>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<CategoryItem>>() {
                    @Override
                    public void accept(List<CategoryItem> categoryItems) throws Exception {
                        saveList(categoryItems);
                    }

                    public void saveList(final List<CategoryItem> categoryItems) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Same steps as the audio branch: clear this type, stamp each
                                // item, then insert, all in one transaction. A failure therefore
                                // leaves the previous rows for the type in place.
                                realm.where(CategoryItem.class).equalTo("type", type).findAll().deleteAllFromRealm();
                                for (CategoryItem categoryItem : categoryItems) {
                                    categoryItem.type = type;
                                }
                                realm.insertOrUpdate(categoryItems);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Reads stored categories for one type. An invalid or empty result takes the Flowable.empty() branch, and
     * the realm is closed by both trailing actions.
     */
    private static Flowable<List<CategoryItem>> loadCachedByType(int type) {
        final Realm realm = Realm.getDefaultInstance();
        // findAllAsync runs on the calling thread, and Realm's async queries need a thread with a
        // Looper.
        return realm.where(CategoryItem.class).equalTo("type", type).findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<CategoryItem>>() {
                    @Override
                    public boolean test(RealmResults<CategoryItem> giftRealmList) throws Exception {
                        return giftRealmList.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<CategoryItem>, Publisher<List<CategoryItem>>>() {
                    @Override
                    public Publisher<List<CategoryItem>> apply(RealmResults<CategoryItem> giftRealmList) throws Exception {
                        // A failed query and an empty one both emit nothing, so with first set, a
                        // type never stored leads straight to the fetch.
                        if (giftRealmList.isValid() && !giftRealmList.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(giftRealmList));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Without first, only the network fetch runs. Its success replaces the stored list for that
     * type before the subscriber sees the result.
     */
    public static Flowable<List<CategoryItem>> loadByType(int type, boolean first) {
        if (first) {
            // With first set, the cached list for the type comes ahead of the fetch in Flowable.concat.
            return Flowable.concat(loadCachedByType(type), fetchFeeRates(type).toFlowable());
        } else {
            return fetchFeeRates(type).toFlowable();
        }
    }

    /**
     * Sends payId unchanged and stores nothing locally, so loadByType sees the change only after
     * its next fetch.
     */
    public static Single<BaseResponse> setFeeRate(int type, String payId) {
        // AUDIO selects setAudioFeeRate. Every other value, known or not, selects setVideoFeeRate.
        return type == MediaType2.AUDIO ? ApiClient.createService(SettingService.class)
                .setAudioFeeRate(payId)
                .compose(ResponseTransformer.forType(BaseResponse.class)) :
                ApiClient.createService(SettingService.class)
                        .setVideoFeeRate(payId)
                        .compose(ResponseTransformer.forType(BaseResponse.class));
    }

    /**
     * Type codes compared by fetchFeeRates and setFeeRate. Only AUDIO is tested, so DEFAULT_TYPE
     * follows the same path as any other value that is not AUDIO.
     */
    public interface MediaType2 {
        int DEFAULT_TYPE = 0;
        int AUDIO = 1;
    }
}
