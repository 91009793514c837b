/*
 * Handles the paying user's account, shop products and quick-buy list, plus order and payment
 * requests. Account, products and quick-buy data each follow one pattern. A fetch's success
 * replaces the stored Realm copy, and a cached reader waits for an async query and emits a
 * detached copy or nothing. A load method concatenates the two when first is set. The account is
 * also held in a static field, which saveAccount sets and getCachedAccount fills lazily from
 * Realm. Order and payment calls only send requests.
 */
package com.dalretec.modellib.user;

import android.os.Build;

import com.dalretec.modellib.util.SignUtils;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.data.model.ShopItemList;
import com.dalretec.modellib.net.ApiClient;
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

public class PayApi {
    /**
     * A detached copy of the stored account, or the object last given to saveAccount. It stays
     * null while nothing is stored, and loadCachedAccount does not set it.
     */
    private static AccountInfo3 cachedAccount;

    /**
     * Reads Realm synchronously only while the field is null. Example: with no stored row the
     * query returns null, the field stays null, and the next call queries again. Once a row exists
     * it is copied out, so it stays usable after realm.close.
     */
    public static AccountInfo3 getCachedAccount() {
        if (cachedAccount == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedAccount = realm.where(AccountInfo3.class).findFirst();
            if (cachedAccount != null) {
                cachedAccount = realm.copyFromRealm(cachedAccount);
            }

            realm.close();
        }

        return cachedAccount;
    }

    /**
     * Sets the field before writing, so getCachedAccount returns this object right away. The
     * transaction cascade-deletes any stored account and inserts the new one, leaving one row.
     * executeTransaction runs synchronously on the calling thread.
     */
    public static void saveAccount(final AccountInfo3 account) {
        cachedAccount = account;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                AccountInfo3 oldInfo = realm.where(AccountInfo3.class).findFirst();
                if (oldInfo != null) {
                    oldInfo.cascadeDelete();
                }

                realm.insertOrUpdate(account);
            }
        });
        realm.close();
    }

    private static Single<List<Product>> fetchProducts() {
        // The stored products are the data list from ShopItemList, not the wrapper, so
        // loadCachedProducts emits the same shape as this fetch.
        return ApiClient.createService(com.dalretec.modellib.net.api.PayApi.class).getShopItems(0, 0, Build.MANUFACTURER).compose(ResponseTransformer.forType(ShopItemList.class)).map(new Function<ShopItemList, List<Product>>() {
            public List<Product> extractData(ShopItemList response) throws Exception {
                return response.data;
            }

            public List<Product> apply(ShopItemList shopItemList) throws Exception {
                return this.extractData(shopItemList);
            }
        }).doOnSuccess(new Consumer<List<Product>>() {
            public void saveProducts(final List<Product> products) throws Exception {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    // delete and insertOrUpdate run in one transaction, so a failure leaves the stored products as
                    // they were.
                    public void execute(Realm realm) {
                        realm.delete(Product.class);
                        realm.insertOrUpdate(products);
                    }
                });
                realm.close();
            }

            public void accept(List<Product> products) throws Exception {
                this.saveProducts(products);
            }
        });
    }

    /**
     * The realm is opened at call time and closed on completion or cancel. copyFromRealm runs
     * before that, so the emitted list is detached.
     */
    private static Flowable<List<Product>> loadCachedProducts() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Product.class).findAllAsync().asFlowable().filter(new Predicate<RealmResults<Product>>() {
            public boolean isLoaded(RealmResults<Product> shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(RealmResults<Product> productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).firstElement().toFlowable().flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
            public Publisher<List<Product>> toPublisher(RealmResults<Product> shopItemList) throws Exception {
                // An invalid or empty result takes the Flowable.empty() branch, so the cache never supplies an
                // empty list.
                if (shopItemList.isValid() && !shopItemList.isEmpty()) {
                    return Flowable.just(realm.copyFromRealm(shopItemList));
                } else {
                    return Flowable.empty();
                }
            }

            public Publisher<List<Product>> apply(RealmResults<Product> productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).doOnComplete(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).doOnCancel(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    public static Flowable<List<Product>> loadProducts(boolean first) {
        // With first set, the cached products come ahead of the network fetch in Flowable.concat.
        // Otherwise only the fetch runs.
        return first ? Flowable.concat(loadCachedProducts(), fetchProducts().toFlowable()) : fetchProducts().toFlowable();
    }

    /**
     * Same concat order as loadProducts: the stored quick-buy list, if there is one, comes before
     * the fetched one.
     */
    public static Flowable<QuickBuyList> loadPayInfo(boolean first) {
        return first ? Flowable.concat(loadCachedPayInfo(), fetchPayInfo().toFlowable()) : fetchPayInfo().toFlowable();
    }

    /**
     * A single-object query, so a loaded but invalid result means no stored quick-buy list, and
     * nothing is emitted. There is no emptiness test here, unlike in loadCachedProducts.
     */
    public static Flowable<QuickBuyList> loadCachedPayInfo() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(QuickBuyList.class).findFirstAsync().<QuickBuyList>asFlowable().filter(new Predicate<QuickBuyList>() {
            public boolean isLoaded(QuickBuyList shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(QuickBuyList productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).firstElement().toFlowable().flatMap(new Function<QuickBuyList, Publisher<QuickBuyList>>() {
            public Publisher<QuickBuyList> toPublisher(QuickBuyList shopItemList) throws Exception {
                if (shopItemList.isValid()) {
                    QuickBuyList info = realm.copyFromRealm(shopItemList);
                    return Flowable.just(info);
                } else {
                    return Flowable.empty();
                }
            }

            public Publisher<QuickBuyList> apply(QuickBuyList productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).doOnComplete(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).doOnCancel(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    /**
     * On success the stored list is replaced inside one transaction. deleteFromRealm removes only
     * that row, whereas the account and home-config paths use cascadeDelete.
     */
    public static Single<QuickBuyList> fetchPayInfo() {
        return ApiClient.createService(com.dalretec.modellib.net.api.PayApi.class).getQuickBuyList(Build.MANUFACTURER).compose(ResponseTransformer.forType(QuickBuyList.class)).doOnSuccess(new Consumer<QuickBuyList>() {
            public void saveQuickBuyList(final QuickBuyList quickBuyList) throws Exception {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        QuickBuyList oldData = realm.where(QuickBuyList.class).findFirst();
                        if (oldData != null) {
                            oldData.deleteFromRealm();
                        }

                        realm.insertOrUpdate(quickBuyList);
                    }
                });
                realm.close();
            }

            public void accept(QuickBuyList quickBuyList) throws Exception {
                this.saveQuickBuyList(quickBuyList);
            }
        });
    }

    /**
     * With first set, the stored account comes before the fetched one. If nothing is stored, only
     * the fetched one arrives.
     */
    public static Flowable<AccountInfo3> loadAccount(boolean first) {
        return first ? Flowable.concat(loadCachedAccount(), fetchAccount().toFlowable()) : fetchAccount().toFlowable();
    }

    public static Single<AccountInfo3> fetchAccount() {
        // getMyAccount is called with null. Success goes through saveAccount, so both the field
        // and the stored row take the fetched account.
        return ApiClient.createService(com.dalretec.modellib.net.api.PayApi.class).getMyAccount((String) null).compose(ResponseTransformer.forType(AccountInfo3.class)).doOnSuccess(new Consumer<AccountInfo3>() {
            public void storeAccount(AccountInfo3 account) throws Exception {
                PayApi.saveAccount(account);
            }

            public void accept(AccountInfo3 account) throws Exception {
                this.storeAccount(account);
            }
        });
    }

    /**
     * Same reader shape as loadCachedPayInfo, applied to the account row. It emits the copy
     * without touching cachedAccount.
     */
    public static Flowable<AccountInfo3> loadCachedAccount() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(AccountInfo3.class).findFirstAsync().<AccountInfo3>asFlowable().filter(new Predicate<AccountInfo3>() {
            public boolean isLoaded(AccountInfo3 shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(AccountInfo3 productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).firstElement().toFlowable().flatMap(new Function<AccountInfo3, Publisher<AccountInfo3>>() {
            public Publisher<AccountInfo3> toPublisher(AccountInfo3 shopItemList) throws Exception {
                if (shopItemList.isValid()) {
                    AccountInfo3 info = realm.copyFromRealm(shopItemList);
                    return Flowable.just(info);
                } else {
                    return Flowable.empty();
                }
            }

            public Publisher<AccountInfo3> apply(AccountInfo3 productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).doOnComplete(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).doOnCancel(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    /**
     * Passes all five values to the service unchanged and stores nothing.
     */
    public static Single<OrderResult> createOrder(String goodsId, String payway, int num, String goodsName, String clientIp) {
        return ApiClient.createService(com.dalretec.modellib.net.api.PayApi.class).createOrder(goodsId, payway, num, goodsName, clientIp).compose(ResponseTransformer.forType(OrderResult.class));
    }

    /**
     * payMode, paymentIds and payway each go through SignUtils.sign before the request, while
     * sceneInfo is sent as given.
     */
    public static Single<PrePayResult> createPayment(String payMode, String paymentIds, String payway, String sceneInfo) {
        return ApiClient.createService(com.dalretec.modellib.net.api.PayApi.class).requestPrepay(SignUtils.sign(payMode), SignUtils.sign(paymentIds), SignUtils.sign(payway), sceneInfo).compose(ResponseTransformer.forType(PrePayResult.class));
    }

    public interface PayChannel {
        String WXPAY = "wxpay";
        String ALIPAY = "alipay";
        String HUAWEIPAY = "huaweipay";
    }
}
