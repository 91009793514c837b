/*
 * Edits the user's nickname. The field is pre-filled from the cached user, a delete icon clears
 * it, and the title bar's save text sends it to the server and closes the screen on success. The
 * activity is its own TextWatcher, and only afterTextChanged does any work, switching the delete
 * icon between visible and invisible.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.utils.StringUtils;

/**
 * 昵称
 */
public class NickNameActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        setBack();
        setTitle(R.string.nickname);
        setTitleRightText(getString(R.string.save), R.color.pink);
        // The icon is hidden before the watcher is added. Setting the cached nickname below then
        // fires afterTextChanged, which shows the icon if the name is not empty.
        ivDelete.setVisibility(View.GONE);
        etNickname.addTextChangedListener(this);
        UserInfo2 userInfo = UserRepository.getUserInfo();
        if (userInfo == null) return;
        etNickname.setText(userInfo.getNickname());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:
                saveNickname();
                break;
            default:
                break;
        }
    }

    private void saveNickname() {
        String nickname = etNickname.getText().toString();
        // Blank or whitespace-only input is refused with a toast. The text that gets sent is
        // untrimmed, so " Tom " is saved with its spaces.
        if (TextUtils.isEmpty(nickname.trim())) {
            ToastUtil.showToast(R.string.input_correct_nickname_please);
        } else {
            loadingDialog.show();
            UserRepository.updateNickname(nickname).subscribe(new HttpCallback<UserUpdateResp>() {
                @Override
                public void onSuccess(final UserUpdateResp resp) {
                    ToastUtil.showToast(R.string.update_success);
                    loadingDialog.dismiss();
                    // The screen closes only after a successful update. On error it stays open
                    // with the typed text intact.
                    finish();
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(R.string.update_failed);
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int st, int c, int a) {

    }

    @Override
    public void onTextChanged(CharSequence s, int st, int b, int c) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // The icon switches with INVISIBLE, not GONE, so once text has changed it keeps its space
        // in the layout even when hidden.
        ivDelete.setVisibility(StringUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        etNickname.setText("");
    }
}
