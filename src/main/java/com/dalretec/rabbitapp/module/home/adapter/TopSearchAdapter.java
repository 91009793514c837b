/*
 * Binds top search entries into fixed-size cells, five across, each with a rounded avatar,
 * nickname, city and at most one tag icon. The cell edge is computed once per adapter instance and
 * applied to the background, item view and avatar on every bind. The tag icon is looked up from
 * DataManager and sized by its aspect ratio.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.transform.RoundedCornersTransformation;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.rabbitapp.R;

public class TopSearchAdapter extends BaseQuickAdapter<Friend2, BaseViewHolder> {

    /**
     * Computed at construction as the screen width less 52dp, split into five. At 1080px wide,
     * with 52dp equal to 156px, this is 184px.
     */
    private int size = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(52.0F)) / 5;

    public TopSearchAdapter() {
        super(R.layout.item_search_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend2 item) {
        bindTopItem(helper, item);
    }

    protected void bindTopItem(BaseViewHolder helper, Friend2 item) {
        View view_bg = helper.getView(R.id.bg_head);
        // New RelativeLayout params carry no alignment rules or margins, so any that the layout
        // declares for these views are replaced.
        view_bg.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        helper.getView(R.id.itemView).setLayoutParams(new RelativeLayout.LayoutParams(size,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView iv_head = helper.getView(R.id.iv_head);
        iv_head.setLayoutParams(new RelativeLayout.LayoutParams(size, size));

        ImageLoader.load(item.getAvatar(), iv_head, new RoundedCornersTransformation(5));

        helper.setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_city, item.getCity());

        ImageView iv_tag = helper.getView(R.id.iv_tag);
        boolean show = false;
        // Only the first tagsSift entry is used. For w 30 and h 12 the width is 12 * 30 / 12 =
        // 30dp, divided in integers before conversion.
        if (null != item.getTagsSift() && !item.getTagsSift().isEmpty()) {
            IconImage iconImage = DataManager.getInstance().findEntry(item.getTagsSift().get(0));
            if (iconImage != null && iconImage.getW() != 0 && iconImage.getH() != 0) {
                int width = ScreenUtil.dpToPx(12 * iconImage.getW() / iconImage.getH());
                int height = ScreenUtil.dpToPx(12.0F);
                ViewGroup.LayoutParams layoutParams = iv_tag.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                iv_tag.setLayoutParams(layoutParams);
                ImageLoader.loadWithPlaceholder(iconImage.getUrl(), iv_tag);
                iv_tag.setVisibility(View.VISIBLE);
                show = true;
            }
        }
        // show stays false on every path that skips the icon: no tags, no matching entry, or a
        // zero dimension. In each of these cases the icon is hidden.
        if (!show) {
            iv_tag.setVisibility(View.GONE);
        }
    }
}
