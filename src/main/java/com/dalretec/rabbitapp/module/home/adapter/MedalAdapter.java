/*
 * Shows medal images in square cells sized so that four fit across the screen after 90dp of
 * margins.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.rabbitapp.R;

public class MedalAdapter extends BaseQuickAdapter<MedalModel, BaseViewHolder> {

    public MedalAdapter() {
        super(R.layout.item_medal_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalModel item) {
        bindMedal(helper, item);
    }

    protected void bindMedal(BaseViewHolder helper, MedalModel item) {
        ImageView iv_medal = helper.getView(R.id.iv_medal);
        // With a 1080px screen and 90dp equal to 270px, each edge is (1080 - 270) / 4 = 202px. The
        // existing params object is changed in place before the image loads.
        int size = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(90.0F)) / 4;
        ViewGroup.LayoutParams layoutParams = iv_medal.getLayoutParams();
        layoutParams.width = layoutParams.height = size;

        ImageLoader.loadWithPlaceholder(item.realmGet$image(), iv_medal);
    }
}
