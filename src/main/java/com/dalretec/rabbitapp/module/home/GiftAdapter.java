/*
 * Lists gifts as an icon plus a caption of the form name X count, with everything after the name
 * drawn in red.
 */
package com.dalretec.rabbitapp.module.home;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ImageLoader;
import com.dalretec.modellib.data.model.DynamicItem;
import com.dalretec.rabbitapp.R;

public class GiftAdapter extends BaseQuickAdapter<DynamicItem, BaseViewHolder> {

    public GiftAdapter() {
        super(R.layout.list_item_mygift);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItem item) {
        bindGift(helper, item);
    }

    protected void bindGift(BaseViewHolder helper, DynamicItem item) {
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageLoader.load(item.image, iv_gift);
        // For name Rose and num 3 the text is Rose X 3. The span then runs from index 4 to 8 and
        // colors only the X 3 part, so the name keeps the view's default color.
        String str = String.format("%s X %s", item.name, item.num);
        Spannable spannable = new SpannableString(str);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), item.name.length(), str.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name_sum, spannable);
    }
}
