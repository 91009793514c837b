/*
 * Renders a CommonTextMsg attachment as tagged, clickable text. Its bubble background, text color
 * and link color all depend on the attachment's message type. inflateContentView casts the
 * attachment and caches the type in msgType. bindContentView and the left/right background
 * callbacks then read that cached type, so inflation has to run first. Type "1" gives the plain
 * bubbles, "2" the barrage bubbles and "3" the top bubbles with yellow text and white links; any
 * other value keeps the plain bubble.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.tag.TagSpanBuilder;

public class MsgViewHolderCommonText extends MsgViewHolderBase {

    protected TextView bodyTextView;
    private CommonTextMsg textMsg;
    /**
     * Defaults to "1", so an attachment without datas gets the plain bubble, black text and blue
     * links.
     */
    private String msgType="1";

    public MsgViewHolderCommonText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) view.findViewById(R.id.nim_message_item_text_body);
        // The cast assumes this holder is only used for CommonTextMsg attachments; the cached
        // attachment is reused by bindContentView.
        textMsg= (CommonTextMsg) message.getAttachment();
        if(textMsg.datas!=null){
            msgType=textMsg.datas.getMsgType();
        }
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        String text = textMsg.msg;
        // Link color from the cached type: "3" gives white tag links (e.g. over the top bubble),
        // and every other value, including empty, gives blue.
        int defColor=("3".equals(msgType)? Color.WHITE:Color.BLUE);
        bodyTextView.setText(TagSpanBuilder.createSpannableWithColor(NimUIKit.getContext(), text, true, defColor));
        // LinkMovementMethod is required for the clickable tag spans to receive taps; without it
        // the spans render but do nothing.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected int leftBackground() {
        return getLeftBg();
    }

    @Override
    protected int rightBackground() {
        return getRightBg();
    }
    /**
     * Picks the received-side drawable for msgType and, as a side effect, sets the body's padding
     * (15/8/15/8 dp) and text color. An empty or unknown type falls through to the white bubble
     * with black text; only "3" switches the text to the yellow color resource.
     */
    private int getLeftBg(){
        boolean left = TextUtils.isEmpty(msgType);
        int leftRes=R.drawable.nim_message_left_white_bg;
        int color= Color.BLACK;
        if(!left&&!TextUtils.isEmpty(msgType)){
            switch (msgType){
                case "1":
                    leftRes=R.drawable.nim_message_left_white_bg;
                    break;
                case "2":
                    leftRes=R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    leftRes=R.drawable.bg_msg_top_left;
                    color=ContextCompat.getColor(context,R.color.yellow_F0C987);
                    break;
            }
        }
        bodyTextView.setPadding(ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8));
        bodyTextView.setTextColor(color);
        return leftRes;

    }
    /**
     * Sent-side counterpart of getLeftBg, with the same type-to-style mapping. The only padding
     * difference is the left inset of 10 dp instead of 15 dp.
     */
    private int getRightBg(){
        boolean left = TextUtils.isEmpty(msgType);
        int leftRes=R.drawable.nim_message_right_blue_bg;
        int color= Color.BLACK;
        if(!left&&!TextUtils.isEmpty(msgType)){
            switch (msgType){
                case "1":
                    leftRes=R.drawable.nim_message_right_blue_bg;
                    break;
                case "2":
                    leftRes=R.drawable.bg_msg_barrage_right;
                    break;
                case "3":
                    leftRes=R.drawable.bg_msg_top_right;
                    color=ContextCompat.getColor(context,R.color.yellow_F0C987);
                    break;
            }
        }
        bodyTextView.setPadding(ScreenUtil.dpToPx(10), ScreenUtil.dpToPx(8), ScreenUtil.dpToPx(15), ScreenUtil.dpToPx(8));
        bodyTextView.setTextColor(color);
        return leftRes;
    }
}
