/*
 * Lets the user compose a picture post: a four-column grid shows media saved as JSON through
 * PropertiesUtil under SELECT_PIC, a text field holds the caption, and a check row toggles
 * privacy. Adding pictures saves the current list and opens the picker, whose result in
 * onActivityResult rewrites the saved JSON and reloads the grid. Sending uploads the files one at
 * a time through uploadNext and uploadCurrent, joining the returned URLs with commas, and then
 * publish posts the caption, the URLs and the private flag. A successful post or a confirmed exit
 * removes the saved selection; leaving with nothing selected just finishes.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.HomeConfig;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.adapter.PostPicAdapter;
import com.dalretec.rabbitapp.module.home.FriendDetailsActivity;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/*
 * 图文动态
 */
public class PostImgDynamicActivity extends BaseActivity {

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    @BindView(R.id.et_content)
    TextView et_content;
    // 设置私密
    @BindView(R.id.tv_private_tips)
    TextView tv_private_tips;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;

    private PostPicAdapter picAdapter;
    /**
     * Current selection, never null once loadSelectedPics has run; replaced by the adapter's list
     * in onAddPic and by the reloaded JSON after the picker returns.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Index into selectedMedia of the file being uploaded; reset to 0 on each send and advanced
     * only after a successful upload.
     */
    private int uploadIndex = 0;
    private String filePath;
    /**
     * Comma-joined URLs returned by the upload calls, for example "a,b" after two uploads; rebuilt
     * empty on each send.
     */
    private StringBuilder uploadedUrls;
    private Gson gson;
    private LoadingDialog2 loadingDialog;
    /**
     * Toggled by the check row and sent to addBlog as 1 when true, 0 otherwise.
     */
    private boolean isPrivate = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_post_dynamic;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {
        // Created before loadSelectedPics because that method parses the saved JSON with gson.
        gson = new Gson();
        int spanCount = 4;
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        rv_pic.setLayoutManager(manager);
        // picAdapter is still null at this point, so this call only fills selectedMedia; the list
        // is handed to the adapter further down.
        loadSelectedPics();
        picAdapter = new PostPicAdapter(this, new PostPicAdapter.OnAddPicListener() {
            @Override
            public void onAddPic(List<LocalMedia> list) {
                // Saving the adapter's list before the picker opens means the saved JSON still
                // holds it if the picker is cancelled.
                selectedMedia = list;
                String data = gson.toJson(list);
                PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, data);
                IntentLauncher.selectPictures(PostImgDynamicActivity.this);
            }
        });
        picAdapter.setItemClickListener(new PostPicAdapter.OnPicClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check guards get(position) against an empty list; pictureToVideo's
                // result picks the action: 1 opens the preview over the whole list at that
                // position, 2 plays the video path, 3 plays the audio path, and any other value
                // does nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            PictureSelector.create(PostImgDynamicActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        case 2:
                            PictureSelector.create(PostImgDynamicActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(PostImgDynamicActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        picAdapter.setList(selectedMedia);
        rv_pic.setAdapter(picAdapter);

        loadingDialog = new LoadingDialog2(this, "资料上传中，请耐心等待", false);

        // 20 is passed as the format argument of the tips string.
        int defaultPrivateTime = 20;
        tv_private_tips.setText(String.format(getString(R.string.str_private_dynamic_post_tips), defaultPrivateTime));

        // 根据状态隐藏私密开关
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives an unmanaged copy, independent of the Realm closed below; when no
        // HomeConfig is stored, status stays 0.
        HomeConfig local = realm.where(HomeConfig.class).findFirst();
        if (local != null) {
            local = realm.copyFromRealm(local);
        }
        int status = 0;
        if (local != null) {
            status = local.getBaseInfo().getPrivateDynamicSwitch();
        }
        realm.close();
        // A switch value of 1 hides both the check row and its tips; any other value, including
        // the default 0, shows them.
        ll_check.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        tv_private_tips.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads SELECT_PIC as a JSON list of LocalMedia, using an empty list when parsing gives null;
     * the adapter is refreshed only once it exists, which is the case on reloads after the picker.
     */
    private void loadSelectedPics() {
        String selectedJson = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        Type type = new TypeToken<List<LocalMedia>>() {
        }.getType();
        selectedMedia = gson.fromJson(selectedJson, type);
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        if (picAdapter != null) {
            picAdapter.setList(selectedMedia);
            picAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send, R.id.ll_check})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_check:
                isPrivate = !isPrivate;
                iv_check.setImageResource(isPrivate ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
                break;
            case R.id.tv_cancel:
                confirmExit();
                break;
            case R.id.tv_send:
                // The upload state is reset before validation, so a new send never continues an
                // earlier partial run.
                uploadedUrls = new StringBuilder();
                uploadIndex = 0;
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    ToastUtil.showToast("请选择图片");
                    return;
                }
                // The loading dialog stays up across all uploads and is dismissed on an upload
                // failure or when publishing finishes.
                loadingDialog.show();
                uploadNext();
                break;
        }
    }

    /**
     * Starts the upload at uploadIndex only while it is still inside the list; otherwise does
     * nothing.
     */
    private void uploadNext() {
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            return;
        }
        if (uploadIndex < selectedMedia.size()) {
            uploadCurrent();
        }
    }

    private void uploadCurrent() {
        // Prefers the compressed file and falls back to the original path; if both are empty the
        // run stops with a toast and no retry is offered.
        filePath = selectedMedia.get(uploadIndex).getCompressPath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = selectedMedia.get(uploadIndex).getPath();
            if (TextUtils.isEmpty(filePath)) {
                loadingDialog.dismiss();
                ToastUtil.showToast("上传失败，请重新选择文件~");
                return;
            }
        }

        ApiCalls.uploadBlogImage(filePath)
                .subscribe(new HttpCallback<String>() {
                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        showRetryDialog();
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // 逐张上传，最后一张完成后发布
                        if (!TextUtils.isEmpty(data)) {
                            // For three files returning a, b and c: index 0 appends "a", index 1
                            // appends ",b", and index 2 equals size - 1, so ",c" is appended and
                            // publish sends "a,b,c".
                            if (uploadIndex > 0) {
                                uploadedUrls.append(",");
                            }
                            uploadedUrls.append(data);
                            if (uploadIndex == selectedMedia.size() - 1) {
                                publish();
                            } else {
                                uploadIndex++;
                                uploadNext();
                            }
                        } else {
                            // An empty response is handled like a failed call, which shows the
                            // retry dialog for the same index.
                            onError("文件上传失败");
                        }
                    }
                });
    }

    private void publish() {
        if (TextUtils.isEmpty(uploadedUrls)) {
            ToastUtil.showToast("发布失败，请重新选择文件");
            return;
        }
        // Sends the caption, the comma-joined URLs, an empty third argument, and 1 or 0 for the
        // private flag.
        ApiCalls.addBlog(et_content.getText().toString(), uploadedUrls.toString(), "", isPrivate ? 1 : 0)
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        super.onSuccess(data);
                        ToastUtil.showToast("发布成功，等待后台审核");
                        loadingDialog.dismiss();
                        // Clears the saved selection so the next visit starts empty, and flags an
                        // open FriendDetailsActivity to refresh before this screen closes.
                        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);
                        FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance()
                                .getActivity(FriendDetailsActivity.class);
                        if (activity != null) {
                            activity.setRefresh(true);
                        }
                        PostImgDynamicActivity.this.finish();
                    }
                });
    }

    private void showRetryDialog() {
        new AlertDialog.Builder(this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Retries the same uploadIndex while keeping the URLs already collected,
                        // so the run resumes at the file that failed.
                        uploadCurrent();
                    }
                }).show();
    }

    private void confirmExit() {
        // With nothing selected there is nothing to lose, so the screen closes without asking.
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A confirmed exit discards the saved selection; choosing cancel keeps
                        // both the screen and the saved list.
                        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back goes through the same confirmation as the cancel button and is consumed by
            // returning true.
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's choice (the earlier selection plus the new picks) replaces the saved list;
        // a cancelled picker leaves the list saved before it opened.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.SELECT_PIC, gson.toJson(PictureSelector.obtainMultipleResult(data)));
            }
            // The adapter exists by now, so this reload also redraws the grid with the saved list.
            loadSelectedPics();
        }
    }
}
