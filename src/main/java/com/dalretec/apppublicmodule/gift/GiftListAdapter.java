/*
 * Binds gifts to list rows that show the name, the price, the picture and an optional tag icon,
 * and highlights one checked row. The adapter holds the checked position, which is set from
 * outside. Each set redraws every row, so the old highlight clears. Tag icons are looked up by the
 * gift's tag through DataManager and drawn at the entry's width and height converted from dp to
 * pixels.
 */
package com.dalretec.apppublicmodule.gift;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.IconImage;

public class GiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public GiftListAdapter() {
        super(R.layout.list_item_gift);
    }

    /**
     * -1 means no row is checked, since no adapter position equals it.
     */
    private int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        renderItem(helper, item);
    }

    protected void renderItem(BaseViewHolder helper, Gift gift) {
        helper.setText(R.id.tv_name, gift.name)
                .setText(R.id.tv_price, String.valueOf(gift.price));

        ImageView imageView = helper.getView(R.id.iv_gift);
        ImageLoader.load(gift.image, imageView);

        if (checkedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.bg_gift_checked);
        } else {
            // Color 0 is fully transparent, which clears any highlight a recycled row may still
            // carry.
            helper.itemView.setBackgroundColor(0);
        }

        ImageView ivTag = helper.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(gift.tag)) {
            IconImage iconImage = DataManager.getInstance().findEntry(gift.tag);
            if (iconImage == null) {
                // When the tag has no cached entry, the method returns without loading an icon or
                // changing the tag view's visibility.
                return;
            }
            ImageLoader.loadResized(iconImage.url, ivTag, ScreenUtil.dpToPx(iconImage.w), ScreenUtil.dpToPx(iconImage.h));
            ivTag.setVisibility(View.VISIBLE);
        } else {
            ivTag.setVisibility(View.GONE);
        }
    }
}
