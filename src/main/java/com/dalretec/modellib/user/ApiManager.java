/*
 * Keeps one HomeConfig available to the app from three places: the static field, a stored Realm
 * row and the server's init-config call. fetchAndStoreCached pulls it from the network, caches it
 * and replaces the stored row. loadCachedOrFetch tries the field, then Realm, and falls back to
 * that fetch. saveHomeConfig writes inside a caller's transaction, while getCachedConfig and
 * clearCached read and reset the field. It also fetches upgrade info and streams a downloaded file
 * to disk.
 */
package com.dalretec.modellib.user;

import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.WeChatSysApi;
import com.dalretec.modellib.net.response.ResponseTransformer;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class ApiManager {
    /**
     * Process-wide copy of the last config. It is null until fetched, loaded or saved, and is
     * reset by clearCached. saveHomeConfig can also set it to null.
     */
    private static HomeConfig cached;

    /**
     * Runs only after the response passes ResponseTransformer. The success step sets the field and
     * calls buildIconList on the same object. Then, in one synchronous Realm transaction, it
     * cascade-deletes any stored config and inserts this one, so this path leaves at most one
     * stored row. The realm is opened and closed on whatever thread delivers the success.
     */
    public static Single<HomeConfig> fetchAndStoreCached() {
        return ApiClient.createService(WeChatSysApi.class).getInitConfig().compose(ResponseTransformer.forType(HomeConfig.class)).doOnSuccess(new Consumer<HomeConfig>() {
            public void storeConfig(final HomeConfig config) throws Exception {
                ApiManager.cached = config;
                config.buildIconList();
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        HomeConfig oldCache = realm.where(HomeConfig.class).findFirst();
                        if (oldCache != null) {
                            oldCache.cascadeDelete();
                        }

                        realm.insertOrUpdate(config);
                    }
                });
                realm.close();
            }

            public void accept(HomeConfig homeConfig) throws Exception {
                this.storeConfig(homeConfig);
            }
        });
    }

    public static Single<UpgradeInfo> getUpgradeInfo() {
        return ApiClient.createService(WeChatSysApi.class).getNewExt().compose(ResponseTransformer.forType(UpgradeInfo.class));
    }

    /**
     * Reads in order: the field, then the stored row, then the network. The realm is opened when
     * this method is called, not at subscription. findFirstAsync emits until the query has loaded.
     * A loaded but invalid object means no row matched, and that case becomes fetchAndStoreCached.
     * A found row is detached with copyFromRealm, so it stays usable after the realm closes; it is
     * then cached and given buildIconList.
     */
    public static Single<HomeConfig> loadCachedOrFetch() {
        if (cached != null) {
            return Single.just(cached);
        } else {
            final Realm realm = Realm.getDefaultInstance();
            return realm.where(HomeConfig.class).findFirstAsync().<HomeConfig>asFlowable().filter(new Predicate<HomeConfig>() {
                public boolean isLoaded(HomeConfig config) throws Exception {
                    return config.isLoaded();
                }

                public boolean test(HomeConfig homeConfig) throws Exception {
                    return this.isLoaded(homeConfig);
                }
            }).firstElement().flatMapSingle(new Function<HomeConfig, SingleSource<HomeConfig>>() {
                public SingleSource<HomeConfig> copyOrFetch(HomeConfig proxy) throws Exception {
                    if (proxy.isValid()) {
                        HomeConfig config = realm.copyFromRealm(proxy);
                        ApiManager.cached = config;
                        if (config != null) {
                            config.buildIconList();
                        }
                        return Single.just(config);
                    } else {
                        return ApiManager.fetchAndStoreCached();
                    }
                }

                public SingleSource<HomeConfig> apply(HomeConfig homeConfig) throws Exception {
                    return this.copyOrFetch(homeConfig);
                }
            }).doOnEvent(new BiConsumer<HomeConfig, Throwable>() {
                // Reached through doOnEvent, which runs on success and on error alike, so the
                // realm closes either way. doOnDispose below covers a subscriber that disposes
                // before either happens.
                public void closeOnError(HomeConfig dataBean, Throwable throwable) throws Exception {
                    realm.close();
                }

                public void accept(HomeConfig dataBean, Throwable throwable) throws Exception {
                    this.closeOnError(dataBean, throwable);
                }
            }).doOnDispose(new Action() {
                public void run() throws Exception {
                    realm.close();
                }
            });
        }
    }

    public static HomeConfig getCachedConfig() {
        return cached;
    }

    public static void clearCached() {
        cached = null;
    }

    /**
     * Opens no transaction of its own, so the caller must pass a realm already in a write
     * transaction. A null config still removes the stored row and sets the field to null, which
     * leaves nothing stored and nothing cached.
     */
    public static void saveHomeConfig(Realm realm, HomeConfig config) {
        cached = config;
        HomeConfig oldCache = realm.where(HomeConfig.class).findFirst();
        if (oldCache != null) {
            oldCache.cascadeDelete();
        }

        if (config != null) {
            config.buildIconList();
            realm.insertOrUpdate(config);
        }
    }

    /**
     * doOnNext sits before subscribeOn and observeOn, so the body is written to filePath on the io
     * scheduler. The subscriber then gets the ResponseBody on the main thread with its stream
     * already read. A failure in writeStream arrives as onError.
     */
    public static Flowable<ResponseBody> downloadFile(String fileUrl, final String filePath) {
        return ApiClient.createService(WeChatSysApi.class).downloadFile(fileUrl).doOnNext(new Consumer<ResponseBody>() {
            public void writeBody(ResponseBody responseBody) throws Exception {
                ApiManager.writeStream(responseBody.byteStream(), filePath);
            }

            public void accept(ResponseBody responseBody) throws Exception {
                this.writeBody(responseBody);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces any file at filePath and copies in 1024-byte chunks. read may return fewer bytes
     * than the buffer holds, so only the first length bytes are written. It returns -1 at end of
     * stream. Exceptions are caught here, the partial file is removed and the exception rethrown
     * unchecked, so callers see a failed write as an error.
     */
    private static void writeStream(InputStream inputStream, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            byte[] bytes = new byte[1024];

            int length;
            while ((length = inputStream.read(bytes)) != -1) {
                out.write(bytes, 0, length);
            }

            inputStream.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            throw new RuntimeException(e);
        }

    }
}
