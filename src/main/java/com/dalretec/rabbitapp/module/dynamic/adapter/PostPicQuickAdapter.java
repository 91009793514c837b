/*
 * Binds the picture grid for composing a post. A LocalMedia whose compress path equals ADD_PIC_TAG
 * marks the add tile. Real items load their compressed path and register picture and delete
 * clicks, which reach the caller through BaseQuickAdapter's child-click callback.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvishew.xlog.XLog;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.rabbitapp.R;

/**
 * 动态发布图片适配器
 */

public class PostPicQuickAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public static final String ADD_PIC_TAG = "ADD_NEW_PIC";

    public PostPicQuickAdapter() {
        super(R.layout.item_post_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        bindPicItem(helper,item);
    }

    protected void bindPicItem(BaseViewHolder helper,LocalMedia item){
        boolean isAddItem = isAddItem(item);
        helper.setVisible(R.id.iv_add,isAddItem)
                .setVisible(R.id.iv_delete,!isAddItem)
                .setVisible(R.id.iv_picture,!isAddItem);

        if(isAddItem){
            helper.addOnClickListener(R.id.iv_add);
        }else{
            ImageLoader.loadWithPlaceholder(item.getCompressPath(),(ImageView)helper.getView(R.id.iv_picture));
            helper.addOnClickListener(R.id.iv_picture)
                    .addOnClickListener(R.id.iv_delete);
        }
        // Logs, for each bind, whether the item is the add tile.
        XLog.e(String.valueOf(isAddItem));
    }

    private boolean isAddItem(LocalMedia item){

        // Calling equals on the constant means a null compress path counts as a normal picture.
        return ADD_PIC_TAG.equals(item.getCompressPath());
    }

}
