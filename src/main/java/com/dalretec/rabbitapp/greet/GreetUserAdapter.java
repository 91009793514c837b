package com.dalretec.rabbitapp.greet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.UserEntry;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ImageLoader;

/**
 * The users offered in the greeting prompt: avatar, name and a check mark that a tap on it flips.
 */
public class GreetUserAdapter extends BaseQuickAdapter<UserEntry, BaseViewHolder> {

    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntry item) {
        if (item.userInfo != null) {
            ImageLoader.load(item.userInfo.avatar, helper.<ImageView>getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.userInfo.nickname);
        }
        // The flag is negative: unChecked true shows the empty box. A tap goes to the adapter's
        // child-click listener, which has to flip the flag and rebind the row.
        helper.setImageResource(R.id.iv_check, item.unChecked ? R.mipmap.ic_uncheck : R.mipmap.ic_check)
                .addOnClickListener(R.id.iv_check);
    }
}
