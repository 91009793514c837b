/*
 * Binds ranking rows whose controls depend on the list type fixed at construction. Ranking lists
 * show numbered or medal ranks, controller and link lists show an action button, and the online
 * list shows neither. Each bind fills the nickname, contribution value and avatar, a level icon,
 * and a label icon chosen by gender. It then rebuilds a row of tag icons from scratch, and finally
 * sets a rank badge derived from the row's position.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class LiveRankAdapter extends BaseQuickAdapter<LiveMicUser, BaseViewHolder> {

    private LiveRankEnum rankType;

    public LiveRankAdapter(LiveRankEnum rankType) {
        super(R.layout.item_live_rank);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMicUser item) {
        bindRankItem(helper, item);
    }

    protected void bindRankItem(BaseViewHolder helper, LiveMicUser user) {
        // Passing true to setGone shows the view. The rank text shows for every type except
        // ONLINE, CONTROLLER and LINK, and the button only for CONTROLLER and LINK.
        helper.setGone(R.id.tv_rank, rankType != LiveRankEnum.ONLINE
                && rankType != LiveRankEnum.CONTROLLER
                && rankType != LiveRankEnum.LINK)
                .setGone(R.id.btn_del, rankType == LiveRankEnum.CONTROLLER
                        || rankType == LiveRankEnum.LINK);

        if (rankType == LiveRankEnum.CONTROLLER) {
            helper.setText(R.id.btn_del, "删除");
        } else if (rankType == LiveRankEnum.LINK) {
            // In link lists the button reads as connected when isConnection is 1, otherwise as an
            // accept action.
            helper.setText(R.id.btn_del, user.isConnection == 1 ? "连麦中" : "同意");
        }
        // Registered for every type, so taps reach the child-click listener whenever the button is
        // shown.
        helper.addOnClickListener(R.id.btn_del);

        if (user == null) {
            return;
        }

        helper.setText(R.id.tv_nick, user.nickname)
                .setText(R.id.tv_value, String.format("贡献值：%s", user.giftGold));
        ImageLoader.load(user.avatar, (ImageView) helper.getView(R.id.iv_head),
                new RoundedCornersTransformation(10));

        if (user.anchorInfo != null && !TextUtils.isEmpty(user.anchorInfo.getIconUrl())) {
            ImageLoader.load(user.anchorInfo.getIconUrl(), (ImageView) helper.getView(R.id.iv_level),
                    ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_level, true);
        } else {
            // setVisible(false) leaves the icon invisible rather than gone, so the row keeps its
            // space.
            helper.setVisible(R.id.iv_level, false);
        }

        // Gender 1 prefers the tuhao level icon and falls back to the charm icon when it is
        // missing; other genders use only the charm icon.
        if (user.gender == 1 && user.tuhaoLevel != null && !TextUtils.isEmpty(user.tuhaoLevel.icon)) {
            ImageLoader.load(user.tuhaoLevel.icon, (ImageView) helper.getView(R.id.iv_label),
                    ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else if (user.charmLevel != null && !TextUtils.isEmpty(user.charmLevel.icon)) {
            ImageLoader.load(user.charmLevel.icon, (ImageView) helper.getView(R.id.iv_label),
                    ImageView.ScaleType.CENTER_INSIDE);
            helper.setVisible(R.id.iv_label, true);
        } else {
            helper.setVisible(R.id.iv_label, false);
        }

        LinearLayout llIcons = (LinearLayout) helper.getView(R.id.ll_icons);
        // Recycled rows still hold the previous user's tag views, so they are cleared before new
        // ones are added.
        llIcons.removeAllViews();
        if (user.tags != null && user.tags != null) {
            List<IconImage> icons = user.tags;
            for (int i = 0; i < icons.size(); i++) {
                IconImage icon = icons.get(i);
                if (icon == null) {
                    return;
                }

                ImageView ivIcon = new ImageView(mContext);
                int iconHeightDp = 14;
                // Keeps the tag's aspect ratio at a 14dp height using integer math. For example, w
                // 40 and h 20 give 14 * 40 / 20 = 28dp wide, and a zero dimension falls back to a
                // 14dp square.
                int width = (icon.getW() == 0 || icon.getH() == 0) ? iconHeightDp : iconHeightDp * icon.getW() / icon.getH();
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(width), ScreenUtil.dpToPx(iconHeightDp));
                llp.rightMargin = ScreenUtil.dpToPx(5);
                ivIcon.setLayoutParams(llp);
                ImageLoader.loadWithPlaceholder(icon.getUrl(), ivIcon);
                llIcons.addView(ivIcon);
            }
        }

        if (rankType != LiveRankEnum.ONLINE) {
            // Ranks are 1-based from the holder's adapter position, so position 0 becomes rank 1.
            setRankBadge(helper.getAdapterPosition() + 1, helper.getView(R.id.tv_rank));
        }
    }

    private void setRankBadge(int rank, TextView tvRank) {
        int resId;
        // Cleared first because a recycled view may still show a number from a rank past 3.
        tvRank.setText("");
        // Ranks 1 to 3 get medal drawables with no text. Any other rank shows its number on the
        // default background; for example, rank 7 shows "7".
        switch (rank) {
            case 1:
                resId = R.drawable.ic_rank_1;
                break;
            case 2:
                resId = R.drawable.ic_rank_2;
                break;
            case 3:
                resId = R.drawable.ic_rank_3;
                break;
            default:
                tvRank.setText(String.valueOf(rank));
                resId = R.drawable.bg_live_rank_def;
        }
        tvRank.setBackgroundResource(resId);
    }
}
