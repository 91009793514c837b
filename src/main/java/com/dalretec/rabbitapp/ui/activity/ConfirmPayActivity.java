/*
 * Shows the payment confirmation layout with a back button and a fixed title. It does no view
 * setup or data loading of its own.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.rabbitapp.R;

public class ConfirmPayActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is a literal string, not a resource. It is the same text the coin top-up
        // success screen uses.
        setBack();
        setTitle("充值金币");
    }

    @Override
    public View getContentView() {
        return null;
    }
}
