/*
 * Shows a short list of coin products with a footer holding two actions, and turns a tap into the
 * next step of buying. initView builds the list, the adapter and the footer. init then fills the
 * adapter, so it needs initView to have run first, or the adapter field would still be null. Row
 * taps only move the selection inside the adapter, and the pay button reads that selection back
 * when pressed. Each footer action starts its next screen and then closes this one.
 */
package com.dalretec.apppublicmodule;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.Product2;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.GsonUtils;

/**
 * The fast charge prompt that ToastHelper opens when coins run short: the quick-buy products from
 * the "data" extra (a JSON list), the first one selected; "more products" opens the charge screen
 * and the pay button the pay way choice for the selected product.
 */
public class FastChargeActivity extends BaseActivity {

    /**
     * Created in initView and then shared by the row listener, the pay button and init.
     */
    private ProductAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_fast_charge;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter();
        recyclerView.setAdapter(adapter);

        // Inflated with no parent, so the layout_ attributes on the footer's root are not applied.
        // It is added as the adapter's footer, after the last product row.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_fast_charge, null);
        footerView.findViewById(R.id.tv_more_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings a charge screen already in this task back to the front and
                // drops whatever lies above it, instead of stacking another copy.
                startActivity(new Intent(FastChargeActivity.this, ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        footerView.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read at press time, so the row tapped last decides the product.
                Product2 item = adapter.getItem(adapter.getSelectedPosition());
                // When getItem yields null, nothing is opened and the screen still closes below.
                if (item != null) {
                    startActivity(new Intent(FastChargeActivity.this, SelectChargeWayActivity.class)
                            .putExtra(SelectChargeWayActivity.EXTRA_PRODUCT, Product.fromProductSource(item)));
                }
                finish();
            }
        });
        adapter.addFooterView(footerView);
        // A tap here only changes the selected position; nothing is bought until the pay button is
        // pressed.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                adapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void init() {
        adapter.setNewData(GsonUtils.fromJsonList(getIntent().getStringExtra("data"), Product2.class));
    }
}
