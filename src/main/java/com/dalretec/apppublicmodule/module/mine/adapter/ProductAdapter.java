/*
 * Shows each Product as one list_item_product row, putting its price on the pay button and its
 * title and subtitle in the two text views.
 */
package com.dalretec.apppublicmodule.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.Product;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

  @Override
  protected void convert(BaseViewHolder helper, Product item) {
    convertProduct(helper, item);
  }

  public ProductAdapter() {
    super(R.layout.list_item_product);
  }

  /**
   * convert only forwards here, so a subclass can override this hook to change how a row is
   * filled.
   */
  protected void convertProduct(BaseViewHolder helper, Product item) {
    helper.setText(R.id.btn_pay, item.price)
        .setText(R.id.tv_title, item.title)
        .setText(R.id.tv_sub_title, item.subtitle);
  }
}
