/*
 * Looks up a user by the number typed into the field and opens that user's details screen. A
 * loading dialog shows while the request runs. The keyboard helpers use the InputMethodManager
 * fetched in initView, so they depend on initView running first.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_userid)
    EditText etUserid;
    @BindView(R.id.btn_search)
    Button btnSearch;
    private LoadingDialog2 loadingDialog;
    private InputMethodManager inputMethodManager;

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog2(this);
        // Taken from the input field's context; the keyboard helpers do nothing while this is
        // null.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // The input is trimmed, so an entry of only spaces counts as empty and shows the prompt
        // instead of a request.
        final String userId = etUserid.getText().toString().trim();
        // InputMethodManager.isActive() with no argument reports whether any view is active in the
        // input method, not only this field.
        if (isKeyboardActive(etUserid)) {
            hideKeyboard(etUserid);
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(R.string.input_correct_userid_please);
        } else {
            loadingDialog.show();
            // The dialog is dismissed on both success and error, after navigation on success.
            UserRepository.fetchUserInfoByNumber(userId).subscribe(new HttpCallback<UserInfo2>() {
                @Override
                public void onSuccess(UserInfo2 userInfo) {
                    IntentLauncher.openFriendDetails(SearchActivity.this, userInfo.getUserid());
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(String error) {
                    ToastUtil.showToast(error);
                    loadingDialog.dismiss();
                }
            });
        }


    }

    /**
     * Hides the soft keyboard for the view's window, with no flags.
     */
    public void hideKeyboard(final View paramView) {

        if (inputMethodManager != null && inputMethodManager.isActive()) {

            inputMethodManager.hideSoftInputFromWindow(paramView.getApplicationWindowToken(), 0);

        }

    }

    /**
     * SHOW_FORCED asks the input method to show the keyboard even when the user has not explicitly
     * requested it.
     */
    public void showKeyboard(final View paramView) {

        if (inputMethodManager != null) {

            inputMethodManager.showSoftInput(paramView, InputMethodManager.SHOW_FORCED);

        }

    }

    public boolean isKeyboardActive(final EditText etContent) {

        if (inputMethodManager != null) {

            return inputMethodManager.isActive();

        }

        return false;

    }

    @Override
    public void init() {

    }
}
