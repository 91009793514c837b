/*
 * Offers four share targets for a LiveShareInfo passed in the arguments, from a bottom dialog.
 * Each button maps to a platform number for shareTo, which copies the title, body, link and image
 * URL into a ShareInfo of type 2. The WeChat targets need a local image file: a cached copy is
 * used when it exists, otherwise the image is downloaded behind a loading dialog. The QQ targets
 * pass the remote URL straight to IntentLauncher.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.live.LiveShareInfo;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import java.io.File;
import java.util.UUID;

import okhttp3.ResponseBody;

public class LiveShareDialog extends BaseDialogFragment {
    private LiveShareInfo shareInfo;

    /**
     * The activity must be a FragmentActivity. The info is stored under "data", which parseBundle
     * reads back.
     */
    public static void open(Activity activity, LiveShareInfo shareInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareInfo);
        LiveShareDialog liveShareDialog = new LiveShareDialog();
        liveShareDialog.setArguments(bundle);
        liveShareDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_live_share;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected void init() {
    }

    @Override
    protected int getDialogStyle() {
        return R.style.easy_dialog_style;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        shareInfo = (LiveShareInfo) bundle.getSerializable("data");
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.tv_share_wx, R.id.tv_share_wxc, R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_wx:
                shareTo(0);
                break;
            case R.id.tv_share_wxc:
                shareTo(1);
                break;
            case R.id.tv_share_qq:
                shareTo(2);
                break;
            case R.id.tv_share_qzone:
                shareTo(3);
                break;
        }
    }

    // 0 and 1 share to WeChat with a local image copy, 2 and 3 share to QQ
    private void shareTo(int type) {
        // With no share info the tap is ignored and the dialog stays open.
        if (shareInfo == null) {
            return;
        }
        final ShareInfo info = new ShareInfo();
        info.type = 2;
        info.platform = type;
        info.imageUrl = shareInfo.shareImgUrl;
        info.content = shareInfo.shareBody;
        info.targetUrl = shareInfo.url;
        info.title = shareInfo.title;

        switch (type) {
            case 1:
            case 0: {
                // The cache file name is the Base64 of the image URL, with NO_WRAP keeping it on
                // one line and '/' swapped for '_'; a name too long for a file is a UUID of the URL.
                // The same URL always maps to the same file, so it is downloaded only once.
                String newFile = Base64.encodeToString(info.imageUrl.getBytes(), Base64.NO_WRAP).replace('/', '_');
                // For example, a 200-byte URL gives a Base64 name of 4 × ceil(200/3) = 268
                // characters, which is over 255, so the 36-character UUID string is used instead.
                if (newFile.length() > 255) {
                    newFile = UUID.nameUUIDFromBytes(info.imageUrl.getBytes()).toString();
                }
                // The file goes in the app's own external Pictures directory.
                File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), newFile);
                final String image = file.getAbsolutePath();
                if (file.exists()) {
                    shareWithImage(info, image);
                } else {
                    final LoadingDialog2 loadingDialog2 = new LoadingDialog2(getActivity());
                    loadingDialog2.show();
                    // The download writes to the cache path. On completion the file is shared and
                    // the loading dialog closed; on error a toast shows and both dialogs close.
                    ApiManager.downloadFile(info.imageUrl, image).subscribe(new ApiObserver<ResponseBody>() {
                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showToast(R.string.load_share_data_failed);
                            loadingDialog2.dismiss();
                            LiveShareDialog.this.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            shareWithImage(info, image);
                            loadingDialog2.dismiss();
                        }
                    });
                }
            }
            break;
            case 2:
            case 3:
                // The QQ targets keep the remote image URL, because only shareWithImage replaces
                // it with a local path.
                IntentLauncher.openQQActionDefaultApp(getActivity(), info, 0);
                dismiss();
                break;
        }
    }

    private void shareWithImage(ShareInfo info, String image) {
        // imageUrl is overwritten with the local file path before the WeChat launch, and the
        // dialog closes right after.
        info.imageUrl = image;
        IntentLauncher.openWXActionDefaultApp(getActivity(), info, 0);
        dismiss();
    }

}
