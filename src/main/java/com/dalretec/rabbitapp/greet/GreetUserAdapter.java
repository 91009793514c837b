package com.dalretec.rabbitapp.greet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.UserEntry;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * The users offered for a greeting, each with its check mark (an entry is chosen unless
 * unChecked).
 */
public class GreetUserAdapter extends BaseQuickAdapter<UserEntry, BaseViewHolder> {

    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntry item) {
        if (item.userInfo != null) {
            ImageLoader.loadCircle(item.userInfo.avatar, (ImageView) helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_nickname, item.userInfo.nickname);
        }
        helper.setImageResource(R.id.iv_check, item.unChecked ? R.drawable.greet_unchecked : R.drawable.greet_checked)
                .addOnClickListener(R.id.iv_check);
    }
}
