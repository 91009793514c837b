/*
 * Shows a user's profile card in a dialog. Callers configure it through chained setters before
 * showing it, and the views are filled once the presenter delivers the profile. init dismisses
 * when no friend id is set; otherwise it decides whether the profile belongs to the logged-in user
 * and asks PersonalInfoPresenter to load it along with the optional message id. Most buttons
 * report back to resultListener with a result code and an Intent and then dismiss. Follow, mute
 * and account-freeze instead call the presenter and update the views in its MVP callbacks.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.rabbit.mvpview.PersonalInfoMvpView;
import com.netease.nim.uikit.rabbit.presenter.PersonalInfoPresenter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.span.ChatHintDialog;
import com.dalretec.apppublicmodule.span.ChatHintDialogFactory;
import com.dalretec.modellib.data.model.GrowingInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserInfoTag;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.user.UserRepository;

import java.util.List;

/**
 * 个人信息页面
 */

public class PersonalInfoDialog extends BaseDialogFragment implements PersonalInfoMvpView {

    @BindView(R2.id.btn_chat)
    TextView btn_chat;
    @BindView(R2.id.btn_video)
    TextView btn_video;
    @BindView(R2.id.btn_gift)
    TextView btn_gift;
    @BindView(R2.id.btn_focus)
    TextView btn_focus;
    @BindView(R2.id.tv_report)
    TextView tv_report;
    @BindView(R2.id.btn_forbid_msg)
    TextView btn_forbid_msg;
    @BindView(R2.id.btn_forbid_account)
    TextView btn_forbid_account;
    @BindView(R2.id.tv_sign)
    TextView tv_sign;
    @BindView(R2.id.tv_age)
    TextView tv_age;
    @BindView(R2.id.tv_nick)
    TextView tv_nick;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.iv_gender)
    ImageView iv_gender;
    @BindView(R2.id.tv_force)
    TextView tv_force;
    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @BindView(R2.id.flag_layout)
    LinearLayout flag_layout;
    @BindView(R2.id.btn_audio_forbid)
    TextView btn_audio_forbid;
    @BindView(R2.id.rl_guardian)
    RelativeLayout rl_guardian;
    @BindView(R2.id.iv_guardian)
    ImageView iv_guardian;
    @BindView(R2.id.giv_charm_value)
    GrowingItemView givCharmValue;
    @BindView(R2.id.giv_rich_value)
    GrowingItemView givRichValue;
    @BindView(R2.id.tv_manager)
    TextView tv_manager;
    @BindView(R2.id.giv_fans_value)
    GrowingItemView givFansValue;

    public static final int KEY_CODE = 100;
    public static final int RESULT_GIFT_CODE = 101; // 用于送礼
    public static final int RESULT_REPORT_CODE = 102; // 用于举报
    public static final int RESULT_FOCUS_CODE = 103; // 用于返回关注状态
    public static final int RESULT_MANAGER_CODE = 104; // 用于任命管理员
    public static final int RESULT_VIDEO_CODE = 105; // 用于视频连麦
    public static final int RESULT_BROKEN_CODE = 106; // 用于连麦断线
    public static final int RESULT_FORBID_CODE = 107; // 用于禁麦

    /**
     * Extra keys used in results: KEY_USER carries the profile as JSON from GsonUtils,
     * KEY_FRIEND_ID carries the user id, and KEY_FORBID carries the audioForbid value.
     */
    public static final String KEY_USER = "userinfo";
    public static final String KEY_FRIEND_ID = "friendid";
    public static final String KEY_FORBID = "forbid";

    /**
     * Must be set before the dialog is shown; init dismisses when it is null or empty.
     */
    private String friendId = null;
    /**
     * Null until loadUserInfoSuccess delivers a profile; onViewClicked ignores every tap until
     * then.
     */
    private UserInfo2 userInfo;
    private PersonalInfoPresenter presenter;
    /**
     * When false, tv_force stays hidden.
     */
    private boolean showForce;
    /**
     * Stays false when no logged-in user is stored, so the profile is then treated as someone
     * else's.
     */
    private boolean isMe;
    /**
     * Tapping the avatar opens the chat hint only when this is 1. The value is also passed to the
     * mute and freeze requests.
     */
    private int scene;
    private String roomId;
    /**
     * A value of 0 hides the manager button; updateUserInfo decides visibility for other values.
     */
    private int liveRole;
    private String messageid;
    /**
     * Each setter returns this, so the calls can be chained before showing.
     */
    public PersonalInfoDialog setFriendId(String id) {
        this.friendId = id;
        return this;
    }

    public PersonalInfoDialog setLiveRole(int role) {
        this.liveRole = role;
        return this;
    }

    /**
     * A value of 0 hides the audio button. A value of 1 shows the pressed icon with 放麦, and any
     * other value shows 禁麦. The value is returned unchanged in the RESULT_FORBID_CODE result.
     */
    private int audioForbid;

    public PersonalInfoDialog setAudioForbid(int audioForbid) {
        this.audioForbid = audioForbid;
        return this;
    }
    public PersonalInfoDialog setShowForce(boolean showForce) {
        this.showForce = showForce;
        return this;
    }

    public PersonalInfoDialog setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public PersonalInfoDialog setMessageId(String messageid){
        this.messageid = messageid;
        return this;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void init() {
        // Without a target id there is nothing to load, so presenter stays null.
        if (TextUtils.isEmpty(friendId)) {
            dismiss();
            return;
        }
        UserInfo2 user = UserRepository.getUserInfo();
        // isMe compares friendId with the stored user's userid.
        if (user != null) {
            isMe = friendId.equals(user.userid);
        }

        presenter = new PersonalInfoPresenter(this);
        presenter.loadUserInfo(friendId,messageid);
    }

    @OnClick({R2.id.btn_chat, R2.id.btn_video, R2.id.btn_gift, R2.id.btn_focus
            , R2.id.tv_report, R2.id.iv_head, R2.id.tv_manager, R2.id.tv_force
            , R2.id.btn_audio_forbid,R2.id.btn_forbid_msg,R2.id.btn_forbid_account})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Drops taps made before the profile arrives, and rapid repeat taps as judged by
        // DoubleUtils.
        if (userInfo == null || DoubleUtils.isFastDoubleClick()) return;

        // Serialized up front for the branches that return the whole profile.
        String jsonUser = GsonUtils.toJson(userInfo);

        if (id == R.id.btn_chat) {
            // Chat opens a P2P session directly and leaves the dialog open.
            NimUIKit.startP2PSession(getActivity(), userInfo.userid);
        } else if (id == R.id.btn_video) { // 连麦
            // The video-link result carries only the user id, not the JSON profile.
            dismissResult(KEY_FRIEND_ID, userInfo.userid, RESULT_VIDEO_CODE);
        } else if (id == R.id.btn_gift) {
            dismissResult(KEY_USER, jsonUser, RESULT_GIFT_CODE);
        } else if (id == R.id.btn_focus) {
            onFollowClicked();
        } else if (id == R.id.tv_report) {
            dismissResult(KEY_USER, jsonUser, RESULT_REPORT_CODE);
        } else if (id == R.id.iv_head) {
            ChatHintDialog dialog = ChatHintDialogFactory.getUiActions();
            // The hint needs both a registered ChatHintDialog and scene 1; otherwise the tap does
            // nothing.
            if (dialog != null && scene == 1) {
                dialog.showMessage(getActivity(), userInfo.userid);
            }
        } else if (id == R.id.tv_manager) {
            dismissResult(KEY_USER, jsonUser, RESULT_MANAGER_CODE);
        } else if (id== R.id.tv_force) {
            dismissResult(KEY_USER, jsonUser, RESULT_BROKEN_CODE);
        } else if (id == R.id.btn_audio_forbid) {
            // Unlike dismissResult, this result carries two extras: the current audioForbid value
            // and the user id.
            Intent data = new Intent();
            data.putExtra(KEY_FORBID, audioForbid);
            data.putExtra(KEY_FRIEND_ID, userInfo.userid);
            if (resultListener != null) {
                resultListener.onDialogResult(RESULT_FORBID_CODE, data);
            }
            dismiss();
        }else if(id == R.id.btn_forbid_msg){
            // Stays disabled until the presenter answers with forbidMsgSuccess, unForbidMsgSuccess
            // or onTipMsg(String), each of which re-enables it.
            btn_forbid_msg.setClickable(false);
            if(userInfo.management.freezeAction == 1){//已禁言，解除禁言
                // Unmuting passes messageid, while muting passes scene and roomId instead.
                presenter.unForbidMsg(userInfo.userid,messageid);
            }else{//未禁言，去禁言
                presenter.forbidMsg(userInfo.userid,scene,roomId);
            }
        }else if(id == R.id.btn_forbid_account){
            // Captured once, so the confirm text and the action run on OK always agree.
            boolean isForbid = userInfo.management.freezeUser == 1;
            EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null,
                    String.format("确定对%s进行%s吗？", userInfo.nickname, isForbid ? "解除封号" : "封号"),
                    true, new EasyAlertDialogHelper.OnDialogActionListener() {

                        @Override
                        public void doOkAction() {
                            // Disabled only after confirmation; cancelling leaves the button
                            // usable.
                            btn_forbid_account.setClickable(false);
                            if(isForbid){
                                //解除封号
                                presenter.unForbidAccount(userInfo.userid);
                            }else{
                                //封号
                                presenter.forbidAccount(userInfo.userid,scene,roomId);
                            }
                        }

                        @Override
                        public void doCancelAction() {

                        }
                    }
            ).show();

        }
    }

    /**
     * Packs one string extra, notifies the listener if one is set, and always dismisses.
     */
    private void dismissResult(String key, String value, int resultCode) {
        Intent data = new Intent();
        data.putExtra(key, value);
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, data);
        }
        dismiss();
    }

    /**
     * 点击关注
     */
    private void onFollowClicked() {
        if (userInfo == null) {
            return;
        }
        // 0 means not followed; any other value leads to unfollow.
        if (userInfo.isFollowed == 0) {
            presenter.follow(userInfo.userid);
        } else {
            presenter.unFollow(userInfo.userid);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // presenter is null when init dismissed early because friendId was missing.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }

    /*-----------------------mvp回调--------------------------*/
    @Override
    public void onTipMsg(String msg) {
        // Any text message from the presenter re-enables both freeze buttons that the click
        // handlers disabled.
        ToastUtil.showToast(msg);
        btn_forbid_account.setClickable(true);
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void followSuccess() {
        ToastUtil.showToast(R.string.follow_success);
        userInfo.isFollowed = 1;
        btn_focus.setText(R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_p, 0, 0);
        // The fan count is adjusted locally rather than reloaded, so 41 becomes 42. If the view
        // holds no GrowingInfo, null is passed back to setGrowing unchanged.
        GrowingInfo info = givFansValue.getGrowing();
        if (info != null) {
            info.value++;
        }
        givFansValue.setGrowing(info);
        // Reports the new follow state as the boolean extra "focus" without dismissing the dialog.
        if (resultListener != null) {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", true));
        }
    }

    @Override
    public void unFollowSuccess() {
        ToastUtil.showToast(R.string.del_follow_success);
        userInfo.isFollowed = 0;
        btn_focus.setText(R.string.follow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_n, 0, 0);
        GrowingInfo info = givFansValue.getGrowing();
        // The count never goes below zero: 0 stays 0 and 5 becomes 4.
        if (info != null && info.value > 0) {
            info.value--;
        }
        givFansValue.setGrowing(info);
        if (resultListener != null) {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", false));
        }
    }

    /**
     * Messages given as string resources are ignored, and unlike onTipMsg(String) this does not
     * re-enable the freeze buttons.
     */
    @Override
    public void onTipMsg(int stringId) {
        
    }

    @Override
    public void forbidMsgSuccess() {
        ToastUtil.showToast("禁言操作成功");
        // The local flag and the label flip, so the next tap takes the opposite branch in
        // onViewClicked.
        userInfo.management.freezeAction = 1;
        btn_forbid_msg.setText("解除禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void forbidAccountSuccess() {
        ToastUtil.showToast("封号操作成功");
        userInfo.management.freezeUser = 1;
        btn_forbid_account.setText("解除封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidAccountSuccess() {
        ToastUtil.showToast("解除封号操作成功");
        userInfo.management.freezeUser = 0;
        btn_forbid_account.setText("封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidMsgSuccess() {
        ToastUtil.showToast("解除禁言操作成功");
        userInfo.management.freezeAction = 0;
        btn_forbid_msg.setText("禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void loadUserInfoSuccess(UserInfo2 userInfo) {
        // A profile that arrives after dismissal, or a null profile, is dropped, so userInfo stays
        // null and clicks stay ignored.
        if (userInfo == null || dismissed) {
            return;
        }
        updateUserInfo(userInfo);
    }

    /*-------------------------更新view-------------------------*/
    private void updateUserInfo(UserInfo2 userInfo) {
        // Stored first, because click handlers and MVP callbacks read this field.
        this.userInfo = userInfo;

        // The forbid buttons are shown only when management exists and its isadmin is 1. The
        // click handlers that read management rely on this.
        boolean showForbid = userInfo.management != null && userInfo.management.isadmin == 1;

        // On the user's own profile, follow, report, force and both freeze buttons are hidden;
        // gift is always shown.
        btn_focus.setVisibility(isMe ? View.GONE : View.VISIBLE);
        btn_gift.setVisibility(View.VISIBLE);
        tv_report.setVisibility(isMe ? View.GONE : View.VISIBLE);
        tv_force.setVisibility(isMe || !showForce ? View.GONE : View.VISIBLE);
        btn_forbid_msg.setVisibility(isMe || !showForbid ? View.GONE : View.VISIBLE);
        btn_forbid_account.setVisibility(isMe || !showForbid ? View.GONE : View.VISIBLE);

        if (audioForbid == 0) {
            btn_audio_forbid.setVisibility(View.GONE);
        } else {
            btn_audio_forbid.setVisibility(View.VISIBLE);
            btn_audio_forbid.setCompoundDrawablesWithIntrinsicBounds(0,
                    audioForbid == 1 ? R.drawable.ic_pop_audio_p : R.drawable.ic_pop_audio_n, 0, 0);
            btn_audio_forbid.setText(audioForbid == 1 ? "放麦" : "禁麦");
        }
        //房管
        if(liveRole == 0){
            tv_manager.setVisibility(View.GONE);
        }else{
            // With a non-zero role, the manager button is shown on other users' profiles. On the
            // user's own profile it is shown only for the anchor role.
            if(!isMe || liveRole == LiveRoleEnum.Anchor.role){
                tv_manager.setVisibility(View.VISIBLE);
            }else{
                tv_manager.setVisibility(View.GONE);
            }
        }

        btn_focus.setText(userInfo.isFollowed == 0 ? R.string.follow : R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, userInfo.isFollowed == 0 ? R.drawable.ic_pop_focus_n : R.drawable.ic_pop_focus_p, 0, 0);
        //头像
        ImageLoader.loadCircle(userInfo.avatar, iv_head);
        //守护头像
        if (userInfo.guardian != null && userInfo.guardian.guardian != null) {
            rl_guardian.setVisibility(View.VISIBLE);
            ImageLoader.loadCircle(userInfo.guardian.guardian.url, iv_guardian);
        } else {
            rl_guardian.setVisibility(View.GONE);
        }
        // id
        tv_info.append(String.format("ID:%s | ", userInfo.username));
        tv_info.append(TextUtils.isEmpty(userInfo.city) ? "火星" : userInfo.city);

        if (userInfo.growing != null && !userInfo.growing.isEmpty()) {
            // Entries map by position to rich, charm and fans. A list of two fills only rich and
            // charm; entries past the third are ignored.
            GrowingItemView[] giv = new GrowingItemView[]{givRichValue, givCharmValue, givFansValue};
            for (int i = 0; i < userInfo.growing.size(); i++) {
                if (i >= giv.length) break;
                GrowingInfo info = userInfo.growing.get(i);
                giv[i].setGrowing(info);
            }
        }

        // Labels follow the current freeze state: 0 offers the action, any other value offers to
        // undo it.
        if(showForbid){
            btn_forbid_account.setText(userInfo.management.freezeUser == 0?"封号":"解除封号");
            btn_forbid_msg.setText(userInfo.management.freezeAction == 0?"禁言":"解除禁言");
        }

        //个人介绍
        if (TextUtils.isEmpty(userInfo.signText)) {
            // INVISIBLE keeps the signature's space in the layout, so the views below do not
            // shift.
            tv_sign.setVisibility(View.INVISIBLE);

        } else {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(userInfo.signText);
        }
        // 性别
        iv_gender.setImageResource(userInfo.gender == 1 ?
                R.drawable.bg_pop_male : R.drawable.bg_pop_female);
        tv_age.setText(String.valueOf(userInfo.age));// 年龄

        tv_nick.setText(userInfo.nickname); // 昵称
        updateUserTags(userInfo.tags);
    }

    /**
     * 更新用户标签信息
     */
    private void updateUserTags(List<UserInfoTag> tags) {
        // Cleared first so tags do not pile up across updates; a null or empty list leaves the row
        // empty.
        flag_layout.removeAllViews();
        if (tags == null || tags.isEmpty()) return;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            UserInfoTag tag = tags.get(i);
            // Skipping a zero size also keeps the width calculation below from dividing by zero.
            if (tag == null || tag.w == 0 || tag.h == 0) continue;
            ImageView imageView = new ImageView(getContext());
            // Height is fixed at 16 dp and width follows the tag's aspect ratio: a 40x16 tag gives
            // 16*40/16 = 40 dp.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * tag.w / tag.h, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
            ImageLoader.load(tag.url, imageView, ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            // Leaves a 5 dp gap after each tag.
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flag_layout.addView(imageView, lp);
        }
    }

}
