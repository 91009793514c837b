/*
 * Shows a person's dynamic posts as a two-column grid inside an activity. bindFriendData loads the
 * posts from a UserInfo2, stamps the owner's id and level onto each entry and, on the user's own
 * profile, puts a placeholder item first. Tapping the placeholder asks for a permission and then
 * opens video recording. Tapping a post fetches its details, replaces the list entry and opens
 * DynamicDetailActivity with the whole list, using request code 101. The isMe flag set by
 * bindFriendData shifts adapter indexes by one in openDynamicDetail and removeDynamicAt, so
 * bindFriendData must run before either.
 */
package com.dalretec.rabbitapp.module.home;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.DynamicDetailActivity;
import com.dalretec.rabbitapp.module.dynamic.DynamicItemDecoration;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendDynamicView extends FrameLayout {
  /**
   * Used for inflation, the permission request and starting activities, so the view stays tied to
   * this activity.
   */
  private Activity activity;

  @BindView(R.id.rv_dynamic)
  RecyclerView rvDynamic;
  private DynamicListAdapter dynamicAdapter;
  private List<DynamicModel> dynamicList;
  /**
   * When true, adapter index 0 holds the placeholder, and positions given without it map to the
   * adapter at position + 1.
   */
  private boolean isMe;

  public FriendDynamicView(@NonNull Activity activity) {
    super(activity);
    this.activity = activity;
    initView();
  }

  private void initView() {
    // Inflates into this view and attaches it, then binds rvDynamic from the inflated root;
    // rvDynamic is null until this call returns.
    ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.include_friend_dynamic, this));

    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
    DynamicItemDecoration itemDecoration = new DynamicItemDecoration(ScreenUtil.dpToPx(2.0F), ScreenUtil.dpToPx(2.0F));
    rvDynamic.addItemDecoration(itemDecoration);
    rvDynamic.setLayoutManager(gridLayoutManager);
    rvDynamic.setFocusable(false);
    dynamicAdapter = new DynamicListAdapter();
    // The adapter shows this hint view whenever its data is empty, for example before
    // bindFriendData supplies any posts.
    dynamicAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null));
    rvDynamic.setAdapter(dynamicAdapter);
    dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, so such clicks are ignored.
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
          return;
        }

        if (dynamicModel.isAddItem()) { //创建动态占位框
          requestLiveVideo();
        } else {
          // Works on a copy so that removing the placeholder does not change the adapter's own
          // data.
          List<DynamicModel> list = adapter.getData();
          List<DynamicModel> newList = new ArrayList<>();
          newList.addAll(list);
          //手动删除创建动态占位框
          if (newList != null && newList.size() > 1 && newList.get(0).isAddItem()) {
            newList.remove(0);
            position--;
          }
          openDynamicDetail(newList, position);
        }
      }
    });
  }

  /**
   * position indexes dataList, which excludes the placeholder. On success the fetched blog
   * replaces the entry both in the adapter and in dataList before the list is sent as JSON.
   */
  private void openDynamicDetail(List<DynamicModel> dataList, int position) {
    ApiCalls.getDynamicInfo(dataList.get(position).getBlogId())
      .subscribe(new HttpCallback<BlogDetail>() {
        @Override
        public void onSuccess(BlogDetail blogDetail) {
          super.onSuccess(blogDetail);
          if (blogDetail != null && blogDetail.blog != null) {
            if (dynamicAdapter != null) {
              DynamicModel blog = blogDetail.blog;
              // Adds one on the user's own profile because the adapter keeps the placeholder at 0.
              // For example, dataList index 1 maps to adapter index 2.
              dynamicAdapter.getData().set(isMe ? position + 1 : position, blog);
              dynamicAdapter.notifyItemChanged(isMe ? position + 1 : position);
              dataList.set(position, blog);
              Intent intent = new Intent(activity, DynamicDetailActivity.class);
              intent.putExtra("data", new Gson().toJson(dataList));
              intent.putExtra("position", position);
              // The detail screen receives the full list under "data" and the tapped index under
              // "position", and any result returns to the activity with request code 101.
              activity.startActivityForResult(intent, 101);
            }
          }
        }

        @Override
        public void onError(String msg) {
          // Falls back to a fixed message when the server sends an empty or null one.
          ToastUtil.showToast(TextUtils.isEmpty(msg) ? "查看该详情失败，请刷新列表" : msg);
        }
      });
  }

  private void requestLiveVideo() {
    // The recorder opens only from the success callback; no other outcome of the request is
    // handled here.
    PermissionUtil.requestPermission(activity, activity.getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
      @Override
      public void onRequestSuccess() {
        IntentLauncher.openVideoRecordWithTag(activity, 200, 2);
      }
    });
  }


  /**
   * 绑定Profile数据。
   */
  public void bindFriendData(UserInfo2 friendInfo, boolean isMe) {
    // Missing data returns before anything changes, so the grid keeps whatever was bound before.
    if (friendInfo == null || friendInfo.getDynamicData() == null || friendInfo.getDynamicData().getDynamicModels() == null) {
      return;
    }
    dynamicList = friendInfo.getDynamicData().getDynamicModels();
    if (dynamicList == null) {
      dynamicList = new ArrayList<>();
    }
    this.isMe = isMe;

    if (isMe) {
      // The placeholder is inserted only when the list does not already start with one, so
      // rebinding the same list does not add a second placeholder.
      if (dynamicList.isEmpty() || !dynamicList.get(0).isAddItem()) {
        DynamicModel dynamicModel = new DynamicModel();
        dynamicModel.setFlag(true);
        dynamicList.add(0, dynamicModel);
      }
    }
    if (dynamicList != null && !dynamicList.isEmpty()) {
      // Every entry is stamped, the placeholder included, before the list replaces the adapter's
      // data.
      for (int i = 0; i < dynamicList.size(); i++) {
        dynamicList.get(i).setUserId(friendInfo.getUserId());
        dynamicList.get(i).setLevelIcon(friendInfo.getLevelIcon());
        dynamicList.get(i).setLevel(friendInfo.getLevel());
      }
      rvDynamic.setVisibility(VISIBLE);
      dynamicAdapter.setNewData(dynamicList);
    }
  }

  /**
   * 删除动态
   *
   * @param position (without the create placeholder)
   */
  public void removeDynamicAt(int position) {
    // position excludes the placeholder. For example, on the user's own profile position 0 removes
    // adapter index 1, while negative or too-large positions are ignored.
    if (dynamicAdapter != null && position >= 0) {
      List<DynamicModel> dynamicList = dynamicAdapter.getData();
      int realPosition = isMe ? position + 1 : position;
      if (dynamicList != null && realPosition < dynamicList.size()) {
        dynamicList.remove(realPosition);
        // The whole list is refreshed, so rows after the removed one are redrawn at their new
        // indexes.
        dynamicAdapter.notifyDataSetChanged();
      }
    }
  }
}
