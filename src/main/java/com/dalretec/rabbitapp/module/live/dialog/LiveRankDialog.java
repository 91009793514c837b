/*
 * Shows ranking lists for a live room as LiveRankView pages in a ViewPager, chosen by the type and
 * LiveCommonInfo passed to openRank. parseBundle reads both, and init creates the pager adapter
 * before initData builds one to three pages with their tab titles. The pages call back into this
 * dialog. Tapping a user opens PersonalInfoDialog with this dialog's result listener. The delete
 * button on a row whose isConnection is 2 notifies that user, stores the user's voiceId and adds
 * the user to the video link.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveLinkMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.view.LiveRankView;

import java.util.ArrayList;
import java.util.List;

public class LiveRankDialog extends BaseDialogFragment implements LiveRankView.RankItemListener {
    public static final String KEY_TYPE = "type";
    public static final String KEY_USER = "userid";

    /**
     * These are the type values initData handles; any other value builds no pages and sets no
     * pager adapter.
     */
    public static final int AUDIENCE = 2;
    public static final int TYPE_STAR = 1;
    public static final int TYPE_LINK = 3;
    public static final int TYPE_ROOM = 4;
    public static final int TYPE_TOTAL = 5;
    @BindView(R.id.tabLayout)
    TabLayout            tabLayout;
    @BindView(R.id.vp_list)
    ViewPager            vp_list;

    @BindView(R.id.tv_title)
    TextView tv_title;
    private ViewPagerAdapter   pagerAdapter;
    private List<View>         views;
    private int     type;
    private List<String>       titles;
    private LiveCommonInfo info;

    /**
     * The room info is stored under KEY_USER, and the listener is set even when it is null.
     */
    public static void openRank(FragmentActivity activity, int type,LiveCommonInfo info, BaseDialogFragment.OnDialogResultListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable(KEY_USER, info);
        LiveRankDialog rankDialog = new LiveRankDialog();
        rankDialog.setArguments(bundle);
        rankDialog.setResultListener(listener);
        rankDialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE);

            info = (LiveCommonInfo) bundle.getSerializable(KEY_USER);
        } else {
            ToastUtil.showToast("加载失败");
            dismiss();
        }
    }

    @Override
    protected void init() {
        pagerAdapter = new ViewPagerAdapter();
        initData();
    }

    @Override
    public void onRankUserClick(String userid) {
        // Nothing happens once the dialog has lost its activity; scene 2 and the room's id, team
        // id and role go to PersonalInfoDialog.
        if(getActivity()!=null){
            new PersonalInfoDialog()
                    .setFriendId(userid)
                    .setScene(2)
                    .setRoomId(info.ID)       // 房间ID
                    .setMessageId(info!=null?info.teamId:"")    // 消息房间ID
                    .setLiveRole(info.role)
                    .setResultListener(resultListener)
                    .show(getActivity().getSupportFragmentManager(), null);
        }
    }



    @Override
    public void onRankItemChildClick(View view, LiveMicUser user) {
      if(user==null){
          return;
      }
        switch (view.getId()) {
            case R.id.btn_del:
                // Only a row whose isConnection equals 2 reacts; any other value returns without
                // doing anything.
                if(user.isConnection!=2){
                    return;
                }

                // The steps run in order. A P2P custom notification goes to the user, the user's
                // voiceId is saved under LIVING_VOICE_ID, and then addVoice is called with
                // "video", the room id, the host id, the user's id, the voiceId and 0.
                LiveLinkMsg linkMsg = new LiveLinkMsg("Living_AgreeConnectVideo");
                NimCustomMsgManager.sendCustomNotification(user.userid, linkMsg.toJson(true), SessionTypeEnum.P2P);
                PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.LIVING_VOICE_ID, user.voiceId);
                ApiCalls.addVoice("video",info.ID,info.userid,
                        user.userid,user.voiceId,0).subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String s) {
                        ToastUtil.showToast(s);
                    }
                });
                // The button is disabled and the dialog closed without waiting for addVoice; only
                // an error shows, as a toast.
                view.setClickable(false);
                dismiss();
                break;
            default:
                break;
        }

    }

    private void initData() {
        // The lists are rebuilt on each call; if the activity is gone or finishing, the method
        // returns with both lists empty and the pager has no adapter.
        views = new ArrayList<>();
        titles = new ArrayList<>();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The star and room types get three tabbed pages in the order daily, weekly and total; the
        // title depends on the type.
        if (type == TYPE_STAR || type == TYPE_ROOM) {
            tv_title.setText(type == TYPE_STAR ? "星光贡献榜" : "房间贡献榜");
            views.add(new LiveRankView(getActivity(), LiveRankEnum.DAILY, type,info, this));
            titles.add(LiveRankEnum.DAILY.getValue());
            views.add(new LiveRankView(getActivity(), LiveRankEnum.WEEKLY, type, info,this));
            titles.add(LiveRankEnum.WEEKLY.getValue());
            views.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, type,info, this));
            titles.add(LiveRankEnum.TOTAL.getValue());
            pagerAdapter.setData(views, titles);
            vp_list.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(vp_list);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (type == AUDIENCE) {
            tv_title.setText(LiveRankEnum.ONLINE.getValue());
            views.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, type,info, this));
            tabLayout.setVisibility(View.GONE);
            pagerAdapter.setData(views, null);
            vp_list.setAdapter(pagerAdapter);
        } else if (type == TYPE_LINK) {
            tv_title.setVisibility(View.GONE);
            views.add(new LiveRankView(getActivity(), LiveRankEnum.ONLINE, type,info, this));
            views.add(new LiveRankView(getActivity(), LiveRankEnum.LINK, type, info,this));
            titles.add("观众");
            titles.add(LiveRankEnum.LINK.getValue());
            pagerAdapter.setData(views, titles);
            vp_list.setAdapter(pagerAdapter);
            // The pager moves to the LINK page before the tabs are set up, so the tabs start on
            // that page.
            vp_list.setCurrentItem(1);
            tabLayout.setupWithViewPager(vp_list);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (type == TYPE_TOTAL) {
            tv_title.setText("星光贡献榜");
            views.add(new LiveRankView(getActivity(), LiveRankEnum.TOTAL, type,info, this));
            tabLayout.setVisibility(View.GONE);
            pagerAdapter.setData(views, null);
            vp_list.setAdapter(pagerAdapter);
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_live_rank;
    }

}
