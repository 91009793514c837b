/*
 * About screen that shows the app version and checks for updates when asked. Tapping the update
 * text makes AboutPresenter load settings. The presenter answers through the AboutView callbacks,
 * where showUpgradeInfo shows either an update dialog or a toast saying there is no update.
 */
package com.dalretec.rabbitapp.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.AboutView;
import com.dalretec.rabbitapp.dialog.UpdateApkDialog;
import com.dalretec.rabbitapp.presenter.AboutPresenter;

public class AboutActivity extends BaseActivity implements AboutView {

    private AboutPresenter presenter;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.about_us);

        tvVersion.setText(getString(R.string.format_version_name, "1.9.6"));
    }

    @Override
    public void init() {
        // The presenter is created with this activity as its view, so its results come back
        // through the callbacks below.
        presenter = new AboutPresenter(this);
    }

    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.loadSettings();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showUpgradeInfo(UpgradeInfo upgradeInfo) {
        // Upgrade info that serializes to the same JSON as a freshly built UpgradeInfo counts as
        // no update, just like null.
        if (upgradeInfo == null || GsonUtils.equalsAsJson(new UpgradeInfo(), upgradeInfo)) {
            ToastUtil.showToast(R.string.no_update);
        } else {
            new UpdateApkDialog()
                    .setUpdateInfo(upgradeInfo)
                    .show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onTipMsg(int msg) {
    }
}
