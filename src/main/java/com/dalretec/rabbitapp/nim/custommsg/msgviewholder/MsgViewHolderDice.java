/*
 * Shows the result of a dice roll carried by either a CommonTextMsg or a LiveDiceMsg attachment. A
 * "tag_dice" key in the message's local extension marks a roll that has not been animated yet.
 * When the key is present, the holder removes it from the map, plays the rolling animation, and
 * saves the message once the result is shown. Every later bind then finds no key and just sets the
 * static face image.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.widget.ImageView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ViewAnimUtils;
import com.dalretec.rabbitapp.R;

import java.util.Map;

public class MsgViewHolderDice extends MsgViewHolderBase {
    private ImageView iv_dice;

    public MsgViewHolderDice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        iv_dice = (ImageView) view.findViewById(R.id.diceView);

    }

    @Override
    protected void bindContentView() {
        // Clears any face left over from a recycled holder before the early returns below, so a
        // message without a result shows no stale image.
        iv_dice.setImageResource(0);
        BaseCustomMsg msg = (BaseCustomMsg) message.getAttachment();
        if (msg == null) {
            return;
        }
        // A point of 0 means no result (either attachment type lacks one), and nothing is drawn.
        int dicePoint = 0;
        if (msg instanceof CommonTextMsg) {
            dicePoint = ((CommonTextMsg) msg).datas.getDicePoint();
        } else if (msg instanceof LiveDiceMsg) {
            dicePoint = ((LiveDiceMsg) msg).dicePoint;
        }
        if (dicePoint == 0) {
            return;
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        boolean containsDice = false;

        // the dice tag marks a roll that has not been animated yet
        if (localExtension != null) {
            // The key is removed and the loop left at once, so the iterator is never advanced
            // after the map changes.
            for (String key : localExtension.keySet()) {
                containsDice = "tag_dice".equals(key);
                if (containsDice) {
                    localExtension.remove(key);
                    break;
                }
            }
        }
        if (containsDice) {
            // Animates the 60 dp dice view until it lands on dicePoint.
            ViewAnimUtils.showDiceRolling(iv_dice, ScreenUtil.dpToPx(60), dicePoint, new ViewAnimUtils.DiceListener() {
                @Override
                public void onDiceAnimFinish() {
                }

                @Override
                public void onDiceResult() {
                    // Persists the extension that no longer holds "tag_dice", so reloading the
                    // message will not replay the animation.
                    message.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            });

        } else {
            // Already animated: shows the face for the point directly, e.g. dicePoint 4 gives the
            // four-pip image.
            iv_dice.setImageResource(ViewAnimUtils.getDiceResourceId(dicePoint));
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.shake_sieves_item;
    }

    /**
     * No bubble background for either side; the dice image is shown bare.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
