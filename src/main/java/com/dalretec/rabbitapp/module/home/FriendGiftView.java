/*
 * Shows a person's received gifts as a three-column grid, with a FriendInfoView added as the
 * adapter's header above them. setFriendInfo hands the profile to that header. setGiftList adds up
 * each gift's num, shows the total in the header and gives the list to the adapter.
 */
package com.dalretec.rabbitapp.module.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalretec.modellib.data.model.DynamicItem;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class FriendGiftView extends FrameLayout {
  private RecyclerView recyclerView;
  private GiftAdapter giftAdapter;
  private FriendInfoView friendInfoView;

  public FriendGiftView(@NonNull Activity activity) {
    super(activity);

    View rootView = LayoutInflater.from(activity).inflate(R.layout.view_friend_gift, this);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.pull_recycler_view);
    // Padding the size of the bottom bar dimension, together with clipToPadding false, lets the
    // last row scroll clear of the bar instead of ending up behind it.
    recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.friend_details_bottom_bar_height));
    recyclerView.setClipToPadding(false);
    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
    giftAdapter = new GiftAdapter();
    recyclerView.setAdapter(giftAdapter);
    recyclerView.setFocusable(false);

    friendInfoView = new FriendInfoView(activity);
    // As a header, the info view scrolls with the gifts and sits before the first gift in the
    // adapter.
    giftAdapter.addHeaderView(friendInfoView);
  }

  public void setFriendInfo(UserInfo2 mUserInfo2, boolean isMe) {
    friendInfoView.bindData(mUserInfo2, isMe);
  }

  public void setGiftList(List<DynamicItem> gifttList) {
    int sum = 0;
    // An empty list gives a total of 0. For example, gifts with num 2 and 3 give "共5个".
    for (DynamicItem dynamicItem : gifttList) {
      sum += dynamicItem.num;
    }
    friendInfoView.setGiftSum(String.format("共%s个", sum));
    giftAdapter.setNewData(gifttList);
  }
}
