package com.dalretec.rabbitapp.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.RedPacketDetail2;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.transform.ImageLoader;

/**
 * The head of a red packet's detail list: the sender, the remark and what the viewer got.
 */
public class RedPacketDetailHeadView extends LinearLayout {

    private final ImageView avatarView;
    private final TextView nicknameView;
    private final TextView remarkView;
    private final TextView goldView;
    private final TextView pacTextView;

    public RedPacketDetailHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_red_packet_detail_head, this, true);
        avatarView = findViewById(R.id.iv_avatar);
        nicknameView = findViewById(R.id.tv_nickname);
        remarkView = findViewById(R.id.tv_remark);
        goldView = findViewById(R.id.tv_gold);
        pacTextView = findViewById(R.id.tv_pactext);
    }

    public void setData(RedPacketDetail2 header) {
        ImageLoader.loadCircle(header.avatar, avatarView);
        nicknameView.setText(header.nickname);
        remarkView.setText(header.remark);
        goldView.setText(header.goldNum);
        pacTextView.setText(header.pactext);
    }
}
