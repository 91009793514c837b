/*
 * Shows one paged leaderboard list for a live room, choosing its data source from the rank type
 * passed in. The constructor stores the room and listener, inflates and binds the layout, and then
 * init wires the adapter and fetches the first page. Later pages are fetched when the adapter asks
 * for more. Every fetch goes through getRank, which sends the shared offset; each non-null result
 * lands in addRankItems, which appends rows, moves the offset on and tells the adapter whether
 * more may follow. Row taps and child taps go out through RankItemListener.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveListResponse;
import com.dalretec.modellib.data.model.live.LiveMicListResponse;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.adapter.LiveRankAdapter;

import java.util.List;

public class LiveRankView extends FrameLayout implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_rank)
    RecyclerView rv_rank;

    /**
     * Activity used for inflation and for the layout manager.
     */
    private Activity activity;

    private LiveRankEnum rankType;

    private LiveRankAdapter adapter;

    private LiveCommonInfo roomInfo;

    private RankItemListener itemListener;

    /**
     * Room type given at construction; getRank sends 1 for its following flag only when this is 4.
     */
    private int type;
    /**
     * Paging offset sent with every request; it starts at 0 and grows by 20 each time addRankItems
     * runs.
     */
    private int offset;

    /**
     * Fields must be set before binding and init, because init builds the adapter from rankType
     * and at once calls getRank, which reads roomInfo and type.
     */
    public LiveRankView(@NonNull Activity context, LiveRankEnum type, int roomtype, LiveCommonInfo info, RankItemListener itemListener) {
        super(context);
        this.activity = context;
        rankType = type;
        this.roomInfo = info;
        this.itemListener = itemListener;
        this.type = roomtype;
        // Inflating with this as root attaches the layout to this view, so ButterKnife finds
        // rv_rank inside it.
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.view_live_rank_list, this));
        init();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_rank.setLayoutManager(manager);
        adapter = new LiveRankAdapter(rankType);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rv_rank.setAdapter(adapter);
        // Registering with rv_rank lets the adapter call onLoadMoreRequested as the list nears its
        // end.
        adapter.setOnLoadMoreListener(this, rv_rank);
        // Loads the first page with offset 0.
        getRank();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only a non-null item is cast to LiveMicUser and reported by its user id.
        if (baseQuickAdapter.getItem(i) != null) {
            LiveMicUser item = (LiveMicUser) baseQuickAdapter.getItem(i);
            if (null != itemListener){
                itemListener.onRankUserClick(item.userid);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped child view along with the row's item, so the listener can tell which
        // child was hit.
        LiveMicUser item = (LiveMicUser) adapter.getItem(position);
        if (null != itemListener) {
            itemListener.onRankItemChildClick(view, item);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getRank();
    }

    /**
     * Picks the request by rankType; a type other than the five handled here sends nothing.
     */
    private void getRank() {
        if (rankType == LiveRankEnum.DAILY || rankType == LiveRankEnum.WEEKLY || rankType == LiveRankEnum.TOTAL) {
            // This must be read before the next line, which declares a local String named type
            // that hides the int field for the rest of this branch.
            boolean following = type == 4;
            String type = rankType.getKey();
            String uuid = roomInfo.userid;
            // The room ID is sent only for the host_video category, and null otherwise; for
            // example, room type 4 sends 1 as the last argument.
            ApiCalls.getRoomRank(type, uuid, offset, "host_video".equals(roomInfo.liveCategory) ? roomInfo.ID : null, following ? 1 : 0)
                    .subscribe(new HttpCallback<LiveMicListResponse>() {
                        @Override
                        public void onSuccess(LiveMicListResponse response) {
                            onRankLoaded(response);
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showToast(error);
                        }

                        public void onRankLoaded(LiveMicListResponse response) {
                            // A missing response or data skips addRankItems, so the offset stays
                            // where it was.
                            if (response != null && response.data != null) {
                                addRankItems(response.data);
                            }
                        }
                    });
        } else if (rankType == LiveRankEnum.ONLINE) {
            // The online list is paged by offset and scoped by the room's roomId and ID.
            ApiCalls.getOnlineUsers(offset, roomInfo.roomId, roomInfo.ID)
                    .subscribe(new HttpCallback<LiveListResponse>() {
                        @Override
                        public void onSuccess(LiveListResponse response) {
                            onRankLoaded(response);
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showToast(error);
                        }

                        public void onRankLoaded(LiveListResponse response) {
                            if (response != null && response.list != null) {
                                addRankItems(response.list);
                            }
                        }
                    });
        } else if (rankType == LiveRankEnum.LINK) {
            // The link list request takes only the offset.
            ApiCalls.connectLive(offset).subscribe(new HttpCallback<LiveMicListResponse>() {
                @Override
                public void onSuccess(LiveMicListResponse response) {
                    onRankLoaded(response);
                }

                @Override
                public void onError(String error) {

                }

                public void onRankLoaded(LiveMicListResponse response) {
                    if (response != null && response.data != null) {
                        addRankItems(response.data);
                    }
                }
            });
        }

    }

    /**
     * Appends one page and advances the offset by 20; for example, after the first page the offset
     * goes from 0 to 20 and the next call asks from 20.
     */
    private void addRankItems(List<LiveMicUser> items) {
        int count = 0;
        if (items != null) {
            count = items.size();
            adapter.addData(items);
        }
        offset += 20;
        // An empty page ends load-more, while any rows at all, even fewer than 20, keep it open.
        if (count == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Callbacks to the host for taps on rank rows.
     */
    public interface RankItemListener {

        void onRankUserClick(String uuid);

        void onRankItemChildClick(View view, LiveMicUser item);
    }

}
