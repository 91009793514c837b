/*
 * Shows a dialog that offers to send a gift so the current user can become the target user's
 * guard. GuardDialog.show packs the gift offer (serialized to JSON) and the target user string
 * into the fragment arguments. parseBundle unpacks them into the two fields, and init fills the
 * layout from guardCondition and wires the send, close and help-link clicks. A successful send or
 * the close button dismisses the dialog.
 */
package com.netease.nim.uikit.rabbit.guard;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.data.model.GuardGiftInfo;

public class GuardDialog extends BaseDialogFragment {
    /**
     * Target user string, passed unchanged as the recipient to
     * NimCustomMsgManager.sendGiftMessage; GuardUtils fills it with the JSON of a UserInfo2, and
     * an empty value makes parseBundle dismiss.
     */
    private String userInfo;

    /**
     * Gift offer decoded in parseBundle; init treats null as "nothing to show" and returns early.
     */
    private GuardGiftInfo guardCondition;

    /**
     * Argument keys shared by show, which writes them, and parseBundle, which reads them; renaming
     * one side alone breaks the handoff.
     */
    interface GuardConstant{
        String DATA ="data";
        String TARGET = "target";
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_guard;
    }

    @Override
    protected int getDialogWidth() {
        // Leaves a 25 dp margin on each side: a 1080 px wide screen where 50 dp is 150 px gives a
        // 930 px wide dialog.
        return ScreenUtil.screenWidth-ScreenUtil.dpToPx(50);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle!=null){
            String data = bundle.getString(GuardConstant.DATA);
            userInfo = bundle.getString(GuardConstant.TARGET);

            // A null result here, or an empty target string, counts as a failed load.
            guardCondition = GsonUtils.fromJson(data,GuardGiftInfo.class);
            if (guardCondition==null || TextUtils.isEmpty(userInfo)){
                ToastUtil.showToast("获取守护信息失败");
                // dismiss() does not stop the rest of the lifecycle, so init() may still run with
                // guardCondition null and then returns without filling in the views.
                dismiss();
            }
        }
    }

    @Override
    protected void init() {
        if (guardCondition == null) {
            return;
        }
        View view = getView();

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        TextView descView = (TextView) view.findViewById(R.id.tv_desc);
        ImageView giftImageView = (ImageView) view.findViewById(R.id.iv_gift);
        TextView giftNameView = (TextView) view.findViewById(R.id.tv_gift_name);
        TextView guardScoreView = (TextView) view.findViewById(R.id.tv_guard_score);
        TextView coinView = (TextView) view.findViewById(R.id.tv_coin);
        TextView giftNumView = (TextView) view.findViewById(R.id.tv_gift_num);
        Button sendButton = (Button) view.findViewById(R.id.btn_send);
        TextView introView = (TextView) view.findViewById(R.id.tv_guard_intro);
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_close);

        titleView.setText(guardCondition.title);
        subTitleView.setText(guardCondition.subtitle);
        descView.setText(guardCondition.description);
        guardScoreView.setText(guardCondition.guardScore);
        // With giftNum 3 this shows "X 3", set even when gift is null.
        giftNumView.setText(String.format("X %s" , guardCondition.giftNum));
        // Without a gift the image, name and coin views keep their layout defaults.
        if (guardCondition.gift!=null){
            ImageLoader.load(guardCondition.gift.image,giftImageView);
            giftNameView.setText(String.format("%s X %s", guardCondition.gift.name, guardCondition.giftNum));
            // The cost is unit price times count, e.g. price 10 and giftNum 3 give "30", inserted
            // into the format_coin string.
            coinView.setText(getContext().getString(R.string.format_coin,
                    String.valueOf(guardCondition.gift.price*guardCondition.giftNum)
            ));
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send result arrives through the callback, so the dialog stays open until the
                // outcome is known.
                NimCustomMsgManager.sendGiftMessage(getActivity(), userInfo,
                        guardCondition.gift,
                        guardCondition.giftNum,
                        1,
                        new ChatHintDialog.Callback() {
                            @Override
                            public void onCallBack(String msg) {
                                // A non-empty reply message counts as success and closes the
                                // dialog; a null or empty one shows a failure toast and keeps it
                                // open so the user can retry.
                                if (!TextUtils.isEmpty(msg)) {
                                    dismiss();
                                } else {
                                    ToastUtil.showToast("发送失败");
                                }
                            }
                        });
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Underlining through the paint flag makes the intro text look like a link without using
        // spans.
        TextPaint  tp = introView.getPaint();
        tp.setAntiAlias(true);
        tp.setUnderlineText(true);
        introView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
                // When no UI action handler is available, the click does nothing.
                if (chatHintDialog != null){
                    chatHintDialog.showDialogWithAction(getActivity(), "https://user.app-host.example/guardhelp.php", null, true,null);
                }
            }
        });
    }

    public static void show(FragmentActivity activity, GuardGiftInfo guardCondition, String userInfo) {
        Bundle bundle = new Bundle();
        // The gift object travels as a JSON string, so parseBundle must decode it with the same
        // type.
        bundle.putString(GuardConstant.DATA,GsonUtils.toJson(guardCondition));
        bundle.putString(GuardConstant.TARGET,userInfo);

        GuardDialog guardDialog = new GuardDialog();
        guardDialog.setArguments(bundle);
        // No tag is used, so repeated calls can stack several copies of the dialog.
        guardDialog.show(activity.getSupportFragmentManager(),null);
    }

}
