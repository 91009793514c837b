package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.dialog.LiveRankDialog;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.Test;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Co-host: a viewer asks to link with the anchor and previews the camera; the request shows on
 * the link page of the anchor's audience sheet, and once the anchor agrees there, both join the
 * room's AV channel and each shows the other's video. A linked viewer leaves only after
 * confirming; however the viewer's screen closes, the anchor's link view closes.
 */
public class LiveLinkTest extends LiveRoomTestBase {

    private AnchorLiveActivity anchor;
    private AudienceActivity viewer;
    private AccountInfo anchorAccount;

    @Test
    public void viewerAsksTheAnchorAcceptsAndTheViewerLeavesAfterConfirming() throws Exception {
        linkUp();

        click(viewer.findViewById(R.id.btn_close));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(viewer::isFinishing);

        assertEquals(View.GONE, anchor.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.GONE, anchor.findViewById(R.id.iv_link_cancel).getVisibility());
    }

    @Test
    public void aLinkedViewersClosedScreenLeavesTheAnchorsLink() throws Exception {
        linkUp();

        // The system closes the viewer's screen without the close button.
        viewer.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, anchor.findViewById(R.id.link_video_render).getVisibility());
    }

    @Test
    public void theLinkedViewerGoesBackToTheStreamWhenTheAnchorLeavesTheAvRoom() throws Exception {
        linkUp();
        AccountInfo viewerAccount = UserRepository.getCachedUser();

        // The anchor's app leaves the room's AV channel while the link is up.
        NimServer.getInstance().login(new LoginInfo(anchorAccount.getNimAccount(), anchorAccount.getNimToken()));
        AVChatManager.getInstance().leaveRoom2(anchor.liveInfo.teamId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
        NimServer.getInstance().login(new LoginInfo(viewerAccount.getNimAccount(), viewerAccount.getNimToken()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, viewer.findViewById(R.id.video_render).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_player).getVisibility());
        assertFalse(viewer.liveInfoView.findViewById(R.id.iv_link).isSelected());
    }

    private void linkUp() throws Exception {
        anchor = hostLive("13800000171", "secret8");
        anchorAccount = UserRepository.getCachedUser();

        AccountInfo viewerAccount = loggedIn("13800000172", "secret9", true);
        viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);

        clickAs(viewerAccount, viewer.liveInfoView.findViewById(R.id.iv_link));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.chronometer).getVisibility());

        // The anchor's own app: the audience count opens the sheet on its link page.
        UserRepository.setCachedUser(anchorAccount);
        click(anchor.liveInfoView.findViewById(R.id.tv_audience_count));
        waitUntil(() -> shown(anchor, LiveRankDialog.class) != null);
        ViewPager pages = shown(anchor, LiveRankDialog.class).getView().findViewById(R.id.vp_list);
        assertEquals(1, pages.getCurrentItem());
        final RecyclerView requests = ((ViewPagerAdapter) pages.getAdapter()).getList().get(1).findViewById(R.id.rv_rank);
        waitUntil(() -> requests.getAdapter().getItemCount() > 1);
        requests.measure(0, 0);
        requests.layout(0, 0, 1000, 1000);
        View request = requests.getChildAt(0);
        assertEquals("Kim", ((TextView) request.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("同意", ((TextView) request.findViewById(R.id.btn_del)).getText().toString());
        assertEquals("贡献值：0", ((TextView) request.findViewById(R.id.tv_value)).getText().toString());
        clickAs(anchorAccount, request.findViewById(R.id.btn_del));
        UserRepository.setCachedUser(viewerAccount);

        waitUntil(() -> viewer.liveInfoView.findViewById(R.id.iv_link).isSelected());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_render).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.video_player).getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.link_video_render).getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.iv_link_cancel).getVisibility());
    }

    /**
     * A tap in the app of account: its backend calls are sent before the tap returns, so the test
     * may then act as the other account.
     */
    private void clickAs(AccountInfo account, View view) {
        UserRepository.setCachedUser(account);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            click(view);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
