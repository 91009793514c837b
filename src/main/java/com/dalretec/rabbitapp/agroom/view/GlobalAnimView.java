/*
 * Overlay view for room-wide effects: a warning marquee, gift animations, a barrage surface, join
 * animations and prize animations. Gifts that carry a special zip play through the SVGA view, and
 * the others go to GiftAnimUtil's combo queue. The owner calls onDestroy to release the barrage
 * surface.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.widget.JoinRoomAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageModel;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nim.uikit.rabbit.giftanim.widget.BarrageItem;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.rabbitapp.R;

public class GlobalAnimView extends BaseFrameView {
    @BindView(R.id.marquee)
    MarqueeView marquee;

    @BindView(R.id.rl_gift_parent)
    RelativeLayout parent;

    @BindView(R.id.v_svga)
    SvgaGiftAnimView svgaGiftAnimView;

    @BindView(R.id.barrage)
    DMSurfaceView barrageView;

    @BindView(R.id.joinAnimView)
    JoinRoomAnimView joinRoomAnimView;

    private GiftAnimUtil giftAnimUtil;

    public GlobalAnimView(@NonNull Context context) {
        super(context);
    }

    public GlobalAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.include_gift_anim_layout;
    }

    @Override
    protected void init() {
        super.init();
        // The cast requires this view to be created with an Activity context, or a
        // ClassCastException is thrown.
        giftAnimUtil = new GiftAnimUtil((Activity) getContext(), this);
    }

    public void showWarning(LiveWarnMsg msg) {
        if (marquee == null || msg == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException when the color string cannot be parsed.
        int parseColor = Color.parseColor(msg.bgcolor);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(parseColor);
        gd.setCornerRadius(50);
        // Opacity is turned into transparency: 0.3 gives alpha 0.7. Values outside 0 to 1 leave
        // the marquee fully opaque.
        if (msg.opacity >= 0 && msg.opacity <= 1) {
            marquee.setAlpha(1 - msg.opacity);
        } else {
            marquee.setAlpha(1);
        }
        marquee.setBackground(gd);
        marquee.setTextColor(Color.parseColor(msg.color));
        marquee.setContent(msg.msg);
    }

    /**
     * Gifts with a special zip play as SVGA even without a receiver. The combo animation needs the
     * receiver's nickname, so it is skipped when there is no receiver.
     */
    public void showGiftAnimation(GiftChatMsg msg) {
        if (giftAnimUtil == null || msg == null) {
            return;
        }
        MsgUserInfo from = msg.info.msgUserInfo;
        MsgUserInfo to = msg.info.toUserInfo;
        if (from == null && to == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg.info.gift.special_zip)) {
            svgaGiftAnimView.addGift(msg.info);
        } else {
            if (giftAnimUtil != null && to != null) {
                giftAnimUtil.addComboData(from, to.nickname, msg);
            }
        }
    }

    /**
     * Each barrage model is wrapped in an item view and queued on the surface's controller.
     */
    public void addBarrage(BarrageModel model) {
        if (model == null) {
            return;
        }
        BarrageItem item = new BarrageItem(getContext());
        item.setData(model);
        barrageView.getController().add(item);
    }

    public void showJoinAnimation(TeamJoinMsg msg) {
        if (msg != null) {
            joinRoomAnimView.joinNewUser(msg, 1);
        }
    }

    public void showPrizeAnimation(GiftPrizeMsg msg) {
        if (giftAnimUtil != null && msg != null) {
            giftAnimUtil.addPrizeData(msg);
        }
    }

    /**
     * Only the barrage surface needs explicit release here.
     */
    public void onDestroy() {
        if (barrageView != null) {
            barrageView.destroy();
        }

    }
}
