package com.dalretec.rabbitapp.agroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.live.seat.GiftRequestBuilder;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * The gift dialog's recipients: one avatar per seat user with its role name; a chosen user's
 * avatar is fully shown, the others dimmed.
 */
public class TargetUserAdapter extends BaseQuickAdapter<GiftRequestBuilder, BaseViewHolder> {

    public TargetUserAdapter() {
        super(R.layout.item_gift_target);
    }

    /**
     * Selection is shown twice: the avatar at full opacity or 0.4, and the name on a pink or gray
     * background. Both are set on every bind, so a recycled row never keeps the old state.
     */
    @Override
    protected void convert(BaseViewHolder helper, GiftRequestBuilder item) {
        helper.setText(R.id.tv_name, item.roleName);
        ImageView head = helper.getView(R.id.iv_head);
        ImageLoader.loadCircle(item.avatar, head);
        head.setAlpha(item.selected ? 1f : 0.4f);
        helper.getView(R.id.tv_name).setBackgroundResource(item.selected
                ? R.drawable.common_bg_pink_round10_sp : R.drawable.common_bg_gray_round);
    }
}
