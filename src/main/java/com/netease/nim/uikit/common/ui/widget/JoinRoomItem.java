/*
 * Builds one join notification: it inflates item_join_room into itself, fills in a level badge,
 * the nickname and a caption, and picks a background by level. Men (gender 1) use the wealth level
 * and everyone else uses the charm level. That level is both the suffix of the icon key and the
 * number that chooses the background. The row is measured with unspecified specs during
 * construction, so getViewWidth can report its width before layout.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserInfo;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;

import java.util.List;

/**
 * 进入大厅
 */

public class JoinRoomItem extends FrameLayout {

    private View view;
    private ImageView iv_label;
    private TextView tv_nick;
    private TextView tv_content;
    private RelativeLayout rl_join_item;

    private UserInfo userInfo;

    /**
     * JoinRoomAnimView.LIVE_TYPE selects the live-room caption; any other value gives the hall
     * caption.
     */
    private int type;

    public JoinRoomItem(@NonNull Context context, UserInfo userInfo, int type) {
        super(context);
        this.type = type;
        this.userInfo = userInfo;
        view = LayoutInflater.from(context).inflate(R.layout.item_join_room, this);
        initView();
    }

    private void initView() {
        iv_label = (ImageView) view.findViewById(R.id.iv_label);
        tv_nick = (TextView) view.findViewById(R.id.tv_nick);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        rl_join_item = (RelativeLayout) view.findViewById(R.id.rl_join_item);

        // With no userInfo nothing is filled or measured, so getViewWidth returns 0.
        if (userInfo != null) {
            initData();
        }
    }

    private void initData() {
        //等级标签
        String iconKey;
        int levelNum = 0;
        // Any gender value other than 1 takes the charm branch.
        if (userInfo.gender == 1) {
            //男性
            iconKey = String.format("wealth_%s", userInfo.wealth);
            if (!TextUtils.isEmpty(userInfo.wealth)) {
                levelNum = Integer.parseInt(userInfo.wealth);
            }
        } else {
            //女性
            iconKey = String.format("charm_%s", userInfo.charm);
            if (!TextUtils.isEmpty(userInfo.charm)) {
                levelNum = Integer.parseInt(userInfo.charm);
            }
        }

        IconImage iconEntry = DataManager.getInstance().findEntry(iconKey);
        // When the key has no entry, the badge is left as inflated.
        if (iconEntry != null) {
            ImageLoader.loadWithPlaceholder(iconEntry.url, iv_label);
        }
        tv_nick.setText(userInfo.nickname);
        tv_content.setText(type == JoinRoomAnimView.LIVE_TYPE ? "进入直播间" : "进入大厅");

        // levelNum 30 gives bg_join_anim_26, 12 gives bg_join_anim_11_25, and anything up to 10,
        // including 0, gives bg_join_anim_6_10.
        rl_join_item.setBackgroundResource(getBgRes(levelNum));
        //重置 使其边距一致
        rl_join_item.setPadding(0, 0, 0, 0);
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED lets the row take its natural size, which getViewWidth reads back.
        rl_join_item.measure(widthMeasureSpec, heightMeasureSpec);

    }

    private int getBgRes(int levelNum) {

        return levelNum > 25 ? R.drawable.bg_join_anim_26 :
                levelNum <= 25 && levelNum > 10 ? R.drawable.bg_join_anim_11_25 :
                        R.drawable.bg_join_anim_6_10;

    }

    /**
     * Linear search that returns the value of the first entry whose key equals keyValue; an empty
     * key or a null list gives null.
     */
    private IconImage getIcon(List<IconEntry> urlArr, String keyValue) {
        if (!TextUtils.isEmpty(keyValue) && urlArr != null) {
            for (int i = 0; i < urlArr.size(); i++) {
                if (keyValue.equals(urlArr.get(i).key)) {
                    return urlArr.get(i).value;
                }
            }
            return null;
        }
        return null;
    }


    /**
     * Reads the width from the measure in initData, so it is valid only after that has run.
     */
    public int getViewWidth() {
        return rl_join_item.getMeasuredWidth();
    }
}
