/*
 * Lets the user pick a payment way for a product passed in the intent, then starts that payment.
 * init reads the product, fills the price texts, turns the product's payModes into the list of
 * ways and adds the pay button as the list's footer; initView builds that button and its click
 * handler. The button reads the checked way from PayWayAdapter. WxPay goes to WXPayEntryActivity;
 * any other way creates an order through PayApi, and only an AliPay order with a signature is
 * passed to AlipayLauncher.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.apppublicmodule.alipay.AlipayLauncher;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.enumdata.PayWayEnum;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.PayApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择支付方式
 */

public class SelectChargeWayActivity extends BaseActivity {

    @BindView(R2.id.rcyclv_way)
    RecyclerView rcyclvWay;
    @BindView(R2.id.tv_coin)
    TextView tvCoin;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    /**
     * Intent key for the Product: ChargeCoinActivity sends it, this class reads it back with
     * getSerializableExtra and forwards it under the same key to WXPayEntryActivity.
     */
    public static final String EXTRA_PRODUCT = "product";
    private Product product;
    private PayWayAdapter wayAdapter;
    /**
     * Built in code rather than in the layout, then shown as the list footer by init.
     */
    private Button payButton;

    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);

        loadingDialog = new LoadingDialog2(this);

        rcyclvWay.setLayoutManager(new LinearLayoutManager(this));
        rcyclvWay.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        payButton = new Button(this);
        payButton.setBackgroundResource(R.mipmap.bg_pay);
        payButton.setTextColor(Color.WHITE);
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setGravity(Gravity.CENTER);
        // Full width, with the height and the side and top margins taken from dimens; the bottom
        // margin is 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.pay_btn_height));
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), getResources().getDimensionPixelSize(R.dimen.pay_btn_top_margin),
                getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), 0);
        payButton.setLayoutParams(params);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tap, the first listed way is the one used.
                PayWayEnum payWayEnum = wayAdapter.getItem(wayAdapter.getCheckedPosition());
                if (product == null || payWayEnum == null) {
                    return;
                }

                // 跳转
                if (payWayEnum == PayWayEnum.WxPay) {
                    startActivity(new Intent(SelectChargeWayActivity.this, WXPayEntryActivity.class)
                            .putExtra(EXTRA_PRODUCT, product));
                } else {
                    loadingDialog.show();
                    // Any way other than HwPay sends the AliPay code, so a way that is neither
                    // WxPay nor HwPay is ordered as AliPay.
                    String payModeName = payWayEnum == PayWayEnum.HwPay ? PayWayEnum.HwPay.getCode() : PayWayEnum.AliPay.getCode();
                    PayApi.createOrder(product.id, payModeName, 1, null, null)
                            .subscribe(new HttpCallback<OrderResult>() {
                                @Override
                                public void onSuccess(OrderResult order) {
                                    loadingDialog.dismiss();
                                    if (order == null) {
                                        return;
                                    }

                                    // Only AliPay with a signature opens a payment; an HwPay order
                                    // or an empty signature ends once the dialog closes.
                                    if (payWayEnum == PayWayEnum.AliPay && !TextUtils.isEmpty(order.alipaySign)) {
                                        new AlipayLauncher(SelectChargeWayActivity.this).payOrder(order.alipaySign);
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    loadingDialog.dismiss();
                                    ToastUtil.showToast(R.string.pay_failed);
                                    // A failed order closes this screen after the toast.
                                    finish();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a product nothing is filled and no adapter is set, so the pay button is
            // never shown and its click cannot run.
            product = (Product) intent.getSerializableExtra(EXTRA_PRODUCT);
            if (product != null) {
                tvCoin.setText(product.title);
                tvMoney.setText(getString(R.string.format_price_text, product.priceText));
                payButton.setText(getString(R.string.format_confirm_pay, product.priceText));

                List<PayWayEnum> payWayEnums = new ArrayList<>();
                // payModes is split on commas and each code is mapped by PayWayEnum.fromCode, and
                // codes it does not recognise are skipped. For example, three codes with one
                // unknown give two rows, in their listed order. An empty or null payModes falls
                // back to WxPay then AliPay.
                if (!TextUtils.isEmpty(product.payModes)) {
                    List<String> payModeList = Arrays.asList(product.payModes.split(","));
                    for (int i = 0; i < payModeList.size(); i++) {
                        PayWayEnum payWayEnum = PayWayEnum.fromCode(payModeList.get(i));
                        if (payWayEnum != null) {
                            payWayEnums.add(payWayEnum);
                        }
                    }
                } else {
                    // 默认微信、支付宝
                    payWayEnums.add(PayWayEnum.WxPay);
                    payWayEnums.add(PayWayEnum.AliPay);
                }

                wayAdapter = new PayWayAdapter(payWayEnums);
                rcyclvWay.setAdapter(wayAdapter);
                rcyclvWay.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                        wayAdapter.setCheckedPosition(i);
                        wayAdapter.notifyDataSetChanged();
                    }
                });
                // As a footer, the button sits after the last way; the ways keep their positions
                // since no header is added.
                wayAdapter.addFooterView(payButton);
            }
        }
    }

    /**
     * Pairs a type id with an icon and a title resource id; the KIND constants give the type
     * values 0 to 2.
     */
    static class PayOption {
        public static final int KIND_ZERO = 0;
        public static final int KIND_ONE = 1;
        public static final int KIND_TWO = 2;

        int typeId;
        int iconResId;
        int titleResId;

        public PayOption(int type, int icon, int title) {
            typeId = type;
            iconResId = icon;
            titleResId = title;
        }
    }

    static class PayWayAdapter extends BaseQuickAdapter<PayWayEnum, BaseViewHolder> {

        /**
         * Defaults to 0, so the first row is checked from the start.
         */
        private int checkedPosition;

        public PayWayAdapter(List<PayWayEnum> payWayOptions) {
            super(R.layout.list_item_pay_way, payWayOptions);
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        /**
         * Unlike GiftListAdapter, this setter does not redraw, so callers must notify the adapter
         * afterwards, as the item click listener in init does.
         */
        public void setCheckedPosition(int position) {
            checkedPosition = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayWayEnum item) {
            renderItem(helper, item);
        }

        protected void renderItem(BaseViewHolder helper, PayWayEnum item) {
            // Each row takes its title and icon from the enum and checks its box when the row's
            // adapter position equals checkedPosition, so at most one box is checked after a
            // redraw.
            helper.setText(R.id.tv_title, item.getTitleRes())
                    .setImageResource(R.id.iv_ic, item.getIconRes())
                    .setChecked(R.id.cbx_pay, checkedPosition == helper.getAdapterPosition());
        }
    }
}
