package com.dalretec.rabbitapp;

import android.content.Context;
import android.content.Intent;

import com.dalretec.rabbitapp.ui.activity.PriceItemActivity;

/**
 * Opens the price-level list of one call type: 0 video, 1 voice.
 */
public class PageRouter {

    /**
     * The type goes to PriceItemActivity under KEY_TYPE without a check, so callers pass only 0 or
     * 1.
     */
    public static void openPriceItem(Context context, int type) {
        context.startActivity(new Intent(context, PriceItemActivity.class).putExtra(PriceItemActivity.KEY_TYPE, type));
    }
}
