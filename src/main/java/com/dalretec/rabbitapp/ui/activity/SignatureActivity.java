/*
 * Lets the user edit a personal signature, showing how many of 30 characters remain. init
 * registers this activity as the field's TextWatcher before loading the cached signature, so
 * afterTextChanged also sets the counter for the loaded text. A tap on the title's save text calls
 * submit, which rejects blank input. Otherwise submit sends the text through
 * UserRepository.updateHometown and closes the screen on success.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.utils.StringUtils;

public class SignatureActivity extends BaseActivity implements TextWatcher {
	@BindView(R.id.et_signature)
	EditText etSignature;
	@BindView(R.id.tv_num)
	TextView tvNum;

	private LoadingDialog2 loadingDialog;
	/**
	 * Used only for the remaining-count label; nothing in this class stops input past this length.
	 */
	private static int SIGNATURE_COUNT = 30;

	@Override
	public View getContentView() {
		return null;
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_signature;
	}

	@Override
	public void initView() {
	}

	@Override
	public void init() {
		loadingDialog = new LoadingDialog2(this);

		setBack();
		setTitle(R.string.personal_signature);
		setTitleRightText(getString(R.string.save), R.color.pink);
		etSignature.addTextChangedListener(this);

		UserInfo2 userInfo = UserRepository.getUserInfo();
		if (userInfo == null) {
			// Without cached user info, the field stays empty and the counter keeps its layout
			// text.
			return;
		}

		etSignature.setText(userInfo.getSignature());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tv_title_right) {
			submit();
		}
	}

	private void submit() {
		String signature = etSignature.getText().toString();
		// Whitespace-only text is rejected, but the untrimmed string is what gets sent.
		if (TextUtils.isEmpty(signature.trim())) {
			ToastUtil.showToast(R.string.input_correct_signature_please);
			return;
		}

		loadingDialog.show();
		UserRepository.updateHometown(signature).subscribe(new HttpCallback<UserUpdateResp>() {
			@Override
			public void onError(String message) {
				ToastUtil.showToast(R.string.update_failed);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(UserUpdateResp data) {
				ToastUtil.showToast(R.string.update_success);
				loadingDialog.dismiss();
				finish();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();
		if (StringUtils.isEmpty(str)) {
			tvNum.setText(String.format("%s", SIGNATURE_COUNT));
		} else {
			int len = str.length();
			// Remaining count is 30 minus the length; for example, "hello" shows 25, and more than
			// 30 characters gives a negative number.
			tvNum.setText(String.format("%s", SIGNATURE_COUNT - len));
		}
	}

}
