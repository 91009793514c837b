/*
 * Turns incoming gift chat messages into banners inside the parent view. Gifts whose animType is
 * "multi" go to a GiftControl that is created on first use over ll_combo with ComboAnim. Every
 * other gift is appended to giftModels and played one at a time in a single inflated view in
 * ll_common. isFinish, cleared in onAnimStart and set in onAnimFinish, serializes that queue, and
 * onAnimFinish removes the played model and starts the next one. A static prizeMsgs list collects
 * prize messages for getReward and removeReward.
 */
package com.netease.nim.uikit.rabbit.giftanim.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.giftanim.ComboAnim;
import com.netease.nim.uikit.rabbit.giftanim.GiftControl;
import com.netease.nim.uikit.rabbit.giftanim.model.GiftModel;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ViewAnimUtils;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.StaticCircleBorderTransformation;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftReward;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GiftAnimUtil implements ViewAnimUtils.AnimCallback {

    private static final int MaxNum = 2;


    private GiftControl control;
    private List<GiftModel> giftModels;
    private Activity activity;
    private TextView nickTv;
    private TextView descTv;
    private ImageView giftIv;
    private ImageView headIv;
    private View rootView;
    private LinearLayout commonLl;
    /**
     * True while no common-gift animation is running; startCommonAnim starts a banner only when it
     * is true.
     */
    private boolean isFinish = true;

    /**
     * Static, so every instance shares one list. The constructor creates it only when it is null,
     * and clear() nulls it for all instances until the next construction.
     */
    private static List<GiftPrizeMsg> prizeMsgs;
    private RelativeLayout rl_reward;
    private TextView rewardTv;
    private View parent;

    public GiftAnimUtil(Activity activity, View parent) {
        this.activity = activity;
        if (prizeMsgs == null) {
            prizeMsgs = new ArrayList<>();
        }
        if (giftModels == null) {
            giftModels = new ArrayList<>();
        }
        this.parent = parent;
    }

    /**
     * Nothing happens when user, giftMsg or its info is null. Recipients are stored as a JSON
     * string in forward, and getReward later compares that string.
     */
    public void addComboData(MsgUserInfo user, String receiveUserName, GiftChatMsg giftMsg) {
        if (user == null || giftMsg == null) {
            return;
        }
        GiftInfo giftInfo = giftMsg.info;
        if (giftInfo == null) {
            return;
        }
        LinearLayout comboLl = parent.findViewById(R.id.ll_combo);
        GiftModel model = new GiftModel();
        model.sendUserId = user.userid;
        model.sendUserName = user.nickname;
        model.sendUserPic = user.avatar;
        model.receiveUserName = receiveUserName;
        model.giftCount = giftInfo.number;
        model.multi_amount = giftMsg.multi_amount;
        model.image = giftInfo.gift.src;
        model.forward = GsonUtils.toJson(giftInfo.to);
        model.id = giftInfo.gift.id;
        model.name = giftInfo.gift.name;
        model.reward = giftInfo.reward;
        model.receiveTime = System.currentTimeMillis();

        // Only the exact string "multi" selects the combo path; a null animType falls through to
        // the common queue.
        if ("multi".equals(giftInfo.gift.animType)) {
            // The control is built once and reused, so the container, limit and ComboAnim set here
            // apply to every later combo gift.
            if (control == null) {
                control = new GiftControl(activity);
                control.setGiftLayout(comboLl, MaxNum)
                        .setHideMode(false)
                        .setCustomAnim(new ComboAnim());
            }
            control.loadGift(model);
        } else {
            loadCommonGift(model);
        }
    }

    /**
     * The banner is inflated once without a parent, hence the lint suppression, and later gifts
     * reuse the same views. Only one common banner shows at a time, and new models wait in
     * giftModels.
     */
    @SuppressLint("InflateParams")
    private void loadCommonGift(GiftModel model) {
        if (model == null)
            return;

        if (rootView == null) {
            commonLl = parent.findViewById(R.id.ll_common);
            rootView = LayoutInflater.from(activity).inflate(R.layout.view_common_anim_gift, null);
            giftIv = rootView.findViewById(R.id.iv_gift);
            headIv = rootView.findViewById(R.id.iv_head);
            nickTv = rootView.findViewById(R.id.tv_nick_name);
            descTv = rootView.findViewById(R.id.tv_desc);
            rl_reward = rootView.findViewById(R.id.rl_reward);
            commonLl.addView(rootView);
        }
        giftModels.add(model);
        startCommonAnim();
    }

    private void startCommonAnim() {
        if (giftModels == null || giftModels.isEmpty())
            return;
        // Shows the queue head at index 0 but leaves it in the list until onAnimFinish removes it.
        if (isFinish) {
            final GiftModel model = giftModels.get(0);
            ImageLoader.loadWithPlaceholder(model.image, giftIv);
            if (model.reward != null) {
                if (rewardTv != null) {
                    rewardTv = null;
                }
                rewardTv = new TextView(activity);
                rewardTv.setTextSize(10);
                rewardTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Style "normal" gets a centered 90x26 dp white badge with a 6 dp top margin. Any
                // other style, including empty, gets a 130x33 dp yellow badge with 6 dp top
                // padding.
                if (!TextUtils.isEmpty(model.reward.style) && model.reward.style.equals("normal")) {
                    ImageLoader.loadBackground(model.reward.image, rewardTv, ScreenUtil.dpToPx(90), ScreenUtil.dpToPx(26));
                    rewardTv.setGravity(Gravity.CENTER);
                    rewardTv.setText(String.format("中得%s金币", model.reward.gold));
                    params.topMargin = ScreenUtil.dpToPx(6);
                    rewardTv.setTextColor(Color.WHITE);
                } else {
                    ImageLoader.loadBackground(model.reward.image, rewardTv, ScreenUtil.dpToPx(130), ScreenUtil.dpToPx(33));
                    rewardTv.setGravity(Gravity.CENTER_HORIZONTAL);
                    rewardTv.setTextColor(Color.parseColor("#FBD426"));
                    rewardTv.setText(String.format("喜获%s金币", model.reward.gold));
                    rewardTv.setPadding(0, ScreenUtil.dpToPx(6), 0, 0);
                }

                rewardTv.setShadowLayer(1f, 1f, 1f, ContextCompat.getColor(activity, R.color.tranc_50));
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                rewardTv.setLayoutParams(params);

                // Keeps a single badge by removing earlier children first.
                rl_reward.removeAllViews();
                rl_reward.addView(rewardTv);
                ViewAnimUtils.createScaleFade(rl_reward, 300, 0, 1, 4, 0.6f, 1).start();
            }

            ImageLoader.load(model.sendUserPic, headIv, new StaticCircleBorderTransformation(activity));
            nickTv.setText(model.sendUserName);
            // Names longer than six characters are cut, so "ABCDEFGH" becomes "ABCDEF...". An
            // empty or null name becomes a single space.
            if (TextUtils.isEmpty(model.receiveUserName)) {
                model.receiveUserName = " ";
            } else {
                if (model.receiveUserName.length() > 6) {
                    model.receiveUserName = String.format("%s...", model.receiveUserName.substring(0, 6));
                }
            }
            descTv.setText(String.format(activity.getString(R.string.send_gift_desc), model.receiveUserName, model.name));
            ViewAnimUtils.playPulse(rootView, giftIv, this, 0);
        }
    }

    public void addPrizeData(GiftPrizeMsg msg) {
        if (prizeMsgs == null || msg == null) {
            return;
        }
        prizeMsgs.add(msg);
    }

    /**
     * Returns the last entry whose forward equals forward and whose reward.giftId equals total. A
     * null entry or null reward anywhere makes it return null immediately, even after a match.
     */
    public static GiftReward getReward(String forward, String total) {
        if (prizeMsgs == null || prizeMsgs.size() == 0)
            return null;
        GiftReward reward = null;
        for (int i = 0; i < prizeMsgs.size(); i++) {
            if (prizeMsgs.get(i) == null || prizeMsgs.get(i).reward == null)
                return null;
            if (prizeMsgs.get(i).forward.equals(forward) && prizeMsgs.get(i).reward.giftId.equals(total))
                reward = prizeMsgs.get(i).reward;
        }
        return reward;
    }

    /**
     * Removes every matching entry; the explicit Iterator permits removal during the loop without
     * a ConcurrentModificationException.
     */
    public static void removeReward(GiftReward model) {
        if (prizeMsgs == null || prizeMsgs.isEmpty() || model == null)
            return;
        for (Iterator<GiftPrizeMsg> iterator = prizeMsgs.iterator(); iterator.hasNext(); ) {
            GiftReward reward = iterator.next().reward;
            // Matching needs both sign and winning to be equal.
            if (reward != null && reward.sign.equals(model.sign) && reward.winning.equals(model.winning))
                iterator.remove();
        }
    }

    /**
     * Nulls the shared prize list and this instance's queue, after which addPrizeData and
     * startCommonAnim return early.
     */
    public void clear() {
        if (control != null)
            control.cleanAll();
        prizeMsgs = null;
        giftModels = null;
        if (commonLl != null) commonLl.removeAllViews();
    }

    /**
     * Blocks new starts, then plays a 100 ms scale-fade on the reward container when the model at
     * layoutIndex has a reward.
     */
    @Override
    public void onAnimStart(int layoutIndex) {
        isFinish = false;
        if (giftModels.get(layoutIndex) != null && giftModels.get(layoutIndex).reward != null)
            ViewAnimUtils.createScaleFade(rl_reward, 100, 0, 1, 3, 1).start();
    }

    @Override
    public void onAnimFinish(int layoutIndex) {
        isFinish = true;
        if (giftModels != null && !giftModels.isEmpty() && isFinish) {
            giftModels.remove(layoutIndex);
        }
        if (rl_reward != null) rl_reward.removeAllViews();
        startCommonAnim();
    }
}
