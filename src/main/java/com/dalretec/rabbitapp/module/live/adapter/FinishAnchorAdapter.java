/*
 * Binds live room items into a three-column grid cell showing a square, round-cornered avatar, the
 * nickname and a viewer-count caption; the cell side is recomputed from the screen width on every
 * bind.
 */
package com.dalretec.rabbitapp.module.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.data.model.live.LiveRoomItem;
import com.dalretec.rabbitapp.R;

public class FinishAnchorAdapter extends BaseQuickAdapter<LiveRoomItem, BaseViewHolder> {

    public FinishAnchorAdapter() {
        super(R.layout.item_live_finish_def_anchor);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomItem item) {
        bindAnchor(helper, item);
    }

    protected void bindAnchor(BaseViewHolder helper, LiveRoomItem item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams params = ivHead.getLayoutParams();
        // Three square cells share the screen width with four 15dp gaps. For example, a 1080px
        // screen where dpToPx(15) is 45 gives (1080 - 180) / 3 = 300px, used for both width and
        // height.
        params.height = params.width = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(15) * 4) / 3;
        ImageLoader.load(item.avatar, ivHead, new RoundedCornersTransformation(5));

        helper.setText(R.id.tv_nick, item.nickname)
                .setText(R.id.tv_num, String.format("%s人在看", item.userNum));
    }
}
