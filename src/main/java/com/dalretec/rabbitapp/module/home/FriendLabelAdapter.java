/*
 * Shows each label as a name and value pair in a list row, filling two text views of the item
 * layout from one LabelInfo.
 */
package com.dalretec.rabbitapp.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.rabbitapp.R;

public class FriendLabelAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public FriendLabelAdapter() {
        super(R.layout.item_label_info_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelInfo item) {
        bindLabelInfo(helper, item);
    }

    /**
     * The name comes from realmGet$name and the value from getValue. Both are set on every bind,
     * so a recycled row never keeps an older label.
     */
    protected void bindLabelInfo(BaseViewHolder helper, LabelInfo item) {
        helper.setText(R.id.tv_name, item.realmGet$name())
                .setText(R.id.tv_value, item.getValue());
    }
}
