/*
 * Shows one tab's blog items as a two-column grid inside a pull-to-refresh layout built in code.
 * init starts a cached first-page load; pull-to-refresh resets the offset to 0, and the adapter's
 * load-more hook requests the next page. mOffset is the paging cursor shared by all loads: it
 * advances by 20 after each load that delivered a page, and a refresh that delivers nothing
 * restores the offset saved before it. onDestroy nulls the adapter and views, so the callbacks
 * check adapter before touching the list.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicListAdapter;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class DynamicListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle keys written by newArguments and read back in onCreate.
     */
    private final static String ARG_TAB_NAME = "tabName";

    private final static String ARG_SPAN_COUNT = "spanCount";

    private final static int DEFAULT_SPAN_COUNT = 2;

    private RecyclerView mFriendRecycleView;
    private SwipeRefreshLayout mRefreshLayout;
    private int mOffset;
    private int offsetBeforeRefresh;
    private DynamicListAdapter adapter;
    private String tabName;
    private int mSpanCount = DEFAULT_SPAN_COUNT;

    public static Bundle newArguments(String tabName, int spanCount) {
        Bundle args = new Bundle();
        args.putString(ARG_TAB_NAME, tabName);
        args.putInt(ARG_SPAN_COUNT, spanCount);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString(ARG_TAB_NAME);
            mSpanCount = args.getInt(ARG_SPAN_COUNT, DEFAULT_SPAN_COUNT);
        }
    }

    /**
     * Guards getContentView so repeated calls return the same layout instead of building a second
     * recycler and adapter.
     */
    private boolean viewCreated;
    private GridSpacingItemDecoration dialog;

    @Override
    public View getContentView() {
        Log.e("DynamicListFragment", "getContentView");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an attached activity no views can be built, so null is returned and nothing
            // is marked created.
            return null;
        }
        if (!viewCreated) {
            mFriendRecycleView = new RecyclerView(activity);
            mFriendRecycleView.setBackgroundColor(Color.WHITE);
            mFriendRecycleView.setClipToPadding(false);
            mFriendRecycleView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            mFriendRecycleView.setLayoutManager(new GridLayoutManager(activity, DEFAULT_SPAN_COUNT));
            adapter = new DynamicListAdapter();
            // Load-more requests come from the adapter as the grid nears its end, and they arrive
            // at onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, mFriendRecycleView);
            mFriendRecycleView.setAdapter(adapter);
            mRefreshLayout = new SwipeRefreshLayout(activity);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.addView(mFriendRecycleView);
            viewCreated = true;
        }
        return mRefreshLayout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    /**
     * Relies on getContentView having built mRefreshLayout; the spinner is shown before the first
     * request starts.
     */
    @Override
    public void init() {
        mRefreshLayout.setRefreshing(true);
        // force is passed on as fromCache, so only this first load asks for cached data; refresh
        // and load-more pass false.
        loadData(true);
    }

    private void loadData(boolean force) {
        Log.e("DynamicListFragment", "getContentView");
        // With no user info, nothing is requested and the spinner and load-more state are left as
        // they are.
        if (UserRepository.getUserInfo() == null) {
            return;
        }
        // Captured at call time so each callback handles the page it asked for; for example
        // mOffset 0 means replace the list, 40 means append.
        final boolean isFirstPage = mOffset == 0;
        requestDynamicList(force, isFirstPage).subscribe(new ApiObserver<Object>() {

            // Per-request state: the size of the page received and whether any page arrived before
            // completion.
            private int lastPageSize;

            private boolean loaded;

            @Override
            public void onNext(Object data) {
                loaded = true;
                if (data == null || adapter == null) return;
                BlogList blogList = ((BlogList) data);
                // A received page of size 0 later tells onComplete to end load-more.
                lastPageSize = blogList.getItems().size();
                if (isFirstPage) {
                    adapter.setNewData(blogList.getItems());
                } else {
                    adapter.addData(blogList.getItems());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                if (adapter == null) return;
                if (isFirstPage) {
                    // A failed first page only stops the spinner; a failed later page lets the
                    // adapter offer a retry.
                    mRefreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (adapter == null) return;
                // No page arrived, for example after a failure turned into an empty stream: a
                // refresh from offset 40 set mOffset to 0, and here it goes back to 40.
                if (!loaded) {
                    if (isFirstPage) {
                        mRefreshLayout.setRefreshing(false);
                        mOffset = offsetBeforeRefresh;
                    }
                    return;
                }
                if (isFirstPage) {
                    mRefreshLayout.setRefreshing(false);
                } else if(lastPageSize == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                // Advances by the requested page size even when fewer items came back: 0 becomes
                // 20, then 40.
                mOffset += 20;
            }
        });
    }

    /**
     * Requests 20 items starting at mOffset for this tab, with fromCache passed through to the API
     * call.
     */
    private Flowable<BlogList> requestDynamicList(boolean fromCache, final boolean isFirstPage) {

        // Errors become an empty stream, so onError is not reached for request failures and
        // onComplete still runs, but without a page it keeps the offset of the list shown.
        return ApiCalls.fetchDynamics(tabName, mOffset, 20, fromCache).onErrorResumeNext(new Function<Throwable, Publisher<? extends BlogList>>() {
            @Override
            public Publisher<? extends BlogList> apply(Throwable throwable) throws Exception {
                ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                // For a first page the spinner is stopped later, in onComplete's not-loaded
                // branch.
                if (!isFirstPage && adapter != null) {
                    adapter.loadMoreFail();
                }
                return Flowable.empty();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Saved so a refresh that delivers no page can restore the previous paging position.
        offsetBeforeRefresh = mOffset;
        mOffset = 0;
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a refresh runs, because both loads read and advance the same mOffset.
        if (!mRefreshLayout.isRefreshing()) {
            loadData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these makes late callbacks see a null adapter and return early.
        mFriendRecycleView = null;
        adapter = null;
        mRefreshLayout = null;
    }
}
