/*
 * Shows a team red packet with the nickname from its attachment and lets the user grab it with a
 * tap. The tap shows a loading dialog and calls the grab API. On success it may post a thank-you
 * message and then opens RedPacketDialog in opened state with the server's money, content and
 * button. Every path dismisses the loading dialog; errors also show the server's message as a
 * toast.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.RedPacketOpenResult;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.login.RedPacketDialog;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;

/**
 * 组队红包
 */
public class MsgViewHolderTeamRedPacket extends MsgViewHolderBase {

    private RelativeLayout ivRedPacket;
    private TextView tv_nick;

    public MsgViewHolderTeamRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_msg_item_red_packet;
    }

    @Override
    protected void inflateContentView() {
        ivRedPacket = (RelativeLayout) view.findViewById(R.id.rl_red_packet_up);
        tv_nick = (TextView) view.findViewById(R.id.tv_nick);
    }

    @Override
    protected void bindContentView() {
        final RedPacketMsg redPacketMsg = (RedPacketMsg) message.getAttachment();
        tv_nick.setText(redPacketMsg.nickname);

        // Created once per bind and captured by the click and network callbacks, so show and
        // dismiss act on the same dialog.
        final LoadingDialog2 loadingDialog = new LoadingDialog2(ivRedPacket.getContext(), "加载中...", false);
        ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show();
                UserRepository.grabRedPacket(redPacketMsg.redpacketId).subscribe(new HttpCallback<RedPacketOpenResult>() {
                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(RedPacketOpenResult openResult) {
                        // A null result only closes the loading dialog; no message or dialog
                        // appears.
                        if (openResult != null) {
                            // The thank-you message is skipped when no money came back, but the
                            // opened dialog still shows the server's content and button.
                            if (!TextUtils.isEmpty(openResult.money))
                                sendMsg(openResult, redPacketMsg.nickname);
                            // Starts from the attachment's packet data and overwrites the fields
                            // returned by the grab result.
                            UserUpdateResp.Redpacket redpacket = redPacketMsg.toRedpacket();
                            redpacket.money = openResult.money;
                            redpacket.content = openResult.content;
                            redpacket.button = openResult.button;
                            new RedPacketDialog()
                                    .setOpened(true)
                                    .setRedPacket(redpacket)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                        }
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds a custom message in the same session thanking the packet's sender and passes it to
     * the adapter's event listener through onRedPacketClick; the holder does not send it itself.
     * The attachment text embeds a tag linking to the sender's account. The plain content instead
     * uses the sender nick from the message.
     */
    private void sendMsg(RedPacketOpenResult openResult, String nickname) {
        CommonTextMsg commonTextMsg = new CommonTextMsg();
        // HTML-encoding keeps quotes or angle brackets in the nickname from breaking the tag
        // markup. A null nickname stays null and is then formatted as the text "null".
        String nicknameText = nickname == null ? null : TextUtils.htmlEncode(nickname);
        commonTextMsg.msg = String.format("抢到了%s，谢谢老板%s", openResult.money, String.format("<tag url=\"mimilive://userinfo?userid=%s\">@%s</tag>", message.getFromAccount(), nicknameText));
        String content = String.format("抢到了%s，谢谢老板%s", openResult.money, message.getFromNick());
        IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), content, commonTextMsg, null);
        getMsgAdapter().getEventListener().onRedPacketClick(msg);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
