/*
 * Shows the confirmation screen after a coin top-up. Its hint is built from text the caller passes
 * in the SUCCESS_TIP intent extra.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.rabbitapp.R;

public class CoinChargeSsActivity extends BaseActivity {

    /**
     * Intent extra key for the text shown in front of the success message.
     */
    public static final String SUCCESS_TIP = "success_tip";
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("充值金币");
        setBack();
    }

    @Override
    public void init() {
        // If the extra is absent, getStringExtra returns null, and String.format prints it as
        // "null" before the fixed suffix.
        String tipStr = getIntent().getStringExtra(SUCCESS_TIP);
        tv_hint.setText(String.format("%s金币充值成功", tipStr));
    }
}
