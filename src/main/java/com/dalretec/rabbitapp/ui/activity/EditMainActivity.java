/*
 * Lets the user edit their profile: avatar, nickname, birthday, signature and a recorded video. An
 * avatar change starts in a dialog offering camera or album, each behind a runtime permission.
 * ImageUploadHelper then reports a file path, which is uploaded and followed by a second server
 * update. A birthday comes from a date picker and is sent straight to the server. Nickname and
 * signature are edited on other screens, and onResume re-reads the cached user so the shown values
 * refresh whenever this screen returns to the front.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.PhotoPickDialog;
import com.dalretec.rabbitapp.utils.BirthdayPickers;
import com.dalretec.rabbitapp.utils.ImageUploadHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class EditMainActivity extends BaseActivity {
    public static final int REQUEST_CODE_LIVE_VIDEO = 2035;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.xxsp_icon)
    ImageView xxsp_icon;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;
    @BindView(R.id.xxsp_line)
    LinearLayout xxsp_line;
    /**
     * The dialog, helper and picker are built once in init and reused for every tap.
     */
    private PhotoPickDialog photoPickDialog;
    private ImageUploadHelper imageUploadHelper;
    private DatePicker birthdayPicker;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_info);
        // Created here so that updateBirthday and uploadAvatar can show it. Both dismiss it in
        // their success and their error callbacks.
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        // The album and camera paths both open through this helper, and whatever file path it
        // reports is handed to uploadAvatar.
        imageUploadHelper = new ImageUploadHelper(this);
        imageUploadHelper.setImageSelectListener(new ImageUploadHelper.ImageSelectListener() {
            @Override
            public void onImageSelected(String filePath) {
                uploadAvatar(filePath);
            }
        });

        photoPickDialog = new PhotoPickDialog(this);
        // The dialog's two choices only request a permission. The helper opens the album or camera
        // only in onRequestSuccess.
        photoPickDialog.setListener(new PhotoPickDialog.PhotoPickListener() {
            @Override
            public void onAlbumSelected() {
                pickLocalImage();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
            }
        });

        initBirthdayPicker();
    }

    private void pickLocalImage() {
        PermissionUtil.requestStoragePermission(this, getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                imageUploadHelper.openAlbum();
            }
        });
    }

    private void initBirthdayPicker() {
        // The picker comes ready-configured from BirthdayPickers; only the pick listener is
        // attached here.
        birthdayPicker = BirthdayPickers.create(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the wheel texts with dashes. For example, "1990", "05", "20" gives
                // "1990-05-20", and that same string is sent to the server and, on success, shown.
                String birthday = String.format("%s-%s-%s", year, month, day);
                updateBirthday(birthday);
            }
        });
    }

    /**
     * Sends the date string through UserRepository.updateAddress. tvBirthday changes only after
     * the request succeeds, so a failed request leaves the previous date on screen.
     */
    private void updateBirthday(String address) {
        loadingDialog.show();
        UserRepository.updateAddress(address).subscribe(new HttpCallback<UserUpdateResp>() {
            @Override
            public void onSuccess(final UserUpdateResp resp) {
                ToastUtil.showToast(R.string.update_success);
                loadingDialog.dismiss();
                tvBirthday.setText(address);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(R.string.update_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, including after the nickname and signature screens
        // close. The rows therefore show whatever UserRepository.getUserInfo holds at that moment.
        updateUI();
    }

    private void updateUI() {
        UserInfo2 userInfo = UserRepository.getUserInfo();
        // With no cached user, the views keep whatever they showed before.
        if (userInfo == null) return;
        // With a null or empty cover URL the video icon is hidden; otherwise the icon is shown and
        // the cover is loaded into it.
        if (TextUtils.isEmpty(userInfo.getVideoCover())) {
            xxsp_icon.setVisibility(View.GONE);
        } else {
            xxsp_icon.setVisibility(View.VISIBLE);
            ImageLoader.load(userInfo.getVideoCover(), xxsp_icon);
        }
        ImageLoader.load(userInfo.getAvatar(), ivPhoto);
        tvNickname.setText(userInfo.getNickname());
        // Gender 1 shows the male string; any other value, including 0, shows the female string.
        tvSex.setText(userInfo.getGender() == 1 ? male : female);
        tvBirthday.setText(userInfo.getBirthday());
        tvSignature.setText(userInfo.getSignature());
    }

    /**
     * Uploads the file first, then flatMap passes the returned URL to combineRemarkUpdate. The
     * success toast appears only after both steps succeed, and a failure in either step reaches
     * onError.
     */
    private void uploadAvatar(String filePath) {
        loadingDialog.show();
        UserRepository.uploadAvatar(filePath)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override // 更新服务器端的用户头像
                    public SingleSource<String> apply(String avatarUrl) throws Exception {
                        return combineRemarkUpdate(avatarUrl);
                    }
                })
                .subscribe(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(final String resp) {
                        ToastUtil.showToast(R.string.upload_image_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(R.string.upload_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    private Single<String> combineRemarkUpdate(String avatarUrl) {
        // zip waits for both updateRemark and a ready-made Single of the URL, then discards the
        // update response and emits the URL. If updateRemark fails, the zipped Single fails too.
        return Single.zip(
                UserRepository.updateRemark(avatarUrl),
                Single.just(avatarUrl),
                new BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp userUpdateResp, String avatarUrl) throws Exception {
                        return avatarUrl;
                    }
                }
        );
    }

    private void takePhoto() {
        PermissionUtil.requestCameraPermission(this, getString(R.string.camera_upload_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                imageUploadHelper.openCamera();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper sees the result first so it can pick up album or camera results and call the
        // select listener. super still receives every result afterwards.
        imageUploadHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each row either opens a dialog or picker owned by this screen, or starts another screen
     * whose edits show up through onResume.
     */
    @OnClick({R.id.ll_photo, R.id.ll_nickname, R.id.ll_birthday, R.id.ll_signature, R.id.xxsp_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                photoPickDialog.show();
                break;
            case R.id.ll_nickname:
                Intent intent = new Intent(this, NickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_signature:
                Intent intent2 = new Intent(this, SignatureActivity.class);
                startActivity(intent2);
                break;
            case R.id.xxsp_line:
                PermissionUtil.requestPermission(this, getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        // The video recorder is opened only after the permission is granted. The
                        // values 202 and 0 are passed through as given.
                        IntentLauncher.openVideoRecordWithTag(EditMainActivity.this, 202, 0);
                    }
                });
                break;
        }
    }
}
