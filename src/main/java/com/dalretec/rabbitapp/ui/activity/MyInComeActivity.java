/*
 * Shows the income screen with a back button and a fixed title, and looks up the balance and
 * points text views in init. onClick adds no cases of its own, so clicks are handled only by the
 * base class.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.rabbitapp.R;

/**
 * 我的收益
 */
public class MyInComeActivity extends BaseActivity {
    private TextView balanceText;
    private TextView integralText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // findViewById returns null if the layout lacks an id, and the cast lets that null through
        // to the field.
        balanceText = (TextView) findViewById(R.id.tv_balance);
        integralText = (TextView) findViewById(R.id.tv_integral);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("我的收益");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only a default branch exists, so every click is handled by super alone.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }
}
