/*
 * Shows one tab's feed of posts in a two-column grid with pull-to-refresh and paged loading, and
 * opens a detail screen for a tapped post. loadPage asks fetchPage for 20 items starting at
 * mOffset, then either replaces the adapter contents (offset 0, a refresh) or appends to them, and
 * finally advances mOffset by the number of items received. onRefresh resets mOffset to 0 before
 * loading and onLoadMoreRequested leaves it as is, so mOffset is the shared state that decides
 * between refresh and append. A tapped post's full record is fetched and swapped into the list
 * before the detail activity is started with the whole list as JSON.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicListAdapter;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表视图
 */

public class DynamicListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAB_NAME_KEY = "tabName";
    private static final String SPAN_COUNT_KEY = "spanCount";
    /**
     * Number of grid columns given to the layout manager built in initView.
     */
    private static final int DEFAULT_SPAN_COUNT = 2;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mFriendRecycleView;

    private GridSpacingItemDecoration gridDecoration;
    private String tabName;
    private boolean hasLoaded;
    private int mSpanCount = DEFAULT_SPAN_COUNT;
    /**
     * Count of items loaded so far, sent as the request offset; 0 marks the next load as a refresh
     * that replaces the list instead of appending.
     */
    private int mOffset;
    private DynamicListAdapter adapter;
    /**
     * Holds the list last taken from a refresh, setData or removeItem.
     */
    private List<DynamicModel> data;
    /**
     * Wall-clock milliseconds of the last refresh or load-more request, compared against in
     * refreshIfStale.
     */
    private long lastRefreshTime;
    private Activity activity;
    private BaseMainFragment fragment;
    /**
     * Set by the error fallback in fetchPage so that loadPage's onComplete does not report a
     * failed load-more page as finished or ended; loadPage clears it before each request.
     */
    private boolean loadMoreFailed;

    public DynamicListView(@NonNull BaseMainFragment fragment, String tabName) {
        super(fragment.getActivity());
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.tabName = tabName;
        // Inflates the layout into this view itself and binds mRefreshLayout and
        // mFriendRecycleView, which initView needs already set.
        ButterKnife.bind(LayoutInflater.from(activity).inflate(R.layout.view_dynamic_list, this), this);
        initView();
    }


    private void initView() {
        mFriendRecycleView.setBackgroundColor(Color.WHITE);
        mFriendRecycleView.setClipToPadding(false);
        mFriendRecycleView.setOverScrollMode(OVER_SCROLL_NEVER);
        mFriendRecycleView.setLayoutManager(new GridLayoutManager(activity, DEFAULT_SPAN_COUNT, GridLayoutManager.VERTICAL, false));
        mFriendRecycleView.addItemDecoration(new DynamicItemDecoration(ScreenUtil.dpToPx(2), ScreenUtil.dpToPx(2)));
        adapter = new DynamicListAdapter();
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled near its end.
        adapter.setOnLoadMoreListener(this, mFriendRecycleView);
        mFriendRecycleView.setAdapter(adapter);
        ((SimpleItemAnimator) mFriendRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
        mRefreshLayout.setOnRefreshListener(this);
        data = new ArrayList<>();
        // The first page loads as soon as the view is built; mOffset is still 0, so it runs as a
        // refresh.
        loadPage(false);
    }

    /**
     * isRefresh is captured before the request, so the callbacks act on the mode in force when the
     * request was sent even if mOffset changes before they run.
     */
    private void loadPage(boolean forceRefresh) {
        final boolean isRefresh = (mOffset == 0);
        loadMoreFailed = false;
        if (isRefresh) {
            mRefreshLayout.setRefreshing(true);
        }
        fetchPage(forceRefresh, isRefresh).subscribe(new ApiObserver<Object>() {
            // Size of the page received in onNext, or 0 if none arrived; onComplete uses it both
            // to end paging and to advance mOffset.
            private int loadedCount;

            @Override
            public void onNext(Object t) {
                // A null emission carries no page and leaves the list unchanged.
                if (t == null) {
                    return;
                }
                BlogList resp = (BlogList) t;
                loadedCount = resp.getDynamicList().size();
                // A refresh replaces the whole list; a load-more appends the new page to it.
                if (isRefresh) {
                    data = resp.getDynamicList();
                    adapter.setNewData(resp.getDynamicList());
                } else {
                    adapter.addData(resp.getDynamicList());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                if (isRefresh) {
                    mRefreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isRefresh) {
                    mRefreshLayout.setRefreshing(false);
                } else if (!loadMoreFailed) {
                    // An empty page means there are no more items, so the adapter stops asking for
                    // more; any non-empty page re-enables the next load-more.
                    if (loadedCount == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Advances by the actual count rather than the page size: a short page of 7 after
                // offset 20 makes the next request start at 27, and an empty page leaves the
                // offset where it was.
                mOffset += loadedCount;
            }
        });

    }

    /**
     * Requests 20 items for this tab from mOffset. Any error is shown as a toast and replaced by
     * an empty stream, so the subscriber in loadPage reaches onComplete rather than onError; for a
     * load-more the fallback also sets loadMoreFailed and tells the adapter the load failed.
     */
    private Flowable<BlogList> fetchPage(boolean forceRefresh, final boolean isRefresh) {
        return ApiCalls.fetchDynamics(tabName, mOffset, 20, forceRefresh)
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends BlogList>>() {
                    @Override
                    public Publisher<? extends BlogList> apply(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                        if (!isRefresh) {
                            loadMoreFailed = true;
                            adapter.loadMoreFail();
                        }
                        // Completing without items keeps loadedCount at 0, so mOffset does not
                        // move.
                        return Flowable.empty();
                    }
                });
    }

    /**
     * Removes the item at position and redraws the grid; negative or out-of-range positions are
     * ignored.
     */
    public void removeItem(int position) {
        if (adapter != null) {
            if (position < 0) {
                return;
            }
            // Works on the adapter's own list, so the removal is what the grid shows.
            data = adapter.getData();
            if (position < data.size()) {
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the adapter contents with the given list; a null list is ignored and mOffset is
     * left unchanged.
     */
    public void setData(List<DynamicModel> data) {
        if (adapter != null && data != null) {
            adapter.setNewData(data);
            this.data = data;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads only when more than 60 * 1000 ms have passed since the last refresh or load-more:
     * after 61 s it reloads from offset 0, after 30 s it does nothing.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the offset first makes loadPage treat the request as a refresh.
        mOffset = 0;
        lastRefreshTime = System.currentTimeMillis();
        loadPage(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while the refresh spinner shows, so a load-more does not run alongside a refresh
        // that will replace the list.
        if (!mRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            loadPage(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        DynamicModel blog = (DynamicModel) adapter.getItem(i);
        if (blog != null) {
            openDetail(blog, i);
        }
    }

    /**
     * Fetches the full record of the tapped post, puts it in place of the list entry and starts
     * DynamicDetailActivity through the fragment with request code 101, passing the whole list as
     * JSON and the position.
     */
    private void openDetail(DynamicModel blog, final int position) {
        // Kept so the callback can check that the entry at position is still this exact object.
        final DynamicModel tapped = blog;
        ApiCalls.getDynamicInfo(blog.realmGet$blogid())
                .subscribe(new HttpCallback<BlogDetail>() {
                    @Override
                    public void onSuccess(BlogDetail blogDetail) {
                        BlogDetail detail = blogDetail;
                        super.onSuccess(detail);
                        // The reference comparison with tapped makes sure a refresh or removal
                        // during the request does not overwrite or open a different post at that
                        // position.
                        if (detail != null && detail.blog != null && adapter != null
                                && position < adapter.getData().size() && adapter.getData().get(position) == tapped) {
                            final DynamicModel blog = detail.blog;
                            adapter.getData().set(position, blog);
                            adapter.notifyItemChanged(position);
                            Intent intent = new Intent(activity, DynamicDetailActivity.class);
                            intent.putExtra("data", new Gson().toJson(adapter.getData()));
                            intent.putExtra("position", position);
                            fragment.startActivityForResult(intent, 101);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Falls back to a fixed message when the error text is empty.
                        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "查看该详情失败，请刷新列表" : msg);
                    }
                });
    }
}
