/*
 * Starts the quick-charge flow. showFastChargeDialog shows a loading dialog and requests pay info
 * through PayApi. When the reply holds a non-empty product list, it opens FastChargeActivity with
 * that list as JSON. The loading dialog closes on both success and error. FastChargeDialog builds
 * a product picker in its constructor, with a footer for "more products" and "pay", and hands the
 * chosen product to SelectChargeWayActivity. showVipTips asks the user to charge and then enters
 * the same flow.
 */
package com.dalretec.apppublicmodule;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.Product2;
import com.dalretec.modellib.data.model.QuickBuyList;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.PayApi;

import java.util.List;

public class ToastHelper {
    /**
     * The READ_CACHE preference, which defaults to false, decides whether loadPayInfo may answer
     * from cache.
     */
    public static void showFastChargeDialog(@NonNull final Context context, final String source) {
        // Returns before any dialog exists, so a null context creates nothing that would need
        // dismissing.
        if (context == null) {
            return;
        }
        final LoadingDialog2 mLoadingDialog = new LoadingDialog2(context);
        mLoadingDialog.show();
        PayApi.loadPayInfo(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object value) {
                        // The value is cast straight to QuickBuyList; any other type would throw
                        // ClassCastException here.
                        handleList((QuickBuyList) value);
                    }

                    @Override
                    public void onError(String message) {
                        // On error only the loading dialog closes; no screen is opened and no
                        // message is shown from this code.
                        mLoadingDialog.dismiss();
                    }

                    public void handleList(QuickBuyList list) {
                        super.onNext(list);
                        // A null reply, null list or empty list skips the launch, but the loading
                        // dialog below is still dismissed.
                        if (list != null && list.products != null && !list.products.isEmpty()) {
                            startFastChargeActivity(context, list.products, source);
                        }
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private static void startFastChargeActivity(Context context, List<Product2> list, String source) {
        // The products travel as a Gson JSON string under "data", so the receiving activity must
        // parse that key back into Product2 objects.
        context.startActivity(new Intent(context, FastChargeActivity.class)
                                      .putExtra("data", GsonUtils.toJson(list)));
    }

    /**
     * Builds its whole view in the constructor; show() displays it. dismiss() sets alertDialog to
     * null, so after the first dismiss both methods do nothing and a new instance is needed.
     */
    static class FastChargeDialog {

        private Context context;
        private List<Product2> data;
        private AlertDialog alertDialog;

        protected FastChargeDialog(@NonNull final Context context, List<Product2> data) {
            this.context = context;
            this.data = data;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_fast_charge, null);

            RecyclerView recyclerView = view.findViewById(R.id.rv_product);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            // A GradientDrawable with width 0 and a space_10 height works as an invisible divider,
            // leaving a blank gap between rows.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(0, context.getResources().getDimensionPixelSize(R.dimen.space_10));
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);

            final FastChargeProductAdapter adapter = new FastChargeProductAdapter();
            recyclerView.setAdapter(adapter);

            View footerView = LayoutInflater.from(context).inflate(R.layout.footer_view_for_dialog_fast_charge, null);
            ((TextView) footerView.findViewById(R.id.tv_more_product)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing ChargeCoinActivity in the task is
                    // brought forward and the activities above it are finished.
                    context.startActivity(new Intent(context, ChargeCoinActivity.class).addFlags(Intent
                                                                                                         .FLAG_ACTIVITY_CLEAR_TOP));
                    dismiss();
                }
            });
            ((Button) footerView.findViewById(R.id.btn_pay)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At -1 the click returns before dismiss(), so the dialog stays open; the
                    // adapter starts at 0, so this only happens if something sets -1.
                    if (adapter.getSelectedPosition() == -1) {
                        return;
                    } else {
                        // The null check covers a selected position that has no item; the dialog
                        // still closes below in that case.
                        Product2 item = adapter.getItem(adapter.getSelectedPosition());
                        if (item != null) {
                            // Product.fromProductSource converts the Product2 into the Product
                            // that SelectChargeWayActivity reads from the "product" extra.
                            context.startActivity(new Intent(context, SelectChargeWayActivity.class).putExtra
                                    ("product",
                                     Product.fromProductSource(item)));
                        }
                    }
                    dismiss();
                }
            });
            adapter.addFooterView(footerView);
            // A row tap only moves the selection; payment starts from the footer's pay button.
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    adapter.setSelectedPosition(position);
                }
            });
            // Data is set after the footer is added, so the footer stays below the product rows.
            adapter.setNewData(data);

            alertDialog = new AlertDialog.Builder(context)
                    .setView(view).create();
            // Back or outside-touch cancels go through dismiss(), so alertDialog is cleared in
            // that case as well.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismiss();
                }
            });
        }

        public void show() {
            if (alertDialog != null) {
                alertDialog.show();
                // The window background is cleared after show() so that only the inflated layout's
                // own background is visible.
                alertDialog.getWindow().setBackgroundDrawable(null);
            }
        }

        public void dismiss() {
            if (alertDialog != null && alertDialog.isShowing()) {
                // cancel() rather than dismiss() is used, so the OnCancelListener set in the
                // constructor also fires.
                alertDialog.cancel();
            }
            alertDialog = null;
        }

        /**
         * Binds rows in the same way as ProductAdapter: the hot icon on row 0, and the check icon
         * and checked background on the selected row.
         */
        static class FastChargeProductAdapter extends BaseQuickAdapter<Product2, BaseViewHolder> {
            /**
             * Starts at 0, so the pay button works on the first product without any tap.
             */
            private int selectedPosition = 0;

            public FastChargeProductAdapter() {
                super(R.layout.list_item_fast_charge_product);
            }

            public int getSelectedPosition() {
                return selectedPosition;
            }

            public void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
                // Rebinds all rows so that the previously checked row redraws as unchecked.
                notifyDataSetChanged();
            }

            @Override
            protected void convert(BaseViewHolder helper, Product2 item) {
                helper.setText(R.id.tv_coin, String.format("%s %s", item.title, item.subtitle))
                        .setText(R.id.tv_desc, item.description)
                        .setText(R.id.tv_money, item.priceText);
                ((TextView) helper.getView(R.id.tv_coin))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                                                 helper.getAdapterPosition() == 0 ? R.mipmap.ic_hot :
                                                                 0,
                                                                 0);
                ((TextView) helper.getView(R.id.tv_money))
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                                                 selectedPosition == helper.getAdapterPosition() ?
                                                                         R.mipmap.ic_check :
                                                                         R.mipmap.ic_uncheck,
                                                                 0);
                helper.itemView.setBackgroundResource(selectedPosition == helper.getAdapterPosition() ?
                                                              R.drawable.bg_fast_charge_product_item_check :
                                                              R.drawable.bg_fast_charge_product_item_uncheck);
                // A null or empty description hides the whole layout_desc block.
                helper.getView(R.id.layout_desc).setVisibility(TextUtils.isEmpty(item.description) ?
                                                                       View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * ArrayAdapter fills text1 of simple_list_item_1 with each Product2's toString() result.
     */
    static class ProductChooserAdapter extends ArrayAdapter<Product2> {

        public ProductChooserAdapter(@NonNull Context context, @NonNull List<Product2> data) {
            super(context, android.R.layout.simple_list_item_1, android.R.id.text1, data);
        }
    }

    /**
     * Tells the user that the call needs VIP (the server's message when given) and offers the
     * quick charge.
     */
    public static void showVipTips(final Context context, String message) {
        // A null or empty message falls back to the vip_tips string. The charge button opens the
        // fast-charge flow with source "vip", and cancel only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(TextUtils.isEmpty(message) ? context.getString(R.string.vip_tips) : message)
                .setPositiveButton(R.string.vip_tips_charge, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showFastChargeDialog(context, "vip");
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
