/*
 * Shows the user's coin balance and a list of products to buy, and sends a chosen product on to
 * payment. loadData fetches the account and the products together and fills both views in one
 * step; it runs on init and again on each new intent. Tapping a product with an empty target opens
 * SelectChargeWayActivity with the product attached, while a product with a target only shows that
 * text. The title bar's right action opens the coin history page in a hint dialog.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.apppublicmodule.module.mine.adapter.ProductAdapter;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.PayApi;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.List;

/**
 * 充值
 */

public class ChargeCoinActivity extends BaseActivity {
    /**
     * Bound by ChargeCoinActivity_ViewBinding from tv_rest_money; shows the formatted coin
     * balance.
     */
    @BindView(R2.id.tv_rest_money)
    TextView tvRestMoney;
    @BindView(R2.id.rcyclv_product)
    RecyclerView rcyclvProduct;

    private ProductAdapter productAdapter;
    /**
     * Set to the latest account each time loadData's zip emits.
     */
    private AccountInfo3 userAssets;

    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_coin;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);
        getTitleBar().setRightText(R.string.str_coin_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUiActions may return null, and then the tap does nothing.
                ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
                if (chatHintDialog != null) {
                    chatHintDialog.showDialogWithAction(ChargeCoinActivity.this, "https://pay.app.example/history.php?type=gold", null, true, null);
                }
            }
        });

        productAdapter = new ProductAdapter();
        rcyclvProduct.setLayoutManager(new LinearLayoutManager(this));
        rcyclvProduct.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcyclvProduct.setAdapter(productAdapter);
        rcyclvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The instanceof test also rejects null and skips items of any other type.
                Object object = adapter.getItem(position);
                if (object != null && object instanceof Product) {
                    Product product = (Product) object;
                    // An empty target sends the product on to choose a payment way; a non-empty
                    // target is shown as a toast through the hint dialog instead of paying.
                    if (TextUtils.isEmpty(product.target)) {
                        startActivity(new Intent(ChargeCoinActivity.this, SelectChargeWayActivity.class)
                                .putExtra(SelectChargeWayActivity.EXTRA_PRODUCT, product));
                    } else {
                        ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
                        if (chatHintDialog != null) {
                            chatHintDialog.showToast(ChargeCoinActivity.this, product.target);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        loadData();
    }

    private void loadData() {
        // A new dialog is made on each load and dismissed on completion or error.
        loadingDialog = new LoadingDialog2(this);

        // Both loads read the same READ_CACHE preference, defaulting to false. Account errors are
        // toasted in the handler passed to onErrorResumeNext, which returns Flowable.empty() in their place.
        Flowable.zip(PayApi.loadAccount(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false)).onErrorResumeNext(new Function<Throwable, Publisher<? extends AccountInfo3>>() {
            @Override
            public Publisher<? extends AccountInfo3> apply(Throwable throwable) throws Exception {
                ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                return Flowable.empty();
            }
        }), PayApi.loadProducts(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false)),
                new BiFunction<AccountInfo3, List<Product>, Boolean>() {
                    // zip calls this once, pairing the first account with the first product list.
                    // If the account load failed, its empty replacement completes the zip without
                    // calling this, so the balance and the list keep their old content and
                    // onComplete only dismisses the dialog.
                    @SuppressLint("StringFormatMatches")
                    @Override
                    public Boolean apply(AccountInfo3 accountInfo, List<Product> products) throws Exception {
                        ChargeCoinActivity.this.userAssets = accountInfo;
                        tvRestMoney.setText(String.format(getString(R.string.format_coin), accountInfo.goldAmount));
                        productAdapter.setNewData(products);
                        // The subscriber overrides only onError and onComplete, so the returned
                        // value is not read here.
                        return true;
                    }
                }).subscribe(new ApiObserver<Boolean>() {
            @Override
            public void onError(String error) {
                // Shows the error text and dismisses the dialog, as onComplete would.
                ToastUtil.showToast(error);
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Delivering a new intent to this running activity reloads the balance and the products.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
    }
}
