/*
 * Binds message users to rows that show each user's nickname and a circle-cropped avatar, using
 * the item_gift_nick layout. convert passes each item straight to renderItem, which is protected
 * so a subclass can change how a row is drawn.
 */
package com.dalretec.apppublicmodule.gift;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class GiftNickAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {

    public GiftNickAdapter() {
        super(R.layout.item_gift_nick);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgUserInfo item) {
        renderItem(helper, item);
    }

    protected void renderItem(BaseViewHolder helper, MsgUserInfo user) {
        helper.setText(R.id.tv_nick, user.nickname);
        ImageLoader.loadCircle(user.avatar, (ImageView) helper.getView(R.id.iv_head));
    }
}
