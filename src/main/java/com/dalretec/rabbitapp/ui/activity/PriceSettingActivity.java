/*
 * Shows and edits charge settings: the private-letter charge toggle and entry points to the video
 * and voice price lists. init fetches the settings, and applySettings swaps in the server object
 * and sets the toggle icon. onResume refreshes both price labels from cached user info, so values
 * chosen in PriceItemActivity appear on return. Toggle taps go through updateSetting, which
 * changes the local setting and icon only after the server accepts.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.PageRouter;
import com.dalretec.rabbitapp.R;

/**
 * 收费相关设置
 */

public class PriceSettingActivity extends BaseActivity {

    @BindView(R.id.tv_video_answer)
    TextView tvVideoAnswer;
    @BindView(R.id.tv_voice_answer)
    TextView tvVoiceAnswer;
    @BindView(R.id.checkbox_private_letter)
    TextView checkboxPrivateLetter;

    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;

    @BindView(R.id.ll_video_answer) LinearLayout ll_video_answer;
    @BindView(R.id.ll_voice_answer) LinearLayout ll_voice_answer;

    /**
     * Created in initView and shown for the duration of each updateSetting request.
     */
    private LoadingDialog2 loadingDialog;

    /**
     * Placeholder until loadSettings delivers; applySettings replaces it wholesale with the
     * server object.
     */
    private SystemSettings setting = new SystemSettings();

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        // Seeds the placeholder with 2, so a tap before loading finishes requests 1. If
        // loadSettings fails, the placeholder stays in use.
        setting.setMsgcharge(2);
        FeedbackApi.loadSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ApiObserver<SystemSettings>() {
                    @Override
                    public void onNext(SystemSettings data) {
                        applySettings(data);
                    }

                    private void applySettings(SystemSettings data) {
                        setting = data;
                        // A msgcharge of 1 shows the check drawable; any other value shows
                        // uncheck.
                        checkboxPrivateLetter.setCompoundDrawablesWithIntrinsicBounds(null, null, setting.getMsgcharge() == 1 ? check : uncheck, null);

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
    }
    /**
     * Runs on every return to this screen, not only on the first start. Both labels are left as
     * they are when no user info is cached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo2 userInfo2 = UserRepository.getUserInfo();
        if (userInfo2 != null) {
            tvVideoAnswer.setText(userInfo2.getVideoPrice());
            tvVoiceAnswer.setText(userInfo2.getVoicePrice());
        }
    }
    @Override
    public View getContentView() {
        // Returns null; the layout comes from getContentViewId.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_settings;
    }

    @OnClick({R.id.checkbox_private_letter, R.id.ll_video_answer, R.id.ll_voice_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox_private_letter:
                // Flips between 1 and 2: a current value of 1 sends 2, and anything else sends 1.
                updateSetting(setting.getMsgcharge() == 1 ? 2 : 1);
                break;
            case R.id.ll_video_answer:
                // 0 and 1 are the type values that PriceItemActivity reads as video and voice.
                PageRouter.openPriceItem(this,0);
                break;
            case R.id.ll_voice_answer:
                PageRouter.openPriceItem(this,1);
                break;
            default:
                break;
        }
    }

    public void updateSetting(final Integer msgCharge) {
        loadingDialog.show();
        // Only the message charge is sent; the first two options are passed as null.
        FeedbackApi.updateOptions(null, null, msgCharge)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast(R.string.set_success);
                        // Local state changes only here, after success; onError leaves setting and
                        // the icon as they were.
                        if (msgCharge != null) {
                            setting.setMsgcharge(msgCharge);
                            checkboxPrivateLetter.setCompoundDrawablesWithIntrinsicBounds(null,null, msgCharge == 1? check: uncheck, null);

                        }

                        loadingDialog.dismiss();
                    }
                });
    }
}
