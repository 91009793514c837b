/*
 * Home screen with a tab pager whose tabs come from a stored HomeConfig or, when none is stored,
 * from the network. A failure shows a tip that can be tapped to try again. Each tab is a list
 * fragment built by TabPagerAdapter, with the first tab's fragment loading right away. Hide and
 * show events are passed on to the current tab. Each resume or show reloads user settings, which
 * control the video-verify tip and the video-accept row. Clicking that row sends the opposite of
 * the current acceptVideo value.
 */
package com.dalretec.rabbitapp.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.TabItem;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.mvideoplayer.VideoPlayerManager;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;

import io.realm.Realm;

import java.util.List;

public class HomeFragment extends BaseMainFragment {

    @BindView(R.id.btn_rank)
    View btnRank;
    @BindView(R.id.btn_search)
    View btnSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_video_verify_tip)
    View layoutVideoVerifyTip;
    @BindView(R.id.rl_video_setting)
    RelativeLayout rl_video_setting;
    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;

    private LoadingDialog2 loadingDialog;
    /**
     * Tab list shared by the adapter. It is filled from Realm in onCreate or by loadHomeData, and
     * it stays null if both find nothing.
     */
    private List<TabItem> data = null;

    private TabPagerAdapter tabAdapter;

    private int currentIndex;
    private boolean isHidden;
    /**
     * Latest settings from loadSettings. onViewClicked reads its acceptVideo value to decide what
     * to send.
     */
    private SystemSettings verifyInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        HomeConfig config = realm.where(HomeConfig.class).findFirst();
        if (config != null) {
            // copyFromRealm gives a detached copy, so the tabs can still be read after
            // realm.close.
            config = realm.copyFromRealm(config);
        }
        if (config != null) {
            data = config.getTabs();
        }
        realm.close();
    }

    /**
     * Shows a dialog while fetching the config. A null config keeps the current tabs. If no tabs
     * remain, the failure tip stays visible, and tapping it calls this method again.
     */
    private void loadHomeData() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        ApiManager.fetchAndStoreCached().subscribe(new HttpCallback() {
            @Override
            public void onError(String msg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object data) {
                renderConfig((HomeConfig) data);
            }

            public void renderConfig(HomeConfig config) {
                if (config != null) {
                    data = config.getTabs();
                }
                if (data == null || data.isEmpty()) {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                } else {
                    tabAdapter.setData(data);
                    tabAdapter.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }
        });

    }

    @Override
    public void initView() {
        tabAdapter = new TabPagerAdapter();
        tabAdapter.setData(data);

        viewPager.setAdapter(tabAdapter);
        if (data == null || data.isEmpty()) {
            loadHomeData();
        } else {
            // Tabs cached from an earlier session are shown without waiting for the network.
            tv_fail_tips.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(tabAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stores the selected page so onHiddenChanged can tell that tab when the home
                // screen is hidden or shown.
                currentIndex = position;
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        // Placeholder so the video-setting click has an object before loadSettings answers.
        verifyInfo = new SystemSettings();
    }

    /**
     * Sends the option change to the server and hides the setting row only if the update succeeds.
     * A failure shows a toast and leaves the row as it was.
     */
    public void setVideoSetting(Integer tag, Integer order) {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        FeedbackApi.updateOptions(tag, order, null)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast(R.string.set_success);
                        rl_video_setting.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(R.string.set_failed);
                        loadingDialog.dismiss();
                    }
                });

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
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
    public void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared video player when the home screen is destroyed.
        VideoPlayerManager.getInstance().onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        // Passes the change on to the current tab. FriendListFragment calls autoRefresh when it is
        // shown.
        if (tabAdapter != null && tabAdapter.getItem(currentIndex) != null) {
            tabAdapter.getItem(currentIndex).onHiddenChanged(isHidden);
        }
        if (!isHidden) {
            updateUI();
        }
    }

    private void updateUI() {
        if (!isHidden) updateMainActivity();

        UserInfo2 userInfo2 = UserRepository.getUserInfo();
        if (userInfo2 != null) {
            if (layoutVideoVerifyTip != null) {
                // The verify tip is shown only when the user's video verify status is 1.
                if (userInfo2.getVideoVerifyStatus() == 1) {
                    layoutVideoVerifyTip.setVisibility(View.VISIBLE);
                } else {
                    layoutVideoVerifyTip.setVisibility(View.GONE);
                }
            }
        }

        FeedbackApi.loadSettings(false)
                .subscribe(new ApiObserver() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(Object data) {
                        applyVerifyInfo((SystemSettings) data);
                    }

                    public void applyVerifyInfo(SystemSettings info) {
                        verifyInfo = info;
                        if (rl_video_setting != null && verifyInfo != null) {
                            // The row is shown only when acceptVideo is 2.
                            rl_video_setting.setVisibility(verifyInfo.getAcceptVideo() == 2 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
    public void updateMainActivity() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshAdIfNeeded();
        }
    }

    @OnClick({R.id.rl_video_setting, R.id.btn_rank, R.id.btn_search, R.id.layout_video_verify_tip, R.id.tv_fail_tips})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fail_tips:
                loadHomeData();
                break;
            case R.id.rl_video_setting:
                // Toggles the setting: a current value of 1 sends 2, and any other value sends 1.
                // The tag is sent as null.
                setVideoSetting(null, verifyInfo.getAcceptVideo() == 1 ? 2 : 1);
                break;
            case R.id.btn_search:
                IntentLauncher.openSearch(getActivity());
                break;
            case R.id.layout_video_verify_tip:
                // Video recording opens only after the permission request succeeds.
                PermissionUtil.requestPermission(getActivity(), getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        IntentLauncher.openVideoRecordDefault(getActivity());
                    }
                });
                break;
            case R.id.btn_rank:
                String url = "https://user.appsite.example/topusers.php";
                IntentLauncher.openBrowser(getActivity(), url, null, true);
                break;
        }
    }

    private class TabPagerAdapter extends BaseFragmentPagerAdapter {

        TabPagerAdapter() {
            super(HomeFragment.this.getActivity(), HomeFragment.this.getChildFragmentManager());
        }

        @Override
        public CharSequence getPageTitle(int position, Object tabItem) {
            return getTabTitle(position, (TabItem) tabItem);
        }

        @Override
        public Fragment createFragment(int position, Object tabItem) {
            return createTabFragment(position, (TabItem) tabItem);
        }

        public CharSequence getTabTitle(int position, TabItem tabItem) {
            return tabItem.getTitle();
        }

        /**
         * Only the first tab loads data right away and uses NewFriendListFragment. The span
         * argument is 3 when the tab name is a suffix of "discovery" and 2 otherwise, but
         * FriendListFragment replaces it with a gender-based span when it builds its view. pos is
         * position + 1, so the first tab asks for header ids 10 and 1.
         */
        public Fragment createTabFragment(int position, TabItem tabItem) {
            boolean loadData = position == 0;
            Bundle pageArguments = FriendListFragment.newArguments(
                    tabItem.realmGet$name(),
                    "discovery".endsWith(tabItem.realmGet$name()) ? 3: 2,
                    position + 1
            );
            return BasePagerFragment.newInstance(context,
                    position == 0 ? NewFriendListFragment.class: FriendListFragment.class,
                    pageArguments,
                    loadData);
        }
    }

}
