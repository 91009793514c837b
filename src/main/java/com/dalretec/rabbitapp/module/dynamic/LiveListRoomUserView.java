/*
 * Shows up to five round avatars for the users connected to a live room, on the layout named in
 * getViewId. setHeads hides all five slots, then fills and shows one slot per user in list order,
 * so users beyond the fifth are not shown and slots without a user stay hidden.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindViews;

import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.data.model.live.LiveConnectUser;
import com.dalretec.rabbitapp.R;

import java.util.List;

/**
 * 直播信息及头像展示
 */

public class LiveListRoomUserView extends BaseFrameView {
    @BindViews({R.id.iv_head1, R.id.iv_head2, R.id.iv_head3, R.id.iv_head4, R.id.iv_head5})
    List<ImageView> heads;

    public LiveListRoomUserView(@NonNull Context context) {
        super(context);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeads(List<LiveConnectUser> connectUsers) {
        // A null or empty list returns early and leaves the avatars already shown as they were.
        if (connectUsers == null || connectUsers.isEmpty()) return;
        for (int i = 0; i < heads.size(); i++) {
            heads.get(i).setVisibility(INVISIBLE);
        }
        for (int i = 0; i < connectUsers.size() && i < heads.size(); i++) {
            LiveConnectUser user = connectUsers.get(i);
            // A null entry or a user without an avatar URL gets the empty-seat placeholder; for
            // example three users fill slots 1 to 3 and leave 4 and 5 invisible.
            if (user != null && !TextUtils.isEmpty(user.avatar)) {
                ImageLoader.loadCircle(user.avatar, heads.get(i), 1,
                        ContextCompat.getColor(getContext(), R.color.white));
            } else {
                ImageLoader.loadWithPlaceholder(R.drawable.ic_live_list_seat_none, heads.get(i));
            }
            heads.get(i).setVisibility(VISIBLE);
        }
    }

    @Override
    protected int getViewId() {
        // Layout that supplies the five iv_head image views bound into heads.
        return R.layout.view_live_list_seat_info;
    }

}
