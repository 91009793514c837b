/*
 * Paged, pull-to-refresh grid of live rooms for one list type. The constructor inflates the
 * layout, binds views and sets up the grid and adapter, then starts loading page one. mOffset
 * chooses between a refresh (offset 0, replaces the data) and a load-more (appends). It advances
 * by 20 only after a page finishes without error. Each request keeps the refresh generation it
 * started under, and drops its callbacks if a newer pull-to-refresh has begun. Tapping a room
 * fetches its details and opens it, and tapping an avatar opens that user's profile.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveRoomInfo;
import com.dalretec.modellib.data.model.live.LiveRoomListResponse;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.module.live.adapter.LiveGridAdapter;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;

import java.util.List;

/**
 * des: 直播页面
 */
public class LiveListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Offset of the next page to request; it is 0 before the first page and after a refresh, and
     * grows by 20 per finished page.
     */
    private int mOffset;
    /** Bumped on each pull to refresh so callbacks of older requests can tell they are stale. */
    private int mRefreshCount;
    private LiveGridAdapter adapter;
    private List<LiveRoomInfo> data;
    /**
     * Passed to the API call as is to choose which list is loaded.
     */
    private String listType;

    /**
     * Column count, used for the layout manager, the spacing and the adapter.
     */
    private int spanCount;
    private Activity activity;
    @BindView(R.id.rv_list)RecyclerView rv_list;
    @BindView(R.id.refreshLayout)SwipeRefreshLayout refreshLayout;

    public LiveListView(Activity activity,String listType,int spanCount){
        super(activity);
        this.activity = activity;
        this.listType = listType;
        this.spanCount = spanCount;
        // Binds the @BindView fields; it must run before initView(), which uses rv_list and
        // refreshLayout.
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.view_live_list, this));
        initView();
    }

    private void initView(){
        GridLayoutManager mgr = new GridLayoutManager(getContext(), spanCount);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spanCount, ScreenUtil.dpToPx(5.0F), true);
        rv_list.addItemDecoration(decoration);
        rv_list.setLayoutManager(mgr);
        adapter = new LiveGridAdapter(spanCount);
        // The load-more listener is attached to rv_list so the adapter can request the next page
        // when the user scrolls to the end.
        adapter.setOnLoadMoreListener(this,rv_list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        rv_list.setAdapter(adapter);
        loadData();
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early on a second tap in quick succession, so the room is requested and opened
        // only once.
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        LiveRoomInfo roomInfo = (LiveRoomInfo) adapter.getItem(position);
        enterRoom(roomInfo.roomid,roomInfo.ID,roomInfo.msgroomid,roomInfo.liveCategory);
    }
    
    /**
     * Asks the server for the room's details first and only opens the room on success; on failure
     * it shows the error message and stays on the list.
     */
    private void enterRoom(String groupId, String uid, String roomid,String liveCategory) {
        ApiCalls.getLiveRoom(groupId,uid,liveCategory).subscribe(new HttpCallback<LiveRoomResult>() {
            @Override public void onSuccess(LiveRoomResult result) {
                openRoom(result);
            }

            @Override public void onError(String message) {
                ToastUtil.showToast(message);
            }

            private void openRoom(LiveRoomResult result) {
                // 跳转房间
                IntentLauncher.openLiveRoomByType(activity, result,liveCategory);
            }
        });
    }

    /**
     * Every load uses pages of 20. Example: the first load runs with mOffset 0 (a refresh). When
     * it completes mOffset becomes 20, and the next load-more asks for offset 20 and appends.
     */
    private void loadData() {
        final boolean isRefresh = mOffset == 0;
        // Snapshot of the refresh generation for this request; the callbacks below compare it with
        // the live counter.
        final int refreshCount = mRefreshCount;
        if(isRefresh){
            refreshLayout.setRefreshing(true);
        }
        ApiCalls.getLiveList(listType, mOffset, 20).toFlowable()
                .subscribe(new ApiObserver<LiveRoomListResponse>() {
                    // Size of the last page received; it stays 0 if no usable response arrived,
                    // which onComplete reads as "no more data".
                    int loadedCount;
                    @Override public void onNext(LiveRoomListResponse response) {
                        handleResponse(response);
                    }

                    @Override public void onError(String message) {
                        // A newer refresh owns the spinner and adapter state, so an error from an
                        // older request is ignored.
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        ToastUtil.showToast(message);
                        if(isRefresh){
                            refreshLayout.setRefreshing(false);
                        }else {
                            adapter.loadMoreFail();
                        }
                    }

                    private void handleResponse(LiveRoomListResponse response) {
                        // A null response or null data leaves loadedCount at 0 and the adapter
                        // unchanged.
                        if (response == null || response.data == null || refreshCount != mRefreshCount) {
                            return;
                        }
                        loadedCount = response.data.size();
                        if (isRefresh) {
                            adapter.setNewData(response.data);
                        } else {
                            adapter.addData(response.data);
                        }
                    }
                    @Override public void onComplete() {
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        // Advances only on completion, so after an error a retry asks for the same
                        // offset again.
                        mOffset = mOffset + 20;
                        onLoadFinished(loadedCount,isRefresh);
                    }
                });
    }

    private void onLoadFinished(int loadedCount, boolean isRefresh) {
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }else {
            // An empty page ends paging; any other size lets the adapter ask for more, even a page
            // shorter than 20.
            if(loadedCount == 0){
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override public void onRefresh() {
        // Increments before resetting the offset, so any request still running is treated as stale
        // and cannot overwrite the new first page.
        mRefreshCount++;
        mOffset = 0;
        loadData();
    }

    @Override public void onLoadMoreRequested() {
        // No load-more while a refresh is running, because that load would read mOffset as it
        // stands during the refresh.
        if(!refreshLayout.isRefreshing()){
            loadData();
        }
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final LiveRoomInfo room = (LiveRoomInfo) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_head:
                // getItem may return null for the position; in that case the tap is ignored rather
                // than opening a profile.
                if (room == null) {
                    return;
                }
                IntentLauncher.openFriendDetails(activity, room.userid);
                break;
            default:
        }
    }
}
