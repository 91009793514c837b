/*
 * Launches and hosts the one-to-one chat. start packs the peer account, customization and optional
 * anchor message into the intent, and onCreate and onNewIntent read them back through parseIntent.
 * fragment builds the MessageFragment from the session id, the customization and the intent's
 * anchor. In onCreate the toolbar title becomes the peer's name from the user-info provider, and
 * the back arrow goes through onBackPressed.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The one-to-one chat screen with an account.
 */
public class P2PMessageActivity extends BaseMessageActivity4P2P {

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("anchor", anchor);
        // SINGLE_TOP: when this screen is already on top, the intent goes to onNewIntent instead
        // of stacking a second chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A non-Activity context, such as a service or the application, needs NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        getToolBar().setTitle(NimUIKit.getUserInfoProvider().getUserInfo(sessionId).getName());
        lastSessionId = sessionId;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first, so later getIntent calls, such as the anchor lookup
        // in fragment, see the new extras rather than the launching ones.
        setIntent(intent);
        parseIntent(intent);
        lastSessionId = sessionId;
    }

    @Override
    protected void initToolBar() {
        Toolbar toolbar = getToolBar();
        toolbar.setNavigationIcon(R.drawable.baselibs_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = new Bundle();
        arguments.putString("account", sessionId);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putSerializable("anchor", getIntent().getSerializableExtra("anchor"));
        arguments.putSerializable("customization", customization);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
