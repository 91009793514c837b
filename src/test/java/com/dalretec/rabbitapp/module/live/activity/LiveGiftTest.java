package com.dalretec.rabbitapp.module.live.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.GiftShopDialog;
import com.pingan.baselibs.base.ViewPagerAdapter;

import org.junit.Test;

/**
 * A viewer sends the anchor a gift from the room's gift button: the backend charges the viewer and
 * the gift shows in the anchor's room chat.
 */
public class LiveGiftTest extends LiveRoomTestBase {

    @Test
    public void viewersGiftIsChargedAndShowsInTheAnchorsRoom() throws Exception {
        final AnchorLiveActivity anchor = hostLive("13800000211", "secret16");
        final RecyclerView anchorChat = anchor.liveInfoView.findViewById(R.id.msg_list);
        final int before = anchorChat.getAdapter().getItemCount();

        AccountInfo viewerAccount = loggedIn("13800000212", "secret17", true);
        backend.addGold(viewerAccount.getUserId(), 100);
        final AudienceActivity viewer = watchLive(anchor.liveInfo.roomId, anchor.liveInfo.ID);

        click(viewer.liveInfoView.findViewById(R.id.iv_gift));
        waitUntil(() -> shown(viewer, GiftShopDialog.class) != null);
        final GiftShopDialog shop = shown(viewer, GiftShopDialog.class);
        final TextView balance = shop.getView().findViewById(R.id.tv_balance);
        waitUntil(() -> balance.getText().length() > 0);
        ViewPager tabs = shop.getView().findViewById(R.id.pager);
        View tab = ((ViewPagerAdapter) tabs.getAdapter()).getList().get(0);
        ViewPager pages = tab.findViewById(R.id.pager_item);
        RecyclerView gifts = (RecyclerView) ((ViewPagerAdapter) pages.getAdapter()).getList().get(0);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        click(gifts.getChildAt(0));
        click(shop.getView().findViewById(R.id.btn_send));

        waitUntil(() -> anchorChat.getAdapter().getItemCount() > before);
        assertEquals(90, backend.gold(viewerAccount.getUserId()));
        assertEquals(before + 1, anchorChat.getAdapter().getItemCount());
    }
}
