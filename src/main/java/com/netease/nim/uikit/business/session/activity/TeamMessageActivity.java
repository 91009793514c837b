/*
 * Hosts the team hall. start packs the team id, a customization and an optional anchor message
 * into the intent, and onCreate sets up the toolbar and places a NewTeamMessageFragment built from
 * those extras. showPersonalInfoDialog opens a member's card and turns its result into a gift
 * dialog, a report or a video call. Back presses and activity results go to the fragment first,
 * and the activity handles back only when the fragment declines.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.rabbitapp.module.audio.UserActionMenu;
import com.dalretec.rabbitapp.session.CallLauncher;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.GsonUtils;

/**
 * The team chat hall of a team: its messages, input bar, gifts, red packets and dice.
 */
public class TeamMessageActivity extends AppCompatActivity {

    private NewTeamMessageFragment messageFragment;
    private String sessionId;

    public static void start(Context context, String teamId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra("account", teamId);
        // The default customization keeps the extra non-null, so a launch through start always
        // forwards a customization object to the fragment.
        intent.putExtra("customization", customization == null ? new SessionCustomization() : customization);
        intent.putExtra("anchor", anchor);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        sessionId = getIntent().getStringExtra("account");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.team_hall);
        toolbar.setNavigationIcon(R.drawable.baselibs_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Bundle arguments = new Bundle();
        arguments.putString("account", sessionId);
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putSerializable("anchor", getIntent().getSerializableExtra("anchor"));
        arguments.putSerializable("customization", getIntent().getSerializableExtra("customization"));
        messageFragment = new NewTeamMessageFragment();
        messageFragment.setArguments(arguments);
        // commitNowAllowingStateLoss attaches the fragment synchronously, so it is in place before
        // onCreate returns, and it does not throw if the state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, messageFragment)
                .commitNowAllowingStateLoss();
    }

    /** The profile card of a member the hall's text links to; its gift button opens the gift shop for the member. */
    public void showPersonalInfoDialog(String userid) {
        new PersonalInfoDialog()
                .setFriendId(userid)
                .setRoomId(sessionId)
                .setResultListener(new BaseDialogFragment.OnDialogResultListener() {
                    @Override
                    public void onDialogResult(int code, Intent data) {
                        // Each result code picks one action. The gift and report branches expect
                        // the member's profile as JSON under KEY_USER, while the video branch
                        // needs only the friend id under KEY_FRIEND_ID. Any other code does
                        // nothing.
                        if (code == PersonalInfoDialog.RESULT_GIFT_CODE) {
                            // The JSON is parsed into UserInfo2 and then converted to MsgUserInfo,
                            // the form the fragment's gift dialog takes.
                            UserInfo2 user = GsonUtils.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo2.class);
                            messageFragment.showGiftDialog(MsgUserInfo.fromUserSource(user), null, null);
                        } else if (code == PersonalInfoDialog.RESULT_REPORT_CODE) {
                            UserActionMenu menu = new UserActionMenu(TeamMessageActivity.this);
                            menu.setUser(GsonUtils.fromJson(data.getStringExtra(PersonalInfoDialog.KEY_USER), UserInfo2.class));
                            menu.reportUser();
                        } else if (code == PersonalInfoDialog.RESULT_VIDEO_CODE) {
                            CallLauncher.startCall(TeamMessageActivity.this, data.getStringExtra(PersonalInfoDialog.KEY_FRIEND_ID), AVChatType.VIDEO);
                        }
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back; only when it returns false, or
        // before it exists, does the activity's default back run.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from pickers started on this activity, such as the image and video actions'
        // request codes, are passed on so the fragment can handle them.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
