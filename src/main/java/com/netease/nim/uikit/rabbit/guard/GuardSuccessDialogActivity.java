/*
 * Full-screen activity styled as a dialog that announces a successful guard pairing. It reads a
 * GuardMsg from its launch intent, shows both users' avatars and scores, the combined score, a
 * message and tips. It has two clickable views: one opens the help page, the other finishes the
 * activity. Both are wired through the view binding, which calls onViewClicked.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.custommsg.msg.GuardMsg;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ImageLoader;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;

public class GuardSuccessDialogActivity extends BaseActivity {
    public static final String KEY_GUARD_MSG = "guardMsg";

    @BindView(R2.id.iv_user1)
    RoundedImageView ivUser1;
    @BindView(R2.id.tv_guard_score_user1)
    TextView tvGuardScoreUser1;
    @BindView(R2.id.iv_user2)
    RoundedImageView ivUser2;
    @BindView(R2.id.tv_guard_score_user2)
    TextView tvGuardScoreUser2;
    @BindView(R2.id.tv_guard_score)
    TextView tvGuardScore;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.tv_see_details)
    TextView tvSeeDetails;
    @BindView(R2.id.btn_close)
    Button btnClose;
    @BindView(R2.id.tv_tips)
    TextView tvTips;

    private GuardMsg guardMsg;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_guard_success;
    }

    @Override
    public void initView() {
        // Hides the appcompat title view so only the dialog layout is visible, in addition to
        // showTitleBar returning false.
        findViewById(android.support.v7.appcompat.R.id.title).setVisibility(View.GONE);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be a serializable GuardMsg, as GuardUtils.showGuardSuccessDialog
            // provides.
            guardMsg = (GuardMsg) intent.getSerializableExtra(KEY_GUARD_MSG);
        }

        // Without a message there is nothing to show, so the activity closes at once instead of
        // showing empty views.
        if (guardMsg == null) {
            finish();
            return;
        }

        ImageLoader.load(guardMsg.user1.avatar, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.user1.guardscore));

        ImageLoader.load(guardMsg.user2.avatar, ivUser2);
        tvGuardScoreUser2.setText(String.valueOf(guardMsg.user2.guardscore));

        // The total is the sum of both users' scores, e.g. 120 and 80 show "200".
        tvGuardScore.setText(
                String.valueOf(guardMsg.user2.guardscore + guardMsg.user1.guardscore)
        );
        tvMsg.setText(guardMsg.msg);
        tvTips.setText(guardMsg.tips);

        TextPaint tp = tvSeeDetails.getPaint();
        tp.setAntiAlias(true);
        tp.setUnderlineText(true);
    }

    /**
     * Both the help link and the close button route here; the id decides the action, and any other
     * id is ignored.
     */
    @OnClick({R2.id.tv_see_details, R2.id.btn_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_details) {
            ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
            if (chatHintDialog != null) {
                chatHintDialog.showDialogWithAction(this, "https://user.app-host.example/guardhelp.php", null, true, null);
            }

        } else if (id == R.id.btn_close) {
            finish();
        }
    }

    @Override
    protected boolean showTitleBar() {
        // Disables the base activity's title bar so the layout fills the window like a dialog.
        return false;
    }
}
