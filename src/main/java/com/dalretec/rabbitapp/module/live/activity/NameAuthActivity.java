/*
 * Collects a real-name verification, made up of a name, an ID number and two ID-card photos (front
 * and back), and submits it as a multipart request. init wires up an ImageUploadHelper and a
 * PhotoPickDialog. Tapping either image slot records picIndex and opens the dialog, which requests
 * storage or camera permission and then asks the helper for an album or camera image.
 * onActivityResult forwards results to the helper, and its select listener shows the image in the
 * slot picIndex names and stores the path. The submit button checks all four inputs before
 * uploading, and closes the screen on success.
 */
package com.dalretec.rabbitapp.module.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.PhotoPickDialog;
import com.dalretec.rabbitapp.utils.ImageUploadHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NameAuthActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;

    /**
     * Created in init. onActivityResult forwards every result to it, so init has to run first.
     */
    private ImageUploadHelper imagePicker;
    private PhotoPickDialog photoDialog;

    /**
     * 0 means the front slot (ivPic1) and 1 the back slot (ivPic2). It is set on tap before the
     * dialog opens and read when the image comes back, which decides which slot and path the image
     * fills.
     */
    private int picIndex;

    /**
     * Local paths of the chosen images. They are null until an image is picked, and submit refuses
     * to send while either is empty.
     */
    private String positivePath;
    private String backPath;


    @Override
    public int getContentViewId() {
        return R.layout.activity_name_auth;
    }

    @Override
    public void initView() {
        // The title bar's left button closes the screen.
        getTitleBar().setTitle("实名验证").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic1:
                picIndex = 0;
                photoDialog.show();
                break;
            case R.id.iv_pic2:
                picIndex = 1;
                photoDialog.show();
                break;
            case R.id.btn_commit:
                // Checks run in the order name, ID number, front image, back image. The first
                // empty one shows its toast and stops, so nothing is sent. Only emptiness is
                // checked.
                String name = etName.getText().toString();
                String idNumber = etId.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请填写姓名！");
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtil.showToast("请填写身份证号码！");
                    return;
                }
                if (TextUtils.isEmpty(positivePath)) {
                    ToastUtil.showToast("请选择身份证正面图片！");
                    return;
                }
                if (TextUtils.isEmpty(backPath)) {
                    ToastUtil.showToast("请选择身份证反面图片！");
                    return;
                }
                submitAuth(name, idNumber);
                break;
            default:
                break;
        }
    }

    private void submitAuth(String name, String idNumber) {
        // The front and back files go as form parts named "positive" and "back". On error the
        // server message is shown as a toast and the screen stays open; on success a toast asks
        // the user to await review and the screen closes.
        ApiCalls.submitRealNameAuth(name, idNumber, buildFormPart("positive", positivePath), buildFormPart("back", backPath))
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast("实名认证资料提交成功, 请耐心等待审核");
                        finish();
                    }
                });
    }

    /**
     * Wraps the file at filePath as an octet-stream body, using the file's own name as the part's
     * filename. For example, /sdcard/a/card.jpg with partName "positive" becomes part "positive"
     * with filename card.jpg. OkHttp reads the file only when the request body is written.
     */
    private MultipartBody.Part buildFormPart(String partName, String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    @Override
    public void init() {
        imagePicker = new ImageUploadHelper(this, false);
        imagePicker.setImageSelectListener(new ImageUploadHelper.ImageSelectListener() {
            @Override
            public void onImageSelected(String path) {
                // picIndex chooses both the target ImageView and the path field. Picking again for
                // the same slot replaces the earlier image and path.
                ImageLoader.loadWithPlaceholder(path, picIndex == 0 ? ivPic1 : ivPic2);
                if (picIndex == 0) {
                    positivePath = path;
                } else {
                    backPath = path;
                }
            }
        });

        photoDialog = new PhotoPickDialog(this);
        photoDialog.setTitle("请选择照片");
        // The album needs storage permission and the camera needs camera permission. The helper is
        // opened only from the grant callback.
        photoDialog.setListener(new PhotoPickDialog.PhotoPickListener() {
            @Override
            public void onAlbumSelected() {
                requestAlbumUpload();
            }

            @Override
            public void onTakePhoto() {
                requestCameraUpload();
            }
        });
    }

    private void requestAlbumUpload() {
        PermissionUtil.requestStoragePermission(this, getString(R.string.local_upload_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                imagePicker.openAlbum();
            }
        });
    }

    private void requestCameraUpload() {
        PermissionUtil.requestCameraPermission(this, getString(R.string.camera_upload_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                imagePicker.openCamera();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, and then every result goes to the helper, whose
        // image selection then reaches the listener set in init.
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }
}
