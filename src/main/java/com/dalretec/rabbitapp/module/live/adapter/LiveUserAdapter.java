/*
 * Binds each ranked user as a round-cornered avatar with an optional daily-ranking label, sized
 * from the label's own dimensions.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.model.live.LiveRankUser;
import com.dalretec.rabbitapp.R;

public class LiveUserAdapter extends BaseQuickAdapter<LiveRankUser, BaseViewHolder> {

    public LiveUserAdapter() {
        super(R.layout.item_live_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRankUser item) {
        bindUserItem(helper, item);
    }

    protected void bindUserItem(BaseViewHolder helper, LiveRankUser user) {
        ImageLoader.load(user.avatar, (ImageView) helper.getView(R.id.iv_head),
                new RoundedCornersTransformation(10));
        // The label shows only when rankingDay has a non-empty URL; otherwise it is set gone,
        // hiding whatever a recycled row loaded before.
        if (user.rankingDay != null && !TextUtils.isEmpty(user.rankingDay.getUrl())) {
            helper.setGone(R.id.iv_rank_label, true);
            ImageView ivRank = helper.getView(R.id.iv_rank_label);
            ViewGroup.LayoutParams params = ivRank.getLayoutParams();
            // Width and height are taken as dp values from the label data and converted to pixels,
            // so a w of 40 becomes dpToPx(40). A zero size leaves the view with no area.
            params.width = ScreenUtil.dpToPx(user.rankingDay.getW());
            params.height = ScreenUtil.dpToPx(user.rankingDay.getH());
            ImageLoader.loadWithPlaceholder(user.rankingDay.getUrl(), ivRank);
        } else {
            helper.setGone(R.id.iv_rank_label, false);
        }
    }
}
