/*
 * Builds the main tab screen from a home configuration: each tab item of type "livelist" becomes a
 * NewLiveListView page and every other item becomes a DynamicListView page, held in a ViewPager
 * driven by a TabLayout. init creates the adapter and loads the configuration cache-first, while a
 * tap on the failure tip reloads it through fetchAndStoreCached behind a loading dialog. Selecting
 * a page updates currentIsLive and the send button, and onSendClick reads that flag after a
 * permission grant to choose between creating a live room and opening video recording. Showing the
 * fragment again refreshes stale live pages.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PermissionUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.module.live.LiveRoomManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseMainFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.btn_send)
    TextView btn_send;

    private ViewPagerAdapter pagerAdapter;

    /**
     * Stays null until a configuration arrives; then holds the four-tab list, or the two-tab list
     * when the four-tab one is null.
     */
    private List<TabItem> data = null;
    /**
     * pageViews and tabTitles are parallel: index i of each is pager position i, and both are
     * appended to by setupTabs.
     */
    private List<View> pageViews = new ArrayList<>();

    private List<String> tabTitles = new ArrayList<>();

    /**
     * Decides whether the send button is visible at all, on every page.
     */
    private boolean liveEnabled;

    private String liveRoomId;

    private LoadingDialog2 loadingDialog;
    /**
     * Starts true, so onResume refreshes nothing until onHiddenChanged has reported the fragment
     * as shown.
     */
    private boolean isHidden = true;
    /**
     * Written by updateSendButton for the selected page and read by onSendClick.
     */
    private boolean currentIsLive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs init to have created pagerAdapter first; it hands the filled lists to the adapter and
     * then calls updateSendButton(0), so the button matches the first page before any
     * page-selected event arrives.
     */
    private void setupTabs() {
        if (data != null && pageViews != null) {
            for (int i = 0; i < data.size(); i++) {
                TabItem dynamicTab = data.get(i);
                // The literal is compared against the type, so a null type falls through to a
                // DynamicListView page.
                if ("livelist".equals(dynamicTab.realmGet$type())) {
                    pageViews.add(new NewLiveListView(getActivity(), dynamicTab.realmGet$name(), liveEnabled, liveRoomId));
                } else {
                    pageViews.add(new DynamicListView(this, dynamicTab.realmGet$name()));
                }
                tabTitles.add(dynamicTab.realmGet$title());
            }
        }
        pagerAdapter.setData(pageViews, tabTitles);
        updateSendButton(0);
        tv_fail_tips.setVisibility(View.GONE);
    }

    /**
     * The loading dialog shown here is dismissed on the error path and at the end of the success
     * path.
     */
    private void requestData() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        ApiManager.fetchAndStoreCached().subscribe(new HttpCallback() {
            @Override
            public void onSuccess(Object homeConfig) {
                handleHomeConfig((HomeConfig)homeConfig);
            }

            @Override
            public void onError(String msg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            public void handleHomeConfig(HomeConfig homeConfig) {
                if (homeConfig != null) {
                    if (homeConfig.getBaseInfo() != null) {
                        // Only a flag value of 1 enables live features; any other value disables
                        // them.
                        liveEnabled = homeConfig.getBaseInfo().getLiveEnabledFlag() == 1;
                        liveRoomId = homeConfig.getBaseInfo().getLiveRoomId();
                    }
                    data = homeConfig.getItemsFour();
                    // The fallback applies only to null; an empty four-tab list is kept and ends
                    // in the failure tip below.
                    if (data == null) {//没有四个tab的数据时，回退到两个tab的数据
                        data = homeConfig.getItemsTwo();
                    }
                }
                // When the configuration itself is null, data keeps whatever an earlier load
                // stored, and tabs are built from that.
                if (data != null && !data.isEmpty()) {
                    setupTabs();
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initView() {
    }

    /**
     * Both bound views share this handler; the view id selects retry or send.
     */
    @OnClick({R.id.tv_fail_tips, R.id.btn_send})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fail_tips:
                requestData();
                break;
            case R.id.btn_send:// 发布/创建房间
                onSendClick();
                break;
            default:
                break;
        }
    }

    private void onSendClick() {
        new LoadingDialog2(getActivity());
        // The permission callback runs only on success; on a grant, currentIsLive picks between
        // creating the live room for liveRoomId and opening the recorder.
        PermissionUtil.requestPermission(getActivity(), getActivity().getString(R.string.live_video_target),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        if (currentIsLive) {
                            LiveRoomManager.getInstance().createLiveRoom(getActivity(), liveRoomId);
                        } else {
                            IntentLauncher.openVideoRecordWithTag(getActivity(), 200, 2);
                        }
                    }
                });
    }

    @Override
    public void init() {
        pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // This load is cache-first, shows no dialog and ignores errors, unlike the retry path in
        // requestData.
        ApiManager.loadCachedOrFetch().subscribe(new HttpCallback() {
            @Override
            public void onSuccess(Object homeConfig) {
                handleHomeConfig((HomeConfig)homeConfig);
            }

            public void handleHomeConfig(HomeConfig homeConfig) {
                super.onSuccess(homeConfig);
                if (homeConfig != null) {
                    data = homeConfig.getItemsFour();
                    if (homeConfig.getBaseInfo() != null) {
                        liveEnabled = homeConfig.getBaseInfo().getLiveEnabledFlag() == 1;
                        liveRoomId = homeConfig.getBaseInfo().getLiveRoomId();
                    }
                    if (data == null) {//没有四个tab的数据时，回退到两个tab的数据
                        data = homeConfig.getItemsTwo();
                    }
                    // An empty or missing list shows the failure tip, which the user can tap to
                    // retry.
                    if (data != null && !data.isEmpty()) {
                        setupTabs();
                    } else {
                        tv_fail_tips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK and a result intent removes an item; "position"
        // defaults to -1 when the extra is absent.
        if (requestCode == 101 && data != null && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (getCurrentListView() != null) {
                getCurrentListView().removeItem(position);
            }
        }
    }

    /**
     * Returns the current page only when it is a DynamicListView, so live pages yield null and no
     * removal happens.
     */
    private DynamicListView getCurrentListView() {
        if (pageViews != null && viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            if (pageViews.get(currentItem) != null && pageViews.get(currentItem) instanceof DynamicListView) {
                return ((DynamicListView)pageViews.get(currentItem));
            }
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateSendButton(position);
    }

    /**
     * The bounds check makes the call a no-op before tabs exist; for example updateSendButton(0)
     * with no pages leaves the button unchanged.
     */
    private void updateSendButton(int position) {
        if (pageViews != null && position >= 0 && position < pageViews.size() && pageViews.get(position) != null) {
            currentIsLive = pageViews.get(position) instanceof NewLiveListView;
            if (currentIsLive) {
                ((NewLiveListView)pageViews.get(position)).refreshIfStale();
            }
            // The label follows the page kind, while visibility follows only liveEnabled.
            btn_send.setText(currentIsLive ? "创建房间" : "发布");
            btn_send.setVisibility(liveEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.e("onPageStateChanged", "state:" + state);
    }


    /**
     * Returning to a fragment that was last shown replays onHiddenChanged(false), so live pages
     * refresh again after resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("DynamicFriendList", "onResume: sVisible = "+ isVisible());
        if (!isHidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("DynamicFriendList", "onHiddenChanged:" + hidden);
        isHidden = hidden;
        // Every live page is refreshed when shown, not just the selected one.
        if (!hidden && pageViews != null) {
            for (int i = 0; i < pageViews.size(); i++) {
                if (pageViews.get(i) != null && pageViews.get(i) instanceof NewLiveListView) {
                    ((NewLiveListView)pageViews.get(i)).refreshIfStale();
                }
            }
        }
    }
}
