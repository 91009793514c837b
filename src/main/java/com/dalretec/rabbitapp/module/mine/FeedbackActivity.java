/*
 * Feedback form with a description field and a contact field, sent from the right-hand text in the
 * title bar. onClick checks that the trimmed description is not empty, shows a loading dialog and
 * sends both fields through FeedbackApi. On success it shows a toast and closes the screen. On
 * failure it shows a toast and keeps the input, so the user can send again.
 */
package com.dalretec.rabbitapp.module.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.rabbitapp.R;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.editText_description)
    EditText editTextDescription;
    @BindView(R.id.editText_contact)
    EditText editTextContact;

    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.user_feedback);
        // Passing this as the listener routes taps on the right-hand title text to onClick below.
        setTitleRightText(getString(R.string.commit), this);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tv_title_right) {
            String content = editTextDescription.getText().toString().trim();
            // A description of only whitespace is rejected: for example "   " trims to "" and only
            // shows a toast.
            if ("".equals(content)) {
                ToastUtil.showToast(R.string.no_feedback_content);
            } else {
                loadingDialog.show();
                // The trimmed text is used only for the empty check. The description and contact
                // are sent untrimmed, and an empty contact is allowed.
                FeedbackApi.submitFeedback(editTextContact.getText().toString(), editTextDescription.getText().toString())
                        .subscribe(new HttpCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ToastUtil.showToast(R.string.feedback_success);
                                // The loading dialog is dismissed in both callbacks, so it does
                                // not stay over the screen after either outcome.
                                loadingDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtil.showToast(R.string.feedback_failed);
                                loadingDialog.dismiss();
                            }
                        });
            }
        }
    }
}
