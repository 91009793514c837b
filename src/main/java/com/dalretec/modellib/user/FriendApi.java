/*
 * Supplies gift data: a user's received gifts, the gift shop, and gifts grouped by scene. Shop
 * fetches go through fetchGiftShop, whose success starts svga downloads and then replaces every
 * stored Gift row. loadCachedModels reads those rows back as one detached list. The load methods
 * concatenate that stored list ahead of a fetch when first is set.
 */
package com.dalretec.modellib.user;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.AppDirs;
import com.pingan.baselibs.utils.SvgaLoader;
import com.dalretec.modellib.data.model.DynamicItem;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftApi;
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

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class FriendApi {

    /**
     * Builds the List<DynamicItem> type for ResponseTransformer and stores nothing.
     */
    public static Single<List<DynamicItem>> getUserGifts(String userId) {
        Type type = new TypeToken<List<DynamicItem>>() {
        }.getType();
        return ApiClient.createService(GiftApi.class)
                .getUserGifts(userId)
                .compose(ResponseTransformer.forType(type));
    }

    /**
     * Fetches the gift shop for a type and scene. The consumer starts downloads of missing
     * animations, then runs delete and insertOrUpdate in one Realm transaction, so both calls take
     * effect together or not at all.
     */
    private static Single<List<Gift>> fetchGiftShop(final int type, final String scene) {
        return ApiClient.createService(GiftApi.class)
                .getGiftShop(type, scene)
                .compose(ResponseTransformer.forType(new TypeToken<List<Gift>>() {
                }.getType()))
                .doOnSuccess(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(final List<Gift> gifts) throws Exception {
                        downloadSpecialZips(gifts);
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // realm.delete(Gift.class) clears all stored gifts, not only those
                                // of this type or scene, so afterward the table holds just this
                                // response.
                                realm.delete(Gift.class);
                                realm.insertOrUpdate(gifts);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Uses type 0 with an empty scene. fetchAndCacheByType keeps the empty scene and varies only
     * the type.
     */
    private static Single<List<Gift>> fetchAllAndCache() {
        return fetchGiftShop(0, "");
    }

    private static Single<List<Gift>> fetchAndCacheByType(int type) {
        return fetchGiftShop(type, "");
    }


    // Downloads the svga animation of each gift that has one and is not stored yet.
    private static void downloadSpecialZips(List<Gift> gifts) {
        if (gifts != null) {
            for (int i = 0; i < gifts.size(); i++) {
                Gift gift = gifts.get(i);
                if (TextUtils.isEmpty(gift.realmGet$special_zip()) || TextUtils.isEmpty(gift.realmGet$special_zip_md5()))
                    continue;
                // The md5 names the file, so a gift whose md5 matches an existing file is not
                // downloaded again, even if its url differs.
                String fileName = String.format("%s.svga", gift.realmGet$special_zip_md5());
                File svgaFile = new File(AppDirs.svgaDir, fileName);
                // mkdir creates just one directory level, the parent of svgaFile.
                if (!svgaFile.getParentFile().exists()) {
                    svgaFile.getParentFile().mkdir();
                }
                if (svgaFile.exists()) {
                    continue;
                }
                // Both callbacks are empty, so a failed or finished download has no effect on the
                // fetch or on the stored gifts.
                SvgaLoader.download(gift.realmGet$special_zip(), svgaFile, new SvgaLoader.Callback() {
                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onLoaded(com.opensource.svgaplayer.SVGAVideoEntity video) {

                    }
                });
            }
        }
    }


    /**
     * Reads every stored Gift, whatever its type. The realm opened here closes on completion or
     * cancel, after copyFromRealm has detached the rows.
     */
    public static Flowable<List<Gift>> loadCachedModels() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Gift.class).findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Gift>>() {
                    @Override
                    public boolean test(RealmResults<Gift> giftRealmList) throws Exception {
                        return giftRealmList.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<Gift>, Publisher<List<Gift>>>() {
                    @Override
                    public Publisher<List<Gift>> apply(RealmResults<Gift> giftRealmList) throws Exception {
                        // An invalid or empty result takes the Flowable.empty() branch instead of the
                        // rows.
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

    // When first is set, the cached list is emitted before the fetched one.
    public static Flowable<List<Gift>> loadModels(boolean first, String param) {
        // param is used as the scene, with type fixed at 0.
        if (first) {
            return Flowable.concat(loadCachedModels(), fetchGiftShop(0, param).toFlowable());
        } else {
            return fetchGiftShop(0, param).toFlowable();
        }
    }

    /**
     * The cached part is the same unfiltered list that loadModels uses, so items of other types
     * can be emitted first. The fetch then replaces the stored table with the given type's gifts.
     */
    public static Flowable<List<Gift>> loadModelsByType(boolean first, int type) {
        if (first) {
            return Flowable.concat(loadCachedModels(), fetchAndCacheByType(type).toFlowable());
        } else {
            return fetchAndCacheByType(type).toFlowable();
        }
    }

    /**
     * Goes straight to the network on each call with no Realm step, and wraps the Single as a
     * Flowable of one item.
     */
    public static Flowable<List<GiftCategory>> getGiftsByScene(String scene) {
        return ApiClient.createService(GiftApi.class)
                .getGiftsByScene(scene)
                .compose(ResponseTransformer.forType(new TypeToken<List<GiftCategory>>() {
                }.getType()))
                .toFlowable();
    }
}
