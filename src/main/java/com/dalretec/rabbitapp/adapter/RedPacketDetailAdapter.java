package com.dalretec.rabbitapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.RedPacketDetail2;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * Who got how much of a red packet, the best luck marked.
 */
public class RedPacketDetailAdapter extends BaseQuickAdapter<RedPacketDetail2, BaseViewHolder> {

    public RedPacketDetailAdapter() {
        super(R.layout.item_red_packet_detail);
    }

    /**
     * setGone's flag means visible: the best-luck tag shows only when isOptimal is 1, and is gone
     * for any other value. It is set on each bind, so recycled rows never keep it.
     */
    @Override
    protected void convert(BaseViewHolder helper, RedPacketDetail2 item) {
        ImageLoader.loadCircle(item.avatar, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nickname, item.nickname)
                .setText(R.id.tv_time, item.updateTime)
                .setText(R.id.tv_gold, item.goldNum)
                .setGone(R.id.tv_best, item.isOptimal == 1);
    }
}
