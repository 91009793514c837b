/*
 * Shows one home tab's paged user list in a grid inside a pull-to-refresh layout, with optional
 * banner or web headers above the list. The view is built the first time the page is asked for
 * content, and data loads when the page first becomes visible. loadData merges a paged list
 * request with a header request into one stream. Refresh resets mOffset to 0, and load-more
 * continues from mOffset. Scroll events turn adapter positions into data positions so
 * VideoAutoPlayer knows which list cells are fully on screen. After a page has loaded, showing it
 * again triggers a reload only if more than three minutes have passed since the last one.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.BannerInfoGallery;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.LiveBanner;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.UserInfo2;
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
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAB_NAME_ARG = "tabName";
    private static final String SPAN_COUNT_ARG = "spanCount";
    private static final String POS_ARG = "pos";


    /**
     * Builds the Bundle that onCreate reads back: tab name for the list request, span count, and
     * pos, which selects the two header items in loadHeaderItems.
     */
    public static Bundle newArguments(String tabName, int spanCount, int pos) {
        Bundle data = new Bundle();
        data.putString(TAB_NAME_ARG, tabName);
        data.putInt(SPAN_COUNT_ARG, spanCount);
        data.putInt(POS_ARG, pos);
        return data;
    }

    private static final int DEFAULT_SPAN_COUNT = 2;
    private static final int DEFAULT_POS = 1;

    private static final int LIST_SPAN_COUNT = 2;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mFriendRecycleView;
    private BaseFriendAdapter friendAdapter; // 适配器
    private String tabName;
    private int mSpanCount = DEFAULT_SPAN_COUNT;
    private int mPos = DEFAULT_POS;
    private int mOffset; // 加载到数据的索引
    private boolean listRequestFailed;
    private GridSpacingItemDecoration itemDecoration;
    private boolean contentCreated;
    private VideoAutoPlayer videoPlayer;
    private boolean isPageVisible;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave the field defaults: a 2-column span and pos 1.
        Bundle arguments = getArguments();
        if(arguments != null) {
            tabName = arguments.getString(TAB_NAME_ARG);
            mSpanCount = arguments.getInt(SPAN_COUNT_ARG, LIST_SPAN_COUNT);
            mPos = arguments.getInt(POS_ARG, DEFAULT_POS);
        }

        // A stored span of 0 would make an invalid grid, so it falls back to 2 columns.
        mSpanCount = mSpanCount == 0 ? LIST_SPAN_COUNT : mSpanCount;
    }

    @Override
    public View getContentView() {
        FragmentActivity context = getActivity();
        if (context == null) return null;

        // Builds the views only once and returns the same refresh layout on later calls. The span
        // from the arguments is replaced here: gender 1, which is also used when no user is
        // stored, gets 2 columns and any other gender gets 1.
        if (!contentCreated) {
            UserInfo2 userInfo = UserRepository.getUserInfo();
            int sex = userInfo != null ? userInfo.getGender() : 1;
            mSpanCount = sex == 1 ? 2 : 1;

            mFriendRecycleView = new RecyclerView(context);
            mFriendRecycleView.setBackgroundColor(Color.WHITE);
            // 给RecycleView 添加一个margin
            int space = getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
            if (sex == 1) {
                itemDecoration = new GridSpacingItemDecoration(mSpanCount, space, true);
            } else {
                itemDecoration = new GridSpacingItemDecoration(mSpanCount, space, 0, space, 0, true);
            }
            mFriendRecycleView.addItemDecoration(itemDecoration);
            // With padding not clipping children, items can scroll through the padding area that
            // the spacing decoration needs.
            mFriendRecycleView.setClipToPadding(false);
            mFriendRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            GridLayoutManager layoutManager = new GridLayoutManager(context, mSpanCount);
            mFriendRecycleView.setLayoutManager(layoutManager);

            friendAdapter = new FriendListAdapter(sex);
            // Load-more callbacks come back through onLoadMoreRequested.
            friendAdapter.setOnLoadMoreListener(this, mFriendRecycleView);
            mFriendRecycleView.setAdapter(friendAdapter);

            mFriendRecycleView.addOnItemTouchListener(itemClickListener);
            mRefreshLayout = new SwipeRefreshLayout(context);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.blue_57aef5));
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.addView(mFriendRecycleView);
            contentCreated = true;
        }
        return mRefreshLayout;
    }


    /**
     * Called from the first-visible branch of onVisibilityChanged, after getContentView has
     * created mFriendRecycleView. The player is kept in a field so visibility changes and
     * onDestroy can reach it.
     */
    private void setupVideoScroll() {
        if(videoPlayer == null) {
            videoPlayer = new VideoAutoPlayer(mFriendRecycleView, R.id.videoView);
        }

        mFriendRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // 头部数量，用于把列表位置换算成数据位置
                    private int headerCount;
                    private boolean headerCounted;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        videoPlayer.onScrollStateChanged(newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // This cast works because the layout manager set in getContentView is a
                        // GridLayoutManager, which extends LinearLayoutManager.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        int firstCompletePos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastCompletePos = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                        // Re-read whenever renderHeaders has added or removed headers since the
                        // last scroll.
                        if (!headerCounted || headerCount != friendAdapter.getHeaderLayoutCount()) {
                            headerCount = friendAdapter.getHeaderLayoutCount();
                            headerCounted = true;
                        }

                        // Headers come first in the adapter, so the header count is subtracted to
                        // get data indexes. With 2 headers, adapter positions 3 and 6 become 1 and
                        // 4, and any result at or below 0 is clamped to 0.
                        firstCompletePos = (firstCompletePos - headerCount) > 0 ? (firstCompletePos - headerCount) : 0;
                        lastCompletePos = (lastCompletePos - headerCount) > 0 ? (lastCompletePos - headerCount) : 0;

                        videoPlayer.setVisibleRange(firstCompletePos, lastCompletePos);
                    }

                });
    }

    /**
     * The first time the page is detected as visible it shows the spinner, attaches the video
     * scroll handling and runs the first load. Whether that load may use the cache depends on a
     * stored preference. Later visits only call autoRefresh, which is limited by time.
     * mRefreshLayout is null until getContentView has run, so nothing loads before the views
     * exist.
     */
    @Override
    public void onVisibilityChanged(boolean firstDetectedVisible, boolean isVisible) {
        isPageVisible = isVisible;
        if (isVisible && mRefreshLayout != null) {
            if (firstDetectedVisible) {
                mRefreshLayout.setRefreshing(true);
                setupVideoScroll();
                loadData(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false));
            } else {
                autoRefresh();
            }
        }
        if (videoPlayer != null) {
            if (isVisible) {
                // A fake idle scroll state lets the player pick a cell to play again once the page
                // is back on screen.
                videoPlayer.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            } else {
                videoPlayer.pause();
            }
        }
    }

    private void loadData(boolean cache) {
        UserInfo2 userInfo = UserRepository.getUserInfo();
        // Without a stored user nothing is requested, and any refresh spinner that is already
        // showing stays on.
        if (userInfo == null) return;
        // An offset of 0 means a first page. Only a first page replaces the list and fetches
        // headers, while later pages are appended.
        boolean firstPage = mOffset == 0;
        // Cleared before each request so that a failure from an earlier page does not block the
        // load-more state of this one.
        listRequestFailed = false;

        Flowable<SearchResult> tabsObservable = createFriendListRequest(cache, userInfo, firstPage);
        Flowable<List<LiveBanner>> headerObservable = firstPage ? loadHeaderItems(cache) : Flowable.<List<LiveBanner>>empty();
        // 列表数据和头部数据在同一个流中下发，onNext 中按类型区分
        Flowable.merge(tabsObservable, headerObservable).subscribe(new ApiObserver<Object>() {
            private int loadedCount;

            @Override
            public void onComplete() {
                super.onComplete();
                // Stream callbacks can arrive after the activity is finishing, so UI work is
                // skipped then.
                if (getActivity() == null || getActivity().isFinishing()) return;

                if (firstPage) {
                    mRefreshLayout.setRefreshing(false);
                } else {
                    // An empty next page ends load-more for good. A page with items lets the next
                    // one be requested. After a failure, the error path has already called
                    // loadMoreFail.
                    if (!listRequestFailed && loadedCount == 0)
                        friendAdapter.loadMoreEnd();
                    else if (!listRequestFailed)
                        friendAdapter.loadMoreComplete();
                }

                // The offset moves forward by the number of rows received. For example, 0 plus 20
                // rows gives 20, so the next page asks from row 20. A refresh then sets it back to
                // 0.
                mOffset += loadedCount;
            }

            @Override
            public void onError(String message) {
                if (getActivity() == null || getActivity().isFinishing()) return;

                ToastUtil.showToast(message);

                if (firstPage) {
                    mRefreshLayout.setRefreshing(false);
                } else
                    friendAdapter.loadMoreFail();
            }

            @Override
            public void onNext(Object o) {
                if (getActivity() == null || getActivity().isFinishing()) return;

                if (o instanceof List) {
                    renderHeaders((List<LiveBanner>) o);
                } else {
                    SearchResult searchResult = (SearchResult) o;
                    if (searchResult == null || searchResult.getResults() == null) {
                        return;
                    }
                    loadedCount = searchResult.getResults().size();
                    if (firstPage) {
                        friendAdapter.setNewData(searchResult.getResults());
                        // Scrolls back to the top after a refresh so the new first page is shown
                        // from its start.
                        if (loadedCount > 0) mFriendRecycleView.scrollToPosition(0);
                    } else {
                        friendAdapter.addData(searchResult.getResults());
                    }
                }
            }

        });
    }

    /**
     * 拉取列表数据；出错时提示并结束该请求，不影响头部数据
     */
    private Flowable<SearchResult> createFriendListRequest(boolean cache, UserInfo2 userInfo, final boolean firstPage) {
        // Each request asks for 20 rows starting at mOffset.
        return ApiCalls.fetchTabs(
                tabName, userInfo.getGender(), userInfo.getVideoVerifyStatus(),
                0, 0, mOffset, 0,20, cache, false, mSpanCount)
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends SearchResult>>() {
                    @Override
                    public Publisher<? extends SearchResult> apply(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ApiErrorHelper.getErrorMessage(throwable));
                        // A first page only shows the toast, because onComplete still stops the
                        // spinner. On later pages, the flag stops onComplete from also marking
                        // load-more as complete or ended.
                        if (!firstPage) {
                            listRequestFailed = true;
                            friendAdapter.loadMoreFail();
                        }

                        // Replacing the error with an empty stream lets the merged stream
                        // complete, so header items are still shown.
                        return Flowable.empty();
                    }
                });
    }

    /**
     * Requests two items whose ids depend on the tab position: pos 2 asks for ids 20 and 2. A
     * failed request becomes LiveBanner.DEFAULT, which the zip step drops by identity, so the list
     * can have 0, 1 or 2 entries. An empty list then clears existing headers in renderHeaders.
     */
    private Flowable<List<LiveBanner>> loadHeaderItems(boolean cache) {
        // 拉取两个头部数据，去掉占位的默认值后合并成列表
        return Flowable.zip(
                UserRepository.loadItemWithCache(
                        mPos * 10,
                        cache)
                        .onErrorResumeNext(Flowable.just(LiveBanner.DEFAULT)),
                UserRepository.loadItemWithCache(
                        mPos,
                        cache)
                        .onErrorResumeNext(Flowable.just(LiveBanner.DEFAULT)),
                new BiFunction<LiveBanner, LiveBanner, List<LiveBanner>>() {
                    @Override
                    public List<LiveBanner> apply(LiveBanner homeItem, LiveBanner homeItem2) throws Exception {
                        List<LiveBanner> result = new ArrayList<>();
                        if (homeItem != LiveBanner.DEFAULT) {
                            result.add(homeItem);
                        }
                        if (homeItem2 != LiveBanner.DEFAULT) {
                            result.add(homeItem2);
                        }
                        return result;
                    }
                });

    }

    private void renderHeaders(List<LiveBanner> bannerList) {
        // Existing headers are removed first so a refresh does not stack a second set.
        if (friendAdapter != null) friendAdapter.removeAllHeaderView();  // 将集合中的headerView 全部移除
        if (bannerList.isEmpty()) return;

        for (final LiveBanner banner : bannerList) {
            final View bannerView;
            // An image carousel is made only when the gallery has images. A "webview" container
            // loads its URL. Any other container adds no header.
            if ("image".equals(banner.getContainer()) && banner.getGallery() != null && !banner.getGallery().isEmpty()) {
                bannerView = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_image, mFriendRecycleView, false);
                Banner imgBanner = (Banner) bannerView;
                imgBanner.setIndicatorGravity(6).setBannerStyle(1)
                        .setImages(banner.getGallery())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                BannerInfoGallery homeBannerInfo = (BannerInfoGallery) path;
                                com.pingan.baselibs.utils.ImageLoader.load(homeBannerInfo.getImage(), imageView);
                            }
                        }).start().setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // 轮播图的位置从1开始
                        int newPos = position - 1;
                        if (newPos < banner.getGallery().size() && newPos >= 0) {
                            BannerInfoGallery bannerInfoGallery = banner.getGallery().get(newPos);
                            if (bannerInfoGallery == null) return;
                            String targetUri = bannerInfoGallery.getLink();
                            DeepLinkRouter.handleUri(getActivity(), targetUri);
                        }
                    }
                });
            } else if ("webview".equals(banner.getContainer())) {
                bannerView = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                BrowserView webView = (BrowserView) bannerView.findViewById(R.id.webView);
                webView.load(banner.getUrl());
            } else {
                bannerView = null;
            }

            if (bannerView != null) {
                friendAdapter.addHeaderView(bannerView);
                friendAdapter.notifyDataSetChanged();
            }
        }

        // Gives the spacing decoration the header count that is now in the adapter.
        itemDecoration.setHeaderCount(friendAdapter.getHeaderLayoutCount());
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            FragmentActivity context = getActivity();
            if (context == null) return;
            // Uses the adapter's own item for this position.
            Friend2 friend2 = friendAdapter.getItem(position);
            if(friend2 == null) return;

            // Saves the clicked friend into the in-memory Realm before any screen is opened.
            ModelDataManager.getInMemRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(friend2);
                }
            });
            // A non-empty newTarget deep link takes priority, and otherwise the profile is opened
            // by user id.
            if(!TextUtils.isEmpty(friend2.getNewTarget())) {
                DeepLinkRouter.handleUri(context, friend2.getNewTarget());
            } else {
                IntentLauncher.openFriendDetails(context, friend2.getUserid());
            }

        }
    };

    @Override
    public void onRefresh() {
        // Setting the offset to 0 makes loadData treat this as a first page: the list is replaced
        // and headers are fetched again.
        mOffset = 0;
        lastRefreshTime = System.currentTimeMillis();
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ignored while a refresh is running, so a next-page request cannot run at the same time
        // as a first-page reload.
        if (!mRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            loadData(false);
        }
    }

    /**
     * Starts as true, so onResume does not refresh until onHiddenChanged has reported the fragment
     * as shown.
     */
    private boolean isHidden = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!isHidden) {
            autoRefresh();
        }
    }

    private void autoRefresh() {
        // 3 * 60 * 1000 = 180000 ms, so a refresh only happens when more than three minutes have
        // passed since the last refresh or load-more.
        if (System.currentTimeMillis() - lastRefreshTime > 3 * 60 * 1000) {
            onRefresh();
        }
    }

    private long lastRefreshTime;
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the fragment is not hidden, is visible, and is the visible page in
        // the pager.
        if (!isHidden && isVisible() && isPageVisible) {
            autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view and adapter references, and releases the player, when the fragment is
        // destroyed.
        mFriendRecycleView = null;
        friendAdapter = null;
        mRefreshLayout = null;
        if(videoPlayer != null) {
            videoPlayer.destroy();
            videoPlayer = null;
        }
    }
}
