/*
 * Binds list cells for posts. An item flagged isAdd shows only the add tile. Any other item shows
 * the post's first picture, its picture count or a play marker, praises, nickname, description,
 * time, avatar and lock icon.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.rabbitapp.R;

/**
 * 动态列表Adapter
 */

public class DynamicListAdapter extends BaseQuickAdapter<DynamicModel,BaseViewHolder> {

    public DynamicListAdapter() {
        super(R.layout.item_dynamic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindListItem(helper,item);
    }


    protected void bindListItem(BaseViewHolder helper,final DynamicModel info){
        //绘制加号
        if(info.realmGet$isAdd()){
            // The add tile hides the info area and binds nothing else.
            helper.setVisible(R.id.rl_add,true).setVisible(R.id.rl_info,false);
        }else {
            //绘制正常的小控件
            Boolean isVideo = !TextUtils.isEmpty(info.realmGet$video_url());

            // Posts with a non-empty video URL show the play marker instead of the picture count.
            helper.setVisible(R.id.tv_num,!isVideo)
                    .setVisible(R.id.rl_add,false)
                    .setVisible(R.id.rl_info,true)
                    .setVisible(R.id.tv_play,isVideo)
                    .setText(R.id.tv_num,info.realmGet$pictures())
                    .setText(R.id.tv_praises,String.valueOf(info.realmGet$praises()))
                    .setText(R.id.tv_nick,info.realmGet$nickname())
                    .setText(R.id.tv_desc,info.realmGet$description())
                    .setText(R.id.tv_time,info.realmGet$lasttime());


            // 1 shows the locked icon, 0 hides it, and other values show the unlocked icon.
            setLockState(helper.getView(R.id.iv_lock),info.realmGet$locked());

            //头像
            ImageLoader.loadCircle(info.realmGet$avatar(),((ImageView)helper.getView(R.id.iv_face)));

            //显示第一张图，如果存在的话
            if(info.realmGet$picturelist() != null && !info.realmGet$picturelist().isEmpty()){
                // Without pictures the image view is not touched and keeps what it showed before.
                ImageLoader.loadWithPlaceholder(info.realmGet$picturelist().get(0),((ImageView)helper.getView(R.id.iv_picture)));
            }
        }
    }

    /**
     * 单锁状态，0表示无锁，1加锁状态
     */
    private void setLockState(ImageView targetView,int lockState){
        targetView.setImageResource(lockState == 1?R.mipmap.ic_locked:R.mipmap.ic_unlock);
        targetView.setVisibility(lockState==0?View.GONE:View.VISIBLE);
    }
}
