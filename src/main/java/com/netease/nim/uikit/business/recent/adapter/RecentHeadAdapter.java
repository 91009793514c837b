/*
 * Binds each RecentHeader item to one row of the recent-contacts header list. BaseQuickAdapter
 * inflates the row layout given in the constructor and calls convert for each visible item with a
 * recycled view holder.
 */
package com.netease.nim.uikit.business.recent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.RecentHeader;

/**
 * 最近联系人列表头部
 */
public class RecentHeadAdapter extends BaseQuickAdapter<RecentHeader, BaseViewHolder> {


    public RecentHeadAdapter() {
        super(R.layout.nim_recent_contact_header_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentHeader item) {
        ImageLoader.loadCircle(item.avatar, (ImageView) helper.getView(R.id.img_head));
        // The date column always shows the current time, not a time taken from the item. A null or
        // empty subtitle is shown as an empty string.
        helper.setText(R.id.tv_nickname, item.name)
                .setText(R.id.tv_date_time, TimeUtil.getTimeShowString(System.currentTimeMillis(), true))
                .setText(R.id.tv_message, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
        DropFake dropFake = helper.getView(R.id.unread_number_tip);

        // A non-empty unreadNumber string is shown as-is in the DropFake badge.
        if (!TextUtils.isEmpty(item.unreadNumber)) {
            dropFake.setText(item.unreadNumber);
            helper.setText(R.id.tv_date_time, TimeUtil.getTimeShowString(System.currentTimeMillis(), true));
        }
        // Visibility is set on every bind because holders are recycled. Without this, a row that
        // once showed a count would keep its badge when reused for an item with no count.
        dropFake.setVisibility(TextUtils.isEmpty(item.unreadNumber) ? View.GONE : View.VISIBLE);
    }
}
