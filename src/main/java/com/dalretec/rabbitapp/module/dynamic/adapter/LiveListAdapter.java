/*
 * Binds live-room cards: the room avatar as background, the room name, the online count, a label
 * line built from cached icon images, the seated users' heads, and a type badge chosen from
 * liveCategory. Clicks on the head view go through BaseQuickAdapter's child-click callback.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.avchat.UrlImageSpan;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.live.LiveRoomInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.LiveListRoomUserView;

/**
 * 直播间列表
 */

public class LiveListAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.item_new_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        bindRoom(helper,item);
    }


    protected void bindRoom(BaseViewHolder helper,final LiveRoomInfo item){
        if(item == null){
            return;
        }

        ImageLoader.loadWithPlaceholder(R.drawable.ic_live_state_gif,(ImageView)helper.getView(R.id.iv_live_gif));
        ImageLoader.loadWithPlaceholder(item.avatar,(ImageView)helper.getView(R.id.iv_item_bg));

        helper.setText(R.id.tv_room_name,item.roomName)
                .setText(R.id.tv_online_count, String.format("%s人在线",item.userNum))
                .addOnClickListener(R.id.iv_head);


        //直播间标签,图标
        TextView labelTv = (TextView)helper.getView(R.id.tv_label);
        // Cleared first, so a room with no icons shows an empty label.
        labelTv.setText("");

        //主播图标
        if(item.rightIcons != null && !item.rightIcons.isEmpty()){

            SpannableStringBuilder builder = new SpannableStringBuilder();

            for (int j = 0; j < item.rightIcons.size(); j++) {


                // Each key is looked up in the DataManager cache, and keys with no URL or an empty
                // one are skipped. The URL text is covered by a UrlImageSpan so it draws as an
                // image, followed by two spaces. With three keys and the second one uncached, the
                // label holds two images.
                String iconKey = item.rightIcons.get(j);
                String cacheUrl = DataManager.getInstance().getValue(iconKey);
                if(!TextUtils.isEmpty(cacheUrl)){
                    SpannableString spannableString = new SpannableString(cacheUrl);
                    //设置图片
                    spannableString.setSpan(new UrlImageSpan(mContext,cacheUrl,labelTv),0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    builder.append(spannableString);
                    builder.append("  ");
                }

            }

            labelTv.setText(builder);

        }

        LiveListRoomUserView roomUserView = (LiveListRoomUserView)helper.getView(R.id.v_seat_info);
        roomUserView.setHeads(item.connectList);

        // setGone shows the audio ring only when the flag is true, which happens only for "voice"
        // rooms; otherwise the ring is set GONE.
        helper.setGone(R.id.iv_audio_circle,"voice".equals(item.liveCategory));

        TextView typeTv = (TextView)helper.getView(R.id.tv_type_label);

        //多人视频
        if("host_video".equals(item.liveCategory)){

            // "host_video" gets the multi-person video badge and "voice" gets the audio badge. Any
            // other category, null included, gets the plain live-video badge.
            typeTv.setText("多人视频");
            typeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_video_label,0,0,0);
            typeTv.setBackgroundResource(R.drawable.bg_live_list_video_host_label);

        }else if("voice".equals(item.liveCategory)){
            //纯语音
            typeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_audio_label,0,0,0);
            typeTv.setBackgroundResource(R.drawable.bg_live_list_audio_label);
            typeTv.setText("多人语音");

        }else {
            typeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_list_video_label,0,0,0);
            typeTv.setBackgroundResource(R.drawable.bg_live_list_video_label);
            typeTv.setText("视频直播");
        }
    }

}
