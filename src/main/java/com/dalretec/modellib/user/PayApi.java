package com.dalretec.modellib.user;

import android.os.Build;

import com.dalretec.modellib.cache.SignUtils;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrePayResult;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.data.model.ShopItemList;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.PayService;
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
 * Account, product and quick-buy data from the pay service, each mirrored in Realm.
 */
public class PayApi {
    /**
     * Filled lazily by getCachedAccount and replaced by saveAccount. While no row is stored it
     * stays null, so every call queries Realm again.
     */
    private static AccountInfo3 cachedAccount;

    public static AccountInfo3 getCachedAccount() {
        if (cachedAccount == null) {
            Realm realm = Realm.VY();
            cachedAccount = (AccountInfo3) realm.av(AccountInfo3.class).WU();
            if (cachedAccount != null) {
                cachedAccount = (AccountInfo3) realm.f(cachedAccount);
            }

            realm.close();
        }

        return cachedAccount;
    }

    /**
     * The field is set first, so readers see the new account even if the write fails. The old row
     * goes through cascadeDelete, so only one account row remains.
     */
    public static void saveAccount(final AccountInfo3 account) {
        cachedAccount = account;
        Realm realm = Realm.VY();
        realm.b(new Realm.Transaction() {
            public void execute(Realm realm) {
                AccountInfo3 oldInfo = (AccountInfo3) realm.av(AccountInfo3.class).WU();
                if (oldInfo != null) {
                    oldInfo.cascadeDelete();
                }

                realm.e(account);
            }
        });
        realm.close();
    }

    private static Single<List<Product>> fetchProducts() {
        // Both numeric arguments are 0, plus the device manufacturer. Only the data list of the
        // response is passed on and stored.
        return ApiClient.createService(PayService.class).getShopItems(0, 0, Build.MANUFACTURER).a(ResponseTransformer.transform(ShopItemList.class)).as(new Function<ShopItemList, List<Product>>() {
            public List<Product> extractData(ShopItemList response) throws Exception {
                return response.data;
            }

            public List<Product> apply(ShopItemList shopItemList) throws Exception {
                return this.extractData(shopItemList);
            }
        }).A(new Consumer<List<Product>>() {
            public void saveProducts(final List<Product> products) throws Exception {
                Realm realm = Realm.VY();
                realm.b(new Realm.Transaction() {
                    // aw and g run in one transaction, so a failure leaves the stored products as
                    // they were.
                    public void execute(Realm realm) {
                        realm.aw(Product.class);
                        realm.g(products);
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
     * Reads all stored products. The realm is used by the lambdas below and closed by both
     * trailing actions.
     */
    private static Flowable<List<Product>> loadCachedProducts() {
        final Realm realm = Realm.VY();
        return realm.av(Product.class).WS().asFlowable().e(new Predicate<RealmResults<Product>>() {
            public boolean isLoaded(RealmResults<Product> shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(RealmResults<Product> productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).OA().Of().m(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
            public Publisher<List<Product>> toPublisher(RealmResults<Product> shopItemList) throws Exception {
                // An invalid or empty result takes the Ok branch, so the cache never supplies an
                // empty list.
                if (shopItemList.isValid() && !shopItemList.isEmpty()) {
                    return Flowable.aX(realm.A(shopItemList));
                } else {
                    return Flowable.Ok();
                }
            }

            public Publisher<List<Product>> apply(RealmResults<Product> productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).l(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).j(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    public static Flowable<List<Product>> loadProducts(boolean first) {
        // With first set, the cached products come ahead of the network fetch in Flowable.a.
        // Otherwise only the fetch runs.
        return first ? Flowable.a(loadCachedProducts(), fetchProducts().Of()) : fetchProducts().Of();
    }

    public static Flowable<QuickBuyList> loadPayInfo(boolean first) {
        return first ? Flowable.a(loadCachedPayInfo(), fetchPayInfo().Of()) : fetchPayInfo().Of();
    }

    /**
     * Single-row read. Only validity is checked, since one object has no empty state, unlike the
     * product list.
     */
    public static Flowable<QuickBuyList> loadCachedPayInfo() {
        final Realm realm = Realm.VY();
        return ((QuickBuyList) realm.av(QuickBuyList.class).WV()).asFlowable().e(new Predicate<QuickBuyList>() {
            public boolean isLoaded(QuickBuyList shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(QuickBuyList productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).OA().Of().m(new Function<QuickBuyList, Publisher<QuickBuyList>>() {
            public Publisher<QuickBuyList> toPublisher(QuickBuyList shopItemList) throws Exception {
                if (shopItemList.isValid()) {
                    QuickBuyList info = (QuickBuyList) realm.f(shopItemList);
                    return Flowable.aX(info);
                } else {
                    return Flowable.Ok();
                }
            }

            public Publisher<QuickBuyList> apply(QuickBuyList productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).l(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).j(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    public static Single<QuickBuyList> fetchPayInfo() {
        // Sends the device manufacturer, then replaces the stored row.
        return ApiClient.createService(PayService.class).getQuickBuyList(Build.MANUFACTURER).a(ResponseTransformer.transform(QuickBuyList.class)).A(new Consumer<QuickBuyList>() {
            public void saveQuickBuyList(final QuickBuyList quickBuyList) throws Exception {
                Realm realm = Realm.VY();
                realm.b(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        QuickBuyList oldData = (QuickBuyList) realm.av(QuickBuyList.class).WU();
                        if (oldData != null) {
                            // deleteFromRealm removes only this object, not objects it links to,
                            // unlike the cascadeDelete used for accounts.
                            oldData.deleteFromRealm();
                        }

                        realm.e(quickBuyList);
                    }
                });
                realm.close();
            }

            public void accept(QuickBuyList quickBuyList) throws Exception {
                this.saveQuickBuyList(quickBuyList);
            }
        });
    }

    public static Flowable<AccountInfo3> loadAccount(boolean first) {
        return first ? Flowable.a(loadCachedAccount(), fetchAccount().Of()) : fetchAccount().Of();
    }

    public static Single<AccountInfo3> fetchAccount() {
        // Passes null to getMyAccount. The result goes through saveAccount, which also updates the
        // static field.
        return ApiClient.createService(PayService.class).getMyAccount((String) null).a(ResponseTransformer.transform(AccountInfo3.class)).A(new Consumer<AccountInfo3>() {
            public void storeAccount(AccountInfo3 account) throws Exception {
                PayApi.saveAccount(account);
            }

            public void accept(AccountInfo3 account) throws Exception {
                this.storeAccount(account);
            }
        });
    }

    /**
     * Same pattern as loadCachedPayInfo: one row, validity checked, realm closed by both trailing
     * actions.
     */
    public static Flowable<AccountInfo3> loadCachedAccount() {
        final Realm realm = Realm.VY();
        return ((AccountInfo3) realm.av(AccountInfo3.class).WV()).asFlowable().e(new Predicate<AccountInfo3>() {
            public boolean isLoaded(AccountInfo3 shopItemList) throws Exception {
                return shopItemList.isLoaded();
            }

            public boolean test(AccountInfo3 productRealmList) throws Exception {
                return this.isLoaded(productRealmList);
            }
        }).OA().Of().m(new Function<AccountInfo3, Publisher<AccountInfo3>>() {
            public Publisher<AccountInfo3> toPublisher(AccountInfo3 shopItemList) throws Exception {
                if (shopItemList.isValid()) {
                    AccountInfo3 info = (AccountInfo3) realm.f(shopItemList);
                    return Flowable.aX(info);
                } else {
                    return Flowable.Ok();
                }
            }

            public Publisher<AccountInfo3> apply(AccountInfo3 productRealmList) throws Exception {
                return this.toPublisher(productRealmList);
            }
        }).l(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        }).j(new Action() {
            public void run() throws Exception {
                realm.close();
            }
        });
    }

    public static Single<OrderResult> createOrder(String goodsId, String payway, int num, String goodsName, String clientIp) {
        // Arguments are passed unchanged and nothing is stored locally.
        return ApiClient.createService(PayService.class).createOrder(goodsId, payway, num, goodsName, clientIp).a(ResponseTransformer.transform(OrderResult.class));
    }

    public static Single<PrePayResult> createPayment(String payMode, String paymentIds, String payway, String sceneInfo) {
        // payMode, paymentIds and payway each go through SignUtils.sign. sceneInfo is sent as
        // given.
        return ApiClient.createService(PayService.class).requestPrepay(SignUtils.sign(payMode), SignUtils.sign(paymentIds), SignUtils.sign(payway), sceneInfo).a(ResponseTransformer.transform(PrePayResult.class));
    }

    public interface PayChannel {
        String WXPAY = "wxpay";
        String ALIPAY = "alipay";
        String HUAWEIPAY = "huaweipay";
    }
}
