/*
 * Shows a share sheet for content carried in a link's "content" parameter. The constructor
 * Base64-decodes and decrypts the parameter, then parses the result as JSON into ShareContent.
 * run() makes sure the share image is on disk, downloading it once into the app's external
 * pictures folder. It then replaces shareData.image with the local path and shows a dialog whose
 * buttons hand that path to the WeChat or QQ launchers.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingan.baselibs.utils.CipherUtils;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.ShareContent;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.ApiManager;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.thirdparty.wx.ShareInfo;

import java.io.File;
import java.util.UUID;

import okhttp3.ResponseBody;

public class ShareAction extends BaseAction2 {

    private ShareContent shareData;

    public static ShareAction fromUri(Activity activity, Uri uri) {
        return new ShareAction(activity, uri.getQueryParameter("content"));
    }

    private ShareAction(Activity activity, String content) {
        super(activity);
        // A missing parameter is decoded as an empty string. Nothing here catches failures, so a
        // payload that fails to decode throws out of fromUri and through DeepLinkRouter.handleUri.
        byte[] decode = Base64.decode(content == null ? "" : content, Base64.DEFAULT);
        byte[] data = CipherUtils.decrypt(decode, "SHARE_CONTENT_KEY_PLACEHOLDER");
        // new String(data) uses the platform default charset. If Gson yields null, run() does
        // nothing.
        shareData = new Gson().fromJson(new String(data), ShareContent.class);
    }

    @Override
    public void run() {
        if (shareData != null && !TextUtils.isEmpty(shareData.image)) {

            // The cache file name comes from the image URL, so the same URL maps to the same file
            // across runs. '/' is replaced because it would be read as a path separator.
            String name = Base64.encodeToString(shareData.image.getBytes(), Base64.NO_WRAP).replace('/', '_');
            // Base64 yields 4 characters per 3 input bytes, so a 192-byte URL gives 256
            // characters. That length falls back to a name-based UUID of the URL bytes, which is
            // still stable per URL.
            if (name.length() > 255) {
                name = UUID.nameUUIDFromBytes(shareData.image.getBytes()).toString();
            }
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            final String imagePath = file.getAbsolutePath();
            // An existing file is reused and the dialog opens at once.
            if (file.exists()) {
                shareData.image = imagePath;
                showShareDialog();
            } else {
                final LoadingDialog2 loading = new LoadingDialog2(context);
                loading.show();
                // The dialog is shown from onComplete once the download finishes. On error only a
                // toast appears, and shareData.image keeps the URL.
                ApiManager.downloadFile(shareData.image, imagePath)
                        .subscribe(new ApiObserver<ResponseBody>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();

                                shareData.image = imagePath;

                                showShareDialog();

                                loading.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToast(R.string.load_share_data_failed);

                                loading.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Relies on shareData.image already holding the local file path set by run().
     */
    private void showShareDialog() {
        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_share, null);
        ViewHolder holder = new ViewHolder(dialogView);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All buttons share one ShareInfo template, and platform is set per button to 0,
                // 1, 2 or 3 before the launcher call.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.type = 0;
                shareInfo.imageUrl = shareData.image;
                shareInfo.platform = 0;

                switch (v.getId()) {
                    case R.id.btn_close:
                        alertDialog.dismiss();
                        break;
                    case R.id.tv_weixin:
                        // When the content has no weixin block (or no qq block, below), the tap
                        // does nothing and the dialog stays open.
                        if (shareData.weixin != null) {
                            shareInfo.platform = 0;
                            IntentLauncher.openWXAction(context,
                                    shareData.weixin.appid, shareInfo, 0);
                            alertDialog.dismiss();
                        }
                        break;
                    case R.id.tv_weixin_circle:
                        if (shareData.weixin != null) {
                            shareInfo.platform = 1;
                            IntentLauncher.openWXAction(context,
                                    shareData.weixin.appid, shareInfo, 0);
                            alertDialog.dismiss();
                        }
                        break;
                    case R.id.tv_qq:
                        if (shareData.qq != null) {
                            shareInfo.platform = 2;
                            IntentLauncher.openQQAction(context,
                                    shareData.qq.appid, shareInfo, 0);
                            alertDialog.dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (shareData.qq != null) {
                            shareInfo.platform = 3;
                            IntentLauncher.openQQAction(context,
                                    shareData.qq.appid, shareInfo, 0);
                            alertDialog.dismiss();
                        }
                        break;
                }
            }
        };

        holder.btnClose.setOnClickListener(listener);
        holder.tvWeixin.setOnClickListener(listener);
        holder.tvWeixinCircle.setOnClickListener(listener);
        holder.tvQq.setOnClickListener(listener);
        holder.tvQzone.setOnClickListener(listener);


        ImageLoader.load(Uri.fromFile(new File(shareData.image)).toString(), holder.image);

        alertDialog.show();
        // The width comes from the dialog_share_width dimension and the window background is
        // cleared. Both are applied to the dialog's window after show().
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * Fields are filled by ButterKnife.bind through ShareAction$ViewHolder_ViewBinding, and they
     * must stay non-private so that binding can assign them.
     */
    static class ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        TextView tvQq;
        @BindView(R.id.tv_qzone)
        TextView tvQzone;
        @BindView(R.id.btn_close)
        ImageButton btnClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
