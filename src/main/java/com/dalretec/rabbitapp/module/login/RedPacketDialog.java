/*
 * Shows one red packet and lets the user open it or follow its link. The packet and the opened
 * state come from the chained setters or, when a bundle is present, from parseBundle. init() picks
 * what to show. An empty money value shows the packet's content as an error text. A packet that is
 * already opened shows its amount. Otherwise the layout is left as inflated, with the open button.
 * Tapping open asks UserRepository to open the packet and shows the amount returned. The tips text
 * follows the button's tag through DeepLinkRouter, and the close button dismisses the dialog.
 */
package com.dalretec.rabbitapp.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;

public class RedPacketDialog extends BaseDialogFragment {

    private UserUpdateResp.Redpacket redPacket;

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.layout_opened)
    View layoutOpened;
    @BindView(R.id.tv_opened)
    TextView tvOpened;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_detail_tips)
    TextView tv_detail_tips;
    @BindView(R.id.btn_close)
    ImageButton btnClose;


    /**
     * Returns this so it can be chained with setOpened; a non-null bundle in parseBundle
     * overwrites both values, and the packet becomes null if the bundle lacks RED_PACKET_KEY.
     */
    public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    private boolean opened = false;

    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }

    @Override
    protected int getDialogWidth() {
        // The dialog is 150dp narrower than the screen and a fixed 350dp tall.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(150f);
    }

    @Override
    protected int getDiaLogHeight() {
        return ScreenUtil.dpToPx(350f);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_red_packet;
    }

    public static final String RED_PACKET_KEY = "red_packet";
    public static final String RED_ERROR_KEY = "red_error";
    public static final String RED_OPENED_KEY = "red_opened";


    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle != null) {
            // getSerializable returns null for a missing key, and opened falls back to false.
            redPacket = (UserUpdateResp.Redpacket) bundle.getSerializable(RED_PACKET_KEY);
            opened = bundle.getBoolean(RED_OPENED_KEY, false);
        }
    }

    @Override
    public void init() {
        // Without a packet nothing is filled in, and every button except close returns early.
        if (redPacket == null) {
            return;
        }

        // An empty or null money value means there is nothing to open: the open button and the
        // opened layout are hidden, and the packet's content is shown instead.
        if (TextUtils.isEmpty(redPacket.money)) {//无红包
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redPacket.content);
        } else {
            // When not yet opened, the views are left as the layout defines them, so the user can
            // still tap the open button.
            if (opened) {
                showOpenedMoney(redPacket.money);
            }
        }
        // Without a button, the tips text keeps its layout text, and tapping it does nothing.
        if (redPacket.button != null) {
            tv_detail_tips.setText(redPacket.button.getText());
        }
        ImageLoader.load(redPacket.avatar, ivHeader);
        // The nickname is inserted into a formatted string resource; a null nickname is passed on
        // as is.
        tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
        tv_remark.setText(redPacket.description);
    }

    @OnClick({R.id.tv_detail_tips, R.id.btn_close, R.id.btn_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.tv_detail_tips:
                if (redPacket == null) {
                    return;
                }
                // Routes the button's tag through DeepLinkRouter and closes the dialog only when a
                // button exists; otherwise the tap is ignored and the dialog stays.
                if (redPacket.button != null) {
                    DeepLinkRouter.handleUri(getActivity(), redPacket.button.realmGet$tag());
                    dismiss();
                }

                break;
            case R.id.btn_open:
                if (redPacket == null) {
                    return;
                }
                // On success the amount comes from the server response, not from redPacket.money.
                // On error only a toast is shown, and the open button stays so the user can try
                // again.
                UserRepository.openRedPacket(redPacket.redpacketId)
                        .subscribe(new HttpCallback<RedPacketOpenResult>() {
                            @Override
                            public void onSuccess(RedPacketOpenResult data) {
                                showOpenedMoney(data.money);

                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showToast(msg);
                            }
                        });
                break;
        }
    }

    /**
     * Moves the dialog to its opened state: the open button and the error text are hidden, and the
     * amount is shown in the opened layout.
     */
    private void showOpenedMoney(String money) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(money);
    }
}
