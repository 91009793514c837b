/*
 * Shows a vertical list of live rooms of one type with pull-to-refresh, paged loading and an
 * empty-state view that can offer to create a room. It acts as the view for LiveListPresenter:
 * onRefresh and onLoadMoreRequested request the page at mOffset, and results come back through
 * onLiveListLoaded and getLiveListComplete, the latter relying on the loadedCount set by the
 * former. Tapping a room either follows its deep-link target or asks the presenter for room
 * details, which arrive in onLiveRoomLoaded and open the room.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveRoomInfo;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.LiveListView;
import com.dalretec.rabbitapp.module.dynamic.adapter.LiveListAdapter;
import com.dalretec.rabbitapp.module.live.LiveRoomManager;
import com.dalretec.rabbitapp.presenter.LiveListPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.widget.CommonEmptyView;

/**
 * 新版直播列表
 */

public class NewLiveListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, LiveListView {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    //分页 从0开始
    private int mOffset;
    /**
     * Size of the last page received, read by getLiveListComplete to decide whether paging has
     * ended.
     */
    private int loadedCount;
    private LiveListPresenter presenter;
    private String msgroomid;//消息房间id
    private LiveListAdapter adapter;
    /**
     * Milliseconds of the last refresh or load-more request, compared against in refreshIfStale.
     */
    private long lastRefreshTime;
    private Activity activity;
    private String liveType;

    public NewLiveListView(Activity activity, String liveType, boolean isBtnCreateLive, String from) {
        super(activity);
        this.activity = activity;
        this.liveType = liveType;
        View view = LayoutInflater.from(activity).inflate(R.layout.view_live_list, this);
        // Binds rv_list and refreshLayout from the inflated view before setupView uses them.
        ButterKnife.bind(this, view);
        setupView(isBtnCreateLive, from);
    }


    private void setupView(boolean isBtnCreateLive, final String from) {
        presenter = new LiveListPresenter();
        presenter.attachView(this);
        rv_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new LiveListAdapter();
        // The create hint is appended and the button labelled only when isBtnCreateLive is true;
        // otherwise the button text is empty.
        String emptyStr = String.format("还没有人在直播哦%s", isBtnCreateLive ? ",你创建一个吧" : "");
        String btnEmptyStr = isBtnCreateLive ? "创建房间" : "";
        // The empty view's button starts room creation, passing on the from value given to the
        // constructor.
        CommonEmptyView emptyView = new CommonEmptyView(activity, emptyStr, btnEmptyStr, new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveRoomManager.getInstance().createLiveRoom(activity, from);
            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(this, rv_list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        rv_list.setAdapter(adapter);
        // Loads the first page as soon as the view is set up.
        onRefresh();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int redId) {
        ToastUtil.showToast(redId);
    }

    @Override
    public void showLiveListError(String error) {
        // Keeps the list visible after a failed load as well.
        rv_list.setVisibility(View.VISIBLE);
        ToastUtil.showToast(error);
    }

    @Override
    public void onLiveListLoaded(LiveRoomListResponse data) {
        // A missing response or list leaves loadedCount and the adapter untouched.
        if (data == null || data.data == null) return;
        loadedCount = data.data.size();
        // Offset 0 replaces the list; any other offset appends the page.
        if (mOffset == 0) {
            adapter.setNewData(data.data);
        } else {
            adapter.addData(data.data);
        }
    }

    @Override
    public void getLiveListComplete() {
        // isRefresh is read from mOffset before it is advanced, so this must run before the offset
        // changes.
        finishLoadMore(loadedCount, mOffset == 0);
        // Advances by the fixed page size rather than loadedCount: after the refresh the next
        // request uses 20, then 40.
        mOffset += 20;
        rv_list.setVisibility(View.VISIBLE);
    }

    /**
     * A refresh only stops the spinner; a load-more ends paging on an empty page and otherwise
     * lets the adapter request the next one.
     */
    private void finishLoadMore(int loadedCount, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        } else {
            if (loadedCount == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLiveRoomLoaded(LiveRoomResult result, String liveType) {
        if (result == null || result.info == null) return;
        // A room without a message-room id takes the one remembered from the tapped list item.
        if (TextUtils.isEmpty(result.info.msgroomid)) {
            result.info.msgroomid = msgroomid;
        }
        //进入直播
        IntentLauncher.openLiveRoomByType(activity, result, liveType);
    }

    /**
     * Reloads from offset 0 only when more than 60 000 ms have passed; 59 s after the last request
     * nothing happens.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        lastRefreshTime = System.currentTimeMillis();
        mOffset = 0;
        // Setting the spinner here also blocks onLoadMoreRequested until finishLoadMore clears it.
        refreshLayout.setRefreshing(true);
        presenter.loadLiveList(liveType, mOffset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores rapid repeated taps.
        if (DoubleUtils.isFastDoubleClick()) return;
        LiveRoomInfo info = (LiveRoomInfo) adapter.getItem(position);
        switch (view.getId()) {
            // Only the avatar has a handler; it opens the details of the room's userid.
            case R.id.iv_head:
                if (info != null) {
                    IntentLauncher.openFriendDetails(activity, info.userid);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        LiveRoomInfo info = (LiveRoomInfo) adapter.getItem(position);
        if (info == null) return;
        // Without a target the room is loaded through the presenter, and msgroomid is saved so
        // onLiveRoomLoaded can fill it in if the loaded room lacks one.
        if (TextUtils.isEmpty(info.target)) {
            msgroomid = info.msgroomid;
            //加载房间信息
            presenter.loadLiveRoom(info.roomid, info.ID, info.msgroomid, info.liveCategory);
            return;
        }
        //有跳转值时按其跳转
        DeepLinkRouter.handleUri((Activity) getContext(), info.target);
    }

    @Override
    public void onLoadMoreRequested() {
        // No paging while a refresh runs, since its result will replace the list from offset 0.
        if (refreshLayout.isRefreshing()) return;
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadLiveList(liveType, mOffset);
    }


}
