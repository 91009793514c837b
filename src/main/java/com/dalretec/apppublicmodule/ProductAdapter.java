/*
 * Binds each Product2 into a list_item_fast_charge_product row of a BaseQuickAdapter list and
 * tracks one selected row by its adapter position. The selection starts at 0, so the first row is
 * shown as checked before any tap. setSelectedPosition rebinds every row. convert then compares
 * each row's position with the selection to choose its check icon and background, and gives row 0
 * the hot icon.
 */
package com.dalretec.apppublicmodule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Product2;

public class ProductAdapter extends BaseQuickAdapter<Product2, BaseViewHolder> {
    /**
     * Compared against getAdapterPosition() in convert. No range check is made, so a value outside
     * the list simply leaves no row checked.
     */
    private int selectedPosition = 0;

    public ProductAdapter() {
        super(R.layout.list_item_fast_charge_product);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows must rebind;
        // refreshing only the new row would leave two rows drawn as checked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Product2 item) {
        // Title and subtitle are joined with one space, so "100" and "coins" show as "100 coins".
        helper.setText(R.id.tv_coin, String.format("%s %s", item.title, item.subtitle))
                .setText(R.id.tv_desc, item.description)
                .setText(R.id.tv_money, item.priceText);
        ((TextView) helper.getView(R.id.tv_coin))
                .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                                         helper.getAdapterPosition() == 0 ? R.mipmap.ic_hot : 0,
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
        // TextUtils.isEmpty treats null and "" alike, so the description panel collapses in both
        // cases instead of showing an empty box.
        helper.getView(R.id.layout_desc).setVisibility(TextUtils.isEmpty(item.description) ?
                                                               View.GONE : View.VISIBLE);
    }
}
