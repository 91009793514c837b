/*
 * Fills the profile tab with the stored user's avatar, name, id, VIP badge, guard counts and
 * video-verification status. updateUI reloads this from UserRepository on every onResume. The VIP
 * badge depends on icons in the cached home config. init fetches that config when it is missing
 * and redraws the badge once it arrives. Each button opens another screen or a web page through
 * IntentLauncher. Video verification starts only for an unverified user, and only after a
 * permission request succeeds.
 */
package com.dalretec.rabbitapp.module.mine;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.modellib.user.CallApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.config.ConfigManager;
import com.dalretec.modellib.data.model.GuardStats;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;

import java.io.File;

public class MineFragment extends BaseMainFragment {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_i_guard_num)
    TextView tvIGuardNum;
    @BindView(R.id.tv_guard_me_num)
    TextView tvGuardMeNum;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;
    @BindView(R.id.btn_i_guard)
    LinearLayout btn_i_guard;
    @BindView(R.id.btn_share)
    TextView btn_share;
    @BindView(R.id.videoVerifyLayout)
    RelativeLayout videoVerifyLayout;
    @BindView(R.id.tv_verify_status)
    TextView tvVerifyStatus;
    @BindView(R.id.btn_bug_vip)
    TextView btnBugVip;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.btn_my_earnings)
    TextView btnMyEarnings;
    @BindView(R.id.btn_video_verify)
    TextView btnVideoVerify;
    @BindView(R.id.btn_price_setting)
    TextView btnPriceSetting;
    @BindView(R.id.btn_settings)
    TextView btnSettings;

    private UserInfo2 userInfo;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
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
    public void initView() {
        loadingDialog = new LoadingDialog2(getActivity());
    }

    @Override
    public void init() {
        // Fetches only when nothing is cached. The badge is redrawn on success because
        // showVipBadge returns early without a matching config icon. Fetch errors are ignored.
        if (null == ConfigManager.getInstance().getHomeConfig()) {
            ApiManager.fetchAndStoreCached().subscribe(new HttpCallback<HomeConfig>() {
                @Override
                public void onSuccess(HomeConfig data) {
                    super.onSuccess(data);
                    if (null != userInfo) {
                        showVipBadge(userInfo.getVip());
                    }
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows changes to the stored user made while other screens were
        // open.
        updateUI();
    }

    public void updateUI() {
        userInfo = UserRepository.getUserInfo();
        // With no stored user the views keep whatever they showed before.
        if (userInfo == null) return;
        ImageLoader.load(userInfo.getAvatar(), ivHead);
        tvName.setText(userInfo.getNickname());
        tvId.setText(getString(R.string.format_id, userInfo.getUsernum()));
        showVipBadge(userInfo.getVip());
        GuardStats guardStats = userInfo.getGuardStats();
        if (guardStats != null) {
            tvIGuardNum.setText(String.valueOf(guardStats.getIGuardCount()));
            tvGuardMeNum.setText(String.valueOf(guardStats.getGuardMeCount()));
        }
        // Status 1 and 2 show text without an arrow; any other value shows only the arrow, and of
        // those only status 0 starts verification on tap.
        switch (userInfo.getVideoVerifyStatus()) {
            case 1:
                tvVerifyStatus.setText(R.string.verify_ok);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 2:
                tvVerifyStatus.setText(R.string.verify_now);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            default:
                tvVerifyStatus.setText(null);
                tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0);
                break;
        }
    }

    private void showVipBadge(int vip) {
        // Level 0 hides the badge. Any other level builds an icon key from its number, e.g. 3
        // gives vip_3_big.
        if (vip == 0) {
            tvVip.setVisibility(View.GONE);
            return;
        }
        IconImage icon = ConfigManager.getInstance().getIconImage(String.format("vip_%s_big", vip));
        // Without a matching icon the badge keeps its previous visibility.
        if (icon == null) return;
        tvVip.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = tvVip.getLayoutParams();
        // Height is fixed at 14 dp and width follows the icon's ratio, so a 200 by 40 icon gives
        // 14 × 200 / 40 = 70 dp. If either side is zero the width falls back to 70 dp.
        float imageSize = icon.getW() != 0 && icon.getH() != 0 ? 14 * icon.getW() / icon.getH() : 70f;
        layoutParams.width = ScreenUtil.dpToPx(imageSize);
        layoutParams.height = ScreenUtil.dpToPx(14f);
        com.pingan.baselibs.utils.transform.ImageLoader.loadBackground(icon.getUrl(), tvVip);
    }

    @OnClick({R.id.bar_base_info, R.id.btn_private_settings, R.id.btn_i_guard, R.id.btn_guard_me, R.id.btn_share,
            R.id.videoVerifyLayout, R.id.btn_bug_vip, R.id.btn_charge, R.id.btn_my_earnings, R.id.btn_price_setting,
            R.id.btn_settings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_base_info:
                // This needs user info from updateUI; a tap before it loads does nothing.
                if (userInfo == null) return;
                IntentLauncher.openFriendDetails(getActivity(), userInfo.getUserId());
                break;
            case R.id.btn_charge:
                IntentLauncher.openChargeCoin(getActivity());
                break;
            case R.id.btn_private_settings:
                IntentLauncher.openBrowser(getActivity(), "https://setting.app.example/setprivacy.php",
                        getString(R.string.private_settings), true);
                break;
            case R.id.btn_my_earnings:
                IntentLauncher.openBrowser(getActivity(), "https://pay.app.example/income.php",
                        getString(R.string.my_earnings), true);
                break;
            case R.id.btn_i_guard:
                IntentLauncher.openBrowser(getActivity(), "https://user.app.example/guardlist.php",
                        getString(R.string.i_guard), true);
                break;
            case R.id.btn_guard_me:
                IntentLauncher.openBrowser(getActivity(), "https://user.app.example/myguardian.php",
                        getString(R.string.guard_me), true);
                break;
            case R.id.btn_share:
                IntentLauncher.openBrowser(getActivity(), "https://pay.app.example/share.php",
                        getString(R.string.share), true);
                break;
            case R.id.btn_bug_vip: {
                // The device manufacturer from Build.MANUFACTURER goes in as the brand query
                // parameter, and no title is passed.
                String vipUrl = String.format("%s?brand=%s", "https://pay.app.example/vipshop.php", Build.MANUFACTURER);
                IntentLauncher.openBrowser(getActivity(), vipUrl, null, true);
                break;
            }
            case R.id.btn_price_setting: {
                IntentLauncher.openPriceSetting(getActivity());
                break;
            }
            case R.id.videoVerifyLayout: {
                // Any status other than 0 ignores the tap.
                if (userInfo != null && userInfo.getVideoVerifyStatus() == 0) {
                    startVideoVerify();
                }
                break;
            }
            case R.id.btn_settings: {
                IntentLauncher.openSettings(getActivity());
                break;
            }
        }
    }

    /**
     * 申请权限后开始视频认证
     */
    private void startVideoVerify() {
        // Only onRequestSuccess is overridden, so recording opens only after the permission
        // request succeeds.
        PermissionUtil.requestPermission(getActivity(), getActivity().getString(R.string.live_video_target),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        IntentLauncher.openVideoRecordDefault(getActivity());
                    }
                });
    }

    private void uploadVerifyPhoto(String localPath) {
        // Both callbacks dismiss the dialog, so it closes however the upload ends.
        loadingDialog.show();
        CallApi.uploadVerifyImage(new File(localPath)).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtil.showToast(R.string.upload_success_and_wait_for_verify);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                loadingDialog.dismiss();
            }
        });
    }

}
