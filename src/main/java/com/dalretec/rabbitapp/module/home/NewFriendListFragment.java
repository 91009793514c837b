/*
 * Shows a paged, pull-to-refresh grid of user cards for one tab, with headers above it built from
 * the first page's extra data. On first show, on each swipe refresh, and on an auto refresh after
 * more than three minutes, loadHomeData zips the feed, up to two banner items and a short
 * recommend list into one LiveHomeData, then rebuilds the headers and replaces the grid data.
 * Reaching the end calls onLoadMoreRequested, which fetches only the feed and appends it. mOffset
 * is the shared paging cursor: both paths send it and add 20 on completion, and onRefresh resets
 * it to 0.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.BannerInfoGallery;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveHomeData;
import com.dalretec.modellib.net.ApiErrorHelper;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.adapter.BaseFriendAdapter;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.mvideoplayer.VideoAutoPlayer;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.web.BrowserView;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

public class NewFriendListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Column count, read from the arguments in onCreate and then overwritten from the user's
     * gender in getContentView, which builds the grid with it.
     */
    private int mSpanCount = 2;
    private static final int DEFAULT_SPAN_COUNT = 2;
    private GridSpacingItemDecoration spaceDecoration;

    private static final String KEY_SPAN_COUNT = "spanCount";

    /**
     * Paging cursor sent with each feed request; 0 makes the next loadHomeData a first page that
     * rebuilds the headers.
     */
    private int mOffset;
    /**
     * Saved by onRefresh so it can be restored when a refresh delivers no result.
     */
    private int offsetBeforeRefresh;
    private String tabName;

    private static final String KEY_TAB_NAME = "tabName";
    private static final String KEY_POS = "pos";

    /**
     * Set once getContentView has built the views; later calls reuse them.
     */
    private boolean contentCreated;
    RecyclerView mFriendRecycleView;
    private BaseFriendAdapter friendAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    private VideoAutoPlayer videoPlayer;

    private int lastIndex = -1;
    /**
     * Last value from onVisibilityChanged; onResume auto refreshes only while this is true and the
     * fragment is not hidden.
     */
    private boolean visibleToUser;
    private int currentIndex;
    private boolean isHidden;
    private boolean friendHeaderAdded = false;
    private int loadedCount = 0;
    private int headerCount;

    private RecyclerView headerRecyclerView;
    private BaseFriendAdapter headerAdapter;

    /**
     * Shared by the outer list and the nested header grid, so a tap in either runs onItemClicked.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            onItemClicked(adapter, position);
        }
    };

    private UserInfo2 userInfo;
    private Friend2 lastRecommendUser;
    private int refreshCount;


    /**
     * Builds the bundle that onCreate reads back under the same three keys.
     */
    public static Bundle newArguments(String tabName, int spanCount, int pos) {
        Bundle args = new Bundle();
        args.putString(KEY_TAB_NAME, tabName);
        args.putInt(KEY_SPAN_COUNT, spanCount);
        args.putInt(KEY_POS, pos);
        return args;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
    }

    private int mPos = 1;
    private static final int DEFAULT_POS = 1;

    /**
     * Missing arguments leave tabName null and keep the defaults of 2 columns and position 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString(KEY_TAB_NAME);
            mSpanCount = args.getInt(KEY_SPAN_COUNT, DEFAULT_SPAN_COUNT);
            mPos = args.getInt(KEY_POS, DEFAULT_POS);
        }

        // A stored span count of 0 falls back to the default of 2.
        mSpanCount = mSpanCount == 0 ? DEFAULT_SPAN_COUNT : mSpanCount;
    }

    private static final int DEFAULT_LOAD_TYPE = 2;

    /**
     * Builds the view tree once and returns the same SwipeRefreshLayout on later calls. It returns
     * null while there is no activity or no user info; in that case contentCreated stays false, so
     * a later call tries again.
     */
    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return null;
        }

        if (!contentCreated) {
            userInfo = UserRepository.getUserInfo();

            if (userInfo == null) {
                return null;
            }

            // Gender 1 gets a two-column grid and any other value gets one column; the same gender
            // value selects the spacing and configures the adapter below.
            mSpanCount = userInfo.getGender() == 1 ? 2 : 1;

            mFriendRecycleView = new RecyclerView(activity);
            mFriendRecycleView.setBackgroundColor(0xffffffff);
            int space = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);

            if (userInfo.getGender() == 1) {
                spaceDecoration = new GridSpacingItemDecoration(mSpanCount, space, true);
            } else {
                spaceDecoration = new GridSpacingItemDecoration(mSpanCount, space, 0, space, 0, true);
            }

            mFriendRecycleView.addItemDecoration(spaceDecoration);
            mFriendRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, mSpanCount);
            mFriendRecycleView.setLayoutManager(gridLayoutManager);
            friendAdapter = new FriendListAdapter(userInfo.getGender());
            // Binding load-more to this recycler makes reaching the list end call
            // onLoadMoreRequested.
            friendAdapter.setOnLoadMoreListener(this, mFriendRecycleView);
            mFriendRecycleView.setAdapter(friendAdapter);
            friendAdapter.setOnItemClickListener(mOnItemClickListener);

            mRefreshLayout = new SwipeRefreshLayout(activity);
            mRefreshLayout.setFocusable(true);
            mRefreshLayout.setFocusableInTouchMode(true);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            mRefreshLayout.setOnRefreshListener(this);
            // The recycler is the refresh layout's child, and the refresh layout is the view this
            // method returns.
            mRefreshLayout.addView(mFriendRecycleView);
            contentCreated = true;
        }

        return mRefreshLayout;
    }

    /**
     * Runs on first show, after the views exist. The player is created only if absent, but each
     * call adds another scroll listener.
     */
    private void setupScrollListener() {
        if (videoPlayer == null) {
            videoPlayer = new VideoAutoPlayer(mFriendRecycleView, R.id.videoView);
        }

        mFriendRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoPlayer.onScrollStateChanged(newState);
            }

            int head;
            boolean headerCounted;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // The header count is read on the first scroll and again whenever the headers
                // have changed. Adapter positions
                // include headers, so subtracting it gives data positions, clamped at 0. For
                // example, with 3 headers and first = 5, realFirst is 2. A result of -1 (nothing
                // fully visible) also becomes 0.
                if (!headerCounted || head != friendAdapter.getHeaderLayoutCount()) {
                    head = friendAdapter.getHeaderLayoutCount();
                    headerCounted = true;
                }

                int realFirst = first - head > 0 ? first - head : 0;
                int realLast = last - head > 0 ? last - head : 0;
                videoPlayer.setVisibleRange(realFirst, realLast);
            }
        });
    }

    /**
     * Ignores taps when there is no activity or when DoubleUtils reports a fast double click. The
     * tapped Friend2 is written into the in-memory Realm inside a transaction before navigating. A
     * non-empty newTarget is then routed as a deep link; otherwise the friend details screen opens
     * by user id.
     */
    private void onItemClicked(BaseQuickAdapter adapter, int position) {
        FragmentActivity activity = getActivity();

        if (activity == null || DoubleUtils.isFastDoubleClick()) {
            return;
        }

        final Friend2 friend = (Friend2) adapter.getItem(position);
        if (friend != null) {
            ModelDataManager.getInMemRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(friend);
                }
            });

            String target = friend.getNewTarget();
            if (!TextUtils.isEmpty(target)) {
                DeepLinkRouter.handleUri(activity, target);
            } else {
                IntentLauncher.openFriendDetails(activity, friend.getUserid());
            }
        }
    }

    /**
     * On the first visible show, the spinner starts, the scroll listener is attached and the first
     * page loads, using the cache only if the stored READ_CACHE flag is set. Later shows refresh
     * only after three minutes. The video player resumes through an idle scroll state when the
     * fragment is shown and pauses when it is hidden.
     */
    @Override
    public void onVisibilityChanged(boolean firstShow, boolean visible) {
        visibleToUser = visible;

        if (visible && mRefreshLayout != null) {
            if (firstShow) {
                mRefreshLayout.setRefreshing(true);
                setupScrollListener();
                readCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
                loadHomeData(readCache);
            } else {
                autoRefresh();
            }
        }

        if (videoPlayer != null) {
            if (visible) {
                videoPlayer.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            } else {
                videoPlayer.pause();
            }
        }
    }

    private boolean readCache;
    private LiveHomeData homeData;

    /**
     * isFirstPage is captured from mOffset at call time. Only a first page also asks for banners
     * and the top five recommended users; for other pages those two sources are empty. cache is
     * passed to both the feed request and the banner request.
     */
    private void loadHomeData(boolean cache) {
        UserInfo2 userInfo = this.userInfo;

        if (userInfo == null) {
            return;
        }

        final boolean isFirstPage = mOffset == 0;
        Flowable<SearchResult> feedObservable = requestFriendFeed(cache, userInfo, isFirstPage, DEFAULT_LOAD_TYPE);
        Flowable<List<LiveBanner>> liveBannerObservable = isFirstPage ?
                requestBannerItems(cache) : Flowable.<List<LiveBanner>>empty();
        Flowable<List<Friend2>> recommendGirl = isFirstPage ?
                ApiCalls.getTopSearchResults(0, 5) : Flowable.<List<Friend2>>empty();

        // zip emits one LiveHomeData only when all three sources emit. With empty banner and
        // recommend sources, zip completes without emitting. Likewise, a feed error is turned into
        // an empty feed by requestFriendFeed, so nothing is emitted, received stays false and
        // onComplete restores offsetBeforeRefresh.
        Flowable
                .zip(feedObservable, liveBannerObservable, recommendGirl, new Function3<SearchResult, List<LiveBanner>, List<Friend2>, LiveHomeData>() {
                    @Override
                    public LiveHomeData apply(SearchResult searchResult, List<LiveBanner> liveBanners, List<Friend2> friend2s1) throws Exception {
                        // The result is also stored in the homeData field, which onNext reads
                        // instead of its parameter.
                        homeData = new LiveHomeData();
                        homeData.search = searchResult;
                        homeData.banner = liveBanners;
                        homeData.searchTop = friend2s1;
                        return homeData;
                    }
                })
                .subscribe(new ApiObserver<LiveHomeData>() {
                    private int itemCount;
                    private boolean received;

                    @Override
                    public void onNext(LiveHomeData homeData) {
                        super.onNext(homeData);
                        received = true;

                        // Returns before touching any view once the activity is gone or finishing.
                        if (NewFriendListFragment.this.homeData == null || getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        List<LiveBanner> banners = NewFriendListFragment.this.homeData.banner;
                        SearchResult feed = NewFriendListFragment.this.homeData.search;

                        // Headers are rebuilt from scratch in this order: the recommend list, the
                        // webview banners, and then, only when the feed has both lists, the nested
                        // top-results grid and the image banners.
                        friendAdapter.removeAllHeaderView();
                        addRecommendHeader(NewFriendListFragment.this.homeData.searchTop);
                        addWebViewHeaders(banners);

                        // With an incomplete feed, the new headers stay but the grid data is left
                        // unchanged and itemCount stays 0 for onComplete.
                        if (feed == null || feed.getResults() == null || feed.getTopResults() == null) {
                            return;
                        }

                        addFriendHeader(feed);
                        addImageBanners(banners);
                        // For example, 20 results and 4 top results give an itemCount of 24;
                        // onLoadFinished and the scroll-to-top check below read it.
                        itemCount = feed.getResults().size() + feed.getTopResults().size();
                        friendAdapter.notifyDataSetChanged();
                        // Runs after every header is added, so the spacing decoration knows how
                        // many leading positions to treat as headers.
                        spaceDecoration.setHeaderCount(friendAdapter.getHeaderLayoutCount());

                        if (feed != null) {
                            if (isFirstPage) {
                                friendAdapter.setNewData(feed.getResults());
                                lastIndex = -1;

                                if (itemCount > 0) {
                                    mFriendRecycleView.scrollToPosition(0);
                                }
                            } else {
                                friendAdapter.addData(feed.getResults());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // Shows the message and ends the indicator this load started with: the refresh
                    // spinner for a first page, the load-more footer otherwise.
                    @Override
                    public void onError(String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtil.showToast(msg);

                        if (isFirstPage) {
                            mRefreshLayout.setRefreshing(false);
                        } else {
                            friendAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // The offset advances by the page size of 20 only after a completed load
                        // that delivered a result on a live activity; a refresh that delivered
                        // nothing keeps the offset of the list still shown.
                        onLoadFinished(isFirstPage, itemCount);
                        if (received) {
                            mOffset += 20;
                        } else {
                            mOffset = offsetBeforeRefresh;
                        }
                    }
                });
    }

    /**
     * The nested grid shows feed.getTopResults() with its own adapter, the same span count and the same
     * click handler. It is added as a header of the outer list. Descendant focus is blocked so its
     * children don't take focus.
     */
    private void addFriendHeader(SearchResult feed) {
        headerRecyclerView = new RecyclerView(getActivity());
        ViewGroup.LayoutParams layoutParams = new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerRecyclerView.setLayoutParams(layoutParams);
        headerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        headerRecyclerView.setFocusableInTouchMode(false);
        headerRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), mSpanCount);
        headerRecyclerView.setLayoutManager(layoutManager);
        // Uses the userInfo field set in getContentView; each call replaces headerRecyclerView and
        // headerAdapter with new instances.
        headerAdapter = new FriendListAdapter(userInfo.getGender());
        headerRecyclerView.setAdapter(headerAdapter);
        headerAdapter.setNewData(feed.getTopResults());

        RecyclerView.ItemDecoration it = new GridSpacingItemDecoration(mSpanCount,
                getResources().getDimensionPixelSize(R.dimen.space_friend_list_item), true);
        headerRecyclerView.addItemDecoration(it);
        headerAdapter.setOnItemClickListener(mOnItemClickListener);
        friendAdapter.addHeaderView(headerRecyclerView);
        friendHeaderAdded = true;
    }

    /**
     * Adds one carousel header for each banner whose container is "image" and whose gallery is
     * non-empty; banners of other types are skipped here.
     */
    private void addImageBanners(List<LiveBanner> banners) {
        for (final LiveBanner banner : banners) {
            String type = banner.getContainer();

            if ("image".equals(type)) {
                if (banner.getGallery() == null || banner.getGallery().isEmpty()) {
                    continue;
                }


                // Inflated against the recycler without being attached, so its layout params suit
                // the list; the inflated root is itself the Banner.
                final View headerView = LayoutInflater.from(getContext())
                        .inflate(R.layout.header_friend_list_banner_image, mFriendRecycleView, false);

                Banner mBanner = (Banner) headerView;
                mBanner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                mBanner.setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setImages(banner.getGallery())
                        .setImageLoader(new com.youth.banner.loader.ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                BannerInfoGallery gallery = (BannerInfoGallery) path;
                                // Each item passed in is a BannerInfoGallery from
                                // banner.getGallery(). Its image loads with 5-pixel rounded
                                // corners.
                                ImageLoader.load(gallery.getImage(), imageView, new RoundedCornersTransformation(5));
                            }
                        })
                        .start()
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Banner click positions start at 1
                                position = position - 1;

                                // For example, a reported position of 1 maps to gallery index 0;
                                // any index outside the gallery is ignored.
                                if (position >= banner.getGallery().size() || position < 0) {
                                    return;
                                }

                                BannerInfoGallery gallery = banner.getGallery().get(position);
                                if (gallery == null) {
                                    return;
                                }

                                String link = gallery.getLink();
                                DeepLinkRouter.handleUri(getActivity(), link);
                            }
                        });
                mBanner.setFocusableInTouchMode(false);
                mBanner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                friendAdapter.addHeaderView(headerView);
            }
        }
    }

    /**
     * Adds one header for each banner whose container is "webview" and loads that banner's URL
     * into the BrowserView; a null list adds nothing.
     */
    private void addWebViewHeaders(List<LiveBanner> banners) {
        if (banners == null) {
            return;
        }

        for (LiveBanner banner : banners) {
            String bannerType = banner.getContainer();

            if ("webview".equals(bannerType)) {
                // Inflated with no parent, unlike the image banners.
                View webViewLayout = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                BrowserView webView = webViewLayout.findViewById(R.id.webView);
                webView.load(banner.getUrl());
                webView.setFocusableInTouchMode(false);
                friendAdapter.addHeaderView(webViewLayout);
            }
        }
    }


    /**
     * Adds the recommend header only when there is an activity and at least one recommended user.
     */
    private void addRecommendHeader(List<Friend2> friend2s) {
        if (getActivity() == null || friend2s == null || friend2s.isEmpty()) {
            return;
        }

        HomeRecommendHeadView headView = new HomeRecommendHeadView(getActivity());
        headView.showDataList(friend2s);
        friendAdapter.addHeaderView(headView);
    }

    /**
     * For a first page, this stops the spinner and records the header count. For a later page, an
     * itemCount of 0 marks the end of the list; otherwise the footer is reset for the next load.
     */
    private void onLoadFinished(boolean isFirstPage, int itemCount) {
        if (isFirstPage) {
            mRefreshLayout.setRefreshing(false);
            lastIndex = -1;

            if (friendAdapter != null) {
                headerCount = friendAdapter.getHeaderLayoutCount();
            }
        } else {
            if (itemCount == 0) {
                friendAdapter.loadMoreEnd();
            } else {
                friendAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * Fetches one page of the tab's feed at the current mOffset, passing 20, the same step by
     * which mOffset advances. Any error shows a toast, fails the load-more footer for pages after
     * the first, and is replaced by an empty stream. Subscribers therefore see completion without
     * a value and no onError call.
     */
    private Flowable<SearchResult> requestFriendFeed(boolean cache, UserInfo2 userInfo, final boolean isFirstPage, int loadType) {
        return ApiCalls.fetchTabs(tabName, userInfo.getGender(), userInfo.getVideoVerifyStatus(), 0f, 0f, mOffset, 0, 20, cache, true, loadType)
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends SearchResult>>() {
                    @Override
                    public Publisher<? extends SearchResult> apply(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));

                        if (!isFirstPage) {
                            friendAdapter.loadMoreFail();
                        }
                        return Flowable.empty();
                    }
                });
    }

    /**
     * Loads two banner items keyed mPos * 10 and mPos, for example 10 and 1 at the default
     * position. Each error is replaced by the LiveBanner.DEFAULT sentinel, which the combiner
     * drops by identity. The list therefore holds zero to two banners, with the mPos * 10 item
     * first.
     */
    private Flowable<List<LiveBanner>> requestBannerItems(boolean cache) {
        return Flowable.zip(UserRepository.loadItemWithCache(mPos * 10, cache).onErrorResumeNext(Flowable.just(LiveBanner.DEFAULT)),
                UserRepository.loadItemWithCache(mPos, cache).onErrorResumeNext(Flowable.just(LiveBanner.DEFAULT)),
                new BiFunction<LiveBanner, LiveBanner, List<LiveBanner>>() {
                    @Override
                    public List<LiveBanner> apply(LiveBanner liveBanner, LiveBanner liveBanner2) throws Exception {
                        List<LiveBanner> list = new ArrayList<>();
                        if (liveBanner != LiveBanner.DEFAULT) {
                            list.add(liveBanner);
                        }

                        if (liveBanner2 != LiveBanner.DEFAULT) {
                            list.add(liveBanner2);
                        }

                        return list;
                    }
                });
    }

    /**
     * Time of the last refresh or load-more request. It starts at 0, so the first autoRefresh
     * check always passes.
     */
    private long lastRefreshTime;

    /**
     * Saves the offset, restarts paging at 0 and reloads every source without the cache.
     */
    @Override
    public void onRefresh() {
        offsetBeforeRefresh = mOffset;
        mOffset = 0;
        refreshCount = 0;
        lastRefreshTime = System.currentTimeMillis();
        loadHomeData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mRefreshLayout.isRefreshing()) {
            return;
        }

        lastRefreshTime = System.currentTimeMillis();
        requestFriendFeed(false, userInfo, false, DEFAULT_LOAD_TYPE)
                .subscribe(new ApiObserver<SearchResult>() {
                    private int itemCount;
                    private boolean received;

                    // received is set before the activity check; itemCount is set only for results
                    // that reach the adapter.
                    @Override
                    public void onNext(SearchResult feed) {
                        received = true;
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        if (feed == null || feed.getResults() == null) {
                            return;
                        }

                        itemCount = feed.getResults().size();
                        friendAdapter.addData(feed.getResults());
                    }

                    @Override
                    public void onError(String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtil.showToast(msg);
                        friendAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // No value means the feed request failed and requestFriendFeed already
                        // failed the footer, so the offset stays unchanged.
                        if (!received) {
                            return;
                        }

                        if (itemCount == 0) {
                            friendAdapter.loadMoreEnd();
                        } else {
                            friendAdapter.loadMoreComplete();
                        }

                        // Advances by 20 even when the page was shorter than that or empty.
                        mOffset += 20;
                    }
                });
    }

    /**
     * Each hide or show change runs the three-minute auto-refresh check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        autoRefresh();
    }

    private void autoRefresh() {
        // 3 * 60 * 1000 is 180000 ms, three minutes since lastRefreshTime.
        boolean needAutoRefresh = System.currentTimeMillis() - lastRefreshTime > 3 * 60 * 1000;

        if (needAutoRefresh) {
            onRefresh();
        }
    }

    private boolean firstResume = true;

    /**
     * The first resume is skipped because the first load comes from onVisibilityChanged. Later
     * resumes refresh only when the fragment is not hidden, is visible, and is visible to the
     * user.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            firstResume = false;
            return;
        }

        if (!isHidden && isVisible() && visibleToUser) {
            autoRefresh();
        }
    }

    /**
     * Drops the view references and releases the video player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mFriendRecycleView = null;
        friendAdapter = null;
        mRefreshLayout = null;

        if (videoPlayer != null) {
            videoPlayer.destroy();
        }
    }
}
