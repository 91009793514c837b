/*
 * Base activity for a one-to-one chat screen. Subclasses supply the layout, the toolbar setup and
 * the MessageFragment; this class hosts that fragment and forwards back presses and activity
 * results to it. parseIntent reads the peer account from the intent. Only when that account
 * differs from the last one handled does it load the serialized customization, add its toolbar
 * buttons and swap in a new fragment through switchContent. onCreate only sets the content view
 * and toolbar, so no fragment appears until parseIntent is called with an intent that carries an
 * account.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI4P2P;
import com.pingan.baselibs.utils.ScreenUtil;

import java.util.List;

/**
 * 单聊会话窗口基类。加载MessageFragment，并添加右上角定制化按钮。
 */
public abstract class BaseMessageActivity4P2P extends UI4P2P {

    /**
     * Null until parseIntent swaps in a fragment, so the back and result handlers check it first.
     */
    private MessageFragment messageFragment;
    protected String sessionId; // 聊天对象帐号
    // 定制项
    protected SessionCustomization customization;
    /**
     * Account handled by the previous parseIntent call. Comparing against it stops a repeated
     * intent for the same peer from rebuilding the fragment and adding the buttons again.
     */
    protected String lastSessionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume the back press. Default back handling runs
        // only when there is no fragment or it returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result goes to the superclass, then the fragment, then the customization, so
        // each can react to its own request codes.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    protected void parseIntent(Intent intent) {
        if (intent == null) return;

        // An intent with a missing or empty account is ignored, leaving the current session,
        // customization and fragment unchanged.
        if (TextUtils.isEmpty(intent.getStringExtra("account"))) {
            return;
        }

        sessionId = intent.getStringExtra("account");

        // sessionId is non-empty here. lastSessionId starts as null, so the first valid intent
        // always takes this branch.
        if (!sessionId.equals(lastSessionId)) {
            customization = (SessionCustomization) intent.getSerializableExtra("customization");
            if (customization != null) {
                addRightCustomViewOnActionBar(this, customization.buttons);
            }

            // The value returned by switchContent is cast to MessageFragment, so fragment() must
            // return one.
            messageFragment = (MessageFragment) switchContent(fragment());
            lastSessionId = sessionId;
        }
    }

    /**
     * 添加右上角定制化按钮
     */
    private void addRightCustomViewOnActionBar(final UI4P2P activity, final List<SessionCustomization.OptionsButton> buttonList) {
        // Nothing is added when there are no buttons or when the toolbar is absent.
        if (buttonList == null || buttonList.size() == 0) {
            return;
        }

        Toolbar toolBar = getToolBar();
        if (toolBar == null) {
            return;
        }
        LinearLayout customView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout
                .nim_action_bar_custom_view, null);
        // A single LayoutParams object is shared by every icon: wrap-content width and the full
        // toolbar height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (final SessionCustomization.OptionsButton button : buttonList) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(button.iconId);
            imageView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            // Adds 10 dp of horizontal padding on each side of the icon.
            imageView.setPadding(ScreenUtil.dpToPx(10.0F), 0, ScreenUtil.dpToPx(10.0F), 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sessionId is read when the button is clicked, not when it is created, so the
                    // click reports the session that is current at that moment.
                    button.onClick(BaseMessageActivity4P2P.this, v, sessionId);
                }
            });
            customView.addView(imageView, layoutParams);
        }
        // The button container sits at the right end of the toolbar, centered vertically.
        Toolbar.LayoutParams layoutParam = new Toolbar.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity
                .CENTER_VERTICAL);
        toolBar.addView(customView, layoutParam);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化ToolBar
     */
    protected abstract void initToolBar();

    /**
     * 设置contentView
     */
    protected abstract int getContentViewId();

    /**
     * 初始化MessageFragment
     */
    protected abstract MessageFragment fragment();
}
