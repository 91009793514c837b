/*
 * Opens the charge-method screen for a product carried in the link's "shoppingcart" parameter. The
 * parameter is Base64-decoded, passed through StringUtils.decode and parsed as JSON.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.utils.StringUtils;

public class ShoppingCartAction extends BaseAction2 {

    private Product product;

    public static ShoppingCartAction create(Activity activity, Uri uri) {
        String shoppingcart = uri.getQueryParameter("shoppingcart");
        Product product = null;
        // A missing parameter, bad Base64 or bad JSON throws inside this block and is ignored.
        // That leaves product null, so run() returns without doing anything.
        try {
            String productJson = StringUtils.decode(new String(Base64.decode(shoppingcart,
                    Base64.DEFAULT)));

            product = new Gson().fromJson(productJson, Product.class);
        } catch (Exception ignored) {
        }
        return new ShoppingCartAction(activity, product);
    }

    private ShoppingCartAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    @Override
    public void run() {
        if (product == null) {
            return;
        }

        IntentLauncher.openSelectChargeWay(context, product);
    }
}
