/*
 * Binds one room seat cell from a SeatInfo, sized so that four cells fill the screen width. A bind
 * with no payloads redraws the seat picture, sizes and click target from the seat's status. A bind
 * that carries the payload 1 only shows or hides the speaking wave from speakVolume, and then sets
 * that volume back to zero.
 */
package com.dalretec.rabbitapp.module.audio;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.base.BaseItemAdapter;
import com.pingan.baselibs.base.BaseItemAdapter.ItemHolder;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.live.voice.SeatInfo;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class SeatAdapter extends BaseItemAdapter {

    /**
     * Cell side in pixels, a quarter of the screen width. For example, a 1080-px screen gives 270.
     */
    private int size;
    /**
     * Avatar side in pixels, a quarter of the width left after 125dp. On a 1080-px screen where
     * 125dp is 375px, integer division gives (1080 - 375) / 4 = 176.
     */
    private int avatarSize;

    @Override
    protected void convert(BaseViewHolder helper, Object itemData) {
        // The holder must be an ItemHolder and the item a SeatInfo, or the casts throw.
        bindItem((ItemHolder) helper, (SeatInfo) itemData);
    }

    SeatAdapter() {
        super(R.layout.item_seat_layout);
        size = ScreenUtil.screenWidth / 4;
        avatarSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(125.0F)) / 4;
    }

    protected void bindItem(ItemHolder holder, SeatInfo itemData) {
        if (itemData == null) {
            return;
        }
        WaveView waveView = holder.getView(R.id.v_wave);
        waveView.setInitialRadius(ScreenUtil.pxToDp(avatarSize));
        ViewGroup.LayoutParams layoutParams = waveView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;

        List<Object> payloads = holder.getPayloads();
        // Payload binds touch only the wave, so a volume update never reloads the avatar image or
        // resets the sizes and click listener.
        if (!payloads.isEmpty()) {
            for (int i = 0; i < payloads.size(); i++) {
                Object data = payloads.get(i);
                if (data == null) continue;
                if (data instanceof Integer) {
                    int value = (Integer) data;
                    if (value == 1) {
                        if (itemData.speakVolume > 0) {
                            // A seat that is not occupied (status other than 1), or that has no
                            // avatar, drops the volume and leaves the loop without changing the
                            // wave's visibility.
                            if (itemData.userInfo == null || TextUtils.isEmpty(itemData.userInfo.avatar) || itemData.status != 1) {
                                itemData.speakVolume = 0;
                                break;
                            }
                            waveView.updateWave(itemData.speakVolume);
                            waveView.setVisibility(View.VISIBLE);
                            // Zeroing the used volume means the next payload bind without a fresh
                            // volume hides the wave again.
                            itemData.speakVolume = 0;
                        } else {
                            waveView.setVisibility(View.GONE);
                        }
                    }

                }
            }
        } else {
            ImageView view = holder.getView(R.id.iv_seat);
            // Status 3 shows the lock icon. An occupied seat needs status 1, user info and a user
            // id that is neither empty nor "0". Anything else counts as an empty seat, whose wave
            // is reset.
            if (itemData.status == 3) {
                view.setImageResource(R.drawable.ic_audio_seat_locked);
            } else if (itemData.status == 1 && itemData.userInfo != null && !TextUtils.isEmpty(itemData.userid) && !"0".equals(itemData.userid)) {
                ImageLoader.loadCircle(itemData.userInfo.avatar, view);
            } else {
                waveView.reset();
                ImageLoader.loadWithPlaceholder(R.drawable.ic_audio_seat_add, view);
            }
            ViewGroup.LayoutParams itemParams = holder.getView(R.id.item_seat).getLayoutParams();
            itemParams.width = size;
            itemParams.height = size;

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = avatarSize;
            params.height = avatarSize;
            // Registers iv_seat as a child click, so taps on the seat picture reach the adapter's
            // child-click listener.
            holder.addOnClickListener(R.id.iv_seat);
        }
    }

}
