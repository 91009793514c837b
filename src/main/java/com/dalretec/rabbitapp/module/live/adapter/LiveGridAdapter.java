/*
 * Binds live rooms in one of two layouts, picked by the column count at construction. Multi-column
 * cells show the cover with rounded corners, while a single column shows a circular avatar plus a
 * cover loaded with a placeholder. The cover height is computed once and reused on every bind.
 * Taps on the avatar reach the adapter's child-click listener.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.model.live.LiveRoomInfo;
import com.dalretec.rabbitapp.R;

public class LiveGridAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {

    private int columnCount;
    private int itemHeight;

    public LiveGridAdapter(int columnCount) {
        super(columnCount > 1 ? R.layout.item_live_list_more : R.layout.item_live_list_one);
        this.columnCount = columnCount;
        // Splits the width left after 5dp gaps around and between the columns. For example, 2
        // columns on 1080px, with dpToPx(5) at 15, give (1080 - 45) / 2 = 517px, since integer
        // division drops the half.
        this.itemHeight = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(5) * (1 + columnCount)) / columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, LiveRoomInfo info) {
        ImageView ivDesc = helper.getView(R.id.iv_desc);
        ivDesc.getLayoutParams().height = itemHeight;

        // Registered on every bind so the owner's child-click listener gets avatar taps in both
        // layouts.
        helper.addOnClickListener(R.id.iv_head);
        helper.setText(R.id.tv_nick, info.nickname).setText(R.id.tv_desc, info.roomName);
        if (columnCount > 1) {
            ImageLoader.load(info.cover, ivDesc, new RoundedCornersTransformation(5));
        } else {
            ImageLoader.loadCircle(info.avatar, (ImageView) helper.getView(R.id.iv_head));
            ImageLoader.loadWithPlaceholder(info.cover, ivDesc);
        }
    }
}
