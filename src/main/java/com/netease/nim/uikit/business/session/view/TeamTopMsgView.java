/*
 * Fills a pinned message row from a BubbleMsgInfo: the sender's avatar and nickname, the message
 * content rendered through the ChatHintDialog span builder, and two icon strips. The left strip
 * gets image URLs from the sender's user-info extension JSON, plus an optional VIP badge. The
 * right strip gets icon keys from senderInfo.rightIcons, which are resolved through DataManager.
 * Fields are bound from the layout returned by getViewId, so setData must run only after binding.
 * Icon views are built in code with a 5dp left margin and a 13dp height.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.rabbit.custommsg.msg.UserInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.cache.DataManager;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.msg.BubbleMsgInfo;

import java.util.List;

public class TeamTopMsgView extends BaseFrameView {


    /**
     * Bound by TeamTopMsgView_ViewBinding, this field and the four below are null until the binder
     * runs and again after unbind.
     */
    @BindView(R2.id.iv_placement_head)
    RoundedImageView iv_placement_head;
    @BindView(R2.id.tv_placement_name)
    TextView tv_placement_name;
    @BindView(R2.id.tv_placement_content)
    TextView tv_placement_content;

    @BindView(R2.id.ll_icons)
    LinearLayout ll_icons;
    @BindView(R2.id.ll_right_icons)
    LinearLayout ll_right_icons;


    public TeamTopMsgView(@NonNull Context context) {
        super(context);
    }

    public TeamTopMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamTopMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        // Layout resource handed to BaseFrameView; it must contain every id bound above.
        return R.layout.placement_item;
    }


    public void setData(BubbleMsgInfo bubbleMsgInfo) {
        // A null message or sender returns early, so the views keep whatever an earlier call put
        // in them.
        if(bubbleMsgInfo == null || bubbleMsgInfo.senderInfo == null){
            //无数据则不展示
            return;
        }

        ImageLoader.loadWithPlaceholder(bubbleMsgInfo.senderInfo.avatar, iv_placement_head);
        tv_placement_name.setText(bubbleMsgInfo.senderInfo.nickname);
        ChatHintDialog chatHintDialog = ChatHintDialogFactory.getUiActions();
        // With no ChatHintDialog available the content text is not set, so a reused view keeps its
        // old text.
        if(chatHintDialog != null){
            SpannableString spannableString = chatHintDialog.buildSpannableText(getContext(), bubbleMsgInfo.content, true, -1);

            tv_placement_content.setText(spannableString);
            // LinkMovementMethod lets clickable spans produced by buildSpannableText receive taps.
            tv_placement_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        //扩展字段，包含了图标，文字的颜色
        ll_icons.removeAllViews();
        // Any exception in this block skips the remaining extension steps and resets the name to
        // the default color; this includes a failed cast, a failed JSON parse or an unparsable
        // teamNickColor. Icons already added to the strip stay.
        try {
            NimUserInfo info = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(bubbleMsgInfo.senderInfo.userid);
            if(info != null) {
                UserInfo userInfo = GsonUtils.fromJson(info.getExtension(), UserInfo.class);
                if(userInfo != null) {
                    //图标
                    if (userInfo.icons != null) {
                        setNimIcons(userInfo.icons, ll_icons);

                    }
                    // Both "0" and an empty value mean no VIP badge; vip "3" looks up key
                    // vip_3_big, and a key with no entry adds nothing.
                    if(!TextUtils.isEmpty(userInfo.vip) && !"0".equals(userInfo.vip)) {
                        ImageView vipImage = getIconViewByKey(String.format("vip_%s_big", userInfo.vip));
                        if(vipImage != null){
                            ll_icons.addView(vipImage);
                        }
                    }

                    //颜色
                    int color = Color.parseColor("#F0C987");
                    // teamNickColor must be a string Color.parseColor accepts, such as "#RRGGBB";
                    // otherwise the catch below applies.
                    if(!TextUtils.isEmpty(userInfo.teamNickColor)) {
                        color = Color.parseColor(userInfo.teamNickColor);
                    }
                    tv_placement_name.setTextColor(color);
                }
            }

        }catch (Exception ex){
            tv_placement_name.setTextColor(Color.parseColor("#F0C987"));
        }

        // Runs even when the extension lookup failed, since it only needs senderInfo.rightIcons.
        setIconsView(bubbleMsgInfo.senderInfo.rightIcons, ll_right_icons);

    }

    /**
     * 按图片地址设置图标
     */
    private void setNimIcons(List<String> icons ,LinearLayout layout){
        // Clearing first makes repeated calls replace the strip rather than append to it.
        layout.removeAllViews();
        if(icons == null){
            return;
        }
        LinearLayout.LayoutParams params;
        for(int i = 0;i < icons.size();i ++){
            // Each URL icon gets a fixed 34x13dp box, and FIT_CENTER keeps the image's aspect
            // inside that box.
            params=new LinearLayout.LayoutParams(ScreenUtil.dpToPx(34),ScreenUtil.dpToPx(13));

            ImageView itemImageView=new ImageView(getContext());
            params.leftMargin=ScreenUtil.dpToPx(5);
            itemImageView.setLayoutParams(params);

            ImageLoader.load(icons.get(i),itemImageView, ImageView.ScaleType.FIT_CENTER);
            layout.addView(itemImageView);
        }
    }

    /**
     * Keys with no usable DataManager entry are skipped, so the strip can hold fewer views than
     * there are keys.
     */
    private void setIconsView(List<String> icons, LinearLayout ll_icons){
        ll_icons.removeAllViews();
        if(icons == null){
            return;
        }
        for(int i = 0;i < icons.size();i ++){
            ImageView itemImageView = getIconViewByKey(icons.get(i));
            if(itemImageView != null){
                ll_icons.addView(itemImageView);
            }
        }
    }

    /**
     * Returns null when the key is unknown or either dimension is 0, which also keeps the width
     * calculation below from dividing by zero.
     */
    @Nullable
    private  ImageView getIconViewByKey(String key) {
        IconImage iconImage = DataManager.getInstance().findEntry(key);
        if (iconImage == null || iconImage.w == 0 || iconImage.h == 0){
            return null;
        }

        ImageView iconImageView = new ImageView(getContext());
        // Width keeps the icon's aspect ratio at a 13dp height: w=60 and h=20 give 13*60/20 =
        // 39dp.
        int rightWidth = ScreenUtil.dpToPx(13 * iconImage.w / iconImage.h);
        int rightHeight = ScreenUtil.dpToPx(13);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(rightWidth,rightHeight);
        params.leftMargin= ScreenUtil.dpToPx(5);
        iconImageView.setLayoutParams(params);
        ImageLoader.load(iconImage.url,iconImageView, ImageView.ScaleType.FIT_CENTER);
        return iconImageView;
    }
}
